/*
 * Runs the main overview screen of the manager game. p_OnCreate loads the GUI layout once.
 * p_OnStart, which p_OnRefresh also runs, rebuilds the menu buttons, the match display, the
 * manager table, the notice lights and either the rating prompt or the week calendar. p_OnUpdate
 * is polled every frame and routes input in a fixed order: an open sub-screen first, then the
 * shared standard menu, then this screen's own GUI; screen changes return p_QuitToScreen. Alert
 * answers reach p_OnAlertConfirm, which sets flags such as m__QuitGame that the next p_OnUpdate
 * consumes. The static m_NextHalfSeason flag is handled the same way.
 */
package com.valberen.footballpocketmanager;

/**
 * m_SubScreen, m_BackPressed, p_QuitToScreen, p_OpenSubScreen and p_ClearSubScreen come from
 * c_TGameScreen; this class only decides when to use them.
 */
class c_TMainView extends c_TGameScreen {
    /**
     * Built in p_OnCreate. Every other method dereferences it, so an instance made with the bare
     * constructor, without m_TMainView_new, fails on first use.
     */
    c_myGuiManager m__MainGui = null;
    /**
     * Set by alert button 15 and reset by p_OnStart. p_OnUpdate clears it and leaves for screen 1
     * on the next frame, so the switch happens outside the alert callback.
     */
    boolean m__QuitGame = false;
    /**
     * Millisecond stamp of the last shop image swap; p_OnUpdate flips the frame once 1250 ms have
     * passed since this value.
     */
    int m__MainTimer = 0;
    /**
     * Same as m__MainTimer, but for the support image blink; both are reset in p_OnStart.
     */
    int m__SupportTimer = 0;
    /**
     * Cached in p_OnStart so p_OnUpdate only animates the shop image when the shop group was
     * enabled.
     */
    boolean m__ShopEnabled = false;
    /**
     * Cached in p_OnStart so p_OnUpdate only toggles img_support when the support group was
     * enabled.
     */
    boolean m__SupportEnabled = false;
    /**
     * Set by p_OnStartWithValues when the first value is 199; p_OnStart clears it before pushing
     * the tutorial_start alert, so the alert fires once.
     */
    boolean m__InitTutorial = false;
    /**
     * Set by p_OnStartWithValues when the first value is 198; p_OnStart clears it and pushes
     * note_oldversion only if the game data reports it is old.
     */
    boolean m__CheckVersion = false;
    /**
     * One row per week column. Element 0 is the week number or -1; later elements are graphic
     * indexes or -99. p_OnCreateKWCalendar reads rows 0 to 3, so the list must hold at least four
     * rows.
     */
    int[][] m__TmpCalendarData = new int[][]{};
    /**
     * Set by alert button 10; the next p_OnUpdate clears it and switches to screen 13.
     */
    boolean m__QuitScreen = false;
    /**
     * Alternates between 0 and 1 to pick the image btn_shop0 or btn_shop1.
     */
    int m__ShopFrame = 0;
    /**
     * Starts at 1, so the first flip after 1250 ms hides img_support and the next one shows it
     * again.
     */
    int m__SupportFrame = 1;
    /**
     * Static, so the v55_error alert is pushed at most once per process, however often this screen
     * restarts.
     */
    static boolean m_V55_NotificationShown;
    /**
     * Static so m_OnHalfSeason can raise it without an instance; p_OnUpdate consumes it on the
     * next frame.
     */
    static boolean m_NextHalfSeason;
    /**
     * Static. p_OnStart stamps it with the current time only while it holds -1, and only in
     * full-version or pro mode; after that it is left as is.
     */
    static int m_GeschenkTimer;

    public c_TMainView() {
    }

    /**
     * Chains the base-screen init, then p_OnCreate, and returns this so creation and assignment
     * fit in one expression.
     */
    public final c_TMainView m_TMainView_new() {
        super.m_TGameScreen_new();
        this.p_OnCreate();
        return this;
    }

    /**
     * Loads mainview.xml against the shared graphics list and resizes it. Later code looks up
     * objects by name, such as calendar_day or btn_shop, so renamed XML objects break those
     * lookups silently.
     */
    public final int p_OnCreate() {
        this.m__MainGui = new c_myGuiManager().m_myGuiManager_new(3, "main/asset/gamegui/mainview.xml", c_TGameGraphic.m_GameGFX.m_gfxList, 0);
        this.m__MainGui.p_ResizeGuiOptimal(2, true);
        return 0;
    }

    /**
     * While a tutorial is active, back presses are dropped. Otherwise the flag is read by
     * p_OnUpdate, which forwards it to an open sub-screen or asks the game_quit question.
     */
    public final int p_OnBackPressed() {
        if (bb_gameconfig.g_GameTutorial == null) {
            m_BackPressed = true;
        }
        return 0;
    }

    /**
     * Reads the shirt colour and background colour as three-element arrays used in the order red,
     * green, blue. The background colour fills the team-name banner at full alpha. The shirt
     * colour becomes a prefix character in front of the underlined team name.
     */
    public final void p_UpdateTeamColor() {
        int[] arg_color = bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColor(false);
        int[] arg_color2 = bb_gameconfig.g_GameSoccer.m__gameData.p_GetBackgroundColor(false);
        this.m__MainGui.p_SetObjectColor("bg_teamname", arg_color2[0], arg_color2[1], arg_color2[2], 1.0f);
        this.m__MainGui.p_SetObjectValue("lbl_teamname", ((("<u>" + bb_textfunction.g_fnTrikotChar(arg_color[0], arg_color[1], arg_color[2])) + bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName()) + "</u>"));
    }

    /**
     * Copies the current in-game date into four labels and sets the action label to the main_goon
     * word. It always returns 0.
     */
    public final int p_UpdateView() {
        this.m__MainGui.p_SetObjectValue("calendar_weekday", bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsWord());
        this.m__MainGui.p_SetObjectValue("calendar_day", bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsString(0));
        this.m__MainGui.p_SetObjectValue("calendar_month", bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentMonthAsString(0));
        this.m__MainGui.p_SetObjectValue("calendar_year", bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentYearAsString());
        this.m__MainGui.p_SetObjectValue("calendar_action", bb_gamefunction.g_fnGetWord("main_goon", ""));
        return 0;
    }

    /**
     * Builds a three-column table, widths 12/132/336 summing to the 480-wide footer. Row 0 holds
     * the manager title with the gender image. Rows 1 to 4 hold the name and birthday labels and
     * values. Row 5 holds the score symbol and points formatted with two decimals plus " PTS". The
     * table goes to the shared standard menu, not to m__MainGui.
     */
    public final void p_OnCreateManagerDetail() {
        c_myTableStruct obj = new c_myTableStruct().m_myTableStruct_new(3, 6, 44, -1, 6, 1, new int[]{-1}, -1);
        obj.p_SetCellWidth(new int[]{12, 132, 336});
        obj.p_SetRowHeight(0, 48, 11);
        obj.p_AddImageTextCell(1, 0, -10, -10, 32, 32, "txtblack", 3, 8, bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerTitle(), bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerGenderImage(), 1, false);
        obj.p_AddTextCell(2, 1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_name", "") + ":", -1, 0, -1);
        obj.p_AddTextCell(2, 2, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerFullName(), -1, 0, -1);
        obj.p_AddTextCell(2, 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_birthday", "") + ":", -1, 0, -1);
        obj.p_AddTextCell(2, 4, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerBirthdayAsString("-"), -1, 0, -1);
        obj.p_AddImageCell(1, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_score"), 48, 48, -1, -1);
        obj.p_AddTextCell(2, 5, "txtblack", 3, 8, 1, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerPoints()) + " PTS", -1, 0, -1);
        obj.p_AddFooter(new int[]{480}, 80, 13, -1);
        c_TGuiLib.m_MenuStandard.p_EnableTable(obj, false, -82, 64, 2, 2);
    }

    /**
     * The store setting forces the shop on; otherwise it shows only when the app is not the full
     * version, so a free install always gets it.
     */
    public final boolean p_IsShopEnabled() {
        bb_std_lang.print("Is Shop Enabled?");
        if (bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingShowStore) {
            return true;
        }
        return !bb_inapp_store.g_appIsFullversion();
    }

    /**
     * A game-data setting; p_OnStart still hides the affiliate group during the tutorial or when
     * the language ID is not 1.
     */
    public final boolean p_IsAffiliateButtonEnabled() {
        return bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingAffiliate;
    }

    /**
     * The reverse order of p_IsShopEnabled: a free install always shows support, and a full
     * version shows it only when the setting is on.
     */
    public final boolean p_IsSupportEnabled() {
        if (!bb_inapp_store.g_appIsFullversion()) {
            return true;
        }
        return bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingShowSupport;
    }

    /**
     * Silently ignores values outside -1..2, ids outside 1..7, and all calls when the main
     * notice-help setting is off. Value -1 maps to light_not; 0 to 2 map to light_0 to light_2.
     * Example: id 4, value 2 sets infolight_4 to light_2.
     */
    public final void p_UpdateLight(int arg_id, int arg_value) {
        if (arg_value < -1 || arg_value > 2) {
            return;
        }
        if (arg_id < 1 || arg_id > 7) {
            return;
        }
        if (!bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingMainNoticeHelp) {
            return;
        }
        if (arg_value == -1) {
            this.m__MainGui.p_SetObjectImage("infolight_" + String.valueOf(arg_id), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("light_not"), -1);
            return;
        }
        this.m__MainGui.p_SetObjectImage("infolight_" + String.valueOf(arg_id), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("light_" + String.valueOf(arg_value)), -1);
    }

    /**
     * Notices are cleared first so badges from an earlier start do not linger. Eight values are
     * gathered. The first seven drive lights 1 to 7 in order; the eighth, the second contract
     * check, only feeds the badge rules. Badges are added only outside the tutorial and when the
     * notice-help setting is on.
     */
    public final void p_OnUpdateLights() {
        c_TGuiLib.m_MenuStandard.p_DisableAllNotice();
        int[] arg_arr = new int[]{bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnCheckTeamWithLight(), bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnCheckTeamContractWithLight(), bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_OnCheckTrainingWithLight(), bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_OnCheckYouthWithLight(), bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorLight(), bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountAsLight(), bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetFanshopLight(), bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnCheckContracts2()};
        p_UpdateLight(1, arg_arr[0]);
        p_UpdateLight(2, arg_arr[1]);
        p_UpdateLight(3, arg_arr[2]);
        p_UpdateLight(4, arg_arr[3]);
        p_UpdateLight(5, arg_arr[4]);
        p_UpdateLight(6, arg_arr[5]);
        p_UpdateLight(7, arg_arr[6]);
        if (bb_gameconfig.g_GameTutorial == null && bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingShowNoticeHelp) {
            // Button 0 is flagged when the team light or training light is 2, or when the second
            // contract check returns -1 while the calendar month is 6.
            if (arg_arr[0] == 2 || arg_arr[2] == 2 || (arg_arr[7] == -1 && bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 6)) {
                c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(0);
            }
            // Button 3 is flagged when the sponsor or fan-shop light is 2, or when valid sponsor
            // offers exist and the sponsor light is above 0; a -1 or 0 light suppresses the offer
            // case.
            if (arg_arr[4] == 2 || arg_arr[6] == 2 || (bb_gameconfig.g_GameSoccer.m__Sponsor.p_CountValidSponsorOffer(3) > 0 && arg_arr[4] > 0)) {
                c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(3);
            }
            if (bb_gameconfig.g_GameSoccer.m__Transfer.p_HasNewPlayer()) {
                c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(1);
            }
            if (bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_HasTrouble() || bb_gameconfig.g_GameSoccer.m__Stadium.p_HasTrouble()) {
                c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(2);
            }
        }
    }

    /**
     * Builds the rating prompt. Two quote rows are followed by yes and no edit fields that report
     * table values 120 and 121, and the header button reports 130. p_OnUpdate handles all three
     * through table event 6. The background and table sit at 482,144, the same spot the week
     * calendar uses, so only one of them is built per start.
     */
    public final void p_OnCreateRatingView() {
        c_myTableStruct obj = new c_myTableStruct().m_myTableStruct_new(3, 5, 44, -1, 5, -1, new int[]{-1}, -1);
        obj.p_SetCellWidth(new int[]{26, 200, 26});
        obj.p_AddHeader(new int[]{12, 200, 40}, 44, 14, -1);
        obj.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_helpus", ""), -1, 0);
        obj.p_AddButtonCellToHeader(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("img_clearall"), 130, 32, 32, 0.0f, null, 0, -1);
        obj.p_AddTextCell(1, 0, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_quote1_a", ""), -1, 0, -1);
        obj.p_AddTextCell(1, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_quote1_b", ""), -1, 0, -1);
        obj.p_SetRowHeight(2, 64, -1);
        obj.p_SetRowHeight(3, 16, -1);
        obj.p_SetRowHeight(4, 64, -1);
        obj.p_AddEditField(0, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_3"), null, 120, 8, 16, 2, 8);
        obj.p_AddTextCell(0, 2, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_yes", ""), 2, 0, -1);
        obj.p_AddEditField(0, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_4"), null, 121, 8, 16, 2, 8);
        obj.p_AddTextCell(0, 4, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_no", ""), 2, 0, -1);
        c_TGuiLib.m_MenuStandard.p_EnableBackground(480 + 2, 128 + 16, 252, 276, 2, 225, 225, 225);
        c_TGuiLib.m_MenuStandard.p_EnableTable2(obj, 482, 144, 0);
    }

    /**
     * Fills calendar_table in m__MainGui. The seven columns alternate: columns 0, 2, 4 and 6 are
     * weeks 0 to 3, and the 4-pixel columns 1, 3 and 5 hold separator images. Row 0 is the label,
     * row 1 the two-digit week number, rows 2 to 5 the appointment images, and row 6 the "open"
     * caption.
     */
    public final void p_OnCreateKWCalendar() {
        this.m__MainGui.p_EnableObjectGroup(10, false);
        this.m__TmpCalendarData = bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCalendarList();
        c_TGuiLib.m_MenuStandard.p_EnableBackground(480 + 2, 128 + 16, 252, 268, 2, 220, 220, 220);
        c_myTableStruct d_Table = new c_myTableStruct().m_myTableStruct_new(7, 7, 44, -1, 7, 3, new int[]{-1}, -1);
        d_Table.p_SetCellWidth(new int[]{60, 4, 60, 4, 60, 4, 60});
        d_Table.p_SetRowHeight(0, 24, -1);
        d_Table.p_SetRowHeight(1, 24, -1);
        d_Table.p_SetColor(2, 0);
        d_Table.p_SetColor(3, 0);
        d_Table.p_SetColor(4, 0);
        d_Table.p_SetColor(5, 0);
        // A week whose element 0 is -1 gets dashes in both header rows, but its images are still
        // placed by the later loop. Language ID 1 gets the label "KW", any other language "CW".
        for (int i = 0; i <= 3; i++) {
            if (this.m__TmpCalendarData[i][0] != -1) {
                if (bb_engine_language.g_CurrentLanguageID == 1) {
                    d_Table.p_AddTextCell(i * 2, 0, "txtblack", 3, 8, 2, 2, "KW", -1, 0, -1);
                } else {
                    d_Table.p_AddTextCell(i * 2, 0, "txtblack", 3, 8, 2, 2, "CW", -1, 0, -1);
                }
                d_Table.p_AddTextCell(i * 2, 1, "txtblack", 3, 8, 2, 2, bb_engine_calendar.g_fnNumberToText(this.m__TmpCalendarData[i][0], 2), -1, 0, -1);
            } else {
                d_Table.p_AddTextCell(i * 2, 0, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
                d_Table.p_AddTextCell(i * 2, 1, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
            }
        }
        d_Table.p_AddImageCell(1, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_24_trenner"), -1, -1, -1, -1);
        d_Table.p_AddImageCell(3, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_24_trenner"), -1, -1, -1, -1);
        d_Table.p_AddImageCell(5, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_24_trenner"), -1, -1, -1, -1);
        d_Table.p_AddImageCell(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_24_trenner"), -1, -1, -1, -1);
        d_Table.p_AddImageCell(3, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_24_trenner"), -1, -1, -1, -1);
        d_Table.p_AddImageCell(5, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_24_trenner"), -1, -1, -1, -1);
        for (int i2 = 2; i2 <= 5; i2++) {
            d_Table.p_AddImageCell(1, i2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"), -1, -1, -1, -1);
            d_Table.p_AddImageCell(3, i2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"), -1, -1, -1, -1);
            d_Table.p_AddImageCell(5, i2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"), -1, -1, -1, -1);
        }
        // Element j+1 of a week row goes to table row j+2. Example: a row {23, 5, -99} in week
        // slot 1 fills column 2: image 5 in row 2 and the season-end symbol in row 3. Values other
        // than -99 index m_gfxImage directly, so they must be valid indexes into it.
        for (int i3 = 0; i3 <= 3; i3++) {
            if (bb_std_lang.length(this.m__TmpCalendarData[i3]) > 1) {
                int i4 = 0;
                while (i4 <= bb_std_lang.length(this.m__TmpCalendarData[i3]) - 2) {
                    // -99 marks the end of the season in the calendar list
                    if (this.m__TmpCalendarData[i3][i4 + 1] == -99) {
                        d_Table.p_AddImageCell(i3 * 2, i4 + 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_seasonend"), -1, -1, -1, -1);
                    } else {
                        d_Table.p_AddImageCell(i3 * 2, i4 + 2, c_TGameGraphic.m_GameGFX.m_gfxList.m_gfxImage[this.m__TmpCalendarData[i3][i4 + 1]], -1, -1, -1, -1);
                    }
                    i4++;
                }
            }
        }
        // The caption spans six columns from column 0, across the whole table width.
        d_Table.p_AddTextCell(0, 6, "txtblack", 3, 8, 2, 2, "- " + bb_gamefunction.g_fnGetWord("str_open", "") + " -", 6, 0, -1);
        this.m__MainGui.p_SetObjectTable("calendar_table", d_Table);
    }

    /**
     * Rebuilds the whole screen each time it becomes active. The tutorial state is read once into
     * a local and reused for every visibility rule below.
     */
    public final void p_OnStart() {
        boolean bi_IsTutorialActive = bb_gameconfig.g_GameTutorial != null;
        // Clears the back flag and quit flag, and removes leftover table, background and touches
        // from the shared menu, so re-entering does not replay input or show stale content.
        m_BackPressed = false;
        this.m__QuitGame = false;
        c_TGuiLib.m_MenuStandard.p_DisableTable();
        c_TGuiLib.m_MenuStandard.p_DisableBackground();
        c_myEngine.m_EngineTouch.p_ClearTouch(0);
        bb_analytic.g_analyticSetScreen("Game Overview");
        bb_scoresystem.g_appUpdateScores();
        // A team engagement of 6 is always reset to 5 on entry, so this screen never leaves the
        // formation at 6.
        if (bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.m_fTeamEngagement == 6) {
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.m_fTeamEngagement = 5;
        }
        // Both blink timers restart here, so the first shop and support flips come 1250 ms after
        // entry.
        this.m__MainTimer = bb_app.g_Millisecs();
        this.m__SupportTimer = bb_app.g_Millisecs();
        c_TGuiLib.m_MenuStandard.p_EnableButton(0, "sym_team", "title_main0", bb_gamefunction.g_fnGetWord("str_tooltip_main1", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(1, "sym_transfer", "title_main1", bb_gamefunction.g_fnGetWord("str_tooltip_main2", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(2, "sym_stadium", "title_main2", bb_gamefunction.g_fnGetWord("str_tooltip_main3", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(3, "sym_finance", "title_main3", bb_gamefunction.g_fnGetWord("str_tooltip_main4", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(4, "sym_table", "title_main4", bb_gamefunction.g_fnGetWord("str_tooltip_main5", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(5, "sym_option", "title_main5", bb_gamefunction.g_fnGetWord("str_tooltip_main6", ""), "");
        // The support button image is chosen by language: _de for language ID 1, _en for every
        // other language.
        if (bb_engine_language.g_GetCurrentLanguageID() == 1) {
            this.m__MainGui.p_SetObjectImage("btn_support", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_support_de"), -1);
        } else {
            this.m__MainGui.p_SetObjectImage("btn_support", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_support_en"), -1);
        }
        this.m__MainGui.p_EnableObjectGroup(1, false);
        c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(424 + 424, 160);
        this.m__MainGui.p_SetObjectImage("manager_img", c_TManagerPortrait.m_GetManagerPortrait(bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPortrait, bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerGender), -1);
        this.m__MainGui.p_SetObjectValue("lbl_save", bb_gamefunction.g_fnGetWord("str_save", ""));
        // These are all disabled first, then the share pair is re-enabled and the product store is
        // shown only for language 1; the highscore pair stays hidden.
        this.m__MainGui.p_DisableObject("btn_productstore");
        this.m__MainGui.p_DisableObject("img_productstore");
        this.m__MainGui.p_DisableObject("btn_highscore");
        this.m__MainGui.p_DisableObject("img_highscore");
        this.m__MainGui.p_DisableObject("btn_sharegame2");
        this.m__MainGui.p_DisableObject("img_sharegame");
        this.m__MainGui.p_EnableObject("btn_sharegame2");
        this.m__MainGui.p_EnableObject("img_sharegame");
        this.m__MainGui.p_SetObjectImage("img_sharegame", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("image_share"), -1);
        if (bb_engine_language.g_GetCurrentLanguageID() == 1) {
            this.m__MainGui.p_EnableObject("btn_productstore");
            this.m__MainGui.p_EnableObject("img_productstore");
        }
        p_UpdateTeamColor();
        // p_IsMatchDay returns -1 on a free day, otherwise an event index. The event type picks
        // the headline. Type 1 shows the zero-based matchday plus one, so 0 becomes "1. ". Type 2
        // shows the cup, using the free-time word when the opponent name is empty. Type 5 shows a
        // friendly. Any other type leaves the display unchanged.
        c_myDate d_Today = bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday();
        int i_IsMatchDay = bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(d_Today, -1);
        if (i_IsMatchDay != -1) {
            int i_Championship = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEventType(i_IsMatchDay);
            if (i_Championship == 1) {
                c_TGuiLib.m_MenuStandard.p_EnableDisplay(String.valueOf(bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(i_IsMatchDay).m_eventCurrentMatchDay + 1) + ". " + bb_gamefunction.g_fnGetWord("str_matchday", ""), bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetEnemyForPlayer(i_IsMatchDay, -1));
            } else if (i_Championship == 2) {
                String s_EnemyForPlayer2 = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetEnemyForPlayer(i_IsMatchDay, -1);
                if (s_EnemyForPlayer2.compareTo("") == 0) {
                    s_EnemyForPlayer2 = bb_gamefunction.g_fnGetWord("str_freetime", "");
                }
                c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_cup", ""), s_EnemyForPlayer2);
            } else if (i_Championship == 5) {
                String s_Subname = "";
                // For friendlies the opponent comes from today's type-4 appointment, looked up by
                // the date ID. Without such an appointment the subtitle stays empty.
                int i_ConvertDateToID2 = c_TGameCalendar.m_ConvertDateToID2(d_Today);
                if (bb_gameconfig.g_GameSoccer.m__Calendar.m_AppointmentCalendar.p_Contains(i_ConvertDateToID2)) {
                    c_TAppointment d_Appointment = bb_gameconfig.g_GameSoccer.m__Calendar.m_AppointmentCalendar.p_Get2(i_ConvertDateToID2).p_GetAppointment(4);
                    if (d_Appointment != null) {
                        s_Subname = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(d_Appointment.m_aValue);
                        // source 120 marks a home game
                        s_Subname = d_Appointment.m_aSource == 120 ? s_Subname + " (H)" : s_Subname + " (A)";
                    }
                }
                c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_friendshipgame", ""), s_Subname);
            }
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.p_IsSeasonEnd()) {
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_seasonend", ""), "");
        } else {
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_freetime", ""), bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetTimeToNextMatch(), "-"));
        }
        // The daily team check runs with today's match-day index, or -1, before the labels and
        // tables are filled.
        bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnDailyCheck(i_IsMatchDay, false);
        p_UpdateView();
        p_OnCreateManagerDetail();
        // The tutorial hides the shop and support groups no matter what the settings say. The
        // cached flags make p_OnUpdate skip their blink animation.
        if (!p_IsShopEnabled() || bi_IsTutorialActive) {
            this.m__MainGui.p_DisableObjectGroup(80);
            this.m__ShopEnabled = false;
        } else {
            this.m__MainGui.p_EnableObjectGroup(80, false);
            this.m__ShopEnabled = true;
        }
        // The affiliate group needs the setting, no tutorial and language ID 1. When shown, it
        // reuses img_productstore with the gift symbol.
        if (!p_IsAffiliateButtonEnabled() || bi_IsTutorialActive || bb_engine_language.g_GetCurrentLanguageID() != 1) {
            this.m__MainGui.p_DisableObjectGroup(102);
        } else {
            this.m__MainGui.p_EnableObjectGroup(102, false);
            this.m__MainGui.p_SetObjectImage("img_productstore", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_geschenk"), -1);
        }
        if (bb_engine_language.g_CurrentLanguageID != 1 || !(bb_gamefunction.g_fnIsAppDateEvent() == 2 && !bi_IsTutorialActive)) {
            this.m__MainGui.p_DisableObjectGroup(103);
        } else {
            this.m__MainGui.p_EnableObjectGroup(103, false);
            this.m__MainGui.p_DisableObjectGroup(102);
            this.m__MainGui.p_DisableObjectGroup(103);
        }
        if (bi_IsTutorialActive) {
            this.m__MainGui.p_DisableObjectGroup(83);
        } else {
            this.m__MainGui.p_EnableObjectGroup(83, false);
        }
        if (!p_IsSupportEnabled() || bi_IsTutorialActive) {
            this.m__MainGui.p_DisableObjectGroup(81);
            this.m__SupportEnabled = false;
        } else {
            this.m__MainGui.p_EnableObjectGroup(81, false);
            this.m__SupportEnabled = true;
        }
        // When the autosaver asks for it, the game is saved and the saver opens as a sub-screen.
        // From then on p_OnUpdate routes input to that sub-screen until it returns a non-zero
        // result.
        if (bb_gameconfig.g_GameSoccer.p_GetAutosaver().p_ShouldGameSave()) {
            c_TGameSaver.m_SaveGame(false);
            p_OpenSubScreen2(c_TGameSaver.m_Get());
        }
        if (this.m__InitTutorial) {
            this.m__InitTutorial = false;
            bb_gameconfig.g_GameHandler.p_PushAlert("tutorial_start", this, new String[]{"%name%", "%game%"}, new String[]{bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerFirstname, bb_gamefunction.g_fnGetGameName()});
        }
        if (this.m__CheckVersion) {
            this.m__CheckVersion = false;
            if (bb_gameconfig.g_GameSoccer.m__gameData.p_IsOld()) {
                bb_gameconfig.g_GameHandler.p_PushAlert("note_oldversion", null, bb_std_lang.emptyStringArray, bb_std_lang.emptyStringArray);
            }
        }
        if (bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingMainNoticeHelp) {
            this.m__MainGui.p_EnableObjectGroup(11, false);
        } else {
            this.m__MainGui.p_DisableObjectGroup(11);
        }
        p_OnUpdateLights();
        // The rating prompt and the week calendar share one area, so the calendar is built only
        // when no opinion is being asked. p_OnRemoveRatingView builds it later.
        if (bb_gamerating.g_fnIsOpinionEnabled()) {
            p_OnCreateRatingView();
        } else {
            p_OnCreateKWCalendar();
        }
        // The union can be null, which is checked before asking for missing cups.
        if (bb_gameconfig.g_GameSoccer.m__gameUnion != null) {
            if (!bb_gameconfig.g_GameSoccer.m__gameUnion.p_HasAllCups() && !m_V55_NotificationShown) {
                bb_gameconfig.g_GameHandler.p_PushAlert("v55_error", null, bb_std_lang.emptyStringArray, bb_std_lang.emptyStringArray);
                m_V55_NotificationShown = true;
            }
        }
        if (bb_inapp_store.g_appIsFullversion() || bb_inapp_store.g_appIsProMode()) {
            if (m_GeschenkTimer == -1) {
                m_GeschenkTimer = bb_app.g_Millisecs();
            } else {
                bb_app.g_Millisecs();
            }
        }
        // The tutorial hook runs last, so it sees the fully built screen.
        if (bb_gameconfig.g_GameTutorial != null) {
            bb_gameconfig.g_GameTutorial.p_OnStartView();
        }
    }

    /**
     * Only the first value is read: 199 requests the tutorial alert and 198 the version check.
     * Empty arrays and other values change nothing. The flags take effect at the next p_OnStart.
     */
    public final int p_OnStartWithValues(int[] arg_values, boolean arg_playSound) {
        if (bb_std_lang.length(arg_values) > 0) {
            if (arg_values[0] == 199) {
                this.m__InitTutorial = true;
            } else if (arg_values[0] == 198) {
                this.m__CheckVersion = true;
            }
        }
        return 0;
    }

    /**
     * Called after the like, dislike and close actions of the rating view. It removes the prompt,
     * drops pending touches so the same tap does not hit the new content, records the decline, and
     * builds the week calendar in the freed area.
     */
    public final void p_OnRemoveRatingView() {
        c_TGuiLib.m_MenuStandard.p_DisableBackground();
        c_TGuiLib.m_MenuStandard.p_DisableTable2();
        c_myEngine.m_EngineTouch.p_ClearTouch(0);
        bb_gamerating.g_fnDeclineOpinion();
        p_OnCreateKWCalendar();
    }

    /**
     * Returns true only when no lend player is pending. Otherwise it returns false, so
     * p_OnCheckBeforeMatch stops, and each calendar press handles at most one player. When details
     * exist, the player is updated and contract sub-screen 26 opens with details[3] and
     * details[2]. Empty details return false without opening anything.
     */
    public final boolean p_OnCheckLendContract() {
        int i_GetNextLendPlayer = c_TGameData.m_GetNextLendPlayer();
        int[] i_LendPlayerDetails = new int[0];
        if (i_GetNextLendPlayer != -1) {
            i_LendPlayerDetails = c_TGameData.m_GetPlayerBorrowedDetails(i_GetNextLendPlayer);
            if (i_LendPlayerDetails.length != 0) {
                c_TTeam.m_OnUpdateLendPlayer(i_GetNextLendPlayer);
                p_OpenSubScreen(26, c_TSubViewContract.m_OpenContractSellLendPlayer(i_GetNextLendPlayer, i_LendPlayerDetails[3], i_LendPlayerDetails[2]));
            }
            return false;
        }
        return true;
    }

    /**
     * Same pattern as p_OnCheckLendContract for borrowed players. The offered amount is details[2]
     * scaled by a random factor between 0.78 and 0.82 and truncated; for example 100000 at 0.8
     * gives 80000.
     */
    public final boolean p_OnCheckBorrowedContract() {
        int i_GetNextBorrowedPlayer = c_TGameData.m_GetNextBorrowedPlayer();
        int[] i_BorrowedPlayerDetails = new int[0];
        if (i_GetNextBorrowedPlayer != -1) {
            i_BorrowedPlayerDetails = c_TGameData.m_GetPlayerBorrowedDetails(i_GetNextBorrowedPlayer);
            if (i_BorrowedPlayerDetails.length != 0) {
                p_OpenSubScreen(26, c_TSubViewContract.m_OpenContractWithNewPlayer(i_GetNextBorrowedPlayer, i_BorrowedPlayerDetails[1], (int) ((float) i_BorrowedPlayerDetails[2] * bb_random.g_Rnd2(0.78f, 0.82f)), false, true));
            }
            return false;
        }
        return true;
    }

    /**
     * At season end, pending lend and borrowed contracts are handled first, one per press, before
     * the ask_seasonend alert. On a match day the team check decides: 1 moves to screen 13, -1
     * warns about missing players, and any other value stays here. On a free day it moves straight
     * to screen 13.
     */
    public final int p_OnCheckBeforeMatch() {
        if (bb_gameconfig.g_GameSoccer.m__Calendar.p_IsSeasonEnd()) {
            if (!p_OnCheckLendContract()) {
                return 0;
            }
            if (!p_OnCheckBorrowedContract()) {
                return 0;
            }
            bb_gameconfig.g_GameHandler.p_PushAlert("ask_seasonend", this, bb_std_lang.emptyStringArray, bb_std_lang.emptyStringArray);
            return 0;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(), -1) != -1) {
            int i_OnCheckBeforeMatch = bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnCheckBeforeMatch();
            if (i_OnCheckBeforeMatch == 1) {
                return p_QuitToScreen(13, -1);
            }
            if (i_OnCheckBeforeMatch == -1) {
                bb_gameconfig.g_GameHandler.p_PushAlert("team_missingplayer", null, bb_std_lang.emptyStringArray, bb_std_lang.emptyStringArray);
            }
            return 0;
        } else {
            return p_QuitToScreen(13, -1);
        }
    }

    public final void p_OnPushFacebook() {
        bb_socialmedia.g_OpenFacebookSite();
    }

    public final void p_OnClickHighscore() {
        bb_scoresystem.g_appScoreOpenLeaderboard(-1);
    }

    /**
     * The order matters. One-shot flags come first, then the season-end check, then an open
     * sub-screen, which takes all input. Only without a sub-screen do the shared menu and
     * m__MainGui get updated.
     */
    public final int p_OnUpdate() {
        if (m_NextHalfSeason) {
            m_NextHalfSeason = false;
            // The quick-rating question is asked at most once in total. The appquickrating flag is
            // stored and saved before asking, and nothing is asked once the app is marked as
            // rated.
            if (!c_myEngine.m_EngineVar.p_GetBoolVar("apprated", false) && !c_myEngine.m_EngineVar.p_GetBoolVar("appquickrating", false)) {
                c_myEngine.m_EngineVar.p_SetVar("appquickrating", true);
                c_myEngine.m_EngineVar.p_SaveVars(false);
                bb_gamerating.g_fnAskOpinion2(this);
            }
        }
        if (this.m__QuitGame) {
            this.m__QuitGame = false;
            return p_QuitToScreen(1, -1);
        }
        if (this.m__QuitScreen) {
            this.m__QuitScreen = false;
            return p_QuitToScreen(13, -1);
        }
        // At season end, screen 13 is refreshed before this screen leaves for the newspaper
        // started with value 4.
        if (bb_gameconfig.g_GameSoccer.m__Organizer.p_HasSeasonEnd(true)) {
            c_TGuiLib.m_GetScreen(13).p_OnRefresh();
            return p_QuitToScreen(c_TNewspaperView.m_OnStartNewspaper(new int[]{4}, 10), -1);
        }
        // The sub-screen gets the back press and its own update. This screen closes it once it
        // returns non-zero, handling the result by sub-screen ID.
        if (this.m_SubScreen != null) {
            if (m_BackPressed) {
                m_BackPressed = false;
                this.m_SubScreen.p_OnBackPressed();
            }
            int i_OnUpdate2 = this.m_SubScreen.p_OnUpdate();
            if (i_OnUpdate2 != 0) {
                int i_GetScreenID = this.m_SubScreen.p_GetScreenID();
                // Sub-screen 155 results: 1 opens the leaderboard and 2 the achievements; any
                // non-zero result closes it.
                if (i_GetScreenID == 155) {
                    if (i_OnUpdate2 == 1) {
                        bb_scoresystem.g_appScoreOpenLeaderboard(-1);
                    } else if (i_OnUpdate2 == 2) {
                        bb_scoresystem.g_appScoreOpenAchievement();
                    }
                    p_ClearSubScreen();
                } else if (i_GetScreenID == 105) {
                    p_ClearSubScreen();
                } else if (i_GetScreenID != 310) {
                    if (i_OnUpdate2 == -99) {
                        p_ClearSubScreen();
                        return p_QuitToScreen(20, -1);
                    }
                    p_ClearSubScreen();
                    p_UpdateTeamColor();
                } else if (i_OnUpdate2 > 1000) {
                    p_ClearSubScreen();
                    // the portrait screen returns the chosen portrait offset by 1010
                    int i_ManagerID = i_OnUpdate2 - 1010;
                    if (i_ManagerID > 0) {
                        bb_gameconfig.g_GameSoccer.m__gameData.p_SetManagerPortrait(i_ManagerID);
                        this.m__MainGui.p_SetObjectImage("manager_img", c_TManagerPortrait.m_GetManagerPortrait(bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPortrait, bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerGender), -1);
                    }
                } else if (i_OnUpdate2 == -99) {
                    p_ClearSubScreen();
                }
            }
            return 0;
        }
        // Without a sub-screen, back asks the game_quit question; the answer arrives in
        // p_OnAlertConfirm.
        if (m_BackPressed) {
            m_BackPressed = false;
            bb_gameconfig.g_GameHandler.p_PushAlert("game_quit", this, bb_std_lang.emptyStringArray, bb_std_lang.emptyStringArray);
        }
        // Touches are mapped into the shared menu GUI coordinates before the menu and m__MainGui
        // read them.
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
        if (this.m__ShopEnabled) {
            // Each 1250 ms the frame flips between 0 and 1. For example, frame 0 becomes 1 and
            // shows btn_shop1.
            if (bb_app.g_Millisecs() - this.m__MainTimer >= 1250) {
                this.m__MainTimer = bb_app.g_Millisecs();
                this.m__ShopFrame = 1 - this.m__ShopFrame;
                this.m__MainGui.p_SetObjectImage("img_shop", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_shop" + String.valueOf(this.m__ShopFrame)), -1);
            }
        }
        if (this.m__SupportEnabled) {
            if (bb_app.g_Millisecs() - this.m__SupportTimer >= 1250) {
                this.m__SupportTimer = bb_app.g_Millisecs();
                this.m__SupportFrame = 1 - this.m__SupportFrame;
                if (this.m__SupportFrame == 1) {
                    this.m__MainGui.p_EnableObject("img_support");
                } else {
                    this.m__MainGui.p_DisableObject("img_support");
                }
            }
        }
        // Menu result 5 repeats the tutorial message, 1 is a radio button choice, 2 a bottom
        // button and 3 a table event. Radio states 1 to 6 each map to a different screen.
        int i_OnUpdate = c_TGuiLib.m_MenuStandard.p_OnUpdate();
        if (i_OnUpdate == 5) {
            if (bb_gameconfig.g_GameTutorial != null) {
                bb_gameconfig.g_GameTutorial.p_RepeatMessage();
            }
        } else if (i_OnUpdate == 1) {
            int i_GetRadioButtonState = c_TGuiLib.m_MenuStandard.p_GetRadioButtonState();
            if (i_GetRadioButtonState == 1) {
                return p_QuitToScreen(11, -1);
            }
            if (i_GetRadioButtonState == 2) {
                return p_QuitToScreen(16, -1);
            }
            if (i_GetRadioButtonState == 3) {
                return p_QuitToScreen(18, -1);
            }
            if (i_GetRadioButtonState == 4) {
                return p_QuitToScreen(17, -1);
            }
            if (i_GetRadioButtonState == 5) {
                return p_QuitToScreen(12, -1);
            }
            if (i_GetRadioButtonState == 6) {
                return p_QuitToScreen(15, -1);
            }
        } else if (i_OnUpdate == 2) {
            int i_GetPushedBottomButton = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
            // cycles the developer match mode: standard -> win -> lose
            if (i_GetPushedBottomButton == 2) {
                if (bb_gameconstant.g_GAMEDEV_MATCHMODE == 0) {
                    bb_gameconstant.g_GAMEDEV_MATCHMODE = 1;
                    c_TGuiLib.m_MenuStandard.p_PushGreenInfo("MATCHMODE", "WIN", "", false);
                } else if (bb_gameconstant.g_GAMEDEV_MATCHMODE == 1) {
                    bb_gameconstant.g_GAMEDEV_MATCHMODE = 2;
                    c_TGuiLib.m_MenuStandard.p_PushGreenInfo("MATCHMODE", "LOSE", "", false);
                } else if (bb_gameconstant.g_GAMEDEV_MATCHMODE == 2) {
                    bb_gameconstant.g_GAMEDEV_MATCHMODE = 0;
                    c_TGuiLib.m_MenuStandard.p_PushGreenInfo("MATCHMODE", "STANDARD", "", false);
                }
            }
        } else if (i_OnUpdate == 3 && c_TGuiLib.m_MenuStandard.p_GetTableEvent() == 6) {
            int i_GetTableEventValue = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
            if (i_GetTableEventValue == 120) {
                bb_gamerating.g_fnLikeGame(this);
                p_OnRemoveRatingView();
            } else if (i_GetTableEventValue == 121) {
                bb_gamerating.g_fnDislikeGame(this);
                p_OnRemoveRatingView();
            } else if (i_GetTableEventValue == 130) {
                p_OnRemoveRatingView();
            }
        }
        // m__MainGui updates after the menu, and its click event 1 is dispatched by object name.
        // Branches that change screens return at once.
        this.m__MainGui.p_OnUpdate();
        if (this.m__MainGui.m_GuiEvent != -1) {
            int i_GetGuiEvent = this.m__MainGui.p_GetGuiEvent();
            if (i_GetGuiEvent == 6) {
                String s_GuiEventObject = this.m__MainGui.m_GuiEventObject;
            } else if (i_GetGuiEvent == 11) {
                c_TGuiLib.m_MenuStandard.m_Gui.p_ClearToolTip();
            } else if (i_GetGuiEvent == 1) {
                String s_GuiEventObject = this.m__MainGui.m_GuiEventObject;
                if (s_GuiEventObject.compareTo("touch_manager") == 0) {
                    if (!bb_gameconfig.g_GameSoccer.m__gameData.p_HasManagerPortrait()) {
                        p_OpenSubScreen(104, new int[]{bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerGender()});
                    }
                } else if (s_GuiEventObject.compareTo("btn_gewinnspiel") == 0) {
                    bb_gameconfig.g_GameHandler.p_PushAlert("ask_eastern", this, bb_std_lang.emptyStringArray, bb_std_lang.emptyStringArray);
                } else if (s_GuiEventObject.compareTo("btn_calendar") == 0) {
                    // While a tutorial runs, p_ReportAction with the action ID decides whether the
                    // click may proceed. The calendar, shop, manager detail and shirt buttons use
                    // IDs 10, 7, 9 and 8.
                    if (bb_gameconfig.g_GameTutorial != null && !bb_gameconfig.g_GameTutorial.p_ReportAction(10, -1)) {
                        return 0;
                    }
                    return p_OnCheckBeforeMatch();
                } else if (s_GuiEventObject.compareTo("btn_save") == 0) {
                    if (bb_gameconfig.g_GameTutorial == null) {
                        c_TGameSaver.m_SaveGame(false);
                        p_OpenSubScreen2(c_TGameSaver.m_Get());
                    }
                } else if (s_GuiEventObject.compareTo("btn_shop") == 0) {
                    if (bb_gameconfig.g_GameTutorial != null && !bb_gameconfig.g_GameTutorial.p_ReportAction(7, -1)) {
                        return 0;
                    }
                    // The store decides whether it may open; if not, the click does nothing and
                    // the screen stays.
                    if (bb_gameconfig.g_GameStore.p_OnOpenAllowed(true, true)) {
                        bb_analytic.g_analyticSetScreen("InApp Shop-Gameview");
                        return p_QuitToScreen(20, -1);
                    }
                } else if (s_GuiEventObject.compareTo("btn_appointment") == 0) {
                    if (bb_gameconfig.g_GameTutorial == null) {
                        p_OpenSubScreen(101, new int[]{-1});
                    }
                } else if (s_GuiEventObject.compareTo("btn_geschenk") == 0) {
                    bb_gameconfig.g_GameHandler.p_PushAlert("app_geschenk", this, bb_std_lang.emptyStringArray, bb_std_lang.emptyStringArray);
                } else if (s_GuiEventObject.compareTo("btn_support") == 0) {
                    if (bb_gameconfig.g_GameTutorial == null) {
                        bb_analytic.g_analyticTrackEvent(16, 1);
                        // Screen 15 receives value 101 before the switch, so it starts with that
                        // value.
                        c_TGuiLib.m_GetScreen(15).p_SetValue4(101, -1);
                        return p_QuitToScreen(15, -1);
                    }
                } else if (s_GuiEventObject.compareTo("btn_facebook") == 0) {
                    p_OnPushFacebook();
                } else if (s_GuiEventObject.compareTo("btn_twitter") == 0) {
                    bb_socialmedia.g_OpenTwitterSite();
                } else if (s_GuiEventObject.compareTo("btn_instagram") == 0) {
                    bb_socialmedia.g_OpenInstagramSite();
                } else if (s_GuiEventObject.compareTo("btn_website") == 0) {
                    if (bb_gameconfig.g_GameWebsite != null) {
                        bb_gameconfig.g_GameWebsite.p_Open2();
                    }
                } else if (s_GuiEventObject.compareTo("btn_sharegame") == 0) {
                    BBShareService.Share(bb_gamefunction.g_fnGetText("app_sharetext"));
                } else if (s_GuiEventObject.compareTo("btn_moreg") == 0) {
                    bb_std_lang.print("Show More Games");
                } else if (s_GuiEventObject.compareTo("btn_manager_detail") == 0) {
                    if (bb_gameconfig.g_GameTutorial != null && !bb_gameconfig.g_GameTutorial.p_ReportAction(9, -1)) {
                        return 0;
                    }
                    return p_QuitToScreen(c_TNewspaperView.m_OnStartNewspaper(new int[]{2}, 10), -1);
                } else if (s_GuiEventObject.compareTo("btn_highscore") == 0) {
                    p_OnClickHighscore();
                } else if (s_GuiEventObject.compareTo("btn_sharegame2") == 0) {
                    bb_sharing.g_fnShareGame();
                } else if (s_GuiEventObject.compareTo("btn_productstore") == 0) {
                    p_OpenSubScreen(106, new int[]{-1});
                } else if (s_GuiEventObject.compareTo("touch_trikot") == 0) {
                    if (bb_gameconfig.g_GameTutorial != null && !bb_gameconfig.g_GameTutorial.p_ReportAction(8, -1)) {
                        return 0;
                    }
                    p_OpenSubScreen(29, new int[]{-1});
                }
            }
        }
        return 0;
    }

    /**
     * A refresh is a full rebuild through p_OnStart.
     */
    public final void p_OnRefresh() {
        p_OnStart();
    }

    /**
     * Alert ID 1 handles the buttons that act here, and only button 66 of alert ID 2 is tracked.
     * Button 66 of alert 1 starts a new tutorial, clears upgrade 1 and rebuilds, so the tutorial
     * visibility rules apply at once. Every answer is then passed to the rating check.
     */
    public final int p_OnAlertConfirm(int arg_id, int arg_buttonID) {
        if (arg_id == 1) {
            if (arg_buttonID == 10) {
                this.m__QuitScreen = true;
            } else if (arg_buttonID == 15) {
                this.m__QuitGame = true;
            } else if (arg_buttonID == 34) {
                bb_app.g_OpenUrl("https://www.game-studio.example/weihnachtsgewinnspiel-2019/");
            } else if (arg_buttonID == 35) {
                bb_app.g_OpenUrl("https://www.game-studio.example/oster-gewinnspiel-2020/");
            } else if (arg_buttonID == 66) {
                bb_gameconfig.g_GameTutorial = new c_TGameTutorial().m_TGameTutorial_new();
                bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_ClearUpgrade(1);
                bb_analytic.g_analyticTrackEvent(11, 1);
                p_OnRefresh();
            } else if (arg_buttonID == 27) {
                bb_app.g_OpenUrl(("https://www.game-studio.example/link/surprise.php?t=android&hl=" + bb_engine_language.g_CurrentLanguage));
            } else if (arg_buttonID == 33) {
                bb_sharing.g_fnShareGame();
            } else if (arg_buttonID == 182) {
                bb_gamerating.g_fnQuickRate();
            }
        } else if (arg_id == 2) {
            if (arg_buttonID == 66) {
                bb_analytic.g_analyticTrackEvent(12, 1);
            }
        }
        bb_gamerating.g_fnCheckOpinion(arg_buttonID, arg_id, this);
        return 0;
    }

    /**
     * The menu offset, the phone offset and the menu scale apply to the menu, m__MainGui, the
     * manager picture at 72,264 and the tooltips. The tooltips are drawn after the picture so they
     * stay on top. The matrix is popped before the sub-screen renders, so the sub-screen does not
     * inherit this transform.
     */
    public final int p_OnRender() {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY + c_myGuiManager.m_PhoneXOffY);
        bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
        c_TGuiLib.m_MenuStandard.p_OnRender();
        this.m__MainGui.p_OnRender3(1.0f);
        if (bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPicture != null) {
            bb_graphics.g_DrawImage2(bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPicture, (float) 72, (float) 264, 0.0f, bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPictureScaleX, bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPictureScaleY, 0);
        }
        c_TGuiLib.m_MenuStandard.m_Gui.p_OnRenderToolTip();
        bb_graphics.g_PopMatrix();
        if (this.m_SubScreen != null) {
            this.m_SubScreen.p_OnRender();
        }
        return 0;
    }

    /**
     * The standard menu is shared, so its table and background are cleared and the menu is reset
     * before the next screen takes it over.
     */
    public final int p_OnQuit() {
        c_TGuiLib.m_MenuStandard.p_DisableTable();
        c_TGuiLib.m_MenuStandard.p_DisableBackground();
        c_TGuiLib.m_MenuStandard.p_Reset();
        return 0;
    }

    /**
     * Static so the season logic can flag the rating prompt without a reference to this screen.
     */
    public static void m_OnHalfSeason() {
        m_NextHalfSeason = true;
    }

    /**
     * The same value 10 is passed as the second argument to m_OnStartNewspaper from this screen.
     */
    public final int p_GetScreenID() {
        return 10;
    }

    public final void p_OnRestart() {
    }
}
