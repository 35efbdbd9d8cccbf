package com.valberen.footballpocketmanager;

class bb_achievement{
	/**
	 * The platform's achievements are a sign-in service this app does not use, so none are registered.
	 */
	public static void g_appInitAchievement(){
	}
}
