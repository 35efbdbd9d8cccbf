/*
 * Int-keyed ordered map of c_TSponsorDeal values in c_Node43 nodes. Adding a key already present
 * returns false and keeps the old deal; p_Keys and p_Values begin at the smallest key.
 */
package com.valberen.footballpocketmanager;

class c_IntMap17 extends c_MapBase<Integer,c_TSponsorDeal,c_Node43>{
	c_IntMap17(){
		super(c_Node43::new);
	}
	public final c_IntMap17 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add40(int t_key,c_TSponsorDeal t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator4> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator4());
	}
	public final c_MapView<c_ValueEnumerator10> p_Values(){
		return new c_MapView<c_ValueEnumerator10>(new c_ValueEnumerator10().m_ValueEnumerator_new(p_FirstNode()));
	}
}
