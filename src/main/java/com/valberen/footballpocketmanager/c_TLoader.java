/*
 * Runs a queue of load step IDs in time-sliced updates. After m_LoaderList is filled and
 * p_SetStartable is called, each p_OnUpdate2 call takes the next step if none is active. It then
 * calls p_Load3 until that returns 1 (step done, p_OnFinishTask called), -1 (running stops), -10
 * (returned as is), or the budget runs out. Once the queue is empty, p_OnUpdate2 calls
 * p_OnRunningEnd and returns 1.
 */
package com.valberen.footballpocketmanager;

class c_TLoader extends c_myGameLoader{
	c_List5 m_LoaderList=null;
	int m_CurrentStep=0;
	int m_CountTask=0;
	int m_CountLoaded=0;
	int m_CurrentTime=0;
	int m_LoadTimer=0;
	int m_Starttime=0;
	public final c_TLoader m_TLoader_new(){
		super.m_myGameLoader_new();
		return this;
	}
	public final void p_ClearLoader(){
		this.m_LoaderList.p_Clear();
		this.m_CurrentStep=-1;
		this.m_CountTask=0;
		this.m_CountLoaded=0;
		this.m_CurrentTime=0;
		this.m_LoadTimer=0;
	}
	public final void p_SetStartable(){
		this.m_CountTask=this.m_LoaderList.p_Count();
		this.m_CountLoaded=0;
		this.m_bRunning=true;
		this.m_CurrentStep=-1;
		this.m_Starttime=bb_app.g_Millisecs();
	}
	// Runs the current load step until it finishes or the time budget (ms) is used up
	@Override
	public final int p_OnUpdate2(int t_frames){
		if(this.m_CurrentStep==-1){
			if(this.m_LoaderList.p_Count()>0){
				this.m_CurrentStep=this.m_LoaderList.p_First();
				this.m_LoaderList.p_Remove2(this.m_CurrentStep);
			}else{
				this.m_bRunning=false;
				p_OnRunningEnd();
				return 1;
			}
		}
		this.m_LoadTimer=bb_app.g_Millisecs();
		this.m_CurrentTime=0;
		// The budget is compared with elapsed milliseconds. A finished step breaks the loop, so at
		// most one step completes per call, and any other p_Load3 value keeps it going.
		while(this.m_CurrentTime<t_frames){
			int t_state=p_Load3(this.m_CurrentStep);
			if(t_state==-10){
				return -10;
			}
			if(t_state==-1){
				this.m_bRunning=false;
				return -1;
			}
			if(t_state==1){
				this.m_CurrentStep=-1;
				this.m_CountLoaded=this.m_CountLoaded+1;
				p_OnFinishTask();
				break;
			}
			this.m_CurrentTime=bb_app.g_Millisecs()-this.m_LoadTimer;
		}
		return 0;
	}
	public final boolean p_IsRunning(){
		return this.m_bRunning;
	}
	public final int p_GetRunningTime(){
		return bb_app.g_Millisecs()-this.m_Starttime;
	}
	/**
	 * Returning 0 means the step is still in progress, so it is called again.
	 */
	public int p_Load3(int t_LoadID){
		return 0;
	}
	public void p_OnFinishTask(){
	}
	public void p_OnRunningEnd(){
	}
}
