/*
 * Models one stadium block of one or more tribunes, keeping seats, standing, VIP and roofed places
 * each as a built value at index 0 and a planned value at index 1. The step methods move the
 * planned values in 250-place steps within the block's minimum and maximum and keep the planned
 * roof within the planned total. p_OnFinishBuild copies the plan into the built values, and the
 * reset methods throw the plan away. Condition is a counter that p_OnDailyUpdate lowers while the
 * block is open, and a pending repair sets it to full when the build finishes. Tribune colours use
 * the same built/planned pairing, and p_OnSave and p_OnLoad turn the whole state into a comma list
 * and back. m_TStadiumBlock_new must run before the rest, since it sets the tribune count that
 * sizes the colour rows and bounds every loop.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

// ## GAME - BLOCK ##
class c_TStadiumBlock {
    /**
     * Tribune whose planned colour the colour-step methods change; the part-step methods keep it
     * between 0 and m_blockTribuneSum - 1.
     */
    int m_blockSelectedPart;

    /**
     * Only allocates the two-slot arrays; the block has no tribunes, positions or colour rows
     * until m_TStadiumBlock_new fills them.
     */
    c_TStadiumBlock() {
        m_blockSeat = new int[]{0, 0};
        m_blockStanding = new int[]{0, 0};
        m_blockVip = new int[]{0, 0};
        m_blockCondition = new int[]{6840, 0};// -> 77%
        m_blockMapPosition = bb_std_lang.emptyIntArray;
        m_blockPositionCorrectur = bb_std_lang.emptyIntArray;
        m_blockRotation = 0;
        m_blockTribuneSum = 0;
        m_blockColor = new int[][]{};
        m_blockScaleY = 1.0f;
        m_blockScaleX = 1.0f;
        m_blockChar = "";
        m_blockImage = 0;
        m_blockRoofed = new int[]{0, 0};
        m_blockName = "";
        m_blockSelectedPart = 0;
    }

    /**
     * Index 0 is the built count and index 1 the planned count; m_blockStanding, m_blockVip and
     * m_blockRoofed use the same pairing.
     */
    int m_blockSeat[];
    int m_blockStanding[];
    int m_blockVip[];
    int m_blockCondition[];// 0 = condition value, 1 = build flag (1 = restore full condition when the build finishes)
    /**
     * Holds an x,y tile pair per tribune, read at a*2 and a*2+1 when rendering.
     */
    int m_blockMapPosition[] = bb_std_lang.emptyIntArray;
    /**
     * Pixel offset x,y added to every tribune's position when rendering.
     */
    int m_blockPositionCorrectur[] = bb_std_lang.emptyIntArray;
    int m_blockRotation;
    int m_blockTribuneSum;
    /**
     * Indexed as [tribune][0 built colour, 1 planned colour], each value an index into
     * bb_stadium.g_STADIUM_COLOR.
     */
    int[][] m_blockColor;
    float m_blockScaleX;
    float m_blockScaleY;
    String m_blockChar;
    int m_blockImage;
    int m_blockRoofed[];
    String m_blockName;
    /**
     * These render fields are static, so every block shares them and each p_OnRender4 call
     * overwrites the previous block's values.
     */
    static c_Image m_BlockRenderImage;
    static c_Image m_RoofRenderImage;
    static int m_BlockRenderX;
    static int m_BlockRenderY;

    /**
     * Resets all counts to zero and condition to its start value, then stores layout and rotation.
     * The flips negate the current scales, which the constructor starts at 1.0, so rotation 270
     * ends with both scales at -1.0.
     */
    public final c_TStadiumBlock m_TStadiumBlock_new(int tribuneSum, int rotation, int[] mapPosition, int[] positionCorrectur, String blockChar2, int blockImage2) {
        m_blockSeat[0] = 0;
        m_blockSeat[1] = 0;
        m_blockStanding[0] = 0;
        m_blockStanding[1] = 0;
        m_blockVip[0] = 0;
        m_blockVip[1] = 0;
        m_blockCondition[0] = 6840;
        m_blockCondition[1] = 0;
        m_blockMapPosition = mapPosition;
        m_blockPositionCorrectur = positionCorrectur;
        m_blockRotation = rotation;
        m_blockTribuneSum = tribuneSum;
        // The colour table gets one row per tribune; p_OnSave, p_OnLoad and the colour methods
        // loop over exactly tribuneSum rows.
        m_blockColor = bb_myengine.g_InArr2D(tribuneSum, 2);
        if (rotation == 180) {
            m_blockScaleY = -m_blockScaleY;//flip
        } else if (rotation == 90) {
            m_blockScaleX = -m_blockScaleX;// liegend
        } else if (rotation == 270) {
            m_blockScaleY = -m_blockScaleY;
            m_blockScaleX = -m_blockScaleX;
        }
        m_blockChar = blockChar2.toUpperCase();
        m_blockImage = blockImage2;
        return this;
    }

    /**
     * Sets the built and planned values to the same number, so a freshly configured block has no
     * pending changes and p_IsBlockClosed sees no capacity difference.
     */
    public final void p_SetCapacity(int seat, int standing, int vip, int roofed) {
        m_blockSeat[0] = seat;
        m_blockSeat[1] = seat;
        m_blockStanding[0] = standing;
        m_blockStanding[1] = standing;
        m_blockVip[0] = vip;
        m_blockVip[1] = vip;
        m_blockRoofed[0] = roofed;
        m_blockRoofed[1] = roofed;
    }

    /**
     * Writes the ten count fields in the order seat, standing, vip, roofed, condition for slot 0,
     * then the same for slot 1, then two colour values per tribune. Every item is followed by a
     * comma and the last one is sliced off, giving exactly tribuneSum * 2 + 10 items, the layout
     * p_OnLoad expects for any version other than 1.
     */
    public final String p_OnSave() {
        String temp = String.valueOf(m_blockSeat[0]) + ",";
        String temp2 = temp + String.valueOf(m_blockStanding[0]) + ",";
        String temp3 = temp2 + String.valueOf(m_blockVip[0]) + ",";
        String temp4 = temp3 + String.valueOf(m_blockRoofed[0]) + ",";
        String temp5 = temp4 + String.valueOf(m_blockCondition[0]) + ",";
        temp = temp5 + String.valueOf(m_blockSeat[1]) + ",";
        temp2 = temp + String.valueOf(m_blockStanding[1]) + ",";
        temp3 = temp2 + String.valueOf(m_blockVip[1]) + ",";
        temp4 = temp3 + String.valueOf(m_blockRoofed[1]) + ",";
        temp5 = temp4 + String.valueOf(m_blockCondition[1]) + ",";
        // temp5 carries the growing string through each pass, so each pair of colours is appended
        // to the previous ones.
        for (int a = 0; a <= m_blockTribuneSum - 1; a++) {
            temp = temp5 + String.valueOf(m_blockColor[a][0]) + ",";
            temp5 = temp + String.valueOf(m_blockColor[a][1]) + ",";
        }
        return bb_std_lang.slice(temp5, 0, temp5.length() - 1);
    }

    /**
     * A custom name wins. Otherwise the default is "BLOCK " plus the upper-cased block letter; for
     * example, letter "a" gives "BLOCK A".
     */
    public final String p_GetBlockName(boolean withDefault) {
        if (m_blockName.compareTo("") != 0) {
            return m_blockName;
        }
        if (withDefault) {
            return "BLOCK " + p_GetBlockChar();
        } else {
            return "";
        }
    }

    /**
     * An empty string or a wrong item count leaves the block exactly as it was, so the expected
     * count must match the tribune count set in m_TStadiumBlock_new.
     */
    public final void p_OnLoad(String block, int version) {
        if (block.compareTo("") == 0) {
            return;
        }
        String[] arrData = bb_std_lang.split(block, ",");
        // Version 1 data has no condition fields: 8 counts plus the colours. Condition is
        // therefore reset to the starting 6840 with no pending repair.
        if (version == 1) {
            if (bb_std_lang.length(arrData) != m_blockTribuneSum * 2 + 8) {
                return;
            }
            m_blockSeat[0] = LangUtil.parseInt(arrData[0].trim());
            m_blockStanding[0] = LangUtil.parseInt(arrData[1].trim());
            m_blockVip[0] = LangUtil.parseInt(arrData[2].trim());
            m_blockRoofed[0] = LangUtil.parseInt(arrData[3].trim());
            m_blockSeat[1] = LangUtil.parseInt(arrData[4].trim());
            m_blockStanding[1] = LangUtil.parseInt(arrData[5].trim());
            m_blockVip[1] = LangUtil.parseInt(arrData[6].trim());
            m_blockRoofed[1] = LangUtil.parseInt(arrData[7].trim());
            m_blockCondition[0] = 6840;
            m_blockCondition[1] = 0;
            for (int a = 0; a <= m_blockTribuneSum - 1; a++) {
                m_blockColor[a][0] = LangUtil.parseInt(arrData[(a * 2) + 8].trim());
                m_blockColor[a][1] = LangUtil.parseInt(arrData[(a * 2) + 9].trim());
            }
            return;
        }
        // Any version other than 1 uses the p_OnSave layout of 10 counts plus two colours per
        // tribune.
        if (bb_std_lang.length(arrData) != m_blockTribuneSum * 2 + 10) {
            return;
        }
        m_blockSeat[0] = LangUtil.parseInt(arrData[0].trim());
        m_blockStanding[0] = LangUtil.parseInt(arrData[1].trim());
        m_blockVip[0] = LangUtil.parseInt(arrData[2].trim());
        m_blockRoofed[0] = LangUtil.parseInt(arrData[3].trim());
        m_blockCondition[0] = LangUtil.parseInt(arrData[4].trim());
        m_blockSeat[1] = LangUtil.parseInt(arrData[5].trim());
        m_blockStanding[1] = LangUtil.parseInt(arrData[6].trim());
        m_blockVip[1] = LangUtil.parseInt(arrData[7].trim());
        m_blockRoofed[1] = LangUtil.parseInt(arrData[8].trim());
        m_blockCondition[1] = LangUtil.parseInt(arrData[9].trim());
        for (int a = 0; a <= m_blockTribuneSum - 1; a++) {
            m_blockColor[a][0] = LangUtil.parseInt(arrData[(a * 2) + 10].trim());
            m_blockColor[a][1] = LangUtil.parseInt(arrData[(a * 2) + 11].trim());
        }
    }

    /**
     * The roofed count is not part of this total; it is a share of these places.
     */
    public final int p_GetAllSum(int index) {
        return m_blockSeat[index] + m_blockVip[index] + m_blockStanding[index];
    }

    /**
     * Only the built total counts, so a block that exists only in a plan is not yet a block here.
     */
    public final boolean p_IsBlock() {
        if (p_GetAllSum(0) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Index 1 reports 100 while a repair is pending. Otherwise it returns percent of 9000, rounded
     * down plus one: the start value 6840 gives 6840*100/9000 = 76, plus 1 = 77. Full 9000 would
     * give 101 and is capped at 100.
     */
    public final int p_GetBlockCondition(int index) {
        if (!p_IsBlock()) {
            return 0;
        }
        if (index == 1 && m_blockCondition[1] == 1) {
            return 100;
        }
        if ((m_blockCondition[0] * 100) / 9000 + 1 > 100) {
            return 100;
        }
        return ((m_blockCondition[0] * 100) / 9000) + 1;
    }

    /**
     * A block is closed while any planned count differs from the built one, while a repair is
     * pending, or while an existing block has fallen below 10 percent.
     */
    public final boolean p_IsBlockClosed() {
        if (m_blockSeat[1] != m_blockSeat[0]) {
            return true;
        }
        if (m_blockStanding[1] != m_blockStanding[0]) {
            return true;
        }
        if (m_blockVip[1] != m_blockVip[0]) {
            return true;
        }
        if (m_blockRoofed[1] != m_blockRoofed[0]) {
            return true;
        }
        if (m_blockCondition[1] != 0) {
            return true;
        }
        if (p_GetBlockCondition(0) < 10 && p_IsBlock()) {
            return true;
        }
        return false;
    }

    public final int p_GetStanding(int index) {
        return m_blockStanding[index];
    }

    /**
     * Gives the built count per tribune, for example 3000 seats over 2 tribunes gives 1500. A
     * single-tribune block yields 0.
     */
    public final int p_GetStandingDuringBuild() {
        if (m_blockTribuneSum == 1) {
            return 0;
        }
        return p_GetStanding(0) / m_blockTribuneSum;
    }

    public final int p_GetSeat(int index) {
        return m_blockSeat[index];
    }

    public final int p_GetSeatDuringBuild() {
        if (m_blockTribuneSum == 1) {
            return 0;
        }
        return p_GetSeat(0) / m_blockTribuneSum;
    }

    public final int p_GetVip(int index) {
        return m_blockVip[index];
    }

    public final int p_GetVipDuringBuild() {
        if (m_blockTribuneSum == 1) {
            return 0;
        }
        return p_GetVip(0) / m_blockTribuneSum;
    }

    public final int p_GetRoofed(int index) {
        return m_blockRoofed[index];
    }

    /**
     * Each tribune's share of the total sets the graphic size. With 2 tribunes, 7000 places
     * reaches the 6000 threshold for size 2, and 10000 reaches the 10000 threshold for size 3.
     */
    public final int p_GetRenderSize(boolean planned) {
        int index = 0;
        if (planned) {
            index = 1;
        }
        if (p_GetAllSum(index) >= m_blockTribuneSum * 5000) {
            return 3;
        }
        if (p_GetAllSum(index) >= m_blockTribuneSum * 3000) {
            return 2;
        }
        return 1;
    }

    /**
     * Each tribune whose planned colour differs from its built colour costs the current render
     * size times 40000. Two changed tribunes at size 2 therefore cost 160000.
     */
    public final int p_GetColoringPrice() {
        int price = 0;
        for (int a = 0; a <= m_blockTribuneSum - 1; a++) {
            if (m_blockColor[a][0] != m_blockColor[a][1]) {
                price += p_GetRenderSize(false) * 40000;
            }
        }
        return price;
    }

    public final int p_GetRoofedDuringBuild() {
        if (m_blockTribuneSum == 1) {
            return 0;
        }
        return p_GetRoofed(0) / m_blockTribuneSum;
    }

    public final int p_GetColoringTribuneSum() {
        int count = 0;
        for (int a = 0; a <= m_blockTribuneSum - 1; a++) {
            if (m_blockColor[a][0] != m_blockColor[a][1]) {
                count++;
            }
        }
        return count;
    }

    /**
     * The word key is built from the selected tribune's planned colour index.
     */
    public final String p_GetBlockPartColor() {
        return bb_gamefunction.g_fnGetWord("str_color_" + String.valueOf(m_blockColor[m_blockSelectedPart][1]), "");
    }

    /**
     * Returns the selected tribune as a 1-based number for display.
     */
    public final String p_GetBlockPart() {
        return String.valueOf(m_blockSelectedPart + 1);
    }

    /**
     * Returns true only when a pending repair was actually cancelled.
     */
    public final boolean p_ResetBlockConditionBuild() {
        if (!p_IsBlock()) {
            return false;
        }
        if (m_blockCondition[1] != 0) {
            m_blockCondition[1] = 0;
            return true;
        }
        return false;
    }

    /**
     * Also cancels a pending repair, so after this the block has no pending build of any kind.
     */
    public final void p_ResetAllPlaces() {
        m_blockSeat[1] = m_blockSeat[0];
        m_blockStanding[1] = m_blockStanding[0];
        m_blockVip[1] = m_blockVip[0];
        m_blockRoofed[1] = m_blockRoofed[0];
        p_ResetBlockConditionBuild();
    }

    public final void p_ResetColor() {
        for (int a = 0; a <= m_blockTribuneSum - 1; a++) {
            m_blockColor[a][1] = m_blockColor[a][0];
        }
    }

    /**
     * Caps the planned roof at the planned total. If the plan is below both the planned total and
     * the built roof, it returns the roof to the built value, still capped at the planned total.
     */
    public final void p_CheckRoof() {
        if (m_blockRoofed[1] > m_blockSeat[1] + m_blockStanding[1] + m_blockVip[1]) {
            m_blockRoofed[1] = m_blockSeat[1] + m_blockStanding[1] + m_blockVip[1];
        } else if (m_blockRoofed[1] < m_blockSeat[1] + m_blockStanding[1] + m_blockVip[1] && m_blockRoofed[1] < m_blockRoofed[0]) {
            m_blockRoofed[1] = m_blockRoofed[0];
            if (m_blockRoofed[0] > p_GetAllSum(1)) {
                m_blockRoofed[1] = p_GetAllSum(1);
            }
        }
    }

    /**
     * Above the built value, a step never goes below the built count. If the total then falls
     * below the minimum, the whole plan is reset. At or below the built value the step removes
     * places, but it is undone when it would drop the total below the block minimum. With 2
     * tribunes, 500 seats and nothing else, 500 - 250 = 250 is under 500, so the seats go back to
     * 500 and false is returned.
     */
    public final boolean p_DecreaseSeat() {
        if (m_blockSeat[1] > m_blockSeat[0]) {
            m_blockSeat[1] = m_blockSeat[1] - 250;
            if (m_blockSeat[1] < m_blockSeat[0]) {
                m_blockSeat[1] = m_blockSeat[0];
            }
            if (p_GetAllSum(1) < p_GetBlockMin()) {
                p_ResetAllPlaces();
            }
            p_CheckRoof();
            return true;
        } else if (m_blockSeat[0] <= 0) {
            return false;
        } else {
            m_blockSeat[1] = m_blockSeat[1] - 250;
            // Going below zero is clamped to zero and reported as not changed.
            if (m_blockSeat[1] < 0) {
                m_blockSeat[1] = 0;
                return false;
            } else if (p_GetAllSum(1) >= p_GetBlockMin()) {
                p_CheckRoof();
                return true;
            } else {
                m_blockSeat[1] = m_blockSeat[1] + 250;
                return false;
            }
        }
    }

    /**
     * Only steps while the planned total is under the maximum. If the result is still under the
     * minimum, the seats jump straight to it. With 3 tribunes and an empty plan, 250 seats become
     * 750.
     */
    public final boolean p_IncreaseSeat() {
        if (p_GetAllSum(1) < p_GetMax()) {
            m_blockSeat[1] = m_blockSeat[1] + 250;
            if (p_GetAllSum(1) < p_GetBlockMin()) {
                m_blockSeat[1] = p_GetBlockMin();
            }
            p_CheckRoof();
            return true;
        }
        return false;
    }

    /**
     * Same rules as p_DecreaseSeat, applied to standing places.
     */
    public final boolean p_DecreaseStanding() {
        if (m_blockStanding[1] > m_blockStanding[0]) {
            m_blockStanding[1] = m_blockStanding[1] - 250;
            if (m_blockStanding[1] < m_blockStanding[0]) {
                m_blockStanding[1] = m_blockStanding[0];
            }
            if (p_GetAllSum(1) < p_GetBlockMin()) {
                p_ResetAllPlaces();
            }
            p_CheckRoof();
            return true;
        } else if (m_blockStanding[0] <= 0) {
            return false;
        } else {
            m_blockStanding[1] = m_blockStanding[1] - 250;
            if (m_blockStanding[1] < 0) {
                m_blockStanding[1] = 0;
                return false;
            } else if (p_GetAllSum(1) >= p_GetBlockMin()) {
                p_CheckRoof();
                return true;
            } else {
                m_blockStanding[1] = m_blockStanding[1] + 250;
                return false;
            }
        }
    }

    /**
     * Same rules as p_IncreaseSeat; the minimum is assigned to standing places alone.
     */
    public final boolean p_IncreaseStanding() {
        if (p_GetAllSum(1) < p_GetMax()) {
            m_blockStanding[1] = m_blockStanding[1] + 250;
            if (p_GetAllSum(1) < p_GetBlockMin()) {
                m_blockStanding[1] = p_GetBlockMin();
            }
            p_CheckRoof();
            return true;
        }
        return false;
    }

    /**
     * Same rules as p_DecreaseSeat, applied to VIP places.
     */
    public final boolean p_DecreaseVip() {
        if (m_blockVip[1] > m_blockVip[0]) {
            m_blockVip[1] = m_blockVip[1] - 250;
            if (m_blockVip[1] < m_blockVip[0]) {
                m_blockVip[1] = m_blockVip[0];
            }
            if (p_GetAllSum(1) < p_GetBlockMin()) {
                p_ResetAllPlaces();
            }
            p_CheckRoof();
            return true;
        } else if (m_blockVip[0] <= 0) {
            return false;
        } else {
            m_blockVip[1] = m_blockVip[1] - 250;
            if (m_blockVip[1] < 0) {
                m_blockVip[1] = 0;
                return false;
            } else if (p_GetAllSum(1) >= p_GetBlockMin()) {
                p_CheckRoof();
                return true;
            } else {
                m_blockVip[1] = m_blockVip[1] + 250;
                return false;
            }
        }
    }

    /**
     * Same rules as p_IncreaseSeat, applied to VIP places.
     */
    public final boolean p_IncreaseVip() {
        if (p_GetAllSum(1) < p_GetMax()) {
            m_blockVip[1] = m_blockVip[1] + 250;
            if (p_GetAllSum(1) < p_GetBlockMin()) {
                m_blockVip[1] = p_GetBlockMin();
            }
            p_CheckRoof();
            return true;
        }
        return false;
    }

    /**
     * Above the built roof, a step stops at the built value. Below it, the roof can shrink in 250
     * steps down to zero, with no block-minimum check.
     */
    public final boolean p_DecreaseRoof() {
        if (m_blockRoofed[1] > m_blockRoofed[0]) {
            m_blockRoofed[1] = m_blockRoofed[1] - 250;
            if (m_blockRoofed[1] < m_blockRoofed[0]) {
                m_blockRoofed[1] = m_blockRoofed[0];
            }
            return true;
        } else if (m_blockRoofed[0] <= 0) {
            return false;
        } else {
            m_blockRoofed[1] = m_blockRoofed[1] - 250;
            if (m_blockRoofed[1] < 0) {
                m_blockRoofed[1] = 0;
                return false;
            }
            return true;
        }
    }

    /**
     * Each step adds 250 but never goes past the planned total, so 900 places with 750 roofed
     * steps only to 900.
     */
    public final boolean p_IncreaseRoof() {
        if (m_blockRoofed[1] < p_GetAllSum(1)) {
            m_blockRoofed[1] = m_blockRoofed[1] + 250;
            if (m_blockRoofed[1] > p_GetAllSum(1)) {
                m_blockRoofed[1] = p_GetAllSum(1);
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the repair flag that p_OnFinishBuild turns into full condition 9000; it returns false
     * if there is no built block or the flag is already set.
     */
    public final boolean p_SetBlockCondition100() {
        if (!p_IsBlock()) {
            return false;
        }
        if (m_blockCondition[1] != 1) {
            m_blockCondition[1] = 1;
            return true;
        }
        return false;
    }

    /**
     * Decrements first, then clamps at 0; returns false when already at the first colour.
     */
    public final boolean p_OnPreviousColor() {
        m_blockColor[m_blockSelectedPart][1]--;
        if (m_blockColor[m_blockSelectedPart][1] < 0) {
            m_blockColor[m_blockSelectedPart][1] = 0;
            return false;
        }
        return true;
    }

    /**
     * Clamps at the last index of the stadium colour table and returns false there.
     */
    public final boolean p_OnNextColor() {
        m_blockColor[m_blockSelectedPart][1]++;
        if (m_blockColor[m_blockSelectedPart][1] >= bb_std_lang.length(bb_stadium.g_STADIUM_COLOR)) {
            m_blockColor[m_blockSelectedPart][1] = bb_std_lang.length(bb_stadium.g_STADIUM_COLOR) - 1;
            return false;
        }
        return true;
    }

    /**
     * Uses the same per-tribune thresholds as p_GetRenderSize but applies them to the roofed
     * count, with 0 meaning no roof.
     */
    public final int p_GetRoofSize(boolean planned) {
        int index;
        if (planned) {
            index = 1;
        } else {
            index = 0;
        }
        int roofed = p_GetRoofed(index);
        if (roofed <= 0) {
            return 0;
        }
        if (roofed >= m_blockTribuneSum * 5000) {
            return 3;
        }
        if (roofed >= m_blockTribuneSum * 3000) {
            return 2;
        }
        return 1;
    }

    /**
     * Draws nothing when the chosen state has no places. colorIndex picks the built or planned
     * colour per tribune, independently of planned, which picks the size.
     */
    public final int p_OnRender4(int dx, int dy, boolean planned, int colorIndex) {
        if ((p_GetAllSum(0) == 0 && !planned) || (planned && p_GetAllSum(1) == 0)) {
            return 0;
        }
        m_BlockRenderImage = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("block_" + String.valueOf(m_blockImage) + "_" + String.valueOf(p_GetRenderSize(planned)));
        m_RoofRenderImage = c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("block_" + String.valueOf(m_blockImage) + "_roof_" + String.valueOf(p_GetRenderSize(planned)) + "_" + String.valueOf(p_GetRoofSize(planned)));
        for (int a = 0; a <= m_blockTribuneSum - 1; a++) {
            // Each tribune is placed on a 48-pixel tile grid, shifted by the caller's offset and
            // the block's correction.
            m_BlockRenderX = ((m_blockMapPosition[a * 2] * 48) + dx) + m_blockPositionCorrectur[0];
            m_BlockRenderY = ((m_blockMapPosition[(a * 2) + 1] * 48) + dy) + m_blockPositionCorrectur[1];
            bb_graphics.g_SetColor(bb_stadium.g_STADIUM_COLOR[m_blockColor[a][colorIndex]][0], bb_stadium.g_STADIUM_COLOR[m_blockColor[a][colorIndex]][1], bb_stadium.g_STADIUM_COLOR[m_blockColor[a][colorIndex]][2]);
            bb_graphics.g_DrawImage2(m_BlockRenderImage, m_BlockRenderX, m_BlockRenderY, m_blockRotation, 1.0f, 1.0f, 0);
            // The tint is reset to white so the roof and later drawing are not coloured.
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            c_Image roofImage = m_RoofRenderImage;
            if (roofImage != null) {
                bb_graphics.g_DrawImage2(roofImage, m_BlockRenderX, m_BlockRenderY, m_blockRotation, 1.0f, 1.0f, 0);
            }
        }
        return 0;
    }

    /**
     * Makes the plan the built state. A pending repair is cleared here and condition is set to
     * full 9000.
     */
    public final void p_OnFinishBuild() {
        m_blockSeat[0] = m_blockSeat[1];
        m_blockVip[0] = m_blockVip[1];
        m_blockStanding[0] = m_blockStanding[1];
        m_blockRoofed[0] = m_blockRoofed[1];
        if (m_blockCondition[1] != 0) {
            m_blockCondition[1] = 0;
            m_blockCondition[0] = 9000;
        }
    }

    /**
     * Makes each tribune's planned colour its built colour; p_ResetColor does the reverse.
     */
    public final void p_FinishColoring() {
        for (int a = 0; a <= m_blockTribuneSum - 1; a++) {
            m_blockColor[a][0] = m_blockColor[a][1];
        }
    }

    /**
     * Condition wears by one per call, but only for an existing block that is open and has no
     * pending repair, and never goes below 0.
     */
    public final int p_OnDailyUpdate() {
        if (!p_IsBlockClosed() && p_IsBlock()) {
            if (m_blockCondition[1] == 0) {
                m_blockCondition[0] = m_blockCondition[0] - 1;
                if (m_blockCondition[0] < 0) {
                    m_blockCondition[0] = 0;
                }
            }
        }
        return 0;
    }

    public final c_TStadiumBlock m_TStadiumBlock_new2() {
        return this;
    }

    public final String p_GetBlockChar() {
        return m_blockChar;
    }

    /**
     * Only 2 and 3 tribune blocks have a minimum; other counts return 0, which lets any total pass
     * the minimum checks.
     */
    public final int p_GetBlockMin() {
        if (m_blockTribuneSum == 2) {
            return 500;
        }
        if (m_blockTribuneSum == 3) {
            return 750;
        }
        return 0;
    }

    /**
     * 8000 places per tribune, for example 24000 for 3 tribunes.
     */
    public final int p_GetMax() {
        return m_blockTribuneSum * 8000;
    }

    public final boolean p_IsVipAllowed() {
        if (m_blockTribuneSum >= 3) {
            return true;
        }
        return false;
    }

    /**
     * The version is ignored; the stored name is taken as given.
     */
    public final void p_OnLoadBlockName(String str, int version) {
        m_blockName = str;
    }

    /**
     * Increments first, then clamps at the last tribune; returns false when already there.
     */
    public final boolean p_OnNextBlockPart() {
        m_blockSelectedPart++;
        if (m_blockSelectedPart >= m_blockTribuneSum) {
            m_blockSelectedPart = m_blockTribuneSum - 1;
            return false;
        }
        return true;
    }

    /**
     * Decrements first, then clamps at 0; returns false when already at the first tribune.
     */
    public final boolean p_OnPreviousBlockPart() {
        m_blockSelectedPart--;
        if (m_blockSelectedPart < 0) {
            m_blockSelectedPart = 0;
            return false;
        }
        return true;
    }

    public final void p_SetBlockName(String str) {
        m_blockName = str;
    }
}
