/*
 * Steps every animator once per p_Update, restarting looped ones that report their end and
 * removing finished ones. m_listFlag is rebuilt each time from the non-zero m_nFlag of every
 * animator still running.
 */
package com.valberen.footballpocketmanager;

class c_bAnimationList extends c_bAnimationSpace{
	c_IntMap18 m_listFlag;
	c_bAnimationList(){
		m_listFlag=new c_IntMap18().m_IntMap_new();
	}
	public final c_bAnimationList m_bAnimationList_new(){
		super.m_bAnimationSpace_new();
		return this;
	}
	public final int p_Update(){
		m_listFlag.p_Clear();
		c_Enumerator9 t_enum=m_listAnimation.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_bAnimator t_a=t_enum.p_NextObject();
			if(t_a.m_lIsAnimation){
				// A looped animator restarted here has m_lIsFinished reset, so it stays in the
				// list.
				if(t_a.p_OnRun(0)==-1 && t_a.m_lLooped){
					t_a.p_Start2();
				}
				if(t_a.m_lIsFinished){
					m_listAnimation.p_RemoveEach5(t_a);
				}else{
					if(t_a.m_nFlag!=0){
						m_listFlag.p_Set18(t_a.m_nFlag,true);
					}
				}
			}
		}
		return 0;
	}
	public final void p_PlayAnimation(c_bAnimator t_pAnimation){
		m_listAnimation.p_AddLast7(t_pAnimation);
		t_pAnimation.p_Start2();
	}
}
