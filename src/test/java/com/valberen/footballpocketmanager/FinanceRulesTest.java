/*
 * Sets a credit, a saving and two sponsors directly on the career's objects, then steps through
 * month ends and checks the sums booked under several booking numbers. The first month end pays
 * sponsor money only. In the twelve after it, the credit is repaid each month and the saving comes
 * back in the last one, after which neither contract is running. A separate pair of bank objects
 * checks a saved balance at the lower limit.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Month ends: credit repayments and savings interest over the months; sponsor money. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class FinanceRulesTest {
	@Test
	public void monthEndsPayCreditInterestAndSponsors() {
		start();
		c_TBank bank = game().m__Bank;
		c_TSponsorList sponsors = game().m__Sponsor;
		bank.p_GetCredit().p_SetMoney(1200000);
		bank.p_GetCredit().p_SetDuration(12);
		bank.p_OnAcceptCredit();
		bank.p_GetInvestment().p_SetMoney(600000);
		bank.p_GetInvestment().p_SetDuration(12);
		bank.p_OnAcceptInvestment();
		sponsors.p_AcceptSponsor(1, sponsors.p_GetSponsorOffer(1, true)[0].m__ID, null);
		sponsors.p_AcceptSponsor(2, sponsors.p_GetSponsorOffer(2, true)[0].m__ID, null);
		int monthly = sponsors.m_sponsorDeal[0].m_MonthlyIncome + sponsors.m_sponsorDeal[1].m_MonthlyIncome;
		assertTrue(monthly > 0);
		// The first month end books the sponsors' sum and nothing under 11 yet.
		monthEnd();
		assertEquals(monthly, booked(7));
		assertEquals(0, booked(11));
		for (int month = 1; month <= 12; month++) {
			monthEnd();
			// Booking 11 grows by 106000 each month: 1200000 / 12 = 100000, plus 6000, so month 3
			// gives -318000; booking 12 gets 618000 (600000 plus 18000) only in month 12.
			assertEquals(-106000 * month, booked(11));
			assertEquals(month == 12 ? 618000 : 0, booked(12));
		}
		assertFalse(bank.m_accountCredit.m_bRunning);
		assertFalse(bank.m_accountInvestment.m_bRunning);

		// a balance at the lower limit keeps its sign through save and load
		c_TBank poor = new c_TBank().m_TBank_new();
		// The extra decrease of 1 pushes past the limit, yet the loaded value must still be
		// -1000000000, with neither a flipped sign nor a wrapped value.
		poor.p_DecreaseMoney(1000000000);
		poor.p_DecreaseMoney(1);
		c_TBank loaded = new c_TBank().m_TBank_new();
		loaded.p_GetLoadedAccountValue(poor.p_GetSaveAccountValue());
		assertEquals(-1000000000, loaded.p_GetAccountValueInt());
	}
}
