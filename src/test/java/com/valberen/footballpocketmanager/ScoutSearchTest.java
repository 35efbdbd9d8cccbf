package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Scouting: hire screen without a scout; with one, set a search, start it, sign a found player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ScoutSearchTest {
	@Test
	public void searchAndSignPlayer() {
		GameDriver game = start().tap(136, 40).tap(224, 40).tap(150, 584);
		assertTrue(sub() instanceof c_TSubViewEmployee);
		game.back();
		// the store is unpaid: the scout comes as the bought "scout" article would bring him
		c_TEmployee.m_GetScout().p_SetContract(12, 3);
		game.tap(136, 40).tap(224, 40);

		c_TScoutSearch search = c_TEmployee.m_GetScout().p_GetCurrentSearch();
		game.tap(420, 176).tap(480, 330); // position: midfielder
		game.tap(804, 368).tap(480, 330); // market value up to 1 million
		game.tap(420, 496).tap(480, 266); // in the own country
		assertEquals(2, search.m_position);
		assertEquals(1, search.m_marketvalueTo);
		assertEquals(bb_gameconfig.g_GameSoccer.p_GetOwnCountry(), search.m_searchCountry);
		game.tap(150, 584);
		assertTrue(alert(), alert().contains("days"));
		ok(game);
		assertEquals(1, search.p_GetState());

		toMainView(until(game, () -> search.p_GetState() == 2)).tap(136, 40).tap(224, 40);
		// the fee shows in the contract; too dear ones are turned down (and leave the list)
		int player = -1;
		for (int tries = 0; tries < 6 && player < 0 && search.m_searchResultSum > 0; tries++) {
			int pick = 0;
			for (int k = 1; k < Math.min(7, search.m_searchResultSum); k++) {
				if (value(search, k) < value(search, pick)) {
					pick = k;
				}
			}
			game.tap(300, 184 + 48 * pick).tap(450, 584);
			if (!(sub() instanceof c_TSubViewContract)) {
				ok(game); // the club or the player said no
				continue;
			}
			c_TSubViewContract contract = (c_TSubViewContract) sub();
			if (contract.m_ContractDeal[1] == null || contract.m_ContractDeal[1].m_dealCondition[0].m_currentClaim <= money()) {
				player = contract.m_ContractPlayerID;
			} else {
				game.tap(360, 584);
			}
		}
		accept(game);
		if (alert().isEmpty()) {
			accept(game);
		}
		assertTrue(alert(), alert().contains("joins your team"));
		assertEquals(own().m_tID, bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(player).m_plTeamID);
	}

	static int value(c_TScoutSearch search, int row) {
		return bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(search.m_searchResult[row]).p_GetMarketValue();
	}
}
