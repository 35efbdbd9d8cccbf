package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubScreens.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Transfer market: sort by fee, nomoney, buy, borrow, and team_full with a full squad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class TransferBuyTest {
	/** Row 0 of the list: select, buy, accept the player's terms and then the club's fee. */
	static void buyFirstRow(GameDriver game) {
		game.tap(300, 184).tap(150, 584);
		assertTrue(sub() instanceof c_TSubViewContract);
		accept(accept(game));
	}

	@Test
	public void buyAndBorrowPlayers() {
		// the market fills during the first days of the window
		GameDriver game = until(start(), () -> bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay >= 8
				&& view() instanceof c_TMainView && alert().isEmpty());
		game.tap(136, 40);
		c_TTransferView market = (c_TTransferView) view();
		assertTrue(market.m_TransferList.length > 3);

		game.tap(760, 120).tap(760, 120);
		assertEquals(9, market.m_TransferListSortMode);
		int[][] list = market.m_TransferList;
		assertTrue(list[0][2] >= list[list.length - 1][2]);
		int before = money();
		if (list[0][2] > before) {
			buyFirstRow(game);
			assertTrue(alert(), alert().contains("enough money"));
			assertEquals(before, money());
			ok(game).tap(360, 584);
		}

		game.tap(760, 120);
		int[] cheapest = market.m_TransferList[0];
		int squad = own().m_tPlayerSum;
		buyFirstRow(game);
		assertTrue(alert(), alert().contains("joins your team"));
		c_TTeamPlayer bought = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(cheapest[1]);
		assertEquals(own().m_tID, bought.m_plTeamID);
		assertEquals(squad + 1, own().m_tPlayerSum);
		assertEquals(before - cheapest[2], money());

		ok(game).tap(504, 584);
		assertEquals(1, market.m_TransferMode);
		int[] loan = market.m_TransferList[0];
		before = money();
		buyFirstRow(game);
		assertTrue(alert(), alert().contains("on loan"));
		assertEquals(own().m_tID, bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(loan[1]).m_plTeamID);
		assertEquals(before - c_TDeal.m_GetBorrowPrice(loan[2]), money());

		// fill the squad with youth players, then the market refuses
		ok(game).tap(312, 40);
		while (own().m_tPlayerSum < 30 && market.m_TransferList.length > 0) {
			game.tap(300, 184).tap(150, 584);
		}
		game.run(3000).tap(136, 40).tap(300, 184).tap(150, 584);
		assertTrue(alert(), alert().contains("squad is full"));
		assertFalse(Arrays.stream(own().m_tPlayer).anyMatch(id -> id == market.m_TransferList[0][1]));
	}
}
