/*
 * Keeps the injured players, keyed by player ID, together with a day counter m_InjuryTimer; each
 * entry stores the counter value at which the injury ends. p_GenerateInjury rolls a category and a
 * severity type, draws a duration from the chosen injury, marks the player injured and stores the
 * end day. p_OnDailyUpdate advances the counter and cures and removes entries that have expired.
 * p_OnSave and p_OnLoad use the format "timer;count;entry:entry", where each entry is the player
 * ID followed by the injury's own comma-separated fields.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TInjuryList
{
	int m_InjuryTimer;
	c_IntMap12 m_InjuriedPlayer=(new c_IntMap12()).m_IntMap_new();
	public final void p_Reset()
	{
		m_InjuryTimer=0;
		m_InjuriedPlayer.p_Clear();
	}
	public final c_TInjuryList m_TInjuryList_new()
	{
		p_Reset();
		return this;
	}
	public final int p_RandIt()
	{
		// Scales g_Rnd to an integer roll, which is compared below against thresholds of up to
		// 100000.
		return (int)(bb_random.g_Rnd()*100000.0f);
	}
	public final int p_GenerateInjury(int t_playerid,int t_injurycategory,boolean t_rand,int t_rating)
	{
		int t_injuryTYPE=0;
		int t_useInjuryID=0;
		int t_injuryTime=0;
		c_TTeamPlayer t_PlayerTeam=null;
		// Returns -1 with no change if the player is already injured or seven or more players are
		// on the list.
		if(m_InjuriedPlayer.p_Contains(t_playerid)){
			return -1;
		}
		if(m_InjuriedPlayer.p_Count()>6){
			return -1;
		}
		// With t_rand the passed category is replaced. A rating under 40 gives category 1 for
		// rolls up to 60000 and 2 above. A rating of 80 or more, or a roll over 80000, gives 3.
		// Otherwise rolls up to 40000 give 1 and the rest give 2.
		if(t_rand){
			int t_rand2=p_RandIt();
			if(t_rating<40){
				if(t_rand2<=60000){
					t_injurycategory=1;
				}else{
					t_injurycategory=2;
				}
			}else{
				if(t_rating>=80 || t_rand2>80000){
					t_injurycategory=3;
				}else{
					if(t_rand2<=40000){
						t_injurycategory=1;
					}else{
						t_injurycategory=2;
					}
				}
			}
		}
		// The second roll picks the type. Category 2 splits at 40000 and 70000, category 3 at
		// 30000 and 65000, and any other category at 50000 and 75000. For example, category 3 with
		// a roll of 50000 gives type 2.
		int t_rand3=p_RandIt();
		if(t_injurycategory==2){
			if(t_rand3>40000){
				if(t_rand3<=70000){
					t_injuryTYPE=2;
				}else{
					t_injuryTYPE=3;
				}
			}else{
				t_injuryTYPE=1;
			}
		}else{
			if(t_injurycategory==3){
				if(t_rand3>30000){
					if(t_rand3<=65000){
						t_injuryTYPE=2;
					}else{
						t_injuryTYPE=3;
					}
				}else{
					t_injuryTYPE=1;
				}
			}else{
				if(t_rand3>50000){
					if(t_rand3<=75000){
						t_injuryTYPE=2;
					}else{
						t_injuryTYPE=3;
					}
				}else{
					t_injuryTYPE=1;
				}
			}
		}
		t_useInjuryID=bb_gameconfig.g_GameSoccer.m__gameTmpInjury.p_GetRandedInjury(t_injuryTYPE);
		t_injuryTime=c_myRandom.m_RandInteger(bb_gameconfig.g_GameSoccer.m__gameTmpInjury.p_GetInjury(t_useInjuryID).m_injuryMinDuration,bb_gameconfig.g_GameSoccer.m__gameTmpInjury.p_GetInjury(t_useInjuryID).m_injuryMaxDuration);
		t_PlayerTeam=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_playerid);
		t_PlayerTeam.p_SetInjury();
		// The end day is the current timer plus the duration; with a timer of 10 and a duration of
		// 3 it is 13, so p_GetPlayerInjuryTime reports 3 at once.
		m_InjuriedPlayer.p_Add29(t_playerid,c_TPlayerInjury.m_Create(t_useInjuryID,m_InjuryTimer+t_injuryTime));
		// Only randomly generated injuries push an alert to the player.
		if(t_rand){
			bb_gameconfig.g_GameHandler.p_PushAlert("pl_injuried",null,new String[]{"%name%","%time%","%reason%"},new String[]{t_PlayerTeam.p_GetFullName(),bb_textfunction.g_fnNumberToWeek(t_injuryTime,""),m_InjuriedPlayer.p_Get2(t_playerid).p_GetName()});
		}
		return t_useInjuryID;
	}
	public final String p_OnSave()
	{
		int t_lastInjuried=0;
		String t_savestring="";
		t_savestring=t_savestring+String.valueOf(m_InjuryTimer)+";";
		t_savestring=t_savestring+String.valueOf(m_InjuriedPlayer.p_Count());
		if(m_InjuriedPlayer.p_Count()>0){
			t_savestring=t_savestring+";";
			c_KeyEnumerator5 t_=m_InjuriedPlayer.p_Keys().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				t_lastInjuried=t_.p_NextObject();
				t_savestring=t_savestring+String.valueOf(t_lastInjuried)+","+m_InjuriedPlayer.p_Get2(t_lastInjuried).p_OnSave()+":";
			}
			// Removes the trailing ":" that follows the last entry.
			t_savestring=bb_std_lang.slice(t_savestring,0,t_savestring.length()-1);
		}
		return t_savestring;
	}
	public final void p_OnLoad(String t_instring,int t_saveVersion)
	{
		int t_findID=0;
		String[] t_stringArray=new String[0];
		String[] t_busyString=new String[0];
		// Every early return below leaves the list empty; once the first two fields have been
		// read, the timer keeps its loaded value.
		p_Reset();
		if(t_instring.compareTo("")==0){
			return;
		}
		t_stringArray=bb_std_lang.split(t_instring,";");
		if(bb_std_lang.length(t_stringArray)<2){
			return;
		}
		m_InjuryTimer=LangUtil.parseInt(t_stringArray[0].trim());
		int t_injuredCounter=LangUtil.parseInt(t_stringArray[1].trim());
		if(t_injuredCounter<=0){
			return;
		}
		if(bb_std_lang.length(t_stringArray)!=3){
			return;
		}
		t_stringArray=bb_std_lang.split(t_stringArray[2],":");
		// Entries are loaded only when their number matches the saved count, and any entry without
		// exactly three comma fields is skipped.
		if(bb_std_lang.length(t_stringArray)!=t_injuredCounter){
			return;
		}
		for(int t_i=0;t_i<=bb_std_lang.length(t_stringArray)-1;t_i=t_i+1){
			t_busyString=bb_std_lang.split(t_stringArray[t_i],",");
			if(bb_std_lang.length(t_busyString)!=3){
				continue;
			}
			c_TPlayerInjury t_inputData=c_TPlayerInjury.m_Create(LangUtil.parseInt(t_busyString[1].trim()),LangUtil.parseInt(t_busyString[2].trim()));
			t_findID=LangUtil.parseInt(t_busyString[0].trim());
			if(t_findID>=0){
				if(t_inputData!=null){
					m_InjuriedPlayer.p_Add29(t_findID,t_inputData);
				}
			}
		}
	}
	public final int p_GetPlayerInjuryTime(int t_playerID,int t_default)
	{
		if(!m_InjuriedPlayer.p_Contains(t_playerID)){
			return t_default;
		}else{
			return m_InjuriedPlayer.p_Get2(t_playerID).m_InjuryUNTIL-m_InjuryTimer;
		}
	}
	public final String p_GetPlayerInjuryName(int t_playerID)
	{
		c_TPlayerInjury t_finder=null;
		if(m_InjuriedPlayer.p_Contains(t_playerID)){
			t_finder=m_InjuriedPlayer.p_Get2(t_playerID);
		}
		if(t_finder!=null){
			return t_finder.p_GetName();
		}
		return "";
	}
	public final int p_OnDailyUpdate()
	{
		c_TTeamPlayer t_player=null;
		m_InjuryTimer+=1;
		c_KeyEnumerator5 t_=m_InjuriedPlayer.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int t_key=t_.p_NextObject();
			c_TPlayerInjury t_injury=m_InjuriedPlayer.p_ValueForKey(t_key);
			// With the health speed-up upgrade each day also lowers the end day by one, so an
			// injury heals two days per day.
			if(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_IsHealthSpeedUp()){
				t_injury.m_InjuryUNTIL-=1;
				m_InjuriedPlayer.p_Set15(t_key,t_injury);
			}
			if(t_injury.m_InjuryUNTIL<=m_InjuryTimer){
				t_player=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_key);
				if(t_player!=null){
					t_player.p_SetCured();
				}
				m_InjuriedPlayer.p_Remove2(t_key);
			}
		}
		return 0;
	}
	public final int p_GetSaveFormatVersion()
	{
		return 1;
	}
}
