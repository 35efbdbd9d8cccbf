/*
 * List of ints; p_Remove2 drops every node holding that value, as Objects.equals compares the
 * boxed numbers.
 */
package com.valberen.footballpocketmanager;

class c_List5 extends c_ListBase<Integer>{
	public final c_List5 m_List_new(){
		return this;
	}
	public final void p_AddLast5(int t_value){
		p_AddLast(t_value);
	}
	public final void p_Remove2(int t_value){
		p_RemoveEach(t_value);
	}
	/**
	 * Sized by m_count and filled head to tail; an empty list gives a zero-length array.
	 */
	public final int[] p_ToArray(){
		int[] t_arr=new int[m_count];
		int t_i=0;
		for(c_ListNode<Integer> t_node=m_head.m_succ;t_node!=m_head;t_node=t_node.m_succ){
			t_arr[t_i]=t_node.m_value;
			t_i+=1;
		}
		return t_arr;
	}
}
