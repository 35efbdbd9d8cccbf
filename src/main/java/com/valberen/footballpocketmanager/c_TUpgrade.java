/*
 * Describes one upgrade whose levels are appended from XML nodes. The getters number levels from
 * 1, map level n to m__LVL[n-1], and return 0 for any level outside 1 to m__LVLSUM. The name
 * getter tries a level-specific text first and falls back to the base name. Repair cost combines a
 * level's cost, its repair percentage and the current state percentage.
 */
package com.valberen.footballpocketmanager;

class c_TUpgrade {
    int m__TYPE;
    int m__IMG;
    String m__NAME;
    int m__ID;
    int m__LVLSUM;
    c_TUpgradeLevel[] m__LVL;

    c_TUpgrade() {
        m__TYPE = -1;
        m__IMG = -1;
        m__NAME = "";
        m__ID = -1;
        m__LVLSUM = 0;
        m__LVL = new c_TUpgradeLevel[0];
    }

    /**
     * Looks up the image name in the global graphics list and stores the resulting id. The level
     * list stays empty until p_AddLevel is called.
     */
    public final c_TUpgrade m_TUpgrade_new(int l_id, int l_t, String l_n, String l_img) {
        m__TYPE = l_t;
        m__IMG = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID(l_img);
        m__NAME = l_n;
        m__ID = l_id;
        return this;
    }

    /**
     * Maps an upgrade keyword to the integer id used as key in c_TUpgradeLevel.m__VAR; any
     * unlisted text gives -1.
     */
    public static int m_ConvertUpgradeValue(String l_text) {
        if (l_text.compareTo("capacity") == 0) {
            return 1;
        }
        if (l_text.compareTo("security") == 0) {
            return 13;
        }

        if (l_text.compareTo("visitorbonus") == 0) {
            return 2;
        }
        if (l_text.compareTo("youth") == 0) {
            return 9;
        }
        if (l_text.compareTo("newpl") == 0) {
            return 11;
        }
        if (l_text.compareTo("stars") == 0) {
            return 10;
        }
        if (l_text.compareTo("training") == 0) {
            return 3;
        }
        if (l_text.compareTo("health") == 0) {
            return 4;
        }
        if (l_text.compareTo("merchandising") == 0) {
            return 5;
        }
        if (l_text.compareTo("sponsor") == 0) {
            return 6;
        }
        if (l_text.compareTo("sponsorbonus") == 0) {
            return 7;
        }
        if (l_text.compareTo("foodsale") == 0) {
            return 8;
        }
        if (l_text.compareTo("protection") == 0) {
            return 12;
        }
        return -1;
    }

    /**
     * A null node adds nothing. Missing attributes default to cost -1, time -1, repair 0 and
     * state_time -1. Repair time is 1% of state time, truncated: state_time 2500 gives 25, and the
     * default -1 gives 0.
     */
    public final void p_AddLevel(c_XMLNode l_node) {
        if (l_node == null) {
            return;
        }

        c_TUpgradeLevel l_Lvl = new c_TUpgradeLevel().m_TUpgradeLevel_new();
        l_Lvl.m__COST = l_node.p_GetAttribute4("cost", -1);
        l_Lvl.m__TIME = l_node.p_GetAttribute4("time", -1);
        l_Lvl.m__RepairCostPercent = l_node.p_GetAttribute5("repair", 0f);
        l_Lvl.m__StateTime = l_node.p_GetAttribute4("state_time", -1);
        l_Lvl.m__RepairTime = (int) (l_Lvl.m__StateTime * 0.01f);
        l_Lvl.p_AddLevelVar(l_node.p_GetAttribute("var", ""));

        m__LVLSUM += 1;
        m__LVL = (c_TUpgradeLevel[]) bb_std_lang.resize(m__LVL, m__LVLSUM, c_TUpgradeLevel.class);
        m__LVL[m__LVLSUM - 1] = l_Lvl;
    }

    public final int p_GetStateTime(int l_Lvl) {
        if (l_Lvl <= 0 || l_Lvl > m__LVLSUM) {
            return 0;
        }
        return m__LVL[l_Lvl - 1].m__StateTime;
    }

    public final int p_GetCost(int l_Lvl) {
        if (l_Lvl <= 0 || l_Lvl > m__LVLSUM) {
            return 0;
        } else {
            return m__LVL[l_Lvl - 1].m__COST;
        }
    }

    public final int p_GetDuration(int l_Lvl) {
        if (l_Lvl <= 0 || l_Lvl > m__LVLSUM) {
            return 0;
        } else {
            return m__LVL[l_Lvl - 1].m__TIME;
        }
    }

    public final String p_GetName2(int l_Lvl) {
        String l_asw = "";

        if (l_Lvl > 0) {
            // The level-specific key is the base name with the level number appended; an empty
            // result falls through to the base name. Levels of 0 or below always use the base
            // name.
            l_asw = bb_gamefunction.g_fnGetWord(String.valueOf(m__NAME) + String.valueOf(l_Lvl), "");

            if (l_asw.compareTo("") != 0) {
                return l_asw;
            }
        }

        return bb_gamefunction.g_fnGetWord(m__NAME, "");
    }

    public final int p_GetRepairCost(int l_Lvl, int l_statePct) {
        int l_cost = 0;
        if (l_Lvl > 0 && l_Lvl <= m__LVLSUM) {
            // Example: cost 10000 with repair 20 gives 2000, and a state of 75 then leaves 2000 *
            // 0.25 = 500; a state of 100 makes it 0.
            l_cost = (int) (m__LVL[l_Lvl - 1].m__COST * (m__LVL[l_Lvl - 1].m__RepairCostPercent / 100f));
            l_cost = (int) (l_cost * (1f - l_statePct / 100f));
        }
        return l_cost;
    }

    public final int p_GetRepairTime(int l_Lvl) {
        if (l_Lvl <= 0 || l_Lvl > m__LVLSUM) {
            return 0;
        } else {
            return m__LVL[l_Lvl - 1].m__RepairTime;
        }
    }

    public final c_TUpgrade m_TUpgrade_new2() {
        return this;
    }
}
