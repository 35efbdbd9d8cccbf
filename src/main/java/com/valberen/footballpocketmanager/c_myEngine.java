/*
 * Runs app startup and per-frame timing as a numeric state machine that p_OnUpdate advances once
 * per frame. The constructor reads config.txt for version and localization entries, then creates
 * touch input, resources and the variable system, and sets audio volumes. Callers register
 * candidate resolutions with p_AddGameResolution and may attach a controller, a loader and forced
 * properties before updates run. State 0 waits for a nonzero device size, then picks the closest
 * registered resolution and its scale. Later states hand off to the controller callbacks and the
 * loader until state 7, where touch input is updated each frame. Word and text lists live in maps
 * keyed by list id, and lookups fall back to a preset.
 */
package com.valberen.footballpocketmanager;

class c_myEngine {
    static String m_VERSION;
    /**
     * Current step of the p_OnUpdate state machine; static, so every instance shares it. Codes
     * reached: 0, 2, 1, 4, 6, 7 on the normal path, plus 11/12 precache, 5 fade, and 8/9/10 scene
     * waits.
     */
    static int m_EngineState = 0;
    static c_myTouch m_EngineTouch = null;
    static c_myResource m_EngineResource = null;
    static c_mySoundManager m_EngineSound = null;
    static c_myVarsystem m_EngineVar = null;
    boolean m_EngineFastInit = false;
    static int m_AppDevice = 0;
    int m_AppDeltaFrameTarget = 0;
    /**
     * Timestamp of the last update in ms; m_AppTime2 is the same clock minus all time accumulated
     * in m_AppBreakTime while m_isAppBreak was set.
     */
    static int m_AppTime = 0;
    static int m_AppTime2 = 0;
    static int m_AppBreakTime = 0;
    /**
     * Milliseconds between the last two updates; m_AppSpeed is this in seconds, and m_AppDelta is
     * this in target frames.
     */
    static int m_AppCyklus = 0;
    static float m_AppSpeed = 0.0f;
    static float m_AppDelta = 0.0f;
    float m_AppDeltaFrameFactor = 0.0f;
    static int m_AppFps = 0;
    /**
     * Number of registered resolutions; m_SelectedScreen is a 1-based index into the size arrays.
     */
    int m_ScreenCounts = 0;
    int m_SelectedScreen = 0;
    static String m_ScreenSelector;
    int m_AppFpsTimer = 0;
    /**
     * Parallel width and height arrays, each grown by one per p_AddGameResolution call.
     */
    int[] m_ScreenSizeX = bb_std_lang.emptyIntArray;
    int[] m_ScreenSizeY = bb_std_lang.emptyIntArray;
    /**
     * Device pixel size; m_AppCalcX/Y hold the chosen design resolution that scales are computed
     * against.
     */
    static int m_ResX = 0;
    static int m_ResY = 0;
    static int m_AppCalcX = 0;
    static int m_AppCalcY = 0;
    /**
     * When non-empty, replaces m_ScreenSelector after the resolution pick in p_InitEngine.
     */
    String m_GameEngineForceSelector = "";
    String m_GameEngineResPraefix = "";
    static c_StringMap15 m_GFX;
    static c_StringMap15 m_ATLAS;
    static c_StringMap m_FONTLIST;
    static c_StringMap16 m_FONTS;
    static c_StringMap18 m_SFX;
    c_myEngineController m_EngineController = null;
    static c_myCountdown m_WaitTimer = null;
    c_StringMap12 m_ResourceWord = new c_StringMap12().m_StringMap_new();
    c_StringMap13 m_ResourceText = new c_StringMap13().m_StringMap_new();
    c_myGameLoader m_EngineLoader = null;
    int m_AppFpsCounter = 0;
    float m_ScreenScaleX = 0.0f;
    float m_ScreenScaleY = 0.0f;
    static float m_gScreenScaleX = 0.0f;
    static float m_gScreenScaleY = 0.0f;
    static boolean m_isAppBreak = false;
    boolean m_EngineRender = false;
    int m_AppPrecacheTimer = 0;
    c_myResourcePrecache m_AppPrecacheObject = null;
    /**
     * Selects the exit path from precache states 11/12: 1 checks m_isWaitImage, 2 checks the
     * controller and m_bWaitOut.
     */
    int m_WaitProcessType = 0;
    boolean m_isWaitImage = false;
    static float m_WaitImageAlpha = 0.0f;
    boolean m_bWaitOut = false;
    boolean m_isWaitImageRender = false;
    static boolean m_bSaveArea;

    /**
     * m_FONTLIST has no initializer in this class, so it must hold a map before this is called.
     */
    public static void m_AddFontSetting(String p_Element, String p_Id, int p_r, int p_g, int p_b) {
        m_FONTLIST.p_Add2(p_Element, new c_myFontSetting().m_myFontSetting_new(p_Id, p_r, p_g, p_b));
    }

    public final c_myEngine m_myEngine_new(String p_Folder, boolean p_BestRes, int p_DeltaFrame, boolean p_FastInit) {
        this.m_EngineFastInit = p_FastInit;
        this.m_AppDeltaFrameTarget = p_DeltaFrame;
        // Milliseconds per target frame, e.g. 60 gives 16.67, so a 33 ms cycle yields m_AppDelta
        // of about 2.0. A target of 0 makes this Infinity and m_AppDelta 0.
        this.m_AppDeltaFrameFactor = 1000.0f / ((float) this.m_AppDeltaFrameTarget);
        c_Config p_tConfig = bb_engine_configreader.g_LoadConfig(bb_app.g_LoadString(p_Folder + "/config.txt"));
        if (p_tConfig != null) {
            // Each version node overwrites m_VERSION, so the last one wins; a node without id
            // gives "1.0".
            c_List p_tNodes = p_tConfig.p_FindNodesByName("version");
            if (p_tNodes != null) {
                c_Enumerator2 p_Enum=p_tNodes.p_ObjectEnumerator();
                while(p_Enum.p_HasNext()){
                    c_ConfigNode p_T=p_Enum.p_NextObject();
                    m_VERSION = p_T.p_GetAttribute("id", "1.0");
                }
            }
            c_List p_tNode = p_tConfig.p_FindNodesByName("localization");
            if (p_tNode != null) {
                c_Enumerator2 p_Enum2=p_tNode.p_ObjectEnumerator();
                while(p_Enum2.p_HasNext()){
                    c_ConfigNode p_T2=p_Enum2.p_NextObject();
                    String p_tID = p_T2.p_GetAttribute("id", "");
                    String p_tPath = p_T2.p_GetAttribute("path", "");
                    boolean p_Default = bb_myengine.g_ConvertToBool(p_T2.p_GetAttribute("default", "false"), false);
                    // Only entries with both id and path are registered; if several are marked
                    // default, the last one becomes the default language.
                    if (p_tID.compareTo("") != 0 && p_tPath.compareTo("") != 0) {
                        bb_engine_language.g_LanguageList.p_Set2(p_tID, p_tPath);
                        if (p_Default) {
                            bb_engine_language.g_DefaultLanguage = p_tID;
                        }
                    }
                }
            }
        }
        this.m_EngineTouch = new c_myTouch().m_myTouch_new();
        this.m_EngineTouch.p_SetTouchUnit(2);
        // Runs only after the localization entries are in g_LanguageList.
        bb_engine_language.g_CheckDeviceLanguage();
        this.m_ScreenCounts = 0;
        this.m_SelectedScreen = 0;
        // Seeding the clocks here makes the first update measure elapsed time from construction.
        m_AppTime = bb_app.g_Millisecs();
        m_AppSpeed = 0.06f;
        this.m_AppFpsTimer = m_AppTime;
        this.m_EngineResource = new c_myResource().m_myResource_new();
        this.m_EngineResource.p_LoadAsset("default", 1.0f, true);
        this.m_EngineVar = new c_myVarsystem().m_myVarsystem_new();
        // Channels 0 to 4 all start at 0.7 volume.
        bb_audio.g_SetChannelVolume(0, 0.7f);
        bb_audio.g_SetChannelVolume(1, 0.7f);
        bb_audio.g_SetChannelVolume(2, 0.7f);
        bb_audio.g_SetChannelVolume(3, 0.7f);
        bb_audio.g_SetChannelVolume(4, 0.7f);
        return this;
    }

    /**
     * The order of registration fixes the 1-based selector number each resolution gets in
     * p_CalcBestResolution.
     */
    public final void p_AddGameResolution(int p_w, int p_h) {
        this.m_ScreenCounts += 1;
        this.m_ScreenSizeX = (int[])bb_std_lang.resize(this.m_ScreenSizeX, this.m_ScreenCounts, int.class);
        this.m_ScreenSizeY = (int[])bb_std_lang.resize(this.m_ScreenSizeY, this.m_ScreenCounts, int.class);
        this.m_ScreenSizeX[this.m_ScreenCounts - 1] = p_w;
        this.m_ScreenSizeY[this.m_ScreenCounts - 1] = p_h;
    }

    /**
     * Replaces an existing list only; an unknown id is left absent.
     */
    public final void p_ChangeWordList(String p_ListId, String p_Xml, String p_add) {
        if (this.m_ResourceWord.p_Contains2(p_ListId)) {
            this.m_ResourceWord.p_Remove3(p_ListId);
            c_myWordList p_tWordList = new c_myWordList().m_myWordList_new(p_Xml, p_add);
            this.m_ResourceWord.p_Add16(p_ListId, p_tWordList);
        }
    }

    /**
     * Adds a new list, or rebuilds it through p_ChangeWordList when the id already exists.
     */
    public final void p_LoadWordList(String p_ListId, String p_Xml, String p_add) {
        if (!this.m_ResourceWord.p_Contains2(p_ListId)) {
            c_myWordList p_tWordList = new c_myWordList().m_myWordList_new(p_Xml, p_add);
            this.m_ResourceWord.p_Add16(p_ListId, p_tWordList);
        } else {
            p_ChangeWordList(p_ListId, p_Xml, p_add);
        }
    }

    public final void p_ChangeTextList(String p_ListId, String p_Xml) {
        if (this.m_ResourceText.p_Contains2(p_ListId)) {
            this.m_ResourceText.p_Remove3(p_ListId);
            c_myTextList p_tTextList = new c_myTextList().m_myTextList_new(p_Xml);
            this.m_ResourceText.p_Add17(p_ListId, p_tTextList);
        }
    }

    public final void p_LoadTextList(String p_ListId, String p_Xml) {
        if (!this.m_ResourceText.p_Contains2(p_ListId)) {
            c_myTextList p_tTextList = new c_myTextList().m_myTextList_new(p_Xml);
            this.m_ResourceText.p_Add17(p_ListId, p_tTextList);
        } else {
            p_ChangeTextList(p_ListId, p_Xml);
        }
    }

    /**
     * A missing list returns p_preset; otherwise the list's own lookup decides, with the same
     * preset as fallback.
     */
    public final String p_GetWord(String p_ListId, String p_Id, String p_preset) {
        if (!this.m_ResourceWord.p_Contains2(p_ListId)) {
            return p_preset;
        }
        c_myWordList p_tList = this.m_ResourceWord.p_Get(p_ListId);
        return p_tList.p_GetWord2(p_Id, p_preset);
    }

    public final String p_GetTextPath(String p_ListId, String p_Id, String p_Type, String p_preset) {
        if (!this.m_ResourceText.p_Contains2(p_ListId)) {
            return p_preset;
        }
        c_myTextList p_tList = this.m_ResourceText.p_Get(p_ListId);
        return p_tList.p_GetPath(p_Id, p_Type, p_preset);
    }

    /**
     * Reads the device size. With m_bSaveArea set, 1125x2436 in either orientation marks
     * m_AppDevice as 1. A zero dimension returns false, so state 0 retries on the next frame.
     */
    public final boolean p_InitDevice() {
        m_ResX = bb_app.g_DeviceWidth();
        m_ResY = bb_app.g_DeviceHeight();
        if (m_bSaveArea) {
            if (m_ResX == 1125 && m_ResY == 2436) {
                m_AppDevice = 1;
            } else if (m_ResX == 2436 && m_ResY == 1125) {
                m_AppDevice = 1;
            }
        }
        if (m_ResX == 0 || m_ResY == 0) {
            return false;
        }
        m_AppCalcX = m_ResX;
        m_AppCalcY = m_ResY;
        return true;
    }

    /**
     * Picks the registered resolution whose width+height is closest to a target sum. The target is
     * the device sum, or 3234 landscape / 3297 portrait when m_AppDevice is 1. Example: device
     * 1280x720 (sum 2000) with 960x640 (d=400) and 1920x1080 (d=1000) picks the first, selector
     * "1". At least one resolution must be registered, or index 0 fails.
     */
    public final void p_CalcBestResolution() {
        // The best distance starts at the device sum, so a candidate wins only if it is strictly
        // closer than that. Otherwise the first entry stays selected.
        int tNaehesteZahl = (m_ResX + m_ResY) - 0;
        int tRatioNewY = 0;
        if (m_AppDevice == 1) {
            if (m_ResX > m_ResY) {
                tRatioNewY = 3234;
            } else {
                tRatioNewY = 3297;
            }
        } else {
            tRatioNewY = (m_ResX + m_ResY) - 0;
        }
        this.m_SelectedScreen = 1;
        int i = 0;
        int d = 0;
        m_AppCalcX = this.m_ScreenSizeX[0];
        m_AppCalcY = this.m_ScreenSizeY[0];
        while (i < this.m_ScreenCounts) {
            d = bb_math.g_Abs((this.m_ScreenSizeX[i] + this.m_ScreenSizeY[i]) - tRatioNewY);
            // An exact sum match stops the search at once; ties otherwise keep the earlier entry,
            // because the comparison is strict.
            if (d == 0) {
                this.m_SelectedScreen = i + 1;
                m_AppCalcX = this.m_ScreenSizeX[i];
                m_AppCalcY = this.m_ScreenSizeY[i];
                break;
            } else if (d < tNaehesteZahl) {
                this.m_SelectedScreen = i + 1;
                m_AppCalcX = this.m_ScreenSizeX[i];
                m_AppCalcY = this.m_ScreenSizeY[i];
                tNaehesteZahl = d;
            }
            i = i + 1;
        }
        m_ScreenSelector = String.valueOf(this.m_SelectedScreen);
        m_ScreenScaleX = ((float) m_ResX) / ((float) m_AppCalcX);
        m_ScreenScaleY = ((float) m_ResY) / ((float) m_AppCalcY);
        // Twice the summed left and right safe-area insets are subtracted before scaling. E.g.
        // width 2436 with insets 44+44 gives (2436-176)/AppCalcX.
        m_ScreenScaleX = ((float) (m_ResX - (bb_functions.g_UISafeAreaLeft() + bb_functions.g_UISafeAreaRight()) * 2)) / ((float) m_AppCalcX);
        m_ScreenScaleY = ((float) (m_ResY - (bb_functions.g_UISafeAreaTop() + bb_functions.g_UISafeAreaBottom()) * 2)) / ((float) m_AppCalcY);
        // Copied to static fields so other code can read the scale without an instance.
        m_gScreenScaleX = m_ScreenScaleX;
        m_gScreenScaleY = m_ScreenScaleY;
    }

    /**
     * The order matters: the resolution is computed before the controller's viewport hook runs,
     * and a forced selector overrides the computed one last.
     */
    public final void p_InitEngine() {
        p_CalcBestResolution();
        if (this.m_EngineController != null) {
            this.m_EngineController.p_OnViewPortInit();
        }
        if (this.m_GameEngineForceSelector.compareTo("") != 0) {
            m_ScreenSelector = this.m_GameEngineForceSelector;
        }
    }

    public final void p_OnUpdate() {
        int tTime3 = bb_app.g_Millisecs();
        m_AppCyklus = tTime3 - m_AppTime;
        m_AppTime = tTime3;
        m_AppSpeed = ((float) m_AppCyklus) / 1000.0f;
        m_AppDelta = ((float) m_AppCyklus) / this.m_AppDeltaFrameFactor;
        if (m_isAppBreak) {
            m_AppBreakTime += m_AppCyklus;
        }
        // Paused time is excluded, so m_AppTime2 stops advancing while m_isAppBreak holds.
        m_AppTime2 = tTime3 - m_AppBreakTime;
        // Once 1000 ms have passed, the frame count is published as m_AppFps and restarted; the
        // rollover frame itself is not counted.
        if (tTime3 - this.m_AppFpsTimer >= 1000) {
            m_AppFps = this.m_AppFpsCounter;
            this.m_AppFpsCounter = 0;
            this.m_AppFpsTimer = tTime3;
        } else {
            this.m_AppFpsCounter += 1;
        }
        if (c_myTimerObject.m_TimerSum > 0) {
            c_myTimerObject.m_UpdateAll();
        }
        if (m_EngineState == 0) {
            // Device ready moves to state 2. Fast init skips states 2 and 1 and starts loading
            // straight into state 4.
            if (p_InitDevice()) {
                m_EngineState = 2;
                p_InitEngine();
                if (this.m_EngineFastInit) {
                    this.m_EngineResource.p_StartLoadProcess();
                    m_EngineState = 4;
                    if (this.m_EngineLoader != null) {
                        this.m_EngineLoader.p_OnStart();
                    }
                }
            }
        } else if (m_EngineState == 2) {
            // State 2 stays until the controller's init callback returns -1; without a controller
            // it moves to 1 at once.
            if (this.m_EngineController != null) {
                if (this.m_EngineController.p_OnInitCallback() == -1) {
                    m_EngineState = 1;
                }
            } else {
                m_EngineState = 1;
            }
        } else if (m_EngineState == 1) {
            this.m_EngineResource.p_StartLoadProcess();
            m_EngineState = 4;
            if (this.m_EngineLoader != null) {
                this.m_EngineLoader.p_OnStart();
            }
        } else if (m_EngineState == 4) {
            // Rendering is off while loading. A loader result of -10 drives resource loading and
            // calls p_OnEngineCall when a step completes; 1 ends loading into state 6. Without a
            // loader, the error prints every frame and the state never changes.
            this.m_EngineRender = false;
            if (this.m_EngineLoader != null) {
                int tLoopRet = this.m_EngineLoader.p_OnUpdate2(10);
                if (tLoopRet == -10) {
                    if (this.m_EngineResource.p_UpdateLoading()) {
                        this.m_EngineLoader.p_OnEngineCall();
                    }
                } else if (tLoopRet == 1) {
                    m_EngineState = 6;
                }
            } else {
                bb_std_lang.print("ERROR! No Loader!");
            }
        } else if (m_EngineState == 11) {
            // Starts the precache pass if objects are queued. Otherwise it picks the wait fade
            // (state 5) or goes straight to state 6 by m_WaitProcessType; m_WaitTimer must be set
            // for the fade paths.
            if (c_myResource.m_ResourcePrecache.p_Count() > 0) {
                this.m_AppPrecacheTimer = bb_app.g_Millisecs();
                this.m_AppPrecacheObject = c_myResource.m_ResourcePrecache.p_First();
                m_EngineState = 12;
            } else if (this.m_WaitProcessType > 0) {
                if (this.m_WaitProcessType == 1) {
                    if (this.m_isWaitImage) {
                        m_WaitTimer.p_Restart();
                        m_EngineState = 5;
                    } else {
                        m_EngineState = 6;
                        this.m_EngineRender = true;
                    }
                } else if (this.m_WaitProcessType == 2) {
                    if (this.m_EngineController != null) {
                        if (this.m_bWaitOut) {
                            m_WaitTimer.p_Restart();
                            m_EngineState = 5;
                        } else {
                            m_EngineState = 6;
                        }
                    } else {
                        m_EngineState = 6;
                        this.m_EngineRender = true;
                    }
                }
            } else {
                m_EngineState = 6;
            }
        } else if (m_EngineState == 12) {
            // Each precache object stays current for at least 100 ms before removal, so three
            // queued objects take about 300 ms in total.
            if (this.m_AppPrecacheObject != null) {
                if (bb_app.g_Millisecs() - this.m_AppPrecacheTimer < 100) {
                    return;
                }
                c_myResource.m_ResourcePrecache.p_Remove7(this.m_AppPrecacheObject);
                this.m_AppPrecacheObject = null;
            }
            this.m_AppPrecacheTimer = bb_app.g_Millisecs();
            if (c_myResource.m_ResourcePrecache.p_Count() > 0) {
                this.m_AppPrecacheObject = c_myResource.m_ResourcePrecache.p_First();
            } else if (this.m_WaitProcessType > 0) {
                if (this.m_WaitProcessType == 1) {
                    if (this.m_isWaitImage) {
                        m_WaitTimer.p_Restart();
                        m_EngineState = 5;
                    } else {
                        m_EngineState = 6;
                        this.m_EngineRender = true;
                    }
                } else if (this.m_WaitProcessType == 2) {
                    if (this.m_EngineController != null) {
                        if (this.m_bWaitOut) {
                            m_WaitTimer.p_Restart();
                            m_EngineState = 5;
                        } else {
                            m_EngineState = 6;
                        }
                    } else {
                        m_EngineState = 6;
                        this.m_EngineRender = true;
                    }
                }
            } else {
                m_EngineState = 6;
            }
        } else if (m_EngineState == 6) {
            // The scene is marked ready and rendering is enabled only once the loading callback
            // returns -1, or at once without a controller.
            if (this.m_EngineController != null) {
                if (this.m_EngineController.p_OnLoadingCallback() == -1) {
                    m_EngineState = 7;
                    c_myScene.m_SetSceneReady();
                    this.m_EngineRender = true;
                }
            } else {
                m_EngineState = 7;
                c_myScene.m_SetSceneReady();
                this.m_EngineRender = true;
            }
        } else if (m_EngineState == 8) {
            if (c_myScene.m_isSceneReady()) {
                m_EngineState = 7;
            }
        } else if (m_EngineState == 9) {
            // State 9 waits for the scene, then state 10 restarts resource loading in state 4
            // without calling the loader's p_OnStart.
            if (c_myScene.m_isSceneReady()) {
                m_EngineState = 10;
            }
        } else if (m_EngineState == 10) {
            this.m_EngineResource.p_StartLoadProcess();
            m_EngineState = 4;
        } else if (m_EngineState == 5) {
            // The wait image fades as the timer runs, e.g. progress 0.25 gives alpha 0.75. On
            // completion touch is re-enabled and the flow continues at state 6.
            if (m_WaitTimer.p_isReady()) {
                m_WaitImageAlpha = 0.0f;
                this.m_isWaitImageRender = false;
                m_EngineState = 6;
                this.m_EngineRender = true;
                this.m_EngineTouch.p_EnableTouch();
            } else {
                m_WaitImageAlpha = 1.0f - m_WaitTimer.p_GetProgress();
            }
        } else if (m_EngineState == 7) {
            this.m_EngineTouch.p_OnUpdate();
        }
    }

    /**
     * Re-seeding the clocks keeps the suspended interval from counting as one long cycle on the
     * next update.
     */
    public final void p_OnResume() {
        m_AppTime = bb_app.g_Millisecs();
        m_AppSpeed = 0.06f;
        this.m_AppFpsTimer = m_AppTime;
    }

    public final c_myEngine m_myEngine_new2() {
        return this;
    }

    /**
     * The selector is only applied in p_InitEngine, so this must be called before state 0
     * completes.
     */
    public final void p_LoadEngineWithProperty(String p_ResPraefix, String p_ScreenSelector) {
        this.m_GameEngineForceSelector = p_ScreenSelector;
        this.m_GameEngineResPraefix = p_ResPraefix;
    }

    public final void p_SetEngineController(c_myEngineController p_Controller) {
        this.m_EngineController = p_Controller;
    }

    public final void p_SetEngineLoader(c_myGameLoader p_Loader) {
        this.m_EngineLoader = p_Loader;
    }
}
