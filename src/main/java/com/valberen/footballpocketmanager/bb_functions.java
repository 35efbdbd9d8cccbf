package com.valberen.footballpocketmanager;

class bb_functions{
	/** Safe-area insets are off (CerberusConfig SAFEAREA=false). */
	public static int g_UISafeAreaTop(){
		return 0;
	}
	public static int g_UISafeAreaBottom(){
		return 0;
	}
	public static int g_UISafeAreaLeft(){
		return 0;
	}
	public static int g_UISafeAreaRight(){
		return 0;
	}
	/** Opens the game's store page. */
	public static void g_UIRateApp(){
		bb_gameconfig.g_GamePocketManager.p_Open2();
	}
}
