/*
 * Starts the app under Robolectric, runs it until the main menu appears, and checks that the first
 * frame is really drawn. Pressing back then finishes the activity.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The game starts to its main menu; back there ends the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class StartTest {
	@Test
	public void startsToMainMenuAndBackEndsTheApp() {
		GameDriver game = new GameDriver().run(6000);
		assertTrue(game.screen() instanceof c_TMainMenu);
		assertFalse(game.activity.isFinishing());
		android.graphics.Bitmap screen = BBAndroidGame._androidGame.GetScreen();
		java.util.Set<Integer> colours = new java.util.HashSet<>();
		// Every 8th pixel of row 232 is sampled, giving 120 samples across the 960-wide frame. A
		// blank frame would give one colour, so more than five shows the menu was drawn.
		for (int x = 0; x < 960; x += 8) colours.add(screen.getPixel(x, 232));
		assertTrue("the menu's images and texts are drawn", colours.size() > 5);
		game.back();
		assertTrue(game.activity.isFinishing());
	}
}
