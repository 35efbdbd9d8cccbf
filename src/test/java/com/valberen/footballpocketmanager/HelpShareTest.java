package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Help and sharing: help pages, share through the chooser, social buttons, the rating prompt and the affiliate list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class HelpShareTest {
	@Test
	public void helpAndSharing() {
		GameDriver game = new GameDriver().run(6000);
		assertTrue(Ui.opened(game.tap(480, 404).tap(600, 520).tap(480, 404)).startsWith("https://"));
		// German: the help pages and the affiliate list are offered in German only
		game.tap(480, 490).tap(366, 584).tap(480, 202).run(3000);
		// used on two days: the main view asks for a rating
		c_myEngine.m_EngineVar.p_SetVar2("useddaycount", 2);
		game.newCareer().tap(360, 520).tap(608, 308);
		assertTrue(Ui.alert().contains("BEWERTUNG"));
		assertTrue(Ui.opened(game.tap(600, 520)).startsWith("https://play.google.com/"));
		assertTrue(bb_app.g_LoadState().contains("id=apprated value=true "));
		game.tap(590, 560);
		android.content.Intent share = org.robolectric.Shadows.shadowOf(game.activity).getNextStartedActivity();
		assertEquals(android.content.Intent.ACTION_CHOOSER, share.getAction());
		android.content.Intent text = share.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
		assertEquals(bb_gamefunction.g_fnGetText("app_sharetext"), text.getStringExtra(android.content.Intent.EXTRA_TEXT));
		game.tap(690, 560);
		assertEquals(106, ((c_TGameManager) game.screen()).m__GameScreen.m_SubScreen.p_GetScreenID());
		assertTrue(Ui.opened(game.tap(650, 265)).contains("link.php?src="));
		game.tap(248, 580).tap(48, 40).tap(924, 40).tap(480, 202);
		assertEquals("https://www.studio.example/help/", Ui.opened(game));
		game.back().tap(848, 580);
		assertEquals(3, ((c_TSettingView) c_TGuiLib.m_GetScreen(15)).m_ScreenState);
		assertEquals(android.content.Intent.ACTION_CHOOSER, Ui.opened(game.tap(480, 304)));
		assertTrue(Ui.opened(game.tap(480, 368)).startsWith("https://"));
		assertTrue(Ui.opened(game.tap(166, 584)).startsWith("https://www.facebook.com/"));
	}
}
