package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Players go on the transfer list for sale or loan and off again, a youth player cannot be sold, and the
 * clubs' offers during the week simulation open the contract sub-screen, where accepting sells or lends him.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class SellLendTest {
	@Test
	public void sellLendAndOffers() {
		GameDriver game = TeamViewSteps.start().tap(312, 40); // contracts
		c_TTeamView view = TeamViewSteps.view(game);
		c_TTransferlist market = bb_gameconfig.g_GameSoccer.m__Transfer;
		int a = view.m__TeamPlayer[0][1];
		int b = view.m__TeamPlayer[1][1];
		game.tap(300, 183).tap(300, 584).tap(480, 265); // sell drop-down: sale
		assertEquals(-1, market.m_transferList.p_Get2(a)[2]);
		game.tap(450, 584); // keep
		assertFalse(market.p_IsPlayerOnList(a));
		game.tap(300, 584).tap(480, 265); // still selected: on the list again
		game.tap(300, 231).tap(300, 584).tap(480, 201); // loan out
		assertEquals(-2, market.m_transferList.p_Get2(b)[2]);

		// a youth player taken into the squad, as the transfer view's youth list does it
		int youth = bb_gameconfig.g_GameSoccer.m__YouthPlayer.m_youthPlayer[0];
		c_TTeam.m_TransferPlayer(youth, -99, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false);
		TeamViewSteps.player(youth).p_InitContract(1, 1, 0.5f, -1);
		game.tap(136, 40).tap(312, 40).tap(449, 120); // contracts again, sorted by age
		int r = 0;
		while (view.m__TeamPlayer[r][1] != youth) {
			r++;
		}
		assertTrue(r < 7);
		game.tap(300, 183 + 48 * r).tap(300, 584);
		assertTrue(TeamViewSteps.alert().contains("YOUTH"));
		game.tap(600, 520);
		assertFalse(market.p_IsPlayerOnList(youth));

		// a loan offer that lapses (the transfer window closes) is not carried over to the next offer
		assertEquals(1, market.p_OnUpdateSellKI(market.m_transferList.p_Get2(b)));
		market.p_Reset();
		// a club answers the sale listing (as the daily update does once the listing time is over)
		assertEquals(1, market.p_OnUpdateSellKI(market.m_transferList.p_Get2(a)));
		int buyer = market.m_currentOfferFromTeam;
		int money = bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt() + market.m_currentOfferPrice;
		game.tap(48, 40).tap(848, 392); // main view, calendar
		while (!(((c_TGameManager) game.screen()).m__GameScreen instanceof c_TWeekSimulationView)) {
			game.tap(854, 584);
		}
		c_TGameScreen week = ((c_TGameManager) game.screen()).m__GameScreen;
		assertEquals(2, offer(game, week).m_ContractMode);
		game.tap(600, 584); // accept
		assertTrue(TeamViewSteps.alert().contains("SOLD"));
		assertEquals(money, bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt());
		assertEquals(buyer, TeamViewSteps.player(a).m_plTeamID);

		assertEquals(1, market.p_OnUpdateSellKI(market.m_transferList.p_Get2(b)));
		int borrower = market.m_currentOfferFromTeam;
		game.tap(600, 520);
		c_TSubViewContract lend = offer(game, week);
		assertEquals(8, lend.m_ContractMode);
		money = bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt() + lend.m_ContractDeal[0].m_dealCondition[0].m_currentClaim;
		game.tap(600, 584);
		assertEquals(money, bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt());
		assertEquals(borrower, TeamViewSteps.player(b).m_plTeamID);
	}

	/** The week simulation opens the offer on its next day step. */
	static c_TSubViewContract offer(GameDriver game, c_TGameScreen week) {
		for (int t = 0; t < 20 && week.m_SubScreen == null; t++) {
			game.run(250);
		}
		return (c_TSubViewContract) week.m_SubScreen;
	}
}
