/*
 * String-keyed map of c_List6 values on generic c_MapNode.Any nodes; p_Insert2 and p_Set11 forward
 * to the base insert and set and return their results.
 */
package com.valberen.footballpocketmanager;

class c_StringMap9 extends c_MapBase<String,c_List6,c_MapNode.Any<String,c_List6>>{
	c_StringMap9(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap9 m_StringMap_new(){
		return this;
	}
	public final boolean p_Insert2(String t_key,c_List6 t_value){
		return p_Insert(t_key,t_value);
	}
	public final boolean p_Set11(String t_key,c_List6 t_value){
		return p_Set(t_key,t_value);
	}
}
