/*
 * Fills in the squads of the game's stored teams one team per step, adding players until each
 * squad reaches a randomly chosen size and a minimum count per position. A static instance m__TGEN
 * is created in mode 1 or mode 2. Its constructor resets the cursor and loads the first team, then
 * p_OnGenerate is called repeatedly, each call checking the current team and moving to the next
 * until no team is found. Mode 2 only tops up squads of teams other than the own team with youth
 * players, while mode 1 also fills missing details on existing players and creates regular
 * players. The current team, its league, the per-position counts and the country name list are
 * shared fields reset per team, so every check relies on p_GetNextTeam having run first.
 * Separately, static methods build a pool of pre-rolled strengths and hand them out one at a time.
 */
package com.valberen.footballpocketmanager;

class c_TTeamGenerator {
    /**
     * Name generator for one country, shared by every instance and static helper, and replaced
     * whenever a different country is requested.
     */
    static c_TPlayerGenerator m__NameListGen;
    /**
     * Pre-rolled strengths built by m_InitStrengthRandom, indexed by the numbers held in
     * m__StrengthRandom.
     */
    static int[] m__StrengthRanded;
    /**
     * Picker over indices into m__StrengthRanded; each index is removed once drawn.
     */
    static c_myRandom m__StrengthRandom;
    /**
     * The running generator instance, driven through p_OnGenerate; null after m_Disable.
     */
    static c_TTeamGenerator m__TGEN;
    /**
     * 2 selects the youth top-up check in p_OnGenerate; any other value selects the full check.
     */
    int m__mode;
    c_myRandom m_teamStrengthRandom;
    c_myRandom m_teamRandom;
    /**
     * One past the index of the team currently loaded: p_GetNextTeam increments it before reading
     * index m_currentArrayPos - 1.
     */
    int m_currentArrayPos;
    c_TSportEvent m__currentLeague;
    c_TTeam m__currentTeam;
    c_TTeamPlayer m__currentPlayer;
    boolean m_bOwnTeam;
    int m_teamNeedPlayer;
    /**
     * Player counts per position slot: 0 goalkeepers, 1 defenders, 2 midfielders, 3 forwards,
     * matching the m_opt...Min fields.
     */
    int[] m_teamDataPos = new int[4];
    int m_teamPlayerSum;
    int m_teamUseAgeClass;
    int m_teamUseStrength;
    int[] m_teamStrengthValue = bb_std_lang.emptyIntArray;
    int m_optCOMMONMinPlayer;
    int m_optCOMMONMaxPlayer;
    int m_optGKMin;
    int m_optDEFMin;
    int m_optMIDMin;
    int m_optFORMin;
    /**
     * Millisecond timestamp that p_OnGenerate measures its time slice against.
     */
    int m__time;
    int m_teamAllPlayerSum;
    /**
     * Used as the counter of the fill loops and as the current player id in the roster loops; none
     * of the methods called inside those loops touch it.
     */
    int m_genEnum;
    int m_teamUseTalent;

    /**
     * Clears everything tied to the previous team. m_teamDataPos is reallocated so position counts
     * start at zero, and both pickers must already exist because they are cleared here.
     */
    public final void p_OnResetTeam() {
        this.m__currentLeague = null;
        this.m__currentTeam = null;
        this.m__currentPlayer = null;
        m_bOwnTeam = false;
        m_teamNeedPlayer = 0;
        m_teamDataPos = new int[4];
        m_teamPlayerSum = 0;
        m_teamUseAgeClass = 0;
        m_teamUseStrength = 0;
        m_teamRandom.p_ClearAll();
        m_teamStrengthRandom.p_ClearAll();
        m_teamStrengthValue = new int[0];
    }

    /**
     * -1 selects the player's own country. The generator is rebuilt only when the country changes,
     * so consecutive teams from one country share one name list.
     */
    public static void m_EnableNameList(int gCountyID) {
        if (gCountyID == -1) {
            gCountyID = bb_gameconfig.g_GameSoccer.p_GetOwnCountry();
        }
        if (c_TTeamGenerator.m__NameListGen == null || !c_TTeamGenerator.m__NameListGen.p_IsCountry(gCountyID)) {
            c_TTeamGenerator.m__NameListGen = new c_TPlayerGenerator().m_TPlayerGenerator_new("" + bb_gameconfig.g_GameCountryList.p_GetCountryFolder(gCountyID), gCountyID);
        }
    }

    public final void p_GetNextTeam() {
        this.p_OnResetTeam();
        // Advance first, then read the previous index, so after p_InitGenerator sets 0 this loads
        // team 0. When no team is found the fields stay null and the next check returns -1, ending
        // the run.
        this.m_currentArrayPos++;
        this.m__currentTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamByArray(this.m_currentArrayPos - 1);
        if (this.m__currentTeam != null) {
            // The own team may grow to 25 players and other teams cap at 20; both need at least
            // 19, with 2/5/5/3 per position.
            if (this.m__currentTeam.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
                m_bOwnTeam = true;
                m_optCOMMONMinPlayer = 19;
                m_optCOMMONMaxPlayer = 25;
                m_optGKMin = 2;
                m_optDEFMin = 5;
                m_optMIDMin = 5;
                m_optFORMin = 3;
            } else {
                m_bOwnTeam = false;
                m_optCOMMONMinPlayer = 19;
                m_optCOMMONMaxPlayer = 20;
                m_optGKMin = 2;
                m_optDEFMin = 5;
                m_optMIDMin = 5;
                m_optFORMin = 3;
            }
            if (this.m__currentTeam.m_tLeagueID != -1) {
                this.m__currentLeague = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m__currentTeam.m_tLeagueID);
            }
            m_EnableNameList(this.m__currentTeam.m_tCountryID);
        }
    }

    public final void p_InitGenerator() {
        this.m_currentArrayPos = 0;
        this.p_GetNextTeam();
    }

    public final void p_InitTimer() {
        m__time = bb_app.g_Millisecs();
    }

    public final c_TTeamGenerator m_TTeamGenerator_new(int mode) {
        m__mode = mode;
        // Both pickers must exist before p_InitGenerator, because it calls p_OnResetTeam, which
        // clears them.
        m_teamStrengthRandom = new c_myRandom().m_myRandom_new();
        m_teamRandom = new c_myRandom().m_myRandom_new();
        this.p_InitGenerator();
        this.p_InitTimer();
        return this;
    }

    public static void m_EnableWithStartMode() {
        // Mode 1: full squad check for every team.
        m__TGEN = new c_TTeamGenerator().m_TTeamGenerator_new(1);
    }

    public final void p_OnCreateYouth(int pos) {
        int gTalent = 0;
        if (this.m__currentLeague != null) {
            // Talent follows the league division: division 1 gives 5, or 4 half the time; division
            // 3 gives 3 or 2. The result is clamped to 1..5, and without a league it comes from
            // m_RandInteger(2, 3).
            gTalent = 5 - (this.m__currentLeague.m_eventDivision - 1);
            if (c_myRandom.m_RandAnswer(50) && gTalent > 1) {
                gTalent = (4 - (this.m__currentLeague.m_eventDivision - 1));
            }
            if (gTalent < 1) {
                gTalent = 1;
            }
            if (gTalent > 5) {
                gTalent = 5;
            }
        } else {
            gTalent = c_myRandom.m_RandInteger(2, 3);
        }
        c_TTeamPlayer temp = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_CreatePlayer();
        // Youth players get an age from m_RandInteger(17, 19), start at strength 20 and are added
        // to the current team, so m__currentTeam must be set.
        temp.p_Create(this.m__currentTeam.m_tID, m__NameListGen.p_RandFirstName(), m__NameListGen.p_RandName(), c_myRandom.m_RandInteger(17, 19), bb_randhelper.g_fnPlayerRandFoot(), pos, -1, gTalent);
        temp.p_SetStrengthSimple(20);
        temp.p_InitContract(2, 4, 1.0f, -1);
        this.m__currentTeam.p_AddPlayer3(temp, true);
    }

    /**
     * Mode 2 check: returns -1 when no team is loaded, otherwise 1. The own team and squads of 30
     * or more are left unchanged.
     */
    public final int p_OnKICheckTeam() {
        if (this.m__currentTeam == null) {
            return -1;
        }
        if (m_bOwnTeam) {
            return 1;
        }
        if (this.m__currentTeam.m_tPlayerSum >= 30) {
            return 1;
        }
        m_teamPlayerSum = this.m__currentTeam.m_tPlayerSum;
        m_teamNeedPlayer = 0;
        if (m_teamPlayerSum < m_optCOMMONMinPlayer) {
            // Rnd2 yields a float that the cast truncates. Example: with 15 players, a roll of
            // 19.6 gives a total of 19, so 4 players are needed.
            m_teamAllPlayerSum = (int) (bb_random.g_Rnd2(m_optCOMMONMinPlayer, m_optCOMMONMaxPlayer));
            m_teamNeedPlayer = m_teamAllPlayerSum - m_teamPlayerSum;
        }
        if (m_teamPlayerSum > 0) {
            for (int bzCount : this.m__currentTeam.m_tPlayer) {
                m_genEnum = bzCount;
                this.m__currentPlayer = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(m_genEnum);
                if (this.m__currentPlayer == null) {
                    continue;
                }
                // Counts existing players per slot; ids that resolve to null are skipped.
                m_teamDataPos[this.m__currentPlayer.m_plPosition]++;
            }
        }
        // Position minimums are filled first and subtracted from the remaining need, which may go
        // negative. Example: with 1 goalkeeper, 1 more is created and a need of 4 becomes 3.
        if (m_teamDataPos[0] < m_optGKMin) {
            int needPlayer = m_optGKMin - m_teamDataPos[0];
            m_teamDataPos[0] += needPlayer;
            m_teamNeedPlayer -= needPlayer;
            for (m_genEnum = 1; m_genEnum <= needPlayer; m_genEnum++) {
                p_OnCreateYouth(0);
            }
        }
        if (m_teamDataPos[1] < m_optDEFMin) {
            int needPlayer = m_optDEFMin - m_teamDataPos[1];
            m_teamDataPos[1] += needPlayer;
            m_teamNeedPlayer -= needPlayer;
            for (m_genEnum = 1; m_genEnum <= needPlayer; m_genEnum++) {
                p_OnCreateYouth(1);
            }
        }
        if (m_teamDataPos[2] < m_optMIDMin) {
            int needPlayer = m_optMIDMin - m_teamDataPos[2];
            m_teamDataPos[2] += needPlayer;
            m_teamNeedPlayer -= needPlayer;
            for (m_genEnum = 1; m_genEnum <= needPlayer; m_genEnum++) {
                p_OnCreateYouth(2);
            }
        }
        if (m_teamDataPos[3] < m_optFORMin) {
            int needPlayer = m_optFORMin - m_teamDataPos[3];
            m_teamDataPos[3] += needPlayer;
            m_teamNeedPlayer -= needPlayer;
            for (m_genEnum = 1; m_genEnum <= needPlayer; m_genEnum++) {
                p_OnCreateYouth(3);
            }
        }


        // The remaining need is spread over outfield slots only, weighted 35/35/20 for defence,
        // midfield and attack; goalkeepers are never added here.
        if (m_teamNeedPlayer > 0) {
            m_teamRandom.p_ClearAll();
            m_teamRandom.p_AddNumber(1, 35);
            m_teamRandom.p_AddNumber(2, 35);
            m_teamRandom.p_AddNumber(3, 20);
            for (m_genEnum = 1; m_genEnum <= m_teamNeedPlayer; m_genEnum++) {
                int cPos = m_teamRandom.p_GetNextNumber();
                if (cPos == 1) {
                    m_teamDataPos[1] += 1;
                    p_OnCreateYouth(1);
                } else if (cPos == 2) {
                    m_teamDataPos[2] += 1;
                    p_OnCreateYouth(2);
                } else if (cPos == 3) {
                    m_teamDataPos[3] += 1;
                    p_OnCreateYouth(3);
                }

            }

        }

        return 1;
    }

    /**
     * Creates a regular player for the current team. Its age comes from m_teamUseAgeClass, which
     * p_OnCheckTeam sets beforehand, and a strength of -1 gives strength 1.
     */
    public final void p_OnCreatePlayer(int pos, int strength) {
        int talent;
        if (this.m__currentLeague != null) {
            // Same talent rule as p_OnCreateYouth.
            talent = 5 - (this.m__currentLeague.m_eventDivision - 1);
            if (c_myRandom.m_RandAnswer(50) && talent > 1) {
                talent = 4 - (this.m__currentLeague.m_eventDivision - 1);
            }
            if (talent < 1) {
                talent = 1;
            }
            if (talent > 5) {
                talent = 5;
            }
        } else {
            talent = c_myRandom.m_RandInteger(2, 3);
        }
        c_TTeamPlayer temp = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_CreatePlayer();
        temp.p_Create(this.m__currentTeam.m_tID, m__NameListGen.p_RandFirstName(), m__NameListGen.p_RandName(), bb_randhelper.g_fnRandPlayerAge(m_teamUseAgeClass), bb_randhelper.g_fnPlayerRandFoot(), pos, -1, talent);
        if (strength != -1) {
            temp.p_SetStrengthSimple(strength);
        } else {
            temp.p_SetStrengthSimple(1);
        }

        temp.p_InitContract(1, 3, 1.0f, 2);
        this.m__currentTeam.p_AddPlayer3(temp, true);

    }

    /**
     * Same minimum-first fill as p_OnKICheckTeam, but it creates regular players, and the extra
     * players may include goalkeepers.
     */
    public final void p_OnFillUpTeam() {
        if (m_teamDataPos[0] < m_optGKMin) {
            int needPlayer = m_optGKMin - m_teamDataPos[0];
            m_teamDataPos[0] += needPlayer;
            m_teamNeedPlayer -= needPlayer;
            for (m_genEnum = 1; m_genEnum <= needPlayer; m_genEnum++) {
                p_OnCreatePlayer(0, -1);
            }
        }

        if (m_teamDataPos[1] < m_optDEFMin) {
            int needPlayer = m_optDEFMin - m_teamDataPos[1];
            m_teamDataPos[1] += needPlayer;
            m_teamNeedPlayer -= needPlayer;
            for (m_genEnum = 1; m_genEnum <= needPlayer; m_genEnum++) {
                p_OnCreatePlayer(1, -1);
            }
        }

        if (m_teamDataPos[2] < m_optMIDMin) {
            int needPlayer = m_optMIDMin - m_teamDataPos[2];
            m_teamDataPos[2] += needPlayer;
            m_teamNeedPlayer -= needPlayer;
            for (m_genEnum = 1; m_genEnum <= needPlayer; m_genEnum++) {
                p_OnCreatePlayer(2, -1);
            }
        }


        if (m_teamDataPos[3] < m_optFORMin) {
            int needPlayer = m_optFORMin - m_teamDataPos[3];
            m_teamDataPos[3] += needPlayer;
            m_teamNeedPlayer -= needPlayer;
            for (m_genEnum = 1; m_genEnum <= needPlayer; m_genEnum++) {
                p_OnCreatePlayer(3, -1);
            }
        }

        if (m_teamNeedPlayer > 0) {
            m_teamRandom.p_ClearAll();
            // A third goalkeeper is possible with weight 10 out of 100. Once the count reaches 3
            // the goalkeeper option is deleted, so no more are drawn.
            if (m_teamDataPos[0] < 3) {
                m_teamRandom.p_AddNumber(0, 10);
            }
            m_teamRandom.p_AddNumber(1, 35);
            m_teamRandom.p_AddNumber(2, 35);
            m_teamRandom.p_AddNumber(3, 20);
            for (m_genEnum = 1; m_genEnum <= m_teamNeedPlayer; m_genEnum++) {
                int cPos = m_teamRandom.p_GetNextNumber();
                if (cPos == 0) {
                    p_OnCreatePlayer(0, -1);
                    m_teamDataPos[0] += 1;
                    if (m_teamDataPos[0] >= 3) {
                        m_teamRandom.p_DeleteNumber(0);
                    }
                } else if (cPos == 1) {
                    m_teamDataPos[1] += 1;
                    p_OnCreatePlayer(1, -1);
                } else if (cPos == 2) {
                    m_teamDataPos[2] += 1;
                    p_OnCreatePlayer(2, -1);
                } else if (cPos == 3) {
                    m_teamDataPos[3] += 1;
                    p_OnCreatePlayer(3, -1);
                }

            }

        }

    }

    /**
     * The first call creates the picker; later calls empty both the strength pool and the picker.
     */
    public static void m_ResetStrengthRandom() {
        if (m__StrengthRandom == null) {
            m__StrengthRandom = new c_myRandom().m_myRandom_new();
        } else {
            m__StrengthRanded = new int[0];
            m__StrengthRandom.p_ClearAll();
        }
    }

    /**
     * Builds the strength pool from parallel arrays: group i adds count[i] slots around
     * strength[i], spread by fluidity[i]. An empty count array returns at once and leaves the
     * previous pool untouched.
     */
    public static void m_InitStrengthRandom(int[] count, int[] strength, int[] fluidity, int defaultValue) {
        if (bb_std_lang.length(count) <= 0) {
            return;
        }
        m_ResetStrengthRandom();
        int allPlayerCount = 0;
        for (int i = 0; i <= bb_std_lang.length(count) - 1; i++) {
            allPlayerCount += count[i];
            int posPlus = bb_std_lang.length(m__StrengthRanded);
            m__StrengthRanded = (int[]) bb_std_lang.resize(m__StrengthRanded, posPlus + count[i], int.class);
            int runFluidity = fluidity[i];
            // Fluidity -1 derives it as 10% of the strength, truncated and kept within 2..7.
            // Strength 50 gives 5, strength 80 gives 8 then 7, and strength 15 gives 1 then 2.
            if (runFluidity == -1) {
                float a = (float) (strength[i]);
                a = a * 1.1f;
                int fl = (int) (a) - strength[i];
                if (fl >= 2) {
                    runFluidity = fl;
                } else {
                    runFluidity = 2;
                }
                if (runFluidity > 7) {
                    runFluidity = 7;
                }

            }

            float aFloat = count[i];
            aFloat = aFloat / 2;
            int useRandCount = (int) (Math.floor(aFloat));
            // Each random offset is applied once above and once below the base strength
            for (int ii = 1; ii <= useRandCount; ii++) {
                // The offset is m_RandInteger(1, 2f) minus f; values of zero or below move down by
                // one, so a zero roll becomes -1. Each pair's mean stays at the base. Example with
                // count 5 and strength 50: slots 0 and 4 pair up, then 1 and 3, and an offset of 3
                // gives 53 and 47.
                m__StrengthRanded[(posPlus + ii) - 1] = c_myRandom.m_RandInteger(1, runFluidity * 2) - runFluidity;
                if (m__StrengthRanded[(posPlus + ii) - 1] <= 0) {
                    int[] iArr = m__StrengthRanded;
                    int i2 = (posPlus + ii) - 1;
                    iArr[i2] = iArr[i2] - 1;
                }
                m__StrengthRanded[(posPlus + count[i]) - ii] = (m__StrengthRanded[(posPlus + ii) - 1] * -1) + strength[i];
                int[] iArr2 = m__StrengthRanded;
                int i3 = (posPlus + ii) - 1;
                iArr2[i3] = iArr2[i3] + strength[i];
            }
            // An odd count leaves the middle slot, posPlus + count/2, at exactly the base
            // strength; for count 5 that is slot 2.
            if (count[i] % 2 != 0) {
                aFloat = (count[i] / 2);
                m__StrengthRanded[posPlus + ((int) (Math.floor(aFloat)))] = strength[i];
            }
        }
        int l2 = 0;
        while (l2 <= allPlayerCount - 1) {
            // Values of zero or below become defaultValue; every index then joins the picker with
            // the same weight 5.
            if (m__StrengthRanded[l2] <= 0) {
                m__StrengthRanded[l2] = defaultValue;
            }
            m__StrengthRandom.p_AddNumber(l2, 5);
            l2++;
        }
    }

    /**
     * Each draw deletes its index, so every pooled value is returned at most once. Once the pool
     * is empty, the caller's strength is returned unchanged.
     */
    public static int m_GetRandedStrength(int strength) {
        int getNum;
        if (m__StrengthRandom.m_RandMap.p_Count() > 0) {
            getNum = m__StrengthRandom.p_GetNextNumber();
            m__StrengthRandom.p_DeleteNumber(getNum);
            return m__StrengthRanded[getNum];
        } else {
            return strength;
        }
    }

    /**
     * Mode 1 check: returns -1 when no team is loaded, otherwise completes the squad and returns
     * 1.
     */
    public final int p_OnCheckTeam() {
        if (this.m__currentTeam == null) {
            return -1;
        }
        int useMinStrength;
        // Age class and talent must be set before the roster loop and p_OnFillUpTeam, which both
        // read them. Talent is 5 for division 1, lowered by one half the time when above 1.
        if (this.m__currentLeague == null) {
            m_teamUseAgeClass = bb_randhelper.g_fnRandAgeClass(26);
            m_teamUseTalent = c_myRandom.m_RandInteger(2, 3);
        } else {
            m_teamUseAgeClass = bb_randhelper.g_fnRandAgeClass(c_myRandom.m_RandInteger(25, 28));
            m_teamUseTalent = 5 - (this.m__currentLeague.m_eventDivision - 1);
            if (c_myRandom.m_RandAnswer(50) && m_teamUseTalent > 1) {
                m_teamUseTalent -= 1;
            }
        }
        // Team strength is the stored average if set, otherwise 50 without a league or a truncated
        // roll between the league's generation bounds. A minimum strength set on a team other than
        // the own team overrides all of these.
        if (this.m__currentTeam.m_tAvgStrength > -1) {
            m_teamUseStrength = this.m__currentTeam.m_tAvgStrength;
        } else {
            if (this.m__currentLeague == null) {
                m_teamUseStrength = 50;
            } else {
                useMinStrength = this.m__currentLeague.m_genTeamStrengthMin;
                int useMaxStrength = this.m__currentLeague.m_genTeamStrengthMax;
                m_teamUseStrength = (int) (bb_random.g_Rnd2((float) (useMinStrength), (float) (useMaxStrength)));
            }
        }
        if (this.m__currentTeam.m_tMinStrength != -1 && !this.m__currentTeam.p_IsOwnTeam()) {
            m_teamUseStrength = this.m__currentTeam.m_tMinStrength;
        }
        m_teamPlayerSum = this.m__currentTeam.m_tPlayerSum;
        m_teamNeedPlayer = 0;
        if (m_teamPlayerSum < m_optCOMMONMinPlayer) {
            m_teamAllPlayerSum = (int) (bb_random.g_Rnd2((float) (m_optCOMMONMinPlayer), (float) (m_optCOMMONMaxPlayer)));
            m_teamNeedPlayer = m_teamAllPlayerSum - m_teamPlayerSum;
        }
        if (m_teamPlayerSum > 0) {
            for (int bzCount : this.m__currentTeam.m_tPlayer) {
                m_genEnum = bzCount;
                this.m__currentPlayer = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(m_genEnum);
                if (this.m__currentPlayer == null) {
                    continue;
                }
                // Only blank or unset details of existing players are filled; names come from the
                // country list loaded in p_GetNextTeam.
                if (this.m__currentPlayer.m_plName.compareTo("") == 0) {
                    this.m__currentPlayer.m_plName = m__NameListGen.p_RandName();
                }
                if (this.m__currentPlayer.m_plFirstName.compareTo("") == 0) {
                    this.m__currentPlayer.m_plFirstName = m__NameListGen.p_RandFirstName();
                    this.m__currentPlayer.m_plFirstName = bb_textfunction.g_fnUpperWord(this.m__currentPlayer.m_plFirstName);
                }
                if (this.m__currentPlayer.m_plBirthday == null) {
                    this.m__currentPlayer.m_plBirthday = c_TGameCalendar.m_RandBirthday(bb_randhelper.g_fnRandPlayerAge(m_teamUseAgeClass));
                }
                if (this.m__currentPlayer.m_plFoot == -1) {
                    this.m__currentPlayer.m_plFoot = bb_randhelper.g_fnPlayerRandFoot();
                }
                if (this.m__currentPlayer.m_plPosition == -1) {
                    this.m__currentPlayer.m_plPosition = (int) (bb_random.g_Rnd2(1.0f, 3.0f));
                }
                if (this.m__currentPlayer.m_plTalent == -1) {
                    this.m__currentPlayer.m_plTalent = this.m__currentPlayer.p_RandTalent(m_teamUseTalent);
                }
                // Every existing player gets a fresh contract, even when no detail was missing.
                this.m__currentPlayer.p_InitContract(1, 3, 1.0f, 2);
                m_teamDataPos[this.m__currentPlayer.m_plPosition]++;
            }
        }
        // Filling also runs when the squad is big enough but a position is short.
        if (m_teamNeedPlayer > 0 || m_teamDataPos[0] < m_optGKMin || m_teamDataPos[1] < m_optDEFMin
                || m_teamDataPos[2] < m_optMIDMin || m_teamDataPos[3] < m_optFORMin) {
            //Need players for min use
            this.p_OnFillUpTeam();
        }
        // Only the own team is adjusted to m_teamUseStrength here.
        if (this.m__currentTeam.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            this.m__currentTeam.p_OnAdjustTeam(m_teamUseStrength, true);
        }
        return 1;
    }

    /**
     * Time-sliced driver: each call handles at most one team. It returns -2 without doing work
     * when timer milliseconds have passed since m__time, restarting the clock on m__TGEN; it
     * returns -1 when the teams are exhausted and 0 otherwise, meaning call again. Example: with
     * timer 16, a call made 20 ms after the last restart yields -2.
     */
    public final int p_OnGenerate(int timer) {
        if (bb_app.g_Millisecs() - m__time >= timer) {
            m__TGEN.p_InitTimer();
            return -2;
        }
        if (m__mode == 2) {
            int ret = this.p_OnKICheckTeam();
            if (ret == 1) {
                //Next Team
                this.p_GetNextTeam();
            } else if (ret == -1) {
                return this.p_QuitGeneration();
            }
        } else {
            int ret = this.p_OnCheckTeam();
            if (ret == 1) {
                //Next Team
                this.p_GetNextTeam();
            } else if (ret == -1) {
                return this.p_QuitGeneration();
            }
        }
        return 0;
    }

    /**
     * Bare constructor: sets no mode, creates no pickers and loads no team.
     */
    public final c_TTeamGenerator m_TTeamGenerator_new2() {
        return this;
    }

    /**
     * Drops the current team and league so further checks return -1; that -1 passes through as the
     * result of p_OnGenerate.
     */
    public final int p_QuitGeneration() {
        this.m__currentLeague = null;
        this.m__currentTeam = null;
        return -1;
    }

    /**
     * Creates a player independently of the current team. It switches the shared name list to
     * nameCountryID (-1 for the own country), and later generator steps keep using that list until
     * the next country change. bzAge -1 rolls an age from ageClass, and talent is fixed at 3.
     */
    public static c_TTeamPlayer m_CreateNewPlayer(int teamID, int ageClass, int pos, int strength, int countryID, int bzAge, int nameCountryID) {
        m_EnableNameList(nameCountryID);
        c_TTeamPlayer temp = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_CreatePlayer();
        if (bzAge == -1) {
            bzAge = bb_randhelper.g_fnRandPlayerAge(ageClass);
        }
        temp.p_Create(teamID, c_TTeamGenerator.m__NameListGen.p_RandFirstName(), c_TTeamGenerator.m__NameListGen.p_RandName(), bzAge, bb_randhelper.g_fnPlayerRandFoot(), pos, countryID, 3);
        temp.p_SetStrength(strength);
        return temp;
    }

    public static void m_EnableOnSeasonStart() {
        // Mode 2: youth-only top-up for each team.
        m__TGEN = new c_TTeamGenerator().m_TTeamGenerator_new(2);
    }

    public static void m_Disable() {
        m__TGEN = null;
    }
}
