package com.valberen.footballpocketmanager;

import static com.valberen.footballpocketmanager.ClubScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Appointment book: a friendly, a wellness day and a training camp go into the calendar and cost money. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class AppointmentBookTest {
	static c_TCalendarDay day(int dateId) {
		c_myDate d = c_TGameCalendar.m_GetDateFromID(dateId);
		return bb_gameconfig.g_GameSoccer.m__Calendar.p_GetWeeklyAppointment(1, d.m_day, d.m_month, d.m_year, false)[0];
	}

	/** Opens the first bookable day of the shown five and returns its date id. */
	static int pickDay(GameDriver game, c_TSubViewAppointmentBook book) {
		int d = 0;
		while (book.m__CurrentCalendarScope[d] == -1) {
			d++;
		}
		game.tap(480, 120 + 88 * d);
		return book.m__LastSelectedDay;
	}

	@Test
	public void bookFriendlyWellnessAndCamp() {
		GameDriver game = start().tap(600, 300);
		c_TSubViewAppointmentBook book = (c_TSubViewAppointmentBook) sub();
		int friendly = pickDay(game, book);
		game.tap(480, 120);
		// a club of the own or a lower division, tried until one accepts
		int division = own().p_GetCurrentLeagueDivision();
		for (int tries = 0; tries < 8 && !alert().contains("accepts"); tries++) {
			if (!alert().isEmpty()) {
				ok(game);
			}
			int first = book.m__table.m_tableUpdateID, row = -1;
			for (int k = first; k < first + 7 && k < book.m__TmpList.length && row < 0; k++) {
				int club = book.m__TmpList[k][0];
				if (c_TGameData.m_IsTeamRequestAllowed(club)
						&& bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(club).p_GetCurrentLeagueDivision() >= division) {
					row = k;
				}
			}
			if (row < 0) {
				game.tap(100, 484);
			} else {
				game.tap(480, 108 + 64 * (row - first)).tap(772, 584);
			}
		}
		assertTrue(alert(), alert().contains("accepts"));
		assertNotNull(day(friendly).p_GetAppointment(4));

		int before = money();
		int wellness = pickDay(ok(game), book);
		game.tap(480, 208);
		assertTrue(alert(), alert().contains("wellness"));
		ok(game);
		assertEquals(before - bb_gamecalendar.g_onGetWellnessCost(), money());
		assertNotNull(day(wellness).p_GetAppointment(15));

		// the start money does not cover a camp
		bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(1000000, 1, true);
		before = money();
		int cost = bb_gameconfig.g_GameSoccer.m__TrainingCamp.p_GetCost(1);
		int camp = pickDay(game.tap(772, 584), book);
		game.tap(480, 296).tap(480, 120);
		assertTrue(alert(), alert().contains("camp"));
		ok(game);
		assertEquals(before - cost, money());
		assertNotNull(day(camp).p_GetAppointment(16));
	}
}
