/*
 * Stores an x/y integer pair; the two-argument initializer sets both and returns this object.
 */
package com.valberen.footballpocketmanager;

class c_TPickedCoord {
	int m_x = 0;
	int m_y = 0;

	c_TPickedCoord() {
	}

	public final c_TPickedCoord m_TPickedCoord_new(int r_x, int r_y) {
		m_x = r_x;
		m_y = r_y;
		return this;
	}

	public final c_TPickedCoord m_TPickedCoord_new2() {
		return this;
	}
}
