/*
 * An index cursor over c_Product items, rereading the stack length on each p_HasNext.
 */
package com.valberen.footballpocketmanager;

/**
 * Walks a c_Stack5 from bottom to top.
 */
class c_Enumerator8{
	c_Stack5 m_stack=null;
	int m_index=0;
	public final c_Enumerator8 m_Enumerator_new(c_Stack5 t_stack){
		m_stack=t_stack;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		// The index moves first, so m_index counts the items already returned.
		m_index+=1;
		return m_stack.p_Get2(m_index-1);
	}
}
