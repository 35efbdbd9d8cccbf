/*
 * Runs the in-game opinion prompt. g_fnIsOpinionEnabled decides whether to ask, and the ask, like
 * and dislike functions push named alerts through the shared game handler. g_fnCheckOpinion then
 * routes the player's answer by alert ID. A value of 1 on alert 179 pushes the like alert and any
 * other value pushes the dislike alert, each logged as analytics event 35 or 36. A 1 on alert 180
 * composes a support email, and a 1 on alert 181 opens the review link and saves flags that turn
 * further prompts off.
 */
package com.valberen.footballpocketmanager;

class bb_gamerating
{
	public static void g_fnWriteReview(){
		bb_gameconfig.g_GamePocketManager.p_Open2();
	}
	public static void g_fnLikeGame(c_TGameScreen _TG){
		bb_gameconfig.g_GameHandler.p_PushAlert("likeapp",_TG,new String[0],new String[0]);
	}
	public static void g_fnRateApp(){
		g_fnWriteReview();
		c_myEngine.m_EngineVar.p_SetVar("apprated",true);
		c_myEngine.m_EngineVar.p_SetVar("appratingenabled",false);
		c_myEngine.m_EngineVar.p_SetVar2("appratedversion",bb_.g_GAMEVERSION_CODE);
		c_myEngine.m_EngineVar.p_SaveVars(false);
	}
	public static void g_fnSendDislikeMail(){
	     new BBGameMail();
		 BBGameMail.writeEmail(new String[]{"support@games.example"},"Report Football Pocket Manager(Android)","","");
	}
	public static void g_fnDislikeGame(c_TGameScreen _TG){
		bb_gameconfig.g_GameHandler.p_PushAlert("dislikeapp",_TG,new String[0],new String[0]);
	}
	public static void g_fnDeclineOpinion(){
		c_myEngine.m_EngineVar.p_SetVar("appremovedopinion",true);
		c_myEngine.m_EngineVar.p_SaveVars(false);
	}
	public static void g_fnAskOpinion(c_TGameScreen _TG){
		bb_gameconfig.g_GameHandler.p_PushAlert("askopinion",_TG,new String[0],new String[0]);
	}
	public static void g_fnAskOpinion2(c_TGameScreen _TG){
		bb_gameconfig.g_GameHandler.p_PushAlert("askopinion2",_TG,new String[0],new String[0]);
	}
	public static void g_fnCheckOpinion(int _alertID,int _alertValue,c_TGameScreen _TG){
		int _playEvent=0;
		if(_alertID==179){
			if(_alertValue==1){
				g_fnLikeGame(_TG);
				_playEvent=35;
			}else{
				g_fnDislikeGame(_TG);
				_playEvent=36;
			}
			bb_analytic.g_analyticTrackEvent(_playEvent,1);
		}else if(_alertID==180){
			if(_alertValue==1){
				g_fnSendDislikeMail();
			}
		}else if(_alertID==181){
			if(_alertValue==1){
				g_fnRateApp();
			}
		}
	}
	public static void g_fnInitOpinion(){
	}
	/**
	 * Returns false once the player has declined or rated, and while the used-day counter is below
	 * 2. For example, a count of 1 returns false and a count of 2 with neither flag set returns
	 * true.
	 */
	public static boolean g_fnIsOpinionEnabled(){
		if(c_myEngine.m_EngineVar.p_GetBoolVar("appremovedopinion",false)){
			return false;
		}
		if(c_myEngine.m_EngineVar.p_GetBoolVar("apprated",false)){
			return false;
		}
		if(c_myEngine.m_EngineVar.p_GetIntVar("useddaycount",0)<2){
			return false;
		}
		return true;
	}
	public static void g_fnQuickRate(){
		bb_functions.g_UIRateApp();
	}
}
