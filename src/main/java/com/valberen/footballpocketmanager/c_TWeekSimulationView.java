/*
 * Runs a day-by-day simulation over a window of up to five calendar days, shown as a ten-row table
 * with two rows per day. p_OnStart loads a window when none is loaded, then p_OnPickNext selects
 * the next day and hands its appointments to the game simulation. p_OnUpdate then advances
 * sub-steps on a timer, moves the highlighted row and, once the simulation reports a finished day,
 * calls p_OnNextDay to move the calendar and decide whether to go on, pause or stop. When the run
 * stops, the quit button is unlocked and p_OnPushNext turns the stored result into the next
 * screen. The progress fields are shared by all these methods and are reset together by
 * p_OnRestart, while promo text and banner placement run alongside.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TWeekSimulationView extends c_TGameScreen {
    c_myGuiManager m_WeekGui = null;
    boolean m_AdPromodeRunning = false;
    /**
     * 1-based index into m_WeekAppointment for the day being simulated; 0 means no window is
     * loaded, which makes p_OnStart fetch one.
     */
    int m_WeekCurrentDay = 0;
    c_TCalendarDay[] m_WeekAppointment = new c_TCalendarDay[0];
    c_myTableStruct m_WeekTable = null;
    /**
     * Set to 1 by p_OnPickNext and counted upward in p_OnUpdate; a day can only end once this
     * passes 2.
     */
    int m_WeekCurrentSubStep = 0;
    int m_WeekTimer = 0;
    /**
     * 1-based table row number, (day - 1) * 2 + sub-step; for example day 3, sub-step 2 gives 6,
     * which is row index 5.
     */
    int m_CurrentStep = 0;
    /**
     * False once the run has stopped; from then on, back presses and the quit button leave the
     * screen.
     */
    boolean m_WeekRunning = true;
    int m_AdPromodeTimer = 0;
    int m_AdPromodeShowId = 0;
    /**
     * When enabled, p_OnUpdate swaps the ad_banner image between two graphics; m_AdRotationFrame
     * alternates 0 and 1 and the timer counts engine cycles up to 2400.
     */
    boolean m_AdRotationEnabled = false;
    int m_AdRotationTimer = 0;
    int m_AdRotationFrame = 0;
    /**
     * Last value returned by p_OnNextDay; p_OnPushNext reads it to choose the next screen.
     */
    int m_WeekReturningValue = 0;
    /**
     * Set to 0 when the last simulation call returned 0, so the next frame calls the simulation
     * again without waiting for the timer or moving the sub-step.
     */
    int m_LastSim = -1;
    int m_CurrentSim = 0;

    public final c_TWeekSimulationView m_TWeekSimulationView_new() {
        super.m_TGameScreen_new();
        p_OnCreate();
        // One delay per week-speed setting, read at index setting - 1 and compared against a
        // g_Millisecs difference: settings 1, 2 and 3 give 600, 400 and 150 ms between sub-steps.
        // The shared global array is rewritten each time a view is built.
        bb_gameconstant.g_DURATION_WEEKSIM_APPOINTMENT[0] = 600;
        bb_gameconstant.g_DURATION_WEEKSIM_APPOINTMENT[1] = 400;
        bb_gameconstant.g_DURATION_WEEKSIM_APPOINTMENT[2] = 150;
        return this;
    }

    @Override
    public final int p_OnCreate() {
        (this.m_WeekGui = new c_myGuiManager().m_myGuiManager_new(3,
                "main/asset/gamegui/weeksimview.xml", c_TGameGraphic.m_GameGFX.m_gfxList, 0)).p_ResizeGuiOptimal(2, true);
        return 0;
    }

    @Override
    public final int p_OnBackPressed() {
        this.m_BackPressed = true;
        return 0;
    }

    /**
     * Builds a new table each call; loaded day i fills rows 2i and 2i+1 and the labels dayN_month
     * and dayN_day, where N = i + 1.
     */
    public final void p_OnUpdateTable() {
        c_myTableStruct c_mytablestruct = new c_myTableStruct();
        c_mytablestruct = c_mytablestruct.m_myTableStruct_new(
                4, 10, 44, -1, 10, 1, new int[]{0, 1}, -1);
        c_mytablestruct.p_SetCellWidth(new int[]{80, 50, 64, 766});
        // p_PaintRow later takes a colour number; the code here uses 1 for the active row and 0
        // for a finished row.
        c_mytablestruct.p_AddPaintColor(40, 160, 10);
        c_mytablestruct.p_AddPaintColor(254, 167, 0);
        c_mytablestruct.p_AddPaintColor(255, 250, 170);
        c_mytablestruct.p_AddPaintColor(170, 222, 255);
        c_mytablestruct.p_AddPaintColor(254, 151, 116);
        c_mytablestruct.p_AddPaintColor(199, 254, 159);
        c_mytablestruct.p_AddPaintColor(184, 44, 236);
        this.m_WeekTable = c_mytablestruct;
        // The length check lets a window shorter than five days leave its remaining rows and day
        // labels untouched.
        for (int i = 0; i <= 4; i++) {
            if (bb_std_lang.length(this.m_WeekAppointment) > i) {
                c_myDate c_mydate = this.m_WeekAppointment[i].p_GetThisDate();
                this.m_WeekGui.p_SetObjectValue(
                        "day" + String.valueOf(i + 1) + "_month",
                        bb_gameconfig.g_GameSoccer.m__Calendar.p_GetMonthAsString(c_mydate.m_month));
                this.m_WeekGui.p_SetObjectValue(
                        "day" + String.valueOf(i + 1) + "_day",
                        bb_gameconfig.g_GameSoccer.m__Calendar.p_GetDayAsString(c_mydate.m_day));
                // The output needs at least five entries: two text lines, two graphic names where
                // an empty name means no image, and a colour number as text.
                String[] strArr = this.m_WeekAppointment[i].p_GetAppointmentOutput(false);
                c_mytablestruct.p_AddTextCell(3, i * 2,
                        "txtblack", 3, 8, 1, 2, strArr[0], -1, 5, -1);
                c_mytablestruct.p_AddTextCell(3, (i * 2) + 1,
                        "txtblack", 3, 8, 1, 2, strArr[1], -1, 5, -1);
                if (strArr[2].compareTo("") != 0) {
                    c_mytablestruct.p_AddImageCell(2, i * 2,
                            c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(strArr[2]), 48, 40, -1, -1);
                }
                if (strArr[3].compareTo("") != 0) {
                    c_mytablestruct.p_AddImageCell(2, (i * 2) + 1,
                            c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(strArr[3]), 48, 40, -1, -1);
                }
                // A colour of -1 leaves both rows of the day unpainted; any other value paints the
                // pair together.
                int i2 = LangUtil.parseInt(strArr[4].trim());
                if (i2 != -1) {
                    c_mytablestruct.p_PaintRow(i * 2, i2);
                    c_mytablestruct.p_PaintRow((i * 2) + 1, i2);
                }
            }
        }
        // m_WeekTable refers to this same table, so later p_PaintRow calls change what week_table
        // shows.
        this.m_WeekGui.p_SetObjectTable("week_table", c_mytablestruct);
    }

    /**
     * Fetches the next five-day window before p_RemoveOld2 runs, then rebuilds the table so rows
     * match the new array.
     */
    public final void p_OnGetNext() {
        this.m_WeekAppointment = bb_gameconfig.g_GameSoccer.m__Calendar.p_GetWeeklyAppointment(
                5, -1, -1, -1, true);
        bb_gameconfig.g_GameSoccer.m__Calendar.p_RemoveOld2(null);
        p_OnUpdateTable();
    }

    /**
     * Requires the loaded window to hold at least m_WeekCurrentDay days, because the simulation is
     * fed m_WeekAppointment[m_WeekCurrentDay - 1].
     */
    public final void p_OnPickNext() {
        this.m_WeekCurrentDay++;
        this.m_WeekCurrentSubStep = 1;
        // Restarting the timer makes sub-step 2 wait one full delay.
        this.m_WeekTimer = bb_app.g_Millisecs();
        // Moving past day 5 loads the next window and starts again at day 1; for example day 5
        // becomes 6, a new window loads, day becomes 1, step becomes 1 and row 0 is highlighted.
        if (this.m_WeekCurrentDay > 5) {
            p_OnGetNext();
            this.m_WeekCurrentDay = 1;
        }
        this.m_CurrentStep = ((this.m_WeekCurrentDay - 1) * 2) + this.m_WeekCurrentSubStep;
        this.m_WeekTable.p_PaintRow(this.m_CurrentStep - 1, 1);
        bb_gameconfig.g_GameSoccer.m__gameSimulation.p_InitWithAppointments(this.m_WeekAppointment[this.m_WeekCurrentDay - 1]);
        c_TGuiLib.m_MenuStandard.p_EnableDisplay(
                bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsWord(),
                bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDateAsString());
    }

    /**
     * Returns false in pro mode or when the current weekday number is 6 or more. Otherwise, it
     * scans the days from the current day to day 5 for the first blocking day, where i counts days
     * from 1 at the current day.
     */
    public final boolean p_OnCanShowAd() {
        if (bb_inapp_store.g_appIsProMode()) {
            return false;
        }
        if (bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsInt() >= 6) {
            return false;
        }
        int i = 1;
        int i2 = this.m_WeekCurrentDay;
        boolean z = false;
        while (i2 <= 5) {
            for (c_TAppointment c_tappointment : this.m_WeekAppointment[i2 - 1].m_AppointmentList) {
                int i3 = c_tappointment.m_aID;
                // ID 50 blocks at once; IDs 11, 8 and 9 also block, and IDs 2 and 3 block only
                // when their sport event includes the own team.
                if (i3 != 50) {
                    if (i3 == 3) {
                        if (bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(c_tappointment.m_aSource)
                                .p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false)) {
                            z = true;
                            // This break leaves only the appointment loop; the outer while stops
                            // because z is set.
                            break;
                        }
                    } else if (i3 == 2) {
                        if (bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(c_tappointment.m_aSource)
                                .p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false)) {
                            z = true;
                            break;
                        }
                    } else if (i3 == 11 || i3 == 8 || i3 == 9) {
                        z = true;
                        break;
                    }
                } else {
                    z = true;
                    break;
                }
            }
            if (!z) {
                i++;
                i2++;
            } else {
                break;
            }
        }
        // True when no day blocks, or the first blocking day is at least two days ahead. For
        // example, from day 2 with day 4 blocked, i is 3 and the result is true; with day 3
        // blocked, i is 2 and the result is false.
        return !z || i >= 3;
    }

    /**
     * Cycles through ad_promode_1, ad_promode_2 and so on; when the next key gives empty text the
     * index wraps to 1, so if ad_promode_4 is empty, text 3 is followed by text 1.
     */
    public final void p_OnCreatePromodePreview() {
        // Resetting the timer makes p_OnUpdate call this again about 3000 ms later.
        this.m_AdPromodeTimer = bb_app.g_Millisecs();
        this.m_AdPromodeShowId++;
        if (bb_gamefunction.g_fnGetWord("ad_promode_" + String.valueOf(this.m_AdPromodeShowId), "").compareTo("") == 0) {
            this.m_AdPromodeShowId = 1;
        }
        c_myTableStruct c_mytablestruct = new c_myTableStruct();
        c_mytablestruct = c_mytablestruct.m_myTableStruct_new(2, 2, 48, -1, 2, -1, new int[]{-1}, -1);
        c_mytablestruct.p_SetCellWidth(new int[]{64, 536});
        c_mytablestruct.p_AddImageCell(0, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"), 40, 40, -1, -1);
        c_mytablestruct.p_AddTextCell(1, 0,
                "txtwhite", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("ad_promode_head", "") + "</u>", -1, 0, -1);
        c_mytablestruct.p_AddTextCell(1, 1,
                "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("ad_promode_" + String.valueOf(this.m_AdPromodeShowId), ""), -1, 0, -1);
        // The background and the table share the origin 96, 520, so the table sits on the
        // background.
        c_TGuiLib.m_MenuStandard.p_EnableBackground(96, 520, 600, 96, 2, 80, 130, 150);
        c_TGuiLib.m_MenuStandard.p_EnableTable2(c_mytablestruct, 96, 520, 0);
    }

    @Override
    public final void p_OnStart() {
        bb_analytic.g_analyticSetScreen("Weekview-Simulation");
        c_TGuiLib.m_MenuStandard.p_DisableTable();
        c_TGuiLib.m_MenuStandard.p_DisableBackground();
        int i = 0;
        this.m_BackPressed = false;
        this.m_AdPromodeRunning = false;
        this.m_WeekGui.p_EnableObjectGroup(1, false);
        // Clears the six menu buttons 0 to 5.
        while (i <= 5) {
            c_TGuiLib.m_MenuStandard.p_EnableButton(i, "", "", "", "");
            i++;
        }
        // A first start loads a window; later starts go on with the day after the last simulated
        // one.
        if (this.m_WeekCurrentDay == 0) {
            p_OnGetNext();
        }
        p_OnPickNext();
        this.m_WeekRunning = true;
        // Checked after p_OnPickNext, so m_WeekCurrentDay is already the day now being simulated.
        boolean p_OnCanShowAd = p_OnCanShowAd();
        this.m_WeekGui.p_EnableObject("btn_quitday");
        this.m_WeekGui.p_EnableObject("img_quitday");
        this.m_WeekGui.p_SetObjectImage(
                "img_quitday", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"), -1);
        // Without an ad, the quit button sits at pos_quitday and, outside pro mode, the rotating
        // promo fills that space; with an ad, the button moves to pos_quitday_ad and the banner is
        // shown.
        if (bb_inapp_store.g_appIsProMode() || !p_OnCanShowAd) {
            this.m_WeekGui.p_SetObjectPosition("btn_quitday",
                    this.m_WeekGui.p_GetObjectCoordX("pos_quitday"),
                    this.m_WeekGui.p_GetObjectCoordY("pos_quitday"), -1, -1);
            this.m_WeekGui.p_SetObjectPosition("img_quitday",
                    this.m_WeekGui.p_GetObjectCoordX("pos_quitday"),
                    this.m_WeekGui.p_GetObjectCoordY("pos_quitday"), -1, -1);
            if (!bb_inapp_store.g_appIsProMode()) {
                this.m_AdPromodeRunning = true;
                p_OnCreatePromodePreview();
            }
        } else {
            this.m_WeekGui.p_SetObjectPosition("btn_quitday",
                    this.m_WeekGui.p_GetObjectCoordX("pos_quitday_ad"),
                    this.m_WeekGui.p_GetObjectCoordY("pos_quitday_ad"), -1, -1);
            this.m_WeekGui.p_SetObjectPosition("img_quitday",
                    this.m_WeekGui.p_GetObjectCoordX("pos_quitday_ad"),
                    this.m_WeekGui.p_GetObjectCoordY("pos_quitday_ad"), -1, -1);
            bb_adblock.g_adShowBanner();
        }
        // Stays locked until p_OnStopWeek unlocks it.
        this.m_WeekGui.p_LockObject("btn_quitday");
        bb_inapp_store.g_appIsFullversion();
    }

    /**
     * Hides the banner, then a result of 2 leads to screen 14, results of -1 and -5 lead to screen
     * 9, and any other result leads to screen 10.
     */
    public final int p_OnPushNext() {
        bb_adblock.g_adHideBanner();
        int i = this.m_WeekReturningValue;
        return i == 2 ? p_QuitToScreen(14, -1) : i == -1 ? p_QuitToScreen(9, -1) : i == -5 ? p_QuitToScreen(9, -1) : p_QuitToScreen(10, -1);
    }

    // Advances the calendar by one day; 0 keeps the week running, -1/-5/2 stop it, -3 waits on an alert or offer.
    public final int p_OnNextDay() {
        // A pending alert holds the calendar still with -3, except in fast-season mode, where the
        // alert flag is cleared instead.
        if (bb_gameconfig.g_GameHandler.m_AlertEnabled) {
            if (bb_gameconstant.g_GAMEDEVFASTSEASON) {
                bb_gameconfig.g_GameHandler.m_AlertEnabled = false;
            } else {
                return -3;
            }
        }
        // When this check passes, the day advances and the run stops at once, skipping month-end,
        // birthday and every later check.
        if (bb_gameconfig.g_GameSoccer.m__Organizer.p_HasNextWithCheckSum(5, 90)) {
            bb_gameconfig.g_GameSoccer.m__Calendar.p_NextDay();
            return -1;
        }
        // An offer on a non-match day opens contract sub-screen 26 without advancing the day.
        // While the sub-screen is open, p_OnUpdate only drives it and then removes the offer when
        // the sub-screen returns -1 or 1.
        if (bb_gameconfig.g_GameSoccer.m__Transfer.p_HasOffer()
                && bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(), -1) == -1) {
            if (bb_gameconfig.g_GameSoccer.m__Transfer.p_IsLendOffer()) {
                p_OpenSubScreen(26,
                        c_TSubViewContract.m_OpenContractLendPlayer(
                                bb_gameconfig.g_GameSoccer.m__Transfer.m_currentOfferPlayerID,
                                bb_gameconfig.g_GameSoccer.m__Transfer.m_currentOfferFromTeam,
                                bb_gameconfig.g_GameSoccer.m__Transfer.m_currentOfferPrice));
            } else {
                p_OpenSubScreen(26,
                        c_TSubViewContract.m_OpenContractSellPlayer(
                                bb_gameconfig.g_GameSoccer.m__Transfer.m_currentOfferPlayerID,
                                bb_gameconfig.g_GameSoccer.m__Transfer.m_currentOfferFromTeam,
                                bb_gameconfig.g_GameSoccer.m__Transfer.m_currentOfferPrice));
            }
            bb_adblock.g_adHideBanner();
            return -3;
        }
        // Read for today before p_NextDay moves the date.
        int p_GetPlayedSportEvent = bb_gameconfig.g_GameSoccer.m__Calendar.p_GetPlayedSportEvent(
                bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday());
        bb_gameconfig.g_GameSoccer.m__Calendar.p_NextDay();
        // Fast-season mode switches itself off when the month reaches 6 or on January 1.
        if (bb_gameconstant.g_GAMEDEVFASTSEASON) {
            if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 6) {
                bb_gameconstant.g_GAMEDEVFASTSEASON = false;
            } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 1
                    && bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay == 1) {
                bb_gameconstant.g_GAMEDEVFASTSEASON = false;
            }
        }
        // Month-end processing and an autosave run when the new date is the last day of its month.
        if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay == c_myCalendar.m_GetDaysInMonth(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth,
                bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear)) {
            bb_gameconfig.g_GameSoccer.m__gameSimulation.p_OnMonthEnd();
            bb_gameconfig.g_GameSoccer.p_OnAutosave(1, false);
        }
        if (bb_gameconfig.g_GameSoccer.m__gameData.p_HasManagerBirthdayToday() && !bb_gameconstant.g_GAMEDEVFASTSEASON) {
            bb_gameconfig.g_GameHandler.p_PushAlert("event_birthday", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        }
        // Checked in priority order: a stored report gives 2 after an autosave, a played sport
        // event gives -5, and then a close notice, the first weekday (outside dev mode) or the
        // season end each give -1.
        if (bb_view_weeksim.g_LastReport != null) {
            bb_gameconfig.g_GameSoccer.p_OnAutosave(4, false);
            return 2;
        } else if (p_GetPlayedSportEvent != -1 && !bb_gameconstant.g_GAMEDEVFASTSEASON) {
            return -5;
        } else {
            if (bb_gameconfig.g_GameSoccer.m__Transfer.p_HasCloseNotice() && !bb_gameconstant.g_GAMEDEVFASTSEASON) {
                return -1;
            }
            if (bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsInt() == 1 && !bb_gameconstant.g_GAMEDEVMODE) {
                return -1;
            }
            if (bb_gameconfig.g_GameSoccer.m__Calendar.p_IsSeasonEnd()) {
                return -1;
            }
            // Only a non-match day can continue with 0, and only when there is no match data,
            // daily stop is off, and stop-on-transfer is off or there is no transfer update.
            // Fast-season mode always gives 0 here.
            if (bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(), -1) == -1 || bb_gameconstant.g_GAMEDEVFASTSEASON) {
                return (!bb_gameconfig.g_GameSoccer.m__Organizer.p_HasMatchData() || bb_gameconstant.g_GAMEDEVFASTSEASON)
                        ? (!bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingDailyStop || bb_gameconstant.g_GAMEDEVFASTSEASON)
                        ? (!bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingStopTransfer || !bb_gameconfig.g_GameSoccer.m__Transfer.p_HasUpdate() || bb_gameconstant.g_GAMEDEVFASTSEASON)
                        ? 0 : -1 : -1 : -1;
            }
            return -1;
        }
    }

    /**
     * Ends the run and lets the quit button be used.
     */
    public final void p_OnStopWeek() {
        this.m_WeekRunning = false;
        this.m_WeekGui.p_UnlockObject("btn_quitday");
    }

    @Override
    public final int p_OnUpdate() {
        // Adds m_AppCyklus each frame; at 2400 the counter resets and the banner swaps to the
        // other graphic.
        if (this.m_AdRotationEnabled && (this.m_AdRotationTimer += c_myEngine.m_AppCyklus) >= 2400) {
            this.m_AdRotationTimer = 0;
            int i2 = 1 - this.m_AdRotationFrame;
            this.m_AdRotationFrame = i2;
            if (i2 == 1) {
                this.m_WeekGui.p_SetObjectImage("ad_banner", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("wm2"), -1);
            } else if (i2 == 0) {
                this.m_WeekGui.p_SetObjectImage("ad_banner", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("wm1"), -1);
            }
        }
        // While a sub-screen is open, it takes the back press and the updates, and the week does
        // not advance.
        if (this.m_SubScreen != null) {
            if (this.m_BackPressed) {
                this.m_BackPressed = false;
                this.m_SubScreen.p_OnBackPressed();
            }
            int p_OnUpdate = this.m_SubScreen.p_OnUpdate();
            if (p_OnUpdate != 0) {
                p_ClearSubScreen();
                if (p_OnUpdate == -1) {
                    bb_gameconfig.g_GameSoccer.m__Transfer.p_RemoveOffer();
                } else if (p_OnUpdate == 1) {
                    bb_gameconfig.g_GameSoccer.m__Transfer.p_RemoveOffer();
                }
            }
            return 0;
        }
        // A back press leaves only after the run has stopped; while the run is going it is
        // consumed and ignored.
        if (this.m_BackPressed) {
            this.m_BackPressed = false;
            if (!this.m_WeekRunning) {
                return p_OnPushNext();
            }
        }
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
        if (this.m_AdPromodeRunning && bb_app.g_Millisecs() - this.m_AdPromodeTimer > 3000) {
            p_OnCreatePromodePreview();
        }
        if (this.m_WeekRunning) {
            int i3 = bb_gameconstant.g_DURATION_WEEKSIM_APPOINTMENT[bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingWeekSpeed
                    - 1];
            if (bb_gameconstant.g_GAMEDEVMODE || bb_gameconstant.g_GAMEDEVFASTSEASON) {
                i3 = 0;
            }
            // A step runs when the delay has passed, or right away when the previous simulation
            // call returned 0.
            if (bb_app.g_Millisecs() - this.m_WeekTimer >= i3 || this.m_LastSim == 0) {
                if (this.m_LastSim != 0) {
                    this.m_WeekTimer = bb_app.g_Millisecs();
                    // The sub-step goes to 2, then 3, and the highlight moves with it. For
                    // example, day 1, sub-step 2 gives step 2: row 0 gets colour 0 and row 1 gets
                    // colour 1. Day 5, sub-step 3 gives step 11: row 9 gets colour 0 and row 10 is
                    // skipped.
                    int i4 = this.m_WeekCurrentSubStep + 1;
                    this.m_WeekCurrentSubStep = i4;
                    if (i4 <= 3) {
                        this.m_CurrentStep = ((this.m_WeekCurrentDay - 1) * 2) + this.m_WeekCurrentSubStep;
                        if (this.m_CurrentStep - 2 >= 0) {
                            this.m_WeekTable.p_PaintRow(this.m_CurrentStep - 2, 0);
                        }
                        if (this.m_CurrentStep - 1 < 10) {
                            this.m_WeekTable.p_PaintRow(this.m_CurrentStep - 1, 1);
                        }
                    }
                }
                this.m_LastSim = -1;
                // A result of 0 repeats the call next frame; a result of 1 ends the day once the
                // sub-step is past 2.
                this.m_CurrentSim = bb_gameconfig.g_GameSoccer.m__gameSimulation.p_OnUpdate2(10);
                if (this.m_CurrentSim == 0) {
                    this.m_LastSim = 0;
                }
                if (this.m_CurrentSim == 1 && this.m_WeekCurrentSubStep > 2) {
                    // -1 and 2 stop the run, and -5 stops it outside fast-season mode. -3 returns
                    // while the week keeps running, so an alert or sub-screen can take over; any
                    // other value picks the next day.
                    this.m_WeekReturningValue = p_OnNextDay();
                    int i5 = this.m_WeekReturningValue;
                    if (i5 != 2) {
                        if (i5 == -1) {
                            p_OnStopWeek();
                            return 0;
                        } else if (i5 == -3) {
                            return 0;
                        } else {
                            if (i5 == -5) {
                                if (bb_gameconstant.g_GAMEDEVFASTSEASON) {
                                    return 0;
                                }
                                p_OnStopWeek();
                                return 0;
                            }
                            p_OnPickNext();
                        }
                    } else {
                        p_OnStopWeek();
                        return 0;
                    }
                }
            }
        } else if (bb_gameconstant.g_GAMEDEVFASTSEASON) {
            return p_OnPushNext();
        }
        if (c_TGuiLib.m_MenuStandard.p_OnUpdate() == 2) {
            c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
        }
        this.m_WeekGui.p_OnUpdate();
        // A quit-button click counts only after the run has stopped.
        if (this.m_WeekGui.m_GuiEvent != -1 && this.m_WeekGui.p_GetGuiEvent() == 1
                && this.m_WeekGui.m_GuiEventObject.compareTo("btn_quitday") == 0 && !this.m_WeekRunning) {
            return p_OnPushNext();
        }
        return 0;
    }

    /**
     * Progress fields are kept, so a later p_OnStart goes on with the next day.
     */
    @Override
    public final int p_OnQuit() {
        this.m_AdPromodeRunning = false;
        c_TGuiLib.m_MenuStandard.p_DisableTable();
        c_TGuiLib.m_MenuStandard.p_DisableBackground();
        c_TGuiLib.m_MenuStandard.p_Reset();
        this.m_WeekGui.p_UnlockObject("btn_quitday");
        this.m_WeekGui.p_DisableAll();
        this.m_AdRotationEnabled = false;
        return 0;
    }

    /**
     * Resets all progress; because m_WeekCurrentDay becomes 0, the next p_OnStart rebuilds
     * m_WeekTable through p_OnGetNext before p_OnPickNext paints it.
     */
    @Override
    public final void p_OnRestart() {
        this.m_WeekTable = null;
        this.m_WeekTimer = bb_app.g_Millisecs();
        this.m_WeekAppointment = (c_TCalendarDay [])bb_std_lang.resize(this.m_WeekAppointment, 0, c_TCalendarDay.class );
        this.m_WeekCurrentDay = 0;
        this.m_WeekCurrentSubStep = 0;
        this.m_CurrentStep = 0;
        this.m_CurrentSim = 0;
        this.m_LastSim = -1;
        this.m_WeekRunning = true;
        this.m_WeekReturningValue = 0;
    }

    @Override
    public final void p_OnRefresh() {
        p_OnRestart();
    }

    @Override
    public final void p_OnAlertDestroyed() {
        // While the promo preview runs, the banner stays hidden after an alert closes.
        if (!this.m_AdPromodeRunning) {
            bb_adblock.g_adShowBanner();
        }
    }

    @Override
    public final int p_OnRender() {
        // The menu's offset and scale apply to both GUIs; the sub-screen draws after the matrix is
        // restored, on top and untransformed.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX,
                c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
        bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX,
                c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
        c_TGuiLib.m_MenuStandard.p_OnRender();
        this.m_WeekGui.p_OnRender3(1.0f);
        bb_graphics.g_PopMatrix();
        if (this.m_SubScreen != null) {
            this.m_SubScreen.p_OnRender();
        }
        return 0;
    }

    @Override
    public final void p_OnRefreshWith(int i) {
        // Unlike p_OnRefresh, this loads a fresh window and picks its first day at once.
        p_OnRestart();
        p_OnGetNext();
        p_OnPickNext();
    }

    @Override
    public final int p_GetScreenID() {
        return 13;
    }
}
