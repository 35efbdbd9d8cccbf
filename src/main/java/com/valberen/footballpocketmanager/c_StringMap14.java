/*
 * String-keyed map of c_myTextFormatter values on generic c_MapNode.Any nodes; p_Add19 forwards to
 * the base p_Add and returns its result.
 */
package com.valberen.footballpocketmanager;

class c_StringMap14 extends c_MapBase<String,c_myTextFormatter,c_MapNode.Any<String,c_myTextFormatter>>{
	c_StringMap14(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap14 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add19(String t_key,c_myTextFormatter t_value){
		return p_Add(t_key,t_value);
	}
}
