/*
 * Int-keyed ordered map of c_TSportEventAction values in c_Node54 nodes, with key and value views;
 * p_Add33 leaves an existing key's value unchanged and returns false.
 */
package com.valberen.footballpocketmanager;

class c_IntMap14 extends c_MapBase<Integer,c_TSportEventAction,c_Node54>{
	c_IntMap14(){
		super(c_Node54::new);
	}
	public final c_IntMap14 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add33(int t_key,c_TSportEventAction t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator10> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator10());
	}
	public final c_MapView<c_ValueEnumerator14> p_Values(){
		return new c_MapView<c_ValueEnumerator14>(new c_ValueEnumerator14().m_ValueEnumerator_new(p_FirstNode()));
	}
}
