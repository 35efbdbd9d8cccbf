/*
 * Int-to-string ordered map with add, overwrite and key enumeration from the smallest key.
 */
package com.valberen.footballpocketmanager;

class c_IntMap5 extends c_MapBase<Integer,String,c_MapNode.Any<Integer,String>>{
	c_IntMap5(){
		super(c_MapNode.Any::new);
		// Absent keys read as the empty string rather than null; p_Contains tells a missing key
		// from a stored empty one.
		m_nil="";
	}
	public final c_IntMap5 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add9(int t_key,String t_value){
		return p_Add(t_key,t_value);
	}
	public final boolean p_Set8(int t_key,String t_value){
		return p_Set(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator11> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator11());
	}
}
