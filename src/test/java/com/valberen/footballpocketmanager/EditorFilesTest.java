/*
 * Opens the editor's file screen from the main menu and works on slot 0 only: naming it, creating
 * it, entering it, leaving it and deleting it. The screen state is checked after each move. Each
 * alert is confirmed with the same tap before the next step, and whether the slot exists is read
 * from the editor object rather than from files.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Data editor files: an empty name is refused, a named file is created, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class EditorFilesTest {
	@Test
	public void createOpenDelete() {
		GameDriver game = new GameDriver().run(6000);
		game.tap(480, 404).tap(600, 520).tap(480, 232).run(500);
		c_TEditorView editor = (c_TEditorView) c_TGuiLib.m_GetScreen(4);
		assertEquals(1, editor.m_ScreenState);
		Ui.type(game.tap(505, 480), "");
		// Typing an empty text leaves the name buffer at its default, so no blank name reaches the
		// create step.
		assertEquals("Empty file 1", editor.m_EditorNamePuffer);
		Ui.type(game.tap(505, 480), "alpha");
		game.tap(736, 448);
		assertTrue(Ui.alert().contains("ALPHA"));
		game.tap(600, 520);
		assertEquals("ALPHA", bb_gameconfig.g_GameEditor.p_GetSlot(0).p_GetName());
		game.tap(400, 96).tap(872, 578);
		assertEquals(2, editor.m_ScreenState);
		game.back();
		assertEquals(1, editor.m_ScreenState);
		game.tap(400, 96).tap(676, 578);
		assertTrue(Ui.alert().contains("ALPHA"));
		game.tap(600, 520);
		// A null slot 0 shows the confirmed delete removed the file.
		assertNull(bb_gameconfig.g_GameEditor.p_GetSlot(0));
	}
}
