package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Main menu: the social and web buttons and the buttons for the maker's other apps open their pages; the imprint's
 * mail, web and Twitter rows act; in a career the main view's social and web buttons open their pages.
 */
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
		// a device with a mail app: the imprint's mail row offers it the support address
		android.content.pm.ResolveInfo mail = new android.content.pm.ResolveInfo();
		mail.activityInfo = new android.content.pm.ActivityInfo();
		mail.activityInfo.packageName = mail.activityInfo.name = "mail";
		org.robolectric.Shadows.shadowOf(game.activity.getPackageManager()).addResolveInfoForIntent(
				new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain"), mail);
		game.tap(746, 584).tap(42, 612);
		assertEquals(android.content.Intent.ACTION_CHOOSER, Ui.opened(game.tap(500, 176)));
		assertTrue(Ui.opened(game.tap(500, 240)).startsWith("https://"));
		assertTrue(Ui.opened(game.tap(500, 368)).startsWith("https://twitter.com/"));
		game.tap(48, 40).run(1000).newCareer().tap(360, 520);
		assertTrue(Ui.opened(game.tap(520, 456)).startsWith("https://www.facebook.com/"));
		assertTrue(Ui.opened(game.tap(580, 456)).startsWith("https://twitter.com/"));
		assertTrue(Ui.opened(game.tap(640, 456)).startsWith("https://www.instagram.com/"));
		assertTrue(Ui.opened(game.tap(700, 456)).startsWith("https://"));
	}
}
