/*
 * Holds two static two-dimensional int tables, both null until assigned.
 */
package com.valberen.footballpocketmanager;

class bb_gamedata
{
	static int[][] g_TRIKOTCOLOR;
	static int[][] g_BACKGROUNDCOLOR;
}
