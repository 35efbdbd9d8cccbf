/*
 * Int-keyed ordered map of c_TPlayerInjury values; p_Add29 keeps an existing entry while p_Set15
 * overwrites it, and both return true only for a new key.
 */
package com.valberen.footballpocketmanager;

class c_IntMap12 extends c_MapBase<Integer,c_TPlayerInjury,c_MapNode.Any<Integer,c_TPlayerInjury>>{
	c_IntMap12(){
		super(c_MapNode.Any::new);
	}
	public final c_IntMap12 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add29(int t_key,c_TPlayerInjury t_value){
		return p_Add(t_key,t_value);
	}
	public final boolean p_Set15(int t_key,c_TPlayerInjury t_value){
		return p_Set(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator5> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator5());
	}
}
