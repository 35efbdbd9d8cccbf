package com.valberen.footballpocketmanager;

/**
 * String-keyed map of c_TGameHighScore values built from c_Node47 nodes; p_Values wraps a
 * c_ValueEnumerator8 starting at the first node in a c_MapView.
 */
class c_StringMap19 extends c_MapBase<String,c_TGameHighScore,c_Node47>{
	c_StringMap19(){
		super(c_Node47::new);
	}
	public final c_StringMap19 m_StringMap_new(){
		return this;
	}
	public final c_MapView<c_ValueEnumerator8> p_Values(){
		return new c_MapView<c_ValueEnumerator8>(new c_ValueEnumerator8().m_ValueEnumerator_new(p_FirstNode()));
	}
}
