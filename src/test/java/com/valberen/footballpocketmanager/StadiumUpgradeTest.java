/*
 * Works through a new club's upgrade screens. An upgrade of item 1 costs 400,000 of the starting
 * 800,000, and after 28 build days the item is at level 2. The next level is refused for lack of
 * money. Aged item 1 is then repaired back to state 100. Finally an interior item (build 10) is
 * ordered for 50,000, and the test tracks money as one running balance through all of these steps.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Upgrade the training ground, too little money for the next level, repair it, build an interior item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class StadiumUpgradeTest {
	@Test
	public void upgradeRepairAndInterior() {
		GameDriver g = start();
		c_TUpgradeList upgrades = game().p_GetUpgradeList();
		c_TBuildList builds = game().p_GetBuildList();
		g.tap(224, 40).run(1000).tap(488, 40).run(1000).tap(160, 190).tap(660, 584);
		assertEquals(50, confirmCode());
		g.tap(OK_X, ALERT_Y).run(500);
		assertEquals(800000 - 400000, money());
		assertTrue(builds.p_IsUnderConstruction(1));
		buildDays(28);
		assertEquals(2, upgrades.p_GetCurrentUpgradeLevel(1));
		assertTrue(alert().contains("IS FINISHED"));
		g.tap(OK_X, ALERT_Y).tap(160, 190).tap(660, 584);
		assertTrue(alert().contains("NOT HAVE ENOUGH MONEY"));
		g.tap(OK_X, ALERT_Y).back();
		// Only the upgrade list is updated directly here, with no calendar or UI running. Forty
		// days of wear are enough to make the repair cost positive.
		for (int i = 0; i < 40; i++) upgrades.p_OnDailyUpdate();
		int cost = upgrades.p_GetUpgradeRepairCostByID(1);
		assertTrue(cost > 0);
		g.tap(160, 190).tap(540, 584);
		assertEquals(60, confirmCode());
		g.tap(OK_X, ALERT_Y).run(500);
		assertEquals(400000 - cost, money());
		assertTrue(builds.p_IsUnderRepair(1));
		// The number of days to run is read from the list itself, so the repair finishes exactly
		// on the last day.
		buildDays(upgrades.p_GetUpgradeRepairDurationByID(1));
		assertEquals(100, upgrades.p_GetUpgradeState(1, 0));
		assertTrue(alert().contains("IS REPAIRED"));
		g.tap(OK_X, ALERT_Y).tap(312, 40).run(1000).tap(600, 368).tap(235, 575);
		// The first order attempt on this screen must not start build 10. Only the second one,
		// after the tap at 600,176, reaches the confirm prompt.
		assertFalse(builds.p_IsUnderConstruction(10));
		g.tap(600, 176).tap(235, 575);
		assertEquals(50, confirmCode());
		g.tap(OK_X, ALERT_Y);
		assertEquals(400000 - cost - 50000, money());
		assertTrue(builds.p_IsUnderConstruction(10));
	}
}
