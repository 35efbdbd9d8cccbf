/*
 * String-keyed map of c_XMLAttribute values on generic c_MapNode.Any nodes; p_Insert3 forwards to
 * the base p_Insert and returns its result.
 */
package com.valberen.footballpocketmanager;

class c_StringMap10 extends c_MapBase<String,c_XMLAttribute,c_MapNode.Any<String,c_XMLAttribute>>{
	c_StringMap10(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap10 m_StringMap_new(){
		return this;
	}
	public final boolean p_Insert3(String t_key,c_XMLAttribute t_value){
		return p_Insert(t_key,t_value);
	}
}
