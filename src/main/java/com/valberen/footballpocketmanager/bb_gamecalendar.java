package com.valberen.footballpocketmanager;

class bb_gamecalendar{
	/**
	 * A wellness day treats every player of the own team, so it costs per player, at the rate of the
	 * cheapest training camp (c_TTrainingCamp type 1) without its base: 25 players cost 250000.
	 */
	public static int g_onGetWellnessCost(){
		return bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tPlayerSum*10000;
	}
}
