/*
 * Drives the app's lifecycle: it builds the engine and saved settings at creation, runs each
 * frame's update and render, and routes suspend, resume, back-button and HTTP-completion events to
 * the rest of the game. Screens, alerts, the on-screen keyboard and a loading screen share the
 * frame in a fixed priority that m_AlertEnabled, m_IsKeyboard and m_IsLoading decide. Alerts
 * raised while one is visible wait in a queue and are shown one at a time as each closes. Starting
 * or loading a game hands work to the global setup object, which p_OnUpdate advances in steps
 * until it reports completion, then normal screen updates resume.
 */
package com.valberen.footballpocketmanager;

class c_SoccerManager extends c_App implements c_IOnHttpRequestComplete{
    c_myParticleLayer m_GameBackParticle;
    c_myMusicManager m_GameMusic;
    c_TGameScreen m_CurrentScreen;
    boolean m_AlertEnabled;
    /**
     * Alerts waiting to be shown, oldest first; p_OnUpdate takes the first entry after the visible
     * alert closes.
     */
    c_List11 m_AlertNextList;
    /**
     * App time of the last background particle spawn; p_OnUpdate spawns a new one once 500 or more
     * units have passed since this value.
     */
    int m_GameBackParticleTime;
    /**
     * While true, p_OnUpdate advances the setup loader instead of the screen, alert and keyboard,
     * and p_OnRender draws m_LoadScreen on top.
     */
    boolean m_IsLoading;
    /**
     * True while the character keyboard is open; it then gets updates and back presses before the
     * current screen.
     */
    boolean m_IsKeyboard;
    c_TGameScreen m_LoadScreen;

    public c_SoccerManager() {
        this.m_GameBackParticle = null;
        this.m_GameMusic = null;
        this.m_CurrentScreen = null;
        this.m_AlertEnabled = false;
        this.m_AlertNextList = new c_List11().m_List_new();
        // Starting from the current app time makes the first background particle wait the full
        // 500-unit interval.
        this.m_GameBackParticleTime = c_myEngine.m_AppTime;
        this.m_IsLoading = false;
        this.m_IsKeyboard = false;
        this.m_LoadScreen = null;
    }

    public final c_SoccerManager m_SoccerManager_new() {
        super.m_App_new();
        return this;
    }

    /**
     * Flushes high scores and achievements before the running game, if any, is told to suspend,
     * then stops news handling.
     */
    @Override
    public final int p_OnSuspend() {
        c_TGameHighScore.m_ReportAll();
        c_TGameAchievement.m_ReportAll();
        if (bb_gameconfig.g_GameSoccer != null) {
            bb_gameconfig.g_GameSoccer.p_OnSuspend();
        }
        c_TAppNews.m_quit_news();
        return 0;
    }

    /**
     * Replaces the current screen; the previous screen gets no call here. With t_startnow false
     * the caller is responsible for the new screen's start.
     */
    public final void p_PushScreen(c_TGameScreen t_screen, boolean t_startnow) {
        this.m_CurrentScreen = t_screen;
        if (t_startnow) {
            this.m_CurrentScreen.p_OnStart();
        }
    }

    public final void p_PushAlert(String t_text, c_TGameScreen t_linked, String[] t_textarray, String[] t_replacearray) {
        // An alert is already visible, so this one is queued with its replacement arrays and
        // linked screen and opens after the current one closes.
        if (this.m_AlertEnabled) {
            this.m_AlertNextList.p_AddLast12(new c_TAlertNext().m_TAlertNext_new("game_text", t_text, t_linked, t_textarray, t_replacearray, (c_TGameListener)null));
        } else if (bb_gameconfig.g_GameAlert.p_OnAlertInit("game_text", t_text, t_textarray, t_replacearray) == 1) {
            this.m_AlertEnabled = true;
            bb_gameconfig.g_GameAlert.p_OnStart();
            bb_gameconfig.g_GameAlert.p_OnListenerClear();
            if (t_linked != null) {
                bb_gameconfig.g_GameAlert.p_LinkWithScreen(t_linked);
            }
        }
    }

    /**
     * Same queue-or-show logic as p_PushAlert, but the text comes from the named list t_listname
     * and an optional listener is attached; no replacement arrays are used.
     */
    public final void p_PushAlert2(String t_listname, String t_text, c_TGameScreen t_linked, c_TGameListener t_listener) {
        if (this.m_AlertEnabled) {
            this.m_AlertNextList.p_AddLast12(new c_TAlertNext().m_TAlertNext_new(t_listname, t_text, t_linked, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0), t_listener));
        } else if (bb_gameconfig.g_GameAlert.p_OnAlertInit(t_listname, t_text, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0)) == 1) {
            this.m_AlertEnabled = true;
            bb_gameconfig.g_GameAlert.p_OnListenerClear();
            if (t_linked != null) {
                bb_gameconfig.g_GameAlert.p_LinkWithScreen(t_linked);
            }
            if (t_listener != null) {
                bb_gameconfig.g_GameAlert.p_OnSetListener(t_listener);
            }
            // Here the alert starts after the linked screen and listener are set, whereas
            // p_PushAlert starts it before linking.
            bb_gameconfig.g_GameAlert.p_OnStart();
        }
    }

    public final int p_OnCreate() {
        // Sets 60 updates per second and seeds the random generator from the clock before anything
        // that could draw random numbers.
        bb_app.g_SetUpdateRate(60);
        bb_random.g_Seed = bb_app.g_Millisecs();
        bb_gui_label.g_fnSetFontMinGrab(-4);
        c_myEngine.m_AddFontSetting("txtblack", "fnt28", 0, 0, 0);
        c_myEngine.m_AddFontSetting("txtwhite", "fnt28w", 255, 255, 255);
        c_myEngine.m_AddFontSetting("txtred", "fnt28w", 255, 0, 0);
        c_myEngine.m_AddFontSetting("txtgreen", "fnt28w", 0, 255, 0);
        // Font settings are registered before the engine is built from the asset path.
        bb_gameconfig.g_GameEngine = new c_myEngine().m_myEngine_new("main/asset", false, 60, false);
        bb_std_lang.print("Not enabled");
        bb_gameconfig.g_GameEngine.p_AddGameResolution(960, 640);
        bb_gameconfig.g_GameEngine.p_LoadEngineWithProperty("", "1");
        bb_gameconfig.g_GameEngine.p_SetEngineController(new c_SoccerManagerController().m_SoccerManagerController_new());
        // Every setting is registered with a default before p_LoadVars, so keys missing from
        // storage keep these defaults.
        c_myEngine.m_EngineVar.p_AddBoolVar("app_music", true);
        c_myEngine.m_EngineVar.p_AddBoolVar("app_sound", true);
        c_myEngine.m_EngineVar.p_AddBoolVar("app_buttontext", true);
        c_myEngine.m_EngineVar.p_AddIntVar("app_language", bb_engine_language.g_GetCurrentLanguageID());
        c_myEngine.m_EngineVar.p_AddIntVar("app_timeformat", 1);
        c_myEngine.m_EngineVar.p_AddIntVar("app_numberformat", 1);
        c_myEngine.m_EngineVar.p_AddIntVar("app_dateformat", 1);
        c_myEngine.m_EngineVar.p_AddIntVar("app_autosave", 1);
        c_myEngine.m_EngineVar.p_AddIntVar("app_inappsales", 0);
        c_myEngine.m_EngineVar.p_AddIntVar("app_inappsalesvalue", 0);
        c_myEngine.m_EngineVar.p_AddBoolVar("user_highvalue", false);
        c_myEngine.m_EngineVar.p_AddBoolVar("app_particle", true);
        c_myEngine.m_EngineVar.p_AddIntVar("app_background", 1);
        c_myEngine.m_EngineVar.p_AddIntVar("app_date_event", 0);
        c_myEngine.m_EngineVar.p_AddIntVar("usedlastday", 0);
        c_myEngine.m_EngineVar.p_AddIntVar("usedlastmonth", 0);
        c_myEngine.m_EngineVar.p_AddIntVar("usedlastyear", 0);
        c_myEngine.m_EngineVar.p_AddIntVar("usedtimes", 0);
        c_myEngine.m_EngineVar.p_AddIntVar("useddaycount", 0);
        // A registered value of -1 lets the version check further down tell a first start from an
        // update.
        c_myEngine.m_EngineVar.p_AddIntVar("usedlastversion", -1);
        c_myEngine.m_EngineVar.p_AddBoolVar("apprated", false);
        c_myEngine.m_EngineVar.p_AddBoolVar("appquickrating", false);
        c_myEngine.m_EngineVar.p_AddBoolVar("appremovedopinion", false);
        c_myEngine.m_EngineVar.p_AddIntVar("appratedversion", -1);
        c_TUserManagment.m_AddVars();
        c_myEngine.m_EngineVar.p_AddStringVar("team_form1", "");
        c_myEngine.m_EngineVar.p_AddStringVar("team_form2", "");
        c_myEngine.m_EngineVar.p_AddStringVar("team_form3", "");
        bb_scoresystem.g_appInitScores();
        bb_achievement.g_appInitAchievement();
        // Scores, achievements and user variables are registered above so that this load fills
        // them too.
        c_myEngine.m_EngineVar.p_LoadVars("");
        c_TUserManagment.m_Init();
        bb_gameconstant.g_GameParticleEnabled = c_myEngine.m_EngineVar.p_GetBoolVar("app_particle", true);
        int[] t_date = bb_app.g_GetDate2();
        int t_lastday = c_myEngine.m_EngineVar.p_GetIntVar("usedlastday", 0);
        int t_lastmonth = c_myEngine.m_EngineVar.p_GetIntVar("usedlastmonth", 0);
        int t_lastyear = c_myEngine.m_EngineVar.p_GetIntVar("usedlastyear", 0);
        int t_useddays = c_myEngine.m_EngineVar.p_GetIntVar("useddaycount", 0);
        int t_usedtime = c_myEngine.m_EngineVar.p_GetIntVar("usedtimes", 0);
        int t_usedversion = c_myEngine.m_EngineVar.p_GetIntVar("usedlastversion", bb_.g_GAMEVERSION_CODE);
        // usedtimes rises on every launch, while useddaycount rises only when the stored date
        // differs from today; for example stored 2023-4-1 and today 2023-4-2 gives one more day.
        c_myEngine.m_EngineVar.p_SetVar2("usedtimes", t_usedtime + 1);
        if (t_lastday != t_date[2] || t_lastmonth != t_date[1] || t_lastyear != t_date[0]) {
            c_myEngine.m_EngineVar.p_SetVar2("usedlastday", t_date[2]);
            c_myEngine.m_EngineVar.p_SetVar2("usedlastmonth", t_date[1]);
            c_myEngine.m_EngineVar.p_SetVar2("usedlastyear", t_date[0]);
            c_myEngine.m_EngineVar.p_SetVar2("useddaycount", t_useddays + 1);
        }
        // Date event type 0 resets any background above 3 to 1, type 1 forces background 10, and
        // any other result leaves the stored background unchanged.
        int t_mytype = bb_gamefunction.g_fnIsNewAppDateEvent(false);
        int t_back = bb_gamefunction.g_fnGetIntVar("app_background", 1);
        if (t_mytype == 0) {
            if (t_back > 3) {
                bb_gamefunction.g_fnSetIntVar("app_background", 1);
            }
        } else if (t_mytype == 1) {
            if (t_back != 10) {
                bb_gamefunction.g_fnSetIntVar("app_background", 10);
            }
        }
        bb_subview_productshop.g_GameProductReference = new c_TProductReferenceList().m_TProductReferenceList_new();
        bb_subview_productshop.g_GameProductReference.p_Add5(1, "p_trikot", "product_hemd", "");
        bb_subview_productshop.g_GameProductReference.p_Add5(2, "p_shoe", "product_schuhe", "");
        bb_subview_productshop.g_GameProductReference.p_Add5(3, "symbol_ball", "product_ball", "");
        bb_subview_productshop.g_GameProductReference.p_Add5(4, "p_gift", "product_kasten", "");
        bb_subview_productshop.g_GameProductReference.p_Add5(5, "p_kicker", "product_kicker", "");
        bb_subview_productshop.g_GameProductReference.p_Add5(6, "p_gift", "product_tasse", "");
        bb_subview_productshop.g_GameProductReference.p_Add5(7, "p_tv", "product_tv", "");
        // The default passed above is the current version code, but the registered default is -1;
        // a stored -1 marks a first start, any other mismatch marks an update, and either way the
        // current code is written back.
        if (t_usedversion != bb_.g_GAMEVERSION_CODE) {
            if (t_usedversion == -1) {
                bb_engine_setup.g_AppFirstStart = true;
            } else {
                bb_engine_setup.g_AppUpdated = true;
            }
            c_myEngine.m_EngineVar.p_SetVar2("usedlastversion", bb_.g_GAMEVERSION_CODE);
        }
        bb_gamerating.g_fnInitOpinion();
        // Saves the updated counters, version and background once, before formats and language are
        // read back from the variables.
        c_myEngine.m_EngineVar.p_SaveVars(false);
        bb_engine_language.g_CurrentTimeFormat = c_myEngine.m_EngineVar.p_GetIntVar("app_timeformat", 1);
        bb_engine_language.g_CurrentNumberFormat = c_myEngine.m_EngineVar.p_GetIntVar("app_numberformat", 1);
        bb_engine_language.g_CurrentDateFormat = c_myEngine.m_EngineVar.p_GetIntVar("app_dateformat", 1);
        bb_gameconfig.g_GameRocco = c_TGPlayLink.m_Create("com.samplestudio.roccosblocklandfree");
        bb_gameconfig.g_GameTreasureMiner = c_TGPlayLink.m_Create("com.samplestudio.treasureminerfree");
        bb_gameconfig.g_GameTreasureMiner2 = c_TGPlayLink.m_Create("com.samplestudio.treasureminer2");
        bb_gameconfig.g_GameMegaFarmer = c_TGPlayLink.m_Create("com.samplestudio.megafarmer");
        bb_gameconfig.g_GamePocketManager = c_TGPlayLink.m_Create("com.samplestudio.footballpocketmanager");
        bb_gameconfig.g_GameWebsite = bb_socialmedia.g_GetWebsite();
        // The stored language defaults to the device language; it is switched only when the saved
        // choice differs from it.
        if (c_myEngine.m_EngineVar.p_GetIntVar("app_language", bb_engine_language.g_GetCurrentLanguageID()) != bb_engine_language.g_GetCurrentLanguageID()) {
            bb_engine_language.g_ChangeLanguage(c_myEngine.m_EngineVar.p_GetIntVar("app_language", bb_engine_language.g_GetCurrentLanguageID()));
        }
        this.m_GameBackParticle = new c_myParticleLayer().m_myParticleLayer_new(30, 0);
        bb_gameconfig.g_GameXML = new c_TXmlReader().m_TXmlReader_new();
        bb_gameconfig.g_GameAlert = new c_TAlert().m_TAlert_new();
        bb_gameconfig.g_GameStore = new c_TAppProductManager().m_TAppProductManager_new();
        c_TGameEditor.m_CheckPath();
        bb_gameconfig.g_GameInitor = new c_TGameSetup().m_TGameSetup_new();
        // Creates the global setup loader and hands it to the engine, which lets p_OnRender show
        // its start view until the engine renders.
        bb_gameconfig.g_GameInitor.p_Load3(130);
        bb_gameconfig.g_GameEngine.p_SetEngineLoader(bb_gameconfig.g_GameInitor);
        this.m_GameMusic = new c_myMusicManager().m_myMusicManager_new("android", 0.25f, 0.3f, 1250);
        return 0;
    }

    /**
     * Opens an alert with a listener, or queues it if one is visible; no linked screen is set and
     * m_AlertEnabled is set only after the alert starts.
     */
    public final void p_PushAlertWithListener(String t_text, c_TGameListener t_listener) {
        if (this.m_AlertEnabled) {
            this.m_AlertNextList.p_AddLast12(new c_TAlertNext().m_TAlertNext_new("game_text", t_text, (c_TGameScreen)null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0), t_listener));
        } else if (bb_gameconfig.g_GameAlert.p_OnAlertInit("game_text", t_text, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0)) == 1) {
            bb_gameconfig.g_GameAlert.p_OnSetListener(t_listener);
            bb_gameconfig.g_GameAlert.p_OnStart();
            this.m_AlertEnabled = true;
        }
    }

    public final int p_OnUpdate() {
        // The engine and music are updated every frame before the state check, so they keep
        // running even while the rest of the frame is skipped.
        bb_gameconfig.g_GameEngine.p_OnUpdate();
        this.m_GameMusic.p_OnUpdate();
        // In any engine state other than 7 only async events and store updates run, so screens,
        // alerts and particles are skipped.
        if (c_myEngine.m_EngineState != 7) {
            bb_asyncevent.g_UpdateAsyncEvents();
            c_TAppProductManager.m_Update();
            return 0;
        }
        if (bb_gameconstant.g_GameParticleEnabled && c_myEngine.m_AppTime - this.m_GameBackParticleTime >= 500) {
            this.m_GameBackParticleTime = c_myEngine.m_AppTime;
            String t_partimg = "p_ball" + String.valueOf(c_myRandom.m_RandInteger(1, 2));
            if (bb_gamefunction.g_fnGetIntVar("app_background", 1) == 10) {
                t_partimg = "snowflake";
            }
            // x is a random column of a 20-column grid, centred in its cell: with ResX 960, 960/20
            // = 48 and 48/2 = 24, so a random factor of 10.0 gives 48*10 + 24 = 504.
            bb_gameconfig.g_GameParticle.p_ShowParticle(this.m_GameBackParticle, t_partimg, (int)((float)(c_myEngine.m_ResX / 20) * bb_random.g_Rnd2(0.0f, (float)(20 - 1)) + (float)(c_myEngine.m_ResX / 20 / 2)), 0, 0);
        }
        this.m_GameBackParticle.p_OnUpdate();
        if (!this.m_IsLoading) {
            if (this.m_IsKeyboard) {
                if (c_TGuiLib.m_CHARKEYBOARD.p_OnUpdate() == -1) {
                    this.m_IsKeyboard = false;
                }
                // Touch input is cleared after the keyboard updates so the screen updated later
                // this frame does not act on the same touch.
                c_myEngine.m_EngineTouch.p_ClearTouch(0);
            }
            if (this.m_AlertEnabled && bb_gameconfig.g_GameAlert.p_OnUpdate() == -1) {
                // The flag is cleared before the queued alert is pushed, so the push below opens
                // it at once instead of queuing it again.
                this.m_AlertEnabled = false;
                bb_gameconfig.g_GameAlert.p_OnDestroy();
                if (this.m_AlertNextList.p_Count() > 0) {
                    c_TAlertNext t_next = this.m_AlertNextList.p_First();
                    this.m_AlertNextList.p_Remove5(t_next);
                    // Queued entries from the default text list are replayed with p_PushAlert when
                    // they carry no listener, else with p_PushAlertWithListener, which passes on
                    // only the text and listener.
                    if (t_next.m__txtList.compareTo("game_text") == 0) {
                        if (t_next.m__alertListener == null) {
                            p_PushAlert(t_next.m__txt, t_next.m__linked, t_next.m__txtReplace, t_next.m__txtReplaceWith);
                        } else {
                            p_PushAlertWithListener(t_next.m__txt, t_next.m__alertListener);
                        }
                    } else {
                        p_PushAlert2(t_next.m__txtList, t_next.m__txt, t_next.m__linked, t_next.m__alertListener);
                    }
                } else if (this.m_CurrentScreen != null) {
                    this.m_CurrentScreen.p_OnAlertDestroyed();
                }
            }
            if (this.m_CurrentScreen != null) {
                // 1 = start new game, 2 = load saved game, -80 = quit to main menu
                int t_check = this.m_CurrentScreen.p_OnUpdate();
                if (t_check == 1) {
                    bb_gameconfig.g_GameInitor.p_OnStartNewGame();
                    this.m_LoadScreen = c_TGuiLib.m_GetScreen(105);
                    // Both start paths prepare loading screen 105 with a progress pair whose total
                    // is the loader's task count plus one.
                    this.m_LoadScreen.p_OnStartWithValues(new int[]{0}, false);
                    this.m_LoadScreen.p_SetValue4(0, bb_gameconfig.g_GameInitor.m_CountTask + 1);
                    this.m_IsLoading = true;
                } else if (t_check == 2) {
                    bb_gameconfig.g_GameInitor.p_OnStartLoadingGame();
                    this.m_LoadScreen = c_TGuiLib.m_GetScreen(105);
                    this.m_LoadScreen.p_OnStartWithValues(new int[]{0}, false);
                    this.m_LoadScreen.p_SetValue4(0, bb_gameconfig.g_GameInitor.m_CountTask + 1);
                    this.m_IsLoading = true;
                } else if (t_check == -80) {
                    this.m_CurrentScreen.p_OnQuit();
                    this.m_CurrentScreen = null;
                    bb_gameconfig.g_GameSoccer = null;
                    // The music setting is read with a default of false here, so music restarts
                    // only when it is stored as true.
                    if (c_myEngine.m_EngineVar.p_GetBoolVar("app_music", false)) {
                        bb_gameconfig.g_GameHandler.m_GameMusic.p_Loop(0);
                        bb_gameconfig.g_GameHandler.m_GameMusic.p_FadeVolumeToMax();
                    }
                    p_PushScreen(new c_TMainMenu().m_TMainMenu_new(), false);
                }
            }
        } else {
            if (this.m_LoadScreen != null) {
                // Progress is reported as loaded tasks over task count plus one; with 9 tasks and
                // 4 loaded the pair is 4 and 10.
                this.m_LoadScreen.p_SetValue4(bb_gameconfig.g_GameInitor.m_CountLoaded, bb_gameconfig.g_GameInitor.m_CountTask + 1);
                this.m_LoadScreen.p_OnUpdate();
            }
            // The loader runs with argument 10 each frame until it returns 1, which ends loading
            // and returns control to the current screen.
            if (bb_gameconfig.g_GameInitor.p_OnUpdate2(10) == 1) {
                this.m_IsLoading = false;
            }
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        c_TAppProductManager.m_Update();
        return 0;
    }

    /**
     * Counts a new day of use when the stored date differs from today; unlike p_OnCreate,
     * usedtimes also rises only on a new day here, and the variables are saved only then.
     */
    public final void p_OnCheckAppUser() {
        int[] t_date = bb_app.g_GetDate2();
        int t_lastday = c_myEngine.m_EngineVar.p_GetIntVar("usedlastday", 0);
        int t_lastmonth = c_myEngine.m_EngineVar.p_GetIntVar("usedlastmonth", 0);
        int t_lastyear = c_myEngine.m_EngineVar.p_GetIntVar("usedlastyear", 0);
        int t_useddays = c_myEngine.m_EngineVar.p_GetIntVar("useddaycount", 0);
        int t_usedtime = c_myEngine.m_EngineVar.p_GetIntVar("usedtimes", 0);
        if (t_lastday != t_date[2] || t_lastmonth != t_date[1] || t_lastyear != t_date[0]) {
            c_myEngine.m_EngineVar.p_SetVar2("usedlastday", t_date[2]);
            c_myEngine.m_EngineVar.p_SetVar2("usedlastmonth", t_date[1]);
            c_myEngine.m_EngineVar.p_SetVar2("usedlastyear", t_date[0]);
            c_myEngine.m_EngineVar.p_SetVar2("useddaycount", t_useddays + 1);
            c_myEngine.m_EngineVar.p_SetVar2("usedtimes", t_usedtime + 1);
            c_myEngine.m_EngineVar.p_SaveVars(false);
        }
    }

    @Override
    public final int p_OnResume() {
        if (bb_gameconfig.g_GameEngine != null) {
            bb_gameconfig.g_GameEngine.p_OnResume();
        }
        // The store reconnects and daily usage is checked before the background rules, which match
        // those in p_OnCreate but also save the variables.
        bb_gameconfig.g_GameStore.p_OnReconnect();
        p_OnCheckAppUser();
        int t_mytype = bb_gamefunction.g_fnIsNewAppDateEvent(false);
        int t_back = bb_gamefunction.g_fnGetIntVar("app_background", 1);
        if (t_mytype == 0) {
            if (t_back > 3) {
                bb_gamefunction.g_fnSetIntVar("app_background", 1);
            }
            c_myEngine.m_EngineVar.p_SaveVars(false);
        } else if (t_mytype == 1) {
            if (t_back != 10) {
                bb_gamefunction.g_fnSetIntVar("app_background", 10);
            }
            c_myEngine.m_EngineVar.p_SaveVars(false);
        }
        if (bb_gameconfig.g_GameSoccer != null) {
            bb_gameconfig.g_GameSoccer.p_OnResume();
        }
        c_TAppNews.m_fetch_current_news();
        return 0;
    }

    public final int p_OnRender() {
        bb_graphics.g_Cls(0.0f, 0.0f, 0.0f);
        // Until the engine renders, only the loader's start view is drawn; after that the draw
        // order is background, particles, background overlay, screen, then keyboard and alert, or
        // the loading screen while loading.
        if (bb_gameconfig.g_GameEngine.m_EngineRender) {
            bb_gamemanager.g__gameBG.p_OnRender();
            this.m_GameBackParticle.p_OnRender2(0, 0);
            bb_gamemanager.g__gameBG.p_OnRenderBG();
            this.m_CurrentScreen.p_OnRender();
            if (!this.m_IsLoading) {
                if (this.m_IsKeyboard) {
                    c_TGuiLib.m_CHARKEYBOARD.p_OnRender();
                }
                if (this.m_AlertEnabled) {
                    bb_gameconfig.g_GameAlert.p_OnRender();
                }
            } else if (this.m_LoadScreen != null) {
                this.m_LoadScreen.p_OnRender();
            }
        } else {
            bb_gameconfig.g_GameInitor.p_OnRenderStartView();
        }
        return 0;
    }

    /**
     * A back press goes to exactly one receiver: the visible alert first, then the open keyboard,
     * then the current screen.
     */
    public final int p_OnBack() {
        if (this.m_AlertEnabled) {
            bb_gameconfig.g_GameAlert.p_OnBackPressed();
        } else if (this.m_IsKeyboard) {
            c_TGuiLib.m_CHARKEYBOARD.p_OnBackPressed();
            c_myEngine.m_EngineTouch.p_ClearTouch(0);
        } else if (this.m_CurrentScreen != null) {
            this.m_CurrentScreen.p_OnBackPressed();
        }
        return 0;
    }

    /**
     * Pushes one alert for every key in the game_text list; all but the first end up in the queue
     * and appear one after another.
     */
    public final void p_DebugAllAlerts() {
        c_KeyEnumerator6 t_enumerator=bb_gameconfig.g_GameEngine.m_ResourceText.p_Get("game_text").m_TextList.p_Keys().p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            String t_key = t_enumerator.p_NextObject();
            p_PushAlert(t_key, (c_TGameScreen)null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        }
    }

    /**
     * This and the other keyboard openers call the same p_OnOpen with different mode values (2, 1,
     * -1 and 3) and do nothing while a keyboard is already open.
     */
    public final int p_OpenNamesKeyboard(String t_strvar, String t_title, c_TGameScreen t_screen, int t_maxchar, int t_instant, int t_streamline) {
        if (this.m_IsKeyboard) {
            return 0;
        }
        c_TGuiLib.m_CHARKEYBOARD.p_OnOpen(t_strvar, t_screen, t_maxchar, 2, t_instant, t_streamline, t_title);
        this.m_IsKeyboard = true;
        return 0;
    }

    public final int p_OpenNumberKeyboard(String t_strvar, String t_title, c_TGameScreen t_screen, int t_maxchar, int t_instant, int t_streamline) {
        if (this.m_IsKeyboard) {
            return 0;
        }
        c_TGuiLib.m_CHARKEYBOARD.p_OnOpen(t_strvar, t_screen, t_maxchar, 1, t_instant, t_streamline, t_title);
        this.m_IsKeyboard = true;
        return 0;
    }

    /**
     * With t_force true the keyboard is reopened with new arguments even if it is already open.
     */
    public final int p_OpenKeyboard(String t_strvar, String t_title, c_TGameScreen t_screen, int t_maxchar, int t_instant, int t_streamline, boolean t_force) {
        if (!this.m_IsKeyboard || t_force) {
            c_TGuiLib.m_CHARKEYBOARD.p_OnOpen(t_strvar, t_screen, t_maxchar, -1, t_instant, t_streamline, t_title);
            this.m_IsKeyboard = true;
        }
        return 0;
    }

    public final int p_OpenPromoKeyboard(String t_strvar, String t_title, c_TGameScreen t_screen, int t_maxchar, int t_instant, int t_streamline) {
        if (this.m_IsKeyboard) {
            return 0;
        }
        c_TGuiLib.m_CHARKEYBOARD.p_OnOpen(t_strvar, t_screen, t_maxchar, 3, t_instant, t_streamline, t_title);
        this.m_IsKeyboard = true;
        return 0;
    }

    /**
     * Always queues, even when no alert is visible; the entry is shown only after some other alert
     * closes.
     */
    public final void p_PushAlertNext(String t_text) {
        this.m_AlertNextList.p_AddLast12(new c_TAlertNext().m_TAlertNext_new("game_text", t_text, (c_TGameScreen)null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0), (c_TGameListener)null));
    }

    /**
     * Each registered handler whose pending request is this same object is notified; the checks
     * are independent, so a null request is ignored and a request shared by several handlers
     * notifies each.
     */
    public final void p_OnHttpRequestComplete(c_HttpRequest t_request) {
        if (t_request != null) {
            if (c_TUserListener.m_UserHandler != null && t_request == c_TUserListener.m_UserHandler.m_HttpReq) {
                c_TUserListener.m_UserHandler.p_OnResultReceived();
            }
            if (c_TCrediting.m_CreditHandler != null && t_request == c_TCrediting.m_CreditHandler.m_HttpReq) {
                c_TCrediting.m_CreditHandler.p_OnResultReceived();
            }
            if (c_TExportListener.m__Request != null && t_request == c_TExportListener.m__Request.m_HttpReq) {
                c_TExportListener.m__Request.p_OnResultReceived();
            }
            if (c_TImportEditor.m__ImportHandler != null && t_request == c_TImportEditor.m__ImportHandler.m_HttpReq) {
                c_TImportEditor.m__ImportHandler.p_OnResultReceived();
            }
        }
    }

    public final boolean p_HasAlert() {
        return this.m_AlertEnabled;
    }

    public final int p_OnAlertConfirm(int t_action, int t_linkval) {
        return 0;
    }
}
