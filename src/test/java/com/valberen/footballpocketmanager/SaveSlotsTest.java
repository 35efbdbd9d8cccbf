/*
 * Saves a new career with the save button, goes back to the menu and checks that play now opens
 * the slot view, which names the saved team and asks for pro mode before continuing. The career
 * string compares team, date and bank balance before saving and after loading. Finally the slot is
 * deleted, and both the slot and its header file must be gone.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The slot view lists the saved career, a pro slot asks for pro mode, continue loads it, delete empties the slot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class SaveSlotsTest {
	/** Main view: quit to the main menu, then play. */
	static GameDriver replay(GameDriver game) {
		// Back on the main view opens an alert, the tap at 600,520 answers it, and after 3 s the
		// menu's play button is tapped.
		return game.back().tap(600, 520).run(3000).tap(480, 232).run(1000);
	}

	static String career() {
		c_TGameManager g = bb_gameconfig.g_GameSoccer;
		c_TGameCalendar c = g.m__Calendar;
		// Gives "NAME D.M.YYYY BALANCE", so one string check covers team, date and money.
		return g.p_GetOwnTeam().p_GetName() + " " + c.m_CurrentDay + "." + c.m_CurrentMonth + "." + c.m_CurrentYear + " " + g.m__Bank.p_GetAccountValueInt();
	}

	@Test
	public void slotsContinueAndDelete() {
		GameDriver game = new GameDriver().run(6000).newCareer().tap(360, 520);
		String saved = career();
		game.tap(790, 484).run(1000);
		replay(game);
		c_TCreateGameView view = (c_TCreateGameView) c_TGuiLib.m_GetScreen(2);
		assertEquals("slot view", 1, view.m_ScreenState);
		assertTrue(c_TGameSlot.m_HasSlot(1));
		// The slot keeps only the team name, so only the start of the career string is compared.
		assertTrue(saved.startsWith(c_TGameSlot.m_GetSlot(1).m__SlotManagerTeam + " "));
		game.tap(160, 568);
		assertEquals("PRO MODE", NewCareerTest.alert());
		game.tap(360, 520).tap(480, 568).run(3000);
		assertTrue(game.screen() instanceof c_TGameManager);
		assertEquals(saved, career());
		replay(game).tap(606, 112);
		assertEquals("DELETE SLOT", NewCareerTest.alert());
		game.tap(600, 520);
		assertFalse(c_TGameSlot.m_HasSlot(1));
		// File type 0 means nothing exists at that path, where savedLink in the save test expects
		// 1 for a file.
		assertEquals(0, bb_filesystem.g_FileType("cerberus://internal/gameslot/pxsmslot1/.pxsmslot"));
	}
}
