/*
 * Opens the shop from the main menu while the store is unpaid. It checks that every product shows
 * "-" as its price, that trying to buy only raises an alert, and that pro mode stays off. The main
 * menu's ScreenState is 6 while the shop is open and goes back to 1 after leaving it.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Main menu: the shop lists the products without prices; buying says the store is not available; nothing is bought. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ShopMenuTest {
	@Test
	public void shopFromMenuIsUnpaid() {
		GameDriver game = new GameDriver().run(6000);
		game.tap(480, 490);
		c_TShopView shop = (c_TShopView) c_TGuiLib.m_GetScreen(20);
		assertEquals(6, ((c_TMainMenu) game.screen()).m_ScreenState);
		assertTrue(shop.m_ShopProductList.length > 0);
		for (c_TGameAppProduct p : shop.m_ShopProductList) {
			assertEquals("-", p.p_GetPrice());
		}
		game.tap(300, 76).tap(600, 584);
		assertTrue(Ui.alert().contains("NOT AVAILABLE"));
		game.tap(600, 520);
		assertFalse(bb_inapp_store.g_appIsProMode());
		game.tap(180, 584);
		assertEquals(1, ((c_TMainMenu) game.screen()).m_ScreenState);
	}
}
