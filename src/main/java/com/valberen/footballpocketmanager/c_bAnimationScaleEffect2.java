/*
 * Pulses a GUI object's scale over half a sine period, so for positive strength the scale rises
 * from root to root plus strength and returns. Strengths are not capped.
 */
package com.valberen.footballpocketmanager;

class c_bAnimationScaleEffect2 extends c_bAnimator{
	float m_flStrengthX;
	float m_flStrengthY;
	c_bAnimationScaleEffect2(){
		m_flStrengthX=.0f;
		m_flStrengthY=.0f;
	}
	public final c_bAnimationScaleEffect2 m_bAnimationScaleEffect2_new( c_myGuiObject t_pObject,float t_flStrengthX,float t_flStrengthY,int t_pDuration,int t_nFlag ){
		super.m_bAnimator_new();
		m_pObject_=t_pObject;
		m_nDuration=t_pDuration;
		m_flStrengthX=t_flStrengthX;
		m_flStrengthY=t_flStrengthY;
		m_nFlag=t_nFlag;
		return this;
	}
	public final c_bAnimationScaleEffect2 m_bAnimationScaleEffect2_new2(){
		super.m_bAnimator_new();
		return this;
	}
	public final int p_OnRun( int t_pTimer ){
		if(m_lIsAnimation){
			if(t_pTimer==0){
				m_nTimer+=c_myEngine.m_AppCyklus;
			}else{
				m_nTimer=t_pTimer;
			}
			// Reaching the duration restores the root scale and returns -1, which c_bAnimationList
			// treats as the end.
			if(m_nTimer>=m_nDuration){
				m_pObject_.m_currentScaleX=m_pObject_.m_rootScaleX;
				m_pObject_.m_currentScaleY=m_pObject_.m_rootScaleY;
				m_lIsAnimation=false;
				m_lIsFinished=true;
				return -1;
			}
			// The phase runs from 0 to 180 degrees: with duration 400, timer 200 gives sin 90°,
			// the peak of root plus strength.
			float t_p=(float)(m_nTimer)*1.0f/(float)(m_nDuration)*180.0f*bb_std_lang.D2R;
			float t_x=(float)Math.sin(t_p);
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
