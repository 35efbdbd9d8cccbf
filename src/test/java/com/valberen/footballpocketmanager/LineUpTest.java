/*
 * Reads the player ids of the first sixteen squad rows, makes row 1 injured and row 2 suspended,
 * then taps rows to check the line-up rules. A tap on an unused player puts him into the eleven
 * while places are free and on the bench once they are full. Another tap on a bench or formation
 * player takes him out again.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Squad rows put players into the formation, on the bench and out; injured or suspended ones are refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class LineUpTest {
	@Test
	public void rowsSetTheLineUp() {
		GameDriver game = TeamViewSteps.start();
		c_TTeam team = TeamViewSteps.team();
		c_TFormation form = team.m_tplFormation;
		int[] id = new int[16];
		for (int r = 0; r < 16; r++) {
			id[r] = TeamViewSteps.view(game).m__TeamPlayer[r][1];
		}
		bb_gameconfig.g_GameSoccer.m__InjuryList.p_GenerateInjury(id[1], 1, false, 50);
		// The red card is reported to the team's league and the player is also marked blocked, so
		// the refusal below may come from either.
		bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(team.m_tLeagueID).p_ReportPlayerRed(id[2], team.m_tID, false);
		TeamViewSteps.player(id[2]).p_SetBlocked();

		TeamViewSteps.tapPlayer(game, id[1]);
		assertTrue(TeamViewSteps.alert().contains("INJURED"));
		game.tap(600, 520);
		TeamViewSteps.tapPlayer(game, id[2]);
		assertTrue(TeamViewSteps.alert().contains("SUSPENDED"));
		game.tap(600, 520);
		// Both refused taps leave the formation empty.
		assertEquals(0, form.p_GetFormationPlayerCount());

		// ten others are lined up already: the first tap completes the eleven, the next goes to the bench
		for (int r = 6; r < 16; r++) {
			// Rows 6 to 15 make the ten, so row 0 becomes the eleventh and row 3 goes to the
			// bench.
			form.p_SetPlayerToFormation(id[r]);
		}
		TeamViewSteps.tapPlayer(game, id[0]);
		assertEquals(11, form.p_GetFormationPlayerCount());
		assertTrue(TeamViewSteps.player(id[0]).m_plTeamFormation >= 0);
		TeamViewSteps.tapPlayer(game, id[3]);
		// 99 marks a bench place, as the substitute count of 1 confirms; -1 below marks a player
		// outside the squad.
		assertEquals(99, TeamViewSteps.player(id[3]).m_plTeamFormation);
		assertEquals(1, form.p_GetSubstitutesPlayerCount());
		TeamViewSteps.tapPlayer(game, id[3]);
		TeamViewSteps.tapPlayer(game, id[0]);
		assertEquals(-1, TeamViewSteps.player(id[3]).m_plTeamFormation);
		assertEquals(-1, TeamViewSteps.player(id[0]).m_plTeamFormation);
		// Removing row 0 leaves only the ten set directly.
		assertEquals(10, form.p_GetFormationPlayerCount());
	}
}
