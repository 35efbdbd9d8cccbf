/*
 * List of c_TWaitingQuery values appended at the tail and enumerated in that order.
 */
package com.valberen.footballpocketmanager;

class c_List8 extends c_ListBase<c_TWaitingQuery>{
	public final c_List8 m_List_new(){
		return this;
	}
	public final void p_AddLast8(c_TWaitingQuery t_value){
		p_AddLast(t_value);
	}
	public final c_Enumerator5 p_ObjectEnumerator(){
		return p_EnumFrom(new c_Enumerator5());
	}
}
