package com.valberen.footballpocketmanager;

class c_TGameHighScore
{
	public final void p_Report()
	{
	}

	/** @see StringMap mit Intern-Identifier als Key */
	static c_StringMap19 m_ScoreList;

	/**
	 * Calls p_Report on every registered score. This class's p_Report does nothing.
	 */
	public static void m_ReportAll()
	{
		if(m_ScoreList.p_Count() > 0) {
			c_ValueEnumerator8 it = m_ScoreList.p_Values().p_ObjectEnumerator();
			while(it.p_HasNext()) {
				c_TGameHighScore tObj = it.p_NextObject();
				tObj.p_Report();
			}
		}
	}

	/**
	 * Unregistered symbols and a zero value are ignored. A value is stored only if it exceeds the
	 * saved one (default 0), so negatives are never stored over the default. Always returns 0.
	 */
	public static int m_SetScore(String compareSymbol, int value)
	{
		if(!m_ScoreList.p_Contains2(compareSymbol)) {
			return 0;
		}
		// Überprüft, ob ein Score überhaupt vorhanden ist
		if(value == 0) {
			return 0;
		}
		// Nur ein höherer Score wird gespeichert
		if(value > c_myEngine.m_EngineVar.p_GetIntVar(compareSymbol, 0)) {
			c_myEngine.m_EngineVar.p_SetVar2(compareSymbol, value);
		}
		return 0;
	}
}
