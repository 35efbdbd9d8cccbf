package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A contract is extended through a lower salary bid and the dice until the player agrees, and signing sets
 * the new salary and length; a far lower bid ends the talks; a rename costs 250000, and with less money it gives
 * the nomoney alert.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ContractTest {
	@Test
	public void extendAndRename() {
		GameDriver game = TeamViewSteps.start().tap(312, 40).tap(669, 120); // contracts, sorted by contract end
		c_TTeamView view = TeamViewSteps.view(game);
		c_TTeamPlayer player = openExtension(game, view, -1);
		c_TDealCondition salary = ((c_TSubViewContract) view.m_SubScreen).m_ContractDeal[0].m_dealCondition[1];
		int contract = player.m_plContract;
		game.tap(740, 432);
		TeamViewSteps.type(game, salary.m_currentClaim / 10 * 4);
		game.tap(480, 584); // dice
		assertTrue(TeamViewSteps.alert().contains("INSULTING"));
		assertNull(view.m_SubScreen);
		assertEquals(contract, player.m_plContract);
		game.tap(600, 520);

		player = openExtension(game, view, player.m_plID);
		c_TDeal deal = ((c_TSubViewContract) view.m_SubScreen).m_ContractDeal[0];
		salary = deal.m_dealCondition[1];
		int bid = salary.m_currentClaim / 100 * 95;
		game.tap(740, 432);
		TeamViewSteps.type(game, bid);
		assertEquals(bid, salary.m_currentBid);
		for (int dice = 0; dice < 8 && !deal.p_CanAccept(); dice++) {
			game.tap(480, 584);
		}
		assertTrue(deal.p_CanAccept());
		game.tap(600, 584); // sign
		assertNull(view.m_SubScreen);
		assertEquals(bid, player.m_plSalary);
		assertEquals(deal.m_dealCondition[0].m_currentClaim, player.m_plContract);
		assertTrue(player.m_plContract > 1);

		int money = bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt();
		player = TeamViewSteps.player(view.m__TeamPlayer[0][1]);
		String first = player.m_plFirstName;
		rename(game, view, player);
		assertEquals(money - 250000, bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt());
		assertEquals(first.substring(0, first.length() - 1), player.m_plFirstName);

		bb_gameconfig.g_GameSoccer.m__Bank.m_account[0] = 100000;
		rename(game, view, player);
		assertTrue(TeamViewSteps.alert().contains("ENOUGH MONEY"));
		assertEquals(100000, bb_gameconfig.g_GameSoccer.m__Bank.p_GetAccountValueInt());
		assertEquals(first.substring(0, first.length() - 1), player.m_plFirstName);
	}

	/** Opens the extension of the first listed player (other than the one given) whose contract ends this season. */
	static c_TTeamPlayer openExtension(GameDriver game, c_TTeamView view, int other) {
		int r = 0;
		c_TTeamPlayer p;
		while ((p = TeamViewSteps.player(view.m__TeamPlayer[r][1])).m_plContract != 1 || p.p_GetAge() > 33 || p.m_plID == other) {
			r++;
		}
		assertTrue(r < 7);
		game.tap(300, 183 + 48 * r).tap(150, 584);
		return p;
	}

	/** Selects the player's row, drops the last letter of his first name, keeps the last name and confirms the price. */
	static void rename(GameDriver game, c_TTeamView view, c_TTeamPlayer player) {
		int r = 0;
		while (view.m__TeamPlayer[r][1] != player.m_plID) {
			r++;
		}
		game.tap(300, 183 + 48 * r).tap(600, 584);
		game.tap(912, 335).tap(866, 590).run(500).tap(866, 590).run(500);
		assertTrue(TeamViewSteps.alert().contains("RENAME"));
		game.tap(600, 520);
	}
}
