package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Tutorial: offered by a new career, its first step leads into the team view, and it can be quit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class TutorialTest {
	@Test
	public void followAndQuitTutorial() {
		GameDriver game = new GameDriver().run(6000).newCareer();
		assertTrue(alert(), alert().contains("tutorial"));
		ok(game);
		assertEquals(1, bb_gameconfig.g_GameTutorial.m_tutorialStep);
		assertTrue(alert(), alert().contains("open your team"));
		// other menus are not allowed yet
		ok(game).tap(224, 40);
		assertTrue(view() instanceof c_TMainView);
		game.tap(48, 40);
		assertTrue(view() instanceof c_TTeamView);
		assertEquals(2, bb_gameconfig.g_GameTutorial.m_tutorialStep);
		assertTrue(alert(), alert().contains("line-up"));
		ok(game).tap(616, 40).tap(480, 266);
		assertNull(bb_gameconfig.g_GameTutorial);
		assertTrue(view() instanceof c_TMainView);
	}
}
