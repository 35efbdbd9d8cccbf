/*
 * Int-keyed ordered map of int arrays in c_Node13 nodes. p_Set5 stores the given array reference
 * in place of the old one; absent keys give null, so a lookup must be checked before indexing.
 */
package com.valberen.footballpocketmanager;

class c_IntMap3 extends c_MapBase<Integer,int[],c_Node13>{
	c_IntMap3(){
		super(c_Node13::new);
	}
	public final c_IntMap3 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add6(int t_key,int[] t_value){
		return p_Add(t_key,t_value);
	}
	public final boolean p_Set5(int t_key,int[] t_value){
		return p_Set(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator3> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator3());
	}
	public final c_MapView<c_ValueEnumerator11> p_Values(){
		return new c_MapView<c_ValueEnumerator11>(new c_ValueEnumerator11().m_ValueEnumerator_new(p_FirstNode()));
	}
}
