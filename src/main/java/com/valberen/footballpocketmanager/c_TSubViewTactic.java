/*
 * A modal tactic editor for a formation held in static fields. m_OpenTactic stores the formation
 * and the engagement flag, then opens screen 108, which is this screen's own ID. The table shows
 * the formation's engagement, tactic and focus, each with an image and a label. Tapping one of the
 * three edit fields opens a dropdown sub-screen. When the dropdown returns, its result is written
 * into the formation, m_FormationUpdated is set, and the table is rebuilt.
 */
package com.valberen.footballpocketmanager;

class c_TSubViewTactic extends c_TGameScreen
{
	/**
	 * Passed to c_TFormation.m_GetEngagementDropdown and set only through m_OpenTactic.
	 */
	static boolean m_Allowed130Engagement;
	static c_TFormation m_CurrentFormation;
	/**
	 * p_OnStart clears it, and p_OnUpdate sets it when a dropdown returns a choice; p_OnQuit
	 * leaves it unchanged, so it still holds its value after the screen closes.
	 */
	static boolean m_FormationUpdated;
	c_myTableStruct m_TacticTable;
	public final c_TSubViewTactic m_TSubViewTactic_new()
	{
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	/**
	 * Must run before the screen starts, because p_OnCreateView2 reads fields of
	 * m_CurrentFormation without a null check.
	 */
	public static void m_OpenTactic(c_TGameScreen t_Screen,c_TFormation t_Formation,boolean t_Allowed130Engagement)
	{
		c_TSubViewTactic.m_CurrentFormation = t_Formation;
		c_TSubViewTactic.m_Allowed130Engagement = t_Allowed130Engagement;
		t_Screen.p_OpenSubScreen(108,new int[]{-1});
	}
	public final void p_OnCreateView2()
	{
		// Eight column widths; the column count passed to m_myTableStruct_new is taken from this
		// array's length. Labels go in column 2, edit fields and images in column 4, and value
		// text in column 5.
		int[] t_Cell = new int[]{32,8,204,16,58,282,8,32};
		m_TacticTable = new c_myTableStruct().m_myTableStruct_new(bb_std_lang.length(t_Cell),6,64,-1,6,2,new int[]{14},-1);
		m_TacticTable.p_SetCellWidth(t_Cell);
		m_TacticTable.p_AddHeader(new int[]{64,4,508,64},64,3,-1);
		m_TacticTable.p_AddFooter(new int[]{64,4,508,64},64,3,-1);
		m_TacticTable.p_AddImageToHeader(0,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_tactic"),48,-1);
		m_TacticTable.p_AddTextCellToHeader(2,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_tactic_setting",""),1,0);
		m_TacticTable.p_AddTextCell(2,1,"txtblack",3,8,3,2,bb_gamefunction.g_fnGetWord("str_engagement","") + ":",-1,0,-1);
		m_TacticTable.p_AddTextCell(2,2,"txtblack",3,8,3,2,bb_gamefunction.g_fnGetWord("str_team_tactic","") + ":",-1,0,-1);
		m_TacticTable.p_AddTextCell(2,3,"txtblack",3,8,3,2,bb_gamefunction.g_fnGetWord("str_gamefocus","") + ":",-1,0,-1);
		// Values 20, 21 and 22 are what p_OnUpdate maps to the engagement, tactic and focus
		// dropdowns. The image cells added next share these cells.
		m_TacticTable.p_AddEditField(4,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_5"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"),20,8,32,1,0);
		m_TacticTable.p_AddEditField(4,2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_5"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"),21,8,32,1,0);
		m_TacticTable.p_AddEditField(4,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_5"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"),22,8,32,1,0);
		m_TacticTable.p_AddImageCell(4,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(c_TFormation.m_GetEngagementImageString(m_CurrentFormation.m_fTeamEngagement)),48,48,-1,-1);
		m_TacticTable.p_AddImageCell(4,2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(c_TFormation.m_GetTacticImageString(m_CurrentFormation.m_fTeamTactic)),48,48,-1,-1);
		m_TacticTable.p_AddImageCell(4,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(c_TFormation.m_GetFocusImageString(m_CurrentFormation.m_fTeamFocus)),48,48,-1,-1);
		m_TacticTable.p_AddTextCell(5,1,"txtblack",3,8,1,2,c_TFormation.m_GetEngagementString(m_CurrentFormation.m_fTeamEngagement),2,0,-1);
		m_TacticTable.p_AddTextCell(5,2,"txtblack",3,8,1,2,c_TFormation.m_GetTacticString(m_CurrentFormation.m_fTeamTactic),2,0,-1);
		m_TacticTable.p_AddTextCell(5,3,"txtblack",3,8,1,2,c_TFormation.m_GetFocusString(m_CurrentFormation.m_fTeamFocus),2,0,-1);
		c_TGuiLib.m_MenuInput.p_EnableBackground(160,75,640,390,0,253,227,187);
		c_TGuiLib.m_MenuInput.p_EnableTable3(m_TacticTable,160,-90,false,-1);
		c_TGuiLib.m_MenuInput.p_EnableTableQuit(768,48);
	}
	public final void p_OnReset()
	{
	}
	public final void p_OnStart()
	{
		c_TSubViewTactic.m_FormationUpdated = false;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		m_BackPressed = false;
		p_OnCreateView2();
	}
	public final int p_OnUpdate()
	{
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		// While a dropdown is open it receives the update and any pending back press, and the
		// table itself gets no input.
		if(m_SubScreen != null)
		{
			if(m_BackPressed)
			{
				m_BackPressed = false;
				m_SubScreen.p_OnBackPressed();
			}
			int t_result = m_SubScreen.p_OnUpdate();
			if(t_result != 0)
			{
				// The sub-screen ID selects the field: 1 for engagement, 3 for tactic, 4 for
				// focus; any other ID changes nothing. A result of -1 is skipped, and other
				// results are stored minus one, so a result of 3 sets 2.
				int t_screen = m_SubScreen.p_GetScreenID();
				if(t_screen != 1)
				{
					if(t_screen != 3)
					{
						if(t_screen != 4)
						{
						}else
						{
							if(t_result != -1)
							{
								if(m_CurrentFormation != null)
								{
									m_CurrentFormation.m_fTeamFocus = t_result - 1;
								}
								c_TSubViewTactic.m_FormationUpdated = true;
							}
						}
					}else
					{
						if(t_result != -1)
						{
							if(m_CurrentFormation != null)
							{
								m_CurrentFormation.m_fTeamTactic = t_result - 1;
							}
							c_TSubViewTactic.m_FormationUpdated = true;
						}
					}
				}else
				{
					if(t_result != -1)
					{
						if(m_CurrentFormation != null)
						{
							m_CurrentFormation.m_fTeamEngagement = t_result - 1;
						}
						c_TSubViewTactic.m_FormationUpdated = true;
					}
				}
				// Runs for every non-zero result, including -1, so the dropdown always closes and
				// the table is rebuilt with the current values.
				p_ClearSubScreen();
				p_OnCreateView2();
			}
		}else
		{
			int t_return = c_TGuiLib.m_MenuInput.p_OnUpdate();
			if(t_return == 3)
			{
				int t_event = c_TGuiLib.m_MenuInput.p_GetTableEvent();
				if(t_event == 6)
				{
					int t_value = c_TGuiLib.m_MenuInput.p_GetTableValue();
					if(t_value == 1)
					{
						return -1;
					}else
					{
						if(t_value == 20)
						{
							// Each dropdown is opened only after the shared menu input is reset,
							// and p_OnCreateView2 enables it again once the dropdown closes.
							c_TGuiLib.m_MenuInput.p_OnReset();
							p_OpenDropDown(c_TFormation.m_GetEngagementDropdown(m_CurrentFormation,m_Allowed130Engagement));
						}else
						{
							if(t_value == 21)
							{
								c_TGuiLib.m_MenuInput.p_OnReset();
								p_OpenDropDown(c_TFormation.m_GetTacticDropdown(m_CurrentFormation));
							}else
							{
								if(t_value == 22)
								{
									c_TGuiLib.m_MenuInput.p_OnReset();
									p_OpenDropDown(c_TFormation.m_GetFocusDropdown(m_CurrentFormation));
								}
							}
						}
					}
				}else
				{
					// Events 1 and 2 page the table, and event 7 closes the screen like value 1
					// does.
					if(t_event == 1)
					{
						m_TacticTable.p_PreviousSite();
					}else
					{
						if(t_event == 2)
						{
							m_TacticTable.p_NextSite();
						}else
						{
							if(t_event == 7)
							{
								return -1;
							}
						}
					}
				}
			}else
			{
				if(t_return == 2)
				{
					// Pushed buttons 2 and 3 only print a message, and button 1 does nothing.
					int t_button = c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
					if(t_button == 1)
					{
					}else
					{
						if(t_button == 2)
						{
							bb_std_lang.print("YES");
						}else
						{
							if(t_button == 3)
							{
								bb_std_lang.print("NO");
							}
						}
					}
				}else
				{
					if(t_return == 1)
					{
					}
				}
			}
		}
		return 0;
	}
	public final int p_OnRender()
	{
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.7f);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(c_myEngine.m_ResX),(float)(c_myEngine.m_ResY));
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX),(float)(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY));
		bb_graphics.g_Scale(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY);
		c_TGuiLib.m_MenuInput.p_OnRender();
		bb_graphics.g_PopMatrix();
		// An open dropdown is drawn last, on top of the table, after the GUI transform has been
		// popped.
		if(m_SubScreen != null)
		{
			m_SubScreen.p_OnRender();
		}
		return 0;
	}
	public final int p_OnQuit()
	{
		m_TacticTable = null;
		c_TGuiLib.m_MenuInput.p_OnReset();
		// Clears the formation reference, so each new opening needs m_OpenTactic to set it again.
		m_CurrentFormation = null;
		p_OnReset();
		return 0;
	}
	public final int p_GetScreenID()
	{
		return 108;
	}
	public final int p_OnCreate()
	{
		return 0;
	}
	public final void p_ReportValue(int t_valueID,String t_value)
	{
	}
	public final int p_OnAlertConfirm(int t_valueID,int t_result)
	{
		return 0;
	}
	public c_TSubViewTactic()
	{
		m_TacticTable = null;
	}
}
