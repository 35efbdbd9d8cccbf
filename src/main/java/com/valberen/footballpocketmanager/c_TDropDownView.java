/*
 * Shows a c_TDropDown as a table over a darkened screen and reports the entry the player picks.
 * p_SetList must supply the list before p_OnStart, which builds the table from it. p_OnUpdate then
 * turns table events into the entry's return value, -99 for back, or 0 while nothing is chosen.
 * p_OnQuit resets the shared menu input and drops both references.
 */
package com.valberen.footballpocketmanager;

class c_TDropDownView extends c_TGameScreen {
	public final c_TDropDownView m_TDropDownView_new() {
		super.m_TGameScreen_new();
		return this;
	}
	public final void p_OnCreateTable() {
		// At least six rows are always allocated; a longer list gets one row per entry plus a
		// scrollbar, so 9 entries give 9 rows with scrolling.
		int t_sites=1;
		int t_sitesItems=6;
		boolean t_hasScrollbar=false;
		if(m_CurrentList.m_EntrySum>t_sitesItems){
			t_sitesItems=m_CurrentList.m_EntrySum;
			t_hasScrollbar=true;
		}
		m_DropTable=(new c_myTableStruct()).m_myTableStruct_new(m_CurrentList.p_GetCellSum(),t_sitesItems,64,1,6,t_sites,new int[]{1,2},-1);
		m_DropTable.p_SetCellWidth(m_CurrentList.p_GetCellWidth());
		// The header spans two cells: a 64-wide image area and the rest of the list width.
		m_DropTable.p_AddHeader(new int[]{64,m_CurrentList.p_GetWidth()-64},64,3,-1);
		if(m_CurrentList.m_HeaderImage.compareTo("")!=0){
			m_DropTable.p_AddImageToHeader(0,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(m_CurrentList.m_HeaderImage),48,48);
		}
		m_DropTable.p_AddTextCellToHeader(1,"txtblack",3,8,1,2,m_CurrentList.m_HeaderText,-1,0);
		for(int t_i=0;t_i<=m_CurrentList.m_EntrySum-1;t_i=t_i+1){
			// Each row returns its own index, which p_OnUpdate maps back to the entry's return
			// value.
			m_DropTable.p_SetReturnValue(t_i,t_i);
			// With images, column 1 holds the picture and the text moves to column 2; without
			// them, the text sits in column 1 between the two border cells.
			if(m_CurrentList.p_HasImage()){
				if(m_CurrentList.m_Entry[t_i].m__img.compareTo("")!=0){
					m_DropTable.p_AddImageCell(1,t_i,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(m_CurrentList.m_Entry[t_i].m__img),48,48,-1,-1);
				}
				m_DropTable.p_AddTextCell(2,t_i,"txtblack",3,8,1,2,m_CurrentList.m_Entry[t_i].m__txt,-1,0,-1);
			}else{
				m_DropTable.p_AddTextCell(1,t_i,"txtblack",3,8,1,2,m_CurrentList.m_Entry[t_i].m__txt,-1,0,-1);
			}
			if(m_CurrentList.m_SelectedEntry==t_i){
				m_DropTable.p_SetColor(t_i,4);
			}
		}
		// Centres the table on a 960-wide layout: the default width without images, 400, gives x =
		// 280.
		c_TGuiLib.m_MenuInput.p_EnableTable3(m_DropTable,(960-m_CurrentList.p_GetWidth())/2,0,t_hasScrollbar,4);
	}
	@Override public final int p_OnBackPressed() {
		// The flag is only acted on in the next p_OnUpdate, so back is handled inside the update
		// loop.
		m_BackPressed=true;
		return 0;
	}
	@Override public final void p_OnStart() {
		m_BackPressed=false;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		p_OnCreateTable();
	}
	@Override public final int p_GetScreenID() {
		return m_CurrentList.m__ID;
	}
	@Override public final int p_OnUpdate() {
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
		if(m_BackPressed){
			m_BackPressed=false;
			return -99;
		}
		int t_event=c_TGuiLib.m_MenuInput.p_OnUpdate();
		// Only table event 4 selects a row; table events 1 and 2 page the table back and forward.
		if(t_event==3){
			int t_id=c_TGuiLib.m_MenuInput.p_GetTableEvent();
			if(t_id==4){
				int t_ret=c_TGuiLib.m_MenuInput.p_GetTableValue();
				m_DropTable.p_UnselectAll();
				if(t_ret!=-1){
					// Touching the entry that is already selected is ignored unless the list
					// allows it, and the bounds check skips any value outside the entry array.
					if(t_ret!=m_CurrentList.m_SelectedEntry || m_CurrentList.m_AllowSelectedTouch){
						if(t_ret>=0 && t_ret<=bb_std_lang.length(m_CurrentList.m_Entry)-1){
							return m_CurrentList.m_Entry[t_ret].m__return;
						}
					}
				}
			}else{
				if(t_id==1){
					m_DropTable.p_PreviousSite();
				}else{
					if(t_id==2){
						m_DropTable.p_NextSite();
					}
				}
			}
		}
		return 0;
	}
	@Override public final int p_OnRender() {
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.6f);
		// Dims the whole screen to 60% black before drawing the table in GUI coordinates.
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(c_myEngine.m_ResX),(float)(c_myEngine.m_ResY));
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX),(float)(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY));
		bb_graphics.g_Scale((float)(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX),(float)(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY));
		c_TGuiLib.m_MenuInput.p_OnRender();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	@Override public final int p_OnQuit() {
		c_TGuiLib.m_MenuInput.p_OnReset();
		m_CurrentList=null;
		m_DropTable=null;
		return 0;
	}
	@Override public final void p_SetList(c_TDropDown t__currentList) {
		m_CurrentList=t__currentList;
	}
	c_TDropDown m_CurrentList;
	c_myTableStruct m_DropTable;
	public c_TDropDownView() {
		m_CurrentList=null;
		m_DropTable=null;
	}
}
