/*
 * Holds one manager result (season, team id, event id, result) and turns it into a comma-separated
 * save string; m_Create builds and fills one in a single call.
 */
package com.valberen.footballpocketmanager;

class c_TManagerPerformance extends Object{
	int m_pSeason=0;
	int m_pTeamID=0;
	int m_pEventID=0;
	int m_pResult=0;
	public static c_TManagerPerformance m_Create(int t_season,int t_teamid,int t_eventid,int t_result){
		return new c_TManagerPerformance().m_TManagerPerformance_new(t_season,t_teamid,t_eventid,t_result);
	}
	public final c_TManagerPerformance m_TManagerPerformance_new(int t_season,int t_teamid,int t_eventid,int t_result){
		this.m_pSeason=t_season;
		this.m_pTeamID=t_teamid;
		this.m_pEventID=t_eventid;
		this.m_pResult=t_result;
		return this;
	}
	/**
	 * The empty constructor leaves all four fields at 0.
	 */
	public final c_TManagerPerformance m_TManagerPerformance_new2(){
		return this;
	}
	public final String p_OnSave(){
		// Season 3, team 12, event 5, result 1 gives "3,12,5,1". All fields are ints, so no value
		// can contain a comma.
		String t_xmldata=String.valueOf(this.m_pSeason)+","+String.valueOf(this.m_pTeamID)+","+String.valueOf(this.m_pEventID)+","+String.valueOf(this.m_pResult);
		return t_xmldata;
	}
}
