/*
 * String-keyed map of c_Product values on generic c_MapNode.Any nodes; p_Set17 forwards to the
 * base p_Set and returns its result.
 */
package com.valberen.footballpocketmanager;

class c_StringMap20 extends c_MapBase<String,c_Product,c_MapNode.Any<String,c_Product>>{
	c_StringMap20(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap20 m_StringMap_new(){
		return this;
	}
	public final boolean p_Set17(String t_key,c_Product t_value){
		return p_Set(t_key,t_value);
	}
}
