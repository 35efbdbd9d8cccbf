/*
 * Boolean variable with type code 1. Only p_SetValue2 changes its value; the int and string
 * getters return fixed values and the other setters ignore their argument.
 */
package com.valberen.footballpocketmanager;

class c_myBoolVar extends c_myVar{
	boolean m_valueBOOL;
	c_myBoolVar(){
		m_valueBOOL=false;
	}
	public final c_myBoolVar m_myBoolVar_new( boolean t_pvalue,String t_pnameVar ){
		super.m_myVar_new();
		m_type=1;
		m_name=t_pnameVar;
		m_valueBOOL=t_pvalue;
		return this;
	}
	/**
	 * Leaves m_type and m_name as super.m_myVar_new sets them, unlike m_myBoolVar_new.
	 */
	public final c_myBoolVar m_myBoolVar_new2(){
		super.m_myVar_new();
		return this;
	}
	public final int p_GetValueInt(){
		return 0;
	}
	public final String p_GetValueString(){
		return "";
	}
	public final boolean p_GetValueBool(){
		return m_valueBOOL;
	}
	/**
	 * Returns one of two fixed texts, each built from character codes, chosen by m_valueBOOL.
	 */
	public final String p_GetVarString(){
		if(!m_valueBOOL){
			return String.valueOf( (char)102)+String.valueOf( (char)97)+String.valueOf( (char)108)+String.valueOf( (char)115)+String.valueOf( (char)101);
		}
		return String.valueOf( (char)116)+String.valueOf( (char)114)+String.valueOf( (char)117)+String.valueOf( (char)101);
	}
	public final void p_SetValue( String t_pvalue ){
	}
	public final void p_SetValue2( boolean t_pvalue ){
		m_valueBOOL=t_pvalue;
	}
	public final void p_SetValue3( int t_pvalue ){
	}
}
