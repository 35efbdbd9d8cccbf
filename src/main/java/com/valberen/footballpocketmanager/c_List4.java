/*
 * List of c_TProductReference, appended at the tail and enumerated in insertion order.
 */
package com.valberen.footballpocketmanager;

class c_List4 extends c_ListBase<c_TProductReference>{
	public final c_List4 m_List_new(){
		return this;
	}
	public final void p_AddLast4(c_TProductReference t_value){
		p_AddLast(t_value);
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return p_EnumFrom(new c_Enumerator11());
	}
}
