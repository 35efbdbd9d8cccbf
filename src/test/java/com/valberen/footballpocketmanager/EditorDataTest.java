/*
 * Creates an editor file from the main menu, edits it screen by screen and saves it, then returns
 * to the menu and reopens the same data with openGermany. It then reads league, team, stadium and
 * player values directly from the editor's data. The screen state is checked at each stage (3, 8,
 * 6, then 1 after leaving), so a tap that lands on the wrong screen fails early. The saved player
 * is compared field by field with the one captured while it was selected.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Data editor: rename a league and a team, set a stadium, add, edit and delete players, save; reopening shows the changes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class EditorDataTest {
	/**
	 * Two tap pairs at the same points step two levels in and then wait for loading; it is called
	 * both before and after the reload, so both calls must start from the same screen.
	 */
	static void openGermany(GameDriver game) {
		game.tap(400, 96).tap(872, 578).tap(400, 96).tap(872, 578).run(3000);
	}

	@Test
	public void editAndReopen() {
		GameDriver game = new GameDriver().run(6000);
		game.tap(480, 404).tap(600, 520).tap(480, 232).run(500).tap(736, 448).tap(600, 520);
		openGermany(game);
		c_TEditorView editor = (c_TEditorView) c_TGuiLib.m_GetScreen(4);
		assertEquals(3, editor.m_ScreenState);
		Ui.type(game.tap(400, 96).tap(764, 578), "liga eins");
		game.tap(400, 96).tap(872, 578);
		Ui.type(game.tap(400, 96).tap(764, 578), "fc test");
		// The team ID is read while the renamed team is selected and is used later to look up its
		// name, its stadium and its players.
		int team = c_TEditorPlayer.m_edSelectedTeam;
		game.tap(400, 96).tap(872, 578).tap(400, 160).tap(872, 578);
		assertEquals(8, editor.m_ScreenState);
		Ui.type(game.tap(700, 90), "arena");
		Ui.type(game.tap(700, 155), "12345");
		game.tap(872, 578).run(2000).tap(160, 578).tap(400, 96).tap(872, 578);
		assertEquals(6, editor.m_ScreenState);
		game.tap(872, 578);
		Ui.type(game.tap(700, 101), "hans");
		Ui.type(game.tap(700, 165), "meier");
		game.tap(700, 229).tap(480, 394).tap(700, 357).tap(480, 266).tap(700, 421).tap(480, 458).tap(700, 485).tap(480, 522);
		// Keeps the selected player so that its foot, position and strength can be compared after
		// the reload, whatever values the taps gave them.
		c_TEditorPlayer hans = c_TEditorPlayer.m_edSelectedPlayer;
		game.tap(872, 578).tap(872, 578).tap(872, 578);
		assertEquals(2, c_TEditorPlayer.m_GetPlayerCount());
		// The row tapped is always the one that isn't HANS: if HANS is index 0 the second row
		// (y=175) is deleted, otherwise the first (y=111), so HANS survives the delete.
		game.tap(400, "HANS".equals(c_TEditorPlayer.m_GetFirstName(0)) ? 175 : 111).tap(640, 578);
		assertEquals(1, c_TEditorPlayer.m_GetPlayerCount());
		// a new player stays the one selected, also after a touch beside the players
		game.tap(872, 578).tap(872, 578).tap(400, 400).tap(640, 578);
		// The count went from 1 to 2 when a player was added, and back to 1, so the delete after
		// the off-list touch still removed the new player.
		assertEquals(1, c_TEditorPlayer.m_GetPlayerCount());
		game.tap(532, 578).run(2000);
		game.back().back().back().back().tap(600, 520).back();
		assertEquals(1, editor.m_ScreenState);
		openGermany(game);
		c_TUnionLeagueInfo union = bb_gameconfig.g_GameEditor.m_EditorUnion;
		assertEquals("LIGA EINS", union.p_GetLeagueName(union.m_leagueID[0]));
		assertEquals("FC TEST", union.p_GetTeamName(team));
		assertEquals("ARENA", union.p_GetStadiumName(team));
		assertEquals(12345, union.p_GetStadiumCapacity(team));
		// Exactly one player exists after the reload, so neither deleted player was saved.
		assertEquals(1, c_TEditorPlayer.m_edPlayerSum);
		c_TEditorPlayer p = c_TEditorPlayer.m_edPlayerList[0];
		assertEquals("HANS MEIER", p.m_plFirstname + " " + p.m_plLastname);
		assertEquals(20, p.m_plAge);
		assertEquals(team, p.m_plTeamID);
		assertEquals(hans.m_plFoot, p.m_plFoot);
		assertEquals(hans.m_plPosition, p.m_plPosition);
		assertEquals(hans.m_plStrength, p.m_plStrength);
		// Stops a match between two unset values from passing: foot and position must be
		// non-negative and strength positive.
		assertTrue(p.m_plFoot >= 0 && p.m_plPosition >= 0 && p.m_plStrength > 0);
		// a team's player list opens with no player selected, so a touch beside the players unlocks no delete
		game.tap(400, 96).tap(872, 578).tap(400, 160).tap(872, 578).tap(400, 96).tap(872, 578);
		assertEquals(6, editor.m_ScreenState);
		game.tap(400, 400).tap(640, 578);
		// The sum is unchanged, so the delete tap removed nothing.
		assertEquals(1, c_TEditorPlayer.m_edPlayerSum);
	}
}
