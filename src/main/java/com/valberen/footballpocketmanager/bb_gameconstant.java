/*
 * Holds static flags and settings; the booleans default to false, the ints to zero and the array
 * to null until assigned.
 */
package com.valberen.footballpocketmanager;

class bb_gameconstant
{
	static boolean g_GAMEDEVFASTSEASON;
	static boolean g_GAMEDEVMODE;
	static int g_GAMEDEV_MATCHMODE;
	static boolean g_GameParticleEnabled;
	static int[] g_DURATION_WEEKSIM_APPOINTMENT;
	static int g_DebugInAppMode;
}
