/*
 * Keeps a union's sport events (leagues, cups and others) in an array that grows by one per event,
 * with an ID-to-index map kept in step with it by p_AddSportEvent. p_Load5 fills the events, a
 * per-month holiday table and the static division arrays of c_TSportEvent from the shared XML
 * reader. Saving runs in steps: step 0 writes division data, the last-event value and holidays,
 * and steps 1..N write one event each, which p_OnLoad2 reads back in the same order. The season,
 * statistics and lookup methods all walk the same event array.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

/**
 * Create with the constructor followed by m_TUnion_new: the constructor leaves the ID map null,
 * and only m_TUnion_new creates it before any event is added.
 */
class c_TUnion {
    /**
     * Maps an event's ID to its index in m_unionSportEvent. It is filled only by p_AddSportEvent.
     */
    c_IntMap4 m_unionSportEventID;
    /**
     * Base promotion bonus used by p_GetPromoteBonus.
     */
    int m_unionBonusPromote;
    /**
     * Amount added to the promotion bonus for each division between the given one and
     * m_DivisionSum.
     */
    int m_unionBonusPromoteDivision;
    /**
     * Holds the largest ID among type-1 events added so far, or -1 while there are none.
     */
    int m_unionLowestLeagueID;
    /**
     * Holds the smallest ID among type-1 events added so far, or -1 while there are none.
     */
    int m_unionHighestLeagueID;
    /**
     * Number of events added. It equals the length of m_unionSportEvent, because both grow
     * together in p_AddSportEvent.
     */
    int m_unionSportEventSum;
    c_TSportEvent[] m_unionSportEvent;
    /**
     * Month number mapped to its holiday day range. It is filled from the config by p_Load5 and
     * from save data by p_OnLoad2.
     */
    c_IntMap13 m_unionHoliday;
    /**
     * Only written by p_OnSave3 and restored by p_OnLoad2 here.
     */
    int m_unionLastEvent;

    /**
     * Appends an event and returns true. It returns false for null or for an ID already in the
     * map, so each ID is stored once and keeps its first index.
     */
    public final boolean p_AddSportEvent(c_TSportEvent t_Event) {
        if (t_Event != null) {
            if (this.m_unionSportEventID.p_Contains(t_Event.m__ID)) {
                return false;
            }

            // Only type-1 events update the ID extremes that p_OnInitUnion uses to pick the
            // starting league.
            if (t_Event.m_eventType == 1) {
                if (this.m_unionLowestLeagueID == -1) {
                    this.m_unionLowestLeagueID = t_Event.m__ID;
                } else if (t_Event.m__ID > this.m_unionLowestLeagueID) {
                    this.m_unionLowestLeagueID = t_Event.m__ID;
                }

                if (this.m_unionHighestLeagueID == -1) {
                    this.m_unionHighestLeagueID = t_Event.m__ID;
                } else if (t_Event.m__ID < this.m_unionHighestLeagueID) {
                    this.m_unionHighestLeagueID = t_Event.m__ID;
                }
            }

            // The count is raised first, and the new slot is count-1. For example, with 3 events
            // stored, the count becomes 4, the array is resized to 4, and the map records ID -> 3.
            this.m_unionSportEventSum += 1;
            this.m_unionSportEvent = (c_TSportEvent[]) bb_std_lang.resize(this.m_unionSportEvent, this.m_unionSportEventSum, c_TSportEvent.class);
            this.m_unionSportEvent[this.m_unionSportEventSum - 1] = t_Event;
            this.m_unionSportEventID.p_Add7(t_Event.m__ID, this.m_unionSportEventSum - 1);
            return true;
        }

        return false;
    }

    c_TUnion() {
        this.m_unionSportEventID = null;
        this.m_unionBonusPromote = 0;
        this.m_unionBonusPromoteDivision = 0;
        this.m_unionLowestLeagueID = -1;
        this.m_unionHighestLeagueID = -1;
        this.m_unionSportEventSum = 0;
        this.m_unionSportEvent = new c_TSportEvent[0];
        // Holidays get a live map here, so p_IsHoliday and p_OnSave3 work even before m_TUnion_new
        // runs.
        this.m_unionHoliday = new c_IntMap13().m_IntMap_new();
        this.m_unionLastEvent = 0;
    }

    /**
     * Completes setup. If the friendship factory returns an event, that event takes index 0, ahead
     * of any event loaded later.
     */
    public final c_TUnion m_TUnion_new() {
        this.m_unionSportEventID = new c_IntMap4().m_IntMap_new();
        this.m_unionBonusPromote = 500000;
        this.m_unionBonusPromoteDivision = 250000;
        p_AddSportEvent(c_TSportEvent.m_CreateFriendshipEvent());
        return this;
    }

    /**
     * Returns false if the file cannot be opened or has no union_data node. Otherwise it walks
     * every level-0 node, and for those of type "sportevent" every level-1 event child.
     */
    public final boolean p_Load5(String t_filename) {
        if (!bb_gameconfig.g_GameXML.p_Fopen(t_filename)) {
            return false;
        }

        if (!bb_gameconfig.g_GameXML.p_ReadData(0, "union_data", -1)) {
            return false;
        }

        // The three static division arrays are replaced by fresh arrays sized to division_sum.
        // p_OnLoad2 overwrites them later from save data.
        c_TSportEvent.m_DivisionSum = bb_gameconfig.g_GameXML.p_GetInt(0, "division_sum", -1);
        int[] iArr = new int[c_TSportEvent.m_DivisionSum];
        c_TSportEvent.m_DivisionPointRating = iArr;
        int[] iArr2 = new int[c_TSportEvent.m_DivisionSum];
        c_TSportEvent.m_DivisionPointMaxRating = iArr2;
        int[] iArr3 = new int[c_TSportEvent.m_DivisionSum];
        c_TSportEvent.m_DivisionTeamSum = iArr3;

        // Each nesting level uses its own cursor slot (0, 1, 2) in m_xmlDATA. Every loop must
        // advance its own level with p_NextNode2, or its m_valid test never turns false.
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            if (bb_gameconfig.g_GameXML.p_GetString(0, "type", "").compareTo("sportevent") == 0 &&
                    bb_gameconfig.g_GameXML.p_ReadData(1, "event", 0)) {
                while (bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid) {
                    int t_type = c_TSportEvent.m_fnConvertGameType(bb_gameconfig.g_GameXML.m_xmlDATA[1].p_GetAttribute("type", ""));
                    // Type-4 event nodes do not become events. Their setting children only supply
                    // holiday ranges.
                    if (t_type == 4) {
                        // Holiday settings: one entry per month with start and end day
                        if (bb_gameconfig.g_GameXML.p_ReadData(2, "setting", 1)) {
                            while (bb_gameconfig.g_GameXML.m_xmlDATA[2].m_valid) {
                                int t_month = bb_gameconfig.g_GameXML.m_xmlDATA[2].p_GetAttribute4("month", -1);
                                int t_day1 = bb_gameconfig.g_GameXML.m_xmlDATA[2].p_GetAttribute4("start", -1);
                                int t_day2 = bb_gameconfig.g_GameXML.m_xmlDATA[2].p_GetAttribute4("end", -1);
                                // An entry missing any of its three attributes is skipped. If a
                                // month appears twice, the first entry is kept.
                                if (t_month != -1 && t_day1 != -1 && t_day2 != -1 && !this.m_unionHoliday.p_Contains(t_month)) {
                                    this.m_unionHoliday.p_Add32(t_month, new c_THoliday().m_THoliday_new(t_day1, t_day2));
                                }

                                bb_gameconfig.g_GameXML.p_NextNode2(2);
                            }
                        }

                        bb_gameconfig.g_GameXML.p_NextNode2(1);
                    } else {
                        // A node that yields no event is skipped. An event whose ID is already
                        // present is dropped by p_AddSportEvent, and that return value is ignored
                        // here.
                        c_TSportEvent t_SportEvent = c_TSportEvent.m_Create(bb_gameconfig.g_GameXML.m_xmlDATA[1], 0, t_type);
                        if (t_SportEvent != null) {
                            p_AddSportEvent(t_SportEvent);
                        }

                        bb_gameconfig.g_GameXML.p_NextNode2(1);
                    }
                }
            }

            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }

        return true;
    }

    /**
     * Assigns teams to league (type-1) events when a game starts, and always returns 0. If start
     * league is 1, the league with the smallest league ID is filled with the flag true. If it is
     * 2, the league with the largest ID is filled that way. Any league still without teams is then
     * filled with the flag false.
     */
    public final int p_OnInitUnion(c_TGameData t_ManagerData) {
        int t_eventidx = 0;

        while (t_eventidx <= this.m_unionSportEventSum - 1) {
            c_TSportEvent t_event = this.m_unionSportEvent[t_eventidx];
            if (t_event.m_eventType == 1) {
                if (t_event.m__ID == this.m_unionHighestLeagueID) {
                    if (t_ManagerData.m_dataStartLeague == 1) {
                        t_event.p_SetTeams(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetLeagueTeamList(t_event, t_event.m_eventTeamMax, t_ManagerData.m_dataTeamID, t_ManagerData.m_dataCountryID, true));
                    }
                } else if (t_event.m__ID == this.m_unionLowestLeagueID && t_ManagerData.m_dataStartLeague == 2) {
                    t_event.p_SetTeams(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetLeagueTeamList(t_event, t_event.m_eventTeamMax, t_ManagerData.m_dataTeamID, t_ManagerData.m_dataCountryID, true));
                }

                // This runs after the preferred-league branch, so a league that just received
                // teams there is not filled a second time.
                if (t_event.m_eventTeamSum == 0) {
                    t_event.p_SetTeams(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetLeagueTeamList(t_event, t_event.m_eventTeamMax, t_ManagerData.m_dataTeamID, t_ManagerData.m_dataCountryID, false));
                }
            }

            t_eventidx += 1;
        }

        return 0;
    }

    /**
     * Returns null for an unknown ID. Otherwise it indexes the array through the ID map.
     */
    public final c_TSportEvent p_GetSportEvent(int t_ID) {
        if (this.m_unionSportEventID.p_Contains(t_ID)) {
            return this.m_unionSportEvent[this.m_unionSportEventID.p_Get2(t_ID)];
        }

        return null;
    }

    /**
     * Renames events from a text file of ';'-separated "id,name" entries. For example,
     * "3,Cup;5,League" renames events 3 and 5. Entries that do not split into exactly two parts,
     * such as names containing a comma, are ignored, and so are unknown IDs.
     */
    public final void p_OnLoadEditorEvent(String t_file) {
        c_FileStream t_stream = c_FileStream.m_Open(t_file, "r");
        if (t_stream != null) {
            String[] t_data = bb_std_lang.split(t_stream.p_ReadString2("utf8"), ";");
            String[] split;
            if (bb_std_lang.length(t_data) > 0) {
                for (int t_eventidx = 0; t_eventidx <= bb_std_lang.length(t_data) - 1; t_eventidx += 1) {
                    split = bb_std_lang.split(t_data[t_eventidx], ",");
                    if (bb_std_lang.length(split) == 2) {
                        c_TSportEvent t_Event = p_GetSportEvent(LangUtil.parseInt(split[0].trim()));
                        if (t_Event != null) {
                            t_Event.m_eventName = split[1];
                        }
                    }
                }
            }

            t_stream.p_Close();
        }
    }

    /**
     * Passing -1 for either argument uses the calendar's current month or day. A month with no
     * holiday entry is never a holiday.
     */
    public final boolean p_IsHoliday(int t_day, int t_month) {
        if (t_month == -1) {
            t_month = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth;
        }

        if (t_day == -1) {
            t_day = bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay;
        }

        if (this.m_unionHoliday.p_Contains(t_month)) {
            return this.m_unionHoliday.p_Get2(t_month).p_IsFree(t_day);
        }

        return false;
    }

    /**
     * Step 0 needs no preparation. Step k prepares event k-1, which matches the numbering used by
     * p_OnSave3. It always returns true.
     */
    public final boolean p_OnNeedSave(int t_state) {
        if (t_state > 0) {
            this.m_unionSportEvent[t_state - 1].p_OnNeedSave2();
        }

        return true;
    }

    /**
     * Step 0 builds the union record with exactly seven ';'-separated fields: division sum,
     * division max rating, point ratings, point max ratings, team sums, last event, holidays. This
     * is the count that p_OnLoad2 checks for.
     */
    public final String p_OnSave3(int t_state) {
        int t_eventidx;
        int t_eventidx2;
        if (t_state == 0) {
            String t_data = (c_TSportEvent.m_DivisionSum + ";") + String.valueOf(c_TSportEvent.m_DivisionMaxRating) + ";";
            // Each array field is written as its length followed by its values. For example, point
            // ratings [3,4] become "2,3,4". An empty array leaves the field empty between its
            // semicolons.
            if (bb_std_lang.length(c_TSportEvent.m_DivisionPointRating) > 0) {
                t_data = t_data + String.valueOf(bb_std_lang.length(c_TSportEvent.m_DivisionPointRating)) + ",";

                for (t_eventidx2 = 0; t_eventidx2 <= bb_std_lang.length(c_TSportEvent.m_DivisionPointRating) - 1; t_eventidx2 += 1) {
                    t_data = t_data + String.valueOf(c_TSportEvent.m_DivisionPointRating[t_eventidx2]) + ",";
                }

                // Removes the trailing comma left by the loop.
                t_data = bb_std_lang.slice(t_data, 0, t_data.length() - 1);
            }

            t_data = t_data + ";";
            if (bb_std_lang.length(c_TSportEvent.m_DivisionPointMaxRating) > 0) {
                t_data = t_data + String.valueOf(bb_std_lang.length(c_TSportEvent.m_DivisionPointMaxRating)) + ",";

                for (t_eventidx = 0; t_eventidx <= bb_std_lang.length(c_TSportEvent.m_DivisionPointMaxRating) - 1; t_eventidx += 1) {
                    t_data = t_data + String.valueOf(c_TSportEvent.m_DivisionPointMaxRating[t_eventidx]) + ",";
                }

                t_data = bb_std_lang.slice(t_data, 0, t_data.length() - 1);
            }

            t_data = t_data + ";";
            if (bb_std_lang.length(c_TSportEvent.m_DivisionTeamSum) > 0) {
                t_data = t_data + String.valueOf(bb_std_lang.length(c_TSportEvent.m_DivisionTeamSum)) + ",";

                for (t_eventidx = 0; t_eventidx <= bb_std_lang.length(c_TSportEvent.m_DivisionTeamSum) - 1; t_eventidx += 1) {
                    t_data = t_data + String.valueOf(c_TSportEvent.m_DivisionTeamSum[t_eventidx]) + ",";
                }

                t_data = bb_std_lang.slice(t_data, 0, t_data.length() - 1);
            }

            t_data = t_data + ";";
            t_data = t_data + String.valueOf(this.m_unionLastEvent) + ";";
            // The holiday field is the count followed by each month and that holiday's own saved
            // text. With no holidays, it is written as "0,".
            if (this.m_unionHoliday.p_Count() > 0) {
                t_data = t_data + String.valueOf(this.m_unionHoliday.p_Count()) + ",";

                c_KeyEnumerator2 t_enumerator = this.m_unionHoliday.p_Keys().p_ObjectEnumerator();

                while (t_enumerator.p_HasNext()) {
                    int t_DayIndex = t_enumerator.p_NextObject();
                    t_data = t_data + String.valueOf(t_DayIndex) + "," + this.m_unionHoliday.p_Get2(t_DayIndex).p_OnSave() + ",";
                }

                t_data = bb_std_lang.slice(t_data, 0, t_data.length() - 1);
            } else {
                t_data = t_data + "0,";
            }

            return t_data;
        } else {
            // Steps 1..N each return the saved text of event t_state-1. The step count comes from
            // p_GetSaveStepCount.
            return this.m_unionSportEvent[t_state - 1].p_OnSave();
        }
    }

    /**
     * Empty data is ignored. Step 0 restores the union record. Any other step restores one event,
     * chosen by the kind in its first field.
     */
    public final void p_OnLoad2(String t_data, int t_state, int t_version) {
        if (t_data.compareTo("") == 0) {
            return;
        }

        String[] split;
        int t_HolidaySum;
        if (t_state == 0) {
            split = bb_std_lang.split(t_data, ";");
            // A union record without exactly seven fields is ignored as a whole. This leaves the
            // static division data and holidays as they were.
            if (bb_std_lang.length(split) != 7) {
                return;
            }

            c_TSportEvent.m_DivisionSum = LangUtil.parseInt(split[0].trim());
            // The saved max rating in field 1 is not read. Instead it is rebuilt as the sum of the
            // point max ratings loaded below. For example, field "3,5,6,7" gives [5,6,7] and a max
            // rating of 18.
            c_TSportEvent.m_DivisionMaxRating = 0;

            String[] t_e2;
            int t_idx;
            t_e2 = bb_std_lang.split(split[2], ",");
            if (split[2].compareTo("") != 0) {
                // A field holding only a count, or nothing, leaves the existing array untouched.
                // Otherwise the array is resized to the count and filled from the values that
                // follow it.
                if (bb_std_lang.length(t_e2) > 1) {
                    c_TSportEvent.m_DivisionPointRating = (int[]) bb_std_lang.resize(c_TSportEvent.m_DivisionPointRating, LangUtil.parseInt(t_e2[0].trim()), int.class);

                    for (t_idx = 0; t_idx <= LangUtil.parseInt(t_e2[0].trim()) - 1; t_idx += 1) {
                        c_TSportEvent.m_DivisionPointRating[t_idx] = LangUtil.parseInt(t_e2[t_idx + 1].trim());
                    }
                }
            }

            t_e2 = bb_std_lang.split(split[3], ",");
            if (split[3].compareTo("") != 0) {
                if (bb_std_lang.length(t_e2) > 1) {
                    c_TSportEvent.m_DivisionPointMaxRating = (int[]) bb_std_lang.resize(c_TSportEvent.m_DivisionPointMaxRating, LangUtil.parseInt(t_e2[0].trim()), int.class);

                    for (t_idx = 0; t_idx <= LangUtil.parseInt(t_e2[0].trim()) - 1; t_idx += 1) {
                        c_TSportEvent.m_DivisionPointMaxRating[t_idx] = LangUtil.parseInt(t_e2[t_idx + 1].trim());
                        c_TSportEvent.m_DivisionMaxRating += c_TSportEvent.m_DivisionPointMaxRating[t_idx];
                    }
                }
            }

            t_e2 = bb_std_lang.split(split[4], ",");
            if (split[4].compareTo("") != 0) {
                if (bb_std_lang.length(t_e2) > 1) {
                    c_TSportEvent.m_DivisionTeamSum = (int[]) bb_std_lang.resize(c_TSportEvent.m_DivisionTeamSum, LangUtil.parseInt(t_e2[0].trim()), int.class);

                    for (t_idx = 0; t_idx <= LangUtil.parseInt(t_e2[0].trim()) - 1; t_idx += 1) {
                        c_TSportEvent.m_DivisionTeamSum[t_idx] = LangUtil.parseInt(t_e2[t_idx + 1].trim());
                    }
                }
            }

            // The holiday field is read last. Having fewer than two comma parts ends the load with
            // the holiday map unchanged.
            this.m_unionLastEvent = LangUtil.parseInt(split[5].trim());
            t_e2 = bb_std_lang.split(split[6], ",");
            if (bb_std_lang.length(t_e2) < 2) {
                return;
            }

            // Holidays are stored as count followed by month,start,end triples
            t_HolidaySum = LangUtil.parseInt(t_e2[0].trim());
            if (t_HolidaySum > 0) {
                for (t_idx = 0; t_idx <= t_HolidaySum - 1; t_idx += 1) {
                    // Month i sits at index 1+i*3, followed by its start and end days. For
                    // example, "2,4,1,10,8,5,20" adds April days 1-10 and August days 5-20.
                    this.m_unionHoliday.p_Add32(LangUtil.parseInt(t_e2[1 + t_idx * 3].trim()), new c_THoliday().m_THoliday_new(LangUtil.parseInt(t_e2[1 + t_idx * 3 + 1].trim()), LangUtil.parseInt(t_e2[1 + t_idx * 3 + 2].trim())));
                }
            }
        } else {
            split = bb_std_lang.split(t_data, ";");
            if (bb_std_lang.length(split) == 0) {
                return;
            }

            // Kind 1 rebuilds a league and kind 2 a cup. Other kinds are skipped. Restored events
            // go through p_AddSportEvent, so an event whose ID is already present is dropped.
            if (LangUtil.parseInt(split[0].trim()) == 1) {
                p_AddSportEvent(c_TLeagueEvent.m_Load(split));
            } else if (LangUtil.parseInt(split[0].trim()) == 2) {
                p_AddSportEvent(c_TCupEvent.m_Load(split));
            }
        }
    }

    /**
     * Repairs the events with IDs 21 and 22 when they exist and report that they need it. Returns
     * true if either one was repaired.
     */
    public final boolean p_OnRepair() {
        c_TSportEvent t_Event1 = p_GetSportEvent(21);
        c_TSportEvent t_Event2 = p_GetSportEvent(22);
        boolean t_fixed = false;
        if (t_Event1 != null && t_Event1.p_NeedRepair()) {
            t_Event1.p_OnRepair();
            t_fixed = true;
        }

        if (t_Event2 != null && t_Event2.p_NeedRepair()) {
            t_Event2.p_OnRepair();
            t_fixed = true;
        }

        return t_fixed;
    }

    /**
     * Builds country info from three XML sources in turn: <country>_setting.xml, the extra event
     * files it lists, then <country>teamlist.xml. An early return hands back whatever was gathered
     * so far. It uses the shared reader, so it must not run while another method is walking a file
     * with that reader.
     */
    public static c_TUnionLeagueInfo m_GetCountryInfo(String t_Country, boolean t_withFriendly) {
        c_TUnionLeagueInfo t_Info = new c_TUnionLeagueInfo().m_TUnionLeagueInfo_new();
        if (!bb_gameconfig.g_GameXML.p_Fopen(t_Country + "_setting.xml")) {
            return t_Info;
        }

        if (!bb_gameconfig.g_GameXML.p_ReadData(0, "union_data", -1)) {
            return t_Info;
        }

        String[] t_files = bb_std_lang.emptyStringArray;

        String t_type;
        int t_TagType;
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            if (bb_gameconfig.g_GameXML.p_GetString(0, "type", "").compareTo("sportevent") == 0 &&
                    bb_gameconfig.g_GameXML.p_ReadData(1, "event", 0)) {
                while (bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid) {
                    t_type = bb_gameconfig.g_GameXML.p_GetString(1, "type", "");
                    t_TagType = c_TSportEvent.m_fnConvertGameType(t_type);
                    // Type-1 entries are always listed. Type-2 entries are listed only when
                    // t_withFriendly is false. Type-3 entries contribute only a file name, which
                    // is scanned afterwards.
                    if (t_TagType == 1) {
                        t_Info.p_AddEvent2(bb_gameconfig.g_GameXML.p_GetInt(1, "id", -1), t_TagType, bb_gamefunction.g_fnGetExtendedWord(bb_gameconfig.g_GameXML.p_GetString(1, "name", "")));
                    } else if (t_TagType == 2) {
                        if (!t_withFriendly) {
                            t_Info.p_AddEvent2(bb_gameconfig.g_GameXML.p_GetInt(1, "id", -1), t_TagType, bb_gamefunction.g_fnGetExtendedWord(bb_gameconfig.g_GameXML.p_GetString(1, "name", "")));
                        }
                    } else if (t_TagType == 3) {
                        t_files = bb_std_lang.resize(t_files, bb_std_lang.length(t_files) + 1);
                        t_files[bb_std_lang.length(t_files) - 1] = bb_gameconfig.g_GameXML.p_GetString(1, "file", "");
                    }

                    bb_gameconfig.g_GameXML.p_NextNode2(1);
                }
            }

            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }

        if (bb_std_lang.length(t_files) > 0) {
            for (int t_fileidx = 0; t_fileidx <= bb_std_lang.length(t_files) - 1; t_fileidx += 1) {
                // A file that fails to open, or has no event nodes, stops the scan of all
                // remaining files, not just that one.
                if (!bb_gameconfig.g_GameXML.p_Fopen(t_files[t_fileidx]) || !bb_gameconfig.g_GameXML.p_ReadData(0, "event", -1)) {
                    break;
                }

                while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
                    t_type = bb_gameconfig.g_GameXML.p_GetString(0, "type", "");
                    t_TagType = c_TSportEvent.m_fnConvertGameType(t_type);
                    if (t_TagType == 1) {
                        t_Info.p_AddEvent2(bb_gameconfig.g_GameXML.p_GetInt(0, "id", -1), t_TagType, bb_gamefunction.g_fnGetExtendedWord(bb_gameconfig.g_GameXML.p_GetString(0, "name", "")));
                    } else if (t_TagType == 2 && !t_withFriendly) {
                        t_Info.p_AddEvent2(bb_gameconfig.g_GameXML.p_GetInt(0, "id", -1), t_TagType, bb_gamefunction.g_fnGetExtendedWord(bb_gameconfig.g_GameXML.p_GetString(0, "name", "")));
                    }

                    bb_gameconfig.g_GameXML.p_NextNode2(0);
                }
            }
        }

        // The team list name has no underscore after the country, unlike the settings file.
        if (!bb_gameconfig.g_GameXML.p_Fopen(t_Country + "teamlist.xml")) {
            return t_Info;
        }

        if (!bb_gameconfig.g_GameXML.p_ReadData(0, "team", -1)) {
            return t_Info;
        }

        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            t_Info.p_AddTeam3(bb_gameconfig.g_GameXML.p_GetInt(0, "id", -1), bb_gameconfig.g_GameXML.p_GetString(0, "name", ""), bb_gameconfig.g_GameXML.p_GetInt(0, "league", -1));
            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }

        // The reader is closed only on this full path. The early returns leave it open.
        bb_gameconfig.g_GameXML.p_Close();
        return t_Info;
    }

    /**
     * Reads the game's global union, not an instance. It returns one row per event the team plays
     * in: [ID, type, match-day count], with the team's event result as a fourth value when
     * t_WithWin is set.
     */
    public static int[][] m_GetListWithTeamEvents(int t_TeamID, boolean t_WithWin) {
        int[][] t_List = new int[0][];

        for (int t_eventidx = 0; t_eventidx <= bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEventSum - 1; t_eventidx += 1) {
            if (bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[t_eventidx].p_HasTeam(t_TeamID, false)) {
                t_List = (int[][]) bb_std_lang.resize(t_List, bb_std_lang.length(t_List) + 1, int[].class);
                if (t_WithWin) {
                    t_List[bb_std_lang.length(t_List) - 1] = new int[]{bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[t_eventidx].m__ID, bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[t_eventidx].m_eventType, bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[t_eventidx].p_CountMatchDays(), bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[t_eventidx].p_GetEventResult(t_TeamID)};
                } else {
                    t_List[bb_std_lang.length(t_List) - 1] = new int[]{bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[t_eventidx].m__ID, bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[t_eventidx].m_eventType, bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent[t_eventidx].p_CountMatchDays()};
                }
            }
        }

        return t_List;
    }

    /**
     * The ID must exist. An unknown ID makes p_GetSportEvent return null, and reading its type
     * then throws.
     */
    public final int p_GetSportEventType(int t_EventID) {
        return this.p_GetSportEvent(t_EventID).m_eventType;
    }

    /**
     * Describes the manager team's opponent on a match day, where -1 means the event's current
     * match day. The result is the opponent's name, then (H) if the manager's team is at home or
     * (A) if it is away, then the opponent's position followed by "." when the event reports one.
     * For example: "Name (H) 3.". It returns "" when there is no match day or no game for the
     * team.
     */
    public final String p_GetEnemyForPlayer(int t_event_id, int t_MatchDayID) {
        int t_ManagerTeamID = bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();
        c_TMatchDay t_MatchDay = null;
        if (t_MatchDayID == -1) {
            t_MatchDay = this.p_GetSportEvent(t_event_id).p_GetCurrentMatchDay();
        } else {
            t_MatchDay = this.p_GetSportEvent(t_event_id).p_GetMatchDay(t_MatchDayID);
        }

        if (t_MatchDay != null) {
            int t_MatchID = t_MatchDay.p_SearchGameForTeam(t_ManagerTeamID);
            if (t_MatchID == -1) {
                return "";
            }

            int t_HomeTeamID = t_MatchDay.p_GetMatchHomeTeamID(t_MatchID);
            int t_AwayTeamID = t_MatchDay.p_GetMatchAwayTeamID(t_MatchID);
            int t_TeamPos;
            if (t_HomeTeamID == t_ManagerTeamID) {
                t_TeamPos = this.p_GetSportEvent(t_event_id).p_GetTeamPosition(t_AwayTeamID);
                return t_TeamPos != -1 ?
                        bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_AwayTeamID) + " (H) " + String.valueOf(t_TeamPos) + "." :
                        bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_AwayTeamID) + " (H)";
            } else {
                t_TeamPos = this.p_GetSportEvent(t_event_id).p_GetTeamPosition(t_HomeTeamID);
                return t_TeamPos != -1 ?
                        bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_HomeTeamID) + " (A) " + String.valueOf(t_TeamPos) + "." :
                        bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeamName(t_HomeTeamID) + " (A)";
            }
        } else {
            return "";
        }
    }

    /**
     * True only when both events 21 and 22 exist.
     */
    public final boolean p_HasAllCups() {
        return this.p_GetSportEvent(21) == null ? false : this.p_GetSportEvent(22) != null;
    }

    /**
     * Each event's color must be an "r,g,b" string such as "255,0,0" to be added. Strings with any
     * other number of parts are skipped.
     */
    public final void p_AddCupColor(c_myTableStruct t_Table) {
        String[] t_ev = bb_std_lang.emptyStringArray;

        for (int t_eventidx = 0; t_eventidx <= this.m_unionSportEventSum - 1; t_eventidx += 1) {
            t_ev = bb_std_lang.split(this.m_unionSportEvent[t_eventidx].p_GetColor(), ",");
            if (bb_std_lang.length(t_ev) == 3) {
                t_Table.p_AddPaintColor(LangUtil.parseInt(t_ev[0].trim()), LangUtil.parseInt(t_ev[1].trim()), LangUtil.parseInt(t_ev[2].trim()));
            }
        }

    }

    /**
     * No lookup by ID: the caller must pass an index from 0 to m_unionSportEventSum-1.
     */
    public final c_TSportEvent p_GetSportEventFromArray(int t_eventidx) {
        return this.m_unionSportEvent[t_eventidx];
    }

    /**
     * Returns rows of [event ID, count]. Type-5 events are skipped entirely. Non-league events and
     * division-1 leagues each get a row counting performances with result 99. Performances in
     * lower leagues are tallied into two final rows: 998 for promotions (position action 3) and
     * 999 for relegations (action 4).
     */
    public final int[][] p_GetEventWinCount(c_TManagerPerformance[] t_Performance) {
        int[][] t_Info = bb_myengine.g_InArr2D(this.m_unionSportEventSum + 2, 2);
        int t_TeamToSave = 0;
        int t_LeaguePromote = 0;
        int t_LeagueRelegate = 0;
        int t_ActionID = 0;

        int t_perfidx;
        // Example: a division-1 league 10, a division-2 league 11 and cup 21, with performances
        // (10,99) and one in league 11 whose position action is 3, give [10,1], [21,0], [998,1],
        // [999,0].
        for (int t_eventidx = 0; t_eventidx <= this.m_unionSportEventSum - 1; t_eventidx += 1) {
            if (this.m_unionSportEvent[t_eventidx].m_eventType == 5) {
                continue;
            }

            // This condition selects every event that is not a league, plus the leagues in
            // division 1.
            if (this.m_unionSportEvent[t_eventidx].m_eventType != 1 || this.m_unionSportEvent[t_eventidx].m_eventDivision == 1) {
                t_Info[t_TeamToSave][0] = this.m_unionSportEvent[t_eventidx].m__ID;
                if (bb_std_lang.length(t_Performance) > 0) {
                    for (t_perfidx = 0; t_perfidx <= bb_std_lang.length(t_Performance) - 1; t_perfidx += 1) {
                        if (t_Performance[t_perfidx].m_pEventID == t_Info[t_TeamToSave][0] && t_Performance[t_perfidx].m_pResult == 99) {
                            t_Info[t_TeamToSave][1] += 1;
                        }
                    }
                }

                ++t_TeamToSave;
            } else if (bb_std_lang.length(t_Performance) > 0) {
                for (t_perfidx = 0; t_perfidx <= bb_std_lang.length(t_Performance) - 1; t_perfidx += 1) {
                    if (t_Performance[t_perfidx].m_pEventID == this.m_unionSportEvent[t_eventidx].m__ID) {
                        t_ActionID = this.m_unionSportEvent[t_eventidx].p_GetPositionAction(t_Performance[t_perfidx].m_pResult);
                        if (t_ActionID == 3) {
                            ++t_LeaguePromote;
                        } else if (t_ActionID == 4) {
                            ++t_LeagueRelegate;
                        }
                    }
                }
            }
        }

        // Pseudo entries: 998 counts promotions, 999 counts relegations
        t_Info[t_TeamToSave][0] = 998;
        t_Info[t_TeamToSave][1] = t_LeaguePromote;
        t_Info[t_TeamToSave + 1][0] = 999;
        t_Info[t_TeamToSave + 1][1] = t_LeagueRelegate;
        // Rows were allocated for every event plus two, and skipped events leave unused rows at
        // the end, so the array is cut to the rows actually written.
        if (bb_std_lang.length(t_Info) != t_TeamToSave + 2) {
            t_Info = (int[][]) bb_std_lang.resize(t_Info, t_TeamToSave + 2, int[].class);
        }

        return t_Info;
    }

    /**
     * The multiplier is m_DivisionSum minus the division, floored at 0. With 3 divisions and the
     * default bonuses, division 1 gives 500000 + 250000*2 = 1000000, and division 3 gives 500000.
     */
    public final int p_GetPromoteBonus(int t_division) {
        int t_Multi = c_TSportEvent.m_DivisionSum - t_division;
        if (t_Multi < 0) {
            t_Multi = 0;
        }

        return this.m_unionBonusPromote + this.m_unionBonusPromoteDivision * t_Multi;
    }

    /**
     * Returns [team ID, event ID] pairs for every team in every league except t_TeamID. A team in
     * several leagues appears once per league. The array grows by one row per team.
     */
    public final int[][] p_GetTeamListFromAllEvents(int t_TeamID) {
        int[][] t_Team = new int[0][];
        int t_Count = 0;

        for (int t_eventidx = 0; t_eventidx <= this.m_unionSportEventSum - 1; t_eventidx += 1) {
            if (this.m_unionSportEvent[t_eventidx].m_eventType == 1) {
                int[] t_EventTeams = this.m_unionSportEvent[t_eventidx].m_eventTeam;
                int t_TeamSum = bb_std_lang.length(t_EventTeams);

                for (int t_teamidx = 0; t_teamidx < t_TeamSum; ++t_teamidx) {
                    int t_id = t_EventTeams[t_teamidx];
                    if (t_id != t_TeamID) {
                        ++t_Count;
                        t_Team = (int[][]) bb_std_lang.resize(t_Team, t_Count, int[].class);
                        t_Team[t_Count - 1] = new int[]{t_id, this.m_unionSportEvent[t_eventidx].m__ID};
                    }
                }
            }
        }

        return t_Team;
    }

    /**
     * Returns an array where slot d-1 holds the ID of the event in division d. Events whose
     * division is outside 1..m_DivisionSum are ignored. When two events share a division, the
     * later one wins.
     */
    public final int[] p_GetDivisionList() {
        int[] t_EventList = (int[]) bb_std_lang.resize(bb_std_lang.emptyIntArray, c_TSportEvent.m_DivisionSum, int.class);

        for (int t_eventidx = 0; t_eventidx <= this.m_unionSportEventSum - 1; t_eventidx += 1) {
            if (this.m_unionSportEvent[t_eventidx].m_eventDivision >= 1 && this.m_unionSportEvent[t_eventidx].m_eventDivision <= c_TSportEvent.m_DivisionSum) {
                t_EventList[this.m_unionSportEvent[t_eventidx].m_eventDivision - 1] = this.m_unionSportEvent[t_eventidx].m__ID;
            }
        }

        return t_EventList;
    }

    /**
     * Forwards season start to each event in array order, and returns 0.
     */
    public final int p_OnSeasonStart() {
        int t_eventidx = 0;

        while (t_eventidx <= this.m_unionSportEventSum - 1) {
            this.m_unionSportEvent[t_eventidx].p_OnSeasonStart();
            t_eventidx += 1;
        }

        return 0;
    }

    /**
     * Returns the first league in array order whose division is 1, or null if there is none.
     */
    public final c_TSportEvent p_GetHighestLeague() {
        for (int t_eventidx = 0; t_eventidx <= this.m_unionSportEventSum - 1; t_eventidx += 1) {
            if (this.m_unionSportEvent[t_eventidx].m_eventType == 1 && this.m_unionSportEvent[t_eventidx].m_eventDivision == 1) {
                return this.m_unionSportEvent[t_eventidx];
            }
        }

        return null;
    }

    /**
     * Two separate passes: every event prepares before any event runs its season-end work. Returns
     * 0.
     */
    public final int p_OnSeasonEnd() {
        int t_eventidx = 0;

        while (t_eventidx <= this.m_unionSportEventSum - 1) {
            this.m_unionSportEvent[t_eventidx].p_OnPrepareSeasonEnd();
            t_eventidx += 1;
        }

        t_eventidx = 0;

        while (t_eventidx <= this.m_unionSportEventSum - 1) {
            this.m_unionSportEvent[t_eventidx].p_OnSeasonEnd();
            t_eventidx += 1;
        }

        return 0;
    }

    /**
     * First records, for each event, the team with the best result, unless that is t_TeamID or
     * none was found (-1). Then it records t_TeamID's own result in every event it takes part in.
     */
    public final void p_OnSaveSeasonStat(int t_TeamID, c_TGameData t_ManagerData) {
        c_TSportEvent[] t_Events = this.m_unionSportEvent;
        int t_EventSum = bb_std_lang.length(t_Events);

        for (int t_eventidx = 0; t_eventidx < t_EventSum; ++t_eventidx) {
            c_TSportEvent t_Event = t_Events[t_eventidx];
            int t_TeamWithBestResult = t_Event.p_GetEventTeamWithBestResult(-1);
            if (t_TeamWithBestResult != -1 && t_TeamWithBestResult != t_TeamID) {
                t_ManagerData.p_AddHistoryPerformance(t_TeamWithBestResult, t_Event.m__ID, t_Event.p_GetEventResult(t_TeamWithBestResult));
            }
        }

        t_Events = this.m_unionSportEvent;
        t_EventSum = bb_std_lang.length(t_Events);

        for (int t_eventidx2 = 0; t_eventidx2 < t_EventSum; ++t_eventidx2) {
            c_TSportEvent t_Event = t_Events[t_eventidx2];
            if (t_Event.p_HasTeam(t_TeamID, false)) {
                t_ManagerData.p_AddHistoryPerformance(t_TeamID, t_Event.m__ID, t_Event.p_GetEventResult(t_TeamID));
            }
        }

    }

    /**
     * One step for the union record plus one per event. This matches the states 0..N handled by
     * p_OnSave3, p_OnNeedSave and p_OnLoad2.
     */
    public final int p_GetSaveStepCount() {
        return this.m_unionSportEventSum + 1;
    }

    public final int p_GetSportEventSum() {
        return this.m_unionSportEventSum;
    }
}
