/*
 * Holds a screen ID, a value and a check value, all set by the three-argument initializer, which
 * returns this object so calls can chain.
 */
package com.valberen.footballpocketmanager;

class c_TOrganizerUnit {
	int m_ScreenID = 0;
	int m_ScreenVAL = 0;
	int m_ScreenCHECKVAL = 0;

	c_TOrganizerUnit() {
	}

	public final c_TOrganizerUnit m_TOrganizerUnit_new(int r_ScreenID, int r_ScreenVAL, int r_CHECKVAL) {
		m_ScreenID = r_ScreenID;
		m_ScreenVAL = r_ScreenVAL;
		m_ScreenCHECKVAL = r_CHECKVAL;
		return this;
	}

	public final c_TOrganizerUnit m_TOrganizerUnit_new2() {
		return this;
	}
}
