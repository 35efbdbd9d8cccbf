/*
 * List of c_myResourcePrecache with append and remove-all-equal; no enumerator is offered here.
 */
package com.valberen.footballpocketmanager;

class c_List13 extends c_ListBase<c_myResourcePrecache>{
	public final c_List13 m_List_new(){
		return this;
	}
	public final void p_AddLast14(c_myResourcePrecache t_value){
		p_AddLast(t_value);
	}
	public final void p_Remove7(c_myResourcePrecache t_value){
		p_RemoveEach(t_value);
	}
}
