package com.valberen.footballpocketmanager;

class c_TAutosaver
{
	boolean m_autosaveEnabled;
	boolean m_autosaveNext;
	int m_autosaveLast;
	//Activate the autosave
	public final void p_Enable(){
		m_autosaveEnabled=true;
	}
	//Request an autosave on the next check
	public final void p_SaveNext(){
		m_autosaveNext=true;
	}
	c_TAutosaver(){
		m_autosaveEnabled=false;
		m_autosaveNext=false;
		// -1 means no autosave has happened yet.
		m_autosaveLast=-1;
	}
	public final c_TAutosaver m_TAutosaver_new(){
		p_Enable();
		return this;
	}
	//Function to return if we shall autosave now
	public final boolean p_ShouldGameSave(){
		//If autosave is enabled and an autosave is requested
		if(m_autosaveEnabled && m_autosaveNext){
			//Don't save again
			m_autosaveNext=false;
			//Set current date as new last date
			m_autosaveLast=bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayID();
			//Return if we auto save
			return true;
		}
		//Return if we do not auto save
		return false;
	}
}
