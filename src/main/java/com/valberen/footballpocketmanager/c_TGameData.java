/*
 * Keeps one manager career: profile data, win, draw and loss tallies, display and simulation
 * settings, team colour choices and a list of per-event results. p_OnSave and p_OnLoad turn all of
 * it into and back from one ';'-separated string. Two static maps are shared by every instance:
 * one holds per-player contract states, the other per-team request blocks, and some contract
 * entries carry calendar day numbers and expire lazily when read. m_TGameData_new must run first,
 * because it creates the playtime timer and the request map and fills the global colour tables
 * that the colour methods index. Match results enter through p_SaveDataTeamWin, p_SaveDataTeamDraw
 * and p_SaveDataTeamLose, and p_OnSeasonEnd rolls the season tallies over and clears both static
 * maps.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

/**
 * Instance fields belong to one save slot, while m_ContractManager and m_TeamRequestManager are
 * static, so every instance reads and clears the same two maps.
 */
class c_TGameData {
    int m_dataCountryID = -1;
    int m_dataUseEditorSlot = 0;
    int m_dataStartLeague = 2;
    int m_dataTeamID = -1;
    boolean m_dataSettingNewspaper = true;
    int m_dataManagerExperience = 0;
    int m_dataManagerGender = 0;
    String m_dataManagerFirstname = "";
    String m_dataManagerName = "";
    /**
     * Created in m_TGameData_new; neither p_OnSave nor p_OnLoad reads or writes it.
     */
    c_TUpgradeList m_dataUpgrade = null;
    /**
     * Saved as field 11 of the save string.
     */
    int m_dataSlot = -1;
    /**
     * Set by p_SetManagerImage together with the two scale factors below, which fit the image into
     * 120 by 160.
     */
    c_Image m_dataManagerPicture = null;
    float m_dataManagerPictureScaleX = 0.0f;
    float m_dataManagerPictureScaleY = 0.0f;
    /**
     * Created and started in m_TGameData_new. p_OnSave, p_OnLoad and p_GetPlaytime call it
     * directly, so the constructor must run before them.
     */
    c_myTimer m_dataManagerPlaytime = null;

    //Helper
    int m_dataSlotCreatedFromVersion = -1;

    /**
     * Three maps indexed by contract type 0, 1 and 2. Each maps a player id to a status array
     * whose element 0 is the code written by the m_OnContract methods below, and type 1 holds the
     * lend and borrow records. The array must already hold three maps before
     * m_ResetContractManager or m_TGameData_new runs, since both call p_Clear on every slot.
     */
    static c_IntMap3[] m_ContractManager;

    public static void m_ResetContractManager() {
        m_ContractManager[0].p_Clear();
        m_ContractManager[1].p_Clear();
        m_ContractManager[2].p_Clear();
    }

    /**
     * Maps a team id to a value, but m_IsTeamRequestAllowed only checks whether the key exists.
     * m_TGameData_new, and p_OnLoad when field 39 is present, replace the map object, while
     * m_ResetTeamRequestManager only empties it.
     */
    static c_IntMap4 m_TeamRequestManager;

    public static void m_ResetTeamRequestManager() {
        m_TeamRequestManager.p_Clear();
    }

    //Settings
    int m_dataSettingSimulationSpeed = 2;
    /**
     * Both speed settings are saved as fields 5 and 6.
     */
    int m_dataSettingWeekSpeed = 2;
    boolean m_dataSettingStopTransfer = false;
    boolean m_dataSettingDailyStop = false;
    boolean m_dataSettingShowStore = true;
    int m_dataCurrentSeason = 0;
    c_myDate m_dataManagerBirthday = null;
    /**
     * Index 0 counts the current season, index 1 is the copy of the previous season made by
     * p_OnSeasonEnd, and index 2 is the running total across all seasons. The draw and lose arrays
     * use the same layout.
     */
    int[] m_dataManagerWin = new int[3];
    int[] m_dataManagerDraw = new int[3];
    int[] m_dataManagerLose = new int[3];
    int m_dataTeamTrikotColor = 2;
    int m_dataTeamBackgroundColor = 0;
    /**
     * Grows by one element per added result, so entries stay in insertion order;
     * p_GetHistoryCupWinner relies on this when it scans from the end for the most recent match.
     */
    c_TManagerPerformance[] m_dataHistoryResult = new c_TManagerPerformance[0];

    /**
     * Replaces the status array for a player: any existing entry is removed before the add, so
     * only the new array remains. p_Type must be 0, 1 or 2, or the array index throws.
     */
    public static void m_OnSaveContractState(int p_Type, int p_PlayerID, int[] p_Status) {
        //Delete old settings
        if (m_ContractManager[p_Type].p_Contains(p_PlayerID)) {
            m_ContractManager[p_Type].p_Remove2(p_PlayerID);
        }
        //Add new settings
        m_ContractManager[p_Type].p_Add6(p_PlayerID, p_Status);
    }

    /**
     * Returns the status code (element 0) for the player, or p_NotExistReturn when there is no
     * entry. Codes 5 and 6 carry an expiry day in element 1 and are deleted the first time they
     * are read on or after that day, so an expired entry reports as absent. Example: for the entry
     * {5, 110}, a call on day 109 returns 5, while a call on day 110 deletes the entry and returns
     * p_NotExistReturn.
     */
    public static int m_OnGetContractState(int p_Type, int p_PlayerID, int p_NotExistReturn) {
        int[] t_Data;

        if (m_ContractManager[p_Type].p_Contains(p_PlayerID)) {
            t_Data = m_ContractManager[p_Type].p_Get2(p_PlayerID);

            switch (t_Data[0]) {
                case 5:
                    //Reset values
                    if (bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayID() >= t_Data[1]) {
                        m_ContractManager[p_Type].p_Remove2(p_PlayerID);

                        return p_NotExistReturn;
                    }
                    break;
                case 6:
                    // For code 6, -1 in element 1 means no expiry day, so the entry stays until it
                    // is cleared or the maps are reset.
                    if (t_Data[1] != -1) {
                        if (bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayID() >= t_Data[1]) {
                            m_ContractManager[p_Type].p_Remove2(p_PlayerID);

                            return p_NotExistReturn;
                        }
                    }
                    break;

            }

            return t_Data[0];
        } else {
            //Key not found
            return p_NotExistReturn;
        }
    }

    /**
     * True only for a type-1 entry with code 20. Both m_OnContractLend and m_OnContractBorrow
     * write that code, so this does not tell the direction. The default 0 makes a player with no
     * entry count as not borrowed.
     */
    public static boolean m_IsPlayerBorrowed(int p_PlayerID) {
        return (m_OnGetContractState(1, p_PlayerID, 0) == 20);
    }

    /**
     * Returns the stored type-1 array for a player with code 20, or a new array of three zeros
     * otherwise. A borrow record has three elements and a lend record eight, so the length depends
     * on which method wrote it.
     */
    public static int[] m_GetPlayerBorrowedDetails(int p_PlayerID) {
        int[] t_Result = new int[3];

        if (m_IsPlayerBorrowed(p_PlayerID)) {
            return m_ContractManager[1].p_Get2(p_PlayerID);
        } else {
            return t_Result;
        }
    }

    /**
     * Returns the first type-1 player, in the map's key order, whose element 1 is not the own team
     * id; for borrow records that element is the sending team. Returns -1 when the map is empty or
     * every record names the own team.
     */
    public static int m_GetNextBorrowedPlayer() {
        c_KeyEnumerator3 t_Enum;
        int t_Team;

        if (m_ContractManager[1].p_Count() > 0) {
            t_Team = bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();
            t_Enum = m_ContractManager[1].p_Keys().p_ObjectEnumerator();

            while (t_Enum.p_HasNext()) {
                int t_PlayerID = t_Enum.p_NextObject();

                if (m_ContractManager[1].p_Get2(t_PlayerID)[1] != t_Team) {
                    return t_PlayerID;
                }
            }
        }
        //Got nothing or not found
        return -1;
    }

    /**
     * Stores -1 for the team, replacing any earlier value. m_IsTeamRequestAllowed only looks for
     * the key, so the team stays blocked until the request map is reset at season end or on load.
     */
    public static void m_CancelTeamRequest(int p_TeamID) {
        if (m_TeamRequestManager.p_Contains(p_TeamID)) {
            m_TeamRequestManager.p_Remove2(p_TeamID);
            m_TeamRequestManager.p_Add7(p_TeamID, -1);
        } else {
            m_TeamRequestManager.p_Add7(p_TeamID, -1);
        }
    }

    /**
     * Any stored value blocks the team, whether it came from m_CancelTeamRequest or from a loaded
     * map.
     */
    public static boolean m_IsTeamRequestAllowed(int p_TeamID) {
        return !m_TeamRequestManager.p_Contains(p_TeamID);
    }

    /**
     * Mirror of m_GetNextBorrowedPlayer: returns the first type-1 player whose element 1 equals
     * the own team id, as m_OnContractLend writes it, or -1.
     */
    public static int m_GetNextLendPlayer() {
        c_KeyEnumerator3 t_Enum;
        int t_Team;

        if (m_ContractManager[1].p_Count() > 0) {
            t_Team = bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();
            t_Enum = m_ContractManager[1].p_Keys().p_ObjectEnumerator();

            while (t_Enum.p_HasNext()) {
                int t_PlayerID = t_Enum.p_NextObject();

                if (m_ContractManager[1].p_Get2(t_PlayerID)[1] == t_Team) {
                    return t_PlayerID;
                }
            }
        }
        //Got nothing or not found
        return -1;
    }

    /**
     * Collects every type-1 player whose element 1 is the own team id. The array is first sized to
     * the full map count and then shrunk to the number of matches; for example, 5 entries with 2
     * matches give a 2-element array. An empty map returns bb_std_lang.emptyIntArray.
     */
    public static int[] m_GetLendPlayerList() {
        int[] t_Result = bb_std_lang.emptyIntArray;

        if (m_ContractManager[1].p_Count() > 0) {
            t_Result = (int[]) bb_std_lang.resize(t_Result, m_ContractManager[1].p_Count(), int.class);
            final c_KeyEnumerator3 t_Keys = m_ContractManager[1].p_Keys().p_ObjectEnumerator();
            int t_Count = 0;

            while (t_Keys.p_HasNext()) {
                int t_PlayerID = t_Keys.p_NextObject();

                if (m_ContractManager[1].p_Get2(t_PlayerID)[1] == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
                    t_Result[t_Count] = t_PlayerID;
                    t_Count++;
                }
            }

            // Shrinks only when some entries did not match; when every entry matched, the
            // full-size array is returned as it is.
            if (t_Count < m_ContractManager[1].p_Count()) {
                t_Result = (int[]) bb_std_lang.resize(t_Result, t_Count, int.class);
            }
        }

        return t_Result;
    }


    /**
     * Advances the playtime timer once per call when it exists; the return value is always 0.
     */
    public final int p_OnUpdate() {
        if (m_dataManagerPlaytime != null) {
            m_dataManagerPlaytime.p_Update();
        }

        return 0;
    }

    /**
     * Builds the save string from 49 fields, indexes 0 to 48, joined by ';'. Their positions must
     * match the indexes read in p_OnLoad. Numbers are written in decimal and booleans as ints
     * through g_fnBoolToInt. The name fields are written unchanged, so they must not contain ';'
     * or every later field would shift.
     */
    public final String p_OnSave() {
        String t_Result = "";

        t_Result += String.valueOf(m_dataTeamID) + ";";
        t_Result += String.valueOf(m_dataCountryID) + ";";
        int[] t_Hlp = bb_std_lang.emptyIntArray;

        // Fields 2 to 4 hold the three contract maps. Each is written as "count=" followed by
        // entries of the form playerID,length,v1..vn separated by ':'. Example: type 1 with player
        // 7 stored as {20, 3, 100} gives "1=7,3,20,3,100", and an empty map gives "0=".
        for (int t_Index = 0; t_Index <= 2; t_Index = t_Index + 1) {
            String t_Temp = String.valueOf(m_ContractManager[t_Index].p_Count()) + "=";

            if (m_ContractManager[t_Index].p_Count() > 0) {
                c_KeyEnumerator3 t_Enum = m_ContractManager[t_Index].p_Keys().p_ObjectEnumerator();
                int t_Key;

                while (t_Enum.p_HasNext()) {
                    t_Key = t_Enum.p_NextObject();
                    t_Temp += String.valueOf(t_Key) + ",";
                    t_Hlp = m_ContractManager[t_Index].p_Get2(t_Key);
                    // The stored length precedes the values so that p_OnLoad can check that each
                    // entry split into exactly length + 2 parts.
                    t_Temp += String.valueOf(bb_std_lang.length(t_Hlp));

                    if (bb_std_lang.length(t_Hlp) > 0) {
                        for (int t_Index2 = 0; t_Index2 <= bb_std_lang.length(t_Hlp) - 1; t_Index2 = t_Index2 + 1) {
                            t_Temp += "," + String.valueOf(t_Hlp[t_Index2]);
                        }
                    }

                    t_Temp += ":";
                }

                // Drops the ':' after the last entry; this runs only when at least one entry was
                // written.
                t_Temp = bb_std_lang.slice(t_Temp, 0, t_Temp.length() - 1);
            }

            t_Result += t_Temp + ";";
        }

        t_Result += String.valueOf(m_dataSettingSimulationSpeed) + ";";
        t_Result += String.valueOf(m_dataSettingWeekSpeed) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingStopTransfer)) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingDailyStop)) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingShowStore)) + ";";
        // Field 10 is written empty and skipped by p_OnLoad, which keeps every later index in
        // place.
        t_Result += ";";
        t_Result += String.valueOf(m_dataSlot) + ";";
        t_Result += String.valueOf(m_dataCurrentSeason) + ";";
        t_Result += m_dataManagerName + ";";
        t_Result += m_dataManagerFirstname + ";";
        // m_dataManagerBirthday must be set when saving, because its day, month and year are read
        // directly.
        t_Result += String.valueOf(m_dataManagerBirthday.m_day) + ";";
        t_Result += String.valueOf(m_dataManagerBirthday.m_month) + ";";
        t_Result += String.valueOf(m_dataManagerBirthday.m_year) + ";";
        t_Result += String.valueOf(m_dataManagerGender) + ";";
        t_Result += String.valueOf(m_dataManagerExperience) + ";";
        t_Result += String.valueOf(m_dataManagerWin[0]) + ";";
        t_Result += String.valueOf(m_dataManagerWin[1]) + ";";
        t_Result += String.valueOf(m_dataManagerWin[2]) + ";";
        t_Result += String.valueOf(m_dataManagerDraw[0]) + ";";
        t_Result += String.valueOf(m_dataManagerDraw[1]) + ";";
        t_Result += String.valueOf(m_dataManagerDraw[2]) + ";";
        t_Result += String.valueOf(m_dataManagerLose[0]) + ";";
        t_Result += String.valueOf(m_dataManagerLose[1]) + ";";
        t_Result += String.valueOf(m_dataManagerLose[2]) + ";";
        // Playtime is stored in whole seconds as field 29 and restored with p_SetTimeInSeconds.
        t_Result += String.valueOf(m_dataManagerPlaytime.p_GetTimeInSeconds()) + ";";
        t_Result += String.valueOf(m_dataTeamTrikotColor) + ";";
        t_Result += String.valueOf(m_dataTeamBackgroundColor) + ";";
        // Field 32 is the entry count and field 33 holds the entries, each written by
        // c_TManagerPerformance.p_OnSave and joined with ','. p_OnLoad reads four comma-separated
        // numbers per entry, so each entry must produce exactly four values.
        t_Result += String.valueOf(bb_std_lang.length(m_dataHistoryResult)) + ";";

        if (bb_std_lang.length(m_dataHistoryResult) > 0) {
            for (int t_Index = 0; t_Index <= bb_std_lang.length(m_dataHistoryResult) - 1; t_Index = t_Index + 1) {
                t_Result += m_dataHistoryResult[t_Index].p_OnSave() + ",";
            }

            // Removes the final ',' from the history list.
            t_Result = bb_std_lang.slice(t_Result, 0, t_Result.length() - 1);
        }

        t_Result += ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingNewspaper)) + ";";
        t_Result += String.valueOf(m_dataSettingCupDraw) + ";";
        t_Result += String.valueOf(m_dataSettingCupResult) + ";";
        t_Result += String.valueOf(m_dataSettingLeagueResult) + ";";
        t_Result += String.valueOf(m_dataSettingLeagueTable) + ";";
        // Field 39 is written with g_fnIntMapToString, which p_OnLoad reverses with
        // g_fnStringToIntMap.
        t_Result += bb_gamefunction.g_fnIntMapToString(m_TeamRequestManager) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingHalftimeResult)) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingPlayerRating)) + ";";
        t_Result += String.valueOf(m_dataManagerPortrait) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingMatchCommentary)) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingShowSupport)) + ";";
        // Field 45 is a flag owned by the global training camp object, not by this instance;
        // p_OnLoad writes it back there.
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(bb_gameconfig.g_GameSoccer.m__TrainingCamp.m__campPossible)) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingAffiliate)) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingShowNoticeHelp)) + ";";
        t_Result += String.valueOf(bb_gamefunction.g_fnBoolToInt(m_dataSettingMainNoticeHelp));
        return t_Result;
    }

    /**
     * Restores the fields written by p_OnSave. Empty input returns without touching anything.
     * Otherwise both static maps are cleared before the field count is checked, so input with
     * fewer than 34 fields leaves them empty and the instance fields unchanged. Fields from 34 on
     * are optional and read only when the split yields enough parts, so shorter saves keep the
     * current values for those fields.
     */
    public final void p_OnLoad(String p_Data, int p_Version) {
        if (p_Data.compareTo("") == 0) {
            return;
        }

        m_ResetContractManager();
        m_ResetTeamRequestManager();
        final String[] t_File = bb_std_lang.split(p_Data, ";");
        final int t_Ubound = 34;

        if (bb_std_lang.length(t_File) < t_Ubound) {
            return;
        } else {
            m_dataTeamID = LangUtil.parseInt(t_File[0].trim());
            m_dataCountryID = LangUtil.parseInt(t_File[1].trim());
            final String[] t_Hlp3 = bb_std_lang.emptyStringArray;
            final String[] t_Hlp2 = bb_std_lang.emptyStringArray;
            final String[] t_Hlp = bb_std_lang.emptyStringArray;
            int[] t_Hlp4 = bb_std_lang.emptyIntArray;

            for (int t_Index = 0; t_Index <= 2; t_Index = t_Index + 1) {
                // Fields 2, 3 and 4 go to contract types 0, 1 and 2.
                final String[] t_Contract = bb_std_lang.split(t_File[t_Index + 2], "=");

                // A section is accepted only if it splits into exactly two parts around '=' and
                // its count is positive, and then only if the number of ':'-separated entries
                // equals that count. A mismatch drops the whole section, not just part of it.
                if (bb_std_lang.length(t_Contract) == 2 && LangUtil.parseInt(t_Contract[0].trim()) > 0) {
                    final String[] t_Data = bb_std_lang.split(t_Contract[1], ":");

                    if (bb_std_lang.length(t_Data) == LangUtil.parseInt(t_Contract[0].trim())) {
                        for (int t_Index2 = 0; t_Index2 <= bb_std_lang.length(t_Data) - 1; t_Index2 = t_Index2 + 1) {
                            // Each entry is playerID, length, then that many values. An entry with
                            // length 0, or whose length does not match the number of parts, is
                            // skipped. Example: "7,3,20,3,100" splits into 5 parts with length 3,
                            // and 3 + 2 = 5, so {20, 3, 100} is stored for player 7.
                            final String[] t_Array = bb_std_lang.split(t_Data[t_Index2], ",");
                            int t_Count = LangUtil.parseInt(t_Array[1].trim());

                            if (bb_std_lang.length(t_Array) >= 2) {
                                if (t_Count != 0) {
                                    if (bb_std_lang.length(t_Array) == (t_Count + 2)) {
                                        int[] t_Result = new int[t_Count];

                                        for (int t_Count2 = 0; t_Count2 <= t_Count - 1; t_Count2 = t_Count2 + 1) {
                                            t_Result[t_Count2] = LangUtil.parseInt(t_Array[t_Count2 + 2].trim());
                                        }

                                        m_OnSaveContractState(t_Index, LangUtil.parseInt(t_Array[0].trim()), t_Result);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Fields 5 to 9 are settings; the three booleans come back through g_fnIntToBool.
            m_dataSettingSimulationSpeed = LangUtil.parseInt(t_File[5].trim());
            m_dataSettingWeekSpeed = LangUtil.parseInt(t_File[6].trim());
            m_dataSettingStopTransfer = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[7].trim()));
            m_dataSettingDailyStop = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[8].trim()));
            m_dataSettingShowStore = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[9].trim()));
            /* t_File[10] is not used */
            m_dataSlot = LangUtil.parseInt(t_File[11].trim());
            m_dataCurrentSeason = LangUtil.parseInt(t_File[12].trim());
            m_dataManagerName = t_File[13];
            m_dataManagerFirstname = t_File[14];
            m_dataManagerBirthday = c_myDate.m_Create(LangUtil.parseInt(t_File[15].trim()), LangUtil.parseInt(t_File[16].trim()), LangUtil.parseInt(t_File[17].trim()));
            m_dataManagerGender = LangUtil.parseInt(t_File[18].trim());
            m_dataManagerExperience = LangUtil.parseInt(t_File[19].trim());
            m_dataManagerWin[0] = LangUtil.parseInt(t_File[20].trim());
            m_dataManagerWin[1] = LangUtil.parseInt(t_File[21].trim());
            m_dataManagerWin[2] = LangUtil.parseInt(t_File[22].trim());
            m_dataManagerDraw[0] = LangUtil.parseInt(t_File[23].trim());
            m_dataManagerDraw[1] = LangUtil.parseInt(t_File[24].trim());
            m_dataManagerDraw[2] = LangUtil.parseInt(t_File[25].trim());
            m_dataManagerLose[0] = LangUtil.parseInt(t_File[26].trim());
            m_dataManagerLose[1] = LangUtil.parseInt(t_File[27].trim());
            m_dataManagerLose[2] = LangUtil.parseInt(t_File[28].trim());
            // Needs the timer created by m_TGameData_new.
            m_dataManagerPlaytime.p_SetTimeInSeconds(LangUtil.parseInt(t_File[29].trim()));
            m_dataTeamTrikotColor = LangUtil.parseInt(t_File[30].trim());
            m_dataTeamBackgroundColor = LangUtil.parseInt(t_File[31].trim());

            if (LangUtil.parseInt(t_File[32].trim()) > 0) {
                // Entries are appended through p_AddHistoryPerformance2 to whatever
                // m_dataHistoryResult already holds. Entry i uses parts 4i to 4i+3 of field 33, so
                // a count of 2 reads parts 0 to 7.
                final String[] t_Hist = bb_std_lang.split(t_File[33], ",");
                int t_Count3 = LangUtil.parseInt(t_File[32].trim()) - 1;

                for (int t_Index = 0; t_Index <= t_Count3; t_Index = t_Index + 1) {
                    p_AddHistoryPerformance2(c_TManagerPerformance.m_Create(LangUtil.parseInt(t_Hist[t_Index * 4].trim()), LangUtil.parseInt(t_Hist[t_Index * 4 + 1].trim()), LangUtil.parseInt(t_Hist[t_Index * 4 + 2].trim()), LangUtil.parseInt(t_Hist[t_Index * 4 + 3].trim())));
                }
            }

            // Each later block is guarded by the field count. For example, a save with 40 fields
            // sets the settings at 34 to 38 and the request map at 39, and keeps the current
            // values for 40 onward.
            if (bb_std_lang.length(t_File) >= 39) {
                m_dataSettingNewspaper = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[34].trim()));
                m_dataSettingCupDraw = LangUtil.parseInt(t_File[35].trim());
                m_dataSettingCupResult = LangUtil.parseInt(t_File[36].trim());
                m_dataSettingLeagueResult = LangUtil.parseInt(t_File[37].trim());
                m_dataSettingLeagueTable = LangUtil.parseInt(t_File[38].trim());
            }

            if (bb_std_lang.length(t_File) >= 40) {
                // Replaces the map object that was cleared at the start of the load with a newly
                // parsed one.
                m_TeamRequestManager = bb_gamefunction.g_fnStringToIntMap(t_File[39]);
            }

            if (bb_std_lang.length(t_File) >= 42) {
                m_dataSettingHalftimeResult = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[40].trim()));
                m_dataSettingPlayerRating = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[41].trim()));
            }

            if (bb_std_lang.length(t_File) >= 43) {
                m_dataManagerPortrait = LangUtil.parseInt(t_File[42].trim());
            }

            if (bb_std_lang.length(t_File) >= 44) {
                m_dataSettingMatchCommentary = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[43].trim()));
            }

            if (bb_std_lang.length(t_File) >= 46) {
                m_dataSettingShowSupport = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[44].trim()));
                // Writes into the global training camp object, not into this instance.
                bb_gameconfig.g_GameSoccer.m__TrainingCamp.m__campPossible = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[45].trim()));
            }

            if (bb_std_lang.length(t_File) >= 47) {
                m_dataSettingAffiliate = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[46].trim()));
            }

            if (bb_std_lang.length(t_File) >= 48) {
                m_dataSettingShowNoticeHelp = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[47].trim()));
            }

            if (bb_std_lang.length(t_File) >= 49) {
                m_dataSettingMainNoticeHelp = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_File[48].trim()));
            }
        }
    }

    //Main methods
    public final void p_OnResume() {
        // Logs the playtime, then continues the timer that p_OnSuspend paused.
        bb_std_lang.print("Resume: " + String.valueOf(m_dataManagerPlaytime.p_GetTimeInSeconds()));

        if (m_dataManagerPlaytime != null) {
            m_dataManagerPlaytime.p_Resume();
        }
    }

    /**
     * Logs the playtime and calls p_Break on the timer; p_OnResume later calls p_Resume to
     * continue it.
     */
    public final void p_OnSuspend() {
        bb_std_lang.print("Suspend: " + String.valueOf(m_dataManagerPlaytime.p_GetTimeInSeconds()));
        if (m_dataManagerPlaytime != null) {
            m_dataManagerPlaytime.p_Break();
        }
    }

    /**
     * Sets up a new career: it clears the contract maps, creates a new request map, records the
     * current game version code, and sets season 1, empty names, no birthday and no portrait. It
     * also starts the playtime timer and rebuilds the global jersey and background colour tables,
     * so every construction overwrites them for all instances. Returns this.
     */
    public final c_TGameData m_TGameData_new() {
        m_ResetContractManager();
        m_TeamRequestManager = (new c_IntMap4()).m_IntMap_new();
        // p_IsOld compares this value with the new-feature code; p_OnSave does not write it, so a
        // loaded slot keeps the value set here.
        m_dataSlotCreatedFromVersion = bb_.g_GAMEVERSION_CODE;
        m_dataUseEditorSlot = 0;
        m_dataCurrentSeason = 1;
        m_dataUpgrade = (new c_TUpgradeList()).m_TUpgradeList_new();
        m_dataBuildList = (new c_TBuildList()).m_TBuildList_new();
        m_dataManagerName = "";
        m_dataManagerFirstname = "";
        m_dataManagerBirthday = null;
        m_dataManagerPortrait = -1;
        /* Spielzeit des Managers starten*/
        m_dataManagerPlaytime = (new c_myTimer()).m_myTimer_new(false);
        // The timer runs from construction onward; p_OnSuspend and p_OnResume pause and continue
        // it.
        m_dataManagerPlaytime.p_Start2();

        c_TEmployee.m_Init();

        /* Trikotfarben (RGB, Farbnamen-ID)*/
        bb_gamedata.g_TRIKOTCOLOR = bb_myengine.g_InArr2D(10, 4);
        // Each row is red, green, blue and a colour name id. p_GetTrikotColorName builds the text
        // key "str_color_" plus the id from column 3, and m_dataTeamTrikotColor selects one of the
        // rows 0 to 9.
        bb_gamedata.g_TRIKOTCOLOR[0] = new int[]{225, 255, 255, 11};
        bb_gamedata.g_TRIKOTCOLOR[1] = new int[]{0, 0, 0, 12};
        bb_gamedata.g_TRIKOTCOLOR[2] = new int[]{225, 32, 32, 1};
        bb_gamedata.g_TRIKOTCOLOR[3] = new int[]{222, 97, 14, 2};
        bb_gamedata.g_TRIKOTCOLOR[4] = new int[]{64, 155, 25, 3};
        bb_gamedata.g_TRIKOTCOLOR[5] = new int[]{225, 223, 32, 4};
        bb_gamedata.g_TRIKOTCOLOR[6] = new int[]{32, 145, 225, 5};
        bb_gamedata.g_TRIKOTCOLOR[7] = new int[]{20, 114, 180, 6};
        bb_gamedata.g_TRIKOTCOLOR[8] = new int[]{0, 255, 255, 9};
        bb_gamedata.g_TRIKOTCOLOR[9] = new int[]{192, 40, 158, 7};

        /* Hintergrundfarben (RGB, Farbnamen-ID)*/
        bb_gamedata.g_BACKGROUNDCOLOR = bb_myengine.g_InArr2D(5, 4);
        // Same layout with five rows, selected by m_dataTeamBackgroundColor.
        bb_gamedata.g_BACKGROUNDCOLOR[0] = new int[]{100, 175, 30, 3};
        bb_gamedata.g_BACKGROUNDCOLOR[1] = new int[]{0, 0, 255, 10};
        bb_gamedata.g_BACKGROUNDCOLOR[2] = new int[]{200, 50, 0, 1};
        bb_gamedata.g_BACKGROUNDCOLOR[3] = new int[]{255, 200, 0, 2};
        bb_gamedata.g_BACKGROUNDCOLOR[4] = new int[]{150, 0, 255, 8};

        return this;
    }

    /**
     * Returns the first letter of the first name, then ". " and the surname. charAt(0) throws
     * StringIndexOutOfBoundsException when the first name is empty.
     */
    public final String p_GetManagerFullName() {
        return String.valueOf((char) m_dataManagerFirstname.charAt(0)) + ". " + m_dataManagerName;
    }

    public final String p_GetManagerBirthdayAsString(String p_Default) {
        String t_Result = p_Default;

        /* Wenn ein Geburtsdatum vorhanden ist, setze dieses Datum*/
        if (m_dataManagerBirthday != null) {
            t_Result = m_dataManagerBirthday.p_AsString();
        }

        return t_Result;
    }

    /**
     * Stores the image and, when it is not null, the factors that scale it to 120 by 160; a 240 by
     * 320 image gives 0.5 and 0.5. A null image keeps the previous factors.
     */
    public final void p_SetManagerImage(c_Image p_Image) {
        m_dataManagerPicture = p_Image;

        if (p_Image != null) {
            m_dataManagerPictureScaleX = (float) 120 / m_dataManagerPicture.p_Width();
            m_dataManagerPictureScaleY = (float) 160 / m_dataManagerPicture.p_Height();
        }
    }

    /**
     * Draws nothing unless p_UseCustom is true. Otherwise it draws the portrait chosen by the
     * portrait number and gender of the global game data object, not this instance's fields, at
     * p_X, p_Y, using the two shadow scale factors as the image scale.
     */
    public final void p_RenderManagerPicture(int p_X, int p_Y, boolean p_UseCustom, int p_Shadow, float p_ShadowScaleX, float p_ShadowScaleY) {
        if (!p_UseCustom) {
            return;
        }

        bb_graphics.g_DrawImage2(c_TManagerPortrait.m_GetManagerPortrait(bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerPortrait, bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerGender), (float) p_X, (float) p_Y, 0.0f, p_ShadowScaleX, p_ShadowScaleY, 0);
    }

    /**
     * Gender 1 selects the "str_managerin" text and any other value selects "str_manager";
     * p_GetManagerGenderImage uses the same test.
     */
    public final String p_GetManagerTitle() {
        if (m_dataManagerGender == 1) {
            return bb_gamefunction.g_fnGetWord("str_managerin", "");
        } else {
            return bb_gamefunction.g_fnGetWord("str_manager", "");
        }
    }

    public final c_Image p_GetManagerGenderImage() {
        if (m_dataManagerGender == 1) {
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sex_w");
        } else {
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sex_m");
        }
    }

    /**
     * Gives 30 points per finished season plus 3 per total win, 2 per total draw and 1 per total
     * loss, using the all-season totals at index 2. Example: season 3 with 10 wins, 4 draws and 5
     * losses gives 2*30 + 30 + 8 + 5 = 103. Each call also stores the result as the "managerscore"
     * high score.
     */
    public final int p_GetManagerPoints() {
        int t_Result = (m_dataCurrentSeason - 1) * 30 + m_dataManagerWin[2] * 3 + m_dataManagerDraw[2] * 2 + m_dataManagerLose[2];

        c_TGameHighScore.m_SetScore("managerscore", t_Result);

        return t_Result;
    }

    /**
     * A slot counts as old when no version was recorded (-1) or when it was created before the
     * new-feature version code.
     */
    public final boolean p_IsOld() {
        if (m_dataSlotCreatedFromVersion == -1) {
            return true;
        }

        return (m_dataSlotCreatedFromVersion < bb_.g_GAMEVERSION_NEWFEATURECODE);
    }

    /**
     * Appends an entry tagged with the current season, then sends the analytics event "Event
     * Result" with the event id and the result value.
     */
    public final void p_AddHistoryPerformance(int p_TeamID, int p_EventID, int p_Result) {
        int t_Index = bb_std_lang.length(m_dataHistoryResult);
        /* DIM m_dataHistoryResult*/
        m_dataHistoryResult = (c_TManagerPerformance[]) (bb_std_lang.resize(m_dataHistoryResult, t_Index + 1, c_TManagerPerformance.class));
        m_dataHistoryResult[t_Index] = new c_TManagerPerformance().m_TManagerPerformance_new(m_dataCurrentSeason, p_TeamID, p_EventID, p_Result);

        bb_analytic.g_analyticSetEvent("Event Result", "Event " + String.valueOf(p_EventID), p_Result);
    }

    /**
     * Appends an entry that is already built, without season tagging or analytics; p_OnLoad uses
     * this method. A null entry is ignored.
     */
    public final void p_AddHistoryPerformance2(c_TManagerPerformance p_Performance) {
        if (p_Performance != null) {
            int t_Index = bb_std_lang.length(m_dataHistoryResult);

            /* DIM m_dataHistoryResult*/
            m_dataHistoryResult = (c_TManagerPerformance[]) (bb_std_lang.resize(m_dataHistoryResult, t_Index + 1, c_TManagerPerformance.class));
            m_dataHistoryResult[t_Index] = p_Performance;
        }
    }

    /**
     * Returns the entries for p_EventID, filtered by p_Result: -1 keeps all results, 2 keeps only
     * result 99, 1 keeps results 1 and 99, and any other value keeps all. The array is allocated
     * at full history length and shrunk to the match count, so 6 entries with 2 matches give 2
     * elements.
     */
    public final c_TManagerPerformance[] p_GetHistoryPerformanceForEvent(int p_EventID, int p_Result) {
        c_TManagerPerformance[] t_Result = new c_TManagerPerformance[0];

        if (bb_std_lang.length(m_dataHistoryResult) > 0) {
            t_Result = (c_TManagerPerformance[]) (bb_std_lang.resize(t_Result, bb_std_lang.length(m_dataHistoryResult), c_TManagerPerformance.class));
            int t_Count = 0;

            for (int t_Index = 0; t_Index <= bb_std_lang.length(m_dataHistoryResult) - 1; t_Index = t_Index + 1) {
                if ((m_dataHistoryResult[t_Index].m_pEventID == p_EventID) && (p_Result == -1 || (p_Result == 2 ? m_dataHistoryResult[t_Index].m_pResult == 99 : (p_Result != 1 || m_dataHistoryResult[t_Index].m_pResult == 99 || m_dataHistoryResult[t_Index].m_pResult == 1)))) {
                    t_Result[t_Count] = m_dataHistoryResult[t_Index];
                    t_Count = t_Count + 1;
                }
            }

            if (t_Count != bb_std_lang.length(m_dataHistoryResult)) {
                t_Result = (c_TManagerPerformance[]) (bb_std_lang.resize(t_Result, t_Count, c_TManagerPerformance.class));
            }
        }

        return t_Result;
    }

    /**
     * Scans from newest to oldest and returns the team id of the most recent entry for that event
     * and season with result 99, or -1 if there is none.
     */
    public final int p_GetHistoryCupWinner(int p_EventID, int p_Season) {
        if (bb_std_lang.length(m_dataHistoryResult) > 0) {
            for (int t_Index = bb_std_lang.length(m_dataHistoryResult) - 1; t_Index >= 0; t_Index = t_Index + -1) {
                if ((m_dataHistoryResult[t_Index].m_pEventID == p_EventID) && (m_dataHistoryResult[t_Index].m_pSeason == p_Season) && (m_dataHistoryResult[t_Index].m_pResult == 99)) {
                    return m_dataHistoryResult[t_Index].m_pTeamID;
                }
            }
        }
        return -1;
    }

    /**
     * Scales a day count by the speed option: 1 doubles it, 3 halves it, 4 quarters it, and any
     * other value leaves it unchanged. Halving and quartering truncate toward zero. Example with 7
     * days: option 1 gives 14, option 3 gives 3, option 4 gives 1.
     */
    public final int p_ConvertWithSpeedOption(int p_Days, int p_SpeedOption) {
        int t_Result = p_Days;

        if (p_SpeedOption == 1) {
            t_Result *= 2;
        } else if (p_SpeedOption == 3) {
            t_Result = (int) ((float) (t_Result) * 0.5f);
        } else {
            if (p_SpeedOption == 4) {
                t_Result = (int) ((float) (t_Result) * 0.25f);
            }

        }
        return t_Result;
    }

    public final boolean p_IsBirthdayEntered() {
        if (m_dataManagerBirthday != null) {
            return true;
        }

        return false;
    }

    public final void p_SetManagerBirthday(c_myDate p_Birthday) {
        m_dataManagerBirthday = p_Birthday;
    }

    public final int p_GetManagerAge() {
        return c_TGameCalendar.m_GetTimeElapsed(m_dataManagerBirthday);
    }

    /**
     * p_Match selects the slot: 0 for the current season, 1 for the last season, 2 for the total.
     * Returns the formatted wins followed by their share of all games in that slot, truncated to a
     * whole percent; 3 wins in 7 games gives 42 %. With no games the text is "- (0 %)" and no
     * division happens. The draw and lose versions below work the same way.
     */
    public final String p_GetDataTeamWinAsString(int p_Match) {
        String t_Result = "";
        int t_Count = m_dataManagerWin[p_Match] + m_dataManagerDraw[p_Match] + m_dataManagerLose[p_Match];

        if (t_Count == 0) {
            t_Result = "- (0 %)";
        } else {
            t_Result = bb_textfunction.g_fnTextNumber2Decimal(m_dataManagerWin[p_Match]) + "(" + String.valueOf((int) ((float) m_dataManagerWin[p_Match] / (float) t_Count * 100.0f)) + " %)";
        }

        return t_Result;
    }

    public final int p_GetDataTeamWin(int p_Match) {
        return m_dataManagerWin[p_Match];
    }

    /**
     * Considers only entries for p_TeamID whose event is found and matches p_EventType, and whose
     * division differs from p_IgnoreEvent (-1 turns that filter off). For type 2 the first such
     * entry decides the answer: 1 if its result is 99, otherwise 0. For other types, every entry
     * with result 1 or 99 adds one.
     */
    public final int p_CountEventWinForType(int p_TeamID, int p_EventType, int p_IgnoreEvent) {
        int t_Result = 0;

        if (bb_std_lang.length(m_dataHistoryResult) > 0) {
            for (int t_Index = 0; t_Index <= bb_std_lang.length(m_dataHistoryResult) - 1; t_Index = t_Index + 1) {
                if (m_dataHistoryResult[t_Index].m_pTeamID == p_TeamID) {
                    c_TSportEvent t_Event = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_dataHistoryResult[t_Index].m_pEventID);
                    //Diese Veranstaltung wird verwendet
                    if (t_Event != null && t_Event.m_eventType == p_EventType && (p_IgnoreEvent == -1 || t_Event.m_eventDivision != p_IgnoreEvent)) {
                        if (p_EventType == 2) {
                            if (m_dataHistoryResult[t_Index].m_pResult == 99) {
                                return (1);
                            } else {
                                return 0;
                            }
                        } else {
                            if (m_dataHistoryResult[t_Index].m_pResult == 1 || m_dataHistoryResult[t_Index].m_pResult == 99) {
                                t_Result = t_Result + 1;
                            }

                        }
                    }
                }
            }
        }

        return t_Result;
    }

    /**
     * Counts the win in both the current-season slot 0 and the total slot 2, then updates the
     * "managerscore" and "totalwins" high scores and rechecks all achievements.
     */
    public final void p_SaveDataTeamWin() {
        m_dataManagerWin[0] = m_dataManagerWin[0] + 1;
        m_dataManagerWin[2] = m_dataManagerWin[2] + 1;

        c_TGameHighScore.m_SetScore("managerscore", p_GetManagerPoints());
        c_TGameHighScore.m_SetScore("totalwins", m_dataManagerWin[2]);

        c_TGameAchievement.m_CheckAll();
    }

    /**
     * Same steps as p_SaveDataTeamWin for a draw, without a separate total high score.
     */
    public final void p_SaveDataTeamDraw() {
        m_dataManagerDraw[0] = m_dataManagerDraw[0] + 1;
        m_dataManagerDraw[2] = m_dataManagerDraw[2] + 1;

        c_TGameHighScore.m_SetScore("managerscore", p_GetManagerPoints());

        c_TGameAchievement.m_CheckAll();
    }

    /**
     * Same steps for a loss; a loss still adds one point through p_GetManagerPoints.
     */
    public final void p_SaveDataTeamLose() {
        m_dataManagerLose[0] = m_dataManagerLose[0] + 1;
        m_dataManagerLose[2] = m_dataManagerLose[2] + 1;

        c_TGameHighScore.m_SetScore("managerscore", p_GetManagerPoints());

        c_TGameAchievement.m_CheckAll();
    }

    /**
     * Order matters: the union stores this season's statistics before slot 0 is copied into slot 1
     * and zeroed.
     */
    public final void p_OnSeasonEnd() {
        bb_gameconfig.g_GameSoccer.m__gameUnion.p_OnSaveSeasonStat(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), this);

        //Current season becomes last season
        m_dataManagerWin[1] = m_dataManagerWin[0];
        m_dataManagerDraw[1] = m_dataManagerDraw[0];
        m_dataManagerLose[1] = m_dataManagerLose[0];
        m_dataManagerWin[0] = 0;
        m_dataManagerDraw[0] = 0;
        m_dataManagerLose[0] = 0;
        m_dataManagerExperience++;

        // The post-increment passes the finishing season number to the "totalseason" high score
        // and only then advances it, so season 3 reports 3 and becomes 4.
        c_TGameHighScore.m_SetScore("totalseason", m_dataCurrentSeason++);

        // Clears every contract status, including unexpired timeouts and lend records, and every
        // team request block at the season change.
        m_ResetContractManager();
        m_ResetTeamRequestManager();
    }

    public final void p_SetManagerPortrait(int p_Number) {
        m_dataManagerPortrait = p_Number;
    }

    //Options
    int m_dataSettingCupDraw = 0;
    /**
     * The four option values are saved as fields 35 to 38. p_IsEventResultEnabled and
     * p_IsEventTableEnabled read the cup result, league result and league table values.
     */
    int m_dataSettingCupResult = 0;
    int m_dataSettingLeagueResult = 0;
    int m_dataSettingLeagueTable = 0;
    boolean m_dataSettingHalftimeResult = true;
    boolean m_dataSettingPlayerRating = false;
    /**
     * -1 means no portrait has been chosen, which is what p_HasManagerPortrait tests.
     */
    int m_dataManagerPortrait = -1;
    boolean m_dataSettingMatchCommentary = true;
    boolean m_dataSettingShowSupport = true;
    boolean m_dataSettingAffiliate = true;
    boolean m_dataSettingShowNoticeHelp = true;
    boolean m_dataSettingMainNoticeHelp = true;

    public final void p_SetManagerFirstname(String p_Firstname) {
        m_dataManagerFirstname = p_Firstname;
    }

    public final String p_GetManagerFirstname() {
        return m_dataManagerFirstname;
    }

    public final void p_SetManagerName(String p_Name) {
        m_dataManagerName = p_Name;
    }

    public final String p_GetManagerName() {
        return m_dataManagerName;
    }

    public final int p_GetManagerGender() {
        return m_dataManagerGender;
    }

    public final boolean p_HasManagerPortrait() {
        if (m_dataManagerPortrait != -1) {
            return true;
        } else {
            return false;
        }
    }

    public final int p_GetSaveFormatVersion() {
        return 1;
    }

    public final int p_GetSeason() {
        return m_dataCurrentSeason;
    }

    /**
     * Builds the season label for number p_X: the full year p_X + 2018, a '/', and the last two
     * digits of p_X + 2019, taken with slice(2, 4) from the four-digit year. The two methods below
     * apply the same pattern to the current season plus p_X and to the season before the current
     * one.
     */
    public final String p_GetSeasonStringFor(int p_X) {
        String t_Hlp = "";
        t_Hlp = String.valueOf(p_X + 2019);
        String t_Result = "";
        t_Result = String.valueOf(p_X + 2018) + "/" + bb_std_lang.slice(t_Hlp, 2, 4);
        return String.valueOf(t_Result);
    }

    public final String p_GetCurrentSeason() {
        return String.valueOf(m_dataCurrentSeason) + ". " + bb_gamefunction.g_fnGetWord("str_season", "");
    }

    public final String p_GetCurrentSeasonString(int p_X) {
        String t_Hlp = "";
        t_Hlp = String.valueOf(m_dataCurrentSeason + 2019 + (p_X));
        String t_Result = "";
        t_Result = String.valueOf(m_dataCurrentSeason + 2018 + (p_X)) + "/" + bb_std_lang.slice(t_Hlp, 2, 4);
        return String.valueOf(t_Result);
    }

    public final String p_GetLastSeasonString() {
        String t_Hlp = "";
        t_Hlp = String.valueOf(m_dataCurrentSeason + 2018);
        String t_Result = "";
        t_Result = String.valueOf(m_dataCurrentSeason + 2017) + "/" + bb_std_lang.slice(t_Hlp, 2, 4);
        return String.valueOf(t_Result);
    }

    /**
     * Keeps only the own team's entries, using the same grow-then-shrink approach as
     * p_GetHistoryPerformanceForEvent.
     */
    public final c_TManagerPerformance[] p_GetHistoryPerformance() {
        c_TManagerPerformance[] t_Result = new c_TManagerPerformance[0];
        int t_OwnTeamID = bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();

        if (bb_std_lang.length(m_dataHistoryResult) > 0) {
            t_Result = (c_TManagerPerformance[]) (bb_std_lang.resize(t_Result, bb_std_lang.length(m_dataHistoryResult), c_TManagerPerformance.class));
            int t_Count = 0;

            for (int t_Index = 0; t_Index <= bb_std_lang.length(m_dataHistoryResult) - 1; t_Index = t_Index + 1) {
                if (m_dataHistoryResult[t_Index].m_pTeamID == t_OwnTeamID) {
                    t_Result[t_Count] = m_dataHistoryResult[t_Index];
                    t_Count = t_Count + 1;
                }
            }

            if (t_Count != bb_std_lang.length(m_dataHistoryResult)) {
                t_Result = (c_TManagerPerformance[]) (bb_std_lang.resize(t_Result, t_Count, c_TManagerPerformance.class));
            }
        }
        return t_Result;
    }

    public final String p_GetDataTeamDrawAsString(int p_Match) {
        String t_Result = "";
        int t_Count = m_dataManagerWin[p_Match] + m_dataManagerDraw[p_Match] + m_dataManagerLose[p_Match];

        if (t_Count == 0) {
            t_Result = "- (0 %)";
        } else {
            t_Result = bb_textfunction.g_fnTextNumber2Decimal(m_dataManagerDraw[p_Match]) + "(" + String.valueOf((int) ((float) m_dataManagerDraw[p_Match] / (float) t_Count * 100.0f)) + " %)";
        }

        return t_Result;
    }

    public final String p_GetDataTeamLoseAsString(int p_Match) {
        String t_Result = "";
        int t_Count = m_dataManagerWin[p_Match] + m_dataManagerDraw[p_Match] + m_dataManagerLose[p_Match];

        if (t_Count == 0) {
            t_Result = "- (0 %)";
        } else {
            t_Result = bb_textfunction.g_fnTextNumber2Decimal(m_dataManagerLose[p_Match]) + "(" + String.valueOf((int) ((float) m_dataManagerLose[p_Match] / (float) t_Count * 100.0f)) + " %)";
        }

        return t_Result;
    }

    /**
     * Reads the playtime timer, so m_TGameData_new must have run.
     */
    public final int p_GetPlaytime() {
        return m_dataManagerPlaytime.p_GetTimeInSeconds();
    }

    /**
     * Removes a player's status of one type if it exists; a player with no entry is left
     * unchanged.
     */
    public static void m_OnClearContractState(int p_Type, int p_PlayerID){
    	if(m_ContractManager[p_Type].p_Contains(p_PlayerID)){
			m_ContractManager[p_Type].p_Remove2(p_PlayerID);
    	}
    }

    public static void m_RemovePlayerBorrowed(int p_PlayerID){
		m_OnClearContractState(1, p_PlayerID);
    }

    /**
     * Records a temporary refusal as {5, expiry day}. For type 0 with a reaching offer of 1 or 2
     * and no override, the timeout comes from m_RandInteger(7, 14) or m_RandInteger(30, 90). When
     * neither gives a timeout, nothing is saved. Example: on day 100 a timeout of 10 stores {5,
     * 110}, which m_OnGetContractState reports until day 110. A player id of -1 is ignored.
     */
    public static void m_OnContractOffended(int p_Type, int p_PlayerID, int p_ReachingOffer, int p_OverwriteTimeout){
		if(p_PlayerID == -1){ return;}
		
		if(p_OverwriteTimeout == -1 && p_ReachingOffer != -1 && p_Type == 0){
			switch(p_ReachingOffer) {
				case 1:
					p_OverwriteTimeout = c_myRandom.m_RandInteger(7,14);
					break;
				case 2:
					p_OverwriteTimeout = c_myRandom.m_RandInteger(30,90);
					break;								
			}
		}
	
		//Without a timeout nothing is saved
		if(p_OverwriteTimeout == -1){return;}
		m_OnSaveContractState(p_Type, p_PlayerID, new int[] { 5, (bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayID()+p_OverwriteTimeout)});
    }

    /**
     * Stores {1} with no expiry day, so it lasts until it is cleared or the maps are reset.
     */
    public static void m_OnContractInsolence(int p_Type, int p_PlayerID){
		if(p_PlayerID == -1){ return;}
		m_OnSaveContractState(p_Type, p_PlayerID, new int[] { 1});
    }

    /**
     * Stores code 6 with expiry -1 when p_AbsoluteNo is true, which never expires. Otherwise the
     * expiry is today plus m_RandInteger(14, 21) days.
     */
    public static void m_OnContractNotAllowedByTeam(int p_Type, int p_PlayerID, boolean p_AbsoluteNo){
		if(p_PlayerID == -1){ return;}
		
		if(p_AbsoluteNo){
			m_OnSaveContractState(p_Type, p_PlayerID, new int[] { 6, -1});
		} else {
			m_OnSaveContractState(p_Type, p_PlayerID, new int[] { 6, (bb_gameconfig.g_GameSoccer.m__Calendar.p_GetCurrentDayID()+c_myRandom.m_RandInteger(2*7,3*7))});
		}
    }

    /**
     * Stores {10} with no expiry day.
     */
    public static void m_OnContractDone(int p_Type, int p_PlayerID){
    	if(p_PlayerID == -1){return;}
		m_OnSaveContractState(p_Type, p_PlayerID, new int[] { 10});
    }

    /**
     * Always writes to type 0, storing {23}.
     */
    public static void m_OnContractPlayerReserved(int p_PlayerID){
		if(p_PlayerID == -1){ return;}
		m_OnSaveContractState(0, p_PlayerID, new int[] { 23});	
    }

    /**
     * Writes a type-1 record of eight values: code 20, the own team id, the expiry day, the
     * receiving team, the departure day, and the player's condition, technic and strength at this
     * moment. The player must exist in the temporary player list, because its fields are read
     * directly.
     */
    public static void m_OnContractLend(int p_PlayerID, int p_ReceivingTeam, int p_ExpireDay, int p_DepartureDay){
		if(p_PlayerID == -1){ return;}
		
    	c_TTeamPlayer t_Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(p_PlayerID);
		m_OnSaveContractState(1, p_PlayerID, new int[] { 20, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), p_ExpireDay, p_ReceivingTeam, p_DepartureDay, t_Player.m_plCondition, t_Player.m_plTechnic, t_Player.m_plStrength});
    }

    /**
     * Writes the shorter three-value record with the sending team in element 1, which
     * m_GetNextBorrowedPlayer uses to tell it apart from lend records.
     */
    public static void m_OnContractBorrow(int p_PlayerID, int p_SendingTeam, int p_ExpireDay){
		if(p_PlayerID == -1){ return;}
		
		m_OnSaveContractState(1, p_PlayerID, new int[] { 20, p_SendingTeam, p_ExpireDay});
    }

    /**
     * Moves the index down one row and stops at 0; the return value tells whether it changed.
     */
    public final boolean p_SetPreviousTrikotColor() {
        if (m_dataTeamTrikotColor > 0) {
            m_dataTeamTrikotColor -= 1;

            return true;
        }

        return false;
    }

    /**
     * Moves the index up one row and stops at the last row of the table built in m_TGameData_new,
     * so the table must exist before this is called.
     */
    public final boolean p_SetNextTrikotColor() {
        if (m_dataTeamTrikotColor + 1 < bb_std_lang.length(bb_gamedata.g_TRIKOTCOLOR)) {
            m_dataTeamTrikotColor += 1;

            return true;
        }

        return false;
    }

    /**
     * Same as p_SetPreviousTrikotColor for the background index.
     */
    public final boolean p_SetPreviousBackground() {
        if (m_dataTeamBackgroundColor > 0) {
            m_dataTeamBackgroundColor -= 1;

            return true;
        }

        return false;
    }

    /**
     * Same as p_SetNextTrikotColor for the five-row background table.
     */
    public final boolean p_SetNextBackground() {
        if (m_dataTeamBackgroundColor + 1 < bb_std_lang.length(bb_gamedata.g_BACKGROUNDCOLOR)) {
            m_dataTeamBackgroundColor += 1;

            return true;
        }

        return false;
    }

    /**
     * Returns the RGB of the selected jersey colour or, with p_Randomize, of a different row. A
     * drawn number r becomes r - 1 when r is at most the current index and stays r otherwise, so
     * the current index is never returned. With current index 2, draws 1, 2 and 3 map to rows 0, 1
     * and 3.
     */
    public final int[] p_GetTrikotColor(boolean p_Randomize) {
        int[] t_Result = null;

        if (p_Randomize) {
            int t_RandomID = c_myRandom.m_RandInteger(1, bb_std_lang.length(bb_gamedata.g_TRIKOTCOLOR) - 1);

            //Skip the current colour
            if (t_RandomID - 1 < m_dataTeamTrikotColor) {
                t_RandomID -= 1;
            }

            t_Result = new int[]{bb_gamedata.g_TRIKOTCOLOR[t_RandomID][0], bb_gamedata.g_TRIKOTCOLOR[t_RandomID][1], bb_gamedata.g_TRIKOTCOLOR[t_RandomID][2]};
        } else {
            t_Result = new int[]{bb_gamedata.g_TRIKOTCOLOR[m_dataTeamTrikotColor][0], bb_gamedata.g_TRIKOTCOLOR[m_dataTeamTrikotColor][1], bb_gamedata.g_TRIKOTCOLOR[m_dataTeamTrikotColor][2]};
        }

        return t_Result;
    }

    /**
     * Same selection as p_GetTrikotColor over the background table and m_dataTeamBackgroundColor.
     */
    public final int[] p_GetBackgroundColor(boolean p_Randomize) {
        int[] t_Result = null;

        if (p_Randomize) {
            int t_RandomID = c_myRandom.m_RandInteger(1, bb_std_lang.length(bb_gamedata.g_BACKGROUNDCOLOR) - 1);

            //Skip the current colour
            if (t_RandomID - 1 < m_dataTeamBackgroundColor) {
                t_RandomID -= 1;
            }

            t_Result = new int[]{bb_gamedata.g_BACKGROUNDCOLOR[t_RandomID][0], bb_gamedata.g_BACKGROUNDCOLOR[t_RandomID][1], bb_gamedata.g_BACKGROUNDCOLOR[t_RandomID][2]};
        } else {
            t_Result = new int[]{bb_gamedata.g_BACKGROUNDCOLOR[m_dataTeamBackgroundColor][0], bb_gamedata.g_BACKGROUNDCOLOR[m_dataTeamBackgroundColor][1], bb_gamedata.g_BACKGROUNDCOLOR[m_dataTeamBackgroundColor][2]};
        }

        return t_Result;
    }

    /**
     * Looks up the text key built from the colour name id in column 3 of the selected row.
     */
    public final String p_GetTrikotColorName() {
        return bb_gamefunction.g_fnGetWord("str_color_" + String.valueOf(bb_gamedata.g_TRIKOTCOLOR[m_dataTeamTrikotColor][3]), "");
    }

    public final String p_GetBackgroundColorName() {
        return bb_gamefunction.g_fnGetWord("str_color_" + String.valueOf(bb_gamedata.g_BACKGROUNDCOLOR[m_dataTeamBackgroundColor][3]), "");
    }

    c_TBuildList m_dataBuildList = null;

    /**
     * Returns 2 when match commentary is unavailable or switched off, and 1 otherwise.
     */
    public final int p_GetSimulationMode() {
        if (!p_HasMatchCommentary()) {
            return 2;
        }
        return 1;
    }

    /**
     * Requires the commentary data to be loaded as well as the setting to be on.
     */
    public final boolean p_HasMatchCommentary() {
        if (!c_TMatchCommentary.m_IsLoaded()) {
            return false;
        }

        return m_dataSettingMatchCommentary;
    }

    /**
     * Returns false when no birthday is set; otherwise the calendar checks whether today is the
     * birthday's anniversary.
     */
    public final boolean p_HasManagerBirthdayToday() {
        if (m_dataManagerBirthday == null) {
            return false;
        }

        return bb_gameconfig.g_GameSoccer.m__Calendar.p_IsDateAnniversary(m_dataManagerBirthday);
    }

    /**
     * For cup events (type 2), setting 0 shows every cup, 1 shows only cups containing the own
     * team, and any other value shows none. League events (type 1) never show without the own
     * team; then setting 2 shows all, 1 needs p_HasBestResult and 0 needs p_HasGoodResult. Any
     * other event type returns false.
     */
    public final boolean p_IsEventResultEnabled(c_TSportEvent p_Event, boolean p_HasGoodResult, boolean p_HasBestResult) {
        if (p_Event.m_eventType == 2) {
            if (m_dataSettingCupResult == 0) {
                return true;
            }
            if (m_dataSettingCupResult == 1 && p_Event.p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false)) {
                return true;
            }
        } else if (p_Event.m_eventType == 1) {
            if (!p_Event.p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false)) {
                return false;
            }

            if (m_dataSettingLeagueResult == 2) {
                return true;
            }
            if (m_dataSettingLeagueResult == 1 && p_HasBestResult) {
                return true;
            }
            if (m_dataSettingLeagueResult == 0 && p_HasGoodResult) {
                return true;
            }
        }

        return false;
    }

    /**
     * Follows p_IsEventResultEnabled but uses m_dataSettingLeagueTable for leagues. For cups it
     * also requires a table for the current real matchday before applying the cup result setting.
     */
    public final boolean p_IsEventTableEnabled(c_TSportEvent p_Event, boolean p_HasGoodResult, boolean p_HasBestResult) {
        if (p_Event.m_eventType == 2) {
            if (p_Event.p_HasTable(p_Event.p_GetCurrentRealMatchday())) {
                if (m_dataSettingCupResult == 0) {
                    return true;
                }
                if (m_dataSettingCupResult == 1 && p_Event.p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false)) {
                    return true;
                }
            }
        } else if (p_Event.m_eventType == 1) {
            if (!p_Event.p_HasTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), false)) {
                return false;
            }

            if (m_dataSettingLeagueTable == 2) {
                bb_std_lang.print("True");
                return true;
            }
            if (m_dataSettingLeagueTable == 1 && p_HasBestResult) {
                return true;
            }
            if (m_dataSettingLeagueTable == 0 && p_HasGoodResult) {
                bb_std_lang.print("True");
                return true;
            }
        }

        return false;
    }
}
