/*
 * Makes the squad's first player injured, and gives the second player a red card in the league and
 * blocks him. It then opens the team info: the injury table must name the injured player, and the
 * suspension table, shown for the league first in the event list, must name the suspended player.
 * Moving to the second competition must leave the suspension table empty.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The team info lists the injured players and, per competition (arrows), the suspended ones. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class TeamInfoTest {
	@Test
	public void injuredAndSuspendedPlayers() {
		GameDriver game = TeamViewSteps.start();
		c_TTeam team = TeamViewSteps.team();
		c_TTeamPlayer injured = TeamViewSteps.player(team.m_tPlayer[0]);
		c_TTeamPlayer suspended = TeamViewSteps.player(team.m_tPlayer[1]);
		bb_gameconfig.g_GameSoccer.m__InjuryList.p_GenerateInjury(injured.m_plID, 1, false, 50);
		bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(team.m_tLeagueID).p_ReportPlayerRed(suspended.m_plID, team.m_tID, false);
		// The red card alone is reported to the league event. Blocking the player as well sets the
		// state the suspension list is expected to show.
		suspended.p_SetBlocked();

		game.tap(488, 40);
		c_TTeamView view = TeamViewSteps.view(game);
		assertEquals(injured.p_GetFullName(), ((c_myGuiLabel) view.m__TeamTable.m_tableContent[1][0]).m_LabelText);
		assertEquals(team.m_tLeagueID, view.m__EventList[0][0]);
		assertEquals(suspended.p_GetFullName(), suspendedRow());

		game.tap(900, 531); // next competition: nobody suspended there
		assertEquals(2, view.m__EventSite);
		assertNull(suspendedRow());
	}

	static String suspendedRow() {
		// The suspension table is found by its GUI name in the standard menu. Its cell at row 1,
		// column 0 holds the first listed player. When that cell is empty, null is returned, so
		// the test can assert that nobody is suspended.
		c_myTableStruct table = ((c_myGuiTable) c_TGuiLib.m_MenuStandard.m_Gui.p_GetGuiElementByName("lib_table_sub")).m__table;
		return table.m_tableContent[1][0] == null ? null : ((c_myGuiLabel) table.m_tableContent[1][0]).m_LabelText;
	}
}
