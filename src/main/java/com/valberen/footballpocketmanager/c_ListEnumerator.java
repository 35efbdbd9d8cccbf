package com.valberen.footballpocketmanager;

/**
 * Walks a c_ListBase from first to last, skipping nodes removed meanwhile; base of the numbered
 * c_Enumerator… classes of the lists.
 */
class c_ListEnumerator<T>{
	c_ListNode<T> m_node;
	c_ListNode<T> m_end;
	public final boolean p_HasNext(){
		while(m_node!=m_end && m_node.m_pred==null){
			m_node=m_node.m_succ;
		}
		return m_node!=m_end;
	}
	public final T p_NextObject(){
		p_HasNext();
		T t_value=m_node.m_value;
		m_node=m_node.m_succ;
		return t_value;
	}
}
