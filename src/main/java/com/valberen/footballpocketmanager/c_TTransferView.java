/*
 * Runs a transfer-market screen with four sub-states held in m_ScreenState: 1 is the transfer list
 * (buy or borrow), 2 is the scout search, 3 is youth players and 4 is lent players. p_SetScreen3
 * resets the shared menu widgets, loads and sorts the list for the state (keeping the unsorted
 * copy in m_TmpList), and calls a build method that replaces m_TransferTable and hands it to the
 * shared standard menu. Each frame, p_OnUpdate polls the sub-screen, back presses, menu events,
 * table events and header taps, and routes them to the buy, scout and youth handlers, which
 * usually rebuild through p_SetScreen3 or p_OnBuildScoutView. Keyboard input and alert answers
 * come back through p_ReportValue and p_OnAlertConfirm.
 */
package com.valberen.footballpocketmanager;

class c_TTransferView extends c_TGameScreen {
    /**
     * Screen-specific GUI loaded from the transferview layout in p_OnCreate. It owns the
     * "btn_tablechange" page button and object groups 20 and 21, which the build methods switch
     * off. p_OnUpdate polls it after the shared menu.
     */
    c_myGuiManager m__TransferGui = null;
    /**
     * Transfer-list page layout, always 1 or 2. p_OnUpdate cycles it 1→2→1 from bottom button 11
     * or the GUI page button, and p_OnStart resets it to 1. Site 2 makes p_OnBuildView set
     * m_ShowTransfer2.
     */
    int m_TransferSite = 1;
    /**
     * Youth investment amount held between keyboard entry (p_ReportValue) and confirmation of
     * alert 50. Zero means nothing is pending, so the youth panel shows the choose prompt. It is
     * reset to 0 on every p_SetScreen3, on decline, and when the bank lacks the money.
     */
    int m_YouthInvestSum = 0;
    /**
     * Selects the seven-column transfer table with a team column instead of fee and talent. It is
     * set only inside p_OnBuildView (state 1, site 2) and cleared at the start of every
     * p_SetScreen3, so it is derived afresh on each rebuild.
     */
    boolean m_ShowTransfer2 = false;
    /**
     * Page number clamped in p_SetScreen3 against pages of 8 entries. It is reset to 1 whenever
     * the sort is not kept and on entering the youth state.
     */
    int m_TransferListPage = 1;
    /**
     * Active sort key passed to g_fnSortTransferList; 1 is the value set on reset. Header taps set
     * 2, 8, 3, 9 or 6 for table columns 3, 4, 5, 6 and 7, and the build methods draw the direction
     * icon only on the column whose mode matches.
     */
    int m_TransferListSortMode = 1;
    /**
     * Sort direction: 0 shows sym_sort_asc and 1 shows sym_sort_desc. Tapping the active column
     * flips it with 1 - value, and tapping a new column resets it to 0.
     */
    int m_TransferListSort = 0;
    /**
     * Unsorted list exactly as fetched from the transfer market or youth data. Header re-sorts
     * always start from this copy, so the order never depends on an earlier sort.
     */
    int[][] m_TmpList = new int[0][];
    /**
     * Sorted rows shown in the table. The row index of each entry equals its table row, which is
     * why the selection can be stored as a plain index into this array.
     */
    int[][] m_TransferList = new int[0][];
    /**
     * Table most recently built. Every build method replaces it, and its m_tableUpdateID is read
     * back by callers that want to keep the scroll position across a rebuild.
     */
    c_myTableStruct m_TransferTable = null;
    /**
     * Transfer mode: 0 buys, any other value borrows. It is set in p_OnUpdate from the bottom
     * radio state minus 1, so radio 1 gives 0 and radio 2 gives 1.
     */
    int m_TransferMode = 0;
    /**
     * Selected row as an index into m_TransferList, or -1 for none. It is set from table events by
     * subtracting the 1000 row offset.
     */
    int m_TransferSelected = -1;

    /**
     * Loads the layout with the shared graphic list, fits it to the screen and sets up a tooltip
     * style. It runs once, from the constructor, so m__TransferGui exists before any other method
     * touches it.
     */
    @Override
    public final int p_OnCreate() {
        this.m__TransferGui = new c_myGuiManager().m_myGuiManager_new(3, "main/asset/gamegui/transferview.xml",
                c_TGameGraphic.m_GameGFX.m_gfxList, 0);
        this.m__TransferGui.p_ResizeGuiOptimal(2, true);
        this.m__TransferGui.p_CreateToolTip(240, 240, 240, "txtblack", 3, 8, 0.9f);
        return 0;
    }

    /**
     * Initialises the base screen and then builds the GUI. Instances must come from this method
     * rather than a bare constructor, because p_SetScreen3 and p_OnUpdate dereference
     * m__TransferGui without a null check. Returns this so creation can be chained.
     */
    public final c_TTransferView m_TTransferView_new() {
        super.m_TGameScreen_new();
        p_OnCreate();
        return this;
    }

    /**
     * While a tutorial runs, back presses are ignored. Otherwise the flag is consumed on the next
     * p_OnUpdate, which forwards it to an open sub-screen or quits to screen 10.
     */
    @Override
    public final int p_OnBackPressed() {
        if (bb_gameconfig.g_GameTutorial == null) {
            this.m_BackPressed = true;
        }
        return 0;
    }

    /**
     * Builds the transfer-list table. State 1 gets the flag, shortened name, fee or team, and
     * colouring; state 3 gets only a full name in column 1. The age, position and strength cells
     * are shared. tableUpdateId is written into the new table so paging and mode switches keep
     * their position, while re-sorts pass 0.
     */
    public final void p_OnBuildView(boolean isUpdate, int tableUpdateId) {
        int selectMode;
        // An empty list gets select mode -1, so the table is not selectable and no stale row can
        // be chosen.
        int length = bb_std_lang.length(this.m_TransferList);
        if (length > 0) {
            selectMode = 1;
        } else {
            selectMode = -1;
        }
        // The table always has at least seven rows so the layout keeps its height. For example, 3
        // entries give 7 rows with 4 blank, and 12 entries give 12 rows.
        int rowCount = length < 7 ? 7 : length;
        // One icon for the current direction. Only the header whose sort mode matches
        // m_TransferListSortMode gets it; the others get the neutral sym_sort.
        c_Image sortImage = this.m_TransferListSort == 0 ? c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_asc") : c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_desc");
        this.m__TransferGui.p_EnableObjectGroup(20, false);
        if (this.m_ScreenState == 1) {
            if (this.m_TransferSite == 2) {
                this.m_ShowTransfer2 = true;
            }
            this.m__TransferGui.p_EnableObjectGroup(21, false);
            int site = this.m_TransferSite;
            if (site == 1) {
                this.m__TransferGui.p_SetObjectImage("btn_tablechange", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn64page1a"), -1);
            } else if (site == 2) {
                this.m__TransferGui.p_SetObjectImage("btn_tablechange", c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn64page2a"), -1);
            }
        }
        if (!this.m_ShowTransfer2) {
            // Eight-column layout: widths 5+32+262+58+58+48+345+70 = 878. The site-2 layout merges
            // the last two widths (345+70 = 415) into one team column, so both layouts keep the
            // same total width.
            c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(8, rowCount, 48, selectMode, 7, 1, new int[]{9, 10}, -1);
            this.m_TransferTable = table;
            table.p_SetCellWidth(new int[]{5, 32, 262, 58, 58, 48, 345, 70});
            this.m_TransferTable.p_AddHeader(new int[]{5, 32, 262, 58, 58, 48, 345, 70}, 80, -1, -1);
        } else {
            c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(7, rowCount, 48, selectMode, 7, 1, new int[]{9, 10}, -1);
            this.m_TransferTable = table;
            table.p_SetCellWidth(new int[]{5, 32, 262, 58, 58, 48, 415});
            this.m_TransferTable.p_AddHeader(new int[]{5, 32, 262, 58, 58, 48, 415}, 80, -1, -1);
        }
        this.m_TransferTable.p_EnableHeaderTouch();
        this.m_TransferTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shage", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shstrength", ""), -1, 0);
        // In state 1 the column-6 header follows the buy/borrow mode. Any other state always shows
        // the buy fee label.
        if (!this.m_ShowTransfer2) {
            if (this.m_ScreenState == 1) {
                if (this.m_TransferMode == 0) {
                    this.m_TransferTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_buyfee", ""), -1, 0);
                } else {
                    this.m_TransferTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_borrowfee", ""), -1, 0);
                }
            } else {
                this.m_TransferTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_buyfee", ""), -1, 0);
            }
            this.m_TransferTable.p_AddTextCellToHeader(7, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shtalent", ""), -1, 0);
        } else {
            this.m_TransferTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_contract_team", ""), -1, 0);
        }
        // Each sortable header gets the direction icon only when it is the active sort column.
        // Columns 6 and 7 are skipped in the team-column layout, which has no fee or talent
        // column.
        if (this.m_TransferListSortMode == 2) {
            this.m_TransferTable.p_AddImageToHeader(3, sortImage, -1, -1);
        } else {
            this.m_TransferTable.p_AddImageToHeader(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (this.m_TransferListSortMode == 8) {
            this.m_TransferTable.p_AddImageToHeader(4, sortImage, -1, -1);
        } else {
            this.m_TransferTable.p_AddImageToHeader(4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (this.m_TransferListSortMode == 3) {
            this.m_TransferTable.p_AddImageToHeader(5, sortImage, -1, -1);
        } else {
            this.m_TransferTable.p_AddImageToHeader(5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (!this.m_ShowTransfer2) {
            if (this.m_TransferListSortMode == 9) {
                this.m_TransferTable.p_AddImageToHeader(6, sortImage, -1, -1);
            } else {
                this.m_TransferTable.p_AddImageToHeader(6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
            }
            if (this.m_TransferListSortMode == 6) {
                this.m_TransferTable.p_AddImageToHeader(7, sortImage, -1, -1);
            } else {
                this.m_TransferTable.p_AddImageToHeader(7, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
            }
        }
        int listLength = bb_std_lang.length(this.m_TransferList);
        if (listLength > 0) {
            // Rows run over every list entry, because rowCount is never below the list length.
            // Rows beyond the list stay blank.
            for (int row = 0; row <= rowCount - 1 && row <= listLength - 1; row++) {
                c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_TransferList[row][1]);
                this.m_TransferTable.p_AddTextCell(3, row, "txtblack", 3, 8, 1, 2, String.valueOf(player.p_GetAge()), -1, 0, -1);
                this.m_TransferTable.p_AddTextCell(4, row, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnPlayerGetPositionAsString(player.p_GetPosition(), "??"), -1, 0, -1);
                this.m_TransferTable.p_AddTextCell(5, row, "txtblack", 3, 8, 1, 2, "(" + String.valueOf(player.p_GetTotalStrength()) + ")", -1, 0, -1);
                int screenState = this.m_ScreenState;
                if (screenState != 1) {
                    if (screenState == 3) {
                        this.m_TransferTable.p_AddTextCell(1, row, "txtblack", 3, 8, 1, 2, player.p_GetFullName(), 1, 0, -1);
                    }
                } else {
                    int teamCountry = player.p_GetTeamCountry();
                    if (teamCountry != -1) {
                        this.m_TransferTable.p_AddImageCell(0, row, bb_gameconfig.g_GameCountryList.p_GetCountryImage(teamCountry), 28, 28, 1, -1);
                    }
                    // The name is cut to 16 characters with a ".." marker so it fits the 262-pixel
                    // column.
                    this.m_TransferTable.p_AddTextCell(2, row, "txtblack", 3, 8, 1, 2, bb_textfunction.g_fnTextShorten(player.p_GetFullName(), 16, "..", false, true), -1, 0, -1);
                    if (!this.m_ShowTransfer2) {
                        int fee = this.m_TransferList[row][2];
                        // Fee values -1 and -2 are shown as "-" instead of a price. In borrow mode
                        // the stored fee is turned into a display price by
                        // c_TDeal.m_GetBorrowPrice rather than shown as is.
                        if (fee == -1 || fee == -2) {
                            this.m_TransferTable.p_AddTextCell(6, row, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
                        } else if (this.m_TransferMode == 0) {
                            this.m_TransferTable.p_AddTextCell(6, row, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(this.m_TransferList[row][2]) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
                        } else {
                            this.m_TransferTable.p_AddTextCell(6, row, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(c_TDeal.m_GetBorrowPrice(this.m_TransferList[row][2])) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
                        }
                    } else {
                        this.m_TransferTable.p_AddTextCell(6, row, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(player.m_plTeamID), -1, 0, -1);
                    }
                    // The own-team check comes first, so the player's own team always gets colour
                    // 19. Other players get 19 for contract state 2, 24 for contract state -1, and
                    // no colour for any other state.
                    if (player.m_plTeamID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
                        this.m_TransferTable.p_SetColor(row, 19);
                    } else {
                        int contractState = player.p_GetContractState();
                        if (contractState == 2) {
                            this.m_TransferTable.p_SetColor(row, 19);
                        } else if (contractState == -1) {
                            this.m_TransferTable.p_SetColor(row, 24);
                        }
                    }
                }
                // Row return values are offset by 1000 to tell them apart from other table events
                this.m_TransferTable.p_SetReturnValue(row, row + 1000);
                // The talent image column exists only in the eight-column layout.
                if (!this.m_ShowTransfer2) {
                    this.m_TransferTable.p_AddImageCell(7, row, player.p_GetTalentImage(), -1, -1, -1, -1);
                }
            }
        } else if (this.m_ScreenState == 1) {
            if (!this.m_ShowTransfer2) {
                this.m_TransferTable.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_transferlist_empty", ""), 7, 0, -1);
            } else {
                this.m_TransferTable.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_transferlist_empty", ""), 6, 0, -1);
            }
        } else if (this.m_ScreenState == 3) {
            this.m_TransferTable.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_youthlist_empty", ""), 7, 0, -1);
        }
        // Restoring the update id must happen before EnableTable, so the menu shows the new table
        // at the caller's position.
        this.m_TransferTable.m_tableUpdateID = tableUpdateId;
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TransferTable, true, 0, 0, 0, 11);
    }

    /**
     * Only locks bottom button 1 (buy or take). It does not touch m_TransferSelected; callers that
     * drop a selection set it to -1 themselves.
     */
    public final void p_UnselectPlayer() {
        c_TGuiLib.m_MenuStandard.p_LockButton140(1);
    }

    /**
     * Builds the scout search form, or a progress notice while the current search has state 1. The
     * form rows run position, age, strength, market value, talent and country. Column 2 holds
     * labels, column 3 the "from" field, column 4 the "to" label and column 5 the "to" field.
     * Field ids 200 and 209 are single fields, and their values arrive as the fieldId in
     * p_OnScoutPushed and p_OnScoutSubPushed.
     */
    public final void p_OnBuildScoutSearchView() {
        boolean isRunning;
        c_TScoutSearch search = c_TEmployee.m_GetScout().p_GetCurrentSearch();
        if (search.p_GetState() == 1) {
            isRunning = true;
        } else {
            isRunning = false;
        }
        // Select mode -1 keeps the form rows from being selected. Interaction comes only through
        // edit-field events (table event 6).
        c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(7, 6, 64, -1, 6, 1, new int[]{6, 7}, -1);
        this.m_TransferTable = table;
        table.p_SetCellWidth(new int[]{16, 96, 170, 281, 100, 281, 16});
        this.m_TransferTable.p_AddHeader(new int[]{20, 838, 20}, 64, 8, -1);
        if (isRunning) {
            this.m_TransferTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_scoutsearchrun", ""), -1, 0);
        } else {
            this.m_TransferTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_scoutsearch", ""), -1, 0);
        }
        if (isRunning) {
            this.m_TransferTable.p_AddTextCell(1, 3, "txtblack", 3, 8, 2, 2, "SCOUTANFRAGE WIRD BEARBEITET...", 4, 0, -1);
            // Shows the days left on the running search from m_searchTime.
            this.m_TransferTable.p_AddTextCell(1, 4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_remainingtime", "") + ": " + String.valueOf(search.m_searchTime) + " " + bb_gamefunction.g_fnGetWord("str_days", ""), 4, 0, -1);
        } else {
            this.m_TransferTable.p_AddTextCell(2, 0, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_pos", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_age", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_strength", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(2, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_marketvalue", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(2, 4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_talent", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(2, 5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_foreigncountry", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(4, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_to", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(4, 2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_to", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(4, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_to", ""), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(4, 4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_to", ""), -1, 0, -1);
            // The position field uses id 200. It is created alone because it has no "to"
            // counterpart, and the country field 209 below is also single.
            this.m_TransferTable.p_AddEditField(3, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"), 200, 8, 32, -1, 0);
            this.m_TransferTable.p_AddTextCell(3, 0, "txtblack", 3, 8, 2, 2, search.p_GetPosition(), -1, 0, -1);
            // "From" fields use ids 201-204, "to" fields use ids 205-208
            for (int i = 0; i <= 3; i++) {
                this.m_TransferTable.p_AddEditField(3, i + 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"), i + 201, 8, 32, -1, 0);
                this.m_TransferTable.p_AddEditField(5, i + 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"), i + 205, 8, 32, -1, 0);
            }
            this.m_TransferTable.p_AddEditField(3, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"), 209, 8, 32, -1, 0);
            // Each edit field is paired with a text cell at the same position that shows the
            // search's current value as a string.
            this.m_TransferTable.p_AddTextCell(3, 1, "txtblack", 3, 8, 2, 2, search.p_GetAgeFrom(), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(5, 1, "txtblack", 3, 8, 2, 2, search.p_GetAgeTo(), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(3, 2, "txtblack", 3, 8, 2, 2, search.p_GetStrengthFrom(), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(5, 2, "txtblack", 3, 8, 2, 2, search.p_GetStrengthTo(), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(3, 3, "txtblack", 3, 8, 2, 2, search.p_GetMarketValueFrom(), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(5, 3, "txtblack", 3, 8, 2, 2, search.p_GetMarketValueTo(), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(3, 4, "txtblack", 3, 8, 2, 2, search.p_GetTalentFrom(), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(5, 4, "txtblack", 3, 8, 2, 2, search.p_GetTalentTo(), -1, 0, -1);
            this.m_TransferTable.p_AddTextCell(3, 5, "txtblack", 3, 8, 2, 2, search.p_GetCountry(), -1, 0, -1);
        }
        // Same placement arguments as the waiting and missing views, so the form, waiting and
        // missing layouts share one table position.
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TransferTable, false, -82, 0, 0, 2);
    }

    /**
     * Builds the scout result table for search state 2. Unlike the list views, each row's return
     * value is the player id plus 1000, not the row index, so the selection handler in p_OnUpdate
     * passes a player id to the search.
     */
    public final void p_OnBuildScoutResultView(boolean keepPosition) {
        int updateId;
        if (keepPosition) {
            updateId = this.m_TransferTable.m_tableUpdateID;
        } else {
            updateId = -1;
        }
        c_TScoutSearch search = c_TEmployee.m_GetScout().p_GetCurrentSearch();
        // At least seven rows are kept. For example, 4 results give 7 rows and 10 give 10.
        int rowCount = search.m_searchResultSum;
        if (rowCount < 7) {
            rowCount = 7;
        }
        c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(8, rowCount, 48, 1, 7, 1, new int[]{9, 10}, -1);
        this.m_TransferTable = table;
        table.p_SetCellWidth(new int[]{5, 32, 262, 58, 58, 48, 345, 70});
        this.m_TransferTable.p_AddHeader(new int[]{5, 32, 262, 58, 58, 48, 345, 70}, 80, 13, -1);
        this.m_TransferTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shage", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shstrength", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2, "TEAM", -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(7, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shtalent", ""), -1, 0);
        if (search.m_searchResultSum > 0) {
            for (int row = 0; row <= search.m_searchResultSum - 1; row++) {
                c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(search.m_searchResult[row]);
                // A result id that no longer resolves to a player leaves its row blank with no
                // return value, so that row cannot be selected.
                if (player != null) {
                    int teamCountry = player.p_GetTeamCountry();
                    if (teamCountry != -1) {
                        this.m_TransferTable.p_AddImageCell(0, row, bb_gameconfig.g_GameCountryList.p_GetCountryImage(teamCountry), 28, 28, 1, -1);
                    }
                    this.m_TransferTable.p_AddTextCell(2, row, "txtblack", 3, 8, 1, 2, player.p_GetFullName(), -1, 0, -1);
                    this.m_TransferTable.p_AddTextCell(3, row, "txtblack", 3, 8, 1, 2, String.valueOf(player.p_GetAge()), -1, 0, -1);
                    this.m_TransferTable.p_AddTextCell(4, row, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnPlayerGetPositionAsString(player.p_GetPosition(), "??"), -1, 0, -1);
                    this.m_TransferTable.p_AddTextCell(5, row, "txtblack", 3, 8, 1, 2, "(" + String.valueOf(player.p_GetTotalStrength()) + ")", -1, 0, -1);
                    // A team id of -1 is shown as "-" instead of a team name.
                    if (player.m_plTeamID == -1) {
                        this.m_TransferTable.p_AddTextCell(6, row, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
                    } else {
                        this.m_TransferTable.p_AddTextCell(6, row, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(player.m_plTeamID), -1, 0, -1);
                    }
                    this.m_TransferTable.p_AddImageCell(7, row, player.p_GetTalentImage(), -1, -1, -1, -1);
                    this.m_TransferTable.p_SetReturnValue(row, player.m_plID + 1000);
                }
            }
        } else {
            this.m_TransferTable.p_AddTextCell(1, 3, "txtred", 3, 8, 2, 2, "KEINE SPIELER VORHANDEN", 5, 0, -1);
        }
        // -1 means no position is carried over, so the table keeps whatever update id it was
        // created with.
        if (updateId != -1) {
            this.m_TransferTable.m_tableUpdateID = updateId;
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TransferTable, true, 0, 0, 0, 11);
    }

    /**
     * Shown while the search is in state 3. The table is static and unselectable (select mode -1).
     */
    public final void p_OnBuildScoutWaiting() {
        c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(7, 6, 64, -1, 6, 1, new int[]{6, 7}, -1);
        this.m_TransferTable = table;
        table.p_SetCellWidth(new int[]{16, 96, 170, 281, 100, 281, 16});
        this.m_TransferTable.p_AddHeader(new int[]{20, 838, 20}, 64, 8, -1);
        this.m_TransferTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, "WARTE AUF SPIELER", -1, 0);
        this.m_TransferTable.p_AddTextCell(1, 2, "txtred", 3, 8, 2, 2, "SCOUT VERTRAG", 4, 0, -1);
        this.m_TransferTable.p_AddTextCell(1, 3, "txtblack", 3, 8, 2, 2, "WARTE AUF SPIELERFREIGABE", 4, 0, -1);
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TransferTable, false, -82, 0, 0, 2);
    }

    /**
     * Shown when the scout has no contract. It asks the player to hire one; bottom button 1 then
     * opens the employee sub-screen through p_OnScoutPushedMain.
     */
    public final void p_OnBuildScoutMissingView() {
        c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(7, 6, 64, -1, 6, 1, new int[]{6, 7}, -1);
        this.m_TransferTable = table;
        table.p_SetCellWidth(new int[]{16, 96, 170, 281, 100, 281, 16});
        this.m_TransferTable.p_AddHeader(new int[]{20, 838, 20}, 64, 8, -1);
        this.m_TransferTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_scoutmissing", ""), -1, 0);
        this.m_TransferTable.p_AddTextCell(1, 2, "txtred", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_scoutmissing", ""), 4, 0, -1);
        this.m_TransferTable.p_AddTextCell(1, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_pleasehirescout", ""), 4, 0, -1);
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TransferTable, false, -82, 0, 0, 2);
    }

    /**
     * False always locks bottom button 3, the scout buy button. True unlocks it only when the
     * current search holds a selected player, so it tracks p_SelectPlayer2 calls.
     */
    public final void p_OnScoutSelect(boolean checkSelection) {
        if (!checkSelection) {
            c_TGuiLib.m_MenuStandard.p_LockButton140(3);
        } else if (c_TEmployee.m_GetScout().p_GetCurrentSearch().p_GetSelectedPlayer() != -1) {
            c_TGuiLib.m_MenuStandard.p_UnlockButton140(3);
        } else {
            c_TGuiLib.m_MenuStandard.p_LockButton140(3);
        }
    }

    /**
     * Clears the bottom buttons and rebuilds them from the scout state. With a contract: state 0
     * offers search on button 1; state 2 offers delete on 1 and buy on 3, plus the account display
     * and buy-lock refresh; states 1 and 3 get only the options button 2, which every contracted
     * state gets. Without a contract, button 1 is the hire action.
     */
    public final void p_OnSetScoutButton() {
        c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
        if (c_TEmployee.m_GetScout().p_HasContract()) {
            int state = c_TEmployee.m_GetScout().p_GetCurrentSearch().p_GetState();
            if (state == 0) {
                c_TGuiLib.m_MenuStandard.p_EnableButton140Green(1, "sym_arrow", bb_gamefunction.g_fnGetWord("str_smsearch", ""), 0);
            } else if (state == 2) {
                c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "sym_arrow_red", bb_gamefunction.g_fnGetWord("str_smdelete", ""), 0, 0);
                c_TGuiLib.m_MenuStandard.p_EnableButton140Green(3, "sym_trolley", bb_gamefunction.g_fnGetWord("str_smbuy", ""), 0);
                c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(460, 516);
                p_OnScoutSelect(true);
            }
            c_TGuiLib.m_MenuStandard.p_EnableButton140(2, "sym_option", bb_gamefunction.g_fnGetWord("str_smoption", ""), 0, 0);
            return;
        }
        c_TGuiLib.m_MenuStandard.p_EnableButton140Green(1, "sym_trolley", bb_gamefunction.g_fnGetWord("str_smbuy", ""), 0);
    }

    /**
     * Dispatches on the scout's contract and the search state. States 0 and 1 share the search
     * view, which checks for state 1 itself. Button 3 is unlocked first so that p_OnScoutSelect
     * can relock it from the actual selection. A state outside 0 to 3 builds no table, but the
     * buttons are still set.
     */
    public final void p_OnBuildScoutView(boolean keepPosition) {
        c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
        c_TGuiLib.m_MenuStandard.p_DisableAccountDisplay();
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
        if (c_TEmployee.m_GetScout().p_HasContract()) {
            int state = c_TEmployee.m_GetScout().p_GetCurrentSearch().p_GetState();
            if (state == 0) {
                p_OnBuildScoutSearchView();
            } else if (state == 1) {
                p_OnBuildScoutSearchView();
            } else if (state == 2) {
                p_OnBuildScoutResultView(keepPosition);
            } else if (state == 3) {
                p_OnBuildScoutWaiting();
            }
        } else {
            p_OnBuildScoutMissingView();
        }
        p_OnSetScoutButton();
    }

    /**
     * Builds the youth list with seven columns: 5+294+58+58+58+335+70 = 878, the same total as the
     * transfer table. There is no flag column, so every index sits one column left of the transfer
     * layout. Sortable headers are 2, 3, 5 and 6. The foot column 4 gets no sort icon, and
     * p_OnUpdate maps taps on it to no sort.
     */
    public final void p_OnBuildYouthTeamView(boolean isUpdate, int tableUpdateId) {
        int selectMode;
        int length = bb_std_lang.length(this.m_TransferList);
        if (length > 0) {
            selectMode = 1;
        } else {
            selectMode = -1;
        }
        if (length < 7) {
            length = 7;
        }
        c_Image sortImage = this.m_TransferListSort == 0 ? c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_asc") : c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_desc");
        this.m__TransferGui.p_EnableObjectGroup(20, false);
        c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(7, length, 48, selectMode, 7, 1, new int[]{9, 10}, -1);
        this.m_TransferTable = table;
        table.p_SetCellWidth(new int[]{5, 294, 58, 58, 58, 335, 70});
        this.m_TransferTable.p_AddHeader(new int[]{5, 294, 58, 58, 58, 335, 70}, 80, -1, -1);
        this.m_TransferTable.p_EnableHeaderTouch();
        this.m_TransferTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shage", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shfoot", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_strength", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shtalent", ""), -1, 0);
        // Column 2 uses mode 2, 3 uses 8, 5 uses 3 and 6 uses 6. These are the same mode numbers
        // the transfer table uses for age, position, strength and talent, so one sort function
        // serves both lists.
        if (this.m_TransferListSortMode == 2) {
            this.m_TransferTable.p_AddImageToHeader(2, sortImage, -1, -1);
        } else {
            this.m_TransferTable.p_AddImageToHeader(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (this.m_TransferListSortMode == 8) {
            this.m_TransferTable.p_AddImageToHeader(3, sortImage, -1, -1);
        } else {
            this.m_TransferTable.p_AddImageToHeader(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (this.m_TransferListSortMode == 3) {
            this.m_TransferTable.p_AddImageToHeader(5, sortImage, -1, -1);
        } else {
            this.m_TransferTable.p_AddImageToHeader(5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        if (this.m_TransferListSortMode == 6) {
            this.m_TransferTable.p_AddImageToHeader(6, sortImage, -1, -1);
        } else {
            this.m_TransferTable.p_AddImageToHeader(6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
        }
        int listLength = bb_std_lang.length(this.m_TransferList);
        if (listLength > 0) {
            for (int row = 0; row <= length - 1 && row <= listLength - 1; row++) {
                c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_TransferList[row][1]);
                this.m_TransferTable.p_AddTextCell(1, row, "txtblack", 3, 8, 1, 2, player.p_GetFullName(), -1, 0, -1);
                this.m_TransferTable.p_AddTextCell(2, row, "txtblack", 3, 8, 1, 2, String.valueOf(player.p_GetAge()), -1, 0, -1);
                this.m_TransferTable.p_AddTextCell(3, row, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnPlayerGetPositionAsString(player.p_GetPosition(), "??"), -1, 0, -1);
                // A foot value with no text shows "BF" as the fallback.
                this.m_TransferTable.p_AddTextCell(4, row, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnPlayerFootAsString(player.m_plFoot, "BF"), -1, 0, -1);
                this.m_TransferTable.p_AddTextCell(5, row, "txtblack", 3, 8, 2, 2, player.p_GetStrengthAsString() + " (" + String.valueOf(player.p_GetTotalStrength()) + ")", -1, 0, -1);
                this.m_TransferTable.p_AddImageCell(6, row, player.p_GetTalentImage(), -1, -1, -1, -1);
                // The return value uses the same 1000 offset as the transfer list, so p_OnUpdate
                // decodes both the same way.
                this.m_TransferTable.p_SetReturnValue(row, row + 1000);
            }
        } else {
            this.m_TransferTable.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_youthlist_empty", ""), 6, 0, -1);
        }
        this.m_TransferTable.m_tableUpdateID = tableUpdateId;
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TransferTable, true, 0, 0, 0, 11);
    }

    /**
     * Builds the small investment panel at 534,496. This table is not stored in m_TransferTable,
     * so paging and selection still refer to the youth list. Edit field id 80 is the id that table
     * event 6 checks before opening the number keyboard.
     */
    public final void p_OnBuildYouthView() {
        c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(2, 2, 44, -1, 2, 2, new int[]{14}, -1);
        table.p_SetCellWidth(new int[]{40, 360});
        table.p_AddImageCell(0, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_finance"), 32, 32, -1, -1);
        table.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_financing", "") + "/" + bb_gamefunction.g_fnGetWord("str_year", ""), -1, 0, -1);
        table.p_SetRowHeight(1, 80, -1);
        // Before this year's investment, the field has a pencil icon and shows the pending
        // m_YouthInvestSum or a prompt when it is 0. Afterwards the field has no icon and shows
        // the recorded investment.
        if (!bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_IsInvestmentThisYear()) {
            table.p_AddEditField(0, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 80, 8, 32, 1, 8);
            if (this.m_YouthInvestSum > 0) {
                table.p_AddTextCell(0, 1, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(this.m_YouthInvestSum) + bb_textfunction.g_fnMoneyChar(), 1, 16, -1);
            } else {
                table.p_AddTextCell(0, 1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_plschoose", "") + "..", 1, 16, -1);
            }
        } else {
            table.p_AddEditField(0, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), null, 80, 8, 32, 1, 8);
            table.p_AddTextCell(0, 1, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_GetCurrentInvestmentAsString(), 1, 16, -1);
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable2(table, 534, 496, 0);
        c_TGuiLib.m_MenuStandard.p_EnableBackground(534, 500, 400, 134, 3, 166, 185, 213);
    }

    /**
     * Lists lent players in an unselectable table (select mode -1) with no return values. A row is
     * filled only when its player resolves and the borrow details have at least four entries,
     * where index 3 is the team id. Rows use the index in the lend list, so a skipped player
     * leaves a blank row rather than shifting later ones up.
     */
    public final void p_OnBuildPlayerStateView() {
        int[] lendPlayers = c_TGameData.m_GetLendPlayerList();
        int length = bb_std_lang.length(lendPlayers);
        if (length < 7) {
            length = 7;
        }
        this.m__TransferGui.p_EnableObjectGroup(20, false);
        c_myTableStruct table = new c_myTableStruct().m_myTableStruct_new(7, length, 48, -1, 7, 1, new int[]{9, 10}, -1);
        this.m_TransferTable = table;
        table.p_SetCellWidth(new int[]{5, 32, 262, 58, 58, 48, 415});
        this.m_TransferTable.p_AddHeader(new int[]{5, 294, 58, 58, 48, 415}, 80, -1, -1);
        this.m_TransferTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shage", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_shstrength", ""), -1, 0);
        this.m_TransferTable.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_team", ""), -1, 0);
        if (bb_std_lang.length(lendPlayers) > 0) {
            int[] emptyIntArray = bb_std_lang.emptyIntArray;
            for (int index = 0; index <= bb_std_lang.length(lendPlayers) - 1; index++) {
                c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(lendPlayers[index]);
                if (player != null) {
                    int[] borrowDetails = c_TGameData.m_GetPlayerBorrowedDetails(player.m_plID);
                    if (bb_std_lang.length(borrowDetails) >= 4) {
                        this.m_TransferTable.p_AddTextCell(2, index, "txtblack", 3, 8, 1, 2, player.p_GetFullName(), -1, 0, -1);
                        this.m_TransferTable.p_AddTextCell(3, index, "txtblack", 3, 8, 2, 2, String.valueOf(player.p_GetAge()), -1, 0, -1);
                        this.m_TransferTable.p_AddTextCell(4, index, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnPlayerGetPositionAsString(player.p_GetPosition(), "??"), -1, 0, -1);
                        this.m_TransferTable.p_AddTextCell(5, index, "txtblack", 3, 8, 2, 2, String.valueOf(player.p_GetTotalStrength()), -1, 0, -1);
                        this.m_TransferTable.p_AddTextCell(6, index, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(borrowDetails[3]), -1, 0, -1);
                    }
                }
            }
        } else {
            this.m_TransferTable.p_AddTextCell(0, 3, "txtred", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_list_empty", ""), 6, 0, -1);
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(this.m_TransferTable, true, 0, 0, 0, 11);
    }

    /**
     * Central state switch. It stores the new state, clears pending youth money and the site-2
     * flag, and switches off every shared menu part, so each branch builds its screen from
     * scratch. keepSort is false when entering from navigation and true when rebuilding after an
     * action. tableUpdateId is passed through only in state 1 and to the youth table in state 3.
     */
    public final void p_SetScreen3(int screenState, boolean keepSort, int tableUpdateId) {
        this.m_ScreenState = screenState;
        this.m_YouthInvestSum = 0;
        this.m_ShowTransfer2 = false;
        this.m__TransferGui.p_DisableAll();
        c_TGuiLib.m_MenuStandard.p_DisableTable();
        c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
        c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
        c_TGuiLib.m_MenuStandard.p_DisableBackground();
        c_TGuiLib.m_MenuStandard.p_DisableAccountDisplay();
        c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
        // Buttons locked by an earlier state are unlocked here. The branches below then relock
        // only what their current selection requires.
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
        c_TGuiLib.m_MenuStandard.p_UnlockAllButton140();
        int state = this.m_ScreenState;
        if (state == 1) {
            bb_analytic.g_analyticSetScreen("Transferview-Transferlist");
            c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(2);
            if (bb_gameconfig.g_GameTutorial == null) {
                c_TGuiLib.m_MenuStandard.p_EnableHelp("help_transfer1");
            }
            c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(460, 516);
            // p_ClearNewPlayer runs every time the transfer list is entered or rebuilt.
            bb_gameconfig.g_GameSoccer.m__Transfer.p_ClearNewPlayer();
            if (!keepSort) {
                this.m_TransferListPage = 1;
                this.m_TransferListSortMode = 1;
                this.m_TransferListSort = 0;
            }
            // The unsorted list is kept for later header re-sorts, and only the sorted copy is
            // displayed.
            int[][] transferList = bb_gameconfig.g_GameSoccer.m__Transfer.p_GetTransferlist();
            this.m_TmpList = transferList;
            int[][] sortedList = bb_transferlist.g_fnSortTransferList(transferList, this.m_TransferListSortMode, this.m_TransferListSort);
            this.m_TransferList = sortedList;
            if (keepSort) {
                // The page is clamped to ((n-1)/8)+1 pages. For n = 17 that is 16/8+1 = 3. For n =
                // 0, Java integer division gives -1/8 = 0, so the limit is 1, and the lower bound
                // keeps the page at 1.
                if (this.m_TransferListPage > ((bb_std_lang.length(sortedList) - 1) / 8) + 1) {
                    this.m_TransferListPage = ((bb_std_lang.length(this.m_TransferList) - 1) / 8) + 1;
                }
                if (this.m_TransferListPage < 1) {
                    this.m_TransferListPage = 1;
                }
            }
            // The table is built before the buttons, and p_OnBuildView may set m_ShowTransfer2
            // here.
            p_OnBuildView(false, tableUpdateId);
            c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(2);
            c_TGuiLib.m_MenuStandard.p_EnableButton140Green(1, "sym_trolley", bb_gamefunction.g_fnGetWord("str_smbuy", ""), 0);
            // The options button label shows the current site, 1 or 2.
            if (this.m_TransferSite == 1) {
                c_TGuiLib.m_MenuStandard.p_EnableButton140(2, "sym_page1", bb_gamefunction.g_fnGetWord("str_smpage", "") + " 1", 0, 0);
            } else {
                c_TGuiLib.m_MenuStandard.p_EnableButton140(2, "sym_page2", bb_gamefunction.g_fnGetWord("str_smpage", "") + " 2", 0, 0);
            }
            // The buy button starts locked, because no row is selected in the freshly built table.
            p_UnselectPlayer();
            c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(1, "sym_mode_buy");
            c_TGuiLib.m_MenuStandard.p_EnableBottomRadio(2, "sym_mode_borrow");
            // Mode panel at 584,496. The bottom radio and the panel text both mirror
            // m_TransferMode: 0 selects radio 1 with the buy labels, and anything else selects
            // radio 2 with the borrow labels.
            c_myTableStruct modeTable = new c_myTableStruct().m_myTableStruct_new(2, 1, 44, -1, 1, 2, new int[]{14}, -1);
            modeTable.p_SetCellWidth(new int[]{40, 260});
            if (this.m_TransferMode == 0) {
                c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(1);
                c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_transfermarket", ""), bb_gamefunction.g_fnGetWord("str_transfermarket_buypl", ""));
                modeTable.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_mode", "") + ": " + bb_gamefunction.g_fnGetWord("str_buy", ""), -1, 0, -1);
            } else {
                c_TGuiLib.m_MenuStandard.p_SetBottomRadioState(2);
                c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_transfermarket", ""), bb_gamefunction.g_fnGetWord("str_transfermarket_borrowpl", ""));
                modeTable.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_mode", "") + ": " + bb_gamefunction.g_fnGetWord("str_borrow", ""), -1, 0, -1);
            }
            c_TGuiLib.m_MenuStandard.p_EnableTable2(modeTable, 584, 496, 0);
            c_TGuiLib.m_MenuStandard.p_EnableBackground(584, 500, 300, 134, 3, 240, 240, 240);
            return;
        }
        // The scout state resets the sort keys but not the page, and it rebuilds from the scout's
        // own search rather than from m_TransferList.
        if (state == 2) {
            c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_transfermarket", ""), bb_gamefunction.g_fnGetWord("str_scout", ""));
            this.m_TransferListSortMode = 1;
            this.m_TransferListSort = 0;
            p_OnBuildScoutView(false);
            p_OnSetScoutButton();
        } else if (state == 3) {
            bb_analytic.g_analyticSetScreen("Transferview-Youth");
            c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(400, 516);
            this.m_TransferListPage = 1;
            this.m_TransferListSortMode = 1;
            this.m_TransferListSort = 0;
            int[][] youthList = bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_GetList();
            this.m_TmpList = youthList;
            this.m_TransferList = bb_transferlist.g_fnSortTransferList(youthList, this.m_TransferListSortMode, this.m_TransferListSort);
            p_OnBuildYouthTeamView(false, tableUpdateId);
            p_OnBuildYouthView();
            c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(4);
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_youth", ""), bb_gamefunction.g_fnGetWord("str_youth_pl", ""));
            if (bb_gameconfig.g_GameTutorial == null) {
                c_TGuiLib.m_MenuStandard.p_EnableHelp("help_transfer2");
            }
            c_TGuiLib.m_MenuStandard.p_EnableButton140Green(1, "sym_trolley", bb_gamefunction.g_fnGetWord("str_smbuy", ""), 0);
            p_UnselectPlayer();
        } else if (state == 4) {
            c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_overview", ""), bb_gamefunction.g_fnGetWord("str_lendpast", ""));
            c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(5);
            p_OnBuildPlayerStateView();
        }
    }

    /**
     * Each entry into the screen clears a stale back press, returns to site 1, sets the top
     * buttons 0 to 4 (button 5 disabled) and opens the transfer list with a fresh sort. The
     * tutorial is notified after the screen is fully built.
     */
    @Override
    public final void p_OnStart() {
        this.m_BackPressed = false;
        this.m_TransferSite = 1;
        c_TGuiLib.m_MenuStandard.p_EnableButton(0, "sym_back", "title_transfer0", bb_gamefunction.g_fnGetWord("str_tooltip_back", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(1, "sym_transfer_buy", "title_transfer1", bb_gamefunction.g_fnGetWord("str_transfermarket", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(2, "sym_transfer_buy", "title_transfer2", bb_gamefunction.g_fnGetWord("str_scout", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(3, "sym_youth", "title_transfer3", bb_gamefunction.g_fnGetWord("str_youth", ""), "");
        c_TGuiLib.m_MenuStandard.p_EnableButton(4, "sym_lendinfo", "title_transfer4", bb_gamefunction.g_fnGetWord("str_lendpast", ""), "");
        c_TGuiLib.m_MenuStandard.p_DisableButton(5, false);
        p_SetScreen3(1, false, 0);
        if (bb_gameconfig.g_GameTutorial != null) {
            bb_gameconfig.g_GameTutorial.p_OnStartView();
        }
    }

    /**
     * Handles a choice from the scout settings dropdown (id 120). Options 1 to 3 switch the scout
     * slot and rebuild the scout state only when the switch call returns true. Option 4 replaces
     * the sub-screen with the employee view and returns 1, so p_OnUpdate skips its own
     * p_ClearSubScreen and does not close the screen just opened. Any other value, such as -1 from
     * the first entry, does nothing and returns 0.
     */
    public final int p_OnScoutPushedSetting(int option) {
        if (option == 1) {
            if (c_TEmployee.m_GetScout().p_OnSetScoutSlot(1)) {
                p_SetScreen3(2, false, 0);
            }
        } else if (option == 2) {
            if (c_TEmployee.m_GetScout().p_OnSetScoutSlot(2)) {
                p_SetScreen3(2, false, 0);
            }
        } else if (option == 3) {
            if (c_TEmployee.m_GetScout().p_OnSetScoutSlot(3)) {
                p_SetScreen3(2, false, 0);
            }
        } else if (option == 4) {
            p_ClearSubScreen();
            p_OpenSubScreen(102, c_TSubViewEmployee.m_ShowScout());
            return 1;
        }
        return 0;
    }

    /**
     * Applies a dropdown choice to the current search. fieldId is the dropdown id, which equals
     * the form field id. value is the chosen entry's value, with -1 meaning any. The form and
     * buttons are rebuilt afterwards.
     */
    public final void p_OnScoutSubPushed(int fieldId, int value) {
        c_TScoutSearch search = c_TEmployee.m_GetScout().p_GetCurrentSearch();
        if (fieldId == 200) {
            // Position entries carry pos+1, so subtracting 1 restores 0 to 3.
            search.m_position = value - 1;
        } else if (fieldId == 201) {
            search.m_ageFrom = value;
            // Age bounds are kept ordered. Choosing a "from" of 30 while "to" is 25 raises "to" to
            // 30. A "to" of -1 means any and is never adjusted.
            if (search.m_ageTo < search.m_ageFrom && search.m_ageTo != -1) {
                search.m_ageTo = search.m_ageFrom;
            }
        } else if (fieldId == 205) {
            search.m_ageTo = value;
            // Choosing a "to" of 20 while "from" is 25 lowers "from" to 20. Choosing -1 leaves
            // "from" alone because of the -1 check.
            if (search.m_ageFrom > search.m_ageTo && search.m_ageTo != -1) {
                search.m_ageFrom = search.m_ageTo;
            }
        } else if (fieldId == 202) {
            // Strength and talent bounds are stored as chosen, with no ordering check.
            search.m_strengthFrom = value;
        } else if (fieldId == 206) {
            search.m_strengthTo = value;
        } else if (fieldId == 203) {
            // Market value entries carry millions+1, so picking the 5,000,000 entry returns 6 and
            // stores 5, while -1 (any) stays -1.
            search.m_marketvalueFrom = value == -1 ? -1 : value - 1;
        } else if (fieldId == 207) {
            search.m_marketvalueTo = value == -1 ? -1 : value - 1;
        } else if (fieldId == 204) {
            search.m_talentFrom = value;
        } else if (fieldId == 208) {
            search.m_talentTo = value;
        } else if (fieldId == 209) {
            // Value 2 is the own-country entry. Any other value stores -1, the "abroad" choice.
            if (value == 2) {
                search.m_searchCountry = bb_gameconfig.g_GameSoccer.p_GetOwnCountry();
            } else {
                search.m_searchCountry = -1;
            }
        }
        p_OnBuildScoutView(false);
        p_OnSetScoutButton();
    }

    /**
     * Buys or borrows the selected list entry. A full squad raises the team_full alert instead.
     * Otherwise the contract sub-screen (id 26) opens only if the player resolves and passes the
     * negotiation check, with the borrow flag set when the mode is not 0. When that sub-screen
     * returns, p_OnUpdate rebuilds state 1 keeping the sort.
     */
    public final int p_OnBuyPlayer() {
        if (this.m_TransferSelected != -1) {
            if (bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_HasEnoughPlayer()) {
                bb_gameconfig.g_GameHandler.p_PushAlert("team_full", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            } else {
                c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_TransferList[this.m_TransferSelected][1]);
                if (player != null && player.p_OnContractCheckNegotiation(false, false)) {
                    // Entry layout: [1] player id, [2] fee, [3] team id
                    if (this.m_TransferMode == 0) {
                        int[] entry = this.m_TransferList[this.m_TransferSelected];
                        p_OpenSubScreen(26, c_TSubViewContract.m_OpenContractWithNewPlayer(entry[1], entry[3], entry[2], false, false));
                    } else {
                        int[] entry = this.m_TransferList[this.m_TransferSelected];
                        p_OpenSubScreen(26, c_TSubViewContract.m_OpenContractWithNewPlayer(entry[1], entry[3], entry[2], true, false));
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Takes the selected youth player into the own team directly, with no contract screen. The
     * player moves from team id -99, gets an initial contract, and is cleared from the youth data.
     * The clear runs before p_SetScreen3 refetches the youth list, so the rebuilt table reflects
     * it. The formation check runs last, after the squad has changed.
     */
    public final int p_OnGetYouthPlayer() {
        if (this.m_TransferSelected != -1) {
            if (bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_HasEnoughPlayer()) {
                bb_gameconfig.g_GameHandler.p_PushAlert("team_full", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            } else {
                c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_TransferList[this.m_TransferSelected][1]);
                if (player != null) {
                    c_TTeam.m_TransferPlayer(player.m_plID, -99, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false);
                    player.p_InitContract(1, 1, 0.5f, -1);
                    bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_ClearYouthPlayer(player.m_plID);
                    p_SetScreen3(this.m_ScreenState, true, 0);
                    c_TGuiLib.m_MenuStandard.p_PushGreenInfo(bb_gamefunction.g_fnGetWord("str_teamadd", "") + ":", player.p_GetFullName(), "sym_in", true);
                    c_TTeam.m_OnCheckFormation();
                }
            }
        }
        return 0;
    }

    /**
     * p_OnStartSearch returns a duration, or -1 when no search can start. The confirm alert
     * substitutes the duration into %duration%, and its answer comes back through p_OnAlertConfirm
     * because this screen is passed as the listener.
     */
    public final void p_OnScoutStartSearch() {
        int duration = c_TEmployee.m_GetScout().p_OnStartSearch();
        if (duration != -1) {
            bb_gameconfig.g_GameHandler.p_PushAlert("ask_scoutstart", this, new String[]{"%duration%"}, new String[]{String.valueOf(duration)});
        } else {
            bb_gameconfig.g_GameHandler.p_PushAlert("scout_noplayer", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        }
    }

    /**
     * Action for bottom button 1 in the scout state. Without a contract it opens the employee
     * sub-screen. With a contract, state 0 starts a search and state 2 asks to delete the results.
     * States 1 and 3 do nothing.
     */
    public final void p_OnScoutPushedMain() {
        if (c_TEmployee.m_GetScout().p_HasContract()) {
            int state = c_TEmployee.m_GetScout().p_GetCurrentSearch().p_GetState();
            if (state == 0) {
                p_OnScoutStartSearch();
            } else if (state == 2) {
                bb_gameconfig.g_GameHandler.p_PushAlert("ask_scoutdelete", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            }
        } else {
            p_OpenSubScreen(102, c_TSubViewEmployee.m_ShowScout());
        }
    }

    /**
     * Opens a settings dropdown with id 120, the id p_OnUpdate checks in order to route the choice
     * into p_OnScoutPushedSetting. Slot entries are added only when the slot state is not -1.
     * Values 1 to 3 are slots, 4 opens the scout contract view, and the first entry returns -1.
     */
    public final void p_OnOpenScoutSetting() {
        c_TDropDown dropDown = new c_TDropDown().m_TDropDown_new(120, "SCOUT EINSTELLUNGEN:", 420, "", true, true, -1);
        dropDown.p_Add41("ABBRECHEN", "sym_decline", -1, false);
        if (c_TEmployee.m_GetScout().p_OnGetScoutSlotState(1) != -1) {
            dropDown.p_Add41("SCOUT SUCHE 1", "sym_plus", 1, false);
        }
        if (c_TEmployee.m_GetScout().p_OnGetScoutSlotState(2) != -1) {
            dropDown.p_Add41("SCOUT SUCHE 2", "sym_plus", 2, false);
        }
        if (c_TEmployee.m_GetScout().p_OnGetScoutSlotState(3) != -1) {
            dropDown.p_Add41("SCOUT SUCHE 3", "sym_plus", 3, false);
        }
        dropDown.p_Add41("SCOUT VERTRAG", "sym_contract", 4, false);
        p_OpenDropDown(dropDown);
    }

    /**
     * Drops the search's selected player and rebuilds, so the buy button relocks through the
     * refreshed buttons.
     */
    public final void p_OnScoutClearPlayer() {
        c_TEmployee.m_GetScout().p_GetCurrentSearch().p_RemovePlayer2();
        p_OnBuildScoutView(false);
    }

    /**
     * Buys the scout's selected player. Team ids -1 and -99 skip the relevance check and keep
     * relevance 0. For other teams, a relevance above 100 means the team refuses: an alert with
     * the team name is shown, the refusal is recorded and the player is cleared. A failed
     * negotiation check also clears the player. Otherwise the contract sub-screen opens with the
     * relevance.
     */
    public final void p_OnScoutBuyPlayer() {
        c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(c_TEmployee.m_GetScout().p_GetCurrentSearch().p_GetSelectedPlayer());
        if (player != null) {
            int relevance = 0;
            if (player.m_plTeamID != -1 && player.m_plTeamID != -99) {
                relevance = c_TTeam.m_OnScoutGetPlayerRelevance(player.m_plID);
                if (relevance > 100) {
                    bb_gameconfig.g_GameHandler.p_PushAlert("scout_teamnotaccept", null, new String[]{"%team%"}, new String[]{bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(player.m_plTeamID)});
                    c_TGameData.m_OnContractNotAllowedByTeam(0, player.m_plID, true);
                    p_OnScoutClearPlayer();
                    return;
                }
            }
            if (!player.p_OnContractCheckNegotiation(false, true)) {
                p_OnScoutClearPlayer();
            } else {
                p_OpenSubScreen(26, c_TSubViewContract.m_OpenContractScoutWithNewPlayer(player.m_plID, relevance, player.m_plTeamID, false));
            }
        }
    }

    /**
     * The table moves its own page first, then the view is rebuilt with that table's update id so
     * the new table opens on the same page. In states 2 and 4 the table is not rebuilt.
     */
    public final void p_OnPreviousPage() {
        this.m_TransferTable.p_PreviousSite();
        if (this.m_ScreenState == 3) {
            p_OnBuildYouthTeamView(true, this.m_TransferTable.m_tableUpdateID);
        } else if (this.m_ScreenState != 2 && this.m_ScreenState != 4) {
            p_OnBuildView(true, this.m_TransferTable.m_tableUpdateID);
        }
    }

    /**
     * Mirror of p_OnPreviousPage, moving one page forward.
     */
    public final void p_OnNextPage() {
        this.m_TransferTable.p_NextSite();
        if (this.m_ScreenState == 3) {
            p_OnBuildYouthTeamView(true, this.m_TransferTable.m_tableUpdateID);
        } else if (this.m_ScreenState != 2 && this.m_ScreenState != 4) {
            p_OnBuildView(true, this.m_TransferTable.m_tableUpdateID);
        }
    }

    /**
     * Reads index 3 of the selected entry. It returns -1 when nothing is selected, so the result
     * never equals a real team id in that case.
     */
    public final int p_GetSelectedTeamID() {
        int selected = this.m_TransferSelected;
        if (selected != -1) {
            return this.m_TransferList[selected][3];
        }
        return -1;
    }

    /**
     * Locks the buy button when the selected player already belongs to the own team, the same rows
     * p_OnBuildView colours 19. Any other selection unlocks it. With no selection the button state
     * is left as it is.
     */
    public final void p_SelectPlayer() {
        if (this.m_TransferSelected != -1) {
            if (p_GetSelectedTeamID() == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
                c_TGuiLib.m_MenuStandard.p_LockButton140(1);
            } else {
                c_TGuiLib.m_MenuStandard.p_UnlockButton140(1);
            }
        }
    }

    /**
     * Youth rows have no ownership restriction, so any selection unlocks the take button.
     */
    public final void p_SelectYouthPlayer() {
        if (this.m_TransferSelected != -1) {
            c_TGuiLib.m_MenuStandard.p_UnlockButton140(1);
        } else {
            c_TGuiLib.m_MenuStandard.p_LockButton140(1);
        }
    }

    /**
     * Builds the dropdown for a search field. The dropdown id is the fieldId, so the choice later
     * returns as the sub-screen id. Entry values encode the choice: position pos+1, age 18 to 40
     * as is, strength 1 to 20 shown as strength*5 (7 shows "35"), market value millions+1 shown as
     * millions*1,000,000, talent 1 to 5 as is, and country 1 or 2. "Any" entries carry -1. The
     * entry matching the current search value is flagged selected. Unknown ids return null.
     */
    public final c_TDropDown p_OnScoutCreateDropDown(int fieldId) {
        boolean selected;
        c_TDropDown dropDown;
        if (fieldId == 200) {
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "POSITION:", 420, "", true, true, -1);
            int position = c_TEmployee.m_GetScout().m_currentSearch.m_position;
            for (int pos = 0; pos <= 3; pos++) {
                if (position == pos) {
                    selected = true;
                } else {
                    selected = false;
                }
                dropDown.p_Add41(bb_gamefunction.g_fnGetWord("pl_positionlong_" + String.valueOf(pos), ""), "", pos + 1, selected);
            }
        } else if (fieldId == 201) {
            int ageFrom = c_TEmployee.m_GetScout().m_currentSearch.m_ageFrom;
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "ALTER VON:", 420, "", true, true, -1);
            dropDown.p_Add41("EGAL", "", -1, ageFrom == -1);
            for (int age = 18; age <= 40; age++) {
                dropDown.p_Add41(String.valueOf(age) + " " + bb_gamefunction.g_fnGetWord("str_years", ""), "", age, ageFrom == age);
            }
        } else if (fieldId == 205) {
            int ageTo = c_TEmployee.m_GetScout().m_currentSearch.m_ageTo;
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "ALTER BIS:", 420, "", true, true, -1);
            dropDown.p_Add41("EGAL", "", -1, ageTo == -1);
            for (int age = 18; age <= 40; age++) {
                dropDown.p_Add41(String.valueOf(age) + " " + bb_gamefunction.g_fnGetWord("str_years", ""), "", age, ageTo == age);
            }
        } else if (fieldId == 202) {
            int strengthFrom = c_TEmployee.m_GetScout().m_currentSearch.m_strengthFrom;
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "STAERKE VON:", 420, "", true, true, -1);
            dropDown.p_Add41("EGAL", "", -1, strengthFrom == -1);
            for (int strength = 1; strength <= 20; strength++) {
                dropDown.p_Add41(String.valueOf(strength * 5) + " " + bb_gamefunction.g_fnGetWord("str_strength", ""), "", strength, strengthFrom == strength);
            }
        } else if (fieldId == 206) {
            int strengthTo = c_TEmployee.m_GetScout().m_currentSearch.m_strengthTo;
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "STAERKE BIS:", 420, "", true, true, -1);
            dropDown.p_Add41("EGAL", "", -1, strengthTo == -1);
            for (int strength = 1; strength <= 20; strength++) {
                dropDown.p_Add41(String.valueOf(strength * 5) + " " + bb_gamefunction.g_fnGetWord("str_strength", ""), "", strength, strengthTo == strength);
            }
        } else if (fieldId == 203) {
            int marketValueFrom = c_TEmployee.m_GetScout().m_currentSearch.m_marketvalueFrom;
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "MARKTWERT VON:", 420, "", true, true, -1);
            dropDown.p_Add41("EGAL", "", -1, marketValueFrom == -1);
            // The largest entry is 50*1,000,000 = 50,000,000, well inside int range. The value
            // millions+1 keeps 0 millions distinct from the -1 "any" entry.
            for (int millions = 0; millions <= 50; millions++) {
                dropDown.p_Add41(bb_textfunction.g_fnTextNumber2Decimal2(String.valueOf(millions * 1000000)) + bb_textfunction.g_fnMoneyChar(), "", millions + 1, marketValueFrom == millions);
            }
        } else if (fieldId == 207) {
            int marketValueTo = c_TEmployee.m_GetScout().m_currentSearch.m_marketvalueTo;
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "MARKTWERT BIS:", 420, "", true, true, -1);
            dropDown.p_Add41("EGAL", "", -1, marketValueTo == -1);
            for (int millions = 0; millions <= 50; millions++) {
                dropDown.p_Add41(bb_textfunction.g_fnTextNumber2Decimal2(String.valueOf(millions * 1000000)) + bb_textfunction.g_fnMoneyChar(), "", millions + 1, marketValueTo == millions);
            }
        } else if (fieldId == 204) {
            int talentFrom = c_TEmployee.m_GetScout().m_currentSearch.m_talentFrom;
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "TALENT VON:", 420, "", true, true, -1);
            dropDown.p_Add41("EGAL", "", -1, talentFrom == -1);
            for (int talent = 1; talent <= 5; talent++) {
                dropDown.p_Add41(String.valueOf(talent) + "* " + bb_gamefunction.g_fnGetWord("str_talent", ""), "", talent, talentFrom == talent);
            }
        } else if (fieldId == 208) {
            int talentTo = c_TEmployee.m_GetScout().m_currentSearch.m_talentTo;
            dropDown = new c_TDropDown().m_TDropDown_new(fieldId, "TALENT BIS:", 420, "", true, true, -1);
            dropDown.p_Add41("EGAL", "", -1, talentTo == -1);
            for (int talent = 1; talent <= 5; talent++) {
                dropDown.p_Add41(String.valueOf(talent) + "* " + bb_gamefunction.g_fnGetWord("str_talent", ""), "", talent, talentTo == talent);
            }
        } else if (fieldId == 209) {
            // Only two choices exist. -1 in the search marks the first entry (value 1) as
            // selected; any other country value marks the own-country entry (value 2).
            c_TDropDown countryDropDown = new c_TDropDown().m_TDropDown_new(fieldId, "WO SUCHEN:", 420, "", true, true, -1);
            if (c_TEmployee.m_GetScout().m_currentSearch.m_searchCountry == -1) {
                countryDropDown.p_Add41("AUSLAND", "", 1, true);
                countryDropDown.p_Add41(bb_gameconfig.g_GameCountryList.p_GetCountryName(bb_gameconfig.g_GameSoccer.p_GetOwnCountry(), ""), "", 2, false);
                dropDown = countryDropDown;
            } else {
                countryDropDown.p_Add41("AUSLAND", "", 1, false);
                countryDropDown.p_Add41(bb_gameconfig.g_GameCountryList.p_GetCountryName(bb_gameconfig.g_GameSoccer.p_GetOwnCountry(), ""), "", 2, true);
                dropDown = countryDropDown;
            }
        } else {
            dropDown = null;
        }
        return dropDown;
    }

    /**
     * Opens the dropdown for each form field id from 200 to 209. Other ids are ignored, so the
     * null returned for unknown ids never reaches p_OpenDropDown from here.
     */
    public final void p_OnScoutPushed(int fieldId) {
        if (fieldId == 200) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 201) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 205) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 202) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 206) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 203) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 207) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 204) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 208) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        } else if (fieldId == 209) {
            p_OpenDropDown(p_OnScoutCreateDropDown(fieldId));
        }
    }

    /**
     * Per-frame input handler. An open sub-screen takes all input. Without one, a back press quits
     * to screen 10; otherwise the shared menu's event is handled, then the screen GUI's page
     * button, then header taps for sorting. Returns 0 to stay, or the p_QuitToScreen result to
     * leave.
     */
    @Override
    public final int p_OnUpdate() {
        int sortColumn;
        // Touch is translated into the menu GUI's space before any widget reads it.
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
        if (this.m_SubScreen != null) {
            if (this.m_BackPressed) {
                this.m_BackPressed = false;
                this.m_SubScreen.p_OnBackPressed();
            }
            // A result of 0 means the sub-screen is still open, so nothing else is handled this
            // frame.
            int subResult = this.m_SubScreen.p_OnUpdate();
            if (subResult == 0) {
                return 0;
            }
            // Screen 9999 is handled apart from state logic: result 900 closes it, and 901 opens
            // the help page in a browser before closing.
            if (this.m_SubScreen.p_GetScreenID() == 9999) {
                if (subResult == 900) {
                    p_ClearSubScreen();
                } else if (subResult == 901) {
                    bb_app.g_OpenUrl("https://www.soccer-help.example/help/");
                    p_ClearSubScreen();
                }
                return 0;
            } else if (subResult == -199) {
                p_ClearSubScreen();
                return p_QuitToScreen(20, -1);
            } else {
                // Any other result means the sub-screen finished. State 1 rebuilds keeping the
                // sort. State 2 routes by sub-screen id: 26 (contract) rebuilds keeping position,
                // 120 is the settings menu, and any other id is a form dropdown whose id is the
                // field id. The sub-screen is cleared after the rebuild.
                if (this.m_ScreenState == 1) {
                    p_SetScreen3(this.m_ScreenState, true, 0);
                } else if (this.m_ScreenState == 2) {
                    int screenId = this.m_SubScreen.p_GetScreenID();
                    if (screenId == 26) {
                        p_OnBuildScoutView(true);
                    } else if (screenId == 120) {
                        // A return of 1 means a new sub-screen was already opened, so clearing now
                        // would close it.
                        if (p_OnScoutPushedSetting(subResult) == 1) {
                            return 0;
                        }
                    } else {
                        p_OnScoutSubPushed(this.m_SubScreen.p_GetScreenID(), subResult);
                    }
                }
                p_ClearSubScreen();
                return 0;
            }
        } else if (this.m_BackPressed) {
            this.m_BackPressed = false;
            return p_QuitToScreen(10, -1);
        } else {
            // Menu events: 6 is help, 4 is a tooltip request, 1 is a radio change, 2 is a bottom
            // button press and 3 is a table event.
            int menuEvent = c_TGuiLib.m_MenuStandard.p_OnUpdate();
            if (menuEvent == 6) {
                c_TGuiLib.m_MenuStandard.p_OpenHelp(this);
            } else if (menuEvent == 4) {
                // Tooltip keys are replaced with screen-specific text only in states 1 and 3.
                // Other keys keep the menu's default.
                if (this.m_ScreenState == 1) {
                    String tooltip = c_TGuiLib.m_MenuStandard.p_GetTooltip();
                    if (tooltip.compareTo("lib_radio_bottom_1") == 0) {
                        c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_modebuy", ""), "");
                    } else if (tooltip.compareTo("lib_radio_bottom_2") == 0) {
                        c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_modeborrow", ""), "");
                    } else if (tooltip.compareTo("lib_btn_bottom1") == 0) {
                        if (this.m_TransferMode == 0) {
                            c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_transfermarket_buypl", ""), "");
                        } else {
                            c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_transfermarket_borrowpl", ""), "");
                        }
                    }
                } else if (this.m_ScreenState == 3) {
                    String tooltip = c_TGuiLib.m_MenuStandard.p_GetTooltip();
                    if (tooltip.compareTo("lib_btn_bottom1") == 0) {
                        c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_transfermarket_takepl", ""), "");
                    } else if (tooltip.compareTo("lib_btn_bottom2") == 0) {
                        c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_youth_pay", ""), "");
                    }
                }
            } else if (menuEvent == 1) {
                // Radio group 1 is the state selector: state 1 quits to screen 10, and states 2 to
                // 5 open screen states 1 to 4. Group 2 is the buy/borrow radio, acted on only in
                // state 1, which rebuilds keeping the sort and scroll position.
                int radioGroup = c_TGuiLib.m_MenuStandard.p_GetRadioEventGroup();
                if (radioGroup != 1) {
                    if (radioGroup == 2 && this.m_ScreenState == 1) {
                        this.m_TransferMode = c_TGuiLib.m_MenuStandard.p_GetBottomRadioState() - 1;
                        p_SetScreen3(this.m_ScreenState, true, this.m_TransferTable.m_tableUpdateID);
                    }
                } else {
                    int radioState = c_TGuiLib.m_MenuStandard.p_GetRadioButtonState();
                    if (radioState == 1) {
                        return p_QuitToScreen(10, -1);
                    }
                    if (radioState == 2) {
                        p_SetScreen3(1, false, 0);
                    } else if (radioState == 3) {
                        p_SetScreen3(2, false, 0);
                    } else if (radioState == 4) {
                        p_SetScreen3(3, false, 0);
                    } else if (radioState == 5) {
                        p_SetScreen3(4, false, 0);
                    }
                }
            } else if (menuEvent == 2) {
                // Buttons 1 and 10, 2 and 11, and 3 and 12 trigger matching actions, except that
                // 11 in state 1 cycles the page site instead of opening settings. Taking a youth
                // player is blocked while a tutorial runs.
                int pushedButton = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
                if (pushedButton == 1) {
                    if (this.m_ScreenState == 1) {
                        p_OnBuyPlayer();
                    } else if (this.m_ScreenState == 3) {
                        if (bb_gameconfig.g_GameTutorial == null) {
                            p_OnGetYouthPlayer();
                        }
                    } else if (this.m_ScreenState == 2) {
                        p_OnScoutPushedMain();
                    }
                } else if (pushedButton == 2) {
                    if (this.m_ScreenState == 2) {
                        p_OnOpenScoutSetting();
                    }
                } else if (pushedButton == 3) {
                    if (this.m_ScreenState == 2) {
                        p_OnScoutBuyPlayer();
                    }
                } else if (pushedButton == 10) {
                    if (this.m_ScreenState == 1) {
                        p_OnBuyPlayer();
                    } else if (this.m_ScreenState == 3) {
                        if (bb_gameconfig.g_GameTutorial == null) {
                            p_OnGetYouthPlayer();
                        }
                    } else if (this.m_ScreenState == 2) {
                        p_OnScoutPushedMain();
                    }
                } else if (pushedButton == 11) {
                    if (this.m_ScreenState == 1) {
                        // The site cycles 1→2→1. The rebuild keeps the sort and scroll position,
                        // and p_OnBuildView then derives m_ShowTransfer2 from the new site.
                        this.m_TransferSite++;
                        if (this.m_TransferSite > 2) {
                            this.m_TransferSite = 1;
                        }
                        p_SetScreen3(1, true, this.m_TransferTable.m_tableUpdateID);
                    } else if (this.m_ScreenState == 2) {
                        p_OnOpenScoutSetting();
                    }
                } else if (pushedButton == 12 && this.m_ScreenState == 2) {
                    p_OnScoutBuyPlayer();
                }
            } else if (menuEvent == 3) {
                // Table events: 1 and 2 page, 5 clears the selection, 4 selects a row, and 6
                // reports an edit-field push.
                int tableEvent = c_TGuiLib.m_MenuStandard.p_GetTableEvent();
                if (tableEvent == 1) {
                    p_OnPreviousPage();
                } else if (tableEvent == 2) {
                    p_OnNextPage();
                } else if (tableEvent == 5) {
                    if (this.m_ScreenState == 1) {
                        p_UnselectPlayer();
                    } else if (this.m_ScreenState == 3) {
                        p_UnselectPlayer();
                    } else if (this.m_ScreenState == 2) {
                        p_OnScoutSelect(false);
                    }
                } else if (tableEvent == 4) {
                    // An event value of 1 is ignored. Values below 1000 cannot be row return
                    // values, so they clear the selection and reset the event value to 0.
                    // Otherwise the offset is removed: 1003 selects row 3 in states 1 and 3, while
                    // in state 2 the result is a player id handed to the search.
                    if (c_TGuiLib.m_MenuStandard.p_GetTableEventValue() != 1) {
                        if (this.m_ScreenState == 1) {
                            int eventValue = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                            this.m_TransferSelected = eventValue;
                            if (eventValue < 1000) {
                                this.m_TransferTable.p_UnselectAll();
                                c_TGuiLib.m_MenuStandard.p_SetTableEventValue(0);
                                this.m_TransferSelected = -1;
                                p_UnselectPlayer();
                            } else {
                                this.m_TransferSelected = eventValue - 1000;
                                p_SelectPlayer();
                            }
                        } else if (this.m_ScreenState == 3) {
                            int eventValue = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                            this.m_TransferSelected = eventValue;
                            if (eventValue < 1000) {
                                this.m_TransferTable.p_UnselectAll();
                                c_TGuiLib.m_MenuStandard.p_SetTableEventValue(0);
                                this.m_TransferSelected = -1;
                                p_UnselectPlayer();
                            } else {
                                this.m_TransferSelected = eventValue - 1000;
                                p_SelectYouthPlayer();
                            }
                        } else if (this.m_ScreenState == 2) {
                            int eventValue = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                            if (eventValue < 1000) {
                                this.m_TransferTable.p_UnselectAll();
                                c_TGuiLib.m_MenuStandard.p_SetTableEventValue(0);
                                c_TEmployee.m_GetScout().p_GetCurrentSearch().p_SelectPlayer2(-1);
                                p_OnScoutSelect(true);
                            } else {
                                c_TEmployee.m_GetScout().p_GetCurrentSearch().p_SelectPlayer2(eventValue - 1000);
                                p_OnScoutSelect(true);
                            }
                        }
                    }
                } else if (tableEvent == 6) {
                    // In state 2 the event value is a form field id from 200 to 209. Elsewhere
                    // only 80, the youth investment field, is handled. It opens the number
                    // keyboard with id 80, which returns through p_ReportValue, or alerts when
                    // this year is already paid. Both are skipped during a tutorial.
                    if (this.m_ScreenState == 2) {
                        p_OnScoutPushed(c_TGuiLib.m_MenuStandard.p_GetTableEventValue());
                    } else if (c_TGuiLib.m_MenuStandard.p_GetTableEventValue() == 80) {
                        if (bb_gameconfig.g_GameTutorial == null) {
                            if (!bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_IsInvestmentThisYear()) {
                                bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_financing", ""), "", this, 80, 1, 8);
                            } else {
                                bb_gameconfig.g_GameHandler.p_PushAlert("youth_paid", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                            }
                        }
                    }
                }
            }
            // The screen GUI is updated after the menu. Its page button performs the same site
            // cycle as button 11.
            this.m__TransferGui.p_OnUpdate();
            if (this.m__TransferGui.m_GuiEvent != -1 && this.m__TransferGui.p_GetGuiEvent() == 1 && this.m__TransferGui.m_GuiEventObject.compareTo("btn_tablechange") == 0) {
                this.m_TransferSite++;
                if (this.m_TransferSite > 2) {
                    this.m_TransferSite = 1;
                }
                p_SetScreen3(1, true, this.m_TransferTable.m_tableUpdateID);
            }
            // -1 means no header was tapped this frame.
            if (this.m_TransferTable.p_GetHeaderTouch() == -1) {
                return 0;
            }
            int headerTouch = this.m_TransferTable.p_GetHeaderTouch();
            // The youth table has no country column, so its header columns map to the transfer list's sort columns
            if (this.m_ScreenState == 3) {
                // Youth columns 2, 3, 5 and 6 map to transfer columns 3, 4, 5 and 7. Name and foot
                // map to -1, which reaches the clear-and-return branch below without sorting.
                if (headerTouch == 2) {
                    sortColumn = 3;
                } else if (headerTouch == 3) {
                    sortColumn = 4;
                } else if (headerTouch == 5) {
                    sortColumn = 5;
                } else if (headerTouch != 6) {
                    sortColumn = -1;
                } else {
                    sortColumn = 7;
                }
            } else {
                sortColumn = headerTouch;
            }
            // Tapping the active column flips the direction; tapping another column makes it
            // active in ascending order. For example, mode 3 ascending plus a tap on column 5
            // gives descending, and a tap on column 3 then gives mode 2 ascending.
            if (sortColumn == 3) {
                if (this.m_TransferListSortMode != 2) {
                    this.m_TransferListSort = 0;
                } else {
                    this.m_TransferListSort = 1 - this.m_TransferListSort;
                }
                this.m_TransferListSortMode = 2;
            } else if (sortColumn == 4) {
                if (this.m_TransferListSortMode != 8) {
                    this.m_TransferListSort = 0;
                } else {
                    this.m_TransferListSort = 1 - this.m_TransferListSort;
                }
                this.m_TransferListSortMode = 8;
            } else if (sortColumn == 5) {
                if (this.m_TransferListSortMode != 3) {
                    this.m_TransferListSort = 0;
                } else {
                    this.m_TransferListSort = 1 - this.m_TransferListSort;
                }
                this.m_TransferListSortMode = 3;
            } else if (sortColumn == 6) {
                // The fee column does not sort in the team-column layout or in the youth state.
                // The tap still leads to a re-sort with the unchanged mode.
                if (!this.m_ShowTransfer2 && this.m_ScreenState != 3) {
                    if (this.m_TransferListSortMode != 9) {
                        this.m_TransferListSort = 0;
                    } else {
                        this.m_TransferListSort = 1 - this.m_TransferListSort;
                    }
                    this.m_TransferListSortMode = 9;
                }
            } else if (sortColumn != 7) {
                this.m_TransferTable.p_ClearHeaderTouch();
                return 0;
            } else if (!this.m_ShowTransfer2) {
                if (this.m_TransferListSortMode != 6) {
                    this.m_TransferListSort = 0;
                } else {
                    this.m_TransferListSort = 1 - this.m_TransferListSort;
                }
                this.m_TransferListSortMode = 6;
            }
            if (this.m_ScreenState == 2) {
                bb_std_lang.print("Sortiere die Scout Ergebnisse!");
                return 0;
            }
            // The touch is cleared before rebuilding. The sort restarts from m_TmpList, and the
            // selection is dropped because row indices change. Update id 0 is passed instead of
            // the old position.
            this.m_TransferTable.p_ClearHeaderTouch();
            this.m_TransferList = bb_transferlist.g_fnSortTransferList(this.m_TmpList, this.m_TransferListSortMode, this.m_TransferListSort);
            this.m_TransferSelected = -1;
            p_UnselectPlayer();
            if (this.m_ScreenState == 3) {
                p_OnBuildYouthTeamView(false, 0);
                return 0;
            }
            p_OnBuildView(false, 0);
            return 0;
        }
    }

    /**
     * Receives the number keyboard result for id 80. A positive amount is shown in the panel and
     * then checked against the bank. If the money is there, a confirm alert carrying the formatted
     * amount is raised, and its answer arrives in p_OnAlertConfirm. If not, the amount is cleared
     * and the panel redrawn before the nomoney alert. A parsed value of 0 or less is stored but
     * starts nothing.
     */
    @Override
    public final void p_ReportValue(int id, String value) {
        if (id == 80) {
            this.m_YouthInvestSum = bb_gamefunction.g_fnStringToNumber(value);
            if (this.m_YouthInvestSum > 0) {
                p_OnBuildYouthView();
                if (bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(this.m_YouthInvestSum, true)) {
                    bb_gameconfig.g_GameHandler.p_PushAlert("ask_youthfinance", this, new String[]{"%money%"}, new String[]{bb_textfunction.g_fnTextNumber2Decimal(this.m_YouthInvestSum) + bb_textfunction.g_fnMoneyChar()});
                    return;
                }
                this.m_YouthInvestSum = 0;
                p_OnBuildYouthView();
                bb_gameconfig.g_GameHandler.p_PushAlert("nomoney", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            }
        }
    }

    /**
     * result 1 confirms. Alert 50 pays the pending youth amount (bank code 14), records it as this
     * year's investment, tracks it and rebuilds the youth state. Alert 22 deletes the search
     * results, and alert 30 accepts and starts the search. Declining alert 50 (result 2) drops the
     * pending amount and redraws the panel.
     */
    @Override
    public final int p_OnAlertConfirm(int result, int alertId) {
        if (result == 1) {
            if (alertId == 50) {
                c_myEngine.m_EngineSound.p_Play(-1, 21, false);
                // Money is moved before the investment is recorded. Afterwards
                // p_IsInvestmentThisYear makes p_OnBuildYouthView show the recorded amount without
                // the pencil icon.
                bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(this.m_YouthInvestSum, 14, true, true);
                bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_SetInvestment(this.m_YouthInvestSum);
                bb_analytic.g_analyticTrackEvent(10, this.m_YouthInvestSum);
                this.m_YouthInvestSum = 0;
                p_SetScreen3(this.m_ScreenState, true, 0);
            } else if (alertId == 22) {
                c_TEmployee.m_GetScout().p_GetCurrentSearch().p_DeleteSearch();
                p_OnBuildScoutView(false);
            } else if (alertId == 30) {
                c_TEmployee.m_GetScout().p_GetCurrentSearch().p_AcceptSearch();
                p_SetScreen3(2, false, 0);
            }
        } else if (result == 2 && alertId == 50) {
            this.m_YouthInvestSum = 0;
            p_OnBuildYouthView();
        }
        return 0;
    }

    /**
     * The screen GUI, the shared menu and the tooltip are drawn inside the menu GUI's offset and
     * scale, and the matrix is popped afterwards. An open sub-screen is drawn after the pop, in
     * its own coordinates and on top of everything.
     */
    @Override
    public final int p_OnRender() {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
        bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
        this.m__TransferGui.p_OnRender3(1.0f);
        c_TGuiLib.m_MenuStandard.p_OnRender();
        c_TGuiLib.m_MenuStandard.m_Gui.p_OnRenderToolTip();
        bb_graphics.g_PopMatrix();
        if (this.m_SubScreen != null) {
            this.m_SubScreen.p_OnRender();
            return 0;
        }
        return 0;
    }

    /**
     * Empties both lists and disables the screen GUI. The shared menu is reset, and bottom buttons
     * 1 to 3 and all small buttons are unlocked, so the next screen does not inherit locks set
     * here.
     */
    @Override
    public final int p_OnQuit() {
        this.m_TransferList = bb_myengine.g_InArr2D(0, 0);
        this.m_TmpList = bb_myengine.g_InArr2D(0, 0);
        this.m__TransferGui.p_DisableAll();
        c_TGuiLib.m_MenuStandard.p_Reset();
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
        c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
        c_TGuiLib.m_MenuStandard.p_UnlockAllButton140();
        return 0;
    }
}
