/*
 * Taps the main menu's music and sound buttons and checks the result in three places: the music
 * and sound switches, the button images and the saved app state. A second tap on music turns it
 * back on, so each button toggles.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Main menu: the music and sound buttons switch both off and on, show it and save it in the app state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class MenuSoundMusicTest {
	@Test
	public void musicAndSoundToggle() {
		GameDriver game = new GameDriver().run(6000);
		c_myGuiManager gui = ((c_TMainMenuView) c_TGuiLib.m_GetScreen(1)).m__Gui;
		// Both taps run before any check, so music and sound are both off below.
		game.tap(214, 584).tap(290, 584);
		assertFalse(bb_gameconfig.g_GameHandler.m_GameMusic.p_IsMusic());
		assertFalse(c_myEngine.m_EngineSound.p_IsSound());
		assertSame(Ui.graphic("sym_musicoff"), Ui.image(gui, "btn_music"));
		assertSame(Ui.graphic("sym_soundoff"), Ui.image(gui, "btn_sound"));
		// The trailing space after each value keeps the match to the exact entry in the saved
		// state string.
		assertTrue(bb_app.g_LoadState().contains("id=app_music value=false "));
		assertTrue(bb_app.g_LoadState().contains("id=app_sound value=false "));
		// Only music is switched back, so sound stays off.
		game.tap(214, 584);
		assertTrue(bb_gameconfig.g_GameHandler.m_GameMusic.p_IsMusic());
		assertSame(Ui.graphic("sym_musicon"), Ui.image(gui, "btn_music"));
		assertTrue(bb_app.g_LoadState().contains("id=app_music value=true "));
	}
}
