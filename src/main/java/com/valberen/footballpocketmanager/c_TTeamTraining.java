/*
 * Runs a team's training week: a 7x3 plan (weekday by three slots) of unit codes becomes player
 * exhaustion, strength changes and random injuries. Each day p_OnDailyUpdate copies that day's
 * plan row into the week plan, counts the units by type, applies exhaustion and checks for a
 * scheduled injury. On day number 1 it calls p_OnWeeklyUpdate, which turns the week's counts into
 * strength points for each player, rolls the next injury and then clears the week through
 * p_ResetWeek. While a co-trainer with training enabled exists, the plan is bypassed and fixed
 * exhaustion and a random 0.3/0.3/0.4 point split are used instead. p_OnSave and p_OnLoad keep the
 * per-team state as one 88-field semicolon string, and the static tuning fields are shared by
 * every instance.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TTeamTraining
{
/**
 * Repeating plan, indexed [weekday-1][slot]. Codes 0 and -1 mean no unit; any other code is used
 * as code-1 into the five-slot unit arrays, so it must be 1..5. The initializer is an empty array,
 * so m_TTeamTraining_new must run before any indexing.
 */
int[][] m_trainingPlan=new int[][]{};
/**
 * What was actually trained this week, filled one row per day from m_trainingPlan; a holiday
 * writes zeros to that day's row.
 */
int[][] m_trainingWeekPlan=new int[][]{};
/**
 * Receives the week plan's array reference in p_ResetWeek, just before the week plan is replaced
 * by a fresh array, so the two never share storage afterwards.
 */
int[][] m_trainingLastWeekPlan=new int[][]{};
/**
 * Indexed by talent-1 in p_GetMaxStrengthForPlayer, so every player's talent must be at least 1
 * and within the array length.
 */
static int[] m_trainingMaxStrengthPerTalent;
float m_trainingTotalExhaustion=50.0f;
static float m_trainingUpgradeBonus;
static float m_trainingTalentBonus;
/**
 * Multiplies each of the three random shares used on the co-trainer path and by
 * p_OnUpdateLendTraining.
 */
static float m_trainingCotrainerFactor;
static int m_trainingStrengthIncrease;
static int m_trainingInjuryDecrease;
static float m_trainingStrengthDecreaseFactor;
/**
 * Fraction taken off the week's efficiency. It grows by 0.02 for each day whose three slots hold
 * the same unit, and by 0.015 in the weekly update after seven training days. p_ResetWeek sets it
 * back to 0.
 */
float m_trainingEfficiencyDecrease=0.0f;
float m_trainingWeekExhaustion=0.0f;
int m_trainingSameSince=0;
/**
 * Days this week with at least one counted unit; reaching 7 triggers the extra 0.015 efficiency
 * decrease.
 */
int m_trainingDays=0;
int m_trainingDaysLast=0;
/**
 * Units trained this week, at most 21 from the plan. It drives both the efficiency (13 units give
 * 1.0) and the injury probability in p_OnCheckInjury.
 */
int m_trainingUnitSum=0;
/**
 * Field order must match the indices read in p_OnLoad: 21 plan cells row by row, 21 week-plan
 * cells, 21 last-week cells, 3 floats, 7 ints, then the three five-slot arrays, for 88 values in
 * all.
 */
public final String p_OnSave(){
	String t_data;
	t_data="";
	t_data=t_data+String.valueOf(m_trainingPlan[0][0])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[0][1])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[0][2])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[1][0])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[1][1])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[1][2])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[2][0])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[2][1])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[2][2])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[3][0])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[3][1])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[3][2])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[4][0])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[4][1])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[4][2])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[5][0])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[5][1])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[5][2])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[6][0])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[6][1])+";";
	t_data=t_data+String.valueOf(m_trainingPlan[6][2])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[0][0])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[0][1])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[0][2])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[1][0])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[1][1])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[1][2])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[2][0])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[2][1])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[2][2])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[3][0])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[3][1])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[3][2])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[4][0])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[4][1])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[4][2])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[5][0])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[5][1])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[5][2])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[6][0])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[6][1])+";";
	t_data=t_data+String.valueOf(m_trainingWeekPlan[6][2])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[0][0])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[0][1])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[0][2])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[1][0])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[1][1])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[1][2])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[2][0])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[2][1])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[2][2])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[3][0])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[3][1])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[3][2])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[4][0])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[4][1])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[4][2])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[5][0])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[5][1])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[5][2])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[6][0])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[6][1])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekPlan[6][2])+";";
	t_data=t_data+String.valueOf(m_trainingTotalExhaustion)+";";
	t_data=t_data+String.valueOf(m_trainingEfficiencyDecrease)+";";
	t_data=t_data+String.valueOf(m_trainingWeekExhaustion)+";";
	t_data=t_data+String.valueOf(m_trainingSameSince)+";";
	t_data=t_data+String.valueOf(m_trainingDays)+";";
	t_data=t_data+String.valueOf(m_trainingDaysLast)+";";
	t_data=t_data+String.valueOf(m_trainingUnitSum)+";";
	t_data=t_data+String.valueOf(m_trainingLastEfficiency)+";";
	t_data=t_data+String.valueOf(m_trainingLastInjury)+";";
	t_data=t_data+String.valueOf(m_trainingNextInjury)+";";
	t_data=t_data+String.valueOf(m_trainingWeekUnit[0])+";";
	t_data=t_data+String.valueOf(m_trainingWeekUnit[1])+";";
	t_data=t_data+String.valueOf(m_trainingWeekUnit[2])+";";
	t_data=t_data+String.valueOf(m_trainingWeekUnit[3])+";";
	t_data=t_data+String.valueOf(m_trainingWeekUnit[4])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekUnit[0])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekUnit[1])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekUnit[2])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekUnit[3])+";";
	t_data=t_data+String.valueOf(m_trainingLastWeekUnit[4])+";";
	t_data=t_data+String.valueOf(m_trainingUnitLast[0])+";";
	t_data=t_data+String.valueOf(m_trainingUnitLast[1])+";";
	t_data=t_data+String.valueOf(m_trainingUnitLast[2])+";";
	t_data=t_data+String.valueOf(m_trainingUnitLast[3])+";";
	t_data=t_data+String.valueOf(m_trainingUnitLast[4])+";";
	// Drops the trailing ';' so that splitting yields exactly 88 parts, which p_OnLoad requires.
	t_data=bb_std_lang.slice(t_data,0,t_data.length()-1);
	return t_data;
}
/**
 * Acts as the initializer after new: it replaces the empty field arrays with 7x3 arrays and
 * returns this so creation can be chained, as in m_OnSeasonStart.
 */
public final c_TTeamTraining m_TTeamTraining_new(){
	m_trainingPlan=bb_myengine.g_InArr2D(7,3);
	m_trainingWeekPlan=bb_myengine.g_InArr2D(7,3);
	m_trainingLastWeekPlan=bb_myengine.g_InArr2D(7,3);
	m_trainingSameSince=0;
	return this;
}
/**
 * An empty string returns at once and leaves every field at its current value.
 */
public final void p_OnLoad(String t_data,int t_version){
	if(t_data.compareTo("")==0){
		return;
	}
	String[] t_datasplit=bb_std_lang.split(t_data,";");
	// Only an exact field count of 88 is applied; any other count silently leaves the state
	// unchanged.
	if(bb_std_lang.length(t_datasplit)==88){
		m_trainingPlan[0][0]=(int)(LangUtil.parseInt(t_datasplit[0].trim()));
		m_trainingPlan[0][1]=(int)(LangUtil.parseInt(t_datasplit[1].trim()));
		m_trainingPlan[0][2]=(int)(LangUtil.parseInt(t_datasplit[2].trim()));
		m_trainingPlan[1][0]=(int)(LangUtil.parseInt(t_datasplit[3].trim()));
		m_trainingPlan[1][1]=(int)(LangUtil.parseInt(t_datasplit[4].trim()));
		m_trainingPlan[1][2]=(int)(LangUtil.parseInt(t_datasplit[5].trim()));
		m_trainingPlan[2][0]=(int)(LangUtil.parseInt(t_datasplit[6].trim()));
		m_trainingPlan[2][1]=(int)(LangUtil.parseInt(t_datasplit[7].trim()));
		m_trainingPlan[2][2]=(int)(LangUtil.parseInt(t_datasplit[8].trim()));
		m_trainingPlan[3][0]=(int)(LangUtil.parseInt(t_datasplit[9].trim()));
		m_trainingPlan[3][1]=(int)(LangUtil.parseInt(t_datasplit[10].trim()));
		m_trainingPlan[3][2]=(int)(LangUtil.parseInt(t_datasplit[11].trim()));
		m_trainingPlan[4][0]=(int)(LangUtil.parseInt(t_datasplit[12].trim()));
		m_trainingPlan[4][1]=(int)(LangUtil.parseInt(t_datasplit[13].trim()));
		m_trainingPlan[4][2]=(int)(LangUtil.parseInt(t_datasplit[14].trim()));
		m_trainingPlan[5][0]=(int)(LangUtil.parseInt(t_datasplit[15].trim()));
		m_trainingPlan[5][1]=(int)(LangUtil.parseInt(t_datasplit[16].trim()));
		m_trainingPlan[5][2]=(int)(LangUtil.parseInt(t_datasplit[17].trim()));
		m_trainingPlan[6][0]=(int)(LangUtil.parseInt(t_datasplit[18].trim()));
		m_trainingPlan[6][1]=(int)(LangUtil.parseInt(t_datasplit[19].trim()));
		m_trainingPlan[6][2]=(int)(LangUtil.parseInt(t_datasplit[20].trim()));
		m_trainingWeekPlan[0][0]=(int)(LangUtil.parseInt(t_datasplit[21].trim()));
		m_trainingWeekPlan[0][1]=(int)(LangUtil.parseInt(t_datasplit[22].trim()));
		m_trainingWeekPlan[0][2]=(int)(LangUtil.parseInt(t_datasplit[23].trim()));
		m_trainingWeekPlan[1][0]=(int)(LangUtil.parseInt(t_datasplit[24].trim()));
		m_trainingWeekPlan[1][1]=(int)(LangUtil.parseInt(t_datasplit[25].trim()));
		m_trainingWeekPlan[1][2]=(int)(LangUtil.parseInt(t_datasplit[26].trim()));
		m_trainingWeekPlan[2][0]=(int)(LangUtil.parseInt(t_datasplit[27].trim()));
		m_trainingWeekPlan[2][1]=(int)(LangUtil.parseInt(t_datasplit[28].trim()));
		m_trainingWeekPlan[2][2]=(int)(LangUtil.parseInt(t_datasplit[29].trim()));
		m_trainingWeekPlan[3][0]=(int)(LangUtil.parseInt(t_datasplit[30].trim()));
		m_trainingWeekPlan[3][1]=(int)(LangUtil.parseInt(t_datasplit[31].trim()));
		m_trainingWeekPlan[3][2]=(int)(LangUtil.parseInt(t_datasplit[32].trim()));
		m_trainingWeekPlan[4][0]=(int)(LangUtil.parseInt(t_datasplit[33].trim()));
		m_trainingWeekPlan[4][1]=(int)(LangUtil.parseInt(t_datasplit[34].trim()));
		m_trainingWeekPlan[4][2]=(int)(LangUtil.parseInt(t_datasplit[35].trim()));
		m_trainingWeekPlan[5][0]=(int)(LangUtil.parseInt(t_datasplit[36].trim()));
		m_trainingWeekPlan[5][1]=(int)(LangUtil.parseInt(t_datasplit[37].trim()));
		m_trainingWeekPlan[5][2]=(int)(LangUtil.parseInt(t_datasplit[38].trim()));
		m_trainingWeekPlan[6][0]=(int)(LangUtil.parseInt(t_datasplit[39].trim()));
		m_trainingWeekPlan[6][1]=(int)(LangUtil.parseInt(t_datasplit[40].trim()));
		m_trainingWeekPlan[6][2]=(int)(LangUtil.parseInt(t_datasplit[41].trim()));
		m_trainingLastWeekPlan[0][0]=(int)(LangUtil.parseInt(t_datasplit[42].trim()));
		m_trainingLastWeekPlan[0][1]=(int)(LangUtil.parseInt(t_datasplit[43].trim()));
		m_trainingLastWeekPlan[0][2]=(int)(LangUtil.parseInt(t_datasplit[44].trim()));
		m_trainingLastWeekPlan[1][0]=(int)(LangUtil.parseInt(t_datasplit[45].trim()));
		m_trainingLastWeekPlan[1][1]=(int)(LangUtil.parseInt(t_datasplit[46].trim()));
		m_trainingLastWeekPlan[1][2]=(int)(LangUtil.parseInt(t_datasplit[47].trim()));
		m_trainingLastWeekPlan[2][0]=(int)(LangUtil.parseInt(t_datasplit[48].trim()));
		m_trainingLastWeekPlan[2][1]=(int)(LangUtil.parseInt(t_datasplit[49].trim()));
		m_trainingLastWeekPlan[2][2]=(int)(LangUtil.parseInt(t_datasplit[50].trim()));
		m_trainingLastWeekPlan[3][0]=(int)(LangUtil.parseInt(t_datasplit[51].trim()));
		m_trainingLastWeekPlan[3][1]=(int)(LangUtil.parseInt(t_datasplit[52].trim()));
		m_trainingLastWeekPlan[3][2]=(int)(LangUtil.parseInt(t_datasplit[53].trim()));
		m_trainingLastWeekPlan[4][0]=(int)(LangUtil.parseInt(t_datasplit[54].trim()));
		m_trainingLastWeekPlan[4][1]=(int)(LangUtil.parseInt(t_datasplit[55].trim()));
		m_trainingLastWeekPlan[4][2]=(int)(LangUtil.parseInt(t_datasplit[56].trim()));
		m_trainingLastWeekPlan[5][0]=(int)(LangUtil.parseInt(t_datasplit[57].trim()));
		m_trainingLastWeekPlan[5][1]=(int)(LangUtil.parseInt(t_datasplit[58].trim()));
		m_trainingLastWeekPlan[5][2]=(int)(LangUtil.parseInt(t_datasplit[59].trim()));
		m_trainingLastWeekPlan[6][0]=(int)(LangUtil.parseInt(t_datasplit[60].trim()));
		m_trainingLastWeekPlan[6][1]=(int)(LangUtil.parseInt(t_datasplit[61].trim()));
		m_trainingLastWeekPlan[6][2]=(int)(LangUtil.parseInt(t_datasplit[62].trim()));
		// Fields 63 to 65 are the three floats; all remaining fields are ints.
		m_trainingTotalExhaustion=(float)(LangUtil.parseFloat(t_datasplit[63].trim()));
		m_trainingEfficiencyDecrease=(float)(LangUtil.parseFloat(t_datasplit[64].trim()));
		m_trainingWeekExhaustion=(float)(LangUtil.parseFloat(t_datasplit[65].trim()));
		m_trainingSameSince=(int)(LangUtil.parseInt(t_datasplit[66].trim()));
		m_trainingDays=(int)(LangUtil.parseInt(t_datasplit[67].trim()));
		m_trainingDaysLast=(int)(LangUtil.parseInt(t_datasplit[68].trim()));
		m_trainingUnitSum=(int)(LangUtil.parseInt(t_datasplit[69].trim()));
		m_trainingLastEfficiency=(int)(LangUtil.parseInt(t_datasplit[70].trim()));
		m_trainingLastInjury=(int)(LangUtil.parseInt(t_datasplit[71].trim()));
		m_trainingNextInjury=(int)(LangUtil.parseInt(t_datasplit[72].trim()));
		m_trainingWeekUnit[0]=(int)(LangUtil.parseInt(t_datasplit[73].trim()));
		m_trainingWeekUnit[1]=(int)(LangUtil.parseInt(t_datasplit[74].trim()));
		m_trainingWeekUnit[2]=(int)(LangUtil.parseInt(t_datasplit[75].trim()));
		m_trainingWeekUnit[3]=(int)(LangUtil.parseInt(t_datasplit[76].trim()));
		m_trainingWeekUnit[4]=(int)(LangUtil.parseInt(t_datasplit[77].trim()));
		m_trainingLastWeekUnit[0]=(int)(LangUtil.parseInt(t_datasplit[78].trim()));
		m_trainingLastWeekUnit[1]=(int)(LangUtil.parseInt(t_datasplit[79].trim()));
		m_trainingLastWeekUnit[2]=(int)(LangUtil.parseInt(t_datasplit[80].trim()));
		m_trainingLastWeekUnit[3]=(int)(LangUtil.parseInt(t_datasplit[81].trim()));
		m_trainingLastWeekUnit[4]=(int)(LangUtil.parseInt(t_datasplit[82].trim()));
		m_trainingUnitLast[0]=(int)(LangUtil.parseInt(t_datasplit[83].trim()));
		m_trainingUnitLast[1]=(int)(LangUtil.parseInt(t_datasplit[84].trim()));
		m_trainingUnitLast[2]=(int)(LangUtil.parseInt(t_datasplit[85].trim()));
		m_trainingUnitLast[3]=(int)(LangUtil.parseInt(t_datasplit[86].trim()));
		m_trainingUnitLast[4]=(int)(LangUtil.parseInt(t_datasplit[87].trim()));
	}
}
/**
 * Counts the plan cells holding a real unit, skipping codes 0 and -1, so the result ranges from 0
 * to 21. For example, two units on each of five days gives 10.
 */
public final int p_GetPlanIntensity(){
	int t_planCount=0;
	for(int t_i=0;t_i<=6;t_i=t_i+1){
		for(int t_j=0;t_j<=2;t_j=t_j+1){
			if(m_trainingPlan[t_i][t_j]!=0 && m_trainingPlan[t_i][t_j]!=-1){
				t_planCount+=1;
			}
		}
	}
	return t_planCount;
}
/**
 * Returns 0 while an enabled co-trainer handles training, 2 for a plan with no units, 1 for 1 to 9
 * units, and 0 for 10 or more.
 */
public final int p_OnCheckTrainingWithLight(){
	if(c_TEmployee.m_IsCoTrainer() && c_TEmployee.m_GetCoTrainer().p_IsTrainingEnabled()){
		return 0;
	}
	int t_val=p_GetPlanIntensity();
	if(t_val==0){
		return 2;
	}else{
		if(t_val<10){
			return 1;
		}
	}
	return 0;
}
int m_trainingLastEfficiency=0;
/**
 * With an enabled co-trainer this is its factor as a truncated percent, so 0.857 gives 85.
 * Otherwise it returns the percentage stored by the last weekly update, already clamped to 0..100.
 */
public final int p_GetPlanEfficiency(){
	if(c_TEmployee.m_IsCoTrainer() && c_TEmployee.m_GetCoTrainer().p_IsTrainingEnabled()){
		return (int)(c_TEmployee.m_GetCoTrainer().p_GetTrainingFactor()*100.0f);
	}
	return m_trainingLastEfficiency;
}
/**
 * Maps unit codes to graphic keys. Any code not matched, including 0, falls back to
 * "training_free".
 */
public static c_Image m_GetTrainingImage(int t_val){
	if(t_val==-2){
		return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("training_auto");
	}else{
		if(t_val==-1){
			return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("training_failure");
		}else{
			if(t_val==1){
				return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("training_condition");
			}else{
				if(t_val==2){
					return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("training_tactic");
				}else{
					if(t_val==3){
						return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("training_technic");
					}else{
						if(t_val==4){
							return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("training_duel");
						}else{
							if(t_val==5){
								return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("training_match");
							}
						}
					}
				}
			}
		}
	}
	return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("training_free");
}
/**
 * Weekday index 0..6 on which p_OnCheckNextInjury will generate an injury; -1 means none is
 * scheduled.
 */
int m_trainingNextInjury=-1;
/**
 * Weekly checks since the last rolled injury. Each p_OnCheckInjury call increments it unless an
 * injury is pending, and a successful roll resets it to 0.
 */
int m_trainingLastInjury=0;
/**
 * The talent cap plus an offset from the player id. For a non-negative id, id%7-3 lies in -3..+3;
 * for example, id 12 gives 5-3, so the cap is raised by 2. A null player gets 80.
 */
public final int p_GetMaxStrengthForPlayer(c_TTeamPlayer t_PLayer){
	if(t_PLayer!=null){
		return m_trainingMaxStrengthPerTalent[t_PLayer.m_plTalent-1]+(t_PLayer.m_plID%7-3);
	}else{
		return 80;
	}
}
/**
 * Applies a one-off strength gain to one player looked up by id; an unknown id does nothing. The
 * gain is scaled by t_repFact and split with the co-trainer shares.
 */
public final void p_OnUpdateLendTraining(int t_PlayerID,float t_repFact){
	float t_part;
	c_TTeamPlayer t_player=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_PlayerID);
	if(t_player==null){
		return;
	}
	float[] t_TrainingPart=new float[]{0.3f,0.3f,0.4f};
	// random starting share, the other two follow cyclically
	int t_plPos=c_myRandom.m_RandInteger(1,3)-1;
	float t_TPointPart=t_TrainingPart[t_plPos]*m_trainingCotrainerFactor;
	t_plPos+=1;
	if(t_plPos>2){
		t_plPos=0;
	}
	float t_SPointPart=t_TrainingPart[t_plPos]*m_trainingCotrainerFactor;
	t_plPos+=1;
	if(t_plPos>2){
		t_plPos=0;
	}
	float t_MPointPart=t_TrainingPart[t_plPos]*m_trainingCotrainerFactor;
	t_player.p_GetAge();
	// Assume increase 10, talent 3, talent bonus 0.5 and upgrade bonus 0.2. That gives 10 +
	// 3*0.2*5 + 10*0.2 = 15, times 3 = 45, and a 0.3 share at factor 1 yields (int)13.5 = 13
	// points. Here the upgrade bonus is always added, while the weekly update scales it by the
	// upgrade list's factor.
	t_part=m_trainingStrengthIncrease+(float)t_player.m_plTalent*0.2f*((float)m_trainingStrengthIncrease*m_trainingTalentBonus)+(float)m_trainingStrengthIncrease*m_trainingUpgradeBonus;
	t_part=t_part*t_repFact*3.0f;
	int t_TPoints=(int)(t_part*t_TPointPart);
	int t_SPoints=(int)(t_part*t_SPointPart);
	int t_MPoints=(int)(t_part*t_MPointPart);
	// The fourth argument is 0, so this gain carries no age-based decrease.
	t_player.p_UpdatePlayerStrength(t_SPoints,t_TPoints,t_MPoints,0.0f,p_GetMaxStrengthForPlayer(t_player));
}
int m_trainingDisplayFrom=1;
/**
 * Returns a fixed 1.
 */
public final int p_GetSaveFormatVersion(){
	return 1;
}
/**
 * Returns m_trainingDisplayFrom, which starts at 1 and is not changed in this class.
 */
public final int p_GetStartPage(){
	return m_trainingDisplayFrom;
}
/**
 * Exhaustion from one game: 2.8 plus 0.2 per age-factor unit, so an age factor of 3 gives 3.4.
 */
public static float m_GetGameExhaustion(c_TTeamPlayer t_player){
	return 2.8f+(float)t_player.p_GetAgeFactor()*0.2f;
}
/**
 * Looks up the localized name for codes 1 to 5. Every other code, including 0, -1 and -2, gets the
 * "free" name.
 */
public static String m_GetTrainingName(int t_value){
	if(t_value==1){
		return bb_gamefunction.g_fnGetWord("str_training_condition","");
	}else{
		if(t_value==2){
			return bb_gamefunction.g_fnGetWord("str_training_tactic","");
		}else{
			if(t_value==3){
				return bb_gamefunction.g_fnGetWord("str_training_technic","");
			}else{
				if(t_value==4){
					return bb_gamefunction.g_fnGetWord("str_training_duel","");
				}else{
					if(t_value==5){
						return bb_gamefunction.g_fnGetWord("str_training_match","");
					}else{
						return bb_gamefunction.g_fnGetWord("str_training_free","");
					}
				}
			}
		}
	}
}
/**
 * Called daily with the weekday index. It does nothing unless today is the scheduled injury day or
 * an injury is still pending.
 */
public final void p_OnCheckNextInjury(int t_day){
	if(m_trainingNextInjury!=t_day && m_trainingNextInjury!=-999){
		return;
	}
	// -999 postpones a pending injury past a match day
	if(bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(),-1)!=-1){
		m_trainingNextInjury=-999;
		return;
	}
	// The schedule is cleared before a player is picked, so an empty squad also ends the pending
	// injury without generating one.
	m_trainingNextInjury=-1;
	int[][] t_player=bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_SortPlayer(12,1,true);
	int t_rand=-1;
	// The victim is drawn uniformly from the first entries of the sorted list: index 0..10 with
	// more than 11 rows, otherwise 0..n-1. Each row passes its element [1] and element [0] to
	// GenerateInjury.
	if(bb_std_lang.length(t_player)>0){
		if(bb_std_lang.length(t_player)>11){
			t_rand=c_myRandom.m_RandInteger(1,11)-1;
		}else{
			t_rand=c_myRandom.m_RandInteger(1,bb_std_lang.length(t_player))-1;
		}
	}
	if(t_rand!=-1){
		bb_gameconfig.g_GameSoccer.m__InjuryList.p_GenerateInjury(t_player[t_rand][1],-1,true,t_player[t_rand][0]);
	}
}
/**
 * Updates every own player. Injured players get 0 exhaustion with a second argument of 5. On the
 * co-trainer path each healthy player's raw value rises by 360, capped at 30000. Otherwise the
 * load is count*(ageFactor*0.025+2.05)*factor, so 2 units at age factor 4 and factor 1.5 give
 * 2*2.15*1.5 = 6.45.
 */
public final void p_OnUpdateExhaustion(int t_count,float t_factor,boolean t_cotrainer){
	int[] t_PlayerArr=bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tPlayer;
	for(int t_player : t_PlayerArr){
		c_TTeamPlayer t_PlayerEntry=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_player);
		if(t_PlayerEntry.p_IsInjured()){
			t_PlayerEntry.p_UpdatePlayerExhaustion(0.0f,5.0f);
			continue;
		}
		if(t_cotrainer){
			t_PlayerEntry.m_plExhaustion+=360;
			if(t_PlayerEntry.m_plExhaustion>30000){
				t_PlayerEntry.m_plExhaustion=30000;
			}
			continue;
		}
		float t_exhaust=0.0f;
		// Players with training disabled, or a count of zero or less, still go through the update
		// below with 0 load.
		if(t_count>0 && t_PlayerEntry.p_IsTrainingEnabled()){
			t_exhaust=(float)t_count*((float)t_PlayerEntry.p_GetAgeFactor()*0.025f+2.05f)*t_factor;
		}
		if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_IsHoliday(-1,-1)){
			t_PlayerEntry.p_UpdatePlayerExhaustion(t_exhaust,10.0f);
		}else{
			t_PlayerEntry.p_UpdatePlayerExhaustion(t_exhaust,5.0f);
		}
	}
}
/**
 * This week's counts by type, copied here by p_ResetWeek.
 */
int m_trainingLastWeekUnit[]=new int[]{0,0,0,0,0};
/**
 * Units trained this week per type, where slot i counts code i+1.
 */
int m_trainingWeekUnit[]=new int[]{0,0,0,0,0};
/**
 * Assume age factor 2 and a decrease factor of 0.01. That gives 2*0.01*100000/52, about 38.46, and
 * the weekly update then passes a third of it.
 */
public static float m_GetPlayerDecrease(c_TTeamPlayer t_player){
	float t_factor=m_trainingStrengthDecreaseFactor;
	float t_decrease=(float)t_player.p_GetAgeFactor()*t_factor*100000.0f/52.0f;
	return t_decrease;
}
/**
 * Calendar day id of the most recent unit of each type, indexed by code-1.
 */
int m_trainingUnitLast[]=new int[]{0,0,0,0,0};
/**
 * Weekly injury roll. A pending injury (-999) skips it entirely and does not count the week.
 */
public final void p_OnCheckInjury(boolean t_cotrainer){
	int t_prob=0;
	if(m_trainingNextInjury==-999){
		return;
	}
	m_trainingLastInjury+=1;
	// No roll while the weeks since the last injury are below the protection level plus 2 and
	// fewer than 19 units were trained, unless at least two weeks have passed and team exhaustion
	// is 40 or more. Returning here keeps m_trainingNextInjury unchanged.
	if(m_trainingLastInjury<bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetInjuryProtection()+2 && m_trainingUnitSum<19 && (m_trainingLastInjury<2 || bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTotalExhaustion()<40)){
		return;
	}
	if(!t_cotrainer){
		// Probability rises linearly to 22500 at 13 units, then by another 22500 over the next 7.
		// For example, 6 units give (int)(22500*6/13) = 10384 and 16 units give 9642+22500 =
		// 32142.
		if(m_trainingUnitSum==13){
			t_prob=22500;
		}else{
			if(m_trainingUnitSum<13){
				t_prob=(int)(22500.0f*((float)m_trainingUnitSum/13.0f));
			}else{
				t_prob=(int)(22500.0f*(((float)m_trainingUnitSum-13.0f)/7.0f))+22500;
			}
		}
	}else{
		t_prob=15000;
	}
	// On success, the injury is scheduled for a random weekday index 0..6, which
	// p_OnCheckNextInjury picks up on the matching day.
	if(bb_gamefunction.g_fnRand()<=t_prob){
		m_trainingLastInjury=0;
		int t_RandInt=c_myRandom.m_RandInteger(1,7);
		m_trainingNextInjury=t_RandInt-1;
	}else{
		m_trainingNextInjury=-1;
	}
}
/**
 * Must run after p_OnCheckInjury, which reads m_trainingUnitSum before it is cleared here.
 */
public final void p_ResetWeek(){
	m_trainingEfficiencyDecrease=0.0f;
	m_trainingUnitSum=0;
	m_trainingDays=0;
	m_trainingLastWeekPlan=m_trainingWeekPlan;
	m_trainingWeekPlan=bb_myengine.g_InArr2D(7,3);
	for(int t_i=0;t_i<=4;t_i=t_i+1){
		m_trainingLastWeekUnit[t_i]=m_trainingWeekUnit[t_i];
		m_trainingWeekUnit[t_i]=0;
	}
}
/**
 * Converts the week into strength gains. The non-co-trainer path builds three shares from capped
 * per-type counts: code 1 up to 4 units, codes 2, 3 and 4 up to 3, and code 5 up to 2. Codes 5 and
 * 2 are spread over the other shares.
 */
public final int p_OnWeeklyUpdate(boolean t_cotrainer){
	float t_efficiency=0.0f;
	float t_TPoints=0.0f;
	float t_SPoints=0.0f;
	float t_MPoints=0.0f;
	float t_strAdd=0.0f;
	float[] t_TrainingPart=null;
	int t_plPos=0;
	if(!t_cotrainer){
		if(m_trainingDays==7){
			m_trainingEfficiencyDecrease+=0.015f;
		}
		int t_TUnit=m_trainingWeekUnit[0];
		int t_SUnit=m_trainingWeekUnit[3];
		int t_MUnit=m_trainingWeekUnit[2];
		int t_FreeUnit=m_trainingWeekUnit[4];
		int t_GameUnit=m_trainingWeekUnit[1];
		if(t_TUnit>4){
			t_TUnit=4;
		}
		if(t_SUnit>3){
			t_SUnit=3;
		}
		if(t_MUnit>3){
			t_MUnit=3;
		}
		if(t_FreeUnit>2){
			t_FreeUnit=2;
		}
		if(t_GameUnit>3){
			t_GameUnit=3;
		}
		// 13 units per week give full efficiency, more units reduce it again
		t_efficiency=(float)m_trainingUnitSum/13.0f;
		if(t_efficiency>1.0f){
			// Overshoot is penalized 1.5 times: 16 units give 1.2308 - 0.3462 = 0.8846. The plan
			// maximum of 21 units gives about 0.692.
			t_efficiency-=(t_efficiency-1.0f)*1.5f;
		}
		// Takes a fraction off the efficiency: a decrease of 0.035 turns 0.8846 into about 0.8537.
		t_efficiency-=m_trainingEfficiencyDecrease*t_efficiency;
		t_TPoints=(float)t_TUnit+(float)t_FreeUnit*0.33f;
		t_SPoints=(float)t_SUnit+(float)t_FreeUnit*0.33f+(float)t_GameUnit*0.5f;
		t_MPoints=(float)t_MUnit+(float)t_FreeUnit*0.33f+(float)t_GameUnit*0.5f;
		float t_pointSum=t_TPoints+t_MPoints+t_SPoints;
		// The shares are normalized to sum to 1 and then scaled by efficiency, so the split
		// depends only on the mix of units and the size only on efficiency. A week with no units
		// leaves all shares at 0.
		if(t_pointSum!=0.0f){
			t_TPoints/=t_pointSum;
			t_SPoints/=t_pointSum;
			t_MPoints/=t_pointSum;
		}
		t_TPoints*=t_efficiency;
		t_SPoints*=t_efficiency;
		t_MPoints*=t_efficiency;
	}else{
		// Efficiency stays 0 on this path, so the stored percentage becomes 0, while
		// p_GetPlanEfficiency reports the co-trainer factor instead.
		t_TrainingPart=new float[]{0.3f,0.3f,0.4f};
		t_plPos=c_myRandom.m_RandInteger(1,3)-1;
		t_TPoints=t_TrainingPart[t_plPos]*m_trainingCotrainerFactor;
		t_plPos+=1;
		if(t_plPos>2){
			t_plPos=0;
		}
		t_SPoints=t_TrainingPart[t_plPos]*m_trainingCotrainerFactor;
		t_plPos+=1;
		if(t_plPos>2){
			t_plPos=0;
		}
		t_MPoints=t_TrainingPart[t_plPos]*m_trainingCotrainerFactor;
	}
	float t_upgradeTrainingFactor=bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetTrainingFactor();
	int[] t_PlayerArr=bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tPlayer;
	for(int t_player : t_PlayerArr){
		c_TTeamPlayer t_PlayerEntry=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_player);
		t_PlayerEntry.p_GetAge();
		// Injured players get no gain and lose a third of the injury decrease. Healthy players
		// with training disabled are left unchanged.
		if(t_PlayerEntry.p_IsInjured()){
			t_PlayerEntry.p_UpdatePlayerStrength(0,0,0,(float)m_trainingInjuryDecrease/3.0f,p_GetMaxStrengthForPlayer(t_PlayerEntry));
			continue;
		}
		t_strAdd=m_trainingStrengthIncrease+(float)t_PlayerEntry.m_plTalent*0.2f*((float)m_trainingStrengthIncrease*m_trainingTalentBonus);
		if(t_upgradeTrainingFactor!=0.0f){
			t_strAdd+=(float)m_trainingStrengthIncrease*m_trainingUpgradeBonus*t_upgradeTrainingFactor;
		}
		t_strAdd*=3.0f;
		if(t_PlayerEntry.p_IsTrainingEnabled()){
			t_PlayerEntry.p_UpdatePlayerStrength((int)(t_strAdd*t_SPoints),(int)(t_strAdd*t_TPoints),(int)(t_strAdd*t_MPoints),m_GetPlayerDecrease(t_PlayerEntry)/3.0f,p_GetMaxStrengthForPlayer(t_PlayerEntry));
		}
	}
	// Truncated to a percent and clamped to 0..100 for p_GetPlanEfficiency.
	m_trainingLastEfficiency=(int)(t_efficiency*100.0f);
	if(m_trainingLastEfficiency>100){
		m_trainingLastEfficiency=100;
	}
	if(m_trainingLastEfficiency<0){
		m_trainingLastEfficiency=0;
	}
	// The injury roll must run before p_ResetWeek clears the unit sum it depends on.
	p_OnCheckInjury(t_cotrainer);
	p_ResetWeek();
	return 0;
}
public final int p_OnDailyUpdate(){
	int t_exhPoints=0;
	// The calendar day number minus 1 selects the plan row, so that number must be 1..7.
	int t_weekDay=bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsInt()-1;
	if(c_TEmployee.m_IsCoTrainer() && c_TEmployee.m_GetCoTrainer().p_IsTrainingEnabled()){
		p_OnCheckNextInjury(t_weekDay);
		p_OnUpdateExhaustion(-1,-1.0f,true);
		if(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsInt()==1){
			p_OnWeeklyUpdate(true);
		}
		return 0;
	}
	// On a holiday, today's row is zeroed and the method returns before any exhaustion update or
	// injury check.
	if(bb_gameconfig.g_GameSoccer.m__gameUnion.p_IsHoliday(-1,-1)){
		for(int t_j=0;t_j<=2;t_j=t_j+1){
			m_trainingWeekPlan[t_weekDay][t_j]=0;
		}
		return 0;
	}
	// Copies today's slots into the week plan and counts real units. Codes 0 and -1 are skipped;
	// any other code must be 1..5 because it indexes the unit arrays.
	for(int t_i=0;t_i<=2;t_i=t_i+1){
		m_trainingWeekPlan[t_weekDay][t_i]=m_trainingPlan[t_weekDay][t_i];
		if(m_trainingWeekPlan[t_weekDay][t_i]!=0 && m_trainingWeekPlan[t_weekDay][t_i]!=-1){
			t_exhPoints+=1;
			m_trainingUnitSum+=1;
			m_trainingWeekUnit[m_trainingWeekPlan[t_weekDay][t_i]-1]+=1;
			m_trainingUnitLast[m_trainingWeekPlan[t_weekDay][t_i]-1]=bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayID();
		}
	}
	if(t_exhPoints>0){
		m_trainingDays+=1;
	}
	// Three identical training units in a day's slots add 0.02 to this week's efficiency decrease.
	if(t_exhPoints>0 && m_trainingWeekPlan[t_weekDay][0]==m_trainingWeekPlan[t_weekDay][1] && m_trainingWeekPlan[t_weekDay][1]==m_trainingWeekPlan[t_weekDay][2]){
		m_trainingEfficiencyDecrease+=0.02f;
	}
	// On a match day, training adds exhaustion: one unit scales it by 1.1, two or three by 1.5,
	// and no units leave 1.0.
	int t_Int=bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(),-1);
	float t_exhFact=1.0f;
	if(t_Int!=-1){
		if(t_exhPoints!=0){
			if(t_exhPoints==1){
				t_exhFact=1.1f;
			}else{
				t_exhFact=1.5f;
			}
		}
	}
	p_OnUpdateExhaustion(t_exhPoints,t_exhFact,false);
	p_OnCheckNextInjury(t_weekDay);
	// The weekly update runs after day 1's units have been added, so each counted week runs from
	// day 2 through the next day 1.
	if(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayAsInt()==1){
		p_OnWeeklyUpdate(false);
	}
	return 0;
}
/**
 * Creates the training object when a team has none. It then turns every -1 in the third slot back
 * to 0 and sets the third slot of weekday index 6 to -1, so only that cell holds -1 afterwards.
 */
public static void m_OnSeasonStart(c_TTeam t_Team){
	int t_i=0;
	if(t_Team!=null){
		if(t_Team.m_tTraining==null){
			t_Team.m_tTraining=(new c_TTeamTraining()).m_TTeamTraining_new();
		}
		for(t_i=0;t_i<=6;t_i=t_i+1){
			if(t_Team.m_tTraining.m_trainingPlan[t_i][2]==-1){
				t_Team.m_tTraining.m_trainingPlan[t_i][2]=0;
			}
			if(6==t_i){
				t_Team.m_tTraining.m_trainingPlan[t_i][2]=-1;
			}
		}
	}
}
}
