/*
 * Keeps injury templates loaded from XML and picks a random injury within a category. p_Load5
 * reads the "src" nodes of the file through the shared g_GameXML reader and adds the complete
 * records through p_Add36. The index map m_ID is used by the id lookups. p_GetRandedInjury scans
 * m_InjuryList directly.
 */
package com.valberen.footballpocketmanager;

class c_TTemplateInjury {

    /**
     * Maps an injury id to its index in m_InjuryList. A duplicate id is ignored on add.
     */
    c_IntMap4 m_ID = (new c_IntMap4()).m_IntMap_new();
    int m_InjurySum = 0;
    c_TInjury[] m_InjuryList = new c_TInjury[0];

    public final void p_Add36(int id, int injury_cat, int min, int max) {
        if (!m_ID.p_Contains(id)) {
            m_InjurySum += 1;
            m_InjuryList = (c_TInjury[])bb_std_lang.resize(m_InjuryList, m_InjurySum, c_TInjury.class);
            m_InjuryList[m_InjurySum - 1] = (new c_TInjury()).m_TInjury_new(id, injury_cat, min, max);
            m_ID.p_Add7(id, m_InjurySum - 1);
        }
    }

    public final boolean p_Load5(String strSRC) {
        int id = 0;
        int injurycat = 0;
        int min = 0;
        int max = 0;
        if (!bb_gameconfig.g_GameXML.p_Fopen(strSRC)) {
            return false;
        }
        if (!bb_gameconfig.g_GameXML.p_ReadData(0, "src", -1)) {
            return false;
        }
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            id = bb_gameconfig.g_GameXML.p_GetInt(0, "id", -1);
            injurycat = bb_gameconfig.g_GameXML.p_GetInt(0, "injury_cat", -1);
            min = bb_gameconfig.g_GameXML.p_GetInt(0, "min", -1);
            max = bb_gameconfig.g_GameXML.p_GetInt(0, "max", -1);
            // A record is kept only if all four fields are present. A missing field reads as -1.
            if ((id != -1) && (injurycat != -1) && (min != -1) && (max != -1)) {
                p_Add36(id, injurycat, min, max);
            }
            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }
        return true;
    }

    /**
     * Returns -1 when nothing is loaded or no injury matches the category. Otherwise it picks
     * uniformly among the matches in list order. For example, with three matches a draw of 2
     * returns the second match's id.
     */
    public final int p_GetRandedInjury(int injurycat) {
        int j = 0;
        int i = 0;
        if (m_InjurySum <= 0) {
            return -1;
        }
        // Sized for the worst case where every injury matches. Only the first j slots get filled.
        int[] id = new int[m_InjurySum];
        while (i <= m_InjurySum - 1) {
            if (m_InjuryList[i].m_injuryCategory == injurycat) {
                id[j] = m_InjuryList[i].m_ID;
                j += 1;
            }
            i += 1;
        }
        if (j == 0) {
            return -1;
        } else {
            int i2 = c_myRandom.m_RandInteger(1, j);
            return id[i2 - 1];
        }
    }

    public final c_TInjury p_GetInjury(int id) {
        if (m_ID.p_Contains(id)) {
            return m_InjuryList[m_ID.p_Get2(id)];
        } else {
            return null;
        }
    }

    public final String p_GetInjuryName(int id) {
        if (m_ID.p_Contains(id)) {
            return m_InjuryList[m_ID.p_Get2(id)].p_GetName();
        } else {
            return "";
        }
    }

    public final c_TTemplateInjury m_TTemplateInjury_new() {
        return this;
    }
}
