/*
 * List of c_TPickedCoord values appended in order and enumerated first to last by c_Enumerator12.
 */
package com.valberen.footballpocketmanager;

class c_List15 extends c_ListBase<c_TPickedCoord>{
	public final c_List15 m_List_new(){
		return this;
	}
	public final void p_AddLast16(c_TPickedCoord t_value){
		p_AddLast(t_value);
	}
	public final c_Enumerator12 p_ObjectEnumerator(){
		return p_EnumFrom(new c_Enumerator12());
	}
}
