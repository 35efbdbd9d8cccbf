/*
 * Shows a dimmed overlay with a table of the TV income paid per league placing, for one division
 * at a time. p_OnStartWithValues finds the requested division in the division list, and p_OnStart
 * builds its table. The table's left and right arrows move to the neighbouring division and
 * rebuild the table. p_OnUpdate returns -99 after a back press, -1 for pushed button 1, and 0
 * otherwise.
 */
package com.valberen.footballpocketmanager;

class c_TSubViewTvSponsor extends c_TGameScreen
{
	int[] m_subLeagueList;
	int m_subLeagueSelected;
	c_myTableStruct m_subTable;
	int m_subWidth;
	int m_subHeight;
	
	
	c_TSubViewTvSponsor()
	{
		m_subLeagueList=bb_std_lang.emptyIntArray;
		// Stays -1 until p_OnStartWithValues sets it; p_OnShowTvIncome indexes m_subLeagueList
		// with it, so that method must run first.
		m_subLeagueSelected=-1;
		m_subTable=null;
		m_subWidth=0;
		m_subHeight=0;
	}
	
	
	public final c_TSubViewTvSponsor m_TSubViewTvSponsor_new()
	{
		super.m_TGameScreen_new();
		return this;
	}
	
	
	/**
	 * Wraps the own team's league ID in a one-element array, the shape p_OnStartWithValues reads
	 * as page[0].
	 */
	public static int[] m_ShowTvSponsor()//static
	{
		return new int[]{bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetLeagueID()};
	}
	
	
	public final void p_OnShowTvIncome(boolean flag)
	{
		c_myTableStruct c_mytablestruct=null;
		// On a division change, the old table is kept so its footer cells 1 and 3 can be copied
		// before m_subTable is replaced.
		if(flag)
		{
			c_mytablestruct=m_subTable;
		}
		int[] emptyIntArray=bb_std_lang.emptyIntArray;
		int[] p_GetTVMoneyList=c_TSponsorTV.m__Sponsor.p_GetTVMoneyList(m_subLeagueList[m_subLeagueSelected]);
		int length=bb_std_lang.length(p_GetTVMoneyList);
		boolean flag2=true;
		// The table always has at least 8 rows: an empty list gives 8 rows and a message, 3
		// entries give 8 rows with rows 0 to 2 filled, and 12 entries give 12 rows.
		if(length<=0)
		{
			length=8;
			flag2=false;
		}
		if(length<8)
		{
			length=8;
		}
		m_subWidth=480;
		m_subHeight=460;
		m_subTable=new c_myTableStruct().m_myTableStruct_new(5,length,44,-1,8,1,new int[]{11,12},-1);
		// Column widths 16+200+4+244+16 add up to 480, the m_subWidth used to place the table at x
		// 480-240=240.
		m_subTable.p_SetCellWidth(new int[]{16,200,4,244,16});
		m_subTable.p_AddHeader(new int[]{16,200,4,244,16},64,3,-1);
		m_subTable.p_AddImageToHeader(2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1);
		m_subTable.p_AddTextCellToHeader(1,"txtblack",2,8,2,2,"PLATZIERUNG",-1,0);
		m_subTable.p_AddTextCellToHeader(3,"txtblack",2,8,2,2,"TV EINNAHME",-1,0);
		m_subTable.p_AddFooter(new int[]{16,80,288,80,16},64,3,-1);
		if(flag)
		{
			m_subTable.p_CopyFromTableFooter(c_mytablestruct,1);
			m_subTable.p_CopyFromTableFooter(c_mytablestruct,3);
		} else
		{
			// Values 10 and 20 are the ones p_OnUpdate matches for left and right; the second
			// arrow is the same graphic rotated 180 degrees.
			m_subTable.p_AddButtonCellToFooter(1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),10,58,58,0.0F,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5);
			m_subTable.p_AddButtonCellToFooter(3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),20,58,58,180.0F,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5);
		}
		c_TSportEvent c_tsportevent=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_subLeagueList[m_subLeagueSelected]);
		if(c_tsportevent!=null)
		{
			m_subTable.p_AddTextCellToFooter(2,"txtblack",2,8,2,2,c_tsportevent.p_GetName());
		}
		if(flag2)
		{
			int i=1;
			// i is the 1-based placing written as "PLATZ i"; its income goes in row i-1.
			for(; i<=bb_std_lang.length(p_GetTVMoneyList); i=i+(1))
			{
				m_subTable.p_AddImageCell(2,i-1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
				m_subTable.p_AddTextCell(1,i-1,"txtblack",2,8,2,2,"PLATZ "+String.valueOf(i),-1,0,-1);
				m_subTable.p_AddTextCell(3,i-1,"txtblack",2,8,2,2,bb_textfunction.g_fnTextNumber2Decimal(p_GetTVMoneyList[i-1])+bb_textfunction.g_fnMoneyChar(),-1,0,-1);
			}
		} else
		{
			m_subTable.p_AddTextCell(0,4,"txtblack",2,8,2,2,"KEINE TV EINNAHMEN!",4,0,-1);
		}
		c_TGuiLib.m_MenuInput.p_EnableTable3(m_subTable,480-m_subWidth/2,-74,true,-1);
	}
	
	
	public final void p_OnStart()
	{
		m_BackPressed=false;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_backmenu",288,580,0);
		p_OnShowTvIncome(false);
	}
	
	
	public final int p_OnStartWithValues(int[] page,boolean direct)
	{
		// If page[0] is not in the list, the selection stays at index 0.
		m_subLeagueList=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetDivisionList();
		m_subLeagueSelected=0;
		int i=0;
		for(; i<=bb_std_lang.length(m_subLeagueList)-1; i=i+(1))
		{
			if(m_subLeagueList[i]==page[0])
			{
				m_subLeagueSelected=i;
				break;
			}
		}
		p_OnStart();
		return 0;
	}
	
	
	public final int p_OnBackPressed()
	{
		m_BackPressed=true;
		return 0;
	}
	
	
	public final void p_OnPushLeft()
	{
		// The lower bound keeps the index at 0 or above; at the first division a press does
		// nothing.
		if(m_subLeagueSelected>0)
		{
			m_subLeagueSelected-=1;
			p_OnShowTvIncome(true);
		}
	}
	
	
	public final void p_OnPushRight()
	{
		// Moves only while a next index exists, so the last division is the upper bound.
		if(m_subLeagueSelected+1<=bb_std_lang.length(m_subLeagueList)-1)
		{
			m_subLeagueSelected+=1;
			p_OnShowTvIncome(true);
		}
	}
	
	
	public final int p_OnUpdate()
	{
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		if(m_BackPressed)
		{
			m_BackPressed=false;
			return -99;
		}
		int p_OnUpdate=c_TGuiLib.m_MenuInput.p_OnUpdate();
		// Result 3 is a table event. Event 6 is a cell button, identified by its value; 2 and 1
		// page the table forward and back; 4 is ignored.
		if(p_OnUpdate==3)
		{
			int p_GetTableEvent=c_TGuiLib.m_MenuInput.p_GetTableEvent();
			if(p_GetTableEvent==6)
			{
				int p_GetTableValue=c_TGuiLib.m_MenuInput.p_GetTableValue();
				if(p_GetTableValue==10)
				{
					p_OnPushLeft();
				} else
				{
					if(p_GetTableValue==20)
					{
						p_OnPushRight();
					}
				}
			} else
			{
				if(p_GetTableEvent!=4)
				{
					if(p_GetTableEvent==2)
					{
						m_subTable.p_NextSite();
					} else
					{
						if(p_GetTableEvent==1)
						{
							m_subTable.p_PreviousSite();
						}
					}
				}
			}
		} else
		{
			if(p_OnUpdate==2)
			{
				if(c_TGuiLib.m_MenuInput.p_OnGetPushedButton()==1)
				{
					return -1;
				}
			}
		}
		return 0;
	}
	
	
	public final int p_OnRender()
	{
		// Covers the whole screen with black at 60 percent alpha before the GUI is drawn under its
		// own offset and scale.
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.6f);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)c_myEngine.m_ResX,(float)c_myEngine.m_ResY);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY);
		c_TGuiLib.m_MenuInput.p_OnRender();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	
	
	public final int p_OnQuit()
	{
		c_TGuiLib.m_MenuInput.p_OnReset();
		return 0;
	}
	
	
	public final int p_OnCreate()
	{
		return 0;
	}
}
