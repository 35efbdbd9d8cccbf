/*
 * Builds a league table from match results or stored all-time totals and ranks the teams. Per-team
 * statistics live in parallel arrays indexed by each team's position in the list given to
 * p_OnInit, and m_tableTeamID maps a team id to that index. p_OnInit must run first because it
 * sizes every array. The p_Fill methods then add to or overwrite rows, and p_OnSort or p_OnSort2
 * writes the ranked team ids into m_tableSorted. p_GetTeamPosition reads that ranking back as a
 * 1-based place.
 */
package com.valberen.footballpocketmanager;

class c_TTable {
	/**
	 * Team ids in ranked order after a sort; index 0 is reported as place 1 by p_GetTeamPosition.
	 */
	int[] m_tableSorted = bb_std_lang.emptyIntArray;
	/**
	 * Maps a team id to the row index used by every per-team array below; the fill methods ignore
	 * ids that are not in it.
	 */
	c_IntMap4 m_tableTeamID = null;
	int[] m_tableTeamGames = bb_std_lang.emptyIntArray;
	int[] m_tableTeamWin = bb_std_lang.emptyIntArray;
	int[] m_tableTeamDraw = bb_std_lang.emptyIntArray;
	int[] m_tableTeamLose = bb_std_lang.emptyIntArray;
	int[] m_tableTeamGoal = bb_std_lang.emptyIntArray;
	int[] m_tableTeamConceding = bb_std_lang.emptyIntArray;
	int[] m_tableTeamGoalDifference = bb_std_lang.emptyIntArray;
	int[] m_tableTeamPoints = bb_std_lang.emptyIntArray;
	/**
	 * The team list passed to p_OnInit, kept by reference; its order defines the row indexes.
	 */
	int[] m_tableTeam = bb_std_lang.emptyIntArray;
	int m__tableID = -1;

	/**
	 * Sets the id, sizes the rows for teamIds, then tallies and ranks in one call. typeStart and
	 * typeEnd bound the match slots read from each match day, and tableMode picks home games only
	 * (2), away games only (3) or both.
	 */
	public static c_TTable m_CreateTable(int id, int[] teamIds, c_TMatchDay[] matchDays, int typeStart, int typeEnd, int tableMode) {
		c_TTable t;
		t = new c_TTable().m_TTable_new();
		t.m__tableID = id;
		t.p_OnInit(teamIds);
		t.p_OnSort(matchDays, typeStart, typeEnd, tableMode);
		return t;
	}

	/**
	 * Returns null when there is no all-time table or team map. Region 2 takes home totals, 3
	 * takes away totals, and any other value sums both, so a team with 5 home wins and 3 away wins
	 * gets 8 wins for region 1.
	 */
	public static c_TTable m_CreateTableFromEternal(c_TEternalTable eternalTable, int region) {
		c_TTable t;
		c_ValueEnumerator15 eachEtTeam;
		c_TEternalInfo tab;
		if (eternalTable == null) {
			return null;
		}
		if (eternalTable.m_TeamMap == null) {
			return null;
		}
		t = new c_TTable().m_TTable_new();
		t.p_OnInit(eternalTable.p_GetTeamList2());
		if (eternalTable.m_TeamMap.p_Count() > 0) {
			eachEtTeam = eternalTable.m_TeamMap.p_Values().p_ObjectEnumerator();
			while (eachEtTeam.p_HasNext()) {
				tab = eachEtTeam.p_NextObject();
				if (tab == null) {
					continue;
				}
				if (region == 2) {
					t.p_FillWithTeam(tab.m_id, tab.m_hWin, tab.m_hDraw, tab.m_hLose, tab.m_hGoal, tab.m_hConceding);
				} else if (region == 3) {
					t.p_FillWithTeam(tab.m_id, tab.m_gWin, tab.m_gDraw, tab.m_gLose, tab.m_gGoal, tab.m_gConceding);
				} else {
					t.p_FillWithTeam(tab.m_id, tab.m_hWin + tab.m_gWin, tab.m_hDraw + tab.m_gDraw, tab.m_hLose + tab.m_gLose, tab.m_hGoal + tab.m_gGoal, tab.m_hConceding + tab.m_gConceding);
				}
			}
		}
		// p_OnSort2 ranks the rows already filled, without reading any match days.
		t.p_OnSort2();
		return t;
	}

	public final c_TTable m_TTable_new() {
		this.m_tableTeamID = new c_IntMap4().m_IntMap_new();
		return this;
	}

	/**
	 * Records one result for both sides; each half is skipped on its own if that id is not in the
	 * table.
	 */
	public final void p_FillAll(int homeId, int guestId, int homeGoals, int guestGoals) {
		this.p_FillHome(homeId, homeGoals, guestGoals);
		this.p_FillGuest(guestId, guestGoals, homeGoals);
	}

	/**
	 * Adds one away game: a 2-1 away win adds 2 goals, 1 conceded, +1 goal difference, one win and
	 * 3 points; a draw adds 1 point and a loss none.
	 */
	public final void p_FillGuest(int guestId, int guestGoals, int homeGoals) {
		int tmp;
		if (!this.m_tableTeamID.p_Contains(guestId)) {
			return;
		}
		tmp = this.m_tableTeamID.p_Get2(guestId);
		this.m_tableTeamGames[tmp]++;
		this.m_tableTeamGoal[tmp] += guestGoals;
		this.m_tableTeamConceding[tmp] += homeGoals;
		this.m_tableTeamGoalDifference[tmp] += guestGoals;
		this.m_tableTeamGoalDifference[tmp] -= homeGoals;
		if (guestGoals > homeGoals) {
			this.m_tableTeamWin[tmp]++;
			this.m_tableTeamPoints[tmp] += 3;
		} else if (guestGoals == homeGoals) {
			this.m_tableTeamDraw[tmp]++;
			this.m_tableTeamPoints[tmp]++;
		} else {
			this.m_tableTeamLose[tmp]++;
		}
	}

	/**
	 * Mirror of p_FillGuest, seen from the home side.
	 */
	public final void p_FillHome(int homeId, int homeGoals, int guestGoals) {
		int tmp;
		if (!this.m_tableTeamID.p_Contains(homeId)) {
			return;
		}
		tmp = this.m_tableTeamID.p_Get2(homeId);
		this.m_tableTeamGames[tmp]++;
		this.m_tableTeamGoal[tmp] += homeGoals;
		this.m_tableTeamConceding[tmp] += guestGoals;
		this.m_tableTeamGoalDifference[tmp] += homeGoals;
		this.m_tableTeamGoalDifference[tmp] -= guestGoals;
		if (homeGoals > guestGoals) {
			this.m_tableTeamWin[tmp]++;
			this.m_tableTeamPoints[tmp] += 3;
		} else if (homeGoals == guestGoals) {
			this.m_tableTeamDraw[tmp]++;
			this.m_tableTeamPoints[tmp]++;
		} else {
			this.m_tableTeamLose[tmp]++;
		}
	}

	/**
	 * Overwrites rather than adds: games are won + draw + lost and points are 3 per win plus 1 per
	 * draw, so 10 wins, 4 draws and 6 losses give 20 games and 34 points.
	 */
	public final void p_FillWithTeam(int teamId, int won, int draw, int lost, int goalsFor2, int goalsAgainst2) {
		int tmp;
		if (!this.m_tableTeamID.p_Contains(teamId)) {
			return;
		}
		tmp = this.m_tableTeamID.p_Get2(teamId);
		this.m_tableTeamGames[tmp] = won + draw + lost;
		this.m_tableTeamGoal[tmp] = goalsFor2;
		this.m_tableTeamConceding[tmp] = goalsAgainst2;
		this.m_tableTeamGoalDifference[tmp] = this.m_tableTeamGoal[tmp] - this.m_tableTeamConceding[tmp];
		this.m_tableTeamWin[tmp] = won;
		this.m_tableTeamDraw[tmp] = draw;
		this.m_tableTeamLose[tmp] = lost;
		this.m_tableTeamPoints[tmp] = won * 3 + draw;
	}

	/**
	 * Returns the row index, or -1 for an unknown id.
	 */
	public final int p_GetTeamArrayID(int teamId) {
		if (this.m_tableTeamID.p_Contains(teamId)) {
			return this.m_tableTeamID.p_Get2(teamId);
		}
		return -1;
	}

	/**
	 * Returns the 1-based place in m_tableSorted, or -1 when the team is unknown, has played no
	 * games or is not in the ranking.
	 */
	public final int p_GetTeamPosition(int teamId) {
		int tmp;
		int x;
		tmp = this.p_GetTeamArrayID(teamId);
		if (tmp == -1 || this.m_tableTeamGames[tmp] == 0) {
			return -1;
		}
		for (x = 0; x <= bb_std_lang.length(this.m_tableSorted) - 1; x++) {
			if (this.m_tableSorted[x] == teamId) {
				return x + 1;
			}
		}
		return -1;
	}

	public final void p_OnInit(int[] teamList) {
		int x;
		// Clearing the map first lets a table be set up again with a different team list.
		this.m_tableTeamID.p_Clear();
		this.m_tableTeam = teamList;
		for (x = 0; x <= bb_std_lang.length(this.m_tableTeam) - 1; x++) {
			this.m_tableTeamID.p_Add7(this.m_tableTeam[x], x);
		}
		// Every per-team array is resized to the team count so that row indexes from the map stay
		// in range.
		this.m_tableSorted = (int[])bb_std_lang.resize(this.m_tableSorted, bb_std_lang.length(this.m_tableTeam), int.class);
		this.m_tableTeamGames = (int[])bb_std_lang.resize(this.m_tableTeamGames, bb_std_lang.length(this.m_tableTeam), int.class);
		this.m_tableTeamWin = (int[])bb_std_lang.resize(this.m_tableTeamWin, bb_std_lang.length(this.m_tableTeam), int.class);
		this.m_tableTeamDraw = (int[])bb_std_lang.resize(this.m_tableTeamDraw, bb_std_lang.length(this.m_tableTeam), int.class);
		this.m_tableTeamLose = (int[])bb_std_lang.resize(this.m_tableTeamLose, bb_std_lang.length(this.m_tableTeam), int.class);
		this.m_tableTeamGoal = (int[])bb_std_lang.resize(this.m_tableTeamGoal, bb_std_lang.length(this.m_tableTeam), int.class);
		this.m_tableTeamConceding = (int[])bb_std_lang.resize(this.m_tableTeamConceding, bb_std_lang.length(this.m_tableTeam), int.class);
		this.m_tableTeamPoints = (int[])bb_std_lang.resize(this.m_tableTeamPoints, bb_std_lang.length(this.m_tableTeam), int.class);
		this.m_tableTeamGoalDifference = (int[])bb_std_lang.resize(this.m_tableTeamGoalDifference, bb_std_lang.length(this.m_tableTeam), int.class);
	}

	public final void p_OnSort(c_TMatchDay[] allMatchDays, int typeStart, int typeEnd, int tableMode) {
		int x;
		int typeY;
		int[][] unsorted;
		int[][] sorted;
		// A start of -1 means slot 0. An end of -1 returns before any tally or ranking, leaving
		// m_tableSorted as p_OnInit sized it.
		if (typeStart == -1) {
			typeStart = 0;
		}
		if (typeEnd == -1) {
			return;
		}
		if (allMatchDays.length != 0 && bb_std_lang.length(allMatchDays) > 0) {
			for (x = 0; x <= bb_std_lang.length(allMatchDays) - 1; x++) {
				for (typeY = typeStart; typeY <= typeEnd; typeY++) {
					// Only finished matches count. Each match row holds home id, guest id, home
					// goals and guest goals at indexes 0 to 3, which is why mode 3 passes indexes
					// 1, 3 and 2.
					if (allMatchDays[x].p_IsMatchFinish(typeY)) {
						if (tableMode == 2) {
							this.p_FillHome(allMatchDays[x].m_MatchList[typeY][0], allMatchDays[x].m_MatchList[typeY][2], allMatchDays[x].m_MatchList[typeY][3]);
						} else if (tableMode == 3) {
							this.p_FillGuest(allMatchDays[x].m_MatchList[typeY][1], allMatchDays[x].m_MatchList[typeY][3], allMatchDays[x].m_MatchList[typeY][2]);
						} else {
							this.p_FillAll(allMatchDays[x].m_MatchList[typeY][0], allMatchDays[x].m_MatchList[typeY][1], allMatchDays[x].m_MatchList[typeY][2], allMatchDays[x].m_MatchList[typeY][3]);
						}
					}
				}
			}
		}
		// Each sort row is points, goal difference, goals scored and team id. The helper gets
		// column order 0 to 3, and the id in column 3 is read back into m_tableSorted.
		unsorted = new int[bb_std_lang.length(this.m_tableTeam)][];
		for (x = 0; x <= bb_std_lang.length(this.m_tableTeam) - 1; x++) {
			unsorted[x] = new int[]{this.m_tableTeamPoints[x], this.m_tableTeamGoalDifference[x], this.m_tableTeamGoal[x], this.m_tableTeam[x]};
		}
		sorted = bb_gamefunction.g_fnSortArrayWithTableMode(unsorted, new int[]{0, 1, 2, 3});
		for (typeY = 0; typeY <= bb_std_lang.length(this.m_tableTeam) - 1; typeY++) {
			this.m_tableSorted[typeY] = sorted[typeY][3];
		}
	}

	public final void p_OnSort2() {
		int[][] unsorted;
		int[][] sorted;
		int x;
		unsorted = new int[bb_std_lang.length(this.m_tableTeam)][];
		for (x = 0; x <= bb_std_lang.length(this.m_tableTeam) - 1; x++) {
			unsorted[x] = new int[]{this.m_tableTeamPoints[x], this.m_tableTeamGoalDifference[x], this.m_tableTeamGoal[x], this.m_tableTeam[x]};
		}
		sorted = bb_gamefunction.g_fnSortArrayWithTableMode(unsorted, new int[]{0, 1, 2, 3});
		for (x = 0; x <= bb_std_lang.length(this.m_tableTeam) - 1; x++) {
			this.m_tableSorted[x] = sorted[x][3];
		}
	}
}
