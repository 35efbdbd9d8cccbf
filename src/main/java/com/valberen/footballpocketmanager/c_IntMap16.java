/*
 * Int-keyed ordered map of c_myRandObject values in c_Node39 nodes; only values are enumerated,
 * starting at the smallest key, and absent keys give null.
 */
package com.valberen.footballpocketmanager;

class c_IntMap16 extends c_MapBase<Integer,c_myRandObject,c_Node39>{
	c_IntMap16(){
		super(c_Node39::new);
	}
	public final c_IntMap16 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add38(int t_key,c_myRandObject t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_ValueEnumerator5> p_Values(){
		return new c_MapView<c_ValueEnumerator5>(new c_ValueEnumerator5().m_ValueEnumerator_new(p_FirstNode()));
	}
}
