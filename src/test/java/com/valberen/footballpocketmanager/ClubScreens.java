package com.valberen.footballpocketmanager;

import java.util.function.BooleanSupplier;

/** Steps shared by the transfer, employee, appointment, club identity and tutorial tests. */
final class ClubScreens {
	private ClubScreens() {
	}

	/** A new career with the tutorial declined, in the main view. */
	static GameDriver start() {
		return new GameDriver().run(6000).newCareer().tap(360, 520);
	}

	/** The view the career shows (main view, team view, transfer view ...). */
	static c_TGameScreen view() {
		return ((c_TGameManager) bb_gameconfig.g_GameHandler.m_CurrentScreen).m__GameScreen;
	}

	static c_TGameScreen sub() {
		return view().m_SubScreen;
	}

	/** Text of the alert on screen in lower case, "" when none is open. */
	static String alert() {
		if (!bb_gameconfig.g_GameHandler.m_AlertEnabled) {
			return "";
		}
		c_TAlert a = bb_gameconfig.g_GameAlert;
		return a.m_CurrentText.m_SiteText.m_SiteText[a.m_CurrentSite - 1].toLowerCase();
	}

	/** The alert's yes (or only) button. */
	static GameDriver ok(GameDriver game) {
		return game.tap(600, 520);
	}

	/** Contract screen: accept; when the other side wants more, give in and accept. */
	static GameDriver accept(GameDriver game) {
		game.tap(600, 584);
		if (alert().contains("their demands")) {
			ok(game).tap(600, 584);
		}
		return game;
	}

	static int money() {
		return bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt();
	}

	static c_TTeam own() {
		return bb_gameconfig.g_GameSoccer.p_GetOwnTeam();
	}

	/** Number keyboard: types the digits and confirms. */
	static GameDriver type(GameDriver game, String digits) {
		for (char c : digits.toCharArray()) {
			game.tap(c == '0' ? 826 : 42 + (c - '1') * 87, 336);
		}
		return game.tap(866, 590);
	}

	/** Lets the days pass (main view: continue; week: ok; newspaper: next) until done. */
	static GameDriver until(GameDriver game, BooleanSupplier done) {
		for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
			c_TGameScreen v = view();
			if (bb_gameconfig.g_GameHandler.m_AlertEnabled) {
				ok(game);
			} else if (v instanceof c_TMainView) {
				game.tap(848, 392).run(1500);
			} else if (v instanceof c_TWeekSimulationView) {
				game.run(1000).tap(880, 568);
			} else if (v instanceof c_TNewspaperView) {
				game.tap(854, 584);
			} else {
				game.back();
			}
		}
		return game;
	}

	static GameDriver toMainView(GameDriver game) {
		return until(game, () -> view() instanceof c_TMainView && !bb_gameconfig.g_GameHandler.m_AlertEnabled);
	}
}
