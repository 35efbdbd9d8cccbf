/*
 * Holds one sponsor contract for the own club and offers several ways to create it. Static
 * factories build offers of type main, shirt, sub or ad. The main-sponsor factory derives income
 * and bonuses from league income and a grade; shirt and sub deals take a yearly income and an
 * availability window. Display getters show "-" for inactive offers. p_OnSave and p_OnLoad write
 * and read the same 13-field comma-separated line, p_Accept sets the expiry from the game
 * calendar, and p_Valid checks whether the signing date has been reached.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TSponsorDeal
{
	int m__ID = -1;					//[0]
	int m_SponsorType = -1;			//[1] 1 = Main, 2 Shirt, 3 Sub, 4 = Ad
	int m_SponsorID = -1;			//[2]
	int m_ContractLength = 1;	//[3]
	int m_MonthlyIncome = 0;	//[4]
	int m_WinBonus = 0;			//[5]
	int m_RelegationBonus = 0;	//[6]
	int m_LeagueWinBonus = 0;	//[7]
	/**
	 * Earliest date the deal can be signed. Null means no restriction, and p_Valid then returns
	 * true; it is saved as three day/month/year fields.
	 */
	c_myDate m_ContractAvailable = null;	//[8,9,10]
	/**
	 * Expiry month and year, set by p_Accept or restored by p_OnLoad.
	 */
	int m_ContractValidMonth = 0;	//[11]
	int m_ContractValidYear = 0;	//[12]
	
	/**
	 * When false, the display getters return "-" instead of amounts. Ad and empty offers start
	 * false; main, sub, shirt and loaded deals start true.
	 */
	boolean m_SponsorActiveOffer = false;
	
	
	public c_TSponsorDeal()
	{
	}
	
	public static c_TSponsorDeal m_CreateAdOffer()
	{
		// An ad offer is type 4, inactive and tied to no sponsor ID.
		c_TSponsorDeal t__NewDeal = new c_TSponsorDeal().m_TSponsorDeal_new(4, false);
		
		t__NewDeal.m_SponsorID = -1;
		
		return t__NewDeal;
	}
	
	public static c_TSponsorDeal m_CreateEmptyOffer(int a_Type, int a_SponsorID)
	{
		c_TSponsorDeal t__NewDeal = new c_TSponsorDeal().m_TSponsorDeal_new(a_Type, false);
		t__NewDeal.m_SponsorID = a_SponsorID;
		return t__NewDeal;
	}
	
	public static c_TSponsorDeal m_CreateMainSponsorDeal(int a_SponsorID, int a_LeagueIncome, int a_SponsorGrade)
	{
		// Main sponsor deals are type 1 and active; every amount is a percentage share of a
		// grade-adjusted league income.
		c_TSponsorDeal t__NewDeal = new c_TSponsorDeal().m_TSponsorDeal_new(1, true);
		t__NewDeal.m_SponsorID = a_SponsorID;
		
		//percentages:
		//[0] monthly income
		//[1] win bonus
		//[2] league title bonus
		//[3] relegation bonus
		int[] t__SponsorGradeVal = new int[4];
		
		// A grade other than 1 to 3 leaves all four percentages at 0, so income and bonuses come
		// out as 0.
		if(a_SponsorGrade == 1)
		{
			t__SponsorGradeVal[0] = 70;
			t__SponsorGradeVal[1] = 10;
			t__SponsorGradeVal[2] = 10;
			t__SponsorGradeVal[3] = 10;
		}
		else if(a_SponsorGrade == 2)
		{
			t__SponsorGradeVal[0] = 20;
			t__SponsorGradeVal[1] = 40;
			t__SponsorGradeVal[2] = 40;
			t__SponsorGradeVal[3] = 00;
			
			// Grade 2 raises the base by 15%, e.g. 1,000,000 becomes 1,150,000; grade 3 below
			// lowers it by 5%.
			a_LeagueIncome = (int) (((float) a_LeagueIncome) * 1.15f);
		}
		else if(a_SponsorGrade == 3)
		{
			t__SponsorGradeVal[0] = 30;
			t__SponsorGradeVal[1] = 05;
			t__SponsorGradeVal[2] = 05;
			t__SponsorGradeVal[3] = 60;
			
			a_LeagueIncome = (int) (((float) a_LeagueIncome) * 0.95f);
		}
		
		// The monthly share is the yearly share divided by 12, e.g. 70% of 1,200,000 is 840,000,
		// giving 70,000 per month.
		t__NewDeal.m_MonthlyIncome = (int) (((float) a_LeagueIncome) * ((float)((float)t__SponsorGradeVal[0]/(float)100)));
		t__NewDeal.m_MonthlyIncome = t__NewDeal.m_MonthlyIncome / 12;
		if(t__NewDeal.m_MonthlyIncome > 100)
		{
			// Amounts above 100 are rounded down to whole hundreds, e.g. 58,333 becomes 58,300;
			// amounts of 100 or less are kept unchanged.
			t__NewDeal.m_MonthlyIncome = t__NewDeal.m_MonthlyIncome - (t__NewDeal.m_MonthlyIncome % 100);	
		}
		
		// The league title bonus is a one-off share and is not divided by 12.
		t__NewDeal.m_LeagueWinBonus = (int) (((float) a_LeagueIncome) * ((float)((float)t__SponsorGradeVal[2]/(float)100)));
		if(t__NewDeal.m_LeagueWinBonus > 100)
		{
			t__NewDeal.m_LeagueWinBonus = t__NewDeal.m_LeagueWinBonus - (t__NewDeal.m_LeagueWinBonus % 100);	
		}
		
		t__NewDeal.m_RelegationBonus = (int) (((float) a_LeagueIncome) * ((float)((float)t__SponsorGradeVal[3]/(float)100)));
		if(t__NewDeal.m_RelegationBonus > 100)
		{
			t__NewDeal.m_RelegationBonus = t__NewDeal.m_RelegationBonus - (t__NewDeal.m_RelegationBonus % 100);	
		}
		
		// The win bonus share is spread over the games returned by the own team's league. For
		// example, grade 2 with 1,000,000 gives 460,000, which over 34 games is 13,529 and is
		// rounded to 13,500.
		t__NewDeal.m_WinBonus = (int) (((float) a_LeagueIncome) * ((float)((float)t__SponsorGradeVal[1]/(float)100)));
		int t__Sum =  bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetLeague().p_GetGameSum();
		t__NewDeal.m_WinBonus = t__NewDeal.m_WinBonus / t__Sum;
		if(t__NewDeal.m_WinBonus > 100)
		{
			t__NewDeal.m_WinBonus = t__NewDeal.m_WinBonus - (t__NewDeal.m_WinBonus % 100);	
		}
		
		return t__NewDeal;
	}
	
	/**
	 * Sub deals are type 3. Integer division drops any remainder of the yearly income, e.g.
	 * 100,005 gives 8,333 per month.
	 */
	public static c_TSponsorDeal m_CreateSubSponsorDeal(int a_SponsorID, int a_IncomePerYear, int a_ContractLength, int a_ContractAvailable)
	{
		c_TSponsorDeal t__NewDeal = new c_TSponsorDeal().m_TSponsorDeal_new(3, true);
		t__NewDeal.m_SponsorID = a_SponsorID;
		
		t__NewDeal.m_MonthlyIncome = a_IncomePerYear/12;
		t__NewDeal.m_ContractLength = a_ContractLength;
		t__NewDeal.p_SetValidWeek(a_ContractAvailable);
	
		
		return t__NewDeal;
	}
	
	/**
	 * Same as the sub deal but with type 2 (shirt).
	 */
	public static c_TSponsorDeal m_CreateTrikotSponsorDeal(int a_SponsorID, int a_IncomePerYear, int a_ContractLength, int a_ContractAvailable)
	{
		c_TSponsorDeal t__NewDeal = new c_TSponsorDeal().m_TSponsorDeal_new(2, true);
		t__NewDeal.m_SponsorID = a_SponsorID;
		
		t__NewDeal.m_MonthlyIncome = a_IncomePerYear/12;
		t__NewDeal.m_ContractLength = a_ContractLength;
		t__NewDeal.p_SetValidWeek(a_ContractAvailable);
		
		return t__NewDeal;
	}
	
	public static c_TSponsorDeal m_Load(String a_LineData, int a_PlayerID)
	{
		// The -1 type is overwritten by p_OnLoad; a malformed line keeps it along with the field
		// defaults.
		c_TSponsorDeal t__NewDeal = new c_TSponsorDeal().m_TSponsorDeal_new(-1, true);
		
		t__NewDeal.p_OnLoad(a_LineData, a_PlayerID);
		
		return t__NewDeal;
	}
	
	/**
	 * Sets type and active flag and returns this so the factories can chain the call after new.
	 */
	public final c_TSponsorDeal m_TSponsorDeal_new(int a_Type, boolean a_Active)
	{
		m_SponsorType = a_Type;
		m_SponsorActiveOffer = a_Active;
		return this;
	}
	
	public final c_TSponsorDeal m_TSponsorDeal_new2()
	{
		return this;
	}
	
	/**
	 * Contracts end in month 6. With length 2 in year Y, signing in month 6 or earlier gives
	 * 6/(Y+1); signing in month 8 gives 6/(Y+2).
	 */
	public final void p_Accept()
	{
		m_ContractValidMonth = 6;
		m_ContractValidYear = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear + m_ContractLength;
		if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth <= 6){
			m_ContractValidYear = m_ContractValidYear - 1;
		}
	}
	
	public final String p_GetContractDate()
	{
		if(m_SponsorActiveOffer == false){
			return "-";
		}
		return String.valueOf(m_ContractValidMonth) + "/" + String.valueOf(m_ContractValidYear);
	}
	
	public final String p_GetContractLength()
	{
		if(m_SponsorActiveOffer == false){
			return "-";
		}
		return String.valueOf(m_ContractLength) + " " + bb_gamefunction.g_fnGetWord("str_years", "");
	}
	
	/**
	 * Builds a c_TDeal negotiation from this deal's ID with conditions for contract length and
	 * monthly income.
	 */
	public final c_TDeal p_GetDeal2()
	{
		//contract length, monthly income
		c_TDeal t__NewDeal = new c_TDeal().m_TDeal_new(m__ID, 2, 2, 3);
		
		t__NewDeal.p_AddDealCondition(4, m_ContractLength, 1, 4, 30);	//contract length
		// The value next to the current income is 8% higher, e.g. 10,000 gives 10,800.
		t__NewDeal.p_AddDealCondition(3, m_MonthlyIncome, -1, (int) (((float)((float)m_MonthlyIncome) * 1.08f)), -1);	//monthly income
				
		return t__NewDeal;
	}
	
	public final String p_GetLeagueWinBonus(String a_Suffix)
	{
		if(m_SponsorActiveOffer == false){
			return "-";
		}
		return bb_textfunction.g_fnTextNumber2Decimal(m_LeagueWinBonus) + a_Suffix;
	}
	
	public final String p_GetMonthlyIncome2(String a_Suffix)
	{
		if(m_SponsorActiveOffer == false){
			return "-";
		}
		return bb_textfunction.g_fnTextNumber2Decimal(m_MonthlyIncome) + a_Suffix;
	}
	
	public final String p_GetName()
	{
		// The name is looked up in the sponsor table by m_SponsorID, not stored in the deal.
		return bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetName2(m_SponsorID);
	}
	
	public final String p_GetRelegationBonus(String a_Suffix)
	{
		if(m_SponsorActiveOffer == false){
			return "-";
		}
		return bb_textfunction.g_fnTextNumber2Decimal(m_RelegationBonus) + a_Suffix;
	}
	
	public final c_Image p_GetSponsorImage()
	{
		// The graphic key is built from the sponsor ID, e.g. ID 7 gives "sponsor_7".
		return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sponsor_" + String.valueOf(m_SponsorID));
	}
	
	public final int p_GetType()
	{
		return m_SponsorType;
	}
	
	public final String p_GetWebsiteUrl()
	{
		// Returns an empty string when no sponsor matches the ID; p_OpenWebsite relies on this to
		// skip opening.
		c_TSponsor t__Sponsor = bb_gameconfig.g_GameSoccer.m__gameTmpSponsor.p_GetSponsor(m_SponsorID);
		if(t__Sponsor!=null){
			return t__Sponsor.p_GetWebsite();
		}
		return "";
	}
	
	public final String p_GetWinBonus(String a_Suffix)
	{
		if(m_SponsorActiveOffer == false){
			return "-";
		}
		return bb_textfunction.g_fnTextNumber2Decimal(m_WinBonus) + a_Suffix;
	}
	
	public final boolean p_IsActive()
	{
		return m_SponsorActiveOffer;
	}
	
	public final boolean p_IsMainSponsor()
	{
		// Only type 1 counts as main sponsor.
		if(m_SponsorType == 1){
			return true;
		}
		return false;
	}
	
	/**
	 * Reads fields in the exact order p_OnSave writes them. A line without exactly 13 fields is
	 * ignored, leaving every field unchanged. The second parameter is not used.
	 */
	public final void p_OnLoad(String a_LineData, int dummy)
	{
		String[] t__Data = bb_std_lang.split(a_LineData, ",");
		if(bb_std_lang.length(t__Data)!=13){return;}
		
		int t_Count = -1;
		
		//ID
		t_Count += 1;
		m__ID = LangUtil.parseInt(t__Data[t_Count].trim());

		//type
		t_Count += 1;
		m_SponsorType = LangUtil.parseInt(t__Data[t_Count].trim());

		//sponsor ID
		t_Count += 1;
		m_SponsorID = LangUtil.parseInt(t__Data[t_Count].trim());
		
		//contract length
		t_Count += 1;
		m_ContractLength = LangUtil.parseInt(t__Data[t_Count].trim());
		
		//monthly income
		t_Count += 1;
		m_MonthlyIncome = LangUtil.parseInt(t__Data[t_Count].trim());
	
		//win bonus
		t_Count += 1;
		m_WinBonus = LangUtil.parseInt(t__Data[t_Count].trim());
		
		//relegation bonus
		t_Count += 1;
		m_RelegationBonus = LangUtil.parseInt(t__Data[t_Count].trim());
		
		//league win bonus
		t_Count += 1;
		m_LeagueWinBonus = LangUtil.parseInt(t__Data[t_Count].trim());
		
		//contract available for signing
		t_Count += 1;
		int t_Day = LangUtil.parseInt(t__Data[t_Count].trim());
		t_Count += 1;
		int t_Month = LangUtil.parseInt(t__Data[t_Count].trim());
		t_Count += 1;
		int t_Year = LangUtil.parseInt(t__Data[t_Count].trim());
		// If any date part is -1, m_ContractAvailable stays null, matching the "-1,-1,-1" that
		// p_OnSave writes for a missing date.
		if(t_Day != -1 && t_Month != -1 && t_Year != -1)
		{
			m_ContractAvailable = c_myDate.m_Create(t_Day, t_Month, t_Year);
		}
		
		//contract valid until...
		t_Count += 1;
		m_ContractValidMonth = LangUtil.parseInt(t__Data[t_Count].trim());
		t_Count += 1;
		m_ContractValidYear = LangUtil.parseInt(t__Data[t_Count].trim());
		
	}
	
	/**
	 * Writes 13 values separated by commas with no trailing comma, so p_OnLoad's split and its
	 * count check of 13 match.
	 */
	public final String p_OnSave()
	{
		String t__SaveData = String.valueOf(m__ID) + ",";
		t__SaveData += String.valueOf(m_SponsorType) + ",";
		t__SaveData += String.valueOf(m_SponsorID) + ",";
		t__SaveData += String.valueOf(m_ContractLength) + ",";
		t__SaveData += String.valueOf(m_MonthlyIncome) + ",";
		t__SaveData += String.valueOf(m_WinBonus) + ",";
		t__SaveData += String.valueOf(m_RelegationBonus) + ",";
		t__SaveData += String.valueOf(m_LeagueWinBonus) + ",";
		if(m_ContractAvailable==null)
		{
			t__SaveData += "-1,-1,-1,";
		}else{
			t__SaveData += String.valueOf(m_ContractAvailable.m_day) + ",";
			t__SaveData += String.valueOf(m_ContractAvailable.m_month) + ",";
			t__SaveData += String.valueOf(m_ContractAvailable.m_year) + ",";
		}
		t__SaveData += String.valueOf(m_ContractValidMonth) + ",";
		t__SaveData += String.valueOf(m_ContractValidYear);
		
		
		return t__SaveData;
	}
	
	public final void p_OpenWebsite()
	{
		// Opens the link only when the sponsor has a non-empty website; the URL is looked up again
		// for the call.
		if(p_GetWebsiteUrl().compareTo("") != 0)
		{
			bb_app.g_OpenUrl(p_GetWebsiteUrl());
		}
	}
	
	
	/**
	 * An argument of -1 returns without change, so the availability date keeps its previous value.
	 */
	public final void p_SetValidWeek(int a_WeekInFuture)
	{
		if(a_WeekInFuture == -1){return;}
				
		//the given number of weeks in future plus a few random days
		m_ContractAvailable = c_myCalendar.m_GetDateFromTodayWithAddition2(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay, bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth, bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear, (7*a_WeekInFuture) + c_myRandom.m_RandInteger(1, 5));	
	}
	
	
	/**
	 * True when no availability date is set, or when that date is today or earlier on the game
	 * calendar.
	 */
	public final boolean p_Valid()
	{
		if(m_ContractAvailable != null){
			return bb_gameconfig.g_GameSoccer.m__Calendar.p_IsDateOlderOrSameAsToday(m_ContractAvailable);
		}
		return true;
	}
}
