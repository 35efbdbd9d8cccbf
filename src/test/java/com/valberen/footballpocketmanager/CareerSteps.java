package com.valberen.footballpocketmanager;

/** Steps shared by the career tests: the screen in play, alerts, GUI values and model shortcuts. */
class CareerSteps {
	/** New career, "no" to the tutorial; the week simulation at its fastest setting. */
	static GameDriver start() {
		GameDriver game = new GameDriver().run(6000).newCareer().tap(360, 520);
		game().m__gameData.m_dataSettingWeekSpeed = 3;
		return game;
	}

	static c_TGameManager game() {
		return bb_gameconfig.g_GameSoccer;
	}

	/** The screen the career shows (main view, week simulation, match, newspaper, tables). */
	static c_TGameScreen view() {
		return game().m__GameScreen;
	}

	/** Head of the open alert (the reader upper-cases it); "" when none is open. */
	static String alert() {
		return bb_gameconfig.g_GameHandler.m_AlertEnabled ? bb_gameconfig.g_GameAlert.m_CurrentText.m_SiteText.m_SiteHead[0] : "";
	}

	static String label(c_myGuiManager gui, String name) {
		return ((c_myGuiLabel) gui.p_GetGuiElementByName(name)).m_LabelText;
	}

	static c_myTableStruct table() {
		return ((c_myGuiTable) c_TGuiLib.m_MenuStandard.m_Gui.p_GetGuiElementByName("lib_table")).m__table;
	}

	/** Text in column x, row y of the shared menu's main table. */
	static String cell(int x, int y) {
		return ((c_myGuiLabel) table().m_tableContent[x][y]).m_LabelText;
	}

	/** All texts of the shared menu's main table, column by column. */
	static String tableText() {
		c_myTableStruct t = table();
		StringBuilder s = new StringBuilder();
		for (c_myGuiObject[] column : t.m_tableContent) {
			for (c_myGuiObject cell : column) {
				if (cell instanceof c_myGuiLabel) {
					s.append(((c_myGuiLabel) cell).m_LabelText).append('|');
				}
			}
		}
		return s.toString();
	}

	/** Taps at x, y until the career shows a screen of the given class (at most ten taps). */
	static void tapUntil(GameDriver game, float x, float y, Class<?> screen) {
		for (int i = 0; i < 10 && !screen.isInstance(view()); i++) {
			game.tap(x, y).run(500);
		}
	}

	/** Runs the game until the condition holds (at most a minute of game time). */
	static void until(GameDriver game, java.util.function.BooleanSupplier condition) {
		for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
			game.run(500);
		}
	}

	/** Runs the game until the week simulation stops. */
	static void weekStops(GameDriver game) {
		until(game, () -> view() instanceof c_TWeekSimulationView && !((c_TWeekSimulationView) view()).m_WeekRunning);
	}

	/** Lets the calendar pass to the given date without playing the days between; the week view starts anew there. */
	static void skipTo(int day, int month, int year) {
		c_TGameCalendar c = game().m__Calendar;
		while (c.m_CurrentDay != day || c.m_CurrentMonth != month || c.m_CurrentYear != year) {
			c.p_NextDay();
		}
		c_TGuiLib.m_GetScreen(13).p_OnRestart();
	}

	/** Gives every open league match a result, up to the given number of match days; the own team wins 3:0. */
	static void playLeagues(int days) {
		c_TUnion u = game().m__gameUnion;
		int own = game().p_GetOwnTeamID();
		for (int e = 0; e < u.p_GetSportEventSum(); e++) {
			c_TSportEvent ev = u.p_GetSportEventFromArray(e);
			for (int d = 0; d < days && ev.m_eventType == 1 && !ev.m__EVENTEND; d++) {
				c_TMatchDay md = ev.p_GetCurrentMatchDay();
				for (int m = 0; m < md.p_GetMatchSum(); m++) {
					int h = md.p_GetMatchTeamID(m, 0), g = md.p_GetMatchTeamID(m, 1);
					md.p_SaveResult(m, h == own ? 3 : g == own ? 0 : (h * 7 + g + d) % 4, h == own ? 0 : g == own ? 3 : (g * 5 + h) % 3, 0);
				}
				ev.p_NextMatchDay(-1);
			}
		}
	}
}
