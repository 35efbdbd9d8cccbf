/*
 * Abstract named setting whose m_type c_myVarsystem reads as 0 int, 1 bool, 2 string; subclasses
 * supply the typed accessors.
 */
package com.valberen.footballpocketmanager;

abstract class c_myVar
{
	int m_type;
	String m_name;

	c_myVar(){
		m_type=0;
		m_name="";
	}
	abstract public String p_GetVarString();
	abstract public void p_SetValue3(int t_value);
	abstract public boolean p_GetValueBool();
	abstract public void p_SetValue2(boolean t_value);
	abstract public int p_GetValueInt();
	abstract public void p_SetValue(String t_value);
	abstract public String p_GetValueString();
	public final c_myVar m_myVar_new(){
		return this;
	}
}
