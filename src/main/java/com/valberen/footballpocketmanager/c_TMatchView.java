/*
 * Runs the live match screen, from the pre-match view through the ticking match to the result
 * pages. p_OnStart snapshots the player's formation, picks kit and background colours by which
 * side the own team plays, starts the live simulation and opens the start view. p_OnUpdate is a
 * per-frame state machine over two fields: m_ScreenState picks the visible view, and m_MatchState
 * picks the phase. In the running view, each minute tick asks c_TMatchSimulator for a result code,
 * which can open the team screen, end a half, or hand over a chance whose events are written into
 * the scrolling commentary table m__MatchText. p_SetScreen rebuilds the shared "textview" table
 * for each view, and finishing the match saves the result and restores the formation snapshot.
 */
package com.valberen.footballpocketmanager;

class c_TMatchView extends c_TGameScreen{
    /**
     * GUI loaded from matchview.xml; every label, button group and the shared "textview" table
     * below is reached through it by object name.
     */
    c_myGuiManager m__MatchGui=null;
    /**
     * Speed factor, cycled 1 to 4 by the speed button and initialised from the settings in
     * p_OnStart. It is passed with every duration to p_ConvertWithSpeedOption and also selects the
     * "speedup_N" button image.
     */
    int m_speedUpValue=1;
    /**
     * Phase of the match as p_OnUpdate reads it: 0 before kick-off (no work), 1 ticking minutes, 2
     * stepping through a chance with full commentary, 3 after the simulator's half-end code, 4
     * finished, 5 showing a quick-info chance.
     */
    int m_MatchState=0;
    /**
     * Halftime speech table, kept so its row selection can be cleared after a choice on screen 9.
     */
    c_myTableStruct m__SubTable=null;
    /**
     * Analysis object taken from the simulator after m_CalcMatchLive; supplies goals, cards,
     * possession and minute conversion. p_OnReset sets it to null, so nothing that reads it may
     * run between a reset and p_OnStart.
     */
    c_TMatchAnalysis m__MatchAnalysis=null;
    /**
     * Time of the last clock-icon frame change; compared against 750 ms in
     * p_OnUpdateClockAnimation.
     */
    int m_timerClockAnimation=0;
    /**
     * Clock icon frame, cycling 0 to 3.
     */
    int m_frameClockAnimation=0;
    /**
     * When true, the next p_OnUpdateClock reports a tick at once without advancing the minute and
     * clears the flag.
     */
    boolean m_ForceUpdateAfterChance=false;
    /**
     * Chance handed over by the simulator on result codes 18 or 81. While it is non-null after a
     * tick it gets output, and it is set back to null when its output ends.
     */
    c_TChance m_CurrentChance=null;
    /**
     * Time of the last minute tick. It is reset to now after each tick and after each chance, so a
     * long chance does not make the clock catch up.
     */
    int m_CurrentMatchTimer=0;
    /**
     * Tick counter passed to m_UpdateLiveMatch; the shown minute comes from p_GetConvertedTime or
     * p_GetConvertedTime2 applied to it.
     */
    int m_CurrentMatchMinute=1;
    /**
     * Substitutions made during the whole match. It is compared with m_PlayerExchangeMax and,
     * unlike m_savedExchangeSum, is not cleared when the team screen closes.
     */
    int m_PlayerExchangeSum=0;
    /**
     * Length of the four parallel highlight arrays below, grown one entry at a time by
     * p_SaveHighlight.
     */
    int m_HighlightSUM=0;
    /**
     * Event code per highlight; p_OnOpenHighlightMenu picks the icon from it and
     * p_GetHighlightResult counts codes 25 and 26.
     */
    int[] m_HighlightID=bb_std_lang.emptyIntArray;
    /**
     * Converted match minute at which each highlight was saved.
     */
    int[] m_HighlightMIN=bb_std_lang.emptyIntArray;
    /**
     * Side index 0 or 1 per highlight, used as a column offset and as an index into the running
     * score.
     */
    int[] m_HighlightPOS=bb_std_lang.emptyIntArray;
    /**
     * Player name shown next to each highlight.
     */
    String[] m_HighlightTEXT=bb_std_lang.emptyStringArray;
    /**
     * Commentary setting. When false, the push methods ignore unforced lines, and chances are
     * reduced to one summary line.
     */
    boolean m_matchCommentary=false;
    /**
     * Milliseconds per match minute before speed conversion; p_OnStart overwrites this default.
     */
    int m__DurationMinute=750;
    /**
     * Milliseconds per chance event before speed conversion; p_OnStart overwrites this default.
     */
    int m__DurationChance=600;
    /**
     * Own team, whose formation the team screen edits and which is restored when the match is
     * left.
     */
    c_TTeam m_myTeam=null;
    /**
     * Player IDs of all 16 formation slots at match start, handed back to p_ResetFormation after
     * the final whistle.
     */
    int[] m_savedStartPlayer=new int[16];
    /**
     * Map positions of the same 16 slots at match start.
     */
    int[] m_savedStartPosition=new int[16];
    /**
     * Tactic values at match start, saved so in-match tactic changes can be undone when the match
     * is left.
     */
    int m_savedStartEngagement=0;
    int m_savedStartOrientation=0;
    int m_savedStartFocus=0;
    int m_savedStartTactic=0;
    /**
     * 0 when the own team plays at home and 1 when it is the guest; used as the side index and row
     * colour for substitution lines.
     */
    int m_myTeamPossession=0;
    /**
     * Kit RGB of the home side. p_OnStart replaces the array with the one from game data.
     */
    int[] m_trikotColorTeamHome=new int[3];
    int[] m_trikotColorTeamGuest=new int[3];
    /**
     * Background RGB of the home side. p_OnCreateMatchTable copies it into paint colour 0.
     */
    int[] m_bgColorTeamHome=new int[3];
    int[] m_bgColorTeamGuest=new int[3];
    /**
     * Substitution limit of the current competition, read in p_OnStart.
     */
    int m_PlayerExchangeMax=0;
    /**
     * Scrolling commentary table. p_OnCreateMatchTable recreates it, which drops all earlier
     * lines.
     */
    c_myTableStruct m__MatchText=null;
    /**
     * Request to open the team screen. It is set by a touch or back press while running, or by
     * result code 18, and is honoured the next time the simulator returns code 80.
     */
    boolean m_TouchAction=false;
    /**
     * Tactic values captured on entering the team screen, compared in p_OnLeaveTeamView to decide
     * whether the simulator needs the new formation.
     */
    int m_savedTacticEngagement=0;
    int m_savedTacticOrientation=0;
    int m_savedTactic=0;
    int m_savedFocus=0;
    /**
     * Player IDs of the 11 field slots captured on entering the team screen.
     */
    int[] m_savedTeam=new int[11];
    /**
     * Map positions of the 11 field slots captured on entering the team screen.
     */
    int[] m_savedTeamPosition=new int[11];
    /**
     * Team list of the team screen; each row's return value is a player ID, or -1 for an empty
     * row.
     */
    c_myTableStruct m__MatchTable=null;
    /**
     * Substitutions made during the current team-screen visit, in the order p_SaveExchange
     * recorded them.
     */
    int m_savedExchangeSum=0;
    /**
     * Player IDs read from bench slot b after each accepted change.
     */
    int[] m_savedExchangeB=bb_std_lang.emptyIntArray;
    /**
     * Player IDs read from field slot a after each accepted change.
     */
    int[] m_savedExchangeA=bb_std_lang.emptyIntArray;
    /**
     * Whether the last team line is currently blinking.
     */
    boolean m_blinkTeamline=false;
    /**
     * Number of table rows the last p_PushTeamLine text took after wrapping.
     */
    int m_LastLineLength=0;
    /**
     * Row index returned by the last p_PushLine in p_PushTeamLine; p_OnPaintLastLine walks
     * downward from it.
     */
    int m_LastLineStart=0;
    /**
     * Row colour the blinking line returns to on its "off" frame.
     */
    int m_blinkTeamlineColor=0;
    /**
     * Time of the last blink toggle.
     */
    int m_blinkTeamlineTime=0;
    /**
     * Blink frame: 1 paints colour 4, 0 paints m_blinkTeamlineColor.
     */
    int m_blinkTeamlineFrame=0;
    /**
     * Interval between blink toggles, derived from 120 ms by speed.
     */
    int m_blinkTeamlineDuration=0;
    /**
     * Set once a chance has nothing more to show. The next elapsed duration then returns the match
     * to state 1.
     */
    boolean m_CurrentChanceQuit=false;
    /**
     * Start time of the current wait in states 2 and 5.
     */
    int m_CurrentChanceOutputTimer=0;
    /**
     * Length of the current wait in states 2 and 5. p_OnChance and the multi-line rule may double
     * it.
     */
    int m_CurrentChanceDuration=0;
    /**
     * Row colour override for the next team line; -1 means use the side index. p_OnChance sets it
     * to 4 for codes 25 and 26, and state 2 resets it before each event.
     */
    int m__setColor=-1;
    /**
     * Makes the next team line blink; p_OnChance sets it for codes 19 and 37.
     */
    boolean m__enableBlinkMode=false;
    /**
     * Quick summary of a chance in simulation mode 2. Index 0 holds the event code, or -1 for
     * nothing to show; 1 holds a player ID; 2 holds the assist ID; 3 holds the team side passed to
     * p_GetGoalChanceTeamInfo.
     */
    int[] m_CurrentChanceInfo=bb_std_lang.emptyIntArray;
    /**
     * Trailing dots appended to the waiting line in simulation mode 2.
     */
    String m_CurrentWaitString="";

    @Override
    public final int p_OnCreate() {
        this.m__MatchGui = new c_myGuiManager().m_myGuiManager_new(3, "main/asset/gamegui/matchview.xml",
                                                                  c_TGameGraphic.m_GameGFX.m_gfxList, 0);
        this.m__MatchGui.p_ResizeGuiOptimal(2, true);
        return 0;
    }

    /**
     * Runs the base constructor first, then p_OnCreate, so the GUI exists before p_OnStart touches
     * it.
     */
    public final c_TMatchView m_TMatchView_new() {
        super.m_TGameScreen_new();
        p_OnCreate();
        return this;
    }

    @Override
    public final int p_OnBackPressed() {
        if (bb_gameconfig.g_GameTutorial== null) {
            this.m_BackPressed = true;
        }
        return 0;
    }

    /**
     * Clears per-match state; called by p_OnStart and p_OnQuit. The highlight arrays become empty
     * rather than null, so p_SaveHighlight can grow them from length 0. The clock timers restart
     * at the current time.
     */
    public final void p_OnReset() {
        this.m_MatchState = 0;
        this.m__SubTable = null;
        c_TGuiLib.m_MenuStandard.p_Reset();
        this.m__MatchAnalysis = null;
        this.m_timerClockAnimation = bb_app.g_Millisecs();
        this.m_frameClockAnimation = 0;
        this.m_ForceUpdateAfterChance = false;
        this.m_CurrentChance = null;
        this.m_CurrentMatchTimer = bb_app.g_Millisecs();
        this.m_CurrentMatchMinute = 0;
        this.m_PlayerExchangeSum = 0;
        this.m_HighlightSUM = 0;
        this.m_HighlightID = new int[0];
        this.m_HighlightMIN = new int[0];
        this.m_HighlightPOS = new int[0];
        this.m_HighlightTEXT = bb_std_lang.stringArray(0);
    }

    /**
     * Writes the yellow card, red card and chance counts of side t (0 or 1 selects "team_1" or
     * "team_2"). Counts of zero or below show "-", so yc=0 shows "-" and yc=2 shows "2".
     */
    public final void p_UpdateTeamInfo(int t,int yc,int rc,int ch) {
        if(yc <= 0) {
            this.m__MatchGui.p_SetObjectValue("team_" + String.valueOf(t + 1) + "_yellowcard", "-");
        } else {
            this.m__MatchGui.p_SetObjectValue("team_" + String.valueOf(t + 1) + "_yellowcard", "" + String.valueOf(yc));
        }
        if(rc <= 0) {
            this.m__MatchGui.p_SetObjectValue("team_" + String.valueOf(t + 1) + "_redcard", "-");
        } else {
            this.m__MatchGui.p_SetObjectValue("team_" + String.valueOf(t + 1) + "_redcard", "" + String.valueOf(rc));
        }
        if(ch <= 0) {
            this.m__MatchGui.p_SetObjectValue("team_" + String.valueOf(t + 1) + "_chance", "-");
        } else {
            this.m__MatchGui.p_SetObjectValue("team_" + String.valueOf(t + 1) + "_chance", "" + String.valueOf(ch));
        }
    }

    /**
     * Shows both team names with the kit marker from g_fnTrikotChar: before the home name and
     * after the guest name. Goals are set to 0 and cards and chances to "-". The kit colour arrays
     * must be set before this runs, which p_OnStart does.
     */
    public final void p_ResetDisplay(String homeTeam,String guestTeam) {
        c_myGuiManager gui_1 = this.m__MatchGui;
        int[] gui_2 = this.m_trikotColorTeamHome;
        gui_1.p_SetObjectValue("team_1_name",
                              bb_textfunction.g_fnTrikotChar(gui_2[0], gui_2[1], gui_2[2]) + bb_textfunction.g_fnUpperWord(homeTeam));
        this.m__MatchGui.p_SetObjectValue("team_1_goal", "0");
        gui_1 = this.m__MatchGui;
        gui_2 = this.m_trikotColorTeamGuest;
        gui_1.p_SetObjectValue("team_2_name",
                              bb_textfunction.g_fnUpperWord(guestTeam) + bb_textfunction.g_fnTrikotChar(
                                      gui_2[0], gui_2[1], gui_2[2]));
        this.m__MatchGui.p_SetObjectValue("team_2_goal", "0");
        this.p_UpdateTeamInfo(0, 0, 0, 0);
        this.p_UpdateTeamInfo(1, 0, 0, 0);
    }

    public final void p_OnCreateMatchTable() {
        // Recreates the commentary table, discarding all lines. The three columns are icon, text
        // and margin: 50 + 720 + 30 = 800, and the 720 matches the wrap width used by the push
        // methods. The paint colours are added in order as 0 home background, 1 guest background,
        // 2 and 3 greys, 4 orange, so a side index 0 or 1 doubles as its row colour and 4 serves
        // as the highlight colour.
        this.m__MatchText = new c_myTableStruct().m_myTableStruct_new(3, 12, 44, -1, 12, 2, new int[] {0}, 3);
        int[] colWidth = {50, 720, 30};
        this.m__MatchText.p_SetCellWidth(colWidth);
        bb_gameconfig.g_GameSoccer.m__gameData.p_GetBackgroundColor(false);
        int[] bc = this.m_bgColorTeamHome;
        this.m__MatchText.p_AddPaintColor(bc[0], bc[1], bc[2]);
        bc = this.m_bgColorTeamGuest;
        this.m__MatchText.p_AddPaintColor(bc[0], bc[1], bc[2]);
        this.m__MatchText.p_AddPaintColor(100, 100, 100);
        this.m__MatchText.p_AddPaintColor(125, 125, 125);
        this.m__MatchText.p_AddPaintColor(255, 150, 0);
    }

    /**
     * Shows the image for the current speed, for example "speedup_3" at speed 3.
     */
    public final void p_OnUpdateSpeedButton() {
        this.m__MatchGui.p_SetObjectImage("button_speedup_img", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(
                "speedup_" + String.valueOf(this.m_speedUpValue)), -1);
    }

    /**
     * Restarts both timers so the first minute after (re)entering the running view waits a full
     * interval.
     */
    public final void p_OnResetTimer() {
        this.m_timerClockAnimation = bb_app.g_Millisecs();
        this.m_CurrentMatchTimer = bb_app.g_Millisecs();
    }

    /**
     * Advances the clock icon one frame every 750 ms, wrapping after frame 3. For example, frame 3
     * goes back to 0 and shows "symbol_clock_0".
     */
    public final int p_OnUpdateClockAnimation() {
        if(bb_app.g_Millisecs() - this.m_timerClockAnimation >= 750) {
            this.m_timerClockAnimation = bb_app.g_Millisecs();
            this.m_frameClockAnimation += 1;
            if(this.m_frameClockAnimation > 3) {
                this.m_frameClockAnimation = 0;
            }
            this.m__MatchGui.p_SetObjectImage("match_clock", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(
                    "symbol_clock_" + String.valueOf(this.m_frameClockAnimation)), -1);
        }
        return 0;
    }

    /**
     * Returns 1 when a new minute is due and 0 otherwise. The forced case returns before the
     * animation and timer code, so no minute is added. The threshold is m__DurationMinute
     * converted by the current speed. The timer restarts at now rather than adding the interval,
     * so delays are not caught up.
     */
    public final int p_OnUpdateClock() {
        if(this.m_ForceUpdateAfterChance) {
            this.m_ForceUpdateAfterChance = false;
            return 1;
        }
        this.p_OnUpdateClockAnimation();
        if(bb_app.g_Millisecs() - this.m_CurrentMatchTimer >= bb_gameconfig.g_GameSoccer.m__gameData.p_ConvertWithSpeedOption(
                this.m__DurationMinute, this.m_speedUpValue)) {
            this.m_CurrentMatchTimer = bb_app.g_Millisecs();
            this.m_CurrentMatchMinute += 1;
            return 1;
        }
        return 0;
    }

    /**
     * Shows the tick counter as a match minute, formatted by the analysis object with the "MIN"
     * suffix.
     */
    public final void p_OnUpdateMinuteDisplay() {
        this.m__MatchGui.p_SetObjectValue("match_time",
                                         this.m__MatchAnalysis.p_GetConvertedTime(this.m_CurrentMatchMinute, "MIN"));
    }

    /**
     * Captures tactics and the 11 field slots on entering the team screen; p_OnLeaveTeamView
     * compares against these to decide whether the simulator needs the formation again.
     */
    public final void p_OnOpenSaveTeamData() {
        this.m_savedTacticEngagement = this.m_myTeam.m_tplFormation.m_fTeamEngagement;
        this.m_savedTacticOrientation = this.m_myTeam.m_tplFormation.m_fTeamOrientation;
        this.m_savedTactic = this.m_myTeam.m_tplFormation.m_fTeamTactic;
        this.m_savedFocus = this.m_myTeam.m_tplFormation.m_fTeamFocus;
        this.m_savedTeam = this.m_myTeam.m_tplFormation.p_GetPlayerAsArray(11);
        this.m_savedTeamPosition = this.m_myTeam.m_tplFormation.p_GetPlayerPosAsArray(11);
    }

    public final void p_SetMinuteDisplayTeam() {
        this.m__MatchGui.p_SetObjectValue("match_time", bb_gamefunction.g_fnGetWord("str_team", ""));
    }

    /**
     * Rebuilds the team list from p_SortPlayer, where order[i][1] is a player ID, for at most 16
     * rows. Field players (formation slot 0 to 10) get their position shirt, players marked 99 get
     * the reserve shirt unless their state is 1, and anyone else gets a "-" row with return value
     * -1. Rows past the team size stay empty. Selection is limited to two rows so p_OnSelected can
     * pair them.
     */
    public final void p_OnOpenTeamScreen() {
        int i = 0;
        c_TTeamPlayer s_player=null;
        c_TTeam team = this.m_myTeam;
        int[][] order = team.p_SortPlayer(1,0,false);
        int sum = bb_std_lang.length(order);
        // Table of 4 columns and 16 rows with the parameters used elsewhere for 44-pixel rows; 11
        // appears as the page size.
        this.m__MatchTable = new c_myTableStruct().m_myTableStruct_new(4, 16, 44, 3, 11, 1, new int[] {-1}, -1);
        int[] cellWidth = {42, 190, 58, 100};
        this.m__MatchTable.p_SetCellWidth(cellWidth);
        this.m__MatchTable.p_LimitSelection(2);
        this.m__MatchTable.p_AddHeader(cellWidth, 44, 3, -1);
        this.m__MatchTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2,
                                                 bb_gamefunction.g_fnGetWord("str_player", ""), -1, 0);
        this.m__MatchTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2, "POS", -1, 0);
        this.m__MatchTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2, "ST", -1, 0);
        // The loop runs over all 16 possible rows, but only rows backed by a sorted player get
        // cells.
        for(i = 0;i <= 15;i = i + 1) {
            if(i + 1 <= sum) {
                s_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(order[i][1]);
                if(s_player.m_plTeamFormation >= 0 && s_player.m_plTeamFormation <= 10) {
                    this.m__MatchTable.p_AddImageCell(0, i,
                                                      c_TFormation.m_GetFormationTrikot(this.m_myTeam.m_tplFormation.p_GetMapPosition(
                                                              s_player.m_plTeamFormation), s_player.m_plTeamFormation + 1),
                                                      -1, -1, -1, -1);
                    this.m__MatchTable.p_AddTextCell(1, i, "txtblack", 3, 8, 1, 2,
                                                     bb_textfunction.g_fnUpperWord(s_player.m_plName), -1, 0, -1);
                    this.m__MatchTable.p_AddTextCell(2, i, "txtblack", 3, 8, 2, 2,
                                                     bb_textfunction.g_fnUpperWord(
                                                             bb_gamefunction.g_fnPlayerGetPositionAsString(s_player.m_plPosition, "??")),
                                                     -1, 0, -1);
                    this.m__MatchTable.p_AddTextCell(3, i, "txtblack", 3, 8, 2, 2,
                                                     bb_gamefunction.g_fnPlayerFootAsString(s_player.m_plFoot, "BF") + "(" + String.valueOf(
                                                             s_player.p_GetTotalStrength()) + ")", -1, 0, -1);
                    // The player ID becomes the row value, so selections and touched pitch players
                    // map back to rows.
                    this.m__MatchTable.p_SetReturnValue(i, s_player.m_plID);
                } else if
                        (s_player.m_plTeamFormation == 99) {
                    if(s_player.m_plState != 1) {
                        this.m__MatchTable.p_AddImageCell(0, i,
                                                          c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(
                                                                  "trikot_reserve"), -1, -1, -1, -1);
                    }
                    this.m__MatchTable.p_AddTextCell(1, i, "txtblack", 3, 8, 1, 2,
                                                     bb_textfunction.g_fnUpperWord(s_player.m_plName), -1, 0, -1);
                    this.m__MatchTable.p_AddTextCell(2, i, "txtblack", 3, 8, 2, 2,
                                                     bb_textfunction.g_fnUpperWord(
                                                             bb_gamefunction.g_fnPlayerGetPositionAsString(s_player.m_plPosition, "??")),
                                                     -1, 0, -1);
                    this.m__MatchTable.p_AddTextCell(3, i, "txtblack", 3, 8, 2, 2,
                                                     bb_gamefunction.g_fnPlayerFootAsString(s_player.m_plFoot, "BF") + "(" + String.valueOf(
                                                             s_player.p_GetTotalStrength()) + ")", -1, 0, -1);
                    this.m__MatchTable.p_SetReturnValue(i, s_player.m_plID);
                } else {
                    this.m__MatchTable.p_AddTextCell(1, i, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
                    this.m__MatchTable.p_AddTextCell(2, i, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
                    this.m__MatchTable.p_AddTextCell(3, i, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
                    this.m__MatchTable.p_SetReturnValue(i, -1);
                }
            }
        }
        // Shows the list through the standard menu at x 488, next to the pitch the formation
        // draws.
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m__MatchTable, false, 488, 24, 0, 2);
    }

    /**
     * Marks each occupied field slot for the formation view. Card code 1 gives status 2, 3 gives 3
     * and 2 gives 4. Otherwise an injured player gets 1, and slots holding -1 are skipped. Card
     * checks come before the injury check, so a carded injured player shows the card status.
     */
    public final void p_OnUpdatePlayerStatus() {
        int i = 0;
        for(i = 0;i <= 10;i = i + 1) {
            if(this.m_myTeam.m_tplFormation.m_fPlayer[i] != -1) {
                if(this.m__MatchAnalysis.p_HasPlayerCard(this.m_myTeam.m_tplFormation.m_fPlayer[i]) == 1) {
                    this.m_myTeam.m_tplFormation.p_SetPlayerStatus(i, 2);
                } else if
                        (this.m__MatchAnalysis.p_HasPlayerCard(this.m_myTeam.m_tplFormation.m_fPlayer[i]) == 3) {
                    this.m_myTeam.m_tplFormation.p_SetPlayerStatus(i, 3);
                } else if
                        (this.m__MatchAnalysis.p_HasPlayerCard(this.m_myTeam.m_tplFormation.m_fPlayer[i]) == 2) {
                    this.m_myTeam.m_tplFormation.p_SetPlayerStatus(i, 4);
                } else if
                        (bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(
                                this.m_myTeam.m_tplFormation.m_fPlayer[i]).p_IsInjured()) {
                    this.m_myTeam.m_tplFormation.p_SetPlayerStatus(i, 1);
                }
            }
        }
    }

    /**
     * Replaces the placeholders "%team<id>%" for the home and guest team IDs with that side's kit
     * colour as "r,g,b". For example, with home team ID 7 and kit {255,0,0}, "%team7%" becomes
     * "255,0,0". Empty input returns "" at once. g_LastReport must be set.
     */
    public final String p_GetFilteredCommentary(String s) {
        if(s.compareTo("") == 0) {
            return "";
        }
        s = bb_std_lang.replace(s, "%team" + String.valueOf(
                bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(bb_view_weeksim.g_LastReport.m_TeamHome).m_tID) + "%",
                                String.valueOf(this.m_trikotColorTeamHome[0]) + "," + String.valueOf(
                                        this.m_trikotColorTeamHome[1]) + "," + String.valueOf(
                                        this.m_trikotColorTeamHome[2]));
        s = bb_std_lang.replace(s, "%team" + String.valueOf(
                bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(bb_view_weeksim.g_LastReport.m_TeamGuest).m_tID) + "%",
                                String.valueOf(this.m_trikotColorTeamGuest[0]) + "," + String.valueOf(
                                        this.m_trikotColorTeamGuest[1]) + "," + String.valueOf(
                                        this.m_trikotColorTeamGuest[2]));
        return s;
    }

    /**
     * Fills "textview" with the pre-match page. Row 0 is the competition and round; rows 1 to 4
     * are stadium, visitors, weather and strength; row 5 is the commentary header; row 6 onward
     * holds the preview text. The weather is generated anew on each call.
     */
    public final void p_OnOpenStartMenu() {
        c_myTextStruct text=null;
        int weather = c_TWeather.m_GenerateWeather();
        int[] colWidth = {47, 4, 247, 4, 247, 4, 247};
        c_myTableStruct info = new c_myTableStruct().m_myTableStruct_new(7, 12, 44, -1, 12, 2, new int[] {0}, 1);
        info.p_SetCellWidth(colWidth);
        info.p_AddPaintColor(255, 165, 0);
        info.p_AddPaintColor(125, 125, 125);
        info.p_AddPaintColor(100, 100, 100);
        info.p_AddImageCell(0, 0,
                            bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(bb_view_weeksim.g_LastReport.m_MatchLeague).p_GetEventSymbol(),
                            40, -1, -1, -1);
        info.p_AddTextCell(2, 0, "txtwhite", 3, 8, 1, 2,
                           bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(bb_view_weeksim.g_LastReport.m_MatchLeague).p_GetNameWithRound(),
                           2, 4, -1);
        info.p_SetColor(0, 0);
        info.p_PaintRow(0, 0);
        info.p_AddImageCell(0, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_stadium"), 40, -1, -1, -1);
        info.p_AddImageCell(0, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_viewers"), 40, -1, -1, -1);
        info.p_AddImageCell(0, 3, c_TWeather.m_GetWeatherImage(weather), 40, -1, -1, -1);
        info.p_AddImageCell(0, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_teamstrength"), 40, -1, -1, -1);
        info.p_AddTextCell(2, 1, "txtwhite", 3, 8, 2, 2,
                           "<u>" + bb_gamefunction.g_fnGetWord("str_stadiumname", "") + ":</u>",
                           -1, 4, -1);
        info.p_AddTextCell(2, 2, "txtwhite", 3, 8, 2, 2,
                           "<u>" + bb_gamefunction.g_fnGetWord("str_visitor", "") + ":</u>",
                           -1, 4, -1);
        info.p_AddTextCell(2, 3, "txtwhite", 3, 8, 2, 2,
                           "<u>" + bb_gamefunction.g_fnGetWord("str_weather", "") + ":</u>",
                           -1, 4, -1);
        info.p_AddTextCell(2, 4, "txtwhite", 3, 8, 2, 2,
                           "<u>" + bb_gamefunction.g_fnGetWord("str_strength", "") + ":</u>",
                           -1, 4, -1);
        info.p_AddTextCell(4, 1, "txtwhite", 3, 8, 1, 2,
                           c_TStadium.m_GetStadiumName(this.m__MatchAnalysis.m_team[0].m_tID), 2, 4, -1);
        info.p_AddTextCell(4, 2, "txtwhite", 3, 8, 1, 2,
                           bb_textfunction.g_fnTextNumber2Decimal2(String.valueOf(
                                   this.m__MatchAnalysis.m_stadiumViewer)), 2, 4, -1);
        info.p_AddTextCell(4, 3, "txtwhite", 3, 8, 1, 2, c_TWeather.m_GetWeatherString(weather), 2, 4, -1);
        c_TTeam team = this.m__MatchAnalysis.m_team[0];
        // The strength text is built around " VS ", and a missing team leaves its side blank. For
        // example, strengths 72 and 65 give "72 VS 65".
        String strength = " VS ";
        if(team != null) {
            strength = String.valueOf(this.m__MatchAnalysis.m_team[0].m_tplFormation.p_GetTeamStrength()) + strength;
        }
        team = this.m__MatchAnalysis.m_team[1];
        if(team != null) {
            strength = strength + String.valueOf(this.m__MatchAnalysis.m_team[1].m_tplFormation.p_GetTeamStrength());
        }
        info.p_AddTextCell(4, 4, "txtwhite", 3, 8, 1, 2, strength, 2, 4, -1);
        info.p_SetColor(1, 1);
        info.p_SetColor(2, 3);
        info.p_SetColor(3, 1);
        info.p_SetColor(4, 3);
        info.p_AddImageCell(0, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("newspaper_logo"), -1, -1, 2, -1);
        info.p_AddImageTextCell(0, 5, 8, -8,
                                c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("newspaper_logo").p_Width(), 8, "txtwhite", 3,
                                8, bb_gamefunction.g_fnGetWord("str_commentary", "") + ":",
                                c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("newspaper_logo"), 6, false);
        info.p_SetColor(5, 0);
        info.p_PaintRow(5, 0);
        info.p_SetColor(6, 1);
        info.p_SetColor(7, 2);
        info.p_SetColor(8, 2);
        info.p_SetColor(9, 3);
        // Match type 5 gets "-" instead of a preview.
        if(bb_view_weeksim.g_LastReport.m_MatchType != 5) {
            strength = p_GetFilteredCommentary(
                    c_TMatchCommentary.m_GetCommentar(this.m__MatchAnalysis, 2, -1, -1));
            strength = bb_textfunction.g_fnUpperWord(strength);
            int met = bb_font_system.g_fnFontGetTextWidth("txtwhite",
                                                          bb_gui_label.g_OnEngineFilterText(strength, null, null), 3, 8);
            // Text wider than the 720-pixel text column is wrapped, and each line gets its own row
            // from 6 down with the spacing the wrapper chose.
            if(met > 720) {
                text = c_myTextStruct.m_GetMessage(strength, "txtwhite", 720, 8, 3, 4, 2, 4);
                int sum = text.p_GetLineSum();
                if(sum > 0) {
                    for(int i = 0;i <= sum - 1;i = i + 1) {
                        info.p_AddTextCell(1, i + 6, "txtwhite", 3, text.m_TextLineSpace[i], 1, 2, text.m_TextLine[i], 5, 0,
                                           -1);
                    }
                }
            } else {
                info.p_AddTextCell(1, 6, "txtwhite", 3, 8, 1, 2, strength, 5, 0, -1);
            }
        } else {
            info.p_AddTextCell(1, 6, "txtwhite", 3, 8, 1, 2, "-", 5, 0, -1);
        }
        info.p_SetColor(10, 1);
        info.p_SetColor(11, 3);
        info.p_PaintRow(10, 0);
        info.p_PaintRow(11, 0);

        // Installs the table in the shared view; the value 2 passed next is part of the same view
        // setup in each page builder.
        this.m__MatchGui.p_SetObjectTable("textview", info);
        this.m__MatchGui.p_SetObjectValue3("textview", 2);
    }

    /**
     * Sets the minute label to the kick-off word, shown before play and on the statistics page
     * before kick-off.
     */
    public final void p_SetMinuteDisplayStart() {
        this.m__MatchGui.p_SetObjectValue("match_time", bb_gamefunction.g_fnGetWord("str_kickoff", ""));
    }

    /**
     * Fills "textview" with the match statistics. The title says "1/2" when the match is finished
     * and the own team played at home, because p_OnPushedButtonNext then shows the stadium page
     * 2/2 next.
     */
    public final void p_OnOpenStatScreen() {
        int[] colWidth = {47, 4, 247, 4, 247, 4, 247};
        c_myTableStruct info = new c_myTableStruct().m_myTableStruct_new(7, 12, 44, -1, 12, 2, new int[] {0}, 1);
        int i = 0;
        info.p_SetCellWidth(colWidth);
        info.p_AddPaintColor(255, 165, 0);
        info.p_AddPaintColor(125, 125, 125);
        info.p_AddPaintColor(100, 100, 100);
        info.p_AddImageCell(0, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"), -1, -1, -1, -1);
        if(this.m_MatchState == 4 && bb_view_weeksim.g_LastReport.m_TeamHome == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            info.p_AddTextCell(2, 0, "txtwhite", 3, 8, 1, 2,
                               bb_gamefunction.g_fnGetWord("str_stats", "") + " 1/2", 2, 4, -1);
        } else {
            info.p_AddTextCell(2, 0, "txtwhite", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_stats", ""), 2, 4, -1);
        }
        info.p_SetColor(0, 0);
        info.p_PaintRow(0, 0);
        info.p_AddImageCell(0, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_viewers"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 2, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_visitor", ""), -1,
                           4, -1);
        info.p_AddTextCell(4, 2, "txtwhite", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal2(String.valueOf(
                this.m__MatchAnalysis.m_stadiumViewer)), -1, 4, -1);
        info.p_SetColor(1, 1);
        info.p_SetColor(2, 2);
        info.p_SetColor(3, 3);
        String str = "-";
        String str2 = "-";
        // Possession shows only after the analysis reports a halftime count of at least 1. The
        // guest share is derived, so 58 for home shows "58 %" and "42 %".
        if(this.m__MatchAnalysis.m_currentHalftime >= 1) {
            str = String.valueOf(this.m__MatchAnalysis.m_teamBallPossession[0]) + " %";
            str2 = String.valueOf(100 - this.m__MatchAnalysis.m_teamBallPossession[0]) + " %";
        }
        info.p_AddTextCell(2, 5, "txtwhite", 3, 8, 2, 2,
                           bb_gamefunction.g_fnGetWord("str_possession", ""), -1, 4, -1);
        info.p_AddTextCell(4, 5, "txtwhite", 3, 8, 2, 2, str, -1, 4, -1);
        info.p_AddTextCell(6, 5, "txtwhite", 3, 8, 2, 2, str2, -1, 4, -1);
        info.p_AddImageCell(0, 6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_goalchance"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 6, "txtwhite", 3, 8, 2, 2,
                           bb_gamefunction.g_fnGetWord("str_goalchances", ""), -1, 4, -1);
        info.p_AddTextCell(4, 6, "txtwhite", 3, 8, 2, 2,
                           String.valueOf(this.m__MatchAnalysis.m_teamGoalChance[0]), -1, 4, -1);
        info.p_AddTextCell(6, 6, "txtwhite", 3, 8, 2, 2,
                           String.valueOf(this.m__MatchAnalysis.m_teamGoalChance[1]), -1, 4, -1);
        info.p_AddImageCell(0, 7, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_foul"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 7, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_fouls", ""), -1,
                           4, -1);
        info.p_AddTextCell(4, 7, "txtwhite", 3, 8, 2, 2,
                           String.valueOf(this.m__MatchAnalysis.m_teamFoul[0]), -1, 4, -1);
        info.p_AddTextCell(6, 7, "txtwhite", 3, 8, 2, 2,
                           String.valueOf(this.m__MatchAnalysis.m_teamFoul[1]), -1, 4, -1);
        info.p_AddImageCell(0, 8, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_yellowred"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 8, "txtwhite", 3, 8, 2, 2,
                           bb_gamefunction.g_fnGetWord("str_cards", ""), -1, 4, -1);
        // The cards row shows red plus yellow cards per side, for example 1 red and 2 yellow give
        // 3.
        info.p_AddTextCell(4, 8, "txtwhite", 3, 8, 2, 2,
                           String.valueOf(
                                   this.m__MatchAnalysis.m_teamRedCard[0] + this.m__MatchAnalysis.m_teamYellowCard[0]), -1, 4, -1);
        info.p_AddTextCell(6, 8, "txtwhite", 3, 8, 2, 2,
                           String.valueOf(
                                   this.m__MatchAnalysis.m_teamRedCard[1] + this.m__MatchAnalysis.m_teamYellowCard[1]), -1, 4, -1);
        info.p_SetColor(4, 1);
        info.p_SetColor(5, 3);
        info.p_SetColor(6, 3);
        info.p_SetColor(7, 3);
        info.p_SetColor(8, 2);
        info.p_SetColor(9, 3);
        info.p_SetColor(10, 1);
        info.p_SetColor(11, 3);
        info.p_PaintRow(10, 0);
        info.p_PaintRow(11, 0);
        c_Image img = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner");
        // Vertical separator images in columns 1, 3 and 5 of all 12 rows.
        for(i = 0;i <= 11;i = i + 1) {
            info.p_AddImageCell(1, i, img, -1, -1, -1, -1);
            info.p_AddImageCell(3, i, img, -1, -1, -1, -1);
            info.p_AddImageCell(5, i, img, -1, -1, -1, -1);
        }
        this.m__MatchGui.p_SetObjectTable("textview", info);
        this.m__MatchGui.p_SetObjectValue3("textview", 2);
    }

    /**
     * Sets the minute label to the halftime word, used by the statistics page in match state 3.
     */
    public final void p_SetMinuteDisplayHalftime() {
        this.m__MatchGui.p_SetObjectValue("match_time", bb_gamefunction.g_fnGetWord("str_halftime", ""));
    }

    /**
     * Sets the minute label to the end word, used by both statistics pages once the match is
     * finished.
     */
    public final void p_SetMinuteDisplayFinish() {
        this.m__MatchGui.p_SetObjectValue("match_time", bb_gamefunction.g_fnGetWord("str_end", ""));
    }

    /**
     * Second statistics page for home matches: visitors against capacity per stadium area.
     * p_GetVisitorLast and p_GetCapacityLast are queried with 1, 0 and 2 for the rows labelled
     * seat, standing and VIP.
     */
    public final void p_OnOpenHomeGameStatScreen() {
        int[] colWidth = {47, 4, 247, 4, 247, 4, 247};
        c_myTableStruct info = new c_myTableStruct().m_myTableStruct_new(7, 12, 44, -1, 12, 2, new int[] {0}, 1);
        int i = 0;
        info.p_SetCellWidth(colWidth);
        info.p_AddPaintColor(255, 165, 0);
        info.p_AddPaintColor(125, 125, 125);
        info.p_AddPaintColor(100, 100, 100);
        info.p_AddImageCell(0, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 0, "txtwhite", 3, 8, 1, 2,
                           bb_gamefunction.g_fnGetWord("str_stats", "") + " 2/2", 2, 4, -1);
        info.p_SetColor(0, 0);
        info.p_PaintRow(0, 0);
        info.p_AddImageCell(0, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_viewers"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 2, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_visitor", ""), -1,
                           4, -1);
        info.p_AddTextCell(4, 2, "txtwhite", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal2(String.valueOf(
                this.m__MatchAnalysis.m_stadiumViewer)), -1, 4, -1);
        info.p_SetColor(1, 1);
        info.p_SetColor(2, 2);
        info.p_SetColor(3, 3);
        info.p_AddTextCell(4, 5, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_visitor", ""), -1,
                           4, -1);
        info.p_AddTextCell(6, 5, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_capacity", ""),
                           -1, 4, -1);
        info.p_AddImageCell(0, 6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 6, "txtwhite", 3, 8, 2, 2,
                           bb_gamefunction.g_fnGetWord("str_stadium_seat2", ""), -1, 4, -1);
        info.p_AddTextCell(4, 6, "txtwhite", 3, 8, 2, 2,
                           bb_textfunction.g_fnTextNumber2Decimal(
                                   bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(1)), -1, 4, -1);
        info.p_AddTextCell(6, 6, "txtwhite", 3, 8, 2, 2,
                           bb_textfunction.g_fnTextNumber2Decimal(
                                   bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityLast(1)), -1, 4, -1);
        info.p_AddImageCell(0, 7, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 7, "txtwhite", 3, 8, 2, 2,
                           bb_gamefunction.g_fnGetWord("str_stadium_standing2", ""), -1, 4, -1);
        info.p_AddTextCell(4, 7, "txtwhite", 3, 8, 2, 2,
                           bb_textfunction.g_fnTextNumber2Decimal(
                                   bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(0)), -1, 4, -1);
        info.p_AddTextCell(6, 7, "txtwhite", 3, 8, 2, 2,
                           bb_textfunction.g_fnTextNumber2Decimal(
                                   bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityLast(0)), -1, 4, -1);
        info.p_AddImageCell(0, 8, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 8, "txtwhite", 3, 8, 2, 2,
                           bb_gamefunction.g_fnGetWord("str_stadium_vip2", ""), -1, 4, -1);
        info.p_AddTextCell(4, 8, "txtwhite", 3, 8, 2, 2,
                           bb_textfunction.g_fnTextNumber2Decimal(
                                   bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(2)), -1, 4, -1);
        info.p_AddTextCell(6, 8, "txtwhite", 3, 8, 2, 2,
                           bb_textfunction.g_fnTextNumber2Decimal(
                                   bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityLast(2)), -1, 4, -1);
        info.p_SetColor(5, 1);
        info.p_PaintRow(5, 0);
        info.p_SetColor(6, 3);
        info.p_SetColor(7, 3);
        info.p_SetColor(8, 2);
        info.p_SetColor(9, 3);
        info.p_SetColor(10, 1);
        info.p_SetColor(11, 3);
        info.p_PaintRow(10, 0);
        info.p_PaintRow(11, 0);
        c_Image img = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner");
        for(i = 0;i <= 11;i = i + 1) {
            info.p_AddImageCell(1, i, img, -1, -1, -1, -1);
            info.p_AddImageCell(3, i, img, -1, -1, -1, -1);
            info.p_AddImageCell(5, i, img, -1, -1, -1, -1);
        }
        this.m__MatchGui.p_SetObjectTable("textview", info);
        this.m__MatchGui.p_SetObjectValue3("textview", 2);
    }

    /**
     * Builds the running score after highlight h, inclusive. A code 25 counts for the highlight's
     * own side and a code 26 counts for the other side. For example, entries (25, side 0), (26,
     * side 0), (25, side 1) give "1:2" at h=2.
     */
    public final String p_GetHighlightResult(int h) {
        int i = 0;
        int[] hResult = {0, 0};
        for(i = 0;i <= h;i = i + 1) {
            if(this.m_HighlightID[i] == 25) {
                hResult[this.m_HighlightPOS[i]] += 1;
            } else if
                    (this.m_HighlightID[i] == 26) {
                hResult[1 - this.m_HighlightPOS[i]] += 1;
            }
        }
        return String.valueOf(hResult[0]) + ":" + String.valueOf(hResult[1]);
    }

    /**
     * Fills "textview" with the highlight list, with at least 9 rows so the table keeps its layout
     * when short. Column 1 shows the minute, and the icon and name go to columns 3/4 for the home
     * side or 6/7 for the guest. Goal codes add the running score after the name.
     */
    public final void p_OnOpenHighlightMenu() {
        int i = 0;
        int rsum = 0;
        rsum = this.m_HighlightSUM;
        if(rsum < 9) {
            rsum = 9;
        }
        int[] colWidth = {16, 80, 4, 48, 292, 4, 48, 292, 16};
        c_myTableStruct info = new c_myTableStruct().m_myTableStruct_new(9, rsum, 44, -1, 9, 2, new int[] {2}, 1);
        info.p_SetCellWidth(colWidth);
        info.p_AddPaintColor(255, 165, 0);
        info.p_AddPaintColor(125, 125, 125);
        info.p_AddPaintColor(100, 100, 100);
        info.p_AddHeader(colWidth, 44, 0, 0);
        info.p_AddFooter(colWidth, 88, 4, 0);
        c_Image img = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner");
        info.p_AddImageToHeader(2, img, -1, -1);
        info.p_AddImageToHeader(5, img, -1, -1);
        for(i = 0;i <= rsum - 1;i = i + 1) {
            info.p_AddImageCell(2, i, img, -1, -1, -1, -1);
            info.p_AddImageCell(5, i, img, -1, -1, -1, -1);
        }
        info.p_AddImageToHeader(1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_clock"), 32, 32);
        info.p_AddTextCellToHeader(3, "txtwhite", 3, 8, 2, 2, this.m__MatchAnalysis.m_team[0].p_GetName(), 1,
                                   0);
        info.p_AddTextCellToHeader(6, "txtwhite", 3, 8, 2, 2, this.m__MatchAnalysis.m_team[1].p_GetName(), 1,
                                   0);
        // With no highlights, a "-" appears in the middle row of both text columns.
        if(this.m_HighlightSUM == 0) {
            info.p_AddTextCell(4, 4, "txtwhite", 3, 8, 2, 2, "-", -1, 0, -1);
            info.p_AddTextCell(7, 4, "txtwhite", 3, 8, 2, 2, "-", -1, 0, -1);
        } else {
            for(i = 0;i <= this.m_HighlightSUM - 1;i = i + 1) {
                info.p_AddTextCell(1, i, "txtwhite", 3, 8, 2, 2, String.valueOf(this.m_HighlightMIN[i]) + ".", -1, 0, -1);
                // the guest team's columns lie three cells to the right of the home team's
                int e = this.m_HighlightPOS[i] * 3;
                c_Image icon = null;
                int icell = e + 3;
                String s = "";
                if(this.m_HighlightID[i] == 19) {
                    icon = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_goalchance");
                } else if
                        (this.m_HighlightID[i] == 25) {
                    icon = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_ball");
                    s = "(" + this.p_GetHighlightResult(i) + ")";
                } else if
                        (this.m_HighlightID[i] == 26) {
                    icon = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_ball");
                    s = "(" + this.p_GetHighlightResult(i) + ")";
                } else if
                        (this.m_HighlightID[i] == 15) {
                    icon = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_yellowcard");
                } else if
                        (this.m_HighlightID[i] == 17) {
                    icon = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_redcard");
                } else if
                        (this.m_HighlightID[i] == 16) {
                    icon = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_yellowred");
                }
                if(icon != null) {
                    info.p_AddImageCell(icell, i, icon, 32, 32, -1, -1);
                }
                info.p_AddTextCell(e + 4, i, "txtwhite", 3, 8, 2, 2, this.m_HighlightTEXT[i] + s, -1, 0, -1);
            }
        }
        this.m__MatchGui.p_SetObjectTable("textview", info);
        this.m__MatchGui.p_SetObjectValue3("textview", 2);
    }

    /**
     * Fills "textview" with the halftime speech choices. Rows 1 to 5 each get a smiley and a text,
     * and carry return values 1 to 5. A row pick reaches p_OnPushedSpeech through GUI event 7 on
     * screen 9. The table is also kept in m__SubTable so that handler can clear the selection.
     */
    public final void p_OnOpenHalftimeSpeech() {
        int[] colWidth = {32, 64, 672, 32};
        c_myTableStruct info = new c_myTableStruct().m_myTableStruct_new(4, 8, 80, 1, 8, 2, new int[] {5}, 1);
        info.p_SetCellWidth(colWidth);
        info.p_AddPaintColor(255, 165, 0);
        info.p_AddPaintColor(125, 125, 125);
        info.p_AddPaintColor(100, 100, 100);
        info.p_SetRowHeight(0, 44, 0);
        info.p_PaintRow(0, 0);
        info.p_AddImageCell(1, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 0, "txtwhite", 3, 8, 1, 2,
                           bb_gamefunction.g_fnGetWord("str_halftimespeech", "") + ":", -1, 4, -1);
        info.p_AddImageCell(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("smiley1"), -1, -1, -1, -1);
        info.p_AddImageCell(1, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("smiley2"), -1, -1, -1, -1);
        info.p_AddImageCell(1, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("smiley3"), -1, -1, -1, -1);
        info.p_AddImageCell(1, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("smiley4"), -1, -1, -1, -1);
        info.p_AddImageCell(1, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("smiley5"), -1, -1, -1, -1);
        info.p_AddTextCell(2, 1, "txtwhite", 3, 8, 1, 2,
                           bb_gamefunction.g_fnGetWord("str_halftimespeech1", ""), -1, 0, -1);
        info.p_AddTextCell(2, 2, "txtwhite", 3, 8, 1, 2,
                           bb_gamefunction.g_fnGetWord("str_halftimespeech2", ""), -1, 0, -1);
        info.p_AddTextCell(2, 3, "txtwhite", 3, 8, 1, 2,
                           bb_gamefunction.g_fnGetWord("str_halftimespeech3", ""), -1, 0, -1);
        info.p_AddTextCell(2, 4, "txtwhite", 3, 8, 1, 2,
                           bb_gamefunction.g_fnGetWord("str_halftimespeech4", ""), -1, 0, -1);
        info.p_AddTextCell(2, 5, "txtwhite", 3, 8, 1, 2,
                           bb_gamefunction.g_fnGetWord("str_halftimespeech5", ""), -1, 0, -1);
        info.p_SetReturnValue(1, 1);
        info.p_SetReturnValue(2, 2);
        info.p_SetReturnValue(3, 3);
        info.p_SetReturnValue(4, 4);
        info.p_SetReturnValue(5, 5);
        info.p_SetRowHeight(6, 44, 1);
        info.p_SetRowHeight(7, 44, 3);
        info.p_PaintRow(6, 0);
        info.p_PaintRow(7, 0);
        this.m__SubTable = info;
        this.m__MatchGui.p_SetObjectTable("textview", info);
        this.m__MatchGui.p_SetObjectValue3("textview", 2);
    }

    /**
     * Shows the other results for the current halftime count. Each entry is home team ID, guest
     * team ID, home goals, guest goals and a halftime value; rows turn green when the current
     * count has reached that value. The title uses "str_halftime<N>" and falls back to the plain
     * key when that lookup returns an empty string.
     */
    public final void p_OnOpenHalftime() {
        int i = 0;
        int[][] result = c_THalftimeResult.m_GetResult(this.m__MatchAnalysis.m_currentHalftime);
        int rsum = bb_std_lang.length(result);
        if(rsum < 9) {
            rsum = 9;
        }
        int[] colWidth = {32, 300, 32, 300, 104, 32};
        // The row count is at least 9, so short lists keep the table height.
        c_myTableStruct info = new c_myTableStruct().m_myTableStruct_new(6, rsum, 44, -1, 9, 2, new int[] {0}, 1);
        info.p_SetCellWidth(colWidth);
        info.p_AddPaintColor(255, 165, 0);
        info.p_AddPaintColor(125, 125, 125);
        String img = bb_gamefunction.g_fnGetWord(
                "str_halftime" + String.valueOf(this.m__MatchAnalysis.m_currentHalftime), "");
        if(img.compareTo("") == 0) {
            img = bb_gamefunction.g_fnGetWord("str_halftime", "");
        }
        int[] colWidth2 = {32, 736, 32};
        info.p_AddHeader(colWidth2, 44, 0, 0);
        info.p_AddTextCellToHeader(1, "txtwhite", 3, 8, 1, 2, img, -1, 0);
        if(bb_std_lang.length(result) > 0) {
            for(i = 0;i <= bb_std_lang.length(result) - 1;i = i + 1) {
                String col = "txtwhite";
                if(this.m__MatchAnalysis.m_currentHalftime >= result[i][4]) {
                    col = "txtgreen";
                }
                info.p_AddTextCell(1, i, col, 3, 8, 3, 2,
                                   bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(result[i][0]), -1, 0, -1);
                info.p_AddTextCell(2, i, col, 3, 8, 2, 2, ":", -1, 0, -1);
                info.p_AddTextCell(3, i, col, 3, 8, 1, 2,
                                   bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(result[i][1]), -1, 0, -1);
                img = String.valueOf(result[i][2]) + ":" + String.valueOf(result[i][3]);
                info.p_AddTextCell(4, i, col, 3, 8, 2, 2, img, -1, 0, -1);
            }
        }
        info.p_AddFooter(new int[] {32, 300, 32, 300, 104, 32}, 88, 4, 0);
        this.m__MatchGui.p_SetObjectTable("textview", info);
        this.m__MatchGui.p_SetObjectValue3("textview", 2);
    }

    /**
     * Lists the player ratings from the last report as pairs of player ID and rating. Ratings
     * above 4 show red, below 3 green and 3 or 4 white, so 2 is green and 5 is red. A rating of -1
     * shows "-".
     */
    public final void p_OnOpenTeamPerformace() {
        int i = 0;
        String col = null;
        int[][] result = bb_view_weeksim.g_LastReport.p_GetPlayerPerformance();
        int rsum = bb_std_lang.length(result);
        if(rsum < 9) {
            rsum = 9;
        }
        int[] colWidth = {32, 100, 532, 4, 100, 32};
        c_myTableStruct info = new c_myTableStruct().m_myTableStruct_new(6, rsum, 44, -1, 9, 2, new int[] {0}, 1);
        info.p_SetCellWidth(colWidth);
        info.p_AddPaintColor(255, 165, 0);
        info.p_AddPaintColor(125, 125, 125);
        int[] colWidth2 = {32, 736, 32};
        info.p_AddHeader(colWidth2, 44, 0, 0);
        info.p_AddTextCellToHeader(1, "txtwhite", 3, 8, 1, 2,
                                   bb_gamefunction.g_fnGetWord("str_ratingplayer", ""), -1, 0);
        if(bb_std_lang.length(result) > 0) {
            for(i = 0;i <= bb_std_lang.length(result) - 1;i = i + 1) {
                if(result[i][1] > 4) {
                    col = "txtred";
                } else if(result[i][1] < 3) {
                    col = "txtgreen";
                } else {
                    col = "txtwhite";
                }
                info.p_AddTextCell(1, i, "txtwhite", 3, 8, 1, 2,
                                   bb_textfunction.g_fnUpperWord(
                                           bb_gamefunction.g_fnPlayerGetPositionAsString(
                                                   bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(
                                                           result[i][0]).p_GetPosition(), "??")), -1, 0, -1);
                info.p_AddTextCell(2, i, "txtwhite", 3, 8, 1, 2,
                                   bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(
                                           result[i][0]).p_GetName(), -1, 0, -1);
                if(result[i][1] == -1) {
                    info.p_AddTextCell(4, i, "txtwhite", 3, 8, 2, 2, "-", -1, 0, -1);
                } else {
                    info.p_AddTextCell(4, i, col, 3, 8, 2, 2, String.valueOf(result[i][1]), -1, 0, -1);
                }
            }
        }
        info.p_AddFooter(new int[] {32, 300, 32, 300, 104, 32}, 88, 4, 0);
        this.m__MatchGui.p_SetObjectTable("textview", info);
        this.m__MatchGui.p_SetObjectValue3("textview", 2);
    }

    /**
     * Switches the view. It first clears the touch, hides button groups 14, 16 and 12 and resets
     * the standard menu, so each branch only enables what its view needs. The analytics names show
     * which view each number opens.
     */
    public final void p_SetScreen(int s) {
        c_myEngine.m_EngineTouch.p_ClearTouch(0);
        this.m__MatchGui.p_DisableObjectGroup(14);
        this.m__MatchGui.p_DisableObjectGroup(16);
        this.m__MatchGui.p_DisableObjectGroup(12);
        this.m_ScreenState = s;
        c_TGuiLib.m_MenuStandard.p_Reset();
        // Running view: entering it always sets match state 1, so leaving the team screen or
        // starting a half resumes ticking.
        if(s == 2) {
            bb_analytic.g_analyticSetScreen("Match-Running");
            this.m_MatchState = 1;
            this.m_TouchAction = false;
            this.m__MatchGui.p_DisableObjectGroup(10);
            this.m__MatchGui.p_DisableObjectGroup(15);
            this.m__MatchGui.p_EnableObjectGroup(3, false);
            // The speed button group is enabled only in the full version.
            if(bb_inapp_store.g_appIsFullversion()) {
                this.m__MatchGui.p_EnableObjectGroup(12, false);
                this.p_OnUpdateSpeedButton();
            }
            this.m__MatchGui.p_SetObjectTable("textview", this.m__MatchText);
            this.p_OnResetTimer();
            // The timers were just reset, so this normally only clears m_ForceUpdateAfterChance;
            // its return value is ignored.
            this.p_OnUpdateClock();
            this.p_OnUpdateMinuteDisplay();
        } else if
                (s == 3) {
            bb_analytic.g_analyticSetScreen("Match-Teamsetting");
            // The snapshot is taken before the list and pitch are shown, so every later edit
            // counts as a change.
            this.p_OnOpenSaveTeamData();
            this.p_SetMinuteDisplayTeam();
            this.m__MatchGui.p_DisableObjectGroup(3);
            this.m__MatchGui.p_DisableObjectGroup(15);
            this.m__MatchGui.p_EnableObjectGroup(10, false);
            this.p_OnOpenTeamScreen();
            this.p_OnUpdatePlayerStatus();
            c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "sym_backmenu",
                                                       bb_gamefunction.g_fnGetWord("str_back", ""), 0, 0);
            c_TGuiLib.m_MenuStandard.p_EnableButton140(2, "sym_tactic",
                                                       bb_gamefunction.g_fnGetWord("str_tactic", ""), 0, 0);
            c_TGuiLib.m_MenuStandard.p_EnableButton140(3, "sym_subtoform",
                                                       bb_gamefunction.g_fnGetWord("str_hmm", ""), 0, 0);
        } else if
                (s == 4) {
        } else if
                (s == 0) {
            // Start view: kick-off and skip buttons. The skip icon depends on pro mode because
            // p_OnPushedButtonSkip shows an alert instead of skipping without it.
            bb_analytic.g_analyticSetScreen("Match-Startview");
            this.m__MatchGui.p_DisableObjectGroup(10);
            this.m__MatchGui.p_EnableObjectGroup(3, false);
            this.m__MatchGui.p_EnableObjectGroup(15, false);
            this.m__MatchGui.p_SetObjectValue("button_a1_txt", bb_gamefunction.g_fnGetWord("str_kickoff", ""));
            this.m__MatchGui.p_SetObjectImage("button_a1_img",
                                              c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_play"), -1);
            this.m__MatchGui.p_EnableObjectGroup(14, false);
            this.m__MatchGui.p_SetObjectValue("button_skip_txt",
                                              bb_gamefunction.g_fnGetWord("str_skip", ""));
            if(bb_inapp_store.g_appIsProMode()) {
                this.m__MatchGui.p_SetObjectImage("button_skip_img",
                                                  c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_skip"), -1);
            } else {
                this.m__MatchGui.p_SetObjectImage("button_skip_img",
                                                  c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"), -1);
            }
            this.p_OnOpenStartMenu();
            this.p_SetMinuteDisplayStart();
        } else if
                (s == 1) {
            bb_analytic.g_analyticSetScreen("Match-Statistic");
            this.m__MatchGui.p_DisableObjectGroup(10);
            this.m__MatchGui.p_EnableObjectGroup(3, false);
            this.m__MatchGui.p_EnableObjectGroup(15, false);
            this.m__MatchGui.p_SetObjectValue("button_a1_txt",
                                              bb_gamefunction.g_fnGetWord("str_continue", ""));
            this.m__MatchGui.p_SetObjectImage("button_a1_img",
                                              c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_play"), -1);
            this.p_OnOpenStatScreen();
            // The skip button group is reused here as the highlights button and is hidden when
            // there are no highlights.
            if(this.m_HighlightSUM <= 0) {
                this.m__MatchGui.p_DisableObjectGroup(14);
            } else {
                this.m__MatchGui.p_EnableObjectGroup(14, false);
                this.m__MatchGui.p_SetObjectValue("button_skip_txt",
                                                  bb_gamefunction.g_fnGetWord("str_highlight", ""));
                this.m__MatchGui.p_SetObjectImage("button_skip_img",
                                                  c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"), -1);
            }
            // The minute label and the second button depend on the phase. The team button appears
            // at halftime while the analysis halftime count is at most 3, and the performance
            // button appears after the final whistle when player ratings are enabled.
            if(this.m_MatchState == 0) {
                this.p_SetMinuteDisplayStart();
            } else if
                    (this.m_MatchState == 3) {
                this.p_SetMinuteDisplayHalftime();
                if(c_TMatchSimulator.m_Match.currentHalftime <= 3) {
                    this.m__MatchGui.p_EnableObjectGroup(16, false);
                    this.m__MatchGui.p_SetObjectValue("button_a2_txt",
                                                      bb_gamefunction.g_fnGetWord("str_team", ""));
                    this.m__MatchGui.p_SetObjectImage("button_a2_img",
                                                      c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(
                                                              "symbol_exchange"), -1);
                }
            } else if
                    (this.m_MatchState == 4) {
                if(bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingPlayerRating) {
                    this.m__MatchGui.p_EnableObjectGroup(16, false);
                    this.m__MatchGui.p_SetObjectValue("button_a2_txt",
                                                      bb_gamefunction.g_fnGetWord("str_performance", ""));
                    this.m__MatchGui.p_SetObjectImage("button_a2_img",
                                                      c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_stat"), -1);
                }
                this.p_SetMinuteDisplayFinish();
            }
        } else if
                (s == 5) {
            bb_analytic.g_analyticSetScreen("Match-Homestatistic");
            this.m__MatchGui.p_DisableObjectGroup(10);
            this.m__MatchGui.p_EnableObjectGroup(3, false);
            this.m__MatchGui.p_EnableObjectGroup(15, false);
            this.m__MatchGui.p_SetObjectValue("button_a1_txt",
                                              bb_gamefunction.g_fnGetWord("str_continue", ""));
            this.m__MatchGui.p_SetObjectImage("button_a1_img",
                                              c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_play"), -1);
            this.p_OnOpenHomeGameStatScreen();
            this.p_SetMinuteDisplayFinish();
        } else if
                (s == 6) {
            bb_analytic.g_analyticSetScreen("Match-Highlights");
            this.m__MatchGui.p_DisableObjectGroup(10);
            this.m__MatchGui.p_EnableObjectGroup(3, false);
            this.m__MatchGui.p_EnableObjectGroup(15, false);
            this.m__MatchGui.p_SetObjectValue("button_a1_txt",
                                              bb_gamefunction.g_fnGetWord("str_continue", ""));
            this.m__MatchGui.p_SetObjectImage("button_a1_img",
                                              c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_play"), -1);
            this.p_OnOpenHighlightMenu();
        } else if
                (s == 9) {
            // Halftime speech view; its first button is labelled kick-off because any choice
            // resumes play.
            this.m__MatchGui.p_EnableObjectGroup(3, false);
            this.m__MatchGui.p_EnableObjectGroup(15, false);
            this.m__MatchGui.p_SetObjectValue("button_a1_txt", bb_gamefunction.g_fnGetWord("str_kickoff", ""));
            this.m__MatchGui.p_SetObjectImage("button_a1_img",
                                              c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_play"), -1);
            this.p_OnOpenHalftimeSpeech();
        } else if
                (s == 7) {
            this.m__MatchGui.p_DisableObjectGroup(10);
            this.m__MatchGui.p_EnableObjectGroup(3, false);
            this.m__MatchGui.p_EnableObjectGroup(15, false);
            this.m__MatchGui.p_SetObjectValue("button_a1_txt",
                                              bb_gamefunction.g_fnGetWord("str_continue", ""));
            this.m__MatchGui.p_SetObjectImage("button_a1_img",
                                              c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_play"), -1);
            this.p_OnOpenHalftime();
        } else if
                (s == 8) {
            this.m__MatchGui.p_DisableObjectGroup(10);
            this.m__MatchGui.p_EnableObjectGroup(3, false);
            this.m__MatchGui.p_EnableObjectGroup(15, false);
            this.m__MatchGui.p_SetObjectValue("button_a1_txt",
                                              bb_gamefunction.g_fnGetWord("str_continue", ""));
            this.m__MatchGui.p_SetObjectImage("button_a1_img",
                                              c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_play"), -1);
            this.p_OnOpenTeamPerformace();
        }
    }

    /**
     * Prepares a new match. It resets state, loads settings and pauses the music, then starts the
     * repeating sound on channel 0 that p_OnQuit stops. It snapshots the formation and sets
     * colours, then runs the live simulation before building the commentary table and opening the
     * start view.
     */
    @Override
    public final void p_OnStart() {
        int i = 0;
        this.m_BackPressed = false;
        this.m_speedUpValue = bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingSimulationSpeed;
        this.p_OnReset();
        this.m_matchCommentary = bb_gameconfig.g_GameSoccer.m__gameData.p_HasMatchCommentary();
        bb_gameconfig.g_GameHandler.m_GameMusic.p_OnPause();
        c_myEngine.m_EngineSound.p_Play(0, 40, true);
        // The durations are set here on each start, replacing the field defaults; development mode
        // uses a 50 ms minute.
        this.m__DurationMinute = 700;
        this.m__DurationChance = 1000;
        if(bb_gameconstant.g_GAMEDEVMODE) {
            this.m__DurationMinute = 50;
            this.m__DurationChance = 600;
        }
        this.m__MatchGui.p_EnableObjectGroup(1, false);
        this.m__MatchGui.p_EnableObjectGroup(2, false);
        this.m_myTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(
                bb_gameconfig.g_GameSoccer.p_GetOwnTeamID());
        this.m_myTeam.m_tplFormation.p_EnableTouchField(
                this.m__MatchGui.p_GetObjectCoordX("sub_gamefield"),
                this.m__MatchGui.p_GetObjectCoordY("sub_gamefield"), 64, 48, 8, 7);
        this.m_myTeam.m_tplFormation.p_ShowEnergyType(2);
        this.m_myTeam.m_tplFormation.p_EnablePlayerStatus();
        // Copies 16 slots, so the formation arrays must hold at least 16 entries.
        for(i = 0;i <= 15;i = i + 1) {
            this.m_savedStartPlayer[i] = this.m_myTeam.m_tplFormation.m_fPlayer[i];
            this.m_savedStartPosition[i] = this.m_myTeam.m_tplFormation.m_fMapPosition[i];
        }
        this.m_savedStartEngagement = this.m_myTeam.m_tplFormation.m_fTeamEngagement;
        this.m_savedStartOrientation = this.m_myTeam.m_tplFormation.m_fTeamOrientation;
        this.m_savedStartFocus = this.m_myTeam.m_tplFormation.m_fTeamFocus;
        this.m_savedStartTactic = this.m_myTeam.m_tplFormation.m_fTeamTactic;
        bb_std_lang.print("StartEngagement: " + String.valueOf(this.m_savedStartEngagement));
        bb_std_lang.print("StartOrientation: " + String.valueOf(this.m_savedStartOrientation));
        bb_std_lang.print("StartFocus: " + String.valueOf(this.m_savedStartFocus));
        bb_std_lang.print("StartTactic: " + String.valueOf(this.m_savedStartTactic));
        int[] bgColorHome = bb_std_lang.emptyIntArray;
        int[] bgColorGuest = bb_std_lang.emptyIntArray;
        // p_GetTrikotColor(false) and p_GetBackgroundColor(false) belong to the own team, so they
        // go to the home side when the own team is at home and to the guest side otherwise.
        if(bb_view_weeksim.g_LastReport.m_TeamHome == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            this.m_myTeamPossession = 0;
            this.m_trikotColorTeamHome = bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColor(false);
            this.m_trikotColorTeamGuest = bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColor(true);
            bgColorHome = bb_gameconfig.g_GameSoccer.m__gameData.p_GetBackgroundColor(false);
            bgColorGuest = bb_gameconfig.g_GameSoccer.m__gameData.p_GetBackgroundColor(true);
        } else {
            this.m_myTeamPossession = 1;
            this.m_trikotColorTeamHome = bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColor(true);
            this.m_trikotColorTeamGuest = bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColor(false);
            bgColorHome = bb_gameconfig.g_GameSoccer.m__gameData.p_GetBackgroundColor(true);
            bgColorGuest = bb_gameconfig.g_GameSoccer.m__gameData.p_GetBackgroundColor(false);
        }
        this.m_bgColorTeamHome = bgColorHome;
        this.m_bgColorTeamGuest = bgColorGuest;
        this.m__MatchGui.p_SetObjectColor("viewbg_team_1", this.m_bgColorTeamHome[0],
                                          this.m_bgColorTeamHome[1], this.m_bgColorTeamHome[2], 1.0F);
        this.m__MatchGui.p_SetObjectColor("viewbg_team_2", this.m_bgColorTeamGuest[0],
                                          this.m_bgColorTeamGuest[1], this.m_bgColorTeamGuest[2], 1.0F);
        this.p_ResetDisplay(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(bb_view_weeksim.g_LastReport.m_TeamHome).m_tName,
                            bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(bb_view_weeksim.g_LastReport.m_TeamGuest).m_tName);
        this.m_PlayerExchangeMax = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(
                bb_view_weeksim.g_LastReport.m_MatchLeague).p_GetMaxExchange();
        // The simulator sets up the live match from the last report; the analysis is fetched
        // afterwards so it reflects this match.
        c_TMatchSimulator.m_CalcMatchLive(
                bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(bb_view_weeksim.g_LastReport.m_TeamHome),
                bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(bb_view_weeksim.g_LastReport.m_TeamGuest),
                bb_view_weeksim.g_LastReport.m_MatchType, bb_view_weeksim.g_LastReport.m_MatchLeague);
        c_TMatchSimulator.m_MeasurePerformance();
        this.m__MatchAnalysis = c_TMatchSimulator.m_GetMatchAnalysis();
        // The table must be built after the background colours are set, because its paint colours
        // 0 and 1 copy them.
        this.p_OnCreateMatchTable();
        this.m_CurrentMatchMinute = 0;
        this.p_SetScreen(0);
    }

    public final void p_OnUpdateGoalDisplay(int h,int g) {
        this.m__MatchGui.p_SetObjectValue("team_1_goal", String.valueOf(h));
        this.m__MatchGui.p_SetObjectValue("team_2_goal", String.valueOf(g));
    }

    /**
     * Finishes the match without live play. Outside pro mode, and unless the development
     * fast-season flag is set, it only shows an alert. Otherwise the simulator completes the
     * match, the output call's flags depend on the match type, and the score is shown before the
     * view moves to the final statistics in state 4.
     */
    public final int p_OnPushedButtonSkip() {
        if(!bb_inapp_store.g_appIsProMode() && !bb_gameconstant.g_GAMEDEVFASTSEASON) {
            bb_gameconfig.g_GameHandler.p_PushAlert("promode_skip", null, bb_std_lang.stringArray(0),
                                                    bb_std_lang.stringArray(0));
            return 0;
        }
        if(!bb_gameconstant.g_GAMEDEVFASTSEASON) {
            c_myEngine.m_EngineSound.p_Play(2, 47, false);
        }
        c_TMatchSimulator.m_Match.p_CalcNotLive();
        c_TMatchSimulator.m_UpdateMatch();
        // Match type 5 also raises an alert naming the team from p_GetEnemyControlled.
        if(bb_view_weeksim.g_LastReport.m_MatchType == 5) {
            c_TMatchSimulator.m_Match.p_OutputMessage(true, false);
            bb_gameconfig.g_GameHandler.p_PushAlert("friendship_shared", null,
                                                    new String[] {"%team%"}, new String[] {this.m__MatchAnalysis.p_GetEnemyControlled().p_GetName()});
        } else {
            c_TMatchSimulator.m_Match.p_OutputMessage(true, true);
        }
        this.p_OnUpdateGoalDisplay(this.m__MatchAnalysis.p_GetTeamGoal(0, -1),
                                   this.m__MatchAnalysis.p_GetTeamGoal(1, -1));
        this.m_MatchState = 4;
        this.p_SetScreen(1);
        return 0;
    }

    /**
     * Adds a row with the clock icon and the current converted minute in row colour 2. It does
     * nothing unless commentary is on or the caller forces it.
     */
    public final void p_PushMinuteLine(boolean forceCommentary) {
        if(!this.m_matchCommentary && !forceCommentary) {
            return;
        }
        int lastIndex = this.m__MatchText.p_PushLine();
        String s = this.m__MatchAnalysis.p_GetConvertedTime(this.m_CurrentMatchMinute,
                                                            bb_gamefunction.g_fnGetWord("str_gameminute", ""));
        this.m__MatchText.p_SetColor(lastIndex, 0);
        this.m__MatchText.p_PaintRow(lastIndex, 2);
        this.m__MatchText.p_AddTextCell(1, lastIndex, "txtwhite", 3, 8, 1, 2, s, -1, 0, -1);
        this.m__MatchText.p_AddImageCell(0, lastIndex,
                                         c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_clock"), -1, -1, -1, -1);
        this.m__MatchGui.p_SetObjectTable("textview", this.m__MatchText);
    }

    /**
     * Appends a line for side t, wrapped at 720 pixels, and records the rows it took for blinking.
     * Empty text is ignored, which leaves the previous line's blink data untouched. Row colour is
     * t unless setRowColor overrides it, and colour schemes mark the first, middle and last
     * wrapped lines (0 when single). Blinking is switched off while rows are added and set to the
     * blink argument at the end.
     */
    public final void p_PushTeamLine(int t,String s,String gfx,boolean blink,int setRowColor,
                                     boolean forceCommentary) {
        if(!this.m_matchCommentary && !forceCommentary) {
            return;
        }
        if(s.compareTo("") == 0) {
            return;
        }
        this.m_blinkTeamline = false;
        s = bb_textfunction.g_fnUpperWord(s);
        int met = bb_font_system.g_fnFontGetTextWidth("txtwhite",
                                                      bb_gui_label.g_OnEngineFilterText(s, null, null), 3, 8);
        int lastIndex = 0;
        int i = 0;
        if(met > 720) {
            // Wraps at the 720-pixel text column. The icon goes only on the first line, and each
            // line gets the spacing the wrapper returns.
            c_myTextStruct text = c_myTextStruct.m_GetMessage(s, "txtwhite", 720, 8, 3, 4, 2, 11);
            int sum = text.p_GetLineSum();
            if(sum > 0) {
                this.m_LastLineLength = sum;
                for(i = 0;i <= sum - 1;i = i + 1) {
                    lastIndex = this.m__MatchText.p_PushLine();
                    // Overwritten on every line, so after the loop it holds the last pushed row
                    // and p_OnPaintLastLine walks back from there.
                    this.m_LastLineStart = lastIndex;
                    if(i == 0) {
                        if(sum > 1) {
                            this.m__MatchText.p_SetColor(lastIndex, 1);
                        } else {
                            this.m__MatchText.p_SetColor(lastIndex, 0);
                        }
                    } else if
                            (i > 0 && i < sum - 1) {
                        this.m__MatchText.p_SetColor(lastIndex, 2);
                    } else {
                        this.m__MatchText.p_SetColor(lastIndex, 3);
                    }
                    if(setRowColor == -1) {
                        this.m__MatchText.p_PaintRow(lastIndex, t);
                        this.m_blinkTeamlineColor = t;
                    } else {
                        this.m__MatchText.p_PaintRow(lastIndex, setRowColor);
                        this.m_blinkTeamlineColor = setRowColor;
                    }
                    if(i == 0 && gfx.compareTo("") != 0) {
                        this.m__MatchText.p_AddImageCell(0, lastIndex,
                                                         c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(gfx), -1, -1, -1, -1);
                    }
                    if(s.compareTo("") != 0) {
                        this.m__MatchText.p_AddTextCell(1, lastIndex, "txtwhite", 3, text.m_TextLineSpace[i], 1, 2,
                                                        text.m_TextLine[i], -1, 0, -1);
                    }
                }
            }
        } else {
            lastIndex = this.m__MatchText.p_PushLine();
            this.m_LastLineStart = lastIndex;
            this.m_LastLineLength = 1;
            this.m__MatchText.p_SetColor(lastIndex, 0);
            if(setRowColor == -1) {
                this.m__MatchText.p_PaintRow(lastIndex, t);
                this.m_blinkTeamlineColor = t;
            } else {
                this.m__MatchText.p_PaintRow(lastIndex, setRowColor);
                this.m_blinkTeamlineColor = setRowColor;
            }
            if(s.compareTo("") != 0) {
                this.m__MatchText.p_AddTextCell(1, lastIndex, "txtwhite", 3, 8, 1, 2, s, -1, 0, -1);
            }
            if(gfx.compareTo("") != 0) {
                this.m__MatchText.p_AddImageCell(0, lastIndex,
                                                 c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(gfx), -1, -1, -1, -1);
            }
        }
        this.m_blinkTeamline = blink;
        this.m_blinkTeamlineTime = bb_app.g_Millisecs();
        this.m_blinkTeamlineFrame = 0;
        // The blink interval is 120 ms converted by the current speed.
        this.m_blinkTeamlineDuration = bb_gameconfig.g_GameSoccer.m__gameData.p_ConvertWithSpeedOption(120, this.m_speedUpValue);
        this.m__MatchGui.p_SetObjectTable("textview", this.m__MatchText);
    }

    /**
     * Closes the team screen. Recorded substitutions each get a commentary line under one minute
     * line and are sent with the new formation. Without substitutions, the simulator is told only
     * when tactics or the 11 field slots differ from the entry snapshot. The pending list is then
     * cleared. The view returns to statistics at halftime (state 3) and to the running view
     * otherwise.
     */
    public final void p_OnLeaveTeamView() {
        int i = 0;
        boolean needUpdate = false;
        if(this.m_savedTacticEngagement != this.m_myTeam.m_tplFormation.m_fTeamEngagement || this.m_savedTacticOrientation != this.m_myTeam.m_tplFormation.m_fTeamOrientation || this.m_savedTactic != this.m_myTeam.m_tplFormation.m_fTeamTactic || this.m_savedFocus != this.m_myTeam.m_tplFormation.m_fTeamFocus) {
            bb_std_lang.print("Need Update");
            needUpdate = true;
        }
        for(i = 0;i <= 10;i = i + 1) {
            if(this.m_myTeam.m_tplFormation.m_fPlayer[i] != this.m_savedTeam[i] || this.m_myTeam.m_tplFormation.m_fMapPosition[i] != this.m_savedTeamPosition[i]) {
                needUpdate = true;
                break;
            }
        }
        if(this.m_savedExchangeSum > 0) {
            this.p_PushMinuteLine(false);
            for(i = 0;i <= this.m_savedExchangeSum - 1;i = i + 1) {
                // Commentary type 5 receives the B then the A player ID of each pair and is
                // coloured with the own team's side.
                this.p_PushTeamLine(this.m_myTeamPossession,
                                    this.p_GetFilteredCommentary(c_TMatchCommentary.m_GetCommentar(this.m__MatchAnalysis, 5,
                                                                                                   this.m_savedExchangeB[i], this.m_savedExchangeA[i])),
                                    c_TMatchCommentary.m_GetCommentaryImage(5), false, -1, false);
            }
            c_TMatchSimulator.m_ChangeLiveMatchFormation(this.m_savedExchangeA, this.m_savedExchangeB,
                                                         this.m__MatchAnalysis.p_GetConvertedTime2(this.m_CurrentMatchMinute));
        } else if
                (needUpdate) {
            c_TMatchSimulator.m_ChangeLiveMatchFormation(this.m_savedExchangeA, this.m_savedExchangeB,
                                                         this.m__MatchAnalysis.p_GetConvertedTime2(this.m_CurrentMatchMinute));
        }
        // Cleared after handing the lists to the simulator, so the same substitutions cannot be
        // sent twice.
        this.p_ResetExchange();
        if(this.m_MatchState == 3) {
            this.p_SetScreen(1);
        } else {
            this.p_SetScreen(2);
        }
    }

    /**
     * Handles the main "next" button by phase. After the final whistle a home match first shows
     * the stadium page (screen 5), and the next call from that page takes the finishing path. At
     * halftime it shows the other results or the speech. Before kick-off it starts play.
     */
    public final int p_OnPushedButtonNext() {
        if(this.m_ScreenState == 1 && this.m_MatchState == 4 && bb_view_weeksim.g_LastReport.m_TeamHome == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            this.p_SetScreen(5);
            return 0;
        }
        // Finishing: the result goes to the next match day unless the match type is 5. Then the
        // competition advances, the weekly update runs if the report asks for one, and the own
        // formation is restored from the start snapshot. g_LastReport is cleared last because
        // every step before reads it.
        if(this.m_MatchState == 4) {
            int ht = this.m__MatchAnalysis.p_GetTeamGoal(0, -1);
            int gt = this.m__MatchAnalysis.p_GetTeamGoal(1, -1);
            if(bb_view_weeksim.g_LastReport.m_MatchType != 5) {
                bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(
                        bb_view_weeksim.g_LastReport.m_MatchLeague).p_GetMatchDay(
                        bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(bb_view_weeksim.g_LastReport.m_MatchLeague).m_eventCurrentMatchDay + 1).p_SaveResult(
                        bb_view_weeksim.g_LastReport.m_MatchID, ht, gt, this.m__MatchAnalysis.m_currentHalftime);
            }
            bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(
                    bb_view_weeksim.g_LastReport.m_MatchLeague).p_NextMatchDay(-1);
            bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionLastEvent = bb_view_weeksim.g_LastReport.m_MatchLeague;
            if(bb_view_weeksim.g_LastReport != null) {
                if(bb_view_weeksim.g_LastReport.m_NeedWeeklyUpdate) {
                    bb_gameconfig.g_GameSoccer.m__gameSimulation.p_OnWeeklyUpdate2();
                }
            }
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_ResetFormation(this.m_savedStartEngagement,
                                                                                      this.m_savedStartTactic, this.m_savedStartFocus, this.m_savedStartPlayer, this.m_savedStartPosition);
            bb_view_weeksim.g_LastReport = null;
            bb_gameconfig.g_GameHandler.m_GameMusic.p_OnResume();
            return p_QuitToScreen(9, -1);
        } else if
                (this.m_MatchState == 3) {
            if(bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingHalftimeResult) {
                this.p_SetScreen(7);
            } else {
                // Without the halftime-results setting the speech view opens directly.
                this.p_SetScreen(9);
            }
            return 0;
        } else {
            // Kick-off: clear any chance and restart the tick counter before the running view
            // resets the timers.
            this.m_CurrentChance = null;
            this.m_CurrentMatchMinute = 0;
            c_myEngine.m_EngineSound.p_Play(2, 45, false);
            this.p_SetScreen(2);
            return 0;
        }
    }

    /**
     * Accepts the speech rows 1 to 5 and the button value -2. Any other value, such as -1 from an
     * empty row, is ignored. Every accepted value resumes play the same way, with the tick counter
     * back at 0 and the running view open.
     */
    public final void p_OnPushedSpeech(int s) {
        if(s == 1 || s == 2 || s == 3 || s == 4 || s == 5 || s == -2) {
            c_myEngine.m_EngineSound.p_Play(2, 45, false);
            this.m_CurrentChance = null;
            this.m_CurrentMatchMinute = 0;
            this.p_SetScreen(2);
        }
    }

    /**
     * Appends one pair to the pending lists, growing both arrays by one, and counts it against the
     * match-wide limit.
     */
    public final void p_SaveExchange(int a,int b) {
        this.m_PlayerExchangeSum += 1;
        this.m_savedExchangeSum += 1;
        this.m_savedExchangeA = (int[]) bb_std_lang.resize(this.m_savedExchangeA, this.m_savedExchangeSum, int.class);
        this.m_savedExchangeB = (int[]) bb_std_lang.resize(this.m_savedExchangeB, this.m_savedExchangeSum, int.class);
        this.m_savedExchangeA[this.m_savedExchangeSum - 1] = a;
        this.m_savedExchangeB[this.m_savedExchangeSum - 1] = b;
    }

    /**
     * Updates the substitution hint. With a row selected it shows the selected player's full name
     * (selected rows yield row values, which are player IDs). With none selected it shows the
     * count against the limit, for example "2/3". A selected "-" row with value -1 leaves the text
     * unchanged.
     */
    public final void p_OnUpdateSubInfo() {
        this.m__MatchGui.p_SetObjectImage("sub_info_img",
                                          c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_exchange"), -1);
        if(this.m__MatchTable.p_GetSelectedRowSum() > 0) {
            int[] selectedRows;
            selectedRows = this.m__MatchTable.p_GetSelectedRows();
            if(selectedRows[0] != -1) {
                this.m__MatchGui.p_SetObjectValue("sub_info_txt",
                                                  "WECHSEL " + bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(
                                                          selectedRows[0]).p_GetFullName() + " MIT...");
            }
        } else {
            this.m__MatchGui.p_SetObjectValue("sub_info_txt",
                                              bb_gamefunction.g_fnGetWord("str_exchange", "") + ": " + String.valueOf(
                                                      this.m_PlayerExchangeSum) + "/" + String.valueOf(this.m_PlayerExchangeMax));
        }
    }

    /**
     * Reacts to table selection. Two selected players are mapped to formation slots: two field
     * slots (0 to 10) just swap places, which uses no substitution, while one field slot and one
     * slot above 10 form a substitution. One selection highlights that player on the pitch; none
     * clears the pitch selection.
     */
    public final void p_OnSelected() {
        int cp = 0;
        if(this.m__MatchTable.p_GetSelectedRowSum() == 2) {
            int[] values = new int[2];
            int[] selectedRows = this.m__MatchTable.p_GetSelectedRows();
            values[0] = this.m_myTeam.m_tplFormation.p_GetArrayIDwithPlayerID(selectedRows[0]);
            values[1] = this.m_myTeam.m_tplFormation.p_GetArrayIDwithPlayerID(selectedRows[1]);
            int a = -1;
            int b = -1;
            if(values[0] >= 0 && values[0] <= 10 && (values[1] >= 0 && values[1] <= 10)) {
                this.m_myTeam.m_tplFormation.p_ChangeArrayPosition(values[0], values[1]);
                this.m_myTeam.m_tplFormation.p_UnselectField();
                a = -1;
                b = -1;
            } else if
                    (values[0] >= 0 && values[0] <= 10 && (values[1] > 10)) {
                a = values[0];
                b = values[1];
            } else if
                    (values[0] > 10 && (values[1] >= 0 && values[1] <= 10)) {
                a = values[1];
                b = values[0];
            }
            // A substitution needs free quota. p_ChangePlayerWhileGame's result of -2 leads to an
            // alert chosen by card code, -1 to a "player_changed" alert, and 1 records the pair.
            // The list is rebuilt afterwards either way.
            if(a != -1 && b != -1) {
                if(this.m_PlayerExchangeSum >= this.m_PlayerExchangeMax) {
                    bb_gameconfig.g_GameHandler.p_PushAlert("team_no_exchange", null, bb_std_lang.stringArray(0),
                                                            bb_std_lang.stringArray(0));
                } else {
                    cp = this.m_myTeam.m_tplFormation.p_ChangePlayerWhileGame(a, b);
                    if(cp == -2) {
                        if(this.m__MatchAnalysis.p_HasPlayerCard(
                                this.m_myTeam.m_tplFormation.m_fPlayer[a]) == 3) {
                            bb_gameconfig.g_GameHandler.p_PushAlert("player_red", null, bb_std_lang.stringArray(0),
                                                                    bb_std_lang.stringArray(0));
                        } else if
                                (this.m__MatchAnalysis.p_HasPlayerCard(
                                        this.m_myTeam.m_tplFormation.m_fPlayer[a]) == 2) {
                            bb_gameconfig.g_GameHandler.p_PushAlert("player_yellowred", null,
                                                                    bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                        }
                    } else if
                            (cp == -1) {
                        bb_gameconfig.g_GameHandler.p_PushAlert("player_changed", null, bb_std_lang.stringArray(0),
                                                                bb_std_lang.stringArray(0));
                    } else if
                            (cp == 1) {
                        this.p_SaveExchange(this.m_myTeam.m_tplFormation.m_fPlayer[a],
                                            this.m_myTeam.m_tplFormation.m_fPlayer[b]);
                    }
                }
                this.p_OnOpenTeamScreen();
                this.m_myTeam.m_tplFormation.p_UnselectField();
            }
            this.m__MatchTable.p_UnselectAll();
        } else if
                (this.m__MatchTable.p_GetSelectedRowSum() == 1) {
            int[] selectedRows2 = this.m__MatchTable.p_GetSelectedRows();
            // A selected "-" row has value -1 and is deselected instead of mapped to a slot.
            if(bb_std_lang.length(selectedRows2) == 1) {
                if(selectedRows2[0] == -1) {
                    this.m__MatchTable.p_UnselectAll();
                } else {
                    cp = this.m_myTeam.m_tplFormation.p_GetArrayIDwithPlayerID(selectedRows2[0]);
                    this.m_myTeam.m_tplFormation.p_SelectField(cp);
                }
            }
        } else {
            this.m_myTeam.m_tplFormation.p_UnselectField();
        }
        this.p_OnUpdateSubInfo();
    }

    /**
     * Full engagement is allowed from converted minute 70; before the analysis exists it is always
     * refused.
     */
    public final boolean p_IsFullEngagementAllowed() {
        if(this.m__MatchAnalysis != null) {
            if(this.m__MatchAnalysis.p_GetConvertedTime2(this.m_CurrentMatchMinute) >= 70) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles the team list between page 1 and the next page.
     */
    public final void p_OnChangeTeamView() {
        if(this.m__MatchTable.m_tableCurrentSite == 1) {
            this.m__MatchTable.p_NextSite();
        } else {
            this.m__MatchTable.p_PreviousSite();
        }
    }

    /**
     * Like p_PushTeamLine but with fixed row colour 2, no side colour, no blink and no update of
     * the last-line fields, so a later blink still targets the previous team line. It measures the
     * text as given rather than through g_OnEngineFilterText.
     */
    public final void p_PushLine2(String s,String gfx,boolean forceCommentary) {
        if(!this.m_matchCommentary && !forceCommentary) {
            return;
        }
        s = bb_textfunction.g_fnUpperWord(s);
        int met = bb_font_system.g_fnFontGetTextWidth("txtwhite", s, 3, 8);
        int lastIndex = 0;
        int i = 0;
        if(met > 720) {
            c_myTextStruct text = c_myTextStruct.m_GetMessage(s, "txtwhite", 720, 8, 3, 4, 2, 11);
            int sum = text.p_GetLineSum();
            if(sum > 0) {
                for(i = 0;i <= sum - 1;i = i + 1) {
                    lastIndex = this.m__MatchText.p_PushLine();
                    if(i == 0) {
                        if(sum > 1) {
                            this.m__MatchText.p_SetColor(lastIndex, 1);
                        } else {
                            this.m__MatchText.p_SetColor(lastIndex, 0);
                        }
                    } else if
                            (i > 0 && i < sum - 1) {
                        this.m__MatchText.p_SetColor(lastIndex, 2);
                    } else {
                        this.m__MatchText.p_SetColor(lastIndex, 3);
                    }
                    this.m__MatchText.p_PaintRow(lastIndex, 2);
                    if(i == 0 && gfx.compareTo("") != 0) {
                        this.m__MatchText.p_AddImageCell(0, lastIndex,
                                                         c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(gfx), -1, -1, -1, -1);
                    }
                    if(s.compareTo("") != 0) {
                        this.m__MatchText.p_AddTextCell(1, lastIndex, "txtwhite", 3, text.m_TextLineSpace[i], 1, 2,
                                                        text.m_TextLine[i], -1, 0, -1);
                    }
                }
            }
        } else {
            lastIndex = this.m__MatchText.p_PushLine();
            this.m__MatchText.p_SetColor(lastIndex, 0);
            this.m__MatchText.p_PaintRow(lastIndex, 2);
            if(s.compareTo("") != 0) {
                this.m__MatchText.p_AddTextCell(1, lastIndex, "txtwhite", 3, 8, 1, 2, s, -1, 0, -1);
            }
            if(gfx.compareTo("") != 0) {
                this.m__MatchText.p_AddImageCell(0, lastIndex,
                                                 c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(gfx), -1, -1, -1, -1);
            }
        }
        this.m__MatchGui.p_SetObjectTable("textview", this.m__MatchText);
    }

    /**
     * Appends one highlight, growing all four arrays to the new count together so indices stay
     * aligned. The minute is taken from the current tick at save time.
     */
    public final void p_SaveHighlight(int event,String player,int possession) {
        this.m_HighlightSUM += 1;
        this.m_HighlightID = (int[]) bb_std_lang.resize(this.m_HighlightID, this.m_HighlightSUM, int.class);
        this.m_HighlightTEXT = bb_std_lang.resize(this.m_HighlightTEXT, this.m_HighlightSUM);
        this.m_HighlightMIN = (int[]) bb_std_lang.resize(this.m_HighlightMIN, this.m_HighlightSUM, int.class);
        this.m_HighlightPOS = (int[]) bb_std_lang.resize(this.m_HighlightPOS, this.m_HighlightSUM, int.class);
        this.m_HighlightID[this.m_HighlightSUM - 1] = event;
        this.m_HighlightTEXT[this.m_HighlightSUM - 1] = player;
        this.m_HighlightMIN[this.m_HighlightSUM - 1] = this.m__MatchAnalysis.p_GetConvertedTime2(
                this.m_CurrentMatchMinute);
        this.m_HighlightPOS[this.m_HighlightSUM - 1] = possession;
    }

    /**
     * Applies side effects of the chance's current event. Codes 25 and 26 refresh the score, save
     * a highlight, set row colour 4 and play a sound even when play is false. Codes 19 and 37 turn
     * on blinking and double the current wait. Codes 27, 21, 24, 22 and 23 are saved as highlight
     * 19, with 21 naming player B. Codes 17, 15 and 16 are saved as themselves.
     */
    public final int p_OnChance(c_TChance chance,boolean play) {
        int ec = chance.p_GetEventID();
        if(ec == 25) {
            this.p_OnUpdateGoalDisplay(this.m__MatchAnalysis.p_GetTeamGoal(0, -1),
                                       this.m__MatchAnalysis.p_GetTeamGoal(1, -1));
            this.p_SaveHighlight(25,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
            this.m__setColor = 4;
            c_myEngine.m_EngineSound.p_Play(2, 42, false);
        } else if
                (ec == 26) {
            this.p_OnUpdateGoalDisplay(this.m__MatchAnalysis.p_GetTeamGoal(0, -1),
                                       this.m__MatchAnalysis.p_GetTeamGoal(1, -1));
            this.p_SaveHighlight(26,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
            this.m__setColor = 4;
            c_myEngine.m_EngineSound.p_Play(2, 42, false);
        } else if
                (ec == 19) {
            this.m__enableBlinkMode = true;
            // Doubles the wait set just before by state 2, for example 1000 ms becomes 2000 ms.
            this.m_CurrentChanceDuration *= 2;
        } else if
                (ec == 27) {
            if(play) {
                c_myEngine.m_EngineSound.p_Play(2, 41, false);
            }
            this.p_SaveHighlight(19,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
        } else if
                (ec == 21) {
            if(play) {
                c_myEngine.m_EngineSound.p_Play(2, 41, false);
            }
            this.p_SaveHighlight(19,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerB()).p_GetName(),
                                 chance.p_GetEventPossession());
        } else if
                (ec == 24) {
            if(play) {
                c_myEngine.m_EngineSound.p_Play(2, 41, false);
            }
            this.p_SaveHighlight(19,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
        } else if
                (ec == 22) {
            if(play) {
                c_myEngine.m_EngineSound.p_Play(2, 41, false);
            }
            this.p_SaveHighlight(19,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
        } else if
                (ec == 23) {
            if(play) {
                c_myEngine.m_EngineSound.p_Play(2, 41, false);
            }
            this.p_SaveHighlight(19,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
        } else if
                (ec == 37) {
            this.m__enableBlinkMode = true;
            this.m_CurrentChanceDuration *= 2;
        } else if
                (ec == 17) {
            this.p_SaveHighlight(17,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
        } else if
                (ec == 15) {
            this.p_SaveHighlight(15,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
        } else if
                (ec == 16) {
            this.p_SaveHighlight(16,
                                 bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA()).p_GetName(),
                                 chance.p_GetEventPossession());
        } else if
                (ec == 14) {
            if(play) {
                c_myEngine.m_EngineSound.p_Play(1, 46, false);
            }
        }
        return 0;
    }

    /**
     * Fills "_PLAYER_" in the red card text; an unknown player gives "", which p_PushTeamLine then
     * skips.
     */
    public final String p_GetRedCardPlayerInfo(int playerid) {
        String s = "";
        c_TTeamPlayer info = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerid);
        if(info != null) {
            s = bb_gamefunction.g_fnGetWord("str_matchred", "");
            s = bb_std_lang.replace(s, "_PLAYER_", info.p_GetFullName());
        }
        return s;
    }

    /**
     * Same pattern with the yellow-red text; an unknown player yields "".
     */
    public final String p_GetYellowRedCardPlayerInfo(int playerid) {
        String s = "";
        c_TTeamPlayer info = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerid);
        if(info != null) {
            s = bb_gamefunction.g_fnGetWord("str_matchyellowred", "");
            s = bb_std_lang.replace(s, "_PLAYER_", info.p_GetFullName());
        }
        return s;
    }

    /**
     * Same pattern with the yellow card text; an unknown player yields "".
     */
    public final String p_GetYellowCardPlayerInfo(int playerid) {
        String s = "";
        c_TTeamPlayer info = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerid);
        if(info != null) {
            s = bb_gamefunction.g_fnGetWord("str_matchyellow", "");
            s = bb_std_lang.replace(s, "_PLAYER_", info.p_GetFullName());
        }
        return s;
    }

    /**
     * Fills the own-goal text with the current result and the player's full name; an unknown
     * player yields "".
     */
    public final String p_GetOwnGoalPlayerInfo(int playerid) {
        String s = "";
        c_TTeamPlayer info = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerid);
        if(info != null) {
            s = bb_gamefunction.g_fnGetWord("str_owngoalmatch", "");
            s = bb_std_lang.replace(s, "_RESULT_", this.m__MatchAnalysis.p_GetResultAsString2());
            s = bb_std_lang.replace(s, "_GOALER_", info.p_GetFullName());
        }
        return s;
    }

    /**
     * Builds the goal text, using the assist variant when playerAssist is not -1. "_GOAL_" becomes
     * the player's goal total in the competition, or 1 when that total is 0 or the competition is
     * missing, so a first goal reads 1. Needs g_LastReport for the competition lookup.
     */
    public final String p_GetGoalPlayerInfo(int playerid,int playerAssist) {
        int goals = 0;
        int ps = 0;
        String s = "";
        c_TTeamPlayer info = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerid);
        c_TSportEvent event = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(
                bb_view_weeksim.g_LastReport.m_MatchLeague);
        if(info != null) {
            if(playerAssist != -1) {
                s = bb_gamefunction.g_fnGetWord("str_goalmatchassist", "");
            } else {
                s = bb_gamefunction.g_fnGetWord("str_goalmatch", "");
            }
            s = bb_std_lang.replace(s, "_RESULT_", this.m__MatchAnalysis.p_GetResultAsString2());
            s = bb_std_lang.replace(s, "_GOALER_", info.p_GetFullName());
            if(playerAssist != -1) {
                s = bb_std_lang.replace(s, "_ASSIST_",
                                        bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(
                                                playerAssist).p_GetFullName());
            }
            if(event != null) {
                ps = event.p_GetPlayerGoalSum(playerid);
            } else {
                ps = 0;
            }
            if(ps <= 0) {
                goals = 1;
            } else {
                goals = ps;
            }
            s = bb_std_lang.replace(s, "_GOAL_", String.valueOf(goals));
        }
        return s;
    }

    /**
     * Fills "_PLAYER_" in the chance text; an unknown player yields "".
     */
    public final String p_GetGoalChancePlayerInfo(int playerid) {
        String s = "";
        c_TTeamPlayer info = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerid);
        if(info != null) {
            s = bb_gamefunction.g_fnGetWord("str_matchchance", "");
            s = bb_std_lang.replace(s, "_PLAYER_", info.p_GetFullName());
        }
        return s;
    }

    /**
     * Copies cards and chances of both sides into the header labels; called when a chance's output
     * ends.
     */
    public final void p_OnUpdateTeamDisplay() {
        int i = 0;
        for(i = 0;i <= 1;i = i + 1) {
            this.p_UpdateTeamInfo(i, this.m__MatchAnalysis.m_teamYellowCard[i],
                                  this.m__MatchAnalysis.m_teamRedCard[i], this.m__MatchAnalysis.m_teamGoalChance[i]);
        }
    }

    /**
     * Fills "_TEAM_" with the name of side teamPos; a missing team yields "".
     */
    public final String p_GetGoalChanceTeamInfo(int teamPos) {
        String s = "";
        c_TTeam info = this.m__MatchAnalysis.m_team[teamPos];
        if(info != null) {
            s = bb_gamefunction.g_fnGetWord("str_matchchanceteam", "");
            s = bb_std_lang.replace(s, "_TEAM_", info.p_GetName());
        }
        return s;
    }

    /**
     * Repaints the rows of the last team line, walking down from m_LastLineStart for
     * m_LastLineLength rows. For example, start 12 and length 3 repaint rows 12, 11 and 10.
     * Negative indices are skipped.
     */
    public final void p_OnPaintLastLine(int color) {
        int i = 0;
        for(i = this.m_LastLineStart;i >= this.m_LastLineStart - (this.m_LastLineLength - 1);i = i + -1) {
            if(i >= 0) {
                this.m__MatchText.p_PaintRow(i, color);
            }
        }
    }

    @Override
    public final int p_OnUpdate() {
        int liveResult = 0;
        int res = 0;
        String s = "";
        // In fast-season mode each frame skips the match directly.
        if(bb_gameconstant.g_GAMEDEVFASTSEASON) {
            return this.p_OnPushedButtonSkip();
        }
        // While no sub screen is open the flag is cleared for every screen state, so a back press
        // is used at most once; otherwise the sub screen gets it below.
        if(this.m_BackPressed && this.m_SubScreen == null) {
            this.m_BackPressed = false;
            // Running: a back press only requests the team screen, which opens at the next code
            // 80.
            if(this.m_ScreenState == 2) {
                this.m_TouchAction = true;
            } else if
            (this.m_ScreenState == 3) {
                this.p_OnLeaveTeamView();
                return 0;
            } else if
            (this.m_ScreenState == 1) {
                return this.p_OnPushedButtonNext();
            } else if
            (this.m_ScreenState == 5) {
                return this.p_OnPushedButtonNext();
            } else if
            (this.m_ScreenState == 6) {
                this.p_SetScreen(1);
                return 0;
            }
        }
        // An open sub screen gets the back press and all updates. It is closed here only when it
        // reports done and its ID is 108.
        if(this.m_SubScreen != null) {
            if(this.m_BackPressed) {
                this.m_BackPressed = false;
                this.m_SubScreen.p_OnBackPressed();
            }
            if(this.m_SubScreen.p_OnUpdate() != 0) {
                if(this.m_SubScreen.p_GetScreenID() == 108) {
                    this.p_ClearSubScreen();
                }
            }
            return 0;
        }
        // Touch is mapped through the standard menu's GUI transform before the match GUI reads it.
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
        this.m__MatchGui.p_OnUpdate();
        if(this.m_ScreenState == 2) {
            if(bb_input.g_TouchHit(0) != 0) {
                this.m_TouchAction = true;
            }
            // The speed button cycles 1 to 2 to 3 to 4 and back to 1. It clears m_TouchAction, so
            // the tap does not also request the team screen.
            if(this.m__MatchGui.m_GuiEvent != -1) {
                if(this.m__MatchGui.p_GetGuiEvent() == 1) {
                    if(this.m__MatchGui.m_GuiEventObject.compareTo("button_speedup") == 0) {
                        this.m_TouchAction = false;
                        if(this.m_speedUpValue == 1) {
                            this.m_speedUpValue = 2;
                        } else if
                                (this.m_speedUpValue == 2) {
                            this.m_speedUpValue = 3;
                        } else if
                                (this.m_speedUpValue == 3) {
                            this.m_speedUpValue = 4;
                        } else {
                            this.m_speedUpValue = 1;
                        }
                        this.p_OnUpdateSpeedButton();
                    }
                }
            }
            if(this.m_MatchState == 0) {
            } else if
            (this.m_MatchState == 1) {
                // Work in state 1 happens only on a tick; the simulator advances to the tick
                // counter and returns a result code.
                if(this.p_OnUpdateClock() == 1) {
                    liveResult = c_TMatchSimulator.m_UpdateLiveMatch(this.m_CurrentMatchMinute);
                    // Code 80 opens the team screen only if one was requested; otherwise the tick
                    // continues normally.
                    if(liveResult == 80) {
                        if(this.m_TouchAction) {
                            this.m_TouchAction = false;
                            this.p_SetScreen(3);
                            return 0;
                        }
                    } else if
                            (liveResult == 82) {
                        this.p_SetScreen(4);
                    } else if
                            (liveResult == 18) {
                        // Code 18 also requests the team screen, so the next code 80 opens it.
                        this.m_CurrentChance = c_TMatchSimulator.m_GetLiveMatchChance();
                        this.m_TouchAction = true;
                    } else if
                            (liveResult == 81) {
                        this.m_CurrentChance = c_TMatchSimulator.m_GetLiveMatchChance();
                    } else if
                            (liveResult == 3) {
                        c_myEngine.m_EngineSound.p_Play(2, 45, false);
                        this.m_MatchState = 3;
                        this.p_PushLine2(c_TMatchCommentary.m_GetCommentar(this.m__MatchAnalysis, 3, -1, -1),
                                         c_TMatchCommentary.m_GetCommentaryImage(3), false);
                        this.p_SetScreen(1);
                        return 0;
                    } else if
                            (liveResult == 4) {
                        this.m_MatchState = 4;
                        c_myEngine.m_EngineSound.p_Play(2, 47, false);
                        // A halftime count of 5 at the end selects commentary 38 instead of 4.
                        if(c_TMatchSimulator.m_Match.currentHalftime == 5) {
                            this.p_PushLine2(c_TMatchCommentary.m_GetCommentar(this.m__MatchAnalysis, 38, -1, -1),
                                             c_TMatchCommentary.m_GetCommentaryImage(4), false);
                        } else {
                            this.p_PushLine2(c_TMatchCommentary.m_GetCommentar(this.m__MatchAnalysis, 4, -1, -1),
                                             c_TMatchCommentary.m_GetCommentaryImage(4), false);
                        }
                        this.p_SetScreen(1);
                        return 0;
                    }
                    // The minute label is refreshed here, which the returning branches above skip.
                    this.p_OnUpdateMinuteDisplay();
                    if(this.m_CurrentChance != null) {
                        // Mode 1 replays or summarises interesting chances; mode 2 shows a short
                        // quick-info version.
                        res = bb_gameconfig.g_GameSoccer.m__gameData.p_GetSimulationMode();
                        if(res == 1) {
                            if(!this.m_CurrentChance.p_IsInteresting()) {
                                this.m_CurrentChance = null;
                            } else {
                                this.m_CurrentChance.p_FilterChance();
                                // With commentary on, the chance's events are stepped through in
                                // state 2, with the first one due after one converted chance
                                // duration.
                                if(this.m_CurrentChance.p_GetEventSum() > 0) {
                                    if(this.m_matchCommentary) {
                                        this.p_PushMinuteLine(false);
                                        this.m_MatchState = 2;
                                        this.m_CurrentChanceQuit = false;
                                        this.m_CurrentChanceOutputTimer = bb_app.g_Millisecs();
                                        this.m_CurrentChanceDuration = bb_gameconfig.g_GameSoccer.m__gameData.p_ConvertWithSpeedOption(
                                                this.m__DurationChance, this.m_speedUpValue);
                                    } else {
                                        // without commentary only the last relevant event of the chance is shown
                                        int highlight = -1;
                                        int possession = -1;
                                        int playerId = -1;
                                        int assistId = -1;
                                        // Every event passes through p_OnChance with sound off, so
                                        // the score and highlights stay current. Later relevant
                                        // events overwrite earlier ones, so the summary reflects
                                        // the last of them.
                                        while(this.m_CurrentChance.p_HasEvent()) {
                                            this.p_OnChance(this.m_CurrentChance, false);
                                            int eventId = this.m_CurrentChance.p_GetEventID();
                                            if(eventId == 25) {
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                assistId = this.m_CurrentChance.p_GetEventValueA();
                                                highlight = 25;
                                            } else if
                                            (eventId == 26) {
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 26;
                                            } else if
                                            (eventId == 19) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 19;
                                            } else if
                                            (eventId == 21) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 19;
                                            } else if
                                            (eventId == 24) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 19;
                                            } else if
                                            (eventId == 20) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 19;
                                            } else if
                                            (eventId == 22) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 19;
                                            } else if
                                            (eventId == 23) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 19;
                                            } else if
                                            (eventId == 17) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 17;
                                            } else if
                                            (eventId == 15) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 15;
                                            } else if
                                            (eventId == 16) {
                                                possession = this.m_CurrentChance.p_GetEventPossession();
                                                playerId = this.m_CurrentChance.p_GetEventPlayerA();
                                                highlight = 16;
                                            }
                                            this.m_CurrentChance.p_NextEvent();
                                        }
                                        // The forced minute line and summary line appear even
                                        // though commentary is off.
                                        if(highlight != -1) {
                                            this.p_PushMinuteLine(true);
                                            if(highlight == 17) {
                                                s = this.p_GetRedCardPlayerInfo(playerId);
                                                s = this.p_GetFilteredCommentary(s);
                                                this.p_PushTeamLine(possession,
                                                                    s,
                                                                    "symbol_redcard",
                                                                    false,
                                                                    -1,
                                                                    true);
                                            } else if
                                            (highlight == 16) {
                                                s = this.p_GetYellowRedCardPlayerInfo(playerId);
                                                s = this.p_GetFilteredCommentary(s);
                                                this.p_PushTeamLine(possession,
                                                                    s,
                                                                    "symbol_yellowred",
                                                                    false,
                                                                    -1,
                                                                    true);
                                            } else if
                                            (highlight == 15) {
                                                s = this.p_GetYellowCardPlayerInfo(playerId);
                                                s = this.p_GetFilteredCommentary(s);
                                                this.p_PushTeamLine(possession,
                                                                    s,
                                                                    "symbol_yellowcard",
                                                                    false,
                                                                    -1,
                                                                    true);
                                            } else if
                                            (highlight == 26) {
                                                s = this.p_GetOwnGoalPlayerInfo(playerId);
                                                s = this.p_GetFilteredCommentary(s);
                                                this.p_PushTeamLine(possession,
                                                                    s,
                                                                    "symbol_ball",
                                                                    false,
                                                                    -1,
                                                                    true);
                                            } else if
                                            (highlight == 25) {
                                                s = this.p_GetGoalPlayerInfo(playerId, assistId);
                                                s = this.p_GetFilteredCommentary(s);
                                                this.p_PushTeamLine(possession,
                                                                    s,
                                                                    "symbol_ball",
                                                                    false,
                                                                    -1,
                                                                    true);
                                            } else if
                                            (highlight == 19) {
                                                s = this.p_GetGoalChancePlayerInfo(playerId);
                                                s = this.p_GetFilteredCommentary(s);
                                                this.p_PushTeamLine(possession,
                                                                    s,
                                                                    "symbol_goalchance",
                                                                    false,
                                                                    -1,
                                                                    true);
                                            }
                                        }
                                        // The summary finishes within the same frame, so play
                                        // returns to state 1 at once with the minute timer
                                        // restarted.
                                        this.p_OnUpdateTeamDisplay();
                                        this.m_MatchState = 1;
                                        this.m_CurrentChance = null;
                                        this.m_CurrentMatchTimer = bb_app.g_Millisecs();
                                        this.m_CurrentChanceQuit = false;
                                    }
                                }
                            }
                        } else if
                        (res == 2) {
                            // Quick mode rebuilds the table on every tick, so only the latest
                            // minute's lines stay visible.
                            this.m_CurrentChanceInfo = this.m_CurrentChance.p_GetQuickInfo();
                            this.p_OnCreateMatchTable();
                            if(this.m_CurrentChanceInfo[0] == -1) {
                                // The dots cycle ".", "..", "..." and then "" because a fourth dot
                                // resets the string.
                                this.m_CurrentWaitString += ".";
                                if(this.m_CurrentWaitString.length() > 3) {
                                    this.m_CurrentWaitString = "";
                                }
                                this.p_PushMinuteLine(true);
                                this.p_PushLine2(bb_gamefunction.g_fnGetWord("str_nothingtodo", "")
                                                 + this.m_CurrentWaitString,
                                                 "",
                                                 true);
                            } else {
                                this.p_PushMinuteLine(true);
                                // A shown quick chance puts up a blinking team line and waits 2200
                                // ms, converted by speed, before the outcome.
                                this.m_MatchState = 5;
                                this.m_CurrentChanceQuit = false;
                                this.m_CurrentChanceOutputTimer = bb_app.g_Millisecs();
                                this.m_CurrentChanceDuration = bb_gameconfig.g_GameSoccer.m__gameData.p_ConvertWithSpeedOption(
                                        2200, this.m_speedUpValue);
                                s = this.p_GetGoalChanceTeamInfo(this.m_CurrentChanceInfo[3]);
                                this.p_PushTeamLine(this.m_CurrentChance.p_GetEventPossession(),
                                                    s,
                                                    c_TMatchCommentary.m_GetCommentaryImage(19),
                                                    true,
                                                    -1,
                                                    true);
                            }
                        }
                    } else {
                        // In quick mode a minute without a chance shows the same waiting line.
                        if(bb_gameconfig.g_GameSoccer.m__gameData.p_GetSimulationMode() == 2) {
                            this.p_OnCreateMatchTable();
                            this.m_CurrentWaitString += ".";
                            if(this.m_CurrentWaitString.length() > 3) {
                                this.m_CurrentWaitString = "";
                            }
                            this.p_PushMinuteLine(true);
                            this.p_PushLine2(bb_gamefunction.g_fnGetWord("str_nothingtodo", "")
                                             + this.m_CurrentWaitString,
                                             "",
                                             true);
                        }
                    }
                }
            } else if
            (this.m_MatchState == 3) {
            } else if
            (this.m_MatchState == 4) {
            } else if
            (this.m_MatchState == 5) {
                // State 5 has two waits. The first reveals the outcome, which is text only for
                // codes 25 and 26, and starts another 2200 ms wait. The second returns to state 1.
                if(bb_app.g_Millisecs() - this.m_CurrentChanceOutputTimer >= this.m_CurrentChanceDuration) {
                    if(!this.m_CurrentChanceQuit) {
                        this.m_CurrentChanceQuit = true;
                        this.m_CurrentChanceOutputTimer = bb_app.g_Millisecs();
                        this.m_CurrentChanceDuration = bb_gameconfig.g_GameSoccer.m__gameData.p_ConvertWithSpeedOption(
                                2200, this.m_speedUpValue);
                        res = this.m_CurrentChanceInfo[0];
                        if(res == 25) {
                            this.p_OnCreateMatchTable();
                            this.p_OnUpdateGoalDisplay(this.m__MatchAnalysis.p_GetTeamGoal(0, -1),
                                                       this.m__MatchAnalysis.p_GetTeamGoal(1, -1));
                            s = this.p_GetGoalPlayerInfo(this.m_CurrentChanceInfo[1], this.m_CurrentChanceInfo[2]);
                            this.p_PushMinuteLine(true);
                            this.p_PushTeamLine(this.m_CurrentChance.p_GetEventPossession(),
                                                s,
                                                c_TMatchCommentary.m_GetCommentaryImage(25),
                                                false,
                                                -1,
                                                true);
                        } else if
                        (res == 26) {
                            this.p_OnCreateMatchTable();
                            this.p_OnUpdateGoalDisplay(this.m__MatchAnalysis.p_GetTeamGoal(0, -1),
                                                       this.m__MatchAnalysis.p_GetTeamGoal(1, -1));
                            s = this.p_GetOwnGoalPlayerInfo(this.m_CurrentChanceInfo[1]);
                            this.p_PushMinuteLine(true);
                            this.p_PushTeamLine(this.m_CurrentChance.p_GetEventPossession(),
                                                s,
                                                c_TMatchCommentary.m_GetCommentaryImage(26),
                                                false,
                                                -1,
                                                true);
                        }
                    } else {
                        this.p_OnUpdateTeamDisplay();
                        this.m_MatchState = 1;
                        this.m_CurrentChance = null;
                        this.m_CurrentMatchTimer = bb_app.g_Millisecs();
                        this.m_CurrentChanceQuit = false;
                    }
                }
                // Toggles the last team line between colour 4 and its own colour every blink
                // interval.
                if(this.m_blinkTeamline) {
                    if(bb_app.g_Millisecs() - this.m_blinkTeamlineTime >= this.m_blinkTeamlineDuration) {
                        this.m_blinkTeamlineTime = bb_app.g_Millisecs();
                        this.m_blinkTeamlineFrame = 1 - this.m_blinkTeamlineFrame;
                        if(this.m_blinkTeamlineFrame == 1) {
                            this.p_OnPaintLastLine(4);
                        } else {
                            this.p_OnPaintLastLine(this.m_blinkTeamlineColor);
                        }
                    }
                }
            } else if
            (this.m_MatchState == 2) {
                // State 2 outputs one event per elapsed wait. Any blink is stopped and its colour
                // restored first, and the overrides are cleared and the wait reset before
                // p_OnChance. This order matters, because p_OnChance sets colour and blink and
                // doubles that fresh wait for the line pushed right after.
                if(bb_app.g_Millisecs() - this.m_CurrentChanceOutputTimer >= this.m_CurrentChanceDuration) {
                    if(this.m_blinkTeamline) {
                        this.m_blinkTeamline = false;
                        this.p_OnPaintLastLine(this.m_blinkTeamlineColor);
                    }
                    if(!this.m_CurrentChanceQuit) {
                        this.m__enableBlinkMode = false;
                        this.m__setColor = -1;
                        this.m_CurrentChanceOutputTimer = bb_app.g_Millisecs();
                        this.m_CurrentChanceDuration = bb_gameconfig.g_GameSoccer.m__gameData.p_ConvertWithSpeedOption(
                                this.m__DurationChance, this.m_speedUpValue);
                        this.p_OnChance(this.m_CurrentChance, true);
                        s = c_TMatchCommentary.m_GetCommentar2(this.m__MatchAnalysis, this.m_CurrentChance);
                        s = this.p_GetFilteredCommentary(s);
                        this.p_PushTeamLine(this.m_CurrentChance.p_GetEventPossession(),
                                            s,
                                            c_TMatchCommentary.m_GetCommentaryImage(this.m_CurrentChance.p_GetEventID()),
                                            this.m__enableBlinkMode,
                                            this.m__setColor,
                                            false);
                        // Codes 25 and 26 get an extra line naming the scorer, without an icon, in
                        // the same colour.
                        if(this.m_CurrentChance.p_GetEventID() == 25) {
                            s = this.p_GetGoalPlayerInfo(this.m_CurrentChance.p_GetEventPlayerA(),
                                                         this.m_CurrentChance.p_GetEventValueA());
                            s = this.p_GetFilteredCommentary(s);
                            this.p_PushTeamLine(this.m_CurrentChance.p_GetEventPossession(),
                                                s,
                                                "",
                                                false,
                                                this.m__setColor,
                                                false);
                        } else if
                        (this.m_CurrentChance.p_GetEventID() == 26) {
                            s = this.p_GetOwnGoalPlayerInfo(this.m_CurrentChance.p_GetEventPlayerA());
                            s = this.p_GetFilteredCommentary(s);
                            this.p_PushTeamLine(this.m_CurrentChance.p_GetEventPossession(),
                                                s,
                                                "",
                                                false,
                                                this.m__setColor,
                                                false);
                        }
                        // Without blinking, a line block that wrapped to more than one row doubles
                        // the wait, giving time to read it.
                        if(!this.m__enableBlinkMode) {
                            if(this.m_LastLineLength > 1) {
                                this.m_CurrentChanceDuration *= 2;
                            }
                        }
                        // When p_NextEvent reports no further event, one more wait passes before
                        // state 1 resumes.
                        if(!this.m_CurrentChance.p_NextEvent()) {
                            this.m_CurrentChanceQuit = true;
                        }
                    } else {
                        this.p_OnUpdateTeamDisplay();
                        this.m_MatchState = 1;
                        this.m_CurrentChance = null;
                        this.m_CurrentMatchTimer = bb_app.g_Millisecs();
                        this.m_CurrentChanceQuit = false;
                    }
                }
                if(this.m_blinkTeamline) {
                    if(bb_app.g_Millisecs() - this.m_blinkTeamlineTime >= this.m_blinkTeamlineDuration) {
                        this.m_blinkTeamlineTime = bb_app.g_Millisecs();
                        this.m_blinkTeamlineFrame = 1 - this.m_blinkTeamlineFrame;
                        if(this.m_blinkTeamlineFrame == 1) {
                            this.p_OnPaintLastLine(4);
                        } else {
                            this.p_OnPaintLastLine(this.m_blinkTeamlineColor);
                        }
                    }
                }
            }
        } else if
        (this.m_ScreenState == 0) {
            if(this.m__MatchGui.m_GuiEvent != -1) {
                if(this.m__MatchGui.p_GetGuiEvent() == 1) {
                    s = this.m__MatchGui.m_GuiEventObject;
                    // The start view's skip and kick-off buttons are tracked under analytics
                    // events 14 and 15.
                    if(s.compareTo("button_skip") == 0) {
                        bb_analytic.g_analyticTrackEvent(14, 1);
                        return this.p_OnPushedButtonSkip();
                    } else if
                    (s.compareTo("button_a1") == 0) {
                        bb_analytic.g_analyticTrackEvent(15, 1);
                        return this.p_OnPushedButtonNext();
                    }
                }
            }
        } else if
        (this.m_ScreenState == 1) {
            if(this.m__MatchGui.m_GuiEvent != -1) {
                if(this.m__MatchGui.p_GetGuiEvent() == 1) {
                    s = this.m__MatchGui.m_GuiEventObject;
                    // On the statistics page the skip button group acts as the highlights button.
                    if(s.compareTo("button_skip") == 0) {
                        this.p_SetScreen(6);
                        return 0;
                    } else if
                    (s.compareTo("button_a2") == 0) {
                        // The second button opens the team screen at halftime and the ratings
                        // after the final whistle.
                        if(this.m_MatchState == 3) {
                            this.p_SetScreen(3);
                        } else if
                        (this.m_MatchState == 4) {
                            this.p_SetScreen(8);
                        }
                        return 0;
                    } else if
                    (s.compareTo("button_a1") == 0) {
                        return this.p_OnPushedButtonNext();
                    }
                }
            }
        } else if
        (this.m_ScreenState == 5) {
            if(this.m__MatchGui.m_GuiEvent != -1) {
                if(this.m__MatchGui.p_GetGuiEvent() == 1) {
                    if(this.m__MatchGui.m_GuiEventObject.compareTo("button_a1") == 0) {
                        return this.p_OnPushedButtonNext();
                    }
                }
            }
        } else if
        (this.m_ScreenState == 6) {
            if(this.m__MatchGui.m_GuiEvent != -1) {
                if(this.m__MatchGui.p_GetGuiEvent() == 1) {
                    if(this.m__MatchGui.m_GuiEventObject.compareTo("button_a1") == 0) {
                        this.p_SetScreen(1);
                        return 0;
                    }
                }
            }
        } else if
        (this.m_ScreenState == 9) {
            if(this.m__MatchGui.m_GuiEvent != -1) {
                // GUI event 7 is a row pick in the speech table, whose value is the row's return
                // value 1 to 5.
                res = this.m__MatchGui.p_GetGuiEvent();
                if(res == 7) {
                    this.m__SubTable.p_UnselectAll();
                    this.p_OnPushedSpeech(this.m__MatchGui.p_GetGuiEventValue());
                    return 0;
                } else if
                (res == 1) {
                    if(this.m__MatchGui.m_GuiEventObject.compareTo("button_a1") == 0) {
                        this.p_OnPushedSpeech(-2);
                        return 0;
                    }
                }
            }
        } else if
        (this.m_ScreenState == 8) {
            if(this.m__MatchGui.m_GuiEvent != -1) {
                if(this.m__MatchGui.p_GetGuiEvent() == 1) {
                    if(this.m__MatchGui.m_GuiEventObject.compareTo("button_a1") == 0) {
                        this.p_SetScreen(1);
                        return 0;
                    }
                }
            }
        } else if
        (this.m_ScreenState == 7) {
            if(this.m__MatchGui.m_GuiEvent != -1) {
                if(this.m__MatchGui.p_GetGuiEvent() == 1) {
                    if(this.m__MatchGui.m_GuiEventObject.compareTo("button_a1") == 0) {
                        this.p_SetScreen(9);
                        return 0;
                    }
                }
            }
        } else if
        (this.m_ScreenState == 3) {
            // A pitch touch selects the matching list row, or clears the selection when no row
            // matches or no player was touched, and then runs the same handler as a list pick.
            if(this.m_myTeam.m_tplFormation.p_OnUpdate() == 1) {
                int touchedPlayer = this.m_myTeam.m_tplFormation.p_GetTouchedPlayerID();
                if(touchedPlayer != -1) {
                    if(!this.m__MatchTable.p_SelectRowWithReturnValue(touchedPlayer)) {
                        this.m__MatchTable.p_UnselectAll();
                    }
                } else {
                    this.m__MatchTable.p_UnselectAll();
                }
                this.p_OnSelected();
            }
            int menuResult = c_TGuiLib.m_MenuStandard.p_OnUpdate();
            if(menuResult == 2) {
                res = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                // Bottom buttons: 10 leaves the team screen, 11 opens the tactic sub view with the
                // minute-70 engagement rule, and 12 toggles list pages.
                if(res == 10) {
                    this.p_OnLeaveTeamView();
                    return 0;
                } else if
                (res == 11) {
                    c_TSubViewTactic.m_OpenTactic(this, this.m_myTeam.m_tplFormation,
                                                  this.p_IsFullEngagementAllowed());
                } else if
                (res == 12) {
                    this.p_OnChangeTeamView();
                }
            } else if
            (menuResult == 3) {
                res = c_TGuiLib.m_MenuStandard.p_GetTableEvent();
                if(res == 4) {
                    this.p_OnSelected();
                } else if
                (res == 5) {
                    this.p_OnSelected();
                }
            }
        }
        return 0;
    }

    /**
     * Resets match state and stops the repeating sound started in p_OnStart.
     */
    @Override
    public final int p_OnQuit() {
        this.p_OnReset();
        c_myEngine.m_EngineSound.p_StopRepeat(0);
        return 0;
    }

    /**
     * Draws the match GUI and the standard menu under the menu's offset and scale. The formation
     * pitch is drawn only on the team screen, and any sub screen is drawn after the transform is
     * popped, in its own coordinates.
     */
    @Override
    public final int p_OnRender() {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX,
                                c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
        bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX,
                            c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
        this.m__MatchGui.p_OnRender3(1.0F);
        c_TGuiLib.m_MenuStandard.p_OnRender();
        if(this.m_ScreenState == 3) {
            this.m_myTeam.m_tplFormation.p_OnRender();
        }
        bb_graphics.g_PopMatrix();
        if(this.m_SubScreen != null) {
            this.m_SubScreen.p_OnRender();
        }
        return 0;
    }

    @Override
    public final int p_GetScreenID() {
        return 14;
    }

    /**
     * Clears only the pending lists; the match-wide counter m_PlayerExchangeSum is kept so the
     * limit covers the whole match.
     */
    public final void p_ResetExchange() {
        this.m_savedExchangeA = new int[0];
        this.m_savedExchangeB = new int[0];
        this.m_savedExchangeSum = 0;
    }
}
