package com.valberen.footballpocketmanager;

/**
 * Walks the keys of a c_MapBase in order; base of the numbered c_KeyEnumerator… classes.
 */
class c_KeyEnumeratorBase<K>{
	c_MapNode<K,?,?> m_node=null;
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final K p_NextObject(){
		c_MapNode<K,?,?> t_node=m_node;
		m_node=t_node.p_NextNode();
		return t_node.m_key;
	}
}
