/*
 * Stack of c_DisplayMode values; p_ToArray copies the entries into a new array in push order.
 */
package com.valberen.footballpocketmanager;

class c_Stack extends c_StackBase<c_DisplayMode>{
	public final c_Stack m_Stack_new(){
		return this;
	}
	public final c_DisplayMode[] p_ToArray(){
		return m_data.toArray(new c_DisplayMode[0]);
	}
}
