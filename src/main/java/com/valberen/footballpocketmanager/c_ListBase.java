/*
 * The head's m_succ is the first node and its m_pred the last, so an empty list is the head linked
 * to itself and its value is null. p_Link and p_Unlink keep m_count in step with the ring.
 */
package com.valberen.footballpocketmanager;

import java.util.Objects;

/**
 * Doubly linked list behind the numbered c_List… classes (a ring through the m_head sentinel).
 * Remove and RemoveEach remove every element equal to the argument.
 */
class c_ListBase<T>{
	final c_ListNode<T> m_head=new c_ListNode<T>();
	int m_count=0;
	c_ListBase(){
		m_head.m_succ=m_head;
		m_head.m_pred=m_head;
	}
	/**
	 * Splices t_node in just before t_before; m_head appends, the first node prepends. Example: on
	 * [A], linking B before head gives A.succ=B, B.succ=head, head.pred=B.
	 */
	final <N extends c_ListNode<T>> N p_Link(N t_node,T t_value,c_ListNode<T> t_before){
		t_node.m_value=t_value;
		t_node.m_succ=t_before;
		t_node.m_pred=t_before.m_pred;
		t_before.m_pred.m_succ=t_node;
		t_before.m_pred=t_node;
		m_count+=1;
		return t_node;
	}
	/**
	 * Refuses the sentinel, so removing from an empty list returns null without touching m_count.
	 */
	final T p_Unlink(c_ListNode<T> t_node){
		if(t_node==m_head){
			return null;
		}
		t_node.m_pred.m_succ=t_node.m_succ;
		t_node.m_succ.m_pred=t_node.m_pred;
		t_node.m_pred=null;
		m_count-=1;
		return t_node.m_value;
	}
	public final c_ListNode<T> p_AddLast(T t_value){
		return p_Link(new c_ListNode<T>(),t_value,m_head);
	}
	public final c_ListNode<T> p_AddFirst(T t_value){
		return p_Link(new c_ListNode<T>(),t_value,m_head.m_succ);
	}
	public final int p_Count(){
		return m_count;
	}
	/**
	 * Only the head is reset; an enumeration in progress still walks the detached nodes, since
	 * their m_pred stays set.
	 */
	public final void p_Clear(){
		m_head.m_succ=m_head;
		m_head.m_pred=m_head;
		m_count=0;
	}
	/**
	 * First, Last, RemoveFirst and RemoveLast give null on an empty list.
	 */
	public final T p_First(){
		return m_head.m_succ.m_value;
	}
	public final T p_Last(){
		return m_head.m_pred.m_value;
	}
	public final T p_RemoveFirst(){
		return p_Unlink(m_head.m_succ);
	}
	public final T p_RemoveLast(){
		return p_Unlink(m_head.m_pred);
	}
	public final void p_RemoveEach(T t_value){
		c_ListNode<T> t_node=m_head.m_succ;
		while(t_node!=m_head){
			c_ListNode<T> t_next=t_node.m_succ;
			if(Objects.equals(t_node.m_value,t_value)){
				p_Unlink(t_node);
			}
			t_node=t_next;
		}
	}
	final <E extends c_ListEnumerator<T>> E p_EnumFrom(E t_enum){
		t_enum.m_node=m_head.m_succ;
		t_enum.m_end=m_head;
		return t_enum;
	}
}
