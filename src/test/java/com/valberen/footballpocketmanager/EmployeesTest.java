package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Employees: hiring leads to the shop (unpaid); a co-trainer's tasks lock line-up and training; extend, fire. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class EmployeesTest {
	@Test
	public void hireExtendFireAndTasks() {
		GameDriver game = start().tap(48, 40).tap(224, 40).tap(520, 112);
		assertEquals(1, ((c_TSubViewEmployee) sub()).m_subEmployee);
		game.tap(374, 580).run(500);
		assertTrue(view() instanceof c_TShopView);
		assertFalse(c_TEmployee.m_GetCoTrainer().p_HasContract());
		game.back().tap(136, 40).tap(224, 40).tap(150, 584);
		assertEquals(2, ((c_TSubViewEmployee) sub()).m_subEmployee);
		game.tap(576, 580).run(500);
		assertTrue(view() instanceof c_TShopView);
		assertFalse(c_TEmployee.m_GetScout().p_HasContract());

		// the store is unpaid: the co-trainer comes as the bought "co-trainer" article would bring him
		c_TEmployee.m_GetCoTrainer().p_SetContract(12, 3);
		game.back().tap(48, 40).tap(136, 40).tap(300, 184);
		assertTrue(alert(), alert().contains("sets the line-up"));
		ok(game).tap(400, 40).tap(66, 188);
		assertTrue(alert(), alert().contains("sets the training"));

		ok(game).tap(910, 568).tap(669, 382);
		assertFalse(c_TEmployee.m_GetCoTrainer().p_IsFormationEnabled());
		game.tap(782, 580);
		assertTrue(alert(), alert().contains("cannot be extended"));
		ok(game).tap(576, 580);
		assertTrue(alert(), alert().contains("dismiss"));
		ok(game);
		assertFalse(c_TEmployee.m_GetCoTrainer().p_HasContract());
		// the dismissed co-trainer's contract view closes, so it cannot be extended again
		assertFalse(sub() instanceof c_TSubViewEmployee);
	}
}
