/*
 * Opens the event editor from the main menu, adds two texts, edits one and deletes the other, then
 * reads the XML file written to the app's files directory. Leaving the editor clears the shared
 * maker object, so on reopening the list must be read back from that file alone.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Event editor: add, edit and delete calendar event texts; they are kept in eventmaker.xml and read again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class EventMakerTest {
	@Test
	public void addEditDelete() throws Exception {
		GameDriver game = new GameDriver().run(6000);
		game.tap(480, 404).tap(600, 520).tap(480, 318).run(500);
		assertEquals(20, ((c_TEditorView) c_TGuiLib.m_GetScreen(4)).m_ScreenState);
		// A raw key-down with code 70 is sent to the game host before typing, and the short run
		// lets the game process it.
		BBAndroidGame._androidGame.KeyEvent(BBGameEvent.KeyDown, 70);
		game.run(100);
		Ui.type(game.tap(910, 578), "team party");
		Ui.type(game.tap(910, 578), "fan day");
		Ui.type(game.tap(400, 160).tap(804, 578), "big fan day");
		game.tap(400, 224).tap(698, 578);
		assertEquals(1, c_TEventMaker.m_Maker.m_EventListSum);
		String file = new String(java.nio.file.Files.readAllBytes(new java.io.File(game.activity.getFilesDir(), "eventmaker.xml").toPath()));
		assertEquals("<events><event>BIG FAN DAY</event></events>", file);
		game.tap(160, 578).run(500);
		// Null here proves the reopen below rebuilds the list from the file and doesn't reuse
		// memory.
		assertNull(c_TEventMaker.m_Maker);
		game.tap(480, 318).run(500);
		assertEquals(1, c_TEventMaker.m_Maker.m_EventListSum);
		assertEquals("BIG FAN DAY", c_TEventMaker.m_Maker.m_EventList[0]);
	}
}
