/*
 * Buys a player from another club through the contract screen and sells him back. After each deal
 * it checks that the player's id moved between the two squads, that the squad counts changed by
 * one and that the money changed by the game's own fee. The club is the first team in the first
 * list that p_GetTeamListFromAllEvents returns for the own team.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubScreens.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A transfer moves the player between the clubs' squads and the fee between the accounts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class TransferRulesTest {
	/**
	 * Scans the whole m_tPlayer array for the id, so it does not depend on where in the array the
	 * player sits.
	 */
	static boolean inSquad(c_TTeam team, int player) {
		return Arrays.stream(team.m_tPlayer).anyMatch(id -> id == player);
	}

	@Test
	public void transferMovesPlayerAndMoney() {
		start();
		c_TTeam club = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(
				bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetTeamListFromAllEvents(own().m_tID)[0][0]);
		int player = club.m_tPlayer[0];
		int clubSquad = club.m_tPlayerSum, ownSquad = own().m_tPlayerSum, before = money();

		c_TSubViewContract buy = new c_TSubViewContract().m_TSubViewContract_new();
		buy.p_OnStartWithValues(c_TSubViewContract.m_OpenContractWithNewPlayer(player, club.m_tID, 300000, false, false), true);
		// The fee is read from the claim the opened contract proposes, so the money check uses the
		// game's figure and not the 300000 passed in.
		int fee = buy.m_ContractDeal[1].m_dealCondition[0].m_currentClaim;
		assertEquals(1, buy.p_OnBuyPlayer());
		assertEquals(before - fee, money());
		assertFalse(inSquad(club, player));
		assertTrue(inSquad(own(), player));
		assertEquals(clubSquad - 1, club.m_tPlayerSum);
		assertEquals(ownSquad + 1, own().m_tPlayerSum);

		c_TSubViewContract sell = new c_TSubViewContract().m_TSubViewContract_new();
		sell.p_OnStartWithValues(c_TSubViewContract.m_OpenContractSellPlayer(player, club.m_tID, 250000), true);
		int price = sell.m_ContractDeal[0].m_dealCondition[0].m_currentClaim;
		sell.p_OnSellPlayer();
		// Money must end at before - fee + price; for example, 1,000,000 - 300,000 + 250,000 =
		// 950,000 if both claims equal the offered sums.
		assertEquals(before - fee + price, money());
		// Selling back must also reset the player's own team id to the club, not only his squad
		// entry.
		assertEquals(club.m_tID, bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(player).m_plTeamID);
		assertTrue(inSquad(club, player));
		assertFalse(inSquad(own(), player));
		assertEquals(ownSquad, own().m_tPlayerSum);
	}
}
