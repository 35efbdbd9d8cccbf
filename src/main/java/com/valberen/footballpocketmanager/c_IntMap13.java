/*
 * Int-keyed ordered map of c_THoliday values; p_Keys gives a key enumerator that starts at the
 * smallest key and follows the node links upward.
 */
package com.valberen.footballpocketmanager;

class c_IntMap13 extends c_MapBase<Integer,c_THoliday,c_MapNode.Any<Integer,c_THoliday>>{
	c_IntMap13(){
		super(c_MapNode.Any::new);
	}
	public final c_IntMap13 m_IntMap_new(){
		return this;
	}
	public final boolean p_Add32(int t_key,c_THoliday t_value){
		return p_Add(t_key,t_value);
	}
	public final c_MapView<c_KeyEnumerator2> p_Keys(){
		return p_KeysFrom(new c_KeyEnumerator2());
	}
}
