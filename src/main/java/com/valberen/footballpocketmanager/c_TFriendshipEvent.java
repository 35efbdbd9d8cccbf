/*
 * A sport event with fixed ID 999 and type 5, whose name comes from a word lookup. Most overrides
 * do nothing or return false, 0 or an empty string. As a result nothing is loaded or saved, no
 * table exists, no player is blocked, and goals are not counted. The one exception is
 * p_ReportPlayerYellow, which returns 1.
 */
package com.valberen.footballpocketmanager;

class c_TFriendshipEvent extends c_TSportEvent {
    public final c_TFriendshipEvent m_TFriendshipEvent_new() {
        super.m_TSportEvent_new();
        this.m__ID = 999;
        this.m_eventType = 5;
        this.m_eventName = bb_gamefunction.g_fnGetWord("str_friendshipgame", "");
        this.m_eventSymbol = "symbol_friendgame";
        return this;
    }

    @Override
    public final boolean p_OnLoadSub(String[] l_var) {
        return false;
    }

    @Override
    public final boolean p_OnLoad3(String[] l_var, int l_id) {
        return false;
    }

    @Override
    public final String p_OnSave() {
        return "";
    }

    /**
     * Returns false so the event is never saved, which matches the empty string from p_OnSave.
     */
    @Override
    public final boolean p_OnNeedSave2() {
        return false;
    }

    @Override
    public final void p_OnEventEnd() {
    }

    @Override
    public final int p_IsPlayerBlocked(int l_player) {
        return 0;
    }

    @Override
    public final void p_NextMatchDay(int l_openPlan) {
    }

    @Override
    public final String p_GetNameWithRound() {
        return this.p_GetName();
    }

    @Override
    public final int p_GetPlayerGoalSum(int l_player) {
        return 0;
    }

    @Override
    public final boolean p_HasTable(int l_countHomeGoals) {
        return false;
    }

    @Override
    public final int p_OnPrepareSeasonEnd() {
        return 0;
    }

    @Override
    public final int p_ReportPlayerYellowRed(int l_player, int l_collectMedia) {
        return 0;
    }

    /**
     * Unlike the red and yellow-red reports, which return 0, this returns 1.
     */
    @Override
    public final int p_ReportPlayerYellow(int l_player, int l_matchDay) {
        return 1;
    }

    @Override
    public final int p_ReportPlayerRed(int l_player, int l_matchDay, boolean l_collectMedia) {
        return 0;
    }

    @Override
    public final void p_ReportPlayerGoal(int l_scoringPlayer) {
    }

    @Override
    public final int p_OnSeasonEnd() {
        return 0;
    }

    @Override
    public final void p_OnReset() {
        super.p_OnReset();
    }
}
