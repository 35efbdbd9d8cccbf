/*
 * Holds one round of a sport event: its mode, schedule, money bonuses, win and lose actions and
 * two match rules. The round is filled from config text by p_OnReadRoundDates and p_OnReadRules
 * and checked by p_CheckRound. It is stored as one colon-separated line by p_OnSave and read back
 * by p_OnLoad or m_Load.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TSportEventRound
{
	int m__ID=-1;
	
	int m_roundMode=-1;
	boolean m_roundRandomed=false;
	String m_roundName="";
	int m_roundGames=-1;
	int m_roundStartWeek=-1;
	int m_roundYearIncrement=0;
	int m_roundGroupWinner=-1;
	int m_roundActionWin=-1;
	int m_roundActionLose=-1;
	int m_roundWeekIncrement=1;
	
	int m_roundGroupSize=-1;
	
	int m_roundMoneyBonus=-1;
	int m_roundMoneyBonusWin=-1;
	
	int m_rnGenGameDay=0;
	/**
	 * m_rnGenGameDayDate and m_rnGenGameDayMatchCount run in parallel, one slot per date entry.
	 * {0} and {-1} are the defaults when no dates are given.
	 */
	int[] m_rnGenGameDayDate=new int[]{0};
	int[] m_rnGenGameDayMatchCount=new int[]{-1};
	
	boolean m_bRuleLowerTeamHome = false;//If game is on HOME, then "weaker" team plays home
	boolean m_bRuleAwayGoal = false;//Is away goals rule valid?
	int m__STATE=-1;
	int m_roundMatchFrom=-1;
	int m_roundMatchTo=-1;
	
	/**
	 * Expects "date=count" pairs separated by ";". For example "3=2;10=4" gives dates [3,10] and
	 * counts [2,4]. An entry without exactly one "=" is skipped and leaves its resized slot as it
	 * is.
	 */
	public final void p_OnReadRoundDates(int day,String dates){
		m_rnGenGameDay=day;
		if(dates.compareTo("")!=0){
			String[] dates2=bb_std_lang.split(dates,";");
			String[] dates3=bb_std_lang.emptyStringArray;
			
			m_rnGenGameDayDate=(int[])bb_std_lang.resize(m_rnGenGameDayDate,bb_std_lang.length(dates2),int.class);
			m_rnGenGameDayMatchCount=(int[])bb_std_lang.resize(m_rnGenGameDayMatchCount,bb_std_lang.length(dates2),int.class);
			for(int i=0;i<=bb_std_lang.length(dates2)-1;i=i+1){
				dates3=bb_std_lang.split(dates2[i],"=");
				if(bb_std_lang.length(dates3)==2){
					m_rnGenGameDayDate[i]=LangUtil.parseInt(dates3[0].trim());
					m_rnGenGameDayMatchCount[i]=LangUtil.parseInt(dates3[1].trim());
				}
			}
		}else{
			m_rnGenGameDayDate=new int[]{0};
			m_rnGenGameDayMatchCount=new int[]{-1};
		}
	}
	
	/**
	 * Tokens are comma-separated and must match exactly in lower case; unknown tokens are ignored.
	 * Flags are only ever set here, never cleared.
	 */
	public final void p_OnReadRules(String rules){
		if(rules.length()==0){
			return;
		}
		String[] lines=bb_std_lang.split(rules,",");
		String line="";
		for(int i=0;i<=bb_std_lang.length(lines)-1;i=i+1){
			line=lines[i];
			if(line.compareTo("rulelowerteamhome")==0){
				m_bRuleLowerTeamHome=true;
			}else if(line.compareTo("ruleawaygoal")==0){
				m_bRuleAwayGoal=true;
			}
		}
	}
	
	/**
	 * Needs an ID, a name, a start week and a game day from 1 to 7. Mode 2 also needs a group
	 * winner and a win action, and mode 3 needs a win action.
	 */
	public final boolean p_CheckRound(){
		//Return if all data in round is OK
		if(m__ID<=-1 || m_roundName.compareTo("")==0 || m_rnGenGameDay<1 || m_rnGenGameDay>7 || m_roundStartWeek==-1){
			bb_std_lang.print("RUNDE ERROR "+String.valueOf(m_roundStartWeek)+" - "+String.valueOf(m_rnGenGameDay)+" - "+m_roundName+" - "+String.valueOf(m__ID));
			return false;
		}
		//Mode 2 needs group winner and win action, mode 3 needs win action
		if(m_roundMode==2 && m_roundGroupWinner==-1){
			return false;
		}
		
			if(m_roundMode==2 && m_roundActionWin==-1){
				return false;
			}
		
		if(m_roundMode==3 && m_roundActionWin==-1){
			return false;
		}
		
		return true;
	}
	
	/**
	 * Field order must match the indices read in p_OnLoad. That gives 22 fields, with both arrays
	 * joined by "$". A round name containing ":" changes the field count, so p_OnLoad would reject
	 * the line.
	 */
	public final String p_OnSave(){
		String Result = String.valueOf(m__ID)+":";
		
		Result+=String.valueOf(m__STATE)+":";
	
			Result+=String.valueOf(m_roundMatchFrom)+":";
		
			Result+=String.valueOf(m_roundMatchTo)+":";
		
			Result+=String.valueOf(m_roundActionWin)+":";
		
			Result+=String.valueOf(m_roundActionLose)+":";
		
		
			Result+=m_roundName+":";
		
			Result+=String.valueOf(m_roundMode)+":";
		
			Result+=String.valueOf(m_roundGames)+":";
		
			Result+=String.valueOf(bb_gamefunction.g_fnBoolToInt(m_roundRandomed))+":";
		
			Result+=String.valueOf(m_roundStartWeek)+":";
		
			Result+=String.valueOf(m_roundWeekIncrement)+":";
		
			Result+=String.valueOf(m_roundYearIncrement)+":";
		
			Result+=String.valueOf(m_rnGenGameDay)+":";
		
			Result+=String.valueOf(m_roundMoneyBonus)+":";
		
			Result+=String.valueOf(m_roundMoneyBonusWin)+":";
		
			Result+=String.valueOf(m_roundGroupWinner)+":";
		
			Result+=String.valueOf(m_roundGroupSize)+":";
		
			Result+=String.valueOf(bb_gamefunction.g_fnBoolToInt(m_bRuleLowerTeamHome))+":";
		
			Result+=String.valueOf(bb_gamefunction.g_fnBoolToInt(m_bRuleAwayGoal))+":";
		Result+=bb_gamefunction.g_fnIntArrayToString(m_rnGenGameDayDate,"$")+":";
		Result+=bb_gamefunction.g_fnIntArrayToString(m_rnGenGameDayMatchCount,"$");
		
		return Result;
	}
	
	/**
	 * Accepts 20 or 22 fields. A 20-field line has no date arrays, and those get the defaults.
	 * Numbers are trimmed before parsing, but the name at index 6 is kept as written.
	 */
	public final boolean p_OnLoad(String Line,int Version){
		if(Line.compareTo("")==0){
			return false;
		}
		String[] RoundEntry=new String[0];
		RoundEntry=bb_std_lang.split(Line,":");
		
		if(bb_std_lang.length(RoundEntry)!=20 && bb_std_lang.length(RoundEntry)!=22){
			return false;
		}
		m__ID=LangUtil.parseInt(RoundEntry[0].trim());
		m__STATE=LangUtil.parseInt(RoundEntry[1].trim());
		
			m_roundMatchFrom=LangUtil.parseInt(RoundEntry[2].trim());
		
			m_roundMatchTo=LangUtil.parseInt(RoundEntry[3].trim());
		
			m_roundActionWin=LangUtil.parseInt(RoundEntry[4].trim());
		
			m_roundActionLose=(int)(LangUtil.parseInt(RoundEntry[5].trim()));
		
			m_roundName=RoundEntry[6];
		
			m_roundMode=(int)(LangUtil.parseInt(RoundEntry[7].trim()));
		
			m_roundGames=(int)(LangUtil.parseInt(RoundEntry[8].trim()));
		
			m_roundRandomed=bb_gamefunction.g_fnIntToBool((int)(LangUtil.parseInt(RoundEntry[9].trim())));
		
			m_roundStartWeek=(int)(LangUtil.parseInt(RoundEntry[10].trim()));
		
			m_roundWeekIncrement=(int)(LangUtil.parseInt(RoundEntry[11].trim()));
		
			m_roundYearIncrement=(int)(LangUtil.parseInt(RoundEntry[12].trim()));
		
			m_rnGenGameDay=(int)(LangUtil.parseInt(RoundEntry[13].trim()));
		
			m_roundMoneyBonus=(int)(LangUtil.parseInt(RoundEntry[14].trim()));
		
			m_roundMoneyBonusWin=(int)(LangUtil.parseInt(RoundEntry[15].trim()));
		
			m_roundGroupWinner=(int)(LangUtil.parseInt(RoundEntry[16].trim()));
		
			m_roundGroupSize=(int)(LangUtil.parseInt(RoundEntry[17].trim()));
		
			m_bRuleLowerTeamHome=bb_gamefunction.g_fnIntToBool((int)(LangUtil.parseInt(RoundEntry[18].trim())));
		
			m_bRuleAwayGoal=bb_gamefunction.g_fnIntToBool((int)(LangUtil.parseInt(RoundEntry[19].trim())));
		if(bb_std_lang.length(RoundEntry)>=22){
			
				m_rnGenGameDayDate=bb_gamefunction.g_fnStringToIntArray(RoundEntry[20],"$");
			
				m_rnGenGameDayMatchCount=bb_gamefunction.g_fnStringToIntArray(RoundEntry[21],"$");
		}else{
			m_rnGenGameDayDate=new int[]{0};
			m_rnGenGameDayMatchCount=new int[]{-1};
		}
		
		return true;
	}
	
	/**
	 * Returns null when p_OnLoad rejects the line, for example when it is empty or has the wrong
	 * field count.
	 */
	public static c_TSportEventRound m_Load(String Line){
		c_TSportEventRound Round=new c_TSportEventRound().m_TSportEventRound_new2();
		if(Round.p_OnLoad(Line,1)){
			return Round;
		}
		return null;
	}
	
	public final String p_GetRoundName(){
	//Rundenname kann durch %<Element>% angegeben werden.
	if(m_roundName.indexOf("%")!=-1){
		String[] Entries=bb_std_lang.split(m_roundName,"%");
		//Welches Element?
		String Result="";
		
		for(int i=0;i<=bb_std_lang.length(Entries)-1;i=i+1){
			//Ist es ein Variabler - Eintrag, mit anderen Worten: ein Bezeichner?
			if(Entries[i].indexOf("@")!=-1){
				Result=Result+bb_gamefunction.g_fnGetWord(bb_std_lang.replace(Entries[i],"@","").toLowerCase(),"");
			}else{
					
				//Keiner der Bezeichner
				Result=Result+Entries[i];
			}
		}
		return Result;
	}else{
			
		//Kein % vorhanden
		return m_roundName;
	}
}
	
	public final c_TSportEventRound m_TSportEventRound_new(int RoundID,int Mode){
		m__ID=RoundID;
		m_roundMode=Mode;
		return this;
	}
	
	public final c_TSportEventRound m_TSportEventRound_new2(){
		return this;
	}
	
	/**
	 * -1 means no bonus and is returned as 0, so callers can add the result directly.
	 */
	public final int p_GetRoundBonus(){
		if(m_roundMoneyBonus!=-1){
			return m_roundMoneyBonus;
		}else{
			return 0;
		}
	}
	
	public final int p_GetRoundWinBonus(){
		if(m_roundMoneyBonusWin!=-1){
			return m_roundMoneyBonusWin;
		}else{
			return 0;
		}
	}
	
	/**
	 * True only when the win action ID is 2.
	 */
	public final boolean p_IsCupFinal(){
		return m_roundActionWin==2;
	}
}
