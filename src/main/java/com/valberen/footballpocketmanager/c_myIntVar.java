/*
 * Wraps a named int value as a c_myVar with type code 0. Only the int getters and setters and the
 * string form act on it; the string and boolean accessors do nothing and return an empty string or
 * false.
 */
package com.valberen.footballpocketmanager;

class c_myIntVar extends c_myVar{
	int m_valueINT=0;
	public final c_myIntVar m_myIntVar_new(int t_value,String t_name){
		super.m_myVar_new();
		this.m_type=0;
		this.m_name=t_name;
		this.m_valueINT=t_value;
		return this;
	}
	public final c_myIntVar m_myIntVar_new2(){
		super.m_myVar_new();
		return this;
	}
	public final String p_GetVarString(){
		return String.valueOf(m_valueINT);
	}
	public final void p_SetValue3(int t_value){
		this.m_valueINT=t_value;
	}
	public final int p_GetValueInt(){
		return this.m_valueINT;
	}
	public final String p_GetValueString(){
		return "";
	}
	public final void p_SetValue(String t_value){
	}
	public final boolean p_GetValueBool(){
		return false;
	}
	public final void p_SetValue2(boolean t_value){
	}
}
