package com.valberen.footballpocketmanager;

/**
 * No analytics service: the calls record nothing.
 */
class bb_analytic{
	public static void g_analyticSetScreen(String t_screen){
	}
	public static void g_analyticSetEvent(String t_category,String t_action,int t_value){
	}
	public static void g_analyticTrackEvent(int t_event,int t_value){
	}
}
