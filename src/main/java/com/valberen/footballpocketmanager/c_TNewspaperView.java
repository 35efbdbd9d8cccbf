/*
 * Runs a newspaper-style screen that shows one page at a time: a news article, a league table, a
 * matchday's results, manager statistics and history, an animated cup draw, or a season-end
 * summary. m_OnStartNewspaper passes an int array to screen 19. p_OnStartWithValues reads the page
 * kind from its first element and either opens the page at once or records a state that p_OnStart
 * opens later. p_SetScreen resets the shared GUI groups and the standard menu's table, then calls
 * one p_OnOpen* builder, which refills the shared m_TmpTableStruct and the bottom buttons.
 * p_OnUpdate routes back presses, bottom buttons and table paging by m_ScreenState, and leaves
 * through p_SetNextScreen, p_QuitToScreen or the season-end payout flow in p_OnSeasonEndSkip.
 */
package com.valberen.footballpocketmanager;

/**
 * The fields prefixed m_Tmp hold the inputs of the page currently shown. They are overwritten on
 * each start, and the season-result fields are cleared in p_OnQuit.
 */
class c_TNewspaperView extends c_TGameScreen{
	/**
	 * GUI loaded from endview.xml. It holds the "bg_news_head" and "bg_news_date" header objects
	 * that every page sets, and the article objects. p_SetScreen toggles its object groups 1 to 3.
	 */
	c_myGuiManager m_Gui=null;
	/**
	 * Page kind taken from t_Value[0]: 1 article, 2 manager detail, 3 cup draw, 4 season end, 5
	 * league table, 6 match results. Other values change no state.
	 */
	int m_TmpNewspaperType=0;
	c_TNewspaperArticle m_TmpNewsArticle=null;
	/**
	 * Second argument of p_QuitToScreen(9, ...) when leaving the article, table, results or cup
	 * draw pages. It is -1 until a start sets it.
	 */
	int m_TmpReturnToScreen=-1;
	/**
	 * Table group index passed to GetTable and GetTableName. It is -1 for a single table,
	 * otherwise a group number from 1 that the bottom arrows step and keep within
	 * 1..GetTableSum().
	 */
	int m_TmpEventGroup=0;
	int m_TmpEvent=0;
	c_TTable m_TmpTable=null;
	/**
	 * The table layout shown by the standard menu. Each page builder replaces it. The cup draw
	 * links to it, and the paging handlers in p_OnUpdate act on it.
	 */
	c_myTableStruct m_TmpTableStruct=null;
	/**
	 * Matchday index into the event's m_eventMatchDay, taken from GetCurrentRealMatchday at start.
	 * The results header shows it plus one.
	 */
	int m_TmpMatchID=0;
	c_TCupDraw m_CupDraw=null;
	/**
	 * Season-end sub-page: 1 builds the results table, 2 the events table. Only site 1 acts on a
	 * skip press.
	 */
	int m_TmpSite=0;
	/**
	 * Set to true when an event's result code equals 99 while the results table is built. It is
	 * cleared at the start of each build.
	 */
	boolean m_TmpTeamCupWin=false;
	/**
	 * League result action of the own team, written while the season-end results are built. The
	 * values 1, 3 and 4 select the championship, promotion and relegation alerts. 3 also pays the
	 * promotion bonus, and 4 suppresses the rating prompt.
	 */
	int m_TmpTeamLeagueResult=-1;
	/**
	 * A value of -1 means no top-scorer bonus. It is set only when the league reports an own-team
	 * goaler, together with m_TmpTeamGoaler.
	 */
	int m_TmpTeamGoalerBonus=-1;
	String m_TmpTeamGoaler="";
	/**
	 * Makes the first season-end skip pay rewards and push alerts, and every later skip only end
	 * the season. This keeps bonuses from being paid twice.
	 */
	boolean m_TmpSeasonEndUnlocked=false;
	c_TNewspaperView(){
	}
	/**
	 * Runs the base screen setup before p_OnCreate builds the GUI, and returns this so creation
	 * can be chained.
	 */
	public final c_TNewspaperView m_TNewspaperView_new(){
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	public final int p_OnCreate(){
		// The GUI uses the shared game graphics list. It is resized right after loading, so every
		// page is laid out at the optimal size.
		m_Gui=new c_myGuiManager().m_myGuiManager_new(4,"main/asset/gamegui/endview.xml",c_TGameGraphic.m_GameGFX.m_gfxList,0);
		m_Gui.p_ResizeGuiOptimal(2,true);
		return 0;
	}
	/**
	 * Starts screen 19 with the given values. If that screen's p_OnStartWithValues reports -1, the
	 * caller's return screen ID is handed back. Any other result yields 19, the ID this class
	 * reports from p_GetScreenID.
	 */
	public static int m_OnStartNewspaper(int[] t_Value,int t_ReturnToScreen){
		int t_bl=0;
		t_bl=c_TGuiLib.m_GetScreen(19).p_OnStartWithValues(t_Value,false);
		if(t_bl==-1){
			return t_ReturnToScreen;
		}
		return 19;
	}
	/**
	 * Back is ignored while a tutorial object exists. Otherwise the flag is consumed once by the
	 * next p_OnUpdate.
	 */
	public final int p_OnBackPressed(){
		if(bb_gameconfig.g_GameTutorial==null){
			m_BackPressed=true;
		}
		return 0;
	}
	/**
	 * Kinds 1, 5 and 6 call p_SetScreen immediately. Kinds 2, 3 and 4 only set m_ScreenState, and
	 * p_OnStart opens them. Example: {5, eventId, returnScreen} shows that event's table. Kind 1
	 * needs two elements and kinds 3, 5 and 6 need three. The method always returns 0.
	 */
	public final int p_OnStartWithValues(int[] t_Value,boolean t_first){
		m_TmpNewspaperType=t_Value[0];
		if(m_TmpNewspaperType==1){
			// The article text comes from the editing helper. It is reset there only when the
			// article page is left through p_SetNextScreen.
			m_TmpNewsArticle=c_TNewspaperEditing.m_GetArticle();
			m_TmpReturnToScreen=t_Value[1];
			p_SetScreen(1);
		}else{
			if(m_TmpNewspaperType==2){
				m_ScreenState=4;
			}else{
				if(m_TmpNewspaperType==3){
					m_ScreenState=6;
					// The draw is built from the second value here but linked to a table only in
					// p_OnStart, after its page has been built.
					m_CupDraw=new c_TCupDraw().m_TCupDraw_new(t_Value[1]);
					m_TmpReturnToScreen=t_Value[2];
				}else{
					if(m_TmpNewspaperType==4){
						m_ScreenState=7;
						// Starting from site 1 and a locked state makes the first skip press do
						// the payouts.
						m_TmpSeasonEndUnlocked=false;
						m_TmpSite=1;
					}else{
						if(m_TmpNewspaperType==5){
							m_TmpEvent=t_Value[1];
							m_TmpReturnToScreen=t_Value[2];
							c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent);
							m_TmpMatchID=t_event.p_GetCurrentRealMatchday();
							m_TmpEventGroup=-1;
							// Only events of type 2 that report a table for HasTable(-1) start at
							// group 1. All others use -1, so the arrows page rows instead of
							// switching groups.
							if(t_event.m_eventType==2 && t_event.p_HasTable(-1)){
								m_TmpEventGroup=1;
							}
							p_SetScreen(2);
						}else{
							if(m_TmpNewspaperType==6){
								m_TmpEvent=t_Value[1];
								m_TmpReturnToScreen=t_Value[2];
								c_TSportEvent t_event2=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent);
								m_TmpMatchID=t_event2.p_GetCurrentRealMatchday();
								m_TmpEventGroup=-1;
								if(t_event2.m_eventType==2 && t_event2.p_HasTable(-1)){
									m_TmpEventGroup=1;
								}
								p_SetScreen(3);
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Clears the back flag and pending touches, then opens the pages whose start was deferred (4,
	 * 6, 7, 8). States 1, 2 and 3 were already built by p_OnStartWithValues, and state 5 is
	 * reached only from page 4.
	 */
	public final void p_OnStart(){
		m_BackPressed=false;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		if(m_ScreenState==4){
			p_SetScreen(4);
		}else{
			if(m_ScreenState==6){
				p_SetScreen(6);
				// The order matters. p_SetScreen(6) first builds a fresh m_TmpTableStruct through
				// the cup-draw builders, and only then does the draw link to it. Linking first
				// would attach the previous page's table.
				m_CupDraw.p_LinkWithTable(this.m_TmpTableStruct);
				m_CupDraw.p_OnStart();
			}else{
				if(m_ScreenState==7){
					p_SetScreen(7);
				}else{
					if(m_ScreenState==8){
						p_SetScreen(8);
					}
				}
			}
		}
	}
	/**
	 * Forwards the alert answer, with this screen, to the rating helper that p_OnSeasonEndSkip may
	 * have asked through g_fnAskOpinion.
	 */
	public final int p_OnAlertConfirm(int t_Value,int t_Var){
		bb_gamerating.g_fnCheckOpinion(t_Var,t_Value,this);
		return 0;
	}
	/**
	 * Kinds 5 and 6 return to the stored screen. Kind 1 first resets the edited article. Any other
	 * kind returns 0 and stays on this screen.
	 */
	public final int p_SetNextScreen(){
		if(m_TmpNewspaperType==6){
			return p_QuitToScreen(9,m_TmpReturnToScreen);
		}
		if(m_TmpNewspaperType==5){
			return p_QuitToScreen(9,m_TmpReturnToScreen);
		}
		if(m_TmpNewspaperType==1){
			c_TNewspaperEditing.m_OnResetArticle();
			return p_QuitToScreen(9,m_TmpReturnToScreen);
		}
		return 0;
	}
	/**
	 * Every call first disables the menu table and GUI groups 2 and 3 and enables group 1. Only
	 * the article page turns groups 2 and 3 back on. Calling it with the current state rebuilds
	 * that page, which the group arrows use.
	 */
	public final void p_SetScreen(int t_id){
		m_ScreenState=t_id;
		c_TGuiLib.m_MenuStandard.p_DisableTable();
		m_Gui.p_DisableObjectGroup(2);
		m_Gui.p_DisableObjectGroup(3);
		m_Gui.p_EnableObjectGroup(1,false);
		if(m_ScreenState==1){
			m_Gui.p_EnableObjectGroup(2,false);
			m_Gui.p_EnableObjectGroup(3,false);
			p_OnOpenNewspaper();
			bb_analytic.g_analyticSetScreen("Newspaper-ShowNewspaper");
		}else{
			if(m_ScreenState==2){
				p_OnOpenTable();
				bb_analytic.g_analyticSetScreen("Newspaper-Table");
			}else{
				if(m_ScreenState==3){
					p_OnOpenMatches();
					bb_analytic.g_analyticSetScreen("Newspaper-Matchresult");
				}else{
					if(m_ScreenState==4){
						p_OnOpenManagerDetail();
						bb_analytic.g_analyticSetScreen("Newspaper-Managerdetail");
					}else{
						if(m_ScreenState==5){
							p_OnOpenManagerDetailHistory();
							bb_analytic.g_analyticSetScreen("Newspaper-ManagerHistory");
						}else{
							if(m_ScreenState==6){
								bb_analytic.g_analyticSetScreen("Newspaper-Cupdraw");
								// Draw type 3 gets the knockout layout and type 2 the group
								// layout. Any other type builds no table, and m_TmpTableStruct
								// keeps its previous value.
								if(m_CupDraw.m__Type==3){
									p_OnOpenCupDrawKO(m_CupDraw.m__TeamListSum);
								}else{
									if(m_CupDraw.m__Type==2){
										p_OnOpenCupDrawGroup(m_CupDraw.m__TeamListSum,m_CupDraw.m__TeamGroupSize);
									}
								}
							}else{
								if(m_ScreenState==7){
									bb_analytic.g_analyticSetScreen("SeasonEnd View");
									p_OnOpenSeasonEnd();
								}else{
									if(m_ScreenState==8){
										p_OnOpenTrainingStatus();
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Fills the article page from m_TmpNewsArticle with fixed header and body colours, and offers
	 * only the accept button, which leads to p_SetNextScreen.
	 */
	public final void p_OnOpenNewspaper(){
		m_Gui.p_SetObjectValue("bg_news_head",bb_gamefunction.g_fnGetWord("str_soccer",""));
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		m_Gui.p_SetObjectValue("news_head",m_TmpNewsArticle.m_ArticleHead);
		m_Gui.p_SetObjectValue("news_text",m_TmpNewsArticle.m_ArticleBody);
		m_Gui.p_SetObjectColor("news_head",81,88,94,1.0f);
		m_Gui.p_SetObjectColor("news_text",31,31,31,1.0f);
		c_myEngine.m_EngineSound.p_Play(-1,22,false);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_accept",true,582,6,0);
	}
	public final void p_OnOpenTable(){
		// Header reads "<table name> - <event name>". The table name depends on m_TmpEventGroup,
		// so the header changes with each group step.
		m_Gui.p_SetObjectValue("bg_news_head",""+bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).p_GetTableName(m_TmpEventGroup)+" - "+bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).p_GetName());
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		// The table is fetched at the event's current real matchday, queried again here rather
		// than taken from m_TmpMatchID.
		this.m_TmpTable=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).p_GetTable(m_TmpEventGroup,1,bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).p_GetCurrentRealMatchday());
		int t_linesum=bb_std_lang.length(this.m_TmpTable.m_tableSorted);
		// The row count is padded to at least 9. Example: a 6-team table gets 9 lines, of which
		// the last 3 stay empty.
		if(t_linesum<9){
			t_linesum=9;
		}
		// Eight columns at 44 pixels row height. The widths below add up to 768 (60 + 348 + six
		// times 60).
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(8,t_linesum,44,-1,9,-1,new int[]{14},-1);
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{60,348,60,60,60,60,60,60});
		this.m_TmpTableStruct.p_AddHeader(new int[]{60,348,60,60,60,60,60,60},44,14,-1);
		this.m_TmpTableStruct.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,"TEAM",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,"G",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,"W",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(4,"txtblack",3,8,2,2,"D",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(5,"txtblack",3,8,2,2,"L",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(6,"txtblack",3,8,2,2,"DIFF",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(7,"txtblack",3,8,2,2,"PTS",-1,0);
		for(int t_i=0;t_i<=bb_std_lang.length(this.m_TmpTable.m_tableSorted)-1;t_i=t_i+1){
			// m_tableSorted holds team IDs in rank order. GetTeamArrayID turns each into the index
			// used by the per-team statistic arrays.
			int t_team=this.m_TmpTable.p_GetTeamArrayID(this.m_TmpTable.m_tableSorted[t_i]);
			String t_col="txtblack";
			// The own team's row is drawn in red, all other rows in black.
			if(this.m_TmpTable.m_tableTeam[t_team]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
				t_col="txtred";
			}
			// Rank column shows position plus one with a dot, so index 0 becomes "1.".
			this.m_TmpTableStruct.p_AddTextCell(0,t_i,t_col,3,8,2,2,String.valueOf(t_i+1)+".",-1,0,-1);
			// International events show each team's country image next to its name. Others show
			// the name only.
			if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).m_eventInternational==true){
				this.m_TmpTableStruct.p_AddImageTextCell(1,t_i,5,-5,48,2,t_col,3,8,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(this.m_TmpTable.m_tableSorted[t_i]),bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m_TmpTable.m_tableSorted[t_i]).m_tCountryID),-1,false);
			}else{
				this.m_TmpTableStruct.p_AddTextCell(1,t_i,t_col,3,8,1,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(this.m_TmpTable.m_tableSorted[t_i]),-1,0,-1);
			}
			this.m_TmpTableStruct.p_AddTextCell(2,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGames[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(3,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamWin[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(4,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamDraw[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(5,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamLose[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(6,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGoalDifference[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(7,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamPoints[t_team]),-1,0,-1);
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,false,5,-1,0,2);
		// Buttons 1 and 2 reuse the arrow symbol rotated 270 and 90 degrees. p_OnUpdate maps them
		// to previous and next group or page. Button 3 accepts and leaves.
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_arrow",true,78,6,270);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_arrow",true,190,6,90);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_accept",true,582,6,0);
	}
	/**
	 * Builds the home/guest/result list for the stored matchday of the stored event.
	 */
	public final void p_OnOpenMatches(){
		c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent);
		c_TMatchDay t_matchday=t_event.m_eventMatchDay[m_TmpMatchID];
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		// Type-1 events title the page by matchday number (index 0 shows "1"). Other events use
		// the name of the round this matchday belongs to.
		if(t_event.m_eventType==1){
			m_Gui.p_SetObjectValue("bg_news_head",t_event.p_GetName()+" - "+bb_gamefunction.g_fnGetWord("str_matchday","")+": "+String.valueOf(m_TmpMatchID+1));
		}else{
			m_Gui.p_SetObjectValue("bg_news_head",t_event.p_GetName()+" - "+t_event.m_eventRound[t_matchday.m_MatchRoundID].p_GetRoundName());
		}
		int t_linesum=t_matchday.p_GetMatchSum();
		// At least 9 lines, so a matchday with 4 matches still fills the visible table with 5
		// empty lines.
		if(t_linesum<9){
			t_linesum=9;
		}
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(4,t_linesum,44,-1,9,-1,new int[]{-1},-1);
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{346,20,346,80});
		this.m_TmpTableStruct.p_AddHeader(new int[]{346,26,346,80},44,14,-1);
		this.m_TmpTableStruct.p_AddTextCellToHeader(0,"txtblack",3,8,2,2,"HOME TEAM",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,"GUEST TEAM",-1,0);
		// Match rows are filled only when the round's state is 2 or 4. In any other state only the
		// header and empty lines are shown.
		if(t_event.m_eventRound[t_matchday.m_MatchRoundID].m__STATE==2 || t_event.m_eventRound[t_matchday.m_MatchRoundID].m__STATE==4){
			for(int t_i=0;t_i<=t_matchday.p_GetMatchSum()-1;t_i=t_i+1){
				String t_col="txtblack";
				// Column 0 is MatchList[i][0] (home) and column 2 is MatchList[i][1] (guest). The
				// row is red when the own team plays on either side.
				if(t_matchday.m_MatchList[t_i][0]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() || t_matchday.m_MatchList[t_i][1]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
					t_col="txtred";
				}
				this.m_TmpTableStruct.p_AddTextCell(1,t_i,t_col,3,8,2,2,":",-1,0,-1);
				// For national type-2 events each name carries the team's current league division.
				// Example: "(2) Home" on the left and "Guest (3)" on the right.
				if(t_event.m_eventType==2){
					if(t_event.m_eventInternational==false){
						this.m_TmpTableStruct.p_AddTextCell(0,t_i,t_col,3,8,3,2,"("+String.valueOf(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_matchday.m_MatchList[t_i][0]).p_GetCurrentLeagueDivision())+") "+bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_matchday.m_MatchList[t_i][0]),-1,0,-1);
						this.m_TmpTableStruct.p_AddTextCell(2,t_i,t_col,3,8,1,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_matchday.m_MatchList[t_i][1])+" ("+String.valueOf(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_matchday.m_MatchList[t_i][1]).p_GetCurrentLeagueDivision())+")",-1,0,-1);
					}else{
						this.m_TmpTableStruct.p_AddImageTextCell(0,t_i,5,-5,48,4,t_col,3,8,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_matchday.m_MatchList[t_i][0]),bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_matchday.m_MatchList[t_i][0]).m_tCountryID),-1,true);
						this.m_TmpTableStruct.p_AddImageTextCell(2,t_i,5,-5,48,4,t_col,3,8,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_matchday.m_MatchList[t_i][1]),bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_matchday.m_MatchList[t_i][1]).m_tCountryID),-1,false);
					}
				}else{
					this.m_TmpTableStruct.p_AddTextCell(0,t_i,t_col,3,8,3,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_matchday.m_MatchList[t_i][0]),-1,0,-1);
					this.m_TmpTableStruct.p_AddTextCell(2,t_i,t_col,3,8,1,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_matchday.m_MatchList[t_i][1]),-1,0,-1);
				}
				// Column 3 shows the result string the matchday builds for match i.
				this.m_TmpTableStruct.p_AddTextCell(3,t_i,t_col,3,8,2,2,t_matchday.p_GetMatchResult(t_i),-1,0,-1);
			}
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,false,5,-1,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_arrow",true,78,6,270);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_arrow",true,190,6,90);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_accept",true,582,6,0);
	}
	/**
	 * Builds a 10 by 10 main table plus a separate 2 by 6 side table. Rows 6 to 9 hold
	 * win/draw/lose totals, and rows 0 to 5 list titles and other results. p_OnRender draws the
	 * manager picture on top of this page.
	 */
	public final void p_OnOpenManagerDetail(){
		m_Gui.p_SetObjectValue("bg_news_head",bb_gamefunction.g_fnGetWord("str_managerstat",""));
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_backmenu",true,78,6,0);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_arrow",true,190,6,0);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_arrow",true,582,6,180);
		int t_linesum=10;
		int t_colsum=10;
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(t_colsum,t_linesum,44,-1,t_linesum,-1,new int[]{-1},-1);
		// The 4-pixel columns 1, 3, 5 and 8 carry separator images between the content columns.
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{134,4,216,4,216,4,44,64,4,108});
		this.m_TmpTableStruct.p_AddTextCell(0,6,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_season","")+":",-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(2,6,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_win","")+":",-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(4,6,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_draw","")+":",-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(6,6,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_lose","")+":",3,0,-1);
		// Row 7 uses statistic index 0 with the current season, row 8 index 1 with the last
		// season, and row 9 index 2 labelled "all".
		this.m_TmpTableStruct.p_AddTextCell(0,7,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetCurrentSeasonString(0),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(2,7,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamWinAsString(0),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(4,7,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamDrawAsString(0),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(6,7,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamLoseAsString(0),3,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(0,8,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetLastSeasonString(),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(2,8,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamWinAsString(1),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(4,8,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamDrawAsString(1),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(6,8,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamLoseAsString(1),3,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(0,9,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_all",""),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(2,9,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamWinAsString(2),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(4,9,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamDrawAsString(2),-1,0,-1);
		this.m_TmpTableStruct.p_AddTextCell(6,9,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamLoseAsString(2),3,0,-1);
		// Column 3 gets a separator on every row. Columns 1 and 5 get one only on the statistic
		// rows 6 to 9, and column 8 only on the title rows 0 to 5.
		for(int t_y=0;t_y<=t_linesum-1;t_y=t_y+1){
			this.m_TmpTableStruct.p_AddImageCell(3,t_y,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
			if(t_y>=6){
				this.m_TmpTableStruct.p_AddImageCell(1,t_y,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
				this.m_TmpTableStruct.p_AddImageCell(5,t_y,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
			}else{
				if(t_y<6){
					this.m_TmpTableStruct.p_AddImageCell(8,t_y,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
				}
			}
			// Every row except the last gets colour 14, then row 6 (the statistic labels) is
			// recoloured 2 after the loop.
			if(t_y<t_linesum-1){
				this.m_TmpTableStruct.p_SetColor(t_y,14);
			}
		}
		this.m_TmpTableStruct.p_SetColor(6,2);
		// Each entry pairs an event ID or marker with a count and fills one row from row 0. Marker
		// 998 shows the "up" word and image, and 999 the "down" word and image. Any other value is
		// treated as an event ID.
		int[][] t_list=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetEventWinCount(bb_gameconfig.g_GameSoccer.m__gameData.p_GetHistoryPerformance());
		if(bb_std_lang.length(t_list)>0){
			for(int t_pos=0;t_pos<=bb_std_lang.length(t_list)-1;t_pos=t_pos+1){
				String t_name="";
				if(t_list[t_pos][0]==998){
					t_name=bb_gamefunction.g_fnGetWord("str_result_up","");
					this.m_TmpTableStruct.p_AddImageCell(7,t_pos,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("result_up"),48,48,-1,-1);
				}else{
					if(t_list[t_pos][0]==999){
						t_name=bb_gamefunction.g_fnGetWord("str_result_down","");
						this.m_TmpTableStruct.p_AddImageCell(7,t_pos,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("result_down"),48,48,-1,-1);
					}else{
						// League events (type 1) are labelled with the champion word. Others use
						// the event name, shortened to 15 characters with "..".
						if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_list[t_pos][0]).m_eventType==1){
							t_name=bb_gamefunction.g_fnGetWord("bonus_champion","");
						}else{
							t_name=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_list[t_pos][0]).p_GetName();
						}
						t_name=bb_textfunction.g_fnTextShorten(t_name,15,"..",false,false);
						this.m_TmpTableStruct.p_AddImageCell(7,t_pos,bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_list[t_pos][0]).p_GetEventSymbol(),48,48,-1,-1);
					}
				}
				this.m_TmpTableStruct.p_AddTextCell(4,t_pos,"txtblack",3,8,3,2,t_name,2,0,-1);
				this.m_TmpTableStruct.p_AddTextCell(9,t_pos,"txtblack",3,8,2,2,String.valueOf(t_list[t_pos][1]),-1,0,-1);
			}
		}
		// Side table with age, seasons and playtime. It is placed by EnableTable2 at offset 82,
		// 79, with label rows 0, 2 and 4 recoloured.
		c_myTableStruct t_tab=new c_myTableStruct().m_myTableStruct_new(2,6,44,-1,6,-1,new int[]{-1},-1);
		t_tab.p_SetCellWidth(new int[]{136,218});
		t_tab.p_AddTextCell(1,0,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_age","")+":",-1,0,-1);
		t_tab.p_AddTextCell(1,1,"txtblack",3,8,2,2,String.valueOf(bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerAge())+" "+bb_gamefunction.g_fnGetWord("str_years",""),-1,0,-1);
		t_tab.p_AddTextCell(1,2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_seasons","")+":",-1,0,-1);
		t_tab.p_AddTextCell(1,3,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetCurrentSeason(),-1,0,-1);
		t_tab.p_AddTextCell(0,4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_playtime","")+":",1,0,-1);
		t_tab.p_AddTextCell(0,5,"txtblack",3,8,2,2,bb_textfunction.g_fnTextTimeAsString(bb_gameconfig.g_GameSoccer.m__gameData.p_GetPlaytime()),1,0,-1);
		t_tab.p_SetColor(0,3);
		t_tab.p_SetColor(2,3);
		t_tab.p_SetColor(4,2);
		c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,false,0,-1,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableTable2(t_tab,82,79,0);
	}
	/**
	 * Lists one row per stored performance entry (season, team, event, result), each text
	 * shortened to 15 characters.
	 */
	public final void p_OnOpenManagerDetailHistory(){
		m_Gui.p_SetObjectValue("bg_news_head",bb_gamefunction.g_fnGetWord("str_managerresult","")+" - "+bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerFullName());
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		c_TManagerPerformance[] t_list=bb_gameconfig.g_GameSoccer.m__gameData.p_GetHistoryPerformance();
		int t_linesum=bb_std_lang.length(t_list);
		// Padded to 9 lines like the other list pages. An empty history gets a single red message
		// on row 4.
		if(t_linesum<9){
			t_linesum=9;
		}
		// Button 1 quits to screen 10, button 3 (the arrow rotated 180 degrees) is inert here, and
		// button 2 returns to the detail page.
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_backmenu",true,78,6,0);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_arrow",true,190,6,0);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_arrow",true,582,6,180);
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(4,t_linesum,44,-1,9,-1,new int[]{-1},-1);
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{98,230,250,220});
		this.m_TmpTableStruct.p_AddHeader(new int[]{98,230,250,220},44,14,-1);
		this.m_TmpTableStruct.p_AddTextCellToHeader(0,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_season",""),-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_team",""),-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_event",""),-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_result",""),-1,0);
		if(bb_std_lang.length(t_list)==0){
			this.m_TmpTableStruct.p_AddTextCell(0,4,"txtred",3,8,2,2,bb_gamefunction.g_fnGetWord("str_noresult",""),3,0,-1);
		}else{
			for(int t_pos=0;t_pos<=bb_std_lang.length(t_list)-1;t_pos=t_pos+1){
				this.m_TmpTableStruct.p_AddTextCell(0,t_pos,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetSeasonStringFor(t_list[t_pos].m_pSeason),-1,0,-1);
				this.m_TmpTableStruct.p_AddTextCell(1,t_pos,"txtblack",3,8,2,2,bb_textfunction.g_fnTextShorten(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_list[t_pos].m_pTeamID),15,"..",false,true),-1,0,-1);
				this.m_TmpTableStruct.p_AddTextCell(2,t_pos,"txtblack",3,8,2,2,bb_textfunction.g_fnTextShorten(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_list[t_pos].m_pEventID).p_GetName(),15,"..",false,true),-1,0,-1);
				this.m_TmpTableStruct.p_AddTextCell(3,t_pos,"txtblack",3,8,2,2,bb_textfunction.g_fnTextShorten(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_list[t_pos].m_pEventID).p_GetResultAsString(t_list[t_pos].m_pResult),15,"..",false,true),-1,0,-1);
			}
		}
		// Passes true here, as the cup-draw pages do. p_OnUpdate handles table page events for
		// states 5 and 6.
		c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,true,5,-1,0,2);
	}
	/**
	 * One line per knockout pairing, with team names shown as "?" until the draw fills them.
	 * Example: 32 teams give 16 lines, and 8 teams give 4 pairings padded to 9 lines. An odd team
	 * count drops the remainder through integer division.
	 */
	public final void p_OnOpenCupDrawKO(int t_man_max){
		int t_pos=0;
		int t_linesum=t_man_max/2;
		int t_colsum=4;
		if(t_linesum<9){
			t_linesum=9;
		}
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(t_colsum,t_linesum,44,-1,9,-1,new int[]{-1},-1);
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{64,354,20,354});
		// The header spans the cup image cell (64) and one 728-wide name cell, matching the 792
		// total of the four body columns.
		this.m_TmpTableStruct.p_AddHeader(new int[]{64,728},44,14,-1);
		this.m_TmpTableStruct.p_AddImageToHeader(0,this.m_CupDraw.p_GetCupImage(),48,48);
		this.m_TmpTableStruct.p_AddTextCellToHeader(1,"txtblack",3,8,1,2,this.m_CupDraw.p_GetCupName(),-1,0);
		// one placeholder line per pairing
		while(t_pos<=t_man_max/2-1){
			this.m_TmpTableStruct.p_AddTextCell(1,t_pos,"txtblack",3,8,2,2,"?",-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(2,t_pos,"txtblack",3,8,2,2,"-",-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(3,t_pos,"txtblack",3,8,2,2,"?",-1,0,-1);
			t_pos=t_pos+1;
		}
		m_Gui.p_SetObjectValue("bg_news_head",bb_gamefunction.g_fnGetWord("str_cupdraw",""));
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,true,5,-1,0,2);
		// The button shows skip and the table is locked while the draw runs. p_OnUpdate unlocks it
		// and switches to accept when the draw finishes or is skipped.
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_skip",true,582,6,0);
		c_TGuiLib.m_MenuStandard.p_LockTable();
	}
	public final void p_OnOpenCupDrawGroup(int t_man_max,int t_group_max){
		int t_pos=0;
		// t_group_max must be non-zero. The quotient is the number of groups.
		int t_linesum=t_man_max/t_group_max;
		int t_colsum=3;
		// Each group takes t_group_max + 2 lines, so the total is teams plus two per group.
		// Example: 16 teams in groups of 4 give 4 groups and 16 + 8 = 24 lines. 6 teams in groups
		// of 3 give 10 lines, and 4 teams in groups of 2 give 8, raised to 9.
		int t_new=t_man_max+t_linesum*2;
		if(t_new>9){
			t_linesum=t_new;
		}else{
			t_linesum=9;
		}
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(t_colsum,t_linesum,44,-1,9,-1,new int[]{-1},-1);
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{64,64,664});
		this.m_TmpTableStruct.p_AddHeader(new int[]{64,728},44,14,-1);
		this.m_TmpTableStruct.p_AddImageToHeader(0,this.m_CupDraw.p_GetCupImage(),48,48);
		this.m_TmpTableStruct.p_AddTextCellToHeader(1,"txtblack",3,8,1,2,this.m_CupDraw.p_GetCupName(),-1,0);
		// each group: a title line, its team lines and one spacer line
		for(int t_i=1;t_i<=t_man_max/t_group_max;t_i=t_i+1){
			t_pos=(t_i-1)*t_group_max+(t_i-1)*2;
			this.m_TmpTableStruct.p_AddImageCell(0,t_pos,this.m_CupDraw.p_GetCupImage(),48,48,-1,-1);
			// 64 + i gives the ASCII letter, so group 1 is labelled "A" and group 2 "B".
			this.m_TmpTableStruct.p_AddTextCell(1,t_pos,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_group","")+" "+String.valueOf((char)(64+t_i)),1,0,-1);
			this.m_TmpTableStruct.p_SetColor(t_pos,14);
			for(int t_q=1;t_q<=t_group_max;t_q=t_q+1){
				this.m_TmpTableStruct.p_AddTextCell(2,t_pos+t_q,"txtblack",3,8,1,2,"?",-1,0,-1);
			}
		}
		m_Gui.p_SetObjectValue("bg_news_head",bb_gamefunction.g_fnGetWord("str_cupdraw",""));
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,true,5,-1,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_skip",true,582,6,0);
		c_TGuiLib.m_MenuStandard.p_LockTable();
	}
	/**
	 * Builds the season summary of every event of the own team and records the league result,
	 * goaler bonus and cup-win flag that the skip flow uses.
	 */
	public final void p_OnCreateSeasonEndResults(){
		int t_linesum=0;
		int t_colsum=0;
		m_TmpTeamCupWin=false;
		int[][] t_list=c_TUnion.m_GetListWithTeamEvents(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),true);
		t_linesum=bb_std_lang.length(t_list);
		// Sized at two lines per event plus two, with a minimum of 10. Example: 3 events give 8
		// lines, raised to 10.
		t_linesum=t_linesum*2+2;
		if(t_linesum<10){
			t_linesum=10;
		}
		t_colsum=4;
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(t_colsum,t_linesum,44,-1,10,-1,new int[]{-1},-1);
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{64,332,64,332});
		int t_pos=0;
		if(bb_std_lang.length(t_list)>0){
			for(int t_i=0;t_i<=bb_std_lang.length(t_list)-1;t_i=t_i+1){
				// Events the union cannot resolve are skipped without advancing t_pos.
				c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_list[t_i][0]);
				if(t_event!=null){
					this.m_TmpTableStruct.p_AddImageCell(0,t_pos,t_event.p_GetEventSymbol(),48,48,-1,-1);
					this.m_TmpTableStruct.p_AddTextCell(1,t_pos,"txtblack",3,8,1,2,t_event.p_GetName(),2,0,-1);
					this.m_TmpTableStruct.p_SetColor(t_pos,2);
					int t_eventtype=t_pos+1;
					// A type-2 event uses two lines: title and result string. A type-1 league uses
					// four: title, position, result action and top scorer. Any other type advances
					// one line, so the next title starts on the line below.
					if(t_event.m_eventType==2){
						this.m_TmpTableStruct.p_AddImageCell(0,t_eventtype,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"),40,40,-1,-1);
						this.m_TmpTableStruct.p_AddTextCell(1,t_eventtype,"txtblack",3,8,1,2,t_event.p_GetResultAsString(t_list[t_i][3]),2,0,-1);
						// Result code 99 is the value that sets the cup-win flag.
						if(t_list[t_i][3]==99){
							m_TmpTeamCupWin=true;
						}
						t_pos=t_pos+2;
					}else{
						if(t_event.m_eventType==1){
							this.m_TmpTableStruct.p_AddImageCell(0,t_eventtype,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_table"),40,40,-1,-1);
							this.m_TmpTableStruct.p_AddTextCell(1,t_eventtype,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_resultpos","")+":",-1,0,-1);
							this.m_TmpTableStruct.p_AddTextCell(3,t_eventtype,"txtblack",3,8,1,2,t_event.p_GetPositionAsString(t_list[t_i][3]),-1,0,-1);
							// Stored for p_OnPushMessageSeasonResult and p_OnSeasonEndSkip, which
							// read it after this page is built.
							m_TmpTeamLeagueResult=t_event.p_GetTeamResultAction(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID());
							this.m_TmpTableStruct.p_AddImageCell(2,t_pos+2,c_TSportEvent.m_fnGetResultImage(m_TmpTeamLeagueResult,t_event),40,40,-1,-1);
							this.m_TmpTableStruct.p_AddTextCell(3,t_pos+2,"txtblack",3,8,1,2,c_TSportEvent.m_fnGetResultString(m_TmpTeamLeagueResult),-1,0,-1);
							this.m_TmpTableStruct.p_AddImageCell(0,t_pos+3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_goaler"),40,40,-1,-1);
							this.m_TmpTableStruct.p_AddTextCell(1,t_pos+3,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_table_thegoaler","")+":",-1,0,-1);
							c_TTeamPlayer t_goal_player=t_event.p_GetOwnTeamGoaler();
							// The bonus and goaler name are recorded only when the league reports
							// an own-team goaler. Otherwise the row shows "-" and the bonus stays
							// at -1, so no payout follows.
							if(t_goal_player!=null){
								m_TmpTeamGoalerBonus=t_event.p_GetGoalerBonus();
								m_TmpTeamGoaler=t_goal_player.p_GetFullName();
								this.m_TmpTableStruct.p_AddTextCell(3,t_pos+3,"txtblack",3,8,1,2,bb_textfunction.g_fnTrikotChar(255,0,0)+m_TmpTeamGoaler,-1,0,-1);
							}else{
								this.m_TmpTableStruct.p_AddTextCell(3,t_pos+3,"txtblack",3,8,1,2,"-",-1,0,-1);
							}
							t_pos=t_pos+4;
						}else{
							t_pos=t_pos+1;
						}
					}
				}
			}
		}
		// Paging is enabled only above 10 lines, which needs at least 5 events (5 * 2 + 2 = 12).
		if(t_linesum>10){
			c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,true,5,-1,0,2);
		}else{
			c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,false,5,-1,0,2);
		}
	}
	/**
	 * Sizes the events page the same way as the results page and enables it without adding any
	 * cells.
	 */
	public final void p_OnCreateSeasonEndEvents(){
		int t_linesum=0;
		int t_colsum=0;
		int[][] t_list=c_TUnion.m_GetListWithTeamEvents(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),true);
		t_linesum=bb_std_lang.length(t_list);
		t_linesum=t_linesum*2+2;
		if(t_linesum<10){
			t_linesum=10;
		}
		t_colsum=4;
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(t_colsum,t_linesum,44,-1,10,-1,new int[]{-1},-1);
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{64,332,64,332});
		if(t_linesum>10){
			c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,true,5,-1,0,2);
		}else{
			c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,false,5,-1,0,2);
		}
	}
	/**
	 * Pushes one cup-win alert, with the manager's first name and the event name, for each
	 * non-league event whose result action is 2. Then it pushes at most one league alert chosen by
	 * m_TmpTeamLeagueResult: 3 promote, 4 relegate, 1 championship.
	 */
	public final void p_OnPushMessageSeasonResult(){
		int[][] t_list=c_TUnion.m_GetListWithTeamEvents(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),true);
		if(bb_std_lang.length(t_list)>0){
			for(int t_i=0;t_i<=bb_std_lang.length(t_list)-1;t_i=t_i+1){
				c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_list[t_i][0]);
				if(t_event!=null){
					if(t_event.m_eventType==1){
					}else{
						if(t_event.p_GetTeamResultAction(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())==2){
							bb_gameconfig.g_GameHandler.p_PushAlert("action_cupwin",null,new String[]{"%name%","%cup%"},new String[]{bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerFirstname,t_event.p_GetName()});
						}
					}
				}
			}
		}
		// Relies on p_OnCreateSeasonEndResults having run for this visit. Otherwise the value is
		// -1 and no league alert is pushed.
		if(m_TmpTeamLeagueResult==3){
			bb_gameconfig.g_GameHandler.p_PushAlert("action_promote",null,new String[]{"%name%"},new String[]{bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerFirstname});
		}else{
			if(m_TmpTeamLeagueResult==4){
				bb_gameconfig.g_GameHandler.p_PushAlert("action_relegate",null,new String[]{"%name%"},new String[]{bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerFirstname});
			}else{
				if(m_TmpTeamLeagueResult==1){
					bb_gameconfig.g_GameHandler.p_PushAlert("action_championship",null,new String[]{"%name%"},new String[]{bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerFirstname});
				}
			}
		}
	}
	/**
	 * Acts only on site 1. The first call pushes alerts, runs the team season end, pays bonuses,
	 * notifies merchandising and unlocks. It ends the season at once only if no alert is pending.
	 * Otherwise the next skip press reaches the plain p_OnSeasonEnd call below.
	 */
	public final int p_OnSeasonEndSkip(){
		if(m_TmpSite==1){
			if(m_TmpSeasonEndUnlocked==false){
				p_OnPushMessageSeasonResult();
				c_TTeam.m_OnSeasonEnd();
				if(m_TmpTeamLeagueResult==3){
					// The promotion bonus depends on the division of the own team's league. It is
					// paid and announced only when it is above zero.
					int t_bonus_promote=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetPromoteBonus(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetLeague().m_eventDivision);
					if(t_bonus_promote>0){
						bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(t_bonus_promote,15,true);
						bb_gameconfig.g_GameHandler.p_PushAlert("promotion_bonus",null,new String[]{"%money%"},new String[]{bb_textfunction.g_fnTextNumber2Decimal(t_bonus_promote)+bb_textfunction.g_fnMoneyChar()});
					}
				}
				// Pays the goaler bonus recorded while building the results, and names the player
				// in the alert.
				if(m_TmpTeamGoalerBonus!=-1){
					bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(m_TmpTeamGoalerBonus,15,true);
					bb_gameconfig.g_GameHandler.p_PushAlert("goaler_bonus",null,new String[]{"%player%","%money%"},new String[]{m_TmpTeamGoaler,bb_textfunction.g_fnTextNumber2Decimal(m_TmpTeamGoalerBonus)+bb_textfunction.g_fnMoneyChar()});
				}
				bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnSeasonEndNotification();
				m_TmpSeasonEndUnlocked=true;
				// The rating prompt is skipped after a relegation and once the "apprated" flag is
				// set.
				if(m_TmpTeamLeagueResult!=4){
					if(c_myEngine.m_EngineVar.p_GetBoolVar("apprated",false)==false){
						bb_gamerating.g_fnAskOpinion(this);
					}
				}
				// Pending alerts, including the rating prompt, postpone the game's season end to
				// the next skip press.
				if(bb_gameconfig.g_GameHandler.p_HasAlert()==false){
					bb_gameconfig.g_GameSoccer.p_OnSeasonEnd();
				}
				return 0;
			}
			bb_gameconfig.g_GameSoccer.p_OnSeasonEnd();
		}
		return 0;
	}
	/**
	 * Site 1 titles the page with a looked-up word and builds the results. Site 2 uses a fixed
	 * header literal and builds the events table. Both get the skip button.
	 */
	public final void p_OnOpenSeasonEnd(){
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		if(m_TmpSite==1){
			m_Gui.p_SetObjectValue("bg_news_head",bb_gamefunction.g_fnGetWord("str_seasonend",""));
			p_OnCreateSeasonEndResults();
		}else{
			if(m_TmpSite==2){
				m_Gui.p_SetObjectValue("bg_news_head","SAISONABSCHLUSS - EREIGNISSE");
				p_OnCreateSeasonEndEvents();
			}
		}
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_skip",true,582,6,0);
	}
	/**
	 * Builds the same ranked table as p_OnOpenTable from the stored event and group. It is reached
	 * through state 8 in p_OnStart.
	 */
	public final void p_OnOpenTrainingStatus(){
		m_Gui.p_SetObjectValue("bg_news_head",""+bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).p_GetTableName(m_TmpEventGroup)+" - "+bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).p_GetName());
		m_Gui.p_SetObjectValue("bg_news_date",bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
		this.m_TmpTable=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).p_GetTable(m_TmpEventGroup,1,bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).p_GetCurrentRealMatchday());
		int t_linesum=bb_std_lang.length(this.m_TmpTable.m_tableSorted);
		if(t_linesum<9){
			t_linesum=9;
		}
		this.m_TmpTableStruct=new c_myTableStruct().m_myTableStruct_new(8,t_linesum,44,-1,9,-1,new int[]{14},-1);
		this.m_TmpTableStruct.p_SetCellWidth(new int[]{60,348,60,60,60,60,60,60});
		this.m_TmpTableStruct.p_AddHeader(new int[]{60,348,60,60,60,60,60,60},44,14,-1);
		this.m_TmpTableStruct.p_AddTextCellToHeader(1,"txtblack",3,8,2,2,"TEAM",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,"G",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(3,"txtblack",3,8,2,2,"W",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(4,"txtblack",3,8,2,2,"D",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(5,"txtblack",3,8,2,2,"L",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(6,"txtblack",3,8,2,2,"DIFF",-1,0);
		this.m_TmpTableStruct.p_AddTextCellToHeader(7,"txtblack",3,8,2,2,"PTS",-1,0);
		for(int t_i=0;t_i<=bb_std_lang.length(this.m_TmpTable.m_tableSorted)-1;t_i=t_i+1){
			int t_team=this.m_TmpTable.p_GetTeamArrayID(this.m_TmpTable.m_tableSorted[t_i]);
			String t_col="txtblack";
			if(this.m_TmpTable.m_tableTeam[t_team]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
				t_col="txtred";
			}
			this.m_TmpTableStruct.p_AddTextCell(0,t_i,t_col,3,8,2,2,String.valueOf(t_i+1)+".",-1,0,-1);
			if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent).m_eventInternational==true){
				this.m_TmpTableStruct.p_AddImageTextCell(1,t_i,5,-5,48,2,t_col,3,8,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(this.m_TmpTable.m_tableSorted[t_i]),bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m_TmpTable.m_tableSorted[t_i]).m_tCountryID),-1,false);
			}else{
				this.m_TmpTableStruct.p_AddTextCell(1,t_i,t_col,3,8,1,2,bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(this.m_TmpTable.m_tableSorted[t_i]),-1,0,-1);
			}
			this.m_TmpTableStruct.p_AddTextCell(2,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGames[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(3,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamWin[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(4,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamDraw[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(5,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamLose[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(6,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamGoalDifference[t_team]),-1,0,-1);
			this.m_TmpTableStruct.p_AddTextCell(7,t_i,t_col,3,8,2,2,String.valueOf(this.m_TmpTable.m_tableTeamPoints[t_team]),-1,0,-1);
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TmpTableStruct,false,5,-1,0,2);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_arrow",true,78,6,270);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_arrow",true,190,6,90);
		c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_accept",true,582,6,0);
	}
	public final int p_OnUpdate(){
		// Touches are mapped through the standard menu's GUI transform before any button is read.
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
		// With the fast-season constant on, every update skips a running draw and quits to screen
		// 10 at once, bypassing all page input.
		if(bb_gameconstant.g_GAMEDEVFASTSEASON==true){
			if(m_ScreenState==6){
				m_CupDraw.p_OnSkip();
			}
			return p_QuitToScreen(10,-1);
		}
		if(m_ScreenState==6){
			// When the draw's update returns 1, the skip button becomes accept and the locked
			// table is released for browsing.
			if(m_CupDraw.p_OnUpdate()==1){
				c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_accept",true,582,6,0);
				c_TGuiLib.m_MenuStandard.p_UnlockTable();
			}
		}
		// The flag is cleared before acting, so one press is handled once. Pages 1 to 3 leave
		// through p_SetNextScreen, page 4 quits to 10, page 5 returns to 4, page 6 leaves even
		// while the draw runs, and page 7 acts like its skip button.
		if(this.m_BackPressed==true){
			this.m_BackPressed=false;
			if(m_ScreenState==1){
				return p_SetNextScreen();
			}else{
				if(m_ScreenState==2){
					return p_SetNextScreen();
				}else{
					if(m_ScreenState==3){
						return p_SetNextScreen();
					}else{
						if(m_ScreenState==4){
							return p_QuitToScreen(10,-1);
						}else{
							if(m_ScreenState==5){
								p_SetScreen(4);
							}else{
								if(m_ScreenState==6){
									return p_QuitToScreen(9,m_TmpReturnToScreen);
								}else{
									if(m_ScreenState==7){
										return p_OnSeasonEndSkip();
									}
								}
							}
						}
					}
				}
			}
		}
		// Menu result 1 is ignored. 3 is a table page event, handled only on the cup-draw and
		// history pages. 2 is a bottom button.
		int t_btn=c_TGuiLib.m_MenuStandard.p_OnUpdate();
		if(t_btn==1){
		}else{
			if(t_btn==3){
				if(m_ScreenState==6){
					int t_tab=c_TGuiLib.m_MenuStandard.p_GetTableEvent();
					if(t_tab==1){
						this.m_TmpTableStruct.p_PreviousSite();
					}else{
						if(t_tab==2){
							this.m_TmpTableStruct.p_NextSite();
						}
					}
				}else{
					if(m_ScreenState==5){
						int t_tab=c_TGuiLib.m_MenuStandard.p_GetTableEvent();
						if(t_tab==1){
							this.m_TmpTableStruct.p_PreviousSite();
						}else{
							if(t_tab==2){
								this.m_TmpTableStruct.p_NextSite();
							}
						}
					}
				}
			}else{
				if(t_btn==2){
					if(m_ScreenState==2){
						int t_bottom=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
						if(t_bottom==1){
							// With a single table (group -1) the arrows page through rows.
							// Otherwise they change the group and rebuild the page. Example: at
							// group 1, left gives 0, which is reset to 1 without a rebuild.
							if(!(m_TmpEventGroup!=-1)){
								this.m_TmpTableStruct.p_PreviousSite();
							}else{
								m_TmpEventGroup-=1;
								if(m_TmpEventGroup<1){
									m_TmpEventGroup=1;
								}else{
									p_SetScreen(m_ScreenState);
								}
							}
						}else{
							if(t_bottom==2){
								if(!(m_TmpEventGroup!=-1)){
									this.m_TmpTableStruct.p_NextSite();
								}else{
									// Example with 3 tables: group 2 right becomes 3 and rebuilds,
									// and group 3 right becomes 4, is clamped back to 3 and is not
									// rebuilt.
									m_TmpEventGroup+=1;
									c_TSportEvent t_event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_TmpEvent);
									if(m_TmpEventGroup>t_event.p_GetTableSum()){
										m_TmpEventGroup=t_event.p_GetTableSum();
									}else{
										p_SetScreen(m_ScreenState);
									}
								}
							}else{
								if(t_bottom==3){
									return p_SetNextScreen();
								}
							}
						}
					}else{
						if(m_ScreenState==3){
							int t_bottom=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
							if(t_bottom==1){
								this.m_TmpTableStruct.p_PreviousSite();
							}else{
								if(t_bottom==2){
									this.m_TmpTableStruct.p_NextSite();
								}else{
									if(t_bottom==3){
										return p_SetNextScreen();
									}
								}
							}
						}else{
							if(m_ScreenState==1){
								int t_bottom=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
								if(t_bottom==3){
									return p_SetNextScreen();
								}
							}else{
								// Detail page: button 1 quits to screen 10, button 2 does nothing,
								// and button 3 opens the history page.
								if(m_ScreenState==4){
									int t_bottom=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
									if(t_bottom==1){
										return p_QuitToScreen(10,-1);
									}else{
										if(t_bottom==2){
										}else{
											if(t_bottom==3){
												p_SetScreen(5);
											}
										}
									}
								}else{
									if(m_ScreenState==5){
										int t_bottom=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
										if(t_bottom==1){
											return p_QuitToScreen(10,-1);
										}else{
											if(t_bottom==2){
												p_SetScreen(4);
											}
										}
									}else{
										if(m_ScreenState==6){
											int t_bottom=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
											if(t_bottom==3){
												// Once the draw has finished, button 3 leaves. While
												// it runs, the first press completes it, unlocks the
												// table and turns the button into accept, so a
												// second press is needed to leave.
												if(m_CupDraw.p_IsRunning()==false){
													return p_QuitToScreen(9,m_TmpReturnToScreen);
												}
												m_CupDraw.p_OnSkip();
												c_TGuiLib.m_MenuStandard.p_UnlockTable();
												c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3,"sym_accept",true,582,6,0);
											}
										}else{
											if(m_ScreenState==7){
												int t_bottom=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
												if(t_bottom==3){
													return p_OnSeasonEndSkip();
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Runs only when no branch above returned early, so a frame that changes screens skips
		// this GUI update.
		m_Gui.p_OnUpdate();
		return 0;
	}
	public final int p_OnRender(){
		bb_graphics.g_PushMatrix();
		// Both this screen's GUI and the menu are drawn inside the standard menu's offset and
		// scale. The matrix pop at the end restores the transform for other renderers.
		bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX,c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
		m_Gui.p_OnRender3(1.0f);
		c_TGuiLib.m_MenuStandard.p_OnRender();
		// The manager picture is drawn only on the manager detail page, at a fixed position inside
		// the scaled space.
		if(m_ScreenState==4){
			bb_gameconfig.g_GameSoccer.m__gameData.p_RenderManagerPicture(160,165,true,bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerGender,1.0f,1.0f);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int p_OnQuit(){
		m_Gui.p_DisableAll();
		// Clearing these makes the next season end start with no league result and no goaler
		// bonus, so nothing left from this visit is announced or paid again.
		m_TmpTeamLeagueResult=-1;
		m_TmpTeamGoalerBonus=-1;
		m_TmpTeamGoaler="";
		// Bottom buttons 1 to 4 are unlocked and the menu is reset, so the next screen starts with
		// the menu's defaults.
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(4);
		c_TGuiLib.m_MenuStandard.p_Reset();
		return 0;
	}
	/**
	 * Matches the screen ID that m_OnStartNewspaper looks up and returns.
	 */
	public final int p_GetScreenID(){
		return 19;
	}
}
