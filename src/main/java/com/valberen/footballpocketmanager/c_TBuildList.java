/*
 * Tracks building jobs by number and counts their remaining days down once per daily update. When
 * a job reaches zero days, it is finished through the stadium or the upgrade list, an alert is
 * pushed and the entry is removed. A speed-up time is computed only for long constructions, from a
 * factor that depends on how many speed-ups were already used. The whole list is saved and
 * restored as a semicolon-separated string.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

// Each entry maps a build number to {type (1 = construction, 2 = repair), days left, used speed-ups}
class c_TBuildList {
	c_IntMap3 m_ConstructionList = (new c_IntMap3()).m_IntMap_new();
	/**
	 * Maps the number of speed-ups already used to a factor: none gives 0.75, one gives 0.825, and
	 * two or more give 0.9.
	 */
	public static float m_GetSpeedUpFactor(int t_wait) {
		if (t_wait <= 0) {
			return 0.75f;
		} else if(t_wait<=1){
			return 0.825f;
		} else {
			return 0.9f;
		}
	}

	public final c_TBuildList m_TBuildList_new() {
		return this;
	}

	public final void p_AddNewConstruction(int t_buildnr, int t_days) {
		// A number already in the list is left as it is, even if it is a repair, so a build cannot
		// be queued twice.
		if (!m_ConstructionList.p_Contains(t_buildnr)) {
			m_ConstructionList.p_Add6(t_buildnr, new int[] {1, t_days, 0});
		}
	}

	public final void p_AddRepairConstruction(int t_buildnr, int t_days) {
		if (!m_ConstructionList.p_Contains(t_buildnr)) {
			m_ConstructionList.p_Add6(t_buildnr, new int[] {2, t_days, 0});
		}
	}

	public final boolean p_IsUnderConstruction(int t_buildnr) {
		return m_ConstructionList.p_Contains(t_buildnr) && m_ConstructionList.p_Get2(t_buildnr)[0] == 1;
	}

	public final boolean p_IsUnderRepair(int t_buildnr) {
		return m_ConstructionList.p_Contains(t_buildnr) && m_ConstructionList.p_Get2(t_buildnr)[0] == 2;
	}

	/**
	 * Every entry loses one day per call, so entries added with 0 or 1 day finish on the next
	 * call. The method always returns 0.
	 */
	public final int p_OnDailyUpdate() {
		c_KeyEnumerator3 t_=m_ConstructionList.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int t_b = t_.p_NextObject();
			int t_type = m_ConstructionList.p_Get2(t_b)[0];
			int t_daysleft = m_ConstructionList.p_Get2(t_b)[1];
			int t_speedups = m_ConstructionList.p_Get2(t_b)[2];
			t_daysleft -= 1;
			if (t_daysleft <= 0) {
				// 99 is the new stadium, 98 the stadium coloring, anything else an upgrade
				if (t_b == 99) {
					bb_gameconfig.g_GameSoccer.m__Stadium.p_OnFinishBuild();
					bb_gameconfig.g_GameHandler.p_PushAlert("stadium_buildready", null, new String[]{} , new String[]{} );
				} else if (t_b == 98) {
					bb_gameconfig.g_GameSoccer.m__Stadium.p_OnFinishColoring();
					bb_gameconfig.g_GameHandler.p_PushAlert("stadium_coloringready", null, new String[]{} , new String[]{} );
				} else {
					// Type 1 finishes as an upgrade build and any other type as a repair, each
					// with its own alert text.
					if (m_ConstructionList.p_Get2(t_b)[0] == (int)1) {
						bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnFinishUpgrade(t_b);
						bb_gameconfig.g_GameHandler.p_PushAlert("upg_ready", null, new String[]{"%upgradename%"}, new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeName(t_b, true)});
					} else {
						bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_OnFinishUpgradeRepair(t_b);
						bb_gameconfig.g_GameHandler.p_PushAlert("upg_repairready", null, new String[]{"%upgradename%"}, new String[]{bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetCurrentUpgradeName(t_b, false)});
					}
				}
				m_ConstructionList.p_Remove2(t_b);
			} else {
				// The stored array is replaced with the decremented day count, keeping the type
				// and the speed-up count.
				m_ConstructionList.p_Set5(t_b, new int[] {t_type, t_daysleft, t_speedups});
			}
		}
		return 0;
	}

	public final boolean p_CanSpeedUp(int t_nr) {
		// Only constructions with more than 14 days left and at most 2 speed-ups used qualify.
		// Repairs and unknown numbers never do.
		if (!m_ConstructionList.p_Contains(t_nr)) {
			return false;
		}
		if (m_ConstructionList.p_Get2(t_nr)[0] != 1) {
			return false;
		} else if (m_ConstructionList.p_Get2(t_nr)[1] <= 14) {
			return false;
		} else {
			if (m_ConstructionList.p_Get2(t_nr)[2] <= 2) {
				return true;
			} else {
				return false;
			}
		}
	}

	public final int p_GetDuration(int t_nr) {
		if (m_ConstructionList.p_Contains(t_nr)) {
			return m_ConstructionList.p_Get2(t_nr)[1];
		}
		return 0;
	}

	public final int p_GetSpeedUpTime(int t_nr) {
		if (p_CanSpeedUp(t_nr)) {
			int t_tbase = m_ConstructionList.p_Get2(t_nr)[1];
			// For 20 days and no speed-ups used, dec = (int)(20*0.75) = 15 and the result is 5.
			// With one speed-up used, 20*0.825 truncates to 16 and the result is 4.
			int t_dec = (int)((float)(t_tbase) * m_GetSpeedUpFactor(m_ConstructionList.p_Get2(t_nr)[2]));
			bb_std_lang.print(String.valueOf(t_tbase));
			bb_std_lang.print(String.valueOf(t_dec));
			int t_time = t_tbase - t_dec;
			// The result is kept at 1 or above.
			if (t_time == 0) {
				t_time = 1;
			}
			return t_time;
		} else {
			return 0;
		}
	}

	public final int p_GetSaveFormatVersion() {
		return 2;
	}

	public final void p_OnLoad(String t_data, int t_version) {
		// An empty string returns before the clear, so the current list stays as it is.
		if (t_data.compareTo("") == 0) {
			return;
		}

		String[] t_js = bb_std_lang.split(t_data, ";");
		String[] t_jlist = bb_std_lang.emptyStringArray;
		m_ConstructionList.p_Clear();
		if (bb_std_lang.length(t_js) > 0) {
			for (int t_jlist_i = 0; t_jlist_i <= bb_std_lang.length(t_js) - 1; t_jlist_i = t_jlist_i + 1) {
				String[] t_liste = bb_std_lang.split(t_js[t_jlist_i], ",");
				// Older saves have no speed-up count
				if (bb_std_lang.length(t_liste) == 3) {
					m_ConstructionList.p_Add6(LangUtil.parseInt((t_liste[0]).trim()), new int[] {LangUtil.parseInt((t_liste[1]).trim()), LangUtil.parseInt((t_liste[2]).trim()), 0});
				} else if (bb_std_lang.length(t_liste) == 4) {
					m_ConstructionList.p_Add6(LangUtil.parseInt((t_liste[0]).trim()), new int[] {LangUtil.parseInt((t_liste[1]).trim()), LangUtil.parseInt((t_liste[2]).trim()), LangUtil.parseInt((t_liste[3]).trim())});
				}
			}
		}
	}

	public final String p_OnSave() {
		int[] t_array = bb_std_lang.emptyIntArray;
		int t_anzahl = m_ConstructionList.p_Count();
		String t_text = "";
		if (t_anzahl > 0) {
			c_KeyEnumerator3 t_=m_ConstructionList.p_Keys().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				int t_zaehler = t_.p_NextObject();
				t_array = m_ConstructionList.p_Get2(t_zaehler);
				t_text = t_text + String.valueOf(t_zaehler) + "," + String.valueOf(t_array[0]) + "," + String.valueOf(t_array[1]) + "," + String.valueOf(t_array[2]) + ";";
			}
			// Removes the final semicolon. An empty list returns an empty string, which p_OnLoad
			// ignores.
			t_text = bb_std_lang.slice(t_text, 0, t_text.length() - 1);
		}
		return t_text;
	}
}
