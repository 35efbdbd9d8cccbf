package com.valberen.footballpocketmanager;

/**
 * Leaderboard and achievements belong to a sign-in service this app does not use: nothing is
 * registered and nothing opens.
 */
class bb_scoresystem{
	public static void g_appInitScores(){
	}
	public static void g_appUpdateScores(){
		c_TGameHighScore.m_ReportAll();
	}
	public static void g_appScoreOpenLeaderboard(int t_board){
	}
	public static void g_appScoreOpenAchievement(){
	}
}
