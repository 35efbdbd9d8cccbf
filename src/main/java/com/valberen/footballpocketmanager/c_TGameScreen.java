/*
 * Serves as the base for game screens: every lifecycle and value hook here does nothing and
 * returns 0, -1 or nothing, so subclasses override only the ones they need. The final helpers
 * manage one child screen held in m_SubScreen, fetched by ID from c_TGuiLib and started either
 * plainly or with start values, and record which screen to switch to on quit.
 */
package com.valberen.footballpocketmanager;

class c_TGameScreen {
	boolean m_BackPressed;
	int m_ScreenState;
	int m_ScreenNext;
	int m_ScreenDefault;
	/**
	 * Child screen currently open over this one; null when none is open.
	 */
	c_TGameScreen m_SubScreen;
	
	c_TGameScreen() {
		m_BackPressed = false;
		m_ScreenState = 0;
		m_ScreenNext = 0;
		m_ScreenDefault = 0;
		m_SubScreen = null;
	}
	
	public final c_TGameScreen m_TGameScreen_new() {
		return this;
	}
	
	public int p_GetScreenID() {
		// -1 means the base class reports no screen ID of its own.
		return -1;
	}
	
    public void p_ReportValue(int t_id, String t_text) {
    	return;
    }
    public void p_SetValue4(int t_id,int t_idx) {
    	return;
    }
    public void p_SetList(c_TDropDown t_list) {
    	return;
    }
    public void p_OnRefreshWith(int t_refID) {
    	return;
    }
   public void p_OnStart() {
    	return;
    }
	public void p_OnStartAfterLoading() {
		return;
	}
	
    public void p_OnRestart() {
    	return;
    }
    public void p_OnRefresh() {
    	return;
    }
    public void p_OnAlertDestroyed() {
    	return;
    }
    
    public int p_OnStartWithValues(final int[] t_values,boolean t_resume) {
    	return 0;
    }
    public int p_OnCreate() {
    	return 0;
    }
    public int p_OnUpdate() {
    	return 0;
    }
    public int p_OnRender() {
    	return 0;
    }
    public int p_OnSuspend() {
    	return 0;
    }
    public int p_OnResume() {
    	return 0;
    }
    public int p_OnBackPressed() {
    	return 0;
    }
    public int p_OnQuit() {
    	return 0;
    }
    public int p_OnDestroy() {
    	return 0;
    }
    final public void p_ClearSubScreen() {    		
		// Touch state is cleared even when no child screen is open.
		c_myEngine.m_EngineTouch.p_ClearTouch(0); 
		if (m_SubScreen != null) {
			m_SubScreen.p_OnQuit();
		}
		m_SubScreen = null;
    	return;
    }
	
    public int p_OnAlertConfirm(int t_confID,int t_buttonID) {
    	return 0;
    }

    final public void p_OpenDropDown(c_TDropDown t_dd) {
   		// Open dropdown screen, pass list 
		m_SubScreen = c_TGuiLib.m_GetScreen(100);
		// The list is handed over before OnStart so the dropdown screen already has it when it
		// starts.
		m_SubScreen.p_SetList(t_dd);
		m_SubScreen.p_OnStart();    	
    }

    final public int p_QuitToScreen(int t_next, int t_default) {
    	// A next screen of -1 leaves both stored IDs unchanged and returns 0; otherwise 1 reports
    	// that the switch was recorded.
    	if (t_next == -1) {
    		return 0;
    	}
    	m_ScreenNext = t_next;
    	m_ScreenDefault = t_default;
    	return 1;
    }
	public final int p_GetDefaultScreen() {
		return m_ScreenDefault;
	}
	public final int p_GetNextScreen() {
		return m_ScreenNext;
	}
    
    final public void p_OpenSubScreen(int t_screenID,int[] t_startData) {
   		m_SubScreen=c_TGuiLib.m_GetScreen(t_screenID);
		// Only the first element decides: -1 starts the screen plainly, anything else passes the
		// whole array with resume false; an empty array would throw here.
		if (t_startData[0] != -1) {
			// Pass StartData to Screen 
			m_SubScreen.p_OnStartWithValues(t_startData,false);
		} else {
			m_SubScreen.p_OnStart();
		}
		return;
    }
    
    final public void p_OpenSubScreen2(c_TGameScreen t_subScreen) {
        // Set SubScreen (already in memory)
   		m_SubScreen = t_subScreen;
		return;
    }

}
