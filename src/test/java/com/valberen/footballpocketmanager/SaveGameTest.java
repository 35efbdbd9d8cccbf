package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The save button and the monthly autosave write slot 1; play → continue loads the last save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class SaveGameTest {
	/** The link of slot 1 as its header on disk names it, after checking that its data files exist. */
	static String savedLink() {
		c_TGameSlot slot = c_TGameSlot.m_OnTryOpenSlot(1);
		String dir = c_TGameSlot.m_GetRootSavePath(1) + slot.m__SlotLINK;
		for (String f : new String[] {"dataconfig.xml", "datateam.xml", "dataunion.xml", "dataplayer1.xml"}) {
			assertEquals(f, 1, bb_filesystem.g_FileType(dir + f));
		}
		return slot.m__SlotLINK;
	}

	@Test
	public void saveButtonAndAutosaveWriteTheSlot() {
		GameDriver game = new GameDriver().run(6000).newCareer().tap(360, 520);
		game.tap(790, 484).run(1000);
		String manual = savedLink();
		game.tap(78, 280).tap(480, 290).tap(660, 584);
		int portrait = bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPortrait;
		assertNotEquals(-1, portrait);
		bb_gameconfig.g_GameSoccer.p_OnAutosave(1, false);
		game.tap(48, 40).back().run(2000);
		String auto = savedLink();
		assertNotEquals(manual, auto);
		SaveSlotsTest.replay(game).tap(480, 568).run(3000);
		assertTrue(game.screen() instanceof c_TGameManager);
		assertEquals(portrait, bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPortrait);
	}
}
