/*
 * Int-keyed ordered map of c_TEternalInfo values in c_Node55 nodes. p_Keys and p_Values both start
 * from the node with the smallest key.
 */
package com.valberen.footballpocketmanager;

class c_IntMap15 extends c_MapBase<Integer,c_TEternalInfo,c_Node55>{
	c_IntMap15(){
		super(c_Node55::new);
	}
	public final c_IntMap15 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add34(int t_key,c_TEternalInfo t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator9> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator9());
	}
	public final c_MapView<c_ValueEnumerator15> p_Values(){
		return new c_MapView<c_ValueEnumerator15>(new c_ValueEnumerator15().m_ValueEnumerator_new(p_FirstNode()));
	}
}
