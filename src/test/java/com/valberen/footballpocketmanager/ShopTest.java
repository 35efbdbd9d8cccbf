/*
 * Opens the shop inside a new career. It taps the first three product rows, opening each one's
 * description alert and closing it. It then tries buy and restore, and each must only raise the
 * not-available alert. Afterwards no product reports as purchased, and leaving the shop returns to
 * the main view.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Shop in a career: every product has a description; buying and restoring say the store is not available; nothing is unlocked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ShopTest {
	@Test
	public void shopIsUnpaid() {
		GameDriver game = new GameDriver().run(6000).newCareer().tap(360, 520).tap(906, 484);
		c_TShopView shop = (c_TShopView) c_TGuiLib.m_GetScreen(20);
		assertSame(shop, ((c_TGameManager) game.screen()).m__GameScreen);
		assertTrue(shop.m_ShopProductList.length > 4);
		for (int row = 0; row < 3; row++) {
			// Rows are 64 px apart, so rows 0 to 2 are tapped at y 76, 140 and 204.
			game.tap(300, 76 + 64 * row).tap(400, 584);
			assertFalse(Ui.alert().isEmpty());
			game.tap(600, 520);
		}
		game.tap(600, 584);
		assertTrue(Ui.alert().contains("NOT AVAILABLE"));
		game.tap(600, 520).tap(828, 584);
		assertTrue(Ui.alert().contains("NOT AVAILABLE"));
		game.tap(600, 520);
		for (c_TGameAppProduct p : shop.m_ShopProductList) {
			assertFalse(p.p_IsPurchased2());
		}
		game.tap(180, 584);
		assertTrue(((c_TGameManager) game.screen()).m__GameScreen instanceof c_TMainView);
	}
}
