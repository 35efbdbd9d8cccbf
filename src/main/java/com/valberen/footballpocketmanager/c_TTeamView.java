/*
 * Drives the team management screen, which switches between five views held in m_ScreenState:
 * formation (1), tactic with the formation field (2), contracts (3), training plan (4) and team
 * info (5). p_OnStart loads the own team and calls p_SetScreen2, which resets the shared menu and
 * rebuilds the chosen view from current team data. Each p_OnUpdate then reads one menu event,
 * routes it by view, and rebuilds the affected table after a sort, page or lineup change. While a
 * sub screen is open, p_OnUpdate only forwards back presses and dispatches the sub screen's result
 * code by screen ID and view. Renaming a player spans two keyboard callbacks, a flag read in the
 * next update and an alert answer, so several fields carry state between frames.
 */
package com.valberen.footballpocketmanager;

class c_TTeamView extends c_TGameScreen {
	/**
	 * Builds the screen's own GUI from the teamview XML layout using the shared graphics list,
	 * scales it to fit and sets up its tooltip style. It runs once, from the constructor, so every
	 * later method can assume m__TeamGui exists.
	 */
	@Override
	public final int p_OnCreate() {
		m__TeamGui = new c_myGuiManager().m_myGuiManager_new(3,
				"main/asset/gamegui/teamview.xml", c_TGameGraphic.m_GameGFX.m_gfxList, 0);
		m__TeamGui.p_ResizeGuiOptimal(2, true);
		m__TeamGui.p_CreateToolTip(240, 240, 240, "txtblack", 3, 8, 0.9f);
		return 0;
	}

	/**
	 * Screen-specific GUI loaded in p_OnCreate. It holds the strength-setting button, the
	 * cotrainer buttons, the tactic labels and the training progress bars, which the views show by
	 * group number or object name.
	 */
	c_myGuiManager m__TeamGui = null;
	/**
	 * Direction of the formation table sort: 0 draws the sym_sort_asc icon and 1 draws
	 * sym_sort_desc. Tapping the column that is already active flips it with 1 - value; tapping
	 * any other sortable column resets it to 0.
	 */
	int m__TeamPageSort = 0;
	/**
	 * Sort code passed to m__Team.p_SortPlayer for the formation table. The default 13 is the code
	 * whose icon sits on header column 2, the position column, and p_OnStart restores this default
	 * every time the screen starts.
	 */
	int m__TeamPageSortCol = 13;
	/**
	 * Own team, looked up in p_OnStart and cleared in p_OnQuit. The table builders and the
	 * formation field dereference it, so they may only run between those two calls.
	 */
	c_TTeam m__Team = null;
	/**
	 * Selects the column set of the formation table. -1 is the default ten-column layout with age,
	 * foot, games and goals; any other value gives the eight-column layout with position strength,
	 * condition and technic. p_SetScreen2 resets it to -1, and btn_strengthsetting toggles it
	 * between -1 and 0.
	 */
	int m__TableSortCol = -1;
	int m__TableSortValue = -1;
	/**
	 * Sorted player rows returned by p_SortPlayer; element 1 of each row is the player ID that is
	 * looked up through m__gameTmpPlayer. Each builder that reads it calls p_SortPlayer first, so
	 * its order matches the table that builder produces.
	 */
	int[][] m__TeamPlayer = new int[][] {};
	/**
	 * Table currently handed to the shared menu for the formation, contract or injured list.
	 * Header touches, paging calls and the stored m_tableUpdateID are read back from it in
	 * p_OnUpdate.
	 */
	c_myTableStruct m__TeamTable = null;
	/**
	 * 1-based page index that offsets into m__TeamPlayer in steps of 8 rows; page 2, for example,
	 * starts at sorted entry 8.
	 */
	int m__TeamSite = 1;
	/**
	 * Eleven-row table beside the tactic field, rebuilt by p_OnUpdateTeamFormationTable. Its row
	 * return values are formation slots, not player IDs.
	 */
	c_myTableStruct m__TeamFormationTable = null;
	/**
	 * Player ID chosen in the contract table, or -1 for none. The contract buttons act on this ID,
	 * and the contract table selects it again after every rebuild.
	 */
	int m__ContractSelectedPlayer = -1;
	/**
	 * Contract table page, cycled 1, 2, 3, 1 by the page button or by btn_strengthsetting. Each
	 * page shows a different column set.
	 */
	int m__ContractPage = 1;
	/**
	 * Sort code for the contract table. The default 8 is the code whose icon sits on page 1's
	 * position column; direction is kept in m__ContractPageSort, with the same 0/1 rules as the
	 * formation sort.
	 */
	int m__ContractPageSortCol = 8;
	int m__ContractPageSort = 0;
	/**
	 * 1-based index into m__EventList that chooses which competition the blocked-player list
	 * shows. p_SetScreen2 resets it to 1 unless keepPosition is true.
	 */
	int m__EventSite = 1;
	/**
	 * Team event list from c_TUnion.m_GetListWithTeamEvents. Element 0 of each row is the ID
	 * passed to p_GetSportEvent.
	 */
	int[][] m__EventList = new int[][] {};
	/**
	 * Set when the store alert is confirmed. The next p_OnUpdate clears it and quits to screen 20
	 * before handling anything else.
	 */
	boolean m__ForceShop = false;
	/**
	 * Set after a first name is entered. The next p_OnUpdate then opens the last-name keyboard,
	 * one frame after p_ReportValue received the first name, and clears the flag.
	 */
	boolean m__RenameOpenKeyboard = false;
	/**
	 * Last name carried from the keyboard callbacks into the rename confirmation and the final
	 * p_Rename call.
	 */
	String m__RenameLastname = "";
	/**
	 * Value of the last pushed table button cell. In the training view it encodes a plan cell and
	 * must keep that value until the training sub screen returns, because the result is written
	 * into the cell it names.
	 */
	int m__PushedID = -1;
	/**
	 * Chooses which tooltip texts the tactic view shows for bottom buttons 1 to 5. Values 0 to 3
	 * have texts; any other value shows none.
	 */
	int m__CurrentTacticMenu = 0;
	/**
	 * Player being renamed; set in p_OnRenamePlayer and read again when the rename is confirmed
	 * and applied.
	 */
	int m__RenamePlayerID = 0;
	String m__RenameFirstname = "";

	/**
	 * Constructs the base screen, builds the GUI through p_OnCreate, and returns itself so
	 * construction can be chained.
	 */
	public final c_TTeamView m_TTeamView_new() {
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}

	/**
	 * Only records the back press; p_OnUpdate consumes the flag on the next frame. During a
	 * tutorial the press is ignored entirely.
	 */
	@Override
	public final int p_OnBackPressed() {
		if (bb_gameconfig.g_GameTutorial == null) {
			this.m_BackPressed = true;
		}
		return 0;
	}

	/**
	 * Refreshes the notice markers on the top menu buttons. All markers are cleared first, then
	 * nothing more is shown during a tutorial or when help notices are off in the settings. Marker
	 * 1 shows when the team check returns 2, marker 3 when the contract check returns -1 in
	 * calendar month 6, and marker 4 when the training check returns 2. These indices match the
	 * formation, contract and training buttons set up in p_OnStart.
	 */
	public final void p_OnUpdateLights() {
		c_TGuiLib.m_MenuStandard.p_DisableAllNotice();
		if (bb_gameconfig.g_GameTutorial != null) {
			return;
		}
		if ((bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingShowNoticeHelp) == false) {
			return;
		}

		// team info notice
		if (bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnCheckTeamWithLight() == 2) {
			c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(1);
		}
		// contract info notice
		if (bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnCheckContracts2() == -1) {
			// Both conditions must hold: a -1 contract result in any month other than 6 shows no
			// marker.
			if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 6) {
				c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(3);
			}
		}

		if (bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_OnCheckTrainingWithLight() == 2) {
			c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(4);
		}
	}

	/**
	 * Rebuilds the formation-view player table from scratch, so sort, column-set and lineup
	 * changes are shown just by calling it again. The m_tableUpdateID passed in is stored on the
	 * new table, and later rebuilds hand that same value back.
	 */
	public final void p_OnUpdateTableTeam(int m_tableUpdateID) {
		// update format display flags
		// update format label
		m__TeamGui.p_EnableObjectGroup(20, false);
		m__TeamGui.p_EnableObjectGroup(21, false);

		if (m__TableSortCol == -1) {
			m__TeamGui.p_SetObjectImage("btn_strengthsetting",
					c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn64page1a"), -1);
		} else {
			m__TeamGui.p_SetObjectImage("btn_strengthsetting",
					c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn64page2a"), -1);
		}

		// header
		m__TeamPlayer = m__Team.p_SortPlayer(m__TeamPageSortCol, m__TeamPageSort, false);
		// Sorting happens just above, before the table is sized, so the row lookups below index
		// the freshly sorted array.
		int t_sumPlayer = m__Team.m_tPlayerSum;
		// The table gets at least 8 rows, so a small squad still fills a whole page. A squad of 5
		// gives 8 rows, with rows 5 to 7 left empty.
		if (t_sumPlayer < 8) {
			t_sumPlayer = 8;
		}
		// The same width array goes to both p_SetCellWidth and p_AddHeader: 10 widths in the
		// default layout and 8 in the alternate one. Changing a column means editing both arrays
		// and the matching header cells.
		if (m__TableSortCol == -1) {
			// header
			m__TeamTable = new c_myTableStruct().m_myTableStruct_new(10, t_sumPlayer, 54, 1, 8, 1,
					new int[] { 26, 27 }, -1);
			m__TeamTable.p_SetCellWidth(new int[] { 50, 300, 60, 150, 50, 50, 50, 50, 70, 48 });
		} else {
			m__TeamTable = new c_myTableStruct().m_myTableStruct_new(8, t_sumPlayer, 54, 1, 8, 1,
					new int[] { 26, 27 }, -1);
			m__TeamTable.p_SetCellWidth(new int[] { 50, 300, 60, 116, 116, 116, 70, 50 });
		}
		// Two paint colours, indexed 0 and 1. p_PaintRow with 0 marks starting players, 1 marks
		// reserves, and -1 clears the row.
		m__TeamTable.p_AddPaintColor(210, 255, 200);
		m__TeamTable.p_AddPaintColor(255, 210, 128);
		// Header taps are picked up in p_OnUpdate through p_GetHeaderTouch and turned into sort
		// changes.
		m__TeamTable.p_EnableHeaderTouch();
		if (m__TableSortCol == -1) {
			m__TeamTable.p_AddHeader(new int[] { 50, 300, 60, 150, 50, 50, 50, 50, 70, 48 }, 80, -1, -1);
			m__TeamTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2,
					bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_strength", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shage", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shfoot", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shgames", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(7, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shgoal", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(8, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shtalent", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(9, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shexhaustion", ""), -1, 0);
		} else {
			m__TeamTable.p_AddHeader(new int[] { 50, 300, 60, 116, 116, 116, 70, 50 }, 80, -1, -1);
			m__TeamTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2,
					bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_strength", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_condition", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_technic", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shtalent", ""), -1, 0);
			m__TeamTable.p_AddTextCellToHeader(7, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shexhaustion", ""), -1, 0);

		}

		// Direction icon for the active column; every inactive sortable column gets the neutral
		// sym_sort icon instead.
		c_Image t_symbol = null;
		if (m__TeamPageSort == 0) {
			t_symbol = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_asc");
		} else {
			t_symbol = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_desc");
		}

		// sort icons
		if (m__TeamPageSortCol == 13) {
			m__TeamTable.p_AddImageToHeader(2, t_symbol, -1, -1);
		} else {
			m__TeamTable.p_AddImageToHeader(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
		}

		// Each sortable header compares its own sort code. In the default layout, columns 2 to 9
		// use 13, 3, 2, 11, 14, 15, 6 and 12; in the alternate layout, columns 2 to 7 use 13, 16,
		// 18, 17, 6 and 12. p_OnUpdate maps header taps to the same codes, so the icon and the
		// actual sort stay in step.
		if (m__TableSortCol == -1) {
			// header 3
			if (m__TeamPageSortCol == 3) {
				m__TeamTable.p_AddImageToHeader(3, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 4
			if (m__TeamPageSortCol == 2) {
				m__TeamTable.p_AddImageToHeader(4, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 5
			if (m__TeamPageSortCol == 11) {
				m__TeamTable.p_AddImageToHeader(5, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 6
			if (m__TeamPageSortCol == 14) {
				m__TeamTable.p_AddImageToHeader(6, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 7
			if (m__TeamPageSortCol == 15) {
				m__TeamTable.p_AddImageToHeader(7, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(7, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 8
			if (m__TeamPageSortCol == 6) {
				m__TeamTable.p_AddImageToHeader(8, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(8, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 9
			if (m__TeamPageSortCol == 12) {
				m__TeamTable.p_AddImageToHeader(9, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(9, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
		} else {
			// header 3
			if (m__TeamPageSortCol == 16) {
				m__TeamTable.p_AddImageToHeader(3, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 4
			if (m__TeamPageSortCol == 18) {
				m__TeamTable.p_AddImageToHeader(4, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 5
			if (m__TeamPageSortCol == 17) {
				m__TeamTable.p_AddImageToHeader(5, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 6
			if (m__TeamPageSortCol == 6) {
				m__TeamTable.p_AddImageToHeader(6, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// header 7
			if (m__TeamPageSortCol == 12) {
				m__TeamTable.p_AddImageToHeader(7, t_symbol, -1, -1);
			} else {
				m__TeamTable.p_AddImageToHeader(7, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
		}
		// One row per squad player. Each row reads element 1 of the sorted entry at (m__TeamSite -
		// 1) * 8 + row to get the player.
		int t_row = 0;
		int t_position = 0;
		c_TTeamPlayer t_player = null;
		while (t_row <= m__Team.m_tPlayerSum - 1) {
			t_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
					.p_GetPlayer2(m__TeamPlayer[(m__TeamSite - 1) * 8 + t_row][1]);
			// Row paint is cleared first, then one icon is picked in order: injured or blocked
			// (greyed with colour 28), then reserve slot 99, then a field slot. A fit player with
			// slot -1 gets no icon. The player ID becomes the row's return value, which p_OnUpdate
			// reads on a tap to move that player.
			m__TeamTable.p_PaintRow(t_row, -1);
			if (t_player.p_IsInjured()) {
				m__TeamTable.p_AddImageCell(0, t_row,
						c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_injury"), -1, -1, -1, -1);
				m__TeamTable.p_SetColor(t_row, 28);
			} else if (t_player.p_IsBlocked()) {
				m__TeamTable.p_AddImageCell(0, t_row,
						c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_redcard"), -1, -1, -1, -1);
				m__TeamTable.p_SetColor(t_row, 28);
			} else if (t_player.m_plTeamFormation == 99) {
				// Slot 99 is the reserve bench; those rows use paint colour 1.
				m__TeamTable.p_PaintRow(t_row, 1);
				m__TeamTable.p_AddImageCell(0, t_row,
						c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_reserve"), -1, -1, -1, -1);
			} else if (t_player.m_plTeamFormation != -1) {
				m__TeamTable.p_PaintRow(t_row, 0);
				// Map position 52 selects the keeper shirt. Any other position draws a numbered
				// shirt showing slot + 1, so slot 0 shows 1.
				t_position = m__Team.m_tplFormation.p_GetMapPosition(t_player.m_plTeamFormation);
				if (t_position == 52) {
					m__TeamTable
							.p_AddImageCell(0, t_row,
									c_TFormation.m_GetFormationKeeperTrikot(true),
									-1, -1, -1, -1);
				} else {
					m__TeamTable
							.p_AddImageCell(0, t_row,
									c_TFormation.m_GetFormationTrikot(t_position,
											t_player.m_plTeamFormation + 1), -1, -1, -1, -1);
				}
			}

			// return value
			m__TeamTable.p_SetReturnValue(t_row, t_player.m_plID);

			// name
			m__TeamTable.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2, t_player.p_GetFullName(), -1, 0, -1);
			// positon
			m__TeamTable.p_AddTextCell(2, t_row, "txtblack", 3, 8, 2, 2,
					bb_textfunction.g_fnUpperWord(
							bb_gamefunction.g_fnPlayerGetPositionAsString(t_player.m_plPosition, "??")),
					-1, 0, -1);
			// The default layout shows total strength in parentheses plus age, foot, games and
			// goals. The alternate layout shows position strength, condition and technic instead.
			// Both layouts end with the talent and exhaustion images, each in its layout's last
			// two columns.
			if (m__TableSortCol == -1) {
				// strength
				m__TeamTable.p_AddTextCell(3, t_row, "txtblack", 3, 8, 2, 2,
						"( " + String.valueOf(t_player.p_GetTotalStrength()) + " )", -1, 0, -1);
				// age
				m__TeamTable.p_AddTextCell(4, t_row, "txtblack", 3, 8, 2, 2, String.valueOf(t_player.p_GetAge()),
						-1, 0, -1);
				// foot
				m__TeamTable.p_AddTextCell(5, t_row, "txtblack", 3, 8, 2, 2,
						bb_gamefunction.g_fnPlayerFootAsString(t_player.m_plFoot, "BF"), -1, 0, -1);
				// matches
				m__TeamTable.p_AddTextCell(6, t_row, "txtblack", 3, 8, 2, 2, String.valueOf(t_player.m_plStatGames),
						-1, 0, -1);
				// goal
				m__TeamTable.p_AddTextCell(7, t_row, "txtblack", 3, 8, 2, 2, String.valueOf(t_player.m_plStatGoal),
						-1, 0, -1);
				// talent
				m__TeamTable.p_AddImageCell(8, t_row, t_player.p_GetTalentImage(), -1, -1, -1, -1);
				// exhaustion
				m__TeamTable.p_AddImageCell(9, t_row,
						c_TTeamPlayer.m_GetExhaustionImage(t_player.p_GetExhaustion()), -1, 32, -1, -1);
			} else {
				// strength
				m__TeamTable.p_AddTextCell(3, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetTotalPosStrength()), -1, 0, -1);
				// condition
				m__TeamTable.p_AddTextCell(4, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetTotalCondition()), -1, 0, -1);
				// technic
				m__TeamTable.p_AddTextCell(5, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetTotalTechnic()), -1, 0, -1);
				// talent
				m__TeamTable.p_AddImageCell(6, t_row, t_player.p_GetTalentImage(), -1, -1, -1, -1);
				// exhaustion
				m__TeamTable.p_AddImageCell(7, t_row,
						c_TTeamPlayer.m_GetExhaustionImage(t_player.p_GetExhaustion()), -1, 32, -1, -1);
			}

			t_row += 1;
		}
		// add footer
		m__TeamTable.p_AddFooter(new int[] { 50, 242, 50, 243, 50, 243 }, 48, 12, -1);
		// The footer shows the count of all sorted entries, the players placed on the field out of
		// 11, and the substitutes out of 5. The last two are read from the own team's formation.
		m__TeamTable.p_AddImageToFooter(0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_allgame"));
		m__TeamTable.p_AddTextCellToFooter(1, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_player", "") + ": " + String.valueOf(bb_std_lang.length(m__TeamPlayer)));
		m__TeamTable.p_AddImageToFooter(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_play"));
		m__TeamTable.p_AddTextCellToFooter(3, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_team_formation", "") + ": "
						+ String.valueOf(bb_gameconfig.g_GameSoccer.p_GetOwnTeam()
								.m_tplFormation.p_GetFormationPlayerCount())
						+ "/11");
		m__TeamTable.p_AddImageToFooter(4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_reserve"));
		m__TeamTable.p_AddTextCellToFooter(5, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_reserve", "") + ": "
						+ String.valueOf(bb_gameconfig.g_GameSoccer.p_GetOwnTeam()
								.m_tplFormation.p_GetSubstitutesPlayerCount())
						+ "/5");
		// Stored after all rows are added, so the new table carries the caller's update ID. Event
		// handlers pass this value into the next rebuild.
		m__TeamTable.m_tableUpdateID = m_tableUpdateID;

		// send to menu
		c_TGuiLib.m_MenuStandard.p_EnableTable(m__TeamTable, true, 0, 0, 0, 2);
	}

	/**
	 * Shows the formation's team strength only when a cotrainer is employed; otherwise the label
	 * says there is none. It is called on entering the tactic view and after each formation touch,
	 * so the value follows lineup moves.
	 */
	public final void p_OnUpdateTacticMenu() {
		if (c_TEmployee.m_IsCoTrainer()) {
			m__TeamGui.p_SetObjectValue("tactic_strength",
					bb_gamefunction.g_fnGetWord("str_table_teamstrength", "") + ": "
							+ String.valueOf(
									bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation
											.p_GetTeamStrength()));
		} else {
			m__TeamGui.p_SetObjectValue("tactic_strength",
					bb_gamefunction.g_fnGetWord("str_table_teamstrength", "") + ": "
							+ bb_gamefunction.g_fnGetWord("str_nocotrainer", ""));
		}
	}

	/**
	 * Sets up the tactic view's bottom bar: bottom button 4 is unlocked and two 140 buttons are
	 * shown. p_OnUpdate handles presses 10 and 11 in this view by opening the tactic sub view or
	 * the formation dropdown.
	 */
	public final void p_SetTacticMenu() {
		c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(4);
		c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "sym_tactic",
				bb_gamefunction.g_fnGetWord("str_tactic", ""), 0, 0);
		c_TGuiLib.m_MenuStandard.p_EnableButton140(2, "sym_form",
				bb_gamefunction.g_fnGetWord("str_team_formation", ""), 0, 0);
	}

	/**
	 * Builds the eleven-row list next to the tactic field. Players are re-sorted ascending with
	 * code 1, overwriting m__TeamPlayer. Each row's return value is the player's formation slot,
	 * or -1 for an empty row.
	 */
	public final void p_OnUpdateTeamFormationTable() {
		m__TeamPlayer = m__Team.p_SortPlayer(1, 0, false);
		this.m__TeamFormationTable = new c_myTableStruct().m_myTableStruct_new(4, 11, 44, -1, 11, 1,
				new int[] { -1 }, -1);
		this.m__TeamFormationTable.p_SetCellWidth(new int[] { 42, 190, 58, 100 });

		// header
		this.m__TeamFormationTable
				.p_AddHeader(new int[] { 42, 190, 58, 100 }, 44, 3, -1);
		this.m__TeamFormationTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2,
				bb_gamefunction.g_fnGetWord("str_player", ""), -1, 0);
		this.m__TeamFormationTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2,
				bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
		this.m__TeamFormationTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2,
				bb_gamefunction.g_fnGetWord("str_shstrength", ""), -1, 0);
		int t_row = 0;
		int t_position = 0;
		c_TTeamPlayer t_player = null;
		while (t_row <= 10) {
			// Row i shows sorted entry (m__TeamSite - 1) * 8 + i only if that entry exists and its
			// player holds field slot 0 to 10. Rows past the array end, or with a bench or
			// unplaced player, show dashes.
			if (bb_std_lang.length(m__TeamPlayer) > (this.m__TeamSite - 1) * 8 + t_row) {
				t_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
						.p_GetPlayer2(m__TeamPlayer[(this.m__TeamSite - 1) * 8 + t_row][1]);

				if (t_player.m_plTeamFormation >= 0 && t_player.m_plTeamFormation <= 10) {
					// Without a team the position falls back to 51, which is not 52, so the
					// numbered-shirt branch is taken.
					if (m__Team != null) {
						t_position = this.m__Team.m_tplFormation
								.p_GetMapPosition(t_player.m_plTeamFormation);
					} else {
						t_position = 51;
					}
					if (t_position == 52) {
						this.m__TeamFormationTable
								.p_AddImageCell(0, t_row,
										c_TFormation.m_GetFormationKeeperTrikot(true),
										-1, -1, -1, -1);
					} else {
						this.m__TeamFormationTable
								.p_AddImageCell(0, t_row,
										c_TFormation.m_GetFormationTrikot(t_position,
												t_player.m_plTeamFormation + 1), -1, -1, -1, -1);
					}
					// name
					this.m__TeamFormationTable.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2,
							bb_textfunction.g_fnUpperWord(t_player.m_plName), -1, 0, -1);
					// position
					this.m__TeamFormationTable.p_AddTextCell(2, t_row, "txtblack", 3, 8, 1, 2,
							bb_textfunction.g_fnUpperWord(bb_gamefunction
									.g_fnPlayerGetPositionAsString(t_player.m_plPosition, "??")),
							-1, 0, -1);
					// strength
					this.m__TeamFormationTable
							.p_AddTextCell(3, t_row, "txtblack", 3, 8, 1, 2,
									bb_gamefunction.g_fnPlayerFootAsString(t_player.m_plFoot, "BF")
											+ "(" + String.valueOf(t_player.p_GetTotalStrength()) + ")",
									-1, 0, -1);
					// return value
					this.m__TeamFormationTable.p_SetReturnValue(t_row, t_player.m_plTeamFormation);
				} else {
					m__TeamFormationTable
							.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
					m__TeamFormationTable
							.p_AddTextCell(2, t_row, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
					m__TeamFormationTable
							.p_AddTextCell(3, t_row, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
					// return value
					m__TeamFormationTable.p_SetReturnValue(t_row, -1);
				}
			} else {
				m__TeamFormationTable
						.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
				m__TeamFormationTable
						.p_AddTextCell(2, t_row, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
				m__TeamFormationTable
						.p_AddTextCell(3, t_row, "txtblack", 3, 8, 1, 2, "-", -1, 0, -1);
				// return value
				m__TeamFormationTable.p_SetReturnValue(t_row, -1);
			}
			t_row += 1;
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(m__TeamFormationTable, false, 488, 0, 0, 2);
	}

	/**
	 * Clears the contract selection and locks 140 buttons 1 to 4, so contract actions cannot fire
	 * without a player. m__TeamTable may still be null before the first table is built, hence the
	 * check.
	 */
	public final void p_UnSelectPlayerContract() {
		if (m__TeamTable != null) {
			m__TeamTable.p_UnselectAll();
		}
		this.m__ContractSelectedPlayer = -1;
		c_TGuiLib.m_MenuStandard.p_LockButton140(1);
		c_TGuiLib.m_MenuStandard.p_LockButton140(2);
		c_TGuiLib.m_MenuStandard.p_LockButton140(3);
		c_TGuiLib.m_MenuStandard.p_LockButton140(4);
	}

	/**
	 * Records the selected player and unlocks buttons 1 and 4. Buttons 2 and 3 exclude each other:
	 * a player already on the transfer list can only be removed (3), and any other player can only
	 * be listed (2).
	 */
	public final void p_SelectPlayerContract(int value) {
		this.m__ContractSelectedPlayer = value;
		c_TGuiLib.m_MenuStandard.p_UnlockButton140(1);
		if (bb_gameconfig.g_GameSoccer.m__Transfer
				.p_IsPlayerOnList(this.m__ContractSelectedPlayer) == true) {
			c_TGuiLib.m_MenuStandard.p_LockButton140(2);
			c_TGuiLib.m_MenuStandard.p_UnlockButton140(3);
		} else {
			c_TGuiLib.m_MenuStandard.p_UnlockButton140(2);
			c_TGuiLib.m_MenuStandard.p_LockButton140(3);
		}
		c_TGuiLib.m_MenuStandard.p_UnlockButton140(4);
	}

	/**
	 * Rebuilds the contract table for the current page. It re-sorts, builds the page's headers and
	 * sort icons, fills one row per player with a status icon, then restores the selection. It is
	 * called on entering the view, after page or sort changes, and after transfer-list changes.
	 */
	public final void p_OnUpdateTableContract(int m_tableUpdateID) {
		int t_sumPlayer = 0;
		int t_page = this.m__ContractPage;
		// t_page is clamped to 1..3 only for the page button's icon and label; the table branches
		// below test m__ContractPage directly.
		if (t_page < 1) {
			t_page = 1;
		}
		if (t_page > 3) {
			t_page = 3;
		}

		// update order
		m__TeamPlayer = m__Team.p_SortPlayer(m__ContractPageSortCol, m__ContractPageSort, false);

		// add page + button
		c_TGuiLib.m_MenuStandard.p_DisableBackground();
		// The background is cleared just before this, because only page 1 adds one back. The page
		// button uses 140 slot 5 with the sym_page icon of the clamped page.
		c_TGuiLib.m_MenuStandard.p_EnableButton140(5, "sym_page" + String.valueOf(t_page),
				bb_gamefunction.g_fnGetWord("str_smpage", "") + " " + String.valueOf(t_page), 120,
				0);

		// update format display flags
		// update format label
		m__TeamGui.p_EnableObjectGroup(20, false);
		m__TeamGui.p_EnableObjectGroup(21, false);

		// The strength-setting image follows the page: page 1 uses btn64page1a, and pages 2 and 3
		// use their own images.
		if (this.m__ContractPage == 1) {
			m__TeamGui.p_SetObjectImage("btn_strengthsetting",
					c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn64page1a"), -1);
		} else if (this.m__ContractPage == 2) {
			m__TeamGui.p_SetObjectImage("btn_strengthsetting",
					c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn64page2b"), -1);
		} else if (this.m__ContractPage == 3) {
			m__TeamGui.p_SetObjectImage("btn_strengthsetting",
					c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn64page3b"), -1);
		}

		// header
		t_sumPlayer = m__Team.m_tPlayerSum;
		// Page 1 gets at least 7 rows; pages 2 and 3 use the squad size as it is.
		if (t_sumPlayer < 7) {
			t_sumPlayer = 7;
		}

		c_Image t_symbol = null;
		if (m__ContractPageSort == 0) {
			t_symbol = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_asc");
		} else {
			t_symbol = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort_desc");
		}

		c_myTableStruct t_table = null;

		// page 1
		if (this.m__ContractPage == 1) {
			// header
			t_table = new c_myTableStruct().m_myTableStruct_new(7, t_sumPlayer, 48, 1, 7, 1,
					new int[] { 9, 10 }, -1);
			// Seven columns: status icon, name, age, position, strength, contract, and salary per
			// year. The header receives the same widths.
			t_table.p_SetCellWidth(new int[] { 50, 288, 58, 58, 58, 150, 216 });
			t_table.p_EnableHeaderTouch();
			// Page 1 sort codes by header: age 2, position 8, strength 3, contract 4, salary 5.
			// p_OnUpdate maps header taps on this page to these same codes.
			t_table.p_AddHeader(new int[] { 50, 288, 58, 58, 58, 150, 216 }, 80, -1, -1);
			// name
			t_table.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2,
					bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
			// age
			t_table.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shage", ""), -1, 0);
			// position
			t_table.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shpos", ""), -1, 0);
			// strength
			t_table.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shstrength", ""), -1, 0);
			// contract
			t_table.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_contract", ""), -1, 0);
			// salary
			t_table.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_salary", "") + "/" + bb_gamefunction
							.g_fnGetWord("str_year", ""), -1, 0);

			// icons
			// age
			if (m__ContractPageSortCol == 2) {
				t_table.p_AddImageToHeader(2, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// position
			if (m__ContractPageSortCol == 8) {
				t_table.p_AddImageToHeader(3, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// strength
			if (m__ContractPageSortCol == 3) {
				t_table.p_AddImageToHeader(4, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// contract
			if (m__ContractPageSortCol == 4) {
				t_table.p_AddImageToHeader(5, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// salary
			if (m__ContractPageSortCol == 5) {
				t_table.p_AddImageToHeader(6, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}

			// footer
			t_table.p_AddFooter(new int[] { 462, 200, 216 }, 40, -1, -1);
			// Footer label and the team's total salary string; only page 1 adds this footer and
			// the background panel below it.
			t_table.p_AddTextCellToFooter(1, "txtblack", 3, 8, 3, 2,
					bb_gamefunction.g_fnGetWord("str_monthly", "") + ":");
			t_table.p_AddTextCellToFooter(2, "txtblack", 3, 8, 2, 2,
					bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTotalSalaryAsString());

			// add background
			c_TGuiLib.m_MenuStandard.p_EnableBackground(544, 496, 416, 40, 2, 235, 235, 235);
		} else if (this.m__ContractPage == 2) {
			// header
			t_table = new c_myTableStruct().m_myTableStruct_new(5, m__Team.m_tPlayerSum, 48, 1, 7, 1,
					new int[] { 9, 10 }, -1);
			// Page 2 columns: name, age, market value and talent. Its sort codes are age 2, market
			// value 7 and talent 6.
			t_table.p_SetCellWidth(new int[] { 50, 348, 60, 350, 70 });
			t_table.p_EnableHeaderTouch();
			t_table.p_AddHeader(new int[] { 50, 348, 60, 350, 70 }, 80, -1, -1);
			// name
			t_table.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2,
					bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
			// age
			t_table.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shage", ""), -1, 0);
			// marketvalue
			t_table.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_marketvalue", ""), -1, 0);
			// talent
			t_table.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shtalent", ""), -1, 0);

			// icons
			// age
			if (m__ContractPageSortCol == 2) {
				t_table.p_AddImageToHeader(2, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// marketvalue
			if (m__ContractPageSortCol == 7) {
				t_table.p_AddImageToHeader(3, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// talent
			if (m__ContractPageSortCol == 6) {
				t_table.p_AddImageToHeader(4, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
		} else if (this.m__ContractPage == 3) {
			// header
			t_table = new c_myTableStruct().m_myTableStruct_new(7, m__Team.m_tPlayerSum, 48, 1, 7, 1,
					new int[] { 9, 10 }, -1);
			// Page 3 columns: name, foot, position strength, condition, technic and talent. Its
			// sort codes are 11, 16, 18, 17 and 6.
			t_table.p_SetCellWidth(new int[] { 50, 348, 62, 116, 116, 116, 70 });
			t_table.p_EnableHeaderTouch();
			t_table.p_AddHeader(new int[] { 50, 348, 62, 116, 116, 116, 70 }, 80, -1, -1);
			// name
			t_table.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2,
					bb_gamefunction.g_fnGetWord("str_name", ""), -1, 0);
			// foot
			t_table.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shfoot", ""), -1, 0);
			// total strength
			t_table.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_strength", ""), -1, 0);
			// condition
			t_table.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_condition", ""), -1, 0);
			// technic
			t_table.p_AddTextCellToHeader(5, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_technic", ""), -1, 0);
			// talent
			t_table.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_shtalent", ""), -1, 0);

			// icons
			// foot
			if (m__ContractPageSortCol == 11) {
				t_table.p_AddImageToHeader(2, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// total strength
			if (m__ContractPageSortCol == 16) {
				t_table.p_AddImageToHeader(3, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// condition
			if (m__ContractPageSortCol == 18) {
				t_table.p_AddImageToHeader(4, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// technic
			if (m__ContractPageSortCol == 17) {
				t_table.p_AddImageToHeader(5, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
			// talent
			if (m__ContractPageSortCol == 6) {
				t_table.p_AddImageToHeader(6, t_symbol, -1, -1);
			} else {
				t_table.p_AddImageToHeader(6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_sort"), -1, -1);
			}
		}
		// Rows follow the sorted order from index 0, with no page offset. Each row returns the
		// player ID that p_SelectPlayerContract stores.
		int t_row = 0;
		c_TTeamPlayer t_player = null;
		while (t_row <= m__Team.m_tPlayerSum - 1) {
			t_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
					.p_GetPlayer2(m__TeamPlayer[t_row][1]);

			// return value
			t_table.p_SetReturnValue(t_row, t_player.m_plID);

			// player is borrowed, contract ends, player quits or player is on sell-list
			if (c_TGameData.m_IsPlayerBorrowed(t_player.m_plID) == true) {
				// The checks run in order, so a borrowed player shows only the borrow icon even if
				// the player is also quitting or listed. The clock icon covers contract state -1,
				// and the quit icon covers m_plQuitjob.
				t_table.p_AddImageCell(0, t_row,
						c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("contract_y0"), 32, 32, -1, -1);
			} else if (t_player.p_GetContractState() == -1) {
				t_table.p_AddImageCell(0, t_row,
						c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_clock"), 32, 32, -1, -1);

			} else if (t_player.m_plQuitjob == true) {
				t_table.p_AddImageCell(0, t_row,
						c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("contract_quit"), 32, 32, -1, -1);

			} else {
				// Only players with none of the three states above can show the transfer-list icon
				// (row colour 19) or the contract_y1 icon when m_plContract is 1 (colour 20). All
				// others get no icon.
				if (bb_gameconfig.g_GameSoccer.m__Transfer.p_IsPlayerOnList(t_player.m_plID) == true) {
					t_table.p_AddImageCell(0, t_row,
							c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_finance"), 32, 32, -1, -1);
					t_table.p_SetColor(t_row, 19);
				} else if (t_player.m_plContract == 1) {
					t_table.p_AddImageCell(0, t_row,
							c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("contract_y1"), 32, 32, -1, -1);
					t_table.p_SetColor(t_row, 20);
				}
			}
			// page 1
			if (this.m__ContractPage == 1) {
				// name
				t_table.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2, t_player.p_GetFullName(),
						-1, 0, -1);
				// age
				t_table.p_AddTextCell(2, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetAge()), -1, 0, -1);
				// position
				t_table.p_AddTextCell(3, t_row, "txtblack", 3, 8, 2, 2,
						bb_gamefunction.g_fnPlayerGetPositionAsString(t_player.p_GetPosition(), "??"),
						-1, 0, -1);
				// strength
				t_table.p_AddTextCell(4, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetTotalStrength()), -1, 0, -1);
				// contract
				t_table.p_AddTextCell(5, t_row, "txtblack", 3, 8, 2, 2,
						t_player.p_GetContractString() + "(" + String.valueOf(t_player.m_plContract)
								+ ")", -1, 0, -1);
				// salary
				t_table.p_AddTextCell(6, t_row, "txtblack", 3, 8, 2, 2,
						bb_textfunction.g_fnTextNumber2Decimal(t_player.m_plSalary)
								+ bb_textfunction.g_fnMoneyChar(), -1, 0, -1);

			} else if (this.m__ContractPage == 2) {
				// name
				t_table.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2, t_player.p_GetFullName(),
						-1, 0, -1);
				// age
				t_table.p_AddTextCell(2, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetAge()), -1, 0, -1);
				// marketvalue
				t_table.p_AddTextCell(3, t_row, "txtblack", 3, 8, 2, 2,
						bb_textfunction.g_fnTextNumber2Decimal(t_player.p_GetMarketValue())
								+ bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
				// talent
				t_table.p_AddImageCell(4, t_row, t_player.p_GetTalentImage(), -1, -1, -1, -1);
			} else if (this.m__ContractPage == 3) {
				// name
				t_table.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2, t_player.p_GetFullName(),
						-1, 0, -1);
				// foot
				t_table.p_AddTextCell(2, t_row, "txtblack", 3, 8, 2, 2,
						bb_gamefunction.g_fnPlayerFootAsString(t_player.m_plFoot, "BF"), -1, 0, -1);
				// strength
				t_table.p_AddTextCell(3, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetTotalPosStrength()), -1, 0, -1);
				// condition
				t_table.p_AddTextCell(4, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetTotalCondition()), -1, 0, -1);
				// technic
				t_table.p_AddTextCell(5, t_row, "txtblack", 3, 8, 2, 2,
						String.valueOf(t_player.p_GetTotalTechnic()), -1, 0, -1);
				// talent
				t_table.p_AddImageCell(6, t_row, t_player.p_GetTalentImage(), -1, -1, -1, -1);
			}
			t_row += 1;
		}

		// update selected player in list
		if (this.m__ContractSelectedPlayer != -1) {
			// Reselecting by return value keeps the chosen player highlighted after a sort or page
			// change moves the row. p_SelectPlayerContract then reapplies the button locks for the
			// player's current transfer-list state.
			t_table.p_SelectRowWithReturnValue(this.m__ContractSelectedPlayer);
			p_SelectPlayerContract(this.m__ContractSelectedPlayer);
		}
		// Only here does m__TeamTable point to the new table, so header-touch checks and later
		// rebuilds in p_OnUpdate read the contract table.
		this.m__TeamTable = t_table;
		m__TeamTable.m_tableUpdateID = m_tableUpdateID;

		// send to menu
		c_TGuiLib.m_MenuStandard.p_EnableTable(m__TeamTable, true, 0, 0, 0, 11);
	}

	/**
	 * Builds the weekly training grid of 3 rows by 7 day buttons, with separator images in the odd
	 * columns. It also updates the intensity, efficiency and exhaustion bars above the grid from
	 * the own team.
	 */
	public final void p_OnUpdateTrainingTable() {
		// table
		m__TeamGui.p_SetProgressRange("p_intensity", 20);
		m__TeamGui.p_SetObjectValue3("p_intensity",
				bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_GetPlanIntensity());
		m__TeamGui.p_SetObjectValue3("p_power",
				bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_GetPlanEfficiency());
		m__TeamGui.p_SetObjectValue3("p_exhaustion",
				bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTotalExhaustion());

		// images
		c_Image t_img1 = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner");
		c_Image t_img2 = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_128_trenner");

		// set table

		c_myTableStruct t_table = new c_myTableStruct().m_myTableStruct_new(13, 3, 128, -1, 3, 1,
					new int[] { 4, 5 }, -1);
		// 13 columns: even indices 0 to 12 hold the seven days and odd indices hold the 4-pixel
		// separators, so day d sits in column 2 * d.
		t_table.p_SetCellWidth(new int[] { 132, 4, 132, 4, 132, 4, 132, 4, 132, 4, 132, 4, 132 });

		int t_day;

		// set header
		c_TTeamTraining t_TeamTraining = bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining;
		t_table.p_AddHeader(new int[] { 132, 4, 132, 4, 132, 4, 132, 4, 132, 4, 132, 4, 132 }, 44,
				2, -1);

		// set first line header and trenner
		t_table.p_AddImageToHeader(1, t_img1, -1, -1);
		t_table.p_AddImageToHeader(3, t_img1, -1, -1);
		t_table.p_AddImageToHeader(5, t_img1, -1, -1);
		t_table.p_AddImageToHeader(7, t_img1, -1, -1);
		t_table.p_AddImageToHeader(9, t_img1, -1, -1);
		t_table.p_AddImageToHeader(11, t_img1, -1, -1);
		// Day labels use the 1-based keys str_day_1 to str_day_7, placed at column (day - 1) * 2.
		t_day = 1;
		// days of week
		while (t_day <= 7) {
			// txt
			t_table.p_AddTextCellToHeader((t_day - 1) * 2, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWordSmall("str_day_" + String.valueOf(t_day), ""), -1, 0);
			t_day += 1;
		}

		// set cotrainer settings
		int t_CoTrainerEnabled = 0;
		if (c_TEmployee.m_IsCoTrainer()) {
			if (c_TEmployee.m_GetCoTrainer().p_IsTrainingEnabled()) {
				t_CoTrainerEnabled = 1;
			}
		}

		// add 3 training rows
		int t_row = 0;
		while (t_row <= 2) {
			// trenner
			t_table.p_AddImageCell(1, t_row, t_img2, -1, -1, -1, -1);
			t_table.p_AddImageCell(3, t_row, t_img2, -1, -1, -1, -1);
			t_table.p_AddImageCell(5, t_row, t_img2, -1, -1, -1, -1);
			t_table.p_AddImageCell(7, t_row, t_img2, -1, -1, -1, -1);
			t_table.p_AddImageCell(9, t_row, t_img2, -1, -1, -1, -1);
			t_table.p_AddImageCell(11, t_row, t_img2, -1, -1, -1, -1);
			t_day = 0;
			while (t_day <= 6) {
				// button
				if (t_CoTrainerEnabled == 1) {
					// Each button value encodes its plan cell as (startPage + day - 1) * 3 + row.
					// With start page 1, day 2 and row 1 that is 7, which p_OnUpdate decodes as 7
					// / 3 = 2 and 7 - 2 * 3 = 1, that is trainingPlan[2][1].
					t_table.p_AddButtonCell(t_day + t_day, t_row,
							c_TTeamTraining.m_GetTrainingImage(-2),
							(t_TeamTraining.p_GetStartPage() + t_day - 1) * 3 + t_row, 120, -1, 0.0f,
							null, 0, -1, -1, -1);
				} else {
					t_table.p_AddButtonCell(t_day + t_day, t_row, c_TTeamTraining.m_GetTrainingImage(
							t_TeamTraining.m_trainingPlan[t_TeamTraining.p_GetStartPage() + t_day
									- 1][t_row]),
							(t_TeamTraining.p_GetStartPage() + t_day - 1) * 3 + t_row, 120, -1, 0.0f,
							null, 0, -1, -1, -1);
				}
				t_day += 1;
			}
			t_row += 1;
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(t_table, false, -82, 0, 0, 2);
	}

	/**
	 * Builds the info view from two tables. The main table lists injured players and handles
	 * paging; a sub table lists players blocked for the chosen competition, and its footer arrows
	 * step through m__EventList.
	 */
	public final void p_OnUpdateTeamInfo() {
		c_TTeamPlayer[] t_players = bb_gameconfig.g_GameSoccer.p_GetOwnTeam()
				.p_GetInjuredPlayerList();
		int t_sum = bb_std_lang.length(t_players);
		c_myTableStruct t_table = null;
		// At least 8 rows, so the empty-list message fits in row 3; longer lists get one row per
		// player.
		if (t_sum > 8) {
			t_table = new c_myTableStruct().m_myTableStruct_new(4, t_sum, 44, -1, 8, 1,
					new int[] { -1 }, -1);
		} else {
			t_table = new c_myTableStruct().m_myTableStruct_new(4, 8, 44, -1, 8, 1, new int[] { -1 },
					-1);
		}

		// =======================
		// INJURED
		// =======================
		t_table.p_SetCellWidth(new int[] { 16, 300, 140, 16 });

		// header
		t_table.p_AddHeader(new int[] { 48, 384 }, 64, 8, -1);
		t_table.p_AddImageToHeader(0,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("trikot_injury"), 32, 32);
		t_table.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_injuried_player", ""), -1, 0);
		// With no injured players, a single message goes into row 3 in place of player rows.
		if (t_sum == 0) {
			t_table.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_injury_no", ""), 3, 0, -1);
		} else {
			int t_row = 0;
			while (t_row <= bb_std_lang.length(t_players) - 1) {
				t_table.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2,
						t_players[t_row].p_GetFullName(), -1, 0, -1);
				t_table.p_AddTextCell(2, t_row, "txtblack", 3, 8, 1, 2,
						bb_textfunction.g_fnNumberToWeek(
								bb_gameconfig.g_GameSoccer.m__InjuryList
										.p_GetPlayerInjuryTime(t_players[t_row].m_plID, -1),
								""),
						-1, 0, -1);
				t_row += 1;
			}
		}
		t_table.p_AddFooter(new int[] { 16, 80, 280, 80, 16 }, 64, 8, -1);
		t_table.p_AddTextCellToFooter(2, "txtblack", 3, 8, 2, 2,
				bb_gamefunction.g_fnGetWord("str_page", "") + String.valueOf(t_table.m_tableCurrentSite) + " " + bb_gamefunction.g_fnGetWord(
						"str_of", "") + " " + String.valueOf(t_table.m_tableSiteSum));
		// Footer arrow values 1 and 2 come back as table button events, and p_OnUpdate pages the
		// injured table backwards and forwards with them. The second arrow is the same image
		// rotated by 180 degrees.
		t_table.p_AddButtonCellToFooter(1,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 1, 58, 58, 0.0f,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5);
		t_table.p_AddButtonCellToFooter(3,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 2, 58, 58,
				180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5);
		// Assigned before the blocked table is built, so the paging events in p_OnUpdate apply to
		// the injured list.
		m__TeamTable = t_table;
		c_TGuiLib.m_MenuStandard.p_EnableTable(m__TeamTable, false, -78, 4, 0, 2);
		// =======================
		// BLOCKED
		// =======================
		c_TSportEvent t_event = bb_gameconfig.g_GameSoccer.m__gameUnion
				.p_GetSportEvent(this.m__EventList[this.m__EventSite - 1][0]);
		// The event lookup above needs a non-empty m__EventList and m__EventSite within 1..length;
		// p_SetScreen2 fills the list before calling this method. Each blocked entry holds a
		// player ID at index 0 and the blocked game count at index 1.
		int[][] t_playerBlocked = bb_gameconfig.g_GameSoccer.p_GetOwnTeam()
				.p_GetBlockedPlayerList(t_event);
		t_table = new c_myTableStruct().m_myTableStruct_new(4,
				Math.max(8, bb_std_lang.length(t_playerBlocked)), 44, 1, 8, 1, new int[] { -1 }, -1);
		t_table.p_SetCellWidth(new int[] { 16, 300, 140, 16 });

		// header
		t_table.p_AddHeader(new int[] { 48, 384 }, 64, 6, -1);
		t_table.p_AddImageToHeader(0,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_redcard"), 32, 32);
		t_table.p_AddTextCellToHeader(1, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_blocked_player", ""), -1, 0);
		t_table.p_AddFooter(new int[] { 16, 80, 280, 80, 16 }, 64, 6, -1);
		t_table.p_AddTextCellToFooter(2, "txtblack", 3, 8,2, 2,
				bb_textfunction.g_fnTextShorten(t_event.p_GetName(), 12, "..", false, true));
		// Arrow values 3 and 4 step m__EventSite back and forth in p_OnUpdate, which then rebuilds
		// this view with keepPosition true.
		t_table.p_AddButtonCellToFooter(1,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 3, 58, 58, 0.0f,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5);
		t_table.p_AddButtonCellToFooter(3,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"), 4, 58, 58,
				180.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"), 300, 5);

		// An empty blocked list shows one message in row 3, as the injured table does.
		if (bb_std_lang.length(t_playerBlocked) <= 0) {
			t_table.p_AddTextCell(0, 3, "txtblack", 3, 8, 2, 2,
					bb_gamefunction.g_fnGetWord("str_blocked_no", ""), 3, 0, -1);
		} else {
			int t_row = 0;
			while (t_row <= bb_std_lang.length(t_playerBlocked) - 1) {
				// get player
				c_TTeamPlayer t_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
						.p_GetPlayer2(t_playerBlocked[t_row][0]);
				// A player ID that does not resolve leaves its row empty, and the loop continues
				// with the next entry.
				if (t_player != null) {
					t_table.p_AddTextCell(1, t_row, "txtblack", 3, 8, 1, 2, t_player.p_GetFullName(),
							-1, 0, -1);
					t_table.p_AddTextCell(2, t_row, "txtblack", 3, 8, 1, 2,
							bb_textfunction.g_fnNumberToGames(t_playerBlocked[t_row][1], ""), -1, 0,
							-1);
				}
				t_row += 1;
			}
		}
		c_TGuiLib.m_MenuStandard.p_EnableSubTable(t_table, 484, 84);
	}

	/**
	 * Switches to view value 1 to 5 and rebuilds it from scratch. It hides all own GUI objects,
	 * resets the column set, unlocks shared buttons and refreshes notices before the view-specific
	 * branch runs. keepPosition only affects view 5, where it keeps the current competition index.
	 * Callers also use this method to rebuild the current view after sub screens close.
	 */
	public final void p_SetScreen2(int value, boolean keepPosition) {
		this.m_ScreenState = value;
		m__TeamGui.p_DisableAll();
		// Every view switch returns the formation table to its default column set.
		this.m__TableSortCol = -1;
		this.m__TableSortValue = -1;
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
		c_TGuiLib.m_MenuStandard.p_UnlockAllButton140();
		c_TGuiLib.m_MenuStandard.p_DisableBackground();
		p_OnUpdateLights();

		// Each branch clears the shared menu parts it does not use, then adds its display title,
		// its table and a help button. The help button is skipped during a tutorial, and view 5
		// disables help.
		if (this.m_ScreenState == 1) {
			bb_analytic.g_analyticSetScreen("Teamview-Formation");

			c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
			c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(2);

			// add display
			c_TGuiLib.m_MenuStandard
					.p_EnableDisplay(
							bb_gamefunction.g_fnGetWord("str_team_formation", ""),
							this.m__Team.m_tName);


			// add table
			c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
			c_TGuiLib.m_MenuStandard.p_DisableTable();
			// Update ID 0 starts a fresh table; later rebuilds pass the stored value back.
			p_OnUpdateTableTeam(0);

			// help button
			if (bb_gameconfig.g_GameTutorial == null) {
				c_TGuiLib.m_MenuStandard.p_EnableHelp("help_team1");
			}
		} else if (this.m_ScreenState == 2) {
			bb_analytic.g_analyticSetScreen("Teamview-Tactic");

			// p_ShowEnergyType(1) is applied only when both the team and its formation exist.
			if (this.m__Team != null) {
				if (this.m__Team.m_tplFormation != null) {
					this.m__Team.m_tplFormation.p_ShowEnergyType(1);
				}
			}
			m__TeamGui.p_EnableObjectGroup(2, false);
			p_OnUpdateTacticMenu();
			c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
			c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
			c_TGuiLib.m_MenuStandard.p_DisableTable();
			p_SetTacticMenu();
			// The side table needs m__Team, which p_OnStart sets before any view is built.
			p_OnUpdateTeamFormationTable();

			// The cotrainer button shows cotrainer_formation1 only when a cotrainer exists and has
			// formation enabled, and cotrainer_formation0 otherwise.
			m__TeamGui.p_EnableObject("btn_cotrainer0");
			m__TeamGui.p_EnableObject("btn_cotrainer0_ani");
			if (c_TEmployee.m_IsCoTrainer()) {
				if (c_TEmployee.m_GetCoTrainer().p_IsFormationEnabled()) {
					m__TeamGui.p_SetObjectImage("btn_cotrainer0",
							c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("cotrainer_formation1"), -1);

				} else {
					m__TeamGui.p_SetObjectImage("btn_cotrainer0",
							c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("cotrainer_formation0"), -1);
				}
			} else {
				m__TeamGui.p_SetObjectImage("btn_cotrainer0",
						c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("cotrainer_formation0"), -1);
			}

			// add display
			c_TGuiLib.m_MenuStandard
					.p_EnableDisplay(
							bb_gamefunction.g_fnGetWord("str_team_tactic", ""),
							this.m__Team.m_tName);
			// help button
			if (bb_gameconfig.g_GameTutorial == null) {
				c_TGuiLib.m_MenuStandard.p_EnableHelp("help_team2");
			}
		} else if (this.m_ScreenState == 3) {
			bb_analytic.g_analyticSetScreen("Teamview-Contract");

			// add menu
			c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
			c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
			c_TGuiLib.m_MenuStandard.p_DisableTable();
			c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
			c_TGuiLib.m_MenuStandard
					.p_EnableDisplay(
							bb_gamefunction.g_fnGetWord("str_team_contract", ""),
							this.m__Team.m_tName);
			c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "sym_dice",
					bb_gamefunction.g_fnGetWord("str_smdice", ""), 0, 0);
			c_TGuiLib.m_MenuStandard.p_EnableButton140(2, "sym_sellplayer",
					bb_gamefunction.g_fnGetWord("str_smsell", ""), 0, 0);
			c_TGuiLib.m_MenuStandard.p_EnableButton140(3, "sym_removeplayer",
					bb_gamefunction.g_fnGetWord("str_smhold", ""), 0, 0);
			c_TGuiLib.m_MenuStandard.p_EnableButton140(4, "sym_moneypencil",
					bb_gamefunction.g_fnGetWord("str_smrename", ""), 0, 0);
			// The selection is cleared before the table build, so no stale player carries over
			// into a view switch and the build skips reselection.
			p_UnSelectPlayerContract();
			p_OnUpdateTableContract(0);

			// help button
			if (bb_gameconfig.g_GameTutorial == null) {
				c_TGuiLib.m_MenuStandard.p_EnableHelp("help_team3");
			}

		} else if (this.m_ScreenState == 4) {
			bb_analytic.g_analyticSetScreen("Teamview-Training");

			m__TeamGui.p_EnableObjectGroup(4, false);
			m__TeamGui.p_SetObjectValue("lbl_intensity",
					bb_gamefunction.g_fnGetWord("str_intensity", "") + ":");
			m__TeamGui.p_SetObjectValue("lbl_power",
					bb_gamefunction.g_fnGetWord("str_power", "") + ":");
			m__TeamGui.p_SetObjectValue("lbl_exhaustion",
					bb_gamefunction.g_fnGetWord("str_exhaustion", "") + ":");

			m__TeamGui.p_EnableObject("btn_cotrainer1");
			m__TeamGui.p_EnableObject("btn_cotrainer1_ani");
			if (c_TEmployee.m_IsCoTrainer()) {
				if (c_TEmployee.m_GetCoTrainer().p_IsTrainingEnabled()) {
					m__TeamGui.p_SetObjectImage("btn_cotrainer1",
							c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("cotrainer_training1"), -1);

				} else {
					m__TeamGui.p_SetObjectImage("btn_cotrainer1",
							c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("cotrainer_training0"), -1);
				}
			} else {
				m__TeamGui.p_SetObjectImage("btn_cotrainer1",
						c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("cotrainer_training0"), -1);
			}
			// add menu
			c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
			c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
			c_TGuiLib.m_MenuStandard.p_DisableTable();
			c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
			c_TGuiLib.m_MenuStandard
					.p_EnableDisplay(
							bb_gamefunction.g_fnGetWord("str_trainingplan", ""),
							this.m__Team.m_tName);
			p_OnUpdateTrainingTable();

			// In pro mode the single-player training button uses the plain image, otherwise the
			// pro-marked image. The press itself is checked again for pro mode in p_OnUpdate.
			if (bb_inapp_store.g_appIsProMode()) {
				c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "singletraining",
						bb_gamefunction.g_fnGetWord("str_smplayer", ""), -72, 0);
			} else {
				c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "singletraining_pro",
						bb_gamefunction.g_fnGetWord("str_smplayer", ""), -72, 0);
			}
			// help button
			if (bb_gameconfig.g_GameTutorial == null) {
				c_TGuiLib.m_MenuStandard.p_EnableHelp("help_team4");
			}
		} else if (this.m_ScreenState == 5) {
			bb_analytic.g_analyticSetScreen("Teamview-Info");

			// add menu
			c_TGuiLib.m_MenuStandard.p_DisableAllBottomRadio();
			c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
			c_TGuiLib.m_MenuStandard.p_DisableTable();
			c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
			// add display
			c_TGuiLib.m_MenuStandard
					.p_EnableDisplay(
							bb_gamefunction.g_fnGetWord("str_team_info", ""),
							this.m__Team.m_tName);

			// The event list is reloaded every time, but the chosen index is kept when an arrow
			// press rebuilt the view.
			if (keepPosition == false) {
				m__EventSite = 1;
			}
			m__EventList = c_TUnion.m_GetListWithTeamEvents(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false);

			p_OnUpdateTeamInfo();
			// help button
			c_TGuiLib.m_MenuStandard.p_DisableHelp();
		}
	}

	/**
	 * Prepares the screen on entry. It resets the formation sort, fills the six top menu buttons,
	 * sets the field labels, loads the own team, binds the formation touch field to the
	 * tactic_gamefield position, and opens view 1.
	 */
	@Override
	public final void p_OnStart() {
		this.m_BackPressed = false;
		this.m__TeamPageSort = 0;
		this.m__TeamPageSortCol = 13;

		// add menu
		c_TGuiLib.m_MenuStandard.p_EnableButton(0, "sym_back", "title_team0",
				bb_gamefunction.g_fnGetWord("str_tooltip_back", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(1, "sym_team", "title_team1",
				bb_gamefunction.g_fnGetWord("str_team_formation", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(2, "sym_tactic", "title_team2",
				bb_gamefunction.g_fnGetWord("str_team_tactic", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(3, "sym_contract", "title_team3",
				bb_gamefunction.g_fnGetWord("str_team_contract", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(4, "sym_training", "title_team4",
				bb_gamefunction.g_fnGetWord("str_team_training", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(5, "sym_teaminfo", "title_team5",
				bb_gamefunction.g_fnGetWord("str_team_info", ""), "");

		// set default display values format menu
		m__TeamGui.p_SetObjectValue("gamefield_left", "L");
		m__TeamGui.p_SetObjectValue("gamefield_middle", "M");
		m__TeamGui.p_SetObjectValue("gamefield_right", "R");
		m__TeamGui.p_SetObjectValue("gamefield_def",
				bb_gamefunction.g_fnGetWord("pl_position_def", ""));
		m__TeamGui.p_SetObjectValue("gamefield_mid",
				bb_gamefunction.g_fnGetWord("pl_position_mid", ""));
		m__TeamGui.p_SetObjectValue("gamefield_for",
				bb_gamefunction.g_fnGetWord("pl_position_for", ""));

		// The team must be loaded before the touch field is bound and before p_SetScreen2, since
		// every view builder reads m__Team.
		this.m__Team = bb_gameconfig.g_GameSoccer.m__gameTmpTeam
				.p_GetTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID());

		// update tablefield
		m__Team.m_tplFormation.p_EnableTouchField(
				m__TeamGui.p_GetObjectCoordX("tactic_gamefield"),
				m__TeamGui.p_GetObjectCoordY("tactic_gamefield"), 64, 48, 8, 7);
		m__Team.m_tplFormation.p_DisablePlayerStatus();

		// set default screen
		p_SetScreen2(1, false);

		// start tutorial
		if (bb_gameconfig.g_GameTutorial != null) {
			// The tutorial starts only after the default view exists.
			bb_gameconfig.g_GameTutorial.p_OnStartView();
		}
	}

	/**
	 * Puts the selected player on the transfer list with mode -2 (the sell path uses -1), then
	 * rebuilds the contract table with its stored update ID and shows a green notice. It is
	 * reached from dropdown result 50, and the selection must still be set.
	 */
	public final void p_OnDropListLendPlayer() {
		// add to transferlist
		bb_gameconfig.g_GameSoccer.m__Transfer.p_AddPlayerToList(
				this.m__ContractSelectedPlayer, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),
				-2, -1, 0);
		// update screen
		p_OnUpdateTableContract(this.m__TeamTable.m_tableUpdateID);
		c_TGuiLib.m_MenuStandard.p_PushGreenInfo("VERLEIHE:",
				(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
						.p_GetPlayer2(this.m__ContractSelectedPlayer)
						.p_GetFullName()),
				"sym_sellplayer", true);
	}

	/**
	 * Same as the lend path but with mode -1; it is reached from dropdown result 51.
	 */
	public final void p_OnDropListSellPlayer() {
		// add to transferlist
		bb_gameconfig.g_GameSoccer.m__Transfer.p_AddPlayerToList(
				this.m__ContractSelectedPlayer, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),
				-1, -1, 0);
		// update screen
		p_OnUpdateTableContract(this.m__TeamTable.m_tableUpdateID);
		c_TGuiLib.m_MenuStandard.p_PushGreenInfo(
				bb_gamefunction.g_fnGetWord("str_sell", "") + ":",
				(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
						.p_GetPlayer2(this.m__ContractSelectedPlayer)
						.p_GetFullName()),
				"sym_sellplayer", true);
	}

	/**
	 * Starts the rename flow for a player; -1, meaning no selection, does nothing. The current
	 * first and last names are stored, then the first-name keyboard opens with request 60, whose
	 * answer arrives in p_ReportValue.
	 */
	public final int p_OnRenamePlayer(int playerID) {
		if (playerID == -1) {
			return 0;
		}

		this.m__RenamePlayerID = playerID;
		this.m__RenameFirstname = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
				.p_GetPlayer2(playerID).m_plFirstName;
		this.m__RenameLastname = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
				.p_GetPlayer2(playerID).m_plName;
		this.m__RenameOpenKeyboard = false;
		bb_gameconfig.g_GameHandler.p_OpenNamesKeyboard(
				bb_gamefunction.g_fnGetWord("str_firstname", "") + ":",
				this.m__RenameFirstname, this, 60, -1, 18);
		return 0;
	}

	/**
	 * Plays sound 26 for every sort change.
	 */
	public final void p_PlaySort() {
		c_myEngine.m_EngineSound.p_Play(-1, 26, false);
	}

	/**
	 * Runs one frame of input. A pending shop jump or a pending last-name keyboard each end the
	 * frame. An open sub screen takes all input and ends the frame after its result is handled;
	 * otherwise a back press quits. Then the shared menu event is routed by view, the own GUI is
	 * updated, and header or formation touches are processed for the current view. Returns 0, or
	 * the result of p_QuitToScreen.
	 */
	@Override
	public final int p_OnUpdate() {
		// force shop
		if (this.m__ForceShop == true) {
			this.m__ForceShop = false;
			return p_QuitToScreen(20, -1);
		}

		// Opens the last-name keyboard with request 61, one frame after the first name was
		// accepted.
		if (this.m__RenameOpenKeyboard == true) {
			bb_gameconfig.g_GameHandler.p_OpenNamesKeyboard(
					bb_gamefunction.g_fnGetWord("str_lastname", "") + ":",
					this.m__RenameLastname, this, 61, -1, 18);
			this.m__RenameOpenKeyboard = false;
			return 0;
		}


		// if screen is pushed
		if (this.m_SubScreen != null) {
			// The back press goes to the sub screen instead of leaving this screen.
			if (this.m_BackPressed == true) {
				this.m_BackPressed = false;
				this.m_SubScreen.p_OnBackPressed();
			}
			// if subscreen quit
			int t_n = this.m_SubScreen.p_OnUpdate();
			// A non-zero result means the sub screen has finished. It is dispatched first by sub
			// screen ID, then by the current view. A -199 result from any screen other than 108
			// and 9999 clears the sub screen and quits to screen 20.
			if (t_n != 0) {
				// --------------------
				// FORMATION VIEW
				// --------------------
				if (this.m_SubScreen.p_GetScreenID() == 108) {
					bb_std_lang.print("Beende den Scren Formation");
					p_ClearSubScreen();
					return 0;
					// --------------------
					// MESSAGE VIEW
					// --------------------
				} else if (this.m_SubScreen.p_GetScreenID() == 9999) {
					// Message screen results: 900 closes it, and 901 opens a help web page and
					// then closes it. Any other code leaves the message screen open.
					if (t_n == 900) {
						p_ClearSubScreen();
					} else if (t_n == 901) {
						bb_app.g_OpenUrl("https://www.studio.example/help/");
						p_ClearSubScreen();
					}
					return 0;
				} else if (t_n == -199) {
					p_ClearSubScreen();
					return p_QuitToScreen(20, -1);
					// ==========================
					// TUTORIAL
					// ==========================
				} else if (this.m_SubScreen.p_GetScreenID() == 1920) {
					// Tutorial screen results: 10 repeats the tutorial message, 12 finishes the
					// tutorial and quits to screen 10, and 13 just closes it. Any other code keeps
					// it open.
					if (t_n == 10) {
						if (bb_gameconfig.g_GameTutorial != null) {
							bb_gameconfig.g_GameTutorial.p_RepeatMessage();
						}
					} else if (t_n == 12) {
						bb_gameconfig.g_GameSoccer.p_OnFinishTutorial();
						p_ClearSubScreen();
						return p_QuitToScreen(10, -1);
					} else if (t_n == 13) {
						p_ClearSubScreen();
					}
					return 0;
				} else if (this.m_ScreenState == 3) {
					p_ClearSubScreen();
					if (t_n == -1) {
						this.p_UnSelectPlayerContract();
					} else if (t_n == 1) {
						p_OnUpdateTableContract(this.m__TeamTable.m_tableUpdateID);
						p_UnSelectPlayerContract();
					} else if (t_n == 50) {
						p_OnDropListLendPlayer();
					} else if (t_n == 51) {
						p_OnDropListSellPlayer();
					}
				} else if (this.m_ScreenState == 4) {
					if (this.m_SubScreen.p_GetScreenID() == 102) {
						p_SetScreen2(this.m_ScreenState, true);
						p_ClearSubScreen();
					} else if (this.m_SubScreen.p_GetScreenID() == 107) {
						p_ClearSubScreen();
					} else {
						p_ClearSubScreen();
						// update training plan
						if (t_n != -1) {
							// Writes the chosen training into the cell saved in m__PushedID. The
							// first index is id / 3 and the second is the remainder. The result is
							// stored minus 1, so a t_n of 3 writes 2. A -1 result leaves the plan
							// unchanged.
							int t_id = this.m__PushedID;
							int t_i = t_id / 3;
							int t_j = t_id - t_i * 3;
							bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.m_trainingPlan[t_i][t_j] = t_n
									- 1;
							p_OnUpdateTrainingTable();
							p_OnUpdateLights();
							if (bb_gameconfig.g_GameTutorial != null) {
								bb_gameconfig.g_GameTutorial.p_ReportAction(3, 0);
							}
						}
					}
				} else if (this.m_ScreenState == 2) {
					// Tactic view: screen 102 rebuilds the view. Screen 2 results pick formations
					// 1 to 4, load the saved slots team_form1 to team_form3 with 5 to 7, or save
					// the current formation into those slots with -40 to -42 and persist the vars.
					// -50 swaps in the save dropdown and returns at once; every other result falls
					// through to the clear below.
					if (this.m_SubScreen.p_GetScreenID() == 102) {
						p_SetScreen2(this.m_ScreenState, true);
					} else if (this.m_SubScreen.p_GetScreenID() == 2) {

						if (t_n == -1) {
							// no change
						} else {
							if (t_n == -50) {
								p_ClearSubScreen();
								this.p_OpenDropDown(c_TFormation.m_GetFormationSaveDropdown());
								return 0;
							} else if (t_n == 1) {
								m__Team.m_tplFormation.p_SetFormation2(1);
							} else if (t_n == 2) {
								m__Team.m_tplFormation.p_SetFormation2(2);
							} else if (t_n == 3) {
								m__Team.m_tplFormation.p_SetFormation2(3);
							} else if (t_n == 4) {
								m__Team.m_tplFormation.p_SetFormation2(4);
							} else if (t_n == 5) {
								m__Team.m_tplFormation.p_SetFormation(
										c_myEngine.m_EngineVar.p_GetStringVar("team_form1", ""));
							} else if (t_n == 6) {
								m__Team.m_tplFormation.p_SetFormation(
										c_myEngine.m_EngineVar.p_GetStringVar("team_form2", ""));
							} else if (t_n == 7) {
								m__Team.m_tplFormation.p_SetFormation(
										c_myEngine.m_EngineVar.p_GetStringVar("team_form3", ""));
							} else if (t_n == -40) {
								c_myEngine.m_EngineVar.p_SetVar3("team_form1", m__Team
										.m_tplFormation.p_GetFormationString("X"));
								c_myEngine.m_EngineVar.p_SaveVars(false);
							} else if (t_n == -41) {
								c_myEngine.m_EngineVar.p_SetVar3("team_form2", m__Team
										.m_tplFormation.p_GetFormationString("X"));
								c_myEngine.m_EngineVar.p_SaveVars(false);
							} else if (t_n == -42) {
								c_myEngine.m_EngineVar.p_SetVar3("team_form3", m__Team
										.m_tplFormation.p_GetFormationString("X"));
								c_myEngine.m_EngineVar.p_SaveVars(false);
							}
						}
					}
					// close screen
					p_ClearSubScreen();
				}
			}
			// The frame ends here whenever a sub screen is open, so the menu below gets no input
			// in that case.
			return 0;
		} else {
			if (this.m_BackPressed == true) {
				this.m_BackPressed = false;
				// A back press with no sub screen open leaves to screen 10.
				return this.p_QuitToScreen(10, -1);
			}
		}
		// translate touch for menu
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
		// Touches are translated into menu GUI space before the menu reads them. Menu event codes
		// handled below: 6 help, 5 tutorial dropdown, 4 tooltip, 1 radio button, 2 bottom button,
		// 3 table event.
		int t_event = c_TGuiLib.m_MenuStandard.p_OnUpdate();

		if (t_event == 6) {
			// help
			c_TGuiLib.m_MenuStandard.p_OpenHelp(this);

		} else if (t_event == 5) {
			if (bb_gameconfig.g_GameTutorial != null) {
				this.p_OpenDropDown(bb_gameconfig.g_GameTutorial.p_GetTutorialDropDown());
			}
		} else if (t_event == 4) {
			// Tactic view tooltips depend on both the hovered button and m__CurrentTacticMenu;
			// pairs with no match show no tooltip.
			if (this.m_ScreenState == 2) {
				String t_Id = c_TGuiLib.m_MenuStandard.p_GetTooltip();
				if (t_Id.compareTo("lib_btn_bottom1") == 0) {
					if (this.m__CurrentTacticMenu == 0) {
						// tactik
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_team_formation", ""), "");
					} else if (this.m__CurrentTacticMenu == 1) {
						// formation
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_tooltip_back", ""), "");
					} else if (this.m__CurrentTacticMenu == 2) {
						// def
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_tactic_defense", ""), "");
					} else if (this.m__CurrentTacticMenu == 3) {
						// eng
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_engagement_1", ""), "");
					}
				} else if (t_Id.compareTo("lib_btn_bottom2") == 0) {
					if (this.m__CurrentTacticMenu == 0) {
						// tactik
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_team_tactic", ""), "");
					} else if (this.m__CurrentTacticMenu == 1) {
						// formation
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_formation_433", ""), "");
					} else if (this.m__CurrentTacticMenu == 2) {
						// def
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_tactic_normal", ""), "");
					} else if (this.m__CurrentTacticMenu == 3) {
						// eng
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_engagement_2", ""), "");
					}
				} else if (t_Id.compareTo("lib_btn_bottom3") == 0) {
					if (this.m__CurrentTacticMenu == 0) {
						// tactik
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_engagement", ""), "");
					} else if (this.m__CurrentTacticMenu == 1) {
						// formation
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_formation_442", ""), "");
					} else if (this.m__CurrentTacticMenu == 2) {
						// def
						c_TGuiLib.m_MenuStandard
								.p_ShowTooltip(
										bb_gamefunction.g_fnGetWord("str_tactic_offensive", ""),
										"");
					} else if (this.m__CurrentTacticMenu == 3) {
						// eng
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_engagement_3", ""), "");
					}
				} else if (t_Id.compareTo("lib_btn_bottom4") == 0) {
					if (this.m__CurrentTacticMenu == 1) {
						// formation
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_formation_343", ""), "");
					} else if (this.m__CurrentTacticMenu == 3) {
						// eng
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_engagement_4", ""), "");
					}
				} else if (t_Id.compareTo("lib_btn_bottom5") == 0) {
					if (this.m__CurrentTacticMenu == 1) {
						// formation
						c_TGuiLib.m_MenuStandard.p_ShowTooltip(
								bb_gamefunction.g_fnGetWord("str_formation_352", ""), "");
					}
				}
			} else if (this.m_ScreenState == 3) {
				String t_Id = c_TGuiLib.m_MenuStandard.p_GetTooltip();
				if (t_Id.compareTo("lib_btn_bottom1") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(
							bb_gamefunction.g_fnGetWord("str_contract_extension", ""), "");
				} else if (t_Id.compareTo("lib_btn_bottom2") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(
							bb_gamefunction.g_fnGetWord("str_addtransfer", ""), "");
				} else if (t_Id.compareTo("lib_btn_bottom3") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(
							bb_gamefunction.g_fnGetWord("str_removetransfer", ""), "");
				} else if (t_Id.compareTo("lib_radio_bottom_1") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(
							bb_gamefunction.g_fnGetWord("str_page", "") + " 1", "");
				} else if (t_Id.compareTo("lib_radio_bottom_2") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(
							bb_gamefunction.g_fnGetWord("str_page", "") + " 2", "");
				}
			}

		} else if (t_event == 1) {
			// Radio group 1 is the top menu: state 1 quits to screen 10, and states 2 to 6 open
			// views 1 to 5.
			if (c_TGuiLib.m_MenuStandard.p_GetRadioEventGroup() == 1) {
				int t_radioState = c_TGuiLib.m_MenuStandard.p_GetRadioButtonState();
				if (t_radioState == 1) {
					return this.p_QuitToScreen(10, -1);
				} else if (t_radioState == 2) {
					p_SetScreen2(1, false);
				} else if (t_radioState == 3) {
					p_SetScreen2(2, false);
				} else if (t_radioState == 4) {
					p_SetScreen2(3, false);
				} else if (t_radioState == 5) {
					p_SetScreen2(4, false);
				} else if (t_radioState == 6) {
					p_SetScreen2(5, false);
				}
			}
		} else if (t_event == 2) {
			// training
			if (this.m_ScreenState == 4) {
				// Player training needs pro mode and no running tutorial. Otherwise an alert
				// offers pro mode, with this screen as listener.
				if (c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton() == 10) {
					if (bb_gameconfig.g_GameTutorial != null) {
						return 0;
					}
					if (bb_inapp_store.g_appIsProMode() == true) {
						// open player training
						p_OpenSubScreen(107, new int[] { -1 });
					} else {
						// pro only
						bb_gameconfig.g_GameHandler.p_PushAlert(
								"ask_promode_finance", this,
								bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
					}
				}

		// contracts
			} else if (this.m_ScreenState == 3) {
				// Contract buttons 10 to 13 do nothing during a tutorial; the page switch, 14,
				// still works.
				int t_button = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
				if (t_button == 10) {
					// contracts
					if (bb_gameconfig.g_GameTutorial != null) {
						return 0;
					}
					// Contract extension: a borrowed player raises an alert naming the team at
					// element 1 of the borrow details. Any other player opens the contract sub
					// screen only if p_OnContractCheckNegotiation passes.
					if (this.m__ContractSelectedPlayer != -1) {
						c_TTeamPlayer t_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
								.p_GetPlayer2(this.m__ContractSelectedPlayer);
						if (t_player != null) {
							if (c_TGameData.m_IsPlayerBorrowed(t_player.m_plID) == true) {
								int[] t_details = c_TGameData
										.m_GetPlayerBorrowedDetails(t_player.m_plID);
								bb_gameconfig.g_GameHandler.p_PushAlert("pl_borrowed", null,
										new String[] { "%plname%", "%team%" },
										new String[] {
										bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
												.p_GetPlayer2(t_player.m_plID).p_GetFullName(),
										(bb_gameconfig.g_GameSoccer.m__gameTmpTeam
												.p_GetTeamName(t_details[1]))}
								);
							} else {
								if (t_player.p_OnContractCheckNegotiation(true, false)) {
									p_OpenSubScreen(26,
											c_TSubViewContract.m_OpenContractExtension(this.m__ContractSelectedPlayer));
								}
							}
						}
					}
				} else if (t_button == 11) {
					// Sell button checks, in order: borrowed, m_plContractSince 0, and
					// m_plContractSince -1, each with its own alert. Only a player not yet on the
					// transfer list then gets the dropdown, whose choices return through the
					// contract branch of the sub screen handling.
					if (bb_gameconfig.g_GameTutorial != null) {
						return 0;
					}
					// contracts
					if (this.m__ContractSelectedPlayer != -1) {

						// borrowed?
						if (c_TGameData.m_IsPlayerBorrowed(this.m__ContractSelectedPlayer) == true) {
							int[] t_details = c_TGameData
									.m_GetPlayerBorrowedDetails(this.m__ContractSelectedPlayer);
							bb_gameconfig.g_GameHandler.p_PushAlert("pl_borrowed", null,
									new String[] { "%plname%", "%team%" },
									new String[] {
									bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
											.p_GetPlayer2(this.m__ContractSelectedPlayer)
											.p_GetFullName(),
									(bb_gameconfig.g_GameSoccer.m__gameTmpTeam
											.p_GetTeamName(t_details[1]))}
							);

							// free player?
						} else if (bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
								.p_GetPlayer2(this.m__ContractSelectedPlayer).m_plContractSince == 0) {
							bb_gameconfig.g_GameHandler.p_PushAlert("pl_sellnotpossible", null,
									new String[] { "%plname%" },
									new String[] {
									(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
											.p_GetPlayer2(this.m__ContractSelectedPlayer)
											.p_GetFullName())}
							);
							// youth player cannot sell
						} else if (bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
								.p_GetPlayer2(this.m__ContractSelectedPlayer).m_plContractSince == -1) {
							bb_gameconfig.g_GameHandler.p_PushAlert("pl_nosellyouth", null,
									new String[] { "%plname%" },
									new String[] {
									(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
											.p_GetPlayer2(this.m__ContractSelectedPlayer)
											.p_GetFullName())}
							);
						} else {
							if (bb_gameconfig.g_GameSoccer.m__Transfer
									.p_IsPlayerOnList(this.m__ContractSelectedPlayer) == false) {
								// Dropdown 1088 has entries lend (50), sell (51) and close (52).
								// Result 52 has no handler of its own, so closing only clears the
								// sub screen.
								c_TDropDown t_drop = new c_TDropDown().m_TDropDown_new(
										1088, bb_gamefunction.g_fnGetWord("str_plschoose", ""),
										368, "sym_sellplayer", true, false, -1);
								t_drop.p_Add41(
										bb_gamefunction.g_fnGetWord("str_contract_lend", ""),
										"sym_mode_borrow", 50, false);
								t_drop.p_Add41(
										bb_gamefunction.g_fnGetWord("str_contract_sell", ""),
										"sym_mode_buy", 51, false);
								t_drop.p_Add41(
										bb_gamefunction.g_fnGetWord("str_close", ""),
										"sym_decline", 52, false);
								this.p_OpenDropDown(t_drop);

							}
						}
					}
				} else if (t_button == 12) {
					if (bb_gameconfig.g_GameTutorial != null) {
						return 0;
					}
					if (this.m__ContractSelectedPlayer != -1) {
						// Removal happens only for listed players. The table is rebuilt before the
						// notice, so the row's list icon and colour disappear in the same frame.
						if (bb_gameconfig.g_GameSoccer.m__Transfer
								.p_IsPlayerOnList(this.m__ContractSelectedPlayer) == true) {
							bb_gameconfig.g_GameSoccer.m__Transfer
									.p_RemovePlayerFromList(this.m__ContractSelectedPlayer);
							p_OnUpdateTableContract(this.m__TeamTable.m_tableUpdateID);
							c_TGuiLib.m_MenuStandard.p_PushRedInfo(
									bb_gamefunction.g_fnGetWord("str_hold", "")
											+ ":",
									(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
											.p_GetPlayer2(this.m__ContractSelectedPlayer)
											.p_GetFullName()),
									"sym_removeplayer", true);
						}
					}
				} else if (t_button == 13) {
					if (bb_gameconfig.g_GameTutorial != null) {
						return 0;
					}
					p_OnRenamePlayer(this.m__ContractSelectedPlayer);
				} else if (t_button == 14) {
					// switch table page
					this.m__ContractPage += 1;
					// The page cycles 1, 2, 3, 1, as btn_strengthsetting does in this view.
					if (this.m__ContractPage > 3) {
						this.m__ContractPage = 1;
					}
					p_OnUpdateTableContract(this.m__TeamTable.m_tableUpdateID);
				}
			} else if (this.m_ScreenState == 2) {
				int t_button = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
				if (t_button == 10) {
					c_TSubViewTactic.m_OpenTactic(this, bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation, false);
				} else if (t_button == 11) {
					this.p_OpenDropDown(c_TFormation.m_GetFormationDropdown(true));
				}
			}

		} else if (t_event == 3) {
			// table
			t_event = c_TGuiLib.m_MenuStandard.p_GetTableEvent();
			// Table event 6 is a press on a button cell. Its value is kept in m__PushedID, which
			// the training sub screen result reads later.
			if (t_event == 6) {
				// button in table pushed
				this.m__PushedID = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();

				// events
				if (this.m_ScreenState == 5) {
					// siteup
					if (this.m__PushedID == 1) {
						m__TeamTable.p_PreviousSite();

					} else if (this.m__PushedID == 2) {
						// sitedown
						m__TeamTable.p_NextSite();

					} else if (this.m__PushedID == 3) {
						// previous event
						if (this.m__EventSite > 1) {
							this.m__EventSite -= 1;
							p_SetScreen2(5, true);
						}

					} else if (this.m__PushedID == 4) {
						// next event
						if (this.m__EventSite < bb_std_lang.length(m__EventList)) {
							this.m__EventSite += 1;
							p_SetScreen2(5, true);
						}
					}
				} else if (this.m_ScreenState == 4) {
					// Decodes the training cell as the sub screen branch does. Cells holding -1
					// open nothing.
					int t_id = this.m__PushedID;
					int t_i = t_id / 3;
					int t_j = t_id - t_i * 3;

					// IF COTRAINER, NOT EDITABLE
					if (c_TEmployee.m_IsCoTrainer()) {
						if (c_TEmployee.m_GetCoTrainer().p_IsTrainingEnabled()) {
							// disable table
							bb_gameconfig.g_GameHandler.p_PushAlert("cotrainer_training", null,
									bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
							return 0;
						}
					}

					// set training
					if (bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.m_trainingPlan[t_i][t_j] != -1) {
						p_OpenSubScreen(25, new int[] { -1 });
					}
				}
			} else if (t_event == 1) {
				// siteup
				m__TeamTable.p_PreviousSite();
			} else if (t_event == 2) {
				// sitedown
				m__TeamTable.p_NextSite();
			} else if (t_event == 5) {
				// Event 5 clears the contract selection with sound 8, or refreshes the notices in
				// the formation view. Event 4 below is a row selection.
				if (this.m_ScreenState == 3) {
					p_UnSelectPlayerContract();
					c_myEngine.m_EngineSound.p_Play(-1, 8, false);
				} else if (this.m_ScreenState == 1) {
					p_OnUpdateLights();
				}
			} else if (t_event == 4) {
				// select player
				if (this.m_ScreenState == 3) {
					p_SelectPlayerContract(c_TGuiLib.m_MenuStandard.p_GetTableEventValue());
					c_myEngine.m_EngineSound.p_Play(-1, 7, false);
				} else if (this.m_ScreenState == 1) {

					// stop, if cotrainer is active
					if (c_TEmployee.m_IsCoTrainer()) {
						// While the cotrainer sets the formation, or while the tutorial disallows
						// action 2, the row highlight is undone and the lineup stays unchanged.
						if (c_TEmployee.m_GetCoTrainer().p_IsFormationEnabled()) {
							// disable table
							m__TeamTable.p_UnselectAll();
							bb_gameconfig.g_GameHandler.p_PushAlert("cotrainer_formation", null,
									bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
							return 0;
						}
					}
					// tutorial
					if (bb_gameconfig.g_GameTutorial != null) {
						if (bb_gameconfig.g_GameTutorial.p_IsActionAllowed(2) == false) {
							m__TeamTable.p_UnselectAll();
							return 0;
						}
					}
					// The row's return value is the player ID set in p_OnUpdateTableTeam, and the
					// player's current slot decides the move.
					int t_playerID = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
					c_TTeamPlayer t_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
							.p_GetPlayer2(t_playerID);
					int t_Formation = t_player.m_plTeamFormation;
					int t_formation_all = this.m__Team.m_tplFormation
							.p_GetFormationPlayerCount();
					this.m__Team.m_tplFormation.p_GetSubstitutesPlayerCount();

					// Slot -1, not placed: a fit player goes to the field while fewer than 11 are
					// placed, otherwise to the bench, with an alert if the bench refuses. A player
					// who cannot play only triggers the injured or blocked alert.
					if (t_Formation == -1) {
						// push player into formation or reserve

						if (t_player.p_CanPlay()) {
							if (t_formation_all < 11) {
								c_myEngine.m_EngineSound.p_Play(-1, 7, false);
								// set player to field
								this.m__Team.m_tplFormation
										.p_SetPlayerToFormation(t_playerID);
								// notice
								c_TGuiLib.m_MenuStandard
										.p_PushGreenInfo(
												bb_gamefunction.g_fnGetWord(
														"str_teamin", "")
														+ ":",
												(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
														.p_GetPlayer2(t_playerID)
														.p_GetFullName()),
												"sym_in", true);
							} else {
								c_myEngine.m_EngineSound.p_Play(-1, 7, false);
								// set player to reserve
								if (this.m__Team.m_tplFormation
										.p_SetPlayerToSubstitute(t_playerID) == false) {
									bb_gameconfig.g_GameHandler.p_PushAlert(
											"team_enoughplayer", null,
											bb_std_lang.stringArray(0),
											bb_std_lang.stringArray(0));
								} else {
									// push event
									c_TGuiLib.m_MenuStandard
											.p_PushGreenInfo(
													bb_gamefunction.g_fnGetWord(
															"str_teamreserve",
															"")
															+ ":",
													(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
															.p_GetPlayer2(t_playerID)
															.p_GetFullName()),
													"sym_reservein", true);
								}
							}
						} else if (t_player.p_IsInjured()) {
							// push is injured
							bb_gameconfig.g_GameHandler.p_PushAlert("pl_isinjured", null,
									new String[] { "%name%", "%time%", "%reason%" },
									new String[] {
									t_player.p_GetFullName(),
									bb_textfunction.g_fnNumberToWeek(
											bb_gameconfig.g_GameSoccer.m__InjuryList
													.p_GetPlayerInjuryTime(
															t_playerID,
															-1),
											""),
									bb_gameconfig.g_GameSoccer.m__InjuryList
											.p_GetPlayerInjuryName(t_playerID)}
							);
						} else if (t_player.p_IsBlocked()) {
							// push ist blocked
							bb_gameconfig.g_GameHandler.p_PushAlert("pl_isblocked", null,
									new String[] { "%name%" },
									new String[] { t_player.p_GetFullName() }
							);
						}
					} else if (t_Formation == 99) {
						// pull player out of the reserve into formation
						// or out
						if (t_formation_all < 11) {
							// Slot 99, on the bench: with room on the field the player is removed
							// and then placed on the field, otherwise removed altogether. Any
							// other slot is a field player, who is simply removed.
							c_myEngine.m_EngineSound.p_Play(-1, 8, false);
							// remove player
							this.m__Team.m_tplFormation.p_RemovePlayer(t_playerID);
							// pull inside
							this.m__Team.m_tplFormation.p_SetPlayerToFormation(t_playerID);
							// notice
							c_TGuiLib.m_MenuStandard.p_PushGreenInfo(
									bb_gamefunction.g_fnGetWord("str_teamin", "")
											+ ":",
									(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
											.p_GetPlayer2(t_playerID).p_GetFullName()),
									"sym_in", true);
						} else {

							c_myEngine.m_EngineSound.p_Play(-1, 8, false);
							// remove player
							this.m__Team.m_tplFormation.p_RemovePlayer(t_playerID);
							// push event
							c_TGuiLib.m_MenuStandard
									.p_PushRedInfo(
											bb_gamefunction.g_fnGetWord("str_teamout", "")
													+ ":",
											(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
													.p_GetPlayer2(t_playerID).p_GetFullName()),
											"sym_out", true);
						}

					} else {
						// pull player out of the formation

						c_myEngine.m_EngineSound.p_Play(-1, 8, false);
						// remove player
						this.m__Team.m_tplFormation.p_RemovePlayer(t_playerID);
						// push event
						c_TGuiLib.m_MenuStandard
								.p_PushRedInfo(
										bb_gamefunction.g_fnGetWord("str_teamout", "") + ":",
										(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
												.p_GetPlayer2(t_playerID).p_GetFullName()),
										"sym_out", true);
					}
					// update table
					p_OnUpdateTableTeam(this.m__TeamTable.m_tableUpdateID);
					// The table is rebuilt with the new slots before this call, notices refresh
					// because the team check may change, and the tutorial is told that action 2
					// happened.
					p_OnUpdateLights();
					if (bb_gameconfig.g_GameTutorial != null) {
						bb_gameconfig.g_GameTutorial.p_ReportAction(2, 0);
					}
				}
			}
		}

		// ==================
		// update all list
		// ===================
		m__TeamGui.p_OnUpdate();

		// if player pushed a button
		if (this.m__TeamGui.m_GuiEvent != -1) {
			// get guiuser input
			t_event = this.m__TeamGui.p_GetGuiEvent();
			if (t_event == 6) {
				String t_Id = this.m__TeamGui.m_GuiEventObject;
			} else if (t_event == 1) {
				// Own GUI presses: the table scroll arrows are ignored here. btn_strengthsetting
				// toggles the formation column set in view 1 or cycles contract pages in view 3.
				// Both cotrainer buttons open sub screen 102 when no tutorial runs.
				String t_Id = this.m__TeamGui.m_GuiEventObject;
				if (t_Id.compareTo("teamtable_up") != 0 && t_Id.compareTo("teamtable_down") != 0) {

					if (t_Id.compareTo("btn_strengthsetting") == 0) {
						if (this.m_ScreenState == 1) {
							if (m__TableSortCol == -1) {
								m__TableSortCol = 0;
							} else {
								m__TableSortCol = -1;
							}
							p_OnUpdateTableTeam(this.m__TeamTable.m_tableUpdateID);
						} else if (this.m_ScreenState == 3) {
							this.m__ContractPage += 1;
							if (this.m__ContractPage > 3) {
								this.m__ContractPage = 1;
							}
							p_OnUpdateTableContract(this.m__TeamTable.m_tableUpdateID);
						}
					} else if (t_Id.compareTo("btn_cotrainer0") == 0) {
						if (bb_gameconfig.g_GameTutorial == null) {
							p_OpenSubScreen(102, c_TSubViewEmployee.m_ShowCoTrainer());
						}
					} else if (t_Id.compareTo("btn_cotrainer1") == 0) {
						if (bb_gameconfig.g_GameTutorial == null) {
							p_OpenSubScreen(102, c_TSubViewEmployee.m_ShowCoTrainer());
						}
					}
				}
			}
		}
		// ==================
		// extra: screen game
		// ===================
		if (this.m_ScreenState == 1) {

			// Header taps in view 1 become sort changes. In the alternate layout the tapped column
			// is first remapped: 3 to 10, 4 to 11, 5 to 12, 6 to 8, 7 to 9, so its talent and
			// exhaustion columns share the default layout's branches. Tapping column 4 there, for
			// example, gives 11 and sort code 18, which matches that header's icon.
			if (m__TeamTable.p_GetHeaderTouch() != -1) {
				// header
				int t_col = m__TeamTable.p_GetHeaderTouch();
				if (m__TableSortCol != -1) {
					if (t_col == 3) {
						t_col = 10;
					} else if (t_col == 4) {
						t_col = 11;
					} else if (t_col == 5) {
						t_col = 12;
					} else if (t_col == 6) {
						t_col = 8;
					} else if (t_col == 7) {
						t_col = 9;
					}
				}

				// Tapping the same column again flips the direction, and a new column starts
				// ascending. For example, with code 13 at direction 0, tapping column 2 gives
				// direction 1; tapping column 3 then gives code 3 at direction 0.
				if (t_col == 2) {
					if (m__TeamPageSortCol != 13) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 13;
					p_PlaySort();
				} else if (t_col == 3) {
					if (m__TeamPageSortCol != 3) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 3;
					p_PlaySort();
				} else if (t_col == 4) {
					if (m__TeamPageSortCol != 2) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 2;
					p_PlaySort();
				} else if (t_col == 5) {
					if (m__TeamPageSortCol != 11) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 11;
					p_PlaySort();
				} else if (t_col == 6) {
					if (m__TeamPageSortCol != 14) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 14;
					p_PlaySort();
				} else if (t_col == 7) {
					if (m__TeamPageSortCol != 15) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 15;
					p_PlaySort();
				} else if (t_col == 8) {
					if (m__TeamPageSortCol != 6) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 6;
					p_PlaySort();

				} else if (t_col == 9) {
					if (m__TeamPageSortCol != 12) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 12;
					p_PlaySort();
				} else if (t_col == 10) {
					if (m__TeamPageSortCol != 16) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 16;
					p_PlaySort();
				} else if (t_col == 11) {
					if (m__TeamPageSortCol != 18) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 18;
					p_PlaySort();
				} else if (t_col == 12) {
					if (m__TeamPageSortCol != 17) {
						m__TeamPageSort = 0;
					} else {
						m__TeamPageSort = 1 - m__TeamPageSort;
					}
					m__TeamPageSortCol = 17;
					p_PlaySort();
				}
				// The touch is cleared before the rebuild so the next frame does not apply it
				// again.
				m__TeamTable.p_ClearHeaderTouch();
				p_OnUpdateTableTeam(this.m__TeamTable.m_tableUpdateID);
			}

		} else if (this.m_ScreenState == 3) {
			// Contract header taps map, per page, to the sort codes whose icons that page draws.
			// On page 2, columns 5 and 6 reach their branches without changing the sort but still
			// play the sound and rebuild.
			if (m__TeamTable.p_GetHeaderTouch() != -1) {
				// header
				int t_col = m__TeamTable.p_GetHeaderTouch();

				if (t_col == 2) {
					// age
					if (this.m__ContractPage == 1 || this.m__ContractPage == 2) {
						if (m__ContractPageSortCol != 2) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 2;
					} else if (this.m__ContractPage == 3) {
						// foot
						if (m__ContractPageSortCol != 11) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 11;
					}
					p_PlaySort();
				} else if (t_col == 3) {
					if (this.m__ContractPage == 1) {
						if (m__ContractPageSortCol != 8) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 8;
					} else if (this.m__ContractPage == 2) {
						if (m__ContractPageSortCol != 7) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 7;
					} else if (this.m__ContractPage == 3) {
						if (m__ContractPageSortCol != 16) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 16;
					}
					p_PlaySort();
				} else if (t_col == 4) {
					if (this.m__ContractPage == 1) {
						if (m__ContractPageSortCol != 3) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 3;
					} else if (this.m__ContractPage == 2) {
						if (m__ContractPageSortCol != 6) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 6;
					} else if (this.m__ContractPage == 3) {
						if (m__ContractPageSortCol != 18) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 18;
					}
					p_PlaySort();
				} else if (t_col == 5) {
					if (this.m__ContractPage == 1) {
						if (m__ContractPageSortCol != 4) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 4;
					} else if (this.m__ContractPage == 3) {
						if (m__ContractPageSortCol != 17) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 17;
					}
					p_PlaySort();
				} else if (t_col == 6) {
					if (this.m__ContractPage == 1) {
						if (m__ContractPageSortCol != 5) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 5;
					} else if (this.m__ContractPage == 3) {
						if (m__ContractPageSortCol != 6) {
							m__ContractPageSort = 0;
						} else {
							m__ContractPageSort = 1 - m__ContractPageSort;
						}
						m__ContractPageSortCol = 6;
					}
					p_PlaySort();

				} else {
					// no sortable column
					m__TeamTable.p_ClearHeaderTouch();
					// Columns 0 and 1, and any index above 6, clear the touch and end the frame
					// without a rebuild.
					return 0;
				}
				m__TeamTable.p_ClearHeaderTouch();
				p_OnUpdateTableContract(this.m__TeamTable.m_tableUpdateID);
			}

		} else if (this.m_ScreenState == 2) {

			// check formation
			if (c_TEmployee.m_IsCoTrainer()) {
				// Formation touches are ignored while the cotrainer sets the formation.
				if (c_TEmployee.m_GetCoTrainer().p_IsFormationEnabled()) {
					// disable formation
					return 0;
				}
			}

			// SELECT AND CHANGE POSITION
			// on player touch, update table and select row
			int t_n = m__Team.m_tplFormation.p_OnUpdate();
			// Result 1 means a player was touched on the field. The side table row whose return
			// value equals that ID is selected, otherwise all rows are unselected, and the
			// strength label is refreshed.
			if (t_n == 1) {
				int t_playerID = m__Team.m_tplFormation.p_GetTouchedPlayer();
				if (t_playerID != -1) {
					if (m__TeamFormationTable.p_SelectRowWithReturnValue(t_playerID) == false) {
						m__TeamFormationTable.p_UnselectAll();
					}
				} else {
					m__TeamFormationTable.p_UnselectAll();
				}
				p_OnUpdateTacticMenu();
			}
		}
		return 0;
	}

	/**
	 * Alert answers for request 1. Value 65 pays 250000 if the bank has it, applies the stored
	 * rename, and rebuilds the current view. Value 74 opens the store on article 4, 11 and sets
	 * m__ForceShop, so the next update quits to screen 20.
	 */
	@Override
	public final int p_OnAlertConfirm(int request, int value) {
		if (request == 1) {
			if (value == 65) {
				// check money
				if (bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(250000, true) == true) {
					c_myEngine.m_EngineSound.p_Play(-1, 21, false);
					bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(250000, 19, true, true);
					bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m__RenamePlayerID)
							.p_Rename(this.m__RenameFirstname, this.m__RenameLastname);
					p_SetScreen2(this.m_ScreenState, true);
				}
			} else if (value == 74) {
				if (bb_gameconfig.g_GameStore.p_OnOpenAllowed(true, false)) {
					bb_gameconfig.g_GameStore.p_PickArticle(4, 11);
					this.m__ForceShop = true;
				}
			}
		}
		return 0;
	}

	/**
	 * Keyboard callbacks. Request 60 takes the first name and flags the last-name keyboard for the
	 * next update. Request 61 takes the last name and, only if either name differs, asks for
	 * confirmation showing the old name, the new name and the 250000 price. An empty string at
	 * either step ends the rename with no change.
	 */
	@Override
	public final void p_ReportValue(int request, String value) {
		if (request == 60) {
			// open lastname keyboard
			if (value.compareTo("") != 0) {
				this.m__RenameFirstname = value;
				this.m__RenameOpenKeyboard = true;
			}
		} else if (request == 61) {
			if (value.compareTo("") != 0) {
				this.m__RenameLastname = value;
				c_TTeamPlayer t_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer
						.p_GetPlayer2(m__RenamePlayerID);
				if (this.m__RenameFirstname.compareTo(t_player.m_plFirstName) != 0
						|| this.m__RenameLastname.compareTo(t_player.m_plName) != 0) {
					bb_gameconfig.g_GameHandler.p_PushAlert(
							"ask_renameplayer",
							this,
							new String[] { "%oldname%", "%newname%", "%price%" },
							new String[] {
									t_player.m_plFirstName + " " + t_player.m_plName,
									this.m__RenameFirstname + " " + this.m__RenameLastname,
									bb_textfunction.g_fnTextNumber2Decimal(250000)
											+ " " + bb_textfunction.g_fnMoneyChar()});
				}
			}
		}
	}

	/**
	 * Draws the own GUI, the shared menu and, in the tactic view, the formation field inside the
	 * menu's offset and scale. Tooltips are drawn last so they sit on top. The sub screen is drawn
	 * after PopMatrix, outside that transform.
	 */
	@Override
	public final int p_OnRender() {
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX,
				c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX,
				c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
		m__TeamGui.p_OnRender3(1.0f);
		c_TGuiLib.m_MenuStandard.p_OnRender();
		if (this.m_ScreenState == 2) {
			m__Team.m_tplFormation.p_OnRender();
		}

		// render tooltip
		c_TGuiLib.m_MenuStandard.m_Gui.p_OnRenderToolTip();
		this.m__TeamGui.p_OnRenderToolTip();
		bb_graphics.g_PopMatrix();
		if (this.m_SubScreen != null) {
			this.m_SubScreen.p_OnRender();
		}
		return 0;
	}

	/**
	 * Drops the team and table references, then unlocks and resets the shared static menu, so the
	 * next screen starts from a cleared menu.
	 */
	@Override
	public final int p_OnQuit() {
		this.m__Team = null;
		this.m__TeamFormationTable = null;
		this.m__TeamTable = null;
		// remove menu
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
		c_TGuiLib.m_MenuStandard.p_UnlockAllButton140();
		c_TGuiLib.m_MenuStandard.p_Reset();
		return 0;
	}
}
