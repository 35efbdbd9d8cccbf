/*
 * String-keyed map of c_myResourceAsset values built from c_Node8 nodes; p_Set3 forwards to p_Set,
 * and p_Values wraps a c_ValueEnumerator7 starting at the first node in a c_MapView.
 */
package com.valberen.footballpocketmanager;

class c_StringMap3 extends c_MapBase<String,c_myResourceAsset,c_Node8>{
	c_StringMap3(){
		super(c_Node8::new);
	}
	public final c_StringMap3 m_StringMap_new(){
		return this;
	}
	public final boolean p_Set3(String t_key,c_myResourceAsset t_value){
		return p_Set(t_key,t_value);
	}
	public final c_MapView<c_ValueEnumerator7> p_Values(){
		return new c_MapView<c_ValueEnumerator7>(new c_ValueEnumerator7().m_ValueEnumerator_new(p_FirstNode()));
	}
}
