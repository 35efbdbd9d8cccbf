/*
 * Plays through the club identity screens of a new career and checks money, name and portrait in
 * the model after each step.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Club identity: colours ask for the pro mode, renaming costs 400000, the manager gets a portrait. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ClubIdentityTest {
	@Test
	public void renameTeamColoursAndPortrait() {
		GameDriver game = start().tap(367, 112);
		assertTrue(sub() instanceof c_TSubViewTrikotColor);
		String colour = bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColorName();
		game.tap(502, 230);
		assertTrue(alert(), alert().contains("pro mode"));
		ok(game).run(500);
		assertTrue(view() instanceof c_TShopView);
		// The pro-mode alert led to the shop, so the shirt colour stays as it was.
		assertEquals(colour, bb_gameconfig.g_GameSoccer.m__gameData.p_GetTrikotColorName());

		game.back().tap(367, 112).tap(600, 166);
		String name = own().p_GetName();
		int before = money();
		game.tap(912, 336).tap(128, 590).tap(866, 590);
		assertTrue(alert(), alert().contains("400.000"));
		ok(game);
		// The expected name is the old one with its last character replaced by X, e.g. "Club A"
		// becomes "Club X", and the fee is taken exactly once.
		assertEquals(name.substring(0, name.length() - 1) + "X", own().p_GetName());
		assertEquals(before - 400000, money());

		game.tap(660, 584).tap(78, 280);
		assertTrue(sub() instanceof c_TSubViewManagerPortrait);
		game.tap(480, 244);
		assertTrue(bb_gameconfig.g_GameSoccer.m__gameData.p_HasManagerPortrait());
		// Picking a portrait stores it and closes the sub view.
		assertNull(sub());
	}
}
