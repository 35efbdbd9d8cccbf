/*
 * Holds one team's all-time record, with separate home (h) and guest (g) counts of wins, draws,
 * losses, goals scored and goals conceded; c_TEternalTable keeps one per team ID and adds each
 * reported game to it.
 */
package com.valberen.footballpocketmanager;

class c_TEternalInfo {
    int m_id = 0;
    int m_hWin = 0;
    int m_hDraw = 0;
    int m_hLose = 0;
    int m_hGoal = 0;
    int m_hConceding = 0;
    int m_gWin = 0;
    int m_gDraw = 0;
    int m_gLose = 0;
    int m_gGoal = 0;
    int m_gConceding = 0;

    /**
     * Stores the team ID and sets every counter to zero.
     */
    public final c_TEternalInfo m_TEternalInfo_new(int t_iD) {
        this.m_id = t_iD;
        this.m_hWin = 0;
        this.m_hLose = 0;
        this.m_hDraw = 0;
        this.m_hGoal = 0;
        this.m_hConceding = 0;
        this.m_gWin = 0;
        this.m_gLose = 0;
        this.m_gDraw = 0;
        this.m_gGoal = 0;
        this.m_gConceding = 0;
        return this;
    }

    public final c_TEternalInfo m_TEternalInfo_new2() {
        return this;
    }

    public final void p_ReportGuestGame2(int t_result, int t_goal, int t_conceding)// final
    {
        this.m_gGoal += t_goal;
        this.m_gConceding += t_conceding;
        // Result code 1 counts a win, 2 a draw and 3 a loss. Any other code still adds the goals
        // but adds to none of the result counts.
        if (t_result == 1) {
            this.m_gWin++;
        } else if (t_result == 2) {
            this.m_gDraw++;
        } else if (t_result == 3) {
            this.m_gLose++;
        }
    }

    public final void p_ReportHomeGame2(int t_result, int t_goal, int t_conceding)// final
    {
        this.m_hGoal += t_goal;
        this.m_hConceding += t_conceding;
        if (t_result == 1) {
            this.m_hWin++;
        } else if (t_result == 2) {
            this.m_hDraw++;
        } else if (t_result == 3) {
            this.m_hLose++;
        }
    }
}
