/*
 * Holds one settings page: its name, an icon ID looked up by image name in the shared graphic
 * list, and the integer entries in the order they were added.
 */
package com.valberen.footballpocketmanager;

class c_TSettingListSite
{
	int m_listSiteIcon = -1;
	String m_listSiteName = "";
	c_List5 m__list = new c_List5().m_List_new();
	
	public final c_TSettingListSite m_TSettingListSite_new(String m_listSiteName,String m_listSiteImage)
	{
		// An icon ID of -1 makes c_TSettingList.p_GetCurrentSiteImage return null.
		this.m_listSiteIcon = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID(m_listSiteImage);
		this.m_listSiteName = m_listSiteName;
		if(this.m__list==null){
			this.m__list = new c_List5().m_List_new();
		}
		return this;
	}
	public final c_TSettingListSite m_TSettingListSite_new2()
	{
		return this;
	}
	public final void p_AddEntry(int index1)
	{
		this.m__list.p_AddLast5(index1);
	}
}
