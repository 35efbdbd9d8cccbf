/*
 * Holds league and team lists built by successive add calls, plus user overrides for league names,
 * team names and stadium data that are loaded from and saved to text files. Parallel arrays keep
 * each entry's id, name and type or league. An id-to-index map turns an id into its array
 * position. Override maps keyed by the same ids take precedence in the name getters. A
 * selected-league cursor, moved by next and previous, drives the current league name and the
 * per-league team filter. Stadium overrides are kept as "name/capacity" strings that the stadium
 * getters and setters split and rebuild.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TUnionLeagueInfo {
    /**
     * Number of leagues added so far; it is also the length of the three league arrays, and every
     * index stored in m_leagueLIST is below it.
     */
    int m_leagueSum;
    int[] m_leagueID;
    String[] m_leagueNAME;
    int[] m_leagueTYPE;
    /**
     * Maps a league id to its position in the league arrays; filled only by p_AddEvent2.
     */
    c_IntMap4 m_leagueLIST;
    int m_teamSum;
    int[] m_teamID;
    String[] m_teamNAME;
    int[] m_teamLEAGUE;
    c_IntMap4 m_teamLIST;
    /**
     * Override maps keyed by id: the two rename maps hold replacement names, and m_teamSTADIUM
     * holds "name/capacity" strings.
     */
    c_IntMap5 m_leagueRENAME;
    c_IntMap5 m_teamRENAME;
    c_IntMap5 m_teamSTADIUM;
    /**
     * Position in the league arrays, not a league id; p_NextLeague and p_PreviousLeague keep it
     * within 0 to m_leagueSum - 1 once at least one league exists.
     */
    int m_leagueSelected;

    c_TUnionLeagueInfo() {
        m_leagueSum = 0;
        m_leagueID = bb_std_lang.emptyIntArray;
        m_leagueNAME = bb_std_lang.emptyStringArray;
        m_leagueTYPE = bb_std_lang.emptyIntArray;
        m_leagueLIST = new c_IntMap4().m_IntMap_new();
        m_teamSum = 0;
        m_teamID = bb_std_lang.emptyIntArray;
        m_teamNAME = bb_std_lang.emptyStringArray;
        m_teamLEAGUE = bb_std_lang.emptyIntArray;
        m_teamLIST = new c_IntMap4().m_IntMap_new();
        m_leagueRENAME = new c_IntMap5().m_IntMap_new();
        m_teamRENAME = new c_IntMap5().m_IntMap_new();
        m_teamSTADIUM = new c_IntMap5().m_IntMap_new();
        m_leagueSelected = 0;
    }

    /**
     * Resets only the league count; the arrays and maps keep what the constructor set.
     */
    public final c_TUnionLeagueInfo m_TUnionLeagueInfo_new() {
        m_leagueSum = 0;
        return this;
    }

    /**
     * Grows each league array by one and writes id, type and the name passed through g_fnUpperWord
     * at the new last index, then maps the id to that index; with two leagues already present the
     * new one lands at index 2.
     */
    public final void p_AddEvent2(int l_id, int l_t, String l_n) {
        m_leagueSum += 1;
        m_leagueID = (int[]) bb_std_lang.resize(m_leagueID, m_leagueSum, int.class);
        m_leagueNAME = bb_std_lang.resize(m_leagueNAME, m_leagueSum);
        m_leagueTYPE = (int[]) bb_std_lang.resize(m_leagueTYPE, m_leagueSum, int.class);
        m_leagueID[m_leagueSum - 1] = l_id;
        m_leagueTYPE[m_leagueSum - 1] = l_t;
        m_leagueNAME[m_leagueSum - 1] = bb_textfunction.g_fnUpperWord(l_n);
        m_leagueLIST.p_Add7(l_id, m_leagueSum - 1);
    }

    /**
     * Same append scheme as p_AddEvent2; l_l is the id of the team's league, which p_Teams later
     * compares with m_leagueID.
     */
    public final void p_AddTeam3(int l_id, String l_n, int l_l) {
        m_teamSum += 1;
        m_teamID = (int[]) bb_std_lang.resize(m_teamID, m_teamSum, int.class);
        m_teamNAME = bb_std_lang.resize(m_teamNAME, m_teamSum);
        m_teamLEAGUE = (int[]) bb_std_lang.resize(m_teamLEAGUE, m_teamSum, int.class);
        m_teamID[m_teamSum - 1] = l_id;
        m_teamNAME[m_teamSum - 1] = bb_textfunction.g_fnUpperWord(l_n);
        m_teamLEAGUE[m_teamSum - 1] = l_l;
        m_teamLIST.p_Add7(l_id, m_teamSum - 1);
    }

    public final String p_GetCurrentLeagueName() {
        // The cursor is an index, so it is turned into an id first because p_GetLeagueName expects
        // an id.
        return p_GetLeagueName(m_leagueID[m_leagueSelected]);
    }

    /**
     * Returns the array index for a league id, or -1 when that id was never added.
     */
    public final int p_GetLeague2(int l_id) {
        if (!m_leagueLIST.p_Contains(l_id)) {
            return -1;
        }
        return m_leagueLIST.p_Get2(l_id);
    }

    /**
     * The stored name is read through the index lookup, but an entry in m_leagueRENAME for the
     * same id wins over it.
     */
    public final String p_GetLeagueName(int l_id) {
        int l_i = p_GetLeague2(l_id);
        String l_n = m_leagueNAME[l_i];
        if (m_leagueRENAME.p_Contains(l_id)) {
            return m_leagueRENAME.p_Get2(l_id);
        }
        return l_n;
    }

    /**
     * Reads the capacity half of a "name/capacity" override; an id without an override, or a
     * string that does not split into exactly two parts, gives 0. For example, "Arena/45000" gives
     * 45000.
     */
    public final int p_GetStadiumCapacity(int l_id) {
        if (m_teamSTADIUM.p_Contains(l_id)) {
            String[] l$ = bb_std_lang.split(m_teamSTADIUM.p_Get2(l_id), "/");
            if (bb_std_lang.length(l$) == 2) {
                return LangUtil.parseInt(l$[1].trim());
            }
        }
        return 0;
    }

    /**
     * Returns the name half of the override, or "" when there is no override or it does not split
     * into exactly two parts.
     */
    public final String p_GetStadiumName(int l_id) {
        if (m_teamSTADIUM.p_Contains(l_id)) {
            String[] l$ = bb_std_lang.split(m_teamSTADIUM.p_Get2(l_id), "/");
            if (bb_std_lang.length(l$) == 2) {
                return l$[0];
            }
        }
        return "";
    }

    /**
     * Returns the array index for a team id, or -1 when that id was never added.
     */
    public final int p_GetTeam(int l_id) {
        if (!m_teamLIST.p_Contains(l_id)) {
            return -1;
        }
        return m_teamLIST.p_Get2(l_id);
    }

    /**
     * Unknown ids give "-"; otherwise a rename override wins over the stored name.
     */
    public final String p_GetTeamName(int l_id) {
        int l_i = p_GetTeam(l_id);
        if (l_i == -1) {
            return "-";
        }
        String l_n = m_teamNAME[l_i];
        if (m_teamRENAME.p_Contains(l_id)) {
            return m_teamRENAME.p_Get2(l_id);
        }
        return l_n;
    }

    /**
     * At the last league the cursor stays put and false is returned, so callers can tell that
     * nothing moved.
     */
    public final boolean p_NextLeague() {
        m_leagueSelected += 1;
        if (m_leagueSelected >= m_leagueSum) {
            m_leagueSelected = m_leagueSum - 1;
            return false;
        }
        return true;
    }

    /**
     * Replaces all league renames with the "id,name" pairs from the file, which are separated by
     * ';'. The map is cleared before the file is opened, so a missing file leaves no renames. Only
     * the id is trimmed, and entries that do not split into exactly two comma parts are skipped.
     */
    public final void p_OnLoadEventList(String l_file) {
        m_leagueRENAME.p_Clear();
        c_FileStream l_f = c_FileStream.m_Open(l_file, "r");
        if (l_f == null) {
            return;
        }

        String l_a = l_f.p_ReadString2("utf8");
        String[] l_b = bb_std_lang.split(l_a, ";");
        if (bb_std_lang.length(l_b) > 0) {
            for (int l_i = 0; l_i <= bb_std_lang.length(l_b) - 1; l_i++) {
                String[] l_c = bb_std_lang.split(l_b[l_i], ",");
                if (bb_std_lang.length(l_c) == 2) {
                    m_leagueRENAME.p_Add9(LangUtil.parseInt(l_c[0].trim()), l_c[1]);
                }
            }
        }
        l_f.p_Close();
    }

    /**
     * Team renames and stadium overrides are both cleared first, so a missing or empty file leaves
     * both maps empty.
     */
    public final void p_OnLoadTeamList(String l_file) {
        m_teamRENAME.p_Clear();
        m_teamSTADIUM.p_Clear();
        c_FileStream l_f = c_FileStream.m_Open(l_file, "r");
        if (l_f == null) {
            return;
        }

        String l_a = l_f.p_ReadString2("utf8");
        if (l_a.compareTo("") == 0) {
            l_f.p_Close();
            return;
        }
        // Format: "id,name;..." optionally followed by "|id,stadium;..."
        String[] l_liste1;
        String[] l_liste2;
        // Before the '|' comes the "id,name" rename list; after it comes the "id,stadium" list.
        // Only the first two parts are read.
        if (l_a.indexOf("|") != -1) {
            String[] l_b = bb_std_lang.split(l_a, "|");
            l_liste1 = bb_std_lang.split(l_b[0], ";");
            l_liste2 = bb_std_lang.split(l_b[1], ";");
        } else {
            l_liste1 = bb_std_lang.split(l_a, ";");
            l_liste2 = bb_std_lang.emptyStringArray;
        }
        // Each entry needs exactly two comma parts; the name is kept untrimmed.
        if (l_liste1.length != 0 && bb_std_lang.length(l_liste1) > 0) {
            for (int l_i = 0; l_i <= bb_std_lang.length(l_liste1) - 1; l_i++) {
                String[] l_c = bb_std_lang.split(l_liste1[l_i], ",");
                if (bb_std_lang.length(l_c) == 2) {
                    m_teamRENAME.p_Add9(LangUtil.parseInt(l_c[0].trim()), l_c[1]);
                }
            }
        }
        // The stadium value is stored as it is, so it keeps its "name/capacity" form for the
        // stadium getters.
        if (l_liste2.length != 0 && bb_std_lang.length(l_liste2) > 0) {
            for (int l_i = 0; l_i <= bb_std_lang.length(l_liste2) - 1; l_i++) {
                String[] l_c = bb_std_lang.split(l_liste2[l_i], ",");
                if (bb_std_lang.length(l_c) == 2) {
                    m_teamSTADIUM.p_Add9(LangUtil.parseInt(l_c[0].trim()), l_c[1]);
                }
            }
        }

        l_f.p_Close();
    }

    /**
     * Joins the league renames as "id,name" pairs with ';' and writes them only when at least one
     * rename exists; with none, no file is opened or written.
     */
    public final String p_OnSaveEventList(String l_file) {
        if (m_leagueRENAME.p_Count() > 0) {
            String l_a = "";
            int l_anzahl = 0;
            for (c_KeyEnumerator11 t_1 = m_leagueRENAME.p_Keys().p_ObjectEnumerator(); t_1.p_HasNext(); ) {
                int t_i = t_1.p_NextObject();
                // A separator goes only between entries, so two renames give "3,Foo;7,Bar" with no
                // leading or trailing ';'.
                if (l_anzahl == 0) {
                    l_a = String.valueOf(l_a) + "";
                } else {
                    l_a = String.valueOf(l_a) + ";";
                }
                l_a = String.valueOf(l_a) + String.valueOf(t_i) + "," + m_leagueRENAME.p_Get2(t_i);
                l_anzahl += 1;
            }
            c_FileStream l_f = c_FileStream.m_Open(l_file, "w");
            l_f.p_WriteString(l_a, "utf8");
            l_f.p_Close();
        }

        return "";
    }

    /**
     * Builds the rename list and the stadium list in the same "id,value;..." form and joins them
     * with '|', matching what p_OnLoadTeamList reads back.
     */
    public final void p_OnSaveTeamList(String l_file) {
        String l_a = "";
        int l_anzahl_1 = 0;
        if (m_teamRENAME.p_Count() > 0) {
            for (c_KeyEnumerator11 t_2 = m_teamRENAME.p_Keys().p_ObjectEnumerator(); t_2.p_HasNext(); ) {
                int t_i_1 = t_2.p_NextObject();
                if (l_anzahl_1 == 0) {
                    l_a = String.valueOf(l_a) + "";
                } else {
                    l_a = String.valueOf(l_a) + ";";
                }
                l_a = String.valueOf(l_a) + String.valueOf(t_i_1) + "," + m_teamRENAME.p_Get2(t_i_1);
                l_anzahl_1 += 1;
            }
        }
        int l_anzahl = 0;
        String l_b = "";
        if (m_teamSTADIUM.p_Count() > 0) {
            for (c_KeyEnumerator11 t_3 = m_teamSTADIUM.p_Keys().p_ObjectEnumerator(); t_3.p_HasNext(); ) {
                int t_j = t_3.p_NextObject();
                if (l_anzahl == 0) {
                    l_b = String.valueOf(l_b) + "";
                } else {
                    l_b = String.valueOf(l_b) + ";";
                }
                l_b = String.valueOf(l_b) + String.valueOf(t_j) + "," + m_teamSTADIUM.p_Get2(t_j);
                l_anzahl += 1;
            }
        }
        String l_total = "";
        // When both lists are empty nothing is saved. Otherwise the '|' is always written; for
        // example, no renames and one stadium give "|5,Arena/1000", which the loader reads as no
        // renames and one stadium entry.
        if (l_a.compareTo("") == 0 && l_b.compareTo("") == 0) {
            l_total = "";
        } else {
            l_total = String.valueOf(l_a) + "|" + l_b;
        }
        bb_std_lang.print("###################################");
        bb_std_lang.print("SPEICHER EDITOR");
        bb_std_lang.print(l_total);
        bb_std_lang.print("###################################");
        if (l_total.compareTo("") != 0) {
            c_FileStream l_f = c_FileStream.m_Open(l_file, "w");

            l_f.p_WriteString(l_total, "utf8");
            l_f.p_Close();
        }
    }

    public final boolean p_PreviousLeague() {
        // Mirrors p_NextLeague: at index 0 the cursor stays put and false is returned.
        m_leagueSelected -= 1;
        if (m_leagueSelected < 0) {
            m_leagueSelected = 0;
            return false;
        }
        return true;
    }

    /**
     * Setting a league back to its stored name removes any override instead of keeping a copy, so
     * only real differences are saved; otherwise the override is updated or added.
     */
    public final void p_RenameEvent(int l_id, String l_n) {
        int l_i = p_GetLeague2(l_id);
        if (m_leagueNAME[l_i].compareTo(l_n) == 0) {
            if (m_leagueRENAME.p_Contains(l_id)) {
                m_leagueRENAME.p_Remove2(l_id);
            }
            return;
        }
        if (m_leagueRENAME.p_Contains(l_id)) {
            m_leagueRENAME.p_Set8(l_id, l_n);
        } else {
            m_leagueRENAME.p_Add9(l_id, l_n);
        }
    }

    /**
     * Same scheme as p_RenameEvent: a name equal to the stored one drops the override, and any
     * other name updates or adds it.
     */
    public final void p_RenameTeam(int l_id, String l_n) {
        int l_i = p_GetTeam(l_id);

        if (m_teamNAME[l_i].compareTo(l_n) == 0) {
            if (m_teamRENAME.p_Contains(l_id)) {
                m_teamRENAME.p_Remove2(l_id);
            }

            return;
        }

        if (m_teamRENAME.p_Contains(l_id)) {
            m_teamRENAME.p_Set8(l_id, l_n);
        } else {
            m_teamRENAME.p_Add9(l_id, l_n);
        }
    }

    /**
     * Keeps the existing name and swaps in the new capacity, so "Arena/100" with 200 becomes
     * "Arena/200". A malformed entry is removed and replaced, like a missing one, by "/" plus the
     * capacity with an empty name.
     */
    public final void p_SetStadiumCapacity(int l_id, int l_cap) {
        if (m_teamSTADIUM.p_Contains(l_id)) {
            String[] l$ = bb_std_lang.split(m_teamSTADIUM.p_Get2(l_id), "/");

            if (bb_std_lang.length(l$) == 2) {
                m_teamSTADIUM.p_Set8(l_id, l$[0] + "/" + String.valueOf(l_cap));
                return;
            } else {
                m_teamSTADIUM.p_Remove2(l_id);
            }
        }
        m_teamSTADIUM.p_Add9(l_id, "/" + String.valueOf(l_cap));
    }

    /**
     * Keeps the existing capacity and swaps in the new name. A missing or malformed entry is
     * replaced by the name with capacity 0, for example "Park/0".
     */
    public final void p_SetStadiumName2(int l_id, String l_n) {
        if (m_teamSTADIUM.p_Contains(l_id)) {
            String[] l$ = bb_std_lang.split(m_teamSTADIUM.p_Get2(l_id), "/");
            if (bb_std_lang.length(l$) == 2) {
                m_teamSTADIUM.p_Set8(l_id, l_n + "/" + l$[1]);
                return;
            } else {
                m_teamSTADIUM.p_Remove2(l_id);
            }
        }
        m_teamSTADIUM.p_Add9(l_id, l_n + "/0");
    }

    /**
     * Returns the team array indices, not ids, of the teams whose league id equals the selected
     * league's id, in insertion order. The result is sized for all teams and then cut down to the
     * number found.
     */
    public final int[] p_Teams() {
        int[] l_teams = new int[m_teamSum];
        int l_found = 0;
        for (int l_i = 0; l_i <= m_teamSum - 1; l_i++) {
            if (m_teamLEAGUE[l_i] == m_leagueID[m_leagueSelected]) {
                l_teams[l_found] = l_i;
                l_found += 1;
            }
        }
        l_teams = (int[]) bb_std_lang.resize(l_teams, l_found, int.class);
        return l_teams;
    }
}
