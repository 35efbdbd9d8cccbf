/*
 * Int-keyed ordered map of c_TPlayerPerformance values in c_Node53 nodes; p_Values starts at the
 * smallest key, and p_Add43 ignores keys already present, returning false.
 */
package com.valberen.footballpocketmanager;

class c_IntMap20 extends c_MapBase<Integer,c_TPlayerPerformance,c_Node53>{
	c_IntMap20(){
		super(c_Node53::new);
	}
	public final c_IntMap20 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add43(int t_key,c_TPlayerPerformance t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_ValueEnumerator12> p_Values(){
		return new c_MapView<c_ValueEnumerator12>(new c_ValueEnumerator12().m_ValueEnumerator_new(p_FirstNode()));
	}
}
