package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Main menu: the editor page opens with the note_editor alert while the editor is not bought; a new career can't use editor data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class EditorPageTest {
	@Test
	public void editorPageWhileNotBought() {
		GameDriver game = new GameDriver().run(6000);
		c_TMainMenuView menu = (c_TMainMenuView) c_TGuiLib.m_GetScreen(1);
		game.tap(480, 404);
		assertEquals(2, menu.m__CurrentSite);
		assertTrue(Ui.alert().contains("NOT UNLOCKED"));
		game.tap(600, 520).tap(480, 490);
		assertEquals(1, menu.m__CurrentSite);
		game.tap(480, 232).run(1000).tap(700, 432);
		assertTrue(Ui.alert().contains("NOT UNLOCKED"));
		game.tap(360, 520);
		assertFalse(bb_inapp_store.g_appHasEditor());
		assertNull(((c_TCreateGameView) c_TGuiLib.m_GetScreen(2)).m_SubScreen);
		assertEquals(0, bb_newgamescreen.g__NewGame.m_dataUseEditorSlot);
	}
}
