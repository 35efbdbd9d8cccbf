/*
 * Base holder for a list of animators. The list stays null until m_bAnimationSpace_new, and the
 * base p_Update does nothing.
 */
package com.valberen.footballpocketmanager;

class c_bAnimationSpace{
	c_List7 m_listAnimation;
	c_bAnimationSpace(){
		m_listAnimation=null;
	}
	public final c_bAnimationSpace m_bAnimationSpace_new(){
		m_listAnimation=new c_List7().m_List_new();
		return this;
	}
	public int p_Update(){
		return 0;
	}
	public final boolean p_IsAnimationInList(){
		if(m_listAnimation.p_Count()>0){
			return true;
		}
		return false;
	}
}
