/*
 * List of c_TAlertNext; p_Remove5 drops every entry equal to the argument, not only the first.
 */
package com.valberen.footballpocketmanager;

class c_List11 extends c_ListBase<c_TAlertNext>{
	public final c_List11 m_List_new(){
		return this;
	}
	public final void p_AddLast12(c_TAlertNext t_value){
		p_AddLast(t_value);
	}
	public final void p_Remove5(c_TAlertNext t_value){
		p_RemoveEach(t_value);
	}
}
