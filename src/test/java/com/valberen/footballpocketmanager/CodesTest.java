/*
 * Drives one career through the game's screens with taps, then judges each code only by its
 * effects: a slot file, the loaded state, the alert text and the shop's selected product. The
 * order is fixed. The career is created first so that slot 1's marker can be shown absent before
 * the reset code and present after it. The shop checks run last and compare product IDs, so they
 * never rely on a purchase flag being set.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Codes: slot reset and repair in the settings, coupon words in the shop; an unknown code changes nothing; no code buys anything. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class CodesTest {
	/**
	 * Taps the code field at one fixed screen point and types the text into it, so every call
	 * depends on the page that holds that field being open.
	 */
	static void code(GameDriver game, String code) {
		Ui.type(game.tap(700, 304), code);
	}

	@Test
	public void codes() {
		GameDriver game = new GameDriver().run(6000);
		java.io.File slots = new java.io.File(game.activity.getFilesDir(), "gameslot");
		game.newCareer().tap(360, 520).tap(790, 480).run(3000).tap(488, 40).tap(488, 40).tap(600, 520).run(3000);
		game.tap(480, 232).run(1000).tap(606, 112).tap(600, 520).tap(48, 40);
		// Before any code runs, slot 1 has no marker file, so the check after the reset can't pass
		// on a file left from earlier.
		assertFalse(new java.io.File(slots, "pxsmslot1/.pxsmslot").exists());
		game.tap(480, 318).tap(42, 487);
		code(game, "reset-1");
		assertTrue(new java.io.File(slots, "pxsmslot1/.pxsmslot").exists());
		code(game, "repair-sl3");
		assertTrue(new java.io.File(slots, "pxsmslot2/.pxsmslot").exists());
		// The state is taken just before the unknown code, so the comparison isolates what that
		// one code changed.
		String state = bb_app.g_LoadState();
		code(game, "hello");
		assertEquals(state, bb_app.g_LoadState());
		// An empty alert text shows the unknown code raised no alert either.
		assertEquals("", Ui.alert());
		game.tap(48, 40).tap(480, 490);
		c_TShopView shop = (c_TShopView) c_TGuiLib.m_GetScreen(20);
		// Product 51 is not on the list at first (the lookup gives -1), so selecting it afterwards
		// shows the coupon word brought it in.
		assertEquals(-1, bb_gameconfig.g_GameStore.p_FindProductOnList(shop.m_ShopProductList, 51));
		Ui.type(game.tap(700, 460), "pmf18");
		assertEquals(51, shop.m_ShopProductList[shop.m_SelectedProduct].m__ID);
		Ui.type(game.tap(700, 460), "299pocket");
		assertEquals(53, shop.m_ShopProductList[shop.m_SelectedProduct].m__ID);
		// After both coupon words, every listed product must still be unbought.
		for (c_TGameAppProduct p : shop.m_ShopProductList) {
			assertFalse(p.p_IsPurchased2());
		}
		assertFalse(bb_inapp_store.g_appIsProMode() || bb_inapp_store.g_appIsFullversion() || bb_inapp_store.g_appHasEditor());
	}
}
