/*
 * Lets nine month ends add bookings, then pages through the account statements in the finance view
 * and finally taps the yearly balance. The booking count must fall between 10 and 18 so that it
 * fills exactly two pages. p_GetStatement(-1) returns the current page with the newest booking
 * first.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The account's bookings page by page; the yearly balance asks for the pro mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class FinanceStatementsTest {
	@Test
	public void statementsPageAndBalanceAsksPro() {
		GameDriver g = start();
		c_TBank bank = game().m__Bank;
		for (int i = 0; i < 9; i++) monthEnd();
		int bookings = bank.m_accountStatementID;
		assertTrue(bookings > 9 && bookings <= 18);
		g.tap(312, 40).run(1500);
		assertEquals(2, bank.p_GetStatementSiteSum());
		// Page 1 starts with the newest booking, at index bookings-1; page 2 starts nine further
		// back at bookings-10, so a page holds nine bookings.
		assertSame(bank.m_accountStatement[bookings - 1], bank.p_GetStatement(-1)[0]);
		g.tap(921, 587).tap(921, 587);
		assertEquals(2, bank.m_accountSite);
		assertSame(bank.m_accountStatement[bookings - 10], bank.p_GetStatement(-1)[0]);
		g.tap(286, 587);
		assertEquals(1, bank.m_accountSite);
		g.tap(80, 305);
		assertEquals(74, confirmCode());
		// Declining the pro-mode prompt must leave the finance view in state 1.
		g.tap(NO_X, ALERT_Y);
		assertEquals(1, ((c_TFinanceView) game().m__GameScreen).m_ScreenState);
	}
}
