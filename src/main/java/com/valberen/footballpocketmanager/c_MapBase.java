package com.valberen.footballpocketmanager;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

/**
 * Map ordered by key (ints ascending, strings by compareTo) behind the numbered c_IntMap… and
 * c_StringMap… classes. The nodes are chained in key order for the enumerators and p_LastNode.
 * Int maps are called through p_Get2/p_Contains/p_Remove2, string maps through
 * p_Get/p_Contains2/p_Remove3; a missing key gives m_nil (null, 0 or "").
 */
class c_MapBase<K extends Comparable<K>,V,N extends c_MapNode<K,V,N>>{
	final TreeMap<K,N> m_tree=new TreeMap<K,N>();
	final Supplier<N> m_newNode;
	V m_nil=null;
	c_MapBase(Supplier<N> t_newNode){
		m_newNode=t_newNode;
	}
	/**
	 * Adds the key, or replaces the value of an existing key when t_replace is set. Returns false
	 * when the key was already there.
	 */
	final boolean p_Put(K t_key,V t_value,boolean t_replace){
		N t_node=m_tree.get(t_key);
		if(t_node!=null){
			if(t_replace){
				t_node.m_value=t_value;
			}
			return false;
		}
		t_node=m_newNode.get();
		t_node.m_key=t_key;
		t_node.m_value=t_value;
		Map.Entry<K,N> t_next=m_tree.higherEntry(t_key);
		t_node.m_succ=t_next==null ? null : t_next.getValue();
		Map.Entry<K,N> t_prev=m_tree.lowerEntry(t_key);
		if(t_prev!=null){
			t_prev.getValue().m_succ=t_node;
		}
		m_tree.put(t_key,t_node);
		return true;
	}
	public final boolean p_Add(K t_key,V t_value){
		return p_Put(t_key,t_value,false);
	}
	public final boolean p_Set(K t_key,V t_value){
		return p_Put(t_key,t_value,true);
	}
	public final boolean p_Insert(K t_key,V t_value){
		return p_Put(t_key,t_value,true);
	}
	public final V p_Get(K t_key){
		N t_node=m_tree.get(t_key);
		return t_node==null ? m_nil : t_node.m_value;
	}
	public final V p_Get2(K t_key){
		return p_Get(t_key);
	}
	public final V p_ValueForKey(K t_key){
		return p_Get(t_key);
	}
	public final boolean p_Contains(K t_key){
		return m_tree.containsKey(t_key);
	}
	public final boolean p_Contains2(K t_key){
		return m_tree.containsKey(t_key);
	}
	/**
	 * The removed node keeps its link, so an enumerator standing on it goes on in order.
	 */
	public final void p_Remove2(K t_key){
		N t_node=m_tree.remove(t_key);
		if(t_node!=null){
			Map.Entry<K,N> t_prev=m_tree.lowerEntry(t_key);
			if(t_prev!=null){
				t_prev.getValue().m_succ=t_node.m_succ;
			}
		}
	}
	public final void p_Remove3(K t_key){
		p_Remove2(t_key);
	}
	public final void p_Clear(){
		m_tree.clear();
	}
	public final int p_Count(){
		return m_tree.size();
	}
	public final N p_FirstNode(){
		return m_tree.isEmpty() ? null : m_tree.firstEntry().getValue();
	}
	public final N p_LastNode(){
		return m_tree.isEmpty() ? null : m_tree.lastEntry().getValue();
	}
	/**
	 * Starts a key enumerator (c_KeyEnumerator…) at the first key, for p_Keys.
	 */
	final <E extends c_KeyEnumeratorBase<K>> c_MapView<E> p_KeysFrom(E t_enum){
		t_enum.m_node=p_FirstNode();
		return new c_MapView<E>(t_enum);
	}
}
