package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Main menu: the social and web buttons and the buttons for the maker's other apps open their pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class SocialLinksTest {
	@Test
	public void linksOpenPages() {
		GameDriver game = new GameDriver().run(6000);
		assertTrue(Ui.opened(game.tap(442, 584)).startsWith("https://twitter.com/"));
		assertTrue(Ui.opened(game.tap(518, 584)).startsWith("https://www.facebook.com/"));
		assertTrue(Ui.opened(game.tap(594, 584)).startsWith("https://www.instagram.com/"));
		assertTrue(Ui.opened(game.tap(670, 584)).startsWith("https://"));
		for (int y : new int[]{232, 318, 404}) {
			assertTrue(Ui.opened(game.tap(880, y)).startsWith("https://play.google.com/store/apps/details?id="));
		}
		assertNull(Ui.opened(game));
	}
}
