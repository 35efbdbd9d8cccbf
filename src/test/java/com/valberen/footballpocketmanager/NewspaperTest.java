/*
 * Runs one career from the new manager's article through the first week to the national cup draw,
 * then plays the leagues out, skips to the season end and reads the final paper, the promotion
 * alert and the manager statistics. One newspaper view object serves every page, and m_ScreenState
 * tells which page is showing, so each step is checked through that number.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The new manager's article, the cup draw, the season end with promotion, and the manager statistics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class NewspaperTest {
	@Test
	public void articleCupDrawAndSeasonEnd() {
		GameDriver game = CareerSteps.start();
		c_TTeam team = CareerSteps.game().p_GetOwnTeam();
		game.tap(848, 392).run(500);
		c_TNewspaperView news = (c_TNewspaperView) CareerSteps.view();
		assertEquals(1, news.m_ScreenState);
		// The headline is in capitals, so the team name is compared in upper case.
		assertTrue(news.m_TmpNewsArticle.m_ArticleHead.contains(team.p_GetName().toUpperCase()));
		game.tap(854, 584).run(500);
		CareerSteps.weekStops(game);
		game.tap(880, 568).run(500);
		// the national cup's draw, drawn pair by pair until ">>" shows all
		assertEquals(6, news.m_ScreenState);
		assertEquals(20, news.m_CupDraw.m__League.m__ID);
		// a round of one match, as the final has, ends its draw after that match
		c_TMatchDay round = news.m_CupDraw.m__MatchLink;
		int[][] matches = round.m_MatchList;
		// A one-match list is swapped in to show the draw stops after it; the full list is put
		// back so the later steps see the real round.
		round.m_MatchList = new int[][] {matches[0]};
		game.run(3000);
		assertFalse(news.m_CupDraw.p_IsRunning());
		round.m_MatchList = matches;
		CareerSteps.tapUntil(game, 854, 584, c_TMainView.class);

		CareerSteps.playLeagues(99);
		CareerSteps.skipTo(30, 6, 2020);
		game.tap(848, 392).tap(600, 520).run(500);
		CareerSteps.weekStops(game);
		game.tap(880, 568).run(500);
		assertEquals(7, news.m_ScreenState);
		assertEquals(3, news.m_TmpTeamLeagueResult);
		game.tap(854, 584);
		assertEquals("PROMOTION", CareerSteps.alert());
		// Closes up to ten alerts after the promotion and stops as soon as none is open.
		for (int i = 0; i < 10 && bb_gameconfig.g_GameHandler.m_AlertEnabled; i++) {
			game.tap(600, 520);
		}
		game.tap(854, 584);
		CareerSteps.until(game, () -> CareerSteps.view() instanceof c_TMainView);
		// The own team went up, so its league is now division 1, and the calendar, past 30 June,
		// stands in July 2020.
		assertEquals(1, team.p_GetLeague().m_eventDivision);
		assertEquals(7, CareerSteps.game().m__Calendar.m_CurrentMonth);
		assertEquals(2020, CareerSteps.game().m__Calendar.m_CurrentYear);

		// This tap opens the statistics page, whose table text must contain the word for a
		// promotion result.
		game.tap(420, 452).run(500);
		assertEquals(4, news.m_ScreenState);
		assertTrue(CareerSteps.tableText().contains(bb_gamefunction.g_fnGetWord("str_result_up", "")));
	}
}
