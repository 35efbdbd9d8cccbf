/*
 * List-backed stack shared by the typed c_Stack subclasses: p_Push appends at the end, and p_Get2
 * reads by index and throws for an index outside 0 to length minus one.
 */
package com.valberen.footballpocketmanager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Array stack behind the numbered c_Stack… classes.
 */
class c_StackBase<T>{
	final ArrayList<T> m_data=new ArrayList<T>();
	public final void p_Push(T t_value){
		m_data.add(t_value);
	}
	public final T p_Get2(int t_index){
		return m_data.get(t_index);
	}
	public final int p_Length2(){
		return m_data.size();
	}
	public final boolean p_Contains(T t_value){
		return m_data.contains(t_value);
	}
	public final void p_RemoveEach(T t_value){
		// Removes all entries equal to t_value, so duplicates go too; Objects.equals also lets a
		// null argument remove stored nulls.
		m_data.removeIf(t_v -> Objects.equals(t_v,t_value));
	}
}
