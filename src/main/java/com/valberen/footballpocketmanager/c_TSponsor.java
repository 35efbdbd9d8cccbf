/*
 * Describes one sponsor: its ID, its quality, a factor range for offer money and two website URLs.
 * The name and description are text lookups keyed by the ID, and the offer scales manager points
 * by a random factor.
 */
package com.valberen.footballpocketmanager;

class c_TSponsor
{
	int m_ID = 0;
	int m_SponsorQuality = 0;
	float m_SponsorFactorFrom = .0f;
	float m_SponsorFactorTo = .0f;
	String m_SponsorUrlDE = "";
	String m_SponsorUrlEN = "";
	public final String p_GetWebsite()
	{
		//Get website
		String t_url = "";
		// Language ID 1 selects the DE URL; any other language, or an empty DE URL, falls back to
		// the EN URL.
		if(bb_engine_language.g_CurrentLanguageID == 1){
			t_url = this.m_SponsorUrlDE;
		}
		if(t_url.compareTo("") == 0){
			t_url = this.m_SponsorUrlEN;
		}
		return t_url;
	}
	public final String p_GetName()
	{
		//Get sponsor name
		return bb_gamefunction.g_fnGetWord("str_sponsor_" + String.valueOf(this.m_ID),"");
	}
	public final String p_GetDescription2()
	{
		//Get sponsor description
		return bb_gamefunction.g_fnGetWord("str_sponsor_" + String.valueOf(this.m_ID) + "_desc","");
	}
	/**
	 * The offer is manager points times a random factor from g_Rnd2 over the From–To range times
	 * the caller's multiplier, cut toward zero by the int cast. Example: 1000 points, factor 1.5
	 * and multiplier 1.2 give 1800.
	 */
	public final int p_CalculateOfferMoney(int t_managerPoints,float t_RndBiggerThanOne)
	{
		//Calculate offer money
		return (int)((float)(t_managerPoints) * bb_random.g_Rnd2(this.m_SponsorFactorFrom,this.m_SponsorFactorTo) * t_RndBiggerThanOne);
	}
	public final c_TSponsor m_TSponsor_new(int t_ID,int t_quality,float t_pointFactorFrom,float t_pointFactorTo,String t_urlDE,String t_urlEN)
	{
		this.m_ID = t_ID;
		this.m_SponsorQuality = t_quality;
		this.m_SponsorFactorFrom = t_pointFactorFrom;
		this.m_SponsorFactorTo = t_pointFactorTo;
		this.m_SponsorUrlDE = t_urlDE;
		this.m_SponsorUrlEN = t_urlEN;
		return this;
	}
	public final c_TSponsor m_TSponsor_new2()
	{
		return this;
	}
}
