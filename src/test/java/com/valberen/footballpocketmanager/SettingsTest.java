/*
 * Drives the game under Robolectric on a 960x640 landscape screen and changes settings by tapping,
 * first from the main menu and then inside a new career. After each group of taps it checks the
 * engine globals the taps changed, then returns to the menu or main view and reads the saved app
 * state string to confirm the new values were stored. Every tap relies on the screen the previous
 * tap left open, so the order of taps cannot change.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings from the main menu and in a career: the changes apply at once and are saved in the app state; pro-only settings ask for the pro mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class SettingsTest {
	@Test
	public void changeSettings() {
		GameDriver game = new GameDriver().run(6000);
		// The test keeps this one settings view instance and reads its ScreenState again after
		// starting a career, so those later asserts depend on the same object backing both menus.
		c_TSettingView settings = (c_TSettingView) c_TGuiLib.m_GetScreen(15);
		game.tap(480, 318).tap(700, 240).tap(480, 266).tap(700, 304).tap(480, 266).tap(700, 368).tap(480, 266);
		assertEquals(2, bb_engine_language.g_CurrentDateFormat);
		assertEquals(2, bb_engine_language.g_CurrentTimeFormat);
		String times = "";
		// Hours 15, 12 and 0 at minute 5 cover the 12-hour edge cases: 15 becomes 03 PM, noon
		// stays 12 PM, and midnight shows as 12 AM rather than 00.
		for (int h : new int[]{15, 12, 0}) times += bb_textfunction.g_fnClocktimeToString(h, 5, "") + ",";
		assertEquals("03:05 PM,12:05 PM,12:05 AM,", times);
		assertEquals(2, bb_engine_language.g_CurrentNumberFormat);
		game.tap(777, 432).tap(777, 496);
		assertFalse(c_myEngine.m_EngineSound.p_IsSound());
		assertFalse(bb_gameconfig.g_GameHandler.m_GameMusic.p_IsMusic());
		game.tap(42, 487).tap(777, 176).tap(700, 240).tap(480, 266);
		assertFalse(bb_gameconstant.g_GameParticleEnabled);
		game.tap(224, 40);
		assertEquals(3, settings.m_ScreenState);
		game.tap(312, 40);
		assertEquals(2, settings.m_ScreenState);
		game.tap(48, 40);
		// The state comes back as one string. Each setting is matched as "id=<name> value=<v> "
		// with the trailing space, so "value=2" cannot also match a value such as 20.
		String state = bb_app.g_LoadState();
		for (String v : new String[]{"app_dateformat value=2", "app_timeformat value=2", "app_numberformat value=2",
				"app_sound value=false", "app_music value=false", "app_particle value=false", "app_background value=2"}) {
			assertTrue(v, state.contains("id=" + v + " "));
		}
		// The tap at 360,520 declines the tutorial, the same step TeamViewSteps.start uses.
		game.newCareer().tap(360, 520).tap(488, 40);
		assertEquals(1, settings.m_ScreenState);
		game.tap(700, 176).tap(480, 202).run(3000).tap(777, 432).tap(42, 487).tap(700, 432).tap(480, 266);
		assertEquals(1, bb_engine_language.g_GetCurrentLanguageID());
		game.tap(920, 566).tap(700, 170);
		// The alert text comes in the language just selected (ID 1), so the expected wording here
		// is not the English "PRO MODE".
		assertTrue(Ui.alert().contains("PRO-MODUS"));
		game.tap(360, 520).tap(48, 40);
		assertTrue(game.screen() instanceof c_TGameManager);
		state = bb_app.g_LoadState();
		for (String v : new String[]{"app_language value=1", "app_buttontext value=false", "app_autosave value=2"}) {
			assertTrue(v, state.contains("id=" + v + " "));
		}
	}
}
