/*
 * Builds the team-settings screen: a team-name edit field, arrow buttons that cycle the shirt
 * colour and the background colour, and a preview line drawn in the chosen colours. Table taps
 * arrive in p_OnUpdate as values 10/11, 20/21 and 99. The arrows change the game data only in pro
 * mode; otherwise they raise a pro-mode alert. Value 99 opens a keyboard whose result comes back
 * through p_ReportValue, which stores a pending name and asks for confirmation. p_OnAlertConfirm
 * then either charges 400000 and applies the rename, or picks a store article and sets
 * m_ForceQuitShop so the next update returns -99.
 */
package com.valberen.footballpocketmanager;

class c_TSubViewTrikotColor extends c_TGameScreen
{
	c_myTableStruct m__table=null;
	/**
	 * Set when a store article is picked. p_OnUpdate consumes it on its next call and returns -99.
	 */
	boolean m_ForceQuitShop=false;
	/**
	 * The pending new team name, held between the keyboard report and the confirmed alert.
	 */
	String m__RenameTeam="";
	public final c_TSubViewTrikotColor m_TSubViewTrikotColor_new()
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
	 * With t_block true the old table is kept long enough to copy its (2,1), (4,1), (2,2) and
	 * (4,2) entries into the new one. Those coordinates match the edit field and the arrow
	 * buttons. With false nothing is copied from the old table.
	 */
	public final void p_OnCreateTable3(boolean t_block)
	{
		c_myTableStruct t_backtable=null;
		if(t_block){
			t_backtable=this.m__table;
		}
		(this.m__table=new c_myTableStruct().m_myTableStruct_new(6,8,44,-1,8,2,new int[]{-1},-1)).p_SetCellWidth(new int[]{48,274,80,150,80,48});
		// Both colours are read from the game data at each rebuild, so a successful arrow press
		// followed by a rebuild shows the new colours.
		int[] t_bgcolor=bb_gameconfig.g_GameSoccer.m__gameData.p_GetBackgroundColor(false);
		int[] t_color=bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColor(false);
		this.m__table.p_AddPaintColor(t_bgcolor[0],t_bgcolor[1],t_bgcolor[2]);
		if(t_block){
			this.m__table.p_CopyFromTable(t_backtable,2,1);
			this.m__table.p_CopyFromTable(t_backtable,4,1);
			this.m__table.p_CopyFromTable(t_backtable,2,2);
			this.m__table.p_CopyFromTable(t_backtable,4,2);
		}
		this.m__table.p_AddHeader(new int[]{80,600},64,4,-1);
		this.m__table.p_AddImageToHeader(0,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("display_info_overlay"),48,48);
		this.m__table.p_AddTextCellToHeader(1,"txtwhite",3,8,1,2,bb_gamefunction.g_fnGetWord("str_teamsetting",""),-1,0);
		this.m__table.p_SetRowHeight(1,64,-1);
		this.m__table.p_SetRowHeight(2,64,-1);
		this.m__table.p_SetRowHeight(3,64,-1);
		// Row 1 is the team name: a money symbol, a label, an edit field that reports value 99,
		// and the current name.
		this.m__table.p_AddImageCell(0,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_needmoney"),32,32,-1,-1);
		this.m__table.p_AddTextCell(1,1,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_teamname","")+":",-1,0,-1);
		this.m__table.p_AddEditField(2,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_needmoney"),99,8,32,2,0);
		this.m__table.p_AddTextCell(2,1,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName(),2,0,-1);
		if(!(bb_inapp_store.g_appIsProMode())){
			this.m__table.p_AddImageCell(0,2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"),32,32,-1,-1);
		}
		this.m__table.p_AddTextCell(1,2,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_trikotcolor","")+":",-1,0,-1);
		// Rows 2 and 3 hold paired arrow buttons: 10/11 for the shirt colour and 20/21 for the
		// background. The right-hand arrow is the same graphic rotated 180 degrees.
		this.m__table.p_AddButtonCell(2,2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),10,48,48,0.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5,-1,-1);
		this.m__table.p_AddButtonCell(4,2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),11,48,48,180.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5,-1,-1);
		if(!(bb_inapp_store.g_appIsProMode())){
			this.m__table.p_AddImageCell(0,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"),32,32,-1,-1);
		}
		this.m__table.p_AddTextCell(1,3,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_background","")+":",-1,0,-1);
		this.m__table.p_AddButtonCell(2,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),20,48,48,0.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5,-1,-1);
		this.m__table.p_AddButtonCell(4,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),21,48,48,180.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5,-1,-1);
		this.m__table.p_AddTextCell(3,2,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColorName(),-1,0,-1);
		this.m__table.p_AddTextCell(3,3,"txtblack",3,8,2,2,bb_gameconfig.g_GameSoccer.m__gameData.p_GetBackgroundColorName(),-1,0,-1);
		this.m__table.p_SetRowHeight(5,64,4);
		this.m__table.p_AddTextCell(1,5,"txtwhite",3,8,1,2,bb_gamefunction.g_fnGetWord("str_preview",""),4,0,-1);
		this.m__table.p_SetColor(6,6);
		this.m__table.p_SetColor(7,7);
		this.m__table.p_PaintRow(6,0);
		this.m__table.p_PaintRow(7,0);
		// The preview is wrapped as a message of width 720. Only the first two lines are placed,
		// in rows 6 and 7; with a single line only row 6 is filled, and any third line is not
		// shown.
		c_myTextStruct t_mt=c_myTextStruct.m_GetMessage("<u>"+bb_textfunction.g_fnTrikotChar(t_color[0],t_color[1],t_color[2])+bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName()+"</u> "+bb_gamefunction.g_fnGetWord("txt_preview",""),"txtwhite",720,3,8,4,2,11);
		if(t_mt.p_GetLineSum()>1){
			this.m__table.p_AddTextCell(1,6,"txtwhite",3,t_mt.m_TextLineSpace[0],1,2,t_mt.m_TextLine[0],4,0,-1);
			this.m__table.p_AddTextCell(1,7,"txtwhite",3,t_mt.m_TextLineSpace[1],1,2,t_mt.m_TextLine[1],4,0,-1);
		}else{
			this.m__table.p_AddTextCell(1,6,"txtwhite",3,t_mt.m_TextLineSpace[0],1,2,t_mt.m_TextLine[0],4,0,-1);
		}
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m__table,140,-80,false,-1);
		c_TGuiLib.m_MenuInput.p_EnableBackground(140,72,680,400,2,240,240,240);
	}
	public final int p_OnQuit()
	{
		c_TGuiLib.m_MenuInput.p_OnReset();
		// Dropping the table here means a rebuild with t_block true would have nothing to copy
		// until p_OnStart creates a fresh table.
		this.m__table=null;
		return 0;
	}
	public final void p_OnStart()
	{
		this.m_BackPressed=false;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		this.p_OnCreateTable3(false);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_accept",660,584,0);
	}
	public final void p_OnNeedProMode()
	{
		bb_gameconfig.g_GameHandler.p_PushAlert("ask_promode_trikot",this,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
	}
	public final int p_OnUpdate()
	{
		// The store-exit flag is checked before the back press, so -99 wins when both are pending.
		if(this.m_ForceQuitShop){
			this.m_ForceQuitShop=false;
			return -99;
		}
		if(this.m_BackPressed){
			this.m_BackPressed=false;
			return -1;
		}
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		int t_event=c_TGuiLib.m_MenuInput.p_OnUpdate();
		if(t_event==3){
			int t_evtT=c_TGuiLib.m_MenuInput.p_GetTableEvent();
			if(t_evtT==4){
			}else if(t_evtT==6){
				int t_pos=c_TGuiLib.m_MenuInput.p_GetTableValue();
				// Each arrow rebuilds the table only when the setter returns true. If the colour
				// did not change, the current table stays as it is.
				if(t_pos==10){
					if(!(bb_inapp_store.g_appIsProMode())){
						this.p_OnNeedProMode();
					}else{
						if(bb_gameconfig.g_GameSoccer.m__gameData.p_SetPreviousTrikotColor()){
							this.p_OnCreateTable3(true);
						}
					}
				}else if(t_pos==11){
					if(!(bb_inapp_store.g_appIsProMode())){
						this.p_OnNeedProMode();
					}else{
						if(bb_gameconfig.g_GameSoccer.m__gameData.p_SetNextTrikotColor()){
							this.p_OnCreateTable3(true);
						}
					}
				}else if(t_pos==20){
					if(!(bb_inapp_store.g_appIsProMode())){
						this.p_OnNeedProMode();
					}else{
						if(bb_gameconfig.g_GameSoccer.m__gameData.p_SetPreviousBackground()){
							this.p_OnCreateTable3(true);
						}
					}
				}else if(t_pos==21){
					if(!(bb_inapp_store.g_appIsProMode())){
						this.p_OnNeedProMode();
					}else{
						if(bb_gameconfig.g_GameSoccer.m__gameData.p_SetNextBackground()){
							this.p_OnCreateTable3(true);
						}
					}
				}else if(t_pos==99){
					// The keyboard reports back through p_ReportValue with the same value 99. The
					// 30 passed with it is presumably a length limit but is not shown.
					bb_gameconfig.g_GameHandler.p_OpenKeyboard(""+bb_gamefunction.g_fnGetWord("str_teamname","")+":",bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName(),this,99,-1,30,true);
				}
			}
		}else if(t_event==2){
			int t_btn=c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
			if(t_btn==1){
				return -1;
			}
		}
		return 0;
	}
	public final void p_ReportValue(int t_pos,String t_newValue)
	{
		if(t_pos==99){
			// Empty input and a name equal to the current one are both ignored, so no alert and no
			// charge follow.
			if(t_newValue.compareTo("")!=0 && t_newValue.compareTo(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName())!=0){
				this.m__RenameTeam=t_newValue;
				// The alert text shows the old name, the new name and the price. The price 400000
				// is formatted as a two-decimal number followed by the currency sign.
				bb_gameconfig.g_GameHandler.p_PushAlert("ask_renameteam",this,new String[]{"%oldname%","%newname%","%price%"},new String[]{bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName(),this.m__RenameTeam,bb_textfunction.g_fnTextNumber2Decimal(400000)+" "+bb_textfunction.g_fnMoneyChar()});
			}
		}
	}
	public final int p_OnAlertConfirm(int t_answer,int t_extraValue)
	{
		if(t_answer==1){
			if(t_extraValue==74){
				if(bb_gameconfig.g_GameStore.p_OnOpenAllowed(true,false)){
					bb_gameconfig.g_GameStore.p_PickArticle(4,-1);
					this.m_ForceQuitShop=true;
				}
			}else if(t_extraValue==66){
				// The rename goes ahead only if the bank reports enough money. The 400000 is then
				// transferred, the name is set, and the table is rebuilt without copying so the
				// new name appears.
				if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(400000,true)){
					c_myEngine.m_EngineSound.p_Play(-1,21,false);
					bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(400000,19,true,true);
					bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_SetName(this.m__RenameTeam);
					this.p_OnCreateTable3(false);
				}
			}
		}
		return 0;
	}
	public final int p_OnRender()
	{
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.8f);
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
