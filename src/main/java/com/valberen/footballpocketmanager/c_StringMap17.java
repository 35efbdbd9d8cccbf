/*
 * String-keyed map of c_myGuiScene values on generic c_MapNode.Any nodes; p_Set14 forwards to the
 * base p_Set and returns its result.
 */
package com.valberen.footballpocketmanager;

class c_StringMap17 extends c_MapBase<String,c_myGuiScene,c_MapNode.Any<String,c_myGuiScene>>{
	c_StringMap17(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap17 m_StringMap_new(){
		return this;
	}
	public final boolean p_Set14(String t_key,c_myGuiScene t_value){
		return p_Set(t_key,t_value);
	}
}
