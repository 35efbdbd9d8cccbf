/*
 * Opens the language list from the main menu, picks an entry and checks each place the choice
 * reaches: the language id, the flag image, the saved app state, a translated word, and the text
 * sets loaded for match commentary and newspaper.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Main menu: the language button opens the language list; a choice switches the language, its flag, its words, match
 * commentary and newspaper, and is saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class MenuLanguageTest {
	@Test
	public void languageChoice() {
		GameDriver game = new GameDriver().run(6000);
		c_TMainMenuView menu = (c_TMainMenuView) c_TGuiLib.m_GetScreen(1);
		game.tap(366, 584);
		// 300 is the screen id of the language list; once a language is chosen the sub-screen is
		// cleared.
		assertEquals(300, menu.m_SubScreen.p_GetScreenID());
		// The 3 s wait gives the game time to load the new language's texts before the checks.
		game.tap(480, 202).run(3000);
		assertNull(menu.m_SubScreen);
		assertEquals(1, bb_engine_language.g_GetCurrentLanguageID());
		assertSame(Ui.graphic("flag_germany"), Ui.image(menu.m__Gui, "img_lg"));
		// The saved state holds entries of the form "id=KEY value=VALUE ", so the trailing space
		// keeps value 1 from matching a longer number.
		assertTrue(bb_app.g_LoadState().contains("id=app_language value=1 "));
		assertEquals("Spielen", bb_gamefunction.g_fnGetWord("str_play", ""));
		assertTrue(c_TMatchCommentary.m__Loaded);
		assertEquals("de", c_TMatchCommentary.m_LoadedLanguage);
		assertTrue(c_TNewspaperEditing.m__Loaded);
		assertEquals("de", c_TNewspaperEditing.m_LoadedLanguage);
	}
}
