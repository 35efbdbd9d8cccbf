/*
 * Keeps a list of TV contracts, one entry per division, and pays the own team a TV sum in every
 * month whose number divides by 3. The amount scales linearly with league rank, from the maximum
 * for first place down to the minimum for last place. m_Init must run before m_OnMonthEnd, which
 * reads the static m__Sponsor.
 */
package com.valberen.footballpocketmanager;

class c_TSponsorTV
{
	public final static void m_Init(){
		m__Sponsor = new c_TSponsorTV().m_TSponsorTV_new();
	}
	
	/**
	 * A value of -1 in any argument marks a missing field, so the contract is skipped. Otherwise
	 * the array grows by one slot and the new contract goes last.
	 */
	public final void p_AddTvContract(int DivisionID,int MinMoney,int MaxMoney){
		if(DivisionID==-1 || MinMoney==-1 || MaxMoney==-1){
			
			return;
		}
		m_TVContractSum+=1;
		m_TVContract=(c_TContractTV[])bb_std_lang.resize(m_TVContract,m_TVContractSum,c_TContractTV.class);
		m_TVContract[m_TVContractSum-1]=new c_TContractTV().m_TContractTV_new(DivisionID,MinMoney,MaxMoney);
	}
	
	/**
	 * Returns the first contract whose division matches, so a later duplicate is never reached.
	 * Returns null when no contract matches.
	 */
	public final c_TContractTV p_GetContract(int LeagueDivision){
		for(int I=0;I<=m_TVContractSum-1;I=I+1){
			if(m_TVContract[I].m_tvLeagueDivision==LeagueDivision){
				return m_TVContract[I];
			}
		}
		return null;
	}
	
	/**
	 * Example with min 100000, max 1000000, 10 teams and rank 4: the step is 900000/9 = 100000, so
	 * 100000+(10-4)*100000 = 700000.
	 */
	public final int p_GetContractValue(c_TContractTV TV,int TableRank,int TeamSum){
		//Return for first team maximum value
		if(TableRank==1){
			return TV.m_tvMaxMonex;
		}
		//Return minimum money for last team in the table
		if(TableRank==TeamSum){
			return TV.m_tvMinMoney;
		}
		
		int Result=TV.m_tvMinMoney+(TeamSum-TableRank)*((TV.m_tvMaxMonex-TV.m_tvMinMoney)/(TeamSum-1));
		
		//Round down to full thousands
		if(Result%1000!=0){
			Result=(Result/1000)*1000;
		}
		
		return Result;
	}
	
	public final static void m_OnMonthEnd(){
		bb_std_lang.print("CHECK MONTH "+String.valueOf(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth));
		
		// Only months 3, 6, 9 and 12 pay out, and nothing is paid if the own division has no
		// contract.
		if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth%3==0){
			c_TContractTV Contract=m__Sponsor.p_GetContract(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetCurrentLeagueDivision());
		
			if(Contract!=null){
				int TVMoney=m__Sponsor.p_GetContractValue(Contract,bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetCurrentPosInLeague(-1),bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetLeague().m_eventTeamSum);
		
				bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(TVMoney,23,true);
			}
		}
	}
	
	public final int[] p_GetTVMoneyList(int LeagueID){
		//Return tv money list for all teams in the league
		c_TSportEvent Event=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(LeagueID);
		
		//Return empty array
		c_TContractTV Contract=p_GetContract(Event.m_eventDivision);
		if(Contract==null){
			return bb_std_lang.emptyIntArray;
		}
		
		int[] Result=new int[0];
		Result=(int[])bb_std_lang.resize(Result,Event.m_eventTeamSum,int.class);
		for(int I=0;I<=Event.m_eventTeamSum-1;I=I+1){
			Result[I]=p_GetContractValue(Contract,I+1,Event.m_eventTeamSum);
		}
		return Result;
	}
	
	int m_TVContractSum=0;
	c_TContractTV[] m_TVContract=new c_TContractTV[0];
	


	public final c_TSponsorTV m_TSponsorTV_new(){
		return this;
	}
	static c_TSponsorTV m__Sponsor;
}
