/*
 * Sets ticket prices for match types 0, 1 and 2 on the stadium screen. It then checks the stored
 * prices, the maximum income, and the takings booked for one simulated home match.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Ticket prices per match type; the maximum income and the next home match's income follow them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class StadiumPricesTest {
	@Test
	public void pricesSetTheIncome() {
		GameDriver g = start();
		c_TStadium stadium = game().m__Stadium;
		g.tap(224, 40).run(1000).tap(150, 580).run(800);
		g.tap(838, 240).tap(838, 240).tap(567, 304).tap(838, 368);
		assertArrayEquals(new int[]{12, 4, 21}, new int[]{stadium.p_GetSeatPrice(0), stadium.p_GetStandingPrice(0), stadium.p_GetVipPrice(0)});
		// For type 0: 1,250 seats at 12 plus 2,500 standing places at 4 gives 15,000 + 10,000 =
		// 25,000. The VIP price of 21 does not appear in this figure.
		assertEquals(1250 * 12 + 2500 * 4, stadium.p_GetStadiumMaxIncome(0));
		g.tap(838, 175).tap(838, 240).tap(838, 175).tap(567, 368);
		assertEquals(11, stadium.p_GetSeatPrice(1));
		assertEquals(19, stadium.p_GetVipPrice(2));
		assertEquals(12, stadium.p_GetSeatPrice(0));
		c_TTeam own = game().p_GetOwnTeam();
		int[] league = own.p_GetLeague().m_eventTeam;
		// The guest is the league's first team, or the second team when the first is the own club.
		c_TTeam guest = game().m__gameTmpTeam.p_GetTeam(league[0] == own.m_tID ? league[1] : league[0]);
		int before = booked(4);
		assertTrue(stadium.p_OnGetAndCalculateStadiumVisitor(own, guest, 1, -1) > 0);
		int[][] s = stadium.m_stStadiumStatistic;
		// booked(4) is read before and after the match so that only these takings count. Rows 0, 1
		// and 2 of the statistic are multiplied by the type-0 standing, seat and VIP prices.
		assertEquals(4 * s[0][0] + 12 * s[1][0] + 21 * s[2][0], booked(4) - before);
	}
}
