package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The tactic screen switches the formation (which changes the team strength), moves a player on the pitch,
 * sets engagement, tactic and focus, and saves a formation and loads it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class FormationTest {
	@Test
	public void tacticScreenSetsFormationAndTactics() {
		GameDriver game = TeamViewSteps.start();
		c_TFormation form = TeamViewSteps.team().m_tplFormation;
		form.p_SetTeamBestFormation(false, 4);
		game.tap(224, 40);
		int strength442 = form.p_GetTeamStrength();

		game.tap(300, 584).tap(480, 393); // formation drop-down: 3-4-3
		assertEquals(2, form.m_fType);
		assertNotEquals(strength442, form.p_GetTeamStrength());

		game.tap(76, 406).tap(76, 454); // the forward on cell 1 moves to the empty cell 0
		assertEquals(0, form.m_fMapPosition[10]);

		game.tap(150, 584); // tactic sub-screen
		game.tap(736, 176).tap(480, 457); // engagement: hard
		game.tap(736, 240).tap(480, 265); // tactic: offensive
		game.tap(736, 304).tap(480, 265); // focus: second choice
		game.tap(768, 48);
		assertEquals(4, form.m_fTeamEngagement);
		assertEquals(1, form.m_fTeamTactic);
		assertEquals(1, form.m_fTeamFocus);

		int[] saved = Arrays.copyOf(form.m_fMapPosition, 11);
		game.tap(300, 584).tap(480, 521).tap(480, 265); // save into slot 1
		assertEquals(form.p_GetFormationString("X"), c_myEngine.m_EngineVar.p_GetStringVar("team_form1", ""));
		game.tap(300, 584).tap(480, 265); // 4-3-3
		assertEquals(1, form.m_fType);
		game.tap(300, 584).tap(480, 521); // FORMATION 1
		assertArrayEquals(saved, Arrays.copyOf(form.m_fMapPosition, 11));
	}
}
