/*
 * Loads match commentary for one language from an XML file into a static map keyed by numeric
 * event ID, then picks and fills in one line of text for a match event. m_LoadCommentary has to
 * run before the lookup methods, because it creates the map they read. m_GetCommentar and
 * m_GetCommentar2 find the event's list and keep the entries whose player needs and conditions are
 * met. They draw one entry by weighted random choice and replace placeholders such as #P1# or
 * #RESULT# with names and numbers from the match. All state is static and shared: the map, the
 * load flag, the last language and a randomizer rebuilt on each lookup.
 */
package com.valberen.footballpocketmanager;

class c_TMatchCommentary {
    /**
     * Maps each event ID from m_ConvertEvent to its commentary list; created on the first load and
     * cleared on every later load.
     */
    static c_IntMap9 m_CommentaryList;
    /**
     * Set to false when a new language starts loading and to true only after every event node has
     * been parsed; a load that returns -1 leaves it false.
     */
    static boolean m__Loaded;
    /**
     * The language recorded by the last load, compared first so that asking again for the same
     * language does nothing.
     */
    static String m_LoadedLanguage;
    /**
     * Replaced by a fresh instance at each lookup, so it only ever holds the candidates of the
     * current call.
     */
    static c_myRandom m_CommentaryRandomer;

    /**
     * Turns the id attribute of an event node into its numeric event ID by exact, case-sensitive
     * comparison. The numbers do not follow the order of the checks, for example "foul_redcard"
     * gives 17 but "foul_yellowredcard" gives 16. Any unknown name gives -1, which the loader uses
     * to skip that node.
     */
    public static int m_ConvertEvent(String eventName) {
        if (eventName.compareTo("start_game") == 0) {
            return 2;
        }
        if (eventName.compareTo("throw_in") == 0) {
            return 10;
        }
        if (eventName.compareTo("pass_short") == 0) {
            return 7;
        }
        if (eventName.compareTo("pass_long") == 0) {
            return 8;
        }
        if (eventName.compareTo("pass_verylong") == 0) {
            return 9;
        }
        if (eventName.compareTo("duel") == 0) {
            return 11;
        }
        if (eventName.compareTo("duel_win") == 0) {
            return 12;
        }
        if (eventName.compareTo("duel_lose") == 0) {
            return 13;
        }
        if (eventName.compareTo("foul") == 0) {
            return 14;
        }
        if (eventName.compareTo("foul_yellowcard") == 0) {
            return 15;
        }
        if (eventName.compareTo("foul_redcard") == 0) {
            return 17;
        }
        if (eventName.compareTo("foul_yellowredcard") == 0) {
            return 16;
        }
        if (eventName.compareTo("goalchance") == 0) {
            return 19;
        }
        if (eventName.compareTo("goalchance_defeated") == 0) {
            return 20;
        }
        if (eventName.compareTo("goal_blocked") == 0) {
            return 21;
        }
        if (eventName.compareTo("goal_crossbar") == 0) {
            return 24;
        }
        if (eventName.compareTo("goal_post") == 0) {
            return 23;
        }
        if (eventName.compareTo("goal_outside") == 0) {
            return 22;
        }
        if (eventName.compareTo("goal") == 0) {
            return 25;
        }
        if (eventName.compareTo("own_goal") == 0) {
            return 26;
        }
        if (eventName.compareTo("foul_penalty") == 0) {
            return 35;
        }
        if (eventName.compareTo("foul_freekick") == 0) {
            return 30;
        }
        if (eventName.compareTo("freekick_chance") == 0) {
            return 32;
        }
        if (eventName.compareTo("freekick_pass") == 0) {
            return 31;
        }
        if (eventName.compareTo("foul_injury") == 0) {
            return 18;
        }
        if (eventName.compareTo("offside") == 0) {
            return 27;
        }
        if (eventName.compareTo("halftime") == 0) {
            return 3;
        }
        if (eventName.compareTo("finish") == 0) {
            return 4;
        }
        if (eventName.compareTo("player_exchange") == 0) {
            return 5;
        }
        if (eventName.compareTo("penalty_prepare") == 0) {
            return 36;
        }
        if (eventName.compareTo("penalty_chance") == 0) {
            return 37;
        }
        if (eventName.compareTo("penalty_end") == 0) {
            return 38;
        }
        return -1;
    }

    /**
     * Returns 0 when the language is already the recorded one or after a full parse, and -1 when
     * the file cannot be opened or holds no event node. The language is recorded before the file
     * is opened, so after a -1 another call with the same language returns 0 at once and m__Loaded
     * stays false.
     */
    public static int m_LoadCommentary(String language) {
        if (c_TMatchCommentary.m_LoadedLanguage.compareTo(language) == 0) {
            return 0;
        }
        // Clearing the flag first makes m_IsLoaded report false while the map is being rebuilt.
        c_TMatchCommentary.m__Loaded = false;
        c_TMatchCommentary.m_LoadedLanguage = language;
        if (c_TMatchCommentary.m_CommentaryList == null) {
            c_TMatchCommentary.m_CommentaryList = new c_IntMap9().m_IntMap_new();
        }
        c_TMatchCommentary.m_CommentaryList.p_Clear();
        // For language "en" the path becomes "main/data/commentary/en_commentary.xml".
        String path = bb_std_lang.replace("main/data/commentary/%_commentary.xml", "%", language);
        if (!bb_gameconfig.g_GameXML.p_Fopen(path)) {
            return -1;
        }
        // XML slot 0 walks the event nodes and slot 1 walks the src children of the current event,
        // so the two loops do not disturb each other.
        if (!bb_gameconfig.g_GameXML.p_ReadData(0, "event", -1)) {
            return -1;
        }
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            int eventId = m_ConvertEvent(bb_gameconfig.g_GameXML.p_GetString(0, "id", ""));
            // Nodes with an unknown id are skipped, and so are later nodes repeating an ID already
            // loaded, so the first event node for an ID wins.
            if (eventId == -1 || c_TMatchCommentary.m_CommentaryList.p_Contains(eventId)) {
                bb_gameconfig.g_GameXML.p_NextNode2(0);
            } else {
                c_TCommentaryList list = new c_TCommentaryList().m_TCommentaryList_new();
                // The img attribute is kept on the list and returned later by
                // m_GetCommentaryImage.
                list.p_SetImage(bb_gameconfig.g_GameXML.p_GetString(0, "img", ""));
                c_TMatchCommentary.m_CommentaryList.p_Add24(eventId, list);
                bb_gameconfig.g_GameXML.p_ReadData(1, "src", 0);
                while (bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid) {
                    // Each src child becomes one commentary entry, with the node text as the
                    // message and an optional cond attribute as its condition.
                    list.p_Add23(c_TCommentary.m_Create(bb_gameconfig.g_GameXML.m_xmlDATA[1].m_value, bb_gameconfig.g_GameXML.p_GetString(1, "cond", "")));
                    bb_gameconfig.g_GameXML.p_NextNode2(1);
                }
                // The outer cursor moves on only after all src children of this event have been
                // read.
                bb_gameconfig.g_GameXML.p_NextNode2(0);
            }
        }
        c_TMatchCommentary.m__Loaded = true;
        return 0;
    }

    /**
     * Returns "" when analysis is null, the event has no loaded list, the list is empty or no
     * entry qualifies. Callers pass -1 for playerA or playerB when the event has no such player.
     * Conditions are checked with a null chance.
     */
    public static String m_GetCommentar(c_TMatchAnalysis analysis, int eventId, int playerA, int playerB) {
        if (analysis == null) {
            return "";
        }
        if (!c_TMatchCommentary.m_CommentaryList.p_Contains(eventId)) {
            return "";
        }
        c_TCommentaryList list = c_TMatchCommentary.m_CommentaryList.p_Get2(eventId);
        if (list.m__count <= 0) {
            return "";
        }
        // Eligible entries gain weight (up to 10); the chosen one is reset to 2
        c_TMatchCommentary.m_CommentaryRandomer = new c_myRandom().m_myRandom_new();
        // Weights go up before they are added, so the weights carry over between calls. An entry
        // reset to 2 when last chosen is added with 3 on its next eligible call and rises by one
        // per call up to 10, which makes entries left out for longer more likely.
        for (int index = 0; index <= list.m__count - 1; index++) {
            c_TCommentary candidate = list.m__list[index];
            // Entries whose text needs player 1 or player 2 are left out when that player is -1,
            // so their placeholders never stay unfilled.
            if (!candidate.p_HasPlayer1() || playerA != -1) {
                if (!candidate.p_HasPlayer2() || playerB != -1) {
                    if (candidate.m_cCondition == null || candidate.m_cCondition.p_MeetCondition(analysis, null)) {
                        if (candidate.m_cWeight < 10) {
                            candidate.m_cWeight++;
                        }
                        c_TMatchCommentary.m_CommentaryRandomer.p_AddNumber(index, candidate.m_cWeight);
                    }
                }
            }
        }
        if (c_TMatchCommentary.m_CommentaryRandomer.p_Count() <= 0) {
            return "";
        }
        // p_GetNextNumber returns one of the indices added above, which is used directly as the
        // position in m__list.
        c_TCommentary commentary = list.m__list[c_TMatchCommentary.m_CommentaryRandomer.p_GetNextNumber()];
        commentary.m_cWeight = 2;
        // The raw text goes through g_fnFilterString with "[", "]" and "/" before any placeholder
        // is replaced, so the replacements work on its output.
        String text = bb_textfunction.g_fnFilterString(commentary.m_cText, "[", "]", "/", -1);
        if (playerA != -1) {
            c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerA);
            // #P1# becomes a colour tag carrying the player's team ID, for team 3 "<c=%team3%>",
            // then the jersey character and the underlined full name.
            text = bb_std_lang.replace(text, "#P1#", "<c=%team" + String.valueOf(player.m_plTeamID) + "%>" + bb_textfunction.g_fnTrikotChar(-1, -1, -1) + "</c><u>" + player.p_GetFullName() + "</u>");
        }
        if (playerB != -1) {
            c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerB);
            text = bb_std_lang.replace(text, "#P2#", "<c=%team" + String.valueOf(player.m_plTeamID) + "%>" + bb_textfunction.g_fnTrikotChar(-1, -1, -1) + "</c><u>" + player.p_GetFullName() + "</u>");
        }
        if (text.indexOf("#TWIN#") != -1) {
            text = bb_std_lang.replace(text, "#TWIN#", "<u>" + analysis.p_GetWinnerName() + "</u>");
        }
        if (text.indexOf("#TLOSE#") != -1) {
            text = bb_std_lang.replace(text, "#TLOSE#", "<u>" + analysis.p_GetLoserName() + "</u>");
        }
        // Here #T1# and #T2# always mean team[0] and team[1], unlike m_GetCommentar2.
        if (text.indexOf("#T1#") != -1) {
            text = bb_std_lang.replace(text, "#T1#", "<u>" + analysis.m_team[0].p_GetName() + "</u>");
        }
        if (text.indexOf("#T2#") != -1) {
            text = bb_std_lang.replace(text, "#T2#", "<u>" + analysis.m_team[1].p_GetName() + "</u>");
        }
        // #FAV# and #NOTFAV# are inserted without the <u> underline used for the other team names.
        if (text.indexOf("#FAV#") != -1) {
            text = bb_std_lang.replace(text, "#FAV#", analysis.p_GetFavName());
        }
        if (text.indexOf("#NOTFAV#") != -1) {
            text = bb_std_lang.replace(text, "#NOTFAV#", analysis.p_GetNotFavName());
        }
        if (text.indexOf("#VISITOR#") != -1) {
            text = bb_std_lang.replace(text, "#VISITOR#", "<u>" + bb_textfunction.g_fnTextNumber2Decimal(analysis.m_stadiumViewer) + "</u>");
        }
        if (text.indexOf("#RESULT#") != -1) {
            text = bb_std_lang.replace(text, "#RESULT#", "<u>" + analysis.p_GetResultAsString2() + "</u>");
        }
        // #STADIUM# takes its name from the global game state rather than from the analysis.
        return text.indexOf("#STADIUM#") != -1 ? bb_std_lang.replace(text, "#STADIUM#", "<u>" + bb_gameconfig.g_GameSoccer.m__Stadium.p_GetName() + "</u>") : text;
    }

    /**
     * Uses the same selection and weighting as m_GetCommentar, but takes the event ID and both
     * players from the chance, and passes the chance to each condition check. It returns "" when
     * analysis or chance is null.
     */
    public static String m_GetCommentar2(c_TMatchAnalysis analysis, c_TChance chance) {
        if (analysis == null) {
            return "";
        }
        if (chance == null) {
            return "";
        }
        if (!c_TMatchCommentary.m_CommentaryList.p_Contains(chance.p_GetEventID())) {
            return "";
        }
        c_TCommentaryList list = c_TMatchCommentary.m_CommentaryList.p_Get2(chance.p_GetEventID());
        if (list.m__count <= 0) {
            return "";
        }
        // Eligible entries gain weight (up to 10); the chosen one is reset to 2
        c_TMatchCommentary.m_CommentaryRandomer = new c_myRandom().m_myRandom_new();
        for (int index = 0; index <= list.m__count - 1; index++) {
            c_TCommentary candidate = list.m__list[index];
            if (!candidate.p_HasPlayer1() || chance.p_GetEventPlayerA() != -1) {
                if (!candidate.p_HasPlayer2() || chance.p_GetEventPlayerB() != -1) {
                    if (candidate.m_cCondition == null || candidate.m_cCondition.p_MeetCondition(analysis, chance)) {
                        if (candidate.m_cWeight < 10) {
                            candidate.m_cWeight++;
                        }
                        c_TMatchCommentary.m_CommentaryRandomer.p_AddNumber(index, candidate.m_cWeight);
                    }
                }
            }
        }
        if (c_TMatchCommentary.m_CommentaryRandomer.p_Count() <= 0) {
            return "";
        }
        c_TCommentary commentary = list.m__list[c_TMatchCommentary.m_CommentaryRandomer.p_GetNextNumber()];
        commentary.m_cWeight = 2;
        String text = bb_textfunction.g_fnFilterString(commentary.m_cText, "[", "]", "/", -1);
        if (chance.p_GetEventPlayerA() != -1) {
            c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerA());
            text = bb_std_lang.replace(text, "#P1#", "<c=%team" + String.valueOf(player.m_plTeamID) + "%>" + bb_textfunction.g_fnTrikotChar(-1, -1, -1) + "</c><u>" + player.p_GetFullName() + "</u>");
        }
        if (chance.p_GetEventPlayerB() != -1) {
            c_TTeamPlayer player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(chance.p_GetEventPlayerB());
            text = bb_std_lang.replace(text, "#P2#", "<c=%team" + String.valueOf(player.m_plTeamID) + "%>" + bb_textfunction.g_fnTrikotChar(-1, -1, -1) + "</c><u>" + player.p_GetFullName() + "</u>");
        }
        // #V1# and #V2# become the chance's two event values written as plain decimal numbers.
        if (text.indexOf("#V1#") != -1) {
            text = bb_std_lang.replace(text, "#V1#", String.valueOf(chance.p_GetEventValueA()));
        }
        if (text.indexOf("#V2#") != -1) {
            text = bb_std_lang.replace(text, "#V2#", String.valueOf(chance.p_GetEventValueB()));
        }
        if (text.indexOf("#RESULT#") != -1) {
            text = bb_std_lang.replace(text, "#RESULT#", "<u>" + analysis.p_GetResultAsString2() + "</u>");
        }
        // #T1# is the team in possession and #T2# the other one, so possession 1 gives team[1] for
        // #T1# and team[0] for #T2#.
        if (text.indexOf("#T1#") != -1) {
            text = bb_std_lang.replace(text, "#T1#", "<u>" + analysis.m_team[chance.p_GetEventPossession()].p_GetName() + "</u>");
        }
        if (text.indexOf("#T2#") != -1) {
            text = bb_std_lang.replace(text, "#T2#", "<u>" + analysis.m_team[1 - chance.p_GetEventPossession()].p_GetName() + "</u>");
        }
        if (text.indexOf("#VISITOR#") != -1) {
            text = bb_std_lang.replace(text, "#VISITOR#", "<u>" + bb_textfunction.g_fnTextNumber2Decimal(analysis.m_stadiumViewer) + "</u>");
        }
        if (text.indexOf("#FAV#") != -1) {
            text = bb_std_lang.replace(text, "#FAV#", analysis.p_GetFavName());
        }
        if (text.indexOf("#NOTFAV#") != -1) {
            text = bb_std_lang.replace(text, "#NOTFAV#", analysis.p_GetNotFavName());
        }
        // An entry marked with a commentary jump moves the chance on by one ID as a side effect of
        // building the text.
        if (commentary.p_HasCommentaryJump()) {
            chance.m_CurrentChanceID++;
        }
        // This variant does not replace #TWIN#, #TLOSE# or #STADIUM#, so such placeholders are
        // returned unchanged.
        return text;
    }

    /**
     * Returns "" for an event with no loaded list, otherwise the img attribute stored by the
     * loader.
     */
    public static String m_GetCommentaryImage(int eventId) {
        return !c_TMatchCommentary.m_CommentaryList.p_Contains(eventId) ? "" : c_TMatchCommentary.m_CommentaryList.p_Get2(eventId).m__img;
    }

    /**
     * True only after the last load parsed its whole file.
     */
    public static boolean m_IsLoaded() {
        return c_TMatchCommentary.m__Loaded;
    }
}
