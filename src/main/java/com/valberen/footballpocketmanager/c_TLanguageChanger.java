/*
 * Switches the app language and shows an alert whose listener waits for the game setup to
 * re-initialise before saving the choice. The listener is created only when g_ChangeLanguage
 * succeeds. Its constructor creates g_GameInitor if absent and starts the re-initialisation.
 * p_OnUpdate then polls it until it reports 1, and p_OnSuccess stores and saves the new language
 * ID.
 */
package com.valberen.footballpocketmanager;

class c_TLanguageChanger extends c_TGameListener{
	boolean m__Finish=false;
	int m__StartTime=0;
	boolean m__StartedFromMainmenu=false;
	public static void m_SwitchLanguage(int id,boolean MainMenu){
		if(bb_engine_language.g_ChangeLanguage(id)){
			bb_gameconfig.g_GameHandler.p_PushAlertWithListener("change_language",new c_TLanguageChanger().m_TLanguageChanger_new(MainMenu));
		}
	}
	/**
	 * Creates g_GameInitor on demand and starts the clock used by p_HasFinished's 800 ms minimum.
	 */
	public final c_TLanguageChanger m_TLanguageChanger_new(boolean MainMenu){
		super.m_TGameListener_new();
		if(bb_gameconfig.g_GameInitor==null){
			bb_gameconfig.g_GameInitor=new c_TGameSetup().m_TGameSetup_new();
		}
		bb_gameconfig.g_GameInitor.p_InitChangeLanguage();
		m__Finish=false;
		this.m__StartTime=bb_app.g_Millisecs();
		this.m__StartedFromMainmenu=MainMenu;
		return this;
	}
	public final c_TLanguageChanger m_TLanguageChanger_new2(){
		super.m_TGameListener_new();
		return this;
	}
	// Keeps the alert visible for at least 800 ms after starting
	@Override
	public final boolean p_HasFinished(){
		return this.m__Finish && bb_app.g_Millisecs()-this.m__StartTime>=800;
	}
	@Override
	public final int p_OnClose(){
		return 0;
	}
	@Override
	public final void p_OnSuccess(){
		c_TMainMenuView.m_CheckLanguageUpdate=true;
		if(!this.m__StartedFromMainmenu){
			c_TGuiLib.m_GetScreen(15).p_OnRefresh();
		}
		c_myEngine.m_EngineVar.p_SetVar2("app_language",bb_engine_language.g_GetCurrentLanguageID());
		c_myEngine.m_EngineVar.p_SaveVars(false);
	}
	@Override
	public final int p_OnUpdate() {
		// The m__Finish guard ends polling and makes p_OnSuccess run once; calls after that do
		// nothing.
		if(!this.m__Finish){
			if(bb_gameconfig.g_GameInitor.p_OnUpdate2(10)==1){
				this.m__Finish=true;
				this.p_OnSuccess();
			}
		}
		return 0;
	}
}
