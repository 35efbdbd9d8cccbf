/*
 * Models the own team's stadium: eight seating blocks, ticket prices per seating class and match
 * kind, attendance statistics, and the build and coloring orders placed on the blocks.
 * m_TStadium_new must run before anything else, because it creates the 3x5 statistic table, the
 * block list and the reference price table that the other methods index directly.
 * p_OnGetAndCalculateStadiumVisitor is the match-day path. It builds a crowd from division
 * averages, league position, the opponent, fans and upgrades. It then splits that crowd into
 * standing, seat and VIP, adjusts each part by price and pays the bank. p_OnSave and p_OnLoad
 * carry the state as one semicolon list, with colon lists nested inside for the blocks.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TStadium {
    String m_stName = "";
    /**
     * Reference ("best") ticket prices. The row is division minus one (0..3) and the columns are
     * standing, seat and VIP, matching the order of the price array built in the visitor
     * calculation.
     */
    int[][] m_stBestPrices = new int[0][];
    /**
     * The three price arrays are indexed by match kind. Slot 0 is ordinary matches, slot 1 is
     * gameType 2 and slot 2 is gameType 5, as chosen in p_OnGetAndCalculateStadiumVisitor.
     */
    int[] m_stPriceVip = new int[3];
    int[] m_stPriceStanding = new int[3];
    int[] m_stPriceSeat = new int[3];
    /**
     * Always holds exactly eight blocks after construction, and most loops below index 0..7
     * without null checks.
     */
    c_TStadiumBlock[] m_stBlockList = new c_TStadiumBlock[8];
    /**
     * -1 means the fan count has not been computed yet. p_GetFanCount fills it lazily, and the
     * value is saved, so a loaded game keeps its count.
     */
    int m_stFanCount = -1;
    c_Image m_stFrontImage = null;
    c_Image m_stBackImage = null;
    int m_stStadiumWorstGameVisitor = 0;
    int m_stStadiumBestGameEnemy = 0;
    int m_stStadiumWorstGameEnemy = 0;
    int m_stStadiumBestGameVisitor = 0;
    int m_stStadiumGameSum = 0;
    /**
     * Replaced by a 3x5 table in the constructor. Row 0 is standing, row 1 is seat and row 2 is
     * VIP. Columns are last visitors, last capacity, running visitors, running capacity, and the
     * previous season's running visitors.
     */
    int[][] m_stStadiumStatistic = new int[0][];
    /**
     * One-based index (1..8) into m_stBlockList. p_OnBlockNext and p_OnBlockPrevious keep it in
     * that range.
     */
    int m_stSelectedBlock = 1;
    boolean m_stPreviewEnabled = false;

    public final c_TStadium m_TStadium_new() {
        // Rewrites the shared color table in bb_stadium on every construction. The table has eight
        // entries of three components each.
        bb_stadium.g_STADIUM_COLOR = bb_myengine.g_InArr2D(8, 3);
        bb_stadium.g_STADIUM_COLOR[0] = new int[]{225, 255, 255};
        bb_stadium.g_STADIUM_COLOR[1] = new int[]{225, 32, 32};
        bb_stadium.g_STADIUM_COLOR[2] = new int[]{222, 97, 14};
        bb_stadium.g_STADIUM_COLOR[3] = new int[]{64, 155, 25};
        bb_stadium.g_STADIUM_COLOR[4] = new int[]{225, 223, 32};
        bb_stadium.g_STADIUM_COLOR[5] = new int[]{32, 145, 225};
        bb_stadium.g_STADIUM_COLOR[6] = new int[]{20, 114, 180};
        bb_stadium.g_STADIUM_COLOR[7] = new int[]{192, 40, 158};
        this.m_stFanCount = -1;
        // Without this table, p_OnLoad and the visitor calculation would index an empty array.
        this.m_stStadiumStatistic = bb_myengine.g_InArr2D(3, 5);
        this.m_stStadiumGameSum = 0;
        // The worst-game visitor count starts at -1 so that the first recorded match always
        // replaces it. The best-game count stays at 0, so any match with a positive crowd replaces
        // that one.
        this.m_stStadiumBestGameEnemy = -1;
        this.m_stStadiumWorstGameEnemy = -1;
        this.m_stStadiumWorstGameVisitor = -1;
        this.m_stBackImage = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("gfx_stadium_back");
        this.m_stFrontImage = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("gfx_stadium_front");
        // Blocks A to H are created in a fixed order. Save and load rely on that order, since
        // blocks are written and read back by position.
        this.m_stBlockList[0] = (new c_TStadiumBlock()).m_TStadiumBlock_new(1, 0, new int[]{0, 0}, new int[]{0, 0}, "A", 1);
        this.m_stBlockList[1] = (new c_TStadiumBlock()).m_TStadiumBlock_new(3, 0, new int[]{1, 0, 2, 0, 3, 0}, new int[]{0, 0}, "B", 0);
        this.m_stBlockList[2] = (new c_TStadiumBlock()).m_TStadiumBlock_new(1, 270, new int[]{4, 0}, new int[]{-2, 0}, "C", 1);
        this.m_stBlockList[3] = (new c_TStadiumBlock()).m_TStadiumBlock_new(2, 270, new int[]{4, 1, 4, 2}, new int[]{-2, 0}, "D", 0);
        this.m_stBlockList[4] = (new c_TStadiumBlock()).m_TStadiumBlock_new(1, 180, new int[]{4, 3}, new int[]{-2, -2}, "E", 1);
        this.m_stBlockList[5] = (new c_TStadiumBlock()).m_TStadiumBlock_new(3, 180, new int[]{1, 3, 2, 3, 3, 3}, new int[]{-2, -2}, "F", 0);
        this.m_stBlockList[6] = (new c_TStadiumBlock()).m_TStadiumBlock_new(1, 90, new int[]{0, 3}, new int[]{0, -2}, "G", 1);
        this.m_stBlockList[7] = (new c_TStadiumBlock()).m_TStadiumBlock_new(2, 90, new int[]{0, 1, 0, 2}, new int[]{0, -2}, "H", 0);
        // Only the block at index 1 gets a capacity set here.
        this.m_stBlockList[1].p_SetCapacity(1250, 2500, 0, 0);
        this.m_stPriceSeat[0] = 10;
        this.m_stPriceStanding[0] = 5;
        this.m_stPriceVip[0] = 20;
        this.m_stPriceSeat[1] = 10;
        this.m_stPriceStanding[1] = 5;
        this.m_stPriceVip[1] = 20;
        this.m_stPriceSeat[2] = 10;
        this.m_stPriceStanding[2] = 5;
        this.m_stPriceVip[2] = 20;
        // Four division rows with three classes each. The VIP entry for the last row is 0.
        this.m_stBestPrices = bb_myengine.g_InArr2D(4, 3);
        this.m_stBestPrices[0][0] = 25;
        this.m_stBestPrices[0][1] = 40;
        this.m_stBestPrices[0][2] = 75;
        this.m_stBestPrices[1][0] = 18;
        this.m_stBestPrices[1][1] = 25;
        this.m_stBestPrices[1][2] = 45;
        this.m_stBestPrices[2][0] = 13;
        this.m_stBestPrices[2][1] = 19;
        this.m_stBestPrices[2][2] = 30;
        this.m_stBestPrices[3][0] = 9;
        this.m_stBestPrices[3][1] = 14;
        this.m_stBestPrices[3][2] = 0;
        return this;
    }

    public final void p_SetStadiumName(String s) {
        // An empty string is ignored, so the current name (or the generated default in p_GetName)
        // stays.
        if (s.compareTo("") != 0) {
            this.m_stName = s;
        }
    }

    public final String p_OnSave() {
        // Field order is name, selected block, the six prices of slots 0 and 1, game count, best
        // enemy and visitors, worst enemy and visitors, then the 15 statistic cells. That makes 28
        // fields, indexes 0..27, which p_OnLoad reads back by position.
        String s = this.m_stName + String.valueOf(';');
        s = s + String.valueOf(this.m_stSelectedBlock) + String.valueOf(';');
        s = s + String.valueOf(this.m_stPriceSeat[0]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stPriceStanding[0]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stPriceVip[0]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stPriceSeat[1]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stPriceStanding[1]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stPriceVip[1]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumGameSum) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumBestGameEnemy) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumBestGameVisitor) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumWorstGameEnemy) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumWorstGameVisitor) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[0][0]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[0][1]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[0][2]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[0][3]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[0][4]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[1][0]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[1][1]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[1][2]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[1][3]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[1][4]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[2][0]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[2][1]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[2][2]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[2][3]) + String.valueOf(';');
        s = s + String.valueOf(this.m_stStadiumStatistic[2][4]) + String.valueOf(';');
        // Each block writes its own serialized form, separated by ':' and forming field 28.
        for (int i = 0; i <= 7; i = i + 1) {
            s = s + this.m_stBlockList[i].p_OnSave() + String.valueOf(':');
        }
        // Drops the trailing ':' left by the loop before closing the field with ';'.
        s = bb_std_lang.slice(s, 0, s.length() - 1) + String.valueOf(';');
        // Field 29 is the fan count, and field 30 is the block names separated by ':'. The final
        // slice removes the last ':' without adding a ';'.
        s = s + String.valueOf(this.m_stFanCount) + String.valueOf(';');
        for (int i = 0; i <= 7; i = i + 1) {
            s = s + this.m_stBlockList[i].p_GetBlockName(false) + String.valueOf(':');
        }
        s = bb_std_lang.slice(s, 0, s.length() - 1);
        return s;
    }

    public final void p_OnLoad(String s, int version) {
        // Empty input or fewer than 29 fields leaves the whole object unchanged. Inputs without
        // field 29 or field 30 load everything before those fields and keep the current fan count
        // and names.
        if (s.compareTo("") == 0) {
            return;
        }
        String[] arr = bb_std_lang.split(s, ";");
        if (bb_std_lang.length(arr) < 29) {
            return;
        }
        this.m_stName = arr[0];
        this.m_stSelectedBlock = (int)LangUtil.parseInt(arr[1].trim());
        // Only price slots 0 and 1 are stored in the save string. Slot 2 keeps whatever values it
        // already holds.
        this.m_stPriceSeat[0] = (int)LangUtil.parseInt(arr[2].trim());
        this.m_stPriceStanding[0] = (int)LangUtil.parseInt(arr[3].trim());
        this.m_stPriceVip[0] = (int)LangUtil.parseInt(arr[4].trim());
        this.m_stPriceSeat[1] = (int)LangUtil.parseInt(arr[5].trim());
        this.m_stPriceStanding[1] = (int)LangUtil.parseInt(arr[6].trim());
        this.m_stPriceVip[1] = (int)LangUtil.parseInt(arr[7].trim());
        this.m_stStadiumGameSum = (int)LangUtil.parseInt(arr[8].trim());
        this.m_stStadiumBestGameEnemy = (int)LangUtil.parseInt(arr[9].trim());
        this.m_stStadiumBestGameVisitor = (int)LangUtil.parseInt(arr[10].trim());
        this.m_stStadiumWorstGameEnemy = (int)LangUtil.parseInt(arr[11].trim());
        this.m_stStadiumWorstGameVisitor = (int)LangUtil.parseInt(arr[12].trim());
        // These writes need the 3x5 table from the constructor, so this method must only be called
        // on an object built with m_TStadium_new.
        this.m_stStadiumStatistic[0][0] = (int)LangUtil.parseInt(arr[13].trim());
        this.m_stStadiumStatistic[0][1] = (int)LangUtil.parseInt(arr[14].trim());
        this.m_stStadiumStatistic[0][2] = (int)LangUtil.parseInt(arr[15].trim());
        this.m_stStadiumStatistic[0][3] = (int)LangUtil.parseInt(arr[16].trim());
        this.m_stStadiumStatistic[0][4] = (int)LangUtil.parseInt(arr[17].trim());
        this.m_stStadiumStatistic[1][0] = (int)LangUtil.parseInt(arr[18].trim());
        this.m_stStadiumStatistic[1][1] = (int)LangUtil.parseInt(arr[19].trim());
        this.m_stStadiumStatistic[1][2] = (int)LangUtil.parseInt(arr[20].trim());
        this.m_stStadiumStatistic[1][3] = (int)LangUtil.parseInt(arr[21].trim());
        this.m_stStadiumStatistic[1][4] = (int)LangUtil.parseInt(arr[22].trim());
        this.m_stStadiumStatistic[2][0] = (int)LangUtil.parseInt(arr[23].trim());
        this.m_stStadiumStatistic[2][1] = (int)LangUtil.parseInt(arr[24].trim());
        this.m_stStadiumStatistic[2][2] = (int)LangUtil.parseInt(arr[25].trim());
        this.m_stStadiumStatistic[2][3] = (int)LangUtil.parseInt(arr[26].trim());
        this.m_stStadiumStatistic[2][4] = (int)LangUtil.parseInt(arr[27].trim());
        String[] blocks = bb_std_lang.split(arr[28], ":");
        int i = 0;
        // Block data is applied only when the block field splits into exactly eight parts.
        // Otherwise every block keeps its current state.
        if (bb_std_lang.length(blocks) == 8) {
            for (i = 0; i <= 7; i = i + 1) {
                this.m_stBlockList[i].p_OnLoad(blocks[i], version);
            }
        }
        // Field 29 exists only in strings produced with the fan count. Shorter strings leave
        // m_stFanCount as it is, usually -1 from the constructor, so p_GetFanCount will recompute
        // it.
        if (bb_std_lang.length(arr) >= 30) {
            this.m_stFanCount = (int)LangUtil.parseInt(arr[29].trim());
        }

        if (bb_std_lang.length(arr) >= 31) {
            String[] names = bb_std_lang.split(arr[30], ":");
            // Block names are applied only when exactly eight names are present.
            if (bb_std_lang.length(names) == 8) {
                for (i = 0; i <= 7; i = i + 1) {
                    this.m_stBlockList[i].p_OnLoadBlockName(names[i], version);
                }
            }
        }

    }

    /**
     * True as soon as any block for which p_IsBlock is true reports p_GetBlockCondition(0) of 40
     * or below. False when no block matches.
     */
    public final boolean p_HasTrouble() {
        for (int i = 0; i <= 7; i = i + 1) {
            if (this.m_stBlockList[i].p_IsBlock() == true) {
                if (this.m_stBlockList[i].p_GetBlockCondition(0) <= 40) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scales the division's average crowd by league position. f runs linearly from 1.4 for first
     * place to 0.6 for last. Example: in division 2 (average 17500) with 18 teams, place 1 gives
     * about 24500, place 9 gives 1.4-8*0.8/17, about 1.0235, so about 17911, and place 18 gives
     * about 10500.
     */
    public final int p_GetVisitorBonusForTeam(c_TTeam t, int divisionID, int position) {
        // A team outside any league (league ID -1) gets the first-division average, 35000, with no
        // position factor.
        if (t.m_tLeagueID == -1) {
            return this.p_GetDivisionVisitorAverage(1);
        }
        // -1 for division or position means the team's current value is used. The position lookup
        // is passed half the division's team count. The division must be 1 or higher, because it
        // indexes m_DivisionTeamSum at divisionID - 1.
        if (divisionID == -1) {
            divisionID = t.p_GetCurrentLeagueDivision();
        }
        if (position == -1) {
            position = t.p_GetCurrentPosInLeague(c_TSportEvent.m_DivisionTeamSum[divisionID - 1] / 2);
        }
        float f = 1.4f - (position - 1) * (0.8f / (float)(c_TSportEvent.m_DivisionTeamSum[divisionID - 1] - 1));
        return (int)((float)this.p_GetDivisionVisitorAverage(divisionID) * f);
    }

    /**
     * The opponent adds 15% of its own crowd value to the home crowd. Example: an opponent worth
     * 20000 adds 3000.
     */
    public final int p_GetVisitorBonusForEnemy(c_TTeam t) {
        int value = 0;
        if (t.m_tLeagueID == -1) {
            value = this.p_GetDivisionVisitorAverage(1);
        } else {
            value = this.p_GetVisitorBonusForTeam(t, -1, -1);
        }
        value = (int)((float)value * 0.15f);
        return value;
    }

    public final int p_GetStadiumBonus(int v) {
        // Raises the crowd by the upgrade list's visitor bonus taken as a fraction. Example: a
        // bonus of 0.1 turns 20000 into 22000.
        v = (int)((float)v * (1.0f + bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetVisitorBonus()));
        return v;
    }

    public final int p_GetFanCount() {
        if (this.m_stFanCount == -1) {
            // Computed once from the own team's average reputation times 40000, halved with
            // integer division. Example: a reputation of 0.5 gives 20000, then 10000. After that
            // the cached value is returned until it is reset to -1.
            this.m_stFanCount = (int)((float)bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationAVG() * (float)40000) / 2;
        }
        return this.m_stFanCount;
    }

    /**
     * When during is true, a block that reports itself closed contributes its during-build figure.
     * Every other block contributes p_GetStanding(min). The seat, VIP and roofed versions below
     * follow the same rule.
     */
    public final int p_GetStadiumStandingCapacity(int min, boolean during) {
        int value = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            value = value + (during && this.m_stBlockList[i].p_IsBlockClosed() == true ? this.m_stBlockList[i].p_GetStandingDuringBuild() : this.m_stBlockList[i].p_GetStanding(min));
        }
        return value;
    }

    public final int p_GetStadiumSeatCapacity(int min, boolean during) {
        int value = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            value = value + (during && this.m_stBlockList[i].p_IsBlockClosed() == true ? this.m_stBlockList[i].p_GetSeatDuringBuild() : this.m_stBlockList[i].p_GetSeat(min));
        }
        return value;
    }

    public final int p_GetStadiumVipCapacity(int min, boolean during) {
        int value = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            value = value + (during && this.m_stBlockList[i].p_IsBlockClosed() == true ? this.m_stBlockList[i].p_GetVipDuringBuild() : this.m_stBlockList[i].p_GetVip(min));
        }
        return value;
    }

    /**
     * idx is the price slot 0..2 described at the price fields. Any other value throws an
     * ArrayIndexOutOfBoundsException.
     */
    public final int p_GetStandingPrice(int idx) {
        return this.m_stPriceStanding[idx];
    }

    public final int p_GetSeatPrice(int idx) {
        return this.m_stPriceSeat[idx];
    }

    public final int p_GetVipPrice(int idx) {
        return this.m_stPriceVip[idx];
    }


    /**
     * Computes the crowd for a match played at ownTeam's ground. When ownTeam is the player's
     * team, it also prices the tickets, pays the bank and updates the statistics. For any other
     * home team it only estimates a capped, randomized crowd. gameMatch is passed straight on to
     * merchandising.
     */
    public final int p_OnGetAndCalculateStadiumVisitor(c_TTeam ownTeam, c_TTeam enemyTeam, int gameType, int gameMatch) {
        float gm = 1.0f;
        int counter = 0;
        int income = 0;
        int bonus = 0;
        int value = 0;
        int type = 0;
        int maxAudience = 0;
        int[] visitor = null;
        int[][] capacity = null;
        int p = 0;
        int[] price = null;
        int[] bestprices = null;
        float cp = 0.0f;
        float factor = 0.0f;
        // gameType 5 cuts the final crowd per class to 55% (gm), and type 1 later halves the
        // ticket income.
        if (gameType == 5) {
            gm = 0.55f;
            type = 1;
        }
        if (ownTeam.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            // Weighted crowd: the two stored league performances (division and position pairs)
            // count twice each and the current standing once, divided by 5, plus the opponent's
            // share. Example: 20000 and 18000 stored, 22000 current gives (38000*2+22000)/5 =
            // 19600, plus 3000 from the opponent = 22600.
            bonus = ((this.p_GetVisitorBonusForTeam(ownTeam, ownTeam.m_tLeaguePerformance[0][0], ownTeam.m_tLeaguePerformance[0][1]) +
                    this.p_GetVisitorBonusForTeam(ownTeam, ownTeam.m_tLeaguePerformance[1][0], ownTeam.m_tLeaguePerformance[1][1])) * 2 +
                    this.p_GetVisitorBonusForTeam(ownTeam, -1, -1)) / 5 + this.p_GetVisitorBonusForEnemy(enemyTeam);
            // The upgrade bonus applies to the match crowd only. The fan count is added afterwards
            // and is not scaled.
            bonus = this.p_GetStadiumBonus(bonus) + this.p_GetFanCount();
            // Copies the division row so the price adjustments below do not change m_stBestPrices.
            bestprices = new int[] {this.m_stBestPrices[ownTeam.p_GetCurrentLeagueDivision() - 1][0], this.m_stBestPrices[ownTeam.p_GetCurrentLeagueDivision() - 1][1], this.m_stBestPrices[ownTeam.p_GetCurrentLeagueDivision() - 1][2]};
            // Cup-type matches (gameType 2) and opponents from a higher division (a smaller
            // division number) give 1.3. Only after that does gameType 5 give 0.7. Otherwise the
            // opponent's league place gives 1.2 for places 1..3, 1.1 for 4..6 and 1.0 for the
            // rest.
            if (gameType == 2 || enemyTeam.p_GetCurrentLeagueDivision() < ownTeam.p_GetCurrentLeagueDivision()) {
                cp = 1.3f;
            } else {
                cp = gameType != 5 ? (enemyTeam.p_GetCurrentPosInLeague(c_TSportEvent.m_DivisionTeamSum[enemyTeam.p_GetCurrentLeagueDivision() - 1] / 2) <= 3 ? 1.2f : (enemyTeam.p_GetCurrentPosInLeague(c_TSportEvent.m_DivisionTeamSum[enemyTeam.p_GetCurrentLeagueDivision() - 1] / 2) <= 6 ? 1.1f : 1.0f)) : 0.7f;
            }
            // With a factor other than 1.0, each reference price becomes ceil((price-1)*factor).
            // Example: a seat reference of 40 with 1.2 gives ceil(46.8) = 47. With exactly 1.0 the
            // reference stays unchanged and no 1 is subtracted.
            if (cp != 1.0f) {
                bestprices[0] = (int)((float)Math.ceil((float)(bestprices[0] - 1) * (cp)));
                bestprices[1] = (int)((float)Math.ceil((float)(bestprices[1] - 1) * (cp)));
                bestprices[2] = (int)((float)Math.ceil((float)(bestprices[2] - 1) * (cp)));
            }
            // row 0: expected visitors, row 1: available places
            capacity = bb_myengine.g_InArr2D(2, 3);
            // Capacities are taken with during set to true, so blocks that are closed for building
            // count only their during-build places.
            capacity[1][0] = this.p_GetStadiumStandingCapacity(0, true);
            capacity[1][1] = this.p_GetStadiumSeatCapacity(0, true);
            capacity[1][2] = this.p_GetStadiumVipCapacity(0, true);
            capacity[0][2] = this.p_GetDivisionVipVisitor(ownTeam.p_GetCurrentLeagueDivision(), bonus);
            // visitor is the same array as capacity[0], so every write to visitor fills the
            // expected-visitors row.
            visitor = capacity[0];
            // The crowd minus VIPs is split between seats and standing in proportion to their
            // capacities. Example: 22600 with 1024 VIPs leaves 21576; 15000 seats and 5000
            // standing places give about 16182 seat and 5394 standing visitors. If both capacities
            // are 0, the 0/0 is NaN and the cast yields 0 for both.
            visitor[1] = (int)((float)(bonus - visitor[2]) * (((float)capacity[1][1] / (float)(capacity[1][1] + capacity[1][0]))));
            visitor[0] = (int)((float)(bonus - visitor[2]) * (((float)capacity[1][0] / (float)(capacity[1][1] + capacity[1][0]))));
            // Standing demand above 18000 and seat demand above 72800 are moved to the other
            // class. The seat check runs second, so it can move some of the standing overflow
            // back.
            if (visitor[0] > 18000) {
                visitor[1] += (visitor[0] - 18000);
                visitor[0] = 18000;
            }
            if (visitor[1] > 72800) {
                visitor[0] += (visitor[1] - 72800);
                visitor[1] = 72800;
            }
            // Demand beyond a class's capacity is added to the other class. The source class is
            // not lowered here; the loop below clamps each class to its capacity.
            if (visitor[1] > capacity[1][1]) {
                visitor[0] += (visitor[1] - capacity[1][1]);
            }
            if (visitor[0] > capacity[1][0]) {
                visitor[1] += (visitor[0] - capacity[1][0]);
            }
            price = new int[] {0, 0, 0};
            // Price slot 1 for gameType 2, slot 2 for gameType 5, slot 0 otherwise.
            p = gameType == 2 ? 1 : 0;
            p = gameType == 5 ? 2 : p;
            price[0] = this.p_GetStandingPrice(p);
            price[1] = this.p_GetSeatPrice(p);
            price[2] = this.p_GetVipPrice(p);
            for (counter = 0; counter <= 2; counter = counter + 1) {
                // Above the reference price, visitors scale by reference/price and lose a further
                // 0.3% per unit of difference. Example: 16182 seat visitors at price 60 against 47
                // gives 47*16182*(1-13*0.003)/60, about 12181. price is above the reference here,
                // so it is positive and the division is defined.
                if (price[counter] > bestprices[counter]) {
                    visitor[counter] = (int)(((float)bestprices[counter] * (float)visitor[counter] * (1.0f - (float)(price[counter] - bestprices[counter]) * 0.003f) / (float)price[counter]));
                } else if (price[counter] < bestprices[counter]) {
                    // Below the reference price, visitors grow 1% per unit of difference, capped
                    // at 15%. Example: a reference of 25 and a price of 15 gives factor 1.10. An
                    // exact match leaves the count unchanged.
                    factor = 1.0f + (float)(bestprices[counter] - price[counter]) / 100;
                    if (factor > 1.15f) {
                        factor = 1.15f;
                    }
                    visitor[counter] = (int)((float)visitor[counter] * factor);
                }
                // The clamp to capacity comes before the match-kind factor gm, so gameType 5 can
                // never fill more than 55% of a class.
                if (visitor[counter] > capacity[1][counter]) {
                    visitor[counter] = capacity[1][counter];
                }
                if (gm != 1.0f) {
                    visitor[counter] = (int)((float)visitor[counter] * (gm));
                }
                // Income uses the crowd after clamping and gm. value is the total crowd across all
                // three classes and is what the method returns.
                income = income + (price[counter] * visitor[counter]);
                value = value + visitor[counter];
            }
            this.m_stStadiumGameSum = this.m_stStadiumGameSum + 1;
            for (counter = 0; counter <= 2; counter = counter + 1) {
                // Columns 0 and 1 are overwritten with this match; columns 2 and 3 accumulate over
                // the season until p_OnSeasonEnd.
                c_TStadium.this.m_stStadiumStatistic[counter][0] = visitor[counter];
                c_TStadium.this.m_stStadiumStatistic[counter][1] = capacity[1][counter];
                c_TStadium.this.m_stStadiumStatistic[counter][2] = c_TStadium.this.m_stStadiumStatistic[counter][2] + visitor[counter];
                c_TStadium.this.m_stStadiumStatistic[counter][3] = c_TStadium.this.m_stStadiumStatistic[counter][3] + capacity[1][counter];
            }
            if (c_TStadium.this.m_stStadiumBestGameVisitor < value) {
                c_TStadium.this.m_stStadiumBestGameVisitor = value;
                c_TStadium.this.m_stStadiumBestGameEnemy = enemyTeam.m_tID;
            }
            // The -1 check lets the first match set the worst game even when its crowd is larger
            // than any later one.
            if (value < c_TStadium.this.m_stStadiumWorstGameVisitor || c_TStadium.this.m_stStadiumWorstGameVisitor == -1) {
                c_TStadium.this.m_stStadiumWorstGameVisitor = value;
                c_TStadium.this.m_stStadiumWorstGameEnemy = enemyTeam.m_tID;
            }
            // gameType 5 matches pay half the ticket income. Both calls book it under category 4.
            if (type == 1) {
                bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(income / 2, 4, true);
            } else {
                bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(income, 4, true);
            }
            // Food sales are the crowd times the upgrade list's food-sale factor, truncated to
            // int. Nothing is paid when the result is 0.
            maxAudience = (int)((float)value * bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetFoodsale());
            if (maxAudience != 0) {
                bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(maxAudience, 16, true);
            }
            bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnUpdateAfterMatch(gameMatch);
            return value;
        } else if (enemyTeam.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            bb_gameconfig.g_GameSoccer.m__Merchandising.p_OnUpdateAfterMatch(gameMatch);
        }
        // For other home teams the crowd is the team bonus plus the opponent share, capped at the
        // team's m_tStadiumCapacity. It is then multiplied by a random factor drawn with g_Rnd2
        // between 0.9 and 1.0. Example: a cap of 30000 gives between 27000 and 30000.
        bonus = this.p_GetVisitorBonusForTeam(ownTeam, -1, -1) + this.p_GetVisitorBonusForEnemy(enemyTeam);
        if (bonus > ownTeam.m_tStadiumCapacity) {
            value = ownTeam.m_tStadiumCapacity;
        } else {
            value = bonus;
        }
        value = (int)((float)value * bb_random.g_Rnd2(0.9f, 1.0f));
        return value;
    }

    public final String p_GetName() {
        // Without a custom name, the stadium is named after the own team, a space and the
        // localized word for str_stadiumname.
        if (this.m_stName.compareTo("") == 0) {
            return bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName() + String.valueOf(' ') + bb_gamefunction.g_fnGetWord("str_stadiumname", "");
        } else {
            return this.m_stName;
        }
    }

    /**
     * For the player's team this returns the live stadium name. For other teams it returns their
     * stored stadium name, or, when the team is not found or has no name, the team name plus the
     * localized stadium word.
     */
    public static String m_GetStadiumName(int teamId) { // StaticMethod
        if (teamId == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            return bb_gameconfig.g_GameSoccer.m__Stadium.p_GetName();
        }
        c_TTeam tt = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(teamId);
        if (tt != null && tt.m_tStadiumName.compareTo("") != 0) {
            return tt.m_tStadiumName;
        } else {
            return bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(teamId) + String.valueOf(' ') + bb_gamefunction.g_fnGetWord("str_stadiumname", "");
        }
    }

    public final int p_GetVisitorLast(int idx) {
        return this.m_stStadiumStatistic[idx][0];
    }

    public final int p_GetCapacityLast(int idx) {
        return this.m_stStadiumStatistic[idx][1];
    }

    /**
     * Sums p_GetAllSum(min) over all eight blocks, with no during-build substitution.
     */
    public final int p_GetStadiumCapacity(int min) {
        int v = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            v = v + this.m_stBlockList[i].p_GetAllSum(min);
        }
        return v;
    }

    /**
     * No new build order can be reported while build-list entry 99 is under construction.
     * Otherwise a block counts as ordered when any of its seat, standing, VIP or roofed values
     * differ between arguments 1 and 0, or when its m_blockCondition[1] is non-zero.
     */
    public final boolean p_IsBuildOrder() {
        if (bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(99) == true) {
            return false;
        }
        for (int i = 0; i <= 7; i = i + 1) {
            if (this.m_stBlockList[i].p_GetSeat(1) - this.m_stBlockList[i].p_GetSeat(0) != 0) {
                return true;
            } else if (this.m_stBlockList[i].p_GetStanding(1) - this.m_stBlockList[i].p_GetStanding(0) != 0) {
                return true;
            } else if (this.m_stBlockList[i].p_GetVip(1) - this.m_stBlockList[i].p_GetVip(0) != 0) {
                return true;
            } else if (this.m_stBlockList[i].p_GetRoofed(1) - this.m_stBlockList[i].p_GetRoofed(0) != 0) {
                return true;
            } else if (this.m_stBlockList[i].m_blockCondition[1] != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * v[0] is the sum of the blocks' coloring prices. v[1] is always 0, unlike the build order,
     * which puts a discount percentage there.
     */
    public final int[] p_CalculateColoringPrice() {
        int[] v = new int[2];
        for (int i = 0; i <= 7; i = i + 1) {
            v[0] = v[0] + this.m_stBlockList[i].p_GetColoringPrice();
        }
        v[1] = 0;
        return v;
    }

    public final boolean p_IsColoringOrder() {
        // A coloring order exists only with a positive price and while build-list entry 98 is not
        // under construction.
        if (this.p_CalculateColoringPrice()[0] <= 0) {
            return false;
        }
        return bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(98) != true;
    }

    public final int p_GetStadiumRoofedCapacity(int min, boolean during) {
        int value = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            value = value + (during && this.m_stBlockList[i].p_IsBlockClosed() == true ? this.m_stBlockList[i].p_GetRoofedDuringBuild() : this.m_stBlockList[i].p_GetRoofed(min));
        }
        return value;
    }

    /**
     * Running totals for the current season (columns 2 and 3). Column 4 holds the running visitor
     * total copied at the last season end.
     */
    public final int p_GetVisitorAll(int idx) {
        return this.m_stStadiumStatistic[idx][2];
    }

    public final int p_GetCapacityAll(int idx) {
        return this.m_stStadiumStatistic[idx][3];
    }

    public final int p_GetVisitorAllLast(int idx) {
        return this.m_stStadiumStatistic[idx][4];
    }

    /**
     * Charges per whole 250 places changed, with the remainder dropped, so 499 extra seats cost as
     * much as 250. Increases pay the full rate per 250: seat 260000, standing 130000, VIP 625000,
     * roof 100000. Decreases pay a quarter of it. Returns {price, discount percent}.
     */
    public final int[] p_CalculatePriceBuildOrder() {
        int[] v = new int[2];
        int a = 0;
        int b = 0;
        int c = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            if (this.m_stBlockList[i].p_GetSeat(1) - this.m_stBlockList[i].p_GetSeat(0) > 0) {
                a = a + ((this.m_stBlockList[i].p_GetSeat(1) - this.m_stBlockList[i].p_GetSeat(0)) / 250 * 260000);
            } else {
                b = b + ((this.m_stBlockList[i].p_GetSeat(0) - this.m_stBlockList[i].p_GetSeat(1)) / 250 * 260000 / 4);
            }
            if (this.m_stBlockList[i].p_GetStanding(1) - this.m_stBlockList[i].p_GetStanding(0) > 0) {
                a = a + ((this.m_stBlockList[i].p_GetStanding(1) - this.m_stBlockList[i].p_GetStanding(0)) / 250 * 130000);
            } else {
                b = b + ((this.m_stBlockList[i].p_GetStanding(0) - this.m_stBlockList[i].p_GetStanding(1)) / 250 * 130000 / 4);
            }
            if (this.m_stBlockList[i].p_GetVip(1) - this.m_stBlockList[i].p_GetVip(0) > 0) {
                a = a + ((this.m_stBlockList[i].p_GetVip(1) - this.m_stBlockList[i].p_GetVip(0)) / 250 * 625000);
            } else {
                b = b + ((this.m_stBlockList[i].p_GetVip(0) - this.m_stBlockList[i].p_GetVip(1)) / 250 * 625000 / 4);
            }
            if (this.m_stBlockList[i].p_GetRoofed(1) - this.m_stBlockList[i].p_GetRoofed(0) > 0) {
                a = a + ((this.m_stBlockList[i].p_GetRoofed(1) - this.m_stBlockList[i].p_GetRoofed(0)) / 250 * 100000);
            } else {
                b = b + ((this.m_stBlockList[i].p_GetRoofed(0) - this.m_stBlockList[i].p_GetRoofed(1)) / 250 * 100000 / 4);
            }
            // Blocks with m_blockCondition[1] set add a renovation cost of (9000 - condition)/9000
            // of 500000. Example: a condition of 4500 adds 250000.
            if (this.m_stBlockList[i].m_blockCondition[1] != 0) {
                c = c + ((int)((float)(9000 - this.m_stBlockList[i].m_blockCondition[0]) / 9000 * 500000));
            }
            v[0] = a + b + c;
        }
        if (v[0] > 0) {
            // discount percent: one per 2,000,000, at most 10
            v[1] = (int)((float)((float)Math.floor(v[0] / 2000000)));
            if (v[1] > 10) {
                v[1] = 10;
            }
            if (v[1] > 0) {
                v[0] = (int)((float)v[0] * (1.0f - (float)v[1] / 100));
            }
        }
        return v;
    }

    /**
     * Sums time per whole 250 places changed. Seats count 5 up or 2 down, standing 4 up or 1 down,
     * VIP 6 up or 3 down, roof 4 up or 2 down, and renovation 2 per block. A fixed 98 is added
     * when anything is ordered. Example: 1000 extra seats give 4*5+98 = 118; no change gives 0.
     */
    public final int p_CalculateDurationBuildOrder() {
        int v = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            v = v + (this.m_stBlockList[i].p_GetSeat(1) - this.m_stBlockList[i].p_GetSeat(0) > 0 ? (this.m_stBlockList[i].p_GetSeat(1) - this.m_stBlockList[i].p_GetSeat(0)) / 250 * 5 : (this.m_stBlockList[i].p_GetSeat(0) - this.m_stBlockList[i].p_GetSeat(1)) / 250 * 2);
            v = v + (this.m_stBlockList[i].p_GetStanding(1) - this.m_stBlockList[i].p_GetStanding(0) > 0 ? (this.m_stBlockList[i].p_GetStanding(1) - this.m_stBlockList[i].p_GetStanding(0)) / 250 * 4 : (this.m_stBlockList[i].p_GetStanding(0) - this.m_stBlockList[i].p_GetStanding(1)) / 250);
            v = v + (this.m_stBlockList[i].p_GetVip(1) - this.m_stBlockList[i].p_GetVip(0) > 0 ? (this.m_stBlockList[i].p_GetVip(1) - this.m_stBlockList[i].p_GetVip(0)) / 250 * 6 : (this.m_stBlockList[i].p_GetVip(0) - this.m_stBlockList[i].p_GetVip(1)) / 250 * 3);
            v = v + (this.m_stBlockList[i].p_GetRoofed(1) - this.m_stBlockList[i].p_GetRoofed(0) > 0 ? (this.m_stBlockList[i].p_GetRoofed(1) - this.m_stBlockList[i].p_GetRoofed(0)) / 250 * 4 : (this.m_stBlockList[i].p_GetRoofed(0) - this.m_stBlockList[i].p_GetRoofed(1)) / 250 * 2);
            if (this.m_stBlockList[i].m_blockCondition[1] != 0) {
                v = v + (2);
            }
        }
        if (v > 0) {
            v = v + (98);
        }
        return v;
    }

    public final int p_CalculateColoringTribuneSum() {
        int v = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            v = v + this.m_stBlockList[i].p_GetColoringTribuneSum();
        }
        return v;
    }

    /**
     * A fixed 21 plus 12 per tribune to be colored, so an empty order still gives 21.
     */
    public final int p_CalculateColoringDuration() {
        return 21 + (this.p_CalculateColoringTribuneSum() * 12);
    }

    public final c_TStadiumBlock p_GetBlock() {
        // m_stSelectedBlock is one-based, so block 1 is index 0.
        return this.m_stBlockList[this.m_stSelectedBlock - 1];
    }

    /**
     * Full-house ticket income at price slot pidx, using capacities with argument 0 and without
     * the during-build substitution.
     */
    public final int p_GetStadiumMaxIncome(int pidx) {
        int value = 0;
        value = this.p_GetSeatPrice(pidx) * this.p_GetStadiumSeatCapacity(0, false);
        value = value + this.p_GetVipPrice(pidx) * this.p_GetStadiumVipCapacity(0, false);
        value = value + this.p_GetStandingPrice(pidx) * this.p_GetStadiumStandingCapacity(0, false);
        return value;
    }

    public final void p_ResetBuildOrder() {
        // Unlike the other loops, this one checks each entry for null and follows the actual array
        // length.
        c_TStadiumBlock[] b2 = this.m_stBlockList;
        for (int i = 0; i < bb_std_lang.length(b2); i = i + 1) {
            c_TStadiumBlock m = b2[i];
            if (m != null) {
                m.p_ResetAllPlaces();
            }
        }
    }

    public final void p_ResetColoringOrder() {
        for (int i = 0; i <= 7; i = i + 1) {
            this.m_stBlockList[i].p_ResetColor();
        }
    }

    /**
     * Rejects a zero step and any result outside 0..70 instead of clamping it. Example: 65 plus 10
     * is refused and stays 65. Standing uses 0..50 and VIP 0..150 in the methods below.
     */
    public final boolean p_UpdateSeatPrice(int idx, int dv) {
        if (dv == 0) {
            return false;
        }
        if (this.m_stPriceSeat[idx] + dv < 0) {
            return false;
        }
        if (this.m_stPriceSeat[idx] + dv > 70) {
            return false;
        }
        this.m_stPriceSeat[idx] = this.m_stPriceSeat[idx] + dv;
        return true;
    }

    public final boolean p_UpdateStandingPrice(int idx, int dv) {
        if (dv == 0) {
            return false;
        }
        if (this.m_stPriceStanding[idx] + dv < 0) {
            return false;
        }
        if (this.m_stPriceStanding[idx] + dv > 50) {
            return false;
        }
        this.m_stPriceStanding[idx] = this.m_stPriceStanding[idx] + dv;
        return true;
    }

    public final boolean p_UpdateVipPrice(int idx, int dv) {
        if (dv == 0) {
            return false;
        }
        if (this.m_stPriceVip[idx] + dv < 0) {
            return false;
        }
        if (this.m_stPriceVip[idx] + dv > 150) {
            return false;
        }
        this.m_stPriceVip[idx] = this.m_stPriceVip[idx] + dv;
        return true;
    }

    /**
     * Draws the back image, the eight blocks and then the front image, so the front covers the
     * blocks. The blocks are always drawn at 49,105, whatever sx and sy are.
     */
    public final void p_OnRenderStadiumView(int sx, int sy, boolean addBackgroung, boolean selectColors, int frame) {
        bb_graphics.g_DrawImage(this.m_stBackImage, sx, sy, 0);
        for (int i = 0; i <= 7; i = i + 1) {
            this.m_stBlockList[i].p_OnRender4(49, 105, addBackgroung, frame);
        }
        bb_graphics.g_DrawImage(this.m_stFrontImage, sx, sy, 0);
        // Overlays the selected block's rectangle in red at 20% alpha. Color and alpha are then
        // restored to white and 1.0 so that later drawing is not tinted.
        if (selectColors == true) {
            bb_graphics.g_SetAlpha(0.2f);
            bb_graphics.g_SetColor(200.0f, 0.0f, 0.0f);
            bb_graphics.g_DrawRect(this.p_GetSelectedBlockX(), this.p_GetSelectedBlockY(), this.p_GetSelectedBlockWidth(), this.p_GetSelectedBlockHeight());
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_SetAlpha(1.0f);
        }
    }

    public final void p_OnFinishBuild() {
        for (int i = 0; i <= 7; i = i + 1) {
            this.m_stBlockList[i].p_OnFinishBuild();
        }
    }

    public final void p_OnFinishColoring() {
        for (int i = 0; i <= 7; i = i + 1) {
            this.m_stBlockList[i].p_FinishColoring();
        }
    }

    /**
     * Returns 1 when at least one non-null block reports a non-zero daily update, otherwise 0.
     */
    public final int p_OnDailyUpdate() {
        int v = 0;
        for (int i = 0; i <= 7; i = i + 1) {
            c_TStadiumBlock tb = this.m_stBlockList[i];
            if (tb != null) {
                if (tb.p_OnDailyUpdate() != 0) {
                    v = 1;
                }
            }
        }
        return v;
    }

    public final void p_OnCalculateFanCount(float reputation) {
        // Delegates to p_GetFanCount, which only computes the count while it is still -1;
        // otherwise the cached count is kept. The reputation argument is not read here.
        this.p_GetFanCount();
    }

    public final void p_OnSeasonEnd() {
        this.p_OnCalculateFanCount(bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationLastYear());
        // For each class, the season's running visitor total (column 2) moves to column 4, and
        // columns 0 to 3 are zeroed. Column 4 survives until the next season end.
        for (int i = 0; i <= 2; i = i + 1) {
            this.m_stStadiumStatistic[i][4] = this.m_stStadiumStatistic[i][2];
            for (int i2 = 0; i2 <= 4; i2 = i2 + 1) {
                if (i2 != 4) {
                    this.m_stStadiumStatistic[i][i2] = 0;
                }
            }
        }
    }

    /**
     * Returns {enemy team ID, visitors}. Before any match, the best game is {0, 0} and the worst
     * game is {-1, -1}.
     */
    public final int[] p_GetBestGame() {
        return new int[] { this.m_stStadiumBestGameEnemy, this.m_stStadiumBestGameVisitor };
    }

    public final int p_GetDivisionVipVisitor(int divisionID, int visitor) {
        // VIP demand is a fixed share of the crowd that falls with the division. Division 1
        // example: 22600 gives 1024. Divisions outside 1..3 get no VIP demand.
        if (divisionID == 1) {
            return (int)((float)visitor * 0.04532967f);
        }
        if (divisionID == 2) {
            return (int)((float)visitor * 0.03846154f);
        }
        if (divisionID == 3) {
            return (int)((float)visitor * 0.01510989f);
        }
        return 0;
    }

    /**
     * Average crowd per division, halving from 35000 to 8750 across divisions 1 to 3. Every other
     * division ID gets 3500.
     */
    public final int p_GetDivisionVisitorAverage(int divisionID) {
        if (divisionID == 1) {
            return 35000;
        }
        if (divisionID == 2) {
            return 17500;
        }
        if (divisionID == 3) {
            return 8750;
        }
        return 3500;
    }

    public final int p_GetSaveFormatVersion() {
        return 2;
    }

    /**
     * Heights, widths and positions give the highlight rectangle for each block number 1..8.
     * Example: block 2 is (73, 81, 144, 46). Blocks 4 and 8 are 98 tall, and blocks 2 and 6 are
     * 144 wide.
     */
    public final int p_GetSelectedBlockHeight() {
        if (this.m_stSelectedBlock == 1) {
            return 46;
        }
        if (this.m_stSelectedBlock == 2) {
            return 46;
        }
        if (this.m_stSelectedBlock == 3) {
            return 46;
        }
        if (this.m_stSelectedBlock == 4) {
            return 98;
        }
        if (this.m_stSelectedBlock == 5) {
            return 46;
        }
        if (this.m_stSelectedBlock == 6) {
            return 46;
        }
        if (this.m_stSelectedBlock == 7) {
            return 46;
        }
        if (this.m_stSelectedBlock == 8) {
            return 98;
        }
        return 46;
    }

    public final int p_GetSelectedBlockWidth() {
        if (this.m_stSelectedBlock == 1) {
            return 72;
        }
        if (this.m_stSelectedBlock == 2) {
            return 144;
        }
        if (this.m_stSelectedBlock == 3) {
            return 72;
        }
        if (this.m_stSelectedBlock == 4) {
            return 72;
        }
        if (this.m_stSelectedBlock == 5) {
            return 72;
        }
        if (this.m_stSelectedBlock == 6) {
            return 144;
        }
        // Blocks 7 and 8 fall through to the default width of 72.
        return 72;
    }

    public final int p_GetSelectedBlockX() {
        if (this.m_stSelectedBlock == 1) {
            return 1;
        }
        if (this.m_stSelectedBlock == 2) {
            return 73;
        }
        if (this.m_stSelectedBlock == 3) {
            return 217;
        }
        if (this.m_stSelectedBlock == 4) {
            return 217;
        }
        if (this.m_stSelectedBlock == 5) {
            return 217;
        }
        if (this.m_stSelectedBlock == 6) {
            return 73;
        }
        // Blocks 7 and 8 fall through to the default X of 1.
        return 1;
    }

    public final int p_GetSelectedBlockY() {
        if (this.m_stSelectedBlock == 1) {
            return 81;
        }
        if (this.m_stSelectedBlock == 2) {
            return 81;
        }
        if (this.m_stSelectedBlock == 3) {
            return 81;
        }
        if (this.m_stSelectedBlock == 4) {
            return 127;
        }
        if (this.m_stSelectedBlock == 5) {
            return 225;
        }
        if (this.m_stSelectedBlock == 6) {
            return 225;
        }
        if (this.m_stSelectedBlock == 7) {
            return 225;
        }
        if (this.m_stSelectedBlock == 8) {
            return 127;
        }
        return 81;
    }

    public final int[] p_GetWorstGame() {
        return new int[] { this.m_stStadiumWorstGameEnemy, this.m_stStadiumWorstGameVisitor };
    }

    public final boolean p_OnBlockNext() {
        // Stops at 8 and returns false without changing the selection. p_OnBlockPrevious stops at
        // 1 in the same way.
        if (this.m_stSelectedBlock >= 8) {
            return false;
        }
        this.m_stSelectedBlock = this.m_stSelectedBlock + 1;
        return true;
    }

    public final boolean p_OnBlockPrevious() {
        if (this.m_stSelectedBlock <= 1) {
            return false;
        }
        this.m_stSelectedBlock = this.m_stSelectedBlock - 1;
        return true;
    }
}
