/*
 * Runs the game screen that shows an event's standings, matchdays, extra statistics (scorers, fair
 * play, team strength), past winners and an all-time table. p_OnStart picks the own team's league,
 * and p_SetStandardScreen opens the table view or the matchday view. p_SetScreen switches the view
 * state, sets up the shared menu buttons and radios, and calls the builder for that state. Each
 * builder fetches data from the event, fills a fresh c_myTableStruct and hands it to the menu.
 * p_OnUpdate turns each menu event into new state and a call back into p_SetScreen. While a
 * drop-down sub-screen is open, p_OnUpdate sends input only to that sub-screen.
 */
package com.valberen.footballpocketmanager;

class c_TTableView extends c_TGameScreen{
	/**
	 * Id of the shown sport event, looked up through m__gameUnion.p_GetSportEvent by every
	 * builder; -1 until p_SetSportEvent runs.
	 */
	int m__pointerEvent;
	/**
	 * Index into the event's m_eventMatchDay array for the matchday view; p_SetSportEvent,
	 * p_OnPreviousMatch and p_OnNextMatch keep it within 0..m_eventMatchDaySum-1.
	 */
	int m__pointerMatch;
	/**
	 * Set from the event's p_HasTable(-1); it decides whether the table button is shown and
	 * whether the standard screen is state 1 or state 2.
	 */
	boolean m__bEventTable;
	/**
	 * True only for events of type 1; it enables the menu button that leads to the extra tables of
	 * state 3.
	 */
	boolean m__bEventMoreStat;
	/**
	 * Passed to p_GetTable and p_GetEternalTable. Bottom radio 1 sets 2, radio 2 sets 1 and radio
	 * 3 sets 3, and p_SetScreen maps it back the same way when it restores the radio.
	 */
	int m_TableSortMode;
	/**
	 * When true, the table's previous/next events step through groups instead of pages;
	 * p_SetScreen sets it only for events that are not of type 1.
	 */
	boolean m_TableGroupEnabled;
	/**
	 * Group number passed to p_GetTable and p_GetTableName. It is -1 for type 1 events and is
	 * otherwise kept between 1 and the event's p_GetTableSum.
	 */
	int m_TableGroup;
	/**
	 * Last table fetched for the league or all-time view; the row loops read its sorted ids and
	 * per-team arrays, and p_OnQuit drops the reference.
	 */
	c_TTable m_TmpTable;
	/**
	 * Struct that the previous/next table events page through in every state except state 2.
	 */
	c_myTableStruct m__CurrentTable;
	/**
	 * Matchday struct kept apart, so that paging in state 2 works on the match list and not on the
	 * last league or statistics table.
	 */
	c_myTableStruct m__CurrentMatchTable;
	/**
	 * Chooses the extra table in state 3: 1 scorers, 2 fair play, 3 team strength. It is read from
	 * the bottom radio state.
	 */
	int m_TableMore;
	/**
	 * Runs the base screen setup before p_OnCreate and returns this, so creation and chaining
	 * happen in one expression.
	 */
	public final c_TTableView m_TTableView_new(){
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	/**
	 * Only records the press, and only while no tutorial is active; p_OnUpdate acts on the flag on
	 * its next call, either passing it to an open sub-screen or quitting to screen 10.
	 */
	final public int p_OnBackPressed(){
		if(bb_gameconfig.g_GameTutorial==null){
			this.m_BackPressed=true;
		}
		return 0;
	}
	/**
	 * Shows the current event's name on menu button 8 with ".." as extra text; if the lookup
	 * returns null, the box is left as it was.
	 */
	final public void p_UpdateChooseBox(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
		if(t_event!=null){
			c_TGuiLib.m_MenuStandard.p_EnableBigButtonWithText(t_event.p_GetName(),8,"..");
		}
		return;
	}
	/**
	 * Button 0 (back) and button 2 (matchdays) are always enabled. Buttons 1 and 3 depend on the
	 * flags set in p_SetSportEvent, so this must run after those flags are assigned.
	 */
	final public void p_UpdateViewMenu(){
		c_TGuiLib.m_MenuStandard.p_EnableButton(0,"sym_back","",bb_gamefunction.g_fnGetWord("str_tooltip_back",""),"");
		if(this.m__bEventTable){
			c_TGuiLib.m_MenuStandard.p_EnableButton(1,"sym_table","",bb_gamefunction.g_fnGetWord("str_table",""),"");
		}else{
			c_TGuiLib.m_MenuStandard.p_DisableButton(1,false);
		}
		c_TGuiLib.m_MenuStandard.p_EnableButton(2,"sym_matches","",bb_gamefunction.g_fnGetWord("str_matchdays",""),"");
		if(this.m__bEventMoreStat){
			c_TGuiLib.m_MenuStandard.p_EnableButton(3,"sym_table_extended","",bb_gamefunction.g_fnGetWord("str_more","")+" "+bb_gamefunction.g_fnGetWord("str_tables",""),"");
		}else{
			c_TGuiLib.m_MenuStandard.p_DisableButton(3,false);
		}
		p_UpdateChooseBox();
		return;
	}
	/**
	 * Switches to another event. The match pointer starts at the event's current matchday but is
	 * capped at the last valid index. For example, current matchday 34 with m_eventMatchDaySum 34
	 * gives pointer 33. The flags are refreshed before the menu is rebuilt. The event must exist,
	 * because its fields are read without a null check.
	 */
	final public void p_SetSportEvent(int t_pointerEvent){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_pointerEvent);
		this.m__pointerEvent=t_pointerEvent;
		this.m__pointerMatch=t_event.m_eventCurrentMatchDay;
		if(this.m__pointerMatch>t_event.m_eventMatchDaySum-1){
			this.m__pointerMatch=t_event.m_eventMatchDaySum-1;
		}
		this.m__bEventTable=t_event.p_HasTable(-1);
		this.m__bEventMoreStat=false;
		if(t_event.m_eventType==1){
			this.m__bEventMoreStat=true;
		}
		p_UpdateViewMenu();
		return;
	}
	/**
	 * Builds the 9-column standings for the current group and sort mode, marks rows by position
	 * action and own team, and publishes the table and its title.
	 */
	final public void p_BuildLeagueTable(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
		// For type 2 events whose current round has state 1 or -1, no rows are filled and a
		// no-data message is shown instead; the table is still fetched.
		boolean t_NoData=false;
		if(t_event.m_eventType==2){
			if(t_event.m_eventRound[t_event.m_eventCurrentRound].m__STATE==1 || t_event.m_eventRound[t_event.m_eventCurrentRound].m__STATE==-1){
				t_NoData=true;
			}
		}
		this.m_TmpTable=t_event.p_GetTable(this.m_TableGroup,this.m_TableSortMode,-1);
		// At least 9 rows are allocated, so a short or empty table still fills the same grid. For
		// example, 6 sorted teams still gives 9 rows.
		int t_MaxRows=bb_std_lang.length(this.m_TmpTable.m_tableSorted);
		if(t_MaxRows<9){
			t_MaxRows=9;
		}
		c_myTableStruct t_table=new c_myTableStruct().m_myTableStruct_new(9,t_MaxRows,44,-1,9,2,new int[]{23},-1);
		this.m__CurrentTable=t_table;
		t_table.p_SetCellWidth(new int[]{60,348,60,60,60,60,110,60,60});
		// The three colours and the cup colours added here form the palette for the row paint
		// indices used below: 0 for the own team, 1 and 2 for position actions, and a value
		// supplied by the event for action 6.
		t_table.p_AddPaintColor(255,255,125);
		t_table.p_AddPaintColor(50,175,50);
		t_table.p_AddPaintColor(255,100,100);
		bb_gameconfig.g_GameSoccer.m__gameUnion.p_AddCupColor(t_table);
		// The header gets the same width array as the cells, so column edges line up. Column 0
		// (rank) has no header text.
		t_table.p_AddHeader(new int[]{60,348,60,60,60,60,110,60,60},44,3,-1);
		t_table.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_team",""),-1,0);
		t_table.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shgames",""),-1,0);
		t_table.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shwin",""),-1,0);
		t_table.p_AddTextCellToHeader(4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shdraw",""),-1,0);
		t_table.p_AddTextCellToHeader(5,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shlose",""),-1,0);
		t_table.p_AddTextCellToHeader(6,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_goal",""),-1,0);
		t_table.p_AddTextCellToHeader(7,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_diff",""),-1,0);
		t_table.p_AddTextCellToHeader(8,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shpoints",""),-1,0);
		if(t_NoData==false){
			for(int t_i=0;t_i<=bb_std_lang.length(this.m_TmpTable.m_tableSorted)-1;t_i=t_i+1){
				// Sorted entries are team ids; p_GetTeamArrayID turns each id into the index used
				// by the per-team stat arrays below.
				int t_TeamArrayID=this.m_TmpTable.p_GetTeamArrayID(this.m_TmpTable.m_tableSorted[t_i]);
				// The rank number is written for every sorted slot. A slot whose id is not
				// positive gets only this number and no other cells.
				t_table.p_AddTextCell(0,t_i,"txtblack",3,8,2,2,String.valueOf(t_i+1)+".",-1,0,-1);
				if(this.m_TmpTable.m_tableSorted[t_i]>0){
					if(t_event.m_eventInternational==true){
						// International events show the name next to the country image. Other
						// events shorten the name to 16 characters and add a promoter or relegator
						// marker.
						t_table.p_AddImageTextCell(1,t_i,5,-5,48,2,"txtblack",3,8,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(this.m_TmpTable.m_tableSorted[t_i]),bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m_TmpTable.m_tableSorted[t_i]).m_tCountryID),-1,false);
					}else{
						String t_text=bb_textfunction.g_fnTextShorten(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(this.m_TmpTable.m_tableSorted[t_i]),16,"..",false,false);
						if(t_event.p_IsPromoter(this.m_TmpTable.m_tableSorted[t_i])){
							t_text=t_text+"("+bb_gamefunction.g_fnGetWord("sh_promoter","")+")";
						}else if(t_event.p_IsRelegator(this.m_TmpTable.m_tableSorted[t_i])){
							t_text=t_text+"("+bb_gamefunction.g_fnGetWord("sh_relegator","")+")";
						}
						t_table.p_AddTextCell(1,t_i,"txtblack",3,8,1,2,t_text,-1,0,-1);
					}
					t_table.p_AddTextCell(2,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGames[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(3,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamWin[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(4,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamDraw[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(5,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamLose[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(6,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGoal[t_TeamArrayID])+":"+String.valueOf(this.m_TmpTable.m_tableTeamConceding[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(7,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGoalDifference[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(8,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamPoints[t_TeamArrayID]),-1,0,-1);
					int t_pos=0;
					// The action is looked up by 1-based table position (t_i+1). Actions 1 and 3
					// share paint 1, action 4 uses paint 2, and action 6 asks the event for its
					// paint index; other values leave the row unpainted.
					t_pos=t_event.p_GetPositionAction(t_i+1);
					if(t_pos!=-1){
						if(t_pos==1){
							t_table.p_PaintRow(t_i,1);
						}else if(t_pos==3){
							t_table.p_PaintRow(t_i,1);
						}else if(t_pos==4){
							t_table.p_PaintRow(t_i,2);
						}else if(t_pos==6){
							t_table.p_PaintRow(t_i,t_event.p_GetPositionActionValue(t_i+1));
						}
					}
					// This paint call comes after the position-action paint, so for the own team's
					// row it is the last one made.
					if(this.m_TmpTable.m_tableSorted[t_i]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
						t_table.p_PaintRow(t_i,0);
					}
				}
			}
		}else{
			// One message cell at row 4 of the 9-row minimum grid, with 8 passed in the same
			// argument slot where data cells pass -1.
			t_table.p_AddTextCell(0,4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_nodata",""),8,0,-1);
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(t_table,true,0,0,0,2);
		// The title comes from the group's table name and the subtitle from the event name.
		c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).p_GetTableName(this.m_TableGroup),bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).p_GetName());
		return;
	}
	/**
	 * Builds the 5-column list of fixtures for the matchday at m__pointerMatch, or a period notice
	 * when its round has no data yet.
	 */
	final public void p_BuildMatchTable(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
		// The matchday's m_MatchRoundID picks the round whose state decides what is listed.
		c_TMatchDay t_MatchDay=t_event.m_eventMatchDay[this.m__pointerMatch];
		int t_MaxRows=t_MatchDay.p_GetMatchSum();
		if(t_MaxRows<9){
			t_MaxRows=9;
		}
		c_myTableStruct t_table=new c_myTableStruct().m_myTableStruct_new(5,t_MaxRows,44,-1,9,1,new int[]{-1},-1);
		this.m__CurrentMatchTable=t_table;
		t_table.p_SetCellWidth(new int[]{80,346,26,346,80});
		t_table.p_AddHeader(new int[]{80,346,26,346,80},44,3,-1);
		t_table.p_AddTextCellToHeader(0,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_date",""),-1,0);
		t_table.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_hometeam",""),-1,0);
		t_table.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_guestteam",""),-1,0);
		// Fixtures are listed only when the round state is 2 or 4. States 1 and -1 show the
		// matchday period and a no-data message. Any other state leaves only the header.
		if(t_event.m_eventRound[t_MatchDay.m_MatchRoundID].m__STATE==2 || t_event.m_eventRound[t_MatchDay.m_MatchRoundID].m__STATE==4){
			for(int t_i=0;t_i<=t_MatchDay.p_GetMatchSum()-1;t_i=t_i+1){
				// Date and the ":" separator are written for every match slot, even ones whose
				// team ids are not both positive and so get no team cells.
				t_table.p_AddTextCell(0,t_i,"txtblack",3,8,2,2,bb_engine_calendar.g_fnNumberToDateShort(t_MatchDay.p_GetMatchDateDay(t_i,-1),t_MatchDay.p_GetMatchDateMonth(t_i,-1)),-1,0,-1);
				t_table.p_AddTextCell(2,t_i,"txtblack",3,8,2,2,":",-1,0,-1);
				if(t_MatchDay.m_MatchList[t_i][0]>0 && t_MatchDay.m_MatchList[t_i][1]>0){
					// Type 2 events that are not international put each team's current league
					// division in brackets on the side toward the separator. International ones
					// show flags, with the last argument flipped between home and guest.
					if(t_event.m_eventType==2){
						if(t_event.m_eventInternational==false){
							t_table.p_AddTextCell(1,t_i,"txtblack",3,8,3,2,"("+String.valueOf(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_MatchDay.m_MatchList[t_i][0]).p_GetCurrentLeagueDivision())+") "+bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_MatchDay.m_MatchList[t_i][0]),-1,0,-1);
							t_table.p_AddTextCell(3,t_i,"txtblack",3,8,1,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_MatchDay.m_MatchList[t_i][1])+" ("+String.valueOf(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_MatchDay.m_MatchList[t_i][1]).p_GetCurrentLeagueDivision())+")",-1,0,-1);
						}else{
							t_table.p_AddImageTextCell(1,t_i,5,-5,48,4,"txtblack",3,8,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_MatchDay.m_MatchList[t_i][0]),bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_MatchDay.m_MatchList[t_i][0]).m_tCountryID),-1,true);
							t_table.p_AddImageTextCell(3,t_i,5,-5,48,4,"txtblack",3,8,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_MatchDay.m_MatchList[t_i][1]),bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_MatchDay.m_MatchList[t_i][1]).m_tCountryID),-1,false);
						}
					}else{
						t_table.p_AddTextCell(1,t_i,"txtblack",3,8,3,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_MatchDay.m_MatchList[t_i][0]),-1,0,-1);
						t_table.p_AddTextCell(3,t_i,"txtblack",3,8,1,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_MatchDay.m_MatchList[t_i][1]),-1,0,-1);
					}
					t_table.p_AddTextCell(4,t_i,"txtblack",3,8,2,2,t_MatchDay.p_GetMatchResult(t_i),-1,0,-1);
					// A match is coloured when the own team plays on either side.
					if(t_MatchDay.m_MatchList[t_i][0]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() || t_MatchDay.m_MatchList[t_i][1]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
						t_table.p_SetColor(t_i,2);
					}
				}
			}
		}else if(t_event.m_eventRound[t_MatchDay.m_MatchRoundID].m__STATE==1 || t_event.m_eventRound[t_MatchDay.m_MatchRoundID].m__STATE==-1){
			t_table.p_AddTextCell(0,3,"txtblack",3,8,2,2,t_MatchDay.p_GetMatchdayPeriod(),4,0,-1);
			t_table.p_AddTextCell(0,4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_nodata",""),4,0,-1);
		}
		// Type 1 events title the view with the 1-based matchday number, for example pointer 0
		// shows matchday 1; other types use the round name.
		if(t_event.m_eventType==1){
			c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_matchday","")+" "+String.valueOf(this.m__pointerMatch+1),t_event.p_GetName());
		}else{
			c_TGuiLib.m_MenuStandard.p_EnableDisplay(t_event.m_eventRound[t_MatchDay.m_MatchRoundID].p_GetRoundName(),t_event.p_GetName());
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(t_table,true,0,0,0,2);
		return;
	}
	/**
	 * Builds the top-scorer table from rows of the event's p_GetGoalerTable, where index 0 is the
	 * goal count and index 1 the player id.
	 */
	final public void p_BuildGoalerTable(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
		int[][] t_data=t_event.p_GetGoalerTable();
		int t_MaxRows=bb_std_lang.length(t_data);
		if(t_MaxRows<9){
			t_MaxRows=9;
		}
		c_myTableStruct t_table=new c_myTableStruct().m_myTableStruct_new(4,t_MaxRows,44,-1,9,1,new int[]{-1},-1);
		this.m__CurrentTable=t_table;
		t_table.p_SetCellWidth(new int[]{60,369,369,80});
		t_table.p_AddHeader(new int[]{60,369,369,80},44,3,-1);
		t_table.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_player",""),-1,0);
		t_table.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_team",""),-1,0);
		t_table.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shgoal",""),-1,0);
		// An empty result gives the 9-row grid with a single message at row 4.
		if(bb_std_lang.length(t_data)==0){
			t_table.p_AddTextCell(0,4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shnodata",""),3,0,-1);
		}else{
			c_TTeamPlayer t_TmpPlayer;
			int t_position=0;
			for(int t_i=0;t_i<=bb_std_lang.length(t_data)-1;t_i=t_i+1){
				t_TmpPlayer=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_data[t_i][1]);
				boolean t_bSetGoal=false;
				// A rank step happens only when the goal count differs from the previous row.
				// Checking t_position==0 first means row 0 never reads t_data[-1]. This only
				// groups ties if the rows arrive ordered by goals.
				if(t_position==0 || t_data[t_i][0]!=t_data[t_i-1][0]){
					t_position+=1;
					t_bSetGoal=true;
				}else{
					t_bSetGoal=false;
				}
				// The rank is printed on each new rank and again at every ninth row (indices 0, 9,
				// 18...). For example, goals 5,5,4 print "1.", nothing, "2.", while a tie running
				// across index 9 still shows its rank there.
				if(t_bSetGoal==false && t_i%9==0 || t_bSetGoal==true){
					t_table.p_AddTextCell(0,t_i,"txtblack",3,8,2,2,String.valueOf(t_position)+".",-1,0,-1);
				}
				t_table.p_AddTextCell(1,t_i,"txtblack",3,8,2,2,t_TmpPlayer.p_GetFullName(),-1,0,-1);
				t_table.p_AddTextCell(2,t_i,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_TmpPlayer.m_plTeamID),-1,0,-1);
				t_table.p_AddTextCell(3,t_i,"txtblack",3,8,2,2,String.valueOf(t_data[t_i][0]),-1,0,-1);
				// Rows are coloured by the scorer's current m_plTeamID.
				if(t_TmpPlayer.m_plTeamID==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
					t_table.p_SetColor(t_i,2);
				}
			}
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(t_table,true,0,0,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_table_goaler",""),bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).p_GetName());
		return;
	}
	/**
	 * Builds the fair-play table from p_GetFairplayTable rows: index 1 goes to the yellows column,
	 * index 2 to the reds column and index 3 is the team id.
	 */
	final public void p_BuildFairplayTable(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
		int[][] t_data=t_event.p_GetFairplayTable();
		int t_MaxRows=bb_std_lang.length(t_data);
		if(t_MaxRows<9){
			t_MaxRows=9;
		}
		c_myTableStruct t_table=new c_myTableStruct().m_myTableStruct_new(4,t_MaxRows,44,-1,9,1,new int[]{-1},-1);
		this.m__CurrentTable=t_table;
		t_table.p_SetCellWidth(new int[]{140,498,120,120});
		t_table.p_AddHeader(new int[]{140,498,120,120},44,3,-1);
		t_table.p_AddTextCellToHeader(0,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_tableposition",""),-1,0);
		t_table.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_team",""),-1,0);
		t_table.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_yellows",""),-1,0);
		t_table.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_reds",""),-1,0);
		if(bb_std_lang.length(t_data)==0){
			t_table.p_AddTextCell(0,4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shnodata",""),3,0,-1);
		}else{
			// Unlike the scorer table, every row gets its own consecutive rank, so equal card
			// counts still get different positions.
			int t_position=0;
			for(int t_i=0;t_i<=bb_std_lang.length(t_data)-1;t_i=t_i+1){
				t_position+=1;
				t_table.p_AddTextCell(0,t_i,"txtblack",3,8,2,2,String.valueOf(t_position)+".",-1,0,-1);
				t_table.p_AddTextCell(1,t_i,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_data[t_i][3]),-1,0,-1);
				t_table.p_AddTextCell(2,t_i,"txtblack",3,8,2,2,String.valueOf(t_data[t_i][1]),-1,0,-1);
				t_table.p_AddTextCell(3,t_i,"txtblack",3,8,2,2,String.valueOf(t_data[t_i][2]),-1,0,-1);
				if(t_data[t_i][3]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
					t_table.p_SetColor(t_i,2);
				}
			}
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(t_table,true,0,0,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_table_fairplay",""),bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).p_GetName());
		return;
	}
	/**
	 * Builds the team strength table from rows holding strength at index 0 and team id at index 1,
	 * ranked by their order in the returned array.
	 */
	final public void p_BuildTeamStrengthTable(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
		int[][] t_data=t_event.p_GetTeamStrengthTable();
		// The row count is exactly the data length, with no 9-row minimum and no empty-data
		// message.
		c_myTableStruct t_table=new c_myTableStruct().m_myTableStruct_new(3,bb_std_lang.length(t_data),44,-1,9,1,new int[]{-1},-1);
		this.m__CurrentTable=t_table;
		t_table.p_SetCellWidth(new int[]{60,640,178});
		t_table.p_AddHeader(new int[]{60,640,178},44,3,-1);
		t_table.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_team",""),-1,0);
		t_table.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_strength",""),-1,0);
		for(int t_i=0;t_i<=bb_std_lang.length(t_data)-1;t_i=t_i+1){
			t_table.p_AddTextCell(0,t_i,"txtblack",3,8,2,2,String.valueOf(t_i+1)+".",-1,0,-1);
			t_table.p_AddTextCell(1,t_i,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_data[t_i][1]),-1,0,-1);
			t_table.p_AddTextCell(2,t_i,"txtblack",3,8,2,2,String.valueOf(t_data[t_i][0]),-1,0,-1);
			if(t_data[t_i][1]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
				t_table.p_SetColor(t_i,2);
			}
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(t_table,true,0,0,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_table_teamstrength",""),bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).p_GetName());
		return;
	}
	/**
	 * Dispatches on m_TableMore, keeps the bottom radio in step with it and reports the matching
	 * analytics screen name. A value outside 1..3 builds nothing.
	 */
	final public void p_UpdateMoreTable(){
		if(this.m_TableMore==1){
			p_BuildGoalerTable();
			c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(1);
			bb_analytic.g_analyticSetScreen("Tableview-Goaler");
		}else if(this.m_TableMore==2){
			p_BuildFairplayTable();
			c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(2);
			bb_analytic.g_analyticSetScreen("Tableview-Fairplay");
		}else if(this.m_TableMore==3){
			p_BuildTeamStrengthTable();
			c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(3);
			bb_analytic.g_analyticSetScreen("Tableview-Strength");
		}
		return;
	}
	/**
	 * Lists past seasons with the team recorded for each, from the game data's performance history
	 * for this event's id and type.
	 */
	final public void p_UpdateHistoryTable(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
		c_TManagerPerformance[] t_data=bb_gameconfig.g_GameSoccer.m__gameData.p_GetHistoryPerformanceForEvent(t_event.m__ID,t_event.m_eventType);
		int t_MaxRows=bb_std_lang.length(t_data);
		if(t_MaxRows<9){
			t_MaxRows=9;
		}
		c_myTableStruct t_table=new c_myTableStruct().m_myTableStruct_new(4,t_MaxRows,44,-1,9,1,new int[]{-1},-1);
		this.m__CurrentTable=t_table;
		t_table.p_SetCellWidth(new int[]{32,300,514,32});
		t_table.p_AddHeader(new int[]{32,300,514,32},44,3,-1);
		t_table.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_season",""),-1,0);
		// The header of the team column depends on the event: type 1 division 1, type 1 other
		// divisions (result position 1), or any other type (cup winner).
		if(t_event.m_eventType==1){
			if(t_event.m_eventDivision==1){
				t_table.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_result_champ",""),-1,0);
			}else{
				t_table.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_resultpos","")+" 1",-1,0);
			}
		}else{
			t_table.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_cupwinner",""),-1,0);
		}
		if(bb_std_lang.length(t_data)>0){
			for(int t_i=0;t_i<=bb_std_lang.length(t_data)-1;t_i=t_i+1){
				t_table.p_AddTextCell(1,t_i,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetSeasonStringFor(t_data[t_i].m_pSeason),-1,0,-1);
				t_table.p_AddTextCell(2,t_i,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_data[t_i].m_pTeamID),-1,0,-1);
			}
		}else{
			// With no history, a message in the "txtred" style is placed at row 3.
			t_table.p_AddTextCell(0,3,"txtred",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shnodata",""),3,0,-1);
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(t_table,true,0,0,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_history",""),t_event.p_GetName());
		return;
	}
	/**
	 * Builds the all-time table for the current sort mode; it has the league layout without the
	 * difference column and without position-action colours.
	 */
	final public void p_UpdateEternalTable(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
		this.m_TmpTable=t_event.p_GetEternalTable(this.m_TableSortMode);
		boolean t_NoData=false;
		// A null table and a table with zero sorted rows both lead to the no-data message.
		// t_MaxRows stays 0 for null, so a single check of 0 covers both cases before the minimum
		// of 9 is applied.
		if(this.m_TmpTable==null){
			t_NoData=true;
		}
		int t_MaxRows=0;
		if(this.m_TmpTable!=null){
			t_MaxRows=bb_std_lang.length(this.m_TmpTable.m_tableSorted);
		}
		if(t_MaxRows==0){
			t_NoData=true;
		}
		if(t_MaxRows<9){
			t_MaxRows=9;
		}
		c_myTableStruct t_table=new c_myTableStruct().m_myTableStruct_new(8,t_MaxRows,44,-1,9,2,new int[]{23},-1);
		this.m__CurrentTable=t_table;
		t_table.p_SetCellWidth(new int[]{60,308,70,70,70,70,150,80});
		// Only one paint colour is added here, used for the own team's row below.
		t_table.p_AddPaintColor(255,255,125);
		t_table.p_AddHeader(new int[]{60,308,70,70,70,70,150,80},44,3,-1);
		t_table.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_team",""),-1,0);
		t_table.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shgames",""),-1,0);
		t_table.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shwin",""),-1,0);
		t_table.p_AddTextCellToHeader(4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shdraw",""),-1,0);
		t_table.p_AddTextCellToHeader(5,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shlose",""),-1,0);
		t_table.p_AddTextCellToHeader(6,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_goal",""),-1,0);
		t_table.p_AddTextCellToHeader(7,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_shpoints",""),-1,0);
		if(t_NoData==false){
			for(int t_i=0;t_i<=bb_std_lang.length(this.m_TmpTable.m_tableSorted)-1;t_i=t_i+1){
				int t_TeamArrayID=this.m_TmpTable.p_GetTeamArrayID(this.m_TmpTable.m_tableSorted[t_i]);
				t_table.p_AddTextCell(0,t_i,"txtblack",3,8,2,2,String.valueOf(t_i+1)+".",-1,0,-1);
				if(this.m_TmpTable.m_tableSorted[t_i]>0){
					if(t_event.m_eventInternational==true){
						t_table.p_AddImageTextCell(1,t_i,5,-5,48,2,"txtblack",3,8,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(this.m_TmpTable.m_tableSorted[t_i]),bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m_TmpTable.m_tableSorted[t_i]).m_tCountryID),-1,false);
					}else{
						String t_text=bb_textfunction.g_fnTextShorten(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(this.m_TmpTable.m_tableSorted[t_i]),16,"..",false,false);
						if(t_event.p_IsPromoter(this.m_TmpTable.m_tableSorted[t_i])){
							t_text=t_text+"("+bb_gamefunction.g_fnGetWord("sh_promoter","")+")";
						}else if(t_event.p_IsRelegator(this.m_TmpTable.m_tableSorted[t_i])){
							t_text=t_text+"("+bb_gamefunction.g_fnGetWord("sh_relegator","")+")";
						}
						// The name is cut to 16 characters before the marker is appended, then the
						// whole text is cut again to 20.
						t_table.p_AddTextCell(1,t_i,"txtblack",3,8,1,2,bb_textfunction.g_fnTextShorten(t_text,20,"..",false,false),-1,0,-1);
					}
					t_table.p_AddTextCell(2,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGames[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(3,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamWin[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(4,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamDraw[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(5,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamLose[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(6,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGoal[t_TeamArrayID])+":"+String.valueOf(this.m_TmpTable.m_tableTeamConceding[t_TeamArrayID]),-1,0,-1);
					t_table.p_AddTextCell(7,t_i,"txtblack",3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamPoints[t_TeamArrayID]),-1,0,-1);
					if(this.m_TmpTable.m_tableSorted[t_i]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
						t_table.p_PaintRow(t_i,0);
					}
				}
			}
		}else{
			t_table.p_AddTextCell(0,4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_nodata",""),7,0,-1);
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(t_table,true,0,0,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_ewig",""),bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).p_GetName());
		return;
	}
	/**
	 * Central state switch: 1 standings, 2 matchdays, 3 extra tables, 4 history, 5 all-time. Each
	 * call clears the bottom buttons, sets the radios for the new state and rebuilds its table.
	 * Re-entering the same state is how the other handlers refresh the view.
	 */
	final public void p_SetScreen(int t_NewScreenSite){
		if(this.m_ScreenState!=t_NewScreenSite){
			// Sort mode is reset to 1 only when entering state 5 from another state, so sort
			// changes made inside state 5 survive its own refreshes.
			if(t_NewScreenSite==5){
				this.m_TableSortMode=1;
			}
		}
		this.m_ScreenState=t_NewScreenSite;
		c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
		if(this.m_ScreenState==1){
			bb_analytic.g_analyticSetScreen("Tableview-Table");
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(2);
			c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
			// Type 1 events get the three sort radios and no groups. Other events lose the radios,
			// are forced to sort mode 1 and start at group 1 or later, keeping a group already
			// chosen.
			if(t_event!=null){
				if(t_event.m_eventType==1){
					c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(1,"sym_homegame");
					c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(2,"sym_allgame");
					c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(3,"sym_awaygame");
					if(this.m_TableSortMode==1){
						c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(2);
					}else if(this.m_TableSortMode==2){
						c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(1);
					}else if(this.m_TableSortMode==3){
						c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(3);
					}
					this.m_TableGroupEnabled=false;
					this.m_TableGroup=-1;
				}else{
					c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
					this.m_TableSortMode=1;
					this.m_TableGroupEnabled=true;
					if(this.m_TableGroup<1){
						this.m_TableGroup=1;
					}
				}
			}
			p_BuildLeagueTable();
		}else if(this.m_ScreenState==2){
			bb_analytic.g_analyticSetScreen("Tableview-Matchdays");
			// The table is disabled before the match table is built. Buttons 1 and 2 are the
			// arrows that p_OnUpdate maps to previous and next matchday.
			c_TGuiLib.m_MenuStandard.p_DisableTable();
			p_BuildMatchTable();
			c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
			c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_arrow",true,580,0,0);
			c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_arrow",true,680,0,180);
		}else if(this.m_ScreenState==3){
			c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(4);
			c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(1,"sym_goaler");
			c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(2,"sym_fairplay");
			c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(3,"sym_teamstrength");
			p_UpdateMoreTable();
		}else if(this.m_ScreenState==4){
			c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
			c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
			c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
			if(t_event!=null){
				if(t_event.m_eventType==1){
					// The button for the all-time table is offered in the history view only for
					// type 1 events.
					c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4,"sym_eternal",false,-100,0,0);
				}
			}
			p_UpdateHistoryTable();
		}else if(this.m_ScreenState==5){
			c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
			c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
			c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4,"sym_eternal",false,-100,0,0);
			c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(1,"sym_homegame");
			c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(2,"sym_allgame");
			c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(3,"sym_awaygame");
			if(this.m_TableSortMode==1){
				c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(2);
			}else if(this.m_TableSortMode==2){
				c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(1);
			}else if(this.m_TableSortMode==3){
				c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(3);
			}
			p_UpdateEternalTable();
		}
		// Bottom button 3 is added in every state; p_OnUpdate maps it to the history view.
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_info2",false,-120,0,0);
		return;
	}
	/**
	 * Opens standings when the event has a table, otherwise the matchday list.
	 */
	final public void p_SetStandardScreen(){
		if(this.m__bEventTable){
			p_SetScreen(1);
		}else{
			p_SetScreen(2);
		}
		return;
	}
	/**
	 * Clears the back flag and pending touches, then selects the own team's league as the event,
	 * before the first screen is built.
	 */
	final public void p_OnStart(){
		this.m_BackPressed=false;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		p_SetSportEvent(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tLeagueID);
		p_SetStandardScreen();
		return;
	}
	/**
	 * Fills a drop-down (id 99) with every event except those of type 5, flagging the shown event
	 * with true; p_OnUpdate later reads the chosen event id from the sub-screen. With no events,
	 * it returns without opening anything.
	 */
	final public void p_OpenTableChoose(){
		c_TDropDown t_dropDown=new c_TDropDown().m_TDropDown_new(99,bb_gamefunction.g_fnGetWord("str_choosetable",""),368,"sym_table",true,true,-1);
		if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEventSum()<=0){
			return;
		}
		for(int t_i=0;t_i<=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEventSum()-1;t_i=t_i+1){
			c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEventFromArray(t_i);
			if(t_event.m_eventType!=5){
				if(t_event.m__ID==this.m__pointerEvent){
					t_dropDown.p_Add41(t_event.p_GetName(),t_event.p_GetEventSymbolString(),t_event.m__ID,true);
				}else{
					t_dropDown.p_Add41(t_event.p_GetName(),t_event.p_GetEventSymbolString(),t_event.m__ID,false);
				}
			}
		}
		p_OpenDropDown(t_dropDown);
		return;
	}
	/**
	 * Steps back one matchday. At matchday 0, the pointer is clamped and the view isn't rebuilt.
	 */
	final public void p_OnPreviousMatch(){
		this.m__pointerMatch-=1;
		if(this.m__pointerMatch<0){
			this.m__pointerMatch=0;
		}else{
			p_SetScreen(this.m_ScreenState);
		}
		return;
	}
	/**
	 * Steps forward one matchday. Past the last one, the pointer is clamped to
	 * m_eventMatchDaySum-1 and the view isn't rebuilt.
	 */
	final public void p_OnNextMatch(){
		this.m__pointerMatch+=1;
		if(this.m__pointerMatch>bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).m_eventMatchDaySum-1){
			this.m__pointerMatch=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).m_eventMatchDaySum-1;
		}else{
			p_SetScreen(this.m_ScreenState);
		}
		return;
	}
	final public void p_OnOpenHistory(){
		p_SetScreen(4);
		return;
	}
	final public void p_OnOpenEternal(){
		p_SetScreen(5);
		return;
	}
	/**
	 * Per-frame input handler; it always returns 0 except when quitting, where it passes on
	 * p_QuitToScreen's result.
	 */
	final public int p_OnUpdate(){
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
		// An open sub-screen takes all input; the main menu is not updated in the same frame.
		if(this.m_SubScreen!=null){
			if(this.m_BackPressed==true){
				this.m_BackPressed=false;
				this.m_SubScreen.p_OnBackPressed();
			}
			// A result of 0 keeps the sub-screen open. Any other value closes it, and -99 only
			// closes it. A different event id resets sort mode and group before switching. The
			// same id just restores radio state 2, or 3 when the event has no table.
			int t_eventID=this.m_SubScreen.p_OnUpdate();
			if(t_eventID!=0){
				p_ClearSubScreen();
				if(t_eventID!=-99){
					if(t_eventID!=this.m__pointerEvent){
						this.m_TableSortMode=1;
						this.m_TableGroup=-1;
						p_SetSportEvent(t_eventID);
						p_SetStandardScreen();
						p_UpdateChooseBox();
					}else{
						c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(2);
						if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent).p_HasTable(-1)==false){
							c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
						}
					}
				}
			}
			return 0;
		}else{
			if(this.m_BackPressed==true){
				this.m_BackPressed=false;
				return p_QuitToScreen(10,-1);
			}
		}
		int t_GuiEvent=c_TGuiLib.m_MenuStandard.p_OnUpdate();
		// GUI event 4 shows tooltips for the bottom radios, worded for the extra tables in state 3
		// and for the home, all and guest tables in state 1.
		if(t_GuiEvent==4){
			if(this.m_ScreenState==3){
				String t_Name=c_TGuiLib.m_MenuStandard.p_GetTooltip();
				if(t_Name.compareTo("lib_radio_bottom_1")==0){
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_table_goaler","")+" "+bb_gamefunction.g_fnGetWord("str_table",""),"");
				}else if(t_Name.compareTo("lib_radio_bottom_2")==0){
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_table_fairplay","")+" "+bb_gamefunction.g_fnGetWord("str_table",""),"");
				}else if(t_Name.compareTo("lib_radio_bottom_3")==0){
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_table_teamstrength","")+" "+bb_gamefunction.g_fnGetWord("str_table",""),"");
				}
			}else if(this.m_ScreenState==1){
				String t_Name=c_TGuiLib.m_MenuStandard.p_GetTooltip();
				if(t_Name.compareTo("lib_radio_bottom_1")==0){
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_hometable",""),"");
				}else if(t_Name.compareTo("lib_radio_bottom_2")==0){
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_table",""),"");
				}else if(t_Name.compareTo("lib_radio_bottom_3")==0){
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_guesttable",""),"");
				}
			}
		}else if(t_GuiEvent==1){
			// Radio group 1 is the top menu (quit, table, matchdays, more, event chooser at 7).
			// Group 2 is the bottom radios, read differently per state.
			int t_RadioEvent=c_TGuiLib.m_MenuStandard.p_GetRadioEventGroup();
			if(t_RadioEvent==1){
				int t_EventValue=c_TGuiLib.m_MenuStandard.p_GetRadioButtonState();
				if(t_EventValue==1){
					return p_QuitToScreen(10,-1);
				}else if(t_EventValue==2){
					p_SetScreen(1);
				}else if(t_EventValue==3){
					p_SetScreen(2);
				}else if(t_EventValue==4){
					p_SetScreen(3);
				}else if(t_EventValue==7){
					p_OpenTableChoose();
				}
			}else if(t_RadioEvent==2){
				if(this.m_ScreenState==1){
					int t_EventValue=c_TGuiLib.m_MenuStandard.p_GetBottomRadioState();
					if(t_EventValue==1){
						// The radio position maps to a sort mode (1 to 2, 2 to 1, 3 to 3);
						// p_SetScreen then refetches the table with it.
						this.m_TableSortMode=2;
						p_SetScreen(this.m_ScreenState);
					}else if(t_EventValue==2){
						this.m_TableSortMode=1;
						p_SetScreen(this.m_ScreenState);
					}else if(t_EventValue==3){
						this.m_TableSortMode=3;
						p_SetScreen(this.m_ScreenState);
					}
				}else if(this.m_ScreenState==3){
					// The radio state is used directly as m_TableMore.
					this.m_TableMore=c_TGuiLib.m_MenuStandard.p_GetBottomRadioState();
					p_UpdateMoreTable();
				}else if(this.m_ScreenState==5){
					int t_EventValue=c_TGuiLib.m_MenuStandard.p_GetBottomRadioState();
					if(t_EventValue==1){
						this.m_TableSortMode=2;
						p_SetScreen(this.m_ScreenState);
					}else if(t_EventValue==2){
						this.m_TableSortMode=1;
						p_SetScreen(this.m_ScreenState);
					}else if(t_EventValue==3){
						this.m_TableSortMode=3;
						p_SetScreen(this.m_ScreenState);
					}
				}
			}
		}else if(t_GuiEvent==2){
			// Bottom buttons mean arrows and history in state 2, the all-time button in state 4,
			// and history in every other state.
			if(this.m_ScreenState==2){
				int t_EventButton=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
				if(t_EventButton==1){
					p_OnPreviousMatch();
				}else if(t_EventButton==2){
					p_OnNextMatch();
				}else if(t_EventButton==3){
					p_OnOpenHistory();
				}
			}else if(this.m_ScreenState==4){
				int t_EventButton=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
				if(t_EventButton==4){
					p_OnOpenEternal();
				}
			}else{
				int t_EventButton=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
				if(t_EventButton==3){
					p_OnOpenHistory();
				}
			}
		}else if(t_GuiEvent==3){
			int t_TableEvent=c_TGuiLib.m_MenuStandard.p_GetTableEvent();
			// With groups enabled, previous/next table events move the group within
			// 1..p_GetTableSum and rebuild. Otherwise they page the struct of the current view.
			// For example, group 3 of 3 stays at 3 on next.
			if(t_TableEvent==1){
				if(this.m_ScreenState==1){
					if(this.m_TableGroupEnabled==true){
						this.m_TableGroup-=1;
						if(this.m_TableGroup<1){
							this.m_TableGroup=1;
						}
						p_SetScreen(this.m_ScreenState);
					}else{
						this.m__CurrentTable.p_PreviousSite();
					}
				}else if(this.m_ScreenState==2){
					this.m__CurrentMatchTable.p_PreviousSite();
				}else{
					this.m__CurrentTable.p_PreviousSite();
				}
			}else if(t_TableEvent==2){
				if(this.m_ScreenState==1){
					if(this.m_TableGroupEnabled==true){
						c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pointerEvent);
						this.m_TableGroup+=1;
						if(this.m_TableGroup>t_event.p_GetTableSum()){
							this.m_TableGroup=t_event.p_GetTableSum();
						}
						p_SetScreen(this.m_ScreenState);
					}else{
						this.m__CurrentTable.p_NextSite();
					}
				}else if(this.m_ScreenState==2){
					this.m__CurrentMatchTable.p_NextSite();
				}else{
					this.m__CurrentTable.p_NextSite();
				}
			}
		}
		return 0;
	}
	/**
	 * Resets the shared menu so the next screen starts from a blank state, and drops the fetched
	 * table.
	 */
	final public int p_OnQuit(){
		c_TGuiLib.m_MenuStandard.p_Reset();
		this.m_TmpTable=null;
		return 0;
	}
	final public int p_OnRender(){
		// The menu is drawn under the GUI offset and scale between push and pop; the sub-screen is
		// drawn after the pop, outside that transform and on top.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX,c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
		c_TGuiLib.m_MenuStandard.p_OnRender();
		c_TGuiLib.m_MenuStandard.m_Gui.p_OnRenderToolTip();
		bb_graphics.g_PopMatrix();
		if(this.m_SubScreen!=null){
			this.m_SubScreen.p_OnRender();
		}
		return 0;
	}
	final public int p_OnCreate(){
		return 0;
	}
	/**
	 * Field defaults: no event or matchday selected, sort mode 1, group 1 and the scorer table as
	 * the first extra table.
	 */
	c_TTableView(){
		m__pointerEvent=-1;
		m__pointerMatch=-1;
		m__bEventTable=false;
		m__bEventMoreStat=false;
		m_TableSortMode=1;
		m_TableGroupEnabled=false;
		m_TableGroup=1;
		m_TmpTable=null;
		m__CurrentTable=null;
		m__CurrentMatchTable=null;
		m_TableMore=1;
	}
}
