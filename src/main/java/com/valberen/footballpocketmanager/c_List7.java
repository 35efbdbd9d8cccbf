/*
 * List of c_bAnimator with append, enumeration and p_RemoveEach5, which unlinks every equal entry;
 * an enumeration running meanwhile skips the unlinked nodes.
 */
package com.valberen.footballpocketmanager;

class c_List7 extends c_ListBase<c_bAnimator>{
	public final c_List7 m_List_new(){
		return this;
	}
	public final void p_AddLast7(c_bAnimator t_value){
		p_AddLast(t_value);
	}
	public final c_Enumerator9 p_ObjectEnumerator(){
		return p_EnumFrom(new c_Enumerator9());
	}
	public final void p_RemoveEach5(c_bAnimator t_value){
		p_RemoveEach(t_value);
	}
}
