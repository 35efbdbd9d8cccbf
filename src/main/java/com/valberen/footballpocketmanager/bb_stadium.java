package com.valberen.footballpocketmanager;

class bb_stadium{
	/** Block colours, set by c_TStadium. */
	static int[][] g_STADIUM_COLOR;
}
