/*
 * Int-keyed ordered map of c_TPortrait values in c_Node22 nodes; p_Add14 keeps the first portrait
 * stored under a key, and p_Values starts at the smallest key.
 */
package com.valberen.footballpocketmanager;

class c_IntMap6 extends c_MapBase<Integer,c_TPortrait,c_Node22>{
	c_IntMap6(){
		super(c_Node22::new);
	}
	public final c_IntMap6 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add14(int t_key,c_TPortrait t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_ValueEnumerator13> p_Values(){
		return new c_MapView<c_ValueEnumerator13>(new c_ValueEnumerator13().m_ValueEnumerator_new(p_FirstNode()));
	}
}
