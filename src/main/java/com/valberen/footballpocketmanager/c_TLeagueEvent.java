/*
 * A league competition that ranks teams in a table built from the matchdays played and turns final
 * positions into end-of-season actions. m_leagueEndAction maps positions to actions. Action ID 1
 * marks the winner, and 3 and 4 pass their value to the promote or relegate records. p_OnEventEnd
 * writes these records into m_eventLastResult, and p_OnPrepareSeasonEnd and p_OnSeasonEnd then
 * exchange team lists with the linked events and swap teams. Both of those hooks return at once
 * while m_eventLastResult is null. Results are position numbers, with 99 standing for the
 * champion.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TLeagueEvent extends c_TSportEvent{
	/**
	 * Maps a final table position to its action ID and value.
	 */
	c_IntMap14 m_leagueEndAction=null;
	/**
	 * Maps a team ID to a mark: 1 for a division 1 winner, or 3 and 4 set during p_OnSeasonEnd
	 * swaps and read by p_IsPromoter and p_IsRelegator.
	 */
	c_IntMap4 m_leagueSavedAction=null;
	c_TEternalTable m_leagueEternal=null;
	public final c_TLeagueEvent m_TLeagueEvent_new(){
		super.m_TSportEvent_new();
		this.m_eventType=1;
		this.m_leagueEndAction=(new c_IntMap14()).m_IntMap_new();
		this.m_leagueSavedAction=(new c_IntMap4()).m_IntMap_new();
		this.m_leagueEternal=(new c_TEternalTable()).m_TEternalTable_new();
		return this;
	}
	@Override
	public final boolean p_OnLoad3(String[] t_data,int t_start){
		return super.p_OnLoad3(t_data,t_start);
	}
	/**
	 * Parsing starts at index 1, and null is returned when the base loader rejects the data.
	 */
	public static c_TLeagueEvent m_Load(String[] t_data){
		c_TLeagueEvent t_event=(new c_TLeagueEvent()).m_TLeagueEvent_new();
		if(t_event.p_OnLoad3(t_data,1)){
			return t_event;
		}
		return null;
	}
	@Override
	public final void p_AddAction(int t_pos,int t_actionid,int t_actionvalue){
		// Duplicate positions are ignored, so the first action added for a position wins, whether
		// it came from XML or from a save.
		if(!this.m_leagueEndAction.p_Contains(t_pos)){
			this.m_leagueEndAction.p_Add33(t_pos,(new c_TSportEventAction()).m_TSportEventAction_new(t_actionid,t_actionvalue));
		}
	}
	@Override
	public final void p_OnReadEventEndPosition(c_XMLNode t_posnode){
		if(t_posnode==null){
		}else{
			// Each pos child with a non-empty id and an action that m_fnConvertAction accepts adds
			// entries; action_value defaults to -1.
			c_XMLNode t_node=t_posnode.p_GetChild2("pos");
			while(t_node.m_valid){
				String t_pos=t_node.p_GetAttribute("id","");
				int t_action=c_TSportEvent.m_fnConvertAction(t_node.p_GetAttribute("action",""),-1);
				int t_actionvalue=t_node.p_GetAttribute4("action_value",-1);
				if(t_pos.compareTo("")!=0 && t_action!=-1){
					// "id" may hold a comma separated list of positions
					if(t_pos.indexOf(String.valueOf(',') + "",0)!=-1){
						// For example, id "16,17,18" adds the same action and value for positions
						// 16, 17 and 18.
						String[] t_rankData=bb_std_lang.split(t_pos,String.valueOf(','));
						for(String t_rank : t_rankData){
							p_AddAction(LangUtil.parseInt(t_rank.trim()),t_action,t_actionvalue);
						}
					}else{
						p_AddAction(LangUtil.parseInt(t_pos.trim()),t_action,t_actionvalue);
					}
				}
				t_node=t_node.p_GetNextSibling("");
			}
		}
	}
	@Override
	public final boolean p_HasAction(int t_action){
		if(this.m_leagueEndAction!=null && this.m_leagueEndAction.p_Count()>0){
			c_ValueEnumerator14 t_=this.m_leagueEndAction.p_Values().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TSportEventAction t_no=t_.p_NextObject();
				if(t_no.m__ActionID==t_action){
					return true;
				}
			}
		}
		return false;
	}
	@Override
	public final c_TTable p_GetTable(int t_tableid,int t_tablegroup,int t_groupsize){
		// Group 1 reuses the cached final table, but table ID 99 bypasses the cache and forces a
		// rebuild.
		if(t_tablegroup==1 && this.m_eventLastTable!=null && t_tableid!=99){
			return this.m_eventLastTable;
		}
		if(t_tablegroup==-1){
			t_tablegroup=1;
		}
		c_TMatchDay[] t_currentTableDays=new c_TMatchDay[0];
		// Before the first matchday the slice stays empty. While the event runs, current day 5 of
		// 34 includes the first 6 matchdays, and current day 34 of 34 falls back to the first 34.
		// Once the event has ended, all days count.
		if(this.m_eventCurrentMatchDay>0){
			if(!this.m__EVENTEND){
				int t_temp_day=this.m_eventCurrentMatchDay+1;
				if(t_temp_day<=this.m_eventMatchDaySum){
					t_currentTableDays=(c_TMatchDay[])bb_std_lang.sliceArray(this.m_eventMatchDay,0,t_temp_day);
				}else{
					t_currentTableDays=(c_TMatchDay[])bb_std_lang.sliceArray(this.m_eventMatchDay,0,this.m_eventCurrentMatchDay);
				}
			}else{
				t_currentTableDays=(c_TMatchDay[])bb_std_lang.sliceArray(this.m_eventMatchDay,0,this.m_eventMatchDaySum);
			}
		}
		// The fifth argument is half the team count minus one, e.g. 7 for 16 teams.
		return c_TTable.m_CreateTable(1,this.m_eventTeam,t_currentTableDays,0,((int)(this.m_eventTeamSum/2)-1),t_tablegroup);
	}
	@Override
	public final int p_GetPositionAction(int t_pos){
		if(this.m_leagueEndAction.p_Contains(t_pos)){
			return this.m_leagueEndAction.p_Get2(t_pos).m__ActionID;
		}
		return -1;
	}
	@Override
	public final int p_GetPositionActionValue(int t_pos){
		if(this.m_leagueEndAction.p_Contains(t_pos)){
			return this.m_leagueEndAction.p_Get2(t_pos).m__ActionVALUE;
		}
		return -1;
	}
	@Override
	public final String p_GetTableName(int t_id){
		return bb_gamefunction.g_fnGetWord("str_table","");
	}
	@Override
	public final c_TTable p_GetEternalTable(int t_tableid){
		return this.m_leagueEternal.p_GetTable2(t_tableid);
	}
	@Override
	public final void p_ReportEternalHome(int t_team,int t_opp,int t_gf,int t_ag){
		if(this.m_leagueEternal!=null){
			this.m_leagueEternal.p_ReportHomeGame(t_team,t_opp,t_gf,t_ag);
		}
	}
	@Override
	public final void p_ReportEternalGuest(int t_team,int t_opp,int t_gf,int t_ag){
		if(this.m_leagueEternal!=null){
			this.m_leagueEternal.p_ReportGuestGame(t_team,t_opp,t_gf,t_ag);
		}
	}
	@Override
	public final int p_GetTeamPosition(int t_teamid){
		if(this.m_eventLastTable==null){
			this.m_eventLastTable=p_GetTable(99,1,-1);
		}
		if(this.m_eventLastTable!=null){
			return this.m_eventLastTable.p_GetTeamPosition(t_teamid);
		}
		return -1;
	}
	// Returns 99 for the champion once the event has ended
	@Override
	public final int p_GetEventResult(int t_teamid){
		// Both -1 and a team missing from the table yield the team count, e.g. 18 in an 18-team
		// league.
		if(t_teamid==-1){
			return this.m_eventTeamSum;
		}
		int t_temp_pos=p_GetTeamPosition(t_teamid);
		if(t_temp_pos!=-1){
			// The 99 code appears only after the event has ended and only at a position whose
			// action ID is 1; before that the plain position is returned.
			if(this.m__EVENTEND && this.m_leagueEndAction.p_Contains(t_temp_pos) && this.m_leagueEndAction.p_Get2(t_temp_pos).m__ActionID==1){
				return 99;
			}
			return t_temp_pos;
		}
		return this.m_eventTeamSum;
	}
	@Override
	public final int p_GetTeamResultAction(int t_teamid){
		int t_result=p_GetEventResult(t_teamid);
		// An action of 1, 3 or 4 at the team's position returns that ID, and anything else returns
		// 0.
		if(t_result==99){
			return 1;
		}
		if(this.m_leagueEndAction.p_Contains(t_result)){
			switch(this.m_leagueEndAction.p_Get2(t_result).m__ActionID){
				case 1:
					return 1;
				case 3:
					return 3;
				case 4:
					return 4;
			}
		}
		return 0;
	}
	@Override
	public final String p_GetResultAsString(int t_res){
		if(t_res==99){
			return bb_gamefunction.g_fnGetWord("bonus_champion","");
		}
		return String.valueOf(t_res) + ". " + bb_gamefunction.g_fnGetWord("str_tableposition","");
	}
	@Override
	public final String p_GetPositionAsString(int t_pos){
		if(t_pos==99){
			t_pos=1;
		}
		return String.valueOf(t_pos) + ". " + bb_gamefunction.g_fnGetWord("str_tableposition","");
	}
	@Override
	public final void p_OnSeasonFinishMatchDay(){
		// Table ID 99 bypasses the cache, so the stored table reflects the latest matchday.
		this.m_eventLastTable=p_GetTable(99,1,-1);
	}
	@Override
	public final void p_OnEventEnd(){
		if(this.m_eventLastTable==null){
			this.m_eventLastTable=p_GetTable(99,1,-1);
		}
		this.m_eventLastResult=c_TEventFinalResult.m_Create(this.m__ID,this.m_eventTeamSum);
		int t_startpos=0;
		// The counter is raised before use, so index 0 is position 1; an entry of -1 is skipped
		// but still uses up its position.
		while(t_startpos<=this.m_eventTeamSum-1){
			int t_teamIndex=this.m_eventLastTable.m_tableSorted[t_startpos];
			t_startpos=t_startpos+1;
			if(t_teamIndex==-1){
			}else{
				this.m_eventLastResult.p_SavePosition(t_startpos,t_teamIndex);
				c_TSportEventAction t_action=null;
				if(this.m_leagueEndAction.p_Contains(t_startpos)){
					t_action=this.m_leagueEndAction.p_Get2(t_startpos);
				}
				if(t_action!=null){
					switch(t_action.m__ActionID){
					case 3:
						this.m_eventLastResult.p_SaveEventWillPromoteTo(t_teamIndex,t_action.m__ActionVALUE);
						break;
					case 4:
						this.m_eventLastResult.p_SaveEventWillRelegateTo(t_teamIndex,t_action.m__ActionVALUE);
						break;
					case 1:
						this.m_eventLastResult.p_SaveEventWinner(t_teamIndex);
						if(this.m_eventDivision==1){
							this.m_leagueSavedAction.p_Add7(t_teamIndex,1);
						}
						break;
					}
				}
			}
		}
	}
	@Override
	public final int p_OnPrepareSeasonEnd(){
		if(this.m_eventLastResult==null){
			return 0;
		}
		int[] t_relegate=bb_std_lang.emptyIntArray;
		int[] t_relegaters=bb_std_lang.emptyIntArray;
		// Copies list 102 of the promote-to event into this result, but only when it is non-empty
		// and matches the length of this league's list 103. The second block mirrors this with
		// list 102 and the relegate-to event's list 103.
		if(this.m_eventLastResult.p_HasEventResult(103)){
			c_TSportEvent t_sportEvent=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_eventLastResult.m_resultPromoteTo);
			t_relegate=this.m_eventLastResult.p_GetEventResult(103);
			t_relegaters=t_sportEvent.m_eventLastResult.p_GetEventResult(102);
			if(bb_std_lang.length(t_relegate)>0 && bb_std_lang.length(t_relegate)==bb_std_lang.length(t_relegaters)){
				for(int t_a=0;t_a<=bb_std_lang.length(t_relegaters)-1;t_a=t_a+1){
					this.m_eventLastResult.p_SaveEventRelegater(t_relegaters[t_a]);
				}
			}
		}
		if(this.m_eventLastResult.p_HasEventResult(102)){
			c_TSportEvent t_sportEvent=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_eventLastResult.m_resultRelegateTo);
			int[] t_relegaters2=this.m_eventLastResult.p_GetEventResult(102);
			t_relegate=t_sportEvent.m_eventLastResult.p_GetEventResult(103);
			if(bb_std_lang.length(t_relegate)>0 && bb_std_lang.length(t_relegate)==bb_std_lang.length(t_relegaters2)){
				for(int t_a=0;t_a<=bb_std_lang.length(t_relegate)-1;t_a=t_a+1){
					this.m_eventLastResult.p_SaveEventPromoter(t_relegate[t_a]);
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_OnSeasonEnd(){
		if(this.m_eventLastResult==null){
			return 0;
		}
		// Clearing first drops all marks, including the winner marks set in p_OnEventEnd.
		this.m_leagueSavedAction.p_Clear();
		int[] t_promoters=bb_std_lang.emptyIntArray;
		int[] t_relegaters=bb_std_lang.emptyIntArray;
		// Pairs lists by index, and a length mismatch skips every swap. E.g. 103 = [5, 7] and 98 =
		// [12, 14] swaps 5 for 12 and 7 for 14, then marks 12 and 14 with 4.
		if(this.m_eventLastResult.p_HasEventResult(103) && this.m_eventLastResult.p_HasEventResult(98)){
			t_relegaters=this.m_eventLastResult.p_GetEventResult(103);
			t_promoters=this.m_eventLastResult.p_GetEventResult(98);
			if(bb_std_lang.length(t_relegaters)==bb_std_lang.length(t_promoters)){
				for(int t_a=0;t_a<=bb_std_lang.length(t_relegaters)-1;t_a=t_a+1){
					p_ChangeTeam(t_relegaters[t_a],t_promoters[t_a],0);
					this.m_leagueSavedAction.p_Add7(t_promoters[t_a],4);
				}
			}
		}
		if(this.m_eventLastResult.p_HasEventResult(102) && this.m_eventLastResult.p_HasEventResult(99)){
			t_promoters=this.m_eventLastResult.p_GetEventResult(102);
			t_relegaters=this.m_eventLastResult.p_GetEventResult(99);
			if(bb_std_lang.length(t_promoters)==bb_std_lang.length(t_relegaters)){
				for(int t_a2=0;t_a2<=bb_std_lang.length(t_promoters)-1;t_a2=t_a2+1){
					p_ChangeTeam(t_promoters[t_a2],t_relegaters[t_a2],0);
					this.m_leagueSavedAction.p_Add7(t_relegaters[t_a2],3);
				}
			}
		}
		// Once lists 103 and 102 are removed, a repeated call finds nothing to pair and swaps no
		// teams.
		this.m_eventLastResult.p_DeleteEventResult(103);
		this.m_eventLastResult.p_DeleteEventResult(102);
		return 0;
	}
	@Override
	public final boolean p_WillTeamRelegate(int t_teamid){
		if(this.m_eventLastResult!=null && this.m_eventLastResult.p_HasEventResult(102)){
			for(int t_team : this.m_eventLastResult.p_GetEventResult(102)){
				if(t_team==t_teamid){
					return true;
				}
			}
		}
		return false;
	}
	@Override
	public final int p_GetEventTeamWithBestResult(int t_bestteam){
		int t_result=t_bestteam;
		// A champion (99) is returned at once. Otherwise the last team in position 1 is returned,
		// and t_bestteam is the fallback.
		for(int t_team : this.m_eventTeam){
			int t_res=p_GetEventResult(t_team);
			if(t_res==99){
				return t_team;
			}
			if(t_res==1){
				t_result=t_team;
			}
		}
		return t_result;
	}
	@Override
	public final c_TTeamPlayer p_GetOwnTeamGoaler(){
		int[][] t_goalerRanking=p_GetGoalerTable();
		if(bb_std_lang.length(t_goalerRanking)>0){
			// Row 0 is the top scorer and column 1 holds the player ID; that player is returned
			// only if they belong to the own team.
			c_TTeamPlayer t_player=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_goalerRanking[0][1]);
			if(t_player.m_plTeamID==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
				return t_player;
			}
		}
		return null;
	}
	@Override
	public final int p_GetGoalerBonus(){
		if(this.m_eventDivision==99 || this.m_eventDivision==-1){
			return -1;
		}
		// Division 1 gives 50000 + 3 * 100000 = 350000, division 2 gives 250000 and division 4
		// gives 50000.
		return 50000+(4-this.m_eventDivision)*100000;
	}
	@Override
	public final boolean p_IsPromoter(int t_team){
		return this.m_leagueSavedAction.p_Contains(t_team) && this.m_leagueSavedAction.p_Get2(t_team)==3;
	}
	@Override
	public final boolean p_IsRelegator(int t_team){
		return this.m_leagueSavedAction.p_Contains(t_team) && this.m_leagueSavedAction.p_Get2(t_team)==4;
	}
	@Override
	public final void p_OnReset(){
		super.p_OnReset();
	}
	@Override
	public final String p_OnSave(){
		// Appends three ;-separated fields (saved marks, end actions, eternal table), which
		// p_OnLoadSub reads back from fields 29, 30 and 31.
		String t_data=super.p_OnSave();
		t_data=t_data+";";
		t_data=t_data+bb_gamefunction.g_fnIntMapToString(this.m_leagueSavedAction);
		t_data=t_data+";";
		if(this.m_leagueEndAction.p_Count()>0){
			// Writes the count and then each key with that action's save, and slices off the
			// trailing comma. With no actions the field stays empty.
			t_data=t_data+String.valueOf(this.m_leagueEndAction.p_Count())+",";
			c_KeyEnumerator10 t_=this.m_leagueEndAction.p_Keys().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				int t_key=t_.p_NextObject();
				t_data=t_data+String.valueOf(t_key)+ "," + this.m_leagueEndAction.p_Get2(t_key).p_OnSave2(",")+",";
			}
			t_data=bb_std_lang.slice(t_data,0,t_data.length()-1);
		}
		t_data=t_data+";";
		t_data=t_data+this.m_leagueEternal.p_OnSave();
		return t_data;
	}
	@Override
	public final boolean p_OnLoadSub(String[] t_data){
		if(t_data.length==0){
			return false;
		}
		this.m_leagueSavedAction=bb_gamefunction.g_fnStringToIntMap(t_data[29]);
		if(t_data[30].compareTo("")!=0){
			// Format: count, then triples of position, action id, action value
			String[] t_result=bb_std_lang.split(t_data[30],",");
			// For example, "2,1,1,0,18,4,2" gives count 2 and triples at indexes 1-3 and 4-6:
			// position 1 with action 1 and value 0, and position 18 with action 4 and value 2.
			if(bb_std_lang.length(t_result)>1){
				int t_c=LangUtil.parseInt(t_result[0].trim());
				if(t_c>0){
					for(int t_a=0;t_a<=t_c-1;t_a=t_a+1){
						p_AddAction(LangUtil.parseInt(t_result[t_a*3+1].trim()),LangUtil.parseInt(t_result[t_a*3+2].trim()),LangUtil.parseInt(t_result[t_a*3+3].trim()));
					}
				}
			}
		}
		// Field 31 is optional, so shorter data still loads without an eternal table.
		if(bb_std_lang.length(t_data)>=32){
			if(t_data[31].compareTo("")!=0){
				this.m_leagueEternal.p_OnLoad4(t_data[31]);
			}
		}
		return true;
	}
	@Override
	public final boolean p_HasTable(int t_tableid){
		return true;
	}
}
