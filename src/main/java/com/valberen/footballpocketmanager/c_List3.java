/*
 * List of c_myResourceObject, appended at the tail and enumerated from head to tail.
 */
package com.valberen.footballpocketmanager;

class c_List3 extends c_ListBase<c_myResourceObject>{
	public final c_List3 m_List_new(){
		return this;
	}
	public final void p_AddLast3(c_myResourceObject t_value){
		p_AddLast(t_value);
	}
	public final c_Enumerator7 p_ObjectEnumerator(){
		return p_EnumFrom(new c_Enumerator7());
	}
}
