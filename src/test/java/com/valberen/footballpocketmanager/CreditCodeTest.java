/*
 * Registers a credit with a local test server before the game starts, then reaches the code field
 * through a fixed run of taps. It redeems the same code twice and a never-registered code once.
 * The balance is read before the first redemption and checked after it and again after both
 * failures, so a refused code that still paid out would show up.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings code "cr-CODE" in a running career: a credit code pays out once; used again or unknown it is invalid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class CreditCodeTest {
	@Test
	public void redeemOnce() throws Exception {
		new GameServer().AddCredit("gift7", "money=500000");
		GameDriver game = new GameDriver().run(6000).newCareer().back().tap(488, 40).tap(914, 566);
		// The six taps at one point are part of the path to the code field, and the code calls
		// below depend on where they leave the game.
		for (int i = 0; i < 6; i++) {
			game.tap(42, 486);
		}
		c_TBank bank = bb_gameconfig.g_GameSoccer.m__Bank;
		int money = bank.p_GetAccountValueInt();
		OnlineDriver.code(game, 160, "cr-gift7");
		assertTrue(OnlineDriver.shows(game, "The code was redeemed."));
		assertEquals(money + 500000, bank.p_GetAccountValueInt());
		OnlineDriver.code(game.back(), 160, "cr-gift7");
		assertTrue(OnlineDriver.shows(game, "This code is not valid."));
		OnlineDriver.code(game.back(), 160, "cr-other8");
		assertTrue(OnlineDriver.shows(game, "This code is not valid."));
		assertEquals(money + 500000, bank.p_GetAccountValueInt());
	}
}
