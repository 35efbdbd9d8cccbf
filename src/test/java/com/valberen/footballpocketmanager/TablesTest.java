package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** League table (home, total, away), match days, scorers, fair play, strength, history, all-time, and the chooser's cup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class TablesTest {
	@Test
	public void everyTableOfLeagueAndCup() {
		GameDriver game = CareerSteps.start();
		CareerSteps.playLeagues(1);
		c_TTeam team = CareerSteps.game().p_GetOwnTeam();
		game.tap(400, 40).run(500);
		c_TTableView view = (c_TTableView) CareerSteps.view();
		assertEquals(team.m_tLeagueID, view.m__pointerEvent);
		assertEquals(1, view.m_ScreenState);
		assertEquals(team.p_GetName(), CareerSteps.cell(1, 0));
		game.tap(416, 584);
		assertEquals(2, view.m_TableSortMode);
		game.tap(592, 584);
		assertEquals(3, view.m_TableSortMode);
		game.tap(504, 584);
		assertEquals(1, view.m_TableSortMode);

		game.tap(224, 40);
		assertEquals(2, view.m_ScreenState);
		assertFalse(CareerSteps.tableText().contains("3:0"));
		game.tap(660, 578);
		assertTrue(CareerSteps.tableText().contains("3:0"));
		game.tap(312, 40);
		assertEquals(3, view.m_ScreenState);
		for (int t = 3; t >= 1; t--) {
			game.tap(328 + 88 * t, 584);
			assertEquals(t, view.m_TableMore);
		}
		game.tap(152, 578);
		assertEquals(4, view.m_ScreenState);
		game.tap(268, 578);
		assertEquals(5, view.m_ScreenState);

		// the chooser lists the events: first division, second division, the national cup, ...
		game.tap(444, 40);
		game.tap(480, 330).run(500);
		assertEquals(20, view.m__pointerEvent);
		// a cup has no table: it opens on its match days (not drawn yet on 1 July)
		assertEquals(2, view.m_ScreenState);
	}
}
