/*
 * Shows the main-menu GUI loaded from an XML layout and turns clicks into return codes for
 * c_TMainMenu. The same four button slots show one of two pages: page 1 holds the main actions and
 * page 2 the editor choices. m__CurrentSite records which page is shown, so a click is read
 * against that page. While a sub-screen such as the language drop-down is open, it takes all input
 * instead of the GUI. Static one-shot flags set from outside (first start, returned from editor,
 * language changed) are read and cleared here. The sound and music toggles are stored as engine
 * vars and saved at once.
 */
package com.valberen.footballpocketmanager;

class c_TMainMenuView extends c_TGameScreen{
	c_myGuiManager m__Gui=null;
	static boolean m_CheckLanguageUpdate;
	static boolean m_ReturnedFromEditor;
	static boolean m_StartAfterAppInit;
	int m__CurrentSite=1;
	public final int p_OnCreate(){
		// The GUI is built once in the constructor; p_OnStart reuses it each time the view is
		// reopened.
		this.m__Gui=new c_myGuiManager().m_myGuiManager_new(3,"main/asset/gamegui/mainmenu.xml",c_TGameGraphic.m_GameGFX.m_gfxList,0);
		this.m__Gui.p_ResizeGuiOptimal(2,false);
		return 0;
	}
	public final c_TMainMenuView m_TMainMenuView_new(){
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	/**
	 * Positions outside 1–4 are ignored. For position 2, this enables btn_main2 and its _img, _txt
	 * and _bg parts, then sets the text and image. Nothing here disables a slot, so both pages
	 * always fill all four.
	 */
	public final void p_ShowButton(int t_pos,final String t_text,c_Image t_image){
		if(t_pos<1 || t_pos>4){
			return;
		}
		this.m__Gui.p_EnableObject("btn_main"+String.valueOf(t_pos));
		this.m__Gui.p_EnableObject("btn_main"+String.valueOf(t_pos)+"_img");
		this.m__Gui.p_EnableObject("btn_main"+String.valueOf(t_pos)+"_txt");
		this.m__Gui.p_EnableObject("btn_main"+String.valueOf(t_pos)+"_bg");
		this.m__Gui.p_SetObjectValue("btn_main"+String.valueOf(t_pos)+"_txt",t_text);
		this.m__Gui.p_SetObjectImage("btn_main"+String.valueOf(t_pos)+"_img",t_image,-1);
	}
	public final void p_UpdateLanguageButton(){
		// Ids 1, 4, 6 and 5 map to their flags, and every other id, including 2, keeps the England
		// flag. These are the same values the language drop-down offers.
		int t_lang=bb_engine_language.g_GetCurrentLanguageID();
		String t_imagename="flag_england";
		if(t_lang==1){
			t_imagename="flag_germany";
		}else{
			if(t_lang==4){
				t_imagename="flag_poland";
			}else{
				if(t_lang==6){
					t_imagename="flag_spain";
				}else{
					if(t_lang==5){
						t_imagename="flag_france";
					}
				}
			}
		}
		this.m__Gui.p_SetObjectImage("img_lg",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(t_imagename),-1);
	}
	public final void p_UpdateSoundMusic(){
		// Both vars default to true when unset, so a fresh install shows music and sound as on.
		if(c_myEngine.m_EngineVar.p_GetBoolVar("app_music",true)){
			bb_std_lang.print("Music true");
			this.m__Gui.p_SetObjectImage("btn_music",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_musicon"),-1);
		}else{
			bb_std_lang.print("Music false");
			this.m__Gui.p_SetObjectImage("btn_music",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_musicoff"),-1);
		}
		if(c_myEngine.m_EngineVar.p_GetBoolVar("app_sound",true)){
			bb_std_lang.print("Sound on");
			this.m__Gui.p_SetObjectImage("btn_sound",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_soundon"),-1);
		}else{
			bb_std_lang.print("Sound off");
			this.m__Gui.p_SetObjectImage("btn_sound",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_soundoff"),-1);
		}
	}
	public final void p_SetScreen(int t_pos){
		// The page is stored before the buttons are filled, so the next click is read against the
		// new page. Only page 1 refreshes the language flag, and a value other than 1 or 2 only
		// updates the sound and music icons.
		this.m__CurrentSite=t_pos;
		if(t_pos==1){
			p_ShowButton(1,bb_gamefunction.g_fnGetWord("str_play",""),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_ball"));
			p_ShowButton(2,bb_gamefunction.g_fnGetWord("str_setting",""),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_option"));
			p_ShowButton(3,bb_gamefunction.g_fnGetWord("ed_name",""),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"));
			p_ShowButton(4,bb_gamefunction.g_fnGetWord("str_appshop",""),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_trolley"));
			p_UpdateLanguageButton();
		}else{
			if(t_pos==2){
				p_ShowButton(1,bb_gamefunction.g_fnGetWord("ed_editorname",""),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"));
				p_ShowButton(2,bb_gamefunction.g_fnGetWord("ed_editorevent",""),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"));
				p_ShowButton(3,bb_gamefunction.g_fnGetWord("str_editorhelp",""),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_web"));
				p_ShowButton(4,bb_gamefunction.g_fnGetWord("str_back",""),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_backmenu"));
			}
		}
		p_UpdateSoundMusic();
	}
	public final void p_OnStart(){
		this.m__Gui.p_EnableObjectGroup(1,false);
		// Any pending language refresh is dropped here because page 1 re-reads its texts and flag
		// when shown.
		m_CheckLanguageUpdate=false;
		if(bb_gameconfig.g_GameMegaFarmer==null){
			this.m__Gui.p_DisableObject("btn_megafarmer");
		}
		// This flag is one-shot: it is set by m_SetReturnedFromEditor and cleared here, so the
		// view opens on page 2 only once after leaving the editor.
		if(m_ReturnedFromEditor){
			m_ReturnedFromEditor=false;
			p_SetScreen(2);
		}else{
			p_SetScreen(1);
		}
	}
	public final int p_OnUpdate(){
		if(bb_input.g_KeyHit(68)!=0){
			bb_gameconfig.g_GameHandler.p_DebugAllAlerts();
		}
		if(m_StartAfterAppInit){
			m_StartAfterAppInit=false;
			bb_gamefunction.g_fnGetIntVar("usedtimes",1);
		}
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
		// While a sub-screen is open, it gets the back press and all updates, and the main GUI is
		// not polled.
		if(this.m_SubScreen!=null){
			if(this.m_BackPressed){
				this.m_BackPressed=false;
				this.m_SubScreen.p_OnBackPressed();
			}
			int t_stup=this.m_SubScreen.p_OnUpdate();
			// 0 and -99 keep the sub-screen open, and any other value closes it. For drop-down 300
			// the value is the chosen item, for example 4 for Polish. The "Ok" item carries -1,
			// which is also passed to m_SwitchLanguage.
			if(t_stup!=0 && t_stup!=-99){
				// screen 300 is the language drop-down
				if(this.m_SubScreen.p_GetScreenID()==300){
					c_TLanguageChanger.m_SwitchLanguage(t_stup,true);
				}
				p_ClearSubScreen();
			}
		}else{
			// Rebuilds page 1 so its texts use the new language. On page 2 the flag is simply
			// cleared.
			if(m_CheckLanguageUpdate){
				if(this.m__CurrentSite==1){
					p_SetScreen(1);
				}
				m_CheckLanguageUpdate=false;
			}
			this.m__Gui.p_OnUpdate();
			if(this.m__Gui.m_GuiEvent!=-1){
				// Only event type 1 is handled, and the clicked widget is identified by its object
				// name.
				if(this.m__Gui.p_GetGuiEvent()==1){
					String t_guiname=this.m__Gui.m_GuiEventObject;
					if(t_guiname.compareTo("btn_music")==0){
						// Music is either disabled and stored as false, or looped, faded up and
						// stored as true. The setting is saved right away and the icons are
						// redrawn from the stored vars.
						if(bb_gameconfig.g_GameHandler.m_GameMusic.p_IsMusic()){
							bb_gameconfig.g_GameHandler.m_GameMusic.p_Disable2(false);
							c_myEngine.m_EngineVar.p_SetVar("app_music",false);
						}else{
							bb_gameconfig.g_GameHandler.m_GameMusic.p_Loop(0);
							bb_gameconfig.g_GameHandler.m_GameMusic.p_FadeVolumeToMax();
							c_myEngine.m_EngineVar.p_SetVar("app_music",true);
						}
						c_myEngine.m_EngineVar.p_SaveVars(false);
						p_UpdateSoundMusic();
					}else{
						if(t_guiname.compareTo("btn_lg")==0){
							// Id 300 is what the sub-screen branch above checks for. The item
							// values 1, 2, 4, 5 and 6 match the language ids used in
							// p_UpdateLanguageButton.
							c_TDropDown t_dropdown=new c_TDropDown().m_TDropDown_new(300,bb_gamefunction.g_fnGetWord("str_language",""),420,"",true,true,-1);
							t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("language_german",""),"flag_germany",1,false);
							t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("language_english",""),"flag_england",2,false);
							t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("language_polish",""),"flag_poland",4,false);
							t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("language_french",""),"flag_france",5,false);
							t_dropdown.p_Add41(bb_gamefunction.g_fnGetWord("language_spanish",""),"flag_spain",6,false);
							t_dropdown.p_Add41("Ok","sym_accept",-1,false);
							p_OpenDropDown(t_dropdown);
						}else{
							if(t_guiname.compareTo("btn_sound")==0){
								if(c_myEngine.m_EngineSound.p_IsSound()){
									c_myEngine.m_EngineSound.p_Disable();
									c_myEngine.m_EngineVar.p_SetVar("app_sound",false);
								}else{
									c_myEngine.m_EngineSound.p_Enable();
									c_myEngine.m_EngineVar.p_SetVar("app_sound",true);
								}
								c_myEngine.m_EngineVar.p_SaveVars(false);
								p_UpdateSoundMusic();
							}else{
								// Slot meaning depends on the page. On page 1, slots 1 and 2
								// return 1 and 2, slot 3 switches to page 2 and slot 4 returns 4.
								// On page 2, slots 1 and 2 set the editor mode and return 5 and 6,
								// slot 3 opens the website and slot 4 goes back to page 1.
								if(t_guiname.compareTo("btn_main1")==0){
									if(this.m__CurrentSite==1){
										return 1;
									}else{
										if(this.m__CurrentSite==2){
											c_TEditorView.m_SetStandardEditor();
											return 5;
										}
									}
								}else{
									if(t_guiname.compareTo("btn_main2")==0){
										if(this.m__CurrentSite==1){
											return 2;
										}else{
											if(this.m__CurrentSite==2){
												c_TEditorView.m_SetEventEditor();
												return 6;
											}
										}
									}else{
										if(t_guiname.compareTo("btn_main3")==0){
											if(this.m__CurrentSite==1){
												p_SetScreen(2);
												// Page 2 is shown even without the editor; in that
												// case a "note_editor" alert is pushed as well.
												if(!bb_inapp_store.g_appHasEditor()){
													bb_gameconfig.g_GameHandler.p_PushAlert("note_editor",this,new String[0],new String[0]);
												}
											}else{
												if(this.m__CurrentSite==2){
													if(bb_gameconfig.g_GameWebsite!=null){
														bb_gameconfig.g_GameWebsite.p_Open2();
													}
												}
											}
										}else{
											if(t_guiname.compareTo("btn_main4")==0){
												if(this.m__CurrentSite==2){
													p_SetScreen(1);
												}else{
													if(this.m__CurrentSite==1){
														return 4;
													}
												}
											}else{
												// Social-media and website buttons open external
												// pages and return 0, so the menu stays in place.
												if(t_guiname.compareTo("btn_twitter")==0){
													bb_socialmedia.g_OpenTwitterSite();
												}else{
													if(t_guiname.compareTo("btn_facebook")==0){
														bb_socialmedia.g_OpenFacebookSite();
													}else{
														if(t_guiname.compareTo("btn_instagram")==0){
															bb_socialmedia.g_OpenInstagramSite();
														}else{
															if(t_guiname.compareTo("btn_website")==0){
																if(bb_gameconfig.g_GameWebsite!=null){
																	bb_gameconfig.g_GameWebsite.p_Open2();
																}
															}else{
																if(t_guiname.compareTo("btn_credit")==0){
																	// Credits pass 100 to screen 15, then return 2, the
																	// same code as the settings button.
																	c_TGuiLib.m_GetScreen(15).p_SetValue4(100,-1);
																	return 2;
																}else{
																	// Links to other games are guarded against a null
																	// config. btn_megafarmer is also disabled in
																	// p_OnStart when its config is null.
																	if(t_guiname.compareTo("btn_megafarmer")==0){
																		if(bb_gameconfig.g_GameMegaFarmer!=null){
																			bb_gameconfig.g_GameMegaFarmer.p_Open2();
																		}
																	}else{
																		if(t_guiname.compareTo("btn_rocco")==0){
																			if(bb_gameconfig.g_GameRocco!=null){
																				bb_gameconfig.g_GameRocco.p_Open2();
																			}
																		}else{
																			if(t_guiname.compareTo("btn_treasureminer")==0){
																				if(bb_gameconfig.g_GameTreasureMiner!=null){
																					bb_gameconfig.g_GameTreasureMiner.p_Open2();
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		// The GUI is drawn in its own transform: the offset (plus m_PhoneXOffY) and the scale. In
		// that space a 40% alpha 640×600 rectangle at (160,40) lies behind the widgets. The matrix
		// is popped before the sub-screen renders, so this transform does not apply to it.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m__Gui.m_GuiOffX,this.m__Gui.m_GuiOffY+c_myGuiManager.m_PhoneXOffY);
		bb_graphics.g_Scale(this.m__Gui.m_GuiScaleX,this.m__Gui.m_GuiScaleY);
		bb_graphics.g_SetAlpha(0.40f);
		bb_graphics.g_DrawRect(160.0f,40.0f,640.0f,600.0f);
		bb_graphics.g_SetAlpha(1.0f);
		this.m__Gui.p_OnRender3(1.0f);
		bb_graphics.g_PopMatrix();
		if(this.m_SubScreen!=null){
			this.m_SubScreen.p_OnRender();
		}
		return 0;
	}
	/**
	 * Static setters let outside code raise the one-shot flags that p_OnStart and p_OnUpdate
	 * consume.
	 */
	public static void m_SetFirstStart(){
		m_StartAfterAppInit=true;
	}
	public static void m_SetReturnedFromEditor(){
		m_ReturnedFromEditor=true;
	}
	public final int p_OnQuit(){
		return 0;
	}
}
