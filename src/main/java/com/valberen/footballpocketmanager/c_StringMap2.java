/*
 * String-to-String map whose constructor sets the inherited m_nil to an empty string; p_Add3 and
 * p_Set2 forward to the base add and set, and p_Keys builds its key view through p_KeysFrom with a
 * c_KeyEnumerator6.
 */
package com.valberen.footballpocketmanager;

class c_StringMap2 extends c_MapBase<String,String,c_MapNode.Any<String,String>>{
	c_StringMap2(){
		super(c_MapNode.Any::new);
		m_nil="";
	}
	public final c_StringMap2 m_StringMap_new(){
		return this;
	}
	public final boolean p_Add3(String t_key,String t_value){
		return p_Add(t_key,t_value);
	}
	public final boolean p_Set2(String t_key,String t_value){
		return p_Set(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator6> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator6());
	}
}
