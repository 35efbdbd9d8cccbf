/*
 * Runs a club's fan-merchandise shop. Stock is bought in orders at 12 money units per item,
 * delivered after a number of days that depends on the month, and sold once a week at a percentage
 * markup. p_OnDailyUpdate counts down a running order and tracks the days the shop held stock, and
 * p_OnUpdateAfterMatch adds match-driven demand and a price-tolerance bonus for the week.
 * p_OnWeeklyUpdate2 turns these into units sold and income, then clears the weekly accumulators.
 * p_OnSeasonStart sets the number of sale weeks and a random best price, and p_OnSave/p_OnLoad
 * persist all state as 17 semicolon-separated integers.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TMerchandising {
    /**
     * Units in stock; only a delivered order raises it, and the weekly sale never leaves it below
     * zero.
     */
    int m_fanarticleSum = 0;
    /**
     * Storage capacity, refreshed from the upgrade list by p_OnStartScreen; order quantity plus
     * stock is trimmed to it.
     */
    int m_fanarticleMax = 0;
    /**
     * Markup in percent on the base cost of 12, stepped by 5 between -100 and 150; 25 gives a unit
     * price of (25/100+1)*12 = 15.
     */
    int m_fanarticlePrice = 25;
    /**
     * Season result: sales income minus the cost of accepted orders, so it can be negative.
     */
    int m_fanarticleProfit = 0;
    /**
     * Index 0 holds the units sold in the latest week, index 1 the week before.
     */
    int[] m_statFanarticleUnitsLastWeek = new int[2];
    int m_statFanarticleUnitsSeason = 0;
    /**
     * Price in percent that buyers accept as best this season, set in p_OnSeasonStart.
     */
    int m_fanBestPrice = 0;
    /**
     * Extra price tolerance for this week, 10 per league or cup match, reset after each weekly
     * sale.
     */
    int m_fanPriceAddition = 0;
    boolean m_orderRunning = false;
    int m_orderSum = 0;
    /**
     * Days left until the running order is delivered.
     */
    int m_orderDuration = 0;
    /**
     * Number of sale weeks in the season; p_OnWeeklyUpdate2 raises it to at least 48.
     */
    int m_fanSaleDays = 0;
    int m_fanCurrentSaleDay = 0;
    /**
     * g_fnGetBorderForNumber total over all sale weeks, used as the divisor that turns one week's
     * value into that week's share of season demand.
     */
    int m_fanMaxSaleDayCalcSum = 0;
    /**
     * Demand gathered from matches since the last weekly sale.
     */
    int m_fanWeekSales = 0;
    /**
     * Days this week the shop had stock, from 0 to 7; weekly demand is scaled by days/7, so 0 open
     * days means no demand.
     */
    int m_fanOpenDays = 0;

    public final c_TMerchandising m_TMerchandising_new() {
        return this;
    }

    public final int p_GetSaveFormatVersion() {
        return 1;
    }

    /**
     * The field order here must match the indices read in p_OnLoad; the running flag is written as
     * 1 or 0.
     */
    public final String p_OnSave() {
        return String.valueOf(m_fanarticleSum) + ";" + String.valueOf(m_fanarticleMax) + ";" + String.valueOf(m_fanarticlePrice) + ";" + String.valueOf(m_fanarticleProfit) + ";" + String.valueOf(m_statFanarticleUnitsLastWeek[0]) + ";" + String.valueOf(m_statFanarticleUnitsLastWeek[1]) + ";" + String.valueOf(m_statFanarticleUnitsSeason) + ";" + String.valueOf(m_fanBestPrice) + ";" + String.valueOf(m_fanPriceAddition) + ";" + (m_orderRunning ? "1;" : "0;") + String.valueOf(m_orderSum) + ";" + String.valueOf(m_orderDuration) + ";" + String.valueOf(m_fanSaleDays) + ";" + String.valueOf(m_fanCurrentSaleDay) + ";" + String.valueOf(m_fanMaxSaleDayCalcSum) + ";" + String.valueOf(m_fanWeekSales) + ";" + String.valueOf(m_fanOpenDays);
    }

    public final void p_OnLoad(String str, int r_version) {
        // An empty string keeps the current values, such as the defaults for a new game.
        if (str.compareTo("") == 0) {
            return;
        }
        String[] p = bb_std_lang.split(str, ";");
        // Data with any other field count is ignored as a whole, so every field keeps its previous
        // value.
        if (bb_std_lang.length(p) != 17) {
            return;
        }
        m_fanarticleSum = LangUtil.parseInt(p[0].trim());
        m_fanarticleMax = LangUtil.parseInt(p[1].trim());
        m_fanarticlePrice = LangUtil.parseInt(p[2].trim());
        m_fanarticleProfit = LangUtil.parseInt(p[3].trim());
        m_statFanarticleUnitsLastWeek[0] = LangUtil.parseInt(p[4].trim());
        m_statFanarticleUnitsLastWeek[1] = LangUtil.parseInt(p[5].trim());
        m_statFanarticleUnitsSeason = LangUtil.parseInt(p[6].trim());
        m_fanBestPrice = LangUtil.parseInt(p[7].trim());
        m_fanPriceAddition = LangUtil.parseInt(p[8].trim());
        // Only the exact value 1 restores a running order; any other number means no order.
        m_orderRunning = false;
        if (LangUtil.parseInt(p[9].trim()) == 1) {
            m_orderRunning = true;
        }
        m_orderSum = LangUtil.parseInt(p[10].trim());
        m_orderDuration = LangUtil.parseInt(p[11].trim());
        m_fanSaleDays = LangUtil.parseInt(p[12].trim());
        m_fanCurrentSaleDay = LangUtil.parseInt(p[13].trim());
        m_fanMaxSaleDayCalcSum = LangUtil.parseInt(p[14].trim());
        m_fanWeekSales = LangUtil.parseInt(p[15].trim());
        m_fanOpenDays = LangUtil.parseInt(p[16].trim());
    }

    public final boolean p_IsOrderRunning() {
        return m_orderRunning;
    }

    /**
     * True once upgrade 3 exists; otherwise it optionally shows the "nofanshop" alert.
     */
    public final boolean p_IsFanshop(boolean r_showAlert) {
        if (bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_IsUpgrade(3)) {
            return true;
        }
        if (r_showAlert) {
            bb_gameconfig.g_GameHandler.p_PushAlert("nofanshop", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        }
        return false;
    }

    /**
     * Status light: -1 without a fanshop, 0 with stock on hand, 1 when empty but an order with
     * units is running, 2 when empty with nothing on the way.
     */
    public final int p_GetFanshopLight() {
        int r_light = 0;
        if (!p_IsFanshop(false)) {
            return -1;
        }
        if (m_fanarticleSum == 0) {
            if (m_orderRunning && m_orderSum > 0) {
                r_light = 1;
            } else {
                r_light = 2;
            }
        }
        return r_light;
    }

    /**
     * Adds one finished match's demand to m_fanWeekSales and raises this week's price tolerance;
     * an unknown event id changes nothing.
     */
    public final void p_OnUpdateAfterMatch(int r_eventid) {
        int r_coin = 0;
        int r_zuschauer = 0;
        c_TSportEvent r_event = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(r_eventid);
        if (r_event == null) {
            return;
        }
        // Match day is made 1-based, so with 34 days in total the last match gives matchDay 34.
        int r_matchDay = r_event.m_eventCurrentMatchDay + 1;
        int r_totalDays = r_event.m_eventMatchDaySum;
        int r_border = bb_gamefunction.g_fnGetBorderForNumber(r_totalDays);
        if (r_event.m_eventType == 1) {
            m_fanPriceAddition += 10;
            // Weights 162500 by g_fnGetValueForNumber of the match days still to play, this one
            // included, over the border total; on the last of 34 days the argument is 34-34+1 = 1.
            r_zuschauer = (int) (65000.0f * 2.5f * (((float) bb_gamefunction.g_fnGetValueForNumber((r_totalDays - r_matchDay) + 1)) / r_border));
        } else if (r_event.m_eventType == 2) {
            m_fanPriceAddition += 10;
            if (r_event.p_IsInternational()) {
                r_coin = 50000;
            } else {
                r_coin = 25000;
            }
            r_zuschauer = (int) (((float) r_coin) * (((float) bb_gamefunction.g_fnGetValueForNumber(r_matchDay)) / r_border));
        }
        // Any other event type leaves the base at 0, so the product is 0 and the small random
        // amount below is used.
        int r_zuschauer2 = (int) (((float) r_zuschauer) * bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputation());
        if (r_zuschauer2 == 0) {
            r_zuschauer2 = c_myRandom.m_RandInteger(8, 14);
        }
        m_fanWeekSales += r_zuschauer2;
    }

    public final int p_OnWeeklyUpdate2() {
        int r_sale = 0;
        // The week counter advances before the check, so the first call of a season handles week
        // 1.
        m_fanCurrentSaleDay++;
        if (m_fanSaleDays < 48) {
            m_fanSaleDays = 48;
        }
        // After the last sale week it returns before selling, paying, updating stats or clearing
        // the weekly counters.
        if (m_fanCurrentSaleDay > m_fanSaleDays) {
            return 0;
        }
        if (m_fanarticleSum > 0) {
            // Counts the weeks left including this one: with 48 sale weeks, week 1 gives 48 and
            // week 48 gives 1.
            int r_maxArticleSaleThisDay = bb_gamefunction.g_fnGetValueForNumber((m_fanSaleDays - m_fanCurrentSaleDay) + 1);
            // Demand scaled by shop upgrades, remaining season share, team reputation and days the shop was open
            int r_saleOwnTeam = (int) ((((int) (((int) ((((int) (50000.0f * bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetMerchandisingFactor())) + 112500) * ((float) (((float) r_maxArticleSaleThisDay) / ((float) m_fanMaxSaleDayCalcSum))))) * bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetTeamReputationAVG())) + m_fanWeekSales) * (((float) m_fanOpenDays) / 7.0f));
            // First element of g_fnGetSale's result, given the base cost 12, our unit price, the
            // accepted price (best price plus this week's addition) and the demand and 1.2 times
            // it; best 80 plus addition 20 gives (100/100+1)*12 = 24.
            r_sale = bb_gamefunction.g_fnGetSale(12.0f, ((((float) m_fanarticlePrice) / 100.0f) + 1.0f) * 12.0f, (((((float) (m_fanBestPrice + m_fanPriceAddition)) / 100.0f) + 1.0f) * 12.0f), r_saleOwnTeam, (int) (((float) r_saleOwnTeam) * 1.2f))[0];
            // The result is clamped to between 0 and the stock, so the shop never sells more than
            // it holds.
            if (r_sale > 0) {
                if (r_sale > m_fanarticleSum) {
                    r_sale = m_fanarticleSum;
                }
            } else {
                r_sale = 0;
            }
        } else {
            r_sale = 0;
        }
        int r_profit = 0;
        if (r_sale > 0) {
            // Income uses the same unit price as the sale call: 100 units at markup 25 give 100*15
            // = 1500.
            r_profit = (int) (((float) r_sale) * (((((float) m_fanarticlePrice) / 100.0f) + 1.0f) * 12.0f));
            bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(r_profit, 17, true);
        }
        // Last week's count is shifted to index 1 before this week's count is stored.
        m_statFanarticleUnitsLastWeek[1] = m_statFanarticleUnitsLastWeek[0];
        m_statFanarticleUnitsLastWeek[0] = r_sale;
        m_statFanarticleUnitsSeason += r_sale;
        m_fanarticleProfit += r_profit;
        m_fanarticleSum -= r_sale;
        if (m_fanarticleSum < 0) {
            m_fanarticleSum = 0;
        }
        // The match demand, price tolerance and open days start fresh for the next week.
        m_fanWeekSales = 0;
        m_fanPriceAddition = 0;
        m_fanOpenDays = 0;
        return 0;
    }

    public final void p_OnStartScreen() {
        m_fanarticleMax = bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetMerchandisingCapacity();
    }

    public final String p_GetFanarticleSumAsString() {
        return bb_textfunction.g_fnTextNumber2Decimal(m_fanarticleSum) + " " + bb_gamefunction.g_fnGetWord("str_shstueck", "");
    }

    public final String p_GetPriceAsString() {
        return String.valueOf(m_fanarticlePrice) + " %";
    }

    public final String p_GetRunningOrderDuration() {
        return bb_textfunction.g_fnNumberToWeek(m_orderDuration, "");
    }

    /**
     * Orders are allowed in months 1-3 and 7-12; April to June returns false.
     */
    public final boolean p_IsOrderPossible() {
        if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth <= 3 || bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth >= 7) {
            return true;
        }
        return false;
    }

    public final String p_GetOrderSumAsString() {
        return bb_textfunction.g_fnTextNumber2Decimal(m_orderSum) + " " + bb_gamefunction.g_fnGetWord("str_shstueck", "");
    }

    public final String p_GetOrderCostAsString() {
        if (m_orderSum <= 0) {
            return "-";
        }
        // Cost is 12 per unit, so 500 units show as 6000.
        return bb_textfunction.g_fnTextNumber2Decimal(m_orderSum * 12);
    }

    /**
     * Delivery time in days for the current month, for example January 35, August 12 and December
     * 42; any month value outside 1-12 keeps the default of 7.
     */
    public final int p_GetOrderDuration() {
        int r_duration = 7;
        if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 1) {
            r_duration = 35;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 2) {
            r_duration = 28;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 3) {
            r_duration = 28;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 4 || bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 5 || bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 6) {
            r_duration = 7;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 7) {
            r_duration = 7;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 8) {
            r_duration = 12;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 9) {
            r_duration = 15;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 10) {
            r_duration = 18;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 11) {
            r_duration = 21;
        } else if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth == 12) {
            r_duration = 42;
        }
        return r_duration;
    }

    public final String p_GetOrderDurationAsString() {
        if (m_orderSum <= 0) {
            return "-";
        }
        return bb_textfunction.g_fnNumberToWeek(p_GetOrderDuration(), "");
    }

    public final String p_GetWarehouseCapacityAsString() {
        return bb_textfunction.g_fnTextNumber2Decimal(m_fanarticleMax) + " " + bb_gamefunction.g_fnGetWord("str_shstueck", "");
    }

    public final String p_GetUnitSellSumSeason() {
        if (m_statFanarticleUnitsSeason == 0) {
            return "-";
        }
        return bb_textfunction.g_fnTextNumber2Decimal(m_statFanarticleUnitsSeason) + " " + bb_gamefunction.g_fnGetWord("str_shstueck", "");
    }

    public final String p_GetLastKW() {
        // Previous calendar week; in week 1 the result is 0, so the last week of the prior year,
        // taken from December 31, is returned instead.
        int r_week = c_myCalendar.m_GetCalendarWeek(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay, bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth, bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear) - 1;
        if (r_week <= 0) {
            return String.valueOf(c_myCalendar.m_GetCalendarWeek(31, 12, bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear - 1));
        }
        return String.valueOf(r_week);
    }

    public final String p_GetUnitSellSumLastWeek() {
        if (m_statFanarticleUnitsLastWeek[0] == 0) {
            return "-";
        }
        return bb_textfunction.g_fnTextNumber2Decimal(m_statFanarticleUnitsLastWeek[0]) + " " + bb_gamefunction.g_fnGetWord("str_shstueck", "");
    }

    /**
     * Season profit as colour-tagged text: red when negative, green when positive, "-" when zero.
     */
    public final String p_GetProfitAsString() {
        if (m_fanarticleProfit == 0) {
            return "-";
        }
        if (m_fanarticleProfit < 0) {
            return "<c=240,0,0>" + bb_textfunction.g_fnTextNumber2Decimal(m_fanarticleProfit) + "</c> " + bb_textfunction.g_fnMoneyChar();
        }
        return "<c=0,140,0>" + bb_textfunction.g_fnTextNumber2Decimal(m_fanarticleProfit) + "</c> " + bb_textfunction.g_fnMoneyChar();
    }

    /**
     * Pays for the order and starts delivery, and also subtracts the cost from the season profit.
     * Returns false when there is no quantity, or after a "nomoney" alert when the bank lacks the
     * funds.
     */
    public final boolean p_OnAcceptOrder() {
        if (m_orderSum <= 0) {
            return false;
        }
        if (bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(m_orderSum * 12, false)) {
            c_myEngine.m_EngineSound.p_Play(-1, 21, false);
            bb_gameconfig.g_GameSoccer.m__Bank.p_TransferMoney(m_orderSum * 12, 8, true, true);
            m_fanarticleProfit -= m_orderSum * 12;
            bb_analytic.g_analyticTrackEvent(23, m_orderSum);
            // The delivery time is fixed at acceptance from the current month, so later month
            // changes do not alter it.
            m_orderDuration = p_GetOrderDuration();
            m_orderRunning = true;
            return true;
        }
        bb_gameconfig.g_GameHandler.p_PushAlert("nomoney", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
        return false;
    }

    /**
     * Gives an empty string when nothing is ordered, so keyboard entry starts blank instead of
     * showing 0.
     */
    public final String p_GetOrderSumForkeyboard() {
        if (m_orderSum > 0) {
            return String.valueOf(m_orderSum);
        }
        return "";
    }

    /**
     * Checks quantity and funds, then asks for confirmation through the "fanshop_order" alert with
     * r_nextScreen; the payment itself happens in p_OnAcceptOrder.
     */
    public final void p_OnStartOrder(c_TGameScreen r_nextScreen) {
        if (m_orderSum <= 0) {
            return;
        }
        if (!bb_gameconfig.g_GameSoccer.m__Bank.p_HasMoney(m_orderSum * 12, false)) {
            bb_gameconfig.g_GameHandler.p_PushAlert("nomoney", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
            return;
        }
        bb_gameconfig.g_GameHandler.p_PushAlert("fanshop_order", r_nextScreen, new String[]{"%sum%", "%price%"}, new String[]{p_GetOrderSumAsString(), p_GetOrderCostAsString()});
    }

    /**
     * Reads the stock, so it reports something only when called before p_OnSeasonEnd clears the
     * stock.
     */
    public final void p_OnSeasonEndNotification() {
        if (m_fanarticleSum > 0) {
            bb_gameconfig.g_GameHandler.p_PushAlert("seasonend_fanarticle", null, new String[]{"%fanarticle%"}, new String[]{String.valueOf(m_fanarticleSum)});
        }
    }

    /**
     * Returns 1 on the day an order arrives and 0 otherwise.
     */
    public final int p_OnDailyUpdate() {
        if (m_orderRunning) {
            m_orderDuration--;
            if (m_orderDuration <= 0) {
                m_orderDuration = 0;
                // The delivered quantity goes into stock and the day counts as open; the method
                // returns here, so the stock check below is skipped that day.
                m_fanarticleSum += m_orderSum;
                m_fanOpenDays++;
                m_orderSum = 0;
                m_orderRunning = false;
                bb_gameconfig.g_GameHandler.p_PushAlert("fanshop_finishorder", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
                return 1;
            }
        }
        if (m_fanarticleSum > 0) {
            m_fanOpenDays++;
            // The open-day count is capped at one full week.
            if (m_fanOpenDays > 7) {
                m_fanOpenDays = 7;
            }
        }
        return 0;
    }

    public final void p_OnSeasonStart() {
        c_myDate r_lastDate = bb_gameconfig.g_GameSoccer.m__Calendar.p_GetSeasonEndDate();
        m_fanCurrentSaleDay = 0;
        // Number of sale weeks left until the season ends
        m_fanSaleDays = c_TGameCalendar.m_CountDays(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(), r_lastDate);
        // Takes off the days left in the current week before converting to weeks: 280 days on
        // weekday 3 gives 280-4 = 276, then 276/7+1 = 40 sale weeks.
        m_fanSaleDays -= 7 - c_myCalendar.m_GetDayFromDate(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay, bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth, bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear, true);
        m_fanSaleDays = (m_fanSaleDays / 7) + 1;
        // Stored once, so every weekly share is divided by the same season total.
        m_fanMaxSaleDayCalcSum = bb_gamefunction.g_fnGetBorderForNumber(m_fanSaleDays);
        m_fanWeekSales = 0;
        // Maps a random 1, 2 or 3 to a best price of 80, 85 or 90 percent.
        m_fanBestPrice = c_myRandom.m_RandInteger(1, 3);
        if (m_fanBestPrice == 1) {
            m_fanBestPrice = 80;
        }
        if (m_fanBestPrice == 2) {
            m_fanBestPrice = 85;
        }
        if (m_fanBestPrice == 3) {
            m_fanBestPrice = 90;
        }
        if (m_fanBestPrice > 150) {
            m_fanBestPrice = 150;
        }
        m_statFanarticleUnitsLastWeek[0] = 0;
        m_statFanarticleUnitsLastWeek[1] = 0;
        m_statFanarticleUnitsSeason = 0;
        m_fanarticleProfit = 0;
        m_fanOpenDays = 0;
    }

    /**
     * Clears stock, profit and stats; a running order and its quantity are kept.
     */
    public final void p_OnSeasonEnd() {
        m_fanarticleSum = 0;
        m_fanarticleProfit = 0;
        m_fanOpenDays = 0;
        m_statFanarticleUnitsLastWeek[0] = 0;
        m_statFanarticleUnitsLastWeek[1] = 0;
        m_statFanarticleUnitsSeason = 0;
    }

    /**
     * Steps the order down by 500 without going below 0; returns false when it is already 0.
     */
    public final boolean p_OnDecreaseOrder() {
        if (m_orderSum == 0) {
            return false;
        }
        m_orderSum -= 500;
        if (m_orderSum < 0) {
            m_orderSum = 0;
        }
        return true;
    }

    /**
     * Lowers the markup by 5 until it reaches -100.
     */
    public final boolean p_OnDecreasePrice() {
        if (m_fanarticlePrice == -100) {
            return false;
        }
        m_fanarticlePrice -= 5;
        return true;
    }

    /**
     * Steps the order up by 500, then trims it so order plus stock fits capacity: with capacity
     * 2000 and stock 1800 the order becomes 200.
     */
    public final boolean p_OnIncreaseOrder() {
        m_orderSum += 500;
        if (m_orderSum + m_fanarticleSum > m_fanarticleMax) {
            m_orderSum = m_fanarticleMax - m_fanarticleSum;
        }
        return true;
    }

    public final boolean p_OnIncreasePrice() {
        if (m_fanarticlePrice == 150) {
            return false;
        }
        m_fanarticlePrice += 5;
        return true;
    }

    /**
     * A typed quantity gets the same capacity trim as the step methods.
     */
    public final void p_SetOrderSum(int r_value) {
        m_orderSum = r_value;
        if (m_orderSum + m_fanarticleSum > m_fanarticleMax) {
            m_orderSum = m_fanarticleMax - m_fanarticleSum;
        }
    }
}
