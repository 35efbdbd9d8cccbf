/*
 * Base animator holding running, looped and finished state, a flag, a target object and timing.
 * Subclasses override p_OnRun and p_Start2, which do nothing here.
 */
package com.valberen.footballpocketmanager;

class c_bAnimator{
	boolean m_lIsAnimation;
	boolean m_lLooped;
	boolean m_lIsFinished;
	int m_nFlag;
	c_myGuiObject m_pObject_;
	int m_nDuration;
	int m_nTimer;
	c_bAnimator(){
		m_lIsAnimation=false;
		m_lLooped=false;
		m_lIsFinished=false;
		m_nFlag=0;
		m_pObject_=null;
		m_nDuration=0;
		m_nTimer=0;
	}
	public final c_bAnimator m_bAnimator_new(){
		return this;
	}
	public int p_OnRun( int t_pTimer ){
		return 0;
	}
	public void p_Start2(){
	}
}
