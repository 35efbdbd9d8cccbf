/*
 * Keeps a pool of players as six-integer rows (player ID, team ID, position, total strength,
 * league division, country ID), plus an IntMap from player ID to row index. Players are added one
 * at a time. p_OnSwitchPlayer then swaps them pairwise with similar players found by p_GetPlayer.
 * p_OnShareOtherPlayer instead hands them out to teams. p_RemovePlayer keeps rows packed by moving
 * the last row into the gap, so row order changes as players leave.
 */
package com.valberen.footballpocketmanager;

class c_TPlayerQuery {
	c_IntMap4 m_playerID = new c_IntMap4().m_IntMap_new();
	int[][] m_playerData = new int[0][];
	int m_playerCount = 0;

	c_TPlayerQuery() {
	}

	public final void p_Reset() {
		m_playerID.p_Clear();
		m_playerData = bb_myengine.g_InArr2D(0, 0);
		m_playerCount = 0;
	}

	public final c_TPlayerQuery m_TPlayerQuery_new() {
		p_Reset();
		return this;
	}

	public final void p_AddPlayer(c_TTeamPlayer r_RefPlayer, c_TTeam r_RefTeam) {
		if (r_RefPlayer != null) {
			if (r_RefTeam == null) {
				r_RefTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(r_RefPlayer.m_plTeamID);
			}
			// Duplicate IDs are ignored, so each player has one row; the array grows by one slot
			// per add.
			if (!m_playerID.p_Contains(r_RefPlayer.m_plID)) {
				int[] l_Data = new int[6];
				m_playerCount++;
				m_playerData = (int[][]) bb_std_lang.resize(m_playerData, m_playerCount, int[].class);
				l_Data[0] = r_RefPlayer.m_plID;
				l_Data[1] = r_RefTeam.m_tID;
				l_Data[2] = r_RefPlayer.p_GetPosition();
				l_Data[3] = r_RefPlayer.p_GetTotalStrength();
				l_Data[5] = r_RefTeam.m_tCountryID;
				l_Data[4] = r_RefTeam.p_GetCurrentLeagueDivision();
				m_playerData[m_playerCount - 1] = l_Data;
				m_playerID.p_Add7(r_RefPlayer.m_plID, m_playerCount - 1);
			}
		}
	}

	public final void p_AddPlayer2(int r_PlID, c_TTeam r_RefTeam) {
		c_TTeamPlayer l_RefPlayer = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(r_PlID);
		p_AddPlayer(l_RefPlayer, r_RefTeam);
	}

	/**
	 * Scans rows from r_StartIndex, excluding r_IgnoreTID's team and filtering country, position,
	 * division (at most the maximum) and strength range; every filter except the team one is
	 * skipped when its argument is -1. The first r_MaxCAP matches are kept and one is picked at
	 * random; no match returns -1.
	 */
	public final int p_GetPlayer(int r_IgnoreTID, int r_CountryID, int r_PlayerPosition, int r_MinValue, int r_MaxValue, int r_MaxLeagueDivision, int r_MaxCAP, int r_StartIndex) {
		int[] l_TempArray = new int[m_playerCount];
		int l_Val = 0;
		int l_CAPCount = 0;
		int l_PlayerIsValid = 0;

		for (int i = r_StartIndex; i <= m_playerCount - 1; i = i + 1) {
			l_PlayerIsValid = 1;
			if (m_playerData[i][1] == r_IgnoreTID) {
				l_PlayerIsValid = 0;
			}
			if ((m_playerData[i][5] != r_CountryID) && (r_CountryID != -1)) {
				l_PlayerIsValid = 0;
			}
			if (m_playerData[i][4] > r_MaxLeagueDivision && r_MaxLeagueDivision != -1) {
				l_PlayerIsValid = 0;
			}
			if ((m_playerData[i][2] != r_PlayerPosition) && (r_PlayerPosition != -1)) {
				l_PlayerIsValid = 0;
			}
			if (!((m_playerData[i][3] >= r_MinValue) || (r_MinValue == -1))) {
				l_PlayerIsValid = 0;
			}
			if ((m_playerData[i][3] <= r_MaxValue) || (r_MaxValue == -1)) {
			} else {
				l_PlayerIsValid = 0;
			}

			if (l_PlayerIsValid == 1) {
				l_CAPCount++;
				l_TempArray[l_Val] = i;
				l_Val++;
				if (l_CAPCount >= r_MaxCAP && r_MaxCAP != -1) {
					break;
				}
			}
		}

		if (l_Val <= 0) {
			return -1;
		}

		l_Val = c_myRandom.m_RandInteger(1, l_Val) - 1;
		return m_playerData[l_TempArray[l_Val]][0];
	}

	public final void p_RemovePlayer(int r_PlID) {
		if (m_playerID.p_Contains(r_PlID)) {
			int l_Index = m_playerID.p_Get2(r_PlID);
			m_playerID.p_Remove2(r_PlID);
			m_playerCount--;
			// Swap-remove: the last row fills the vacated index and its map entry is repointed.
			// When the removed row was itself last, it is copied onto itself and the Contains
			// check skips the repoint, since that ID was just removed.
			m_playerData[l_Index] = m_playerData[m_playerCount];
			if (m_playerID.p_Contains(m_playerData[l_Index][0])) {
				m_playerID.p_Set6(m_playerData[l_Index][0], l_Index);
			}
			m_playerData = (int[][]) bb_std_lang.resize(m_playerData, m_playerCount, int[].class);
		}
	}

	/**
	 * For each row, looks from that row onward for a player of another team with the same
	 * position, strength within 5, division value not above its own and, unless r_IgnoreCountry,
	 * the same country; l_Position carries that country filter. A match is switched and both rows
	 * removed, and l_ReplaceID stays because removal moved another row into it; otherwise it
	 * advances.
	 */
	public final int p_OnSwitchPlayer(boolean r_IgnoreCountry) {
		int l_ReplaceID = 0;
		// the number of passes is fixed by the count at the start
		int l_StartCount = m_playerCount;
		for (int i = 0; i <= l_StartCount; i = i + 1) {
			if (l_ReplaceID < m_playerCount) {
				int l_Position = 0;
				if (!r_IgnoreCountry) {
					l_Position = m_playerData[l_ReplaceID][5];
				} else {
					l_Position = -1;
				}
				int l_Player = m_playerData[l_ReplaceID][0];
				int l_Team = m_playerData[l_ReplaceID][1];
				int l_StartPosition = m_playerData[l_ReplaceID][2];
				int l_Strength = m_playerData[l_ReplaceID][3];
				int l_DivisionID = m_playerData[l_ReplaceID][4];
				int l_ReplacePlayer = p_GetPlayer(l_Team, l_Position, l_StartPosition, l_Strength - 5, l_Strength + 5, l_DivisionID, 5, l_ReplaceID);
				if (l_ReplacePlayer == -1) {
					l_ReplaceID++;
				} else {
					bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_SwitchPlayer(l_Player, l_ReplacePlayer);
					p_RemovePlayer(l_Player);
					p_RemovePlayer(l_ReplacePlayer);
				}
			} else {
				break;
			}
		}
		return 0;
	}

	public final int p_OnShareOtherPlayer() {
		if (m_playerCount <= 0) {
			return 1;
		}
		// Each l_Teams row holds a team ID at index 0 and a free-slot count at index 1, which
		// drops per player placed; a full team is dropped by moving the last live row over it.
		int[][] l_Teams = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamListWithFreePlayerSlots(false);
		int l_FreeSlotTeams = bb_std_lang.length(l_Teams);
		int l_LastTeam = -1;
		int l_Team = -1;
		int l_Randed = -1;

		if (l_FreeSlotTeams > 0) {
			// Going from the last row down means each removed row is the last one, so
			// p_RemovePlayer moves nothing and lower indices stay valid.
			for (int i = m_playerCount - 1; i >= 0; i = i + -1) {
				if (l_FreeSlotTeams <= 0) {
					break;
				}
				l_Randed = c_myRandom.m_RandInteger(1, l_FreeSlotTeams) - 1;
				l_Team = l_Teams[l_Randed][0];
				int[] l_Entry = m_playerData[i];
				c_TTeam.m_TransferPlayer(l_Entry[0], l_Entry[1], l_Team, false);
				p_RemovePlayer(m_playerData[i][0]);
				l_Teams[l_Randed][1]--;
				if (l_Teams[l_Randed][1] <= 0) {
					l_FreeSlotTeams--;
					l_Teams[l_Randed] = l_Teams[l_FreeSlotTeams];
				}
			}
		}

		// Players left once free slots run out go to teams from p_GetRandomedTeam, with no slot
		// check.
		if (m_playerCount > 0) {
			for (int i3 = m_playerCount - 1; i3 >= 0; i3 = i3 + -1) {
				l_LastTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetRandomedTeam();
				l_Team = l_LastTeam;
				int[] l_Entry = m_playerData[i3];
				c_TTeam.m_TransferPlayer(l_Entry[0], l_Entry[1], l_Team, false);
				p_RemovePlayer(m_playerData[i3][0]);
			}
		}

		m_playerCount = 0;
		return 1;
	}
}
