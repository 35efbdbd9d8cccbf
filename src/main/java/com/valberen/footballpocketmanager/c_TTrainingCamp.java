/*
 * Books and applies a training camp for the player's own team, picked by camp number 1, 2 or 3.
 * The caller first picks a camp and start date with p_SelectCamp. p_OnCampOrder then checks the
 * bank for the cost, charges it and books five calendar appointments, and blocks further camps
 * until p_OnReset. p_OnCampFinish takes a camp number and raises the strength and changes the
 * exhaustion of each uninjured player, using the per-camp values from the three p_GetCamp*
 * lookups.
 */
package com.valberen.footballpocketmanager;

class c_TTrainingCamp {
    /**
     * True after construction and after p_OnReset, false after a successful order.
     */
    boolean m__campPossible = false;
    int m__currentSelected = -1;
    c_myDate m__currentSelectedDate = null;

    public final boolean p_IsCampPossible() {
        // A team with no players cannot book, whatever the flag says.
        return bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tPlayerSum == 0 ? false : this.m__campPossible;
    }

    /**
     * Cost is a per-player rate times the squad size plus a fixed base: camp 1 is 10000 per player
     * plus 700000, camp 2 is 20000 plus 2400000, and camp 3 is 40000 plus 4800000. For 25 players,
     * camp 2 costs 500000 + 2400000 = 2900000. Passing -1 uses the selected camp; an unknown camp,
     * including no selection, gives -1.
     */
    public final int p_GetCost(int i) {
        int i2;
        if (i == -1) {
            i = this.m__currentSelected;
        }
        int i3 = bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tPlayerSum;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return -1;
                }
                i3 *= 40000;
                i2 = 4800000;
            } else {
                i3 *= 20000;
                i2 = 2400000;
            }
        } else {
            i3 *= 10000;
            i2 = 700000;
        }
        return i3 + i2;
    }

    public final void p_SelectCamp(int i, int i2) {
        this.m__currentSelected = i;
        this.m__currentSelectedDate = c_TGameCalendar.m_GetDateFromID(i2);
    }

    public final boolean p_OnCampOrder() {
        if (this.m__currentSelected == -1 || this.m__currentSelectedDate == null) {
            return false;
        }
        // When the bank check fails, nothing is charged or booked and the flag stays set.
        if (!bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(p_GetCost(-1), true)) {
            return false;
        }
        bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(p_GetCost(-1), 24, true, true);
        c_myDate date = this.m__currentSelectedDate;
        // Book five consecutive days starting at the selected date; the last one finishes the camp
        for (int i = 0; i <= 4; i++) {
            // Day 0 uses the selected date itself; each later day is computed from that start date
            // plus i, not from the day before.
            if (i != 0) {
                date = c_myCalendar.m_GetDateFromTodayWithAddition2(this.m__currentSelectedDate.m_day, this.m__currentSelectedDate.m_month, this.m__currentSelectedDate.m_year, i);
            }
            // Days 0 to 3 get the values -1 and -1; only day 4 carries 1 and the camp number.
            if (i != 4) {
                bb_gameconfig.g_GameSoccer.m__Calendar.p_AddAppointment3(date, 16, -1, -1, true);
            } else {
                bb_gameconfig.g_GameSoccer.m__Calendar.p_AddAppointment3(date, 16, 1, this.m__currentSelected, true);
            }
        }
        int i2 = this.m__currentSelected;
        if (i2 == 1) {
            bb_analytic.g_analyticTrackEvent(37, 1);
        } else if (i2 == 2) {
            bb_analytic.g_analyticTrackEvent(38, 1);
        } else if (i2 == 3) {
            bb_analytic.g_analyticTrackEvent(39, 1);
        }
        this.m__campPossible = false;
        return true;
    }

    public final void p_OnCampFinish(int i) {
        float[] fArr = {0.3f, 0.4f, 0.3f};
        float f = c_TTeamTraining.m_trainingCotrainerFactor;
        for (int i2 : bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tPlayer) {
            c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(i2);
            // Injured players get no strength gain and no exhaustion change.
            if (!player.p_IsInjured()) {
                // The random value r is used as 1 to 3: f2 takes fArr[r-1], f3 takes fArr[r] with
                // 3 wrapping to 0, and f4 takes the next index, wrapping past 2. With r=1, f3 is
                // 0.4 and f2 and f4 are 0.3; with r=3, f4 gets the 0.4.
                int random = c_myRandom.m_RandInteger(1, 3);
                float f2 = fArr[random - 1] * f;
                if (random > 2) {
                    random = 0;
                }
                float f3 = fArr[random] * f;
                int i3 = random + 1;
                if (i3 > 2) {
                    i3 = 0;
                }
                float f4 = fArr[i3] * f;
                // Effect grows with talent: camp 2 and talent 5 give 210000 * (0.4 + 0.71) * 3,
                // about 699300. With a co-trainer factor of 1 and r=1, the first strength argument
                // is about 279720 and the other two about 209790, each cut down to an int.
                float effect = p_GetCampEffect(i) * (player.m_plTalent / 5.0f * 0.4f + 0.71f) * 3.0f;
                player.p_UpdatePlayerStrength((int) (f3 * effect), (int) (f2 * effect), (int) (f4 * effect), 0.0f, 95);
                // Exhaustion is 18 for every camp; regeneration is 0, 17 or 30 for camps 1, 2 and
                // 3.
                player.p_UpdatePlayerExhaustion(p_GetCampExhaustion(i), p_GetCampRegeneration(i));
            }
        }
    }

    public final c_TTrainingCamp m_TTrainingCamp_new() {
        this.m__campPossible = true;
        return this;
    }

    /**
     * An unknown camp number gives 0 here and in the two methods below, so p_OnCampFinish then
     * passes zero gains.
     */
    public final int p_GetCampEffect(int i) {
        if (i == 1) {
            return 110000;
        }
        if (i == 2) {
            return 210000;
        }
        if (i == 3) {
            return 280000;
        }
        return 0;
    }

    public final float p_GetCampExhaustion(int i) {
        if (i == 1) {
            return 18.0f;
        }
        if (i == 2) {
            return 18.0f;
        }
        if (i == 3) {
            return 18.0f;
        }
        return 0.0f;
    }

    public final float p_GetCampRegeneration(int i) {
        if (i == 1) {
            return 0.0f;
        }
        if (i == 2) {
            return 17.0f;
        }
        if (i == 3) {
            return 30.0f;
        }
        return 0.0f;
    }

    public final void p_OnReset() {
        this.m__campPossible = true;
    }
}
