/*
 * Pairs an injury ID with a remaining-days count; m_Create builds one, p_GetName looks the name up
 * in the game's injury table, and p_OnSave writes both numbers as "ID,days".
 */
package com.valberen.footballpocketmanager;

class c_TPlayerInjury {
	int m_InjuryID = 0;
	int m_InjuryUNTIL = 0;

	c_TPlayerInjury() {
	}

	public static c_TPlayerInjury m_Create(int r_InjID, int r_InjRemainDays) {
		c_TPlayerInjury l_tInj = new c_TPlayerInjury().m_TPlayerInjury_new();
		l_tInj.m_InjuryID = r_InjID;
		l_tInj.m_InjuryUNTIL = r_InjRemainDays;
		return l_tInj;
	}

	public final String p_GetName() {
		return bb_gameconfig.g_GameSoccer.m__gameTmpInjury.p_GetInjuryName(this.m_InjuryID);
	}

	public final String p_OnSave() {
		String l_Str = String.valueOf(this.m_InjuryID);
		return l_Str + "," + String.valueOf(this.m_InjuryUNTIL);
	}

	public final c_TPlayerInjury m_TPlayerInjury_new() {
		return this;
	}
}
