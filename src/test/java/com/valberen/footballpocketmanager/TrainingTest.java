package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Cells of the weekly plan take training types and the intensity bar follows; after the trained day and the
 * week's end the power and exhaustion bars show the result; single-player training asks for the pro mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class TrainingTest {
	@Test
	public void weeklyPlanAndPlayerTraining() {
		GameDriver game = TeamViewSteps.start().tap(400, 40);
		c_TTeamTraining training = TeamViewSteps.team().m_tTraining;
		c_myGuiProgressImage intensity =
				(c_myGuiProgressImage) TeamViewSteps.view(game).m__TeamGui.p_GetGuiElementByName("p_intensity");
		assertEquals(0, intensity.m_ProgressValue);

		game.tap(66, 188).tap(480, 245); // Monday (today), first session: fitness
		game.tap(66, 316).tap(480, 309); // second: tactics
		game.tap(66, 444).tap(480, 373); // third: technique
		assertArrayEquals(new int[] { 1, 2, 3 }, training.m_trainingPlan[0]);
		assertEquals(3, intensity.m_ProgressValue);

		training.p_OnDailyUpdate(); // Monday's training, which also closes the week, as the week simulation runs it
		game.tap(488, 40).tap(400, 40);
		c_myGuiManager gui = TeamViewSteps.view(game).m__TeamGui;
		assertTrue(((c_myGuiProgressImage) gui.p_GetGuiElementByName("p_power")).m_ProgressValue > 0);
		assertTrue(((c_myGuiProgressImage) gui.p_GetGuiElementByName("p_exhaustion")).m_ProgressValue > 0);

		game.tap(78, 584); // single-player training: pro mode only, the store answers unpaid
		assertTrue(TeamViewSteps.alert().contains("PRO MODE"));
		game.tap(360, 520);
		assertNull(TeamViewSteps.view(game).m_SubScreen);
	}
}
