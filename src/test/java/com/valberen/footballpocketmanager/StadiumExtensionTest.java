/*
 * Drives a new club's stadium screens through ClubSteps. The first extension order fails for lack
 * of money. A smaller order is then confirmed, paid for, and built once buildDays has covered its
 * duration. After that a block colour order is paid and queued, and the rename request is
 * declined.
 */
package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Extend a block (no money, then paid and built after its days), colour a block, rename asks pro mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class StadiumExtensionTest {
	@Test
	public void extensionColouringAndName() {
		GameDriver g = start();
		c_TStadium stadium = game().m__Stadium;
		g.tap(224, 40).run(1000).tap(224, 40).run(800);
		for (int i = 0; i < 4; i++) g.tap(928, 176);
		g.tap(235, 575);
		assertTrue(alert().contains("NOT HAVE ENOUGH MONEY"));
		g.tap(OK_X, ALERT_Y).tap(720, 176).tap(720, 176).tap(235, 575);
		assertEquals(60, confirmCode());
		g.tap(OK_X, ALERT_Y);
		// The club starts with 800,000, and this order costs 520,000, leaving 280,000. The colour
		// order later takes 40,000 from that remainder.
		assertEquals(800000 - 520000, money());
		assertEquals(108, game().p_GetBuildList().p_GetDuration(99));
		// The build lasts 108 days. After 107 days the capacity is still the old 3,750, and only
		// the 108th day adds 500, giving 4,250.
		buildDays(107);
		assertEquals(3750, stadium.p_GetStadiumCapacity(0));
		buildDays(1);
		assertEquals(4250, stadium.p_GetStadiumCapacity(0));
		assertTrue(alert().contains("CONSTRUCTION IS FINISHED"));
		g.tap(OK_X, ALERT_Y).tap(400, 40).run(800).tap(920, 495).tap(838, 239).tap(235, 575);
		assertEquals(70, confirmCode());
		g.tap(OK_X, ALERT_Y);
		assertEquals(280000 - 40000, money());
		assertTrue(game().p_GetBuildList().p_IsUnderConstruction(98));
		g.tap(136, 40).run(800).tap(928, 111);
		assertEquals(74, confirmCode());
		// Choosing NO at the rename prompt must leave the keyboard closed.
		g.tap(NO_X, ALERT_Y);
		assertFalse(bb_gameconfig.g_GameHandler.m_IsKeyboard);
	}
}
