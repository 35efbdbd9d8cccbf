/*
 * Runs the stadium screen. It has five views: an overview of capacity and attendance, a builder
 * with three sub-sites (block extension, block coloring and interior fittings), a paged
 * infrastructure upgrade panel and a ticket price editor. SetScreen4 switches between views by
 * clearing the shared menu's tables, buttons and radios and then building one view, which usually
 * puts a new c_myTableStruct into m_StadiumTable. OnUpdate receives numeric status, event and
 * button ids from the shared menu and from a second upgrade GUI, and routes them through the
 * global game object to the stadium, build list, upgrade list and bank. Confirmations go out as
 * alerts and come back in OnAlertConfirm. Leaving the screen or showing a video is only flagged
 * there and done on the next OnUpdate.
 */
package com.valberen.footballpocketmanager;

/**
 * The inherited m_ScreenState selects the view. Going by the title each branch of SetScreen4
 * shows, 1 is the overview, 2 the builder (sub-site in m_StadiumBuilderSite), 3 the infrastructure
 * upgrades, 4 the ticket prices and 5 the interior fittings. OnRender and OnUpdate branch on the
 * same values.
 */
class c_TStadiumView extends c_TGameScreen {
    /**
     * Second GUI layer, loaded from upgradeview.xml. Only the infrastructure view (state 3) fills
     * it, and only that state renders it. Its objects are addressed by names ending in 1 to 3, and
     * OnUpdate maps its btn_upgrade_1 to btn_upgrade_3 events to upgrade list indexes 0 to 2.
     */
    c_myGuiManager m_UpgradeGui = null;
    /**
     * Deferred request to leave the screen. OnAlertConfirm sets it after a cancelled order when no
     * destination was stored, and the next OnUpdate turns it into QuitToScreen(10, -1). OnStart
     * clears it.
     */
    boolean m_ForceQuit = false;
    /**
     * Top-level state to switch to once a pending build or coloring order is cancelled through the
     * alert. -1 means leave the stadium screen instead.
     */
    int m_GotoScreen = 0;
    /**
     * Builder sub-site to open after the cancel alert is confirmed. -1 means use m_GotoScreen with
     * SetScreen4 instead. For example, tapping the coloring tab while an extension order is
     * pending stores 2 here, and confirming the cancel then sets m_StadiumBuilderSite to 2.
     */
    int m_GotoScreenSub = 0;
    /**
     * Builder sub-site: 1 is the block extension (build id 99), 2 the block coloring (build id 98)
     * and 3 the interior fittings. SetScreen4 raises values below 1 to 1, so passing -1 lands on
     * the extension site.
     */
    int m_StadiumBuilderSite = 1;
    /**
     * Table currently handed to the shared menu. Every view builder replaces it. On a forced
     * rebuild the previous instance is first kept in a local, so its arrow and +/- button cells
     * can be copied into the new table.
     */
    c_myTableStruct m_StadiumTable = null;
    /**
     * Upgrade list index chosen in the interior fittings table, or -1 when nothing is chosen. A
     * row that cannot be selected reports -99, which the table handler in OnUpdate treats as no
     * selection.
     */
    int m_TmpPushedObject = -1;
    /**
     * Preview flag passed to OnRenderStadiumView. OnBuildStadiumView sets it only on the extension
     * site, and only while no extension (build id 99) is under construction.
     */
    boolean m_RenderStadiumPreview = false;
    /**
     * Build id last passed to OnCheckSpeedUp (99 or 98). OnPushSpeedUp reads it to fill the %days%
     * value of the speed-up alert. It is stored even when the speed-up button is not shown.
     */
    int m__PushedSpeedUp = 0;
    /**
     * Page of infrastructure upgrades, counted from 1, with three upgrades per page. The previous
     * and next buttons keep it at 1 or above and on a page that IsPage accepts.
     */
    int m_InfastructurePage = 1;
    /**
     * Ticket price set being edited: 0 league, 1 cup, 2 friendship game, going by
     * GetPriceViewName. The arrow buttons keep it between 0 and 2, and SetScreen4 resets it to 0
     * whenever the price view opens.
     */
    int m_StadiumPriceView = 0;
    /**
     * Set when the reward-video alert button is confirmed. OnUpdate clears it at the start of the
     * next frame and shows the reward video then, outside the alert callback.
     */
    boolean m__ShowAdReward = false;
    /**
     * Set after a store article is picked from an alert. The next OnUpdate clears it and quits to
     * screen 20.
     */
    boolean m_ForceEditor = false;

    public final int p_OnCreate() {
        // Loads the upgrade panel layout from XML using the shared game graphic list and fits it
        // to the screen. The infrastructure view later fills its numbered slots.
        this.m_UpgradeGui = new c_myGuiManager().m_myGuiManager_new(4, "main/asset/gamegui/upgradeview.xml", c_TGameGraphic.m_GameGFX.m_gfxList, 0);
        this.m_UpgradeGui.p_ResizeGuiOptimal(2, true);
        return 0;
    }

    public final c_TStadiumView m_TStadiumView_new() {
        // The base screen is set up first. OnCreate then builds m_UpgradeGui, which SetScreen4,
        // OnUpdate and OnQuit use without a null check.
        super.m_TGameScreen_new();
        p_OnCreate();
        return this;
    }

    public final int p_OnBackPressed() {
        // Back is ignored while a tutorial runs. Otherwise only a flag is set. OnUpdate acts on it
        // on the next frame: it passes it to an open sub-screen, or raises a cancel prompt, or
        // quits.
        if (bb_gameconfig.g_GameTutorial == null)
            this.m_BackPressed = true;
        return 0;
    }

    public final void p_OnBuildStadiumOverview() {
        // Overview grid of 7 columns by 9 rows, each 44 pixels high. Column 2 of rows 0 to 2 holds
        // capacity and the best and worst game. Row 3 holds the standing, seat and VIP headings
        // over columns 2, 4 and 6, and rows 4 to 8 hold labelled figures for each of those three
        // types.
        this.m_StadiumTable = new c_myTableStruct().m_myTableStruct_new(7, 9, 44, -1, 9, 1, new int[]{-1}, -1);
        // The odd columns are 4 pixels wide and only hold the separator image, so the data sits in
        // columns 0, 2, 4 and 6. The widths add up to 284+4+221+4+222+4+221 = 960.
        this.m_StadiumTable.p_SetCellWidth(new int[]{284, 4, 221, 4, 222, 4, 221});
        this.m_StadiumTable.p_AddHeader(new int[]{300, 200, 460}, 64, 8, -1);
        // Header slot 1 holds the label and slot 2 the editable stadium name. The edit field
        // returns id 88. OnUpdate answers it by opening the keyboard in pro mode, or by asking the
        // player to buy pro mode otherwise. The icon chosen below shows which of the two will
        // happen.
        this.m_StadiumTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_stadiumname", ""), -1, 0);
        if (!bb_inapp_store.g_appIsProMode())
            this.m_StadiumTable.p_AddEditFieldToHeader(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"), 88, 8, 32, -1, 8);
        else
            this.m_StadiumTable.p_AddEditFieldToHeader(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 88, 8, 32, -1, 8);
        // The current name text goes into the same header slot as the edit field.
        this.m_StadiumTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__Stadium.p_GetName(), -1, 16);
        // Capacity line: total capacity, with the roofed part in brackets. Both are read with
        // argument 0, which the builder view uses for the current stadium rather than the planned
        // one.
        this.m_StadiumTable.p_AddTextCell(2, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_capacity", "") + ": " + bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumCapacity(0)) + " (" + bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumRoofedCapacity(0, false), true) + " " + bb_gamefunction.g_fnGetWord("str_stadium_roofed", "") + ")", 4, 8, -1);
        int[] t_infoBest = bb_std_lang.emptyIntArray;
        // GetBestGame returns a pair. Index 0 is a team id, or -1 when no game has been recorded,
        // and index 1 is the figure shown in brackets. The team name is looked up through
        // m__gameTmpTeam only when the id is not -1; otherwise the row shows a dash.
        t_infoBest = bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBestGame();
        if (t_infoBest[0] != -1)
            this.m_StadiumTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_top", "") + ": " + bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_infoBest[0]).m_tName + " ( " + bb_gamefunction.g_fnZeroString(t_infoBest[1], true) + " )", 4, 8, -1);
        else
            this.m_StadiumTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_top", "") + ": -", 4, 8, -1);
        // The worst game uses the same pair layout, with the same -1 check guarding the team
        // lookup.
        int[] t_infoWorst = bb_gameconfig.g_GameSoccer.m__Stadium.p_GetWorstGame();
        if (t_infoWorst[0] != -1)
            this.m_StadiumTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_flop", "") + ": " + bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_infoWorst[0]).m_tName + " ( " + bb_gamefunction.g_fnZeroString(t_infoWorst[1], true) + " )", 4, 8, -1);
        else
            this.m_StadiumTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_flop", "") + ": -", 4, 8, -1);
        // One separator image fills the narrow columns: column 1 from row 2 to row 7, and columns
        // 3 and 5 from row 3 to row 7. Rows 0 and 1 therefore read as one wide cell, and row 8
        // gets no separators.
        c_Image t_img = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner");
        this.m_StadiumTable.p_AddImageCell(1, 2, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(1, 3, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(1, 4, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(1, 5, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(1, 6, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(1, 7, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(3, 3, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(3, 4, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(3, 5, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(3, 6, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(3, 7, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(5, 3, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(5, 4, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(5, 5, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(5, 6, t_img, -1, -1, -1, -1);
        this.m_StadiumTable.p_AddImageCell(5, 7, t_img, -1, -1, -1, -1);
        // Row 3 heads the three type columns. The visitor and capacity totals below take 0 for
        // standing, 1 for seats and 2 for VIP, matching these headings.
        this.m_StadiumTable.p_AddTextCell(2, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_standing2", ""), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(4, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_seat2", ""), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(6, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_vip2", ""), -1, 0, -1);
        // Labels for rows 4 to 8: capacity, utilization, last game and the two season rows.
        this.m_StadiumTable.p_AddTextCell(0, 4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_capacity", "") + ":", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(0, 5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_utilization", "") + ":", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(0, 6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_lastgame", "") + ":", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(0, 7, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_allseason", "") + ":", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(0, 8, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_lastseason", "") + ":", -1, 0, -1);
        // Capacity row: current standing, seat and VIP capacity, each formatted by g_fnZeroString.
        this.m_StadiumTable.p_AddTextCell(2, 4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumStandingCapacity(0, false), true), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(4, 4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumSeatCapacity(0, false), true), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(6, 4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumVipCapacity(0, false), true), -1, 0, -1);
        // Utilization row: the type's total visitors and total capacity are each passed through
        // g_fnDivide with m_stStadiumGameSum, giving a per-game visitor figure and its percentage
        // of per-game capacity. For example, 60000 standing visitors and 80000 standing places
        // over 4 games give 15000 visitors against 20000 places.
        this.m_StadiumTable.p_AddTextCell(2, 5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(0), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(0), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum), bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(0), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(4, 5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(1), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(1), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum), bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(1), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(6, 5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(2), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(2), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum), bb_gamefunction.g_fnDivide(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(2), bb_gameconfig.g_GameSoccer.m__Stadium.m_stStadiumGameSum)) + ")", -1, 0, -1);
        // Last-game row: the last game's visitors for each type and, in brackets, their percentage
        // of that game's capacity.
        this.m_StadiumTable.p_AddTextCell(2, 6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(0), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(0), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityLast(0)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(4, 6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(1), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(1), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityLast(1)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(6, 6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(2), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorLast(2), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityLast(2)) + ")", -1, 0, -1);
        // Season row: summed visitors for each type, with their percentage of the summed capacity.
        this.m_StadiumTable.p_AddTextCell(2, 7, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(0), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(0), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(0)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(4, 7, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(1), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(1), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(1)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(6, 7, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(2), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(2), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(2)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(2, 8, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAllLast(0), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(0), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(0)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(4, 8, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAllLast(1), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(1), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(1)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(6, 8, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnZeroString(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAllLast(2), true) + " (" + bb_gamefunction.g_fnPercentStr(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVisitorAll(2), bb_gameconfig.g_GameSoccer.m__Stadium.p_GetCapacityAll(2)) + ")", -1, 0, -1);
        this.m_StadiumTable.p_SetColor(3, 3);
        // Adds the prices button. In state 1, OnUpdate opens the price view when the pushed bottom
        // button is 10 and no tutorial runs.
        c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "sym_stadium_prices", bb_gamefunction.g_fnGetWord("str_prices", ""), 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_StadiumTable, false, -82, 0, 0, 2);
    }

    public final void p_OnCreateTableCost(boolean l_hasCost) {
        // The panel background and the sub-table below both start at 0, 272, so the panel sits
        // behind the order summary.
        c_TGuiLib.m_MenuStandard.p_EnableBackground(0, 272, 286, 356, 2, 235, 235, 235);
        // Small order summary, 3 columns by 6 rows, rebuilt on every call. Only column 1 (256
        // pixels between two 16-pixel margins) holds text: the cost label and value in rows 0 and
        // 1, and the duration label and value in rows 2 and 3.
        c_myTableStruct t_tabCost = new c_myTableStruct().m_myTableStruct_new(3, 6, 48, -1, 6, 2, new int[]{-1}, -1);
        t_tabCost.p_SetCellWidth(new int[]{16, 256, 16});
        t_tabCost.p_AddHeader(new int[]{16, 256, 16}, 64, -1, -1);
        t_tabCost.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_buildorder", "") + ":", -1, 0);
        // With no order, the summary shows dashes and the bottom buttons are removed, so accept
        // and decline cannot reach OnBuildOrderPushed.
        if (!l_hasCost) {
            t_tabCost.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_cost", "") + ":", -1, 0, -1);
            t_tabCost.p_AddTextCell(1, 1, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
            t_tabCost.p_AddTextCell(1, 2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_duration", "") + ":", -1, 0, -1);
            t_tabCost.p_AddTextCell(1, 3, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
            c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
        } else {
            String t_strRate = "";
            int[] t_fund = bb_std_lang.emptyIntArray;
            String t_strDuration = "";
            // The figures come from the order the current builder site holds: the block extension,
            // the coloring, or the upgrade chosen in m_TmpPushedObject.
            if (this.m_StadiumBuilderSite == 1) {
                t_fund = bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculatePriceBuildOrder();
                // Index 1 of the extension price is a percentage, shown after the cost label only
                // when it is positive. For example, a price pair of {250000, 10} gives the suffix
                // (10%), with 250000 formatted by g_fnTextNumber2Decimal as the value.
                if (t_fund[1] > 0)
                    t_strRate = "(" + String.valueOf(t_fund[1]) + "%)";
                t_strDuration = bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateDurationBuildOrder(), "");
            } else if (this.m_StadiumBuilderSite == 2) {
                t_fund = bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateColoringPrice();
                t_strDuration = bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateColoringDuration(), "");
            } else if (this.m_StadiumBuilderSite == 3) {
                // Upgrades have no rate. A new two-element array is used: index 1 stays 0, and
                // index 0 gets the next-level cost of the chosen list index.
                t_fund = new int[2];
                t_fund[0] = bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeCostFromList(this.m_TmpPushedObject);
                t_strDuration = bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeDurationFromList(this.m_TmpPushedObject), "");
            }
            // t_strRate stays empty for coloring and upgrades, so only the extension can show a
            // rate after the cost label.
            t_tabCost.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_cost", "") + ": " + t_strRate, -1, 0, -1);
            t_tabCost.p_AddTextCell(1, 1, "txtblack", 3, 8, 1, 2, bb_textfunction.g_fnTextNumber2Decimal(t_fund[0]) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
            t_tabCost.p_AddTextCell(1, 2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_buildtime", "") + ":", -1, 0, -1);
            t_tabCost.p_AddTextCell(1, 3, "txtblack", 3, 8, 1, 2, t_strDuration, -1, 0, -1);
            // Decline and accept get bottom button ids 1 and 2. OnUpdate maps 2 to
            // OnBuildOrderPushed(true) and 1 to OnBuildOrderPushed(false).
            c_TGuiLib.m_MenuStandard.p_EnableBottomButton2(1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_decline"), true, 30, -4, 0);
            c_TGuiLib.m_MenuStandard.p_EnableBottomButton2(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_accept"), true, 58, -4, 0);
        }
        c_TGuiLib.m_MenuStandard.p_EnableSubTable(t_tabCost, 0, 272);
    }

    public final void p_OnCreateBuildBlockView(boolean l_forceUpdate) {
        // Marks tab 1 (extension) in the bottom radio, so the tab matches the view whether it was
        // opened by SetScreen4, a tab switch or a cancel alert.
        c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(1);
        c_TStadiumBlock t_block = bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock();
        c_myTableStruct t_tmpTable = null;
        // On a forced refresh the old table is kept so the button cells can be copied from it
        // below. On a first build it stays null.
        if (l_forceUpdate)
            t_tmpTable = this.m_StadiumTable;
        boolean t_enableEdit = false;
        // Build id 99 is the extension entry in the build list; OnAlertConfirm adds it when an
        // extension is paid. While it runs the view is read-only: there are no +/- buttons and no
        // block navigation, and the current and after columns show whole-stadium capacities
        // instead of the selected block's.
        if (bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(99))
            t_enableEdit = true;
        // 7 columns by 6 rows of 64 pixels. Rows 0 to 4 are seats, standing, VIP, roofed and
        // condition, and row 5 is the total capacity.
        this.m_StadiumTable = new c_myTableStruct().m_myTableStruct_new(7, 6, 64, -1, 6, 1, new int[]{6, 7}, -1);
        // Columns: 0 label, 1 and 3 separators, 2 current value, 4 decrease button, 5 planned
        // value, 6 increase button. The header widths 250, 151 and 271 span column 0, columns 1 to
        // 3 (4+143+4) and columns 4 to 6 (64+143+64). This puts 'current' and 'after' over their
        // value columns.
        this.m_StadiumTable.p_SetCellWidth(new int[]{250, 4, 143, 4, 64, 143, 64});
        this.m_StadiumTable.p_AddHeader(new int[]{250, 151, 271}, 64, 8, -1);
        // Footer slots: 1 is the previous-block arrow (98), 2 the block name or build time, and 3
        // the next-block arrow (99). Slots 0 and 4 are 12-pixel margins.
        this.m_StadiumTable.p_AddFooter(new int[]{12, 64, 526, 64, 12}, 64, 8, -1);
        // In edit mode, the +/- cells in columns 4 and 6 of rows 0 to 4, and footer slots 1 and 3,
        // are copied from the previous table before new controls are added to the same cells.
        if (!t_enableEdit) {
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 4, 0);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 6, 0);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 4, 1);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 6, 1);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 4, 2);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 6, 2);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 4, 3);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 6, 3);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 4, 4);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTable, 6, 4);
            this.m_StadiumTable.p_CopyFromTableFooter(t_tmpTable, 1);
            this.m_StadiumTable.p_CopyFromTableFooter(t_tmpTable, 3);
        }
        this.m_StadiumTable.p_AddTextCellToHeader(0, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_type", ""), -1, 0);
        this.m_StadiumTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_current", ""), -1, 0);
        this.m_StadiumTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_after", ""), -1, 0);
        // Editable footer: arrow ids 98 and 99 make OnUpdate call OnBlockPrevious and OnBlockNext.
        // The name field returns id 111, which OnUpdate turns into a keyboard request.
        if (!t_enableEdit) {
            this.m_StadiumTable.p_AddButtonCellToFooter(1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 98, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5);
            if (!bb_inapp_store.g_appIsProMode())
                this.m_StadiumTable.p_AddEditFieldToFooter(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"), 111, 8, 32, -1, 8);
            else
                this.m_StadiumTable.p_AddEditFieldToFooter(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 111, 8, 32, -1, 8);
            this.m_StadiumTable.p_AddTextCellToFooter(2, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_GetBlockName(true));
            this.m_StadiumTable.p_AddButtonCellToFooter(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 99, 58, 58, 180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5);
        } else {
            // While under construction, the footer shows a dredger image and the remaining build
            // time of entry 99 instead of navigation.
            this.m_StadiumTable.p_AddImageToFooter(1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dredger"));
            this.m_StadiumTable.p_AddTextCellToFooter(2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_buildtime", "") + ": " + bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetDuration(99), ""));
        }
        // Separators go into columns 1 and 3 of rows 0 to 4 only. The total row (row 5) has none.
        for (int i = 0; i <= 4; i++) {
            this.m_StadiumTable.p_AddImageCell(1, i, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"), -1, -1, -1, -1);
            this.m_StadiumTable.p_AddImageCell(3, i, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"), -1, -1, -1, -1);
        }
        this.m_StadiumTable.p_AddTextCell(0, 0, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_seat2", ""), -1, 0, -1);
        // Seat row: GetSeat(0) is the block's current value and GetSeat(1) the planned one. The
        // decrease button returns id 1 and increase returns id 2. The same pattern gives standing
        // 3/4, VIP 5/6, roof 7/8 and condition 109/110, which OnUpdate maps back to the matching
        // block methods.
        if (!t_enableEdit) {
            this.m_StadiumTable.p_AddTextCell(2, 0, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetSeat(0)), -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(5, 0, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetSeat(1)), -1, 0, -1);
            this.m_StadiumTable.p_AddButtonCell(4, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 1, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
            this.m_StadiumTable.p_AddButtonCell(6, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 2, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
        } else {
            // Read-only mode shows stadium-wide seat capacity, current (0) and after (1).
            this.m_StadiumTable.p_AddTextCell(2, 0, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumSeatCapacity(0, false)), -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(5, 0, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumSeatCapacity(1, false)), -1, 0, -1);
        }
        this.m_StadiumTable.p_AddTextCell(0, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_standing2", ""), -1, 0, -1);
        if (!t_enableEdit) {
            this.m_StadiumTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetStanding(0)), -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(5, 1, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetStanding(1)), -1, 0, -1);
            this.m_StadiumTable.p_AddButtonCell(4, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 3, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
            this.m_StadiumTable.p_AddButtonCell(6, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 4, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
        } else {
            this.m_StadiumTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumStandingCapacity(0, false)), -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(5, 1, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumStandingCapacity(1, false)), -1, 0, -1);
        }
        // In edit mode the VIP row appears only when the block allows VIP places. Otherwise the
        // two button cells are cleared, which matters on a forced refresh because those cells were
        // copied from the previous table above.
        if (!t_enableEdit) {
            if (t_block.p_IsVipAllowed()) {
                this.m_StadiumTable.p_AddTextCell(0, 2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_vip2", ""), -1, 0, -1);
                this.m_StadiumTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetVip(0)), -1, 0, -1);
                this.m_StadiumTable.p_AddTextCell(5, 2, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetVip(1)), -1, 0, -1);
                this.m_StadiumTable.p_AddButtonCell(4, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 5, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
                this.m_StadiumTable.p_AddButtonCell(6, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 6, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
            } else {
                this.m_StadiumTable.p_ClearCellContent(4, 2);
                this.m_StadiumTable.p_ClearCellContent(6, 2);
            }
        } else {
            // Read-only mode always shows the VIP row with stadium-wide figures, whether or not
            // the selected block allows VIP.
            this.m_StadiumTable.p_AddTextCell(0, 2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_vip2", ""), -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumVipCapacity(0, false)), -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(5, 2, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumVipCapacity(1, false)), -1, 0, -1);
        }
        this.m_StadiumTable.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_roofed", ""), -1, 0, -1);
        if (!t_enableEdit) {
            this.m_StadiumTable.p_AddTextCell(2, 3, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetRoofed(0)), -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(5, 3, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetRoofed(1)), -1, 0, -1);
            this.m_StadiumTable.p_AddButtonCell(4, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 7, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
            this.m_StadiumTable.p_AddButtonCell(6, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 8, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
        } else {
            this.m_StadiumTable.p_AddTextCell(2, 3, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumRoofedCapacity(0, false)), -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(5, 3, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumRoofedCapacity(1, false)), -1, 0, -1);
        }
        this.m_StadiumTable.p_AddTextCell(0, 4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_state", ""), -1, 0, -1);
        // The condition row has only an editable form; in read-only mode its label shows without
        // values. Buttons 109 and 110 make OnUpdate call ResetBlockConditionBuild and
        // SetBlockCondition100.
        if (!t_enableEdit) {
            this.m_StadiumTable.p_AddTextCell(2, 4, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetBlockCondition(0)) + " %", -1, 0, -1);
            this.m_StadiumTable.p_AddTextCell(5, 4, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_block.p_GetBlockCondition(1)) + " %", -1, 0, -1);
            this.m_StadiumTable.p_AddButtonCell(4, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 109, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
            this.m_StadiumTable.p_AddButtonCell(6, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 110, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
        }
        // The total row compares stadium capacity now (0) with capacity after the planned changes
        // (1). Both values come from the stadium, not from the block.
        int t_capAllBefore = bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumCapacity(0);
        int t_capAllAfter = bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumCapacity(1);
        this.m_StadiumTable.p_AddTextCell(0, 5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_all", ""), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(2, 5, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_capAllBefore), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(5, 5, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_capAllAfter), -1, 0, -1);
        // A pending build order shows its cost and duration with accept and decline, and turns on
        // the stadium's preview flag. Without one, the summary is blank and the preview flag is
        // cleared.
        if (bb_gameconfig.g_GameSoccer.m__Stadium.p_IsBuildOrder()) {
            p_OnCreateTableCost(true);
            bb_gameconfig.g_GameSoccer.m__Stadium.m_stPreviewEnabled = true;
        } else {
            p_OnCreateTableCost(false);
            bb_gameconfig.g_GameSoccer.m__Stadium.m_stPreviewEnabled = false;
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_StadiumTable, false, 206, 0, 0, 2);
    }

    public final void p_OnCreateColorBlockView(boolean l_forceUpdate) {
        // The previous table is kept only on a forced refresh, for copying the arrow cells.
        c_myTableStruct t_tab = null;
        if (l_forceUpdate)
            t_tab = this.m_StadiumTable;
        c_TStadiumBlock t_block = bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock();
        // Build id 98 is the coloring entry. While it runs, the view shows only the status and the
        // remaining duration.
        boolean t_isAktive = bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(98);
        c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(2);
        // 5 columns by 5 rows. The widths 240+80+190+80+88 = 678 equal the header's 20+638+20, so
        // the header title spans the table.
        this.m_StadiumTable = new c_myTableStruct().m_myTableStruct_new(5, 5, 64, -1, 5, 1, new int[]{6, 7}, -1);
        this.m_StadiumTable.p_SetCellWidth(new int[]{240, 80, 190, 80, 88});
        this.m_StadiumTable.p_AddHeader(new int[]{20, 638, 20}, 64, 8, -1);
        this.m_StadiumTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_coloring", ""), -1, 0);
        if (!t_isAktive) {
            // With a valid block, row 1 cycles colors (ids 30 previous, 31 next) and row 2 cycles
            // block parts (ids 32, 33). Column 2 shows GetBlockPartColor, and GetBlockChar
            // followed by GetBlockPart.
            if (t_block.p_IsBlock()) {
                this.m_StadiumTable.p_AddTextCell(0, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_color", ""), -1, 0, -1);
                this.m_StadiumTable.p_AddTextCell(0, 2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_block", ""), -1, 0, -1);
                // On a forced refresh, the four arrow cells are copied from the old table before
                // they are added again.
                if (l_forceUpdate) {
                    this.m_StadiumTable.p_CopyFromTable(t_tab, 1, 1);
                    this.m_StadiumTable.p_CopyFromTable(t_tab, 1, 2);
                    this.m_StadiumTable.p_CopyFromTable(t_tab, 3, 1);
                    this.m_StadiumTable.p_CopyFromTable(t_tab, 3, 2);
                }
                this.m_StadiumTable.p_AddButtonCell(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 30, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5, -1, -1);
                this.m_StadiumTable.p_AddButtonCell(1, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 32, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5, -1, -1);
                this.m_StadiumTable.p_AddButtonCell(3, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 31, 58, 58, 180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5, -1, -1);
                this.m_StadiumTable.p_AddButtonCell(3, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 33, 58, 58, 180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5, -1, -1);
                this.m_StadiumTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 2, 2, t_block.p_GetBlockPartColor(), -1, 0, -1);
                this.m_StadiumTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 2, 2, t_block.p_GetBlockChar() + t_block.p_GetBlockPart(), -1, 0, -1);
            } else {
                // No block selected: only a message in row 2, and no controls.
                this.m_StadiumTable.p_AddTextCell(0, 2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_blockmissing", ""), 4, 0, -1);
            }
        } else {
            // While coloring runs, rows 1 and 2 show the status and the remaining duration of
            // entry 98.
            this.m_StadiumTable.p_AddTextCell(0, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_undercoloring", ""), 4, 0, -1);
            this.m_StadiumTable.p_AddTextCell(0, 2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_duration", "") + ": " + bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetDuration(98), ""), 4, 0, -1);
        }
        // The block navigation footer is added in every case, including while coloring runs.
        this.m_StadiumTable.p_AddFooter(new int[]{12, 64, 526, 64, 12}, 64, 8, -1);
        this.m_StadiumTable.p_AddButtonCellToFooter(1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 98, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5);
        this.m_StadiumTable.p_AddTextCellToFooter(2, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_GetBlockName(true));
        this.m_StadiumTable.p_AddButtonCellToFooter(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 99, 58, 58, 180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5);
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_StadiumTable, false, 206, 0, 0, 2);
        // The summary is built after the table is enabled. It shows the coloring price and
        // duration only when a coloring order is pending.
        if (bb_gameconfig.g_GameSoccer.m__Stadium.p_IsColoringOrder()) {
            p_OnCreateTableCost(true);
        } else {
            p_OnCreateTableCost(false);
        }
    }

    public final void p_OnCreateInteriorFittings(boolean l_forceUpdate) {
        // 4 columns by 7 rows: icon, name, construction icon and remaining duration. A return
        // value is set on each row, so a tap reports either the row index or -99.
        this.m_StadiumTable = new c_myTableStruct().m_myTableStruct_new(4, 7, 64, 1, 7, 1, new int[]{6, 7}, -1);
        this.m_StadiumTable.p_SetCellWidth(new int[]{64, 350, 64, 194});
        this.m_StadiumTable.p_AddHeader(new int[]{64, 608}, 64, 8, -1);
        this.m_StadiumTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_stadium_interior", ""), -1, 0);
        // Loads the interior upgrades into the shared upgrade list before the rows read it by
        // index. The infrastructure view reloads the same list with other arguments, so the list's
        // index-based getters depend on which view loaded it last.
        bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_LoadUpgradeList(1, 7, 1);
        int t_id = -1;
        // Indexes 0 to 6 match the 7 rows of the table. Indexes missing from the list leave their
        // row empty and not selectable.
        for (int t_num = 0; t_num <= 6; t_num++) {
            if (bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_IsUpgradeInList(t_num)) {
                t_id = bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeID(t_num);
                // An idle upgrade is selectable only when a next level exists. Its row shows the
                // current name.
                if (!bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(t_id)) {
                    // -99 marks rows that cannot be selected for an upgrade
                    if (bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_HasUpgradeNextLevel(t_num))
                        this.m_StadiumTable.p_SetReturnValue(t_num, t_num);
                    else
                        this.m_StadiumTable.p_SetReturnValue(t_num, -99);
                    this.m_StadiumTable.p_AddImageCell(0, t_num, bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeImage(t_num), 48, 48, -1, -1);
                    this.m_StadiumTable.p_AddTextCell(1, t_num, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeNameFromList(t_num, true), 1, 0, -1);
                } else {
                    // An upgrade being built cannot be selected. Its row shows the next level's
                    // name, a dredger and the remaining build time from the build list.
                    this.m_StadiumTable.p_SetReturnValue(t_num, -99);
                    this.m_StadiumTable.p_AddImageCell(0, t_num, bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeImage(t_num), 48, 48, -1, -1);
                    this.m_StadiumTable.p_AddTextCell(1, t_num, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeNameFromList(t_num, false), -1, 0, -1);
                    this.m_StadiumTable.p_AddImageCell(2, t_num, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dredger"), 48, 48, -1, -1);
                    this.m_StadiumTable.p_AddTextCell(3, t_num, "txtblack", 3, 8, 1, 2, bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetDuration(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeID(t_num)), ""), -1, 0, -1);
                }
            } else {
                this.m_StadiumTable.p_SetReturnValue(t_num, -99);
            }
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_StadiumTable, false, 206, 0, 0, 21);
        // No row is selected on entry, so the order summary starts blank until a table event picks
        // a row.
        p_OnCreateTableCost(false);
    }

    public final void p_OnBuildStadiumView(boolean l_forceUpdate) {
        // The account display and a blank order summary are set up first. The site builders below
        // may replace the summary with a priced one.
        c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(416, 614);
        p_OnCreateTableCost(false);
        // The preview is reset so that only the extension site can turn it back on.
        this.m_RenderStadiumPreview = false;
        // Dispatches on the builder site, and each branch reports its screen name to analytics. A
        // site outside 1 to 3 leaves only the account display and a blank summary.
        if (this.m_StadiumBuilderSite == 1) {
            p_OnCreateBuildBlockView(l_forceUpdate);
            if (!bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(99))
                this.m_RenderStadiumPreview = true;
            bb_analytic.g_analyticSetScreen("Stadiumview-Extend");
        } else if (this.m_StadiumBuilderSite == 2) {
            p_OnCreateColorBlockView(l_forceUpdate);
            bb_analytic.g_analyticSetScreen("Stadiumview-Colorblock");
        } else if (this.m_StadiumBuilderSite == 3) {
            p_OnCreateInteriorFittings(l_forceUpdate);
            bb_analytic.g_analyticSetScreen("Stadiumview-InteriorFittings");
        }
    }

    public final void p_OnCheckSpeedUp(int l_id) {
        // The id is stored before the checks, so a later speed-up push refers to it even when the
        // button is not added.
        this.m__PushedSpeedUp = l_id;
        // The video button appears only when the build list allows a speed-up for this id and a
        // reward video can be shown.
        if (!bb_gameconfig.g_GameSoccer.p_GetBuildList().p_CanSpeedUp(l_id))
            return;
        if (!bb_adblock.g_adCanShowRewardVideo())
            return;
        c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "sym_video", bb_gamefunction.g_fnGetWord("str_bribe", ""), 700, 0);
    }

    public final void p_OnBuildInteriorFittings(boolean l_forceUpdate) {
        p_OnCreateInteriorFittings(l_forceUpdate);
    }

    public final void p_OnCreateInfrastructureView(boolean l_forceUpdate) {
        // On a forced refresh the old navigation table is kept, for copying the page arrows.
        c_myTableStruct t_tmpTab = null;
        if (l_forceUpdate)
            t_tmpTab = this.m_StadiumTable;
        // Reloads the shared upgrade list for page m_InfastructurePage with three entries. List
        // indexes 0 to 2 then map to the three GUI slots, and any index the interior view stored
        // no longer refers to its rows.
        bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_LoadUpgradeList(this.m_InfastructurePage, 3, 2);
        c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(316, 580);
        this.m_UpgradeGui.p_EnableObjectGroup(1, false);
        int t_id = -1;
        boolean t_underConstruction = false;
        boolean t_underRepair = false;
        for (int t_num = 0; t_num <= 2; t_num++) {
            // gui object names are numbered from 1
            int t_slot = t_num + 1;
            // Empty slot, when the page has fewer than three upgrades: every field shows a dash or
            // is disabled, and the logo and info objects are locked.
            if (!bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_IsUpgradeInList(t_num)) {
                this.m_UpgradeGui.p_SetObjectValue("upg_head" + String.valueOf(t_slot), "-");
                this.m_UpgradeGui.p_SetObjectValue("upg_current_head" + String.valueOf(t_slot), "-");
                this.m_UpgradeGui.p_SetObjectValue("upg_next_head" + String.valueOf(t_slot), "-");
                this.m_UpgradeGui.p_DisableObject("upg_imc" + String.valueOf(t_slot));
                this.m_UpgradeGui.p_DisableObject("upg_mc" + String.valueOf(t_slot));
                this.m_UpgradeGui.p_SetObjectValue("upg_bc" + String.valueOf(t_slot), "-");
                this.m_UpgradeGui.p_SetObjectValue("upg_bt" + String.valueOf(t_slot), "-");
                this.m_UpgradeGui.p_SetObjectValue("upg_lvl" + String.valueOf(t_slot), "-");
                this.m_UpgradeGui.p_SetObjectValue("p_lbl" + String.valueOf(t_slot), "-");
                this.m_UpgradeGui.p_SetObjectValue("upg_operatingcost_head" + String.valueOf(t_slot), "-");
                this.m_UpgradeGui.p_LockObject("upg_logo" + String.valueOf(t_slot));
                this.m_UpgradeGui.p_LockObject("upg_info" + String.valueOf(t_slot));
            } else {
                // The build id, the build-list state, the condition (GetUpgradeState with 100),
                // and the current and maximum level decide which layout below the slot gets.
                t_id = bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeID(t_num);
                t_underConstruction = bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(t_id);
                t_underRepair = bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderRepair(t_id);
                int t_condition = bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeState(t_id, 100);
                int t_level = bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeLevel(t_id);
                int t_maxLevel = bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetMaxUpgradeLevel(t_id);
                // The GUI persists across pages, so a slot locked as empty on an earlier page must
                // be unlocked here.
                this.m_UpgradeGui.p_UnlockObject("upg_logo" + String.valueOf(t_slot));
                this.m_UpgradeGui.p_UnlockObject("upg_info" + String.valueOf(t_slot));
                this.m_UpgradeGui.p_SetObjectImage("upg_logo" + String.valueOf(t_slot), bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeImage(t_num), -1);
                this.m_UpgradeGui.p_SetObjectValue("upg_head" + String.valueOf(t_slot), bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeNameFromList(t_num, false));
                if (!t_underConstruction && !t_underRepair) {
                    // Level 0: the heading offers building, the progress bar is set to 0, the
                    // level text shows a red missing label, and the running-cost fields are
                    // disabled.
                    if (t_level == 0) {
                        this.m_UpgradeGui.p_SetObjectValue("upg_next_head" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_build_build", "") + ":");
                        this.m_UpgradeGui.p_SetObjectValue3("p_" + String.valueOf(t_slot), 0);
                        this.m_UpgradeGui.p_DisableObject("p_lbl" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_operatingcost_head" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_SetObjectImage2("upg_lvl" + String.valueOf(t_slot), "txtred");
                        this.m_UpgradeGui.p_SetObjectValue("upg_lvl" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_missing_2", ""));
                        this.m_UpgradeGui.p_DisableObject("upg_imc" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_mc" + String.valueOf(t_slot));
                    } else if (t_level != t_maxLevel) {
                        this.m_UpgradeGui.p_SetObjectValue("upg_next_head" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_nextlvl", "") + ":");
                        this.m_UpgradeGui.p_SetObjectImage("p_" + String.valueOf(t_slot), c_TUpgradeList.m_GetProgressImage(t_condition), -1);
                        this.m_UpgradeGui.p_SetObjectValue3("p_" + String.valueOf(t_slot), t_condition);
                        this.m_UpgradeGui.p_SetObjectValue("p_lbl" + String.valueOf(t_slot), String.valueOf(t_condition) + " %");
                        this.m_UpgradeGui.p_SetObjectValue("upg_operatingcost_head" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_repair", "") + ":");
                        if (t_condition <= 0) {
                            this.m_UpgradeGui.p_SetObjectImage2("upg_lvl" + String.valueOf(t_slot), "txtred");
                            this.m_UpgradeGui.p_SetObjectValue("upg_lvl" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_missing_3", ""));
                        } else {
                            this.m_UpgradeGui.p_SetObjectImage2("upg_lvl" + String.valueOf(t_slot), "txtblack");
                            this.m_UpgradeGui.p_SetObjectValue("upg_lvl" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_level", "") + " " + bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeLevelAsString(t_num, 0));
                        }
                        // Running-cost icon. The next-level block below replaces it with the
                        // monthly icon whenever a next level exists.
                        this.m_UpgradeGui.p_SetObjectImage("upg_imc" + String.valueOf(t_slot), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_outcome"), -1);
                        this.m_UpgradeGui.p_SetObjectValue("upg_mc" + String.valueOf(t_slot), bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeRepairCostByID(t_id)));
                    } else {
                        // Maximum level: the same condition and repair display as above, but the
                        // next-level heading, build cost and build time objects are disabled.
                        this.m_UpgradeGui.p_SetObjectImage("p_" + String.valueOf(t_slot), c_TUpgradeList.m_GetProgressImage(t_condition), -1);
                        this.m_UpgradeGui.p_SetObjectValue3("p_" + String.valueOf(t_slot), t_condition);
                        this.m_UpgradeGui.p_SetObjectValue("p_lbl" + String.valueOf(t_slot), String.valueOf(t_condition) + " %");
                        this.m_UpgradeGui.p_SetObjectValue("upg_operatingcost_head" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_repair", "") + ":");
                        if (t_condition <= 0) {
                            this.m_UpgradeGui.p_SetObjectImage2("upg_lvl" + String.valueOf(t_slot), "txtred");
                            this.m_UpgradeGui.p_SetObjectValue("upg_lvl" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_missing_3", ""));
                        } else {
                            this.m_UpgradeGui.p_SetObjectImage2("upg_lvl" + String.valueOf(t_slot), "txtblack");
                            this.m_UpgradeGui.p_SetObjectValue("upg_lvl" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_level", "") + " " + bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeLevelAsString(t_num, 0));
                        }
                        this.m_UpgradeGui.p_SetObjectValue("upg_mc" + String.valueOf(t_slot), bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeRepairCostByID(t_id)));
                        this.m_UpgradeGui.p_DisableObject("upg_next_head" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_ibc" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_bc" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_ibt" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_bt" + String.valueOf(t_slot));
                    }
                    // Runs for every idle slot, level 0 included. It shows the next level's cost
                    // and duration and switches the cost icon to the monthly one.
                    if (bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_HasUpgradeNextLevel(t_num)) {
                        this.m_UpgradeGui.p_SetObjectValue("upg_bc" + String.valueOf(t_slot), bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeCostFromList(t_num)));
                        this.m_UpgradeGui.p_SetObjectImage("upg_imc" + String.valueOf(t_slot), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_outcome_monthly"), -1);
                        this.m_UpgradeGui.p_SetObjectValue("upg_bt" + String.valueOf(t_slot), bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeDurationFromList(t_num), ""));
                    }
                } else if (t_underConstruction || !t_underRepair) {
                    if (t_underConstruction && !t_underRepair) {
                        this.m_UpgradeGui.p_SetObjectValue("upg_operatingcost_head" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_build_underconstruction", "") + ":");
                        this.m_UpgradeGui.p_SetObjectValue3("p_" + String.valueOf(t_slot), 0);
                        this.m_UpgradeGui.p_SetObjectValue("p_lbl" + String.valueOf(t_slot), ".." + bb_gamefunction.g_fnGetWord("str_build_underconstruction", "") + "..");
                        this.m_UpgradeGui.p_SetObjectImage2("upg_lvl" + String.valueOf(t_slot), "txtblack");
                        // The level text passes 1 to GetUpgradeLevelAsString here, instead of 0 as
                        // in the other layouts. The cost icon becomes a duration icon showing the
                        // remaining build time.
                        this.m_UpgradeGui.p_SetObjectValue("upg_lvl" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_level", "") + " " + bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeLevelAsString(t_num, 1));
                        this.m_UpgradeGui.p_SetObjectImage("upg_imc" + String.valueOf(t_slot), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_duration"), -1);
                        this.m_UpgradeGui.p_SetObjectValue("upg_mc" + String.valueOf(t_slot), bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetDuration(t_id), ""));
                        this.m_UpgradeGui.p_DisableObject("upg_next_head" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_ibc" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_bc" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_ibt" + String.valueOf(t_slot));
                        this.m_UpgradeGui.p_DisableObject("upg_bt" + String.valueOf(t_slot));
                    }
                } else {
                    // Repair running: the same layout as construction, with the repair label and
                    // the current level (argument 0).
                    this.m_UpgradeGui.p_SetObjectValue("upg_operatingcost_head" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_build_underrepair", "") + ":");
                    this.m_UpgradeGui.p_SetObjectValue3("p_" + String.valueOf(t_slot), 0);
                    this.m_UpgradeGui.p_SetObjectValue("p_lbl" + String.valueOf(t_slot), ".." + bb_gamefunction.g_fnGetWord("str_build_underrepair", "") + "..");
                    this.m_UpgradeGui.p_SetObjectImage2("upg_lvl" + String.valueOf(t_slot), "txtblack");
                    this.m_UpgradeGui.p_SetObjectValue("upg_lvl" + String.valueOf(t_slot), bb_gamefunction.g_fnGetWord("str_level", "") + " " + bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeLevelAsString(t_num, 0));
                    this.m_UpgradeGui.p_SetObjectImage("upg_imc" + String.valueOf(t_slot), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("bg_duration"), -1);
                    this.m_UpgradeGui.p_SetObjectValue("upg_mc" + String.valueOf(t_slot), bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetDuration(t_id), ""));
                    this.m_UpgradeGui.p_DisableObject("upg_next_head" + String.valueOf(t_slot));
                    this.m_UpgradeGui.p_DisableObject("upg_ibc" + String.valueOf(t_slot));
                    this.m_UpgradeGui.p_DisableObject("upg_bc" + String.valueOf(t_slot));
                    this.m_UpgradeGui.p_DisableObject("upg_ibt" + String.valueOf(t_slot));
                    this.m_UpgradeGui.p_DisableObject("upg_bt" + String.valueOf(t_slot));
                }
            }
        }
        // Page navigation: one 80-pixel row with the previous (78) and next (79) arrows around a
        // page counter, for example '2/4' on the second of four pages.
        this.m_StadiumTable = new c_myTableStruct().m_myTableStruct_new(5, 1, 80, -1, 1, 2, new int[]{13}, -1);
        this.m_StadiumTable.p_SetCellWidth(new int[]{12, 64, 808, 64, 12});
        // On a forced refresh, both arrow cells are copied from the old navigation table.
        if (l_forceUpdate) {
            this.m_StadiumTable.p_CopyFromTable(t_tmpTab, 1, 0);
            this.m_StadiumTable.p_CopyFromTable(t_tmpTab, 3, 0);
        }
        this.m_StadiumTable.p_AddButtonCell(1, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 78, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddTextCell(2, 0, "txtblack", 3, 8, 2, 2, String.valueOf(this.m_InfastructurePage) + "/" + String.valueOf(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetPageSum(2, 3)), -1, 0, -1);
        this.m_StadiumTable.p_AddButtonCell(3, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 79, 58, 58, 180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5, -1, -1);
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_StadiumTable, false, -82, 448, 0, 2);
    }

    /**
     * Label for m_StadiumPriceView: 1 is the cup and 2 the friendship game. 0, and any other
     * value, falls back to the league.
     */
    public final String p_GetPriceViewName() {
        if (this.m_StadiumPriceView == 1)
            return bb_gamefunction.g_fnGetWord("str_cupgame", "");
        if (this.m_StadiumPriceView == 2)
            return bb_gamefunction.g_fnGetWord("str_shfriendshipgame", "");
        return bb_gamefunction.g_fnGetWord("str_leaguegame", "");
    }

    public final void p_OnCreateStadiumPriceView(boolean l_forceUpdate) {
        c_myTableStruct tmp_table = null;
        if (l_forceUpdate)
            tmp_table = this.m_StadiumTable;
        // Rows 0 to 4 hold the event selector, the seat, standing and VIP prices, and the maximum
        // income for the chosen event type. Columns 1 and 3 hold the buttons and column 2 the
        // values.
        this.m_StadiumTable = new c_myTableStruct().m_myTableStruct_new(5, 6, 64, -1, 6, 1, new int[]{6, 7}, -1);
        this.m_StadiumTable.p_SetCellWidth(new int[]{240, 80, 190, 80, 88});
        this.m_StadiumTable.p_AddHeader(new int[]{20, 638, 20}, 64, 8, -1);
        this.m_StadiumTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadiumprice", ""), -1, 0);
        this.m_StadiumTable.p_AddTextCell(0, 0, "txtblack", 3, 8, 2, 2, "EVENT", -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(0, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_seat", ""), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(0, 2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_standing", ""), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_stadium_vip", ""), -1, 0, -1);
        // The arrow and +/- cells in columns 1 and 3 of rows 0 to 3 are copied from the previous
        // table before they are added again.
        this.m_StadiumTable.p_CopyFromTable(tmp_table, 1, 0);
        this.m_StadiumTable.p_CopyFromTable(tmp_table, 1, 1);
        this.m_StadiumTable.p_CopyFromTable(tmp_table, 1, 2);
        this.m_StadiumTable.p_CopyFromTable(tmp_table, 1, 3);
        this.m_StadiumTable.p_CopyFromTable(tmp_table, 3, 0);
        this.m_StadiumTable.p_CopyFromTable(tmp_table, 3, 1);
        this.m_StadiumTable.p_CopyFromTable(tmp_table, 3, 2);
        this.m_StadiumTable.p_CopyFromTable(tmp_table, 3, 3);
        // Ids: 10/11 step the event type, and 14/15, 16/17 and 18/19 lower or raise the seat,
        // standing and VIP price. OnUpdate rebuilds this view only when the stadium call returns
        // true.
        this.m_StadiumTable.p_AddButtonCell(1, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 10, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddButtonCell(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 14, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddButtonCell(1, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 16, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddButtonCell(1, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 18, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddButtonCell(3, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 11, 58, 58, 180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddButtonCell(3, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 15, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddButtonCell(3, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 17, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddButtonCell(3, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 19, 58, 58, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
        this.m_StadiumTable.p_AddTextCell(2, 0, "txtblack", 3, 8, 2, 2, p_GetPriceViewName(), -1, 0, -1);
        // Prices are read for the selected event type and shown as plain integers with the
        // currency sign. The income below is formatted by g_fnTextNumber2Decimal instead.
        this.m_StadiumTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 2, 2, String.valueOf(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetSeatPrice(this.m_StadiumPriceView)) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 2, 2, String.valueOf(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStandingPrice(this.m_StadiumPriceView)) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(2, 3, "txtblack", 3, 8, 2, 2, String.valueOf(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetVipPrice(this.m_StadiumPriceView)) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
        // Maximum income, also read for the selected event type.
        this.m_StadiumTable.p_AddTextCell(0, 4, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord("str_maxincome", ""), -1, 0, -1);
        this.m_StadiumTable.p_AddTextCell(2, 4, "txtblack", 3, 8, 3, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumMaxIncome(this.m_StadiumPriceView)) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_StadiumTable, false, 206, 0, 0, 2);
    }

    public final void p_UpdateLights() {
        // Notices are cleared first, so a resolved problem stops showing even when the checks
        // below return early.
        c_TGuiLib.m_MenuStandard.p_DisableAllNotice();
        // No notices are shown during the tutorial, or when the player has turned help notices
        // off.
        if (bb_gameconfig.g_GameTutorial != null)
            return;
        if (!bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingShowNoticeHelp)
            return;
        // Notice 4 flags upgrade trouble.
        if (bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_HasTrouble()) {
            c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(4);
        }
        // Notice 2 flags stadium trouble, but not while the extension (99) is being built.
        if (bb_gameconfig.g_GameSoccer.m__Stadium.p_HasTrouble()) {
            if (!bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(99))
                c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(2);
        }
    }

    /**
     * Switches to state l_screen. l_BuilderScreen is the builder site used when entering the
     * builder; values below 1 mean 1.
     */
    public final void p_SetScreen4(int l_screen, int l_BuilderScreen) {
        // The upgrade GUI is hidden on every call, even when the switch is then blocked by a
        // cancel prompt.
        this.m_UpgradeGui.p_DisableAll();
        // Leaving or re-entering the builder with a pending order is blocked. The target is stored
        // with sub-site -1, the cancel alert is pushed, and the top radio goes back to the builder
        // tab (3 extension, 5 coloring). Confirming the cancel calls SetScreen4 again with the
        // stored state, once the order has been reset.
        if (this.m_ScreenState == 2) {
            this.m_GotoScreen = l_screen;
            this.m_GotoScreenSub = -1;
            if (this.m_StadiumBuilderSite == 1) {
                if (bb_gameconfig.g_GameSoccer.m__Stadium.p_IsBuildOrder()) {
                    bb_gameconfig.g_GameHandler.p_PushAlert("stadium_buildcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                    c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
                    return;
                }
            } else if (this.m_StadiumBuilderSite == 2) {
                if (bb_gameconfig.g_GameSoccer.m__Stadium.p_IsColoringOrder()) {
                    bb_gameconfig.g_GameHandler.p_PushAlert("stadium_coloringcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                    c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(5);
                    return;
                }
            }
            // When leaving the builder, the site is always rewritten. For example, going to the
            // overview with -1 resets it to 1.
            this.m_StadiumBuilderSite = l_BuilderScreen;
            if (this.m_StadiumBuilderSite < 1)
                this.m_StadiumBuilderSite = 1;
        } else if (l_screen == 2) {
            this.m_StadiumBuilderSite = l_BuilderScreen;
            if (this.m_StadiumBuilderSite < 1)
                this.m_StadiumBuilderSite = 1;
        }
        // Everything the previous view put into the shared menu is removed before the new view is
        // built, so views do not inherit tables, buttons or radios from each other.
        this.m_ScreenState = l_screen;
        // The preview flag is cleared here. Only the extension view with a pending order sets it
        // again.
        bb_gameconfig.g_GameSoccer.m__Stadium.m_stPreviewEnabled = false;
        c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
        c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
        c_TGuiLib.m_MenuStandard.p_DisableTable();
        c_TGuiLib.m_MenuStandard.p_DisableSubTable();
        c_TGuiLib.m_MenuStandard.p_DisableViewInfo();
        c_TGuiLib.m_MenuStandard.p_DisableAccountDisplay();
        c_TGuiLib.m_MenuStandard.p_DisableBackground();
        c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
        c_TGuiLib.m_MenuStandard.p_UnlockAllButton140();
        if (this.m_ScreenState == 1) {
            bb_analytic.g_analyticSetScreen("Stadiumview-Overview");
            c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(2);
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_stadiumname", ""), bb_gamefunction.g_fnGetWord("str_stadiumname", "") + " " + bb_gamefunction.g_fnGetWord("str_overview", ""));
            c_TGuiLib.m_MenuStandard.p_DisableHelp();
            p_OnBuildStadiumOverview();
        } else if (this.m_ScreenState == 2) {
            // Any interior selection is dropped when the builder opens.
            this.m_TmpPushedObject = -1;
            if (bb_gameconfig.g_GameTutorial == null)
                c_TGuiLib.m_MenuStandard.p_EnableHelp("help_stadium2");
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_stadiumname", ""), bb_gamefunction.g_fnGetWord("str_stadium_extend", ""));
            p_OnBuildStadiumView(false);
            // The top radio follows the site: 3 for the extension, 5 otherwise. The speed-up check
            // runs only for the extension (99) and the coloring (98).
            if (this.m_StadiumBuilderSite != 1) {
                c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(5);
                if (this.m_StadiumBuilderSite == 2)
                    p_OnCheckSpeedUp(98);
            } else {
                c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
                p_OnCheckSpeedUp(99);
            }
            c_TGuiLib.m_MenuStandard.p_EnableViewInfo();
        } else if (this.m_ScreenState == 5) {
            // Interior fittings is state 5 but uses builder site 3, which the row-selection
            // handler in OnUpdate requires.
            this.m_StadiumBuilderSite = 3;
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_stadiumname", ""), bb_gamefunction.g_fnGetWord("str_stadium_interior", ""));
            c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(416, 614);
            c_TGuiLib.m_MenuStandard.p_DisableHelp();
            p_OnBuildInteriorFittings(false);
            bb_analytic.g_analyticSetScreen("Stadiumview-InteriorFittings");
            c_TGuiLib.m_MenuStandard.p_EnableViewInfo();
        } else if (this.m_ScreenState == 3) {
            bb_analytic.g_analyticSetScreen("Stadiumview-Infrastructure");
            c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(820, 112);
            if (bb_gameconfig.g_GameTutorial == null)
                c_TGuiLib.m_MenuStandard.p_EnableHelp("help_stadium3");
            c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(6);
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_stadiumname", ""), bb_gamefunction.g_fnGetWord("str_infrastructure", ""));
            p_OnCreateInfrastructureView(false);
        } else if (this.m_ScreenState == 4) {
            bb_analytic.g_analyticSetScreen("Stadiumview-Prices");
            c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(0);
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_stadiumname", ""), bb_gamefunction.g_fnGetWord("str_prices", ""));
            if (bb_gameconfig.g_GameTutorial == null)
                c_TGuiLib.m_MenuStandard.p_EnableHelp("help_stadium4");
            // The price view always opens on the league prices.
            this.m_StadiumPriceView = 0;
            p_OnCreateStadiumPriceView(false);
        }
        // Notices are refreshed after every state change.
        p_UpdateLights();
    }

    public final void p_OnStart() {
        // Flags left over from a previous visit are cleared before the menu is rebuilt.
        this.m_ForceQuit = false;
        this.m_BackPressed = false;
        // Six top buttons in slots 0 to 5. OnUpdate and SetScreen4 treat top radio ids 1 to 6 as
        // back, overview, extension, interior, coloring and infrastructure, the same order as
        // these buttons.
        c_TGuiLib.m_MenuStandard.p_EnableButton(0, "sym_back", "title_st0", bb_gamefunction.g_fnGetWord("str_tooltip_back", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(1, "sym_stadium_info", "title_st1", bb_gamefunction.g_fnGetWord("str_stadiumname", "") + " " + bb_gamefunction.g_fnGetWord("str_overview", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(2, "sym_stadium_build", "title_st2", bb_gamefunction.g_fnGetWord("str_stadium_extend", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(3, "sym_stadium_interior", "title_st5", "INNEN", "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(4, "sym_stadium_build2", "title_st3", bb_gamefunction.g_fnGetWord("str_stadium_extend", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(5, "sym_stadium_infra", "title_st4", bb_gamefunction.g_fnGetWord("str_infrastructure", ""), "");
        // The screen always opens on the overview.
        p_SetScreen4(1, -1);
        // The tutorial is notified only after the view exists.
        if (bb_gameconfig.g_GameTutorial != null) {
            bb_gameconfig.g_GameTutorial.p_OnStartView();
        }
    }

    public final int p_OnAlertConfirm(int l_AlertBoxID, int l_ButtonID) {
        // Only answers from alert box 1 are handled, and the button id selects the action.
        if (l_AlertBoxID == 1) {
            // 50 carries out the chosen upgrade. In the interior view the stored value is a list
            // index and is turned into an upgrade id first; in the infrastructure view it is
            // passed as it is. The selection is cleared afterwards.
            if (l_ButtonID == 50) {
                if (this.m_TmpPushedObject != -1) {
                    if (this.m_ScreenState == 3) {
                        bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnUpgrade(this.m_TmpPushedObject, false, false);
                        p_OnCreateInfrastructureView(true);
                    } else if (this.m_ScreenState == 5) {
                        bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnUpgrade(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeID(this.m_TmpPushedObject), false, false);
                        p_OnBuildInteriorFittings(false);
                    }
                    this.m_TmpPushedObject = -1;
                }
            } else if (l_ButtonID == 60) {
                c_myEngine.m_EngineSound.p_Play(-1, 21, false);
                int[] cost = bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculatePriceBuildOrder();
                bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(cost[0], 3, true, true);
                bb_analytic.g_analyticTrackEvent(2, cost[0]);
                bb_gameconfig.g_GameSoccer.p_GetBuildList().p_AddNewConstruction(99, bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateDurationBuildOrder());
                p_SetScreen4(2, 1);
            } else if (l_ButtonID == 61) {
                // 61 drops the pending extension order and then goes to the stored destination. If
                // both values are -1, m_ForceQuit makes the next update quit. A sub-site of -1
                // switches state, and any other sub-site switches the builder site.
                bb_gameconfig.g_GameSoccer.m__Stadium.p_ResetBuildOrder();
                if (this.m_GotoScreenSub == -1) {
                    if (this.m_GotoScreen == -1) {
                        this.m_ForceQuit = true;
                    } else {
                        p_SetScreen4(this.m_GotoScreen, -1);
                    }
                } else {
                    this.m_StadiumBuilderSite = this.m_GotoScreenSub;
                    p_OnBuildStadiumView(false);
                }
            } else if (l_ButtonID == 65) {
                // 65 only flags the video here; it is shown on the next update.
                p_OnPushShowVideo();
            } else if (l_ButtonID == 70) {
                // 70 runs the same sequence as 60 for the coloring order, using entry 98 and
                // opening site 2.
                c_myEngine.m_EngineSound.p_Play(-1, 21, false);
                int[] cost2 = bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateColoringPrice();
                bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(cost2[0], 3, true, true);
                bb_gameconfig.g_GameSoccer.p_GetBuildList().p_AddNewConstruction(98, bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateColoringDuration());
                p_SetScreen4(2, 2);
                bb_analytic.g_analyticTrackEvent(2, cost2[0]);
            } else if (l_ButtonID == 71) {
                // 71 mirrors 61 for the coloring order.
                bb_gameconfig.g_GameSoccer.m__Stadium.p_ResetColoringOrder();
                if (this.m_GotoScreenSub == -1) {
                    if (this.m_GotoScreen == -1) {
                        this.m_ForceQuit = true;
                    } else {
                        p_SetScreen4(this.m_GotoScreen, -1);
                    }
                } else {
                    this.m_StadiumBuilderSite = this.m_GotoScreenSub;
                    p_OnBuildStadiumView(false);
                }
            } else if (l_ButtonID == 74 && bb_gameconfig.g_GameStore.p_OnOpenAllowed(true, false)) {
                bb_gameconfig.g_GameStore.p_PickArticle(4, 18);
                this.m_ForceEditor = true;
            }
        }
        return 0;
    }

    public final void p_ReportValue(int l_ReturnID, String l_Value) {
        // Keyboard results arrive by return id. 88 renames the stadium and rebuilds the overview;
        // 111 renames the current block and rebuilds the builder view.
        if (l_ReturnID == 88) {
            bb_gameconfig.g_GameSoccer.m__Stadium.p_SetStadiumName(l_Value);
            p_OnBuildStadiumOverview();
        } else if (l_ReturnID == 111) {
            bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_SetBlockName(l_Value);
            p_OnBuildStadiumView(false);
        }
    }

    /**
     * Handles accept (true) or decline (false) from the order summary for the current builder
     * site. It always returns 0, which OnUpdate passes on unchanged.
     */
    public final int p_OnBuildOrderPushed(boolean l_okay) {
        if (this.m_StadiumBuilderSite == 1) {
            if (l_okay) {
                // Accept only asks for confirmation. The confirm alert gets this screen as
                // listener, so payment happens in OnAlertConfirm. The no-money alert has no
                // listener, and the flow ends there.
                int t_calc = bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculatePriceBuildOrder()[0];
                if (bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(t_calc, false))
                    bb_gameconfig.g_GameHandler.p_PushAlert("stadium_build", this, new String[]{"%cost%", "%duration%"}, new String[]{bb_textfunction.g_fnTextNumber2Decimal(t_calc) + bb_textfunction.g_fnMoneyChar(), bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateDurationBuildOrder(), "")});
                else
                    bb_gameconfig.g_GameHandler.p_PushAlert("stadium_nomoney", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            } else {
                // Decline drops the planned changes and rebuilds the view, copying the old table's
                // buttons.
                bb_gameconfig.g_GameSoccer.m__Stadium.p_ResetBuildOrder();
                p_OnBuildStadiumView(true);
            }
        } else if (this.m_StadiumBuilderSite == 2) {
            if (l_okay) {
                int t_calc2 = bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateColoringPrice()[0];
                if (bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(t_calc2, false))
                    bb_gameconfig.g_GameHandler.p_PushAlert("stadium_coloring", this, new String[]{"%cost%", "%duration%"}, new String[]{bb_textfunction.g_fnTextNumber2Decimal(t_calc2) + bb_textfunction.g_fnMoneyChar(), bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.m__Stadium.p_CalculateColoringDuration(), "")});
                else
                    bb_gameconfig.g_GameHandler.p_PushAlert("stadium_nomoney", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            } else {
                bb_gameconfig.g_GameSoccer.m__Stadium.p_ResetColoringOrder();
                p_OnBuildStadiumView(true);
            }
        } else if (this.m_StadiumBuilderSite == 3) {
            // Declining an upgrade clears the selection, blanks the summary and unselects the row.
            if (!l_okay) {
                this.m_TmpPushedObject = -1;
                p_OnCreateTableCost(false);
                this.m_StadiumTable.p_UnselectAll();
            } else if (!bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeCostFromList(this.m_TmpPushedObject), false)) {
                bb_gameconfig.g_GameHandler.p_PushAlert("upg_money", null, new String[]{"%upgradename%"}, new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeNameFromList(this.m_TmpPushedObject, true)});
            } else {
                bb_gameconfig.g_GameHandler.p_PushAlert("upg_build", this, new String[]{"%upgradename%", "%money%"}, new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeNameFromList(this.m_TmpPushedObject, true), bb_textfunction.g_fnTextNumber2Decimal2(String.valueOf(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetNextUpgradeCostFromList(this.m_TmpPushedObject))) + bb_textfunction.g_fnMoneyChar()});
            }
        }
        return 0;
    }

    public final void p_OnPushSpeedUp() {
        // Asks for a speed-up, filling in the day count for the build id last checked. The answer
        // comes back through OnAlertConfirm.
        bb_gameconfig.g_GameHandler.p_PushAlert("stadium_speedup", this, new String[]{"%days%"}, new String[]{bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetSpeedUpTime(this.m__PushedSpeedUp))});
    }

    /**
     * l_ID is the build id used with the build list; id is the upgrade list index used for the
     * name.
     */
    public final void p_OnPushUpgrade(int l_ID, int id) {
        // -1 means the slot has no upgrade, so nothing happens.
        if (l_ID == -1) {
            return;
        }
        // A running construction or repair only shows an info alert with the remaining time; no
        // listener is attached.
        if (bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(l_ID)) {
            bb_gameconfig.g_GameHandler.p_PushAlert("upg_constructing", null, new String[]{"%upgradename%", "%upgradeduration%"}, new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeNameFromList(id, 0, false), bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetDuration(l_ID), "")});
        } else if (bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderRepair(l_ID)) {
            bb_gameconfig.g_GameHandler.p_PushAlert("upg_repairing", null, new String[]{"%upgradename%", "%upgradeduration%"}, new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeNameFromList(id, 0, false), bb_textfunction.g_fnNumberToWeek(bb_gameconfig.g_GameSoccer.p_GetBuildList().p_GetDuration(l_ID), "")});
        } else if (bb_gameconfig.g_GameTutorial == null || bb_gameconfig.g_GameTutorial.p_ReportAction(6, l_ID)) {
            p_OpenSubScreen(28, new int[]{l_ID});
        }
    }

    /**
     * Handles one frame of input. Returns 0 to stay on this screen, or the result of QuitToScreen
     * to leave.
     */
    public final int p_OnUpdate() {
        // A deferred reward video is shown before anything else.
        if (this.m__ShowAdReward) {
            this.m__ShowAdReward = false;
            bb_adblock.g_adShowRewardVideo(this);
        }
        // A pending quit takes priority over a pending editor switch, and both return before any
        // input is read.
        if (this.m_ForceQuit) {
            this.m_ForceQuit = false;
            return p_QuitToScreen(10, -1);
        } else if (this.m_ForceEditor) {
            this.m_ForceEditor = false;
            return p_QuitToScreen(20, -1);
        } else {
            // Touches are mapped into the menu GUI's coordinates before the sub-screen or the menu
            // reads them.
            c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
            // An open sub-screen takes all input: back is passed to it, and the menu and upgrade
            // GUI are not updated this frame.
            if (this.m_SubScreen != null) {
                if (this.m_BackPressed) {
                    this.m_BackPressed = false;
                    this.m_SubScreen.p_OnBackPressed();
                }
                int t_stat2 = this.m_SubScreen.p_OnUpdate();
                if (t_stat2 != 0) {
                    // Sub-screen 9999 reports 900 to close, and 901 to open the help page and then
                    // close. Any other non-zero result leaves it open.
                    if (this.m_SubScreen.p_GetScreenID() == 9999) {
                        if (t_stat2 == 900) {
                            p_ClearSubScreen();
                        } else if (t_stat2 == 901) {
                            bb_app.g_OpenUrl("https://www.game-studio.example/help/");
                            p_ClearSubScreen();
                        }
                    } else {
                        // Any other sub-screen closes on a non-zero result. In the infrastructure
                        // view, the slots and notices are refreshed first.
                        if (this.m_ScreenState == 3) {
                            p_OnCreateInfrastructureView(true);
                            p_UpdateLights();
                        }
                        p_ClearSubScreen();
                    }
                }
                return 0;
            } else if (this.m_BackPressed) {
                this.m_BackPressed = false;
                if (this.m_ScreenState == 2) {
                    this.m_GotoScreen = -1;
                    this.m_GotoScreenSub = -1;
                    if (this.m_StadiumBuilderSite == 1) {
                        if (bb_gameconfig.g_GameSoccer.m__Stadium.p_IsBuildOrder()) {
                            bb_gameconfig.g_GameHandler.p_PushAlert("stadium_buildcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                            return 0;
                        }
                    } else if (this.m_StadiumBuilderSite == 2 && bb_gameconfig.g_GameSoccer.m__Stadium.p_IsColoringOrder()) {
                        bb_gameconfig.g_GameHandler.p_PushAlert("stadium_coloringcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                        return 0;
                    }
                    return p_QuitToScreen(10, -1);
                }
                return p_QuitToScreen(10, -1);
            } else {
                // Menu status codes: 6 help, 4 tooltip request, 1 radio change, 2 bottom button, 3
                // table event.
                int t_status = c_TGuiLib.m_MenuStandard.p_OnUpdate();
                if (t_status == 6) {
                    c_TGuiLib.m_MenuStandard.p_OpenHelp(this);
                } else if (t_status == 4) {
                    // Tooltips for the three bottom tabs are given only in the builder.
                    if (this.m_ScreenState == 2) {
                        String t_Tooltip = c_TGuiLib.m_MenuStandard.p_GetTooltip();
                        if (t_Tooltip.compareTo("lib_radio_bottom_1") == 0)
                            c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_stadium_extend", ""), "");
                        else if (t_Tooltip.compareTo("lib_radio_bottom_2") == 0)
                            c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_stadium_coloring", ""), "");
                        else if (t_Tooltip.compareTo("lib_radio_bottom_3") == 0)
                            c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_stadium_interior", ""), "");
                    }
                } else if (t_status == 1) {
                    // Radio group 1 is the top radio and group 2 the builder's bottom tabs.
                    int t_event = c_TGuiLib.m_MenuStandard.p_GetRadioEventGroup();
                    if (t_event == 1) {
                        int id = c_TGuiLib.m_MenuStandard.p_GetRadioButtonState();
                        // Top id 1 leaves the screen, with the same cancel prompt as back when an
                        // order is pending. The top radio is set back to the builder tab while the
                        // prompt is open.
                        if (id == 1) {
                            if (this.m_ScreenState == 2) {
                                this.m_GotoScreen = -1;
                                this.m_GotoScreenSub = -1;
                                if (this.m_StadiumBuilderSite == 1) {
                                    if (bb_gameconfig.g_GameSoccer.m__Stadium.p_IsBuildOrder()) {
                                        bb_gameconfig.g_GameHandler.p_PushAlert("stadium_buildcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                                        c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
                                        return 0;
                                    }
                                } else if (this.m_StadiumBuilderSite == 2 && bb_gameconfig.g_GameSoccer.m__Stadium.p_IsColoringOrder()) {
                                    bb_gameconfig.g_GameHandler.p_PushAlert("stadium_coloringcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                                    c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(5);
                                    return 0;
                                }
                            }
                            return p_QuitToScreen(10, -1);
                        } else if (id == 2) {
                            p_SetScreen4(1, -1);
                        } else if (id == 3) {
                            p_SetScreen4(2, 1);
                        } else if (id == 4) {
                            p_SetScreen4(5, -1);
                        } else if (id == 5) {
                            p_SetScreen4(2, 2);
                        } else if (id == 6) {
                            p_SetScreen4(3, -1);
                        }
                    } else if (t_event == 2) {
                        int id2 = c_TGuiLib.m_MenuStandard.p_GetBottomRadioState();
                        if (id2 == 1) {
                            // Tab 1 can be blocked only by a coloring order and tab 2 only by an
                            // extension order. Tab 3 can be blocked by either.
                            if (this.m_StadiumBuilderSite == 2 && bb_gameconfig.g_GameSoccer.m__Stadium.p_IsColoringOrder()) {
                                this.m_GotoScreen = this.m_ScreenState;
                                this.m_GotoScreenSub = 1;
                                c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(2);
                                bb_gameconfig.g_GameHandler.p_PushAlert("stadium_coloringcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                                return 0;
                            }
                            this.m_StadiumBuilderSite = 1;
                            p_OnBuildStadiumView(false);
                        } else if (id2 == 2) {
                            if (this.m_StadiumBuilderSite == 1 && bb_gameconfig.g_GameSoccer.m__Stadium.p_IsBuildOrder()) {
                                this.m_GotoScreen = this.m_ScreenState;
                                this.m_GotoScreenSub = 2;
                                c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(1);
                                bb_gameconfig.g_GameHandler.p_PushAlert("stadium_buildcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                                return 0;
                            }
                            this.m_StadiumBuilderSite = 2;
                            p_OnBuildStadiumView(false);
                        } else if (id2 == 3) {
                            if (this.m_StadiumBuilderSite == 1 && bb_gameconfig.g_GameSoccer.m__Stadium.p_IsBuildOrder()) {
                                this.m_GotoScreen = this.m_ScreenState;
                                this.m_GotoScreenSub = 3;
                                c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(1);
                                bb_gameconfig.g_GameHandler.p_PushAlert("stadium_buildcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                                return 0;
                            }
                            if (this.m_StadiumBuilderSite == 2 && bb_gameconfig.g_GameSoccer.m__Stadium.p_IsColoringOrder()) {
                                this.m_GotoScreen = this.m_ScreenState;
                                this.m_GotoScreenSub = 3;
                                c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(2);
                                bb_gameconfig.g_GameHandler.p_PushAlert("stadium_coloringcancel", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                                return 0;
                            }
                            this.m_StadiumBuilderSite = 3;
                            p_OnBuildStadiumView(false);
                        }
                    }
                } else if (t_status == 2) {
                    // In the overview only button 10 is handled, and not during the tutorial.
                    if (this.m_ScreenState == 1) {
                        if (c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton() == 10 && bb_gameconfig.g_GameTutorial == null) {
                            p_SetScreen4(4, -1);
                        }
                    } else {
                        // In the other views, 2 accepts and 1 declines the order shown in the
                        // summary, and 10 asks for a speed-up.
                        int t_btn = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        if (t_btn == 2) {
                            return p_OnBuildOrderPushed(true);
                        } else if (t_btn == 1) {
                            return p_OnBuildOrderPushed(false);
                        } else if (t_btn == 10) {
                            p_OnPushSpeedUp();
                        }
                    }
                } else if (t_status == 3) {
                    int t_event2 = c_TGuiLib.m_MenuStandard.p_GetTableEvent();
                    // Event 4 is a row selection, used only by the interior view. A -99 row blanks
                    // the summary and drops the highlight; any other row shows that upgrade's cost
                    // and duration.
                    if (t_event2 == 4) {
                        if (this.m_ScreenState == 5 && this.m_StadiumBuilderSite == 3) {
                            this.m_TmpPushedObject = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                            if (this.m_TmpPushedObject == -99) {
                                p_OnCreateTableCost(false);
                                this.m_StadiumTable.p_UnselectAll();
                            } else {
                                p_OnCreateTableCost(true);
                            }
                        }
                    } else if (t_event2 == 5) {
                        // Event 5, in builder site 3, stores the value and blanks the summary.
                        if (this.m_ScreenState == 2 && this.m_StadiumBuilderSite == 3) {
                            this.m_TmpPushedObject = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                            p_OnCreateTableCost(false);
                        }
                    } else if (t_event2 == 6) {
                        // Event 6 carries the id of the button cell that was pushed. Block and
                        // price changes rebuild their view only when the called method returns
                        // true.
                        int t_btn2 = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                        if (t_btn2 == 1) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_DecreaseSeat())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 2) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_IncreaseSeat())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 3) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_DecreaseStanding())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 4) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_IncreaseStanding())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 5) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_DecreaseVip())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 6) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_IncreaseVip())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 7) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_DecreaseRoof())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 8) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_IncreaseRoof())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 109) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_ResetBlockConditionBuild())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 110) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_SetBlockCondition100())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 10) {
                            // 10 and 11 step the event type and keep it between 0 and 2.
                            if (this.m_StadiumPriceView > 0) {
                                this.m_StadiumPriceView--;
                                p_OnCreateStadiumPriceView(true);
                            }
                        } else if (t_btn2 == 11) {
                            if (this.m_StadiumPriceView < 2) {
                                this.m_StadiumPriceView++;
                                p_OnCreateStadiumPriceView(true);
                            }
                        } else if (t_btn2 == 14) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_UpdateSeatPrice(this.m_StadiumPriceView, -1)) {
                                p_OnCreateStadiumPriceView(true);
                            }
                        } else if (t_btn2 == 15) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_UpdateSeatPrice(this.m_StadiumPriceView, 1)) {
                                p_OnCreateStadiumPriceView(true);
                            }
                        } else if (t_btn2 == 16) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_UpdateStandingPrice(this.m_StadiumPriceView, -1)) {
                                p_OnCreateStadiumPriceView(true);
                            }
                        } else if (t_btn2 == 17) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_UpdateStandingPrice(this.m_StadiumPriceView, 1)) {
                                p_OnCreateStadiumPriceView(true);
                            }
                        } else if (t_btn2 == 18) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_UpdateVipPrice(this.m_StadiumPriceView, -1)) {
                                p_OnCreateStadiumPriceView(true);
                            }
                        } else if (t_btn2 == 19) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_UpdateVipPrice(this.m_StadiumPriceView, 1)) {
                                p_OnCreateStadiumPriceView(true);
                            }
                        } else if (t_btn2 == 30) {
                            // 30 to 33 change the color or the block part and rebuild the coloring
                            // view.
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_OnPreviousColor())
                                p_OnCreateColorBlockView(true);
                        } else if (t_btn2 == 31) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_OnNextColor())
                                p_OnCreateColorBlockView(true);
                        } else if (t_btn2 == 32) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_OnPreviousBlockPart())
                                p_OnCreateColorBlockView(true);
                        } else if (t_btn2 == 33) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_OnNextBlockPart())
                                p_OnCreateColorBlockView(true);
                        } else if (t_btn2 == 78) {
                            if (bb_gameconfig.g_GameTutorial != null) {
                                return 0;
                            }
                            // Previous page: on page 1 the clamp undoes the decrement and nothing
                            // is rebuilt. Both page buttons do nothing during the tutorial.
                            this.m_InfastructurePage--;
                            if (this.m_InfastructurePage < 1)
                                this.m_InfastructurePage = 1;
                            else
                                p_OnCreateInfrastructureView(true);
                        } else if (t_btn2 == 79) {
                            if (bb_gameconfig.g_GameTutorial != null) {
                                return 0;
                            }
                            // Next page: the page is incremented first and restored when IsPage
                            // rejects it. For example, on page 3 of 3, page 4 is rejected and the
                            // counter returns to 3.
                            this.m_InfastructurePage++;
                            if (bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_IsPage(this.m_InfastructurePage, 3)) {
                                p_OnCreateInfrastructureView(true);
                            } else {
                                this.m_InfastructurePage--;
                            }
                        } else if (t_btn2 == 88) {
                            if (bb_gameconfig.g_GameTutorial != null) {
                                return 0;
                            }
                            // Renaming needs pro mode. In pro mode the keyboard opens with the
                            // current name and return id 88 (111 for the block name below);
                            // otherwise a pro-mode alert is shown. Both are skipped during the
                            // tutorial.
                            if (bb_inapp_store.g_appIsProMode()) {
                                bb_gameconfig.g_GameHandler.p_OpenKeyboard(bb_gamefunction.g_fnGetWord("str_stadiumname", "") + ":", bb_gameconfig.g_GameSoccer.m__Stadium.m_stName, this, 88, -1, 30, false);
                            } else {
                                bb_gameconfig.g_GameHandler.p_PushAlert("ask_promode_stadium", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                            }
                        } else if (t_btn2 == 98) {
                            // 98 and 99 step to the previous or next block and rebuild the builder
                            // view.
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_OnBlockPrevious())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 99) {
                            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_OnBlockNext())
                                p_OnBuildStadiumView(true);
                        } else if (t_btn2 == 111) {
                            if (bb_gameconfig.g_GameTutorial != null) {
                                return 0;
                            }
                            if (bb_inapp_store.g_appIsProMode()) {
                                bb_gameconfig.g_GameHandler.p_OpenKeyboard(bb_gamefunction.g_fnGetWord("str_2024_blockname", "") + ":", bb_gameconfig.g_GameSoccer.m__Stadium.p_GetBlock().p_GetBlockName(true), this, 111, -1, 16, false);
                            } else {
                                bb_gameconfig.g_GameHandler.p_PushAlert("ask_promode_blockname", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                            }
                        }
                    }
                }
            }
            // Reached only when no branch above returned. The upgrade GUI is updated after the
            // menu.
            this.m_UpgradeGui.p_OnUpdate();
            // -1 means the upgrade GUI raised no event this frame.
            if (this.m_UpgradeGui.m_GuiEvent == -1) {
                return 0;
            }
            int t_guiEvent = this.m_UpgradeGui.p_GetGuiEvent();
            if (t_guiEvent == 6) {
                this.m_UpgradeGui.m_GuiEventObject.compareTo("");
            } else if (t_guiEvent == 1) {
                String t_gui = this.m_UpgradeGui.m_GuiEventObject;
                // The upgrade buttons 1 to 3 map to list indexes 0 to 2 of whichever page was
                // loaded last.
                if (t_gui.compareTo("btn_upgrade_1") == 0) {
                    p_OnPushUpgrade(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeID(0), 0);
                } else if (t_gui.compareTo("btn_upgrade_2") == 0) {
                    p_OnPushUpgrade(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeID(1), 1);
                } else if (t_gui.compareTo("btn_upgrade_3") == 0) {
                    p_OnPushUpgrade(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetUpgradeID(2), 2);
                }
            }
        }
        return 0;
    }

    public final int p_OnRender() {
        // The menu, the stadium drawing and the tooltip are drawn inside the menu GUI's offset and
        // scale.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
        bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
        c_TGuiLib.m_MenuStandard.p_OnRender();
        // States 1, 4 and 5 draw the plain stadium. The builder passes true as fourth argument,
        // and on the coloring site it passes 1 as last argument with no preview. State 3 draws the
        // upgrade GUI instead.
        if (this.m_ScreenState == 1) {
            bb_gameconfig.g_GameSoccer.m__Stadium.p_OnRenderStadiumView(0, 80, false, false, 0);
        } else if (this.m_ScreenState == 2) {
            if (this.m_StadiumBuilderSite == 2) {
                bb_gameconfig.g_GameSoccer.m__Stadium.p_OnRenderStadiumView(0, 80, false, true, 1);
            } else {
                bb_gameconfig.g_GameSoccer.m__Stadium.p_OnRenderStadiumView(0, 80, this.m_RenderStadiumPreview, true, 0);
            }
        } else if (this.m_ScreenState == 4) {
            bb_gameconfig.g_GameSoccer.m__Stadium.p_OnRenderStadiumView(0, 80, false, false, 0);
        } else if (this.m_ScreenState == 3) {
            this.m_UpgradeGui.p_OnRender3(1.0f);
        } else if (this.m_ScreenState == 5) {
            bb_gameconfig.g_GameSoccer.m__Stadium.p_OnRenderStadiumView(0, 80, false, false, 0);
        }
        // The tooltip is drawn last inside the transform, so it sits above the stadium.
        c_TGuiLib.m_MenuStandard.m_Gui.p_OnRenderToolTip();
        bb_graphics.g_PopMatrix();
        // The sub-screen is drawn after the matrix is popped, so it uses its own coordinates and
        // appears above everything else.
        if (this.m_SubScreen != null) {
            this.m_SubScreen.p_OnRender();
        }
        return 0;
    }

    public final int p_OnQuit() {
        // Releases the shared menu's buttons and state and hides the upgrade GUI, so the next
        // screen starts from an empty menu.
        c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
        c_TGuiLib.m_MenuStandard.p_Reset();
        this.m_UpgradeGui.p_DisableAll();
        return 0;
    }

    public final void p_OnPushShowVideo() {
        // Only sets the flag; OnUpdate shows the video on its next call.
        this.m__ShowAdReward = true;
    }
}
