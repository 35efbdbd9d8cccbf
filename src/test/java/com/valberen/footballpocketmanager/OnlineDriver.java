package com.valberen.footballpocketmanager;

/** Driving helpers for the online jobs: the game's keyboard, the settings' code field and waiting for an alert. */
class OnlineDriver {
	static final String[] ROWS = {"1234567890", "qwertzuiop-", "asdfghjkl", "yxcvbnm"};

	/** Clears the open keyboard's field, types text (capitals of the code keyboard on its second page) and presses OK. */
	static void type(GameDriver game, String text) {
		game.tap(908, 205);
		for (char c : text.toCharArray()) {
			c_TCharKeyBoard kb = c_TGuiLib.m_CHARKEYBOARD;
			if (kb.m_KeyboardType == 3 && Character.isLetter(c) && Character.isUpperCase(c) != (kb.m_KeyboardPage == 1)) {
				game.tap(866, 505);
			}
			for (int y = 0; y < 4; y++) {
				int x = ROWS[y].indexOf(Character.toLowerCase(c));
				if (x >= 0) {
					game.tap(43 + 87 * x, 335 + 85 * y);
					break;
				}
			}
		}
		game.tap(866, 590);
	}

	/** Enters a code in the settings' code field shown at height y. */
	static void code(GameDriver game, int y, String text) {
		type(game.tap(610, y), text);
	}

	/** Runs the game (at most 15 s) until the open alert starts with text; true when it does. */
	static boolean shows(GameDriver game, String text) {
		for (int t = 0; t < 15000 && !Ui.alert().startsWith(text.toUpperCase()); t += 250) {
			game.run(250);
		}
		return Ui.alert().startsWith(text.toUpperCase());
	}
}
