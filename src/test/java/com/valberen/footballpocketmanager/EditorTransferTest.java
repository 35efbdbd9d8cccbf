/*
 * Runs a local test server and builds an editor file whose event is named LIGA. It uploads that
 * file and imports it back by the code that comes back. The import lands in slot 1 because slot 0
 * still holds the original. After the failed import the first free slot is 2, which shows the
 * wrong code took no slot.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Editor files: export uploads a file and keeps the code that comes back; import by that code fills a free slot; a wrong code fails. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class EditorTransferTest {
	@Test
	public void exportAndImport() throws Exception {
		GameServer server = new GameServer();
		GameDriver game = new GameDriver().run(6000).tap(284, 404).back().tap(284, 232).run(1000);
		game.tap(736, 448).tap(600, 520).tap(333, 96).tap(872, 578).tap(300, 96).tap(880, 578).run(6000);
		OnlineDriver.type(game.tap(400, 96).tap(764, 578), "liga");
		game.tap(644, 578).run(3000).back().tap(600, 520).back();
		game.tap(333, 96).tap(504, 578).tap(480, 202);
		assertTrue(OnlineDriver.shows(game, "The editor file was uploaded."));
		String code = bb_gameconfig.g_GameEditor.p_GetSlot(0).m_fileExportCode;
		// The code must have the ED prefix and also be a key the server stored the upload under.
		assertTrue(code.startsWith("ED") && server.editors.containsKey(code));
		OnlineDriver.type(game.back().tap(360, 578).tap(480, 202), code);
		assertTrue(OnlineDriver.shows(game, "The file was imported."));
		// The imported slot keeps the default name rather than the exported one, while its event
		// file holds the LIGA text.
		assertEquals("Empty file 1", bb_gameconfig.g_GameEditor.p_GetSlot(1).m_fileName);
		assertEquals("1,LIGA", bb_app.g_LoadString("cerberus://internal/editor/edslot1/0_event.edpxsm"));
		OnlineDriver.type(game.back().tap(360, 578).tap(480, 202), "EDWRONG1");
		assertTrue(OnlineDriver.shows(game, "The file could not be imported."));
		// Slots 0 and 1 are taken, so a free slot of 2 means the wrong code filled nothing.
		assertEquals(2, bb_gameconfig.g_GameEditor.p_GetFreeSlot());
	}
}
