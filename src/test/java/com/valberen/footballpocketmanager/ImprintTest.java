/*
 * Checks that the imprint button leaves the main menu in one state and opens the settings screen,
 * fetched from the GUI library by index 15, in another, and that back restores the menu's state.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Main menu: the imprint button opens the settings on the imprint; back returns to the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ImprintTest {
	@Test
	public void imprintOpens() {
		GameDriver game = new GameDriver().run(6000);
		game.tap(746, 584);
		c_TMainMenu menu = (c_TMainMenu) game.screen();
		c_TSettingView settings = (c_TSettingView) c_TGuiLib.m_GetScreen(15);
		assertEquals(3, menu.m_ScreenState);
		assertEquals(2, settings.m_ScreenState);
		// Only a lower bound is checked: the imprint table needs at least nine rows.
		assertTrue(settings.m_SettingTable.p_GetMaxRows() >= 9);
		game.back();
		assertEquals(1, menu.m_ScreenState);
	}
}
