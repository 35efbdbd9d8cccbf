/*
 * Checks that a new career's squads are complete and that saving and loading returns the career
 * unchanged. career() collects each model's save string into an ordered map. The test snapshots
 * that map, goes through the save and load screens and compares a second snapshot with the first.
 * Any part that is not written or read back makes the two maps differ.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Career rules: the generator fills every squad of a new career; save and load give back the same career. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class CareerRulesTest {
	/** Every part of the career as c_TGameSaver writes it (the game data without its play time). */
	static Map<String, String> career() {
		c_TGameManager g = bb_gameconfig.g_GameSoccer;
		Map<String, String> m = new LinkedHashMap<>();
		StringBuilder union = new StringBuilder();
		for (int i = 0; i < g.m__gameUnion.p_GetSaveStepCount(); i++) {
			// Steps that need no save still add an empty field, so each step keeps its own place
			// between the '|' separators.
			union.append(g.m__gameUnion.p_OnNeedSave(i) ? g.m__gameUnion.p_OnSave3(i) : "").append('|');
		}
		m.put("union", union.toString());
		m.put("teams", g.m__gameTmpTeam.p_OnSave());
		m.put("players", g.m__gameTmpPlayer.p_OnSave4(0, g.m__gameTmpPlayer.p_GetPlayerCount()));
		m.put("training", g.p_GetOwnTeam().m_tTraining.p_OnSave());
		m.put("youth", g.m__YouthPlayer.p_OnSave());
		// The limit -1 keeps trailing empty fields, so join rebuilds the same field count; index
		// 29 must exist, or the next line throws.
		String[] data = g.m__gameData.p_OnSave().split(";", -1);
		data[29] = "";
		m.put("gamedata", String.join(";", data));
		m.put("calendar", g.m__Calendar.p_OnSave());
		m.put("bank", g.m__Bank.p_OnSave());
		m.put("buildlist", g.p_GetBuildList().p_OnSave());
		m.put("upgrade", g.p_GetUpgradeList().p_OnSave());
		m.put("sponsor", g.m__Sponsor.p_OnSave());
		m.put("stadium", g.m__Stadium.p_OnSave());
		m.put("merchandising", g.m__Merchandising.p_OnSave());
		m.put("injury", g.m__InjuryList.p_OnSave());
		m.put("transfer", g.m__Transfer.p_OnSave());
		c_JsonObject employees = new c_JsonObject().m_JsonObject_new();
		c_TEmployee.m_OnSaveEmployee(employees);
		m.put("employees", employees.p_ToJson());
		return m;
	}

	@Test
	public void squadsAreFullAndSaveLoadKeepsTheCareer() {
		GameDriver game = new GameDriver().run(6000).newCareer().tap(360, 520);
		c_TGameManager g = bb_gameconfig.g_GameSoccer;
		assertTrue(g.m__gameTmpTeam.m_tmpTeamSum > 0);
		for (int i = 0; i < g.m__gameTmpTeam.m_tmpTeamSum; i++) {
			c_TTeam team = g.m__gameTmpTeam.p_GetTeamByArray(i);
			int[] pos = new int[4];
			for (int id : team.m_tPlayer) {
				c_TTeamPlayer p = g.m__gameTmpPlayer.p_GetPlayer2(id);
				assertFalse(team.m_tName, p.m_plName.isEmpty() || p.m_plFirstName.isEmpty() || p.m_plBirthday == null);
				// m_plPosition indexes pos directly, so it must lie in 0 to 3.
				pos[p.m_plPosition]++;
			}
			// Needs at least 19 players and, per position index, at least 2, 5, 5 and 3 of them,
			// which is 15 of the 19.
			assertTrue(team.m_tName, team.m_tPlayerSum >= 19 && pos[0] >= 2 && pos[1] >= 5 && pos[2] >= 5 && pos[3] >= 3);
		}
		Map<String, String> saved = career();
		game.tap(790, 484).run(1000);
		SaveSlotsTest.replay(game).tap(480, 568).run(3000);
		assertTrue(game.screen() instanceof c_TGameManager);
		assertEquals(saved, career());
	}
}
