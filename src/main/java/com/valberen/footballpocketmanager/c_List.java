/*
 * List of c_ConfigNode whose enumerator skips nodes removed during iteration.
 */
package com.valberen.footballpocketmanager;

class c_List extends c_ListBase<c_ConfigNode>{
	public final c_List m_List_new(){
		return this;
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return p_EnumFrom(new c_Enumerator2());
	}
}
