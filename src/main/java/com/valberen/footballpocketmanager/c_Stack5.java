/*
 * Stack of c_Product values: p_Push13 forwards to the base push, p_ToArray copies the entries into
 * a new array, and p_ObjectEnumerator hands this stack to a new c_Enumerator8.
 */
package com.valberen.footballpocketmanager;

class c_Stack5 extends c_StackBase<c_Product>{
	public final c_Stack5 m_Stack_new(){
		return this;
	}
	public final void p_Push13(c_Product t_value){
		p_Push(t_value);
	}
	public final c_Product[] p_ToArray(){
		return m_data.toArray(new c_Product[0]);
	}
	public final c_Enumerator8 p_ObjectEnumerator(){
		return new c_Enumerator8().m_Enumerator_new(this);
	}
}
