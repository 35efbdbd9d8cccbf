/*
 * Starts a career with the club steps, enters a credit and a saving through the finance screens,
 * and confirms each with the alert that follows. The expected balances assume a start of 800000.
 * The credit adds the credit line, and the 300000 saving leaves 500000 plus that line.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A credit above the credit line is cut to it and paid in; savings go out of the account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class FinanceCreditTest {
	@Test
	public void creditAndSavings() {
		GameDriver g = start();
		c_TBank bank = game().m__Bank;
		g.tap(312, 40).run(1500).tap(224, 40).run(1000).tap(917, 236);
		type(g, 5000000);
		// A request of 5000000 is stored as the credit maximum, so any amount above the line is
		// cut down to it.
		assertEquals(bank.m_accountCreditMaximum, bank.m_accountCredit.m_bMoney);
		g.tap(917, 344);
		type(g, 12);
		assertEquals(12, bank.m_accountCredit.m_bDuration);
		g.tap(790, 592);
		// The order must raise confirm code 81 before the OK tap accepts it; the saving below must
		// raise 82.
		assertEquals(81, confirmCode());
		g.tap(OK_X, ALERT_Y);
		assertTrue(bank.m_accountCredit.m_bRunning);
		assertEquals(800000 + bank.m_accountCreditMaximum, money());
		g.tap(582, 236);
		type(g, 300000);
		g.tap(457, 592);
		assertEquals(82, confirmCode());
		g.tap(OK_X, ALERT_Y);
		assertTrue(bank.m_accountInvestment.m_bRunning);
		assertEquals(500000 + bank.m_accountCreditMaximum, money());
	}
}
