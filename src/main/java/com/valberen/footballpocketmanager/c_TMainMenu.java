/*
 * Runs the main-menu flow as a small state machine that owns one active screen at a time.
 * p_SetScreenState maps a state to a screen id, fetches that screen from c_TGuiLib and starts it.
 * p_OnUpdate polls the active screen and turns its return codes into the next state. The menu
 * returns a nonzero code to its caller only when the state-2 screen reports 1 or 2. An alert
 * confirmation or a back press only sets a flag, which p_OnUpdate acts on at the start of the next
 * frame.
 */
package com.valberen.footballpocketmanager;

class c_TMainMenu extends c_TGameScreen{
	c_TGameScreen m__MainScreen=null;
	boolean m__pOpenEditor=false;
	int m__UPDScreen=0;
	/**
	 * The old screen is not quit here, so callers call p_OnQuit on it before switching. If the
	 * lookup returns null, nothing is started and p_OnRender draws nothing.
	 */
	public final void p_OpenScreen(int t_id){
		this.m__MainScreen=c_TGuiLib.m_GetScreen(t_id);
		if(this.m__MainScreen!=null){
			this.m__MainScreen.p_OnStart();
		}
	}
	/**
	 * State to screen id: 1→1, 2→2, 5→4, 3→15, 6→20. Any other value stores the state but keeps
	 * the previous screen.
	 */
	public final void p_SetScreenState(int t_state){
		this.m_ScreenState=t_state;
		if(this.m_ScreenState==1){
			p_OpenScreen(1);
			bb_analytic.g_analyticSetScreen("Mainmenu");
		}else{
			if(this.m_ScreenState==2){
				p_OpenScreen(2);
			}else{
				if(this.m_ScreenState==5){
					p_OpenScreen(4);
				}else{
					if(this.m_ScreenState==3){
						// Set before the settings screen starts and cleared when that screen
						// reports 1, so it is true only while settings was opened from this menu.
						c_TSettingView.m__FromMainMenu=true;
						p_OpenScreen(15);
					}else{
						if(this.m_ScreenState==6){
							bb_gameconfig.g_GameStore.p_DisableGameShop();
							p_OpenScreen(20);
						}
					}
				}
			}
		}
	}
	public final void p_OnStart(){
		this.m_BackPressed=false;
		p_SetScreenState(1);
	}
	/**
	 * Ends by calling p_OnStart, so a newly built menu is already in state 1 with screen 1
	 * started.
	 */
	public final c_TMainMenu m_TMainMenu_new(){
		super.m_TGameScreen_new();
		p_OnStart();
		return this;
	}
	/**
	 * In state 1 this only sets a flag; the app is ended by p_OnUpdate on the next frame.
	 */
	public final int p_OnBackPressed(){
		if(this.m_ScreenState==1){
			this.m_BackPressed=true;
		}else{
			if(this.m__MainScreen!=null){
				this.m__MainScreen.p_OnBackPressed();
			}
		}
		return 0;
	}
	public final int p_OnUpdate(){
		// Checked before the back flag and the screen update, so the switch to the store state
		// happens first and ends this frame.
		if(this.m__pOpenEditor){
			this.m__pOpenEditor=false;
			p_SetScreenState(6);
			return 0;
		}
		if(this.m_BackPressed){
			this.m_BackPressed=false;
			bb_app.g_EndApp();
		}
		int t_update=0;
		// Main-screen codes: 1 goes to state 2, 2 to settings, and 3 raises the "ask_editor" alert
		// with this menu as listener so p_OnAlertConfirm gets the answer. 4 opens the store only
		// if allowed, 5 and 6 both go to state 5, and 40 opens a web page.
		if(this.m_ScreenState==1){
			t_update=this.m__MainScreen.p_OnUpdate();
			if(t_update==1){
				p_SetScreenState(2);
			}else{
				if(t_update==2){
					p_SetScreenState(3);
				}else{
					if(t_update==3){
						bb_gameconfig.g_GameHandler.p_PushAlert("ask_editor",this,new String[0],new String[0]);
					}else{
						if(t_update==4){
							if(bb_gameconfig.g_GameStore.p_OnOpenAllowed(true,true)){
								bb_gameconfig.g_GameStore.p_PickArticle(-1,-99);
								p_SetScreenState(6);
								bb_analytic.g_analyticSetScreen("InApp Shop-Mainmenu");
							}
						}else{
							if(t_update==5){
								p_SetScreenState(5);
							}else{
								if(t_update==6){
									p_SetScreenState(5);
								}else{
									if(t_update==40){
										bb_app.g_OpenUrl("www.studio-site.example");
									}
								}
							}
						}
					}
				}
			}
		}else{
			if(this.m_ScreenState==2){
				// The result is kept in a field rather than a local. -99 goes to the store and -1
				// goes back to the main menu. 1 or 2 is passed to the caller after the random seed
				// is set from the millisecond clock, so each new game is seeded differently.
				this.m__UPDScreen=this.m__MainScreen.p_OnUpdate();
				if(this.m__UPDScreen==-99){
					this.m__MainScreen.p_OnQuit();
					p_SetScreenState(6);
				}else{
					if(this.m__UPDScreen==1){
						this.m__MainScreen.p_OnQuit();
						bb_random.g_Seed=bb_app.g_Millisecs();
						return 1;
					}else{
						if(this.m__UPDScreen==2){
							this.m__MainScreen.p_OnQuit();
							bb_random.g_Seed=bb_app.g_Millisecs();
							return 2;
						}else{
							if(this.m__UPDScreen==-1){
								this.m__MainScreen.p_OnQuit();
								p_SetScreenState(1);
							}else{
								bb_input.g_KeyHit(67);
							}
						}
					}
				}
			}else{
				if(this.m_ScreenState==5){
					t_update=this.m__MainScreen.p_OnUpdate();
					if(t_update==-1){
						this.m__MainScreen.p_OnQuit();
						// Marks the return from the editor, so c_TMainMenuView.p_OnStart reopens
						// on its editor page (page 2) instead of page 1.
						c_TMainMenuView.m_SetReturnedFromEditor();
						p_SetScreenState(1);
					}
				}else{
					if(this.m_ScreenState==6){
						t_update=this.m__MainScreen.p_OnUpdate();
						if(t_update==-1){
							this.m__MainScreen.p_OnQuit();
							p_SetScreenState(1);
						}
					}else{
						if(this.m_ScreenState==3){
							t_update=this.m__MainScreen.p_OnUpdate();
							if(t_update==1){
								c_TSettingView.m__FromMainMenu=false;
								this.m__MainScreen.p_OnQuit();
								p_SetScreenState(1);
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Only alert id 1 with button 75 is handled. It picks article 2 and, if the store allows
	 * opening, defers the switch to state 6 to the next update.
	 */
	public final int p_OnAlertConfirm(int t_id,int t_button){
		if(t_id==1){
			if(t_button==75){
				if(bb_gameconfig.g_GameStore.p_OnOpenAllowed(true,false)){
					bb_gameconfig.g_GameStore.p_PickArticle(2,-99);
					this.m__pOpenEditor=true;
				}
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		if(this.m__MainScreen!=null){
			this.m__MainScreen.p_OnRender();
		}
		return 0;
	}
	public final int p_OnCreate(){
		return 0;
	}
}
