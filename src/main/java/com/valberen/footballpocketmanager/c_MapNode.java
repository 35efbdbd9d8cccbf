package com.valberen.footballpocketmanager;

/**
 * Entry of a c_MapBase: key, value and the entry with the next greater key (null at the end).
 * N is the node class itself, so the numbered nodes (c_Node9…) return their own type.
 */
class c_MapNode<K,V,N extends c_MapNode<K,V,N>>{
	K m_key;
	V m_value;
	N m_succ;
	public final N p_NextNode(){
		return m_succ;
	}
	public final V p_Value(){
		return m_value;
	}
	/**
	 * Node of the maps whose node class no caller names.
	 */
	static final class Any<K,V> extends c_MapNode<K,V,Any<K,V>>{
	}
}
