/*
 * Starts a GameServer, makes a career with a save, and enters codes in the settings' code field
 * after six taps on one spot. A wrong import code must bring the invalid-data alert. "upload-sl2"
 * must show a code that the server maps to slot 1's save file. Importing that code must copy the
 * career into another slot, which is then loaded and played on.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings codes "upload-sl2" (the server hands back a code) and "import-CODE" (into the first empty slot, which then plays on); a wrong code is invalid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class SavegameTransferTest {
	@Test
	public void uploadAndImport() throws Exception {
		GameServer server = new GameServer();
		GameDriver game = new GameDriver().run(6000).newCareer().back().tap(790, 480).run(3000);
		game.tap(488, 40).tap(914, 566);
		for (int i = 0; i < 6; i++) {
			game.tap(42, 486);
		}
		OnlineDriver.code(game, 160, "import-wrong123");
		assertTrue(OnlineDriver.shows(game, "The data is not valid."));
		OnlineDriver.code(game.back(), 160, "upload-sl2");
		assertTrue(OnlineDriver.shows(game, "Your code is "));
		// The alert reads "Your code is CODE.", so the fourth word without its dot is the code.
		String code = Ui.alert().split(" ")[3].replace(".", "");
		assertEquals(bb_savegame.g_fnLoadSavegameAsOneFile(1), server.saves.get(code));
		game.back().run(30000);
		// Typed in lower case, which OnlineDriver.type enters without turning to the capitals
		// page.
		OnlineDriver.code(game, 160, "import-" + code.toLowerCase());
		assertTrue(OnlineDriver.shows(game, "The save game was imported."));
		// Both slot entries name the same team, so the import copied the uploaded career.
		assertEquals(c_TGameSlot.m_GameSlot[1].m__SlotManagerTeam, c_TGameSlot.m_GameSlot[0].m__SlotManagerTeam);
		game.back().tap(488, 40).tap(600, 520).run(3000).tap(480, 232).run(1000).tap(160, 568).run(8000);
		assertTrue(game.screen() instanceof c_TGameManager);
		assertEquals(0, c_TGameSlot.m_GameSlotSelected);
		game.tap(848, 391).run(10000);
		// After playing on, the date must have moved off 01.07, so the imported career advances.
		assertNotEquals("01.07", bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday().p_AsStringShort());
	}
}
