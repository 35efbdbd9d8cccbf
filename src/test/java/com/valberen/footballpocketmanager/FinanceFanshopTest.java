/*
 * Starts a career and first sees the fan shop page refused. It then builds the shop and lets 14
 * build days pass. It orders through the finance view and drives the shop's daily and weekly
 * updates directly rather than through screens. The order of steps matters: the seven daily
 * updates deliver the goods before the weekly update can sell any. The last order comes after the
 * oversized saving has emptied the account.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** No fan shop yet; price and order, delivery and a week's sales; an order without money. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class FinanceFanshopTest {
	@Test
	public void orderDeliveryAndSales() {
		GameDriver g = start();
		c_TMerchandising shop = game().m__Merchandising;
		g.tap(312, 40).run(1500).tap(400, 40);
		assertTrue(alert().contains("BUILD A FAN SHOP"));
		g.tap(OK_X, ALERT_Y).tap(48, 40).run(1500).tap(224, 40).run(1000).tap(488, 40).run(1000);
		g.tap(800, 190).tap(660, 584).tap(OK_X, ALERT_Y).run(500);
		buildDays(14);
		g.tap(OK_X, ALERT_Y).tap(48, 40).run(1500).tap(312, 40).run(1500).tap(400, 40).run(1000);
		// The cell at column 5, row 1 is captured before the two taps so that it can be checked
		// afterwards; the taps must keep the same object rather than rebuild the table.
		c_myGuiObject plus = ((c_TFinanceView) game().m__GameScreen).m_BankTable.p_GetGuiObject(5, 1);
		g.tap(920, 240).tap(920, 368);
		assertSame(plus, ((c_TFinanceView) game().m__GameScreen).m_BankTable.p_GetGuiObject(5, 1));
		g.tap(768, 568);
		assertEquals(30, shop.m_fanarticlePrice);
		assertEquals(80, confirmCode());
		g.tap(OK_X, ALERT_Y);
		// The order of 500 articles at 12 each takes 6000 from the 700000 balance.
		assertEquals(700000 - 500 * 12, money());
		for (int i = 0; i < 7; i++) shop.p_OnDailyUpdate();
		assertEquals(500, shop.m_fanarticleSum);
		assertTrue(alert().contains("ORDER HAS ARRIVED"));
		shop.p_OnWeeklyUpdate2();
		assertTrue(shop.m_fanarticleSum < 500);
		// Each sold article is booked at 12 raised by the 30 percent markup, about 15.6, and the
		// product is cut to an int before it is compared with the sum booked under 17.
		assertEquals((int) ((500 - shop.m_fanarticleSum) * ((30 / 100.0f + 1.0f) * 12.0f)), booked(17));
		g.tap(OK_X, ALERT_Y).tap(224, 40).run(1000).tap(582, 236);
		type(g, 9999999);
		g.tap(457, 592).tap(OK_X, ALERT_Y);
		// The oversized saving takes the balance to 0, so the next order has to be refused.
		assertEquals(0, money());
		g.tap(400, 40).run(1000).tap(920, 368).tap(768, 568);
		assertTrue(alert().contains("NOT HAVE ENOUGH MONEY"));
	}
}
