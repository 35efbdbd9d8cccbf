/*
 * Walks a chain of c_Node13 nodes. p_NextObject returns each node's int array and advances, until
 * p_HasNext sees a null node.
 */
package com.valberen.footballpocketmanager;

class c_ValueEnumerator11{
	c_Node13 m_node=null;
	public final c_ValueEnumerator11 m_ValueEnumerator_new(c_Node13 t_node){
		m_node=t_node;
		return this;
	}
	public final c_ValueEnumerator11 m_ValueEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final int[] p_NextObject(){
		c_Node13 t_current=m_node;
		m_node=m_node.p_NextNode();
		return t_current.m_value;
	}
}
