/*
 * Accumulates all-time results per team in a map from team ID to c_TEternalInfo. p_ReportHomeGame
 * and p_ReportGuestGame create a team's entry on its first game and add each later game to it.
 * p_OnSave writes the entries as "+"-joined groups of eleven comma-separated numbers, and
 * p_OnLoad4 parses the same layout back after clearing the map. p_GetTeamList2 lists the IDs, and
 * p_GetTable2 passes this table to c_TTable to build standings.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TEternalTable {
    /**
     * Created in the constructor, but the report and load methods also create it if it is null.
     */
    c_IntMap15 m_TeamMap = null;

    public final c_TEternalTable m_TEternalTable_new() {
        this.m_TeamMap = new c_IntMap15().m_IntMap_new();
        return this;
    }

    public final int[] p_GetTeamList2()// final
    {
        c_KeyEnumerator9 t_id = null;
        int[] t_list = bb_std_lang.emptyIntArray;
        int t_i = 0;
        if (this.m_TeamMap == null) {
            return t_list;
        }
        // The array is sized to the entry count and filled in the order of the map's key
        // enumerator.
        t_list = (int[]) bb_std_lang.resize(t_list, this.m_TeamMap.p_Count(), int.class);
        t_i = 0;
        t_id = this.m_TeamMap.p_Keys().p_ObjectEnumerator();
        while (t_id.p_HasNext()) {
            int t_iD = t_id.p_NextObject();
            t_list[t_i] = t_iD;
            t_i++;
        }
        return t_list;
    }

    public final c_TTable p_GetTable2(int t_teamID)// final
    {
        return c_TTable.m_CreateTableFromEternal(this, t_teamID);
    }

    public final void p_ReportHomeGame(int t_iD, int t_result, int t_goal, int t_conceding)// final
    {
        if (this.m_TeamMap == null) {
            this.m_TeamMap = new c_IntMap15().m_IntMap_new();
        }
        // An existing entry is updated in place. A new team gets a zeroed entry that records this
        // game before it is added, so its first game is counted.
        if (this.m_TeamMap.p_Contains(t_iD)) {
            this.m_TeamMap.p_Get2(t_iD).p_ReportHomeGame2(t_result, t_goal, t_conceding);
        } else {
            c_TEternalInfo t_info = new c_TEternalInfo().m_TEternalInfo_new(t_iD);
            t_info.p_ReportHomeGame2(t_result, t_goal, t_conceding);
            this.m_TeamMap.p_Add34(t_iD, t_info);
        }
    }

    public final void p_ReportGuestGame(int t_iD, int t_result, int t_goal, int t_conceding)// final
    {
        if (this.m_TeamMap == null) {
            this.m_TeamMap = new c_IntMap15().m_IntMap_new();
        }
        if (this.m_TeamMap.p_Contains(t_iD)) {
            this.m_TeamMap.p_Get2(t_iD).p_ReportGuestGame2(t_result, t_goal, t_conceding);
        } else {
            c_TEternalInfo t_info = new c_TEternalInfo().m_TEternalInfo_new(t_iD);
            t_info.p_ReportGuestGame2(t_result, t_goal, t_conceding);
            this.m_TeamMap.p_Add34(t_iD, t_info);
        }
    }

    public final String p_OnSave()// final
    {
        String t_save = "";
        int t_entry = 0;
        if (this.m_TeamMap == null) {
            return "";
        }
        if (this.m_TeamMap.p_Count() > 0) {
            t_entry = 0;
            c_ValueEnumerator15 t_info = this.m_TeamMap.p_Values().p_ObjectEnumerator();
            while (t_info.p_HasNext()) {
                c_TEternalInfo t_entryInfo = t_info.p_NextObject();
                if (t_entry > 0) {
                    t_save += "+";
                }
                // Field order is the ID, then home win, lose, draw, goals and conceded, then the
                // same five for guest games. Losses come before draws here, and p_OnLoad4 reads
                // them in the same order.
                t_save += String.valueOf(t_entryInfo.m_id) + "," + String.valueOf(t_entryInfo.m_hWin) + "," + String.valueOf(t_entryInfo.m_hLose) + "," + String.valueOf(t_entryInfo.m_hDraw) + "," + String.valueOf(t_entryInfo.m_hGoal) + "," + String.valueOf(t_entryInfo.m_hConceding) + "," + String.valueOf(t_entryInfo.m_gWin) + "," + String.valueOf(t_entryInfo.m_gLose) + "," + String.valueOf(t_entryInfo.m_gDraw) + "," + String.valueOf(t_entryInfo.m_gGoal) + "," + String.valueOf(t_entryInfo.m_gConceding);
                t_entry += 1;
            }
        }
        return t_save;
    }

    public final void p_OnLoad4(String t_data)// final
    {
        String[] t_list = bb_std_lang.emptyStringArray;
        if (this.m_TeamMap == null) {
            this.m_TeamMap = new c_IntMap15().m_IntMap_new();
        }
        // The map is cleared first, so loading replaces the earlier totals instead of merging with
        // them.
        this.m_TeamMap.p_Clear();
        t_list = bb_std_lang.split(t_data, "+");
        if (bb_std_lang.length(t_list) <= 0) {
            return;
        }
        String[] t_arr = t_list;
        String t_save = "";
        int t_2 = 0;
        while (t_2 < bb_std_lang.length(t_arr)) {
            t_save = t_arr[t_2];
            t_2 += 1;
            String[] t_entryList = bb_std_lang.split(t_save, ",");
            // A group that does not have exactly 11 fields is skipped without an error, and the
            // other groups still load.
            if (bb_std_lang.length(t_entryList) == 11) {
                c_TEternalInfo t_info = new c_TEternalInfo().m_TEternalInfo_new(LangUtil.parseInt(t_entryList[0].trim()));
                t_info.m_hWin = LangUtil.parseInt(t_entryList[1].trim());
                t_info.m_hLose = LangUtil.parseInt(t_entryList[2].trim());
                t_info.m_hDraw = LangUtil.parseInt(t_entryList[3].trim());
                t_info.m_hGoal = LangUtil.parseInt(t_entryList[4].trim());
                t_info.m_hConceding = LangUtil.parseInt(t_entryList[5].trim());
                t_info.m_gWin = LangUtil.parseInt(t_entryList[6].trim());
                t_info.m_gLose = LangUtil.parseInt(t_entryList[7].trim());
                t_info.m_gDraw = LangUtil.parseInt(t_entryList[8].trim());
                t_info.m_gGoal = LangUtil.parseInt(t_entryList[9].trim());
                t_info.m_gConceding = LangUtil.parseInt(t_entryList[10].trim());
                this.m_TeamMap.p_Add34(t_info.m_id, t_info);
            }
        }
    }
}
