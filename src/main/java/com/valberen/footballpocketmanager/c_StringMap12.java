/*
 * String-keyed map of c_myWordList values on generic c_MapNode.Any nodes; p_Add16 forwards to the
 * base p_Add and returns its result.
 */
package com.valberen.footballpocketmanager;

class c_StringMap12 extends c_MapBase<String,c_myWordList,c_MapNode.Any<String,c_myWordList>>{
	c_StringMap12(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap12 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add16(String t_key,c_myWordList t_value){
		return p_Add(t_key,t_value);
	}
}
