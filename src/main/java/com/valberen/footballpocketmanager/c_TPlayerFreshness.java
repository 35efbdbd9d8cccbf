/*
 * Tracks one player's freshness during a match. The initializer derives a starting level from
 * exhaustion minus a random 0 to 5, and a per-minute decay rate from the condition factor. p_SetIN
 * and p_SetOUT record entry and exit minutes, with -1 meaning not yet set. p_Calc and
 * p_GetPlaytime2 read those minutes.
 */
package com.valberen.footballpocketmanager;

class c_TPlayerFreshness {
	int m__StartMinute = 0;
	float m__FreshStart = 0.0f;
	boolean m__ChangedOut = false;
	float m__FreshFactor = 0.0f;
	int m__ID = 0;
	int m__EndMinute = 0;

	c_TPlayerFreshness() {
	}

	public final c_TPlayerFreshness m_TPlayerFreshness_new(boolean r_Starter, c_TTeamPlayer r_RefTPlayer) {
		this.m__ID = r_RefTPlayer.m_plID;
		this.m__ChangedOut = false;
		this.m__EndMinute = -1;
		this.m__StartMinute = -1;
		if (r_Starter) {
			this.m__StartMinute = 0;
		}
		this.m__FreshStart = ((100.0f - r_RefTPlayer.p_GetExhaustion() / 100.0f * 40.0f) - c_myRandom.m_RandFloat(0.0f, 5.0f));
		this.m__FreshFactor = 0.8f - r_RefTPlayer.p_GetConditionFactor() * 0.45f;
		return this;
	}

	public final c_TPlayerFreshness m_TPlayerFreshness_new2() {
		return this;
	}

	public final int p_Calc(int r_Minute) {
		if (this.m__StartMinute == -1) {
			return (int) this.m__FreshStart;
		}
		if (this.m__ChangedOut) {
			return 0;
		}
		if (r_Minute < this.m__StartMinute) {
			this.m__StartMinute = r_Minute;
		}
		// Decay is linear and floored at zero: with a start of 90 and a factor of 0.5, entering at
		// minute 10 gives 90 - 30 * 0.5 = 75 at minute 40.
		int l_BaseFresh = (int) (this.m__FreshStart - (float) (r_Minute - this.m__StartMinute) * this.m__FreshFactor);
		if (l_BaseFresh >= 0) {
			return l_BaseFresh;
		}
		return 0;
	}

	public final int p_GetPlaytime2(int r_DefaultOutTime) {
		if (this.m__StartMinute == -1) {
			return 0;
		}
		if (!this.m__ChangedOut) {
			p_SetOUT(r_DefaultOutTime);
		}
		return this.m__EndMinute - this.m__StartMinute;
	}

	public final void p_SetIN(int r_Minute) {
		this.m__StartMinute = r_Minute;
	}

	public final void p_SetOUT(int r_Minute) {
		this.m__ChangedOut = true;
		this.m__EndMinute = r_Minute;
		if (r_Minute < this.m__StartMinute) {
			this.m__EndMinute = this.m__StartMinute;
		}
	}
}
