/*
 * List of c_TOrganizerUnit that grows at either end: p_AddFirst2 links before the current first
 * node, p_AddLast10 before the head sentinel.
 */
package com.valberen.footballpocketmanager;

class c_List9 extends c_ListBase<c_TOrganizerUnit>{
	public final c_List9 m_List_new(){
		return this;
	}
	public final void p_AddFirst2(c_TOrganizerUnit t_value){
		p_AddFirst(t_value);
	}
	public final void p_AddLast10(c_TOrganizerUnit t_value){
		p_AddLast(t_value);
	}
	public final c_Enumerator4 p_ObjectEnumerator(){
		return p_EnumFrom(new c_Enumerator4());
	}
}
