/*
 * A modal picker that pages through a list of manager portrait IDs three at a time.
 * p_OnStartWithValues loads the list for t_values[0] and builds the view. p_OnUpdate moves the
 * window with the arrow buttons and rebuilds the table each time. A tapped portrait ends the
 * screen with its button value, and back or pushed button 1 ends it with -1.
 */
package com.valberen.footballpocketmanager;

class c_TSubViewManagerPortrait extends c_TGameScreen
{
	/**
	 * Portrait IDs from c_TManagerPortrait.m_GetManagerList; m__currentPos is the list index shown
	 * in the first of the three slots.
	 */
	int[] m__list;
	int m__listSum;
	int m__currentPos;
	/**
	 * Holds t_values[0], which is passed both to fetch the list and to resolve each portrait
	 * graphic.
	 */
	int m__currentG;
	c_myTableStruct m__table;
	public final c_TSubViewManagerPortrait m_TSubViewManagerPortrait_new()
	{
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	public final void p_OnCreateView(boolean t_updateTable)
	{
		c_myTableStruct t_oldTable = null;
		// On a rebuild the old table is kept so that cells at (0,4) and (6,4) can be copied over;
		// these are the same coordinates where the two arrow buttons are added.
		if(t_updateTable)
		{
			t_oldTable = m__table;
		}
		m__table = new c_myTableStruct().m_myTableStruct_new(7,8,44,-1,8,2,new int[]{-1},-1);
		m__table.p_SetCellWidth(new int[]{96,160,4,160,4,160,96});
		if(t_updateTable)
		{
			m__table.p_CopyFromTable(t_oldTable,0,4);
			m__table.p_CopyFromTable(t_oldTable,6,4);
		}
		m__table.p_AddHeader(new int[]{80,600},64,4,-1);
		m__table.p_AddImageToHeader(0,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("display_info_overlay"),48,48);
		m__table.p_AddTextCellToHeader(1,"txtwhite",3,8,1,2,"WAEHLE EIN PORTRAIT",-1,0);
		int t_left = 0;
		// Fills columns 1, 3 and 5 with list positions m__currentPos to m__currentPos + 2.
		// Positions outside the list are skipped, so the slot stays empty; with 5 IDs and position
		// 3, slots show positions 3 and 4 and the third is blank.
		while(t_left <= 2)
		{
			int t_pos = m__currentPos + t_left;
			if(t_pos >= 0 && t_pos < m__listSum)
			{
				// The button value is 1010 plus the portrait ID, which keeps portrait taps apart
				// from the arrow values 100 and 101 through the check for values above 1000.
				m__table.p_AddButtonCell(1 + t_left * 2,1,c_TManagerPortrait.m_GetManagerPortrait(m__list[t_pos],m__currentG),1010 + m__list[t_pos],120,160,0.0f,null,0,-1,-1,4);
			}
			t_left = t_left + 1;
		}
		m__table.p_AddButtonCell(0,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),100,58,58,0.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5,-1,-1);
		m__table.p_AddButtonCell(6,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),101,58,58,180.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5,-1,-1);
		c_TGuiLib.m_MenuInput.p_EnableTable3(m__table,140,-80,false,-1);
		c_TGuiLib.m_MenuInput.p_EnableBackground(140,72,680,400,2,240,240,240);
	}
	public final int p_OnCreate()
	{
		return 0;
	}
	public final void p_OnStart()
	{
	}
	public final int p_OnStartWithValues(int[] t_values,boolean t_useSubScreen)
	{
		m_BackPressed = false;
		m__list = c_TManagerPortrait.m_GetManagerList(t_values[0],true);
		m__listSum = bb_std_lang.length(m__list);
		m__currentPos = 0;
		m__currentG = t_values[0];
		// Touch state is cleared and the table is built before the accept button is enabled.
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		p_OnCreateView(false);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_accept",660,584,0);
		return 0;
	}
	public final int p_OnBackPressed()
	{
		m_BackPressed = true;
		return 0;
	}
	public final int p_OnUpdate()
	{
		if(m_BackPressed)
		{
			m_BackPressed = false;
			return -1;
		}
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		int t_return = c_TGuiLib.m_MenuInput.p_OnUpdate();
		if(t_return == 3)
		{
			int t_event = c_TGuiLib.m_MenuInput.p_GetTableEvent();
			if(t_event != 4)
			{
				if(t_event == 6)
				{
					int t_value = c_TGuiLib.m_MenuInput.p_GetTableValue();
					if(t_value == 101)
					{
						// Moves right only while m__currentPos + 1 < m__listSum - 1, so the
						// largest position is m__listSum - 2. With 5 IDs it stops at 3, which
						// shows positions 3 and 4.
						if(m__currentPos + 1 < m__listSum - 1)
						{
							m__currentPos += 1;
							p_OnCreateView(true);
						}
					}else
					{
						if(t_value == 100)
						{
							// m__currentPos + 1 > 0 still holds at 0, so the position can drop to
							// -1. At -1 the first slot is empty and positions 0 and 1 fill the
							// others.
							if(m__currentPos + 1 > 0)
							{
								m__currentPos -= 1;
								p_OnCreateView(true);
							}
						}else
						{
							// Any other table value above 1000 is a portrait button, and it is
							// returned unchanged (1010 + ID) as the screen result.
							t_value = c_TGuiLib.m_MenuInput.p_GetTableValue();
							if(t_value > 1000)
							{
								return t_value;
							}
						}
					}
				}
			}
		}else
		{
			if(t_return == 2)
			{
				int t_button = c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
				if(t_button == 1)
				{
					return -1;
				}
			}
		}
		return 0;
	}
	public final int p_OnRender()
	{
		// Dims the whole screen with black at 0.8 alpha. The GUI is then drawn inside a push/pop
		// pair, so its offset and scale do not carry over to later drawing.
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.8f);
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
	public final int p_OnQuit()
	{
		// Resets the shared menu input and drops the table; the next p_OnStartWithValues rebuilds
		// both.
		c_TGuiLib.m_MenuInput.p_OnReset();
		m__table = null;
		return 0;
	}
	public final int p_GetScreenID()
	{
		return 310;
	}
	public c_TSubViewManagerPortrait()
	{
		m__list = bb_std_lang.emptyIntArray;
		m__listSum = 0;
		m__currentPos = 0;
		m__currentG = 0;
		m__table = null;
	}
}
