/*
 * Drives a modal appointment-book screen with four states, and each state is rebuilt into a fresh
 * table every time it is shown. State 1 shows a five-day calendar window, state 2 lists bookable
 * activities for a chosen free day, state 3 lists friendly-match opponents and state 4 lists three
 * training camps. p_OnStart fixes the window between today and the season end and opens state 1.
 * p_OnUpdate turns table and button input into state changes through p_OnCreateScreen, which
 * resets the shared menu input before calling one builder. The selected day, the selected team and
 * the camp-availability flag live in fields between states, and paid bookings finish in
 * p_OnAlertConfirm once the player confirms an alert.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TSubViewAppointmentBook extends c_TGameScreen {
	/**
	 * Date ID of today, set in p_OnStart; the back arrow stays locked while the window starts at
	 * or before it.
	 */
	int m__PickedCalendarStart = 0;
	/**
	 * Date ID of the season end; days after it show dashes, and the forward arrow locks once the
	 * window reaches it.
	 */
	int m__PickedCalendarEnd = 0;
	/**
	 * Date ID of the first day of the visible five-day window, moved by five days per arrow press.
	 */
	int m__LastPickedDay = 0;
	/**
	 * Date ID of the last day drawn in the overview, rewritten on each loop pass so it ends as the
	 * window's final day.
	 */
	int m__LastHighestDay = 0;
	c_myTableStruct m__table = null;
	/**
	 * One slot per visible day, holding the day's date ID when it can be booked and -1 otherwise;
	 * p_OnPushedCalendar reads it by entry index.
	 */
	int[] m__CurrentCalendarScope = new int[5];
	/**
	 * Date ID of the day chosen in the overview, used as the booking date by every later state.
	 */
	int m__LastSelectedDay = -1;
	/**
	 * Computed in p_OnCreateAppointmentList and checked again in p_OnPushedAppointment, so a camp
	 * row drawn without a button cannot open state 4.
	 */
	boolean m__IsTrainingPossible = false;
	/**
	 * Opponent rows for state 3: element 0 is a team ID and element 1 a sport-event ID.
	 */
	int[][] m__TmpList = new int[0][];
	/**
	 * Team ID picked in state 3, or -1 when none; the accept button's lock follows it.
	 */
	int m__LastSelectedTeam = -1;

	/**
	 * Runs the base screen setup, then p_OnCreate, which does nothing here; the first screen is
	 * built in p_OnStart.
	 */
	public final c_TSubViewAppointmentBook m_TSubViewAppointmentBook_new() {
		super.m_TGameScreen_new();
		p_OnCreate();
		return this;
	}

	/**
	 * Only sets a flag; p_OnUpdate consumes it on its next call and returns -1 to close the
	 * screen.
	 */
	@Override
	public final int p_OnBackPressed() {
		this.m_BackPressed = true;
		return 0;
	}

	/**
	 * Builds two rows per day for the five days starting at m__LastPickedDay: row 2d holds the
	 * weekday abbreviation and the first appointment line, and row 2d+1 holds the short date and
	 * the second line. The columns are label, separator, icon, text, separator and button,
	 * matching the six widths. For example the third day (d=2) fills rows 4 and 5. The method also
	 * refills m__CurrentCalendarScope and m__LastHighestDay, then locks or unlocks the arrows for
	 * the new window.
	 */
	public final void p_OnCreateOverview() {
		c_myDate date = c_TGameCalendar.m_GetDateFromID(
				this.m__LastPickedDay);
		c_TCalendarDay[] days = bb_gameconfig.g_GameSoccer.m__Calendar
				.p_GetWeeklyAppointment(5, date.m_day, date.m_month,
						date.m_year, false);
		this.m__table = new c_myTableStruct()
				.m_myTableStruct_new(6, 10, 44, 3, 10, 2, new int[]{-1}, -1);
		this.m__table.p_SetCellWidth(new int[]{80, 4, 60, 452, 4, 80});
		this.m__table.p_AddHeader(new int[]{80, 600}, 64, 4, -1);
		this.m__table.p_AddTextCellToHeader(1, "txtwhite", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_appointmentbook", ""), -1, 0);
		// Seven paint colours registered in order; p_PaintRow below paints rows by the number read
		// from the appointment output.
		this.m__table.p_AddPaintColor(40, 160, 10);
		this.m__table.p_AddPaintColor(254, 167, 0);
		this.m__table.p_AddPaintColor(255, 250, 170);
		this.m__table.p_AddPaintColor(170, 222, 255);
		this.m__table.p_AddPaintColor(254, 151, 116);
		this.m__table.p_AddPaintColor(199, 254, 159);
		this.m__table.p_AddPaintColor(184, 44, 236);
		// Separator images go into columns 1 and 4 for all ten rows, whether or not a day has
		// data.
		for (int row = 0; row <= 9; row++) {
			this.m__table.p_AddImageCell(1, row,
					c_TGameGraphic.m_GameGFX.m_gfxList
							.p_GetGraphic("tablelist_44_trenner"),
					-1, -1, -1, -1);
			this.m__table.p_AddImageCell(4, row,
					c_TGameGraphic.m_GameGFX.m_gfxList
							.p_GetGraphic("tablelist_44_trenner"),
					-1, -1, -1, -1);
		}
		for (int day = 0; day <= bb_std_lang.length(days) - 1; day++) {
			this.m__LastHighestDay = days[day].m__DATEID;
			// Cleared first, so a day past the season end or a day with appointments keeps -1 and
			// gets no button.
			this.m__CurrentCalendarScope[day] = -1;
			int row = day * 2;
			int row2 = row + 1;
			// Days after the season end only get dashes, with no colour, icon or button.
			if (days[day].m__DATEID > this.m__PickedCalendarEnd) {
				this.m__table.p_AddTextCell(0, row, "txtblack", 3, 8, 2, 2,
						"-", -1, 0, -1);
				this.m__table.p_AddTextCell(0, row2, "txtblack", 3, 8, 2, 2,
						"-", -1, 0, -1);
				this.m__table.p_AddTextCell(3, row, "txtblack", 3, 8, 1, 2,
						"-", -1, 5, -1);
				this.m__table.p_AddTextCell(3, row2, "txtblack", 3, 8, 1, 2,
						"-", -1, 5, -1);
			} else {
				c_myDate dayDate = c_TGameCalendar.m_GetDateFromID(
						days[day].m__DATEID);
				String[] appointmentOutput = days[day]
						.p_GetAppointmentOutput(true);
				// Colours 6 and 7 alternate the two lines of a day; the list screens use the same
				// pair.
				this.m__table.p_SetColor(row, 6);
				this.m__table.p_SetColor(row2, 7);
				String dayAsWord = bb_gameconfig.g_GameSoccer.m__Calendar
						.p_GetDayAsWord(c_myCalendar.m_GetDayFromDate(
								dayDate.m_day, dayDate.m_month,
								dayDate.m_year, true));
				String shortDay = bb_textfunction.g_fnTextShorten(
						dayAsWord, 3, "", false, true);
				this.m__table.p_AddTextCell(0, row, "txtblack", 3, 8, 2, 2,
						shortDay, -1, 0, -1);
				this.m__table.p_AddTextCell(0, row2, "txtblack", 3, 8, 2, 2,
						dayDate.p_AsStringShort(), -1, 0, -1);
				this.m__table.p_AddTextCell(3, row, "txtblack", 3, 8, 1, 2,
						appointmentOutput[0], -1, 5, -1);
				this.m__table.p_AddTextCell(3, row2, "txtblack", 3, 8, 1, 2,
						appointmentOutput[1], -1, 5, -1);
				// An icon is added only when the output names one; element 2 belongs to the first
				// line and element 3 to the second.
				if (appointmentOutput[2].compareTo("") != 0) {
					this.m__table.p_AddImageCell(2, row,
							c_TGameGraphic.m_GameGFX.m_gfxList
									.p_GetGraphic(appointmentOutput[2]),
							48, 40, -1, -1);
				}
				if (appointmentOutput[3].compareTo("") != 0) {
					this.m__table.p_AddImageCell(2, row2,
							c_TGameGraphic.m_GameGFX.m_gfxList
									.p_GetGraphic(appointmentOutput[3]),
							48, 40, -1, -1);
				}
				// Only free days other than today can be booked
				if (appointmentOutput[0].compareTo("-") == 0
						&& appointmentOutput[1].compareTo("-") == 0) {
					// Compared against today's ID so the current day is never offered, even when
					// it is empty.
					if (days[day].m__DATEID != bb_gameconfig.g_GameSoccer.m__Calendar
							.p_GetTodayAsID()) {
						this.m__CurrentCalendarScope[day] = days[day]
								.m__DATEID;
					}
				}
				// Element 4 holds a number as text; -1 leaves both rows with their alternating
				// colours.
				int parseInt = LangUtil.parseInt(appointmentOutput[4].trim());
				if (parseInt != -1) {
					this.m__table.p_PaintRow(row, parseInt);
					this.m__table.p_PaintRow(row2, parseInt);
				}
				// The add button in column 5 appears only for days stored in the scope, so it
				// marks exactly the days p_OnPushedCalendar accepts.
				if (this.m__CurrentCalendarScope[day] != -1) {
					this.m__table.p_AddImageCell(5, row,
							c_TGameGraphic.m_GameGFX.m_gfxList
									.p_GetGraphic("btn_increase"),
							-1, -1, -1, 1);
				}
			}
		}
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m__table, 140, -94,
				false, -1);
		c_TGuiLib.m_MenuInput.p_EnableBackground(140, 50, 680, 466, 2, 240,
				240, 240);
		c_TGuiLib.m_MenuInput.p_EnableButton2(2, "sym_backmenu", 188, 584, 0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0, "sym_arrow", 644, 584, 0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(1, "sym_arrow", 772, 584, 180);
		// While the window starts at today (LastPickedDay equal to PickedCalendarStart) the back
		// arrow (id 0) is locked; after one forward step the window starts five days later and the
		// arrow unlocks.
		if (this.m__LastPickedDay > this.m__PickedCalendarStart) {
			c_TGuiLib.m_MenuInput.p_UnlockButton(0);
		} else {
			c_TGuiLib.m_MenuInput.p_LockButton(0);
		}
		// The forward arrow (id 1) stays usable only while the window's last day is before the
		// season end.
		if (this.m__LastHighestDay < this.m__PickedCalendarEnd) {
			c_TGuiLib.m_MenuInput.p_UnlockButton(1);
		} else {
			c_TGuiLib.m_MenuInput.p_LockButton(1);
		}
	}

	/**
	 * Builds state 2 for m__LastSelectedDay: friendly match in rows 0-1, wellness with its cost in
	 * rows 2-3, and training camp in rows 4-5. p_OnUpdate maps a clicked row back with (value - 1)
	 * / 2, so these three blocks arrive as entries 0, 1 and 2 in p_OnPushedAppointment.
	 */
	public final void p_OnCreateAppointmentList() {
		c_myDate date = c_TGameCalendar.m_GetDateFromID(
				this.m__LastSelectedDay);
		this.m__IsTrainingPossible = bb_gameconfig.g_GameSoccer.m__TrainingCamp
				.p_IsCampPossible();
		// A camp is not possible if an important appointment falls within the week
		if (this.m__IsTrainingPossible) {
			// Scans the five days starting at the selected day and stops at the first important
			// appointment; if p_IsCampPossible already returned false, the scan is skipped.
			c_TCalendarDay[] weeklyAppointments = bb_gameconfig.g_GameSoccer.m__Calendar
					.p_GetWeeklyAppointment(5, date.m_day,
							date.m_month, date.m_year,
							false);
			int day = 0;
			while (true) {
				if (day >= bb_std_lang.length(weeklyAppointments)) {
					break;
				} else if (weeklyAppointments[day].p_HasImportantAppointment()) {
					this.m__IsTrainingPossible = false;
					break;
				} else {
					day++;
				}
			}
		}
		this.m__table = new c_myTableStruct()
				.m_myTableStruct_new(4, 10, 44, 3, 10, 2, new int[]{-1}, -1);
		this.m__table.p_SetCellWidth(new int[]{4, 76, 520, 80});
		this.m__table.p_AddHeader(new int[]{80, 600}, 64, 4, -1);
		this.m__table.p_AddTextCellToHeader(1, "txtwhite", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_chooseappointment", "") + " "
						+ date.p_AsString(),
				-1, 0);
		// Alternating colours for all ten rows, two per entry, whether or not the entry has
		// content.
		for (int entry = 0; entry <= 4; entry++) {
			int row = entry * 2;
			this.m__table.p_SetColor(row, 6);
			this.m__table.p_SetColor(row + 1, 7);
		}
		// Column 1 holds each entry's symbol and column 3 its add button.
		this.m__table.p_AddImageCell(1, 0,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(
						"symbol_friendgame"),
				-1, -1, -1, 1);
		this.m__table.p_AddTextCell(2, 0, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_friendshipgame", ""), -1, 0,
				1);
		this.m__table.p_AddImageCell(3, 0,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"),
				-1, -1, -1, 1);
		this.m__table.p_AddImageCell(1, 2,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(
						"symbol_wellness"),
				-1, -1, -1, 1);
		this.m__table.p_AddTextCell(2, 2, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_wellness", ""), -1, 0, -1);
		this.m__table.p_AddTextCell(2, 3, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_cost", "") + ": "
						+ bb_textfunction.g_fnTextNumber2Decimal(
								bb_gamecalendar.g_onGetWellnessCost())
						+ " " + bb_textfunction.g_fnMoneyChar(),
				-1, 0, -1);
		this.m__table.p_AddImageCell(3, 2,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"),
				-1, -1, -1, 1);
		this.m__table.p_AddImageCell(1, 4,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_camp"),
				-1, -1, -1, 1);
		this.m__table.p_AddTextCell(2, 4, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_trainingcamp", ""), -1, 0, -1);
		// Without a possible camp, row 5 shows the red notice and row 4 gets no button; a click on
		// that entry is then ignored by p_OnPushedAppointment.
		if (this.m__IsTrainingPossible) {
			this.m__table.p_AddTextCell(2, 5, "txtblack", 3, 8, 1, 2,
					bb_gamefunction.g_fnGetWord("str_camp_free", ""), -1, 0,
					-1);
			this.m__table.p_AddImageCell(3, 4,
					c_TGameGraphic.m_GameGFX.m_gfxList
							.p_GetGraphic("btn_increase"),
					-1, -1, -1, 1);
		} else {
			this.m__table.p_AddTextCell(2, 5, "txtred", 3, 8, 1, 2,
					bb_gamefunction.g_fnGetWord("str_camp_impossible", ""), -1,
					0, -1);
		}
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m__table, 140, -94, false,
				-1);
		c_TGuiLib.m_MenuInput.p_EnableBackground(140, 50, 680, 466, 2, 240, 240,
				240);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0, "sym_backmenu", 188, 584, 0);
	}

	/**
	 * Fills one row per opponent from m__TmpList, showing the team name and the event it was taken
	 * from, and colours teams whose request is not allowed with index 10. Unlike the other states
	 * it uses 64-pixel rows, and p_OnUpdate passes the table value minus 1 directly as a row
	 * index, with previous/next table events paging the list.
	 */
	public final void p_OnCreateFriendGameList() {
		this.m__TmpList = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetTeamListFromAllEvents(
				bb_gameconfig.g_GameSoccer.p_GetOwnTeamID());
		this.m__table = new c_myTableStruct().m_myTableStruct_new(2,
				bb_std_lang.length(this.m__TmpList), 64, 1, 7, 2,
				new int[]{8}, -1);
		this.m__table.p_SetCellWidth(new int[]{440, 240});
		c_myDate date = c_TGameCalendar.m_GetDateFromID(this.m__LastSelectedDay);
		this.m__table.p_AddHeader(new int[]{80, 600}, 64, 4, -1);
		this.m__table.p_AddTextCellToHeader(1, "txtwhite", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_friendshipgame", "") + " "
						+ date.p_AsString(),
				-1, 0);
		for (int team = 0; team <= bb_std_lang.length(this.m__TmpList) - 1;
				team = team + 1) {
			this.m__table.p_AddTextCell(0, team, "txtblack", 3, 8, 2, 2,
					bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(
							this.m__TmpList[team][0]),
					-1, 0, -1);
			this.m__table.p_AddTextCell(1, team, "txtblack", 3, 8, 2, 2,
					bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(
							this.m__TmpList[team][1]).p_GetName(),
					-1, 0, -1);
			if (!c_TGameData.m_IsTeamRequestAllowed(this.m__TmpList[team][0])) {
				this.m__table.p_SetColor(team, 10);
			}
		}
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m__table, 140, -94, true, 9);
		c_TGuiLib.m_MenuInput.p_EnableBackground(140, 50, 680, 410, 2, 240, 240,
				240);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0, "sym_backmenu", 188, 584, 0);
		c_TGuiLib.m_MenuInput.p_EnableButton2(2, "sym_accept", 772, 584, 0);
		// Accept (id 2) stays locked until a team is held in m__LastSelectedTeam.
		if (this.m__LastSelectedTeam == -1) {
			c_TGuiLib.m_MenuInput.p_LockButton(2);
		} else {
			c_TGuiLib.m_MenuInput.p_UnlockButton(2);
		}
	}

	/**
	 * Builds state 4 with three camp levels in rows 0, 2 and 4, each with its cost from p_GetCost
	 * shown in the row below. Entries 0, 1 and 2 in p_OnPushedTrainingCamp map to levels 1, 2 and
	 * 3.
	 */
	public final void p_OnCreateTrainingCamp() {
		this.m__table = new c_myTableStruct()
				.m_myTableStruct_new(4, 10, 44, 3, 10, 2, new int[]{-1}, -1);
		this.m__table.p_SetCellWidth(new int[]{4, 76, 520, 80});
		this.m__table.p_AddHeader(new int[]{80, 600}, 64, 4, -1);
		this.m__table.p_AddTextCellToHeader(1, "txtwhite", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_camp_choose", ""), -1, 0);
		for (int entry = 0; entry <= 4; entry++) {
			int row = entry * 2;
			this.m__table.p_SetColor(row, 6);
			this.m__table.p_SetColor(row + 1, 7);
		}
		this.m__table.p_AddImageCell(1, 0,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("hotel1"), -1,
				-1, -1, 1);
		this.m__table.p_AddTextCell(2, 0, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_trainingcamp1", ""), -1, 0,
				-1);
		this.m__table.p_AddTextCell(2, 1, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_cost", "") + ": "
						+ bb_textfunction.g_fnTextNumber2Decimal(
								bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_GetCost(
										1))
						+ " " + bb_textfunction.g_fnMoneyChar(),
				-1, 0, -1);
		this.m__table.p_AddImageCell(3, 0,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"),
				-1, -1, -1, 1);
		this.m__table.p_AddImageCell(1, 2,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("hotel2"), -1,
				-1, -1, 1);
		this.m__table.p_AddTextCell(2, 2, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_trainingcamp2", ""), -1, 0,
				-1);
		this.m__table.p_AddTextCell(2, 3, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_cost", "") + ": "
						+ bb_textfunction.g_fnTextNumber2Decimal(
								bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_GetCost(
										2))
						+ " " + bb_textfunction.g_fnMoneyChar(),
				-1, 0, -1);
		this.m__table.p_AddImageCell(3, 2,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"),
				-1, -1, -1, 1);
		this.m__table.p_AddImageCell(1, 4,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("hotel3"), -1,
				-1, -1, 1);
		this.m__table.p_AddTextCell(2, 4, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_trainingcamp3", ""), -1, 0,
				-1);
		this.m__table.p_AddTextCell(2, 5, "txtblack", 3, 8, 1, 2,
				bb_gamefunction.g_fnGetWord("str_cost", "") + ": "
						+ bb_textfunction.g_fnTextNumber2Decimal(
								bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_GetCost(
										3))
						+ " " + bb_textfunction.g_fnMoneyChar(),
				-1, 0, -1);
		this.m__table.p_AddImageCell(3, 4,
				c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("btn_increase"),
				-1, -1, -1, 1);
		c_TGuiLib.m_MenuInput.p_EnableTable3(this.m__table, 140, -94, false,
				-1);
		c_TGuiLib.m_MenuInput.p_EnableBackground(140, 50, 680, 466, 2, 240, 240,
				240);
		c_TGuiLib.m_MenuInput.p_EnableButton2(0, "sym_backmenu", 188, 584, 0);
	}

	/**
	 * Resets the shared menu input so widgets from the previous state do not remain, then builds
	 * the chosen state; a value other than 1 to 4 is still stored but leaves the GUI empty.
	 */
	public final void p_OnCreateScreen(int state) {
		// -1 rebuilds the current screen
		if (state == -1) {
			state = this.m_ScreenState;
		}
		this.m_ScreenState = state;
		c_TGuiLib.m_MenuInput.p_OnReset();
		if (state == 1) {
			p_OnCreateOverview();
		} else if (state == 2) {
			p_OnCreateAppointmentList();
		} else if (state == 3) {
			p_OnCreateFriendGameList();
		} else if (state == 4) {
			p_OnCreateTrainingCamp();
		}
	}

	/**
	 * Anchors the window on today and the season end, so each start of the screen begins at today
	 * whatever was browsed before; old touches are cleared before state 1 is built.
	 */
	@Override
	public final void p_OnStart() {
		this.m_BackPressed = false;
		this.m__PickedCalendarStart = c_TGameCalendar.m_ConvertDateToID(
				bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay,
				bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth,
				bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear);
		this.m__PickedCalendarEnd =
				c_TGameCalendar.m_ConvertDateToID2(
						bb_gameconfig.g_GameSoccer.m__Calendar.p_GetSeasonEndDate());
		this.m__LastPickedDay = this.m__PickedCalendarStart;
		this.m__LastHighestDay = this.m__PickedCalendarStart;
		c_myEngine.m_EngineTouch.p_ClearTouch(0);
		p_OnCreateScreen(1);
	}

	/**
	 * Ignores entries whose slot is -1, so clicks on booked days, today or days past the season
	 * end do nothing.
	 */
	public final void p_OnPushedCalendar(int index) {
		if (this.m__CurrentCalendarScope[index] != -1) {
			this.m__LastSelectedDay = this.m__CurrentCalendarScope[index];
			p_OnCreateScreen(2);
		}
	}

	/**
	 * Entry 0 opens the opponent list, entry 1 asks for confirmation of the wellness cost with
	 * this screen receiving the answer, and entry 2 opens the camps only when a camp is possible.
	 */
	public final void p_OnPushedAppointment(int index) {
		if (index == 0) {
			p_OnCreateScreen(3);
		} else if (index == 1) {
			bb_gameconfig.g_GameHandler.p_PushAlert("ask_wellnessday", this,
					new String[]{"%cost%"}, new String[]{
							bb_textfunction.g_fnTextNumber2Decimal(
									bb_gamecalendar.g_onGetWellnessCost()) + " "
									+ bb_textfunction.g_fnMoneyChar()});
		} else if (index == 2 && this.m__IsTrainingPossible) {
			p_OnCreateScreen(4);
		}
	}

	/**
	 * Index -1 comes from a deselect event and only locks accept. A team whose request is not
	 * allowed raises an alert and clears both the table selection and the stored team, so accept
	 * cannot be pressed for that team.
	 */
	public final void p_OnSelectFriendshipTeam(int index) {
		if (index == -1) {
			c_TGuiLib.m_MenuInput.p_LockButton(2);
		} else if (c_TGameData.m_IsTeamRequestAllowed(this.m__TmpList[index][0])) {
			c_TGuiLib.m_MenuInput.p_UnlockButton(2);
			this.m__LastSelectedTeam = this.m__TmpList[index][0];
		} else {
			bb_gameconfig.g_GameHandler.p_PushAlert("friendship_requested", null,
					new String[]{"%team%"}, new String[]{
							bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(
									this.m__TmpList[index][0])});
			this.m__table.p_UnselectAll();
			this.m__LastSelectedTeam = -1;
			c_TGuiLib.m_MenuInput.p_LockButton(2);
		}
	}

	/**
	 * The camp level and date are selected before the alert, so p_OnAcceptTrainingCamp can order
	 * them after confirmation; index 2, for example, picks level 3 and shows its cost.
	 */
	public final void p_OnPushedTrainingCamp(int index) {
		if (index == 0) {
			bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_SelectCamp(1,
					this.m__LastSelectedDay);
			bb_gameconfig.g_GameHandler.p_PushAlert("ask_camp", this,
					new String[]{"%cost%"}, new String[]{
							bb_textfunction.g_fnTextNumber2Decimal(
									bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_GetCost(
											1)) + " "
									+ bb_textfunction.g_fnMoneyChar()});
		} else if (index == 1) {
			bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_SelectCamp(2,
					this.m__LastSelectedDay);
			bb_gameconfig.g_GameHandler.p_PushAlert("ask_camp", this,
					new String[]{"%cost%"}, new String[]{
							bb_textfunction.g_fnTextNumber2Decimal(
									bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_GetCost(
											2)) + " "
									+ bb_textfunction.g_fnMoneyChar()});
		} else if (index == 2) {
			bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_SelectCamp(3,
					this.m__LastSelectedDay);
			bb_gameconfig.g_GameHandler.p_PushAlert("ask_camp", this,
					new String[]{"%cost%"}, new String[]{
							bb_textfunction.g_fnTextNumber2Decimal(
									bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_GetCost(
											3)) + " "
									+ bb_textfunction.g_fnMoneyChar()});
		}
	}

	/**
	 * Result 1 books the match: it shows an alert with team and date, adds a calendar appointment
	 * for the team on the selected day and returns to the overview. Result -2 only alerts and
	 * keeps the selection. Any other result alerts, clears the team and rebuilds the list.
	 */
	public final void p_OnPushedFriendshipAccept() {
		int team = this.m__LastSelectedTeam;
		if (team != -1) {
			int requestResult = c_TTeam.m_RequestFriendshipGame(team,
					this.m__LastSelectedDay);
			if (requestResult == 1) {
				c_myDate date = c_TGameCalendar.m_GetDateFromID(
						this.m__LastSelectedDay);
				c_SoccerManager gameHandler = bb_gameconfig.g_GameHandler;
				String[] values = new String[2];
				values[0] = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(
						this.m__LastSelectedTeam);
				values[1] = date.p_AsString();
				gameHandler.p_PushAlert("friendship_accept", null,
						new String[]{"%team%", "%date%"}, values);
				bb_gameconfig.g_GameSoccer.m__Calendar.p_AddAppointment3(
						date, 4, 120, this.m__LastSelectedTeam, true);
				// Cleared before state 1 is rebuilt, so a later visit to state 3 starts with
				// accept locked.
				this.m__LastSelectedTeam = -1;
				p_OnCreateScreen(1);
			} else if (requestResult == -2) {
				bb_gameconfig.g_GameHandler.p_PushAlert("friendship_notpossible", null,
						new String[]{"%team%"}, new String[]{
								bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(
										this.m__LastSelectedTeam)});
			} else {
				bb_gameconfig.g_GameHandler.p_PushAlert("friendship_canceled", null,
						new String[]{"%team%"}, new String[]{
								bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(
										this.m__LastSelectedTeam)});
				this.m__LastSelectedTeam = -1;
				p_OnCreateFriendGameList();
			}
		}
	}

	/**
	 * Returns -1 to close the screen and 0 to stay. Update result 3 carries a table event and
	 * result 2 a button push. The pushed value is handled as the enabled button ID plus one: in
	 * state 1, value 1 is the left arrow with ID 0 and value 3 the back button with ID 2.
	 */
	@Override
	public final int p_OnUpdate() {
		if (this.m_BackPressed) {
			this.m_BackPressed = false;
			return -1;
		}
		c_myEngine.m_EngineTouch.p_TranslateTouchByGui(
				c_TGuiLib.m_MenuInput.m_Gui);
		int updateResult = c_TGuiLib.m_MenuInput.p_OnUpdate();
		if (updateResult == 3) {
			int tableEvent = c_TGuiLib.m_MenuInput.p_GetTableEvent();
			if (tableEvent == 4) {
				int state = this.m_ScreenState;
				if (state == 1) {
					// Two rows per entry, so a table value of 4 gives (4 - 1) / 2 = 1, the second
					// day; the selection is cleared before the entry is acted on.
					int entry = (c_TGuiLib.m_MenuInput.p_GetTableValue()
							- 1) / 2;
					this.m__table.p_UnselectAll();
					p_OnPushedCalendar(entry);
				} else if (state == 2) {
					int entry =
							(c_TGuiLib.m_MenuInput.p_GetTableValue() - 1) / 2;
					this.m__table.p_UnselectAll();
					p_OnPushedAppointment(entry);
				} else if (state == 3) {
					p_OnSelectFriendshipTeam(
							c_TGuiLib.m_MenuInput.p_GetTableValue() - 1);
				} else if (state == 4) {
					int entry =
							(c_TGuiLib.m_MenuInput.p_GetTableValue() - 1) / 2;
					this.m__table.p_UnselectAll();
					p_OnPushedTrainingCamp(entry);
				}
			} else if (tableEvent == 5) {
				if (this.m_ScreenState == 3) {
					p_OnSelectFriendshipTeam(-1);
				}
			} else if (tableEvent != 6) {
				if (tableEvent == 1) {
					if (this.m_ScreenState == 3) {
						this.m__table.p_PreviousSite();
					}
				} else if (tableEvent == 2 &&
						this.m_ScreenState == 3) {
					this.m__table.p_NextSite();
				}
			}
		} else if (updateResult == 2) {
			int pushedButton = c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
			if (pushedButton == 1) {
				c_myEngine.m_EngineTouch.p_ClearTouch(0);
				int state = this.m_ScreenState;
				if (state == 1) {
					// Step back five days, wrapping into the previous month
					c_myDate date =
							c_TGameCalendar.m_GetDateFromID(this.m__LastPickedDay);
					// Day 3 gives remainingDays 2, so with a 31-day previous month the new day is
					// 31 - 2 = 29; day 5 gives 0 and lands on that month's last day, and month 1
					// wraps to month 12 of the previous year.
					if (date.m_day - 5 < 1) {
						int remainingDays = 5 - date.m_day;
						date.m_month--;
						if (date.m_month < 1) {
							date.m_year--;
							date.m_month = 12;
						}
						date.m_day =
								c_myCalendar.m_GetDaysInMonth(date.m_month,
										date.m_year) - remainingDays;
					} else {
						date.m_day -= 5;
					}
					this.m__LastPickedDay =
							c_TGameCalendar.m_ConvertDateToID(date.m_day,
									date.m_month, date.m_year);
					// Rebuilding state 1 recomputes the bookable days and the arrow locks for the
					// new window.
					p_OnCreateScreen(-1);
				} else if (state == 2) {
					// In states 2-4 the back button goes up one level: the list returns to the
					// overview, and the opponents or camps return to the list; leaving state 3
					// drops the picked team.
					p_OnCreateScreen(1);
				} else if (state == 3) {
					this.m__LastSelectedTeam = -1;
					p_OnCreateScreen(2);
				} else if (state == 4) {
					p_OnCreateScreen(2);
				}
			} else if (pushedButton == 2) {
				if (this.m_ScreenState == 1) {
					// Forward moves the window five days with the calendar helper; only the lock
					// set in p_OnCreateOverview stops it at the season end.
					c_myDate nextDate =
							c_myCalendar.m_GetDateFromTodayWithAddition(
									c_TGameCalendar.m_GetDateFromID(this.m__LastPickedDay),
									5);
					this.m__LastPickedDay =
							c_TGameCalendar.m_ConvertDateToID(
									nextDate.m_day,
									nextDate.m_month,
									nextDate.m_year);
					p_OnCreateScreen(-1);
				}
			} else if (pushedButton == 3) {
				// Value 3 closes the screen from state 1 and sends the accept press in state 3;
				// other states ignore it.
				int state = this.m_ScreenState;
				if (state != 1) {
					if (state != 2 && state == 3) {
						p_OnPushedFriendshipAccept();
					}
				} else {
					return -1;
				}
			}
		}
		return 0;
	}

	/**
	 * Dims the whole screen with 80% black, then draws the GUI under its offset and scale; the
	 * matrix push and pop keep that transform from affecting later drawing.
	 */
	@Override
	public final int p_OnRender() {
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.8f);
		bb_graphics.g_DrawRect(0.0f, 0.0f, c_myEngine.m_ResX,
				c_myEngine.m_ResY);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX,
				c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY);
		bb_graphics.g_Scale(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX,
				c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY);
		c_TGuiLib.m_MenuInput.p_OnRender();
		bb_graphics.g_PopMatrix();
		return 0;
	}

	/**
	 * Clears the menu input and drops the table when the screen is left.
	 */
	@Override
	public final int p_OnQuit() {
		c_TGuiLib.m_MenuInput.p_OnReset();
		this.m__table = null;
		return 0;
	}

	/**
	 * Books a wellness day only when the bank reports enough money and the selected day resolves
	 * to a date; it then pays, adds the appointment, plays a sound and returns to the overview.
	 * Otherwise nothing changes here.
	 */
	public final void p_OnAcceptWellness() {
		int wellnessCost = bb_gamecalendar.g_onGetWellnessCost();
		if (bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(wellnessCost,
				true)) {
			c_myDate date = c_TGameCalendar.m_GetDateFromID(
					this.m__LastSelectedDay);
			if (date != null) {
				bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(
						wellnessCost, 19, true, true);
				bb_gameconfig.g_GameSoccer.m__Calendar.p_AddAppointment3(
						date, 15, -1, -1, true);
				c_myEngine.m_EngineSound.p_Play(-1, 21, false);
				p_OnCreateScreen(1);
			}
		}
	}

	/**
	 * Plays the sound and returns to the overview only when p_OnCampOrder reports success for the
	 * camp chosen in p_OnPushedTrainingCamp.
	 */
	public final void p_OnAcceptTrainingCamp() {
		if (bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_OnCampOrder()) {
			c_myEngine.m_EngineSound.p_Play(-1, 21, false);
			p_OnCreateScreen(1);
		}
	}

	/**
	 * Only answer 1 acts: alert 125 finishes a wellness booking and alert 130 a camp order, and
	 * any other answer or alert leaves the screen unchanged.
	 */
	@Override
	public final int p_OnAlertConfirm(int answer, int alertId) {
		if (answer == 1) {
			if (alertId == 125) {
				p_OnAcceptWellness();
			} else if (alertId == 130) {
				p_OnAcceptTrainingCamp();
			}
		}
		return 0;
	}

	/**
	 * Returns 0 without setup, since building happens in p_OnStart.
	 */
	@Override
	public final int p_OnCreate() {
		return 0;
	}
}
