/*
 * Records one league's end-of-season outcome: the league ID, the league IDs set by the promote and
 * relegate calls, and a map from result keys to arrays of team IDs. Key 97 holds the standings by
 * position, and keys 98 to 103 are filled by the p_SaveEvent* methods. p_OnSave writes the league
 * ID, the two target IDs and the encoded map joined by "&", and p_OnLoad accepts only that
 * four-part form.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TEventFinalResult {
    int m_resultLeagueID = -1;
    int m_resultPromoteTo = -1;
    int m_resultRelegateTo = -1;
    /**
     * Keys in use: 97 holds the standings, 98 and 99 collect the relegater and promoter team IDs,
     * 100 and 101 each hold one ID, and 102 and 103 collect the IDs passed with a relegate or
     * promote target.
     */
    c_IntMap3 m_resultMap = null;

    public final c_TEventFinalResult m_TEventFinalResult_new(int t_id) {
        this.m_resultLeagueID = t_id;
        this.m_resultMap = new c_IntMap3().m_IntMap_new();
        return this;
    }

    public final c_TEventFinalResult m_TEventFinalResult_new2() {
        return this;
    }

    public static c_TEventFinalResult m_Create(int t_leagueID, int t_count) {
        c_TEventFinalResult t_res = new c_TEventFinalResult().m_TEventFinalResult_new(t_leagueID);
        if (t_count > 0) {
            // The standings array starts as t_count zeros. With a count of zero or less there is
            // no key 97, so p_GetTeamForPosition returns -1 and p_SavePosition and p_ChangeTeam2
            // do nothing.
            t_res.m_resultMap.p_Add6(97, new int[t_count]);
        }
        return t_res;
    }

    public static c_TEventFinalResult m_Load(String t_start) {
        // The league ID stays -1, with an empty map, unless p_OnLoad accepts the string.
        c_TEventFinalResult t_res = new c_TEventFinalResult().m_TEventFinalResult_new(-1);
        t_res.p_OnLoad(t_start, 1);
        return t_res;
    }

    public final void p_ChangeTeam2(int t_oldTeamID, int t_newTeamID)// final
    {
        // Only the first standings slot that holds the old ID is replaced; the other keys are left
        // untouched.
        if (this.m_resultMap.p_Contains(97)) {
            int[] t_v = this.m_resultMap.p_Get2(97);
            int t_i = 0;
            int t_2 = bb_std_lang.length(t_v) - 1;
            for (t_i = 0; t_i <= t_2; t_i++) {
                if (t_v[t_i] == t_oldTeamID) {
                    t_v[t_i] = t_newTeamID;
                    return;
                }
            }
        }
    }

    public final void p_DeleteEventResult(int t_resultType)// final
    {
        if (this.m_resultMap.p_Contains(t_resultType)) {
            this.m_resultMap.p_Remove2(t_resultType);
        }
    }

    public final int[] p_GetEventResult(int t_resultType)// final
    {
        // A missing key gives an empty array, never null.
        int[] t_res = bb_std_lang.emptyIntArray;
        if (this.m_resultMap.p_Contains(t_resultType)) {
            t_res = this.m_resultMap.p_Get2(t_resultType);
        }
        return t_res;
    }

    public final int p_GetTeamForPosition(int t_pos)// final
    {
        if (this.m_resultMap.p_Contains(97)) {
            // Positions are 1-based, so position 1 reads index 0. A position outside 1 to the
            // array length throws ArrayIndexOutOfBoundsException.
            return this.m_resultMap.p_Get2(97)[t_pos - 1];
        }
        return -1;
    }

    public final boolean p_HasEventResult(int t_resultType)// final
    {
        // A key that is present but holds an empty array counts as no result.
        if (this.m_resultMap.p_Contains(t_resultType)) {
            if (bb_std_lang.length(this.m_resultMap.p_Get2(t_resultType)) > 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final void p_OnLoad(String t_data, int t_version)// final
    {
        int t_left = 0;
        // Empty data or data that does not split into exactly four parts leaves every field as it
        // was.
        if (t_data.compareTo("") == 0) {
            return;
        }
        String[] t_list = bb_std_lang.split(t_data, "&");
        if (bb_std_lang.length(t_list) != 4) {
            return;
        }
        this.m_resultLeagueID = LangUtil.parseInt(t_list[t_left].trim());
        t_left += 1;
        this.m_resultPromoteTo = LangUtil.parseInt(t_list[t_left].trim());
        t_left += 1;
        this.m_resultRelegateTo = LangUtil.parseInt(t_list[t_left].trim());
        t_left += 1;
        // The whole result map is replaced by the decoded one, not merged into it.
        this.m_resultMap = bb_gamefunction.g_fnStringToIntMapArray(t_list[t_left]);
    }

    public final String p_OnSave()// final
    {
        String t_res = "";
        // Produces for example "5&6&4&" followed by the encoded map, in the order p_OnLoad reads
        // it.
        t_res += String.valueOf(this.m_resultLeagueID) + "&";
        t_res += String.valueOf(this.m_resultPromoteTo) + "&";
        t_res += String.valueOf(this.m_resultRelegateTo) + "&";
        t_res += bb_gamefunction.g_fnIntMapArrayToString(this.m_resultMap);
        return t_res;
    }

    public final void p_SaveEventPromoter(int t_teamID)// final
    {
        int[] t_v = bb_std_lang.emptyIntArray;
        // Appends by replacing the stored array with a copy one element longer, so [12] plus team
        // 30 becomes [12, 30]. The same pattern is used for keys 98, 102 and 103.
        if (this.m_resultMap.p_Contains(99)) {
            t_v = this.m_resultMap.p_Get2(99);
            this.m_resultMap.p_Remove2(99);
        }
        t_v = (int[]) bb_std_lang.resize(t_v, bb_std_lang.length(t_v) + 1, int.class);
        t_v[bb_std_lang.length(t_v) - 1] = t_teamID;
        this.m_resultMap.p_Add6(99, t_v);
    }

    public final void p_SaveEventRelegater(int t_teamID)// final
    {
        int[] t_v = bb_std_lang.emptyIntArray;
        if (this.m_resultMap.p_Contains(98)) {
            t_v = this.m_resultMap.p_Get2(98);
            this.m_resultMap.p_Remove2(98);
        }
        t_v = (int[]) bb_std_lang.resize(t_v, bb_std_lang.length(t_v) + 1, int.class);
        t_v[bb_std_lang.length(t_v) - 1] = t_teamID;
        this.m_resultMap.p_Add6(98, t_v);
    }

    public final void p_SaveEventSecond(int t_teamID)// final
    {
        // Winner and second each keep a single-element array, and a new call replaces the earlier
        // team.
        if (this.m_resultMap.p_Contains(101)) {
            this.m_resultMap.p_Remove2(101);
        }
        int[] t_arr = {t_teamID};
        this.m_resultMap.p_Add6(101, t_arr);
    }

    public final void p_SaveEventWillPromoteTo(int t_teamID, int t_lID)// final
    {
        int[] t_v = bb_std_lang.emptyIntArray;
        if (this.m_resultMap.p_Contains(103)) {
            t_v = this.m_resultMap.p_Get2(103);
            this.m_resultMap.p_Remove2(103);
        }
        // The target league is overwritten on each call, so the last call's league ID is the one
        // saved.
        this.m_resultPromoteTo = t_lID;
        t_v = (int[]) bb_std_lang.resize(t_v, bb_std_lang.length(t_v) + 1, int.class);
        t_v[bb_std_lang.length(t_v) - 1] = t_teamID;
        this.m_resultMap.p_Add6(103, t_v);
    }

    public final void p_SaveEventWillRelegateTo(int t_teamID, int t_lID)// final
    {
        int[] t_v = bb_std_lang.emptyIntArray;
        if (this.m_resultMap.p_Contains(102)) {
            t_v = this.m_resultMap.p_Get2(102);
            this.m_resultMap.p_Remove2(102);
        }
        this.m_resultRelegateTo = t_lID;
        t_v = (int[]) bb_std_lang.resize(t_v, bb_std_lang.length(t_v) + 1, int.class);
        t_v[bb_std_lang.length(t_v) - 1] = t_teamID;
        this.m_resultMap.p_Add6(102, t_v);
    }

    public final void p_SaveEventWinner(int t_teamID)// final
    {
        if (this.m_resultMap.p_Contains(100)) {
            this.m_resultMap.p_Remove2(100);
        }
        int[] t_arr = {t_teamID};
        this.m_resultMap.p_Add6(100, t_arr);
    }

    public final void p_SavePosition(int t_pos, int t_newTeamID)// final
    {
        if (this.m_resultMap.p_Contains(97)) {
            int[] t_v = this.m_resultMap.p_Get2(97);
            // Converts the 1-based position to an array index, with the same bounds rule as
            // p_GetTeamForPosition.
            int index = t_pos - 1;
            t_v[index] = t_newTeamID;
            this.m_resultMap.p_Set5(97, t_v);
        }
    }
}
