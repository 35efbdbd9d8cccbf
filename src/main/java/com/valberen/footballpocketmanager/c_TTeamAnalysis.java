/*
 * Sums up a team's lineup into strength figures that match code uses to compare two sides.
 * p_AnalyseTeam resets all counters and lets the team's formation fill the player and position
 * arrays. It then sets the total bonus and the weights for picking the row where play starts.
 * Position arrays use index 0 for the keeper and 1 + (row - 1) * 3 + (side - 1) for rows 1 to 3
 * and sides 1 to 3, so indexes 1-3 are defence, 4-6 midfield and 7-9 attack. m_InitBonus needs
 * both analyses done first because it divides by player counts.
 */
package com.valberen.footballpocketmanager;

class c_TTeamAnalysis {
	int m_aTeamTotalStrength = 0;
	/**
	 * Picks the starting row (1 defence, 2 midfield, 3 attack) using the weights set in
	 * p_UpdateOrientationRandom.
	 */
	c_myRandom m__randFormationOrientation = null;
	c_TTeam m__aTeam = null;
	/**
	 * Extra percentage points added to the base 100 of m_aTotalBonus.
	 */
	int m_aOtherBonus = 0;
	float m_aTeamKeeperBonus = 0.0f;
	float m_aTeamGoalerBonus = 0.0f;
	int m_aTeamPlayerCount = 0;
	int m_aTotalBonus = 0;
	int m_aEngagementBonus = 0;
	/**
	 * Player counts per row: keeper, defence, midfield, attack.
	 */
	int[] m_aTeamFormation = new int[4];
	/**
	 * Eleven lineup slots, where -1 marks an empty slot after p_OnReset; the other 11-slot arrays
	 * hold each slot's strength, talent, side and row.
	 */
	int[] m_aTeamPlayer = new int[11];
	int[] m_aTeamPlayerStrength = new int[11];
	int[] m_aTeamPlayerTalent = new int[11];
	int[] m_aTeamPlayerSide = new int[11];
	int[] m_aTeamPlayerPos = new int[11];
	/**
	 * Summed strength and player count per position cell, using the index scheme above.
	 */
	int[] m_aPosStrength = new int[10];
	int[] m_aPosPlayer = new int[10];

	/**
	 * Share of a's defence against b's attack, from 0 to 1; 60 against 40 gives 0.6, and two zeros
	 * give NaN from the float division.
	 */
	public static float m_CompareDefToFor(c_TTeamAnalysis a, c_TTeamAnalysis b) {
		int strengthFor;
		int strengthDef;
		strengthFor = b.p_GetForStrength();
		strengthDef = a.p_GetDefStrength();
		return (float)strengthDef / (float)(strengthDef + strengthFor);
	}

	/**
	 * Share of a's attack against b's defence.
	 */
	public static float m_CompareForToDef(c_TTeamAnalysis a, c_TTeamAnalysis b) {
		int strengthFor;
		strengthFor = a.p_GetForStrength();
		return (float)strengthFor / (float)(strengthFor + b.p_GetDefStrength());
	}

	public static int m_CountDef(c_TTeamAnalysis t) {
		return t.m_aTeamFormation[1];
	}

	public static int m_CountMid(c_TTeamAnalysis t) {
		return t.m_aTeamFormation[2];
	}

	/**
	 * Mirrors row and side so that a position meets the opposing cell that faces it: defence pairs
	 * with attack and left with right. Position 1, side 1 reads index 9, and the keeper always
	 * reads index 0.
	 */
	public static int m_CountOpponentPos(c_TTeamAnalysis t, int pos, int side) {
		if (pos == 0) {
			side = 2;
		}
		if (pos == 1) {
			pos = 3;
		} else if (pos == 3) {
			pos = 1;
		}
		if (side == 1) {
			side = 3;
		} else if (side == 3) {
			side = 1;
		}
		return t.m_aPosPlayer[pos == 0 ? 0 : 1 + (pos - 1) * 3 + (side - 1)];
	}

	public static int m_CountPos(c_TTeamAnalysis t, int pos, int side) {
		if (pos == 0) {
			side = 2;
		}
		return t.m_aPosPlayer[pos == 0 ? 0 : 1 + (pos - 1) * 3 + (side - 1)];
	}

	/**
	 * Same mirroring as m_CountOpponentPos but returns strength; teamPlayer is the row and
	 * wantedPos the side.
	 */
	public static int m_GetOpponentStrength(c_TTeamAnalysis opPlayer, int teamPlayer, int wantedPos) {
		if (teamPlayer == 0) {
			wantedPos = 2;
		}
		// Mirror row and side to the opponent's point of view
		if (teamPlayer == 1) {
			teamPlayer = 3;
		} else if (teamPlayer == 3) {
			teamPlayer = 1;
		}
		if (wantedPos == 1) {
			wantedPos = 3;
		} else if (wantedPos == 3) {
			wantedPos = 1;
		}
		return opPlayer.m_aPosStrength[teamPlayer == 0 ? 0 : 1 + (teamPlayer - 1) * 3 + (wantedPos - 1)];
	}

	/**
	 * Averages three percentage duels (a's defence against b's attack, the two midfields, a's
	 * attack against b's defence) into a value from 0 to 100. Equal teams give 50 in each duel and
	 * 50 overall.
	 */
	public static int m_GetPossesionA(c_TTeamAnalysis a, c_TTeamAnalysis b) {
		int defA;
		int midA;
		int forA;
		int defB;
		int midB;
		int forB;
		defA = a.p_GetDefStrength();
		midA = a.p_GetMidStrength();
		forA = a.p_GetForStrength();
		defB = b.p_GetDefStrength();
		midB = b.p_GetMidStrength();
		forB = b.p_GetForStrength();
		return (int)(((float)defA / (float)(defA + forB) * 100.0f + 0.0f + (float)midA / (float)(midA + midB) * 100.0f + (float)forA / (float)(forA + defB) * 100.0f) / 300.0f * 100.0f);
	}

	public static int m_GetStrength(c_TTeamAnalysis t, int pos, int side) {
		return t.m_aPosStrength[pos == 0 ? 0 : 1 + (pos - 1) * 3 + (side - 1)];
	}

	/**
	 * Returns the negated absolute gap, so 100 against 80 gives -20 whichever order the teams are
	 * passed in.
	 */
	public static float m_GetTeamDifference(c_TTeamAnalysis a, c_TTeamAnalysis b) {
		int a2;
		int b2;
		a2 = a.m_aTeamTotalStrength;
		b2 = b.m_aTeamTotalStrength;
		if (a2 == b2) {
			return 0.0f;
		} else if (a2 > b2) {
			return (float)b2 - a2;
		} else {
			return (float)a2 - b2;
		}
	}

	/**
	 * Gap as a fraction of the stronger side: 100 against 80 gives 1 - 0.8 = 0.2.
	 */
	public static float m_GetTeamDifferenceInPercent(c_TTeamAnalysis a, c_TTeamAnalysis b) {
		int a2;
		int b2;
		a2 = a.m_aTeamTotalStrength;
		b2 = b.m_aTeamTotalStrength;
		if (a2 == b2) {
			return 0.0f;
		} else if (a2 > b2) {
			return 1.0f - (float)b2 / (float)a2;
		} else {
			return 1.0f - (float)a2 / (float)b2;
		}
	}

	/**
	 * Only the side with the higher average strength per player gets more than the base bonuses,
	 * and the gap is divided by 22. Averages of 70 and 48 give 1.0 for the stronger side, so a
	 * keeper bonus of 2.7 and a goaler bonus of 1.95, while the weaker side keeps 1.9 and 1.0.
	 */
	public static void m_InitBonus(c_TTeamAnalysis a, c_TTeamAnalysis b) {
		float tmpA1;
		float tmpB1;
		tmpA1 = (float)a.m_aTeamTotalStrength / (float)a.m_aTeamPlayerCount - (float)b.m_aTeamTotalStrength / (float)b.m_aTeamPlayerCount;
		if (tmpA1 < 0.0f) {
			tmpA1 = 0.0f;
		}
		tmpA1 /= 22.0f;
		tmpB1 = (float)b.m_aTeamTotalStrength / (float)b.m_aTeamPlayerCount - (float)a.m_aTeamTotalStrength / (float)a.m_aTeamPlayerCount;
		if (tmpB1 < 0.0f) {
			tmpB1 = 0.0f;
		}
		tmpB1 /= 22.0f;
		// A performance level from 1 to 5 scales the gap down, with level 3 keeping 60%; values
		// outside that range leave the gap unchanged.
		if (a.m__aTeam.m_tKIPerformance >= 1 && a.m__aTeam.m_tKIPerformance <= 5) {
			tmpA1 *= (float)a.m__aTeam.m_tKIPerformance / 5.0f;
		}
		a.m_aTeamKeeperBonus = 1.9f + tmpA1 * 0.8f;
		a.m_aTeamGoalerBonus = 1.0f + tmpA1 * 0.95f;
		if (b.m__aTeam.m_tKIPerformance >= 1 && b.m__aTeam.m_tKIPerformance <= 5) {
			tmpB1 *= (float)b.m__aTeam.m_tKIPerformance / 5.0f;
		}
		b.m_aTeamKeeperBonus = 1.9f + tmpB1 * 0.8f;
		b.m_aTeamGoalerBonus = 1.0f + tmpB1 * 0.95f;
	}

	/**
	 * Values 1, 2 and 3 are registered with 10 each until p_UpdateOrientationRandom replaces them.
	 * The starting keeper and goaler bonuses equal what m_InitBonus gives a side with no strength
	 * advantage.
	 */
	public final c_TTeamAnalysis m_TTeamAnalysis_new(c_TTeam t, int incomingBonus) {
		this.m__randFormationOrientation = new c_myRandom().m_myRandom_new();
		this.m__randFormationOrientation.p_AddNumber(1, 10);
		this.m__randFormationOrientation.p_AddNumber(2, 10);
		this.m__randFormationOrientation.p_AddNumber(3, 10);
		this.m__aTeam = t;
		this.m_aOtherBonus = incomingBonus;
		this.m_aTeamKeeperBonus = 1.9f;
		this.m_aTeamGoalerBonus = 1.0f;
		return this;
	}

	public final c_TTeamAnalysis m_TTeamAnalysis_new2() {
		return this;
	}

	/**
	 * Order matters: the reset must come before the formation fills the arrays, and the
	 * orientation update reads the row counts that this filling produced.
	 */
	public final void p_AnalyseTeam() {
		this.p_OnReset();
		this.m__aTeam.m_tplFormation.p_OnAnalyseTeam(this);
		// Adding 100 makes the bonus a percentage: with an other bonus of 5 and an engagement
		// value of 2 it is 105 + 14 = 119, truncated to int.
		this.m_aTotalBonus = (int)((float)(100 + this.m_aOtherBonus) + c_TFormation.m_GetEngagementBonusValue(this.m__aTeam.m_tplFormation.m_fTeamEngagement) * 7.0f);
		this.p_UpdateOrientationRandom();
	}

	public final int p_GetDefStrength() {
		return this.p_GetStrengthWithBonus(this.m_aPosStrength[1] + this.m_aPosStrength[2] + this.m_aPosStrength[3]);
	}

	public final int p_GetForStrength() {
		return this.p_GetStrengthWithBonus(this.m_aPosStrength[7] + this.m_aPosStrength[8] + this.m_aPosStrength[9]);
	}

	public final float p_GetGoalerBonus() {
		return this.m_aTeamGoalerBonus;
	}

	public final float p_GetKeeperBonus2() {
		return this.m_aTeamKeeperBonus;
	}

	/**
	 * Same scaling as p_GetStrengthWithBonus, written inline for midfield cells 4 to 6.
	 */
	public final int p_GetMidStrength() {
		return (int)((float)(this.m_aPosStrength[4] + this.m_aPosStrength[5] + this.m_aPosStrength[6]) * ((float)this.m_aTotalBonus / 100.0f));
	}

	public final int p_GetNextStartPosition() {
		return this.m__randFormationOrientation.p_GetNextNumber();
	}

	/**
	 * Returns 0 for a player who is not in the lineup. Talent adds 4% per level above 1 and the
	 * bonus adds its excess over 100, so talent 3 with bonus 110 gives a multiplier of about 1.18
	 * before the product is truncated.
	 */
	public final int p_GetPlayerStrength(int iId, boolean bBonus, boolean bTalent) {
		int iStrength;
		float fMulti;
		int x;
		iStrength = 0;
		fMulti = 1.0f;
		for (x = 0; x <= this.m_aTeamPlayerCount - 1; x++) {
			if (this.m_aTeamPlayer[x] == iId) {
				iStrength = this.m_aTeamPlayerStrength[x];
				if (bTalent) {
					fMulti += (float)(this.m_aTeamPlayerTalent[x] - 1) * 0.04f;
				}
				break;
			}
		}
		if (bBonus) {
			fMulti += (float)(this.m_aTotalBonus - 100) / 100.0f;
		}
		return (int)((float)iStrength * fMulti);
	}

	/**
	 * Scales by m_aTotalBonus percent and truncates: 120 at bonus 119 gives 142.
	 */
	public final int p_GetStrengthWithBonus(int iCurStrength) {
		return (int)((float)iCurStrength * ((float)this.m_aTotalBonus / 100.0f));
	}

	public final boolean p_HasGoalkeeper() {
		return this.m_aTeamFormation[0] != 0;
	}

	/**
	 * Player slots are cleared to -1 as the empty marker. The position arrays have only ten cells,
	 * which is why index 10 is skipped for them.
	 */
	public final void p_OnReset() {
		int i;
		this.m_aTeamTotalStrength = 0;
		this.m_aTeamPlayerCount = 0;
		this.m_aTotalBonus = 0;
		this.m_aEngagementBonus = 0;
		this.m_aTeamFormation[0] = 0;
		this.m_aTeamFormation[1] = 0;
		this.m_aTeamFormation[2] = 0;
		this.m_aTeamFormation[3] = 0;
		for (i = 0; i <= 10; i++) {
			this.m_aTeamPlayer[i] = -1;
			this.m_aTeamPlayerStrength[i] = 0;
			this.m_aTeamPlayerTalent[i] = 0;
			this.m_aTeamPlayerSide[i] = 0;
			this.m_aTeamPlayerPos[i] = 0;
			if (i != 10) {
				this.m_aPosStrength[i] = 0;
				this.m_aPosPlayer[i] = 0;
			}
		}
	}

	/**
	 * Weights each starting row by ten times its player count. Tactic 2 moves one player's weight
	 * from attack to defence and tactic 1 moves it from defence to attack, so 4-4-2 with tactic 1
	 * gives 30, 40 and 30.
	 */
	public final void p_UpdateOrientationRandom() {
		int autoDef;
		int autoMid;
		int autoFor;
		autoDef = this.m_aTeamFormation[1];
		autoMid = this.m_aTeamFormation[2];
		autoFor = this.m_aTeamFormation[3];
		if (this.m__aTeam.m_tplFormation.m_fTeamTactic == 2) {
			autoDef++;
			autoFor--;
		} else if (this.m__aTeam.m_tplFormation.m_fTeamTactic == 1) {
			autoDef--;
			autoFor++;
		}
		// A row pushed below zero is set to 1 and midfield pays for it. If midfield then goes
		// negative it becomes 1, and defence gives one back if it has more than one, otherwise
		// attack does.
		if (autoDef < 0) {
			autoDef = 1;
			autoMid--;
		}
		if (autoFor < 0) {
			autoFor = 1;
			autoMid--;
		}
		if (autoMid < 0) {
			if (autoDef > 1) {
				autoDef--;
			} else {
				autoFor--;
			}
			autoMid = 1;
		}
		this.m__randFormationOrientation.p_EditNumber(1, autoDef * 10);
		this.m__randFormationOrientation.p_EditNumber(2, autoMid * 10);
		this.m__randFormationOrientation.p_EditNumber(3, autoFor * 10);
	}
}
