/*
 * Changes two stadium blocks directly, without the UI, into one mixed order. It checks the price
 * and duration the stadium computes, then queues the order as build 99 and advances days until it
 * is finished.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The build price of a mixed extension order (rates, refunds, discount), its duration and the capacity once built. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class StadiumRulesTest {
	@Test
	public void buildPriceAndCapacityAfterTheBuild() {
		start();
		c_TStadium stadium = game().m__Stadium;
		c_TStadiumBlock a = stadium.m_stBlockList[0], b = stadium.m_stBlockList[1];
		// Block 1 gets 8 seat steps, 4 VIP steps and 4 roof steps, and loses 4 standing steps.
		// Block 0 gets 2 standing steps.
		for (int i = 0; i < 8; i++) b.p_IncreaseSeat();
		for (int i = 0; i < 4; i++) {
			b.p_IncreaseVip();
			b.p_IncreaseRoof();
			b.p_DecreaseStanding();
		}
		a.p_IncreaseStanding();
		a.p_IncreaseStanding();
		// 2,080,000 seats + 2,500,000 VIP + 400,000 roof + 260,000 standing + 130,000 for removed standing, less 2 %
		assertArrayEquals(new int[]{5262600, 2}, stadium.p_CalculatePriceBuildOrder());
		// The duration parts add up to 190 days.
		assertEquals(40 + 24 + 16 + 4 + 8 + 98, stadium.p_CalculateDurationBuildOrder());
		game().p_GetBuildList().p_AddNewConstruction(99, stadium.p_CalculateDurationBuildOrder());
		// After 189 of the 190 days the capacity is still 3,750. The last day adds the order's
		// 2,500, giving 6,250.
		buildDays(189);
		assertEquals(3750, stadium.p_GetStadiumCapacity(0));
		buildDays(1);
		assertEquals(6250, stadium.p_GetStadiumCapacity(0));
		assertEquals(1000, stadium.p_GetStadiumVipCapacity(0, false));
		assertEquals(1000, stadium.p_GetStadiumRoofedCapacity(0, false));
		assertEquals(2000, stadium.p_GetStadiumStandingCapacity(0, false));
		// Once the build is finished, no build order remains pending.
		assertFalse(stadium.p_IsBuildOrder());
	}
}
