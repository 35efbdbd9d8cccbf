/*
 * String-keyed map of c_TGameAppProduct values built from c_Node15 nodes; p_Add8 forwards to
 * p_Add, p_Keys builds a key view through p_KeysFrom with a c_KeyEnumerator8, and p_Values wraps a
 * c_ValueEnumerator2 starting at the first node in a c_MapView.
 */
package com.valberen.footballpocketmanager;

class c_StringMap7 extends c_MapBase<String,c_TGameAppProduct,c_Node15>{
	c_StringMap7(){
		super(c_Node15::new);
	}
	public final c_StringMap7 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add8(String t_key,c_TGameAppProduct t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator8> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator8());
	}
	public final c_MapView<c_ValueEnumerator2> p_Values(){
		return new c_MapView<c_ValueEnumerator2>(new c_ValueEnumerator2().m_ValueEnumerator_new(p_FirstNode()));
	}
}
