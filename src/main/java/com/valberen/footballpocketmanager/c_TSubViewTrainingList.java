/*
 * Shows the own team's players as a paged table with a training on/off radio image, the full name
 * and an exhaustion image per row, and lets a tap on a row toggle that player's training.
 * p_OnStart builds the table and a back button, and p_OnUpdate routes table and button events from
 * the shared menu input. Each toggle rebuilds the whole table with the current update ID.
 * p_OnRender dims the screen and then draws the menu in GUI space.
 */
package com.valberen.footballpocketmanager;

class c_TSubViewTrainingList extends c_TGameScreen
{
	c_myTableStruct m_ListTable=null;
	public final c_TSubViewTrainingList m_TSubViewTrainingList_new()
	{
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	public final int p_OnBackPressed()
	{
		m_BackPressed=true;
		return 0;
	}
	public final int p_OnCreate()
	{
		return 0;
	}
	/**
	 * Rebuilds the table from scratch, one row per player in the order that p_SortPlayer returns.
	 * Column 1 of each sorted entry is used as the player ID, and that ID becomes the row's return
	 * value.
	 */
	public final void p_OnCreateTable4(int t_UpdateID)
	{
		c_TTeam t_OwnTeam=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID());
		int[][] t_SortList=t_OwnTeam.p_SortPlayer(12,1,false);
		(this.m_ListTable=new c_myTableStruct().m_myTableStruct_new(5,t_OwnTeam.m_tPlayerSum,64,2,6,1,new int[]{1,2},-1)).p_SetCellWidth(new int[]{16,64,376,64,16});
		this.m_ListTable.p_AddHeader(new int[]{50,486},64,4,-1);
		this.m_ListTable.p_AddTextCellToHeader(1,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_training_list",""),-1,0);
		for(int t_a=0;t_a<=t_OwnTeam.m_tPlayerSum-1;t_a=t_a+1){
			c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_SortList[t_a][1]);
			this.m_ListTable.p_SetReturnValue(t_a,t_p.m_plID);
			if(t_p.p_IsTrainingEnabled()){
				this.m_ListTable.p_AddImageCell(1,t_a,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("radio_on"),-1,32,-1,-1);
			}else{
				this.m_ListTable.p_AddImageCell(1,t_a,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("radio_off"),-1,32,-1,-1);
			}
			this.m_ListTable.p_AddTextCell(2,t_a,"txtblack",3,8,1,2,t_p.p_GetFullName(),-1,0,-1);
			this.m_ListTable.p_AddImageCell(3,t_a,c_TTeamPlayer.m_GetExhaustionImage(t_p.p_GetExhaustion()),-1,32,-1,-1);
		}
		// Store the caller's update ID on the new table so that a rebuild after a toggle carries
		// the previous table's ID over.
		this.m_ListTable.m_tableUpdateID=t_UpdateID;
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m_ListTable,212,-64,true,-1);
	}
	public final int p_OnQuit()
	{
		c_TGuiLib.m_MenuInput.p_OnReset();
		return 0;
	}
	public final int p_GetScreenID()
	{
		return 107;
	}
	public final void p_OnStart()
	{
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		this.p_OnCreateTable4(0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_backmenu",288,580,0);
		c_myEngine.m_EngineSound.p_Play(-1,1,false);
		this.m_BackPressed=false;
	}
	public final int p_OnUpdate()
	{
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		if(this.m_BackPressed){
			this.m_BackPressed=false;
			return -1;
		}
		int t_event=c_TGuiLib.m_MenuInput.p_OnUpdate();
		// Event 3 is a table event. Its sub-event 3 gives the tapped row's return value, which is
		// a player ID set in p_OnCreateTable4. Sub-events 2 and 1 move to the next or previous
		// page.
		if(t_event==3){
			int t_evT=c_TGuiLib.m_MenuInput.p_GetTableEvent();
			if(t_evT==3){
				int t_pos=c_TGuiLib.m_MenuInput.p_GetTableValue();
				c_TTeamPlayer t_p=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_pos);
				if(t_p!=null){
					// Both branches toggle the player, and the prior state picks the sound: 8 when
					// training is switched off, 7 when it is switched on.
					if(t_p.p_IsTrainingEnabled()){
						t_p.p_ToggleTraining();
						c_myEngine.m_EngineSound.p_Play(-1,8,false);
					}else{
						t_p.p_ToggleTraining();
						c_myEngine.m_EngineSound.p_Play(-1,7,false);
					}
					this.p_OnCreateTable4(this.m_ListTable.m_tableUpdateID);
				}
			}else if(t_evT==2){
				this.m_ListTable.p_NextSite();
			}else if(t_evT==1){
				this.m_ListTable.p_PreviousSite();
			}
		}else if(t_event==2){
			int t_ButtonReturn=c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
			// The back button was enabled with ID 0, but the pushed-button result compared here is
			// 1. Returning -1 matches the back-press exit.
			if(t_ButtonReturn==1){
				return -1;
			}
		}
		return 0;
	}
	public final int p_OnRender()
	{
		// Draw a full-screen black rect at 0.6 alpha to dim the screen behind, then reset the
		// colour and alpha before drawing the menu.
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.6f);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(c_myEngine.m_ResX),(float)(c_myEngine.m_ResY));
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY);
		c_TGuiLib.m_MenuInput.p_OnRender();
		bb_graphics.g_PopMatrix();
		return 0;
	}
}
