package com.valberen.footballpocketmanager;

/** Driving steps shared by the team view tests: reach the team view, read its state and the open alert. */
class TeamViewSteps {
	/** New career, "no" to the tutorial, then the top bar's team radio. */
	static GameDriver start() {
		return new GameDriver().run(6000).newCareer().tap(360, 520).tap(48, 40).run(1000);
	}

	static c_TTeamView view(GameDriver game) {
		return (c_TTeamView) ((c_TGameManager) game.screen()).m__GameScreen;
	}

	static c_TTeam team() {
		return bb_gameconfig.g_GameSoccer.p_GetOwnTeam();
	}

	static c_TTeamPlayer player(int id) {
		return bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(id);
	}

	/** Taps the squad row of a player, paging the table (8 rows a page) until his row shows. */
	static void tapPlayer(GameDriver game, int id) {
		c_TTeamView view = view(game);
		int r = 0;
		while (view.m__TeamPlayer[r][1] != id) {
			r++;
		}
		while (view.m__TeamTable.m_tableUpdateID / 8 != r / 8) {
			game.tap(42, view.m__TeamTable.m_tableUpdateID / 8 < r / 8 ? 550 : 200);
		}
		game.tap(300, 186 + 54 * (r % 8));
	}

	/** Text of the open alert, upper-cased; "" when none is open. */
	static String alert() {
		return bb_gameconfig.g_GameHandler.m_AlertEnabled
				? bb_gameconfig.g_GameAlert.m_CurrentText.m_SiteText.m_SiteText[0].toUpperCase() : "";
	}

	/** Types a number on the on-screen keyboard (clear first) and confirms it. */
	static void type(GameDriver game, int number) {
		Ui.type(game, String.valueOf(number)).run(500);
	}
}
