/*
 * String-to-Integer map whose constructor sets the inherited m_nil to 0; p_Add10 and p_Set9 take a
 * plain int, which is boxed on its way to the base add and set.
 */
package com.valberen.footballpocketmanager;

class c_StringMap8 extends c_MapBase<String,Integer,c_MapNode.Any<String,Integer>>{
	c_StringMap8(){
		super(c_MapNode.Any::new);
		m_nil=0;
	}
	public final c_StringMap8 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add10(String t_key,int t_value){
		return p_Add(t_key,t_value);
	}
	public final boolean p_Set9(String t_key,int t_value){
		return p_Set(t_key,t_value);
	}
}
