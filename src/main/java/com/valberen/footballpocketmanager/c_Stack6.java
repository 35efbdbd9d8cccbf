/*
 * Stack of c_IAsyncEventSource entries whose numbered methods only forward to c_StackBase;
 * p_RemoveEach2 drops every equal entry, not just the first, and p_Contains3 compares with equals.
 */
package com.valberen.footballpocketmanager;

class c_Stack6 extends c_StackBase<c_IAsyncEventSource>{
	public final c_Stack6 m_Stack_new(){
		return this;
	}
	public final void p_Push16(c_IAsyncEventSource t_value){
		p_Push(t_value);
	}
	public final boolean p_Contains3(c_IAsyncEventSource t_value){
		return p_Contains(t_value);
	}
	public final void p_RemoveEach2(c_IAsyncEventSource t_value){
		p_RemoveEach(t_value);
	}
}
