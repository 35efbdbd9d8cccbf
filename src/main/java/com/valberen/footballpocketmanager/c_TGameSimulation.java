/*
 * Drives the game's calendar by running queued loader tasks one step at a time through p_Load3.
 * Each p_Init method clears the inherited loader queue, fills it with int ids and marks it
 * startable. The season inits queue fixed task numbers in mode 0, while p_InitWithAppointments
 * queues indexes into one day's appointments in mode 1. Long tasks are spread over several calls,
 * and p_Load3 returns 0 until the current step reports completion. The team loops share the cursor
 * m_SimLastUpdateID, which rests at -1 between tasks, so only one such loop can be in progress at
 * a time.
 */
package com.valberen.footballpocketmanager;

class c_TGameSimulation extends c_TLoader{
	c_List10 m_MessageList=new c_List10().m_List_new();
	public final c_TGameSimulation m_TGameSimulation_new() {
		super.m_TLoader_new();
		m_LoaderList = new c_List5().m_List_new();
		return this;
	}
	/**
	 * Queues the season-start sequence: union season start (1), per-team init and yearly resets
	 * (2), sponsors (3), unsorted performance update (4), target strengths (6), team fill-up (7),
	 * team adjustment (8), per-team transfer start (9), transfer start (10) and superstar pick
	 * (11). The organizer is reset before queueing, and the phase marker 1 is what tasks 10 and 11
	 * receive.
	 */
	public final void p_InitNextSeason() {
		p_ClearLoader();
		m_MessageList.p_Clear();
		c_TTemplateTeam.m_PoolRemove();

		bb_gameconfig.g_GameSoccer.m__Organizer.p_Reset();

		this.m_SimTaskInformation=1;
		m_LoaderList.p_AddLast5(1);
		m_LoaderList.p_AddLast5(2);
		m_LoaderList.p_AddLast5(3);
		m_LoaderList.p_AddLast5(4);
		m_LoaderList.p_AddLast5(6);
		m_LoaderList.p_AddLast5(7);
		m_LoaderList.p_AddLast5(8);
		m_LoaderList.p_AddLast5(9);
		m_LoaderList.p_AddLast5(10);
		m_LoaderList.p_AddLast5(11);
		p_SetStartable();
		this.m_SimulationMode=0;
		return;
	}
	/**
	 * With 0, p_Load3 treats its id as a fixed task number. With 1, it treats the id as an index
	 * into m_DayAppointment. Each p_Init method sets it only after queueing.
	 */
	int m_SimulationMode=0;
	c_TCalendarDay m_DayAppointment=null;
	/**
	 * Queues ids 0 to AppointmentSum-1, which p_Load3 uses in mode 1 to index m_AppointmentList.
	 * Returns -1 for a null or empty day, which leaves the queue empty and the mode unchanged, and
	 * 0 once the queue is startable. Resetting m__pDayMatch first makes the first match-day task
	 * start with fresh setup.
	 */
	public final int p_InitWithAppointments(c_TCalendarDay tmpAppointments) {
		p_ClearLoader();
		m_MessageList.p_Clear();
		this.m__pDayMatch=-1;
		if(tmpAppointments==null){
			return -1;
		}
		m_DayAppointment=tmpAppointments;
		// This runs before AppointmentSum is checked, so the ids queued below are taken from the
		// day after this appointment has been added.
		m_DayAppointment.p_Add27(c_TAppointment.m_CreateShort(10,1,1));
		if(m_DayAppointment.m_AppointmentSum<=0){
			return -1;
		}
		for(int i=0;i<=m_DayAppointment.m_AppointmentSum-1;i=i+1){
			m_LoaderList.p_AddLast5(i);
		}
		if(m_LoaderList.p_Count()>0){
			p_SetStartable();
			this.m_SimulationMode=1;
		}else{
			return -1;
		}
		return 0;
	}
	/**
	 * Settles month-end effects in a fixed order: high-score reports, TV and regular sponsors, a
	 * bank transfer of the own team's monthly salaries, the bank's month-end update, employees,
	 * then a sound cue. It dereferences p_GetOwnTeam, so an own team must exist when this runs.
	 */
	public final void p_OnMonthEnd() {
		c_TGameHighScore.m_ReportAll();
		c_TSponsorTV.m_OnMonthEnd();
		bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnMonthEnd();
		bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamSalariesPerMonth(),2,true,true);
		bb_gameconfig.g_GameSoccer.m__Bank.p_OnMonthlyEndUpdate();
		c_TEmployee.m_OnMonthlyUpdate();
		c_myEngine.m_EngineSound.p_Play(-1,21,false);
		return;
	}
	public final void p_OnWeeklyUpdate2() {
		bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnWeeklyUpdate2();
		return;
	}
	/**
	 * Queues the season-end sequence: reputation save and data resets (18), union season end (13),
	 * season start (1), sponsors (3), waiting list (20), player season end (14), query-list
	 * switching and sharing (15, 16), contract check (17), sorted performance update (5), tasks 6
	 * to 11, then 19. Task 2 is absent here. Task 19 repeats its work except the per-team p_Init4
	 * and the training camp reset, and it adds a screen refresh.
	 */
	public final void p_InitSeasonEnd() {
		p_ClearLoader();
		m_MessageList.p_Clear();
		c_TTemplateTeam.m_PoolRemove();
		this.m_SimTaskInformation=1;
		m_LoaderList.p_AddLast5(18);
		m_LoaderList.p_AddLast5(13);
		m_LoaderList.p_AddLast5(1);
		m_LoaderList.p_AddLast5(3);
		m_LoaderList.p_AddLast5(20);
		m_LoaderList.p_AddLast5(14);
		m_LoaderList.p_AddLast5(15);
		m_LoaderList.p_AddLast5(16);
		m_LoaderList.p_AddLast5(17);
		m_LoaderList.p_AddLast5(5);
		m_LoaderList.p_AddLast5(6);
		m_LoaderList.p_AddLast5(7);
		m_LoaderList.p_AddLast5(8);
		m_LoaderList.p_AddLast5(9);
		m_LoaderList.p_AddLast5(10);
		m_LoaderList.p_AddLast5(11);
		m_LoaderList.p_AddLast5(19);
		p_SetStartable();
		this.m_SimulationMode=0;
		return;
	}
	/**
	 * Queues the mid-season sequence with phase marker 2: waiting list (20), unsorted performance
	 * (4), target strengths (6), adjustment (8), transfer tasks 9 to 11, then sponsor half-season
	 * and camp reset (12). No team fill-up (7) runs here.
	 */
	public final void p_InitSeasonHalftime() {
		p_ClearLoader();
		m_MessageList.p_Clear();
		this.m_SimTaskInformation=2;
		m_LoaderList.p_AddLast5(20);
		m_LoaderList.p_AddLast5(4);
		m_LoaderList.p_AddLast5(6);
		m_LoaderList.p_AddLast5(8);
		m_LoaderList.p_AddLast5(9);
		m_LoaderList.p_AddLast5(10);
		m_LoaderList.p_AddLast5(11);
		m_LoaderList.p_AddLast5(12);
		p_SetStartable();
		this.m_SimulationMode=0;
		return;
	}
	/**
	 * A value of -1 means idle. Each stepwise team method turns -1 into 0 on its first call and
	 * sets it back to -1 when done, so the next queued task starts from the beginning.
	 */
	int m_SimLastUpdateID=-1;
	// Updates one team per call; returns 1 once all teams are done.
	public final int p_OnKIUpdateTeamPerformance(boolean tPlayerSort) {
		if(this.m_SimLastUpdateID==-1){
			this.m_SimLastUpdateID=0;
		}
		if(this.m_SimLastUpdateID>=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.m_tmpTeamSum){
			this.m_SimLastUpdateID=-1;
			return 1;
		}
		// One team is handled per call in m_tmpTeam order. With N teams the task takes N+1 calls,
		// and the last call only reports completion.
		bb_gameconfig.g_GameSoccer.m__gameTmpTeam.m_tmpTeam[this.m_SimLastUpdateID].p_OnUpdateTeamPerformance(tPlayerSort);
		this.m_SimLastUpdateID++;
		return 0;
	}
	/**
	 * Each call handles one league. From the cursor onward it finds the first sport event of type
	 * 1 and ranks that league's teams by row position adjusted for AI performance. It then gives
	 * every team a target average strength between the league's generated minimum and maximum.
	 * Returns 1 when the cursor reaches the union's event count or no type-1 event is left at or
	 * after it.
	 */
	public final int p_OnKIUpdateTeamAverageStrength() {
		if(this.m_SimLastUpdateID==-1){
			this.m_SimLastUpdateID=0;
		}
		if(this.m_SimLastUpdateID>=bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEventSum){
			this.m_SimLastUpdateID=-1;
			return 1;
		}
		c_TSportEvent tLeague=null;
		for(int i=this.m_SimLastUpdateID;i<=bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEventSum-1;i=i+1){
			if(bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[i].m_eventType==1){
				tLeague=bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[i];
				break;
			}
		}
		if(tLeague==null){
			this.m_SimLastUpdateID=-1;
			return 1;
		}
		// Column 0 holds a score and column 1 holds a team id. The score is overwritten in place
		// before sorting.
		int tmpStrengthTable[][]=tLeague.p_GetTeamStrengthTable();
		for(int i2=0;i2<=bb_std_lang.length(tmpStrengthTable)-1;i2=i2+1){
			int tPerf=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(tmpStrengthTable[i2][1]).m_tKIPerformance;
			// The row position is shifted by performance level, from +2 for level 5 down to -2 for
			// level 1; any other level gets no shift. With eventTeamMax 18, the row at index 3
			// scores 17 at level 5 and 13 at level 1, so performance can reorder neighbouring
			// rows.
			if(tPerf==5){
				tmpStrengthTable[i2][0]=tLeague.m_eventTeamMax-i2+2;
			}else if(tPerf==4){
				tmpStrengthTable[i2][0]=tLeague.m_eventTeamMax-i2+1;
			}else if(tPerf==3){
				tmpStrengthTable[i2][0]=tLeague.m_eventTeamMax-i2;
			}else if(tPerf==2){
				tmpStrengthTable[i2][0]=tLeague.m_eventTeamMax-i2-1;
			}else if(tPerf==1){
				tmpStrengthTable[i2][0]=tLeague.m_eventTeamMax-i2-2;
			}else{
				tmpStrengthTable[i2][0]=tLeague.m_eventTeamMax-i2;
			}
		}
		// Sorts by column 0 only. The order it returns decides which team gets the maximum
		// strength at index 0 and which gets the minimum at the last index.
		int tmpTmp[][]=bb_gamefunction.g_fnSortArrayWithTableMode(tmpStrengthTable,new int[]{0});
		int tStrength=0;
		int length=bb_std_lang.length(tmpTmp)-1;
		for(int i3=0;i3<=length;i3=i3+1){
			if(i3==0){
				bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(tmpTmp[i3][1]).m_tTargetAvgStrength=tLeague.m_genTeamStrengthMax;
			}else if(i3==length){
				bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(tmpTmp[i3][1]).m_tTargetAvgStrength=tLeague.m_genTeamStrengthMin;
			}else{
				// Middle ranks are spread linearly as min +
				// (max-min-1)*(eventTeamMax-1-i3)/(eventTeamMax-2), truncated to int. With max 80,
				// min 50 and 18 teams, rank 1 gets 50+29*16/16=79 and rank 16 gets
				// 50+(int)(29/16)=51.
				tStrength=(int)(((float)(tLeague.m_genTeamStrengthMax-tLeague.m_genTeamStrengthMin-1))*((float)(tLeague.m_eventTeamMax-1-i3)/((float)(tLeague.m_eventTeamMax-2))));
				bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(tmpTmp[i3][1]).m_tTargetAvgStrength=tLeague.m_genTeamStrengthMin+tStrength;
			}
		}
		this.m_SimLastUpdateID+=1;
		return 0;
	}
	/**
	 * Here the cursor only records that the generator was switched on for this run. Each call asks
	 * it to generate with argument 8 until p_OnGenerate returns -1, which disables it and ends the
	 * task.
	 */
	public final int p_OnKIFillUpTeam() {
		if(this.m_SimLastUpdateID==-1){
			this.m_SimLastUpdateID=0;
			c_TTeamGenerator.m_EnableOnSeasonStart();
		}
		if(c_TTeamGenerator.m__TGEN.p_OnGenerate(8)==-1){
			this.m_SimLastUpdateID=-1;
			c_TTeamGenerator.m_Disable();
			return 1;
		}
		return 0;
	}
	/**
	 * Steps through teams one per call but skips the own team, so only other teams are adjusted.
	 * After the last team, the transfer module's p_OnDebug runs once before 1 is returned.
	 */
	public final int p_OnKIAdjustTeam() {
		if(this.m_SimLastUpdateID==-1){
			this.m_SimLastUpdateID=0;
		}
		if(this.m_SimLastUpdateID>=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.m_tmpTeamSum){
			this.m_SimLastUpdateID=-1;
			bb_gameconfig.g_GameSoccer.m__Transfer.p_OnDebug();
			return 1;
		}
		if(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.m_tmpTeam[this.m_SimLastUpdateID].m_tID!=bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
			bb_gameconfig.g_GameSoccer.m__gameTmpTeam.m_tmpTeam[this.m_SimLastUpdateID].p_OnAdjustTeam(-1,false);
		}
		this.m_SimLastUpdateID++;
		return 0;
	}
	/**
	 * Unlike p_OnKIAdjustTeam, this includes the own team.
	 */
	public final int p_OnKIUpdateTeamTransferStart() {
		if(this.m_SimLastUpdateID==-1){
			this.m_SimLastUpdateID=0;
		}
		if(this.m_SimLastUpdateID>=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.m_tmpTeamSum){
			this.m_SimLastUpdateID=-1;
			return 1;
		}
		bb_gameconfig.g_GameSoccer.m__gameTmpTeam.m_tmpTeam[this.m_SimLastUpdateID].p_OnKITransferStart();
		this.m_SimLastUpdateID++;
		return 0;
	}
	/**
	 * Phase marker passed to tasks 10 and 11. It is 1 for season start and season end and 2 for
	 * halftime, and task 11 sets it back to -1.
	 */
	int m_SimTaskInformation=-1;
	c_TAppointment m_currentEvent=null;
	boolean m_SimReportHalftime=false;
	/**
	 * Cleared at each match day's setup and end, and set by p_OnOwnTeamPlayed. When a day closes
	 * it selects p_NextMatchDay(1) over p_NextMatchDay(0).
	 */
	boolean m__pOwnTeamPlayed=false;
	c_TMatchDay m_DayMatch=null;
	int[] m__pMatchList=bb_std_lang.emptyIntArray;
	/**
	 * Holds the 1-based position of the next match in m__pMatchList, or -1 when no match day is in
	 * progress. It persists between calls, so one appointment is simulated one match per call.
	 */
	int m__pDayMatch=-1;
	/**
	 * Runs one step of the queued id and returns 1 when that task is finished, or 0 when it needs
	 * another call. In mode 1 the appointment's m_aID selects the action; in mode 0 the id is the
	 * task number. Ids and actions without a branch do nothing and return 1.
	 */
	@Override public final int p_Load3(int id) {
		if(this.m_SimulationMode==1){
			this.m_currentEvent=this.m_DayAppointment.m_AppointmentList[id];
			int action=this.m_currentEvent.m_aID;
			if(action==50){
				if(bb_gameconfig.g_GameSoccer.p_HasAdBlock() && !(bb_gameconstant.g_GAMEDEVFASTSEASON)){
					bb_gameconfig.g_GameSoccer.m__AdBlock.p_OnStartBlock();
				}
			}else if(action==2){
				// Setup runs only on an appointment's first call, then falls through so the first
				// match is simulated in the same call.
				if(this.m__pDayMatch==-1){
					this.m_SimReportHalftime=false;
					this.m__pOwnTeamPlayed=false;
					c_TSportEvent tSport=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_currentEvent.m_aSource);
					// Unlike action 3, this records the last event only when the own team belongs
					// to the sport event.
					if(tSport.p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),false)){
						bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionLastEvent=this.m_currentEvent.m_aSource;
					}
					this.m_DayMatch=tSport.p_GetMatchDay(this.m_currentEvent.m_aValue);
					// Any result other than -1 means the own team has a game this day, which
					// enables the halftime report for this event.
					if(this.m_DayMatch.p_HasTeamGameAndGetDate(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())!=-1){
						this.m_SimReportHalftime=true;
						c_THalftimeResult.m_EnableEvent(this.m_currentEvent.m_aSource);
					}
					this.m__pDayMatch=1;
					if(this.m_DayMatch!=null){
						this.m__pMatchList=this.m_DayMatch.p_GetMatchIDs();
					}
					// A day without matches still advances the event, with 0 because the own team
					// cannot have played.
					if(this.m__pMatchList.length==0){
						this.m__pDayMatch=-1;
						tSport.p_NextMatchDay(0);
						return 1;
					}
				}
				// A false result from p_OnSimulate moves on to the next match and asks for another
				// call. The day closes once the position passes the list's end or p_OnSimulate
				// returns true.
				if(this.m__pDayMatch<=bb_std_lang.length(this.m__pMatchList) && !(this.m_DayMatch.p_OnSimulate(1,this.m_currentEvent.m_aSource,this.m__pMatchList[this.m__pDayMatch-1],this.m_currentEvent.m_aValue,this))){
					this.m__pDayMatch+=1;
					return 0;
				}else{
					this.m__pDayMatch=-1;
					if(this.m__pOwnTeamPlayed){
						bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_currentEvent.m_aSource).p_NextMatchDay(1);
					}else{
						bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_currentEvent.m_aSource).p_NextMatchDay(0);
					}
					this.m__pOwnTeamPlayed=false;
					// After a closed match day, the global random seed is replaced with the
					// millisecond clock.
					bb_random.g_Seed=bb_app.g_Millisecs();
				}
			}else if(action==4){
				bb_view_weeksim.g_LastReport=new c_TGameReport().m_TGameReport_new();
				bb_view_weeksim.g_LastReport.m_MatchLeague=999;
				bb_view_weeksim.g_LastReport.m_MatchType=5;
				// When aSource is 120, the own team is at home and the aValue team is the guest;
				// any other aSource swaps the two sides.
				if(this.m_currentEvent.m_aSource==120){
					bb_view_weeksim.g_LastReport.m_TeamHome=bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();
					bb_view_weeksim.g_LastReport.m_TeamGuest=this.m_currentEvent.m_aValue;
				}else{
					bb_view_weeksim.g_LastReport.m_TeamHome=this.m_currentEvent.m_aValue;
					bb_view_weeksim.g_LastReport.m_TeamGuest=bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();
				}
				bb_view_weeksim.g_LastReport.m_MatchID=-1;
				bb_view_weeksim.g_LastReport.m_NeedWeeklyUpdate=false;
			}else if(action==3){
				if(this.m__pDayMatch==-1){
					this.m__pOwnTeamPlayed=false;
					this.m_SimReportHalftime=false;
					c_TSportEvent tSport2=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_currentEvent.m_aSource);
					bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionLastEvent=this.m_currentEvent.m_aSource;
					this.m_DayMatch=tSport2.p_GetMatchDay(this.m_currentEvent.m_aValue);
					if(this.m_DayMatch.p_HasTeamGameAndGetDate(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())!=-1){
						this.m_SimReportHalftime=true;
						c_THalftimeResult.m_EnableEvent(this.m_currentEvent.m_aSource);
					}
					this.m__pDayMatch=1;
					if(this.m_DayMatch!=null){
						this.m__pMatchList=this.m_DayMatch.p_GetMatchIDs();
					}
					if(this.m__pMatchList.length==0){
						this.m__pDayMatch=-1;
						tSport2.p_NextMatchDay(0);
						return 1;
					}
				}
				// Uses the same per-match stepping as action 2, but passes 2 instead of 1 as
				// p_OnSimulate's first argument.
				if(this.m__pDayMatch<=bb_std_lang.length(this.m__pMatchList) && !(this.m_DayMatch.p_OnSimulate(2,this.m_currentEvent.m_aSource,this.m__pMatchList[this.m__pDayMatch-1],this.m_currentEvent.m_aValue,this))){
					this.m__pDayMatch+=1;
					return 0;
				}else{
					this.m__pDayMatch=-1;
					if(this.m__pOwnTeamPlayed){
						bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_currentEvent.m_aSource).p_NextMatchDay(1);
					}else{
						bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_currentEvent.m_aSource).p_NextMatchDay(0);
					}
					this.m__pOwnTeamPlayed=false;
					bb_random.g_Seed=bb_app.g_Millisecs();
				}
			}else if(action==15){
				bb_gameconfig.g_GameHandler.p_PushAlert("do_wellnessday",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
				c_TTeam tTeam=bb_gameconfig.g_GameSoccer.p_GetOwnTeam();
				if(tTeam!=null){
					tTeam.p_OnDoWellness();
				}
			}else if(action==16){
				if(this.m_currentEvent.m_aSource==1){
					bb_gameconfig.g_GameHandler.p_PushAlert("do_camp",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
					bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_OnCampFinish(this.m_currentEvent.m_aValue);
				}
			}else if(action==11){
				bb_gameconfig.g_GameSoccer.m__Organizer.p_AddCupDraw(this.m_currentEvent.m_aSource,90);
			}else if(action==6){
			}else if(action==8){
				bb_gameconfig.g_GameSoccer.m__Organizer.p_AddSeasonEnd();
			}else if(action==9){
				bb_gameconfig.g_GameSoccer.p_OnSeasonHalftime();
			}else if(action==10){
				bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_OnDailyUpdate();
				bb_gameconfig.g_GameSoccer.p_GetBuildList().p_OnDailyUpdate();
				bb_gameconfig.g_GameSoccer.m__InjuryList.p_OnDailyUpdate();
				bb_gameconfig.g_GameSoccer.m__Transfer.p_OnDailyUpdate();
				bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnDailyUpdate();
				bb_gameconfig.g_GameSoccer.m__Stadium.p_OnDailyUpdate();
				bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_OnDailyUpdate();
				bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnDailyUpdate();
				c_TEmployee.m_OnDayEnd();
				// When p_GetCurrentDayAsInt returns 7, the weekly update is deferred by flagging
				// an existing report. If there is no report, it runs at once.
				if(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsInt()==7){
					if(bb_view_weeksim.g_LastReport!=null){
						bb_view_weeksim.g_LastReport.m_NeedWeeklyUpdate=true;
					}else{
						p_OnWeeklyUpdate2();
					}
				}
			}
		}else{
			if(this.m_SimulationMode==0){
				if(id==1){
					bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnSeasonStart();
				}else if(id==2){
					c_TTeam[] tTeamList=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.m_tmpTeam;
					for(int i=0;i<bb_std_lang.length(tTeamList);i=i+1){
						c_TTeam tTeam2=tTeamList[i];
						tTeam2.p_Init4();
					}
					bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_OnYearlyUpdate();
					bb_gameconfig.g_GameSoccer.m__Bank.p_OnSixMonthUpdate();
					bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_OnReset();
					bb_gameconfig.g_GameSoccer.m__Calendar.p_InitCalendarAppointment();
					bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnSeasonStart();
					c_TTeamTraining.m_OnSeasonStart(bb_gameconfig.g_GameSoccer.p_GetOwnTeam());
				}else if(id==3){
					bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnSeasonStart();
				}else if(id==4){
					// Stepwise tasks return 0 until their helper reports 1, which keeps the id
					// active across calls. Tasks 4 and 5 differ only in the player-sort flag.
					if(p_OnKIUpdateTeamPerformance(false)!=1){
						return 0;
					}
				}else if(id==5){
					if(p_OnKIUpdateTeamPerformance(true)!=1){
						return 0;
					}
				}else if(id==6){
					if(p_OnKIUpdateTeamAverageStrength()!=1){
						return 0;
					}
				}else if(id==7){
					if(p_OnKIFillUpTeam()!=1){
						return 0;
					}
				}else if(id==8){
					if(p_OnKIAdjustTeam()!=1){
						return 0;
					}
				}else if(id==12){
					bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnSeasonHalf();
					bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_OnReset();
				}else if(id==20){
					bb_gameconfig.g_GameSoccer.m__Transfer.p_OnCheckWaitingList();
				}else if(id==9){
					if(p_OnKIUpdateTeamTransferStart()!=1){
						return 0;
					}
				}else if(id==10){
					if(bb_gameconfig.g_GameSoccer.m__Transfer.p_OnTransferStart(this.m_SimTaskInformation)!=1){
						return 0;
					}
				}else if(id==11){
					// The marker is cleared here, so every queue places task 10 before this task.
					bb_gameconfig.g_GameSoccer.m__Transfer.p_OnTransferPickSuperStar(this.m_SimTaskInformation);
					this.m_SimTaskInformation=-1;
				}else if(id==13){
					bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnSeasonEnd();
				}else if(id==18){
					bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnSaveReputation();
					bb_gameconfig.g_GameSoccer.m__Calendar.p_Reset();
					bb_gameconfig.g_GameSoccer.m__gameData.p_OnSeasonEnd();
					bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnSeasonEnd();
					bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnSeasonEnd();
					bb_gameconfig.g_GameSoccer.m__Bank.p_OnSeasonEnd();
					bb_gameconfig.g_GameSoccer.m__Stadium.p_OnSeasonEnd();
				}else if(id==19){
					bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_OnYearlyUpdate();
					bb_gameconfig.g_GameSoccer.m__Bank.p_OnSixMonthUpdate();
					bb_gameconfig.g_GameSoccer.m__Calendar.p_InitCalendarAppointment();
					c_TGuiLib.m_GetScreen(13).p_OnRefreshWith(-1);
					bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnSeasonStart();
					c_TTeamTraining.m_OnSeasonStart(bb_gameconfig.g_GameSoccer.p_GetOwnTeam());
				}else if(id==14){
					bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_OnSeasonEnd();
				}else if(id==15){
					bb_gameconfig.g_GameSoccer.m__Transfer.m__QueryList.p_OnSwitchPlayer(false);
					bb_gameconfig.g_GameSoccer.m__Transfer.m__QueryList.p_OnSwitchPlayer(true);
				}else if(id==16){
					bb_gameconfig.g_GameSoccer.m__Transfer.m__QueryList.p_OnShareOtherPlayer();
				}else if(id==17){
					bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_OnFinalCheckContract();
				}
			}
		}
		return 1;
	}
	/**
	 * When this has been called, the current match day closes with p_NextMatchDay(1) instead of 0.
	 */
	public final void p_OnOwnTeamPlayed() {
		this.m__pOwnTeamPlayed=true;
		return;
	}
}
