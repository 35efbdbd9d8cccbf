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
	/**
	 * The first of the top rows whose player talks (his interest is drawn at random): select, buy, accept his terms
	 * and then the club's fee. Returns that row.
	 */
	static int[] buyFirstRow(GameDriver game, int rows) {
		int[][] list = ((c_TTransferView) view()).m_TransferList;
		for (int i = 0; i < Math.min(rows, list.length); i++) {
			game.tap(300, 184 + 48 * i).tap(150, 584);
			if (sub() instanceof c_TSubViewContract) {
				accept(accept(game));
				return list[i];
			}
			assertTrue(alert(), alert().contains("not agree"));
			ok(game);
		}
		throw new AssertionError("no player talks");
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
		int dear = 0;
		while (dear < Math.min(7, list.length) && list[dear][2] > before) {
			dear++;
		}
		if (dear > 0) {
			buyFirstRow(game, dear);
			assertTrue(alert(), alert().contains("enough money"));
			assertEquals(before, money());
			ok(game).tap(360, 584);
		}

		game.tap(760, 120);
		int squad = own().m_tPlayerSum;
		int[] cheapest = buyFirstRow(game, 7);
		assertTrue(alert(), alert().contains("joins your team"));
		c_TTeamPlayer bought = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(cheapest[1]);
		assertEquals(own().m_tID, bought.m_plTeamID);
		assertEquals(squad + 1, own().m_tPlayerSum);
		assertEquals(before - cheapest[2], money());

		ok(game).tap(504, 584);
		assertEquals(1, market.m_TransferMode);
		before = money();
		int[] loan = buyFirstRow(game, 7);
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
