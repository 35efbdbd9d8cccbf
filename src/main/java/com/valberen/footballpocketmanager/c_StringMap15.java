/*
 * String-keyed map of c_Image values on generic c_MapNode.Any nodes; p_Set13 forwards to the base
 * p_Set.
 */
package com.valberen.footballpocketmanager;

class c_StringMap15 extends c_MapBase<String,c_Image,c_MapNode.Any<String,c_Image>>{
	c_StringMap15(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap15 m_StringMap_new(){
		return this;
	}
	public final boolean p_Set13(String t_key,c_Image t_value){
		return p_Set(t_key,t_value);
	}
}
