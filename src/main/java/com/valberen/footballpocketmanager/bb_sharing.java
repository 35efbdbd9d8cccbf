package com.valberen.footballpocketmanager;

class bb_sharing{
	/** Set while a share waits for its result; nothing sets it. */
	static boolean g_CheckSharing;
	public static void g_fnCheckShare(){
		g_CheckSharing=false;
	}
	public static void g_fnShareGame(){
		BBShareService.Share(bb_gamefunction.g_fnGetText("app_sharetext"));
	}
}
