/*
 * Shows a modal detail window for one upgrade: its level, condition bar, repair cost and duration,
 * and the cost and duration of the next level or of building it, with back, info, repair and
 * upgrade/build buttons along the bottom. p_OnStartWithValues stores the upgrade id, then builds
 * the table with p_OnCreateTable and the buttons with p_OnStart. Every value shown is read from
 * the shared upgrade list of bb_gameconfig.g_GameSoccer. p_OnUpdate polls the shared menu input
 * each frame and returns -1 to close the window. Buying and repairing raise alerts, whose answers
 * come back through p_OnAlertConfirm, except in tutorial mode, where the upgrade is applied at
 * once.
 */
package com.valberen.footballpocketmanager;

class c_TSubViewUpgrade extends c_TGameScreen{
	/**
	 * Upgrade id used by every upgrade-list query here; it stays -1 until p_OnStartWithValues
	 * receives an id.
	 */
	int m_SelectedUpgrade=-1;
	/**
	 * When nonzero, the next p_OnUpdate returns -1 to close the window. It is set after a tutorial
	 * buy or a confirmed upgrade or repair, and cleared on each start.
	 */
	int m_CloseWindow=0;
	/**
	 * p_OnCreate does nothing, so nothing is built here; the table and buttons wait for
	 * p_OnStartWithValues.
	 */
	public final c_TSubViewUpgrade m_TSubViewUpgrade_new(){
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	public final int p_OnBackPressed(){
		// Only raises the flag; p_OnUpdate consumes it and closes the window on its next frame.
		m_BackPressed=true;
		return 0;
	}
	/**
	 * Button ids 0 to 3 line up with the pushed-button numbers 1 to 4 handled in p_OnUpdate. For a
	 * built upgrade at level 2 of 3 with state 85, all four show. Level 0 shows only back, info
	 * and the dredger build button, which reuses id 3, so it also reaches p_OnPushBuy.
	 */
	public final void p_OnStart(){
		m_BackPressed=false;
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_backmenu",300,584,0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(1,"display_info_overlay",420,584,0);
		if(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeLevel(m_SelectedUpgrade)>0){
			if(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeLevel(m_SelectedUpgrade)<bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetMaxUpgradeLevel(m_SelectedUpgrade)){
				c_TGuiLib.m_MenuInput.p_EnableButton2(3,"sym_upgrade",660,584,0);
			}
			if(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeState(m_SelectedUpgrade,100)<=90){
				c_TGuiLib.m_MenuInput.p_EnableButton2(2,"sym_repair",540,584,0);
			}
		}else{
			c_TGuiLib.m_MenuInput.p_EnableButton2(3,"sym_dredger",660,584,0);
		}
	}
	/**
	 * Layout: the header holds the icon and name, rows 0-1 show level and state, row 2 the repair
	 * heading, rows 3-4 repair cost and duration, row 5 the build or next-level heading, and rows
	 * 6-7 its cost and duration.
	 */
	public final void p_OnCreateTable(){
		c_myGuiObject tguiobject4,tguiobject3,tguiobject_1,m_lbl;
		int t_ul=bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeState(m_SelectedUpgrade,0);
		int t_lvl=bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeLevel(m_SelectedUpgrade);
		int t_maxlvl=bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetMaxUpgradeLevel(m_SelectedUpgrade);
		c_myTableStruct t_table1=new c_myTableStruct().m_myTableStruct_new(3,9,44,-1,9,2,new int[]{5},-1);
		t_table1.p_SetCellWidth(new int[]{80,300,300});
		t_table1.p_AddHeader(new int[]{80,600},64,4,-1);
		t_table1.p_AddImageToHeader(0,bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeImageByID(m_SelectedUpgrade),48,48);
		// The name flag is true only once the upgrade is built.
		if(t_lvl>0){
			t_table1.p_AddTextCellToHeader(1,"txtwhite",3,8,1,2,bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeName(m_SelectedUpgrade,true),-1,0);
		}else{
			t_table1.p_AddTextCellToHeader(1,"txtwhite",3,8,1,2,bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeName(m_SelectedUpgrade,false),-1,0);
		}
		// Rows 2 and 5 are made taller to hold the headings and 48x48 icons.
		t_table1.p_SetRowHeight(2,64,3);
		t_table1.p_SetRowHeight(5,64,3);
		if(t_lvl>0){
			t_table1.p_AddTextCell(1,0,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_level","")+":",-1,0,-1);
			t_table1.p_AddTextCell(2,0,"txtblack",3,8,2,2,String.valueOf(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeLevel(m_SelectedUpgrade))+" / "+String.valueOf(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetMaxUpgradeLevel(m_SelectedUpgrade)),-1,0,-1);
			t_table1.p_AddTextCell(1,1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_state","")+":",-1,0,-1);
			// The progress bar, its text backdrop and the percentage label are all added, in that
			// order, to cell (2,1).
			tguiobject4=new c_myGuiProgressImage().m_myGuiProgressImage_new("",0,c_TUpgradeList.m_GetProgressImage(t_ul),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("progress_back"),150,22,100,false,0,0);
			tguiobject4.p_SetValue3(t_ul);
			tguiobject3=new c_myGuiImage().m_myGuiImage_new("",0,170,22,-1,-1,1.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_txtoverlay"),false,1.0f,1.0f,0,0);
			tguiobject_1=new c_myGuiLabel().m_myGuiLabel_new("txtwhite",170,22,"",0,0,3,8,150,2,2,1.0f);
			// A state of 0 or below shows "-" instead of "0 %"; a state of 75 shows "75 %".
			if(t_ul<=0){
				tguiobject_1.p_SetValue("-");
			}else{
				tguiobject_1.p_SetValue(String.valueOf(t_ul)+" %");
			}
			t_table1.p_AddGuiObject(2,1,tguiobject4);
			t_table1.p_AddGuiObject(2,1,tguiobject3);
			t_table1.p_AddGuiObject(2,1,tguiobject_1);
			t_table1.p_AddTextCell(1,2,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_repair",""),-1,0,-1);
			t_table1.p_SetColor(2,4);
			t_table1.p_AddTextCell(1,3,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_cost","")+":",-1,0,-1);
			t_table1.p_AddTextCell(1,4,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_duration","")+":",-1,0,-1);
			tguiobject3=new c_myGuiImage().m_myGuiImage_new("",0,150,22,-1,-1,1.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_outcome"),false,1.0f,1.0f,0,0);
			tguiobject_1=new c_myGuiLabel().m_myGuiLabel_new("txtwhite",170,22,"",0,0,3,8,170,2,2,1.0f);
			tguiobject_1.p_SetValue(bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeRepairCostByID(m_SelectedUpgrade)));
			t_table1.p_AddGuiObject(2,3,tguiobject3);
			t_table1.p_AddGuiObject(2,3,tguiobject_1);
			tguiobject3=new c_myGuiImage().m_myGuiImage_new("",0,150,22,-1,-1,1.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_duration"),false,1.0f,1.0f,0,0);
			tguiobject_1=new c_myGuiLabel().m_myGuiLabel_new("txtwhite",170,22,"",0,0,3,8,170,2,2,1.0f);
			tguiobject_1.p_SetValue(bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeRepairDurationByID(m_SelectedUpgrade),""));
			t_table1.p_AddGuiObject(2,4,tguiobject3);
			t_table1.p_AddGuiObject(2,4,tguiobject_1);
		}else{
			// For an unbuilt upgrade, rows 0-4 lose their colour, row 2 shrinks back to 44, and it
			// shows only the red missing text in place of level, state and repair details.
			t_table1.p_SetColor(0,-1);
			t_table1.p_SetColor(1,-1);
			t_table1.p_SetColor(2,-1);
			t_table1.p_SetRowHeight(2,44,-1);
			t_table1.p_SetColor(3,-1);
			t_table1.p_SetColor(4,-1);
			t_table1.p_AddTextCell(0,2,"txtred",3,8,2,2,bb_gamefunction.g_fnGetWord("str_missing_1",""),2,0,-1);
		}
		// Row 5 heading: build at level 0, next level when between 0 and max. At max level neither
		// branch runs, so row 5 stays empty.
		if(t_lvl==0){//build
			t_table1.p_AddImageCell(0,5,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dredger"),48,48,-1,-1);
			t_table1.p_AddTextCell(1,5,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_build_build",""),-1,0,-1);
		}else if(t_lvl!=t_maxlvl){
			t_table1.p_AddImageCell(0,5,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_upgrade"),48,48,-1,-1);
			t_table1.p_AddTextCell(1,5,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_nextlvl",""),-1,0,-1);
		}
		// Below max level, the cost and duration come from the next-upgrade queries, which at
		// level 0 means the build. At max level, row 7 shows the finished text instead.
		if(t_lvl!=t_maxlvl){
			t_table1.p_AddTextCell(1,6,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_cost","")+":",-1,0,-1);
			t_table1.p_AddTextCell(1,7,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("str_duration","")+":",-1,0,-1);
			tguiobject3=new c_myGuiImage().m_myGuiImage_new("",0,150,22,-1,-1,1.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_outcome"),false,1.0f,1.0f,0,0);
			m_lbl=new c_myGuiLabel().m_myGuiLabel_new("txtwhite",170,22,"",0,0,3,8,170,2,2,1.0f);
			m_lbl.p_SetValue(bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeCost(m_SelectedUpgrade)));
			t_table1.p_AddGuiObject(2,6,tguiobject3);
			t_table1.p_AddGuiObject(2,6,m_lbl);
			tguiobject3=new c_myGuiImage().m_myGuiImage_new("",0,150,22,-1,-1,1.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_duration"),false,1.0f,1.0f,0,0);
			m_lbl=new c_myGuiLabel().m_myGuiLabel_new("txtwhite",170,22,"",0,0,3,8,170,2,2,1.0f);
			m_lbl.p_SetValue(bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeDuration(m_SelectedUpgrade),""));
			t_table1.p_AddGuiObject(2,7,tguiobject3);
			t_table1.p_AddGuiObject(2,7,m_lbl);
		}else{//finished
			t_table1.p_AddTextCell(0,7,"txtred",3,8,2,2,bb_gamefunction.g_fnGetWord("str_upgrade_finish",""),2,0,-1);
		}
		c_TGuiLib.m_MenuInput.p_EnableTable3(t_table1,140,-80,false,-1);
		c_TGuiLib.m_MenuInput.p_EnableBackground(140,26,680,500,2,240,240,240);
	}
	/**
	 * Acts only when given exactly one value. Any other length leaves the table and buttons
	 * unbuilt and keeps the previous id. The table is built before the buttons, and touch 0 is
	 * cleared so the tap that opened the window is not read as a press.
	 */
	public final int p_OnStartWithValues(int[] p_Values,boolean p_FirstStart){
		m_CloseWindow=0;
		if(bb_std_lang.length(p_Values)==1){
			m_SelectedUpgrade=p_Values[0];
			p_OnCreateTable();
			p_OnStart();
			c_myEngine.m_EngineTouch.p_ClearTouch(0);
		}
		return 0;
	}
	public final void p_OnPushBuy(){
		// In tutorial mode the upgrade is applied at once, with no money check or alert. The table
		// is rebuilt and the window closes on the next update.
		if(bb_gameconfig.g_GameTutorial!=null){
			bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnUpgrade(m_SelectedUpgrade,true,true);
			p_OnCreateTable();
			m_CloseWindow=1;
		}else{
			// Outside the tutorial, an affordable upgrade raises a confirm alert with this screen
			// as receiver, so the answer reaches p_OnAlertConfirm. An unaffordable one raises a
			// notice with a null receiver, and nothing comes back.
			if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeCost(m_SelectedUpgrade),false)){
				bb_gameconfig.g_GameHandler.p_PushAlert("upg_build",this,new String[]{"%upgradename%","%money%"},new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeName(m_SelectedUpgrade,true),bb_textfunction.g_fnTextNumber2Decimal2(String.valueOf(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeCost(m_SelectedUpgrade)))+bb_textfunction.g_fnMoneyChar()});
			}else{
				bb_gameconfig.g_GameHandler.p_PushAlert("upg_money",null,new String[]{"%upgradename%"},new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeName(m_SelectedUpgrade,true)});
			}
		}
	}
	public final int p_OnUpdate(){
		int l_button;
		// Touch is translated into GUI space before the early returns, so it runs on every frame,
		// even one that closes.
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		if(m_CloseWindow!=0){
			return -1;
		}
		if(m_BackPressed){
			m_BackPressed=false;
			return -1;
		}
		l_button=c_TGuiLib.m_MenuInput.p_OnUpdate();
		// Table events are read and thrown away; the table is display only.
		if(l_button==3){//table
			c_TGuiLib.m_MenuInput.p_GetTableEvent();
		}else if(l_button==2){//button
			l_button=c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
			if(l_button==1){//close
				return -1;
			}else if(l_button==2){//info overlay (upgrade)
				bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnPushUpgradeInfo(m_SelectedUpgrade);
			}else if(l_button==3){//repair
				// The repair is applied only later, in p_OnAlertConfirm, once the alert is
				// confirmed.
				bb_gameconfig.g_GameHandler.p_PushAlert("upg_repair",this,new String[]{"%upgradename%","%money%"},new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeName(m_SelectedUpgrade),bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeRepairCostByID(m_SelectedUpgrade))+bb_textfunction.g_fnMoneyChar()});
			}else if(l_button==4){//upgrade/build
				p_OnPushBuy();
			}
		}
		return 0;
	}
	/**
	 * Only alert id 1 is handled: answer 50 applies the upgrade and 60 the repair. Which alert
	 * produces which answer is decided by the alert handler. Each path sets m_CloseWindow, so the
	 * window closes on the next update.
	 */
	public final int p_OnAlertConfirm(int p_AlertID,int p_Confirm){
		if(p_AlertID==1){
			if(p_Confirm==50){
				// Unlike the tutorial path, both flags are false here. The table and buttons are
				// rebuilt so they reflect the new level before the close.
				bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnUpgrade(m_SelectedUpgrade,false,false);
				p_OnCreateTable();
				p_OnStart();
				m_CloseWindow=1;
			}else if(p_Confirm==60){
				bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnRepair2(m_SelectedUpgrade);
				m_CloseWindow=1;
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		// Dims the whole screen with 80% black, then draws the menu under the GUI offset and
		// scale. Push and pop keep that transform from leaking into later drawing.
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.8f);
		bb_graphics.g_DrawRect(0.0f,0.0f,c_myEngine.m_ResX,c_myEngine.m_ResY);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY);
		c_TGuiLib.m_MenuInput.p_OnRender();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int p_OnQuit(){
		// Resets the shared c_TGuiLib.m_MenuInput that p_OnStart and p_OnCreateTable filled with
		// buttons, table and background.
		c_TGuiLib.m_MenuInput.p_OnReset();
		return 0;
	}
	public final int p_OnCreate(){
		return 0;
	}
}
