/*
 * Starts a career with the best eleven, skips to the first league match day and plays the own
 * match live at raised speed. Three substitutions go through the match's player table, and a
 * fourth is refused with an alert. The test waits for half time and full time through
 * m_MatchState, then checks that the goals counted by the match analysis reach the match day's row
 * and the league table. substitute and tapRow find a player's row in the paged table and tap it.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The first league match live: substitutions up to the limit, half time, the result saved to the league, then the paper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class LiveMatchTest {
	@Test
	public void ownMatchIsPlayedAndSaved() {
		GameDriver game = CareerSteps.start();
		c_TTeam team = CareerSteps.game().p_GetOwnTeam();
		int own = team.m_tID;
		team.m_tplFormation.p_SetTeamBestFormation(true, -1);
		CareerSteps.skipTo(10, 8, 2019);
		game.tap(848, 392).run(500);
		CareerSteps.tapUntil(game, 854, 584, c_TWeekSimulationView.class);
		CareerSteps.weekStops(game);
		c_TSportEvent league = team.p_GetLeague();
		c_TMatchDay day = league.p_GetMatchDay(1);
		int m = day.p_SearchGameForTeam(own);
		// Element 4 of the own match row is 0 before the match is played.
		assertEquals(0, day.m_MatchList[m][4]);
		game.tap(880, 568).run(500);

		c_TMatchView match = (c_TMatchView) CareerSteps.view();
		match.m_speedUpValue = 4;
		game.tap(884, 150).run(2000);
		game.tap(400, 300);
		CareerSteps.until(game, () -> match.m_ScreenState == 3);
		// Formation slots 10, 9 and 8 are replaced, one substitution each.
		for (int k = 0; k < 3; k++) {
			substitute(game, match, 10 - k);
		}
		assertEquals(3, match.m_PlayerExchangeSum);
		// A fourth change goes over the limit of three and opens the SUBSTITUTION alert instead.
		substitute(game, match, 7);
		assertEquals("SUBSTITUTION", CareerSteps.alert());
		game.tap(600, 520).tap(150, 585);
		CareerSteps.until(game, () -> match.m_MatchState == 3);
		game.tap(884, 150).tap(884, 150).tap(300, 268);
		assertEquals(2, match.m_ScreenState);
		CareerSteps.until(game, () -> match.m_MatchState == 4);
		int h = match.m__MatchAnalysis.p_GetTeamGoal(0, -1), g = match.m__MatchAnalysis.p_GetTeamGoal(1, -1);
		game.tap(884, 150).tap(884, 150).run(500);

		assertEquals(h, day.m_MatchList[m][2]);
		assertEquals(g, day.m_MatchList[m][3]);
		c_TTable table = league.p_GetTable(99, 1, -1);
		// goals is the own side's goal difference, taken as home or away by which id is first in
		// the row. Example: own team away, final 1:2 gives 2 - 1 = 1, so 3 points.
		int i = table.p_GetTeamArrayID(own), goals = day.m_MatchList[m][0] == own ? h - g : g - h;
		assertEquals(1, table.m_tableTeamGames[i]);
		assertEquals(goals > 0 ? 3 : goals == 0 ? 1 : 0, table.m_tableTeamPoints[i]);
		// then the paper: article, results, standings
		c_TNewspaperView news = (c_TNewspaperView) CareerSteps.view();
		assertEquals(1, news.m_ScreenState);
		game.tap(854, 584).run(500);
		assertEquals(3, news.m_ScreenState);
		game.tap(854, 584).run(500);
		assertEquals(2, news.m_ScreenState);
		game.tap(854, 584).run(500);
		assertTrue(CareerSteps.view() instanceof c_TMainView);
	}

	/** Picks the player in formation slot s and then the first reserve who has not played, paging the player table as needed. */
	static void substitute(GameDriver game, c_TMatchView match, int s) {
		c_TFormation form = match.m_myTeam.m_tplFormation;
		int in = -1;
		for (int r = 0; r < 16; r++) {
			// m_tableReturnValue maps each of the 16 table rows to a player id; the first own-team
			// bench player (formation 99) whose state is not 1 is picked.
			c_TTeamPlayer p = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(match.m__MatchTable.m_tableReturnValue[r]);
			if (in == -1 && p != null && p.m_plTeamID == match.m_myTeam.m_tID && p.m_plTeamFormation == 99 && p.m_plState != 1) {
				in = p.m_plID;
			}
		}
		// The outgoing player is tapped first, then the incoming one.
		tapRow(game, match, form.m_fPlayer[s]);
		tapRow(game, match, in);
	}

	static void tapRow(GameDriver game, c_TMatchView match, int id) {
		int r = 0;
		// The id must be in the table; if it isn't, the loop runs past the array's end and throws.
		while (match.m__MatchTable.m_tableReturnValue[r] != id) {
			r++;
		}
		// Rows show eleven per page. Row 13, for example, is on page 2 at position 2, so one tap
		// on the page button turns to it when page 1 is showing, and the row tap lands at y = 170
		// + 44 * 2 = 258.
		if (match.m__MatchTable.m_tableCurrentSite != r / 11 + 1) {
			game.tap(450, 585);
		}
		game.tap(760, 170 + 44 * (r % 11));
	}
}
