/*
 * Shows a paged alert dialog whose pages come from a loaded text, drawing one page at a time into
 * its own GUI and moving forward on yes, no or back. p_InitLayout must build the GUI and
 * p_OnAlertInit must load the text before p_OnStart, which resets to page 1 and draws it through
 * p_UpdateAlert. p_OnUpdate routes button presses and back presses to the yes/no handlers. Those
 * handlers pass the page's confirm id to a linked screen or the global handler, then call
 * p_AlertNext. p_OnUpdate returns -1 when the alert should close and 0 while it stays open. An
 * attached listener is updated each frame and closes the alert once it reports finished.
 */
package com.valberen.footballpocketmanager;

class c_TAlert extends c_TGameScreen{
	c_TTextReader m_CurrentText;
	c_myGuiManager m_AlertGui;
	boolean m_AlertBack;
	/**
	 * One-based page index; the colour arrays are read at m_CurrentSite-1.
	 */
	int m_CurrentSite;
	int m_MaxSite;
	/**
	 * Cached text float of the shown page: 0 default, 1 left, 2 right; the formatter is reset only
	 * when a page's float differs.
	 */
	int m_CurrentTextFloat;
	/**
	 * Confirm id of the current page, or -1 when the page asks for no confirmation.
	 */
	int m_AlertGuiConfirm;
	c_TGameListener m_AlertListen;
	c_TGameScreen m_AlertConfirmScreen;
	int m_AlertGuiEvent;
	public c_TAlert() {
		m_CurrentText = null;
		m_AlertGui = null;
		m_AlertBack = false;
		m_CurrentSite = 0;
		m_MaxSite = 0;
		m_CurrentTextFloat = 0;
		m_AlertGuiConfirm = -1;
		m_AlertListen = null;
		m_AlertConfirmScreen = null;
		m_AlertGuiEvent = 0;
	}
	public final c_TAlert m_TAlert_new() {
		super.m_TGameScreen_new();
		m_CurrentText = (new c_TTextReader()).m_TTextReader_new();
		return this;
	}
	public final void p_InitLayout(String t_layout) {
		// Builds the alert GUI from the named layout using the shared graphics list.
		m_AlertGui=(new c_myGuiManager()).m_myGuiManager_new(3,t_layout,c_TGameGraphic.m_GameGFX.m_gfxList,0);
		m_AlertGui.p_ResizeGuiOptimal(2,false);
	}
	public final int p_OnAlertInit(String t_file,String t_field,String[] t_replace,String[] t_replaceWith) {
		// In fast-season dev mode no alert is shown, reported as 0 like a failed load.
		if(bb_gameconstant.g_GAMEDEVFASTSEASON) {
			return 0;
		}
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		m_AlertBack=false;
		// Loads using a path for the current language and one built with no language; returns 1
		// only when the load succeeds.
		if(m_CurrentText.p_Load(bb_gameconfig.g_GameEngine.p_GetTextPath(t_file, t_field, bb_engine_language.g_CurrentLanguage, ""), bb_gameconfig.g_GameEngine.p_GetTextPath(t_file, t_field, "",""),"")) {
			// Placeholder replacement runs only when at least one search string is given.
			if((bb_std_lang.length(t_replace))>0) {
				m_CurrentText.p_Replace(t_replace, t_replaceWith);
			}
			return 1;
		}
		return 0;
	}
	public final void p_UpdateFloat() {
		if(m_CurrentTextFloat==0) {
			m_AlertGui.p_SetObjectFormatter("alert_txt","f_default");
		}else {
			if(m_CurrentTextFloat==1) {
				m_AlertGui.p_SetObjectFormatter("alert_txt","f_leftfloat");
			}else {
				if(m_CurrentTextFloat==2) {
					m_AlertGui.p_SetObjectFormatter("alert_txt","f_rightfloat");
				}
			}
		}
	}
	public final void p_UpdateAlert() {
		// Disables everything, then re-enables groups 1 and 2, so per-page images and buttons
		// appear only if enabled below.
		m_AlertGui.p_DisableAll();
		m_AlertGui.p_EnableObjectGroup(1,false);
		m_AlertGui.p_EnableObjectGroup(2,false);
		if(m_CurrentTextFloat!=m_CurrentText.m_SiteText.p_GetFloat2(m_CurrentSite)) {
			m_CurrentTextFloat=m_CurrentText.m_SiteText.p_GetFloat2(m_CurrentSite);
			p_UpdateFloat();
		}
		m_AlertGui.p_SetObjectColor("alert_bg",m_CurrentText.m_SiteText.m_SiteColorR[m_CurrentSite-1],m_CurrentText.m_SiteText.m_SiteColorG[m_CurrentSite-1],m_CurrentText.m_SiteText.m_SiteColorB[m_CurrentSite-1],1.0f);
		m_AlertGui.p_SetObjectValue("alert_head",m_CurrentText.m_SiteText.p_GetHead(m_CurrentSite));
		m_AlertGui.p_SetObjectValue3("alert_txt",m_CurrentText.m_SiteText.p_GetTextAlign(m_CurrentSite));
		m_AlertGui.p_SetObjectValue("alert_txt",m_CurrentText.m_SiteText.p_GetText(m_CurrentSite));
		if(m_CurrentText.m_SiteText.p_GetSymbolID(m_CurrentSite)!=-1) {
			m_AlertGui.p_SetObjectImage("alert_head_symbol",c_TGameGraphic.m_GameGFX.m_gfxList.m_gfxImage[m_CurrentText.m_SiteText.p_GetSymbolID(m_CurrentSite)],-1);
		}else {
			m_AlertGui.p_SetObjectImage("alert_head_symbol",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_info2"),-1);
		}
		// Images are placed only for floating text; t_pos selects anchor objects such as
		// "img1_pos1" for left or "img2_pos2" for right.
		if(m_CurrentTextFloat!=0) {
			int t_pos=0;
			if(m_CurrentTextFloat==1) {
				t_pos=1;
			}else {
				if(m_CurrentTextFloat==2) {
					t_pos=2;
				}else {
					t_pos=0;
				}
			}
			// Image slot 0 of the page; -1 means the page has no image there.
			if(m_CurrentText.m_SiteText.p_GetSiteImage(0,m_CurrentSite)!=-1) {
				m_AlertGui.p_EnableObject("alert_img1");
				m_AlertGui.p_SetObjectPosition("alert_img1",m_AlertGui.p_GetObjectCoordX("img1_pos"+String.valueOf((int)(t_pos))),m_AlertGui.p_GetObjectCoordY("img1_pos"+String.valueOf((int)(t_pos))),-1,-1);
				m_AlertGui.p_SetObjectImage("alert_img1",c_TGameGraphic.m_GameGFX.m_gfxList.m_gfxImage[m_CurrentText.m_SiteText.p_GetSiteImage(0,m_CurrentSite)],-1);
			}
			if(m_CurrentText.m_SiteText.p_GetSiteImage(1,m_CurrentSite)!=-1) {
				m_AlertGui.p_EnableObject("alert_img2");
				m_AlertGui.p_SetObjectPosition("alert_img2",m_AlertGui.p_GetObjectCoordX("img2_pos"+String.valueOf((int)(t_pos))),m_AlertGui.p_GetObjectCoordY("img2_pos"+String.valueOf((int)(t_pos))),-1,-1);
				m_AlertGui.p_SetObjectImage("alert_img2",c_TGameGraphic.m_GameGFX.m_gfxList.m_gfxImage[m_CurrentText.m_SiteText.p_GetSiteImage(1,m_CurrentSite)],-1);
			}
		}
		m_CurrentText.m_SiteText.p_PlayAlertSound(m_CurrentSite);
		m_AlertGuiConfirm=m_CurrentText.m_SiteText.p_GetConfirm(m_CurrentSite);
		// Without a confirm id only the yes button stays visible.
		if(m_AlertGuiConfirm==-1) {
			m_AlertGui.p_DisableObject("alert_no");
			m_AlertGui.p_DisableObject("alert_no_image");
		}
		// While a listener is attached the yes button is hidden as well, and the listener decides
		// when the alert ends.
		if(m_AlertListen!=null) {
			m_AlertGui.p_DisableObject("alert_yes");
			m_AlertGui.p_DisableObject("alert_yes_image");
		}
	}
	public final void p_OnStart() {
		m_CurrentSite=1;
		m_MaxSite=m_CurrentText.p_GetSiteCount();
		m_AlertBack=false;
		bb_adblock.g_adHideBanner();
		p_UpdateAlert();
	}
	/**
	 * t_index is 1 for yes and 2 for no; a linked screen takes priority over the global handler.
	 */
	public final void p_OnPushedConfirm(int t_index) {
		if(m_AlertConfirmScreen!=null) {
			m_AlertConfirmScreen.p_OnAlertConfirm(t_index,m_AlertGuiConfirm);
		}else {
			bb_gameconfig.g_GameHandler.p_OnAlertConfirm(t_index,m_AlertGuiConfirm);
		}
	}
	public final boolean p_AlertNext() {
		// Returns false on the last page, which callers turn into -1. Example with 3 pages, pro
		// mode and page 3 at condition 1: from page 2 it moves to 3, the recursive call finds 3>=3
		// and returns false, leaving m_CurrentSite at 3.
		if(m_CurrentSite>=m_MaxSite){
			return false;
		}else {
			m_CurrentSite+=1;
		}
		// pages with condition 1 are skipped in pro mode
		if((m_CurrentText.m_SiteText.p_GetCondition(m_CurrentSite))!=-1) {
			if(m_CurrentText.m_SiteText.p_GetCondition(m_CurrentSite)==1 && bb_inapp_store.g_appIsProMode()) {
				return p_AlertNext();
			}
		}
		p_UpdateAlert();
		return true;
	}
	public final int p_OnAlertYes() {
		if(m_AlertGuiConfirm!=-1) {
			p_OnPushedConfirm(1);
		}
		// 0 keeps the alert open on the next page; -1 closes it.
		if(p_AlertNext()) {
			return 0;
		}
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		return -1;
	}
	public final int p_OnAlertNo() {
		if(m_AlertGuiConfirm!=-1) {
			p_OnPushedConfirm(2);
		}
		if(p_AlertNext()) {
			return 0;
		}
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		return -1;
	}
	public final int p_OnUpdate() {
		// Touches are mapped into GUI coordinates before the GUI update, then cleared so they are
		// not read twice.
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(m_AlertGui);
		m_AlertGui.p_OnUpdate();
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		if(m_AlertListen!=null){
			// While a listener runs, a back press is discarded.
			if(m_AlertBack){
				m_AlertBack=false;
			}
			m_AlertListen.p_OnUpdate();
			if(m_AlertListen.p_HasFinished()){
				c_myEngine.m_EngineTouch.p_ClearTouch(0);
				m_AlertListen.p_OnClose();
				m_AlertListen=null;
				return -1;
			}
		}
		// Back behaves like pressing no: it confirms with index 2 and advances.
		if(m_AlertBack) {
			m_AlertBack=false;
			if(m_AlertGuiConfirm!=-1) {
				p_OnPushedConfirm(2);
			}
			if(p_AlertNext()) {
				c_myEngine.m_EngineTouch.p_ClearTouch(0);
				return 0;
			}
			c_myEngine.m_EngineTouch.p_ClearTouch(0);
			return -1;
		}
		// Event 1 is a button press; the pressed object's name picks the handler, and other
		// objects are ignored.
		m_AlertGuiEvent=m_AlertGui.p_GetGuiEvent();
		if(m_AlertGuiEvent>0) {
			if(m_AlertGuiEvent==1) {
				String t_buttonName=m_AlertGui.m_GuiEventObject;
				if(t_buttonName.compareTo("alert_yes")==0) {
					return p_OnAlertYes();
				}else {
					if(t_buttonName.compareTo("alert_no")==0){
						return p_OnAlertNo();
					}
				}
			}
		}
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		return 0;
	}
	public final int p_OnDestroy() {
		if(m_CurrentText!=null) {
			// Resets the loaded text so the next alert starts from a fresh load.
			m_CurrentText.p_Reset();
		}
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		return 0;
	}
	public final int p_OnRender() {
		float t_drawX=0.0f;
		float t_drawY=0.0f;
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.9f);
		// Dims the whole screen with 90% opaque black behind the alert.
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(c_myEngine.m_ResX),(float)(c_myEngine.m_ResY));
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		t_drawX=m_AlertGui.m_GuiOffX;
		t_drawY=m_AlertGui.m_GuiOffY;
		// Draws the GUI at its own offset and scale, then restores the previous matrix.
		bb_graphics.g_Translate(t_drawX,t_drawY);
		bb_graphics.g_Scale(m_AlertGui.m_GuiScaleX,m_AlertGui.m_GuiScaleY);
		m_AlertGui.p_OnRender3(1.0f);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final void p_LinkWithScreen(c_TGameScreen t_screen) {
		// A null screen is ignored, so an earlier link stays in place.
		if(t_screen!=null) {
			m_AlertConfirmScreen=t_screen;
		}
	}
	public final int p_OnBackPressed() {
		// Only sets a flag; the next p_OnUpdate acts on it.
		m_AlertBack=true;
		return 0;
	}
	public final void p_OnListenerClear() {
		if(m_AlertListen!=null) {
			m_AlertListen=null;
		}
	}
	public final void p_OnSetListener(c_TGameListener t_listener) {
		// No null check, so passing null has the same effect as p_OnListenerClear.
		m_AlertListen=t_listener;
	}
}
