package com.valberen.footballpocketmanager;

/**
 * The game's engine controller. The base callbacks answer -1, so the engine goes on at once.
 */
class c_SoccerManagerController extends c_myEngineController{
	public final c_SoccerManagerController m_SoccerManagerController_new(){
		super.m_myEngineController_new();
		return this;
	}
}
