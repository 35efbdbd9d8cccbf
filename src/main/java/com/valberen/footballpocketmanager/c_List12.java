/*
 * List of c_myTimerObject; timers can be removed with p_Remove6 while an enumeration runs, since
 * the enumerator skips unlinked nodes.
 */
package com.valberen.footballpocketmanager;

class c_List12 extends c_ListBase<c_myTimerObject>{
	public final c_List12 m_List_new(){
		return this;
	}
	public final c_Enumerator6 p_ObjectEnumerator(){
		return p_EnumFrom(new c_Enumerator6());
	}
	public final void p_Remove6(c_myTimerObject t_value){
		p_RemoveEach(t_value);
	}
}
