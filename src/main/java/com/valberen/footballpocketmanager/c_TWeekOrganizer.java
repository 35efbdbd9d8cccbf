/*
 * Keeps an ordered queue of pending screens, where each unit holds a screen ID, a value and a
 * check value. The Add methods append or prepend units. p_OpenNext pops the front unit, hands its
 * data to c_TNewspaperView and returns the screen to show. While m_organizerSeasonEnd is set,
 * p_HasNext2, and so p_OpenNext, see nothing queued.
 */
package com.valberen.footballpocketmanager;

class c_TWeekOrganizer{
	c_List9 m_organizerList=null;
	boolean m_organizerSeasonEnd=false;
	public final c_TWeekOrganizer m_TWeekOrganizer_new(){
		m_organizerList=(new c_List9()).m_List_new();
		return this;
	}
	public final void p_Reset(){
		if(m_organizerList!=null){
			m_organizerList.p_Clear();
		}
		m_organizerSeasonEnd=false;
	}
	public final void p_AddFirst(int t_screenID,int t_val,int t_valCheck){
		m_organizerList.p_AddFirst2(new c_TOrganizerUnit().m_TOrganizerUnit_new(t_screenID,t_val,t_valCheck));
	}
	public final void p_AddLast9(int t_screenID,int t_val,int t_valCheck){
		m_organizerList.p_AddLast10(new c_TOrganizerUnit().m_TOrganizerUnit_new(t_screenID,t_val,t_valCheck));
	}
	/**
	 * Returns early in fast-season dev mode or when the newspaper setting is off. Otherwise the
	 * article is built now, and only a marker unit with screen 1 is queued.
	 */
	public final void p_AddNewspaperArticle(int t_eventID,c_TMatchAnalysis t_matchAnalyse,boolean t_AddFirst){
		if(bb_gameconstant.g_GAMEDEVFASTSEASON){
			return;
		}
		if(!bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingNewspaper){
			return;
		}
		c_TNewspaperEditing.m_GenerateArticle(t_eventID,t_matchAnalyse);
		if(t_AddFirst){
			p_AddFirst(1,-1,-1);
		}else{
			p_AddLast9(1,-1,-1);
		}
	}
	/**
	 * With -1 this asks only whether anything is queued; any other ID searches the whole queue for
	 * that ID. Both cases answer false while the season-end flag is set.
	 */
	public final boolean p_HasNext2(int t_SCREENID){
		if(m_organizerList.p_Count()<=0){
			return false;
		}
		if(m_organizerSeasonEnd){
			return false;
		}
		if(t_SCREENID!=-1){
			c_Enumerator4 t_enumerator=m_organizerList.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_TOrganizerUnit t_unit=t_enumerator.p_NextObject();
				if(t_unit.m_ScreenID==t_SCREENID){
					bb_std_lang.print("FOUND: "+String.valueOf(t_unit.m_ScreenID));
					return true;
				}
			}
			return false;
		}
		return true;
	}
	/**
	 * Screens 5, 3 and 2 start the newspaper with modes 3, 6 and 5, each followed by the unit's
	 * value. Any other ID, or an empty queue, returns t_CURRENTSCREEN, so the unit is consumed
	 * without a screen change.
	 */
	public final int p_OpenNext(int t_CURRENTSCREEN){
		if(p_HasNext2(-1)){
			c_TOrganizerUnit t_unit=m_organizerList.p_RemoveFirst();
			// An article that exists but fails the fast-season or setting check is discarded
			// rather than left waiting.
			if(t_unit.m_ScreenID==1){
				if(c_TNewspaperEditing.m_IsArticle()){
					if(!bb_gameconstant.g_GAMEDEVFASTSEASON){
						if(bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingNewspaper){
							return c_TNewspaperView.m_OnStartNewspaper(new int[]{1,t_CURRENTSCREEN},t_CURRENTSCREEN);
						}
					}
					c_TNewspaperEditing.m_OnResetArticle();
				}
			}else{
				if(t_unit.m_ScreenID==5){
					return c_TNewspaperView.m_OnStartNewspaper(new int[]{3,t_unit.m_ScreenVAL,t_CURRENTSCREEN},t_CURRENTSCREEN);
				}else{
					if(t_unit.m_ScreenID==3){
						return c_TNewspaperView.m_OnStartNewspaper(new int[]{6,t_unit.m_ScreenVAL,t_CURRENTSCREEN},t_CURRENTSCREEN);
					}else{
						if(t_unit.m_ScreenID==2){
							return c_TNewspaperView.m_OnStartNewspaper(new int[]{5,t_unit.m_ScreenVAL,t_CURRENTSCREEN},t_CURRENTSCREEN);
						}
					}
				}
			}
		}
		return t_CURRENTSCREEN;
	}
	/**
	 * The flag is cleared first because p_HasNext2 hides everything while it is set. With
	 * t_ResetList false the flag is restored. With true it stays cleared, and the queue is emptied
	 * only if the ID 6 unit was found.
	 */
	public final boolean p_HasSeasonEnd(boolean t_ResetList){
		if(m_organizerSeasonEnd){
			m_organizerSeasonEnd=false;
			boolean t_found=p_HasNext2(6);
			if(!t_ResetList){
				m_organizerSeasonEnd=true;
			}
			if(t_found){
				if(t_ResetList){
					m_organizerList.p_Clear();
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Unlike p_HasNext2, this ignores the season-end flag. Example: a cup draw queued for round 2
	 * matches (5, 2) but not (5, 3).
	 */
	public final boolean p_HasNextWithCheckSum(int t_SCREENID,int t_CHECKSUM){
		if(m_organizerList.p_Count()<=0){
			return false;
		}
		if(t_SCREENID!=-1){
			c_Enumerator4 t_enumerator=m_organizerList.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_TOrganizerUnit t_unit=t_enumerator.p_NextObject();
				if(t_unit.m_ScreenID==t_SCREENID){
					if(t_unit.m_ScreenCHECKVAL==t_CHECKSUM){
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}
	public final boolean p_HasMatchData(){
		if(m_organizerList.p_Count()>0){
			c_Enumerator4 t_enumerator=m_organizerList.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_TOrganizerUnit t_unit=t_enumerator.p_NextObject();
				if(t_unit.m_ScreenID==3){
					return true;
				}
				if(t_unit.m_ScreenID==2){
					return true;
				}
				if(t_unit.m_ScreenID==5){
					return true;
				}
				if(t_unit.m_ScreenID==6){
					return true;
				}
			}
		}
		return false;
	}
	public final void p_Add30(int t_SCREENID,int t_SCREENVAL,int t_CHECKSUM){
		m_organizerList.p_AddLast10(new c_TOrganizerUnit().m_TOrganizerUnit_new(t_SCREENID,t_SCREENVAL,t_CHECKSUM));
	}
	public final void p_AddMatchResult(int t_eventID){
		p_Add30(3,t_eventID,-1);
	}
	public final void p_AddMatchTable(int t_eventID){
		p_Add30(2,t_eventID,-1);
	}
	/**
	 * Here -1 for either argument means no match rather than a wildcard.
	 */
	public final boolean p_HasScreenWithVal(int t_SCREENID,int t_eventID){
		if(m_organizerList.p_Count()<=0){
			return false;
		}
		if(t_SCREENID==-1){
			return false;
		}
		if(t_eventID==-1){
			return false;
		}
		c_Enumerator4 t_enumerator=m_organizerList.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TOrganizerUnit t_unit=t_enumerator.p_NextObject();
			if(t_unit.m_ScreenID==t_SCREENID){
				if(t_unit.m_ScreenVAL==t_eventID){
					return true;
				}
			}
		}
		return false;
	}
	public final void p_AddCupDraw(int t_eventID,int t_round){
		// Skip if a cup draw screen for this event is already queued
		if(p_HasScreenWithVal(5,t_eventID)){return;}
		// Mode 2 always, mode 1 only without the own team: the draw is resolved directly instead of shown
		boolean t_useDraw=false;
		int t_drawMode=bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingCupDraw;
		if(t_drawMode==1){
			if(!bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_eventID).p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),false)){
				t_useDraw=true;
			}
		}else{
			if(t_drawMode==2){
				t_useDraw=true;
			}
		}
		if(bb_gameconstant.g_GAMEDEVFASTSEASON){
			t_useDraw=true;
		}
		if(t_useDraw==true){
			// Resolving directly marks the current round with state 2. Otherwise a screen 5 unit
			// is queued, carrying the round as its check value.
			c_TMatchDay t_matchDay=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_eventID).p_GetCurrentMatchDay();
			bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_eventID).m_eventRound[t_matchDay.m_MatchRoundID].m__STATE=2;
		}else{
			p_Add30(5,t_eventID,t_round);
		}
	}
	/**
	 * The flag is set after queueing, so p_HasNext2 reports nothing further until p_HasSeasonEnd
	 * or p_Reset clears it.
	 */
	public final void p_AddSeasonEnd(){
		p_AddLast9(6,-1,101);
		m_organizerSeasonEnd=true;
	}
}
