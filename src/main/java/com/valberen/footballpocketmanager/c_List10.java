/*
 * List of untyped objects, with only the base list operations.
 */
package com.valberen.footballpocketmanager;

class c_List10 extends c_ListBase<Object>{
	public final c_List10 m_List_new(){
		return this;
	}
}
