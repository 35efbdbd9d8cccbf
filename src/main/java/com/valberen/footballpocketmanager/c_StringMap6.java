/*
 * String-keyed map of c_ConfigAttribute values on generic c_MapNode.Any nodes, with no typed
 * wrappers.
 */
package com.valberen.footballpocketmanager;

class c_StringMap6 extends c_MapBase<String,c_ConfigAttribute,c_MapNode.Any<String,c_ConfigAttribute>>{
	c_StringMap6(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap6 m_StringMap_new(){
		return this;
	}
}
