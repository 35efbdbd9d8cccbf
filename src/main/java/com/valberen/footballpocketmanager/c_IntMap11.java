/*
 * Int-keyed ordered map of c_TCalendarDay values in c_Node42 nodes; a missing key gives null.
 * p_Values hands the value enumerator the first node, the one with the smallest key.
 */
package com.valberen.footballpocketmanager;

class c_IntMap11 extends c_MapBase<Integer,c_TCalendarDay,c_Node42>{
	c_IntMap11(){
		super(c_Node42::new);
	}
	public final c_IntMap11 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add28(int t_key,c_TCalendarDay t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator7> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator7());
	}
	public final c_MapView<c_ValueEnumerator6> p_Values(){
		return new c_MapView<c_ValueEnumerator6>(new c_ValueEnumerator6().m_ValueEnumerator_new(p_FirstNode()));
	}
}
