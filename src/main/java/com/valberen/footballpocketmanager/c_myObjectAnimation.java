/*
 * Abstract animation, started with a time and updated per GUI object.
 */
package com.valberen.footballpocketmanager;

abstract class c_myObjectAnimation{
	public abstract boolean p_OnUpdate4(c_myGuiObject t_Object2);
	public abstract void p_Start(int t_AnimationTime);
}
