/*
 * Models one football squad player: identity, team link, contract terms, the three skill
 * attributes, exhaustion, match flags and goal and assist statistics. The strength, condition and
 * technic attributes are stored multiplied by 100000, and exhaustion is stored multiplied by 1000.
 * Display, sorting, market-value, salary, deal and transfer-interest code all divide these back to
 * whole points. p_InitContract prices the salary from p_GetMarketValue, which reads birthday,
 * strength, foot, position and ID, so p_Create and p_SetStrength must run before it. Team, league,
 * contract-state and alert lookups go through the global game objects. p_OnSave and p_OnLoad
 * round-trip the player as one comma-separated line.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TTeamPlayer {
	/**
	 * Builds a fresh random source for the player's level and adds talents 1 to 5. The second
	 * arguments of each level sum to 100, and the peak moves from talent 1 at level 1 to talent 5
	 * at level 5. For a level outside 1 to 5, nothing is added before p_GetNextNumber is called.
	 */
	public final int p_RandTalent(int player_level){
		c_myRandom random = new c_myRandom().m_myRandom_new();
		if(player_level==1){
			random.p_AddNumber(1, 28);
			random.p_AddNumber(2, 24);
			random.p_AddNumber(3, 21);
			random.p_AddNumber(4, 17);
			random.p_AddNumber(5, 10);
		}else if(player_level==2){
			random.p_AddNumber(1, 22);
			random.p_AddNumber(2, 34);
			random.p_AddNumber(3, 22);
			random.p_AddNumber(4, 15);
			random.p_AddNumber(5, 7);
		}else if(player_level==3){
			random.p_AddNumber(1, 11);
			random.p_AddNumber(2, 22);
			random.p_AddNumber(3, 34);
			random.p_AddNumber(4, 22);
			random.p_AddNumber(5, 11);
		}else if(player_level==4){
			random.p_AddNumber(1, 7);
			random.p_AddNumber(2, 15);
			random.p_AddNumber(3, 22);
			random.p_AddNumber(4, 34);
			random.p_AddNumber(5, 22);
		}else if(player_level==5){
			random.p_AddNumber(1, 7);
			random.p_AddNumber(2, 15);
			random.p_AddNumber(3, 22);
			random.p_AddNumber(4, 22);
			random.p_AddNumber(5, 34);
		}
		return random.p_GetNextNumber();
	}
	public final void p_Create(int _team_id,String first_name,String name,int new_age,int new_foot_connected,int new_position,int new_talant,int player_level){
		m_plTeamID=_team_id;
		// Only the name and first name pass through g_fnUpperWord here; p_Rename stores its
		// arguments unchanged.
		m_plName=bb_textfunction.g_fnUpperWord(name);
		m_plFirstName=bb_textfunction.g_fnUpperWord(first_name);
		m_plFoot=new_foot_connected;
		m_plBirthday=c_TGameCalendar.m_RandBirthday(new_age);
		m_plPosition=new_position;
		m_plTalent=new_talant;
		// A talent of -1 means "roll one": the talent is then drawn by p_RandTalent from
		// player_level.
		if(m_plTalent==-1){
			m_plTalent=p_RandTalent(player_level);
		}
	}
	public final int p_GetAge(){
		return c_TGameCalendar.m_GetTimeElapsed(m_plBirthday);
	}
	/**
	 * The sum of the three scaled attributes stays within int range, since each attribute is at
	 * most 99000000. That cap is applied in p_UpdatePlayerStrength.
	 */
	public final int p_GetTotalStrength(){
		int t_strength=m_plStrength+m_plCondition+m_plTechnic;
		// The division is integer arithmetic done before the float cast, so Math.floor changes
		// nothing. Example: 7012000 + 6500000 + 7200000 = 20712000, divided by 100000 gives 207,
		// divided by 3 gives 69.
		return (int)((float)Math.floor((float)(t_strength/100000/3)));
	}
	/**
	 * Gives the base market value from total strength and talent, before the foot, position, ID
	 * and age adjustments applied in p_GetMarketValue.
	 */
	public static int m_OnGetMarketValue(int _strength,int _talent){
		float t_center=(float)Math.pow(1.0197999477386475,(double)346.5)*2.0f;
		float t_value=(float)Math.pow(1.0197999477386475,(float)(_strength)/100.0f*350.0f)*2.0f;
		// The ratio equals the base raised to (3.5 × strength − 346.5), so it is 1 at strength 99.
		// It shrinks geometrically for weaker players.
		float t_new_calculation=t_value/t_center;
		int t_marketvalue=0;
		if(_talent==5){
			t_marketvalue=(int)(t_new_calculation*500000.0f);
		}else if(_talent==1){
			t_marketvalue=(int)(t_new_calculation*350000.0f);
		}else{
			// Talents 2 to 4 scale linearly between the talent-1 and talent-5 bases: 387500,
			// 425000 and 462500.
			t_marketvalue=(int)((((float)(_talent)-1.0f)*37500.0f+350000.0f)*t_new_calculation);
		}
		// Example: strength 99 and talent 3 give 425000 × 1 × 99 = 42075000.
		return t_marketvalue*_strength;
	}

	/**
	 * Starts from m_OnGetMarketValue on total strength and talent, then applies adjustments in a
	 * fixed order. A foot factor comes first, then a flat bonus of (ID mod 10) × 1000, then a
	 * position factor and finally an age-band factor. Each step truncates to int.
	 */
	public final int p_GetMarketValue(){
		int t_age=p_GetAge();
		int t_playerMP=(int)(int)0;
		t_playerMP=m_OnGetMarketValue(p_GetTotalStrength(),m_plTalent);
		if(m_plFoot==1){
			t_playerMP=(int)((float)(t_playerMP)*1.02f);
		}else if(m_plFoot==0){
			t_playerMP=(int)((float)(t_playerMP)*1.01f);
		}
		// The ID's last digit adds between 0 and 9000, so players with the same strength and
		// talent get slightly different values.
		t_playerMP+=m_plID%10*1000;
		if(m_plPosition==0){
			t_playerMP=(int)((float)(t_playerMP)*0.98f);
		}else if(m_plPosition==1){
			t_playerMP=(int)((float)(t_playerMP)*0.99f);
		}else if(m_plPosition==2){
			t_playerMP=(int)((float)(t_playerMP)*1.01f);
		}else if(m_plPosition==3){
			t_playerMP=(int)((float)(t_playerMP)*1.02f);
		}
		// Age bands: up to 20 gives 1.04, 21 to 24 gives 1.0, 25 to 28 gives 0.92, 29 to 32 gives
		// 0.84, 33 to 35 gives 0.72 and over 35 gives 0.52. Example: a value of 1000000 at age 30
		// becomes 840000.
		if(t_age<=20){
			t_playerMP=(int)((float)(t_playerMP)*1.04f);
		}else if(t_age<=24){
			t_playerMP=(int)((float)(t_playerMP)*1.0f);
		}else if(t_age<=28){
			t_playerMP=(int)((float)(t_playerMP)*0.92f);
		}else if(t_age<=32){
			t_playerMP=(int)((float)(t_playerMP)*0.84f);
		}else if(t_age<=35){
			t_playerMP=(int)((float)(t_playerMP)*0.72f);
		}else{
			t_playerMP=(int)((float)(t_playerMP)*0.52f);
		}
		return t_playerMP;
	}
	/**
	 * Needs m_plTeamID to resolve to a team, because its league ID is read without a null check.
	 * The team's league sets the salary multiplier; without a league (-1), the market value is
	 * used unchanged.
	 */
	public final void p_InitContract(int min_duration,int max_duration,float salary_factor,int contract_since){
		if(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(m_plTeamID).m_tLeagueID!=-1){
			m_plSalary=(int)((float)(p_GetMarketValue())*bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(m_plTeamID).m_tLeagueID).p_GetSalaryFactor());
		}else{
			m_plSalary=p_GetMarketValue();
		}
		// The caller's salary_factor is applied after the league factor, so the two multiply.
		m_plSalary=(int)((float)(m_plSalary)*salary_factor);
		// The contract length is a random integer between min_duration and max_duration.
		m_plContract=c_myRandom.m_RandInteger(min_duration,max_duration);
		m_plContractSince=contract_since;
	}
	/**
	 * Splits a target whole-point strength into three scaled attributes whose whole-point average
	 * is exactly _strength.
	 */
	public final void p_SetStrength(int _strength){
		int t_max_difference=(int)(float)(bb_random.g_Rnd2(4.0f,9.0f));
		// Caps the spread so that _strength + spread never exceeds 99. At strength 99, the spread
		// becomes 0 and all three attributes equal the target.
		if(_strength+t_max_difference>99){
			t_max_difference=99-_strength;
		}
		int t_pos_strength=0;
		int t_pos_condition=0;
		int t_pos_technic=0;
		if(t_max_difference==0){
			t_pos_strength=_strength;
			t_pos_condition=_strength;
			t_pos_technic=_strength;
			m_plStrength=t_pos_strength*100000;
			m_plCondition=t_pos_condition*100000;
			m_plTechnic=t_pos_technic*100000;
		}else{
			int[] t_intermediate_strength=new int[3];
			// Picks which of the three attributes takes the full spread.
			int t_num1=(int)(float)(bb_random.g_Rnd2(1.0f,3.0f))-1;
			int[] t_rand_diff_array=new int[2];
			// The other two attributes share the spread: the first gets a random part and the
			// second gets the rest, so their offsets add up to the full spread.
			t_rand_diff_array[0]=(int)(float)(bb_random.g_Rnd2(0.0f,(float)(t_max_difference)));
			t_rand_diff_array[1]=t_max_difference-t_rand_diff_array[0];
			int t_sign_number1sub=0;
			t_sign_number1sub=(int)(float)(bb_random.g_Rnd2(1.0f,2.0f))-1;
			// Turns the 0 or 1 from the draw into a sign of +1 or -1.
			t_sign_number1sub=1-t_sign_number1sub;
			if(t_sign_number1sub==0){
				t_sign_number1sub=-1;
			}
			int t_array_count=0;
			// The chosen attribute moves by sign × spread and the other two move the opposite way
			// by their shares, so the offsets cancel. Example: strength 70, spread 6, index 1,
			// shares 2 and 4, sign +1 gives 68, 76 and 66.
			for(int i=0;i<=2;i=i+1){
				if(i==t_num1){
					t_intermediate_strength[i]=_strength+t_sign_number1sub*t_max_difference;
				}else{
					t_intermediate_strength[i]=_strength+t_sign_number1sub*t_rand_diff_array[t_array_count]*-1;
					t_array_count+=1;
				}
			}
			// Adds a random fraction of up to 0.3 points to each attribute, below the whole-point
			// level that the divisions read.
			m_plStrength=t_intermediate_strength[0]*100000+c_myRandom.m_RandInteger(0,30000);
			m_plCondition=t_intermediate_strength[1]*100000+c_myRandom.m_RandInteger(0,30000);
			m_plTechnic=t_intermediate_strength[2]*100000+c_myRandom.m_RandInteger(0,30000);
		}
	}
	/**
	 * Returns the whole-point strength when the player is used at the given position and foot.
	 * Attributes are scaled by a percentage adjustment drawn from the form tables.
	 */
	public final int p_GetStrength(int position,int foot){
		float positionfactor=0.0f;
		// Off his own position, the player takes the position table's penalty or bonus for moving
		// from m_plPosition to the requested position.
		if(m_plPosition!=position){
			positionfactor=(float)(c_TGameSetting.m_formPosition.p_GetValue2(m_plPosition,position,0));
		}
		// On his own position, a foot adjustment is added, except for position 0.
		if(position!=0){
			if(position==m_plPosition){

				positionfactor+=(float)(c_TGameSetting.m_formPositionFoot.p_GetValue2(m_plFoot,foot,0));
			}
		}
		// Clamping at -100 keeps the multiplier at 0 or above.
		if(positionfactor<-100.0f){
			positionfactor=-100.0f;
		}
		// Converts the percentage into a multiplier, so -20 becomes 0.8. Example: 21000000 × 0.8 =
		// 16800000, which divides to 168 and then to 56.
		positionfactor=(positionfactor+100.0f)/100.0f;
		int t_strength=(int)((float)(m_plCondition+m_plTechnic+m_plStrength)*positionfactor);
		t_strength=t_strength/100000/3;
		// A non-positive result is raised to 2, so a player always shows some strength.
		if(t_strength<=0){
			t_strength=2;
		}
		return t_strength;
	}
	public final String p_GetFullName(){
		// Needs a non-empty first name; the result is the initial, a dot and the surname.
		return String.valueOf((char)m_plFirstName.charAt(0))+". "+m_plName;
	}
	public final boolean p_CanPlay(){
		return !p_IsBlocked() && !p_IsInjured();
	}
	public final int p_GetPosAndStrengthValue(){
		// Sorts by position first, then stronger players first within a position. Example:
		// position 2 with total strength 69 gives 230.
		return m_plPosition*100+(99-p_GetTotalStrength());
	}
	public final int p_GetExhaustion(){
		// Converts to the 0 to 100 scale, because p_UpdatePlayerExhaustion keeps the raw value
		// between 0 and 100000.
		return m_plExhaustion/1000;
	}
	/**
	 * -1 means no valid player; m_Load returns null when a line leaves it at -1.
	 */
	int m_plID=-1;
	int m_plTeamID=-1;
	int m_plState;
	String m_plName="";
	String m_plFirstName="";
	c_myDate m_plBirthday;
	int m_plSalary;
	int m_plContract;
	int m_plContractSince;
	int m_plPosition=-1;
	int m_plFoot;
	// Strength, condition and technic are stored scaled by 100000
	int m_plStrength;
	int m_plCondition;
	int m_plTechnic;
	/**
	 * Talent ranges from 1 to 5, the range drawn by p_RandTalent and used for the star_rating
	 * graphic names.
	 */
	int m_plTalent=3;
	int m_plExhaustion;
	int m_plStatGames;
	/**
	 * -1 means outside the formation, 99 means on standby, and any other value is a slot in the
	 * team. These values drive p_GetTeamSortValue.
	 */
	int m_plTeamFormation=-1;
	boolean m_plBlocked;
	boolean m_plInjured;
	boolean m_plQuitjob;
	int m_plStatGoal;
	int m_plStatAssist;
	int m_plStatPlayedTime;
	int m_plStatGoalCareer;
	int m_plStatAssistCareer;
	boolean m_plTraining=true;

	/**
	 * Writes 29 fields in the order p_OnLoad reads them back. Booleans are written as ints.
	 * m_plBirthday must be set first, since its day, month and year are read directly.
	 */
	public final String p_OnSave(){
		String t_save="";
		t_save=t_save+String.valueOf(m_plID)+",";
		t_save=t_save+String.valueOf(m_plTeamID)+",";
		t_save=t_save+String.valueOf(m_plState)+",";
		t_save=t_save+m_plName+",";
		t_save=t_save+m_plFirstName+",";
		t_save=t_save+String.valueOf(m_plBirthday.m_day)+",";
		t_save=t_save+String.valueOf(m_plBirthday.m_month)+",";
		t_save=t_save+String.valueOf(m_plBirthday.m_year)+",";
		t_save=t_save+String.valueOf(m_plSalary)+",";
		t_save=t_save+String.valueOf(m_plContract)+",";
		t_save=t_save+String.valueOf(m_plContractSince)+",";
		t_save=t_save+String.valueOf(m_plPosition)+",";
		t_save=t_save+String.valueOf(m_plFoot)+",";
		t_save=t_save+String.valueOf(m_plStrength)+",";
		t_save=t_save+String.valueOf(m_plCondition)+",";
		t_save=t_save+String.valueOf(m_plTechnic)+",";
		t_save=t_save+String.valueOf(m_plTalent)+",";
		t_save=t_save+String.valueOf(m_plExhaustion)+",";
		t_save=t_save+String.valueOf(m_plStatGames)+",";
		t_save=t_save+String.valueOf(m_plTeamFormation)+",";
		t_save=t_save+String.valueOf(bb_gamefunction.g_fnBoolToInt(m_plBlocked))+",";
		t_save=t_save+String.valueOf(bb_gamefunction.g_fnBoolToInt(m_plInjured))+",";
		t_save=t_save+String.valueOf(bb_gamefunction.g_fnBoolToInt(m_plQuitjob))+",";
		t_save=t_save+String.valueOf(m_plStatGoal)+",";
		t_save=t_save+String.valueOf(m_plStatAssist)+",";
		t_save=t_save+String.valueOf(m_plStatPlayedTime)+",";
		t_save=t_save+String.valueOf(m_plStatGoalCareer)+",";
		t_save=t_save+String.valueOf(m_plStatAssistCareer)+",";
		t_save=t_save+String.valueOf(bb_gamefunction.g_fnBoolToInt(m_plTraining));
		return t_save;
	}
	public final void p_OnLoad(String _line,int _save_version){
		// An empty line leaves the defaults in place, so m_Load returns null.
		if(_line.compareTo("")==0){
			return;
		}
		String[] t_itemArry=bb_std_lang.split(_line,",");
		// A line with fewer fields than its save version needs (25 before version 29, 28 from
		// then on), or an empty line, leaves the defaults in place,
		// including m_plID -1, so m_Load returns null.
		if(bb_std_lang.length(t_itemArry)<(_save_version<29 ? 25 : 28)){
			return;
		}
		m_plID=LangUtil.parseInt(t_itemArry[0].trim());
		m_plTeamID=LangUtil.parseInt(t_itemArry[1].trim());
		m_plState=LangUtil.parseInt(t_itemArry[2].trim());
		m_plName=t_itemArry[3];
		m_plFirstName=t_itemArry[4];
		m_plBirthday=c_myDate.m_Create(LangUtil.parseInt(t_itemArry[5].trim()),LangUtil.parseInt(t_itemArry[6].trim()),LangUtil.parseInt(t_itemArry[7].trim()));
		m_plSalary=LangUtil.parseInt(t_itemArry[8].trim());
		m_plContract=LangUtil.parseInt(t_itemArry[9].trim());
		m_plContractSince=LangUtil.parseInt(t_itemArry[10].trim());
		m_plPosition=LangUtil.parseInt(t_itemArry[11].trim());
		m_plFoot=LangUtil.parseInt(t_itemArry[12].trim());
		m_plStrength=LangUtil.parseInt(t_itemArry[13].trim());
		m_plCondition=LangUtil.parseInt(t_itemArry[14].trim());
		m_plTechnic=LangUtil.parseInt(t_itemArry[15].trim());
		m_plTalent=LangUtil.parseInt(t_itemArry[16].trim());
		m_plExhaustion=LangUtil.parseInt(t_itemArry[17].trim());
		m_plStatGames=LangUtil.parseInt(t_itemArry[18].trim());
		m_plTeamFormation=LangUtil.parseInt(t_itemArry[19].trim());
		m_plBlocked=bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_itemArry[20].trim()));
		m_plInjured=bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_itemArry[21].trim()));
		m_plQuitjob=bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_itemArry[22].trim()));
		// Both branches read goals and assists from fields 23 and 24. Only version 29 and later
		// also carry played time and career totals in fields 25 to 27.
		if(_save_version<29){
			m_plStatGoal=LangUtil.parseInt(t_itemArry[23].trim());
			m_plStatAssist=LangUtil.parseInt(t_itemArry[24].trim());
		}else{
			m_plStatGoal=LangUtil.parseInt(t_itemArry[23].trim());
			m_plStatAssist=LangUtil.parseInt(t_itemArry[24].trim());
			m_plStatPlayedTime=LangUtil.parseInt(t_itemArry[25].trim());
			m_plStatGoalCareer=LangUtil.parseInt(t_itemArry[26].trim());
			m_plStatAssistCareer=LangUtil.parseInt(t_itemArry[27].trim());
		}
		// The training flag in field 28 is read only when present. A shorter line keeps the
		// default of true.
		if(bb_std_lang.length(t_itemArry)>=29){
			m_plTraining=bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_itemArry[28].trim()));
		}
	}

	/**
	 * Builds a player from a saved line and returns null unless an ID other than -1 was read. A
	 * line whose saved ID is -1 is therefore also dropped.
	 */
	static public c_TTeamPlayer m_Load(String _line,int _save_version){
		c_TTeamPlayer t_team=new c_TTeamPlayer().m_TTeamPlayer_new();
		t_team.p_OnLoad(_line,_save_version);
		if(t_team.m_plID!=-1){
			return t_team;
		}
		return null;
	}

	public final c_Image p_GetTalentImage(){
		return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("star_rating_"+String.valueOf(m_plTalent));
	}
	/**
	 * Maps exhaustion on the 0 to 100 scale to eight battery graphics in steps of about 13. Higher
	 * exhaustion gives a lower battery number: 50 falls in the band from 38 to 50 and gives
	 * battery_5, and 90 or more gives battery_1.
	 */
	static public c_Image m_GetExhaustionImage(int _exhaustion){
		String t_img_name="";
		if(_exhaustion>=90){
			t_img_name="battery_1";
		}else if(_exhaustion>=77){
			t_img_name="battery_2";
		}else if(_exhaustion>=64){
			t_img_name="battery_3";
		}else if(_exhaustion>=51){
			t_img_name="battery_4";
		}else if(_exhaustion>=38){
			t_img_name="battery_5";
		}else if(_exhaustion>=25){
			t_img_name="battery_6";
		}else if(_exhaustion>=12){
			t_img_name="battery_7";
		}else{
			t_img_name="battery_8";
		}
		return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(t_img_name);
	}

	/**
	 * Collapses the stored contract state into three results. A contract-since value of -1 gives 2
	 * whatever the stored state is; state 0 gives 1; states 10 and 20 give 2; any other state
	 * gives -1.
	 */
	public final int p_GetContractState(){
		int t_state=c_TGameData.m_OnGetContractState(0,m_plID,0);
		if(m_plContractSince==-1){
			return 2;
		}
		if(t_state==0){
			return 1;
		}else if(t_state==10){
			return 2;
		}else if(t_state==20){
			return 2;
		}
		return -1;
	}
	/**
	 * Positive years are lowered by one before being passed on, so 3 becomes 2. Zero and negative
	 * years pass through unchanged.
	 */
	public static String m_GetContractSeason(int _year){
		int t_year=_year;
		if(t_year>0){
			t_year=t_year-1;
		}
		return bb_gameconfig.g_GameSoccer.m__gameData.p_GetCurrentSeasonString(t_year);
	}
	public final String p_GetContractString(){
		return m_GetContractSeason(m_plContract);
	}
	public final c_TTeam p_GetTeam2(){
		if(m_plTeamID!=-1){
			return bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(m_plTeamID);
		}
		return null;
	}
	public final String p_GetTeamName2(){
		c_TTeam t_team=p_GetTeam2();
		if(t_team!=null){
			return t_team.p_GetName();
		}
		return "";
	}

	/**
	 * Decides randomly whether the player is open to a move to the manager's own team. The odds
	 * come from how much stronger he is than the own team's average starter. A player without a
	 * team always agrees.
	 */
	public final boolean p_OnCheckPlayerInterest(boolean _extra_time){
		c_TSportEvent t_league=null;
		int[] t_division=new int[2];
		c_TTeam t_contract_team=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(m_plTeamID);
		if(t_contract_team!=null){
			t_league=t_contract_team.p_GetLeague();
		}
		// Reads the own team's league, so the own team must have one. A player whose team has no
		// league gets division -1, which can match only when the own league's division is also -1.
		t_division[0]=bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetLeague().m_eventDivision;
		if(t_contract_team==null){
			return true;
		}
		if(t_league==null){
			t_division[1]=-1;
		}else{
			t_division[1]=t_league.m_eventDivision;
		}
		// When both clubs are in the same division below the top one, the answer is a fixed
		// 96-chance draw that ignores strength.
		if(t_division[0]==t_division[1] && t_division[0]>1){
			return c_myRandom.m_RandAnswer(96);
		}
		// Default odds fall steeply with the strength gap. The extra-time table keeps them higher,
		// and a hired scout replaces the default table only outside extra time.
		int[] t_interest=new int[]{95,90,80,40,20,10,0};
		if(_extra_time){
			t_interest=new int[]{95,90,80,70,80,60,50};
		}else{
			if(c_TEmployee.m_IsScout()){
				t_interest=c_TScout.m_GetScoutPlayerInterest(c_TEmployee.m_GetScout().m_contractType);
			}
		}
		int t_difference_pl=0;
		int t_strengthdiff=0;
		t_difference_pl=p_GetTotalStrength();
		// The best formation strength divided by 11 gives the own team's average per starter.
		t_strengthdiff=bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_GetFormationBestStrengthWithoutBonus()/11;
		int t_current_diff=bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetLeague().p_GetStrengthDifference();
		// Outside division 1, the league's strength difference raises the bar when it is larger
		// than the team average.
		if(t_strengthdiff<t_current_diff && t_division[0]!=1){
			t_strengthdiff=t_current_diff;
		}
		// Example: the player has 75 and the bar is 68, so the gap of 7 falls in the band up to 8
		// and uses entry 1, which is 90 by default. Any player below the bar always agrees.
		t_difference_pl=t_difference_pl-t_strengthdiff;
		if(t_difference_pl<0){
			return true;
		}else if(t_difference_pl<=5){
			return c_myRandom.m_RandAnswer(t_interest[0]);
		}else if(t_difference_pl<=8){
			return c_myRandom.m_RandAnswer(t_interest[1]);
		}else if(t_difference_pl<=12){
			return c_myRandom.m_RandAnswer(t_interest[2]);
		}else if(t_difference_pl<=14){
			return c_myRandom.m_RandAnswer(t_interest[3]);
		}else if(t_difference_pl<=18){
			return c_myRandom.m_RandAnswer(t_interest[4]);
		}else if(t_difference_pl<=20){
			return c_myRandom.m_RandAnswer(t_interest[5]);
		}else if(t_difference_pl<=35){
			// A gap between 21 and 35 uses the last entry. It is 0 in the default table, which
			// means a flat refusal without a draw.
			if(t_interest[6]>0){
				return c_myRandom.m_RandAnswer(t_interest[6]);
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	/**
	 * Returns true only when talks may go ahead. Each refusal pushes an alert naming the player
	 * and returns false. Some refusals save a new contract state, so that later calls stop at the
	 * state checks at the top.
	 */
	public final boolean p_OnContractCheckNegotiation(boolean _prolongnation,boolean _extra_time){
		// Each listed stored state ends talks with its own alert, except state 23, which returns
		// false silently. Any other state skips the block for state 0 below and passes once the
		// quit-job check is done.
		int t_contractstate=c_TGameData.m_OnGetContractState(0,m_plID,0);
		if(t_contractstate==23){
			return false;
		}else if(t_contractstate==1){
			bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_insolence",null,new String[]{"%plname%"},new String[]{p_GetFullName()});
			return false;
		}else if(t_contractstate==5){
			bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_nointerest_1",null,new String[]{"%plname%"},new String[]{p_GetFullName()});
			return false;
		}else if(t_contractstate==3){
			bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_nointerest_1",null,new String[]{"%plname%"},new String[]{p_GetFullName()});
			return false;
		}else if(t_contractstate==10){
			bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_done",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
			return false;
		}else if(t_contractstate==4){
			bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_early_"+String.valueOf(c_myRandom.m_RandInteger(1,2)),null,new String[]{"%playername%"},new String[]{p_GetFullName()});
			return false;
		}else if(t_contractstate==6){
			bb_gameconfig.g_GameHandler.p_PushAlert("team_contract_notallowed",null,new String[]{"%plname%","%team%"},new String[]{p_GetFullName(),p_GetTeamName2()});
			return false;
		}else if(t_contractstate==21){
			bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_notagree",null,new String[]{"%plname%"},new String[]{p_GetFullName()});
			return false;
		}
		if(m_plQuitjob){
			bb_gameconfig.g_GameHandler.p_PushAlert("pl_quitjob",null,new String[]{"%plname%"},new String[]{p_GetFullName()});
			return false;
		}
		// Further checks run only for a fresh state 0. An extension checks early extension,
		// retirement and remaining years; a new signing checks player interest.
		if(t_contractstate==0){
			if(_prolongnation){
				// A player whose contract-since value is 0 and who has more than one year left
				// refuses early. Saving state 4 makes later calls take the state-4 branch above.
				if(m_plContractSince==0 && m_plContract>1){
					int[] t_state=new int[]{4};
					c_TGameData.m_OnSaveContractState(0,m_plID,t_state);
					bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_early_"+String.valueOf(c_myRandom.m_RandInteger(1,2)),null,new String[]{"%playername%"},new String[]{p_GetFullName()});
					return false;
				}
				// The retirement roll comes from g_fnPLAYERQuitJob on position and age. Once it
				// passes, m_plQuitjob stays set, so every later call stops at the quit-job check.
				if(!m_plQuitjob && bb_gamesetting.g_fnPLAYERQuitJob(m_plPosition,p_GetAge())){
					m_plQuitjob=true;
					bb_gameconfig.g_GameHandler.p_PushAlert("pl_quitjob",null,new String[]{"%plname%"},new String[]{p_GetFullName()});
					return false;
				}
				// Two years left never blocks talks. Three years left blocks with a 40 chance for
				// players older than 21. More than three years always blocks and saves state 4.
				if(m_plContract==2){

				}else if(m_plContract==3){
					if(p_GetAge()>21){
						if(c_myRandom.m_RandAnswer(40)){
							int[] t_state2=new int[]{4};
							c_TGameData.m_OnSaveContractState(0,m_plID,t_state2);
							bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_early_"+String.valueOf(c_myRandom.m_RandInteger(1,2)),null,new String[]{"%playername%"},new String[]{p_GetFullName()});
							return false;
						}
					}
				}else if(m_plContract>3){
					int[] t_state22=new int[]{4};
					c_TGameData.m_OnSaveContractState(0,m_plID,t_state22);
					bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_early_"+String.valueOf(c_myRandom.m_RandInteger(1,2)),null,new String[]{"%playername%"},new String[]{p_GetFullName()});
					return false;
				}
			}else{
				// Saving state 21 after a failed interest roll makes later calls stop at the
				// state-21 branch instead of rolling again.
				if(!p_OnCheckPlayerInterest(_extra_time)){
					bb_gameconfig.g_GameHandler.p_PushAlert("pl_contract_notagree",null,new String[]{"%plname%"},new String[]{p_GetFullName()});
					int[] tmp_contract_state=new int[]{21};
					c_TGameData.m_OnSaveContractState(0,m_plID,tmp_contract_state);
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Above _maximumStrength, each attribute grows only by the truncated _strengthfactor, with no
	 * per-attribute increment and no 99 cap. Otherwise, each attribute gets its own increment plus
	 * that factor.
	 */
	public final void p_UpdatePlayerStrength(int _countryideal,int _s,int _t,float _strengthfactor,int _maximumStrength){
		if(p_GetTotalStrength()>_maximumStrength){
			m_plStrength+=(int)_strengthfactor;
			m_plCondition+=(int)_strengthfactor;
			m_plTechnic+=(int)_strengthfactor;
		}else{
			int t_pl_condition=m_plCondition;
			int t_pl_strength=m_plStrength;
			int t_pl_technic=m_plTechnic;
			boolean t_increase_strength_a=false;
			boolean t_increase_strength_b=false;
			boolean t_increase_strength_c=false;
			// An attribute is frozen when its combined lead over the other two exceeds 19 points.
			// Example: strength 80, condition 70 and technic 68 give a lead of 10 + 12 = 22
			// points, so strength does not grow. All three tests use the snapshot taken before any
			// update, so their order does not matter.
			if((t_pl_strength-t_pl_condition)+(t_pl_strength-t_pl_technic)>1900000){
				t_increase_strength_a=false;
			}else{
				t_increase_strength_a=true;
			}
			if((t_pl_condition-t_pl_strength)+(t_pl_condition-t_pl_technic)>1900000){
				t_increase_strength_b=false;
			}else{
				t_increase_strength_b=true;
			}
			if((t_pl_technic-t_pl_condition)+(t_pl_technic-t_pl_strength)>1900000){
				t_increase_strength_c=false;
			}else{
				t_increase_strength_c=true;
			}
			if(t_increase_strength_a){
				m_plStrength=t_pl_strength+(_countryideal+(int)_strengthfactor);
			}
			if(t_increase_strength_b){
				m_plCondition=t_pl_condition+(_s+(int)_strengthfactor);
			}
			if(t_increase_strength_c){
				m_plTechnic=t_pl_technic+(_t+(int)_strengthfactor);
			}
			// Caps each attribute at 99 whole points in this branch.
			if(m_plStrength>99000000){
				m_plStrength=99000000;
			}
			if(m_plCondition>99000000){
				m_plCondition=99000000;
			}
			if(m_plTechnic>99000000){
				m_plTechnic=99000000;
			}
		}
	}

	/**
	 * Age minus 17, clamped to the range 0 to 23. Example: age 19 gives 2, and age 45 gives 23.
	 */
	public final int p_GetAgeFactor(){
		int t_age=p_GetAge()-17;
		if(t_age<0){
			t_age=0;
		}
		if(t_age>23){
			t_age=23;
		}
		return t_age;
	}

	/**
	 * Scales the per-game exhaustion from the training code by _exhaustion and adds it with no
	 * regeneration.
	 */
	public final void p_UpdateGameExhaustion(float _exhaustion){
		float t_exhaustion=c_TTeamTraining.m_GetGameExhaustion(this);
		t_exhaustion=t_exhaustion*_exhaustion;
		p_UpdatePlayerExhaustion(t_exhaustion,0.0f);
	}
	public final int p_GetTeamCountry(){
		int t_countryid=-1;
		c_TTeam t_current_team=p_GetTeam2();
		if(t_current_team!=null){
			t_countryid=t_current_team.m_tCountryID;
		}
		return t_countryid;
	}

	public final String p_GetStrengthAsString(){
		String t_strength_out="";
		t_strength_out=t_strength_out+String.valueOf(m_plStrength/100000)+"/";
		t_strength_out=t_strength_out+String.valueOf(m_plTechnic/100000)+"/";
		t_strength_out=t_strength_out+String.valueOf(m_plCondition/100000);
		return t_strength_out;
	}
	public final c_TTeam p_GetOwnTeamIn(){
		return bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(m_plTeamID);
	}
	/**
	 * Builds the player's contract demand. The salary offer is based on the higher of the current
	 * salary and a floor. The floor is the market value, times the league salary factor for a
	 * player whose team has a league, or halved for a player without a team. A contract-years
	 * condition is added only when _month is true.
	 */
	public final c_TDeal p_GetDeal(boolean _month,int _percent){
		int t_current_salary=m_plSalary;
		c_TDeal t_deal=new c_TDeal().m_TDeal_new(m_plID,1,4,7);
		int t_lowlimit=p_GetMarketValue();
		if(m_plTeamID!=-1){
			// A player with a team ID must resolve to a team, because p_GetOwnTeamIn is used here
			// without a null check.
			if(p_GetOwnTeamIn().p_GetLeague()!=null){
				t_lowlimit=(int)((float)(t_lowlimit)*p_GetOwnTeamIn().p_GetLeague().p_GetSalaryFactor());
			}
		}else{
			t_lowlimit=t_lowlimit/2;
		}
		if(t_lowlimit>m_plSalary){
			t_current_salary=t_lowlimit;
		}
		int t_load=0;
		if(_percent!=-1){
			// At a _percent of 50, the demand equals the base salary exactly. Higher values add
			// and lower values subtract a randomly stretched share: 100 adds half the salary ×
			// 1.01 to 1.12.
			t_load=t_current_salary+(int)(((float)(_percent)/100.0f-0.5f)*(float)(t_current_salary)*c_myRandom.m_RandFloat(1.01f,1.12f));
		}else{
			t_load=(int)((float)(t_current_salary)*c_myRandom.m_RandFloat(1.09f,1.19f));
		}
		int t_years=3;
		int t_lowlimit2=0;
		int t_top=0;
		int t_age=p_GetAge();
		// Under 22, the player asks 3 years with fixed limits. At 35 or 36, and above 36, he asks
		// 2 years with rising upper limits. Ages 22 to 34 get 2 years and random limits.
		if(t_age<22){
			t_lowlimit2=5;
			t_top=10;
		}else if(t_age>36){
			t_years=2;
			t_lowlimit2=2;
			t_top=40;
		}else if(t_age>=35){
			t_years=2;
			t_lowlimit2=3;
			t_top=35;
		}else{
			t_lowlimit2=c_myRandom.m_RandInteger(2,3)+1;
			t_top=c_myRandom.m_RandInteger(20,30);
			t_years=2;
		}
		// For the own team's players, the years asked never fall below the years still on the
		// contract.
		if(m_plTeamID==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
			if(t_years<m_plContract){
				t_years=m_plContract;
			}
		}
		if(_month){
			t_deal.p_AddDealCondition(2,t_years,2,t_lowlimit2,t_top);
		}
		// The second value is 82 to 90 percent of the demand, giving the salary condition a lower
		// figure below the asking amount.
		t_deal.p_AddDealCondition(1,t_load,(int)((float)(t_load)*bb_random.g_Rnd2(0.82f,0.90f)),-1,-1);
		return t_deal;
	}

	/**
	 * Removes half the exhaustion, but at least 19000, which is 19 on the 0 to 100 scale, and
	 * never goes below zero. Example: 30000 would lose 15000, which is raised to 19000, leaving
	 * 11000.
	 */
	public final void p_OnWellness(){
		if(m_plExhaustion>0){
			int t_exhaustion=m_plExhaustion/2;
			if(t_exhaustion<19000){
				t_exhaustion=19000;
			}
			m_plExhaustion-=t_exhaustion;
			if(m_plExhaustion<0){
				m_plExhaustion=0;
			}
		}
	}
	public final c_TTeamPlayer m_TTeamPlayer_new(){
		return this;
	}
	public final void p_ClearOnPosition(){
		m_plTeamFormation=-1;
	}
	public final void p_ClearStat(){
		m_plStatGoal=0;
		m_plStatAssist=0;
		m_plStatGames=0;
	}
	public final float p_GetConditionFactor(){
		// Condition in whole points divided by 80, capped at 1. Example: condition 60 gives 0.75.
		float t_val=(float)(m_plCondition)/100000.0f/80.0f;
		if(t_val>1.0f){
			return 1.0f;
		}
		return t_val;
	}
	public final String p_GetName(){
		return m_plName;
	}
	public final int p_GetPosition(){
		return m_plPosition;
	}
	/**
	 * Orders formation slots first, then standby players, then players outside the formation.
	 * Example: position 2 on standby sorts as 13, and outside the formation as 17.
	 */
	public final int p_GetTeamSortValue(){
		if(m_plTeamFormation==-1){
			return m_plPosition+15;
		}else if(m_plTeamFormation==99){
			return m_plPosition+11;
		}
		return m_plPosition;
	}
	public final int p_GetTotalCondition(){
		return (int)((float)(m_plCondition)/100000.0f);
	}
	public final int p_GetTotalPosStrength(){
		return (int)((float)(m_plStrength)/100000.0f);
	}
	public final int p_GetTotalTechnic(){
		return (int)((float)(m_plTechnic)/100000.0f);
	}
	public final boolean p_IsBlocked(){
		return m_plBlocked;
	}
	public final boolean p_IsInjured(){
		return m_plInjured;
	}
	public final boolean p_IsTrainingEnabled(){
		return m_plTraining;
	}
	public final void p_OnEventAssist(){
		m_plStatAssist+=1;
		m_plStatAssistCareer+=1;
	}
	public final void p_OnEventGoal(){
		m_plStatGoal+=1;
		m_plStatGoalCareer+=1;
	}
	public final void p_RemoveBlocked(){
		m_plBlocked=false;
	}
	public final void p_Rename(String _firstname,String _name){
		m_plFirstName=_firstname;
		m_plName=_name;
	}
	public final void p_Reset(){
		m_plTeamFormation=-1;
		m_plStatGames=0;
	}
	public final void p_SetBlocked(){
		m_plBlocked=true;
	}
	public final void p_SetCured(){
		m_plInjured=false;
	}
	public final void p_SetInjury(){
		m_plInjured=true;
	}
	public final void p_SetOnPosition(int _position_in_team){
		m_plTeamFormation=_position_in_team;
	}
	public final void p_SetOnStandby(){
		m_plTeamFormation=99;
	}
	public final void p_SetStrengthSimple(int _strength){
		m_plStrength=_strength*100000;
		m_plCondition=_strength*100000;
		m_plTechnic=_strength*100000;
	}
	public final void p_ToggleTraining(){
		if(m_plTraining){
			m_plTraining=false;
		}else{
			m_plTraining=true;
		}
	}
	public final void p_UpdateContract(int _years,int _salary){
		m_plContract=_years;
		m_plSalary=_salary;
	}
	/**
	 * Converts the net change to the stored scale of 1000 per point and keeps the result between 0
	 * and 100000.
	 */
	public final void p_UpdatePlayerExhaustion(float _exhaustion,float _regeneration){
		float t_exhaustion=_exhaustion-_regeneration;
		m_plExhaustion+=(int)(t_exhaustion*1000.0f);
		if(m_plExhaustion<0){
			m_plExhaustion=0;
		}
		if(m_plExhaustion>100000){
			m_plExhaustion=100000;
		}
	}
}
