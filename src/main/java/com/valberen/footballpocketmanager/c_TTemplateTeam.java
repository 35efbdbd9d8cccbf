/*
 * Keeps every loaded team template in one growing array, with m_ID mapping each team ID to its
 * one-based position, so lookups subtract one. Teams enter from the XML (p_Load6), from a saved
 * string (p_OnLoad) or one at a time (p_AddTeam2); editor files can then overwrite names and
 * stadiums, and p_OnSave writes the teams back out with the own team first. League set-up and the
 * list queries pick teams by country ID block, league membership, free squad places or random
 * draw, and a static pool of blocked IDs, shared by all instances, lets selections leave
 * registered teams out.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TTemplateTeam
{
	int m_tmpTeamSum = 0;
	c_IntMap4 m_ID = new c_IntMap4().m_IntMap_new();
	c_TTeam[] m_tmpTeam = new c_TTeam[0];
	/**
	 * Created lazily by the pool methods and dropped again by m_PoolRemove; only the presence of a
	 * key matters.
	 */
	static c_IntMap4 m__PoolBlockedTeam;
	/**
	 * No duplicate check here: p_Load6 filters IDs first, while p_OnLoad adds whatever
	 * c_TTeam.m_Load returns. The stored value is the new count, i.e. a one-based position; null
	 * input is ignored.
	 */
	public final void p_AddTeam2(c_TTeam _gTeam)
	{
		if(_gTeam!=null)
		{
			this.m_tmpTeamSum+=1;
			this.m_tmpTeam=(c_TTeam[])bb_std_lang.resize(this.m_tmpTeam,this.m_tmpTeamSum,c_TTeam.class);
			this.m_tmpTeam[this.m_tmpTeamSum-1] = _gTeam;
			this.m_ID.p_Add7(_gTeam.m_tID,this.m_tmpTeamSum);
		}
	}
	public final boolean p_Load6(String _sLanguage,int _iCountryIndex,boolean _bKIOnly)
	{
		if(!bb_gameconfig.g_GameXML.p_Fopen(_sLanguage))
		{
			return false;
		}
		if(!bb_gameconfig.g_GameXML.p_ReadData(0,"team",-1))
		{
			return false;
		}
		c_TTeam t_NewTeam=null;
		int DataIndex=0;
		// In KI-only mode at most nine nodes are read; DataIndex counts every node, including ones
		// skipped for a missing or repeated id.
		while(bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid && (DataIndex<9 || _bKIOnly==false))
		{
			t_NewTeam=(new c_TTeam().m_TTeam_new());
			// The file's relative id becomes a global ID in the country's thousand-block, e.g.
			// country index 2 and id 5 give 3005.
			t_NewTeam.m_tID=p_GetTeamID(_iCountryIndex,bb_gameconfig.g_GameXML.p_GetInt(0,"id",-1));
			t_NewTeam.m_tName=bb_textfunction.g_fnUpperWord(bb_gameconfig.g_GameXML.p_GetString(0,"name",""));
			t_NewTeam.m_tStadiumCapacity=bb_gameconfig.g_GameXML.p_GetInt(0,"stadium",42000);
			t_NewTeam.m_tStadiumName=bb_gameconfig.g_GameXML.p_GetString(0,"stadium_name","");
			t_NewTeam.m_tAvgStrength=bb_gameconfig.g_GameXML.p_GetInt(0,"avg_strength",-1);
			t_NewTeam.m_tMinStrength=bb_gameconfig.g_GameXML.p_GetInt(0,"min_strength",-1);
			t_NewTeam.m_tCountryID=_iCountryIndex;
			// Only a full load reads min_performance; otherwise the value set by the constructor
			// stays.
			if(_bKIOnly==false)
			{
				t_NewTeam.m_tKIPerformanceMin=bb_gameconfig.g_GameXML.p_GetInt(0,"min_performance",1);
			}
			if(t_NewTeam.m_tID!=-1)
			{
				if(this.m_ID.p_Contains(t_NewTeam.m_tID)==false)
				{
					this.p_AddTeam2(t_NewTeam);
				}
			}
			bb_gameconfig.g_GameXML.p_NextNode2(0);
			DataIndex+=1;
		}
		return true;
	}
	public final c_TTeam p_GetTeam(int _iTeamID)
	{
		if(this.m_ID.p_Contains(_iTeamID))
		{
			int DataIndex=this.m_ID.p_Get2(_iTeamID);
			return this.m_tmpTeam[DataIndex-1];
		}
		return null;
	}
	public final int[] p_GetLeagueTeamList(c_TSportEvent _gLeague,int _iTeamSum,int _iFixedTeamID,int _iCountryID,boolean _bSetOwnTeamFixed)
	{
		int DataIndex=0;
		int TeamIndex=0;
		// One-based slot for the fixed team: with 18 teams, (18/4)*3 = 12, so array entry 11 holds
		// it; integer division matters, e.g. 10 teams give slot 6.
		int t_FixedTeamIndex=(_iTeamSum/4)*3;
		int[] t_TeamList=new int[_iTeamSum];
		for(DataIndex=0;DataIndex<=_iTeamSum-1;DataIndex=DataIndex+1)
		{
			if(DataIndex+1==t_FixedTeamIndex && _iFixedTeamID!=-1 && _bSetOwnTeamFixed)
			{
				t_TeamList[DataIndex]=_iFixedTeamID;
				c_TTeam t_OwnTeam=this.p_GetTeam(_iFixedTeamID);
				t_OwnTeam.m_tLeagueID=_gLeague.m__ID;
				// The fixed team's strength is always replaced by the strength generated for its
				// slot.
				t_OwnTeam.m_tAvgStrength=_gLeague.p_OnGenerateAveStrength(DataIndex+1);
			}
			else
			{
				// Scanning resumes after the last team taken, so each template team fills at most
				// one slot and the filling follows array order.
				int Index=TeamIndex;
				while(Index<=this.m_tmpTeamSum-1)
				{
					// Eligible teams are not the fixed team, belong to the given country and are
					// in no league yet; taking one marks it with this league so later calls skip
					// it.
					if(this.m_tmpTeam[Index].m_tID!=_iFixedTeamID && this.m_tmpTeam[Index].m_tCountryID==_iCountryID && this.m_tmpTeam[Index].m_tLeagueID==-1)
					{
						this.m_tmpTeam[Index].m_tLeagueID=_gLeague.m__ID;
						// A strength from the XML is kept; only a missing one (-1) is generated
						// from the slot position.
						if(this.m_tmpTeam[Index].m_tAvgStrength==-1)
						{
							this.m_tmpTeam[Index].m_tAvgStrength=_gLeague.p_OnGenerateAveStrength(DataIndex+1);
						}
						t_TeamList[DataIndex]=this.m_tmpTeam[Index].m_tID;
						TeamIndex=Index+1;
						break;
					}
					Index=Index+1;
				}
				// Once the scan has passed the last team, the loop ends and any slots not yet
				// filled keep 0.
				if(TeamIndex>this.m_tmpTeamSum-1)
				{
					break;
				}
			}
		}
		return t_TeamList;
	}
	public final c_TTeam p_GetTeamByArray(int _iArrayIndex)
	{
		if(_iArrayIndex>=0 && _iArrayIndex<this.m_tmpTeamSum)
		{
			return this.m_tmpTeam[_iArrayIndex];
		}
		return null;
	}
	public final void p_OnLoadEditorTeamData(int _iEditionID)
	{
		String[] t_lines=bb_std_lang.emptyStringArray;
		String[] t_teams=bb_std_lang.emptyStringArray;
		String[] t_stadium=bb_std_lang.emptyStringArray;
		c_FileStream t_FileIO=null;
		c_TCountry[] tt_CountryList=bb_gameconfig.g_GameCountryList.m_CountryList;
		int tt_CountryIndex=0;
		while(tt_CountryIndex<bb_std_lang.length(tt_CountryList))
		{
			c_TCountry t_Country=tt_CountryList[tt_CountryIndex];
			tt_CountryIndex=tt_CountryIndex+1;
			// Each country has its own editor file per edition; a null stream just moves on to the
			// next country.
			t_FileIO=c_FileStream.m_Open(c_TGameEditor.m_GetTeamPath(_iEditionID,t_Country.m_ID),"r");
			if(t_FileIO!=null)
			{
				String t_FileData=t_FileIO.p_ReadString2("utf8");
				t_teams=bb_std_lang.emptyStringArray;
				t_stadium=bb_std_lang.emptyStringArray;
				t_lines=bb_std_lang.emptyStringArray;
				// An empty file closes the stream and ends the whole country loop, so later
				// countries are not read either.
				if(t_FileData.compareTo("")==0)
				{
					t_FileIO.p_Close();
					t_FileIO=null;
					break;
				}
				// A team section, optionally followed by '|' and a stadium section; each section
				// holds ';'-separated entries.
				if(t_FileData.indexOf("|",0)!=-1)
				{
					t_lines=bb_std_lang.split(t_FileData,"|");
					t_teams=bb_std_lang.split(t_lines[0],";");
					t_stadium=bb_std_lang.split(t_lines[1],";");
				}
				else
				{
					t_teams=bb_std_lang.split(t_FileData,";");
				}
				if(t_teams.length!=0)
				{
					if(bb_std_lang.length(t_teams)>0)
					{
						for(int FileArrayIndex=0;FileArrayIndex<=bb_std_lang.length(t_teams)-1;FileArrayIndex=FileArrayIndex+1)
						{
							// Each entry is 'relative id,name'; any other field count is skipped,
							// and the id is turned into the global ID before lookup.
							String[] t_lineObject=bb_std_lang.split(t_teams[FileArrayIndex],",");
							if(bb_std_lang.length(t_lineObject)==2)
							{
								c_TTeam t_TmpTeam=this.p_GetTeam(this.p_GetTeamID(t_Country.m_ID,LangUtil.parseInt(t_lineObject[0].trim())));
								if(t_TmpTeam!=null)
								{
									t_TmpTeam.m_tName=t_lineObject[1];
								}
							}
						}
					}
				}
				if(t_stadium.length!=0)
				{
					if(bb_std_lang.length(t_stadium)>0)
					{
						for(int FileArrayIndex2=0;FileArrayIndex2<=bb_std_lang.length(t_stadium)-1;FileArrayIndex2=FileArrayIndex2+1)
						{
							String[] t_lineObject2=bb_std_lang.split(t_stadium[FileArrayIndex2],",");
							if(bb_std_lang.length(t_lineObject2)==2)
							{
								c_TTeam t_TmpTeam2=this.p_GetTeam(this.p_GetTeamID(t_Country.m_ID,LangUtil.parseInt(t_lineObject2[0].trim())));
								if(t_TmpTeam2!=null)
								{
									// The stadium value is 'name/capacity', e.g. '12,Arena/30000'
									// sets name Arena and capacity 30000 for relative team 12.
									String[] t_stadiumData=bb_std_lang.split(t_lineObject2[1],"/");
									if(bb_std_lang.length(t_stadiumData)==2)
									{
										t_TmpTeam2.m_tStadiumName=t_stadiumData[0];
										// The own team's stadium object is kept in step with the
										// renamed template.
										if(t_TmpTeam2.p_IsOwnTeam())
										{
											bb_gameconfig.g_GameSoccer.m__Stadium.p_SetStadiumName(t_TmpTeam2.m_tStadiumName);
										}
										// An empty capacity leaves the current capacity unchanged.
										if(t_stadiumData[1].compareTo("")!=0)
										{
											t_TmpTeam2.m_tStadiumCapacity=LangUtil.parseInt(t_stadiumData[1].trim());
										}
									}
								}
							}
						}
					}
				}
				t_FileIO.p_Close();
				t_FileIO=null;
			}
		}
	}
	/**
	 * Serialises all teams as ':'-joined records, the own team first and flagged true, then every
	 * other non-null team; the trailing ':' is sliced off, and with no teams the result is an
	 * empty string.
	 */
	public final String p_OnSave()
	{
		String t_iData="";
		if(this.m_tmpTeamSum>0)
		{
			int t_iOwnTeamID=bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();
			t_iData+=(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnSave5(true)+":");
			for(int TeamIndex=0;TeamIndex<=this.m_tmpTeamSum-1;TeamIndex=TeamIndex+1)
			{
				if(this.m_tmpTeam[TeamIndex]!=null && this.m_tmpTeam[TeamIndex].m_tID!=t_iOwnTeamID)
				{
					t_iData+=(this.m_tmpTeam[TeamIndex].p_OnSave5(false)+":");
				}
			}
			t_iData=bb_std_lang.slice(t_iData,0,t_iData.length()-1);
		}
		return t_iData;
	}
	/**
	 * Reverses p_OnSave: splits on ':' and appends each record c_TTeam.m_Load can rebuild, so the
	 * own team, saved first, gets position 1; records that load as null are dropped.
	 */
	public final void p_OnLoad(String _sData,int _iOwnTeamID)
	{
		if(_sData.compareTo("")==0)
		{
			return;
		}
		String[] t_content=bb_std_lang.split(_sData,":");
		if(bb_std_lang.length(t_content)<=0)
		{
			return;
		}
		for(int DataIndex=0;DataIndex<=bb_std_lang.length(t_content)-1;DataIndex=DataIndex+1)
		{
			c_TTeam t_NewTeam=c_TTeam.m_Load(t_content[DataIndex]);
			if(t_NewTeam!=null)
			{
				this.p_AddTeam2(t_NewTeam);
			}
		}
	}
	public final String p_GetTeamName(int _iTeamID)
	{
		if(this.m_ID.p_Contains(_iTeamID))
		{
			int DataIndex=this.m_ID.p_Get2(_iTeamID);
			// Positions are one-based, so 0 is rejected before indexing.
			if(DataIndex>0)
			{
				return this.m_tmpTeam[DataIndex-1].m_tName;
			}
		}
		return "";
	}
	public final int p_GetTeamLeagueDivision(int _iTeamID)
	{
		c_TTeam t_gTeam=this.p_GetTeam(_iTeamID);
		if(t_gTeam!=null)
		{
			return bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_gTeam.m_tLeagueID).m_eventDivision;
		}
		// 99 is returned for an unknown team ID.
		return 99;
	}
	public final int p_GetRandomedInternationalTeam()
	{
		int t_RandomIndex=0;
		int[] t_TeamList=bb_std_lang.emptyIntArray;
		// Collects array indices of teams outside the own country, then draws one of them; -1 when
		// there is none.
		for(int TeamIndex=0;TeamIndex<=this.m_tmpTeamSum-1;TeamIndex=TeamIndex+1)
		{
			if(this.m_tmpTeam[TeamIndex].m_tCountryID!=bb_gameconfig.g_GameSoccer.p_GetOwnCountry())
			{
				t_RandomIndex+=1;
				t_TeamList=(int[])bb_std_lang.resize(t_TeamList,t_RandomIndex,int.class);
				t_TeamList[t_RandomIndex-1] = TeamIndex;
			}
		}
		if(t_RandomIndex>0)
		{
			// The draw from 1 to the count is shifted to a zero-based index into t_TeamList.
			return this.m_tmpTeam[t_TeamList[c_myRandom.m_RandInteger(1,t_RandomIndex)-1]].m_tID;
		}
		return -1;
	}
	public final int[][] p_GetTeamListWithFreePlayerSlots(boolean _bIncludeOwnTeam)
	{
		int t_RandomIndex=0;
		int[][] t_TeamList=new int[][]{};
		for(int TeamIndex=0;TeamIndex<=this.m_tmpTeamSum-1;TeamIndex=TeamIndex+1)
		{
			if(_bIncludeOwnTeam || this.m_tmpTeam[TeamIndex].m_tID!=bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())
			{
				int t_PlayerSum=this.m_tmpTeam[TeamIndex].m_tPlayerSum;
				// Thirty is the squad cap used here: each row is {team ID, free places}, e.g. 26
				// players give {id, 4}; full teams are left out.
				if(t_PlayerSum<30)
				{
					t_RandomIndex+=1;
					t_TeamList=(int[][])bb_std_lang.resize(t_TeamList,t_RandomIndex,int[].class);
					t_TeamList[t_RandomIndex-1] = new int[]{this.m_tmpTeam[TeamIndex].m_tID,30-t_PlayerSum};
				}
			}
		}
		return t_TeamList;
	}
	public final int p_GetRandomedTeam()
	{
		// Needs at least one team; the draw from 1 to the count is shifted to an array index.
		return this.m_tmpTeam[c_myRandom.m_RandInteger(1,this.m_tmpTeamSum)-1].m_tID;
	}
	/**
	 * Tests the shared blocked pool, creating an empty pool first if it was removed or never made.
	 */
	public static boolean m_PoolIsTeamBlocked(int _iTeamID)
	{
		if(c_TTemplateTeam.m__PoolBlockedTeam==null)
		{
			c_TTemplateTeam.m__PoolBlockedTeam=new c_IntMap4().m_IntMap_new();
		}
		return c_TTemplateTeam.m__PoolBlockedTeam.p_Contains(_iTeamID);
	}
	/**
	 * Adds the ID once; the stored 1 is only a marker.
	 */
	public static void m_PoolRegisterTeam(int _iTeamID)
	{
		if(c_TTemplateTeam.m__PoolBlockedTeam==null)
		{
			c_TTemplateTeam.m__PoolBlockedTeam=new c_IntMap4().m_IntMap_new();
		}
		if(!c_TTemplateTeam.m__PoolBlockedTeam.p_Contains(_iTeamID))
		{
			c_TTemplateTeam.m__PoolBlockedTeam.p_Add7(_iTeamID,1);
		}
	}
	public final int[] p_GetExternTeamListFromCountry(int _iCountryID,int _iRangItem,boolean _bUseIntelligence)
	{
		int[] t_IDSet=bb_std_lang.emptyIntArray;
		int[] t_SortSet=bb_std_lang.emptyIntArray;
		// Country index c owns IDs (c+1)*1000 to (c+1)*1000+999, matching p_GetTeamID; e.g. index
		// 0 covers 1000 to 1999.
		int t_MinID=(_iCountryID+1)*1000;
		for(int DataIndex=0;DataIndex<=this.m_tmpTeamSum-1;DataIndex=DataIndex+1)
		{
			// With _bUseIntelligence set, IDs in the blocked pool are left out.
			if((this.m_tmpTeam[DataIndex].m_tID>=t_MinID && this.m_tmpTeam[DataIndex].m_tID<=t_MinID+999) && (_bUseIntelligence==false || c_TTemplateTeam.m_PoolIsTeamBlocked(this.m_tmpTeam[DataIndex].m_tID)==false))
			{
				t_IDSet=(int[])bb_std_lang.resize(t_IDSet,bb_std_lang.length(t_IDSet)+1,int.class);
				t_SortSet=(int[])bb_std_lang.resize(t_SortSet,bb_std_lang.length(t_SortSet)+1,int.class);
				t_IDSet[bb_std_lang.length(t_IDSet)-1] = this.m_tmpTeam[DataIndex].m_tID;
				t_SortSet[bb_std_lang.length(t_SortSet)-1] = this.m_tmpTeam[DataIndex].m_tAvgStrength;
			}
		}
		// With no more candidates than requested, all are returned in array order without sorting
		// or drawing.
		if(bb_std_lang.length(t_IDSet)>_iRangItem)
		{
			// Otherwise IDs are sorted by average strength, strongest first, each is fed to the
			// random picker with the same value 15, and _iRangItem numbers are drawn one by one,
			// each deleted after being drawn so no ID repeats.
			t_IDSet=bb_gamefunction.g_fnSortArrayHighToLowWithValue(t_IDSet,t_SortSet);
			c_myRandom t_myRandom=(new c_myRandom().m_myRandom_new());
			int IntegerClearing=0;
			if(_iRangItem*2>bb_std_lang.length(t_IDSet))
			{
				IntegerClearing=bb_std_lang.length(t_IDSet);
			}
			int[] tt_IDSet=t_IDSet;
			int tt_IDIndex=0;
			while(tt_IDIndex<bb_std_lang.length(tt_IDSet))
			{
				int t_ItemID=tt_IDSet[tt_IDIndex];
				tt_IDIndex=tt_IDIndex+1;
				t_myRandom.p_AddNumber(t_ItemID,15);
			}
			t_IDSet=(int[])bb_std_lang.resize(t_IDSet,_iRangItem,int.class);
			for(int CreateIndex=0;CreateIndex<=_iRangItem-1;CreateIndex=CreateIndex+1)
			{
				int t_iNumber=t_myRandom.p_GetNextNumber();
				t_IDSet[CreateIndex] = t_iNumber;
				t_myRandom.p_DeleteNumber(t_iNumber);
			}
		}
		return t_IDSet;
	}
	/**
	 * Keeps the teams outside the country's ID block. With -1 the excluded range becomes -1 to
	 * 998, which holds no ID p_GetTeamID builds from a non-negative country index, so every team
	 * qualifies.
	 */
	public final int[] p_GetExternTeamList(int _iCountryID,boolean _bUseIntelligence)
	{
		int[] t_IDSet=new int[this.m_tmpTeamSum];
		int t_MinID=-1;
		if(_iCountryID!=-1)
		{
			t_MinID=(_iCountryID+1)*1000;
		}
		int t_iCounter=0;
		for(int DataIndex=0;DataIndex<=this.m_tmpTeamSum-1;DataIndex=DataIndex+1)
		{
			if((this.m_tmpTeam[DataIndex].m_tID<t_MinID || this.m_tmpTeam[DataIndex].m_tID>t_MinID+999) && (_bUseIntelligence==false || c_TTemplateTeam.m_PoolIsTeamBlocked(this.m_tmpTeam[DataIndex].m_tID)==false))
			{
				t_IDSet[t_iCounter] = this.m_tmpTeam[DataIndex].m_tID;
				t_iCounter=t_iCounter+1;
			}
		}
		// The array was sized for every team and is trimmed to the number kept.
		t_IDSet=(int[])bb_std_lang.resize(t_IDSet,t_iCounter,int.class);
		return t_IDSet;
	}
	/**
	 * Drops the whole pool; the next pool call starts a new empty one.
	 */
	public static void m_PoolRemove()
	{
		c_TTemplateTeam.m__PoolBlockedTeam=null;
	}
	/**
	 * Resets only the count; the array and m_ID keep their field initialisers.
	 */
	public final c_TTemplateTeam m_TTemplateTeam_new()
	{
		this.m_tmpTeamSum=0;
		return this;
	}
	/**
	 * Turns a zero-based country index and file-relative id into a global ID; -1 passes through as
	 * no id.
	 */
	public final int p_GetTeamID(int _iCountryIndex,int _iRelativTeamID)
	{
		int _iCountryID=_iCountryIndex+1;
		if(_iRelativTeamID==-1)
		{
			return -1;
		}
		return _iCountryID*1000+_iRelativTeamID;
	}
}
