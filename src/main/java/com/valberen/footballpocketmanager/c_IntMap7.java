/*
 * Int-keyed ordered map of c_Sound values; p_Add18 returns false and keeps the existing sound on a
 * duplicate key.
 */
package com.valberen.footballpocketmanager;

class c_IntMap7 extends c_MapBase<Integer,c_Sound,c_MapNode.Any<Integer,c_Sound>>{
	c_IntMap7(){
		super(c_MapNode.Any::new);
	}
	public final c_IntMap7 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add18(int t_key,c_Sound t_value){
		return p_Add(t_key,t_value);
	}
}
