/*
 * Tracks the levels of the upgrades a club owns and, for each one, a remaining state time that
 * wears down day by day and sets a condition percentage. Upgrade definitions come from the shared
 * upgrade catalogue in bb_gameconfig; this class keeps only two int maps keyed by upgrade ID
 * (level and state time) plus one page of catalogue entries for the list screens. Buying or
 * repairing charges the bank and queues a construction in the build list. The matching finish
 * callbacks then raise the level or refill the state time. Getters sum per-level effect values,
 * scaled by condition, into game factors. The two maps are saved and loaded as one
 * semicolon-joined string.
 */
package com.valberen.footballpocketmanager;

class c_TUpgradeList {
    c_IntMap4 m_ActivatedUpgrades = new c_IntMap4().m_IntMap_new();
    c_IntMap4 m_ActivatedUpgradeState = new c_IntMap4().m_IntMap_new();
    /**
     * One page of catalogue entries filled by p_LoadUpgradeList; every FromList method indexes it
     * by position on the page, not by upgrade ID.
     */
    c_TUpgrade[] m__TmpList = new c_TUpgrade[0];

    /**
     * Picks a bar colour from a condition percentage: 50 and up is green, 30 to 49 is yellow,
     * anything lower (including 0) is red.
     */
    public static c_Image m_GetProgressImage(int i) {
        if (i >= 50) {
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("progress_green");
        }
        if (i >= 30) {
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("progress_yellow");
        }
        return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("progress_red");
    }

    public final c_TUpgradeList m_TUpgradeList_new() {
        return this;
    }

    /**
     * Removes both the level and the state time, so the upgrade then reads as level 0 and
     * p_GetUpgradeState falls back to its default.
     */
    public final void p_ClearUpgrade(int i) {
        if (this.m_ActivatedUpgrades.p_Contains(i)) {
            this.m_ActivatedUpgrades.p_Remove2(i);
        }
        if (this.m_ActivatedUpgradeState.p_Contains(i)) {
            this.m_ActivatedUpgradeState.p_Remove2(i);
        }
    }

    /**
     * Adds up effect value key i across the whole catalogue, counting only upgrades with a level
     * above 0 and a condition above 0 whose current level defines that key; for example a
     * condition of 25 and a value of 40 gives (25/50)*40 = 20 unless z is true.
     */
    public final int p_CountValue(int i, boolean z) {
        int i2 = 0;
        if (bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.m_UpgradeSum > 0) {
            c_TUpgrade[] upgradeList = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.m_UpgradeList;
            for (int index = 0; index < bb_std_lang.length(upgradeList); index++) {
                c_TUpgrade upgrade = upgradeList[index];
                int p_GetCurrentUpgradeLevel = p_GetCurrentUpgradeLevel(upgrade.m__ID);
                if (p_GetCurrentUpgradeLevel != 0) {
                    int p_GetUpgradeState = p_GetUpgradeState(upgrade.m__ID, 0);
                    if (p_GetUpgradeState > 0 && upgrade.m__LVL[p_GetCurrentUpgradeLevel - 1].m__VAR.p_Contains(i)) {
                        // below 50% state the value is scaled down, unless the full value is requested
                        i2 += (z || p_GetUpgradeState >= 50) ? upgrade.m__LVL[p_GetCurrentUpgradeLevel - 1].m__VAR.p_Get2(i) : (int) (((p_GetUpgradeState * 1.0f) / 50.0f) * upgrade.m__LVL[p_GetCurrentUpgradeLevel - 1].m__VAR.p_Get2(i));
                    }
                }
            }
        }
        return i2;
    }

    public final int p_GetCurrentUpgradeLevel(int i) {
        return this.m_ActivatedUpgrades.p_Contains(i) ? this.m_ActivatedUpgrades.p_Get2(i) : 0;
    }

    public final String p_GetCurrentUpgradeName(int i, boolean z) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade != null) {
            // With z set the result has the form "<name> LVL 2", using the current level, not the
            // next one.
            return z ? p_GetUpgrade.p_GetName2(p_GetCurrentUpgradeLevel(i)) + " LVL " + String.valueOf(p_GetCurrentUpgradeLevel(i)) : p_GetUpgrade.p_GetName2(p_GetCurrentUpgradeLevel(i));
        }
        return "";
    }

    public final String p_GetCurrentUpgradeNameFromList(int i, boolean z) {
        return z ? p_GetUpgradeNameFromList(i, 0, false) + " LVL " + String.valueOf(p_GetCurrentUpgradeLevel(this.m__TmpList[i].m__ID)) + "/" + String.valueOf(this.m__TmpList[i].m__LVLSUM) : p_GetUpgradeNameFromList(i, 0, false);
    }

    public final float p_GetFoodsale() {
        // The summed value is read as a percentage, so a sum of 15 gives 0.15.
        return (p_CountValue(8, false) * 1.0f) / 100.0f;
    }

    public final int p_GetInjuryProtection() {
        return p_CountValue(12, false);
    }

    public final int p_GetMaxUpgradeLevel(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade != null) {
            return p_GetUpgrade.m__LVLSUM;
        }
        return 0;
    }

    public final int p_GetMerchandisingCapacity() {
        // Passes true, so merchandising capacity is never reduced by poor condition.
        return p_CountValue(1, true);
    }

    public final float p_GetMerchandisingFactor() {
        int p_CountValue = p_CountValue(5, false);
        // A summed value of 50 gives 0.05; a zero sum returns 0 directly.
        return p_CountValue != 0 ? (p_CountValue * 1.0f) / 1000.0f : 0.0f;
    }

    public final int p_GetNextUpgradeCost(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade != null) {
            // Cost of the level that would be built next, so an unowned upgrade asks for the level
            // 1 cost.
            return p_GetUpgrade.p_GetCost(p_GetCurrentUpgradeLevel(i) + 1);
        }
        return 0;
    }

    public final int p_GetNextUpgradeCostFromList(int i) {
        // Returns 0 when the page is empty or the slot at this position is null.
        if (!p_IsUpgradeInList(i)) {
            return 0;
        }
        c_TUpgrade[] tmpList = this.m__TmpList;
        return tmpList[i].p_GetCost(p_GetCurrentUpgradeLevel(tmpList[i].m__ID) + 1);
    }

    public final int p_GetNextUpgradeDuration(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade != null) {
            return p_GetUpgrade.p_GetDuration(p_GetCurrentUpgradeLevel(i) + 1);
        }
        return 0;
    }

    public final int p_GetNextUpgradeDurationFromList(int i) {
        if (!p_IsUpgradeInList(i)) {
            return 0;
        }
        c_TUpgrade[] tmpList = this.m__TmpList;
        return tmpList[i].p_GetDuration(p_GetCurrentUpgradeLevel(tmpList[i].m__ID) + 1);
    }

    public final String p_GetNextUpgradeName(int i, boolean z) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade != null) {
            return z ? p_GetUpgrade.p_GetName2(p_GetCurrentUpgradeLevel(i) + 1) + " LVL " + String.valueOf(p_GetCurrentUpgradeLevel(i) + 1) : p_GetUpgrade.p_GetName2(p_GetCurrentUpgradeLevel(i) + 1);
        }
        return "";
    }

    public final String p_GetNextUpgradeNameFromList(int i, boolean z) {
        return z ? p_GetUpgradeNameFromList(i, 1, false) + " LVL " + String.valueOf(p_GetCurrentUpgradeLevel(this.m__TmpList[i].m__ID) + 1) + "/" + String.valueOf(this.m__TmpList[i].m__LVLSUM) : p_GetUpgradeNameFromList(i, 1, false);
    }

    /**
     * Rounds up the number of pages for i2 items per page: 7 entries at 3 per page give (6/3)+1 =
     * 3, and 0 entries still give 1 page.
     */
    public final int p_GetPageSum(int i, int i2) {
        return ((bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_Count2(i) - 1) / i2) + 1;
    }

    public final int p_GetSaveFormatVersion() {
        return 1;
    }

    public final float p_GetSponsorBonusFactor() {
        int p_CountValue = p_CountValue(7, false);
        // Turns the sum into a multiplier: 15 gives 1.15, and no bonus gives exactly 1.
        return p_CountValue != 0 ? 1.0f + p_CountValue / 100.0f : 1.0f;
    }

    public final float p_GetTrainingFactor() {
        int p_CountValue = p_CountValue(3, false);
        // A summed value of 60 gives 60/1200 = 0.05.
        return p_CountValue != 0 ? (p_CountValue * 1.0f) / 1200.0f : 0.0f;
    }

    public final int p_GetUpgradeID(int i) {
        // Gives -1 instead of an ID when the page slot is empty, so callers can test for it.
        return !p_IsUpgradeInList(i) ? -1 : this.m__TmpList[i].m__ID;
    }

    public final c_Image p_GetUpgradeImage(int i) {
        if (!p_IsUpgradeInList(i)) {
            return null;
        }
        return c_TGameGraphic.m_GameGFX.m_gfxList.m_gfxImage[this.m__TmpList[i].m__IMG];
    }

    public final c_Image p_GetUpgradeImageByID(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade != null) {
            return c_TGameGraphic.m_GameGFX.m_gfxList.m_gfxImage[p_GetUpgrade.m__IMG];
        }
        return null;
    }

    public final String p_GetUpgradeLevelAsString(int i, int i2) {
        // i2 shifts the shown level, so level 2 of 5 with i2 = 1 gives "3/5"; a missing slot gives
        // "-".
        return !p_IsUpgradeInList(i) ? "-" : String.valueOf(p_GetCurrentUpgradeLevel(this.m__TmpList[i].m__ID) + i2) + "/" + String.valueOf(p_GetMaxUpgradeLevel(this.m__TmpList[i].m__ID));
    }

    public final String p_GetUpgradeName(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        // Uses the name of the next level, so an unowned upgrade shows its level 1 name.
        return p_GetUpgrade != null ? p_GetUpgrade.p_GetName2(p_GetCurrentUpgradeLevel(i) + 1) : "";
    }

    /**
     * i2 is a level offset: 0 names the current level, 1 names the next one.
     */
    public final String p_GetUpgradeNameFromList(int i, int i2, boolean z) {
        c_TUpgrade[] tmpList = this.m__TmpList;
        if (tmpList.length == 0) {
            return "";
        }
        if (tmpList[i] == null) {
            return "";
        }
        return tmpList[i].p_GetName2(p_GetCurrentUpgradeLevel(tmpList[i].m__ID) + i2);
    }

    public final int p_GetUpgradeRepairCostByID(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade != null) {
            // The repair price depends on both the level and the current condition; an ID with no
            // stored state is priced at a condition of 100.
            return p_GetUpgrade.p_GetRepairCost(p_GetCurrentUpgradeLevel(i), p_GetUpgradeState(i, 100));
        }
        return 0;
    }

    public final int p_GetUpgradeRepairDurationByID(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade != null) {
            return p_GetUpgrade.p_GetRepairTime(p_GetCurrentUpgradeLevel(i));
        }
        return 0;
    }

    /**
     * i2 is the default returned for an unknown ID or one with no stored state time; type 1
     * upgrades always report full condition.
     */
    public final int p_GetUpgradeState(int i, int i2) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade == null) {
            return i2;
        }
        if (p_GetUpgrade.m__TYPE == 1) {
            return 100;
        }
        int p_GetCurrentUpgradeLevel = p_GetCurrentUpgradeLevel(i);
        if (this.m_ActivatedUpgradeState.p_Contains(i)) {
            // remaining state time as a percentage of the level's full state time
            i2 = this.m_ActivatedUpgradeState.p_Get2(i);
            if (i2 > 0) {
                // The +1 means any time left shows at least 1%: 10 of 40 gives 25 + 1 = 26, and a
                // full 40 of 40 gives 101, which is clamped to 100 below.
                i2 = (int) ((i2 * 1.0f) / p_GetUpgrade.p_GetStateTime(p_GetCurrentUpgradeLevel) * 100.0f) + 1;
            }
            if (i2 < 0) {
                i2 = 0;
            }
            if (i2 > 100) {
                i2 = 100;
            }
        }
        return i2;
    }

    public final float p_GetVisitorBonus() {
        return (p_CountValue(2, false) * 1.0f) / 1000.0f;
    }

    public final float p_GetYouthStrengthFactor() {
        return (p_CountValue(9, false) * 1.0f) / 1000.0f;
    }

    public final int p_GetYouthTalentStars() {
        return p_CountValue(10, false);
    }

    public final boolean p_HasTrouble() {
        // Any upgrade whose condition is below 50 counts as trouble; unknown IDs default to 100
        // and type 1 upgrades always report 100, so neither ever does.
        if (bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.m_UpgradeSum > 0) {
            c_TUpgrade[] upgradeList = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.m_UpgradeList;
            for (int index = 0; index < bb_std_lang.length(upgradeList); index++) {
                c_TUpgrade upgrade = upgradeList[index];
                if (p_GetUpgradeState(upgrade.m__ID, 100) < 50) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean p_HasUpgradeNextLevel(int i) {
        if (p_IsUpgradeInList(i)) {
            // True while the stored level is below the catalogue's level count; an unowned upgrade
            // counts as level 0.
            return this.m__TmpList[i].m__LVLSUM > (this.m_ActivatedUpgrades.p_Contains(this.m__TmpList[i].m__ID) ? this.m_ActivatedUpgrades.p_Get2(this.m__TmpList[i].m__ID) : 0);
        }
        return false;
    }

    public final boolean p_IsHealthSpeedUp() {
        int p_CountValue = p_CountValue(4, false);
        if (p_CountValue > 0) {
            // Succeeds when the random draw is at most the summed value, so a higher sum passes
            // more draws.
            return bb_gamefunction.g_fnRand() <= p_CountValue;
        }
        return false;
    }

    public final boolean p_IsPage(int i, int i2) {
        return i <= ((bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_Count2(2) - 1) / i2) + 1;
    }

    public final boolean p_IsUpgrade(int i) {
        return this.m_ActivatedUpgrades.p_Contains(i);
    }

    public final boolean p_IsUpgradeInList(int i) {
        c_TUpgrade[] tmpList = this.m__TmpList;
        return (tmpList.length == 0 || tmpList[i] == null) ? false : true;
    }

    public final void p_LoadUpgradeList(int i, int i2, int i3) {
        // Replaces the cached page; every FromList getter reads from it, so call this before using
        // them.
        this.m__TmpList = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrades(i, i2, i3);
    }

    public final void p_OnDailyUpdate() {
        if (this.m_ActivatedUpgradeState.p_Count() > 0) {
            c_KeyEnumerator p_ObjectEnumerator = this.m_ActivatedUpgradeState.p_Keys().p_ObjectEnumerator();
            while (p_ObjectEnumerator.p_HasNext()) {
                int p_NextObject = p_ObjectEnumerator.p_NextObject();
                // Upgrades being built or repaired are skipped, so their condition does not wear
                // down during that time.
                if (!bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderConstruction(p_NextObject) && !bb_gameconfig.g_GameSoccer.p_GetBuildList().p_IsUnderRepair(p_NextObject)) {
                    // Condition is read before and after the one-day decrement so the alert can
                    // fire only on the day a threshold is crossed.
                    int p_GetUpgradeState = p_GetUpgradeState(p_NextObject, 100);
                    int p_Get2 = this.m_ActivatedUpgradeState.p_Get2(p_NextObject) - 1;
                    if (p_Get2 < 0) {
                        p_Get2 = 0;
                    }
                    this.m_ActivatedUpgradeState.p_Set6(p_NextObject, p_Get2);
                    int p_GetUpgradeState2 = p_GetUpgradeState(p_NextObject, 100);
                    // Only the lowest band the new condition falls into is checked, so each
                    // upgrade raises at most one alert per update.
                    if (p_GetUpgradeState2 == 0) {
                        if (p_GetUpgradeState > 0) {
                            bb_gameconfig.g_GameHandler.p_PushAlert("upg_defect3", null, new String[]{"%upgradename%"}, new String[]{p_GetUpgradeName(p_NextObject)});
                        }
                    } else if (p_GetUpgradeState2 < 25) {
                        if (p_GetUpgradeState >= 25) {
                            bb_gameconfig.g_GameHandler.p_PushAlert("upg_defect2", null, new String[]{"%upgradename%"}, new String[]{p_GetUpgradeName(p_NextObject)});
                        }
                    } else if (p_GetUpgradeState2 < 50 && p_GetUpgradeState >= 50) {
                        bb_gameconfig.g_GameHandler.p_PushAlert("upg_defect1", null, new String[]{"%upgradename%"}, new String[]{p_GetUpgradeName(p_NextObject)});
                    }
                }
            }
        }
    }

    /**
     * Completes a queued build: raises the level by one, or stores level 1 for a first build, then
     * refills the state time for that new level.
     */
    public final void p_OnFinishUpgrade(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade == null) {
            return;
        }
        int p_GetCurrentUpgradeLevel = p_GetCurrentUpgradeLevel(i);
        int i2 = 1;
        if (this.m_ActivatedUpgrades.p_Contains(i)) {
            c_IntMap4 activatedUpgrades = this.m_ActivatedUpgrades;
            i2 = 1 + p_GetCurrentUpgradeLevel;
            activatedUpgrades.p_Set6(i, i2);
        } else {
            this.m_ActivatedUpgrades.p_Add7(i, 1);
        }
        // A state time of -1 means the level has no wear, so no state time is written.
        int p_GetStateTime = p_GetUpgrade.p_GetStateTime(i2);
        if (p_GetStateTime != -1) {
            p_SetStateTime(i, p_GetStateTime);
        }
    }

    public final void p_OnFinishUpgradeRepair(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade == null) {
            return;
        }
        // Completes a repair by refilling the state time to the full value for the current level.
        p_SetStateTime(i, p_GetUpgrade.p_GetStateTime(p_GetCurrentUpgradeLevel(i)));
    }

    public final void p_OnLoad(String str, int i) {
        // An empty save string leaves the current data untouched; any other string first clears
        // both maps.
        if (str.compareTo("") == 0) {
            return;
        }
        p_Reset();
        String[] split = bb_std_lang.split(str, ";");
        // The string must have exactly one ";" (levels, then state times, as p_OnSave writes it);
        // otherwise both maps stay empty.
        if (bb_std_lang.length(split) != 2) {
            return;
        }
        this.m_ActivatedUpgrades = bb_gamefunction.g_fnStringToIntMap(split[0]);
        this.m_ActivatedUpgradeState = bb_gamefunction.g_fnStringToIntMap(split[1]);
    }

    public final void p_OnPushUpgradeInfo(int i) {
        bb_gameconfig.g_GameHandler.p_PushAlert("upginfo_" + String.valueOf(i), null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
    }

    /**
     * Charges the repair cost at the current condition, then queues a repair construction; the
     * condition is only restored in p_OnFinishUpgradeRepair.
     */
    public final boolean p_OnRepair2(int i) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade == null) {
            return false;
        }
        int p_GetCurrentUpgradeLevel = p_GetCurrentUpgradeLevel(i);
        c_myEngine.m_EngineSound.p_Play(-1, 20, false);
        bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(p_GetUpgrade.p_GetRepairCost(p_GetCurrentUpgradeLevel, p_GetUpgradeState(i, 100)), 18, true, true);
        bb_gameconfig.g_GameSoccer.p_GetBuildList().p_AddRepairConstruction(i, p_GetUpgrade.p_GetRepairTime(p_GetCurrentUpgradeLevel));
        bb_analytic.g_analyticTrackEvent(24, p_GetUpgrade.m__ID);
        return true;
    }

    public final String p_OnSave() {
        return (bb_gamefunction.g_fnIntMapToString(this.m_ActivatedUpgrades) + ";") + bb_gamefunction.g_fnIntMapToString(this.m_ActivatedUpgradeState);
    }

    public final boolean p_OnSetUpgradeData(int i, int i2, int i3) {
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade == null) {
            return false;
        }
        // A level is written only when it is positive, and -1 for either argument leaves that part
        // unchanged.
        if (i2 != -1 && i2 > 0) {
            if (this.m_ActivatedUpgrades.p_Contains(i)) {
                this.m_ActivatedUpgrades.p_Set6(i, i2);
            } else {
                this.m_ActivatedUpgrades.p_Add7(i, i2);
            }
        }
        if (i3 != -1) {
            if (i3 < 0) {
                i3 = 0;
            }
            if (i3 > 100) {
                i3 = 100;
            }
            // The percentage is turned back into a state time for the stored level: a full time of
            // 40 at 50 gives 20.
            int p_GetStateTime = p_GetUpgrade.p_GetStateTime(this.m_ActivatedUpgrades.p_Get2(i));
            if (p_GetStateTime != -1) {
                p_SetStateTime(i, (int) (p_GetStateTime * (i3 / 100.0f)));
            }
        }
        return true;
    }

    /**
     * Returns false when the ID is unknown or already at its top level. z2 levels up at once with
     * no cost or construction; otherwise z skips the charge, and a build for the next level is
     * queued. The level itself is raised only in p_OnFinishUpgrade.
     */
    public final boolean p_OnUpgrade(int i, boolean z, boolean z2) {
        int i2;
        c_TUpgrade p_GetUpgrade = bb_gameconfig.g_GameSoccer.m__gameTmpUpgrade.p_GetUpgrade(i);
        if (p_GetUpgrade == null) {
            return false;
        }
        int p_GetCurrentUpgradeLevel = p_GetCurrentUpgradeLevel(i);
        if (p_GetCurrentUpgradeLevel >= p_GetUpgrade.m__LVLSUM) {
            return false;
        }
        if (z2) {
            if (this.m_ActivatedUpgrades.p_Contains(i)) {
                c_IntMap4 activatedUpgrades = this.m_ActivatedUpgrades;
                i2 = p_GetCurrentUpgradeLevel + 1;
                activatedUpgrades.p_Set6(i, i2);
            } else {
                this.m_ActivatedUpgrades.p_Add7(i, 1);
                i2 = 1;
            }
            int p_GetStateTime = p_GetUpgrade.p_GetStateTime(i2);
            if (p_GetStateTime != -1) {
                p_SetStateTime(i, p_GetStateTime);
            }
            return true;
        }
        c_myEngine.m_EngineSound.p_Play(-1, 20, false);
        if (!z) {
            int p_GetCost = p_GetUpgrade.p_GetCost(p_GetCurrentUpgradeLevel + 1);
            bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(p_GetCost, 3, true, true);
            bb_analytic.g_analyticTrackEvent(3, p_GetCost);
            bb_analytic.g_analyticTrackEvent(25, p_GetUpgrade.m__ID);
        }
        bb_gameconfig.g_GameSoccer.p_GetBuildList().p_AddNewConstruction(i, p_GetUpgrade.p_GetDuration(p_GetCurrentUpgradeLevel + 1));
        return true;
    }

    public final void p_Reset() {
        this.m_ActivatedUpgrades.p_Clear();
        this.m_ActivatedUpgradeState.p_Clear();
    }

    /**
     * Writes or inserts the remaining state time, which p_GetUpgradeState turns into a percentage.
     */
    public final void p_SetStateTime(int i, int i2) {
        if (this.m_ActivatedUpgradeState.p_Contains(i)) {
            this.m_ActivatedUpgradeState.p_Set6(i, i2);
        } else {
            this.m_ActivatedUpgradeState.p_Add7(i, i2);
        }
    }
}
