/*
 * Stores a pending transfer as player ID, salary, contract time, source team and target team,
 * written to and read from one delimited string in that order. p_OnQuery carries it out by
 * updating the player's contract, moving the player between teams and showing an alert with the
 * player's name.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TWaitingQuery {
    int m_PlayerID = 0;
    int m_PlayerSalary = 0;
    int m_PlayerContractTime = 0;
    int m_FromTeamID = 0;
    int m_ToTeamID = 0;

    /**
     * Returns null unless the text splits into exactly five parts. "12;500;3;7;9" with ";" gives
     * player 12, salary 500, contract 3, from team 7 and to team 9; split[4] comes before split[3]
     * because the constructor takes the target team first.
     */
    public static c_TWaitingQuery m_OnLoad(String str, String str2) {
        String[] split = bb_std_lang.split(str, str2);
        return bb_std_lang.length(split) == 5 ? new c_TWaitingQuery().m_TWaitingQuery_new(LangUtil.parseInt(split[0].trim()), LangUtil.parseInt(split[1].trim()), LangUtil.parseInt(split[2].trim()), LangUtil.parseInt(split[4].trim()), LangUtil.parseInt(split[3].trim())) : null;
    }

    public final String p_OnSave2(String str) {
        return String.valueOf(this.m_PlayerID) + str + String.valueOf(this.m_PlayerSalary) + str + String.valueOf(this.m_PlayerContractTime) + str + String.valueOf(this.m_FromTeamID) + str + String.valueOf(this.m_ToTeamID);
    }

    public final void p_OnQuery() {
        // A player ID of -1 skips the query; the contract is updated before the transfer.
        if (this.m_PlayerID != -1) {
            bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_PlayerID).p_UpdateContract(this.m_PlayerContractTime, this.m_PlayerSalary);
            c_TTeam.m_TransferPlayer(this.m_PlayerID, this.m_FromTeamID, this.m_ToTeamID, true);
            bb_gameconfig.g_GameHandler.p_PushAlert("transfer_playeravailable", null, new String[]{"%name%"}, new String[]{bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_PlayerID).p_GetName()});
        }
    }

    /**
     * The fourth argument is the target team and the fifth is the source team.
     */
    public final c_TWaitingQuery m_TWaitingQuery_new(int i, int i2, int i3, int i4, int i5) {
        this.m_PlayerID = i;
        this.m_PlayerSalary = i2;
        this.m_PlayerContractTime = i3;
        this.m_FromTeamID = i5;
        this.m_ToTeamID = i4;
        return this;
    }

    /**
     * Leaves every field at 0.
     */
    public final c_TWaitingQuery m_TWaitingQuery_new2() {
        return this;
    }
}
