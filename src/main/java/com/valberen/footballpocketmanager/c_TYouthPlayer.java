/*
 * Tracks youth-academy spending and the list of generated youth player IDs. p_SetInvestment sets a
 * yearly budget, and p_OnDailyUpdate accrues it day by day into m_currentInvestment.
 * p_OnYearlyUpdate shifts that amount into a three-year history, turns the average into a result
 * factor and generates a fresh batch of players. p_OnSave and p_OnLoad persist all of this as one
 * string.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TYouthPlayer{
	/**
	 * Index 0 holds this year's budget. Indices 1 to 3 hold the amounts actually accrued in the
	 * last three years, newest first.
	 */
	int[] m_YearlyInvestment=new int[4];
	int m_currentInvestment=0;
	int m_currentInvestmentDay=0;
	int[] m_youthPlayer=bb_std_lang.emptyIntArray;
	public final c_TYouthPlayer m_TYouthPlayer_new(){
		m_YearlyInvestment[0]=0;
		m_YearlyInvestment[1]=0;
		m_YearlyInvestment[2]=0;
		m_YearlyInvestment[3]=0;
		return this;
	}
	/**
	 * Format: six ';'-terminated numbers, then the player IDs joined by commas, with the final
	 * comma cut off.
	 */
	public final String p_OnSave(){
		String t_SAVESTRING="";
		t_SAVESTRING=t_SAVESTRING+String.valueOf(m_currentInvestment)+";";
		t_SAVESTRING=t_SAVESTRING+String.valueOf(m_currentInvestmentDay)+";";
		t_SAVESTRING=t_SAVESTRING+String.valueOf(m_YearlyInvestment[0])+";";
		t_SAVESTRING=t_SAVESTRING+String.valueOf(m_YearlyInvestment[1])+";";
		t_SAVESTRING=t_SAVESTRING+String.valueOf(m_YearlyInvestment[2])+";";
		t_SAVESTRING=t_SAVESTRING+String.valueOf(m_YearlyInvestment[3])+";";
		if(bb_std_lang.length(m_youthPlayer)>0){
			for(int t_id=0;t_id<=bb_std_lang.length(m_youthPlayer)-1;t_id=t_id+1){
				t_SAVESTRING=t_SAVESTRING+String.valueOf(m_youthPlayer[t_id])+",";
			}
			t_SAVESTRING=bb_std_lang.slice(t_SAVESTRING,0,t_SAVESTRING.length()-1);
		}
		return t_SAVESTRING;
	}
	/**
	 * Needs at least seven ';' fields. The seventh, if not empty, replaces the player list.
	 */
	public final void p_OnLoad(String t_Data,int t_Version){
		if(t_Data.compareTo("")==0){
			return;
		}
		String[] t_Array=bb_std_lang.split(t_Data,";");
		if(bb_std_lang.length(t_Array)<7){
			return;
		}
		m_currentInvestment=LangUtil.parseInt((t_Array[0]).trim());
		m_currentInvestmentDay=LangUtil.parseInt((t_Array[1]).trim());
		m_YearlyInvestment[0]=LangUtil.parseInt((t_Array[2]).trim());
		m_YearlyInvestment[1]=LangUtil.parseInt((t_Array[3]).trim());
		m_YearlyInvestment[2]=LangUtil.parseInt((t_Array[4]).trim());
		m_YearlyInvestment[3]=LangUtil.parseInt((t_Array[5]).trim());
		if(t_Array[6].compareTo("")!=0){
			String[] t_Array2=bb_std_lang.split(t_Array[6],",");
			if(bb_std_lang.length(t_Array2)>0){
				m_youthPlayer=(int[])bb_std_lang.resize(m_youthPlayer,bb_std_lang.length(t_Array2),int.class);
				for(int t_id=0;t_id<=bb_std_lang.length(t_Array2)-1;t_id=t_id+1){
					m_youthPlayer[t_id]=LangUtil.parseInt((t_Array2[t_id]).trim());
				}
			}
		}
	}
	public final boolean p_IsInvestmentThisYear(){
		if(m_YearlyInvestment[0]>0){
			return true;
		}
		return false;
	}
	public final int p_OnCheckYouthWithLight(){
		if(!p_IsInvestmentThisYear()){
			return 1;
		}
		return 0;
	}
	/**
	 * Each row is {player ID, 0, -99}.
	 */
	public final int[][] p_GetList(){
		int[][] t_Array=bb_myengine.g_InArr2D(bb_std_lang.length(m_youthPlayer),3);
		for(int t_player=0;t_player<=bb_std_lang.length(m_youthPlayer)-1;t_player=t_player+1){
			(t_Array[t_player])[0]=m_youthPlayer[t_player];
			(t_Array[t_player])[1]=0;
			(t_Array[t_player])[2]=-99;
		}
		return t_Array;
	}
	public final String p_GetCurrentInvestmentAsString(){
		String t_YouthMoney="";
		if(m_YearlyInvestment[0]<=0){
			t_YouthMoney="-"+bb_textfunction.g_fnMoneyChar();
		}else{
			t_YouthMoney=bb_textfunction.g_fnTextNumber2Decimal(m_YearlyInvestment[0])+bb_textfunction.g_fnMoneyChar();
		}
		return t_YouthMoney;
	}
	/**
	 * Overwrites the match with the last entry and shrinks the array, so order is not kept. Only
	 * the first match is removed.
	 */
	public final void p_ClearYouthPlayer(int t_playerID){
		if(bb_std_lang.length(m_youthPlayer)>0){
			for(int t_id=0;t_id<=bb_std_lang.length(m_youthPlayer)-1;t_id=t_id+1){
				if(m_youthPlayer[t_id]==t_playerID){
					m_youthPlayer[t_id]=m_youthPlayer[bb_std_lang.length(m_youthPlayer)-1];
					m_youthPlayer=(int[])bb_std_lang.resize(m_youthPlayer,bb_std_lang.length(m_youthPlayer)-1,int.class);
					return;
				}
			}
		}
	}
	public final void p_SetInvestment(int t_number){
		if(t_number<0){
			t_number=0;
		}
		m_YearlyInvestment[0]=t_number;
	}
	/**
	 * Accrues for at most 360 days a year. Each day adds the budget divided by 360, truncated; for
	 * example, 1,000,000 gives 2,777 a day.
	 */
	public final int p_OnDailyUpdate(){
		if(m_currentInvestmentDay<=359){
			m_currentInvestmentDay+=1;
			if(p_IsInvestmentThisYear()){
				m_currentInvestment+=(int)((float)(m_YearlyInvestment[0])/360.0f);
			}
		}
		return 0;
	}
	/**
	 * Integer mean of the three past years; for example, 3, 3 and 4 give 3.
	 */
	public final int p_GetTotalInvestment(){
		int t_THREEHISTORY=0;
		for(int t_y=1;t_y<=3;t_y=t_y+1){
			t_THREEHISTORY+=m_YearlyInvestment[t_y];
		}
		t_THREEHISTORY/=3;
		return t_THREEHISTORY;
	}
	/**
	 * Caps the input at 7,500,000, scales it to 0 to 100, applies -0.006x² + 1.6x and divides by
	 * 100. Example: 3,750,000 gives x = 50, then -15 + 80 = 65, so the result is 0.65. The cap
	 * gives 1.0.
	 */
	public final float p_GetFinancialResult(int t_threeYearsInvestment){
		if(t_threeYearsInvestment<=0){
			return 0.0f;
		}
		if(t_threeYearsInvestment>=7500000){
			t_threeYearsInvestment=7500000;
		}
		float t_Factor=(float)(t_threeYearsInvestment)/7500000.0f*100.0f;
		float t_Value=(float)(Math.pow((double)(t_Factor),2.0))*-0.006f+t_Factor*1.6f;
		return t_Value/100.0f;
	}
	/**
	 * The history is shifted before the average is taken, so the year just finished counts.
	 */
	public final void p_OnYearlyUpdate(){
		int t_YOUTHTALENT=0;
		int t_YOUTHSTRENGTH=0;
		bb_gameconfig.g_GameRandomer.p_ClearAll();
		m_YearlyInvestment[3]=m_YearlyInvestment[2];
		m_YearlyInvestment[2]=m_YearlyInvestment[1];
		m_YearlyInvestment[1]=m_currentInvestment;
		m_YearlyInvestment[0]=0;
		m_currentInvestment=0;
		m_currentInvestmentDay=0;
		int t_THREEHISTORY=p_GetTotalInvestment();
		float t_result=0.0f;
		float t_special=0.0f+0.1f;
		if(t_THREEHISTORY>0){
			t_result=p_GetFinancialResult(t_THREEHISTORY);
			t_YOUTHTALENT+=(int)(10.0f*t_result);
			t_YOUTHSTRENGTH+=(int)(125.0f*t_result);
			t_special+=0.65f*t_result;
		}
		t_YOUTHTALENT+=bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetYouthTalentStars();
		t_YOUTHSTRENGTH+=(int)(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetYouthStrengthFactor()*135.0f);
		float t_REPUTATION=bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationAVG();
		if(t_REPUTATION>0.0f){
			t_YOUTHTALENT+=(int)(t_REPUTATION*4.0f);
			t_YOUTHSTRENGTH+=(int)(t_REPUTATION*45.0f);
		}
		// Adds a fixed base of 9 talent and 180 strength. Max strength is 20 + strength / 295 ×
		// 42; for example, 295 gives 62. Talent / 9 picks the spread: talent up to 18 gives value
		// mode 4 with spread 1, 27 and up gives mode 5 with spread 3, and anything in between
		// gives mode 4 with spread 2.
		t_YOUTHTALENT+=9;
		t_YOUTHSTRENGTH+=9*20;
		int t_MINSTRENGTH=20;
		int t_MAXSTRENGTH=t_MINSTRENGTH+(int)((float)(t_YOUTHSTRENGTH)/295.0f*42.0f);
		float t_TALENTRATIO=(float)(t_YOUTHTALENT)/9.0f;
		int t_VALUEMODE=-1;
		int t_VALUESPREAD=-1;
		if(t_TALENTRATIO<=2.0f){
			t_VALUEMODE=4;
			t_VALUESPREAD=1;
		}else{
			if(t_TALENTRATIO>2.0f && t_TALENTRATIO<3.0f){
				t_VALUEMODE=4;
				t_VALUESPREAD=2;
			}else{
				if(t_TALENTRATIO>=3.0f){
					t_VALUEMODE=5;
					t_VALUESPREAD=3;
				}
			}
		}
		// Fills the shared randomer with the numbers 0 to 3. When the roll is 4, each gets 25;
		// otherwise the rolled index gets 40 and the others get 20. Each created player draws one
		// number.
		int t_BESTPLAYER=c_myRandom.m_RandInteger(1,5)-1;
		if(t_BESTPLAYER==4){
			bb_gameconfig.g_GameRandomer.p_AddNumber(0,25);
			bb_gameconfig.g_GameRandomer.p_AddNumber(1,25);
			bb_gameconfig.g_GameRandomer.p_AddNumber(2,25);
			bb_gameconfig.g_GameRandomer.p_AddNumber(3,25);
		}else{
			for(int t_x=0;t_x<=3;t_x=t_x+1){
				if(t_x==t_BESTPLAYER){
					bb_gameconfig.g_GameRandomer.p_AddNumber(t_x,40);
				}else{
					bb_gameconfig.g_GameRandomer.p_AddNumber(t_x,20);
				}
			}
		}
		int[] t_plTALENTS=bb_gamefunction.g_fnShareValue(9,1,5,t_YOUTHTALENT,t_VALUEMODE,t_VALUESPREAD);
		int[] t_plSTRENGTHS=bb_gamefunction.g_fnShareValue(9,20,t_MAXSTRENGTH,t_YOUTHSTRENGTH,-1,-1);
		m_youthPlayer=new int[9];
		int t_BESTSTRENGTH=-1;
		int t_BESTTALENT=-1;
		int t_BESTSTRENGTH_ID=-1;
		// Highest strength among the generated players, starting at the minimum
		int t_TOPSTRENGTH=t_MINSTRENGTH;
		for(int t_id=0;t_id<=9-1;t_id=t_id+1){
			if(t_plSTRENGTHS[t_id]>t_TOPSTRENGTH){
				t_TOPSTRENGTH=t_plSTRENGTHS[t_id];
			}
			// The best player is the one with the highest talent, with ties going to higher
			// strength. The first such player wins.
			if(t_plTALENTS[t_id]>t_BESTTALENT){
				t_BESTSTRENGTH=t_plSTRENGTHS[t_id];
				t_BESTTALENT=t_plTALENTS[t_id];
				t_BESTSTRENGTH_ID=t_id;
			}else{
				if(t_plTALENTS[t_id]==t_BESTTALENT && t_plSTRENGTHS[t_id]>t_BESTSTRENGTH){
					t_BESTSTRENGTH=t_plSTRENGTHS[t_id];
					t_BESTTALENT=t_plTALENTS[t_id];
					t_BESTSTRENGTH_ID=t_id;
				}
			}
		}
		// The chance in percent is (0.1 + 0.65 × result) × 100; for example, a result of 0.65
		// gives 52. On success, the best player's strength becomes the top strength × (1 + result
		// × 0.25).
		boolean t_BESTISPRODUCT=c_myRandom.m_RandAnswer((int)(t_special*100.0f));
		float t_BESTSTRENGTH_BONUS=1.0f;
		if(!t_BESTISPRODUCT){
			t_BESTSTRENGTH_ID=-1;
		}else{
			t_BESTSTRENGTH_BONUS=1.0f+t_result*0.25f;
		}
		for(int t_id2=0;t_id2<=9-1;t_id2=t_id2+1){
			if(t_BESTSTRENGTH_ID!=-1){
				if(t_BESTSTRENGTH_ID==t_id2){
					t_plSTRENGTHS[t_id2]=(int)((float)(t_TOPSTRENGTH)*t_BESTSTRENGTH_BONUS);
				}
			}
			m_youthPlayer[t_id2]=c_TTeamGenerator.m_CreateNewPlayer(-99,-1,bb_gameconfig.g_GameRandomer.p_GetNextNumber(),t_plSTRENGTHS[t_id2],t_plTALENTS[t_id2],c_myRandom.m_RandInteger(17,19),-1).m_plID;
		}
		// Tops up small squads: with REST players, 11 - REST extra weak players fill indices 9
		// onward. For example, 8 players give an array of 12.
		if(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tPlayerSum<11){
			int t_REST=bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tPlayerSum;
			m_youthPlayer=(int[])bb_std_lang.resize(m_youthPlayer,20-t_REST,int.class);
			for(int t_id3=0;t_id3<=10-t_REST;t_id3=t_id3+1){
				m_youthPlayer[9+t_id3]=c_TTeamGenerator.m_CreateNewPlayer(-99,-1,bb_gameconfig.g_GameRandomer.p_GetNextNumber(),20,1,c_myRandom.m_RandInteger(17,19),-1).m_plID;
			}
		}
	}
	public final int p_GetSaveFormatVersion(){
		return 1;
	}
}
