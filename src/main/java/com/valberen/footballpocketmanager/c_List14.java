/*
 * List of c_myTextWord values kept in insertion order by p_AddLast15; p_Remove8 removes all equal
 * ones.
 */
package com.valberen.footballpocketmanager;

class c_List14 extends c_ListBase<c_myTextWord>{
	public final c_List14 m_List_new(){
		return this;
	}
	public final void p_AddLast15(c_myTextWord t_value){
		p_AddLast(t_value);
	}
	public final void p_Remove8(c_myTextWord t_value){
		p_RemoveEach(t_value);
	}
}
