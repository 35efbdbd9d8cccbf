/*
 * Holds one upgrade level's cost, duration and repair data, plus a map of effect values keyed by
 * the ids from c_TUpgrade.m_ConvertUpgradeValue. c_TUpgrade.p_AddLevel sets the fields directly
 * and then hands the "var" attribute to p_AddLevelVar.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TUpgradeLevel {
    int m__COST;
    int m__TIME;
    float m__RepairCostPercent;
    int m__StateTime;
    int m__RepairTime;
    c_IntMap4 m__VAR;

    c_TUpgradeLevel() {
        m__COST = -1;
        m__TIME = 0;
        m__RepairCostPercent = 0.0f;
        m__StateTime = -1;
        m__RepairTime = -1;
        m__VAR = new c_IntMap4().m_IntMap_new();
    }

    /**
     * Parses ';'-separated "name:value" entries. Unknown names and entries without exactly two
     * parts are skipped, and the first value seen for an id is kept. For example,
     * "capacity:500;youth:2" stores 500 under id 1 and 2 under id 9.
     */
    public final void p_AddLevelVar(String l_vars) {
        if (l_vars.compareTo("") == 0) {
            return;
        }

        // Entries "name:value" separated by ';'
        String[] l_var = bb_std_lang.split(l_vars, ";");
        if (bb_std_lang.length(l_var) > 0) {
            for (int l_i = 0; l_i <= bb_std_lang.length(l_var) - 1; l_i++) {
                String[] l_vs = bb_std_lang.split(l_var[l_i], ":");
                if (bb_std_lang.length(l_vs) == 2) {
                    int l_id = c_TUpgrade.m_ConvertUpgradeValue(l_vs[0]);
                    if (l_id != -1) {
                        if (!m__VAR.p_Contains(l_id)) {
                            m__VAR.p_Add7(l_id, LangUtil.parseInt(l_vs[1].trim()));
                        }
                    }
                }
            }
        }
    }

    public final c_TUpgradeLevel m_TUpgradeLevel_new() {
        return this;
    }
}
