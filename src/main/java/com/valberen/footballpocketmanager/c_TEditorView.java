/*
 * Runs a multi-screen editor on the shared standard menu. The m_ScreenState number picks which
 * table is shown, and p_SetScreen2 rebuilds that table and its bottom buttons on every switch.
 * Each frame, p_OnUpdate first polls the global editor. It then either passes input to an open
 * sub-screen such as a dropdown, or reads the menu's result (a bottom-button press or a table
 * event) and dispatches on the current screen number. Table rows carry return values, often offset
 * by 1000, which the selection handlers decode. Keyboard text returns through p_ReportValue and
 * confirmed alerts through p_OnAlertConfirm, both keyed by numeric ids assigned here.
 */
package com.valberen.footballpocketmanager;

/**
 * Screen numbers used in m_ScreenState: 1 slot list, 2 country choice, 3 league/cup list, 4 team
 * list, 5 team function choice, 6 player list, 7 player detail form, 8 stadium settings, 20 event
 * text list. Going back steps 7 to 6 to 5 to 4, 8 to 5 and 2 to 1. Back on 3 asks through an
 * alert, and back on 1 leaves the editor by returning -1 from p_OnUpdate.
 */
class c_TEditorView extends c_TGameScreen {
    /**
     * Value of bb_app.g_Millisecs() taken in p_OnStart; p_OnLeaveEditor subtracts it from the
     * current value to decide whether an interstitial is shown.
     */
    int m_EditorOpened = 0;
    /**
     * Index of the free slot a new file would be created in, or -1 when p_GetFreeSlot finds none.
     * It is read by the slot-list builder and by p_OnCreateNewSlot.
     */
    int m_EditorIntPuffer = -1;
    /**
     * Name shown for and used by the next created slot. It holds either the generated default or
     * the text typed into keyboard id 100.
     */
    String m_EditorNamePuffer = "";
    c_myTableStruct m_EditorTable = null;
    /**
     * Source list for the country screen (country ids) or the team screen (indices into m_teamID).
     * p_SetScreen2 reloads it before building either table, and table rows index into it by
     * position.
     */
    int[] m_EditorList = bb_std_lang.emptyIntArray;
    /**
     * Sort key handed to c_TEditorPlayer.m_SortPlayerList. The header handler sets it to 2, 8, 11
     * or 3 for header columns 3, 4, 5 or 6. The default 8 matches the column that shows the active
     * sort icon on first display.
     */
    int m_EditorSortCol = 8;
    /**
     * Sort direction, either 0 or 1. A value of 0 shows the ascending icon and 1 the descending
     * icon, and each touch on a sortable header flips it.
     */
    int m_EditorPageSort = 0;
    /**
     * Row chosen on the team function screen: 1 opens the player list, 2 opens the stadium
     * settings, and -1 means nothing is chosen.
     */
    int m_EditorSelectedFunction = -1;
    /**
     * Result of the global editor's p_OnUpdate from the latest frame. It is only acted on while
     * m_EditorReturnListen is set.
     */
    int m_EditorReturnValue = 0;
    /**
     * Set by p_OnLoadCountry so that p_OnUpdate waits for the editor's result before handling any
     * other input.
     */
    boolean m_EditorReturnListen = false;
    /**
     * Screen to switch to once the awaited editor result is 1. It is reset to -1 after that
     * switch.
     */
    int m_EditorNextScreen = 0;
    /**
     * Chosen by m_SetStandardEditor (1) or m_SetEventEditor (2) before the view starts; p_OnStart
     * opens the matching first screen.
     */
    static int m_GameEditorStartScreen;

    public final c_TEditorView m_TEditorView_new() {
        super.m_TGameScreen_new();
        return this;
    }

    /**
     * Only records the press. The next p_OnUpdate consumes the flag, giving it to an open
     * sub-screen if there is one, or else stepping back by the current screen number.
     */
    @Override
    public final int p_OnBackPressed() {
        this.m_BackPressed = true;
        return 0;
    }

    /**
     * Builds the slot list: four file rows, then a row for a new file with either a name field or
     * a note that all slots are used. With refresh false the free slot and default name are
     * recomputed; with refresh true the current name is kept, so a typed name survives the
     * rebuild.
     */
    public final void p_OnCreateDataDir(boolean refresh) {
        if (!refresh) {
            this.m_EditorIntPuffer = bb_gameconfig.g_GameEditor.p_GetFreeSlot();
            if (this.m_EditorIntPuffer != -1) {
                // The slot number is shown one-based: free slot index 2 yields the localized
                // empty-file word followed by " 3".
                this.m_EditorNamePuffer = bb_gamefunction.g_fnGetWord("ed_emptyfile", "") + " " + String.valueOf(this.m_EditorIntPuffer + 1);
            }
        }
        // Four columns and seven rows: rows 0 to 3 are the file slots, 4 is the new-file caption,
        // 5 the filename label or full-slots note, and 6 the editable name.
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(4, 7, 64, 1, 7, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{64, 375, 375, 64});
        this.m_EditorTable.p_AddHeader(new int[]{64, 375, 375, 64}, 64, 8, -1);
        int nameCol = 1;
        this.m_EditorTable.p_AddTextCellToHeader(nameCol, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("ed_file", ""), -1, 0);
        int dateCol = 2;
        this.m_EditorTable.p_AddTextCellToHeader(dateCol, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("ed_lastchange", ""), -1, 0);

        int firstCol = 0;
        // Slots 0 to 3 are queried one by one. A null slot gets a dash in both the name and date
        // columns so that each row stays filled.
        for (int slot = 0; slot <= 3; slot++) {
            c_TEditorFile file = bb_gameconfig.g_GameEditor.p_GetSlot(slot);
            if (file == null) {
                this.m_EditorTable.p_AddTextCell(nameCol, slot, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
                this.m_EditorTable.p_AddTextCell(dateCol, slot, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
            } else {
                // An existing slot's text is its export code joined directly to its name, placed
                // from the first column rather than the name column used for empty slots.
                this.m_EditorTable.p_AddTextCell(firstCol, slot, "txtblack", 3, 8, 2, 2, file.p_GetExportCode() + file.p_GetName(), 1, 0, -1);
                this.m_EditorTable.p_AddTextCell(dateCol, slot, "txtblack", 3, 8, 2, 2, file.p_GetLastChange(), -1, 0, -1);
            }
        }
        this.m_EditorTable.p_SetColor(4, 8);
        this.m_EditorTable.p_AddTextCell(nameCol, 4, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_newfile", "") + ":", 2, 0, -1);
        // The name editor only appears when a free slot exists; otherwise row 5 shows the
        // full-slots message instead.
        if (this.m_EditorIntPuffer != -1) {
            this.m_EditorTable.p_AddTextCell(nameCol, 5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("ed_filename", "") + ":", -1, 0, -1);
            // The id 100 given here returns from the menu as the table event value when the field
            // is touched, and the same id is used for the filename keyboard.
            this.m_EditorTable.p_AddEditField(nameCol, 6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 100, 8, 16, -1, 0);
            this.m_EditorTable.p_AddTextCell(nameCol, 6, "txtblack", 3, 8, 2, 2, this.m_EditorNamePuffer, -1, 0, -1);
        } else {
            this.m_EditorTable.p_AddTextCell(firstCol, 5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("ed_slotfull", ""), 3, 0, -1);
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", false, 80, 0, 0);
        // The create button exists only while a free slot was found, so the create alert can only
        // be raised with a valid m_EditorIntPuffer.
        if (this.m_EditorIntPuffer != -1) {
            c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2, "sym_plus", false, 560, -130, 0);
        }
        // Delete (3), open (4) and export (5) start locked; the slot-row selection handler unlocks
        // them only when the touched row is an existing slot.
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3, "sym_decline", false, 404, 0, 0);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4, "sym_arrow", false, 504, 0, 180);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(4);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(5, "sym_export", false, 40, 0, 0);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
        // Import stays usable without a selected slot, since its dropdown does not depend on one.
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(6, "sym_import", false, -200, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableViewInfo();
    }

    /**
     * Lists the countries in m_EditorList with flag and name. The arrow button stays locked until
     * a country row is picked.
     */
    public final void p_OnCreateCountryTable(boolean refresh) {
        // The table always has at least seven rows; a longer list grows it, so 12 countries give
        // 12 rows.
        int rowCount = 7;
        if (bb_std_lang.length(this.m_EditorList) > 7) {
            rowCount = bb_std_lang.length(this.m_EditorList);
        }
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(4, rowCount, 64, 1, 7, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{80, 654, 64, 80});
        this.m_EditorTable.p_AddHeader(new int[]{80, 654, 144}, 64, 8, -1);
        this.m_EditorTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_countrychoose", ""), -1, 0);
        if (bb_std_lang.length(this.m_EditorList) > 0) {
            for (int row = 0; row <= bb_std_lang.length(this.m_EditorList) - 1; row++) {
                this.m_EditorTable.p_AddImageCell(0, row, bb_gameconfig.g_GameCountryList.p_GetCountryImage(this.m_EditorList[row]), 48, 48, -1, -1);
                this.m_EditorTable.p_AddTextCell(1, row, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameCountryList.p_GetCountryName(this.m_EditorList[row], ""), -1, 0, -1);
                // The return value is the row position itself, which the selection handler uses to
                // index back into m_EditorList.
                this.m_EditorTable.p_SetReturnValue(row, row);
            }
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", false, 80, 0, 0);
        // Locked until a country is selected; the selection handler unlocks it and the deselect
        // handler locks it again.
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2, "sym_arrow", false, 704, 0, 180);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
    }

    /**
     * Lists the leagues and cups of the loaded country from m_EditorUnion, one row per entry up to
     * m_leagueSum. It uses a type icon and the league's name, and gives each row its offset league
     * id.
     */
    public final void p_OnCreateEventTable(boolean refresh) {
        int rowCount = 7;
        if (bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueSum > 7) {
            rowCount = bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueSum;
        }
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(4, rowCount, 64, 1, 7, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{80, 64, 654, 80});
        this.m_EditorTable.p_AddHeader(new int[]{64, 814}, 64, 8, -1);
        this.m_EditorTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_eventchoose", ""), -1, 0);
        if (bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueSum > 0) {
            for (int row = 0; row <= bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueSum - 1; row++) {
                // Each row first gets 0, which the later call in the same iteration replaces with
                // the offset league id.
                this.m_EditorTable.p_SetReturnValue(row, 0);
                // Type 1 rows get the league symbol and type 2 rows a cup symbol. Any other type
                // leaves the icon cell empty.
                if (bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueTYPE[row] == 1) {
                    this.m_EditorTable.p_AddImageCell(1, row, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_league"), 48, 48, -1, -1);
                } else if (bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueTYPE[row] == 2) {
                    this.m_EditorTable.p_AddImageCell(1, row, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_cup1"), 48, 48, -1, -1);
                }
                // league ids are offset by 1000 to tell them apart from other row values
                this.m_EditorTable.p_SetReturnValue(row, bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueID[row] + 1000);
                this.m_EditorTable.p_AddTextCell(2, row, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetLeagueName(bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueID[row]), -1, 0, -1);
            }
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", false, 80, 0, 0);
        // Rename (2) and arrow (3) start locked. Selecting a row unlocks rename, and unlocks the
        // arrow only for type 1 entries.
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2, "sym_pencil", false, 588, 0, 180);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3, "sym_arrow", false, 600, 0, 180);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4, "sym_save", false, 276, 0, 0);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
    }

    /**
     * Lists the teams whose indices are in m_EditorList, with each team's player count. Rename and
     * arrow stay locked until a team is chosen.
     */
    public final void p_OnCreateTeamTable(boolean refresh) {
        int rowCount = 7;
        if (bb_std_lang.length(this.m_EditorList) > 7) {
            rowCount = bb_std_lang.length(this.m_EditorList);
        }
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(4, rowCount, 64, 1, 7, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{80, 64, 590, 144});
        this.m_EditorTable.p_AddHeader(new int[]{80, 64, 590, 144}, 64, 8, -1);
        this.m_EditorTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("ed_team", ""), -1, 0);
        this.m_EditorTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("ed_playercount", ""), -1, 0);
        if (bb_std_lang.length(this.m_EditorList) > 0) {
            for (int row = 0; row <= bb_std_lang.length(this.m_EditorList) - 1; row++) {
                // m_EditorList entries are positions in m_teamID, so the team id is looked up
                // through them before counting that team's players.
                int playerCount = c_TEditorPlayer.m_CountPlayer(bb_gameconfig.g_GameEditor.m_EditorUnion.m_teamID[m_EditorList[row]]);
                this.m_EditorTable.p_AddTextCell(2, row, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetTeamName(bb_gameconfig.g_GameEditor.m_EditorUnion.m_teamID[m_EditorList[row]]), -1, 0, -1);
                // A team with no players shows a dash instead of 0.
                if (playerCount == 0) {
                    this.m_EditorTable.p_AddTextCell(3, row, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
                } else {
                    this.m_EditorTable.p_AddTextCell(3, row, "txtblack", 3, 8, 2, 2, String.valueOf(playerCount), -1, 0, -1);
                }
                // The team id, not the row, is stored plus 1000; the selection handler subtracts
                // 1000 and passes the id to m_SelectTeam.
                this.m_EditorTable.p_SetReturnValue(row, bb_gameconfig.g_GameEditor.m_EditorUnion.m_teamID[this.m_EditorList[row]] + 1000);
            }
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", false, 80, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2, "sym_pencil", false, 588, 0, 180);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3, "sym_arrow", false, 600, 0, 180);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4, "sym_save", false, 276, 0, 0);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
    }

    /**
     * Shows the edited players in eight columns with touchable headers for sorting. The list is
     * sorted before any row is read, so row numbers match the sorted order used when a row is
     * later selected.
     */
    public final void p_OnCreatePlayerTable(boolean refresh) {
        // Sorting happens first, so the m_GetFirstName(row) and other getters below read the
        // sorted order.
        c_TEditorPlayer.m_SortPlayerList(this.m_EditorSortCol, this.m_EditorPageSort);
        int rowCount = 7;
        if (c_TEditorPlayer.m_GetPlayerCount() > 7) {
            rowCount = c_TEditorPlayer.m_GetPlayerCount();
        }
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(8, rowCount, 64, 1, 7, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{32, 275, 275, 66, 66, 66, 66, 32});
        c_Image sortImage;
        // The direction icon is picked once; it then goes on the single column matching
        // m_EditorSortCol, and every other sortable column gets the neutral icon.
        if (this.m_EditorPageSort == 0) {
            sortImage = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_asc");
        } else {
            sortImage = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_desc");
        }
        this.m_EditorTable.p_AddHeader(new int[]{32, 275, 275, 66, 66, 66, 66, 32}, 80, 13, -1);
        this.m_EditorTable.p_EnableHeaderTouch();
        this.m_EditorTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_firstname", ""), -1, 0);
        this.m_EditorTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_lastname", ""), -1, 0);
        this.m_EditorTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shage", ""), -1, 0);
        this.m_EditorTable.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
        this.m_EditorTable.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shfoot", ""), -1, 0);
        this.m_EditorTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shstrength", ""), -1, 0);
        // Header columns 3 to 6 match the sort keys 2, 8, 11 and 3, the same mapping the
        // header-touch code in p_OnUpdate uses.
        if (this.m_EditorSortCol == 2) {
            this.m_EditorTable.p_AddImageToHeader(3, sortImage, -1, -1);
        } else {
            this.m_EditorTable.p_AddImageToHeader(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (this.m_EditorSortCol == 8) {
            this.m_EditorTable.p_AddImageToHeader(4, sortImage, -1, -1);
        } else {
            this.m_EditorTable.p_AddImageToHeader(4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (this.m_EditorSortCol == 11) {
            this.m_EditorTable.p_AddImageToHeader(5, sortImage, -1, -1);
        } else {
            this.m_EditorTable.p_AddImageToHeader(5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (this.m_EditorSortCol == 3) {
            this.m_EditorTable.p_AddImageToHeader(6, sortImage, -1, -1);
        } else {
            this.m_EditorTable.p_AddImageToHeader(6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (c_TEditorPlayer.m_GetPlayerCount() > 0) {
            for (int row = 0; row <= c_TEditorPlayer.m_GetPlayerCount() - 1; row++) {
                this.m_EditorTable.p_AddTextCell(1, row, "txtblack", 3, 8, 2, 2, c_TEditorPlayer.m_GetFirstName(row), -1, 0, -1);
                this.m_EditorTable.p_AddTextCell(2, row, "txtblack", 3, 8, 2, 2, c_TEditorPlayer.m_GetLastName(row), -1, 0, -1);
                this.m_EditorTable.p_AddTextCell(3, row, "txtblack", 3, 8, 2, 2, String.valueOf(c_TEditorPlayer.m_GetAge(row)), -1, 0, -1);
                this.m_EditorTable.p_AddTextCell(4, row, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnPlayerGetPositionAsString(c_TEditorPlayer.m_GetPosition(row), "-"), -1, 10, -1);
                this.m_EditorTable.p_AddTextCell(5, row, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnPlayerFootAsString(c_TEditorPlayer.m_GetFoot(row), "-"), -1, 10, -1);
                // A strength of -1 is displayed as "0" in the list, while the detail form passes
                // it to g_fnGetStrengthLongName with a fallback word.
                if (c_TEditorPlayer.m_GetStrength(row) == -1) {
                    this.m_EditorTable.p_AddTextCell(6, row, "txtblack", 3, 8, 2, 2, "0", -1, 10, -1);
                } else {
                    this.m_EditorTable.p_AddTextCell(6, row, "txtblack", 3, 8, 2, 2, String.valueOf(c_TEditorPlayer.m_GetStrength(row)), -1, 10, -1);
                }
                // Row number plus 1000, so a selection value of 1003 selects sorted row 3 through
                // m_SelectPlayerByList.
                this.m_EditorTable.p_SetReturnValue(row, row + 1000);
            }
        } else {
            // With no players, a single message is placed in row 3 instead of player rows.
            this.m_EditorTable.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("ed_missingplayer", ""), 7, 0, -1);
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", false, 80, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2, "sym_pencil", false, 588, 0, 180);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3, "sym_plus", false, 600, 0, 180);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4, "sym_save", true, 164, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(5, "sym_decline", true, 176, 0, 0);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
        // Adding a player (button 3) is allowed only below 30 players; at 30 or more it stays
        // locked.
        if (c_TEditorPlayer.m_GetPlayerCount() < 30) {
            c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
        } else {
            c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
        }
    }

    /**
     * Builds the seven-row form for one player. Each row has a label, a separator image, and a
     * touchable field whose id decides which keyboard or dropdown p_OnUpdate opens. Every getter
     * here is called with -1 instead of a row number, unlike the list screen, which passes sorted
     * row positions.
     */
    public final void p_OnCreatePlayerDetail(boolean refresh) {
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(5, 7, 64, -1, 7, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{32, 397, 20, 397, 32});
        this.m_EditorTable.p_AddHeader(new int[]{64, 814}, 80, 13, -1);
        this.m_EditorTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_editplayer", ""), -1, 0);
        // The same separator image is placed in column 2 of every one of the seven rows, between
        // labels and fields.
        c_Image separator = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner");
        this.m_EditorTable.p_AddImageCell(2, 0, separator, -1, -1, -1, -1);
        this.m_EditorTable.p_AddImageCell(2, 1, separator, -1, -1, -1, -1);
        this.m_EditorTable.p_AddImageCell(2, 2, separator, -1, -1, -1, -1);
        this.m_EditorTable.p_AddImageCell(2, 3, separator, -1, -1, -1, -1);
        this.m_EditorTable.p_AddImageCell(2, 4, separator, -1, -1, -1, -1);
        this.m_EditorTable.p_AddImageCell(2, 5, separator, -1, -1, -1, -1);
        this.m_EditorTable.p_AddImageCell(2, 6, separator, -1, -1, -1, -1);
        this.m_EditorTable.p_AddTextCell(1, 0, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord("str_firstname", "") + ":", -1, 16, -1);
        this.m_EditorTable.p_AddTextCell(1, 1, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord("str_lastname", "") + ":", -1, 16, -1);
        this.m_EditorTable.p_AddTextCell(1, 2, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord("str_age", "") + ":", -1, 16, -1);
        this.m_EditorTable.p_AddTextCell(1, 3, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord("str_birthday", "") + ":", -1, 16, -1);
        this.m_EditorTable.p_AddTextCell(1, 4, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord("str_foot", "") + ":", -1, 16, -1);
        this.m_EditorTable.p_AddTextCell(1, 5, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord("str_pos", "") + ":", -1, 16, -1);
        this.m_EditorTable.p_AddTextCell(1, 6, "txtblack", 3, 8, 3, 2, bb_gamefunction.g_fnGetWord("str_strength", "") + ":", -1, 16, -1);
        // Field ids 110, 111, 113, 114, 115, 116 and 117 come back as table event values and are
        // matched in p_OnUpdate and p_ReportValue.
        this.m_EditorTable.p_AddEditField(3, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 110, 8, 32, -1, 0);
        this.m_EditorTable.p_AddTextCell(3, 0, "txtblack", 3, 8, 1, 2, c_TEditorPlayer.m_GetFirstName(-1), -1, 10, -1);
        this.m_EditorTable.p_AddEditField(3, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 111, 8, 32, -1, 0);
        this.m_EditorTable.p_AddTextCell(3, 1, "txtblack", 3, 8, 1, 2, c_TEditorPlayer.m_GetLastName(-1), -1, 10, -1);
        // Age, foot, position and strength use the dropdown field graphic and open dropdowns; the
        // two names and the birthday use the pencil field and open keyboards.
        this.m_EditorTable.p_AddEditField(3, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"), 113, 8, 32, -1, 0);
        this.m_EditorTable.p_AddTextCell(3, 2, "txtblack", 3, 8, 1, 2, String.valueOf(c_TEditorPlayer.m_GetAge(-1)) + " " + bb_gamefunction.g_fnGetWord("str_years", ""), -1, 10, -1);
        this.m_EditorTable.p_AddEditField(3, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 114, 8, 32, -1, 0);
        // The localized random word is passed as the text for a player without a set birthday;
        // foot, position and strength get the same fallback.
        this.m_EditorTable.p_AddTextCell(3, 3, "txtblack", 3, 8, 1, 2, c_TEditorPlayer.m_GetBirthday(bb_gamefunction.g_fnGetWord("ed_random", "")), -1, 10, -1);
        this.m_EditorTable.p_AddEditField(3, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"), 115, 8, 32, -1, 0);
        this.m_EditorTable.p_AddTextCell(3, 4, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetFootLongName(c_TEditorPlayer.m_GetFoot(-1), bb_gamefunction.g_fnGetWord("ed_random", "")), -1, 10, -1);
        this.m_EditorTable.p_AddEditField(3, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"), 116, 8, 32, -1, 0);
        this.m_EditorTable.p_AddTextCell(3, 5, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetPositionLongName(c_TEditorPlayer.m_GetPosition(-1), bb_gamefunction.g_fnGetWord("ed_random", "")), -1, 10, -1);
        this.m_EditorTable.p_AddEditField(3, 6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"), 117, 8, 32, -1, 0);
        this.m_EditorTable.p_AddTextCell(3, 6, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetStrengthLongName(c_TEditorPlayer.m_GetStrength(-1), bb_gamefunction.g_fnGetWord("ed_random", "")), -1, 10, -1);
        // Only accept (3) is offered; pressing it returns to the player list, with changes already
        // stored by each field's handler.
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 2);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3, "sym_accept", false, 600, 0, 0);
    }

    /**
     * Lists the event texts from c_TEventMaker.m_Maker below an example row. Delete and edit stay
     * locked until a row holding an event is picked, and add is locked once 150 events exist.
     */
    public final void p_OnCreateEventMaker(boolean refresh) {
        // Clearing the maker's selection first matches the locked delete and edit buttons set at
        // the end, so the table never opens with a stale selected event.
        c_TEventMaker.m_Maker.p_Unselect();
        // One extra row holds the example text; with 3 events the count of 4 is raised to the
        // minimum of 7.
        int rowCount = c_TEventMaker.m_Maker.p_GetEventSum() + 1;
        if (rowCount < 7) {
            rowCount = 7;
        }
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(3, rowCount, 64, 1, 7, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{32, 814, 32});
        this.m_EditorTable.p_AddHeader(new int[]{32, 814, 32}, 64, 8, -1);
        this.m_EditorTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, "EVENTS " + c_TEventMaker.m_Maker.p_GetEventCounter(), -1, 0);
        this.m_EditorTable.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_eventexample", ""), -1, 0, -1);

        // row 0 holds the example text, events start at row 1
        for (int row = 0; row <= rowCount - 1; row++) {
            if (row == 0) {
                // Value -99 marks rows without an event; selecting one makes the handler unselect
                // everything and lock delete and edit.
                this.m_EditorTable.p_SetReturnValue(row, -99);
            } else if (row <= c_TEventMaker.m_Maker.m_EventListSum) {
                this.m_EditorTable.p_AddTextCell(1, row, "txtblack", 3, 8, 1, 2, c_TEventMaker.m_Maker.m_EventList[row - 1], -1, 0, -1);
                // The one-based row is the return value: row 3 shows m_EventList[2], and the
                // handler calls p_SelectString(3 - 1) to reach that same entry.
                this.m_EditorTable.p_SetReturnValue(row, row);
            } else {
                this.m_EditorTable.p_SetReturnValue(row, -99);
            }
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", false, 80, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4, "sym_decline", false, 330, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(5, "sym_pencil", false, 340, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(6, "sym_plus", false, 350, 0, 0);
        // At 150 or more events the add button is locked; below that it is unlocked explicitly,
        // since rebuilds with refresh do not reset the menu.
        if (c_TEventMaker.m_Maker.m_EventListSum >= 150) {
            c_TGuiLib.m_MenuStandard.p_LockBottomButton(6);
        } else {
            c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(6);
        }
        // Delete (4) and edit (5) are locked here because the maker was just unselected.
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(4);
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
    }

    /**
     * Offers two actions for the selected team, players and settings. The arrow is unlocked only
     * after one of them is chosen.
     */
    public final void p_OnCreateTeamFunctions(boolean refresh) {
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(3, 7, 64, 1, 7, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{80, 654, 144});
        this.m_EditorTable.p_AddHeader(new int[]{80, 654, 144}, 64, 8, -1);
        this.m_EditorTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_choosefunction", ""), -1, 0);
        this.m_EditorTable.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_editplayer", ""), -1, 0, -1);
        this.m_EditorTable.p_AddTextCell(1, 1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_editsetting", ""), -1, 0, -1);
        // Rows return 1 and 2, and the selection handler accepts only values in that range as
        // m_EditorSelectedFunction.
        this.m_EditorTable.p_SetReturnValue(0, 1);
        this.m_EditorTable.p_SetReturnValue(1, 2);
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", false, 80, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(4, "sym_save", false, 276, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3, "sym_arrow", false, 600, 0, 180);
        // Locked until a function row is chosen, because the arrow handler acts on
        // m_EditorSelectedFunction.
        c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
    }

    /**
     * Shows stadium name and capacity for c_TEditorPlayer.m_edSelectedTeam as two editable fields,
     * with ids 200 and 201, plus a save button.
     */
    public final void p_OnCreateTeamDetails(boolean refresh) {
        String stadiumName = bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetStadiumName(c_TEditorPlayer.m_edSelectedTeam);
        int capacity = bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetStadiumCapacity(c_TEditorPlayer.m_edSelectedTeam);
        // An empty stadium name is displayed as a dash, but the name keyboard is still seeded with
        // the real, empty value.
        if (stadiumName.compareTo("") == 0) {
            stadiumName = "-";
        }
        this.m_EditorTable = new c_myTableStruct().m_myTableStruct_new(4, 8, 64, -1, 8, 1, new int[]{6, 7}, -1);
        this.m_EditorTable.p_SetCellWidth(new int[]{64, 375, 375, 64});
        this.m_EditorTable.p_SetColor(0, 8);
        this.m_EditorTable.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("ed_stadiumsetting", ""), -1, 0, -1);
        this.m_EditorTable.p_AddTextCell(1, 1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_stadiumname", ""), 2, 0, -1);
        // Ids 200 (name) and 201 (capacity) are returned on touch and reused as keyboard ids, so
        // p_ReportValue can tell the two inputs apart.
        this.m_EditorTable.p_AddEditField(2, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 200, 8, 32, -1, 0);
        this.m_EditorTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 1, 2, stadiumName, -1, 10, -1);
        this.m_EditorTable.p_AddTextCell(1, 2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_capacity", ""), -1, 0, -1);
        this.m_EditorTable.p_AddEditField(2, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 201, 8, 32, -1, 0);
        // The capacity is formatted by g_fnTextNumber2Decimal and followed by the localized
        // visitor word.
        this.m_EditorTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 1, 2, bb_textfunction.g_fnTextNumber2Decimal(capacity) + " " + bb_gamefunction.g_fnGetWord("str_visitor", ""), -1, 10, -1);
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_EditorTable, true, 0, -80, 0, 22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", false, 80, 0, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3, "sym_save", false, 600, 0, 0);
    }

    /**
     * Switches to or rebuilds a screen by number. It sets m_ScreenState, unlocks all six bottom
     * buttons, optionally resets the menu, reports the screen name to analytics, and calls the
     * matching builder. Unknown numbers only change the state and unlock the buttons.
     */
    public final void p_SetScreen2(int screenState, boolean refresh) {
        this.m_ScreenState = screenState;
        // Every builder starts from unlocked buttons and locks only what it needs, so a lock left
        // by a previous screen cannot carry over.
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(4);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(5);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(6);
        // The menu is reset only on a real switch. A refresh keeps the existing menu and rebuilds
        // the table and buttons in place.
        if (!refresh) {
            c_TGuiLib.m_MenuStandard.p_Reset();
        }
        if (screenState == 1) {
            bb_analytic.g_analyticSetScreen("Editor-Overview");
            this.p_OnCreateDataDir(refresh);
        } else if (screenState == 2) {
            bb_analytic.g_analyticSetScreen("Editor-Country");
            // The country list is loaded before building, because the builder and later selections
            // index into m_EditorList.
            this.m_EditorList = bb_gameconfig.g_GameCountryList.p_GetCountryList(true);
            this.p_OnCreateCountryTable(refresh);
        } else if (screenState == 3) {
            bb_analytic.g_analyticSetScreen("Editor-Eventlist");
            this.p_OnCreateEventTable(refresh);
        } else if (screenState == 4) {
            bb_analytic.g_analyticSetScreen("Editor-Teamlist");
            this.m_EditorList = bb_gameconfig.g_GameEditor.m_EditorUnion.p_Teams();
            this.p_OnCreateTeamTable(refresh);
        } else if (screenState == 6) {
            bb_analytic.g_analyticSetScreen("Editor-Playerlist");
            this.p_OnCreatePlayerTable(refresh);
        } else if (screenState == 7) {
            bb_analytic.g_analyticSetScreen("Editor-Playerdetail");
            this.p_OnCreatePlayerDetail(refresh);
        } else if (screenState == 20) {
            bb_analytic.g_analyticSetScreen("EditorEventMaker");
            // The event maker, team function and stadium screens always build with refresh false,
            // whatever the caller passed.
            this.p_OnCreateEventMaker(false);
        } else if (screenState == 5) {
            // Entering the function screen clears the previous choice, matching the arrow button
            // that the builder locks.
            this.m_EditorSelectedFunction = -1;
            this.p_OnCreateTeamFunctions(false);
        } else if (screenState == 8) {
            this.p_OnCreateTeamDetails(false);
        }
    }

    /**
     * Resets the back flag, stamps the open time, clears pending touches, then opens the start
     * screen chosen by m_GameEditorStartScreen. Start screen 1 creates the global editor if none
     * exists; start screen 2 starts the event maker. Any other value builds no screen.
     */
    @Override
    public final void p_OnStart() {
        this.m_BackPressed = false;
        // Kept so p_OnLeaveEditor can measure how long the editor was open.
        this.m_EditorOpened = bb_app.g_Millisecs();
        c_myEngine.m_EngineTouch.p_ClearTouch(0);
        int startScreen = c_TEditorView.m_GameEditorStartScreen;
        if (startScreen == 1) {
            if (bb_gameconfig.g_GameEditor == null) {
                bb_gameconfig.g_GameEditor = new c_TGameEditor().m_TGameEditor_new();
            }
            this.p_SetScreen2(1, false);
        } else if (startScreen == 2) {
            c_TEventMaker.m_Start();
            this.p_SetScreen2(20, false);
        }
    }

    /**
     * Called on each exit path that returns -1. In pro mode or with the editor purchase no ad is
     * shown; otherwise an interstitial is shown once the open time reaches 1200000 on the
     * g_Millisecs clock.
     */
    public final void p_OnLeaveEditor() {
        if (bb_inapp_store.g_appIsProMode()) {
            return;
        }
        if (bb_inapp_store.g_appHasEditor()) {
            return;
        }
        // Elapsed time is the current g_Millisecs value minus m_EditorOpened; a value of exactly
        // 1200000 already triggers the ad.
        if (bb_app.g_Millisecs() - this.m_EditorOpened >= 1200000) {
            bb_adblock.g_adShowInterstitial();
        }
    }

    /**
     * Saves the current slot and then unselects it. This runs when leaving the country screen for
     * the slot list, by back key or back button.
     */
    public final void p_OnQuitSlot() {
        bb_gameconfig.g_GameEditor.p_OnSaveSlot();
        bb_gameconfig.g_GameEditor.p_UnselectSlot();
    }

    /**
     * Builds the import and export dropdowns by id: 215 and 216 for the event maker, 217 and 218
     * for slot import and export. Any other id yields null. Entry values set here come back as the
     * sub-screen action in p_OnUpdate, where -1 means cancel.
     */
    public final c_TDropDown p_OnCreateDropDown(int dropDownId) {
        c_TDropDown dropDown;
        if (dropDownId == 215) {
            dropDown = new c_TDropDown().m_TDropDown_new(215, "IMPORTIEREN", 480, "sym_import", false, false, -1);
            // The third argument of p_Add41 is the value returned when the entry is picked; the
            // import and export handlers act only on 1.
            dropDown.p_Add41("AUS ZWISCHENABLAGE IMPORTIEREN", "", 1, false);
        } else if (dropDownId == 216) {
            dropDown = new c_TDropDown().m_TDropDown_new(216, "EXPORTIEREN", 480, "sym_import", false, false, -1);
            dropDown.p_Add41("IN ZWISCHENABLAGE EXPORTIEREN", "", 1, false);
            dropDown.p_Add41("AN ENTWICKLER SENDEN", "", 3, false);
            dropDown.p_Add41("ABBRECHEN", "", -1, false);
        } else if (dropDownId == 217) {
            dropDown = new c_TDropDown().m_TDropDown_new(217, bb_gamefunction.g_fnGetWord("str_import", ""), 480, "sym_import", false, false, -1);
            dropDown.p_Add41(bb_gamefunction.g_fnGetWord("str_import", "") + " / POCKETMANAGER", "", 1, false);
            dropDown.p_Add41(bb_gamefunction.g_fnGetWord("str_cancel", ""), "", -1, false);
        } else if (dropDownId == 218) {
            dropDown = new c_TDropDown().m_TDropDown_new(218, bb_gamefunction.g_fnGetWord("str_export", ""), 480, "sym_export", false, false, -1);
            dropDown.p_Add41(bb_gamefunction.g_fnGetWord("str_export", "") + " / POCKETMANAGER", "", 1, false);
            dropDown.p_Add41(bb_gamefunction.g_fnGetWord("str_cancel", ""), "", -1, false);
        } else {
            dropDown = null;
        }
        return dropDown;
    }

    /**
     * Starts loading the chosen country in the global editor and arms the wait in p_OnUpdate,
     * which switches to the league list once the editor reports 1.
     */
    public final void p_OnLoadCountry() {
        bb_gameconfig.g_GameEditor.p_OnLoadCountry();
        this.m_EditorNextScreen = 3;
        this.m_EditorReturnListen = true;
    }

    /**
     * Saves through the editor's stream; the save buttons on screens 3, 4, 5, 6 and 8 all call
     * this.
     */
    public final void p_OnSave() {
        bb_gameconfig.g_GameEditor.m__STREAM.p_OnSaveData();
    }

    /**
     * Runs one frame and returns -1 when the editor is left, otherwise 0. The order is: poll the
     * editor, handle a pending load result, then either serve an open sub-screen or handle back
     * key, menu buttons and table events, and finally header sorting on the player list.
     */
    @Override
    public final int p_OnUpdate() {
        // Touch coordinates are mapped into the menu's GUI space first, so the menu and table hit
        // tests below see GUI positions.
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
        if (bb_gameconfig.g_GameEditor != null) {
            // The editor is polled every frame when it exists; the result is only used while
            // m_EditorReturnListen is set.
            this.m_EditorReturnValue = bb_gameconfig.g_GameEditor.p_OnUpdate();
        }

        // A hit on key code 70 stores the fixed export code string through p_OnSaveExportCode,
        // whenever an editor exists and on any screen.
        if (bb_input.g_KeyHit(70) != 0 && bb_gameconfig.g_GameEditor != null) {
            bb_gameconfig.g_GameEditor.p_OnSaveExportCode("ED282828");
        }

        // While waiting for a country load: 1 switches to the stored next screen and stops
        // waiting, 0 returns at once so no input is handled, and -1 stops waiting without a
        // switch. Any other value lets the frame continue while still waiting.
        if (this.m_EditorReturnListen) {
            if (this.m_EditorReturnValue == 1) {
                this.m_EditorReturnListen = false;
                this.p_SetScreen2(this.m_EditorNextScreen, false);
                this.m_EditorNextScreen = -1;
            } else if (this.m_EditorReturnValue == 0) {
                // Returning here freezes all menu and sub-screen input until the editor reports a
                // final result.
                return 0;
            } else if (this.m_EditorReturnValue == -1) {
                this.m_EditorReturnListen = false;
                return 0;
            }
        }

        int action;
        int state;
        // While a sub-screen is open, it alone gets input and the back key, and the frame returns
        // before the menu is updated.
        if (this.m_SubScreen != null) {
            // The back key goes to the sub-screen rather than changing the editor screen.
            if (this.m_BackPressed) {
                this.m_BackPressed = false;
                this.m_SubScreen.p_OnBackPressed();
            }
            action = this.m_SubScreen.p_OnUpdate();
            // An action of 0 means nothing was chosen yet, and -99 only closes the sub-screen. Any
            // other value is routed by the sub-screen's id, after which the sub-screen is cleared.
            if (action != 0 && action != -99) {
                state = this.m_SubScreen.p_GetScreenID();
                if (state == 115) {
                    // One is subtracted before storing. Since action 0 counts as nothing chosen, a
                    // stored foot or position of 0 arrives as action 1. The form is rebuilt only
                    // when the setter reports success.
                    if (c_TEditorPlayer.m_SetFoot(action - 1)) {
                        this.p_SetScreen2(7, false);
                    }
                } else if (state == 116) {
                    if (c_TEditorPlayer.m_SetPosition(action - 1)) {
                        this.p_SetScreen2(7, false);
                    }
                } else if (state == 117) {
                    // Strength and age are stored without an offset. The birthday entry of the age
                    // dropdown carries -1, so picking it passes -1 to m_SetAge.
                    if (c_TEditorPlayer.m_SetStrength(action)) {
                        this.p_SetScreen2(7, false);
                    }
                } else if (state == 113) {
                    if (c_TEditorPlayer.m_SetAge(action)) {
                        this.p_SetScreen2(7, false);
                    }
                } else if (state == 217) {
                    if (action != -1) {
                        if (action == 1) {
                            // Entry 1 of the import dropdown opens a keyboard with id 955, whose
                            // text p_ReportValue passes to g_fnEditorImport.
                            bb_gameconfig.g_GameHandler.p_OpenKeyboard("CODE:", "", this, 955, -1, 8, false);
                        }
                    }
                } else if (state == 218) {
                    if (action != -1) {
                        if (action == 1) {
                            // p_CanExport returns "true" to export without a code. Otherwise the
                            // string is used as the code only when it is not "null", is exactly 8
                            // characters long and contains "ED". Any other result exports nothing.
                            String exportCode = bb_gameconfig.g_GameEditor.p_CanExport();
                            if (exportCode.compareTo("true") == 0) {
                                bb_editor_export.g_fnEditorExportToPocketManager("", this);
                            } else if (exportCode.compareTo("null") != 0 && exportCode.length() == 8 && exportCode.indexOf("ED") != -1) {
                                bb_editor_export.g_fnEditorExportToPocketManager(exportCode, this);
                            }
                        }
                    }
                } else if (state == 215) {
                    bb_std_lang.print("Import: " + String.valueOf(action));
                } else if (state == 216) {
                    bb_std_lang.print("EX: " + String.valueOf(action));
                }
                // Cleared after any handled action, including cancel values such as -1 and the
                // print-only event maker dropdowns.
                this.p_ClearSubScreen();
            } else if (action == -99) {
                this.p_ClearSubScreen();
            }
            // The menu is not updated in frames where a sub-screen is open.
            return 0;
        } else {
            // The back key steps one screen back by the table in the class comment. Screens
            // without a case here, such as 20, ignore it.
            if (this.m_BackPressed) {
                this.m_BackPressed = false;
                state = this.m_ScreenState;
                // Back on the slot list leaves the editor after the ad check; -1 tells the caller
                // the view is done.
                if (state == 1) {
                    this.p_OnLeaveEditor();
                    return -1;
                }

                if (state == 2) {
                    this.p_OnQuitSlot();
                    this.p_SetScreen2(1, false);
                } else if (state == 3) {
                    // Leaving the league list asks for confirmation through an alert, rather than
                    // switching screens directly.
                    bb_gameconfig.g_GameHandler.p_PushAlert("ed_quit", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                } else if (state == 4) {
                    this.p_SetScreen2(3, false);
                } else if (state == 6) {
                    this.p_SetScreen2(5, false);
                } else if (state == 7) {
                    this.p_SetScreen2(6, false);
                } else if (state == 5) {
                    this.p_SetScreen2(4, false);
                } else if (state == 8) {
                    this.p_SetScreen2(5, false);
                }
            }
            // A menu result of 2 means a bottom button was pushed and 3 means a table event; 1
            // leads to no action here.
            state = c_TGuiLib.m_MenuStandard.p_OnUpdate();
            if (state != 1) {
                if (state == 2) {
                    state = this.m_ScreenState;
                    if (state == 1) {
                        // Slot list buttons: 1 leave, 2 create (alert), 3 delete (alert), 4 open
                        // the country choice, 5 export dropdown when a slot is selected, 6 import
                        // dropdown.
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        if (action == 1) {
                            this.p_OnLeaveEditor();
                            return -1;
                        }
                        if (action == 2) {
                            // The table selection is cleared before the alert, so the rows show
                            // nothing selected while the dialog is open.
                            this.m_EditorTable.p_UnselectAll();
                            bb_gameconfig.g_GameHandler.p_PushAlert("ed_create", this, new String[]{"%file%"}, new String[]{this.m_EditorNamePuffer});
                        } else if (action == 3) {
                            this.m_EditorTable.p_UnselectAll();
                            bb_gameconfig.g_GameHandler.p_PushAlert("ed_delete", this, new String[]{"%file%"}, new String[]{bb_gameconfig.g_GameEditor.p_GetCurrentSlotName()});
                        } else if (action == 4) {
                            this.p_SetScreen2(2, false);
                        } else if (action == 5) {
                            // Export needs a selected slot; button 5 is also unlocked only by
                            // selecting an existing slot.
                            if (bb_gameconfig.g_GameEditor.p_IsSlotSelected()) {
                                this.p_OpenDropDown(this.p_OnCreateDropDown(218));
                            }
                        } else if (action == 6) {
                            this.p_OpenDropDown(this.p_OnCreateDropDown(217));
                        }
                    } else if (state == 2) {
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        if (action == 1) {
                            this.p_OnQuitSlot();
                            this.p_SetScreen2(1, false);
                        } else if (action == 2) {
                            // The switch to screen 3 happens later, in the wait block at the top
                            // of p_OnUpdate, once the load reports 1.
                            this.p_OnLoadCountry();
                        }
                    } else if (state == 3) {
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        if (action == 1) {
                            bb_gameconfig.g_GameHandler.p_PushAlert("ed_quit", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                        } else if (action == 2) {
                            // The rename keyboard is seeded with the current name of the league at
                            // m_leagueSelected; id 102 routes the result to p_RenameEvent.
                            bb_gameconfig.g_GameHandler.p_OpenKeyboard(bb_gamefunction.g_fnGetWord("str_event", "") + ":",
                                    bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetLeagueName(bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueID[bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueSelected]),
                                    this, 102, -1, 30, false);
                        } else if (action == 3) {
                            this.p_SetScreen2(4, false);
                        } else if (action == 4) {
                            this.p_OnSave();
                        }
                    } else if (state == 4) {
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        if (action == 1) {
                            this.p_SetScreen2(3, false);
                        } else if (action == 2) {
                            // Seeded with the selected team's name; id 103 routes the text to
                            // p_RenameTeam for the same m_edSelectedTeam.
                            bb_gameconfig.g_GameHandler.p_OpenKeyboard(bb_gamefunction.g_fnGetWord("str_team", "") + ":",
                                    bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetTeamName(c_TEditorPlayer.m_edSelectedTeam),
                                    this, 103, -1, 30, false);
                        } else if (action == 3) {
                            this.p_SetScreen2(5, false);
                        } else if (action == 4) {
                            this.p_OnSave();
                        }
                    } else if (state == 5) {
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        if (action == 1) {
                            this.p_SetScreen2(4, false);
                        } else if (action == 3) {
                            // The arrow acts on the stored function: 1 clears any selected player
                            // and opens the list, 2 opens the stadium settings, and -1 does
                            // nothing.
                            action = this.m_EditorSelectedFunction;
                            if (action == 1) {
                                c_TEditorPlayer.m_UnselectPlayer();
                                this.p_SetScreen2(6, false);
                            } else if (action == 2) {
                                this.p_SetScreen2(8, false);
                            }
                        } else if (action == 4) {
                            this.p_OnSave();
                        }
                    } else if (state == 8) {
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        if (action == 1) {
                            this.p_SetScreen2(5, false);
                        } else if (action == 3) {
                            this.p_OnSave();
                        }
                    } else if (state == 6) {
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        if (action == 1) {
                            this.p_SetScreen2(5, false);
                        } else if (action == 2) {
                            // Editing needs a selected player; otherwise the pencil does nothing.
                            if (c_TEditorPlayer.m_HasSelected()) {
                                this.p_SetScreen2(7, false);
                            }
                        } else if (action == 3) {
                            // A new player is created first, so the detail form built next shows
                            // that player.
                            c_TEditorPlayer.m_CreateNewPlayer();
                            this.p_SetScreen2(7, false);
                        } else if (action == 4) {
                            p_OnSave();
                        } else if (action == 5) {
                            // Removes the player and rebuilds the list, which re-sorts and resets
                            // the buttons.
                            c_TEditorPlayer.m_DeletePlayer();
                            this.p_SetScreen2(6, false);
                        }
                    } else if (state == 7) {
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        // Accept only returns to the list; each field was already stored when it
                        // was entered.
                        if (action == 3) {
                            p_SetScreen2(6, false);
                        }
                    } else if (state == 20) {
                        action = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                        // Leaving the event maker runs the ad check, closes the maker and returns
                        // -1.
                        if (action == 1) {
                            this.p_OnLeaveEditor();
                            c_TEventMaker.m_Close();
                            return -1;
                        }

                        if (action == 2) {
                            this.p_OpenDropDown(this.p_OnCreateDropDown(215));
                        } else if (action == 3) {
                            this.p_OpenDropDown(this.p_OnCreateDropDown(216));
                        } else if (action == 4) {
                            // p_DeleteString is given -1, the form every selected-event call here
                            // uses. The change is saved and the table rebuilt with refresh, so the
                            // menu is not reset.
                            c_TEventMaker.m_Maker.p_DeleteString(-1);
                            c_TEventMaker.m_Maker.p_SaveChange();
                            this.p_OnCreateEventMaker(true);
                        } else if (action == 5) {
                            if (c_TEventMaker.m_Maker.p_HasSelectedEvent()) {
                                // Editing opens only with a selected event and is seeded with its
                                // text; id 121 routes the result to p_ModifyString.
                                bb_gameconfig.g_GameHandler.p_OpenKeyboard("EVENT:", c_TEventMaker.m_Maker.p_GetSelectedEvent(), this, 121, -1, 52, false);
                            }
                        } else if (action == 6) {
                            // An empty keyboard with id 120 adds a new event; an empty result is
                            // ignored in p_ReportValue.
                            bb_gameconfig.g_GameHandler.p_OpenKeyboard("EVENT:", "", this, 120, -1, 52, false);
                        }
                    }
                } else {
                    // Table events: 1 and 2 page the table, 6 carries the id of a touched edit
                    // field, 5 clears the screen's selection, and 4 carries the return value of a
                    // selected row.
                    if (state == 3) {
                        action = c_TGuiLib.m_MenuStandard.p_GetTableEvent();
                        // Paging is handled the same on every screen, before any screen-specific
                        // code.
                        if (action == 1) {
                            this.m_EditorTable.p_PreviousSite();
                        } else if (action == 2) {
                            this.m_EditorTable.p_NextSite();
                        } else if (action == 6) {
                            state = this.m_ScreenState;
                            if (state == 1) {
                                // Seeded with the current name buffer and returned as id 100; an
                                // empty result makes p_ReportValue regenerate the default name.
                                if (c_TGuiLib.m_MenuStandard.p_GetTableEventValue() == 100) {
                                    bb_gameconfig.g_GameHandler.p_OpenKeyboard(bb_gamefunction.g_fnGetWord("ed_filename", "") + ":", this.m_EditorNamePuffer, this, 100, -1, 16, false);
                                }
                            } else if (state == 8) {
                                action = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                // Name uses the names keyboard and capacity the number keyboard,
                                // seeded with the current capacity as text; ids 200 and 201 lead
                                // to the matching setters.
                                if (action == 200) {
                                    bb_gameconfig.g_GameHandler.p_OpenNamesKeyboard(bb_gamefunction.g_fnGetWord("str_stadiumname", "") + ":",
                                            bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetStadiumName(c_TEditorPlayer.m_edSelectedTeam),
                                            this, 200, -1, 30);
                                } else if (action == 201) {
                                    bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_capacity", "") + ":",
                                            String.valueOf(bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetStadiumCapacity(c_TEditorPlayer.m_edSelectedTeam)),
                                            this, 201, 8, 6);
                                }
                            } else if (state == 7) {
                                action = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                // First and last name open keyboards with ids 110 and 111; foot,
                                // position and strength open prebuilt dropdowns seeded with the
                                // current value.
                                if (action == 110) {
                                    bb_gameconfig.g_GameHandler.p_OpenNamesKeyboard(bb_gamefunction.g_fnGetWord("str_firstname", "") + ":",
                                            c_TEditorPlayer.m_GetFirstName(-1), this, 110, -1, 18);
                                } else if (action == 111) {
                                    bb_gameconfig.g_GameHandler.p_OpenNamesKeyboard(bb_gamefunction.g_fnGetWord("str_lastname", "") + ":",
                                            c_TEditorPlayer.m_GetLastName(-1), this, 111, -1, 20);
                                } else if (action == 115) {
                                    this.p_OpenDropDown(bb_gamefunction.g_fnGetFootDropdown(115, c_TEditorPlayer.m_GetFoot(-1)));
                                } else if (action == 116) {
                                    this.p_OpenDropDown(bb_gamefunction.g_fnGetPositionDropdown(116, c_TEditorPlayer.m_GetPosition(-1)));
                                } else if (action == 117) {
                                    this.p_OpenDropDown(bb_gamefunction.g_fnGetStrengthDropdown(117, c_TEditorPlayer.m_GetStrength(-1)));
                                } else if (action == 113) {
                                    // Built here, not from a shared helper, because it may need an
                                    // extra birthday entry at the top.
                                    c_TDropDown ageDropDown = new c_TDropDown().m_TDropDown_new(113, bb_gamefunction.g_fnGetWord("ed_selectage", ""), 400, "", false, true, -1);
                                    int selectedAge;
                                    // With a birthday set, that date is listed first with value -1
                                    // and shown selected, and no age row is marked; otherwise the
                                    // current age is marked.
                                    if (c_TEditorPlayer.m_HasBirthday()) {
                                        ageDropDown.p_Add41(c_TEditorPlayer.m_GetBirthday(bb_gamefunction.g_fnGetWord("ed_random", "")), "", -1, true);
                                        selectedAge = -1;
                                    } else {
                                        selectedAge = c_TEditorPlayer.m_GetAge(-1);
                                    }

                                    // Ages run from 17 to 40 inclusive, the same range accepted
                                    // for birthdays in p_ReportValue.
                                    for (int age = 17; age <= 40; age++) {
                                        if (selectedAge != -1 && selectedAge == age) {
                                            ageDropDown.p_Add41(String.valueOf(age) + " " + bb_gamefunction.g_fnGetWord("str_years", ""), "", age, true);
                                        } else {
                                            ageDropDown.p_Add41(String.valueOf(age) + " " + bb_gamefunction.g_fnGetWord("str_years", ""), "", age, false);
                                        }
                                    }
                                    this.p_OpenDropDown(ageDropDown);
                                } else if (action == 114) {
                                    // The birthday keyboard is seeded with the current date text,
                                    // or empty when none is set, and returns as id 114.
                                    bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_birthday", "") + ":", c_TEditorPlayer.m_GetBirthday(""), this, 114, 4, 10);
                                }
                            }
                        } else if (action == 5) {
                            state = this.m_ScreenState;
                            if (state == 1) {
                                this.m_EditorTable.p_UnselectAll();
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(4);
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
                            } else if (state == 2) {
                                bb_gameconfig.g_GameEditor.p_UnselectCountry();
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
                            } else if (state == 3) {
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                            } else if (state == 4) {
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                            } else if (state == 6) {
                                c_TEditorPlayer.m_UnselectPlayer();
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
                            } else if (state == 20) {
                                c_TEventMaker.m_Maker.p_Unselect();
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(4);
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
                            } else if (state == 5) {
                                this.m_EditorSelectedFunction = -1;
                                c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                            }
                        } else if (action == 4) {
                            state = this.m_ScreenState;
                            if (state == 20) {
                                action = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                // The example row and empty rows return -99, which clears the
                                // selection; any other value is a one-based event index.
                                if (action == -99) {
                                    c_TEventMaker.m_Maker.p_Unselect();
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(4);
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
                                    this.m_EditorTable.p_UnselectAll();
                                } else {
                                    // Converts the one-based row value to the maker's zero-based
                                    // index, then enables delete and edit.
                                    c_TEventMaker.m_Maker.p_SelectString(action - 1);
                                    c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(4);
                                    c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(5);
                                }
                            } else if (state == 1) {
                                action = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                // The value is taken as a one-based slot number: value 2 tests and
                                // selects slot 1. Values above 4 only clear the selection.
                                if (action <= 4) {
                                    if (bb_gameconfig.g_GameEditor.p_IsSlot(action - 1)) {
                                        bb_gameconfig.g_GameEditor.p_SelectSlot(action - 1);
                                        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
                                        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(4);
                                        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(5);
                                    } else {
                                        this.m_EditorTable.p_UnselectAll();
                                        c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                                        c_TGuiLib.m_MenuStandard.p_LockBottomButton(4);
                                        c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
                                    }
                                } else {
                                    this.m_EditorTable.p_UnselectAll();
                                }
                            } else if (state == 2) {
                                action = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                // The row index is bounds-checked against m_EditorList before the
                                // country id is read, so out-of-range values change nothing.
                                if (action >= 0) {
                                    if (action < bb_std_lang.length(this.m_EditorList)) {
                                        bb_gameconfig.g_GameEditor.p_SelectCountry(this.m_EditorList[action]);
                                        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
                                    }
                                }
                            } else if (state == 3) {
                                state = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                // Values of 1000 or more carry a league id. After subtracting,
                                // p_GetLeague2 turns the id back into the index stored in
                                // m_leagueSelected.
                                if (state >= 1000) {
                                    state -= 1000;
                                    bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueSelected = bb_gameconfig.g_GameEditor.m_EditorUnion.p_GetLeague2(state);
                                    c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
                                    // Only type 1 entries unlock the arrow to the team list; other
                                    // types keep it locked.
                                    if (bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueTYPE[bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueSelected] == 1) {
                                        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
                                    } else {
                                        c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                                    }
                                } else {
                                    this.m_EditorTable.p_UnselectAll();
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                                }
                            } else if (state == 4) {
                                state = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                if (state >= 1000) {
                                    state -= 1000;
                                    // The decoded value is a team id, which becomes the team used
                                    // by the rename, function and stadium screens.
                                    c_TEditorPlayer.m_SelectTeam(state);
                                    c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
                                    c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
                                } else {
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                                }
                            } else if (state == 5) {
                                state = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                // Only values 1 and 2 are valid functions; anything else clears
                                // the choice and locks the arrow.
                                if (state >= 1 && state <= 2) {
                                    this.m_EditorSelectedFunction = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                    c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
                                } else {
                                    this.m_EditorTable.p_UnselectAll();
                                    this.m_EditorSelectedFunction = -1;
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
                                }
                            } else if (state == 6) {
                                state = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                                // Values of 1000 or more select a sorted row; other values leave
                                // the previous selection in place.
                                if (state >= 1000) {
                                    state -= 1000;
                                    c_TEditorPlayer.m_SelectPlayerByList(state);
                                }

                                // Buttons follow m_HasSelected after every touch, so the pencil
                                // and delete buttons match whatever is selected now.
                                if (c_TEditorPlayer.m_HasSelected()) {
                                    c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
                                    c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(5);
                                } else {
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
                                    c_TGuiLib.m_MenuStandard.p_LockBottomButton(5);
                                }
                            }
                        }
                    }
                }
            }
        }

        // touching a sortable header column toggles the sort order of the player list
        if ((this.m_ScreenState == 6)) {
            // A header touch on the player list picks the sort key for columns 3 to 6. Touching
            // any other header column returns without changing the sort.
            if (this.m_EditorTable.p_GetHeaderTouch() != -1) {
                state = this.m_EditorTable.p_GetHeaderTouch();
                if (state == 3) {
                    this.m_EditorSortCol = 2;
                } else if (state == 4) {
                    this.m_EditorSortCol = 8;
                } else if (state == 5) {
                    this.m_EditorSortCol = 11;
                } else {
                    // Columns outside 3 to 6 end the frame here, before the direction is flipped.
                    if (state != 6) {
                        return 0;
                    }
                    this.m_EditorSortCol = 3;
                }

                // The direction flips on every sortable touch, even when the column changes: from
                // ascending on age, touching position gives descending on position.
                if (this.m_EditorPageSort == 0) {
                    this.m_EditorPageSort = 1;
                } else {
                    this.m_EditorPageSort = 0;
                }
                // Rebuilding the player screen re-sorts the list with the new key and direction
                // and redraws the header icons.
                this.p_SetScreen2(this.m_ScreenState, false);
            }
        }
        return 0;
    }

    /**
     * Creates a slot in the remembered free slot with the buffered name, then rebuilds the slot
     * list with nothing selected.
     */
    public final void p_OnCreateNewSlot() {
        bb_gameconfig.g_GameEditor.p_CreateSlot(this.m_EditorIntPuffer, this.m_EditorNamePuffer);
        bb_gameconfig.g_GameEditor.p_UnselectSlot();
        // Rebuilding with refresh false recomputes the free slot and default name for the next
        // file.
        this.p_SetScreen2(1, false);
        this.m_EditorTable.p_UnselectAll();
        // Button 4 is unlocked here; the alert handler locks it again right after this call
        // returns.
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(4);
    }

    /**
     * Deletes the currently selected slot and rebuilds the slot list, which locks delete, open and
     * export again.
     */
    public final void p_OnDeleteSlot() {
        bb_gameconfig.g_GameEditor.p_DeleteSlot();
        this.p_SetScreen2(1, false);
    }

    /**
     * Acts only on confirmed alerts, with result 1, and dispatches by alert id. Other results and
     * ids are ignored.
     */
    @Override
    public final int p_OnAlertConfirm(int result, int alertId) {
        if (result == 1) {
            // Id 10 creates the slot, 12 deletes the selected slot, 15 opens the country choice,
            // and 199 runs the user export.
            if (alertId == 10) {
                this.p_OnCreateNewSlot();
                // Locked after creation, so no slot action is open until a slot row is chosen
                // again.
                c_TGuiLib.m_MenuStandard.p_LockBottomButton(4);
            } else if (alertId == 12) {
                this.p_OnDeleteSlot();
            } else if (alertId == 15) {
                p_SetScreen2(2, false);
            } else if (alertId == 199) {
                bb_editor_export.g_fnEditorExportToPocketManagerUser(c_TUserManagment.m_GetUser(), null, true);
            }
        }
        return 0;
    }

    /**
     * Receives keyboard results by the id passed when the keyboard was opened, and stores them
     * through the editor or player helpers. Most branches then rebuild the current screen.
     */
    @Override
    public final void p_ReportValue(int intValue, String value) {
        // Ids 954 and 955 hand a typed code to export or import; the other ids come from the edit
        // fields and buttons of the screens.
        if (intValue == 954) {
            bb_editor_export.g_fnEditorExportToPocketManager(value, this);
        } else if (intValue == 955) {
            bb_editor_import.g_fnEditorImport(1, value);
        } else if (intValue == 100) {
            // The typed name is stored before the rebuild, so refresh true keeps it; an empty name
            // triggers refresh false, which replaces it with the generated default.
            this.m_EditorNamePuffer = value;
            if (value.compareTo("") == 0) {
                this.p_OnCreateDataDir(false);
            } else {
                this.p_OnCreateDataDir(true);
            }
        } else if (intValue == 110) {
            if (c_TEditorPlayer.m_SetFirstName(value)) {
                p_SetScreen2(7, false);
            }
        } else if (intValue == 111) {
            if (c_TEditorPlayer.m_SetLastName(value)) {
                p_SetScreen2(7, false);
            }
        } else if (intValue == 102) {
            // Empty text is ignored, so a league can never be renamed to an empty name; team
            // renames under id 103 follow the same rule.
            if (value.compareTo("") != 0) {
                bb_gameconfig.g_GameEditor.m_EditorUnion.p_RenameEvent(bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueID[bb_gameconfig.g_GameEditor.m_EditorUnion.m_leagueSelected], value);
                p_SetScreen2(this.m_ScreenState, false);
            }
        } else if (intValue == 103) {
            if (value.compareTo("") != 0) {
                bb_gameconfig.g_GameEditor.m_EditorUnion.p_RenameTeam(c_TEditorPlayer.m_edSelectedTeam, value);
                p_SetScreen2(this.m_ScreenState, false);
            }
        } else if (intValue == 114) {
            // A null date from m_GetDateFromString means the text could not be parsed, and an
            // error alert is shown instead.
            c_myDate birthday = c_TGameCalendar.m_GetDateFromString(value);
            if (birthday == null) {
                bb_gameconfig.g_GameHandler.p_PushAlert("error_date", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                return;
            }
            // The age at a fixed reference date must lie between 17 and 40 inclusive, the same
            // range as the age dropdown; 16 or 41 shows the error alert.
            int age = c_TGameCalendar.m_GetTimeElapsed2(birthday, 1, 7, 2019);
            if (age >= 17 && age <= 40) {
                if (c_TEditorPlayer.m_SetBirthday(birthday)) {
                    this.p_SetScreen2(7, false);
                }
            } else {
                bb_gameconfig.g_GameHandler.p_PushAlert("error_date", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            }
        } else if (intValue == 120) {
            if (value.compareTo("") != 0) {
                // Adds non-empty text, saves the maker and rebuilds the event table in place.
                c_TEventMaker.m_Maker.p_AddString(value);
                c_TEventMaker.m_Maker.p_SaveChange();
                this.p_OnCreateEventMaker(true);
            }
        } else if (intValue == 121) {
            if (value.compareTo("") != 0) {
                // Saving and rebuilding happen only when p_ModifyString reports success.
                if (c_TEventMaker.m_Maker.p_ModifyString(-1, value)) {
                    c_TEventMaker.m_Maker.p_SaveChange();
                    this.p_OnCreateEventMaker(true);
                }
            }
        } else if (intValue == 31) {
            bb_std_lang.print("Import: " + value);
        } else if (intValue == 200) {
            // The stadium name is stored even when empty; the stadium builder then displays it as
            // a dash.
            bb_gameconfig.g_GameEditor.m_EditorUnion.p_SetStadiumName2(c_TEditorPlayer.m_edSelectedTeam, value);
            p_SetScreen2(8, false);
        } else if (intValue == 201) {
            if (value.compareTo("") != 0) {
                // Empty capacity input is ignored; otherwise it is converted with
                // g_fnStringToNumber before storing.
                bb_gameconfig.g_GameEditor.m_EditorUnion.p_SetStadiumCapacity(c_TEditorPlayer.m_edSelectedTeam, bb_gamefunction.g_fnStringToNumber(value));
                p_SetScreen2(8, false);
            }
        }
    }

    /**
     * Draws the menu under the GUI offset and scale, then the sub-screen and the editor without
     * that transform; the editor is drawn last, on top of the others.
     */
    @Override
    public final int p_OnRender() {
        bb_graphics.g_PushMatrix();
        // Translation is applied before scaling, so the offset is in screen units and the menu's
        // own coordinates are scaled.
        bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
        bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
        c_TGuiLib.m_MenuStandard.p_OnRender();
        bb_graphics.g_PopMatrix();
        // Drawn after the matrix is popped, so the sub-screen does not inherit the menu's
        // transform.
        if (this.m_SubScreen != null) {
            this.m_SubScreen.p_OnRender();
        }

        if (bb_gameconfig.g_GameEditor != null) {
            bb_gameconfig.g_GameEditor.p_OnRender();
        }
        return 0;
    }

    /**
     * Resets the editor and menu, unlocks bottom buttons 1 to 5 and drops the table so nothing
     * from this view remains when it is left.
     */
    @Override
    public final int p_OnQuit() {
        if (bb_gameconfig.g_GameEditor != null) {
            bb_gameconfig.g_GameEditor.p_Reset();
        }

        c_TGuiLib.m_MenuStandard.p_Reset();
        // Unlocking here means the next user of the shared menu does not start with the editor's
        // locked buttons.
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(4);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(5);
        this.m_EditorTable = null;
        return 0;
    }

    /**
     * Only the slot list rebuilds on refresh, keeping the typed file name; other screens are left
     * as they are.
     */
    @Override
    public final void p_OnRefresh() {
        if (this.m_ScreenState == 1) {
            this.p_OnCreateDataDir(true);
        }
    }

    /**
     * Selects the event maker as the start screen for the next p_OnStart.
     */
    public static void m_SetEventEditor() {
        c_TEditorView.m_GameEditorStartScreen = 2;
    }

    /**
     * Selects the slot list as the start screen for the next p_OnStart; p_OnStart creates the
     * editor there if it is missing.
     */
    public static void m_SetStandardEditor() {
        c_TEditorView.m_GameEditorStartScreen = 1;
    }

    /**
     * Does no setup and returns 0; screens are built in p_OnStart.
     */
    @Override
    public final int p_OnCreate() {
        return 0;
    }
}
