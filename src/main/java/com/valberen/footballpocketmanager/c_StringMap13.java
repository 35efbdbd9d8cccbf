/*
 * String-keyed map of c_myTextList values on generic c_MapNode.Any nodes; p_Add17 forwards to the
 * base p_Add and returns its result.
 */
package com.valberen.footballpocketmanager;

class c_StringMap13 extends c_MapBase<String,c_myTextList,c_MapNode.Any<String,c_myTextList>>{
	c_StringMap13(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap13 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add17(String t_key,c_myTextList t_value){
		return p_Add(t_key,t_value);
	}
}
