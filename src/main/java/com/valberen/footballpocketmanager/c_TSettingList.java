/*
 * Keeps an ordered list of named pages ("sites"), each holding integer entries and an optional
 * icon, plus a 1-based cursor to the current site. p_CreateSite appends a site and p_Add11 always
 * fills the most recently created one, so a site's entries must be added right after it is created
 * and before the next site. p_NextSite, p_PreviousSite and p_SetSite2 move the cursor within
 * 1..count, and the getters read from the site under the cursor.
 */
package com.valberen.footballpocketmanager;

class c_TSettingList
{
	/**
	 * A 1-based index of the current site; every getter subtracts one before indexing
	 * m_listSetting.
	 */
	int m_listCurrentSite = 1;
	int m_listSettingCount = 0;
	c_TSettingListSite[] m_listSetting = new c_TSettingListSite[0];
	
	public final void p_CreateSite(String m_listSiteName,String m_listSiteImage)
	{
		this.m_listSettingCount += 1;
		// Grows the array by one slot per call; after p_Clear the count restarts at 0, so new
		// sites overwrite the old slots from index 0 up.
		this.m_listSetting = (c_TSettingListSite[])bb_std_lang.resize(this.m_listSetting,this.m_listSettingCount,c_TSettingListSite.class);
		this.m_listSetting[this.m_listSettingCount-1]=new c_TSettingListSite().m_TSettingListSite_new(m_listSiteName,m_listSiteImage);
	}
	public final void p_Add11(int index1)
	{
		// An entry added before any site exists is dropped.
		if(this.m_listSettingCount > 0)
		//Add new entry to the last site
			this.m_listSetting[this.m_listSettingCount-1].p_AddEntry(index1);
	}
	public final int p_Count()
	{
		if(this.m_listSettingCount <= 0) //No entries!
			return 0;
		// Counts only the current site's entries, not the entries of all sites.
		return this.m_listSetting[this.m_listCurrentSite-1].m__list.p_Count();
	}
	public final c_Image p_GetCurrentSiteImage()
	{
		// Precondition: at least one site exists, since neither this getter nor the name and array
		// getters check the count.
		if(this.m_listSetting[this.m_listCurrentSite-1].m_listSiteIcon != -1)
			return c_TGameGraphic.m_GameGFX.m_gfxList.m_gfxImage[this.m_listSetting[this.m_listCurrentSite-1].m_listSiteIcon];
		else
			return null;
	}
	public final String p_GetCurrentSiteName()
	{
		//Return current site name (String)
		return bb_gamefunction.g_fnGetWord(this.m_listSetting[this.m_listCurrentSite-1].m_listSiteName,"");
	}
	public final int[] p_ToArray()
	{
		//Return current site entries (array)
		return this.m_listSetting[this.m_listCurrentSite-1].m__list.p_ToArray();
	}
	public final String p_GetPageString()
	{
		//Get current page of gallery
		String t_page = "";
		// For example, site 2 of 3 gives "2/3".
		t_page = String.valueOf(this.m_listCurrentSite)+"/"+String.valueOf(this.m_listSettingCount);
		return t_page;
	}
	public final void p_SetSite2(String m_listSiteName)
	{
		//Set current site
		for(int t_siteIndex = 0; t_siteIndex <= this.m_listSettingCount-1; t_siteIndex = t_siteIndex + 1){
			// The first site whose name matches exactly wins, so later duplicates are never
			// selected; with no match the current site stays unchanged.
			if(this.m_listSetting[t_siteIndex].m_listSiteName.compareTo(m_listSiteName) == 0){
				this.m_listCurrentSite = t_siteIndex + 1;
				break;
			}
		}
	}
	public final c_TSettingList m_TSettingList_new()
	{
		return this;
	}
	public final void p_Clear()
	{
		//Clear all ( reset site counters )
		this.m_listCurrentSite = 1;
		// Only the counters are reset; the old sites stay in the array until p_CreateSite
		// overwrites their slots.
		this.m_listSettingCount = 0;
	}
	public final boolean p_NextSite()
	{
		//Next site
		if(this.m_listCurrentSite < this.m_listSettingCount){
			this.m_listCurrentSite += 1;
			return true;
		} else {
			return false;
		}
	}
	public final boolean p_PreviousSite()
	{
		//Previous site
		if(this.m_listCurrentSite > 1){
			this.m_listCurrentSite -= 1;
			return true;
		} else {
			return false;
		}
	}
}
