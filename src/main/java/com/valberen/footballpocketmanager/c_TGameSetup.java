/*
 * Runs the game's loading work as numbered steps, one step per call to p_Load3, and queues which
 * steps run and in what order into the inherited m_LoaderList. Startup (p_OnStart), a new game
 * (p_OnStartNewGame) and loading a save (p_OnStartLoadingGame) each clear the list, queue their
 * own sequence and then call p_SetStartable. p_InitChangeLanguage only appends the steps that
 * depend on the language. Steps pass their results through global singletons, so a step must be
 * queued after the steps that create what it reads; for example, 22 builds g_GameSoccer before
 * steps 23 to 48 use it. The steps that take time (3, 26, 32, 35, 44) return 0 while their work is
 * unfinished and 1 once it is done.
 */
package com.valberen.footballpocketmanager;

/**
 * Overrides p_Load3, p_OnStart, p_OnEngineCall and the render hooks of c_TLoader, and fills that
 * class's m_LoaderList with int step ids.
 */
class c_TGameSetup extends c_TLoader{
	/**
	 * Only p_OnEngineCall sets this to true; until then step 1 returns -10 on every call.
	 */
	boolean m_EngineResourceLoaded = false;
	boolean m_LoaderGuiEnabled = false;
	/**
	 * Step 2 creates this and step 3 polls it, so step 2 has to be queued before step 3.
	 */
	c_TGraphicLoader m_GFXLoader = null;
	/**
	 * Index into m_TmpCountryList of the next country step 26 loads; step 25 resets it to 0 and
	 * each batch of step 26 adds 5.
	 */
	int m_TmpCountryCurrent = 0;
	/**
	 * Step 25 fills this with country ids. It starts empty, so if step 26 runs without step 25 it
	 * returns 1 at once and loads nothing.
	 */
	int[] m_TmpCountryList = bb_std_lang.emptyIntArray;
	/**
	 * After the base constructor runs, this puts in a new, empty m_LoaderList; steps reach it only
	 * through the p_Init... methods.
	 */
	public final c_TGameSetup m_TGameSetup_new() {
		super.m_TLoader_new();
		m_EngineResourceLoaded = false;
		m_LoaderGuiEnabled = false;
		m_LoaderList = new c_List5().m_List_new();
		return this;
	}
	@Override
	public final int p_Load3(int p_type) {
		// Step 123 is the first id in the startup queue, so ads are set up before any graphics;
		// step 4 later creates the ad manager.
		if(p_type==123) {
			bb_adblock.g_adInit();
		} else {
			if(p_type==130) {
				// Step 130 creates the image store and the background that steps 2, 4 and 50 and
				// p_OnRenderStartView rely on. The file name includes the app_background engine
				// variable, which defaults to 1 and so gives background1.jpg.
				c_TGameGraphic.m_GameGFX=new c_TGameGraphic().m_TGameGraphic_new();
				c_TGameGraphic.m_GameGFX.p_gfxLoadSingleImage("main/media/background"+String.valueOf(c_myEngine.m_EngineVar.p_GetIntVar("app_background",1))+".jpg","gfx_bg",1,1,0,false);
				bb_gamemanager.g__gameBG=new c_TBackground().m_TBackground_new();
			} else {
				if(p_type==1) {
					// Step 1 only waits: it does no loading and returns -10 until p_OnEngineCall
					// has run.
					if(!m_EngineResourceLoaded) {
						return -10;
					}
				} else {
					if(p_type==2) {
						// The particle graphics are registered from m_GameGFX before the atlas
						// loader is pointed at the same m_GameGFX.
						c_myParticleManager.m_AddParticleGFX(c_TGameGraphic.m_GameGFX.m_gfxList);
						m_GFXLoader=new c_TGraphicLoader().m_TGraphicLoader_new();
						m_GFXLoader.p_Init3("main/media/gamemediasd/","gameatlas.xml",c_TGameGraphic.m_GameGFX);
						m_GFXLoader.p_IsError();
					} else {
						if(p_type==3) {
							// A result of 1 falls through to the final return 1, -1 is passed on
							// as a failure, and any other value returns 0 so the atlas is polled
							// again.
							int t_res=m_GFXLoader.p_OnLoading();
							if(t_res!=1) {
								if(t_res==-1) {
									return -1;
								}
								return 0;
							}
						} else {
							if(p_type==4) {
								c_TGameGraphic.m_GameGFX.p_gfxLoadSingleImage("main/media/bg_stadium.png","gfx_stadium_back",1,1,0,false);
								c_TGameGraphic.m_GameGFX.p_gfxLoadSingleImage("main/media/front_stadium.png","gfx_stadium_front",1,1,0,false);
								bb_gamemanager.g__gameBG.p_AddBackground2();
								// Created after the stadium images are loaded and the background
								// is added; it is stored in the global g_GameAdManager.
								bb_gamead.g_GameAdManager=c_TGameAds.m_Create();
							} else {
								if(p_type==50) {
									// Language id 1 gets the German logo and every other language
									// gets the English one. Step 50 runs again on a language
									// change so the logo follows the new language.
									if(bb_engine_language.g_GetCurrentLanguageID()==1) {
										c_TGameGraphic.m_GameGFX.p_gfxLoadSingleImage("main/media/logo/de_gamelogo.png","gamelogo",2,2,0,true);
									} else {
										c_TGameGraphic.m_GameGFX.p_gfxLoadSingleImage("main/media/logo/en_gamelogo.png","gamelogo",2,2,0,true);
									}
								} else {
									if(p_type==122) {
										c_TManagerPortrait.m_Load();
									} else {
										if(p_type==5) {
											bb_gameconfig.g_GameParticle=new c_myParticleManager().m_myParticleManager_new();
											bb_gameconfig.g_GameParticle.p_LoadParticleTemplate("main/asset/particle/particle.xml");
											// Uses the larger of the two screen scales, e.g. X 1.5
											// and Y 1.2 give 1.5; when they are equal the Y branch
											// passes the same value.
											if(c_myEngine.m_gScreenScaleX>c_myEngine.m_gScreenScaleY) {
												bb_gameconfig.g_GameParticle.p_SetScaleFactor(c_myEngine.m_gScreenScaleX);
											} else {
												bb_gameconfig.g_GameParticle.p_SetScaleFactor(c_myEngine.m_gScreenScaleY);
											}
										} else {
											if(p_type==6) {
												// Language ids 1, 4, 5 and 6 load their own word
												// list, with the English list passed as the second
												// file. Any other id loads only the English list,
												// with an empty second path.
												int t_Lang=bb_engine_language.g_GetCurrentLanguageID();
												if(t_Lang==1) {
													bb_gameconfig.g_GameEngine.p_LoadWordList("game","main/asset/wordlist/gamewords_de.xml","main/asset/wordlist/gamewords_en.xml");
												} else {
													if(t_Lang==4) {
														bb_gameconfig.g_GameEngine.p_LoadWordList("game","main/asset/wordlist/gamewords_pl.xml","main/asset/wordlist/gamewords_en.xml");
													} else {
														if(t_Lang==5) {
															bb_gameconfig.g_GameEngine.p_LoadWordList("game","main/asset/wordlist/gamewords_fr.xml","main/asset/wordlist/gamewords_en.xml");
														} else {
															if(t_Lang==6) {
																bb_gameconfig.g_GameEngine.p_LoadWordList("game","main/asset/wordlist/gamewords_es.xml","main/asset/wordlist/gamewords_en.xml");
															} else {
																bb_gameconfig.g_GameEngine.p_LoadWordList("game","main/asset/wordlist/gamewords_en.xml","");
															}
														}
													}
												}
											} else {
												if(p_type==14) {
													bb_gameconfig.g_GameEngine.p_LoadTextList("user_text","main/asset/textlist/textlist_user.xml");
												} else {
													if(p_type==7) {
														bb_gameconfig.g_GameEngine.p_LoadTextList("game_text","main/asset/textlist/textlist_game.xml");
													} else {
														if(p_type==8) {
															// Replaces the engine sound manager and loads each
															// effect under a numeric id: menu sounds use 1 to 9,
															// other sounds 20 to 27 and stadium sounds 40 to 47.
															// Step 12 later enables or disables this manager, so
															// step 8 must come before step 12.
															c_myEngine.m_EngineSound=new c_mySoundManager().m_mySoundManager_new(0.75f,"android",2);
															c_myEngine.m_EngineSound.p_CreateSoundLayer(3,2);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/btnclick",1);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/btnclickback",2);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/clickfalse",4);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/clicktrue",3);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/space",5);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/escape",6);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/select",7);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/unselect",8);
															c_myEngine.m_EngineSound.p_Load4("sounds/menu/move",9);
															c_myEngine.m_EngineSound.p_Load4("sounds/other/build",20);
															c_myEngine.m_EngineSound.p_Load4("sounds/other/cash",21);
															c_myEngine.m_EngineSound.p_Load4("sounds/other/newspaper",22);
															c_myEngine.m_EngineSound.p_Load4("sounds/other/dice",23);
															c_myEngine.m_EngineSound.p_Load4("sounds/other/pencil",24);
															c_myEngine.m_EngineSound.p_Load4("sounds/other/tearpaper",25);
															c_myEngine.m_EngineSound.p_Load4("sounds/other/sort",26);
															c_myEngine.m_EngineSound.p_Load4("sounds/other/trophy",27);
															c_myEngine.m_EngineSound.p_Load4("sounds/atmo/sportcrowd",40);
															c_myEngine.m_EngineSound.p_Load4("sounds/stadium/crowd-ouh",41);
															c_myEngine.m_EngineSound.p_Load4("sounds/stadium/crowd-goal",42);
															c_myEngine.m_EngineSound.p_Load4("sounds/stadium/whistle",45);
															c_myEngine.m_EngineSound.p_Load4("sounds/stadium/whistle-short",46);
															c_myEngine.m_EngineSound.p_Load4("sounds/stadium/whistle-end",47);
														} else {
															if(p_type==9) {
																// The theme is added before the in-game song; step
																// 12 later calls p_Loop(0) and step 88 calls
																// p_Loop(1).
																bb_gameconfig.g_GameHandler.m_GameMusic.p_AddSong("music/theme.ogg",-1);
																bb_gameconfig.g_GameHandler.m_GameMusic.p_AddSong("music/ingame1.ogg",-1);
															} else {
																if(p_type==11) {
																	// The GUI libraries and screens are set up here, so
																	// step 11 is queued before step 12, which pushes the
																	// main menu.
																	c_TGuiLib.m_InitLibs();
																	c_TGuiLib.m_InitScreens();
																} else {
																	if(p_type==12) {
																		// Step 12 is the last step of startup: it shows the
																		// main menu and then applies the stored music and
																		// sound settings.
																		c_TMainMenuView.m_SetFirstStart();
																		bb_gameconfig.g_GameHandler.p_PushScreen(new c_TMainMenu().m_TMainMenu_new(),false);
																		// Both settings default to false when the variable
																		// is missing, so music is then disabled and sound
																		// effects are turned off.
																		if(c_myEngine.m_EngineVar.p_GetBoolVar("app_music",false)) {
																			bb_gameconfig.g_GameHandler.m_GameMusic.p_Loop(0);
																			bb_gameconfig.g_GameHandler.m_GameMusic.p_FadeVolumeToMax();
																		} else {
																			bb_gameconfig.g_GameHandler.m_GameMusic.p_Disable2(false);
																		}
																		if(c_myEngine.m_EngineVar.p_GetBoolVar("app_sound",false)) {
																			c_myEngine.m_EngineSound.p_Enable();
																		} else {
																			c_myEngine.m_EngineSound.p_Disable();
																		}
																	} else {
																		// Ids 120 and 121 skip the rest of the chain and
																		// return 1 without doing anything.
																		if(p_type!=120 && p_type!=121) {
																			if(p_type==10) {
																				bb_gameconfig.g_GameAlert.p_InitLayout("main/asset/alert/layout_normal.xml");
																			} else {
																				if(p_type==13) {
																					// The country template built here is read by steps
																					// 24 to 27 and 40, so step 13 runs during startup,
																					// before any new game or load sequence.
																					bb_gameconfig.g_GameCountryList=new c_TTemplateCountry().m_TTemplateCountry_new();
																					bb_gameconfig.g_GameCountryList.p_Load5("main/data/country.xml");
																				} else {
																					if(p_type==19) {
																						c_TGameSetting.m_LoadGameSetting("main/gamesetting.xml");
																					} else {
																						if(p_type==20) {
																							c_TMatchCommentary.m_LoadCommentary(bb_engine_language.g_CurrentLanguage);
																						} else {
																							if(p_type==21) {
																								c_TNewspaperEditing.m_LoadNewspaperArchives(bb_engine_language.g_CurrentLanguage);
																							} else {
																								if(p_type==47) {
																									// The null checks let step 47 run during a language
																									// change when no game manager or calendar exists
																									// yet; the website is fetched in either case.
																									if(bb_gameconfig.g_GameSoccer!=null && bb_gameconfig.g_GameSoccer.m__Calendar!=null) {
																										bb_gameconfig.g_GameSoccer.m__Calendar.p_ReloadEventList();
																									}
																									bb_gameconfig.g_GameWebsite=bb_socialmedia.g_GetWebsite();
																								} else {
																									if(p_type==22) {
																										// Steps 23 to 48 use g_GameSoccer without a null
																										// check, so step 22 has to come before them in both
																										// the new-game and load-game sequences.
																										bb_gameconfig.g_GameSoccer=new c_TGameManager().m_TGameManager_new();
																										bb_gameconfig.g_GameHandler.p_PushScreen(bb_gameconfig.g_GameSoccer,false);
																										c_TGuiLib.m_OnRestart();
																									} else {
																										if(p_type==23) {
																											bb_gameconfig.g_GameSoccer.m__gameTmpSponsor=new c_TTemplateSponsor().m_TTemplateSponsor_new();
																											bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_Load5("main/data/sponsor.xml");
																										} else {
																											if(p_type==24) {
																												bb_gameconfig.g_GameSoccer.m__gameUnion=new c_TUnion().m_TUnion_new();
																												// The settings file path is the own country's folder
																												// followed by "_setting.xml".
																												bb_gameconfig.g_GameSoccer.m__gameUnion.p_Load5(bb_gameconfig.g_GameCountryList.p_GetCountryFolder(bb_gameconfig.g_GameSoccer.p_GetOwnCountry())+"_setting.xml");
																											} else {
																												if(p_type==25) {
																													bb_gameconfig.g_GameSoccer.m__gameTmpTeam=new c_TTemplateTeam().m_TTemplateTeam_new();
																													bb_gameconfig.g_GameSoccer.m__gameTmpPlayer=new c_TTemplatePlayer().m_TTemplatePlayer_new();
																													m_TmpCountryCurrent=0;
																													// Logs the number of countries it found; step 26
																													// then works through this array in batches.
																													m_TmpCountryList=bb_gameconfig.g_GameCountryList.p_GetCountryList(false);
																													bb_std_lang.print("Anzahl der Laender..."+String.valueOf(bb_std_lang.length(m_TmpCountryList)));
																												} else {
																													if(p_type==26) {
																														// Loads the team lists of up to five countries per call
																														for(int t_i=m_TmpCountryCurrent;t_i<=m_TmpCountryCurrent+4;t_i=t_i+1) {
																															if(t_i>=bb_std_lang.length(m_TmpCountryList)) {
																																return 1;
																															}
																															// The player's own country is loaded with false as
																															// the third argument and every other country with
																															// true.
																															if(m_TmpCountryList[t_i]==bb_gameconfig.g_GameSoccer.p_GetOwnCountry()) {
																																bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_Load6(bb_gameconfig.g_GameCountryList.p_GetCountryFolder(m_TmpCountryList[t_i])+"teamlist.xml",m_TmpCountryList[t_i],false);
																															} else {
																																bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_Load6(bb_gameconfig.g_GameCountryList.p_GetCountryFolder(m_TmpCountryList[t_i])+"teamlist.xml",m_TmpCountryList[t_i],true);
																															}
																														}
																														// With 12 countries, call 1 loads 0 to 4 and call 2
																														// loads 5 to 9, each returning 0; call 3 loads 10
																														// and 11 and then returns 1 at index 12. With
																														// exactly 10 countries, call 3 returns 1 without
																														// loading anything.
																														m_TmpCountryCurrent+=5;
																														return 0;
																													} else {
																														if(p_type==27) {
																															// The player list is read from the country folder
																															// only when no editor slot is in use; otherwise step
																															// 40, queued earlier, supplies the player data.
																															if(bb_newgamescreen.g__NewGame.m_dataUseEditorSlot==0) {
																																bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_Load5(bb_gameconfig.g_GameCountryList.p_GetCountryFolder(bb_gameconfig.g_GameSoccer.p_GetOwnCountry())+"playerlist.xml");
																															}
																														} else {
																															if(p_type==28) {
																																bb_gameconfig.g_GameSoccer.m__gameTmpInjury=new c_TTemplateInjury().m_TTemplateInjury_new();
																																bb_gameconfig.g_GameSoccer.m__gameTmpInjury.p_Load5("main/data/injury.xml");
																															} else {
																																if(p_type==29) {
																																	bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade=new c_TTemplateUpgrades().m_TTemplateUpgrades_new();
																																	bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_Load5("main/data/upgrades.xml");
																																} else {
																																	if(p_type==30) {
																																		bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnInitUnion(bb_gameconfig.g_GameSoccer.m__gameData);
																																	} else {
																																		if(p_type==31) {
																																			c_TTeamGenerator.m_EnableWithStartMode();
																																		} else {
																																			if(p_type==32) {
																																				// Calls p_OnGenerate(8) repeatedly within one call.
																																				// A status of -2 returns 0 to continue on a later
																																				// call, and -1 ends generation, disables the
																																				// generator and returns 1. Step 31 must run first to
																																				// enable it.
																																				int t_status=0;
																																				do {
																																					t_status=c_TTeamGenerator.m__TGEN.p_OnGenerate(8);
																																					if(t_status==-2) {
																																						return 0;
																																					}
																																				} while(!(t_status==-1));
																																				c_TTeamGenerator.m_Disable();
																																				return 1;
																																			} else {
																																				// Step 37 is queued by p_InitNewGame but does no
																																				// work here, so it returns 1 at once.
																																				if(p_type!=37) {
																																					if(p_type==38) {
																																						// The editor slot number is 1-based, so subtracting
																																						// 1 gives a zero-based index, e.g. slot 1 becomes 0.
																																						// Steps 38 to 40 are queued only when the slot is
																																						// not 0.
																																						bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnLoadEditorEvent(c_TGameEditor.m_GetEventPath(bb_gameconfig.g_GameSoccer.m__gameData.m_dataUseEditorSlot-1,bb_gameconfig.g_GameSoccer.m__gameData.m_dataCountryID));
																																					} else {
																																						if(p_type==39) {
																																							bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_OnLoadEditorTeamData(bb_gameconfig.g_GameSoccer.m__gameData.m_dataUseEditorSlot-1);
																																						} else {
																																							if(p_type==40) {
																																								bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_LoadEditorPlayerData(c_TGameEditor.m_GetPlayerPath(bb_gameconfig.g_GameSoccer.m__gameData.m_dataUseEditorSlot-1,bb_gameconfig.g_GameSoccer.m__gameData.m_dataCountryID));
																																							} else {
																																								if(p_type==88) {
																																									// Like step 12 this depends on app_music, but it
																																									// loops the second song number and fades the volume
																																									// down instead of up.
																																									if(c_myEngine.m_EngineVar.p_GetBoolVar("app_music",false)) {
																																										bb_gameconfig.g_GameHandler.m_GameMusic.p_Loop(1);
																																										bb_gameconfig.g_GameHandler.m_GameMusic.p_FadeVolumeToMin();
																																									}
																																								} else {
																																									if(p_type==33) {
																																										// Game start runs before the new-game setup on the
																																										// same manager.
																																										bb_gameconfig.g_GameSoccer.p_OnStart();
																																										bb_gameconfig.g_GameSoccer.p_OnStartNewGame();
																																									} else {
																																										if(p_type==46) {
																																											// The stored manager image for the save slot
																																											// replaces the current one only when the slot has
																																											// one.
																																											c_Image t_Manager=c_TGameSlot.m_GetManagerImage(bb_gameconfig.g_GameSoccer.m__gameData.m_dataSlot);
																																											if(t_Manager!=null) {
																																												bb_gameconfig.g_GameSoccer.m__gameData.p_SetManagerImage(t_Manager);
																																											}
																																										} else {
																																											if(p_type==35) {
																																												// Each call advances the game by one update and
																																												// returns 0 while the simulation is running, so step
																																												// 35 ends the new-game queue only once the
																																												// simulation stops.
																																												bb_gameconfig.g_GameSoccer.p_OnUpdate();
																																												if(bb_gameconfig.g_GameSoccer.m__gameSimulation.p_IsRunning()) {
																																													return 0;
																																												}
																																											} else {
																																												if(p_type==43) {
																																													// Puts in new union, player and team template
																																													// objects before m_LoadGame starts; step 44 then
																																													// polls m__Saver until it reports 1.
																																													bb_gameconfig.g_GameSoccer.m__gameUnion=new c_TUnion().m_TUnion_new();
																																													bb_gameconfig.g_GameSoccer.m__gameTmpPlayer=new c_TTemplatePlayer().m_TTemplatePlayer_new();
																																													bb_gameconfig.g_GameSoccer.m__gameTmpTeam=new c_TTemplateTeam().m_TTemplateTeam_new();
																																													c_TGameSaver.m_LoadGame();
																																												} else {
																																													if(p_type==44) {
																																														int t_status2=c_TGameSaver.m__Saver.p_OnUpdate();
																																														if(t_status2!=1) {
																																															return 0;
																																														}
																																													} else {
																																														if(p_type==48) {
																																															// The repair alert appears only when p_OnRepair
																																															// returns true; it is pushed with empty argument
																																															// arrays.
																																															if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnRepair()) {
																																																bb_gameconfig.g_GameHandler.p_PushAlert("note_gamerepair",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
																																															}
																																														} else {
																																															if(p_type==45) {
																																																// The saver is cleared before the game starts after
																																																// loading; step 45 is the last step of the load
																																																// sequence.
																																																c_TGameSaver.m_Clear();
																																																bb_gameconfig.g_GameSoccer.p_OnStartAfterLoading();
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
									}
								}
							}
						}
					}
				}
			}
		}
		// Every step that does not return earlier ends here as finished.
		return 1;
	}
	/**
	 * Queues the new-game steps: settings and text (19 to 21), the game manager (22), then the
	 * templates and countries (23 to 29). After that come union setup (30), team generation (31
	 * and 32), game start (33), the music change (88) and the first update (35).
	 */
	public final void p_InitNewGame() {
		m_LoaderList.p_AddLast5(19);
		m_LoaderList.p_AddLast5(20);
		m_LoaderList.p_AddLast5(21);
		m_LoaderList.p_AddLast5(22);
		m_LoaderList.p_AddLast5(23);
		m_LoaderList.p_AddLast5(24);
		m_LoaderList.p_AddLast5(25);
		m_LoaderList.p_AddLast5(26);
		// The editor steps go after the country batches (26) and before the player list (27),
		// because step 27 skips its file whenever an editor slot is in use.
		if(bb_newgamescreen.g__NewGame.m_dataUseEditorSlot!=0) {
			m_LoaderList.p_AddLast5(38);
			m_LoaderList.p_AddLast5(39);
			m_LoaderList.p_AddLast5(40);
		}
		m_LoaderList.p_AddLast5(27);
		m_LoaderList.p_AddLast5(28);
		m_LoaderList.p_AddLast5(29);
		m_LoaderList.p_AddLast5(30);
		m_LoaderList.p_AddLast5(31);
		m_LoaderList.p_AddLast5(32);
		m_LoaderList.p_AddLast5(37);
		m_LoaderList.p_AddLast5(33);
		m_LoaderList.p_AddLast5(88);
		m_LoaderList.p_AddLast5(35);
	}
	/**
	 * Clearing first keeps ids left over from an earlier sequence from running again before the
	 * new-game steps.
	 */
	public final void p_OnStartNewGame() {
		m_LoaderList.p_Clear();
		p_InitNewGame();
		p_SetStartable();
	}
	/**
	 * The load sequence has no country or team steps (24 to 27) because step 43 creates the union
	 * and templates before the save is loaded. The injury and upgrade templates (28 and 29) are
	 * still built from their data files.
	 */
	public final void p_InitLoadGame() {
		m_LoaderList.p_AddLast5(19);
		m_LoaderList.p_AddLast5(20);
		m_LoaderList.p_AddLast5(21);
		m_LoaderList.p_AddLast5(22);
		m_LoaderList.p_AddLast5(23);
		m_LoaderList.p_AddLast5(28);
		m_LoaderList.p_AddLast5(29);
		m_LoaderList.p_AddLast5(43);
		m_LoaderList.p_AddLast5(44);
		m_LoaderList.p_AddLast5(46);
		m_LoaderList.p_AddLast5(48);
		m_LoaderList.p_AddLast5(88);
		m_LoaderList.p_AddLast5(45);
	}
	/**
	 * Clears the queue, queues the load-game steps and marks the loader startable, in the same way
	 * as p_OnStartNewGame.
	 */
	public final void p_OnStartLoadingGame() {
		m_LoaderList.p_Clear();
		p_InitLoadGame();
		p_SetStartable();
	}
	@Override
	public final void p_OnRenderStartView() {
		// The background exists only after step 130, so until then nothing is drawn.
		if(bb_gamemanager.g__gameBG!=null) {
			bb_gamemanager.g__gameBG.p_OnRender();
		}
	}
	/**
	 * In the startup order, step 1 waits for the engine, step 2 comes before 3 to create and then
	 * poll the atlas loader, and steps 8, 11 and 13 come before 12, which uses the sounds, the GUI
	 * screens and the state they set up.
	 */
	public final void p_InitLoader() {
		m_LoaderList.p_AddLast5(123);
		m_LoaderList.p_AddLast5(1);
		m_LoaderList.p_AddLast5(2);
		m_LoaderList.p_AddLast5(3);
		m_LoaderList.p_AddLast5(4);
		m_LoaderList.p_AddLast5(50);
		m_LoaderList.p_AddLast5(122);
		m_LoaderList.p_AddLast5(5);
		m_LoaderList.p_AddLast5(6);
		m_LoaderList.p_AddLast5(14);
		m_LoaderList.p_AddLast5(7);
		m_LoaderList.p_AddLast5(8);
		m_LoaderList.p_AddLast5(9);
		m_LoaderList.p_AddLast5(10);
		m_LoaderList.p_AddLast5(11);
		m_LoaderList.p_AddLast5(13);
		m_LoaderList.p_AddLast5(12);
	}
	@Override
	public final void p_OnStart() {
		// Clearing first means a restart runs only the startup steps, never steps left over from a
		// game sequence.
		m_LoaderList.p_Clear();
		p_InitLoader();
		p_SetStartable();
	}
	/**
	 * Appends the language-dependent steps: word list, game text, commentary, newspaper archive,
	 * the calendar and website refresh, and the logo. Unlike the three p_On... starters it neither
	 * clears the list nor calls p_SetStartable.
	 */
	public final void p_InitChangeLanguage() {
		m_LoaderList.p_AddLast5(6);
		m_LoaderList.p_AddLast5(7);
		m_LoaderList.p_AddLast5(20);
		m_LoaderList.p_AddLast5(21);
		m_LoaderList.p_AddLast5(47);
		m_LoaderList.p_AddLast5(50);
	}
	@Override
	public final void p_OnEngineCall() {
		// Opens the gate that step 1 checks, so the startup queue can move past it.
		m_EngineResourceLoaded = true;
	}
	@Override
	public final int p_OnRender() {
		return 0;
	}
}
