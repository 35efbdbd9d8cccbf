/*
 * Int-to-boolean ordered map; p_Set18 overwrites existing keys.
 */
package com.valberen.footballpocketmanager;

class c_IntMap18 extends c_MapBase<Integer,Boolean,c_MapNode.Any<Integer,Boolean>>{
	c_IntMap18(){
		super(c_MapNode.Any::new);
		// Absent keys read false, so unboxing a lookup never meets null.
		m_nil=false;
	}
	public final c_IntMap18 m_IntMap_new(){
		return this;
	}
	public final boolean p_Set18(int t_key,boolean t_value){
		return p_Set(t_key,t_value);
	}
}
