/*
 * Builds a sortable copy of a transfer list whose rows hold a player id in column 0 and two more
 * values in columns 1 and 2. Each output row gets a sort key in column 0, and the three input
 * values shift to columns 1 to 3. The whole array then goes to bb_gamefunction's ascending or
 * descending sort helper.
 */
package com.valberen.footballpocketmanager;

class bb_transferlist {
    public static int[][] g_fnSortTransferList(int[][] MyListe, int myBehavior, int SortOrder) {
        int[][] SortList = bb_myengine.g_InArr2D(bb_std_lang.length(MyListe), 4);

        for(int i = 0; i <= bb_std_lang.length(MyListe) - 1; ++i) {
            // myBehavior picks the key from the player found by id: 1 team sort value, 2 age, 3
            // total strength, 4 contract, 5 salary, 6 talent, 7 market value, 8 position, 9 the
            // row's own column 1. Any other value sets no key.
            if (myBehavior == 1) {
                SortList[i][0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(MyListe[i][0]).p_GetTeamSortValue();
            } else if (myBehavior == 2) {
                SortList[i][0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(MyListe[i][0]).p_GetAge();
            } else if (myBehavior == 4) {
                SortList[i][0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(MyListe[i][0]).m_plContract;
            } else if (myBehavior == 5) {
                SortList[i][0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(MyListe[i][0]).m_plSalary;
            } else if (myBehavior == 3) {
                SortList[i][0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(MyListe[i][0]).p_GetTotalStrength();
            } else if (myBehavior == 6) {
                SortList[i][0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(MyListe[i][0]).m_plTalent;
            } else if (myBehavior == 7) {
                SortList[i][0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(MyListe[i][0]).p_GetMarketValue();
            } else if (myBehavior == 8) {
                SortList[i][0] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(MyListe[i][0]).m_plPosition;
            } else if (myBehavior == 9) {
                SortList[i][0] = MyListe[i][1];
            }

            SortList[i][1] = MyListe[i][0];
            SortList[i][2] = MyListe[i][1];
            SortList[i][3] = MyListe[i][2];
        }

        // SortOrder 0 sorts low to high and 1 high to low. Any other value returns the rows in
        // input order.
        if (SortOrder == 0) {
            SortList = bb_gamefunction.g_fnSortArrayLowToHigh(SortList);
        } else if (SortOrder == 1) {
            SortList = bb_gamefunction.g_fnSortArrayHighToLow(SortList);
        }

        return SortList;
    }
}
