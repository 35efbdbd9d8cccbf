/*
 * Pairs an action ID with a value, which defaults to -1, and writes them as ID, the given
 * separator, then the value.
 */
package com.valberen.footballpocketmanager;

class c_TSportEventAction
{
	int m__ActionID=0;
	int m__ActionVALUE=-1;
	
	public final String p_OnSave2(String LINE){
		return String.valueOf(m__ActionID)+LINE+String.valueOf(m__ActionVALUE);
	}
	
	public final c_TSportEventAction m_TSportEventAction_new(int ID,int Value){
		m__ActionID=ID;
		m__ActionVALUE=Value;
		return this;
	}
	
	public final c_TSportEventAction m_TSportEventAction_new2(){
		return this;
	}
}
