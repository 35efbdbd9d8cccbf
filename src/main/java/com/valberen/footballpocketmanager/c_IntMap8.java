/*
 * Int-keyed ordered map of c_TGameScreen values in c_Node32 nodes; p_Values begins at the smallest
 * key, and p_Add21 refuses a duplicate key with false.
 */
package com.valberen.footballpocketmanager;

class c_IntMap8 extends c_MapBase<Integer,c_TGameScreen,c_Node32>{
	c_IntMap8(){
		super(c_Node32::new);
	}
	public final c_IntMap8 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add21(int t_key,c_TGameScreen t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_ValueEnumerator4> p_Values(){
		return new c_MapView<c_ValueEnumerator4>(new c_ValueEnumerator4().m_ValueEnumerator_new(p_FirstNode()));
	}
}
