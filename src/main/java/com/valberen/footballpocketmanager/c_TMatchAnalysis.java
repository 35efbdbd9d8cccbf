/*
 * Tracks the state of one simulated football match between a home team (index 0) and a guest team
 * (index 1). m_TMatchAnalysis_new calls p_Reset to build fresh counters, card and freshness maps
 * and random pools, and then stores the event id. p_SetTeam must run next: it stores both teams,
 * finds which index is the player's own team, and builds one c_TTeamAnalysis per team, which most
 * strength, side and player-picking methods read. During play the report methods add up goals per
 * period, cards, fouls and chances. Per-player freshness entries, keyed by player id, scale
 * strengths by minute. p_OnFinalUpdate closes the match and applies exhaustion to the own team's
 * players.
 */
package com.valberen.footballpocketmanager;

/**
 * Team arguments index the two-slot arrays directly, and many methods also use 1 - team, so
 * callers must pass 0 or 1.
 */
class c_TMatchAnalysis {
    /**
     * Current period: 1 and 2 are the regular halves and 3 and 4 the extra-time halves, as
     * converted by p_GetConvertedTime. It also sets how many per-period goal slots p_GetTeamGoal
     * sums.
     */
    int m_currentHalftime = 0;
    /**
     * Goals per period, with period n stored at index n - 1. p_Reset allocates five slots, which
     * matches the cap of 5 in p_SetHalftime and p_GetTeamGoal.
     */
    int[] m_teamGoalHome = bb_std_lang.emptyIntArray;
    int[] m_teamGoalGuest = bb_std_lang.emptyIntArray;
    c_TTeam[] m_team = new c_TTeam[]{null, null};
    c_TTeamAnalysis[] m_teamInfo = new c_TTeamAnalysis[]{null, null};
    /**
     * Index of the player's own team, or -1 when neither team has the own team id. p_SetTeam sets
     * it.
     */
    int m_playerControlled = -1;
    int m_stadiumViewer = 0;
    /**
     * Event id passed to the stadium calculation, the computer formation update and the event-name
     * lookup.
     */
    int m__pMatchEvent = -1;
    /**
     * Maps each player id to a freshness tracker. p_InitFreshness fills it and substitutions
     * update it; players without an entry count as freshness 0.
     */
    c_IntMap19 m_teamFreshness = null;
    /**
     * Number pool that p_PickGoaler clears and refills on every call before drawing a scorer.
     */
    c_myRandom m__AnalysisRandom = null;
    /**
     * Pool holding the values 0 and 1, which p_OnUpdatePossession edits to the current possession
     * shares; p_GetNextActionTeam draws from it.
     */
    c_myRandom m__PossessionRandom = null;
    int[] m_teamFoul = new int[]{0, 0};
    int[] m_teamYellowCard = new int[]{0, 0};
    int[] m_teamRedCard = new int[]{0, 0};
    int[] m_teamGoalChance = new int[]{0, 0};
    int[] m_teamBallPossession = new int[]{0, 0};
    int[] m_teamAction = new int[]{0, 0};
    /**
     * Maps a player id to the card type most recently reported for that player.
     */
    c_IntMap4 m_teamCard = null;
    int m_teamPenaltyStartTeam = 0;
    /**
     * Penalty order per team, filled by p_OnPickPenaltyPlayer and cycled through by
     * p_GetPenaltyPlayer.
     */
    int[] m_teamHomePenaltyKicker = bb_std_lang.emptyIntArray;
    int[] m_teamGuestPenaltyKicker = bb_std_lang.emptyIntArray;

    /**
     * p_Reset sets the event id to -1, so the id has to be stored after the reset.
     */
    public final c_TMatchAnalysis m_TMatchAnalysis_new(int matchEvent) {
        p_Reset();
        this.m__pMatchEvent = matchEvent;
        return this;
    }

    /**
     * Skips p_Reset and keeps the field initialisers, so the card and freshness maps stay null and
     * both random pools are absent until p_Reset runs.
     */
    public final c_TMatchAnalysis m_TMatchAnalysis_new2() {
        return this;
    }

    /**
     * Needs both teams from p_SetTeam; the result is kept as the stadium visitor count.
     */
    public final void p_CalculateStadium(int visitorParameter) {
        this.m_stadiumViewer = bb_gameconfig.g_GameSoccer.m__Stadium.p_OnGetAndCalculateStadiumVisitor(this.m_team[0], this.m_team[1], visitorParameter, this.m__pMatchEvent);
    }

    public final void p_ChangedPlayerIn(int minute, int playerId) {
        // Only players registered by p_InitFreshness are tracked; substitutions for any other id
        // are ignored.
        if (this.m_teamFreshness.p_Contains(playerId)) {
            this.m_teamFreshness.p_Get2(playerId).p_SetIN(minute);
        }
    }

    public final void p_ChangedPlayerOut(int minute, int playerId) {
        if (this.m_teamFreshness.p_Contains(playerId)) {
            this.m_teamFreshness.p_Get2(playerId).p_SetOUT(minute);
        }
    }

    // Converts a minute within the current half into match time, with stoppage time shown as "+n".
    public final String p_GetConvertedTime(int minute, String text) {
        int extraTime = 0;
        if (this.m_currentHalftime == 1) {
            if (minute > 45) {
                extraTime = minute - 45;
                minute = 45;
            }
        } else if (this.m_currentHalftime == 2) {
            // For example, minute 47 in half 2 gives a total of 92, which is over 90, so extraTime
            // = 2 and the text reads "90+2. ". Minute 30 in half 1 gives "30. ". Any period
            // outside 1 to 4 leaves the minute unchanged.
            int total = minute + 45;
            if (total > 90) {
                extraTime = minute - 45;
                minute = 90;
            } else {
                minute = total;
            }
        } else if (this.m_currentHalftime == 3) {
            int total = minute + 90;
            if (total > 105) {
                extraTime = minute - 15;
                minute = 105;
            } else {
                minute = total;
            }
        } else if (this.m_currentHalftime == 4) {
            int total = minute + 105;
            if (total > 120) {
                extraTime = minute - 15;
                minute = 120;
            } else {
                minute = total;
            }
        }
        StringBuilder builder;
        String lastPart;
        // The minute and "+" go into the builder only when there is stoppage time; otherwise the
        // minute itself is the last part.
        if (extraTime == 0) {
            builder = new StringBuilder();
            lastPart = String.valueOf(minute);
        } else {
            builder = new StringBuilder();
            builder.append(String.valueOf(minute));
            builder.append("+");
            lastPart = String.valueOf(extraTime);
        }
        return builder.append(lastPart).append(". ").append(text).toString();
    }

    /**
     * Same conversion as p_GetConvertedTime, but stoppage time is clipped to the end of the
     * period, so minute 47 in half 2 returns 90.
     */
    public final int p_GetConvertedTime2(int minute) {
        if (this.m_currentHalftime == 1) {
            if (minute > 45) {
                minute = 45;
            }
        } else if (this.m_currentHalftime == 2) {
            minute += 45;
            if (minute > 90) {
                minute = 90;
            }
        } else if (this.m_currentHalftime == 3) {
            minute += 90;
            if (minute > 105) {
                minute = 105;
            }
        } else if (this.m_currentHalftime == 4) {
            minute += 105;
            if (minute > 120) {
                minute = 120;
            }
        }
        return minute;
    }

    public final c_TTeam p_GetEnemyControlled() {
        // Meaningful only when m_playerControlled is 0 or 1, where it picks the other index.
        return this.m_team[1 - this.m_playerControlled];
    }

    public final String p_GetEventName(String fallback) {
        c_TSportEvent event = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__pMatchEvent);
        // The fallback is used when the match event id resolves to no sport event.
        return event != null ? event.p_GetName() : fallback;
    }

    public final String p_GetFavName() {
        // A tie in total strength counts the home team as favourite. The string wraps a jersey
        // character in a tag carrying the team id and then underlines the team name.
        return this.m_teamInfo[0].m_aTeamTotalStrength >= this.m_teamInfo[1].m_aTeamTotalStrength ? new StringBuilder().append("<c=%team").append(String.valueOf(this.m_team[0].m_tID)).append("%>").append(bb_textfunction.g_fnTrikotChar(-1, -1, -1)).append("</c><u>").append(this.m_team[0].p_GetName()).append("</u>").toString() : new StringBuilder().append("<c=%team").append(String.valueOf(this.m_team[1].m_tID)).append("%>").append(bb_textfunction.g_fnTrikotChar(-1, -1, -1)).append("</c><u>").append(this.m_team[1].p_GetName()).append("</u>").toString();
    }

    public final float p_GetFreshnessDecreaseFactor(int playerId, int minute) {
        int freshness = p_GetPlayerFreshness(playerId, minute);
        // Freshness up to 90 maps linearly to a loss share: 45 gives 0.5 and 90 gives 0. Anything
        // above 90 gives 0, and an untracked player (freshness 0) gives the full 1.0.
        return freshness > 90 ? 0.0f : 1.0f - (((float) freshness) / 90.0f);
    }

    public final float p_GetFreshnessFactor(int playerId, int minute) {
        // An unknown player or minute gives 0. Otherwise freshness 80 becomes 0.8, and an
        // untracked player also yields 0.
        if (playerId == -1) {
            return 0.0f;
        }
        if (minute == -1) {
            return 0.0f;
        }
        return ((float) p_GetPlayerFreshness(playerId, minute)) / 100.0f;
    }

    public final int p_GetGoalDifference(int team) {
        // Positive when the given team leads. Both counts cover all periods up to the current one.
        return p_GetTeamGoal(team, -1) - p_GetTeamGoal(1 - team, -1);
    }

    public final int p_GetGoalSum() {
        return p_GetTeamGoal(0, -1) + p_GetTeamGoal(1, -1);
    }

    public final float p_GetGoalerBonus2(int team) {
        return this.m_teamInfo[team].p_GetGoalerBonus();
    }

    public final float p_GetKeeperBonus(int team) {
        return this.m_teamInfo[team].p_GetKeeperBonus2();
    }

    public final String p_GetLoserName() {
        // The guest is chosen whenever the home team does not trail, so a draw reports the guest.
        return (p_GetTeamGoal(0, -1) < p_GetTeamGoal(1, -1) ? this.m_team[0] : this.m_team[1]).p_GetName();
    }

    public final int p_GetNextActionPosition(int team) {
        return this.m_teamInfo[team].p_GetNextStartPosition();
    }

    public final int p_GetNextActionTeam() {
        return this.m__PossessionRandom.p_GetNextNumber();
    }

    public final String p_GetNotFavName() {
        // Uses <, so a tie returns the guest team, the counterpart of p_GetFavName.
        return this.m_teamInfo[0].m_aTeamTotalStrength < this.m_teamInfo[1].m_aTeamTotalStrength ? new StringBuilder().append("<c=%team").append(String.valueOf(this.m_team[0].m_tID)).append("%>").append(bb_textfunction.g_fnTrikotChar(-1, -1, -1)).append("</c><u>").append(this.m_team[0].p_GetName()).append("</u>").toString() : new StringBuilder().append("<c=%team").append(String.valueOf(this.m_team[1].m_tID)).append("%>").append(bb_textfunction.g_fnTrikotChar(-1, -1, -1)).append("</c><u>").append(this.m_team[1].p_GetName()).append("</u>").toString();
    }

    public final int p_GetPenaltyChance(int round) {
        // Rounds 1 to 3 use falling values; round 4 and every later round share the last one.
        return round == 1 ? 87000 : round == 2 ? 82000 : round == 3 ? 78000 : 73000;
    }

    public final int p_GetPenaltyPlayer(int team, int round) {
        int[] kickers = bb_std_lang.emptyIntArray;
        if (team == 0) {
            kickers = this.m_teamHomePenaltyKicker;
        }
        if (team == 1) {
            kickers = this.m_teamGuestPenaltyKicker;
        }
        // round is 1-based and cycles once the list runs out: with 5 kickers, round 7 uses index 6
        // % 5 = 1, the second kicker. The list must be non-empty, so p_OnPickPenaltyPlayer has to
        // run first.
        return round <= bb_std_lang.length(kickers) ? kickers[round - 1] : kickers[(round - 1) % bb_std_lang.length(kickers)];
    }

    public final int p_GetPlayerFreshness(int playerId, int minute) {
        return this.m_teamFreshness.p_Contains(playerId) ? this.m_teamFreshness.p_Get2(playerId).p_Calc(minute) : 0;
    }

    public final int p_GetPlayerStrengthByID(int team, int playerId, boolean withBonus, boolean withPosition) {
        // The flags reach p_GetPlayerStrength in position-then-bonus order, the reverse of this
        // method's parameters.
        return playerId == -1 ? 0 : this.m_teamInfo[team].p_GetPlayerStrength(playerId, withPosition, withBonus);
    }

    public final int p_GetPlayerStrengthByIDAndFreshness(int team, int playerId, int minute, float f, boolean withBonus, boolean withPosition) {
        if (playerId == -1) {
            return 0;
        }
        int strength = this.m_teamInfo[team].p_GetPlayerStrength(playerId, withPosition, withBonus);
        if (strength <= 0) {
            return 0;
        }
        // The loss is the strength times the freshness loss share times f. For example, strength
        // 100 and freshness 45 give a share of 0.5; with f = 0.4 the result is 100 - (int)(100 *
        // 0.2) = 80. An untracked player loses the full f share.
        return strength - ((int) (((float) strength) * (p_GetFreshnessDecreaseFactor(playerId, minute) * f)));
    }

    public final String p_GetResultAsString2() {
        return String.valueOf(p_GetTeamGoal(0, -1)) + ":" + String.valueOf(p_GetTeamGoal(1, -1));
    }

    public final int p_GetTeamActionSide(int team, int zone) {
        // Zone 0 and any zone above 3 always return side 2.
        if (zone == 0) {
            return 2;
        }
        int leftStrength;
        int centerStrength;
        int rightStrength;
        if (zone == 1) {
            leftStrength = this.m_teamInfo[team].m_aPosStrength[1];
            centerStrength = this.m_teamInfo[team].m_aPosStrength[2];
            rightStrength = this.m_teamInfo[team].m_aPosStrength[3];
        } else if (zone == 2) {
            leftStrength = this.m_teamInfo[team].m_aPosStrength[4];
            centerStrength = this.m_teamInfo[team].m_aPosStrength[5];
            rightStrength = this.m_teamInfo[team].m_aPosStrength[6];
        } else if (zone == 3) {
            leftStrength = this.m_teamInfo[team].m_aPosStrength[7];
            centerStrength = this.m_teamInfo[team].m_aPosStrength[8];
            rightStrength = this.m_teamInfo[team].m_aPosStrength[9];
        } else {
            return 2;
        }
        // Each side wins in proportion to its position strength. With 30, 50 and 20 the roll runs
        // from 1 to 100: up to 30 gives 1, up to 80 gives 2, and the rest gives 3.
        int leftAndCenter = leftStrength + centerStrength;
        int roll = c_myRandom.m_RandInteger(1, rightStrength + leftAndCenter);
        return roll <= leftStrength ? 1 : roll <= leftAndCenter ? 2 : 3;
    }

    public final float p_GetTeamDifferenceInPercent() {
        return c_TTeamAnalysis.m_GetTeamDifferenceInPercent(this.m_teamInfo[0], this.m_teamInfo[1]);
    }

    public final int p_GetTeamEngagement(int team) {
        return this.m_team[team].m_tplFormation.m_fTeamEngagement;
    }

    public final int p_GetTeamGoal(int team, int halftime) {
        // -1 means up to the current period. Summing slots 0 to halftime - 1 gives a running
        // total, so halftime 2 counts the first two periods.
        if (halftime == -1) {
            halftime = this.m_currentHalftime;
        }
        if (halftime > 5) {
            halftime = 5;
        }
        int goals = 0;
        for (int half = 0; half <= halftime - 1; half++) {
            goals += team == 0 ? this.m_teamGoalHome[half] : this.m_teamGoalGuest[half];
        }
        return goals;
    }

    public final int[] p_GetTeamGoalArray(int team) {
        // Returns only the periods played so far, one entry per period up to m_currentHalftime.
        return team == 0 ? (int[]) bb_std_lang.sliceArray(this.m_teamGoalHome, 0, this.m_currentHalftime) : (int[]) bb_std_lang.sliceArray(this.m_teamGoalGuest, 0, this.m_currentHalftime);
    }

    public final int p_GetTeamPlayerSum(int team, int position, int side) {
        // Position 0 counts as one player if the team analysis reports a goalkeeper; other
        // positions are counted per side by the analysis.
        return position == 0 ? p_HasTeamGK(team) ? 1 : 0 : c_TTeamAnalysis.m_CountPos(this.m_teamInfo[team], position, side);
    }

    public final float p_GetTeamStrengthDiffRating() {
        // Stronger total divided by weaker total, minus 1. For 120 against 100 this gives 0.2, and
        // equal teams give 0.
        return (this.m_teamInfo[0].m_aTeamTotalStrength > this.m_teamInfo[1].m_aTeamTotalStrength ? (float) this.m_teamInfo[0].m_aTeamTotalStrength / this.m_teamInfo[1].m_aTeamTotalStrength : (float) this.m_teamInfo[1].m_aTeamTotalStrength / this.m_teamInfo[0].m_aTeamTotalStrength) - 1.0f;
    }

    public final int p_GetTeamStrengthDifference() {
        // The team difference is spread over 11 players and truncated toward zero.
        return (int) (c_TTeamAnalysis.m_GetTeamDifference(this.m_teamInfo[0], this.m_teamInfo[1]) / 11.0f);
    }

    public final int p_GetTeamTactic(int team) {
        return this.m_team[team].m_tplFormation.m_fTeamTactic;
    }

    public final String p_GetWinnerName() {
        return (p_GetTeamGoal(0, -1) > p_GetTeamGoal(1, -1) ? this.m_team[0] : this.m_team[1]).p_GetName();
    }

    /**
     * Returns 1 only when the own team has fewer goals; a draw, or a match without the own team,
     * gives 0.
     */
    public final int p_HasLose() {
        int homeGoals = p_GetTeamGoal(0, -1);
        int guestGoals = p_GetTeamGoal(1, -1);
        if (homeGoals < guestGoals && this.m_team[0].m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            return 1;
        }
        if (guestGoals < homeGoals) {
            return this.m_team[1].m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() ? 1 : 0;
        }
        return 0;
    }

    public final int p_HasPlayerCard(int playerId) {
        // 0 means no card has been reported for this player.
        return this.m_teamCard.p_Contains(playerId) ? this.m_teamCard.p_Get2(playerId) : 0;
    }

    public final boolean p_HasTeamGK(int team) {
        return this.m_teamInfo[team].p_HasGoalkeeper();
    }

    public final int p_HasWon() {
        int homeGoals = p_GetTeamGoal(0, -1);
        int guestGoals = p_GetTeamGoal(1, -1);
        if (homeGoals > guestGoals && this.m_team[0].m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            return 1;
        }
        if (guestGoals > homeGoals) {
            return this.m_team[1].m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() ? 1 : 0;
        }
        return 0;
    }

    public final void p_InitFreshness(int team) {
        c_TTeamPlayer player;
        int i = 0;
        // Scans formation slots 0 to 15, covering the starting eleven and the bench.
        while (i <= 15) {
            if (this.m_team[team].m_tplFormation.m_fPlayer[i] != -1 && (player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_team[team].m_tplFormation.m_fPlayer[i])) != null) {
                // The first eleven formation slots are the starting line-up.
                c_TPlayerFreshness freshness = new c_TPlayerFreshness().m_TPlayerFreshness_new(i <= 10, player);
                // A player already tracked keeps the existing entry, so calling this again does
                // not reset freshness.
                if (!this.m_teamFreshness.p_Contains(player.m_plID)) {
                    this.m_teamFreshness.p_Add42(player.m_plID, freshness);
                }
            }
            i++;
        }
    }

    public final boolean p_IsHomeGame() {
        return this.m_playerControlled == 0;
    }

    public final boolean p_IsPlayerControlled() {
        return this.m_playerControlled != -1;
    }

    public final boolean p_IsTeamPlayerControlled(int team) {
        if (this.m_playerControlled == -1) {
            return false;
        }
        return this.m_playerControlled == team;
    }

    public final void p_OnAnalyseTeam2(int team, boolean z) {
        // Out-of-range team values are clamped into 0 or 1 before the analysis is refreshed.
        // Possession is recomputed only when z is true.
        int atLeastZero = team < 0 ? 0 : team;
        int clampedTeam = atLeastZero > 1 ? 1 : atLeastZero;
        this.m_teamInfo[clampedTeam].p_AnalyseTeam();
        if (z) {
            p_OnUpdatePossession();
        }
    }

    public final boolean p_OnDuelInterception(int team, int defenderId, int attackerId, int minute) {
        int defenderBonusStrength = this.m_teamInfo[team].p_GetStrengthWithBonus(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(defenderId).p_GetTotalStrength());
        int attackerBonusStrength = this.m_teamInfo[1 - team].p_GetStrengthWithBonus(bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(attackerId).p_GetTotalStrength());
        c_TMatchSimulator.m_Match.p_GamePrint("[DUELL 1/3] Defender: " + bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(defenderId).p_GetName() + "(" + String.valueOf(defenderBonusStrength) + ") - Attacker: " + bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(attackerId).p_GetName() + " (" + String.valueOf(attackerBonusStrength) + ")");
        // Each side keeps half its bonus strength and gains the other half scaled by freshness.
        // For example, defender 80 at freshness 50 gives 40 * 0.5 + 40 = 60, and attacker 60 at
        // freshness 100 gives 30 + 30 = 60. The roll runs from 1 to 120, so an interception has a
        // 50% chance. Untracked players count at half strength.
        float f = defenderBonusStrength * 0.5f;
        int defendStrength = (int) ((p_GetFreshnessFactor(defenderId, minute) * f) + f);
        float f2 = attackerBonusStrength * 0.5f;
        int attackStrength = (int) ((p_GetFreshnessFactor(attackerId, minute) * f2) + f2);
        c_TMatchSimulator.m_Match.p_GamePrint("[DUELL 2/3] Defend Strength: " + String.valueOf(defendStrength) + " Attack Strength:" + String.valueOf(attackStrength));
        if (c_myRandom.m_RandInteger(1, attackStrength + defendStrength) > defendStrength) {
            c_TMatchSimulator.m_Match.p_GamePrint("[DUELL 3/3] INTERECEPTION");
            return true;
        }
        c_TMatchSimulator.m_Match.p_GamePrint("[DUELL 3/3] NO INTERCEPTION");
        return false;
    }

    public final void p_OnFinalUpdate(int matchMinutes) {
        this.m_team[0].p_OnMatchEnd();
        this.m_team[1].p_OnMatchEnd();
        // Exhaustion applies only to the own team; if it did not play, or nobody was tracked, only
        // the two match-end calls happen.
        int ownTeam = this.m_team[0].m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() ? 0 : this.m_team[1].m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() ? 1 : -1;
        if (ownTeam == -1 || this.m_teamFreshness == null || this.m_teamFreshness.p_Count() <= 0) {
            return;
        }
        for (int playerId : this.m_team[ownTeam].m_tplFormation.m_fPlayer) {
            if (playerId != -1) {
                c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerId);
                if (player != null) {
                    int playtime = this.m_teamFreshness.p_Contains(playerId) ? this.m_teamFreshness.p_Get2(playerId).p_GetPlaytime2(matchMinutes) : 0;
                    // Playtime is capped at the match length and divided by 120, so 90 minutes
                    // played gives an exhaustion share of 0.75.
                    if (playtime > matchMinutes) {
                        playtime = matchMinutes;
                    }
                    if (playtime != 0) {
                        player.p_UpdateGameExhaustion(((float) playtime) / 120.0f);
                    }
                }
            }
        }
    }

    public final void p_OnInitPlayerPerformance(c_TGameReport report) {
        // Performance tracking is set up only for the own team.
        if (this.m_playerControlled != -1) {
            this.m_team[this.m_playerControlled].m_tplFormation.p_OnInitPlayerPerformance(report);
        }
    }

    public final void p_OnPickPenaltyPlayer(int team) {
        if (team == 1 || team == 0) {
            // Copies up to 11 analysed players into a fixed buffer of 11, walking the list
            // backwards so the last entry kicks first, then trims the buffer to the count found.
            int[] kickers = new int[11];
            int count = 0;
            for (int i = this.m_teamInfo[team].m_aTeamPlayerCount - 1; i >= 0; i--) {
                if (this.m_teamInfo[team].m_aTeamPlayer[i] != -1) {
                    kickers[count] = this.m_teamInfo[team].m_aTeamPlayer[i];
                    count++;
                }
            }
            int[] pickedKickers = (int[]) bb_std_lang.resize(kickers, count, Integer.TYPE);
            if (team == 0) {
                this.m_teamHomePenaltyKicker = pickedKickers;
            }
            if (team == 1) {
                this.m_teamGuestPenaltyKicker = pickedKickers;
            }
        }
    }

    public final void p_OnSetTeamByKI(int team) {
        if (team == 0 || team == 1) {
            // The computer sets formations only for teams the player does not control; with no own
            // team, both are set.
            if (team != this.m_playerControlled) {
                this.m_team[team].p_OnKIUpdateTeamFormation(this.m__pMatchEvent);
            }
        }
    }

    public final void p_OnUpdatePossession() {
        float possessionHome = c_TTeamAnalysis.m_GetPossesionA(this.m_teamInfo[0], this.m_teamInfo[1]);
        // Below a 70% home share a random jitter of -4 to 4 is added. The two shares are truncated
        // separately: 52.6 gives 52 and (int)47.4 = 47, while whole values such as 52 and 48 add
        // up to 100.
        if (possessionHome < 70.0f) {
            possessionHome += c_myRandom.m_RandInteger(-4, 4);
        }
        this.m_teamBallPossession[0] = (int) possessionHome;
        this.m_teamBallPossession[1] = (int) (100.0f - possessionHome);
        // The pool values 0 and 1 take the new shares, so later p_GetNextActionTeam draws follow
        // possession.
        this.m__PossessionRandom.p_EditNumber(0, this.m_teamBallPossession[0]);
        this.m__PossessionRandom.p_EditNumber(1, this.m_teamBallPossession[1]);
    }

    public final int p_PickGoaler(int team, int preferredSide, int minute, int excludedPlayer) {
        this.m__AnalysisRandom.p_ClearAll();
        int candidateCount = 0;
        // The weight carries over to the next player when a position has no own weight.
        int weight = 0;
        // Goalkeepers (position 0) and excludedPlayer are skipped. Position 3 weighs 80, position
        // 2 weighs 37 and position 1 weighs 20.
        for (int i = 0; i <= this.m_teamInfo[team].m_aTeamPlayerCount - 1; i++) {
            if (this.m_teamInfo[team].m_aTeamPlayer[i] != -1 && this.m_teamInfo[team].m_aTeamPlayer[i] != excludedPlayer && this.m_teamInfo[team].m_aTeamPlayerPos[i] != 0) {
                int side = this.m_teamInfo[team].m_aTeamPlayerSide[i];
                float freshnessFactor = minute != -1 ? p_GetFreshnessFactor(this.m_teamInfo[team].m_aTeamPlayer[i], minute) : 1.0f;
                int position = this.m_teamInfo[team].m_aTeamPlayerPos[i];
                if (position == 3) {
                    weight = 80;
                } else if (position == 2) {
                    weight = 37;
                } else if (position == 1) {
                    weight = 20;
                }
                // A player on the preferred side gets a 1.25 times bonus. For example, position 3
                // at freshness 50 gives 80 * 1.25 = 100, then 50. The weight never drops below 1,
                // and minute -1 skips freshness scaling.
                if (preferredSide != -1 && preferredSide == side) {
                    weight = (int) (weight * 1.25f);
                }
                int scaledWeight = (int) (weight * freshnessFactor);
                weight = scaledWeight >= 1 ? scaledWeight : 1;
                candidateCount++;
                this.m__AnalysisRandom.p_AddNumber(this.m_teamInfo[team].m_aTeamPlayer[i], weight);
            }
        }
        // -1 means no eligible field player remained.
        return candidateCount > 0 ? this.m__AnalysisRandom.p_GetNextNumber() : -1;
    }

    public final int p_PickPlayer(int team, int position, int side, int excludedPlayer) {
        if (position == -1) {
            return -1;
        }
        if (team < 0 || team > 1) {
            return -1;
        }
        // Fallback order: the requested side first, then the two other sides, then any player at
        // all.
        if (p_GetTeamPlayerSum(team, position, side) != 0) {
            return p_PickRandedPlayer(team, position, side, excludedPlayer, -1);
        }
        if (position == 0) {
            return -1;
        }
        // Fallback sides to try when no player is on the requested side.
        int[] otherSides = new int[2];
        // Side 1 tries 2 and then 3, side 3 tries 2 and then 1, and side 2 tries 1 and 3 in an
        // order chosen by a coin flip.
        if (side == 1) {
            otherSides[0] = 2;
            otherSides[1] = 3;
        } else if (side == 2) {
            otherSides[0] = 1;
            otherSides[1] = 3;
            if (c_myRandom.m_RandAnswer(50)) {
                int swap = otherSides[0];
                otherSides[0] = otherSides[1];
                otherSides[1] = swap;
            }
        } else if (side == 3) {
            otherSides[0] = 2;
            otherSides[1] = 1;
        }
        for (int i = 0; i <= 1; i++) {
            if (p_GetTeamPlayerSum(team, position, otherSides[i]) != 0) {
                return p_PickRandedPlayer(team, position, otherSides[i], excludedPlayer, -1);
            }
        }
        // Last resort: the last listed non-excluded player of any position.
        for (int i = this.m_teamInfo[team].m_aTeamPlayerCount - 1; i >= 0; i--) {
            if (this.m_teamInfo[team].m_aTeamPlayer[i] != -1 && this.m_teamInfo[team].m_aTeamPlayer[i] != excludedPlayer) {
                return this.m_teamInfo[team].m_aTeamPlayer[i];
            }
        }
        return -1;
    }

    public final int p_PickRandedPlayer(int team, int position, int side, int excludedPlayer, int maxPosition) {
        int[] candidates = bb_std_lang.emptyIntArray;
        // Side -1 picks a random side from 1 to 3 before filtering.
        if (side == -1) {
            side = c_myRandom.m_RandInteger(1, 3);
        }
        int count = 0;
        for (int i = 0; i <= this.m_teamInfo[team].m_aTeamPlayerCount - 1; i++) {
            // A player must match both position and side, must not be excludedPlayer, and must
            // have a position below maxPosition unless maxPosition is -1.
            if (this.m_teamInfo[team].m_aTeamPlayer[i] != -1 && this.m_teamInfo[team].m_aTeamPlayer[i] != excludedPlayer && ((this.m_teamInfo[team].m_aTeamPlayerPos[i] < maxPosition || maxPosition == -1) && this.m_teamInfo[team].m_aTeamPlayerPos[i] == position && this.m_teamInfo[team].m_aTeamPlayerSide[i] == side)) {
                count++;
                candidates = (int[]) bb_std_lang.resize(candidates, count, Integer.TYPE);
                candidates[count - 1] = this.m_teamInfo[team].m_aTeamPlayer[i];
            }
        }
        // Uniform choice among the matches, or -1 when none match.
        return count > 0 ? candidates[c_myRandom.m_RandInteger(1, count) - 1] : -1;
    }

    public final void p_ReportCard(int team, int playerId, int cardType) {
        // Types 1 and 2 each add a yellow card and type 3 a red card; any other type changes no
        // counter but is still stored for the player.
        if (cardType == 1) {
            this.m_teamYellowCard[team]++;
        } else if (cardType == 3) {
            this.m_teamRedCard[team]++;
        } else if (cardType == 2) {
            this.m_teamYellowCard[team]++;
        }
        if (this.m_teamCard.p_Contains(playerId)) {
            this.m_teamCard.p_Set6(playerId, cardType);
        }
        this.m_teamCard.p_Add7(playerId, cardType);
    }

    public final void p_ReportFoul(int team) {
        this.m_teamFoul[team] = this.m_teamFoul[team] + 1;
    }

    public final void p_ReportGoal(int team, int halftime) {
        if (team == 0) {
            // halftime is 1-based, so a goal in half 2 goes into slot 1.
            this.m_teamGoalHome[halftime - 1] = this.m_teamGoalHome[halftime - 1] + 1;
        } else {
            this.m_teamGoalGuest[halftime - 1] = this.m_teamGoalGuest[halftime - 1] + 1;
        }
    }

    public final void p_ReportGoalChance(int team) {
        this.m_teamGoalChance[team] = this.m_teamGoalChance[team] + 1;
    }

    public final void p_ReportMatch(int team) {
        int ownGoals = p_GetTeamGoal(team, -1);
        // Sends the team's own goals and conceded goals, counted up to the current period, to the
        // team's result record.
        this.m_team[team].p_ReportEternalResult(team, ownGoals, p_GetTeamGoal(1 - team, -1), 0, 0, 0);
    }

    public final void p_Reset() {
        this.m__AnalysisRandom = new c_myRandom().m_myRandom_new();
        this.m__PossessionRandom = new c_myRandom().m_myRandom_new();
        // The pool starts at 50/50, so p_GetNextActionTeam can draw before possession is first
        // computed.
        this.m__PossessionRandom.p_AddNumber(0, 50);
        this.m__PossessionRandom.p_AddNumber(1, 50);
        this.m_playerControlled = -1;
        this.m_team[0] = null;
        this.m_team[1] = null;
        // A new match starts in period 1. Penalty kickers and team analyses are not cleared here.
        this.m_currentHalftime = 1;
        this.m_stadiumViewer = 0;
        this.m__pMatchEvent = -1;
        this.m_teamFoul[0] = 0;
        this.m_teamFoul[1] = 0;
        this.m_teamYellowCard[0] = 0;
        this.m_teamYellowCard[1] = 0;
        this.m_teamRedCard[0] = 0;
        this.m_teamRedCard[1] = 0;
        this.m_teamGoalChance[0] = 0;
        this.m_teamGoalChance[1] = 0;
        this.m_teamBallPossession[0] = 0;
        this.m_teamBallPossession[1] = 0;
        this.m_teamAction[0] = 0;
        this.m_teamAction[1] = 0;
        this.m_teamGoalGuest = new int[5];
        this.m_teamGoalHome = new int[5];
        this.m_teamCard = new c_IntMap4().m_IntMap_new();
        this.m_teamFreshness = new c_IntMap19().m_IntMap_new();
    }

    public final void p_SetHalftime(int halftime) {
        this.m_currentHalftime = halftime;
        // Only an upper cap is applied, which keeps p_GetTeamGoal within the five goal slots.
        if (this.m_currentHalftime > 5) {
            this.m_currentHalftime = 5;
        }
    }

    public final void p_SetTeam(c_TTeam homeTeam, c_TTeam guestTeam) {
        this.m_team[0] = homeTeam;
        this.m_team[1] = guestTeam;
        // The own-team index is found before the formation update, so the own team's formation is
        // left as the player set it.
        this.m_playerControlled = -1;
        if (homeTeam.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            this.m_playerControlled = 0;
        } else if (this.m_team[1].m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            this.m_playerControlled = 1;
        }
        p_OnSetTeamByKI(0);
        p_OnSetTeamByKI(1);
        // Analyses are built after the formation updates, so they see the final line-ups.
        this.m_teamInfo[0] = new c_TTeamAnalysis().m_TTeamAnalysis_new(homeTeam, 5);
        this.m_teamInfo[1] = new c_TTeamAnalysis().m_TTeamAnalysis_new(guestTeam, 0);
        // The home team is analysed without a possession update and the guest with one, so
        // possession is computed once both analyses exist; the bonus setup then needs both.
        p_OnAnalyseTeam2(0, false);
        p_OnAnalyseTeam2(1, true);
        c_TTeamAnalysis.m_InitBonus(this.m_teamInfo[0], this.m_teamInfo[1]);
        int ownTeam = homeTeam.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() ? 0 : guestTeam.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() ? 1 : -1;
        if (ownTeam != -1) {
            // Only formation slots 0 to 10, the starting eleven, get a games-played increment, and
            // only for the own team.
            for (int i = 0; i <= 10; i++) {
                if (this.m_team[ownTeam].m_tplFormation.m_fPlayer[i] != -1) {
                    c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_team[ownTeam].m_tplFormation.m_fPlayer[i]);
                    if (player != null) {
                        player.m_plStatGames++;
                    }
                }
            }
        }
    }
}
