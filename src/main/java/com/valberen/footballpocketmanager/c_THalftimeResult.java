/*
 * Records running scores of games, period by period, so they can be reported together.
 * m_EnableEvent resets the register, m_OnRegisterGame adds a game and returns its id,
 * m_SaveHalftime stores a score for one period of that game, and m_GetResult builds a table from
 * all registered games. Each static method creates the shared m__Result instance on first use, so
 * no call order is needed for that.
 */
package com.valberen.footballpocketmanager;

class c_THalftimeResult {
    /**
     * Maps a game id to an 11-slot array: both teams, the number of periods played, then score
     * pairs for periods 1 to 4 at slots 3-4, 5-6, 7-8 and 9-10.
     */
    c_IntMap3 m_HalftimeRegister = null;
    static c_THalftimeResult m__Result;

    public final c_THalftimeResult m_THalftimeResult_new() {
        m_HalftimeRegister = (new c_IntMap3()).m_IntMap_new();
        m__SetterID = 0;
        return this;
    }

    /**
     * Last id handed out. Ids start at 1 after each reset, so they do not repeat between two
     * m_EnableEvent calls.
     */
    int m__SetterID = 0;
    public static void m_EnableEvent(int t_eventType) {
        if (m__Result == null) {
            m__Result = (new c_THalftimeResult()).m_THalftimeResult_new();
        }
        m__Result.m_LastEvent = t_eventType;
        m__Result.m_HalftimeRegister.p_Clear();
        m__Result.m__SetterID = 0;
    }

    /**
     * Each row holds five values: team 1, team 2, the two scores of the chosen period, and the
     * stored period count. An empty register gives a zero-length array. Example: a limit of 2 with
     * a stored count of 3 picks period 2 and reads slots 5 and 6, while column 4 still shows 3.
     */
    public static int[][] m_GetResult(int t_maxHalftimes) {
        if (m__Result == null) {
            m__Result = (new c_THalftimeResult()).m_THalftimeResult_new();
        }
        int[][] t_half = new int[0][];
        if (m__Result.m_HalftimeRegister.p_Count() <= 0) {
            return t_half;
        }
        t_half = bb_myengine.g_InArr2D(m__Result.m_HalftimeRegister.p_Count(), 5);
        c_ValueEnumerator11 t_iterator=m__Result.m_HalftimeRegister.p_Values().p_ObjectEnumerator();
        int t_index = 0;
        while(t_iterator.p_HasNext()){
            int[] t_sts = t_iterator.p_NextObject();
            t_half[t_index][0] = t_sts[0];
            t_half[t_index][1] = t_sts[1];
            t_half[t_index][4] = t_sts[2];
            // the limit is lowered for this game only
            int t_section = t_maxHalftimes;
            if (t_section > t_sts[2]) {
                t_section = t_sts[2];
            }
            // With a limit of 4 and stored counts 4, 2 and 3, the games report periods 4, 2 and 3.
            // A count still at -1 matches no branch and leaves later games unaffected.
            if (t_section == 1) {
                t_half[t_index][2] = t_sts[3];
                t_half[t_index][3] = t_sts[4];
            } else if (t_section == 2) {
                t_half[t_index][2] = t_sts[5];
                t_half[t_index][3] = t_sts[6];
            } else if (t_section == 3) {
                t_half[t_index][2] = t_sts[7];
                t_half[t_index][3] = t_sts[8];
            } else if (t_section == 4) {
                t_half[t_index][2] = t_sts[9];
                t_half[t_index][3] = t_sts[10];
            }
            t_index++;
        }
        return t_half;
    }

    public static int m_OnRegisterGame(int t_team1, int t_team2) {
        if (m__Result == null) {
            m__Result = (new c_THalftimeResult()).m_THalftimeResult_new();
        }
        c_THalftimeResult t_result=m__Result;
        t_result.m__SetterID += 1;
        // The period count starts at -1, so a game with no saved period reports none.
        m__Result.m_HalftimeRegister.p_Add6(m__Result.m__SetterID, new int[]{t_team1, t_team2, -1, 0, 0, 0, 0, 0, 0, 0, 0});
        return m__Result.m__SetterID;
    }

    public static void m_SaveHalftime(int t_setterID, int t_score1, int t_score2, int t_halftime, boolean t_set) {
        if (m__Result == null) {
            m__Result = (new c_THalftimeResult()).m_THalftimeResult_new();
        }
        int[] t_r = bb_std_lang.emptyIntArray;
        // Unknown ids are ignored, for example ids handed out before the last m_EnableEvent.
        if (!m__Result.m_HalftimeRegister.p_Contains(t_setterID)) {
            return;
        }
        t_r = m__Result.m_HalftimeRegister.p_Get2(t_setterID);
        // The period count changes only when t_set is true; a period outside 1 to 4 then updates
        // the count but stores no score.
        if (t_set) {
            t_r[2] = t_halftime;
        }
        if (t_halftime == 1) {
            t_r[3] = t_score1;
            t_r[4] = t_score2;
        } else if (t_halftime == 2) {
            t_r[5] = t_score1;
            t_r[6] = t_score2;
        } else if (t_halftime == 3) {
            t_r[7] = t_score1;
            t_r[8] = t_score2;
        } else if (t_halftime == 4) {
            t_r[9] = t_score1;
            t_r[10] = t_score2;
        }
        m__Result.m_HalftimeRegister.p_Set5(t_setterID, t_r);
    }

    /**
     * Written by m_EnableEvent and not read in this class.
     */
    int m_LastEvent = 0;
}
