/*
 * List of c_XMLNode that links c_Node19 nodes, so p_AddLast6 hands back the typed node it appended
 * at the tail.
 */
package com.valberen.footballpocketmanager;

class c_List6 extends c_ListBase<c_XMLNode>{
	public final c_List6 m_List_new(){
		return this;
	}
	public final c_Node19 p_AddLast6(c_XMLNode t_value){
		return p_Link(new c_Node19(),t_value,m_head);
	}
	public final void p_Remove4(c_XMLNode t_value){
		p_RemoveEach(t_value);
	}
}
