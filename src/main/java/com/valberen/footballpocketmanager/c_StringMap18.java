/*
 * String-keyed map of untyped Object values with no typed add, set or view methods.
 */
package com.valberen.footballpocketmanager;

class c_StringMap18 extends c_MapBase<String,Object,c_MapNode.Any<String,Object>>{
	c_StringMap18(){
		super(c_MapNode.Any::new);
	}
	public final c_StringMap18 m_StringMap_new(){
		return this;
	}
}
