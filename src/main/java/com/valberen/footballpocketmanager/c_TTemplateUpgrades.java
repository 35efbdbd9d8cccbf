/*
 * Stores upgrade templates read from the game XML, each ID mapped through m_ID to its zero-based
 * slot in m_UpgradeList. p_Load5 reads each add node, registers it with p_Add37 and, only for a
 * newly added upgrade, reads its nested lvl nodes into that upgrade's levels; p_GetUpgrades and
 * p_Count2 then page through and count the upgrades of one type.
 */
package com.valberen.footballpocketmanager;

class c_TTemplateUpgrades
{
	c_IntMap4 m_ID = new c_IntMap4().m_IntMap_new();
	int m_UpgradeSum = 0;
	c_TUpgrade[] m_UpgradeList = new c_TUpgrade[0];
	public final c_TTemplateUpgrades m_TTemplateUpgrades_new()
	{
		return this;
	}
	/**
	 * Returns the new zero-based index, or -1 for an ID already present, leaving the first
	 * definition in place.
	 */
	public final int p_Add37(int _iID,int _iType,String _sNameID,String _sImage)
	{
		if(this.m_ID.p_Contains(_iID))
		{
			return -1;
		}
		this.m_UpgradeSum += 1;
		this.m_UpgradeList = (c_TUpgrade[])bb_std_lang.resize(this.m_UpgradeList,this.m_UpgradeSum,c_TUpgrade.class);
		this.m_UpgradeList[this.m_UpgradeSum-1] = (new c_TUpgrade().m_TUpgrade_new(_iID,_iType,_sNameID,_sImage));
		this.m_ID.p_Add7(_iID,this.m_UpgradeSum-1);
		return this.m_UpgradeSum-1;
	}
	public final boolean p_Load5(String _sLanguage)
	{
		if(!bb_gameconfig.g_GameXML.p_Fopen(_sLanguage))
		{
			return false;
		}
		if(!bb_gameconfig.g_GameXML.p_ReadData(0,"add",-1))
		{
			return false;
		}
		while(bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid)
		{
			int t_id=bb_gameconfig.g_GameXML.p_GetInt(0,"id",-1);
			int t_type=bb_gameconfig.g_GameXML.p_GetInt(0,"type",-1);
			String t_name_id=bb_gameconfig.g_GameXML.p_GetString(0,"name","");
			String t_img=bb_gameconfig.g_GameXML.p_GetString(0,"img","");
			// A node needs id, type, name and image; otherwise it is skipped together with its
			// levels.
			if(t_id!=-1 && t_type!=-1 && t_name_id.compareTo("")!=0 && t_img.compareTo("")!=0)
			{
				int t_upgrade_index=this.p_Add37(t_id,t_type,t_name_id,t_img);
				if(t_upgrade_index!=-1)
				{
					// XML slot 1 walks the child lvl nodes while slot 0 keeps its position in the
					// add list, which p_NextNode2(0) advances afterwards.
					bb_gameconfig.g_GameXML.p_ReadData(1,"lvl",0);
					while(bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid)
					{
						this.m_UpgradeList[t_upgrade_index].p_AddLevel(bb_gameconfig.g_GameXML.m_xmlDATA[1]);
						bb_gameconfig.g_GameXML.p_NextNode2(1);
					}
				}
			}
			bb_gameconfig.g_GameXML.p_NextNode2(0);
		}
		return true;
	}
	public final c_TUpgrade p_GetUpgrade(int _iID)
	{
		if(this.m_ID.p_Contains(_iID))
		{
			return this.m_UpgradeList[this.m_ID.p_Get2(_iID)];
		}
		return null;
	}
	public final c_TUpgrade[] p_GetUpgrades(int _iCurrentPage,int _iTypeUnion,int _iType)
	{
		c_TUpgrade[] t_upgradelist=new c_TUpgrade[_iTypeUnion];
		if(this.m_UpgradeSum>0)
		{
			// Pages are one-based: page 2 with 4 per page takes the 5th to 8th upgrades of the
			// type in list order; slots past the last match stay null.
			int t_start=(_iCurrentPage-1)*_iTypeUnion;
			int t_target=0;
			for(int UpgradeIndex=0;UpgradeIndex<=this.m_UpgradeSum-1;UpgradeIndex=UpgradeIndex+1)
			{
				if(this.m_UpgradeList[UpgradeIndex].m__TYPE==_iType)
				{
					if(t_target>=t_start && t_target<=t_start+_iTypeUnion-1)
					{
						t_upgradelist[t_target-t_start] = this.m_UpgradeList[UpgradeIndex];
					}
					t_target=t_target+1;
				}
			}
		}
		return t_upgradelist;
	}
	public final int p_Count2(int _iType)
	{
		int t_iCount=0;
		if(this.m_UpgradeSum>0)
		{
			for(int UpgradeIndex=0;UpgradeIndex<=this.m_UpgradeSum-1;UpgradeIndex=UpgradeIndex+1)
			{
				if(this.m_UpgradeList[UpgradeIndex].m__TYPE==_iType)
				{
					t_iCount=t_iCount+1;
				}
			}
		}
		return t_iCount;
	}
}
