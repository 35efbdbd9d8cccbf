package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Play → profile (typed name; error_manager) → country → team (error_noteam) → the career starts in the main view.
 * ask_promode_slot needs the slot view, which shows only once a slot exists: SaveSlotsTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class NewCareerTest {
	/** Head of the open alert, or null. */
	static String alert() {
		c_TAlert a = bb_gameconfig.g_GameAlert;
		return bb_gameconfig.g_GameHandler.m_AlertEnabled ? a.m_CurrentText.m_SiteText.m_SiteHead[a.m_CurrentSite - 1] : null;
	}

	/** Opens the name keyboard of the edit field at y, clears it and types the word. */
	static void type(GameDriver game, int y, float[][] keys) {
		game.tap(700, y).tap(908, 205);
		for (float[] k : keys) {
			game.tap(k[0], k[1]);
		}
		game.tap(866, 590);
	}

	@Test
	public void newCareerStartsWithTheChosenTeam() {
		GameDriver game = new GameDriver().run(6000).tap(480, 232).run(500);
		c_TCreateGameView view = (c_TCreateGameView) c_TGuiLib.m_GetScreen(2);
		assertEquals("no slot yet: straight to the profile", 2, view.m_ScreenState);
		c_TGameData data = bb_newgamescreen.g__NewGame;
		type(game, 240, new float[][] {{390, 590}, {216, 420}, {478, 590}});
		assertEquals("BEN", data.p_GetManagerFirstname());
		// The keyboard keeps the old name on an empty entry, so the empty name is set directly.
		data.m_dataManagerName = "";
		game.tap(876, 578);
		assertEquals("MANAGER", alert());
		game.tap(600, 520);
		assertEquals(2, view.m_ScreenState);
		type(game, 304, new float[][] {{740, 505}, {216, 420}, {216, 420}});
		game.tap(876, 578).tap(480, 170).tap(876, 578);
		assertEquals(4, view.m_ScreenState);
		game.tap(876, 578);
		assertEquals("TEAM", alert());
		game.tap(600, 520).tap(480, 240);
		c_TUnionLeagueInfo league = view.m__LeagueInfo;
		String team = league.p_GetTeamName(league.m_teamID[league.p_Teams()[1]]);
		game.tap(876, 578).run(3000);
		assertTrue(game.screen() instanceof c_TGameManager);
		c_TGameManager career = bb_gameconfig.g_GameSoccer;
		assertEquals(team, career.p_GetOwnTeam().p_GetName());
		assertEquals("LEE", career.m__gameData.m_dataManagerName);
		assertEquals(800000, career.m__Bank.p_GetAccountValueInt());
		assertEquals("WELCOME", alert());
	}
}
