/*
 * Abstract animation driven through a c_myGuiManager; subclasses implement start, a per-tick
 * update with a timer, and stop.
 */
package com.valberen.footballpocketmanager;

abstract class c_myAnimation{
	int m_AnimatedGuiObjectID;
	int m_AnimationStartPoint;
	int m_AnimationTime;
	boolean m_overwriteDATA;
	boolean m_shouldBeCleared;
	c_myAnimation(){
		m_AnimatedGuiObjectID=0;
		m_AnimationStartPoint=0;
		m_AnimationTime=0;
		m_overwriteDATA=false;
		m_shouldBeCleared=false;
	}
	public final c_myAnimation m_myAnimation_new(){
		return this;
	}
	public abstract boolean p_OnUpdate3( c_myGuiManager t_pGManager,int t_pTimer );
	public abstract void p_Start3( c_myGuiManager t_pGManager );
	public abstract void p_Stop( c_myGuiManager t_pGManager );
	/**
	 * Only sets m_shouldBeCleared; any removal depends on code that reads that flag.
	 */
	public final void p_SetClear(){
		m_shouldBeCleared=true;
	}
}
