/*
 * Int-keyed ordered map of c_TPlayerFreshness values; p_Add42 never overwrites, returning false
 * for an existing key.
 */
package com.valberen.footballpocketmanager;

class c_IntMap19 extends c_MapBase<Integer,c_TPlayerFreshness,c_MapNode.Any<Integer,c_TPlayerFreshness>>{
	c_IntMap19(){
		super(c_MapNode.Any::new);
	}
	public final c_IntMap19 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add42(int t_key,c_TPlayerFreshness t_value){
		return p_Add(t_key,t_value);
	}
}
