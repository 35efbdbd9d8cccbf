/*
 * Holds a registry of sponsor templates read from the game XML. p_Load5 walks the sponsor nodes
 * and passes each one that has an id to p_Add31, which appends a c_TSponsor and records its
 * zero-based array slot in m_ID under the sponsor ID. The lookup methods resolve an ID through
 * m_ID to that slot, and p_GetListWithSponsor filters the list by club level.
 */
package com.valberen.footballpocketmanager;

class c_TTemplateSponsor
{
	c_IntMap4 m_ID = new c_IntMap4().m_IntMap_new();
	int m_SponsorSum = 0;
	c_TSponsor[] m_SponsorList = new c_TSponsor[0];
	public final c_TTemplateSponsor m_TTemplateSponsor_new()
	{
		return this;
	}
	public final void p_Add31(int _iID,int _iSponsorQuality,float _vBonusFrom,float _vBonusTo,String _sNameDE,String _sNameEN)
	{
		// A repeated ID is ignored, so the first definition wins and m_SponsorSum always equals
		// the array length.
		if(!this.m_ID.p_Contains(_iID))
		{
			this.m_SponsorSum += 1;
			this.m_SponsorList = (c_TSponsor[])bb_std_lang.resize(this.m_SponsorList,this.m_SponsorSum,c_TSponsor.class);
			this.m_SponsorList[this.m_SponsorSum-1] = (new c_TSponsor().m_TSponsor_new(_iID,_iSponsorQuality,_vBonusFrom,_vBonusTo,_sNameDE,_sNameEN));
			this.m_ID.p_Add7(_iID,this.m_SponsorSum-1);
		}
	}
	public final boolean p_Load5(String _sLanguage)
	{
		if(!bb_gameconfig.g_GameXML.p_Fopen(_sLanguage))
		{
			return false;
		}
		if(!bb_gameconfig.g_GameXML.p_ReadData(0,"sponsor",-1))
		{
			return false;
		}
		while(bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid)
		{
			int t_id=bb_gameconfig.g_GameXML.p_GetInt(0,"id",-1);
			int t_min_quality=bb_gameconfig.g_GameXML.p_GetInt(0,"min_quality",-1);
			float t_from=bb_gameconfig.g_GameXML.p_GetFloat(0,"bonus_from",1.0f);
			float t_to=bb_gameconfig.g_GameXML.p_GetFloat(0,"bonus_to",1.0f);
			String t_de_url=bb_gameconfig.g_GameXML.p_GetString(0,"de_url","");
			String t_en_url=bb_gameconfig.g_GameXML.p_GetString(0,"en_url","");
			// Nodes without an id read as -1 and are skipped; missing bonus values default to 1.0.
			if(t_id!=-1)
			{
				this.p_Add31(t_id,t_min_quality,t_from,t_to,t_de_url,t_en_url);
			}
			bb_gameconfig.g_GameXML.p_NextNode2(0);
		}
		return true;
	}
	public final c_TSponsor p_GetSponsor(int _iID)
	{
		if(this.m_ID.p_Contains(_iID))
		{
			return this.m_SponsorList[this.m_ID.p_Get2(_iID)];
		}
		return null;
	}
	public final String p_GetName2(int _iID)
	{
		if(this.m_ID.p_Contains(_iID))
		{
			return this.m_SponsorList[this.m_ID.p_Get2(_iID)].p_GetName();
		}
		return "";
	}
	public final String p_GetDescription(int _iID)
	{
		if(this.m_ID.p_Contains(_iID))
		{
			return this.m_SponsorList[this.m_ID.p_Get2(_iID)].p_GetDescription2();
		}
		return "";
	}
	public final int[] p_GetListWithSponsor(int _iClubLevel)
	{
		int[] t_idlist=new int[this.m_SponsorSum];
		if(this.m_SponsorSum>0)
		{
			int DataIndex=0;
			for(int SponsorIndex=0;SponsorIndex<=this.m_SponsorSum-1;SponsorIndex=SponsorIndex+1)
			{
				// A quality of -1 means no level requirement; e.g. qualities -1, 3 and 5 at club
				// level 4 keep the first two IDs.
				if(this.m_SponsorList[SponsorIndex].m_SponsorQuality==-1 || _iClubLevel>=this.m_SponsorList[SponsorIndex].m_SponsorQuality)
				{
					t_idlist[DataIndex]=this.m_SponsorList[SponsorIndex].m_ID;
					DataIndex=DataIndex+1;
				}
			}
			// The array was sized for every sponsor, so it is trimmed to the number that passed;
			// with no sponsors an empty array is returned.
			if(bb_std_lang.length(t_idlist)>DataIndex)
			{
				t_idlist=(int[])bb_std_lang.resize(t_idlist,DataIndex,int.class);
			}
		}
		return t_idlist;
	}
}
