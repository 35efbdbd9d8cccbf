/*
 * Holds one player scouting job as a small state machine: state 0 is an editable filter, 1 a
 * running search, 2 a finished result list, and 3 a signed player waiting for the transfer window.
 * Filter bounds use -1 for "no matter". p_OnStartSearch2 turns them into concrete ranges through
 * p_OnPrepare, fetches candidates from the player pool and sets a duration in days.
 * p_IsPlayerRelevant tests one player against those prepared ranges. p_OnDailyUpdate counts that
 * duration down and calls p_OnSearchComplete, which prunes the results and trims them to the
 * scout's maximum. p_OnSave and p_OnLoad write and read a colon-separated string whose fields
 * after the first two depend on the state.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TScoutSearch {
    /**
     * Search phase: 0 editing the filter, 1 searching, 2 results ready, 3 waiting for a bought
     * player; p_OnSave and p_OnLoad choose their fields by this value.
     */
    int m_searchState = 0;
    int m_searchScoutSkill = 0;
    int m_searchCountry = 0;
    int m_position = 0;
    /**
     * -1 means unbounded; before p_OnPrepare the strength bounds count steps of 5 and the market
     * value bounds count millions, and afterwards they hold raw values.
     */
    int m_ageFrom = -1;
    int m_ageTo = -1;
    int m_strengthFrom = -1;
    int m_strengthTo = -1;
    int m_talentFrom = -1;
    int m_talentTo = -1;
    int m_marketvalueFrom = -1;
    int m_marketvalueTo = -1;
    /**
     * Days left in a running search, set by p_OnStartSearch2 and decremented by p_OnDailyUpdate.
     */
    int m_searchTime = -1;
    int m_searchSelectedPlayer = -1;
    /**
     * Number of valid player IDs at the front of m_searchResult; the loops in this class stop at
     * this count, not at the array length.
     */
    int m_searchResultSum = 0;
    int[] m_searchResult = bb_std_lang.emptyIntArray;
    /**
     * Terms of a signed player, filled by p_OnContractDone and used by p_OnReceivePlayer and by
     * the state 3 save record.
     */
    int m_selectPlayerID = 0;
    int m_selectPlayerSalary = 0;
    int m_selectPlayerTime = 0;
    int m_selectFromTeam = 0;

    /**
     * Starts through p_OnReset, so a new search is in state 0 and uses the own country whenever
     * the game object already exists.
     */
    public final c_TScoutSearch m_TScoutSearch_new() {
        p_OnReset();
        return this;
    }

    /**
     * Only changes the state; the countdown length must already be in m_searchTime from
     * p_OnStartSearch2.
     */
    public final void p_AcceptSearch() {
        this.m_searchState = 1;
        return;
    }

    /**
     * Returns to state 0 and drops the results, but the filter bounds and the position are left as
     * they are.
     */
    public final void p_DeleteSearch() {
        p_OnReset();
        return;
    }

    /**
     * The age, strength, talent and market value getters show either the stored bound with a unit
     * or the "no matter" word when it is -1.
     */
    public final String p_GetAgeFrom() {
        if (this.m_ageFrom != -1) {
            return String.valueOf(this.m_ageFrom) + " " + bb_gamefunction.g_fnGetWord("str_years", "");
        }
        return bb_gamefunction.g_fnGetWord("str_nomatter", "");
    }

    public final String p_GetAgeTo() {
        if (this.m_ageTo != -1) {
            return String.valueOf(this.m_ageTo) + " " + bb_gamefunction.g_fnGetWord("str_years", "");
        }
        return bb_gamefunction.g_fnGetWord("str_nomatter", "");
    }

    /**
     * -1 stands for any foreign country, so it gets a fixed word instead of a name from the
     * country list.
     */
    public final String p_GetCountry() {
        if (this.m_searchCountry == -1) {
            return bb_gamefunction.g_fnGetWord("str_foreigncountry", "");
        }
        return bb_gameconfig.g_GameCountryList.p_GetCountryName(this.m_searchCountry, "");
    }

    public final String p_GetMarketValueFrom() {
        if (this.m_marketvalueFrom != -1) {
            // The bound is stored in millions, so 3 is formatted as 3000000 followed by the
            // currency sign.
            return "" + bb_textfunction.g_fnTextNumber2Decimal(this.m_marketvalueFrom * 1000000) + bb_textfunction.g_fnMoneyChar();
        }
        return bb_gamefunction.g_fnGetWord("str_nomatter", "");
    }

    public final String p_GetMarketValueTo() {
        if (this.m_marketvalueTo != -1) {
            return "" + bb_textfunction.g_fnTextNumber2Decimal(this.m_marketvalueTo * 1000000) + bb_textfunction.g_fnMoneyChar();
        }
        return bb_gamefunction.g_fnGetWord("str_nomatter", "");
    }

    public final String p_GetPosition() {
        // The position index picks the language key, so position 2 reads key "pl_positionlong_2".
        return bb_gamefunction.g_fnGetWord("pl_positionlong_" + String.valueOf(this.m_position), "");
    }

    public final int p_GetSelectedPlayer() {
        return this.m_searchSelectedPlayer;
    }

    public final int p_GetState() {
        return this.m_searchState;
    }

    public final String p_GetStrengthFrom() {
        if (this.m_strengthFrom != -1) {
            // The bound counts steps of 5, so a stored 12 is shown as "60".
            return String.valueOf(this.m_strengthFrom * 5) + " " + bb_gamefunction.g_fnGetWord("str_strength", "");
        }
        return bb_gamefunction.g_fnGetWord("str_nomatter", "");
    }

    public final String p_GetStrengthTo() {
        if (this.m_strengthTo != -1) {
            return String.valueOf(this.m_strengthTo * 5) + " " + bb_gamefunction.g_fnGetWord("str_strength", "");
        }
        return bb_gamefunction.g_fnGetWord("str_nomatter", "");
    }

    public final String p_GetTalentFrom() {
        if (this.m_talentFrom != -1) {
            return String.valueOf(this.m_talentFrom) + "* " + bb_gamefunction.g_fnGetWord("str_talent", "");
        }
        return bb_gamefunction.g_fnGetWord("str_nomatter", "");
    }

    public final String p_GetTalentTo() {
        if (this.m_talentTo != -1) {
            return String.valueOf(this.m_talentTo) + "* " + bb_gamefunction.g_fnGetWord("str_talent", "");
        }
        return bb_gamefunction.g_fnGetWord("str_nomatter", "");
    }

    /**
     * Expects the ranges already prepared by p_OnPrepare; every bound is inclusive and a player
     * failing any one test is rejected.
     */
    public final boolean p_IsPlayerRelevant(c_TTeamPlayer t_player) {
        if (t_player == null) {
            return false;
        }
        if (t_player.m_plPosition != this.m_position) {
            return false;
        }
        // The team ID encodes the country: teamID / 1000 - 1
        if (this.m_searchCountry == -1) {
            if (t_player.m_plTeamID / 1000 - 1 == bb_gameconfig.g_GameSoccer.p_GetOwnCountry()) {
                return false;
            }
        } else if (t_player.m_plTeamID / 1000 - 1 != this.m_searchCountry) {
            return false;
        }
        if (t_player.m_plTalent < this.m_talentFrom || t_player.m_plTalent > this.m_talentTo) {
            return false;
        }
        int t_playerTotalStrength = t_player.p_GetTotalStrength();
        if (t_playerTotalStrength < this.m_strengthFrom || t_playerTotalStrength > this.m_strengthTo) {
            return false;
        }
        int t_Value = t_player.p_GetMarketValue();
        if (t_Value < this.m_marketvalueFrom || t_Value > this.m_marketvalueTo) {
            return false;
        }
        int t_playerAge = t_player.p_GetAge();
        if (t_playerAge < this.m_ageFrom || t_playerAge > this.m_ageTo) {
            return false;
        }
        return true;
    }

    /**
     * If the transfer window is open the player joins now and the search resets; otherwise the
     * deal is queued on the transfer waiting list with the same terms and the search stays in
     * state 3.
     */
    public final void p_OnContractDone(int t_playerID, int t_team, int t_years, int t_salary) {
        this.m_selectPlayerID = t_playerID;
        this.m_selectPlayerTime = t_years;
        this.m_selectPlayerSalary = t_salary;
        this.m_selectFromTeam = t_team;
        if (bb_gameconfig.g_GameSoccer.m__Transfer.p_IsOpen()) {
            p_OnReceivePlayer();
            bb_gameconfig.g_GameHandler.p_PushAlert("scout_playerbought", null, new String[]{"%name%"}, new String[]{bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_selectPlayerID).p_GetName()});
        } else {
            this.m_searchState = 3;
            bb_gameconfig.g_GameHandler.p_PushAlert("scout_playerwait", null, new String[]{"%name%"}, new String[]{bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_selectPlayerID).p_GetName()});
            bb_gameconfig.g_GameSoccer.m__Transfer.p_AddPlayerToWaitingList(t_team, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), t_playerID, t_years, t_salary);
        }
    }

    /**
     * In state 1 the search ends on the day the counter reaches 0; in state 3 both the search and
     * the stored player terms are cleared at season end or when the window opens; the result is
     * always 0.
     */
    public final int p_OnDailyUpdate() {
        int i = this.m_searchState;
        if (i == 1) {
            this.m_searchTime--;
            if (this.m_searchTime <= 0) {
                p_OnSearchComplete();
                bb_gameconfig.g_GameHandler.p_PushAlert("scout_searchfinish", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            }
        } else if (i == 3 && (bb_gameconfig.g_GameSoccer.m__Calendar.p_IsSeasonEnd() || bb_gameconfig.g_GameSoccer.m__Transfer.p_IsOpen())) {
            p_OnReset();
            p_OnResetSelectedPlayer();
        }
        return 0;
    }

    /**
     * Sets only the eight range bounds back to "no matter"; country, position, state and results
     * keep their values.
     */
    public final void p_OnFinish2() {
        this.m_talentFrom = -1;
        this.m_talentTo = -1;
        this.m_strengthFrom = -1;
        this.m_strengthTo = -1;
        this.m_marketvalueFrom = -1;
        this.m_marketvalueTo = -1;
        this.m_ageFrom = -1;
        this.m_ageTo = -1;
        return;
    }

    /**
     * Reads the layout written by p_OnSave: fields 0 and 1 are state and scout skill, state 0 then
     * reads ten filter fields, states 1 and 2 read time, selection, count and that many IDs from
     * field 5 on, and state 3 reads four player terms. The string must hold every field its state
     * needs.
     */
    public final void p_OnLoad(String t_inString, int t_Version) {
        String[] t_Elements = bb_std_lang.split(t_inString, ":");
        int i = 0;
        this.m_searchState = LangUtil.parseInt(t_Elements[0].trim());
        this.m_searchScoutSkill = LangUtil.parseInt(t_Elements[1].trim());
        int i2 = this.m_searchState;
        if (i2 == 0) {
            this.m_searchCountry = LangUtil.parseInt(t_Elements[2].trim());
            this.m_position = LangUtil.parseInt(t_Elements[3].trim());
            this.m_ageFrom = LangUtil.parseInt(t_Elements[4].trim());
            this.m_ageTo = LangUtil.parseInt(t_Elements[5].trim());
            this.m_strengthFrom = LangUtil.parseInt(t_Elements[6].trim());
            this.m_strengthTo = LangUtil.parseInt(t_Elements[7].trim());
            this.m_talentFrom = LangUtil.parseInt(t_Elements[8].trim());
            this.m_talentTo = LangUtil.parseInt(t_Elements[9].trim());
            this.m_marketvalueFrom = LangUtil.parseInt(t_Elements[10].trim());
            this.m_marketvalueTo = LangUtil.parseInt(t_Elements[11].trim());
        } else if (i2 != 1 && i2 != 2) {
            if (this.m_searchState == 3) {
                this.m_selectPlayerID = LangUtil.parseInt(t_Elements[2].trim());
                this.m_selectPlayerSalary = LangUtil.parseInt(t_Elements[3].trim());
                this.m_selectPlayerTime = LangUtil.parseInt(t_Elements[4].trim());
                this.m_selectFromTeam = LangUtil.parseInt(t_Elements[5].trim());
            }
        } else {
            this.m_searchTime = LangUtil.parseInt(t_Elements[2].trim());
            this.m_searchSelectedPlayer = LangUtil.parseInt(t_Elements[3].trim());
            this.m_searchResultSum = LangUtil.parseInt(t_Elements[4].trim());
            // With a count of 0 the existing array is kept, so earlier results stay in memory but
            // are ignored through m_searchResultSum.
            if (this.m_searchResultSum > 0) {
                this.m_searchResult = (int[]) bb_std_lang.resize(this.m_searchResult, this.m_searchResultSum, int.class);
                while (i <= this.m_searchResultSum - 1) {
                    this.m_searchResult[i] = LangUtil.parseInt(t_Elements[i + 5].trim());
                    i++;
                }
            }
        }
    }

    /**
     * Converts the filter in place and must run once per filter entry, since a second run
     * multiplies again (strength 12 becomes 60, then 300). Missing bounds become talent 1 to 5,
     * strength 0 to 100, value 0 to 100000000 and age 0 to 40.
     */
    public final void p_OnPrepare() {
        if (this.m_talentFrom == -1) {
            this.m_talentFrom = 1;
        }
        if (this.m_talentTo == -1) {
            this.m_talentTo = 5;
        }
        if (this.m_strengthFrom == -1) {
            this.m_strengthFrom = 0;
        } else {
            this.m_strengthFrom *= 5;
        }
        if (this.m_strengthTo == -1) {
            this.m_strengthTo = 100;
        } else {
            this.m_strengthTo *= 5;
        }
        if (this.m_marketvalueFrom == -1) {
            this.m_marketvalueFrom = 0;
        } else {
            this.m_marketvalueFrom *= 1000000;
        }
        if (this.m_marketvalueTo == -1) {
            this.m_marketvalueTo = 100000000;
        } else {
            this.m_marketvalueTo *= 1000000;
        }
        if (this.m_ageFrom == -1) {
            this.m_ageFrom = 0;
        }
        if (this.m_ageTo == -1) {
            this.m_ageTo = 40;
        }
    }

    /**
     * Applies the stored contract terms, moves the player from the stored team to the own team,
     * rechecks the formation and returns the search to state 0.
     */
    public final void p_OnReceivePlayer() {
        bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_selectPlayerID).p_UpdateContract(this.m_selectPlayerTime, this.m_selectPlayerSalary);
        c_TTeam.m_TransferPlayer(this.m_selectPlayerID, this.m_selectFromTeam, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), true);
        c_TTeam.m_OnCheckFormation();
        p_OnReset();
    }

    /**
     * Country is first set to -1 and then replaced by the own country, so it stays "foreign" only
     * while no game object exists; the filter bounds and the selected player's terms are not
     * touched.
     */
    public final void p_OnReset() {
        this.m_searchResult = (int[]) bb_std_lang.resize(this.m_searchResult, 0, int.class);
        this.m_searchResultSum = 0;
        this.m_searchCountry = -1;
        this.m_searchTime = -1;
        this.m_searchSelectedPlayer = -1;
        this.m_searchState = 0;
        if (bb_gameconfig.g_GameSoccer != null) {
            this.m_searchCountry = bb_gameconfig.g_GameSoccer.p_GetOwnCountry();
        }
    }

    public final void p_OnResetSelectedPlayer() {
        this.m_selectPlayerID = -1;
        this.m_selectPlayerSalary = -1;
        this.m_selectPlayerTime = -1;
        this.m_selectFromTeam = -1;
    }

    /**
     * Builds "state:skill:" and then one state-dependent block; for example state 2, skill 3, time
     * 0, no selection and results 17 and 42 gives "2:3:0:-1:2:17:42".
     */
    public final String p_OnSave() {
        boolean z;
        boolean z2;
        boolean z3;
        String str = String.valueOf(this.m_searchState) + ":";
        String t_outString = (str + String.valueOf(this.m_searchScoutSkill)) + ":";
        int i = this.m_searchState;
        if (i == 0) {
            z = true;
            z2 = false;
            z3 = false;
        } else if (i == 1 || i == 2) {
            z = false;
            z2 = true;
            z3 = false;
        } else if (i == 3) {
            z = false;
            z2 = false;
            z3 = true;
        } else {
            z = false;
            z2 = false;
            z3 = false;
        }
        if (z) {
            t_outString = t_outString + String.valueOf(this.m_searchCountry) + ":" + String.valueOf(this.m_position) + ":" + String.valueOf(this.m_ageFrom) + ":" + String.valueOf(this.m_ageTo) + ":" + String.valueOf(this.m_strengthFrom) + ":" + String.valueOf(this.m_strengthTo) + ":" + String.valueOf(this.m_talentFrom) + ":" + String.valueOf(this.m_talentTo) + ":" + String.valueOf(this.m_marketvalueFrom) + ":" + String.valueOf(this.m_marketvalueTo) + ":";
        }
        if (z2) {
            t_outString = (t_outString + String.valueOf(this.m_searchTime)) + ":";
            String t_outString2 = t_outString + String.valueOf(this.m_searchSelectedPlayer);
            t_outString = (t_outString2 + ":") + String.valueOf(this.m_searchResultSum) + ":";
            if (this.m_searchResultSum > 0) {
                for (int i2 = 0; i2 <= this.m_searchResultSum - 1; i2++) {
                    t_outString = (t_outString + String.valueOf(this.m_searchResult[i2])) + ":";
                }
                t_outString = bb_std_lang.slice(t_outString, 0, t_outString.length() - 1);
            }
            t_outString = t_outString + ":";
        }
        if (z3) {
            t_outString = (((t_outString + String.valueOf(this.m_selectPlayerID)) + ":") + String.valueOf(this.m_selectPlayerSalary)) + ":";
            t_outString = (t_outString + String.valueOf(this.m_selectPlayerTime)) + ":";
            t_outString = (t_outString + String.valueOf(this.m_selectFromTeam)) + ":";
        }
        // Each block ends with a separator, so one trailing colon is cut before returning.
        if (String.valueOf((char) t_outString.charAt(t_outString.length() - 1)).compareTo(":") == 0) {
            return bb_std_lang.slice(t_outString, 0, t_outString.length() - 1);
        }
        return t_outString;
    }

    /**
     * Switches to the result list, removes unusable players and, if too many remain, keeps a
     * random set of the size the scout's skill allows.
     */
    public final void p_OnSearchComplete() {
        this.m_searchState = 2;
        int t_maxResult = c_TScout.m_GetScoutMaxResults(this.m_searchScoutSkill);
        if (this.m_searchResultSum > 0) {
            int[] t_new = new int[t_maxResult];
            int t_count = 0;
            // Drop players who are borrowed, in contract state 23 or already on the transfer list
            for (int t_i = this.m_searchResultSum - 1; t_i >= 0; t_i += -1) {
                if (c_TGameData.m_IsPlayerBorrowed(this.m_searchResult[t_i])) {
                    this.m_searchResult[t_i] = this.m_searchResult[this.m_searchResultSum - 1];
                    this.m_searchResultSum--;
                } else if (c_TGameData.m_OnGetContractState(0, this.m_searchResult[t_i], 0) == 23) {
                    this.m_searchResult[t_i] = this.m_searchResult[this.m_searchResultSum - 1];
                    this.m_searchResultSum--;
                } else if (bb_gameconfig.g_GameSoccer.m__Transfer.p_IsPlayerOnList(this.m_searchResult[t_i])) {
                    this.m_searchResult[t_i] = this.m_searchResult[this.m_searchResultSum - 1];
                    this.m_searchResultSum--;
                } else {
                    t_count++;
                }
            }
            if (t_count != this.m_searchResultSum) {
                this.m_searchResult = (int[]) bb_std_lang.resize(this.m_searchResult, t_count, int.class);
                this.m_searchResultSum = t_count;
            }
            // Pick a random subset limited by the scout's skill
            if (this.m_searchResultSum > t_maxResult) {
                // Each pick takes a random index among the remaining entries and fills its slot
                // with the last one, so no player is picked twice; with 10 results and a maximum
                // of 3, three distinct IDs end up in t_new.
                for (int t_i2 = 0; t_i2 <= t_maxResult - 1; t_i2++) {
                    int t_rnd = c_myRandom.m_RandInteger(1, this.m_searchResultSum) - 1;
                    t_new[t_i2] = this.m_searchResult[t_rnd];
                    this.m_searchResult[t_rnd] = this.m_searchResult[this.m_searchResultSum - 1];
                    this.m_searchResultSum--;
                }
                this.m_searchResult = t_new;
                this.m_searchResultSum = this.m_searchResult.length;
            }
        }
    }

    /**
     * Returns -1 and leaves the state unchanged when no candidate is found; otherwise returns the
     * duration. With a random base of 7, 60 results and a malus of 1.5 it is (7 + 60 / 25) * 1.5 =
     * 13.5, truncated to 13 days.
     */
    public final int p_OnStartSearch2(int t_scoutSkill, float t_positionmalus) {
        this.m_searchScoutSkill = t_scoutSkill;
        p_OnPrepare();
        this.m_searchResult = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_OnScoutCheckedPlayer(this, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID());
        this.m_searchResultSum = bb_std_lang.length(this.m_searchResult);
        if (this.m_searchResultSum <= 0) {
            return -1;
        }
        this.m_searchTime = c_myRandom.m_RandInteger(5, 9);
        this.m_searchTime += this.m_searchResultSum / 25;
        this.m_searchTime = (int) (this.m_searchTime * t_positionmalus);
        return this.m_searchTime;
    }

    /**
     * Removes the selected ID once by swapping in the last entry and shrinking the array, so
     * result order is not kept; nothing happens when no player is selected or the ID is absent,
     * and the selection itself stays set.
     */
    public final void p_RemovePlayer2() {
        if (this.m_searchSelectedPlayer != -1 && this.m_searchResultSum > 0) {
            for (int t_i = 0; t_i <= this.m_searchResultSum - 1; t_i++) {
                if (this.m_searchResult[t_i] == this.m_searchSelectedPlayer) {
                    this.m_searchResult[t_i] = this.m_searchResult[this.m_searchResultSum - 1];
                    this.m_searchResultSum--;
                    this.m_searchResult = (int[]) bb_std_lang.resize(this.m_searchResult, this.m_searchResultSum, int.class);
                    return;
                }
            }
        }
    }

    /**
     * The ID stored here is read by p_GetSelectedPlayer and removed from the results by
     * p_RemovePlayer2.
     */
    public final void p_SelectPlayer2(int t_playerID) {
        this.m_searchSelectedPlayer = t_playerID;
    }
}
