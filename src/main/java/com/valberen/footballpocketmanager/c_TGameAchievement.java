/*
 * Keeps a static map from name to achievement, each holding one condition type and one threshold.
 * m_CheckAll evaluates every locked achievement against current game data, and a met condition
 * marks it unlocked and calls p_OnReport. m_AddAchievement, m_CheckAll and m_ReportAll use
 * m_AchievementList directly, so it must hold a map before they are called.
 */
package com.valberen.footballpocketmanager;

class c_TGameAchievement {
    boolean m_achievementUnlocked = false;
    String m_achievementID = "";
    int m_aConditionType = 0;
    int m_aConditionValue = 0;
    static c_StringMap5 m_AchievementList;

    public static void m_AddAchievement(String l_name, String l_ID, int l_conditionType, int l_conditionValue) {
        // A name that is already present is ignored, so the first registration wins.
        c_TGameAchievement l_achievement = new c_TGameAchievement().m_TGameAchievement_new(l_ID);
        if (!c_TGameAchievement.m_AchievementList.p_Contains2(l_name)) {
            l_achievement.p_AddCondition(l_conditionType, l_conditionValue, 4);
            c_TGameAchievement.m_AchievementList.p_Add4(l_name, l_achievement);
        }
    }

    public final c_TGameAchievement m_TGameAchievement_new(String l_ID) {
        this.m_achievementUnlocked = false;
        this.m_achievementID = l_ID;
        return this;
    }

    public final c_TGameAchievement m_TGameAchievement_new2() {
        return this;
    }

    public static void m_CheckAll() {
        c_ValueEnumerator9 l_achievements = c_TGameAchievement.m_AchievementList.p_Values().p_ObjectEnumerator();
        while (l_achievements.p_HasNext()) {
            c_TGameAchievement l_achievement = l_achievements.p_NextObject();
            l_achievement.p_OnCheck();
        }
    }

    public static void m_ReportAll() {
        c_ValueEnumerator9 l_achievements = c_TGameAchievement.m_AchievementList.p_Values().p_ObjectEnumerator();
        while (l_achievements.p_HasNext()) {
            c_TGameAchievement l_achievement = l_achievements.p_NextObject();
            l_achievement.p_OnReport();
        }
    }

    /**
     * The third argument is not stored, so the 4 passed by m_AddAchievement has no effect.
     */
    public final void p_AddCondition(int l_conditionType, int l_conditionValue, int l_conditionValue2) {
        this.m_aConditionType = l_conditionType;
        this.m_aConditionValue = l_conditionValue;
    }

    public final void p_OnCheck() {
        // Once unlocked, an achievement is never re-evaluated here, and nothing in this class
        // resets the flag.
        if (this.m_achievementUnlocked) {
            return;
        }
        boolean l_achievementUnlock = false;
        // Type 1 compares p_GetDataTeamWin(2) with the threshold. Types 4 and 5 need at least one
        // event win of the given kind for the own team and ignore the threshold. Type 3 compares
        // completed seasons, so season 4 with threshold 3 unlocks. Type 6 compares stadium
        // capacity. Any other type never unlocks.
        if (this.m_aConditionType == 1) {
            if (bb_gameconfig.g_GameSoccer.m__gameData.p_GetDataTeamWin(2) >= this.m_aConditionValue) {
                l_achievementUnlock = true;
            }
        } else if (this.m_aConditionType == 4) {
            if (bb_gameconfig.g_GameSoccer.m__gameData.p_CountEventWinForType(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), 1, 1) > 0) {
                l_achievementUnlock = true;
            }
        } else if (this.m_aConditionType == 5) {
            if (bb_gameconfig.g_GameSoccer.m__gameData.p_CountEventWinForType(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), 2, -1) > 0) {
                l_achievementUnlock = true;
            }
        } else if (this.m_aConditionType == 3) {
            if (bb_gameconfig.g_GameSoccer.m__gameData.m_dataCurrentSeason - 1 >= this.m_aConditionValue) {
                l_achievementUnlock = true;
            }
        } else if (this.m_aConditionType == 6) {
            if (bb_gameconfig.g_GameSoccer.m__Stadium.p_GetStadiumCapacity(0) >= this.m_aConditionValue) {
                l_achievementUnlock = true;
            }
        }
        if (l_achievementUnlock) {
            this.m_achievementUnlocked = true;
            this.p_OnReport();
        }
    }

    /**
     * The body is empty, so reporting has no visible effect in this class.
     */
    public final void p_OnReport() {
    }
}
