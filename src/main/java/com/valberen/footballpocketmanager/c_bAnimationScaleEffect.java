/*
 * Pulses a GUI object's scale through one full sine period around its root scale. At the end it
 * restores the root scale and marks itself finished.
 */
package com.valberen.footballpocketmanager;

class c_bAnimationScaleEffect extends c_bAnimator{
	float m_flStrengthX;
	float m_flStrengthY;
	c_bAnimationScaleEffect(){
		m_flStrengthX=.0f;
		m_flStrengthY=.0f;
	}
	public final c_bAnimationScaleEffect m_bAnimationScaleEffect_new( c_myGuiObject t_pObject,float t_flStrengthX,float t_flStrengthY,int t_pDuration,int t_nFlag ){
		super.m_bAnimator_new();
		m_pObject_=t_pObject;
		m_nDuration=t_pDuration;
		m_flStrengthX=t_flStrengthX;
		m_flStrengthY=t_flStrengthY;
		// Strengths are capped at 0.9, so at the trough the scale never falls more than 0.9 below
		// root.
		if(m_flStrengthX>.9f){
			m_flStrengthX=.9f;
		}
		if(m_flStrengthY>.9f){
			m_flStrengthY=.9f;
		}
		m_nFlag=t_nFlag;
		return this;
	}
	public final c_bAnimationScaleEffect m_bAnimationScaleEffect_new2(){
		super.m_bAnimator_new();
		return this;
	}
	public final int p_OnRun( int t_pTimer ){
		if(m_lIsAnimation){
			// A timer of 0 advances the elapsed time by c_myEngine.m_AppCyklus; any other value
			// sets it directly.
			if(t_pTimer==0){
				m_nTimer+=c_myEngine.m_AppCyklus;
			}else{
				m_nTimer=t_pTimer;
			}
			if(m_nTimer>=m_nDuration){
				m_pObject_.m_currentScaleX=m_pObject_.m_rootScaleX;
				m_pObject_.m_currentScaleY=m_pObject_.m_rootScaleY;
				m_lIsAnimation=false;
				m_lIsFinished=true;
				return -1;
			}
			// The phase runs from 0 to 360 degrees over the duration. With duration 400, timer 100
			// gives a sine of 1 (root plus strength), and timer 300 gives root minus strength.
			float t_x=(float)Math.sin((float)(m_nTimer)*1.0f/(float)(m_nDuration)*360.0f*bb_std_lang.D2R);
			m_pObject_.m_currentScaleX=m_pObject_.m_rootScaleX+m_flStrengthX*t_x;
			m_pObject_.m_currentScaleY=m_pObject_.m_rootScaleY+m_flStrengthY*t_x;
		}
		return 0;
	}
	public final void p_Start2(){
		m_nTimer=0;
		m_pObject_.m_currentScaleX=m_pObject_.m_rootScaleX;
		m_pObject_.m_currentScaleY=m_pObject_.m_rootScaleY;
		m_lIsAnimation=true;
		m_lIsFinished=false;
	}
}
