package com.valberen.footballpocketmanager;

/** Driving helpers for the stadium and finance tests: start, alerts, number keyboard, model shortcuts. */
class ClubSteps {
	static final int OK_X = 600, NO_X = 360, ALERT_Y = 520;

	/** A new career in the main view, the tutorial question answered with no. */
	static GameDriver start() {
		return new GameDriver().run(6000).newCareer().tap(NO_X, ALERT_Y).run(500);
	}

	static c_TGameManager game() {
		return bb_gameconfig.g_GameSoccer;
	}

	static int money() {
		return game().m__Bank.p_GetAccountValueInt();
	}

	/** Text of the open alert, "" when none is open. */
	static String alert() {
		return Ui.alert();
	}

	static int confirmCode() {
		return bb_gameconfig.g_GameAlert.m_AlertGuiConfirm;
	}

	/** Types a number on the open keyboard (after clearing it) and presses OK. */
	static void type(GameDriver g, long number) {
		Ui.type(g, Long.toString(number)).run(500);
	}

	/** Lets the build list count down the given number of days. */
	static void buildDays(int days) {
		for (int i = 0; i < days; i++) game().p_GetBuildList().p_OnDailyUpdate();
	}

	/** Runs the calendar to the last day of its month and does the month's end, as the week simulation does. */
	static void monthEnd() {
		c_TGameCalendar c = game().m__Calendar;
		do c.p_NextDay(); while (c.m_CurrentDay != c_myCalendar.m_GetDaysInMonth(c.m_CurrentMonth, c.m_CurrentYear));
		game().m__gameSimulation.p_OnMonthEnd();
	}

	/** Sum of the bank statements booked for a reason. */
	static int booked(int reason) {
		int sum = 0;
		c_TBank bank = game().m__Bank;
		for (int i = 0; i < bank.m_accountStatementID; i++)
			if (bank.m_accountStatement[i].m_statementReason == reason) sum += bank.m_accountStatement[i].m_statementValue;
		return sum;
	}
}
