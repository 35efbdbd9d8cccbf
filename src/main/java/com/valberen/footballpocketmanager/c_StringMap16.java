/*
 * String-keyed map of c_myFontStack values on generic c_MapNode.Any nodes; p_Add20 forwards to the
 * base p_Add and returns its result.
 */
package com.valberen.footballpocketmanager;

class c_StringMap16 extends c_MapBase<String,c_myFontStack,c_MapNode.Any<String,c_myFontStack>>{
	c_StringMap16(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap16 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add20(String t_key,c_myFontStack t_value){
		return p_Add(t_key,t_value);
	}
}
