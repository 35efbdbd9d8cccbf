/*
 * A global slot holding the game's c_TGameAds ad manager.
 */
package com.valberen.footballpocketmanager;

class bb_gamead{
	static c_TGameAds g_GameAdManager;
}
