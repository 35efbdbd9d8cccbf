/*
 * Opens the sponsor contracts from the finance view and fills three sponsor slots in order: main,
 * shirt and sub sponsor. The contract mode steps through 4, 5 and 7 as each one is signed. The sub
 * sponsor's income is raised by one dice step's worth, and the sum of all three monthly incomes
 * must appear in the finance label. The TV money sub view is opened last and then closed.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Main and shirt sponsor from their offers, a sub sponsor negotiated with the dice, the TV money table. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class FinanceSponsorTest {
	@Test
	public void sponsorsAndTvMoney() {
		GameDriver g = start();
		c_TSponsorList sponsors = game().m__Sponsor;
		g.tap(312, 40).run(1500).tap(312, 40).run(1000).tap(240, 200);
		c_TSubViewContract contract = (c_TSubViewContract) game().m__GameScreen.m_SubScreen;
		assertEquals(4, contract.m_ContractMode);
		g.tap(823, 494);
		// The offer's ID is read from the second list entry after the tap, so the signed main deal
		// can be matched to it.
		int mainOffer = contract.m_ContractOfferList[1].m__ID;
		g.tap(600, 584).tap(718, 200);
		assertEquals(mainOffer, sponsors.m_sponsorDeal[0].m__ID);
		assertEquals(5, contract.m_ContractMode);
		g.tap(600, 584).tap(72, 390).tap(600, 584);
		assertNotNull(sponsors.m_sponsorDeal[1]);
		assertEquals(7, contract.m_ContractMode);
		c_TDeal deal = contract.m_ContractDeal[0];
		c_TDealCondition income = deal.m_dealCondition[1];
		// The bid is the claim plus one share of the gap between target and maximum: claim 50000,
		// max 90000, target 60000 and chance 3 give 50000 + 30000/3 = 60000, with integer
		// division.
		int bid = income.m_currentClaim + (income.m_conMax - income.m_conTarget) / deal.m_dealRandedMaxChance;
		g.tap(740, 431);
		type(g, bid);
		g.tap(480, 584);
		// After one dice roll the claim equals the bid, so signing books exactly that income.
		assertEquals(bid, income.m_currentClaim);
		g.tap(600, 584);
		assertEquals(bid, sponsors.m_sponsorDeal[2].m_MonthlyIncome);
		int monthly = sponsors.m_sponsorDeal[0].m_MonthlyIncome + sponsors.m_sponsorDeal[1].m_MonthlyIncome + bid;
		String shown = ((c_myGuiLabel) ((c_TFinanceView) game().m__GameScreen).m_FinanceGui.p_GetGuiElementByName("sponsor_income")).m_LabelText;
		// The expected sum is formatted by the same number-text helper the label uses, so the
		// substring check compares like with like.
		assertTrue(shown, shown.contains(bb_textfunction.g_fnTextNumber2Decimal(monthly)));
		g.tap(888, 396);
		c_TSubViewTvSponsor tv = (c_TSubViewTvSponsor) game().m__GameScreen.m_SubScreen;
		// The table has one row per league team, but never fewer than 8.
		assertEquals(Math.max(8, game().p_GetOwnTeam().p_GetLeague().m_eventTeamSum), tv.m_subTable.m_tableHeight);
		g.tap(288, 580);
		assertNull(game().m__GameScreen.m_SubScreen);
	}
}
