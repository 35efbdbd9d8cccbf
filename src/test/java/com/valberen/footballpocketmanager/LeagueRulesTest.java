/*
 * Plays the first five match days of the top two leagues, rebuilds each table from the raw match
 * results and compares it with the game's table. It then plays to the season end and checks which
 * teams change league. A match row holds home id, away id, home goals and away goals in elements 0
 * to 3, and table arrays are indexed through p_GetTeamArrayID.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Rules of the leagues: the table adds up the match results; at the season end the top two go up, the bottom two down. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class LeagueRulesTest {
	@Test
	public void tableAndPromotion() {
		new GameDriver().run(6000).newCareer();
		c_TUnion union = CareerSteps.game().m__gameUnion;
		c_TSportEvent first = union.p_GetSportEvent(1), second = union.p_GetSportEvent(2);
		CareerSteps.playLeagues(5);
		for (c_TSportEvent league : new c_TSportEvent[] {first, second}) {
			c_TTable table = league.p_GetTable(99, 1, -1);
			int[] points = new int[table.m_tableTeam.length], goals = new int[points.length], games = new int[points.length];
			for (int d = 1; d <= 5; d++) {
				for (int[] match : league.p_GetMatchDay(d).m_MatchList) {
					int h = table.p_GetTeamArrayID(match[0]), g = table.p_GetTeamArrayID(match[1]);
					games[h]++;
					games[g]++;
					// Example: a 2:1 home win adds 3 points and +1 goal difference to the home
					// side and 0 points and -1 to the away side; a 1:1 draw gives each side 1
					// point and 0.
					goals[h] += match[2] - match[3];
					goals[g] += match[3] - match[2];
					points[h] += match[2] > match[3] ? 3 : match[2] == match[3] ? 1 : 0;
					points[g] += match[3] > match[2] ? 3 : match[2] == match[3] ? 1 : 0;
				}
			}
			for (int i = 0; i < points.length; i++) {
				// Each team plays once per match day, so after five days every entry must be 5.
				assertEquals(5, table.m_tableTeamGames[i]);
				assertEquals(games[i], table.m_tableTeamWin[i] + table.m_tableTeamDraw[i] + table.m_tableTeamLose[i]);
				assertEquals(points[i], table.m_tableTeamPoints[i]);
				assertEquals(goals[i], table.m_tableTeamGoalDifference[i]);
			}
			// m_tableSorted lists team ids by rank, so points may stay equal from one rank to the
			// next but must never rise.
			for (int r = 1; r < table.m_tableSorted.length; r++) {
				assertTrue(table.m_tableTeamPoints[table.p_GetTeamArrayID(table.m_tableSorted[r - 1])] >= table.m_tableTeamPoints[table.p_GetTeamArrayID(table.m_tableSorted[r])]);
			}
		}

		CareerSteps.playLeagues(99);
		// Ranks are read from the final tables before p_OnSeasonEnd changes the leagues: indexes 8
		// and 9 are the bottom two of the first league, and 0 and 1 the top two of the second.
		int[] up = first.m_eventLastTable.m_tableSorted, down = second.m_eventLastTable.m_tableSorted;
		int[] relegated = {up[8], up[9]}, promoted = {down[0], down[1]};
		union.p_OnSeasonEnd();
		for (int t : promoted) {
			assertTrue(first.p_HasTeam(t, false));
			assertFalse(second.p_HasTeam(t, false));
			assertEquals(1, CareerSteps.game().m__gameTmpTeam.p_GetTeam(t).m_tLeagueID);
		}
		for (int t : relegated) {
			assertTrue(second.p_HasTeam(t, false));
			assertFalse(first.p_HasTeam(t, false));
			assertEquals(2, CareerSteps.game().m__gameTmpTeam.p_GetTeam(t).m_tLeagueID);
		}
		// Two teams move each way, so both leagues keep ten teams.
		assertEquals(10, first.m_eventTeamSum);
		assertEquals(10, second.m_eventTeamSum);
	}
}
