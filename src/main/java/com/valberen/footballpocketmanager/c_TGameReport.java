/*
 * Records how each player performed in one match, kept in a map keyed by player ID. Players are
 * added once, and each report method passes its event to that player's performance record. IDs
 * that were never added are ignored. CalculateRating rates every record, and GetPlayerPerformance
 * exports player ID and rating pairs.
 */
package com.valberen.footballpocketmanager;

class c_TGameReport{
    int m_TeamHome=0;
    int m_TeamGuest=0;
    int m_MatchLeague=0;
    int m_MatchType=0;
    c_IntMap20 m_MatchPlayerPerformance=null;
    int m_MatchID=0;
    boolean m_NeedWeeklyUpdate=false;
    /**
     * -1 until a match day is assigned.
     */
    int m_MatchDay=-1;

    public final c_TGameReport m_TGameReport_new(){
        m_MatchPlayerPerformance = new c_IntMap20().m_IntMap_new();
        return this;
    }
    /**
     * A repeated ID keeps the first record, so the team and position of later calls are discarded.
     */
    public final void p_AddPlayer4( int m_id,int m_team,int m_position ){
        if (!m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = c_TPlayerPerformance.m_Create(m_id,m_team,m_position);
            this.m_MatchPlayerPerformance.p_Add43(m_id,performance);
        }
    }
    /**
     * Report calls for IDs not added before are dropped without notice.
     */
    public final void p_ReportGoal2(int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportGoal3();
        }
    }
    public final void p_ReportOwnGoal(int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportOwnGoal2();
        }
    }
    public final void p_ReportAssist( int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportAssist2();
        }
    }
    public final void p_ReportLostGoalchance(int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportLostGoalchance2();
        }
    }
    public final void p_ReportConceded( int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportConceded2();
        }
    }
    public final void p_ReportBlocked( int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportBlocked2();
        }
    }
    /**
     * The same goal, conceded and position values are passed to every record, whatever the
     * player's own team or position.
     */
    public final void p_CalculateRating( int _TeamGoal,int _TeamConceded,int _PlayerPosition ){
        if (this.m_MatchPlayerPerformance.p_Count()==0) return;
        c_ValueEnumerator12 m_BEnumerator = this.m_MatchPlayerPerformance.p_Values().p_ObjectEnumerator();
        while(m_BEnumerator.p_HasNext()){
            c_TPlayerPerformance performance= m_BEnumerator.p_NextObject();
            performance.p_CalculateRating(_TeamGoal,_TeamConceded,_PlayerPosition);
        }
    }
    /**
     * Returns an empty array when no players are recorded; otherwise one row of [player ID,
     * rating] per player, in the map's value order. For example, three players give a 3x2 array.
     */
    public final int[][] p_GetPlayerPerformance(){
        int[][] list = new int[0][];
        if (m_MatchPlayerPerformance.p_Count()==0) return list;
        list = bb_myengine.g_InArr2D(m_MatchPlayerPerformance.p_Count(),2);
        c_ValueEnumerator12 m_BEnumerator=m_MatchPlayerPerformance.p_Values().p_ObjectEnumerator();
        int i=0;
        while(m_BEnumerator.p_HasNext()){
            c_TPlayerPerformance performance = m_BEnumerator.p_NextObject();
            list[i][1] = performance.m_performanceRating;
            list[i][0] = performance.m__ID;
            i++;
        }
        return list;
    }
    public final void p_ReportLoseDuel(int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportDuelLose();
        }
    }
    public final void p_ReportWinDuel(int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportDuelWin();
        }
    }
    public final void p_ReportPass(int m_id){
        if (this.m_MatchPlayerPerformance.p_Contains(m_id)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id);
            performance.p_ReportPass2();
        }
    }
    /**
     * Only the record of the first ID is changed; the second ID is passed to SetIn and needs no
     * record of its own.
     */
    public final void p_ReportPlayerIn(int m_id1,int m_id2){
        bb_std_lang.print("Spieler eingewechselt: "+String.valueOf(m_id1)+" - "+String.valueOf(m_id2));
        if (this.m_MatchPlayerPerformance.p_Contains(m_id1)){
            c_TPlayerPerformance performance = this.m_MatchPlayerPerformance.p_Get2(m_id1);
            performance.p_SetIn(m_id2);
        }
    }
}
