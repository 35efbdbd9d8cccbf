/*
 * Holds one matchday as a table of matches, where each row stores home team, away team, both
 * scores, a status and an index into m_MatchDate. The static factories build knockout rounds,
 * mirrored copies and round-robin groups by writing rows through p_Fill. p_SetMatchDates then
 * links rows to dates, and today's matches are found by comparing those dates with the game
 * calendar. p_OnSimulate writes scores through p_SaveResult, and the status column drives the
 * finished, started and complete checks. p_OnSave and p_OnLoad convert the whole state to and from
 * one comma-separated string with colon-separated sub-fields.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TMatchDay {
    /**
     * Number of rows in use. Most loops are bounded by this count, not by the length of
     * m_MatchList.
     */
    int m_MatchCount = 0;
    /**
     * One row per match, in the column layout listed below. It is built by g_InArr2D with the
     * match count and 6.
     */
    int[][] m_MatchList = new int[0][];

//  0: h team
//  1: a team
//  2: h result
//  3: a result
//  4: status
//     0: kein spiel
//     1: normale endzeit
//     2: verlängerung gewinner anzeigen
//     3: elfmeter
//     4: spiel läuft gerade
//  5: referenz zum datum element

    c_myDate[] m_MatchDate = new c_myDate[0];
    /**
     * Saved as the first field. Knockout rounds use 3.
     */
    int m_MatchType = 1;
    /**
     * Persisted as an int through g_fnBoolToInt and read back through g_fnIntToBool.
     */
    boolean m_MatchGenerated = false;
    int m_MatchRoundID = -1;

    /**
     * With c of 0 or less, m_MatchList stays the empty array. The dates are reset to one
     * placeholder entry, so a row whose date index is 0 still resolves to a date.
     */
    public final c_TMatchDay m_TMatchDay_new(int t, int c, int r) {
        m_MatchType = t;
        m_MatchGenerated = false;
        m_MatchCount = c;
        m_MatchRoundID = r;

        if (c > 0) {
            m_MatchList = bb_myengine.g_InArr2D(c, 6);
        }
        m_MatchDate = new c_myDate[]{new c_myDate().m_myDate_new(1, 1, 2000)};
        return this;
    }

    public final c_TMatchDay m_TMatchDay_new2() {
        return this;
    }

    /**
     * Positions are 1-based. Columns 0–3 and the date index (column 5) are swapped, but the status
     * column 4 stays at its position. Equal positions return early and change nothing.
     */
    public final void p_ChangePositionWith(int p1, int p2) {
        if (p1 == p2) {
            return;
        }

        int[] zPosition = new int[5];
        zPosition[0] = m_MatchList[p1 - 1][0];
        zPosition[1] = m_MatchList[p1 - 1][1];
        zPosition[2] = m_MatchList[p1 - 1][2];
        zPosition[3] = m_MatchList[p1 - 1][3];
        zPosition[4] = m_MatchList[p1 - 1][5];


        m_MatchList[p1 - 1][0] = m_MatchList[p2 - 1][0];
        m_MatchList[p1 - 1][1] = m_MatchList[p2 - 1][1];
        m_MatchList[p1 - 1][2] = m_MatchList[p2 - 1][2];
        m_MatchList[p1 - 1][3] = m_MatchList[p2 - 1][3];
        m_MatchList[p1 - 1][5] = m_MatchList[p2 - 1][5];

        m_MatchList[p2 - 1][0] = zPosition[0];
        m_MatchList[p2 - 1][1] = zPosition[1];
        m_MatchList[p2 - 1][2] = zPosition[2];
        m_MatchList[p2 - 1][3] = zPosition[3];
        m_MatchList[p2 - 1][5] = zPosition[4];
    }

    /**
     * pos is 1-based and a value of 0 or less is ignored. The scores are set to -1, which
     * p_GetMatchResult shows as "-", and the status and date index are reset to 0.
     */
    public final void p_Fill(int pos, int h, int a, String extra) {
        if (pos > 0) {

            m_MatchList[pos - 1][0] = h;
            m_MatchList[pos - 1][1] = a;
            m_MatchList[pos - 1][2] = -1;
            m_MatchList[pos - 1][3] = -1;
            m_MatchList[pos - 1][4] = 0;
            m_MatchList[pos - 1][5] = 0;
        }
    }

    /**
     * m is a 0-based row index here, unlike the 1-based positions used by p_Fill.
     */
    public final int p_GetMatchAwayTeamID(int m) {
        return m_MatchList[m][1];
    }

    /**
     * id is 0-based. If id is not below m_MatchCount, for example id 9 with 9 matches, the default
     * is returned instead of the row's date.
     */
    public final int p_GetMatchDateDay(int id, int defaultValue) {
        if (m_MatchCount != 0 && m_MatchCount > id) {
            return m_MatchDate[m_MatchList[id][5]].m_day;
        } else {
            return defaultValue;
        }
    }

    /**
     * Same bounds rule as p_GetMatchDateDay, but returns the month of the row's date.
     */
    public final int p_GetMatchDateMonth(int id, int defaultValue) {
        if (m_MatchCount != 0 && m_MatchCount > id) {
            return m_MatchDate[m_MatchList[id][5]].m_month;
        } else {
            return defaultValue;
        }
    }

    public final int p_GetMatchHomeTeamID(int m) {
        return m_MatchList[m][0];
    }

    /**
     * Finds the date entry equal to today's calendar date, then collects the 1-based numbers of
     * the rows linked to it. Example: with two dates, today equal to the second and rows 3 and 7
     * holding index 1, the result is {4, 8}. If no date matches, an empty array is returned.
     */
    public final int[] p_GetMatchIDs() {
        int[] matchIDs = bb_std_lang.emptyIntArray;
        if (bb_std_lang.length(m_MatchDate) > 0) {
            c_myDate myDateToday = bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday();
            int dateID = -1;
            for (int i = 0; i <= bb_std_lang.length(m_MatchDate) - 1; i = i + 1) {
                if (m_MatchDate[i].m_day == myDateToday.m_day && m_MatchDate[i].m_month == myDateToday.m_month && m_MatchDate[i].m_year == myDateToday.m_year) {
                    dateID = i;
                    break;
                }
            }
            if (dateID != -1) {
                int count = 0;
                // The buffer is sized for every match and trimmed to the real count afterwards.
                matchIDs = (int[]) bb_std_lang.resize(matchIDs, m_MatchCount, int.class);
                for (int i = 0; i <= m_MatchCount - 1; i = i + 1) {
                    if (m_MatchList[i][5] == dateID) {
                        matchIDs[count] = i + 1;
                        count += 1;
                    }
                }
                if (count != bb_std_lang.length(matchIDs)) {
                    matchIDs = (int[]) bb_std_lang.resize(matchIDs, count, int.class);
                }

            }
        }
        return matchIDs;
    }

    /**
     * m is 0-based. A played match gives text such as "2:1", with a localized suffix added for
     * status 2 (extra time) or 3 (penalties).
     */
    public final String p_GetMatchResult(int m) {
        if (m_MatchList[m][2] != -1 && m_MatchList[m][3] != -1) {
            String szResult = m_MatchList[m][2] + ":" + m_MatchList[m][3];
            if (m_MatchList[m][4] == 2) {
                szResult += " " + bb_gamefunction.g_fnGetWord("str_shwinextratime", "");
            } else if (m_MatchList[m][4] == 3) {
                szResult += " " + bb_gamefunction.g_fnGetWord("str_shwinpenalty", "");
            }
            return szResult;
        }
        return "-";
    }

    /**
     * The pairing is accepted in either orientation and the first matching row wins. If no row
     * matches, the result holds the team IDs and zero scores.
     */
    public final int[] p_GetMatchResultAsArray(final int t1, final int t2) {
        for (int i = 0; i <= m_MatchCount - 1; i = i + 1) {
            if (m_MatchList[i][0] == t1 && m_MatchList[i][1] == t2) {
                return p_GetResultForTeamsAsArray(i, t1, t2);
            } else {
                if (m_MatchList[i][0] == t2 && m_MatchList[i][1] == t1) {
                    return p_GetResultForTeamsAsArray(i, t1, t2);
                }
            }
        }
        return p_GetResultForTeamsAsArray(-1, t1, t2);
    }

    /**
     * Counts the rows actually allocated, which can differ from m_MatchCount.
     */
    public final int p_GetMatchSum() {
        return bb_std_lang.length(m_MatchList);
    }

    public final int p_GetMatchTeamID(int match, int side) {
        return m_MatchList[match][side];
    }

    /**
     * Returns the first and last dates joined by " - ". With one date only the first is shown, and
     * with no dates the result is "".
     */
    public final String p_GetMatchdayPeriod() {
        String szDate1 = "";
        String szDate2 = "";
        if (bb_std_lang.length(m_MatchDate) > 0) {

            szDate1 = bb_engine_calendar.g_fnNumberToDate(m_MatchDate[0].m_day, m_MatchDate[0].m_month, m_MatchDate[0].m_year);
        }
        if (bb_std_lang.length(m_MatchDate) > 1) {
            szDate2 = bb_engine_calendar.g_fnNumberToDate(m_MatchDate[bb_std_lang.length(m_MatchDate) - 1].m_day, m_MatchDate[bb_std_lang.length(m_MatchDate) - 1].m_month, m_MatchDate[bb_std_lang.length(m_MatchDate) - 1].m_year);
        }
        if (szDate1.compareTo("") != 0 && szDate2.compareTo("") != 0) {

            return szDate1 + " - " + szDate2;

        } else {
            return szDate1;
        }
    }

    /**
     * The result layout is {t1, t1 goals at home, t1 goals away, t2, t2 goals at home, t2 goals
     * away}. Example: t1 at home winning 2:1 gives {t1, 2, 0, t2, 0, 1}. A row whose scores are
     * still -1 copies -1 into the filled slots.
     */
    public final int[] p_GetResultForTeamsAsArray(int m, int t1, int t2) {
        int[] zResult = new int[]{t1, 0, 0, t2, 0, 0};
        if (m == -1) {
            return zResult;
        }
        if (m_MatchList[m][0] == t1 && m_MatchList[m][1] == t2) {
            zResult[1] = m_MatchList[m][2];
            zResult[5] = m_MatchList[m][3];
        } else {
            if (m_MatchList[m][0] == t2 && m_MatchList[m][1] == t1) {
                zResult[4] = m_MatchList[m][2];
                zResult[2] = m_MatchList[m][3];
            }

        }
        return zResult;
    }

    /**
     * True as soon as any row has a status other than 0 (no game) or 4 (running).
     */
    public final boolean p_HasStarted() {
        boolean hasStarted = false;
        for (int i = 0; i <= m_MatchCount - 1; i = i + 1) {
            if (m_MatchList[i][4] != 0 && m_MatchList[i][4] != 4) {
                hasStarted = true;
                break;
            }
        }
        return hasStarted;
    }

    /**
     * Returns today's date index only when team t has a match linked to that date, and -1 in every
     * other case.
     */
    public final int p_HasTeamGameAndGetDate(final int t) {
        if (bb_std_lang.length(m_MatchDate) > 0) {
            c_myDate myDateToday = bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday();
            int dateID = -1;
            for (int i = 0; i <= bb_std_lang.length(m_MatchDate) - 1; i = i + 1) {
                if (m_MatchDate[i].m_day == myDateToday.m_day && m_MatchDate[i].m_month == myDateToday.m_month && m_MatchDate[i].m_year == myDateToday.m_year) {
                    dateID = i;
                    break;
                }
            }
            if (dateID != -1) {
                for (int i = 0; i <= m_MatchCount - 1; i = i + 1) {
                    if (m_MatchList[i][5] == dateID && (m_MatchList[i][0] == t || m_MatchList[i][1] == t)) {
                        return dateID;
                    }
                }
                dateID = -1;
            }
            return dateID;
        }
        return -1;
    }

    /**
     * id is 0-based. A match counts as finished for statuses 1–3, and for any other value that is
     * neither 0 nor 4.
     */
    public final boolean p_IsMatchFinish(final int id) {
        return m_MatchList[id][4] != 4 && m_MatchList[id][4] != 0;
    }

    /**
     * An empty matchday counts as complete. Any row that is unplayed (status below 1) or running
     * (status 4) makes the result false.
     */
    public final boolean p_IsMatchdayComplete() {

        for (int i = 0; i <= m_MatchCount - 1; i = i + 1) {
            if (m_MatchList[i][4] < 1) {
                return false;
            } else if (m_MatchList[i][4] == 4) {
                return false;
            }

        }

        return true;
    }

    /**
     * Field order is: type, generated flag, date triples day:month:year, round ID, match count,
     * then the match values.
     */
    public final void p_OnLoad(final String szData, int version) {

        if (szData.compareTo("") == 0) {
            return;
        }
        //seperators 0:0:1:2:3,
        String[] zData = bb_std_lang.split(szData, ",");
        if (bb_std_lang.length(zData) == 0) {
            return;
        }
        m_MatchType = LangUtil.parseInt(zData[0].trim());
        m_MatchGenerated = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(zData[1].trim()));
        if (zData[2].compareTo("") != 0) {
            String[] szData2 = bb_std_lang.split(zData[2], ":");
            // Dates are replaced only when the part count is a multiple of three, so a malformed
            // date field keeps the current dates.
            if (bb_std_lang.length(szData2) % 3 == 0) {
                m_MatchDate = (c_myDate[]) bb_std_lang.resize(m_MatchDate, bb_std_lang.length(szData2) / 3, c_myDate.class);
                for (int i = 0; i <= bb_std_lang.length(szData2) / 3 - 1; i = i + 1) {

                    m_MatchDate[i] = c_myDate.m_Create(LangUtil.parseInt(szData2[i * 3].trim()), LangUtil.parseInt(szData2[i * 3 + 1].trim()), LangUtil.parseInt(szData2[i * 3 + 2].trim()));

                }
            }
            if (bb_std_lang.length(szData2) == 3) {
                m_MatchDate = new c_myDate[]{c_myDate.m_Create(LangUtil.parseInt(szData2[0].trim()), LangUtil.parseInt(szData2[1].trim()), LangUtil.parseInt(szData2[2].trim()))};

            }
        }
        m_MatchRoundID = LangUtil.parseInt(zData[3].trim());
        m_MatchCount = LangUtil.parseInt(zData[4].trim());
        // The table is rebuilt from the loaded count, so any rows present before loading are
        // discarded.
        m_MatchList = bb_myengine.g_InArr2D(m_MatchCount, 6);
        if (m_MatchCount > 0) {
            String[] szData2;
            // older saves store 5 fields per match, newer ones 6
            int iLen = 4;
            szData2 = bb_std_lang.split(zData[5], ":");
            // The value count per row comes from integer division. Example: with 2 matches, 12
            // parts give 6 columns per row, while 10 or 11 parts give 5 columns, and column 5 is
            // then left as g_InArr2D set it.
            if (bb_std_lang.length(szData2) / m_MatchCount == 6) {
                iLen = 5;
            }
            for (int iZaehler = 0; iZaehler <= m_MatchCount - 1; iZaehler = iZaehler + 1) {
                for (int i2 = 0; i2 <= iLen; i2 = i2 + 1) {

                    m_MatchList[iZaehler][i2] = LangUtil.parseInt(szData2[(iLen + 1) * iZaehler + i2].trim());
                }
            }
        }
    }

    /**
     * Writes the same field order that p_OnLoad reads. Each date section and each match section
     * has its trailing colon cut off by slice.
     */
    public final String p_OnSave() {
        String szSave = "";
        szSave += m_MatchType + ",";
        szSave += bb_gamefunction.g_fnBoolToInt(m_MatchGenerated) + ",";

        if (m_MatchDate.length != 0) {
            for (int i = 0; i <= bb_std_lang.length(m_MatchDate) - 1; i = i + 1) {
                szSave += m_MatchDate[i].m_day + ":" + m_MatchDate[i].m_month + ":" + m_MatchDate[i].m_year + ":";

            }
            szSave = bb_std_lang.slice(szSave, 0, szSave.length() - 1);
        }
        // The date field is always present, so with no dates it is empty between two commas.
        szSave += ",";

        szSave += m_MatchRoundID + ",";
        szSave += m_MatchCount + ",";

        if (m_MatchCount > 0) {
            for (int iZaehler = 0; iZaehler <= m_MatchCount - 1; iZaehler = iZaehler + 1) {

                // All six columns are written for every row, so p_OnLoad takes its six-field
                // branch when reading them back.
                for (int i2 = 0; i2 <= 5; i2 = i2 + 1) {

                    szSave += m_MatchList[iZaehler][i2] + ":";

                }
            }
            szSave = bb_std_lang.slice(szSave, 0, szSave.length() - 1);
        }
        return szSave;
    }

    /**
     * m is the 1-based match number. A match involving the own team is not simulated here; it only
     * prepares g_LastReport and notifies temp. Every other match is calculated at once and its
     * result is stored.
     */
    public final boolean p_OnSimulate(int iMatchType, int iLeagueDivision, int m, int iMatchDay, c_TGameSimulation temp) {
        if (bb_gameconstant.g_GAMEDEVFASTSEASON) {
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.m_fTeamEngagement = 3;
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.m_fTeamTactic = 0;
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_SetTeamBestFormation(true, -1);
        }
        int randomseed = -1;
        c_TTemplateTeam dummyteam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam;
        c_TTeam teamHome = dummyteam.p_GetTeam(p_GetMatchTeamID(m - 1, 0));
        c_TTeam teamGuest = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(p_GetMatchTeamID(m - 1, 1));
        if (teamHome.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() || teamGuest.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {

            bb_view_weeksim.g_LastReport = new c_TGameReport().m_TGameReport_new();
            bb_view_weeksim.g_LastReport.m_MatchLeague = iLeagueDivision;
            bb_view_weeksim.g_LastReport.m_MatchType = iMatchType;
            bb_view_weeksim.g_LastReport.m_TeamHome = teamHome.m_tID;
            bb_view_weeksim.g_LastReport.m_TeamGuest = teamGuest.m_tID;
            bb_view_weeksim.g_LastReport.m_MatchID = m - 1;
            bb_view_weeksim.g_LastReport.m_NeedWeeklyUpdate = false;
            bb_view_weeksim.g_LastReport.m_MatchDay = iMatchDay;
            if (temp != null) {

                temp.p_OnOwnTeamPlayed();
            }

        } else {
            // A halftime seed is registered only when temp asks for halftime reports; otherwise
            // the simulator gets -1.
            if (temp != null && temp.m_SimReportHalftime) {
                randomseed = c_THalftimeResult.m_OnRegisterGame(teamHome.m_tID, teamGuest.m_tID);
            }
            c_TMatchSimulator.m_CalcMatch(teamHome, teamGuest, iMatchType, iLeagueDivision, randomseed);
            c_TMatchSimulator.m_UpdateMatch();

            int[] result = c_TMatchSimulator.m_Match.p_GetResult();
            // The third result value decides through p_SaveResult whether the match ended in
            // normal time, extra time or penalties.
            p_SaveResult(m - 1, result[0], result[1], result[2]);
        }

        // True once the last match number has been handled, which tells the caller this matchday
        // is done.
        if (m >= m_MatchCount) {
            return true;
        }
        return false;
    }

    /**
     * id is 0-based. A ziel value of 2 or less maps to status 1, 3 or 4 maps to status 2, and
     * anything above 4 maps to status 3.
     */
    public final void p_SaveResult(int id, final int t1, final int t2, final int ziel) {
        m_MatchList[id][2] = t1;
        m_MatchList[id][3] = t2;
        if (ziel <= 2) {
            m_MatchList[id][4] = 1;
        } else {
            if (ziel <= 4) {
                m_MatchList[id][4] = 2;
            } else {
                if (ziel > 4) {
                    m_MatchList[id][4] = 3;

                }
            }
        }
    }

    /**
     * Returns the 0-based index of the first row where t is either home or away, or -1 if t has no
     * match.
     */
    public final int p_SearchGameForTeam(final int t) {
        for (int i = 0; i <= m_MatchCount - 1; i = i + 1) {
            if (m_MatchList[i][0] == t) {
                return i;
            } else {
                if (m_MatchList[i][1] == t) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * zRecurising holds day offsets from date, and zGameCount holds how many consecutive rows
     * belong to each offset. Example: offsets {0,1}, counts {4,5} and 9 matches link rows 0–3 to
     * date 0 and rows 4–8 to date 1. With no offsets or one offset, only the date list is set and
     * the rows keep their date index.
     */
    public final void p_SetMatchDates(c_myDate date, int[] zRecurising, int[] zGameCount) {
        if (date == null) {
            return;
        }
        if (zRecurising.length == 0) {

            m_MatchDate = new c_myDate[]{date};
            return;
        }
        if (bb_std_lang.length(zRecurising) == 1) {
            m_MatchDate = new c_myDate[]{c_myCalendar.m_GetDateFromTodayWithAddition(date, zRecurising[0])};
            return;
        }
        int index = 0;
        m_MatchDate = (c_myDate[]) bb_std_lang.resize(m_MatchDate, bb_std_lang.length(zRecurising), c_myDate.class);
        for (int i = 0; i <= bb_std_lang.length(zRecurising) - 1; i = i + 1) {
            m_MatchDate[i] = c_myCalendar.m_GetDateFromTodayWithAddition(date, zRecurising[i]);
            for (int i2 = 0; i2 <= zGameCount[i] - 1; i2 = i2 + 1) {

                // Counts that add up to more than m_MatchCount are cut off here instead of running
                // past the table.
                if (index < m_MatchCount) {
                    m_MatchList[index][5] = i;
                    index += 1;
                }
            }
        }
    }

    public static c_TMatchDay m_Load(final String szData) {
        // The placeholder type, count and round are overwritten by p_OnLoad unless szData is
        // empty.
        c_TMatchDay m = new c_TMatchDay().m_TMatchDay_new(1, 0, 0);
        m.p_OnLoad(szData, 1);
        return m;
    }

    /**
     * Copies only the team pairs; scores, status and dates start fresh, and id becomes the new
     * round ID. bswapteams swaps home and away. breverse writes the rows back to front, so with 4
     * matches row 0 goes to position 4.
     */
    public static c_TMatchDay m_fnCloneMatch(int id, c_TMatchDay data, boolean bswapteams, boolean breverse) {
        if (data == null) {
            return null;
        }
        c_TMatchDay m = new c_TMatchDay().m_TMatchDay_new(data.m_MatchType, bb_std_lang.length(data.m_MatchList), id);
        for (int i = 0; i <= m.m_MatchCount - 1; i = i + 1) {
            int t1 = data.m_MatchList[i][0];
            int t2 = data.m_MatchList[i][1];
            if (bswapteams) {
                m.p_Fill(breverse ? m.m_MatchCount - i : i + 1, t2, t1, "");
            } else {
                m.p_Fill(breverse ? m.m_MatchCount - i : i + 1, t1, t2, "");
            }
            m.m_MatchGenerated = true;
        }
        return m;
    }

    public static c_TMatchDay m_fnCreateKnockout(int roundID, int[] zTeams, boolean bShuffle, boolean setHighIDToHomeTeam) {
        int count = bb_std_lang.length(zTeams);
        if (count <= 0) {
            return null;
        }
        // Only field sizes of 2, 4, 8, 16, 32 or 64 are accepted; any other size returns null.
        if (count != 64 && count != 32 && count != 16 && count != 8 && count != 4 && count != 2) {
            return null;
        }
        c_TMatchDay m = new c_TMatchDay().m_TMatchDay_new(3, count / 2, roundID);
        int[] zNew = bb_std_lang.emptyIntArray;
        if (bShuffle) {
            zNew = bb_gamefunction.g_fnRandNewArray(zTeams);
        } else {
            zNew = zTeams;
        }
        // Pairs the i-th team with the i-th team from the end. Example: 8 teams give the index
        // pairs 1–8, 2–7, 3–6 and 4–5.
        for (int i = 1; i <= m.m_MatchCount; i = i + 1) {
            int t1 = zNew[i - 1];
            int t2 = zNew[count - i];
            if (setHighIDToHomeTeam) {
                // When the flag is set, the team with the larger division value is moved to the
                // home side.
                if (bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamLeagueDivision(t2) > bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamLeagueDivision(t1)) {
                    int tmp = t1;
                    t1 = t2;
                    t2 = tmp;

                }
            }
            m.p_Fill(i, t1, t2, "");
        }
        m.m_MatchGenerated = true;
        return m;
    }

    /**
     * Builds round-robin matchdays: each group of teamsPerGroup teams plays teamsPerGroup-1
     * matchdays. Every matchday holds half of all teams as rows, and each group uses a block of
     * halfpos positions starting at roundBase.
     */
    public static c_TMatchDay[] m_fnCreateMatchGroup(int roundID, int[] teams, int matchtype, int teamsPerGroup) {
        c_TMatchDay[] m = new c_TMatchDay[0];
        if (bb_std_lang.length(teams) <= 0) {
            return m;
        }
        if (teamsPerGroup == -1) {
            teamsPerGroup = bb_std_lang.length(teams);
        }
        // Teams left over after whole groups are formed get no matches.
        int groupcount = bb_std_lang.length(teams) / teamsPerGroup;
        int match = teamsPerGroup - 1;
        // There is one slot per matchday. Each slot is created when the first group reaches it,
        // and later groups reuse it.
        m = (c_TMatchDay[]) bb_std_lang.resize(m, match, c_TMatchDay.class);
        for (int i = 1; i <= groupcount; i = i + 1) {

            // each group fills the matchdays from the first one again
            int gamecount = 0;
            int start = (i - 1) * teamsPerGroup;
            int startlast = start + teamsPerGroup;
            int halfpos = teamsPerGroup / 2;
            int roundBase = (i - 1) * halfpos + 1;
            int halfstart = start + 1;
            // On each matchday, the last team of the group (startlast) plays team z. The parity of
            // z decides who plays at home.
            for (int z = halfstart; z <= startlast - 1; z = z + 1) {
                if (m[gamecount] == null) {
                    m[gamecount] = new c_TMatchDay().m_TMatchDay_new(matchtype, bb_std_lang.length(teams) / 2, roundID);
                    m[gamecount].m_MatchGenerated = true;
                }

                int home = startlast;
                int away = z;

                if (z % 2 == 0) {
                    home = z;
                    away = startlast;
                }
                m[gamecount].p_Fill(roundBase, teams[home - 1], teams[away - 1], "A " + (z - 1));

                // round-robin pairing of the remaining group members around this matchday
                for (int z2 = 1; z2 <= halfpos - 1; z2 = z2 + 1) {
                    // Pairs the remaining teams around the circle. The second modulo turns the
                    // negative values that Java's % can give into the range 0 to match-1, and 0
                    // then maps to match. Example with 4 teams on the first matchday: homefill 2
                    // and awayfill 3 give team 2 against team 3, next to team 4 against team 1.
                    int homefill = (gamecount + 1 + z2) % match;
                    homefill = (homefill + match) % match;

                    int awayfill = (gamecount + 1 - z2) % match;
                    awayfill = (awayfill + match) % match;

                    if (homefill == 0) {
                        homefill = match;
                    }
                    if (awayfill == 0) {
                        awayfill = match;
                    }


                    // Every second pairing in a matchday has home and away exchanged.
                    if (z2 % 2 == 0) {
                        int tmp = awayfill;
                        awayfill = homefill;
                        homefill = tmp;

                    }
                    m[gamecount].p_Fill(roundBase + z2, teams[homefill + start - 1], teams[awayfill + start - 1], "B");

                }
                // Moves the pairing at roundBase to a random position within this group's block.
                // All statuses are still 0 at this point, so the status column that
                // p_ChangePositionWith leaves in place does not matter.
                m[gamecount].p_ChangePositionWith(roundBase, (int) bb_random.g_Rnd2(roundBase, roundBase + halfpos - 1));
                gamecount += 1;
            }

        }
        return m;
    }
}
