/*
 * Shows a modal overlay for one staff role, the co-trainer (role 1) or the scout (role 2), chosen
 * by the first value given to p_OnStartWithValues. p_OnStart fetches that role's employee
 * singleton. It picks state 2, a contract sheet with fire and extend buttons, when a contract
 * exists, and otherwise state 1, a three-tier hire table. p_OnUpdateView then rebuilds the
 * matching c_myTableStruct and registers it, its backgrounds and its buttons with the shared
 * c_TGuiLib.m_MenuInput. p_OnUpdate turns button and table events into confirmation alerts, task
 * toggles or store visits. p_OnAlertConfirm carries out a confirmed hire, fire or extension, and
 * after a paid hire or fire it sets m__QuitScreen so the next update closes the overlay.
 */
package com.valberen.footballpocketmanager;

class c_TSubViewEmployee extends c_TGameScreen{
	/**
	 * Role selector: 1 is the co-trainer and 2 is the scout. With any other value p_OnStart keeps
	 * the previous ScreenState and m__Employee, and the builders add no role content.
	 */
	int m_subEmployee=0;
	/**
	 * Tier (1 to 3) of the last hire button passed to p_OnPushedEmployee, reset to -1 on each
	 * start. p_OnAlertConfirm reads it to know which tier's bonus to charge and which level to
	 * contract, because the alert callback only receives an id and a value.
	 */
	int m_subEmployeeClicked=-1;
	/**
	 * Employee singleton for the current role, set in p_OnStart. The contract sheets, the hire
	 * alert title, firing and extending all read it.
	 */
	c_TEmployee m__Employee=null;
	/**
	 * Overlay size in GUI pixels. The left edge is always 480 minus half the width, which centres
	 * the overlay on x=480: width 832 gives a left edge of 64 and a right edge of 896.
	 */
	int m_subWidth=0;
	int m_subHeight=0;
	/**
	 * Replaced with a new table by each contract builder and by p_OnShowHireTable.
	 * p_OnShowEmployeeScout and p_OnShowEmployeeCotrainer only fill the table that
	 * p_OnShowHireTable has just created.
	 */
	c_myTableStruct m_subTable=null;
	/**
	 * Set after a hire or fire goes through. The next OnUpdate clears it and returns -1 to close the
	 * screen.
	 */
	boolean m__QuitScreen=false;
	public final c_TSubViewEmployee m_TSubViewEmployee_new(){
		super.m_TGameScreen_new();
		return this;
	}
	/**
	 * Builds the scout contract sheet. Its five column widths, 342+16+4+16+342, add up to the 720
	 * subWidth. Labels go in column 0, values from m__Employee in column 4, and column 2 gets a
	 * separator image in rows 1 to 6. Rows 2 and 5 hold only that separator, so they act as gaps
	 * between the groups.
	 */
	public final void p_OnShowScoutContract(){
		this.m_subWidth=720;
		this.m_subHeight=460;
		this.m_subTable=new c_myTableStruct().m_myTableStruct_new(5,9,44,-1,9,-1,new int[]{-1},-1);
		this.m_subTable.p_SetCellWidth(new int[]{342,16,4,16,342});
		this.m_subTable.p_AddHeader(new int[]{16,64,752},64,3,-1);
		this.m_subTable.p_AddImageToHeader(1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_contract"),48,48);
		this.m_subTable.p_AddTextCellToHeader(2,"txtblack",2,8,1,2,"SCOUT VERTRAG",-1,0);
		for(int t_x=1;t_x<=6;t_x=t_x+1){
			this.m_subTable.p_AddImageCell(2,t_x,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
		}
		this.m_subTable.p_AddTextCell(0,1,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_level","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(0,3,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_start","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(0,4,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_end","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(0,6,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_salary","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(4,1,"txtblack",2,8,1,2,this.m__Employee.p_GetLevel(),-1,0,-1);
		this.m_subTable.p_AddTextCell(4,3,"txtblack",2,8,1,2,this.m__Employee.p_GetContractFrom(),-1,0,-1);
		this.m_subTable.p_AddTextCell(4,4,"txtblack",2,8,1,2,this.m__Employee.p_GetContractTo(),-1,0,-1);
		this.m_subTable.p_AddTextCell(4,6,"txtblack",2,8,1,2,this.m__Employee.p_GetSalary(),-1,0,-1);
		// Both backgrounds start at x=120 (480-360). The second is 362 wide and shades the label
		// side, which is columns 0 to 2 (342+16+4).
		c_TGuiLib.m_MenuInput.p_EnableBackground(480-this.m_subWidth/2,64,this.m_subWidth,this.m_subHeight,4,240,240,240);
		c_TGuiLib.m_MenuInput.p_EnableBackground2(480-this.m_subWidth/2,64,362,this.m_subHeight,0,220,220,220);
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m_subTable,480-this.m_subWidth/2,-42,false,-1);
		// While state 2 is active, p_OnUpdate closes on pushed value 1, fires on 3 and extends on
		// 4.
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_backmenu",172,580,0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(2,"contract_quit",576,580,0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(3,"gui_restore",782,580,0);
	}
	/**
	 * Same layout as the scout sheet, except that the four contract rows are packed into rows 1 to
	 * 4 and row 5 is left empty. Rows 6 and 7 are raised to a height of 64 for the formation and
	 * training switches, and they take the 64 separator image instead of the 44 one.
	 */
	public final void p_OnShowTrainerContract(){
		this.m_subWidth=720;
		this.m_subHeight=456;
		this.m_subTable=new c_myTableStruct().m_myTableStruct_new(5,8,44,-1,8,-1,new int[]{-1},-1);
		this.m_subTable.p_SetCellWidth(new int[]{342,16,4,16,342});
		this.m_subTable.p_SetRowHeight(6,64,-1);
		this.m_subTable.p_SetRowHeight(7,64,-1);
		this.m_subTable.p_AddHeader(new int[]{16,64,752},64,3,-1);
		this.m_subTable.p_AddImageToHeader(1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_contract"),48,48);
		this.m_subTable.p_AddTextCellToHeader(2,"txtblack",2,8,1,2,"CO-TRAINER VERTRAG",-1,0);
		for(int t_x=1;t_x<=5;t_x=t_x+1){
			this.m_subTable.p_AddImageCell(2,t_x,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
		}
		this.m_subTable.p_AddImageCell(2,6,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
		this.m_subTable.p_AddImageCell(2,7,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
		this.m_subTable.p_AddTextCell(0,1,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_level","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(0,2,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_start","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(0,3,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_end","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(0,4,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_salary","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(0,6,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_team_formation","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(0,7,"txtblack",2,8,3,2,bb_gamefunction.g_fnGetWord("str_team_training","")+":",-1,0,-1);
		this.m_subTable.p_AddTextCell(4,1,"txtblack",2,8,1,2,this.m__Employee.p_GetLevel(),-1,0,-1);
		this.m_subTable.p_AddTextCell(4,2,"txtblack",2,8,1,2,this.m__Employee.p_GetContractFrom(),-1,0,-1);
		this.m_subTable.p_AddTextCell(4,3,"txtblack",2,8,1,2,this.m__Employee.p_GetContractTo(),-1,0,-1);
		this.m_subTable.p_AddTextCell(4,4,"txtblack",2,8,1,2,this.m__Employee.p_GetSalary(),-1,0,-1);
		// A task row gets a toggle only when the co-trainer has that task. The toggle carries
		// value 200 for formation or 201 for training, and p_OnUpdate matches on those values. Its
		// white on/off label is added to the same cell after the image. Without the task the cell
		// shows a dash and offers nothing to tap.
		if(c_TEmployee.m_GetCoTrainer().p_HasTaskFormation()){
			if(c_TEmployee.m_GetCoTrainer().p_IsFormationEnabled()){
				this.m_subTable.p_AddOneTouchField(4,6,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_option_on"),200,-1,0);
				this.m_subTable.p_AddTextCell(4,6,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_on",""),-1,0,-1);
			}else{
				this.m_subTable.p_AddOneTouchField(4,6,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_option_off"),200,-1,0);
				this.m_subTable.p_AddTextCell(4,6,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_off",""),-1,0,-1);
			}
		}else{
			this.m_subTable.p_AddTextCell(4,6,"txtblack",2,8,1,2,"-",-1,0,-1);
		}
		if(c_TEmployee.m_GetCoTrainer().p_HasTaskTraining()){
			if(c_TEmployee.m_GetCoTrainer().p_IsTrainingEnabled()){
				this.m_subTable.p_AddOneTouchField(4,7,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_option_on"),201,-1,0);
				this.m_subTable.p_AddTextCell(4,7,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_on",""),-1,0,-1);
			}else{
				this.m_subTable.p_AddOneTouchField(4,7,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_option_off"),201,-1,0);
				this.m_subTable.p_AddTextCell(4,7,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_off",""),-1,0,-1);
			}
		}else{
			this.m_subTable.p_AddTextCell(4,7,"txtblack",2,8,1,2,"-",-1,0,-1);
		}
		c_TGuiLib.m_MenuInput.p_EnableBackground(480-this.m_subWidth/2,64,this.m_subWidth,this.m_subHeight,4,240,240,240);
		c_TGuiLib.m_MenuInput.p_EnableBackground2(480-this.m_subWidth/2,64,362,this.m_subHeight,0,220,220,220);
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m_subTable,480-this.m_subWidth/2,-84,false,-1);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_backmenu",172,580,0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(2,"contract_quit",576,580,0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(3,"gui_restore",782,580,0);
	}
	/**
	 * Fills the hire table created by p_OnShowHireTable, so it must run after that table exists.
	 * Columns 3, 5 and 7 are the amateur, pro and expert tiers, which are tiers 1, 2 and 3 in
	 * c_TScout, and column 1 holds the row labels. Row 5 shows the one-off start bonus that
	 * p_OnAlertConfirm charges on hire, and row 7 shows the monthly salary.
	 */
	public final void p_OnShowEmployeeScout(){
		this.m_subTable.p_SetColor(0,5);
		this.m_subTable.p_SetColor(2,5);
		this.m_subTable.p_SetColor(4,5);
		this.m_subTable.p_SetColor(6,5);
		this.m_subTable.p_SetColor(8,5);
		this.m_subTable.p_AddImageToHeader(1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_contract"),48,48);
		this.m_subTable.p_AddTextCellToHeader(2,"txtblack",2,8,1,2,bb_gamefunction.g_fnGetWord("str_hirescout",""),-1,0);
		this.m_subTable.p_AddTextCell(3,0,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_amateur",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(5,0,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_pro",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(7,0,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_expert",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,1,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_performance",""),-1,0,1);
		this.m_subTable.p_AddImageCell(3,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("star_rating_3"),-1,-1,-1,1);
		this.m_subTable.p_AddImageCell(5,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("star_rating_4"),-1,-1,-1,1);
		this.m_subTable.p_AddImageCell(7,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("star_rating_5"),-1,-1,-1,1);
		this.m_subTable.p_AddTextCell(1,3,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_searchquery",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,4,"txtwhite",2,8,2,2,"("+bb_gamefunction.g_fnGetWord("str_searchslots","")+")",-1,0,-1);
		// Search-slot counts per tier are fixed text here and are not read from c_TScout.
		this.m_subTable.p_AddTextCell(3,3,"txtblack",2,8,2,2,"1",-1,0,1);
		this.m_subTable.p_AddTextCell(5,3,"txtblack",2,8,2,2,"2",-1,0,1);
		this.m_subTable.p_AddTextCell(7,3,"txtblack",2,8,2,2,"3",-1,0,1);
		this.m_subTable.p_AddTextCell(1,5,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_tohire",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,6,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_cost",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,7,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_cost",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,8,"txtwhite",2,8,2,2,"("+bb_gamefunction.g_fnGetWord("str_month","")+")",-1,0,-1);
		// In the full version each tier shows its bonus and salary. Otherwise tiers 1 and 2 read
		// as needing the full version, and tier 3 becomes an in-app purchase offer with a dash as
		// its price. In that case all three tier buttons use the trolley icon, which matches the
		// store redirect in p_OnPushedEmployee.
		if(bb_inapp_store.g_appIsFullversion()){
			this.m_subTable.p_AddTextCell(3,5,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutStartBonus(1))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(5,5,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutStartBonus(2))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(3,7,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutSalary(1))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(5,7,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutSalary(2))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(7,5,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutStartBonus(3))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(7,7,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutSalary(3))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			c_TGuiLib.m_MenuInput.p_EnableButton2(3,"sym_finance",782,580,0);
		}else{
			this.m_subTable.p_AddTextCell(3,5,"txtred",2,8,2,2,bb_gamefunction.g_fnGetWord("str_fullversion",""),-1,0,1);
			this.m_subTable.p_AddTextCell(3,7,"txtred",2,8,2,2,bb_gamefunction.g_fnGetWord("str_needed",""),-1,0,1);
			this.m_subTable.p_AddTextCell(5,5,"txtred",2,8,2,2,bb_gamefunction.g_fnGetWord("str_fullversion",""),-1,0,1);
			this.m_subTable.p_AddTextCell(5,7,"txtred",2,8,2,2,bb_gamefunction.g_fnGetWord("str_needed",""),-1,0,1);
			this.m_subTable.p_AddTextCell(7,7,"txtblack",2,8,2,2,"-"+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(7,5,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_inapp",""),-1,0,-1);
			this.m_subTable.p_AddTextCell(7,6,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_purchase",""),-1,0,-1);
			c_TGuiLib.m_MenuInput.p_EnableButton2(3,"sym_trolley",782,580,0);
		}
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_backmenu",172,580,0);
		// Repeats the version check so that buttons 1 and 2 use the same icon as button 3 enabled
		// above.
		if(bb_inapp_store.g_appIsFullversion()){
			c_TGuiLib.m_MenuInput.p_EnableButton2(1,"sym_finance",374,580,0);
			c_TGuiLib.m_MenuInput.p_EnableButton2(2,"sym_finance",576,580,0);
		}else{
			c_TGuiLib.m_MenuInput.p_EnableButton2(1,"sym_trolley",374,580,0);
			c_TGuiLib.m_MenuInput.p_EnableButton2(2,"sym_trolley",576,580,0);
		}
	}
	/**
	 * Same layout and pricing rules as the scout table, with prices from c_TCoTrainer. Rows 3 and
	 * 4 show which team tasks each tier covers: training only for pro and expert, and formation
	 * for all three tiers.
	 */
	public final void p_OnShowEmployeeCotrainer(){
		this.m_subTable.p_SetColor(0,5);
		this.m_subTable.p_SetColor(2,5);
		this.m_subTable.p_SetColor(3,5);
		this.m_subTable.p_SetColor(4,5);
		this.m_subTable.p_SetColor(6,5);
		this.m_subTable.p_SetColor(8,5);
		this.m_subTable.p_AddImageToHeader(1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_contract"),48,48);
		this.m_subTable.p_AddTextCellToHeader(2,"txtblack",2,8,1,2,bb_gamefunction.g_fnGetWord("str_hirecotrainer",""),-1,0);
		this.m_subTable.p_AddTextCell(3,0,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_amateur",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(5,0,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_pro",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(7,0,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_expert",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,1,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_performance",""),-1,0,1);
		this.m_subTable.p_AddImageCell(3,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("star_rating_3"),-1,-1,-1,1);
		this.m_subTable.p_AddImageCell(5,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("star_rating_4"),-1,-1,-1,1);
		this.m_subTable.p_AddImageCell(7,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("star_rating_5"),-1,-1,-1,1);
		this.m_subTable.p_AddTextCell(1,3,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_team_training",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(3,3,"txtblack",2,8,2,2,"-",-1,0,-1);
		this.m_subTable.p_AddImageCell(5,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"),32,32,-1,-1);
		this.m_subTable.p_AddImageCell(7,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"),32,32,-1,-1);
		this.m_subTable.p_AddTextCell(1,4,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_team_formation",""),-1,0,-1);
		this.m_subTable.p_AddImageCell(3,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"),32,32,-1,-1);
		this.m_subTable.p_AddImageCell(5,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"),32,32,-1,-1);
		this.m_subTable.p_AddImageCell(7,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"),32,32,-1,-1);
		this.m_subTable.p_AddTextCell(1,5,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_tohire",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,6,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_cost",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,7,"txtwhite",2,8,2,2,bb_gamefunction.g_fnGetWord("str_cost",""),-1,0,-1);
		this.m_subTable.p_AddTextCell(1,8,"txtwhite",2,8,2,2,"("+bb_gamefunction.g_fnGetWord("str_month","")+")",-1,0,-1);
		if(bb_inapp_store.g_appIsFullversion()){
			this.m_subTable.p_AddTextCell(3,5,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerStartBonus(1))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(5,5,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerStartBonus(2))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(3,7,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerSalary(1))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(5,7,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerSalary(2))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(7,5,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerStartBonus(3))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(7,7,"txtred",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerSalary(3))+" "+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			c_TGuiLib.m_MenuInput.p_EnableButton2(3,"sym_finance",782,580,0);
		}else{
			this.m_subTable.p_AddTextCell(3,5,"txtred",2,8,2,2,bb_gamefunction.g_fnGetWord("str_fullversion",""),-1,0,1);
			this.m_subTable.p_AddTextCell(3,7,"txtred",2,8,2,2,bb_gamefunction.g_fnGetWord("str_needed",""),-1,0,1);
			this.m_subTable.p_AddTextCell(5,5,"txtred",2,8,2,2,bb_gamefunction.g_fnGetWord("str_fullversion",""),-1,0,1);
			this.m_subTable.p_AddTextCell(5,7,"txtred",2,8,2,2,bb_gamefunction.g_fnGetWord("str_needed",""),-1,0,1);
			this.m_subTable.p_AddTextCell(7,7,"txtblack",2,8,2,2,"-"+bb_textfunction.g_fnMoneyChar(),-1,0,1);
			this.m_subTable.p_AddTextCell(7,5,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_inapp",""),-1,0,-1);
			this.m_subTable.p_AddTextCell(7,6,"txtblack",2,8,2,2,bb_gamefunction.g_fnGetWord("str_purchase",""),-1,0,-1);
			c_TGuiLib.m_MenuInput.p_EnableButton2(3,"sym_trolley",782,580,0);
		}
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_backmenu",172,580,0);
		if(bb_inapp_store.g_appIsFullversion()){
			c_TGuiLib.m_MenuInput.p_EnableButton2(1,"sym_finance",374,580,0);
			c_TGuiLib.m_MenuInput.p_EnableButton2(2,"sym_finance",576,580,0);
		}else{
			c_TGuiLib.m_MenuInput.p_EnableButton2(1,"sym_trolley",374,580,0);
			c_TGuiLib.m_MenuInput.p_EnableButton2(2,"sym_trolley",576,580,0);
		}
	}
	/**
	 * Creates the nine-column hire table, whose widths add up to the 832 subWidth. It puts a
	 * separator image in every row (0 to 8) of columns 2, 4 and 6, then lets the role method fill
	 * the cells and enable the buttons. The backgrounds and the table are registered last.
	 */
	public final void p_OnShowHireTable(){
		this.m_subWidth=832;
		this.m_subHeight=460;
		this.m_subTable=new c_myTableStruct().m_myTableStruct_new(9,9,44,-1,9,-1,new int[]{-1},-1);
		this.m_subTable.p_SetCellWidth(new int[]{14,192,4,200,4,200,4,200,14});
		this.m_subTable.p_AddHeader(new int[]{16,64,752},64,3,-1);
		for(int t_x=0;t_x<=8;t_x=t_x+1){
			this.m_subTable.p_AddImageCell(2,t_x,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
			this.m_subTable.p_AddImageCell(4,t_x,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
			this.m_subTable.p_AddImageCell(6,t_x,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
		}
		// Neither builder runs for a role other than 1 or 2, which leaves the table with
		// separators only.
		if(this.m_subEmployee==2){
			this.p_OnShowEmployeeScout();
		}else if(this.m_subEmployee==1){
			this.p_OnShowEmployeeCotrainer();
		}
		c_TGuiLib.m_MenuInput.p_EnableBackground(480-this.m_subWidth/2,64,this.m_subWidth,this.m_subHeight,4,240,240,240);
		// The dark band, 210 wide, covers the label side, which is columns 0 to 2 (14+192+4).
		c_TGuiLib.m_MenuInput.p_EnableBackground2(480-this.m_subWidth/2,64,210,this.m_subHeight,0,50,120,5);
		// Left edge is 64+832-218 = 678, the sum of the first six column widths. The light band
		// therefore covers columns 6 to 8 (4+200+14), the expert tier.
		c_TGuiLib.m_MenuInput.p_EnableBackground3(480-this.m_subWidth/2+this.m_subWidth-218,64,218,this.m_subHeight,0,220,255,185);
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m_subTable,480-this.m_subWidth/2,-42,false,-1);
	}
	/**
	 * Rebuilds the view for the current ScreenState: 2 is the contract sheet of the current role
	 * and 1 is the hire table. It is called on start, after a task toggle and after an extension,
	 * so that the sheet shows current values.
	 */
	public final void p_OnUpdateView(){
		if(this.m_ScreenState==2){
			if(this.m_subEmployee==2){
				this.p_OnShowScoutContract();
			}else if(this.m_subEmployee==1){
				this.p_OnShowTrainerContract();
			}
		}else if(this.m_ScreenState==1){
			this.p_OnShowHireTable();
		}
	}
	public final int p_GetScreenID(){
		return 102;
	}
	public final int p_OnCreate(){
		return 0;
	}
	/**
	 * Clears any earlier back press and pending touch, then sets ScreenState from the role's
	 * contract: state 1 (hire) by default, and 2 when p_HasContract is true. The view is rebuilt
	 * last because the builders read m__Employee.
	 */
	public final void p_OnStart(){
		this.m_BackPressed=false;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		if(this.m_subEmployee==2){
			this.m_ScreenState=1;
			this.m__Employee=c_TEmployee.m_GetScout();
			if(this.m__Employee.p_HasContract()){
				this.m_ScreenState=2;
			}
		}else if(this.m_subEmployee==1){
			this.m_ScreenState=1;
			this.m__Employee=c_TEmployee.m_GetCoTrainer();
			if(this.m__Employee.p_HasContract()){
				this.m_ScreenState=2;
			}
		}
		this.p_OnUpdateView();
	}
	/**
	 * Only t_values[0] is read, and it must exist; it sets the role, for example {2} from
	 * m_ShowScout. m_subEmployeeClicked is reset so that a tier picked in an earlier visit cannot
	 * reach a later confirmation.
	 */
	public final int p_OnStartWithValues(int[] t_values,boolean t_onlyreactivate){
		this.m_subEmployee=t_values[0];
		this.m_subEmployeeClicked=-1;
		this.p_OnStart();
		return 0;
	}
	/**
	 * Only records the press. The next p_OnUpdate call clears the flag and returns -99.
	 */
	public final int p_OnBackPressed(){
		this.m_BackPressed=true;
		return 0;
	}
	/**
	 * Handles a tap on hire tier t_id. Without the full version it never opens an alert. Instead
	 * it tries to open the store at a role-specific article and returns 11 for tiers up to 2 or 10
	 * for tier 3, whether or not the store was allowed to open. Otherwise it formats that tier's
	 * salary and start bonus and pushes the hire alert, returning 0. For role 1 or 2 it returns -1
	 * when the id reaches the tier lookup but is not 1, 2 or 3.
	 */
	public final int p_OnPushedEmployee(int t_id){
		String t_salary="";
		// Fixed at 12 months, matching the 12 that p_OnAlertConfirm passes to p_SetContract.
		String t_duration="12 "+bb_gamefunction.g_fnGetWord("str_months","");
		String t_bonus="";
		String t_title=this.m__Employee.p_GetName2(t_id);
		// Stored before any early return, so the tier is recorded even when the tap ends in a
		// store redirect.
		this.m_subEmployeeClicked=t_id;
		if(t_id<=2){
			if(!bb_inapp_store.g_appIsFullversion()){
				if(bb_gameconfig.g_GameStore.p_OnOpenAllowed(true,false)){
					if(this.m_subEmployee==2){
						bb_gameconfig.g_GameStore.p_PickArticle(50,16);
					}else if(this.m_subEmployee==1){
						bb_gameconfig.g_GameStore.p_PickArticle(50,11);
					}
				}
				return 11;
			}
		}else if(t_id==3){
			if(!bb_inapp_store.g_appIsFullversion()){
				if(bb_gameconfig.g_GameStore.p_OnOpenAllowed(true,false)){
					if(this.m_subEmployee==2){
						bb_gameconfig.g_GameStore.p_PickArticle(12,16);
					}else if(this.m_subEmployee==1){
						bb_gameconfig.g_GameStore.p_PickArticle(10,11);
					}
				}
				return 10;
			}
		}
		if(this.m_subEmployee==2){
			if(t_id==1){
				t_salary=bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutSalary(1))+" "+bb_textfunction.g_fnMoneyChar();
				t_bonus=bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutStartBonus(1))+" "+bb_textfunction.g_fnMoneyChar();
			}else if(t_id==2){
				t_salary=bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutSalary(2))+" "+bb_textfunction.g_fnMoneyChar();
				t_bonus=bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutStartBonus(2))+" "+bb_textfunction.g_fnMoneyChar();
			}else if(t_id==3){
				t_salary=bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutSalary(3))+" "+bb_textfunction.g_fnMoneyChar();
				t_bonus=bb_textfunction.g_fnTextNumber2Decimal(c_TScout.m_GetScoutStartBonus(3))+" "+bb_textfunction.g_fnMoneyChar();
			}else{
				return -1;
			}
		}else if(this.m_subEmployee==1){
			if(t_id==1){
				t_salary=bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerSalary(1))+" "+bb_textfunction.g_fnMoneyChar();
				t_bonus=bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerStartBonus(1))+" "+bb_textfunction.g_fnMoneyChar();
			}else if(t_id==2){
				t_salary=bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerSalary(2))+" "+bb_textfunction.g_fnMoneyChar();
				t_bonus=bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerStartBonus(2))+" "+bb_textfunction.g_fnMoneyChar();
			}else if(t_id==3){
				t_salary=bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerSalary(3))+" "+bb_textfunction.g_fnMoneyChar();
				t_bonus=bb_textfunction.g_fnTextNumber2Decimal(c_TCoTrainer.m_GetCoTrainerStartBonus(3))+" "+bb_textfunction.g_fnMoneyChar();
			}else{
				return -1;
			}
		}
		// Placeholder keys and replacement values are paired by position; for example %bonus%
		// receives t_bonus.
		bb_gameconfig.g_GameHandler.p_PushAlert("ask_employee_hire",this,new String[]{"%title%","%salary%","%duration%","%bonus%"},new String[]{t_title,t_salary,t_duration,t_bonus});
		return 0;
	}
	/**
	 * Asks the user to confirm firing and shows the current fire cost. p_OnAlertConfirm reads
	 * p_GetFireCost again at confirmation time for the check and the payment.
	 */
	public final void p_OnPushedEmployeeFire(){
		String t_title=this.m__Employee.p_GetName2(-1);
		String t_cost=bb_textfunction.g_fnTextNumber2Decimal(this.m__Employee.p_GetFireCost())+" "+bb_textfunction.g_fnMoneyChar();
		bb_gameconfig.g_GameHandler.p_PushAlert("ask_employee_fire",this,new String[]{"%title%","%firecost%"},new String[]{t_title,t_cost});
	}
	/**
	 * Offers the extension alert only when p_CanExtendContract allows it. Otherwise it shows an
	 * information alert that has no placeholders.
	 */
	public final void p_OnPushedEmployeeExtend(){
		if(this.m__Employee.p_CanExtendContract()){
			String t_title=this.m__Employee.p_GetName2(-1);
			bb_gameconfig.g_GameHandler.p_PushAlert("ask_employee_extend",this,new String[]{"%title%"},new String[]{t_title});
		}else{
			bb_gameconfig.g_GameHandler.p_PushAlert("show_employee_extend1",this,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
		}
	}
	/**
	 * Per-frame input handler. It returns -1 to close (after a paid hire or fire, or on pushed
	 * value 1), -99 after a back press, -199 after a redirect to the store, and 0 to stay open.
	 */
	public final int p_OnUpdate(){
		// Runs before the early exits, so touch translation happens on every call.
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		// Checked before the back flag, so a finished hire or fire closes with -1 even if back was
		// also pressed.
		if(this.m__QuitScreen){
			this.m__QuitScreen=false;
			return -1;
		}
		if(this.m_BackPressed){
			this.m_BackPressed=false;
			return -99;
		}
		// GUI state 3 carries a table event and state 2 a pushed button; other states fall through
		// to return 0.
		int t_state=c_TGuiLib.m_MenuInput.p_OnUpdate();
		if(t_state==3){
			int t_evt=c_TGuiLib.m_MenuInput.p_GetTableEvent();
			// Table event 6 with value 200 or 201 is a tap on the formation or training toggle
			// from p_OnShowTrainerContract. The task flips on the co-trainer, and the sheet is
			// rebuilt so the toggle shows its new on/off image.
			if(t_evt==6){
				int t_value=c_TGuiLib.m_MenuInput.p_GetTableValue();
				if(t_value==200){
					if(c_TEmployee.m_GetCoTrainer().p_IsFormationEnabled()){
						c_TEmployee.m_GetCoTrainer().p_DisableTaskFormation();
					}else{
						c_TEmployee.m_GetCoTrainer().p_EnableTaskFormation();
					}
					this.p_OnUpdateView();
				}else if(t_value==201){
					if(c_TEmployee.m_GetCoTrainer().p_IsTrainingEnabled()){
						c_TEmployee.m_GetCoTrainer().p_DisableTaskTraining();
					}else{
						c_TEmployee.m_GetCoTrainer().p_EnableTaskTraining();
					}
					this.p_OnUpdateView();
				}
			}
		}else if(t_state==2){
			int t_b=c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
			// In state 1, pushed values 2, 3 and 4 select tiers 1, 2 and 3. In state 2, value 2
			// does nothing, 3 asks to fire and 4 asks to extend.
			if(t_b==1){
				return -1;
			}else if(t_b==2){
				if(this.m_ScreenState==1){
					int t_pushed=this.p_OnPushedEmployee(1);
					// Both store redirect codes, 10 and 11, end the screen with the same -199.
					if(t_pushed==10){
						return -199;
					}else if(t_pushed==11){
						return -199;
					}
				}
			}else if(t_b==3){
				if(this.m_ScreenState==2){
					this.p_OnPushedEmployeeFire();
				}else if(this.m_ScreenState==1){
					int t_pushed=this.p_OnPushedEmployee(2);
					if(t_pushed==10){
						return -199;
					}else if(t_pushed==11){
						return -199;
					}
				}
			}else if(t_b==4){
				if(this.m_ScreenState==2){
					this.p_OnPushedEmployeeExtend();
				}else if(this.m_ScreenState==1){
					int t_pushed=this.p_OnPushedEmployee(3);
					if(t_pushed==10){
						return -199;
					}else if(t_pushed==11){
						return -199;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Runs the confirmed action for alert id 1: value 20 hires the tier in m_subEmployeeClicked,
	 * 21 fires and 22 extends. Hire and fire first check p_HasMoney for the amount and change
	 * nothing when it fails, which leaves the screen open. On success they transfer the money,
	 * change the contract and set m__QuitScreen. For example, confirming co-trainer tier 2 charges
	 * m_GetCoTrainerStartBonus(2) as transfer type 21, sets a 12-month contract at level 2 and
	 * tracks analytics event 27.
	 */
	public final int p_OnAlertConfirm(int t_id,int t_value){
		if(t_id==1){
			if(t_value==20){
				if(this.m_subEmployee==1){
					if(this.m_subEmployeeClicked==1){
						if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(c_TCoTrainer.m_GetCoTrainerStartBonus(1),true)){
							bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(c_TCoTrainer.m_GetCoTrainerStartBonus(1),21,true,true);
							c_TEmployee.m_GetCoTrainer().p_SetContract(12,1);
							bb_analytic.g_analyticTrackEvent(26,1);
							this.m__QuitScreen=true;
						}
					}else if(this.m_subEmployeeClicked==2){
						if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(c_TCoTrainer.m_GetCoTrainerStartBonus(2),true)){
							bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(c_TCoTrainer.m_GetCoTrainerStartBonus(2),21,true,true);
							c_TEmployee.m_GetCoTrainer().p_SetContract(12,2);
							bb_analytic.g_analyticTrackEvent(27,1);
							this.m__QuitScreen=true;
						}
					}else if(this.m_subEmployeeClicked==3){
						if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(c_TCoTrainer.m_GetCoTrainerStartBonus(3),true)){
							bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(c_TCoTrainer.m_GetCoTrainerStartBonus(3),21,true,true);
							c_TEmployee.m_GetCoTrainer().p_SetContract(12,3);
							bb_analytic.g_analyticTrackEvent(28,1);
							this.m__QuitScreen=true;
						}
					}
				}else if(this.m_subEmployee==2){
					if(this.m_subEmployeeClicked==1){
						if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(c_TScout.m_GetScoutStartBonus(1),true)){
							bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(c_TScout.m_GetScoutStartBonus(1),21,true,true);
							c_TEmployee.m_GetScout().p_SetContract(12,1);
							bb_analytic.g_analyticTrackEvent(29,1);
							this.m__QuitScreen=true;
						}
					}else if(this.m_subEmployeeClicked==2){
						if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(c_TScout.m_GetScoutStartBonus(2),true)){
							bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(c_TScout.m_GetScoutStartBonus(2),21,true,true);
							c_TEmployee.m_GetScout().p_SetContract(12,2);
							bb_analytic.g_analyticTrackEvent(30,1);
							this.m__QuitScreen=true;
						}
					}else if(this.m_subEmployeeClicked==3){
						if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(c_TScout.m_GetScoutStartBonus(3),true)){
							bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(c_TScout.m_GetScoutStartBonus(3),21,true,true);
							c_TEmployee.m_GetScout().p_SetContract(12,3);
							bb_analytic.g_analyticTrackEvent(31,1);
							this.m__QuitScreen=true;
						}
					}
				}
			}else if(t_value==21){
				// The fire cost is read from m__Employee twice, once for the check and once for
				// the payment, and it is booked as transfer type 22 rather than the 21 used for
				// hiring.
				if(this.m_subEmployee==2){
					if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(this.m__Employee.p_GetFireCost(),true)){
						bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(this.m__Employee.p_GetFireCost(),22,true,true);
						c_TEmployee.m_GetScout().p_RemoveContract();
						c_myEngine.m_EngineSound.p_Play(-1,25,false);
						this.m__QuitScreen=true;
					}
				}else if(this.m_subEmployee==1){
					if(bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(this.m__Employee.p_GetFireCost(),true)){
						bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(this.m__Employee.p_GetFireCost(),22,true,true);
						c_TEmployee.m_GetCoTrainer().p_RemoveContract();
						c_myEngine.m_EngineSound.p_Play(-1,25,false);
						this.m__QuitScreen=true;
					}
				}
			}else if(t_value==22){
				this.m__Employee.p_ExtendContract(12);
				bb_gameconfig.g_GameHandler.p_PushAlert("show_employee_extend2",this,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
				this.p_OnUpdateView();
			}
		}
		return 0;
	}
	/**
	 * Dims the whole screen with 70% black, then resets the colour to white so the GUI is not
	 * tinted. The menu GUI is drawn inside a pushed matrix that is translated and scaled by the
	 * GUI offset and scale, and popping it afterwards keeps that transform from reaching later
	 * drawing.
	 */
	public final int p_OnRender(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.7f);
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
	/**
	 * Resets the shared c_TGuiLib.m_MenuInput that every builder on this screen registers its
	 * backgrounds, table and buttons with.
	 */
	public final int p_OnQuit(){
		c_TGuiLib.m_MenuInput.p_OnReset();
		return 0;
	}
	/**
	 * Argument arrays for p_OnStartWithValues: {1} opens the co-trainer view and {2} the scout
	 * view.
	 */
	public static int[] m_ShowCoTrainer(){
		return new int[]{1};
	}
	public static int[] m_ShowScout(){
		return new int[]{2};
	}
}
