package com.valberen.footballpocketmanager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

/** Test helpers: the on-screen keyboard, the open alert, the pages the game opens. */
class Ui {
	static final String[] ROWS = {"1234567890", "QWERTZUIOP-", "ASDFGHJKL", "YXCVBNM"};

	/** Clears the keyboard's field, types the text ('-' only on the code keyboard), then OK. */
	static GameDriver type(GameDriver game, String text) {
		game.tap(908, 205);
		for (char c : text.toUpperCase().toCharArray()) {
			if (c == ' ') {
				game.tap(690, 590);
			}
			for (int r = 0; r < ROWS.length; r++) {
				int i = ROWS[r].indexOf(c);
				if (i >= 0) {
					game.tap(43 + 87 * i, 335 + 85 * r);
				}
			}
		}
		return game.tap(866, 590);
	}

	/** The text of the open alert (upper case), "" when none is open. */
	static String alert() {
		c_TAlert a = bb_gameconfig.g_GameAlert;
		return bb_gameconfig.g_GameHandler.m_AlertEnabled ? a.m_CurrentText.m_SiteText.p_GetText(a.m_CurrentSite) : "";
	}

	/** The next Activity the game started: its URL, or its action when it has none; null when none. */
	static String opened(GameDriver game) {
		Intent i = shadowOf(game.activity).getNextStartedActivity();
		return i == null ? null : i.getDataString() != null ? i.getDataString() : i.getAction();
	}

	/** The image of a GUI object. */
	static c_Image image(c_myGuiManager gui, String name) {
		return gui.p_GetGuiElementByName(name).m_ImageLink;
	}

	static c_Image graphic(String name) {
		return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(name);
	}
}
