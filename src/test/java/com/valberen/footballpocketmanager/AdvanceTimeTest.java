package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The calendar button runs the week to the next event; a match day without eleven players and the season end ask first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class AdvanceTimeTest {
	@Test
	public void calendarRunsToTheNextEvent() {
		GameDriver game = CareerSteps.start();
		c_TGameCalendar calendar = CareerSteps.game().m__Calendar;
		game.tap(848, 392).run(500);
		// the queued article of the new manager comes first, then the week runs
		CareerSteps.tapUntil(game, 854, 584, c_TWeekSimulationView.class);
		CareerSteps.weekStops(game);
		// it stops after the cup draw of 2 July
		assertEquals(3, calendar.m_CurrentDay);
		assertEquals(7, calendar.m_CurrentMonth);
		game.tap(880, 568).run(500);
		assertTrue(CareerSteps.view() instanceof c_TNewspaperView);
		CareerSteps.tapUntil(game, 854, 584, c_TMainView.class);

		CareerSteps.skipTo(10, 8, 2019);
		game.tap(848, 392);
		assertEquals("LINE-UP", CareerSteps.alert());
		game.tap(600, 520);
		assertTrue(CareerSteps.view() instanceof c_TMainView);

		CareerSteps.skipTo(30, 6, 2020);
		game.tap(848, 392);
		assertEquals("SEASON END", CareerSteps.alert());
		game.tap(600, 520).run(1000);
		CareerSteps.tapUntil(game, 854, 584, c_TWeekSimulationView.class);
		CareerSteps.weekStops(game);
		assertTrue(CareerSteps.game().m__Organizer.m_organizerSeasonEnd);
	}

	@Test(timeout = 60000)
	public void daysAndWeeksAcrossMonthEnds() {
		assertEquals(1, c_TGameCalendar.m_GetDaysElapsed(c_myDate.m_Create(31, 1, 2020), c_myDate.m_Create(1, 2, 2020)));
		assertEquals(3, c_TGameCalendar.m_CountDays(c_myDate.m_Create(30, 1, 2020), c_myDate.m_Create(1, 2, 2020)));
		assertEquals(0, c_TGameCalendar.m_CountDays(c_myDate.m_Create(1, 3, 2020), c_myDate.m_Create(5, 2, 2020)));
		// week 1 of 2019 starts on Monday, 31 December 2018
		c_myDate monday = c_myCalendar.m_GetFirstDateForWeek(1, 2019, 1);
		assertEquals("31.12.2018", monday.m_day + "." + monday.m_month + "." + monday.m_year);
	}
}
