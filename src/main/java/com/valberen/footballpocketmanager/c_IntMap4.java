/*
 * Int-to-int ordered map with add, overwrite and key enumeration.
 */
package com.valberen.footballpocketmanager;

class c_IntMap4 extends c_MapBase<Integer,Integer,c_MapNode.Any<Integer,Integer>>{
	c_IntMap4(){
		super(c_MapNode.Any::new);
		// Absent keys read 0, so a stored 0 and a missing key look alike; p_Contains tells them
		// apart.
		m_nil=0;
	}
	public final c_IntMap4 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add7(int t_key,int t_value){
		return p_Add(t_key,t_value);
	}
	public final boolean p_Set6(int t_key,int t_value){
		return p_Set(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator());
	}
}
