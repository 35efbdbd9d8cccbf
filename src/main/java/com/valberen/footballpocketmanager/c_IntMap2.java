/*
 * Int-keyed ordered map of c_DisplayMode values, using only the base methods.
 */
package com.valberen.footballpocketmanager;

class c_IntMap2 extends c_MapBase<Integer,c_DisplayMode,c_MapNode.Any<Integer,c_DisplayMode>>{
	c_IntMap2(){
		super(c_MapNode.Any::new);
	}
	public final c_IntMap2 m_IntMap_new(){
		return this;
	}
}
