/*
 * Before each test, host() builds the Android game host over a plain Robolectric activity and
 * initialises the engine. Each test then calls one engine reader or helper directly. The random
 * tests fix the seed so their results repeat. The save tests write through one object and read
 * through a fresh one, so only what was stored can come back.
 */
package com.valberen.footballpocketmanager;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The engine's files, config, XML and JSON as the game's own readers use them, without starting the game. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {
	@Before
	public void host() {
		// The host object is built for its side effects and is not kept.
		new BBAndroidGame(Robolectric.buildActivity(Activity.class).setup().get());
		bb_.bbInit();
	}

	@Test
	public void configNamesTheLanguagesWithEnglishAsDefault() {
		c_Config config = bb_engine_configreader.g_LoadConfig(bb_app.g_LoadString("main/asset/config.txt"));
		c_List nodes = config.p_FindNodesByName("localization");
		// config.txt must list five localization nodes; the loop keeps the id of the last node
		// marked default.
		assertEquals(5, nodes.p_Count());
		String def = "";
		c_Enumerator2 e = nodes.p_ObjectEnumerator();
		while (e.p_HasNext()) {
			c_ConfigNode node = e.p_NextObject();
			if (node.p_GetAttribute("default", "false").equals("true")) def = node.p_GetAttribute("id", "");
		}
		assertEquals("en", def);
		// Badly nested XML yields no b nodes instead of throwing.
		assertEquals(0, bb_engine_configreader.g_LoadConfig("<a><b></a>").p_FindNodesByName("b").p_Count());
	}

	@Test
	public void savedVariablesKeepNegativeNumbersAndDigitTexts() {
		c_myVarsystem vars = new c_myVarsystem().m_myVarsystem_new();
		vars.p_AddIntVar("goals", 0);
		vars.p_AddStringVar("userid", "");
		vars.p_SetVar2("goals", -5);
		// A digit-only text goes into a string variable, so it must load back as the same text and
		// not as a number.
		vars.p_SetVar3("userid", "12345678");
		vars.p_SaveVars(false);
		c_myVarsystem again = new c_myVarsystem().m_myVarsystem_new();
		again.p_AddIntVar("goals", 0);
		again.p_AddStringVar("userid", "");
		again.p_LoadVars("");
		assertEquals(-5, again.p_GetIntVar("goals", 0));
		assertEquals("12345678", again.p_GetStringVar("userid", ""));
	}

	@Test
	public void randomIntegersGiveEveryValueTheSameShare() {
		bb_random.g_Seed = 1234;
		int[] count = new int[3];
		for (int i = 0; i < 30000; i++) {
			// Values 1..3 map to indexes 0..2; with 30000 draws, each count must lie within 500 of
			// 10000.
			count[c_myRandom.m_RandInteger(1, 3) - 1]++;
		}
		for (int c : count) {
			assertEquals(10000, c, 500);
		}
	}

	@Test
	public void youthTalentsKeepTheCapOnTopPlayers() {
		bb_random.g_Seed = 1234;
		for (int i = 0; i < 1000; i++) {
			int top = 0;
			// Over 1000 seeded draws, no value may exceed 4 and at most 2 values per draw may
			// reach 4.
			for (int v : bb_gamefunction.g_fnShareValue(9, 1, 5, 25, 4, 2)) {
				assertTrue(v <= 4);
				if (v == 4) top++;
			}
			assertTrue(top <= 2);
		}
	}

	@Test
	public void xmlReaderWalksTheCountries() {
		c_TXmlReader reader = new c_TXmlReader().m_TXmlReader_new();
		assertTrue(reader.p_Fopen("main/data/country.xml"));
		int count = 0;
		reader.p_ReadData(0, "data", -1);
		while (reader.m_xmlDATA[0].m_valid) {
			assertTrue(reader.p_GetBool(0, "playable", false));
			count++;
			reader.p_NextNode2(0);
		}
		assertEquals(5, count);
		assertFalse(reader.p_Fopen("main/data/missing.xml"));
	}

	@Test
	public void purchasesFileKeepsPaidOrdersAndTheNewest() {
		c_TInAppBuyList list = new c_TInAppBuyList().m_TInAppBuyList_new();
		assertEquals(0, list.m_BuyIdCounter);
		// Only the first order is marked paid; the other two stay unpaid.
		int paid = list.p_AddOrder(2, 499);
		list.p_OnOrderPaid(paid);
		list.p_AddOrder(1, 199);
		list.p_AddOrder(4, 299);
		c_TInAppBuyList again = new c_TInAppBuyList().m_TInAppBuyList_new();
		// A fresh list reads what was written: three orders were counted, the paid entry keeps 2
		// in field 4, entry 2 is gone and entry 3 keeps the 4 given to its order.
		assertEquals(3, again.m_BuyIdCounter);
		assertEquals(2, again.m_BuyList.p_Get2(paid)[4]);
		assertFalse(again.m_BuyList.p_Contains(2));
		assertEquals(4, again.m_BuyList.p_Get2(3)[3]);
		assertFalse(again.p_IsPurchased(2));
	}
}
