/*
 * Holds static references to the game's shared service objects, so any class in the package can
 * reach them without passing them around. Each field is null until some code assigns it.
 * bb_gamerating dereferences g_GameHandler and g_GamePocketManager directly, so those must be set
 * before its methods run.
 */
package com.valberen.footballpocketmanager;

class bb_gameconfig
{
	static c_SoccerManager g_GameHandler;
	static c_myParticleManager g_GameParticle;
	static c_myRandom g_GameRandomer;
	static c_TGameSetup g_GameInitor;
	static c_TAppProductManager g_GameStore;
	static c_TTemplateCountry g_GameCountryList;
	static c_TXmlReader g_GameXML;
	static c_TGameManager g_GameSoccer;
	static c_TGameEditor g_GameEditor;
	static c_myEngine g_GameEngine;
	static c_TGameTutorial g_GameTutorial;
	static c_TAlert g_GameAlert;
	static c_TGameLink g_GamePocketManager;
	static c_TGameLink g_GameWebsite;
	static c_TGameLink g_GameMegaFarmer;
	static c_TGameLink g_GameTreasureMiner;
	static c_TGameLink g_GameTreasureMiner2;
	static c_TGameLink g_GameRocco;
	static c_TGameLink g_GameTreasureMinerOnline;
}
