/*
 * Holds one injury definition: an ID that selects its localized name, a category, and the minimum
 * and maximum duration a random injury length is drawn between.
 */
package com.valberen.footballpocketmanager;

class c_TInjury
{
	int m_ID;
	int m_injuryCategory;
	int m_injuryMinDuration;
	int m_injuryMaxDuration;
	public final String p_GetName()
	{
		// The word key is built from the ID, so ID 7 looks up "str_injury_7".
		return bb_gamefunction.g_fnGetWord("str_injury_"+String.valueOf(m_ID),"");
	}
	public final c_TInjury m_TInjury_new(int t_id,int t_injuryCategory,int t_injuryMinDuration,
		int t_injuryMaxduration)
	{
		this.m_ID=t_id;
		m_injuryCategory=t_injuryCategory;
		this.m_injuryMinDuration=t_injuryMinDuration;
		this.m_injuryMaxDuration=t_injuryMaxduration;
		return this;
	}
	public final c_TInjury m_TInjury_new2()
	{
		return this;
	}
}
