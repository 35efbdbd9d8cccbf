/*
 * String-keyed map of c_myParticleLib values built from c_Node23 nodes; p_Add15 forwards to p_Add,
 * and p_Values wraps a c_ValueEnumerator3 starting at the first node in a c_MapView.
 */
package com.valberen.footballpocketmanager;

class c_StringMap11 extends c_MapBase<String,c_myParticleLib,c_Node23>{
	c_StringMap11(){
		super(c_Node23::new);
	}
	public final c_StringMap11 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add15(String t_key,c_myParticleLib t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_ValueEnumerator3> p_Values(){
		return new c_MapView<c_ValueEnumerator3>(new c_ValueEnumerator3().m_ValueEnumerator_new(p_FirstNode()));
	}
}
