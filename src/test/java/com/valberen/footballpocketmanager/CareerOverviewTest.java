package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main view shows team, date, manager card and status lights; back asks game_quit, yes leads to the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class CareerOverviewTest {
	@Test
	public void overviewThenQuit() {
		GameDriver game = CareerSteps.start();
		c_myGuiManager gui = ((c_TMainView) CareerSteps.view()).m__MainGui;
		assertTrue(CareerSteps.label(gui, "lbl_teamname").contains(CareerSteps.game().p_GetOwnTeam().p_GetName()));
		assertEquals("01", CareerSteps.label(gui, "calendar_day"));
		assertEquals("July", CareerSteps.label(gui, "calendar_month"));
		assertEquals("2019", CareerSteps.label(gui, "calendar_year"));
		assertTrue(CareerSteps.tableText().contains(CareerSteps.game().m__gameData.p_GetManagerFullName()));
		// no line-up yet: the team light shows its warning state
		assertSame(c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("light_2"), gui.p_GetGuiElementByName("infolight_1").m_ImageLink);

		game.back();
		assertEquals("QUIT GAME", CareerSteps.alert());
		game.tap(600, 520).run(1000);
		assertTrue(bb_gameconfig.g_GameHandler.m_CurrentScreen instanceof c_TMainMenu);
	}
}
