/*
 * Runs the club finance screen in five states: 1 is the paged bank statement, 2 is the monthly
 * balance by category, 3 is credit and savings, 4 is sponsors and 5 is the fan shop. p_OnStart
 * sets up the radio buttons and enters state 1. p_SetScreen then clears the shared
 * c_TGuiLib.m_MenuStandard menu and calls the builder methods, which fill m_BankTable or temporary
 * tables from the bank, sponsor and merchandising objects of bb_gameconfig.g_GameSoccer. Each
 * frame p_OnUpdate routes input in a fixed order: a pending shop switch, an open sub-screen, the
 * back key, menu events, and finally the sponsor layout. Keyboard results come back through
 * p_ReportValue and alert answers through p_OnAlertConfirm, and both rebuild the affected view in
 * place.
 */
package com.valberen.footballpocketmanager;

/**
 * m_ScreenState, m_SubScreen and m_BackPressed come from c_TGameScreen; every view here draws into
 * the one shared menu object, so a view stays on screen until p_SetScreen or p_OnQuit clears it.
 */
class c_TFinanceView extends c_TGameScreen {
	/**
	 * Loaded from the XML layout once per instance, but only updated and rendered while
	 * m_ScreenState is 4.
	 */
	c_myGuiManager m_FinanceGui = null;
	/**
	 * Page of the balance view (state 2), counted from 1. p_OnStart sets it to
	 * p_GetFinanceStatisticSum(), and the bottom buttons keep it between 1 and that sum.
	 */
	int m_BankTotalScreenSite = -1;
	/**
	 * Holds the main table of whichever view was built last; every builder replaces it.
	 * p_OnCreateMerchandisingView(true) reads the previous instance before replacing it.
	 */
	c_myTableStruct m_BankTable = null;
	/**
	 * Set in p_OnAlertConfirm and cleared on the next p_OnUpdate, which then returns
	 * p_QuitToScreen(20, -1) instead of handling input.
	 */
	boolean m__ForceShop = false;
	@Override
	public final int p_OnCreate() {
		// The sponsor layout is created here only; p_SetScreen just enables its object group and
		// refills texts, so entering state 4 again does not reload the XML.
		m_FinanceGui = new c_myGuiManager().m_myGuiManager_new(3, "main/asset/gamegui/financeview.xml", c_TGameGraphic.m_GameGFX.m_gfxList, 0);
		m_FinanceGui.p_ResizeGuiOptimal(2, true);
		return 0;
	}
	/**
	 * The base constructor runs before p_OnCreate, so m_FinanceGui exists before p_OnStart or any
	 * view can touch it.
	 */
	public final c_TFinanceView m_TFinanceView_new() {
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}
	@Override
	public final int p_OnBackPressed() {
		// While a tutorial runs, the back key is ignored completely; otherwise the flag is
		// consumed in p_OnUpdate, either by an open sub-screen or by leaving or changing the view.
		if (bb_gameconfig.g_GameTutorial == null) {
			m_BackPressed = true;
		}
		return 0;
	}
	/**
	 * Clears every notice mark first and only then re-enables marks, so a mark disappears as soon
	 * as its condition ends. During a tutorial, or with notice help switched off in the settings,
	 * the early returns leave all marks cleared.
	 */
	public final void p_UpdateLights() {
		c_TGuiLib.m_MenuStandard.p_DisableAllNotice();
		if (bb_gameconfig.g_GameTutorial != null) {
			return;
		}
		if (!bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingShowNoticeHelp) {
			return;
		}
		// Sponsor light 2 lights radio button 3 on its own; any other nonzero light needs at least
		// one valid offer counted with argument 3. For example, light 1 with 0 valid offers stays
		// dark, and light 1 with 2 offers is lit.
		if (bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorLight() == 2 || (bb_gameconfig.g_GameSoccer.m__Sponsor.p_CountValidSponsorOffer(3) > 0 && bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorLight() > 0)) {
			c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(3);
		}
		if (bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetFanshopLight() == 2) {
			c_TGuiLib.m_MenuStandard.p_EnableButtonNotice(4);
		}
	}
	/**
	 * Builds the statement page for state 1 in six columns: the narrow columns 0, 2 and 4 separate
	 * the text columns 1, 3 and 5 (date, amount, reason). Rows 0 to 8 hold entries, row 9 is a
	 * spacer and row 10 carries the page label. It is called from p_SetScreen and again directly
	 * after paging.
	 */
	public final void p_OnCreateBankAccountView() {
		c_TBankStatement[] t_Statment = bb_gameconfig.g_GameSoccer.m__Bank.p_GetStatement(-1);
		m_BankTable = new c_myTableStruct().m_myTableStruct_new(6, 11, 44, -1, 11, 2, new int[]{14}, -1);
		m_BankTable.p_SetCellWidth(new int[]{4, 80, 4, 338, 4, 338});
		// Separator images go on all nine entry rows even when the statement has fewer entries, so
		// the grid looks the same on a short page.
		for (int t_Row = 0; t_Row <= 8; t_Row = t_Row + 1) {
			m_BankTable.p_AddImageCell(2, t_Row, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"), -1, -1, -1, -1);
			m_BankTable.p_AddImageCell(4, t_Row, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"), -1, -1, -1, -1);
		}
		// The header widths add up to the same total as the body widths: 4+80+364+320 = 768 and
		// 4+80+4+338+4+338 = 768.
		m_BankTable.p_AddHeader(new int[]{4, 80, 364, 320}, 64, 8, -1);
		m_BankTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_date", ""), -1, 0);
		m_BankTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_moneytransfer", ""), -1, 0);
		m_BankTable.p_AddTextCellToHeader(3, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_reason", ""), -1, 0);
		if (bb_std_lang.length(t_Statment) > 0) {
			for (int t_Site = 0; t_Site <= bb_std_lang.length(t_Statment) - 1; t_Site = t_Site + 1) {
				// At most nine entries (indices 0 to 8) are drawn; any further array elements are
				// dropped, and earlier or later pages are reached through p_OnPreviousSite and
				// p_OnNextSite.
				if (t_Site > 8) {
					break;
				}
				// Negative amounts are written in red; zero and positive amounts use black.
				if (t_Statment[t_Site].m_statementValue < 0) {
					m_BankTable.p_AddTextCell(1, t_Site, "txtred", 3, 8, 2, 2, t_Statment[t_Site].p_GetDate(), -1, 0, -1);
					m_BankTable.p_AddTextCell(3, t_Site, "txtred", 3, 8, 2, 2, t_Statment[t_Site].p_GetValueAsString() + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
					m_BankTable.p_AddTextCell(5, t_Site, "txtred", 3, 8, 2, 2, t_Statment[t_Site].p_GetReason(), -1, 0, -1);
				} else {
					m_BankTable.p_AddTextCell(1, t_Site, "txtblack", 3, 8, 2, 2, t_Statment[t_Site].p_GetDate(), -1, 0, -1);
					m_BankTable.p_AddTextCell(3, t_Site, "txtblack", 3, 8, 2, 2, t_Statment[t_Site].p_GetValueAsString() + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
					m_BankTable.p_AddTextCell(5, t_Site, "txtblack", 3, 8, 2, 2, t_Statment[t_Site].p_GetReason(), -1, 0, -1);
				}
			}
		}
		// The bank's page answer sets the two arrows: -2 locks both, -1 locks only button 1
		// (previous page), 0 unlocks both, and 1 locks only button 2 (next page). Any other value
		// leaves the locks as they were left before.
		int t_SiteState = bb_gameconfig.g_GameSoccer.m__Bank.p_GetStatementSiteAnswer();
		if (t_SiteState == -2) {
			c_TGuiLib.m_MenuStandard.p_LockBottomButton(1);
			c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
		} else if (t_SiteState == -1) {
			c_TGuiLib.m_MenuStandard.p_LockBottomButton(1);
			c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
		} else if (t_SiteState == 0) {
			c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
			c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
		} else if (t_SiteState == 1) {
			c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
			c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
		}
		m_BankTable.p_SetRowHeight(9, 56, -1);
		m_BankTable.p_SetRowHeight(10, 44, 14);
		m_BankTable.p_AddTextCell(0, 10, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetPageAsString(), 5, 0, -1);
		// This method is also called directly after paging without going through p_SetScreen, so
		// it hands the rebuilt table to the menu itself.
		c_TGuiLib.m_MenuStandard.p_EnableTable(m_BankTable, false, 110, 0, 0, 2);
	}
	/**
	 * Builds the balance page for state 2. p_GetFinanceRealMonth turns the page number into the
	 * month given to p_GetFinanceStatistic. t_SumList[0] fills the income column and t_SumList[1]
	 * fills the outcome column for nine categories, and the total column is their plain sum.
	 */
	public final void p_OnCreateBankAccountTotal() {
		int[][] t_SumList = bb_gameconfig.g_GameSoccer.m__Bank.p_GetFinanceStatistic(bb_gameconfig.g_GameSoccer.m__Bank.p_GetFinanceRealMonth(m_BankTotalScreenSite));
		int t_SumSite = bb_gameconfig.g_GameSoccer.m__Bank.p_GetFinanceStatisticSum();
		m_BankTable = new c_myTableStruct().m_myTableStruct_new(7, 11, 44, -1, 11, 2, new int[]{14}, -1);
		// Seven columns: a label column, then income, outcome and total, each preceded by a
		// 4-pixel separator column (1, 3, 5).
		m_BankTable.p_SetCellWidth(new int[]{288, 4, 220, 4, 220, 4, 220});
		m_BankTable.p_AddHeader(new int[]{288, 4, 220, 4, 220, 4, 220}, 64, 8, -1);
		m_BankTable.p_AddTextCellToHeader(0, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_reason", ""), -1, 0);
		m_BankTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_income", ""), -1, 0);
		m_BankTable.p_AddTextCellToHeader(4, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_outcome", ""), -1, 0);
		m_BankTable.p_AddTextCellToHeader(6, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_all", ""), -1, 0);
		// Running sum of all nine category totals, written into row 9 of the total column after
		// the loop.
		int t_Sum = 0;
		for (int t_Site = 0; t_Site <= 8; t_Site = t_Site + 1) {
			t_Sum += t_SumList[0][t_Site] + t_SumList[1][t_Site];
			m_BankTable.p_AddImageCell(1, t_Site, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"), -1, -1, -1, -1);
			m_BankTable.p_AddImageCell(3, t_Site, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"), -1, -1, -1, -1);
			m_BankTable.p_AddImageCell(5, t_Site, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"), -1, -1, -1, -1);
			// Row labels come from the keys str_bankview_1 to str_bankview_9, because the key
			// number is the row index plus one.
			m_BankTable.p_AddTextCell(0, t_Site, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_bankview_" + String.valueOf((t_Site + 1)), ""), -1, 0, -1);
			// A zero entry is shown as "-" rather than as a formatted zero amount.
			if (t_SumList[0][t_Site] == 0) {
				m_BankTable.p_AddTextCell(2, t_Site, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
			} else {
				m_BankTable.p_AddTextCell(2, t_Site, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_SumList[0][t_Site]) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
			}
			if (t_SumList[1][t_Site] == 0) {
				m_BankTable.p_AddTextCell(4, t_Site, "txtred", 3, 8, 2, 2, "-", -1, 0, -1);
			} else {
				m_BankTable.p_AddTextCell(4, t_Site, "txtred", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_SumList[1][t_Site]) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
			}
			int t_Wert1 = t_SumList[0][t_Site];
			int t_Wert2 = t_SumList[1][t_Site];
			// The total is colored by its sign. For example, income 5000 and outcome -3000 gives
			// 2000 in black, while income 0 and outcome -3000 gives -3000 in red; a sum of 0 shows
			// "-".
			if (t_Wert1 + t_Wert2 == 0) {
				m_BankTable.p_AddTextCell(6, t_Site, "txtblack", 3, 8, 2, 2, "-", -1, 0, -1);
			} else if (t_Wert1 + t_Wert2 < 0) {
				m_BankTable.p_AddTextCell(6, t_Site, "txtred", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_SumList[0][t_Site] + t_SumList[1][t_Site]) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
			} else {
				m_BankTable.p_AddTextCell(6, t_Site, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_SumList[0][t_Site] + t_SumList[1][t_Site]) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
			}
		}
		m_BankTable.p_SetRowHeight(9, 56, -1);
		m_BankTable.p_SetRowHeight(10, 44, 14);
		// Page label such as "3/7": the current m_BankTotalScreenSite over the page count
		// t_SumSite.
		m_BankTable.p_AddTextCell(2, 9, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_page", "") + " " + String.valueOf(m_BankTotalScreenSite) + "/" + String.valueOf(t_SumSite), 2, 0, -1);
		if (t_Sum < 0) {
			m_BankTable.p_AddTextCell(6, 9, "txtred", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_Sum) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
		} else {
			m_BankTable.p_AddTextCell(6, 9, "txtblack", 3, 8, 2, 2, bb_textfunction.g_fnTextNumber2Decimal(t_Sum) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
		}
		// Button 2 steps to a lower page and button 3 to a higher one. The first page is tested
		// first, so with a single page (site 1, sum 1) button 2 is locked and button 3 stays
		// unlocked; the bound check in p_OnUpdate then makes a press of button 3 do nothing.
		if (m_BankTotalScreenSite == 1) {
			c_TGuiLib.m_MenuStandard.p_LockBottomButton(2);
			c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
		} else if (m_BankTotalScreenSite == t_SumSite) {
			c_TGuiLib.m_MenuStandard.p_LockBottomButton(3);
			c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
		} else {
			c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
			c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(m_BankTable, false, -82, 0, 0, 2);
		// The top display shows the month result that the bank reports for the current page.
		c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_endresult", ""), bb_gameconfig.g_GameSoccer.m__Bank.p_GetFinanceStatisticMonth(m_BankTotalScreenSite));
	}
	/**
	 * Builds the two tables of state 3: savings on the left in m_BankTable and credit on the right
	 * in t_Table. Each table shows either a running contract as read-only fields or an input form
	 * with pencil fields and an action button. The table event values used here are 56 to 59, 65
	 * and 66, which p_OnUpdate dispatches.
	 */
	public final void p_OnCreateBankCreditView() {
		m_BankTable = new c_myTableStruct().m_myTableStruct_new(3, 9, 44, -1, 9, 1, new int[]{-1}, -1);
		m_BankTable.p_SetCellWidth(new int[]{16, 300, 16});
		m_BankTable.p_AddHeader(new int[]{16, 300, 16}, 80, 13, -1);
		m_BankTable.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_savingsystem", ""), -1, 0);
		// With a running investment, the amount, final rate and duration are shown in plain edit
		// fields with value 999. p_OnUpdate has no branch for 999, so tapping them triggers
		// nothing.
		if (bb_gameconfig.g_GameSoccer.m__Bank.m_accountInvestment.m_bRunning) {
			m_BankTable.p_AddTextCell(1, 0, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_banksystem", "") + "</u>", -1, 0, -1);
			m_BankTable.p_SetRowHeight(1, 64, 7);
			m_BankTable.p_AddEditField(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), null, 999, 8, 32, -1, 0);
			m_BankTable.p_AddTextCell(1, 1, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_GetMoneyAsString(), -1, 0, -1);
			m_BankTable.p_AddTextCell(1, 2, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_finalrate", "") + "</u>", -1, 0, -1);
			m_BankTable.p_SetRowHeight(3, 64, 7);
			m_BankTable.p_AddEditField(1, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), null, 999, 8, 32, -1, 0);
			m_BankTable.p_AddTextCell(1, 3, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_GetInvestmentProfitAsString(), -1, 0, -1);
			m_BankTable.p_AddTextCell(1, 4, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_duration", "") + "</u>", -1, 0, -1);
			m_BankTable.p_SetRowHeight(5, 64, 7);
			m_BankTable.p_AddEditField(1, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), null, 999, 8, 32, -1, 0);
			m_BankTable.p_AddTextCell(1, 5, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_GetDurationAsString(), -1, 0, -1);
		} else {
			// The form for a new investment: value 58 opens the keyboard for the amount (report
			// type 4) and 59 for the duration (type 5). The final rate and interest rate below are
			// read back from the investment after each change.
			m_BankTable.p_AddTextCell(1, 0, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_banksum", "") + "</u>", -1, 0, -1);
			m_BankTable.p_SetRowHeight(1, 64, 7);
			m_BankTable.p_AddEditField(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 58, 8, 32, -1, 0);
			m_BankTable.p_AddTextCell(1, 1, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_GetMoneyAsString(), -1, 0, -1);
			m_BankTable.p_AddTextCell(1, 2, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_duration", "") + "</u>", -1, 0, -1);
			m_BankTable.p_SetRowHeight(3, 64, 7);
			m_BankTable.p_AddEditField(1, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 59, 8, 32, -1, 0);
			m_BankTable.p_AddTextCell(1, 3, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_GetDurationAsString(), -1, 0, -1);
			m_BankTable.p_AddTextCell(1, 4, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_finalrate", "") + "</u>", -1, 0, -1);
			m_BankTable.p_AddTextCell(1, 5, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_GetInvestmentProfitAsString(), -1, 0, -1);
			m_BankTable.p_AddTextCell(1, 6, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_interestrate", "") + "</u>", -1, 0, -1);
			m_BankTable.p_AddTextCell(1, 7, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_GetInterestRateAsString(), -1, 0, -1);
			m_BankTable.p_SetRowHeight(8, 80, 13);
			m_BankTable.p_AddImageCell(1, 8, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_simple64"), -1, -1, -1, -1);
			m_BankTable.p_AddTextCell(1, 8, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_investmoney", ""), -1, 0, -1);
			// The touch area with value 65 makes p_OnUpdate call p_OnPushAcceptInvestment and then
			// rebuild this view.
			m_BankTable.p_AddGuiObject(1, 8, m_BankTable.p_CreateTouchArea(1, 8, 65, -1, -1));
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(m_BankTable, false, 208, 0, 2, 2);
		c_myTableStruct t_Table = new c_myTableStruct().m_myTableStruct_new(3, 9, 44, -1, 9, 1, new int[]{-1}, -1);
		t_Table.p_SetCellWidth(new int[]{16, 300, 16});
		t_Table.p_AddHeader(new int[]{16, 300, 16}, 80, 16, -1);
		t_Table.p_AddTextCellToHeader(1, "txtblack", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_takecredit", ""), -1, 0);
		// Same layout as the savings table: a running credit is read-only, and otherwise value 56
		// edits the amount (type 2), 57 edits the duration (type 3) and 66 requests the credit.
		if (bb_gameconfig.g_GameSoccer.m__Bank.m_accountCredit.m_bRunning) {
			t_Table.p_AddTextCell(1, 0, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_debts", "") + "</u>", -1, 0, -1);
			t_Table.p_SetRowHeight(1, 64, 7);
			t_Table.p_AddEditField(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), null, 999, 8, 32, -1, 0);
			t_Table.p_AddTextCell(1, 1, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_GetTotalAsString(), -1, 0, -1);
			t_Table.p_AddTextCell(1, 2, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_monthly", "") + "</u>", -1, 0, -1);
			t_Table.p_SetRowHeight(3, 64, 7);
			t_Table.p_AddEditField(1, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), null, 999, 8, 32, -1, 0);
			t_Table.p_AddTextCell(1, 3, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_GetMonthlyCostAsString(), -1, 0, -1);
			t_Table.p_AddTextCell(1, 4, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_duration", "") + "</u>", -1, 0, -1);
			t_Table.p_SetRowHeight(5, 64, 7);
			t_Table.p_AddEditField(1, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), null, 999, 8, 32, -1, 0);
			t_Table.p_AddTextCell(1, 5, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_GetDurationAsString(), -1, 0, -1);
		} else {
			t_Table.p_AddTextCell(1, 0, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_banksum", "") + "</u>", -1, 0, -1);
			t_Table.p_SetRowHeight(1, 64, 7);
			t_Table.p_AddEditField(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 56, 8, 32, -1, 0);
			t_Table.p_AddTextCell(1, 1, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_GetMoneyAsString(), -1, 0, -1);
			t_Table.p_AddTextCell(1, 2, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_duration", "") + "</u>", -1, 0, -1);
			t_Table.p_SetRowHeight(3, 64, 7);
			t_Table.p_AddEditField(1, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 57, 8, 32, -1, 0);
			t_Table.p_AddTextCell(1, 3, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_GetDurationAsString(), -1, 0, -1);
			t_Table.p_AddTextCell(1, 4, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_monthly", "") + "</u>", -1, 0, -1);
			t_Table.p_AddTextCell(1, 5, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_GetMonthlyCostAsString(), -1, 0, -1);
			t_Table.p_AddTextCell(1, 6, "txtblack", 3, 8, 2, 2, "<u>" + bb_gamefunction.g_fnGetWord("str_interestrate", "") + "</u>", -1, 0, -1);
			t_Table.p_AddTextCell(1, 7, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_GetInterestRateAsString(), -1, 0, -1);
			t_Table.p_SetRowHeight(8, 80, 13);
			t_Table.p_AddImageCell(1, 8, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_simple64"), -1, -1, -1, -1);
			t_Table.p_AddTextCell(1, 8, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_borrowmoney", ""), -1, 0, -1);
			t_Table.p_AddGuiObject(1, 8, m_BankTable.p_CreateTouchArea(1, 8, 66, -1, -1));
		}
		// The credit table goes into the menu's second table slot at its own position, so both
		// tables are visible together.
		c_TGuiLib.m_MenuStandard.p_EnableTable2(t_Table, 625, 80, 2);
	}
	/**
	 * Adds the side panel of state 3, showing the bank's credit maximum under the credit-line
	 * label. It also places the account display and a light background behind the sub-table.
	 */
	public final void p_OnCreateBankCreditSubview() {
		c_myTableStruct t_Table = new c_myTableStruct().m_myTableStruct_new(3, 7, 48, -1, 7, -1, new int[]{-1}, -1);
		t_Table.p_SetCellWidth(new int[]{14, 256, 14});
		t_Table.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_creditline", ""), -1, 0, -1);
		t_Table.p_AddTextCell(1, 1, "txtblack", 3, 8, 1, 2, bb_textfunction.g_fnTextNumber2Decimal(bb_gameconfig.g_GameSoccer.m__Bank.m_accountCreditMaximum) + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
		t_Table.p_SetColor(1, 11);
		t_Table.p_AddTextCell(1, 2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_bankaccount", ""), -1, 0, -1);
		t_Table.p_SetColor(3, 11);
		c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(130, 435);
		c_TGuiLib.m_MenuStandard.p_EnableBackground(0, 272, 284, 340, 4, 235, 235, 235);
		c_TGuiLib.m_MenuStandard.p_EnableSubTable(t_Table, 2, 274);
	}
	/**
	 * Sets only the fixed texts of the sponsor layout. Slots 3 to 7 share one label with the
	 * suffixes 1 to 5, slots 8 and 9 get fixed strings, and the three bonus subheads exist for
	 * slot 1 only.
	 */
	public final void p_OnCreateSponsorView() {
		m_FinanceGui.p_SetObjectValue("sponsor1_head", bb_gamefunction.g_fnGetWord("str_viewfinance_sp1", ""));
		m_FinanceGui.p_SetObjectValue("sponsor2_head", bb_gamefunction.g_fnGetWord("str_viewfinance_sp2", ""));
		m_FinanceGui.p_SetObjectValue("sponsor3_head", bb_gamefunction.g_fnGetWord("str_viewfinance_sp3", "") + " 1");
		m_FinanceGui.p_SetObjectValue("sponsor4_head", bb_gamefunction.g_fnGetWord("str_viewfinance_sp3", "") + " 2");
		m_FinanceGui.p_SetObjectValue("sponsor5_head", bb_gamefunction.g_fnGetWord("str_viewfinance_sp3", "") + " 3");
		m_FinanceGui.p_SetObjectValue("sponsor6_head", bb_gamefunction.g_fnGetWord("str_viewfinance_sp3", "") + " 4");
		m_FinanceGui.p_SetObjectValue("sponsor7_head", bb_gamefunction.g_fnGetWord("str_viewfinance_sp3", "") + " 5");
		m_FinanceGui.p_SetObjectValue("sponsor8_head", "SP 6");
		m_FinanceGui.p_SetObjectValue("sponsor9_head", "TV");
		m_FinanceGui.p_SetObjectValue("sponsor1_subhead_1", bb_gamefunction.g_fnGetWord("bonus_win", ""));
		m_FinanceGui.p_SetObjectValue("sponsor1_subhead_2", bb_gamefunction.g_fnGetWord("bonus_champion", ""));
		m_FinanceGui.p_SetObjectValue("sponsor1_subhead_3", bb_gamefunction.g_fnGetWord("bonus_relegate", ""));
	}
	/**
	 * Layout slots 1 to 8 map to sponsor deal indices 0 to 7. Both branches unlock the slot
	 * button, so an empty slot is still tappable and leads to an offer screen.
	 */
	public final void p_OnUpdateSponsorView() {
		for (int t_Site = 1; t_Site <= 8; t_Site = t_Site + 1) {
			if (bb_gameconfig.g_GameSoccer.m__Sponsor.p_HasDeal(t_Site - 1)) {
				c_TSponsorDeal t_SponsorDeal = bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetSponsorDeal(t_Site - 1);
				m_FinanceGui.p_UnlockObject("btn_sponsor_" + String.valueOf(t_Site));
				m_FinanceGui.p_EnableObject("sponsor" + String.valueOf(t_Site) + "_logo");
				m_FinanceGui.p_SetObjectImage("sponsor" + String.valueOf(t_Site) + "_logo", t_SponsorDeal.p_GetSponsorImage(), -1);
				m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_1", t_SponsorDeal.p_GetContractDate());
				m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_2", t_SponsorDeal.p_GetMonthlyIncome2(""));
				// Only slot 1 has the win, league-win and relegation bonus lines; the other slots
				// show contract date and monthly income only.
				if (t_Site == 1) {
					m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_3", t_SponsorDeal.p_GetWinBonus(""));
					m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_4", t_SponsorDeal.p_GetLeagueWinBonus(""));
					m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_5", t_SponsorDeal.p_GetRelegationBonus(""));
				}
			} else {
				m_FinanceGui.p_UnlockObject("btn_sponsor_" + String.valueOf(t_Site));
				m_FinanceGui.p_DisableObject("sponsor" + String.valueOf(t_Site) + "_logo");
				m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_1", "-");
				m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_2", "-");
				if (t_Site == 1) {
					m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_3", "-");
					m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_4", "-");
					m_FinanceGui.p_SetObjectValue("sponsor" + String.valueOf(t_Site) + "_info_5", "-");
				}
			}
		}
		// The TV slot (9) has no deal lookup and is always unlocked.
		m_FinanceGui.p_UnlockObject("btn_sponsor_9");
		// The average reputation is multiplied by 100, turned into a string and then formatted by
		// g_fnFloatToString with the arguments 2 and 2; for example, 0.5 becomes "50.0" before
		// formatting.
		String t_RepText = String.valueOf(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationAVG() * 100.0f);
		t_RepText = "<u>" + bb_gamefunction.g_fnGetWord("str_reputation", "") + "</u>: " + bb_gamefunction.g_fnFloatToString(t_RepText, 2, 2) + "";
		m_FinanceGui.p_SetObjectValue("player_reputation", t_RepText);
		// The upgrade factor minus 1, times 100, gives a percentage; a factor of 1.0 shows 0 %,
		// and a factor of 1.15 shows roughly 15 %.
		String t_BoostText = String.valueOf((bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetSponsorBonusFactor() - 1.0f) * 100.0f);
		t_BoostText = "<u>" + bb_gamefunction.g_fnGetWord("str_sponsorbonus", "") + "</u>: " + bb_gamefunction.g_fnFloatToString(t_BoostText, 2, 2) + " %";
		m_FinanceGui.p_SetObjectValue("sponsor_bonus", t_BoostText);
		m_FinanceGui.p_SetObjectValue("sponsor_income", "<u>" + bb_gamefunction.g_fnGetWord("str_monthly", "") + "</u>: " + bb_gameconfig.g_GameSoccer.m__Sponsor.p_GetMonthlyIncome());
	}
	/**
	 * Builds the fan shop table: seven columns holding an icon, a label, a decrease button, an
	 * edit field and an increase button between spacers. Row 0 is stock, row 1 is the price
	 * stepper (values 50 and 51), row 2 is the order heading, and rows 3 to 6 depend on the order
	 * state.
	 */
	public final void p_OnCreateMerchandisingView(boolean t_KeepOldTable) {
		c_myTableStruct t_oldTable = null;
		// When the table is rebuilt after a stepper press or keyboard input, the previous table is
		// kept so that the cells at the four stepper positions can be copied into the new one
		// before they are added again.
		if (t_KeepOldTable) {
			t_oldTable = m_BankTable;
		}
		m_BankTable = new c_myTableStruct().m_myTableStruct_new(7, 7, 64, -1, 7, 1, new int[]{6, 7}, -1);
		m_BankTable.p_SetCellWidth(new int[]{16, 64, 224, 48, 256, 48, 16});
		m_BankTable.p_AddHeader(new int[]{16, 64, 576, 16}, 64, 8, -1);
		m_BankTable.p_AddImageToHeader(1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_merchandising"), 48, 48);
		m_BankTable.p_AddTextCellToHeader(2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_merchandising", ""), -1, 0);
		m_BankTable.p_CopyFromTable(t_oldTable, 3, 1);
		m_BankTable.p_CopyFromTable(t_oldTable, 5, 1);
		m_BankTable.p_CopyFromTable(t_oldTable, 3, 3);
		m_BankTable.p_CopyFromTable(t_oldTable, 5, 3);
		m_BankTable.p_AddImageCell(1, 0, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_sum"), 48, 48, -1, -1);
		m_BankTable.p_AddTextCell(2, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_instock", "") + ":", -1, 0, -1);
		m_BankTable.p_AddTextCell(4, 0, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetFanarticleSumAsString(), -1, 0, -1);
		m_BankTable.p_AddImageCell(1, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_finance"), 48, 48, -1, -1);
		m_BankTable.p_AddTextCell(2, 1, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_profitrange", "") + ":", -1, 0, -1);
		m_BankTable.p_AddButtonCell(3, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 50, 48, 48, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
		m_BankTable.p_AddEditField(4, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), null, -1, 8, 32, -1, 0);
		m_BankTable.p_AddTextCell(4, 1, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetPriceAsString(), -1, 0, -1);
		m_BankTable.p_AddButtonCell(5, 1, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 51, 48, 48, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
		m_BankTable.p_SetColor(2, 8);
		m_BankTable.p_AddImageCell(1, 2, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_transporter"), 48, 48, -1, -1);
		m_BankTable.p_AddTextCell(2, 2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_neworder", ""), -1, 0, -1);
		m_BankTable.p_SetRowHeight(6, 80, 13);
		// Three cases. With a running order, row 4 shows the delivery with its remaining duration.
		// If an order is possible, rows 3 to 6 show the sum stepper (52 and 53), the pencil field
		// 54 (keyboard type 1), cost, delivery time and the order button 55. Otherwise row 4 shows
		// that no delivery can be made.
		if (bb_gameconfig.g_GameSoccer.m__Merchandising.p_IsOrderRunning()) {
			m_BankTable.p_AddImageCell(1, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_transporter"), 48, 48, -1, -1);
			m_BankTable.p_AddTextCell(2, 4, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_rdelivery", "") + " (" + bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetRunningOrderDuration() + ")", 3, 16, -1);
		} else if (bb_gameconfig.g_GameSoccer.m__Merchandising.p_IsOrderPossible()) {
			m_BankTable.p_AddImageCell(1, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_sum"), 48, 48, -1, -1);
			m_BankTable.p_AddTextCell(2, 3, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_sum", "") + ":", -1, 0, -1);
			m_BankTable.p_AddButtonCell(3, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease"), 52, 48, 48, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_decrease_on"), 300, 5, -1, -1);
			m_BankTable.p_AddEditField(4, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"), c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"), 54, 8, 32, -1, 0);
			m_BankTable.p_AddTextCell(4, 3, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetOrderSumAsString(), -1, 0, -1);
			m_BankTable.p_AddButtonCell(5, 3, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"), 53, 48, 48, 0.0f, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase_on"), 300, 5, -1, -1);
			m_BankTable.p_AddImageCell(1, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_finance_red"), 48, 48, -1, -1);
			m_BankTable.p_AddTextCell(2, 4, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_cost", "") + ":", -1, 0, -1);
			m_BankTable.p_AddTextCell(4, 4, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetOrderCostAsString() + bb_textfunction.g_fnMoneyChar(), -1, 0, -1);
			m_BankTable.p_AddImageCell(1, 5, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_clock"), 48, 48, -1, -1);
			m_BankTable.p_AddTextCell(2, 5, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_delievery", "") + ":", -1, 0, -1);
			m_BankTable.p_AddTextCell(4, 5, "txtblack", 3, 8, 2, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetOrderDurationAsString(), -1, 0, -1);
			m_BankTable.p_AddImageCell(4, 6, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("button_green"), -1, -1, -1, -1);
			m_BankTable.p_AddTextCell(4, 6, "txtwhite", 3, 8, 2, 2, bb_gamefunction.g_fnGetWord("str_order", ""), -1, 0, -1);
			m_BankTable.p_AddGuiObject(4, 6, m_BankTable.p_CreateTouchArea(4, 6, 55, -1, -1));
		} else {
			m_BankTable.p_AddImageCell(1, 4, c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_transporter"), 48, 48, -1, -1);
			m_BankTable.p_AddTextCell(2, 4, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_fanshop_nodelievery", ""), 3, 16, -1);
		}
		c_TGuiLib.m_MenuStandard.p_EnableTable(m_BankTable, false, 206, 0, 0, 2);
	}
	/**
	 * Builds the fan shop side table: warehouse capacity, units sold this season, units sold in
	 * the week given by p_GetLastKW, and profit; rows 1, 3 and 5 get a color.
	 */
	public final void p_OnCreateMerchandisingDetail() {
		c_myTableStruct t_Table = new c_myTableStruct().m_myTableStruct_new(3, 7, 48, -1, 7, -1, new int[]{-1}, -1);
		t_Table.p_SetCellWidth(new int[]{14, 256, 14});
		t_Table.p_AddTextCell(1, 0, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_warecapacity", ""), -1, 0, -1);
		t_Table.p_AddTextCell(1, 1, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetWarehouseCapacityAsString(), -1, 0, -1);
		t_Table.p_SetColor(1, 11);
		t_Table.p_AddTextCell(1, 2, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_sold", "") + " (" + bb_gamefunction.g_fnGetWord("str_season", "") + ")", -1, 0, -1);
		t_Table.p_AddTextCell(1, 3, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetUnitSellSumSeason(), -1, 0, -1);
		t_Table.p_SetColor(3, 11);
		t_Table.p_AddTextCell(1, 4, "txtblack", 3, 8, 1, 2, bb_gamefunction.g_fnGetWord("str_sold", "") + " (" + String.valueOf(bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetLastKW()) + ". KW)", -1, 0, -1);
		t_Table.p_AddTextCell(1, 5, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetUnitSellSumLastWeek(), -1, 0, -1);
		t_Table.p_SetColor(5, 11);
		t_Table.p_AddTextCell(1, 6, "txtblack", 3, 8, 1, 2, bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetProfitAsString(), -1, 0, -1);
		c_TGuiLib.m_MenuStandard.p_EnableBackground(0, 272, 284, 340, 4, 235, 235, 235);
		c_TGuiLib.m_MenuStandard.p_EnableSubTable(t_Table, 2, 274);
	}
	/**
	 * Switches the view. Because all views share one menu, the method first removes buttons,
	 * tables, background, bottom buttons and account display, unlocks the three bottom buttons and
	 * refreshes the notice marks; only then does it build the chosen state. Any unknown state
	 * leaves the screen cleared.
	 */
	public final void p_SetScreen(int t_State) {
		this.m_ScreenState = t_State;
		c_TGuiLib.m_MenuStandard.p_DisableAllButton140();
		c_TGuiLib.m_MenuStandard.p_DisableTable();
		c_TGuiLib.m_MenuStandard.p_DisableBackground();
		c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
		c_TGuiLib.m_MenuStandard.p_DisableAccountDisplay();
		// Locks set by the previous view would otherwise carry over; the builders lock buttons
		// again where their page limits need it.
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
		this.p_UpdateLights();
		if (this.m_ScreenState == 1) {
			bb_analytic.g_analyticSetScreen("Finance-Overview");
			c_TGuiLib.m_MenuStandard.p_DisableHelp();
			// Entering state 1 always resets the statement to page 1, including on return from the
			// balance view or after the video ad.
			bb_gameconfig.g_GameSoccer.m__Bank.p_SetStartSite(1);
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(2);
			c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_finance", ""), bb_gamefunction.g_fnGetWord("str_overview", ""));
			c_TGuiLib.m_MenuStandard.p_EnableBackground(192, 80, 768, 560, 0, 235, 235, 235);
			c_TGuiLib.m_MenuStandard.p_EnableAccountDisplay(570, 580);
			// Button 1 steps to the previous statement page and button 2, drawn rotated by 180, to
			// the next one.
			c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_arrow", true, 206, 9, 0);
			c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2, "sym_arrow", true, 746, 9, 180);
			// The two large buttons appear only outside the tutorial. The first shows a different
			// icon depending on pro mode, and the second appears only when a money ad can be
			// shown.
			if (bb_gameconfig.g_GameTutorial == null) {
				if (bb_inapp_store.g_appIsProMode()) {
					c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "sym_foverview", bb_gamefunction.g_fnGetWord("str_endresult2", ""), -72, -280);
				} else {
					c_TGuiLib.m_MenuStandard.p_EnableButton140(1, "sym_foverview_pro", bb_gamefunction.g_fnGetWord("str_endresult2", ""), -72, -280);
				}
				if (bb_adblock.g_adCanShowMoneyAd()) {
					c_TGuiLib.m_MenuStandard.p_EnableButton140(2, "sym_video", bb_gamefunction.g_fnGetWord("str_freegamemoney", ""), -222, -182);
				}
			}
			this.p_OnCreateBankAccountView();
		} else if (this.m_ScreenState == 2) {
			bb_analytic.g_analyticSetScreen("Finance-Bilance");
			c_TGuiLib.m_MenuStandard.p_DisableHelp();
			// The balance view keeps radio button 2 selected, the same as the overview, and back
			// or bottom button 1 returns to state 1.
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(2);
			c_TGuiLib.m_MenuStandard.p_EnableBackground(0, 80, 960, 560, 0, 235, 235, 235);
			c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1, "sym_backmenu", true, 16, 9, 0);
			c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2, "sym_arrow", true, 188, 9, 0);
			c_TGuiLib.m_MenuStandard.p_EnableBottomButton(3, "sym_arrow", true, 438, 9, 180);
			this.p_OnCreateBankAccountTotal();
		} else if (this.m_ScreenState == 3) {
			bb_analytic.g_analyticSetScreen("Finance-Creditview");
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(3);
			c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_finance", ""), bb_gamefunction.g_fnGetWord("str_credit", "") + "/" + bb_gamefunction.g_fnGetWord("str_savings", ""));
			c_TGuiLib.m_MenuStandard.p_DisableHelp();
			// The main tables are built before the side panel; alert and keyboard callbacks later
			// rebuild only the main tables.
			this.p_OnCreateBankCreditView();
			this.p_OnCreateBankCreditSubview();
		} else if (this.m_ScreenState == 4) {
			bb_analytic.g_analyticSetScreen("Finance-Sponsorview");
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(4);
			c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_finance", ""), bb_gamefunction.g_fnGetWord("str_sponsors", ""));
			if (bb_gameconfig.g_GameTutorial == null) {
				c_TGuiLib.m_MenuStandard.p_EnableHelp("help_finance3");
			}
			// The sponsor layout group is enabled before its texts are set; p_OnUpdate also
			// refreshes the slots after a contract sub-screen closes with result 1.
			m_FinanceGui.p_EnableObjectGroup(1, false);
			this.p_OnCreateSponsorView();
			this.p_OnUpdateSponsorView();
		} else if (this.m_ScreenState == 5) {
			bb_analytic.g_analyticSetScreen("Finance-Fanshop");
			// The merchandising object is told that the screen starts before its values are read
			// for the tables.
			bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnStartScreen();
			c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(5);
			c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_finance", ""), bb_gamefunction.g_fnGetWord("str_merchandising", ""));
			if (bb_gameconfig.g_GameTutorial == null) {
				c_TGuiLib.m_MenuStandard.p_EnableHelp("help_finance4");
			}
			this.p_OnCreateMerchandisingView(false);
			this.p_OnCreateMerchandisingDetail();
		}
	}
	@Override
	public final void p_OnStart() {
		m_BackPressed = false;
		c_TGuiLib.m_MenuStandard.p_EnableButton(0, "sym_back", "title_fin0", bb_gamefunction.g_fnGetWord("str_tooltip_back", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(1, "sym_finance", "title_fin1", bb_gamefunction.g_fnGetWord("str_overview", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(2, "sym_finance_red", "title_fin2", bb_gamefunction.g_fnGetWord("str_credit", "") + "/" + bb_gamefunction.g_fnGetWord("str_savings", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(3, "sym_sponsor", "title_fin3", bb_gamefunction.g_fnGetWord("str_sponsors", ""), "");
		c_TGuiLib.m_MenuStandard.p_EnableButton(4, "sym_merchandising", "title_fin4", bb_gamefunction.g_fnGetWord("str_merchandising", ""), "");
		c_TGuiLib.m_MenuStandard.p_DisableButton(5, false);
		m_BankTotalScreenSite = bb_gameconfig.g_GameSoccer.m__Bank.p_GetFinanceStatisticSum();
		this.p_SetScreen(1);
		if (bb_gameconfig.g_GameTutorial != null) {
			bb_gameconfig.g_GameTutorial.p_OnStartView();
		}
	}
	@Override
	public final int p_OnAlertConfirm(int t_num, int t_Value) {
		if (t_num == 1) {
			if (t_Value == 74) {
				if (bb_gameconfig.g_GameStore.p_OnOpenAllowed(true, false)) {
					bb_gameconfig.g_GameStore.p_PickArticle(4, 17);
					// The screen change is not made inside this callback; the flag makes the next
					// p_OnUpdate return the quit to screen 20.
					m__ForceShop = true;
				}
			} else if (t_Value == 80) {
				bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnAcceptOrder();
				this.p_SetScreen(5);
			} else if (t_Value == 81) {
				bb_gameconfig.g_GameSoccer.m__Bank.p_OnAcceptCredit();
				this.p_OnCreateBankCreditView();
			} else if (t_Value == 82) {
				bb_gameconfig.g_GameSoccer.m__Bank.p_OnAcceptInvestment();
				this.p_OnCreateBankCreditView();
			}
		}
		return 0;
	}
	/**
	 * With no main-sponsor deal, an alert is shown when no offers are counted with argument 1;
	 * otherwise the offer screen opens. With an existing deal, the contract for slot 1 is shown.
	 * Both screens open as sub-screen 26.
	 */
	public final void p_OnPushMainSponsor() {
		if (!bb_gameconfig.g_GameSoccer.m__Sponsor.p_HasDeal(0)) {
			if (bb_gameconfig.g_GameSoccer.m__Sponsor.p_CountSponsorOffer(1) == 0) {
				bb_gameconfig.g_GameHandler.p_PushAlert("sponsor_missing", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
			} else {
				this.p_OpenSubScreen(26, c_TSubViewContract.m_OpenContractMainSponsor());
			}
		} else {
			this.p_OpenSubScreen(26, c_TSubViewContract.m_OpenSponsorContract(1));
		}
	}
	/**
	 * Same flow as the main sponsor, but it checks deal index 1 and counts only valid offers with
	 * argument 2.
	 */
	public final void p_OnPushTrikotSponsor() {
		if (!bb_gameconfig.g_GameSoccer.m__Sponsor.p_HasDeal(1)) {
			if (bb_gameconfig.g_GameSoccer.m__Sponsor.p_CountValidSponsorOffer(2) == 0) {
				bb_gameconfig.g_GameHandler.p_PushAlert("sponsor_missing", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
			} else {
				this.p_OpenSubScreen(26, c_TSubViewContract.m_OpenContractTrikotSponsor());
			}
		} else {
			this.p_OpenSubScreen(26, c_TSubViewContract.m_OpenSponsorContract(2));
		}
	}
	/**
	 * Sub-sponsor slots open the offer screen without counting offers first; slot t_Site maps to
	 * deal index t_Site - 1.
	 */
	public final void p_OnPushSubSponsor(int t_Site) {
		if (!bb_gameconfig.g_GameSoccer.m__Sponsor.p_HasDeal(t_Site - 1)) {
			this.p_OpenSubScreen(26, c_TSubViewContract.m_OpenContractSubSponsor(t_Site));
		} else {
			this.p_OpenSubScreen(26, c_TSubViewContract.m_OpenSponsorContract(t_Site));
		}
	}
	public final void p_OnPushTvSponsor() {
		this.p_OpenSubScreen(103, c_TSubViewTvSponsor.m_ShowTvSponsor());
	}
	@Override
	public final int p_OnUpdate() {
		if (m__ForceShop) {
			m__ForceShop = false;
			return p_QuitToScreen(20, -1);
		}
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
		// A pending back press goes to the sub-screen instead of this screen. Any nonzero
		// sub-screen result is handled below; a result of 0 keeps it open.
		if (m_SubScreen != null) {
			if (this.m_BackPressed) {
				this.m_BackPressed = false;
				m_SubScreen.p_OnBackPressed();
			}
			int t_SubResult = m_SubScreen.p_OnUpdate();
			if (t_SubResult != 0) {
				// For sub-screen 9999, result 900 closes it and 901 opens the help web page and
				// then closes it; any other nonzero result leaves it open.
				if (m_SubScreen.p_GetScreenID() == 9999) {
					if (t_SubResult == 900) {
						this.p_ClearSubScreen();
					} else if (t_SubResult == 901) {
						bb_app.g_OpenUrl("https://www.game-maker.example/help/");
						this.p_ClearSubScreen();
					}
				} else {
					// For the tutorial sub-screen 1920, result 10 repeats the message and keeps it
					// open, 12 finishes the tutorial and quits to screen 10, and 13 closes it. The
					// early return skips the generic close below.
					if (m_SubScreen.p_GetScreenID() == 1920) {
						if (t_SubResult == 10) {
							if (bb_gameconfig.g_GameTutorial != null) {
								bb_gameconfig.g_GameTutorial.p_RepeatMessage();
							}
						} else if (t_SubResult == 12) {
							bb_gameconfig.g_GameSoccer.p_OnFinishTutorial();
							this.p_ClearSubScreen();
							return p_QuitToScreen(10, -1);
						} else if (t_SubResult == 13) {
							this.p_ClearSubScreen();
						}
						return 0;
					}
					// After a contract sub-screen ends with 1 on the sponsor view, the slots and
					// notice marks are refreshed and the tutorial gets action 4, before any
					// nonzero result closes the sub-screen.
					if (m_ScreenState == 4 && t_SubResult == 1) {
						this.p_OnUpdateSponsorView();
						this.p_UpdateLights();
						if (bb_gameconfig.g_GameTutorial != null) {
							bb_gameconfig.g_GameTutorial.p_ReportAction(4, 0);
						}
					}
					this.p_ClearSubScreen();
				}
			}
			return 0;
		}
		// Without a sub-screen, back from the balance view returns to the overview; from any other
		// state it quits to screen 10.
		if (this.m_BackPressed) {
			m_BackPressed = false;
			if (m_ScreenState != 2) {
				return p_QuitToScreen(10, -1);
			}
			this.p_SetScreen(1);
		}
		// Menu event codes: 6 opens help, 5 opens the tutorial drop-down, 4 shows a tooltip, 1 is
		// a radio selection, 2 is a bottom or large button, and 3 is a table event.
		int t_btnEvent = c_TGuiLib.m_MenuStandard.p_OnUpdate();
		if (t_btnEvent == 6) {
			c_TGuiLib.m_MenuStandard.p_OpenHelp(this);
		} else if (t_btnEvent == 5) {
			if (bb_gameconfig.g_GameTutorial != null) {
				this.p_OpenDropDown(bb_gameconfig.g_GameTutorial.p_GetTutorialDropDown());
			}
		} else if (t_btnEvent == 4) {
			// Tooltips depend on the state because the same bottom button ids mean different
			// things: in state 2 button 1 goes back, while in state 1 it pages back.
			if (m_ScreenState == 2) {
				String t_ButtonID = c_TGuiLib.m_MenuStandard.p_GetTooltip();
				if (t_ButtonID.compareTo("lib_btn_bottom1") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_tooltip_back", ""), "");
				} else if (t_ButtonID.compareTo("lib_btn_bottom2") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_siteback", ""), "");
				} else if (t_ButtonID.compareTo("lib_btn_bottom3") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_siteforward", ""), "");
				}
			} else if (m_ScreenState == 1) {
				String t_ButtonID = c_TGuiLib.m_MenuStandard.p_GetTooltip();
				if (t_ButtonID.compareTo("lib_btn_bottom1") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_siteback", ""), "");
				} else if (t_ButtonID.compareTo("lib_btn_bottom2") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_siteforward", ""), "");
				} else if (t_ButtonID.compareTo("lib_btn_bottom3") == 0) {
					c_TGuiLib.m_MenuStandard.p_ShowTooltip(bb_gamefunction.g_fnGetWord("str_endresult", ""), "");
				}
			}
		} else if (t_btnEvent == 1) {
			if (c_TGuiLib.m_MenuStandard.p_GetRadioEventGroup() == 1) {
				int t_BTN = c_TGuiLib.m_MenuStandard.p_GetRadioButtonState();
				// Radio 1 leaves the finance screen; radios 2 to 5 select states 1, 3, 4 and 5.
				if (t_BTN == 1) {
					return p_QuitToScreen(10, -1);
				} else if (t_BTN == 2) {
					this.p_SetScreen(1);
				} else if (t_BTN == 3) {
					this.p_SetScreen(3);
				} else if (t_BTN == 4) {
					this.p_SetScreen(4);
				} else if (t_BTN == 5) {
					// If the fan shop check fails, the current state is set again, which also
					// resets the radio selection; for example, on the sponsor view a tap on radio
					// 5 calls p_SetScreen(4) and radio 4 stays selected.
					if (bb_gameconfig.g_GameSoccer.m__Merchandising.p_IsFanshop(true)) {
						this.p_SetScreen(5);
					} else {
						this.p_SetScreen(m_ScreenState);
					}
				}
			}
		} else if (t_btnEvent == 2) {
			int t_BTN = c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
			if (t_BTN == 1) {
				// In state 1 the view is rebuilt only when the bank reports that the page changed;
				// in state 2 button 1 returns to the overview.
				if (m_ScreenState == 1) {
					if (bb_gameconfig.g_GameSoccer.m__Bank.p_OnPreviousSite()) {
						this.p_OnCreateBankAccountView();
					}
				} else if (m_ScreenState == 2) {
					this.p_SetScreen(1);
				}
			} else if (t_BTN == 2) {
				if (m_ScreenState == 1) {
					if (bb_gameconfig.g_GameSoccer.m__Bank.p_OnNextSite()) {
						this.p_OnCreateBankAccountView();
					}
				} else if (m_ScreenState == 2) {
					// In state 2, button 2 lowers the page and button 3 raises it up to the page
					// count; for example, page 3 of 5 becomes page 2, while on page 1 nothing
					// happens.
					if (m_BankTotalScreenSite > 1) {
						m_BankTotalScreenSite -= 1;
						this.p_OnCreateBankAccountTotal();
					}
				}
			} else if (t_BTN == 3) {
				if (m_ScreenState == 2 && m_BankTotalScreenSite < bb_gameconfig.g_GameSoccer.m__Bank.p_GetFinanceStatisticSum()) {
					m_BankTotalScreenSite += 1;
					this.p_OnCreateBankAccountTotal();
				}
			} else if (t_BTN == 10) {
				// Value 10 works only in state 1 and outside the tutorial: in pro mode it opens
				// the balance view, and otherwise it shows an alert asking about pro mode.
				if (m_ScreenState == 1) {
					if (bb_gameconfig.g_GameTutorial != null) {
						return 0;
					}
					if (bb_inapp_store.g_appIsProMode()) {
						this.p_SetScreen(2);
					} else {
						bb_gameconfig.g_GameHandler.p_PushAlert("ask_promode_finance", this, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
					}
				}
			} else if (t_BTN == 11) {
				// After the ad call the overview is rebuilt, which also resets the statement to
				// page 1.
				bb_adblock.g_adShowMoneyAd(this);
				this.p_SetScreen(1);
			}
		} else if (t_btnEvent == 3) {
			// Only table event 6 is handled; its value is the id given to a cell when the view was
			// built.
			if (c_TGuiLib.m_MenuStandard.p_GetTableEvent() == 6) {
				int t_ID = c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
				if (t_ID == 50) {
					if (bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnDecreasePrice()) {
						this.p_OnCreateMerchandisingView(true);
					}
				} else if (t_ID == 51) {
					if (bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnIncreasePrice()) {
						this.p_OnCreateMerchandisingView(true);
					}
				} else if (t_ID == 52) {
					if (bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnDecreaseOrder()) {
						this.p_OnCreateMerchandisingView(true);
					}
				} else if (t_ID == 53) {
					if (bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnIncreaseOrder()) {
						this.p_OnCreateMerchandisingView(true);
					}
				} else if (t_ID == 54) {
					// The fourth argument is the report type that comes back in p_ReportValue (1
					// for the order sum, 2 to 5 for credit and investment fields); the last two
					// numbers are passed on as they are.
					bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_sum", "") + ":", bb_gameconfig.g_GameSoccer.m__Merchandising.p_GetOrderSumForkeyboard(), this, 1, 6, 6);
				} else if (t_ID == 55) {
					bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnStartOrder(this);
				} else if (t_ID == 56) {
					bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_credit", "") + ":", bb_gameconfig.g_GameSoccer.m__Bank.m_accountCredit.p_GetMoneyForKeyboard(), this, 2, 1, 8);
				} else if (t_ID == 57) {
					bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_credit", "") + ":", bb_gameconfig.g_GameSoccer.m__Bank.m_accountCredit.p_GetDurationForKeyboard(), this, 3, 7, 2);
				} else if (t_ID == 58) {
					bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_credit", "") + ":", bb_gameconfig.g_GameSoccer.m__Bank.m_accountInvestment.p_GetMoneyForKeyboard(), this, 4, 1, 8);
				} else if (t_ID == 59) {
					bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_credit", "") + ":", bb_gameconfig.g_GameSoccer.m__Bank.m_accountInvestment.p_GetDurationForKeyboard(), this, 5, 7, 2);
				} else if (t_ID == 65) {
					// Both accept pushes hand this screen to the bank and rebuild the tables at
					// once. The accept itself is applied in p_OnAlertConfirm (values 81 and 82)
					// through p_OnAcceptCredit and p_OnAcceptInvestment.
					bb_gameconfig.g_GameSoccer.m__Bank.p_OnPushAcceptInvestment(this);
					this.p_OnCreateBankCreditView();
				} else if (t_ID == 66) {
					bb_gameconfig.g_GameSoccer.m__Bank.p_OnPushAcceptCredit(this);
					this.p_OnCreateBankCreditView();
				}
			}
		}
		// The sponsor layout is updated after the menu in the same frame; only a gui event of type
		// 1 on one of the nine slot buttons is acted on.
		if (m_ScreenState == 4) {
			m_FinanceGui.p_OnUpdate();
			if (m_FinanceGui.m_GuiEvent != -1) {
				if (m_FinanceGui.p_GetGuiEvent() == 1) {
					String t_ObjektID = m_FinanceGui.m_GuiEventObject;
					if (t_ObjektID.compareTo("btn_sponsor_1") == 0) {
						this.p_OnPushMainSponsor();
					} else if (t_ObjektID.compareTo("btn_sponsor_2") == 0) {
						this.p_OnPushTrikotSponsor();
					} else if (t_ObjektID.compareTo("btn_sponsor_3") == 0) {
						this.p_OnPushSubSponsor(3);
					} else if (t_ObjektID.compareTo("btn_sponsor_4") == 0) {
						this.p_OnPushSubSponsor(4);
					} else if (t_ObjektID.compareTo("btn_sponsor_5") == 0) {
						this.p_OnPushSubSponsor(5);
					} else if (t_ObjektID.compareTo("btn_sponsor_6") == 0) {
						this.p_OnPushSubSponsor(6);
					} else if (t_ObjektID.compareTo("btn_sponsor_7") == 0) {
						this.p_OnPushSubSponsor(7);
					} else if (t_ObjektID.compareTo("btn_sponsor_8") == 0) {
						this.p_OnPushSubSponsor(8);
					} else if (t_ObjektID.compareTo("btn_sponsor_9") == 0) {
						// The TV slot opens sub-screen 103 and returns at once; the other slots
						// reach the same return 0 after the branches.
						this.p_OnPushTvSponsor();
						return 0;
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final void p_ReportValue(int t_Typ, String t_Value) {
		if (t_Typ == 1) {
			if (t_Value.compareTo("") == 0) {
				bb_gameconfig.g_GameSoccer.m__Merchandising.p_SetOrderSum(0);
			} else {
				bb_gameconfig.g_GameSoccer.m__Merchandising.p_SetOrderSum(bb_gamefunction.g_fnStringToNumber(t_Value));
			}
			// The fan shop table is rebuilt keeping the old one, so the stepper cells are copied
			// as they are after button presses.
			this.p_OnCreateMerchandisingView(true);
		} else if (t_Typ == 2) {
			bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_SetMoney(bb_gamefunction.g_fnStringToNumber(t_Value));
			this.p_OnCreateBankCreditView();
		} else if (t_Typ == 3) {
			bb_gameconfig.g_GameSoccer.m__Bank.p_GetCredit().p_SetDuration(bb_gamefunction.g_fnStringToNumber(t_Value));
			this.p_OnCreateBankCreditView();
		} else if (t_Typ == 4) {
			bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_SetMoney(bb_gamefunction.g_fnStringToNumber(t_Value));
			this.p_OnCreateBankCreditView();
		} else if (t_Typ == 5) {
			bb_gameconfig.g_GameSoccer.m__Bank.p_GetInvestment().p_SetDuration(bb_gamefunction.g_fnStringToNumber(t_Value));
			this.p_OnCreateBankCreditView();
		}
	}
	@Override
	public final int p_OnRender() {
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX, c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
		if (this.m_ScreenState == 1) {
			c_TSceneRender.m_RenderScene(0, 80, 192, 160, "building_bank", 0.92156863f, 0.92156863f, 2, 0, 0);
		} else if (this.m_ScreenState == 3) {
			c_TSceneRender.m_RenderScene(0, 80, 288, 192, "building_bank", 1.3921568f, 1.3921568f, 2, 0, 0);
		} else if (this.m_ScreenState == 5) {
			c_TSceneRender.m_RenderScene(0, 80, 288, 192, "upg_fanshop", 2.0f, 2.0f, 2, 0, -44);
		} else if (this.m_ScreenState == 4) {
			m_FinanceGui.p_OnRender3(1.0f);
		}
		c_TGuiLib.m_MenuStandard.p_OnRender();
		c_TGuiLib.m_MenuStandard.m_Gui.p_OnRenderToolTip();
		bb_graphics.g_PopMatrix();
		// The sub-screen is drawn after the matrix is popped, so it uses its own coordinates and
		// appears on top of the finance view.
		if (m_SubScreen != null) {
			m_SubScreen.p_OnRender();
		}
		return 0;
	}
	@Override
	public final int p_OnQuit() {
		c_TGuiLib.m_MenuStandard.p_Reset();
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(1);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(2);
		c_TGuiLib.m_MenuStandard.p_UnlockBottomButton(3);
		return 0;
	}
}
