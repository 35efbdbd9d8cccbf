/*
 * String-keyed map of c_myFontSetting values on generic c_MapNode.Any nodes; p_Add2 forwards to
 * the base p_Add and returns its result.
 */
package com.valberen.footballpocketmanager;

class c_StringMap extends c_MapBase<String,c_myFontSetting,c_MapNode.Any<String,c_myFontSetting>>{
	c_StringMap(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap m_StringMap_new(){
		return this;
	}
	public final boolean p_Add2(String t_key,c_myFontSetting t_value){
		return p_Add(t_key,t_value);
	}
}
