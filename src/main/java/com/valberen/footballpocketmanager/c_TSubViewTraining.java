/*
 * A modal list of six training types that closes with the chosen table value. p_OnStart builds the
 * table, with the number, image and name of each training taken from c_TTeamTraining for indexes 0
 * to 5, and plays a sound. p_OnUpdate returns -1 after a back press, the table value on a
 * selection event, and 0 otherwise.
 */
package com.valberen.footballpocketmanager;

class c_TSubViewTraining extends c_TGameScreen
{
	public final c_TSubViewTraining m_TSubViewTraining_new()
	{
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	public final int p_OnBackPressed()
	{
		m_BackPressed = true;
		return 0;
	}
	public final void p_OnCreateTable()
	{
		c_myTableStruct t_Table = new c_myTableStruct().m_myTableStruct_new(5,6,64,2,6,1,new int[]{1,2},-1);
		t_Table.p_SetCellWidth(new int[]{50,4,128,4,350});
		t_Table.p_AddHeader(new int[]{50,486},44,0,-1);
		t_Table.p_AddTextCellToHeader(1,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_training_choose",""),-1,0);
		// Rows 0 to 5 inclusive. The first column shows the row plus one, so the labels run from 1
		// to 6, while the image and name use the zero-based row.
		for(int t_Row = 0;t_Row <= 5;t_Row = t_Row + 1){
			t_Table.p_AddTextCell(0,t_Row,"txtblack",3,8,2,2,String.valueOf(t_Row + 1),-1,0,-1);
			t_Table.p_AddImageCell(1,t_Row,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
			t_Table.p_AddImageCell(2,t_Row,c_TTeamTraining.m_GetTrainingImage(t_Row),64,48,-1,-1);
			t_Table.p_AddImageCell(3,t_Row,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
			t_Table.p_AddTextCell(4,t_Row,"txtblack",3,8,2,2,c_TTeamTraining.m_GetTrainingName(t_Row),-1,0,-1);
		}
		c_TGuiLib.m_MenuInput.p_EnableTable3(t_Table,212,0,false,-1);
	}
	public final int p_OnCreate()
	{
		return 0;
	}
	public final void p_OnStart()
	{
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		p_OnCreateTable();
		c_myEngine.m_EngineSound.p_Play(-1,1,false);
		m_BackPressed = false;
	}
	public final int p_OnUpdate()
	{
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		// Touch is translated before the back check, and a pending back press ends the screen with
		// -1 before the menu input is updated.
		if(m_BackPressed)
		{
			m_BackPressed = false;
			return -1;
		}
		int t_return = c_TGuiLib.m_MenuInput.p_OnUpdate();
		if(t_return == 3)
		{
			// Only table event 3 counts as a choice. It plays the same sound as p_OnStart and
			// passes the table's value straight to the caller.
			if(c_TGuiLib.m_MenuInput.p_GetTableEvent() == 3)
			{
				c_myEngine.m_EngineSound.p_Play(-1,1,false);
				return c_TGuiLib.m_MenuInput.p_GetTableValue();
			}
		}
		return 0;
	}
	public final int p_OnQuit()
	{
		c_TGuiLib.m_MenuInput.p_OnReset();
		return 0;
	}
	public final int p_OnRender()
	{
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		// Dims the screen at 0.6 alpha, lighter than the other sub-views, before the GUI is drawn
		// with its offset and scale.
		bb_graphics.g_SetAlpha(0.6f);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(c_myEngine.m_ResX),(float)(c_myEngine.m_ResY));
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX),(float)(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY));
		bb_graphics.g_Scale(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY);
		c_TGuiLib.m_MenuInput.p_OnRender();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public c_TSubViewTraining()
	{
	}
}
