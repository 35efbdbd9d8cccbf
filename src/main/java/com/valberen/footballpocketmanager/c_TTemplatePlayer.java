/*
 * Holds every player of the game in one growable array and keeps them in step with their teams.
 * m_ID maps a player id to its array index. Ids come from the running counter in p_GetNextID, and
 * p_OverwriteID can reset that counter. Players arrive from the XML file (p_Load5), from an editor
 * text file (p_LoadEditorPlayerData) or from a saved string (p_OnLoad), and each loader also
 * attaches the player to its team. p_OnSave4 writes the list out in chunks, and p_GetFileSum
 * counts those chunks. Season-end and contract checks change contracts and remove players through
 * p_RemovePlayer, which reorders the array.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TTemplatePlayer {

    /**
     * Next player id to hand out. It starts at 0.
     */
    int m_IDCounter = 0;
    /**
     * Maps a player id to its index in m_tmpPlayer. p_RemovePlayer rewrites the index of the moved
     * entry.
     */
    c_IntMap4 m_ID = (new c_IntMap4()).m_IntMap_new();
    /**
     * Kept equal to the length of m_tmpPlayer.
     */
    int m_tmpPlayerSum = 0;
    c_TTeamPlayer[] m_tmpPlayer = new c_TTeamPlayer[0];

    /**
     * Null players and ids that are already registered are ignored. This lets loaders call it
     * after p_CreatePlayer has already added the player.
     */
    public final void p_Add35(c_TTeamPlayer player) {
        if (player != null) {
            if (m_ID.p_Contains(player.m_plID)) {
                return;
            }
            m_tmpPlayerSum += 1;
            m_tmpPlayer = (c_TTeamPlayer[])bb_std_lang.resize(m_tmpPlayer, m_tmpPlayerSum, c_TTeamPlayer.class);
            m_tmpPlayer[m_tmpPlayerSum - 1] = player;
            m_ID.p_Add7(player.m_plID, m_tmpPlayerSum - 1);
        }
    }

    public final boolean p_Load5(String strSRC) {
        if (!bb_gameconfig.g_GameXML.p_Fopen(strSRC)) {
            return false;
        }
        if (!bb_gameconfig.g_GameXML.p_ReadData(0, "pl", -1)) {
            return false;
        }
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            c_TTeamPlayer tmpPlayer = (new c_TTeamPlayer()).m_TTeamPlayer_new();
            // The id is taken from the counter before any checks, so a record that is later
            // rejected still uses up an id.
            tmpPlayer.m_plID = p_GetNextID();
            // The "team" value is resolved to a team id within the own country. A missing value is
            // passed on as -1.
            tmpPlayer.m_plTeamID = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamID(bb_gameconfig.g_GameSoccer.p_GetOwnCountry(), bb_gameconfig.g_GameXML.p_GetInt(0, "team", -1));
            tmpPlayer.m_plFirstName = bb_textfunction.g_fnUpperWord(bb_gameconfig.g_GameXML.p_GetString(0, "first_name", ""));
            tmpPlayer.m_plName = bb_textfunction.g_fnUpperWord(bb_gameconfig.g_GameXML.p_GetString(0, "name", ""));
            tmpPlayer.m_plStrength = bb_gameconfig.g_GameXML.p_GetInt(0, "st", 0);
            if (tmpPlayer.m_plStrength != 0) {
                tmpPlayer.p_SetStrengthSimple(tmpPlayer.m_plStrength);
            }
            tmpPlayer.m_plPosition = bb_gamefunction.g_fnPlayerConvertPosition(bb_gameconfig.g_GameXML.p_GetString(0, "pos", ""), -1);
            tmpPlayer.m_plFoot = bb_gamefunction.g_fnPlayerConvertFoot(bb_gameconfig.g_GameXML.p_GetString(0, "foot", ""), -1);
            tmpPlayer.m_plTalent = bb_gameconfig.g_GameXML.p_GetInt(0, "talent", -1);
            // Talent is capped at 5 only from above. A missing value stays -1.
            if (tmpPlayer.m_plTalent > 5) {
                tmpPlayer.m_plTalent = 5;
            }
            // Birthday sources in order: a parsable "birthday" text; if the text is present but
            // does not parse, a random age of 20 to 30; otherwise "age"; otherwise a random age of
            // 20 to 30.
            if (bb_gameconfig.g_GameXML.p_GetString(0, "birthday", "").compareTo("") != 0) {
                tmpPlayer.m_plBirthday = bb_gamefunction.g_fnConvertTextToDate(bb_gameconfig.g_GameXML.p_GetString(0, "birthday", ""));
                if (tmpPlayer.m_plBirthday == null) {
                    tmpPlayer.m_plBirthday = (c_TGameCalendar.m_RandBirthday(c_myRandom.m_RandInteger(20, 30)));
                }
            } else {
                if (bb_gameconfig.g_GameXML.p_GetInt(0, "age", -1) != -1) {
                    tmpPlayer.m_plBirthday = (c_TGameCalendar.m_RandBirthday(bb_gameconfig.g_GameXML.p_GetInt(0, "age", -1)));
                } else {
                    tmpPlayer.m_plBirthday = (c_TGameCalendar.m_RandBirthday(c_myRandom.m_RandInteger(20, 30)));
                }
            }
            // Records whose position does not convert are dropped. A team id that resolves to no
            // team is reset to -1, but the player is still kept.
            if ((tmpPlayer.m_plID != -1) && (!m_ID.p_Contains(tmpPlayer.m_plID)) && (tmpPlayer.m_plPosition != -1)) {
                if (tmpPlayer.m_plTeamID != -1) {
                    c_TTeam tmpTeam;
                    tmpTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(tmpPlayer.m_plTeamID);
                    if (tmpTeam != null) {
                        tmpTeam.p_AddPlayer3(tmpPlayer, true);
                    } else {
                        tmpPlayer.m_plTeamID = -1;
                    }
                }
                p_Add35(tmpPlayer);
            }
            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }
        return true;
    }

    public final c_TTeamPlayer p_GetPlayer2(int pID) {
        if (m_ID.p_Contains(pID)) {
            // Guards against a map entry that points past the end of the array.
            if (m_ID.p_Get2(pID) >= bb_std_lang.length(m_tmpPlayer)) {
                return null;
            }
            return m_tmpPlayer[m_ID.p_Get2(pID)];
        } else {
            return null;
        }
    }

    /**
     * Assigns the next id and registers the player at once, so callers fill in the fields
     * afterwards.
     */
    public final c_TTeamPlayer p_CreatePlayer() {
        c_TTeamPlayer result = (new c_TTeamPlayer()).m_TTeamPlayer_new();
        result.m_plID = p_GetNextID();
        p_Add35(result);
        return result;
    }

    public final void p_LoadEditorPlayerData(String strSRC) {
        int maxlen = 0;
        String[] gblStrfunction_var = bb_std_lang.emptyStringArray;
        c_FileStream app_varFstream = c_FileStream.m_Open(strSRC, "r");
        String[] tmpstr_arr = gblStrfunction_var;
        if (app_varFstream != null) {
            // The whole file is one string. Records are separated by ";" and fields by ",". Only
            // records with exactly 8 fields are used: team number, first name, name, age,
            // birthday, position, foot, strength.
            gblStrfunction_var = bb_std_lang.split(app_varFstream.p_ReadString2("utf8"), ";");
            tmpstr_arr = gblStrfunction_var;
            if (bb_std_lang.length(tmpstr_arr) > 0) {
                maxlen = bb_std_lang.length(tmpstr_arr) - 1;
                int i = 0;
                while (i <= maxlen) {
                    String[] gblStrfunction_var2 = bb_std_lang.emptyStringArray;
                    gblStrfunction_var2 = bb_std_lang.split(tmpstr_arr[i], ",");
                    String[] tmparr = gblStrfunction_var2;
                    if (bb_std_lang.length(tmparr) == 8) {
                        // The player is registered here already. The p_Add35 call at the end of
                        // the loop therefore returns early.
                        c_TTeamPlayer tmpPlayer = p_CreatePlayer();
                        tmpPlayer.m_plTeamID = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamID(bb_gameconfig.g_GameSoccer.p_GetOwnCountry(), LangUtil.parseInt(tmparr[0].trim()));
                        tmpPlayer.m_plFirstName = tmparr[1];
                        tmpPlayer.m_plName = tmparr[2];
                        tmpPlayer.m_plPosition = LangUtil.parseInt(tmparr[5].trim());
                        tmpPlayer.m_plFoot = LangUtil.parseInt(tmparr[6].trim());
                        // Any foot value below -1 is clamped to -1.
                        if (tmpPlayer.m_plFoot < -1) {
                            tmpPlayer.m_plFoot = -1;
                        }
                        int tmpst = LangUtil.parseInt(tmparr[7].trim());
                        // A positive editor strength is shifted up by 89 and capped at 99. For
                        // example, 5 becomes 94 and 12 becomes 101, which is capped to 99. Zero or
                        // negative values pass through unchanged.
                        if (tmpst > 0) {
                            tmpst = tmpst + 89;
                            if (tmpst > 99) {
                                tmpst = 99;
                            }
                        }
                        tmpPlayer.p_SetStrengthSimple(tmpst);
                        tmpPlayer.m_plBirthday = c_TGameCalendar.m_GetDateFromStringGerman(tmparr[4]);
                        // The age field is used only when the German date text does not parse. If
                        // the age is not positive either, the birthday stays null.
                        if ((tmpPlayer.m_plBirthday == null) && (LangUtil.parseInt(tmparr[3].trim()) > 0)) {
                            tmpPlayer.m_plBirthday = c_TGameCalendar.m_RandBirthday(LangUtil.parseInt(tmparr[3].trim()));
                        }
                        if (tmpPlayer.m_plTeamID != -1) {
                            c_TTeam tmpTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(tmpPlayer.m_plTeamID);
                            if (tmpTeam != null) {
                                tmpTeam.p_AddPlayer3(tmpPlayer, true);
                            } else {
                                tmpPlayer.m_plTeamID = -1;
                            }
                        }
                        p_Add35(tmpPlayer);
                    }
                    i += 1;
                }
            }
            app_varFstream.p_Close();
        }

    }

    /**
     * Serialises players at indices start to start+endplayers-1, clipped to the list end, and
     * joins them with ":". For example, with start 10, endplayers 5 and 12 players, only indices
     * 10 and 11 are written. The last character is then cut off to remove the trailing ":".
     */
    public final String p_OnSave4(int start, int endplayers) {
        String value = "";
        int endloop = 0;
        int tmpstart = 0;
        int i = 0;
        bb_app.g_Millisecs();
        tmpstart = start;
        int comp = tmpstart + endplayers;
        endloop = comp - 1;
        if (endloop >= m_tmpPlayerSum) {
            endloop = m_tmpPlayerSum - 1;
        }
        i = endloop - tmpstart + 1;
        if (i > 0) {
            while (tmpstart <= endloop) {
                if (m_tmpPlayer[tmpstart] != null) {
                    value = value + m_tmpPlayer[tmpstart].p_OnSave() + ":";
                }
                tmpstart = tmpstart + 1;
            }
            value = bb_std_lang.slice(value, 0, value.length() - 1);
        }
        return value;
    }

    /**
     * Reverses p_OnSave4: an empty string or no parts loads nothing.
     */
    public final void p_OnLoad(String command, int gameversion) {
        String[] arr = bb_std_lang.emptyStringArray;
        String[] tmparr = bb_std_lang.emptyStringArray;
        c_TTeamPlayer tmpPlayer = null;
        c_TTeam tmpTeam = null;
        int maxlen = 0;
        int i = 0;
        if (command.compareTo("") == 0) {
            return;
        }
        arr = bb_std_lang.split(command, ":");
        tmparr = arr;
        if (bb_std_lang.length(tmparr) <= 0) {
            return;
        }
        maxlen = bb_std_lang.length(tmparr) - 1;
        while (i <= maxlen) {
            tmpPlayer = c_TTeamPlayer.m_Load(tmparr[i], gameversion);
            if (tmpPlayer != null) {
                // The last team found is reused while consecutive players share a team id, which
                // saves repeated lookups.
                if (tmpTeam != null) {
                    if (tmpTeam.m_tID != tmpPlayer.m_plTeamID) {
                        tmpTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(tmpPlayer.m_plTeamID);
                    }
                } else {
                    tmpTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(tmpPlayer.m_plTeamID);
                }
                // A player whose team cannot be found is kept only when its team id is -99. Any
                // other such player is dropped.
                if (tmpTeam != null) {
                    p_Add35(tmpPlayer);
                    tmpTeam.p_AddPlayer3(tmpPlayer, false);
                } else {
                    if (tmpPlayer.m_plTeamID == -99) {
                        p_Add35(tmpPlayer);
                    }
                }
            }
            i += 1;
        }
    }

    /**
     * Number of chunks of size entry that cover all players, rounded up. For example, 250 players
     * with entry 100 gives 249/100+1 = 3. With no players and entry above 1 it still gives 1,
     * because -1/entry truncates to 0.
     */
    public final int p_GetFileSum(int entry) {
        return ((m_tmpPlayerSum - 1) / entry + 1);
    }

    /**
     * Returns the ids of players that search accepts. Players whose team id equals owncountryID or
     * is -99 are skipped. search.p_OnFinish2 is called once the scan is done.
     */
    public final int[] p_OnScoutCheckedPlayer(c_TScoutSearch search, int owncountryID) {
        int arrSum = 0;
        int[] arr = new int[m_tmpPlayerSum];
        int i = 0;
        boolean spielbar = false;
        i = 0;
        while (i <= m_tmpPlayerSum - 1) {
            if ((m_tmpPlayer[i] != null) && (m_tmpPlayer[i].m_plTeamID != owncountryID) && (m_tmpPlayer[i].m_plTeamID != -99)) {
                spielbar = search.p_IsPlayerRelevant(m_tmpPlayer[i]);
                if (spielbar) {
                    arr[arrSum] = m_tmpPlayer[i].m_plID;
                    arrSum = arrSum + 1;
                }
            }
            i = i + 1;
        }
        if (bb_std_lang.length(arr) != arrSum) {
            arr = (int[])bb_std_lang.resize(arr, arrSum, int.class);
        }
        search.p_OnFinish2();
        return arr;
    }

    /**
     * Detaches the player from its team, then fills its slot with the last array entry and shrinks
     * the array. For example, with 5 players, removing index 1 moves the entry at index 4 to index
     * 1 and updates its map index, so array order is not kept.
     */
    public final void p_RemovePlayer(int plID) {
        if (m_ID.p_Contains(plID)) {
            int i2 = m_ID.p_Get2(plID);
            if (m_tmpPlayer[i2].m_plTeamID != -1) {
                bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(m_tmpPlayer[i2].m_plTeamID).p_RemovePlayer(plID);
            }
            m_ID.p_Remove2(plID);
            m_tmpPlayerSum = m_tmpPlayerSum - 1;
            m_tmpPlayer[i2] = m_tmpPlayer[m_tmpPlayerSum];
            if (i2 != m_tmpPlayerSum) {
                m_ID.p_Set6(m_tmpPlayer[i2].m_plID, i2);
            }
            m_tmpPlayer = (c_TTeamPlayer[])bb_std_lang.resize(m_tmpPlayer, m_tmpPlayerSum, c_TTeamPlayer.class);
        }
    }

    /**
     * Every player's stats are cleared. Contracts are changed only for players outside the own
     * team and not marked -99.
     */
    public final void p_OnSeasonEnd() {
        int[] removeList = bb_std_lang.emptyIntArray;
        int age = 0;
        int listSum = 0;
        c_TTeamPlayer player = null;
        int exOwnID = bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();
        listSum = 0;
        int i = 0;
        while (i <= m_tmpPlayerSum - 1) {
            player = m_tmpPlayer[i];
            player.p_ClearStat();
            if ((player.m_plTeamID != exOwnID) && (player.m_plTeamID != -99)) {
                player.m_plContract = player.m_plContract - 1;
                // A since-count of -1 starts at 1 instead of counting up from -1.
                if (player.m_plContractSince != -1) {
                    player.m_plContractSince = player.m_plContractSince + 1;
                } else {
                    player.m_plContractSince = 1;
                }
                // An expired contract ends in one of three ways: retirement (the player is queued
                // for removal), a move to the transfer queue, or renewal.
                if (player.m_plContract <= 0) {
                    age = player.p_GetAge();
                    if (bb_gamesetting.g_fnPLAYERQuitJob(player.m_plPosition, age)) {
                        listSum = listSum + 1;
                        removeList = (int[])bb_std_lang.resize(removeList, listSum, int.class);
                        removeList[listSum - 1] = player.m_plID;
                    } else {
                        if (bb_gamesetting.g_fnPLAYERQuitTeam(age, player.m_plContractSince)) {
                            bb_gameconfig.g_GameSoccer.m__Transfer.p_KIAddPlayerToQuery(player);
                        } else {
                            // Renewal lasts 2 to 4 seasons, capped so that age plus contract does
                            // not exceed 40. For example, age 38 with a draw of 4 becomes 2. At
                            // age 40 or above the result is 0 or less, and the player is removed
                            // instead.
                            player.m_plContract = c_myRandom.m_RandInteger(2, 4);
                            if (player.m_plContract + age > 40) {
                                player.m_plContract = 40 - age;
                            }
                            if (player.m_plContract <= 0) {
                                listSum = listSum + 1;
                                removeList = (int[])bb_std_lang.resize(removeList, listSum, int.class);
                                removeList[listSum - 1] = player.m_plID;
                            }
                        }
                    }
                }
            }
            i = i + 1;
        }
        // Removal waits until after the scan, because p_RemovePlayer moves the last entry into the
        // freed slot and would shift indices during iteration.
        if (listSum > 0) {
            int i2 = 0;
            while (i2 <= listSum - 1) {
                p_RemovePlayer(removeList[i2]);
                i2 = i2 + 1;
            }
        }
    }

    public final void p_SwitchPlayer(int oldplayerID, int newplayerID) {
        c_TTeamPlayer tmpPlayer = null;
        int tmpTeamID = 0;
        int tmpTeamID2 = 0;
        if (oldplayerID == -1) {
            return;
        }

        if (newplayerID == -1) {
            return;
        }
        tmpPlayer = p_GetPlayer2(oldplayerID);
        if (tmpPlayer == null) {
            return;
        }
        // Both team ids are read before any transfer, so the second TransferPlayer call still uses
        // the first player's original team.
        tmpTeamID = tmpPlayer.m_plTeamID;
        tmpPlayer = p_GetPlayer2(newplayerID);
        if (tmpPlayer == null) {
            return;
        }
        tmpTeamID2 = tmpPlayer.m_plTeamID;
        c_TTeam.m_TransferPlayer(oldplayerID, tmpTeamID, tmpTeamID2, true);
        c_TTeam.m_TransferPlayer(newplayerID, tmpTeamID2, tmpTeamID, true);
    }

    /**
     * Gives a 2-to-4-season contract, capped at 40 minus age, to every player outside the own team
     * and not marked -99 whose contract is below 1. A result of 0 or less is kept as it is, with
     * no removal.
     */
    public final void p_OnFinalCheckContract() {
        int ownTeamID = bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();
        int i = 0;
        int age = 0;
        c_TTeamPlayer tmpPlayer = null;
        i = 0;
        while (i <= m_tmpPlayerSum - 1) {
            tmpPlayer = m_tmpPlayer[i];
            if ((tmpPlayer.m_plTeamID != ownTeamID) && (tmpPlayer.m_plTeamID != -99)) {
                if (tmpPlayer.m_plContract < 1) {
                    age = tmpPlayer.p_GetAge();
                    tmpPlayer.m_plContract = c_myRandom.m_RandInteger(2, 4);
                    if (tmpPlayer.m_plContract + age > 40) {
                        tmpPlayer.m_plContract = 40 - age;
                    }
                }
            }
            i = i + 1;
        }
    }

    public final c_TTemplatePlayer m_TTemplatePlayer_new() {
        m_IDCounter = 0;
        return this;
    }

    /**
     * Returns the current counter value and then increments it, so the first id after construction
     * is 0.
     */
    public final int p_GetNextID() {
        m_IDCounter += 1;
        return m_IDCounter - 1;
    }

    public final int p_GetPlayerCount() {
        return m_tmpPlayerSum;
    }

    /**
     * Sets the value that the next p_GetNextID call returns.
     */
    public final void p_OverwriteID(int value) {
        m_IDCounter = value;
    }
}
