/*
 * String-keyed map of c_TGameAchievement values built from c_Node10 nodes; p_Add4 forwards to
 * p_Add, and p_Values wraps a c_ValueEnumerator9 starting at the first node in a c_MapView.
 */
package com.valberen.footballpocketmanager;

class c_StringMap5 extends c_MapBase<String,c_TGameAchievement,c_Node10>{
	c_StringMap5(){
		super(c_Node10::new);
	}
	public final c_StringMap5 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add4(String t_key,c_TGameAchievement t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_ValueEnumerator9> p_Values(){
		return new c_MapView<c_ValueEnumerator9>(new c_ValueEnumerator9().m_ValueEnumerator_new(p_FirstNode()));
	}
}
