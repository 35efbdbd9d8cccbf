/*
 * String-keyed map of c_myVar values built from c_Node9 nodes; p_Set4 forwards to p_Set, and
 * p_Values wraps a c_ValueEnumerator starting at the first node in a c_MapView.
 */
package com.valberen.footballpocketmanager;

class c_StringMap4 extends c_MapBase<String,c_myVar,c_Node9>{
	c_StringMap4(){
		super(c_Node9::new);
	}
	public final c_StringMap4 m_StringMap_new(){
		return this;
	}
	public final boolean p_Set4(String t_key,c_myVar t_value){
		return p_Set(t_key,t_value);
	}
	public final c_MapView<c_ValueEnumerator> p_Values(){
		return new c_MapView<c_ValueEnumerator>(new c_ValueEnumerator().m_ValueEnumerator_new(p_FirstNode()));
	}
}
