/*
 * Drives the youth academy screen by taps. It signs a listed youth player and checks that he now
 * belongs to the own team and has left the list. It then types 100000 into the investment field,
 * confirms the alert and checks that money drops by exactly that sum. A second tap on the field
 * must then show the already-invested alert.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Youth academy: take a youth player into the squad, invest once a season. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class YouthAcademyTest {
	@Test
	public void takeYouthPlayerAndInvest() {
		GameDriver game = start().tap(136, 40).tap(312, 40);
		c_TTransferView youth = (c_TTransferView) view();
		// Index 1 of a row holds the player id; the ownership check below uses row 0's player, so
		// the taps must sign that row.
		int listed = youth.m_TransferList.length, player = youth.m_TransferList[0][1];
		assertTrue(listed > 0);
		game.tap(300, 184).tap(150, 584);
		assertEquals(own().m_tID, bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(player).m_plTeamID);
		assertEquals(listed - 1, youth.m_TransferList.length);

		// the investment field stays after the "new in the team" message has gone
		int before = money();
		// run(3000) lets time pass before the tap on the investment field; type() then enters the
		// sum on the on-screen keyboard and presses OK.
		type(game.run(3000).tap(730, 580), "100000");
		assertTrue(alert(), alert().contains("invest"));
		ok(game);
		assertEquals(before - 100000, money());
		assertTrue(bb_gameconfig.g_GameSoccer.m__YouthPlayer.p_IsInvestmentThisYear());
		game.tap(730, 580);
		assertTrue(alert(), alert().contains("already invested"));
	}
}
