/*
 * Runs the transfer market for one save: a map of listed players, the one pending purchase offer
 * for a player of the user's own team, suggestion buckets and appointment rows that spread
 * suggested players over market days. Each map value is an int[5] of player id, team id, price,
 * the day the entry first shows (0 once shown) and the last day it stays listed. p_SuggestPlayer
 * fills the buckets, p_OnTransferStart opens the market and turns the buckets into dated entries,
 * and p_OnDailyUpdate advances m_transferDay, expires entries, rolls AI offers and closes the
 * market when the window ends. p_OnSave and p_OnLoad turn this state into a semicolon-separated
 * string and back.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

/**
 * Nothing works until m_TTransferlist_new has run, because the constructor leaves the query list
 * and waiting list null.
 */
class c_TTransferlist {
    /**
     * Filled only through p_KIAddPlayerToQuery.
     */
    c_TPlayerQuery m__QueryList;
    /**
     * Queued c_TWaitingQuery objects, run and emptied together by p_OnCheckWaitingList.
     */
    c_List8 m__WaitingList;
    /**
     * Cached result of p_HasUpdate from the last daily update, cleared by p_ClearNewPlayer.
     */
    boolean m_bTransfermarketHasUpdate;
    boolean m_bTransfermarketOpen;
    /**
     * The pending offer is a loan when this is true; set from a price field of -2 in
     * p_OnUpdateSellKI.
     */
    boolean m_currentOfferLend;
    int m_currentOfferFromTeam;
    int m_currentOfferPlayerID;
    int m_currentOfferPrice;
    boolean m_currentTransferOffer;
    /**
     * Keyed by player id; a player is on the list at most once, since every add checks p_Contains
     * first.
     */
    c_IntMap3 m_transferList;
    boolean m_transferCloseNotice;
    /**
     * Market day counter: -1 before the first daily update or after closing, 0 after p_Reset, then
     * incremented once per open day.
     */
    int m_transferDay=-1;
    /**
     * Four buckets of domestic player ids, indexed 0 to 3, appended by p_SuggestPlayer and emptied
     * by p_ResetSuggestion.
     */
    int[][] m_transferSuggestion = new int[0][];
    /**
     * Same four buckets for players whose nation differs from the own country.
     */
    int[][] m_transferSuggestionForeign = new int[0][];
    /**
     * Rows of [day, remaining player count]; only the first m_transferAppointmentSum rows are
     * live, the rest are leftovers of swap-removal.
     */
    int[][] m_transferAppointment;
    int m_transferAppointmentSum;

    c_TTransferlist(){
        this.m__QueryList = null;
        this.m__WaitingList = null;
        this.m_transferCloseNotice = false;
        this.m_transferDay = -1;
        this.m_bTransfermarketOpen = false;
        this.m_bTransfermarketHasUpdate = false;
        this.m_currentOfferFromTeam = -1;
        this.m_currentOfferPlayerID = -1;
        this.m_currentOfferPrice = -1;
        this.m_currentTransferOffer = false;
        this.m_currentOfferLend = false;
        this.m_transferSuggestion = new int[0][];
        this.m_transferSuggestionForeign = new int[0][];
        this.m_transferAppointment = new int[0][];
        this.m_transferAppointmentSum = 0;
        this.m_transferList = new c_IntMap3().m_IntMap_new();
    }
    /**
     * Creates both lists, then clears the day and offer, sizes both suggestion arrays to four
     * empty buckets and empties the transfer map.
     */
    public final c_TTransferlist m_TTransferlist_new(){
        this.m__QueryList = new c_TPlayerQuery().m_TPlayerQuery_new();
        this.m__WaitingList = new c_List8().m_List_new();
        p_Reset();
        p_ResetSuggestion();
        p_ResetTransfer();
        return this;
    }
    /**
     * Writes seven scalar fields, the entry count, the entries joined by ":" with their five
     * values joined by ",", then a ";" and, if any queries wait, their count followed by each
     * query saved with "+" as its inner separator. Example: open market, no notice, no offer, day
     * 3 and one entry gives "1;0;0;-1;-1;-1;3;1;12,4,500,0,9;".
     */
    public final String p_OnSave(){
        String t_data = String.valueOf(bb_gamefunction.g_fnBoolToInt(this.m_bTransfermarketOpen))+";";
        t_data = t_data+String.valueOf(bb_gamefunction.g_fnBoolToInt(this.m_transferCloseNotice))+";";
        t_data = t_data+String.valueOf(bb_gamefunction.g_fnBoolToInt(this.m_currentTransferOffer))+";";
        t_data = t_data+String.valueOf(this.m_currentOfferPlayerID)+";";
        t_data = t_data+String.valueOf(this.m_currentOfferFromTeam)+";";
        t_data = t_data+String.valueOf(this.m_currentOfferPrice)+";";
        t_data = t_data+String.valueOf(this.m_transferDay)+";";
        t_data = t_data+String.valueOf(this.m_transferList.p_Count())+";";
        if(this.m_transferList.p_Count()>0){
            int[] t_subArr = new int[0];
            c_KeyEnumerator3 t_keys=this.m_transferList.p_Keys().p_ObjectEnumerator();
            while(t_keys.p_HasNext()){
                int t_key=t_keys.p_NextObject();
                int[] t_arr=this.m_transferList.p_Get2(t_key);
                t_data = t_data+String.valueOf(t_arr[0])+","+String.valueOf(t_arr[1])+","+String.valueOf(t_arr[2])+","+String.valueOf(t_arr[3])+","+String.valueOf(t_arr[4])+":";
            }
            // Drops the trailing ":" left by the last entry.
            t_data = bb_std_lang.slice(t_data,0,t_data.length()-1);
        }
        t_data = t_data+";";
        if(this.m__WaitingList!=null && this.m__WaitingList.p_Count()>0){
            t_data = t_data+String.valueOf(this.m__WaitingList.p_Count())+",";
            c_Enumerator5 t_waiting=this.m__WaitingList.p_ObjectEnumerator();
            while(t_waiting.p_HasNext()){
                c_TWaitingQuery t_q=t_waiting.p_NextObject();
                t_data = t_data+t_q.p_OnSave2("+")+",";
            }
            // Drops the trailing "," left by the last waiting query.
            t_data = bb_std_lang.slice(t_data,0,t_data.length()-1);
        }
        return t_data;
    }
    /**
     * Reads the layout written by p_OnSave; an empty string or fewer than nine fields leaves every
     * field untouched. The waiting-query part in field 9 is optional, and its first
     * comma-separated value is the number of queries that follow.
     */
    public final void p_OnLoad(String t_data_obj,int t_savevrs){
        if(t_data_obj.compareTo("")==0){
            return;
        }
        String[] t_tmparr = bb_std_lang.split(t_data_obj,";");
        if(bb_std_lang.length(t_tmparr)<9){
            return;
        }
        // Clearing the map only after the field-count check keeps current entries when the string
        // is too short.
        p_ResetTransfer();
        this.m_bTransfermarketOpen = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_tmparr[0].trim()));
        this.m_transferCloseNotice = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_tmparr[1].trim()));
        this.m_currentTransferOffer = bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(t_tmparr[2].trim()));
        this.m_currentOfferPlayerID = LangUtil.parseInt(t_tmparr[3].trim());
        this.m_currentOfferFromTeam = LangUtil.parseInt(t_tmparr[4].trim());
        this.m_currentOfferPrice = LangUtil.parseInt(t_tmparr[5].trim());
        this.m_transferDay = LangUtil.parseInt(t_tmparr[6].trim());
        int t_transfercount = LangUtil.parseInt(t_tmparr[7].trim());
        if(t_transfercount>0){
            String[] t_transferstr = bb_std_lang.split(t_tmparr[8],":");
            String[] t_tmpi = new String[]{};
            String t_ttx;
            for(int t_i=0;t_i<=t_transfercount-1;t_i=t_i+1){
                t_tmpi = bb_std_lang.split(t_transferstr[t_i],",");
                if(bb_std_lang.length(t_tmpi)<5){
                    t_ttx = "";
                }
                // Duplicate player ids in the saved entries keep only the first one.
                if(!this.m_transferList.p_Contains(LangUtil.parseInt(t_tmpi[0].trim()))){
                    this.m_transferList.p_Add6(LangUtil.parseInt(t_tmpi[0].trim()),new int[]{LangUtil.parseInt(t_tmpi[0].trim()),LangUtil.parseInt(t_tmpi[1].trim()),LangUtil.parseInt(t_tmpi[2].trim()),LangUtil.parseInt(t_tmpi[3].trim()),LangUtil.parseInt(t_tmpi[4].trim())});
                }
            }
        }
        if(bb_std_lang.length(t_tmparr)>=10){
            if(t_tmparr[9].compareTo("")==0){
                return;
            }
            String[] t_qlststr = bb_std_lang.split(t_tmparr[9],",");
            if(bb_std_lang.length(t_qlststr)<=0){
                return;
            }
            // A count of zero or less ends loading, leaving the waiting list as it was.
            int t_qlstcount = LangUtil.parseInt(t_qlststr[0].trim());
            if(t_qlstcount<=0){
                return;
            }
            for(int t_i3=0;t_i3<=t_qlstcount-1;t_i3=t_i3+1){
                // Query i is at position i+1 because position 0 holds the count; queries that fail
                // to load come back null and are skipped.
                c_TWaitingQuery t_obj = c_TWaitingQuery.m_OnLoad(t_qlststr[t_i3+1],"+");
                if(t_obj!=null){
                    this.m__WaitingList.p_AddLast8(t_obj);
                }
            }
        }
    }
    public final boolean p_IsPlayerOnList(int t_PlayerObjID){
        if(this.m_transferList.p_Contains(t_PlayerObjID)){
            return true;
        }
        return false;
    }
    /**
     * Last listed day is today plus a random draw from m_RandInteger(4, 4+(6-talent)*6). Talent 5
     * gives the range 4 to 10 and talent 1 gives 4 to 34, so lower talent can stay listed longer.
     */
    public final int p_GetTimeOnTransfer(int t_talent){
        int t_value = c_myRandom.m_RandInteger(4,4+(6-t_talent)*6) + this.m_transferDay;
        return t_value;
    }
    /**
     * Ignores a player already listed. t_kind is used as the talent for the listing length, and -1
     * means read the talent from the player object, so the player must exist then. t_day is the
     * day the entry first shows, where 0 shows it at once. The own-team and other-team branches
     * store the same record.
     */
    public final void p_AddPlayerToList(int t_PlayerObjID,int t_TeamObjID,int t_price,int t_kind,int t_day){
        if(t_TeamObjID==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
            if(!this.m_transferList.p_Contains(t_PlayerObjID) ){
                if(t_kind!=-1){
                    this.m_transferList.p_Add6(t_PlayerObjID,new int[]{t_PlayerObjID,t_TeamObjID,t_price,t_day,p_GetTimeOnTransfer(t_kind)});
                }else{
                    c_TTeamPlayer t_tmpPlayer = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_PlayerObjID);
                    this.m_transferList.p_Add6(t_PlayerObjID,new int[]{t_PlayerObjID,t_TeamObjID,t_price,t_day,p_GetTimeOnTransfer(t_tmpPlayer.m_plTalent)});
                }
            }
        }else{
            if(!this.m_transferList.p_Contains(t_PlayerObjID)){
                if(t_kind!=-1){
                    this.m_transferList.p_Add6(t_PlayerObjID,new int[]{t_PlayerObjID,t_TeamObjID,t_price,t_day,p_GetTimeOnTransfer(t_kind)});
                }else{
                    c_TTeamPlayer t_tmpPlayer2 = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_PlayerObjID);
                    this.m_transferList.p_Add6(t_PlayerObjID,new int[]{t_PlayerObjID,t_TeamObjID,t_price,t_day,p_GetTimeOnTransfer(t_tmpPlayer2.m_plTalent)});
                }
            }
        }
    }
    public final void p_RemovePlayerFromList(int t_playerobjID){
        if(this.m_transferList.p_Contains(t_playerobjID)){
            this.m_transferList.p_Remove2(t_playerobjID);
        }
    }
    /**
     * Reports the cached flag only while the market is open.
     */
    public final boolean p_HasNewPlayer(){
        if(!p_IsOpen()){
            return false;
        }
        return this.m_bTransfermarketHasUpdate;
    }
    /**
     * An offer counts only when the flag is set and player, price and buying team are all filled
     * in, not -1.
     */
    public final boolean p_HasOffer(){
        if(!p_IsOpen()){
            return false;
        }
        return this.m_currentTransferOffer && this.m_currentOfferPlayerID!=-1 && this.m_currentOfferPrice!=-1 && this.m_currentOfferFromTeam!=-1;
    }
    /**
     * True when some entry still waiting to be shown has its show day equal to today. Day 0 and an
     * empty map give false, and entries already shown by p_GetTransferlist have day 0, so they
     * never count.
     */
    public final boolean p_HasUpdate(){
        if(!p_IsOpen()){
            return false;
        }
        if(this.m_transferList.p_Count()==0){
            return false;
        }
        if(this.m_transferDay==0){
            return false;
        }
        c_KeyEnumerator3 t_keys=this.m_transferList.p_Keys().p_ObjectEnumerator();
        while(t_keys.p_HasNext()){
            int t_key=t_keys.p_NextObject();
            if(this.m_transferList.p_Get2(t_key)[3]!=0){
                if(this.m_transferDay==this.m_transferList.p_Get2(t_key)[3]){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Builds rows of [player id, price, team id] for every entry already visible. Returning an
     * entry zeroes its show day in the stored array, so later calls and p_HasUpdate treat it as
     * old.
     */
    public final int[][] p_GetTransferlist(){
        int[][] t_thisList = bb_myengine.g_InArr2D(this.m_transferList.p_Count(),3);
        int t_index = 0;
        c_KeyEnumerator3 t_keys=this.m_transferList.p_Keys().p_ObjectEnumerator();
        while(t_keys.p_HasNext()){
            int t_key=t_keys.p_NextObject();
            if(this.m_transferList.p_Get2(t_key)[3]!=0){
                // not yet visible on the list
                if(this.m_transferDay<this.m_transferList.p_Get2(t_key)[3] && this.m_transferDay!=-1){
                    continue;
                }
                this.m_transferList.p_Get2(t_key)[3] = 0;
            }
            t_thisList[t_index][0] = t_key;
            t_thisList[t_index][1] = this.m_transferList.p_Get2(t_key)[2];
            t_thisList[t_index][2] = this.m_transferList.p_Get2(t_key)[1];
            t_index += 1;
        }
        // Trims the rows reserved for hidden entries.
        t_thisList = (int[][])bb_std_lang.resize(t_thisList,t_index,int[].class);
        return t_thisList;
    }
    /**
     * Queues a query built from the arguments, which run later in p_OnCheckWaitingList.
     */
    public final void p_AddPlayerToWaitingList(int t_kind,int t_teamobjID,int t_objID,int t_price,int t_timeout){
        this.m__WaitingList.p_AddLast8(new c_TWaitingQuery().m_TWaitingQuery_new(t_objID,t_timeout,t_price,t_teamobjID,t_kind));
		//Block Player instantly for transfer-use or contract
        c_TGameData.m_OnContractPlayerReserved(t_objID);
    }
    /**
     * Days left in the current window from the game calendar: January counts to its end, July
     * counts the rest of July plus all of August, and August counts to its end. Example: 20 July
     * gives 31-20+31 = 42. Any other month returns -1, and the last day of a window gives 0, which
     * makes p_OnDailyUpdate close the market.
     */
    public final int p_GetOpenDaySum(){
        if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth==1){
            int t_daysleft = c_myCalendar.m_GetDaysInMonth(1,bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear)-bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay;
            return t_daysleft;
        }else if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth==7){
            int t_daysleftsom = c_myCalendar.m_GetDaysInMonth(7,bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear)-bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay+c_myCalendar.m_GetDaysInMonth(8,bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear);
            return t_daysleftsom;
        }else if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth==8){

            int t_daysleftsom2 = c_myCalendar.m_GetDaysInMonth(8,bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear)-bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentDay;
            return t_daysleftsom2;
        }
		//nach 1.fenster
        return -1;
    }
    /**
     * Tries to create an AI purchase offer for one of the user's listed players and returns 1 only
     * if it stored one. It does nothing while an offer is pending, so at most one offer exists at
     * a time.
     */
    public final int p_OnUpdateSellKI(int[] t_elem){

        if(this.m_currentTransferOffer ){

            return 0;
        }
        if(t_elem[0]==-1){
            return 0;
        }
        c_TTeamPlayer t_player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_elem[0]);
        if(t_player==null){
            return 0;
        }
        // t_prio counts the candidate events, and t_league tracks the smallest matching
        // m_eventDivision, with 99 meaning none matched.
        int t_prio = 0;
        int t_league = 99;
        int t_max = t_player.p_GetTotalStrength();
        int[] t_leagues = new int[0];
        // Tracks the type-1 event with the largest division number, used as the buyer's event when
        // no event matched.
        int t_valueushigh = 0;
        int t_ushigh = 0;
        c_TSportEvent[] t_events=bb_gameconfig.g_GameSoccer.m__gameUnion.m_unionSportEvent;
        int t_eventIndex = 0;
        while(t_eventIndex<t_events.length){
            c_TSportEvent t_league2=t_events[t_eventIndex];
            t_eventIndex = t_eventIndex + 1;
            if(t_league2.m_eventType==1){
                if(t_valueushigh<t_league2.m_eventDivision){
                    t_valueushigh = t_league2.m_eventDivision;
                    t_ushigh = t_league2.m__ID;
                }
                // An event matches if the player's total strength is within 9 of its team strength
                // range. A player stronger than division 1's range plus 9 still matches division
                // 1.
                if(t_max>=t_league2.m_genTeamStrengthMin-9 && t_max<=t_league2.m_genTeamStrengthMax+9){
                    t_leagues = (int[])bb_std_lang.resize(t_leagues,t_prio+1,int.class);
                    t_leagues[t_prio] = t_league2.m__ID;
                    t_prio += 1;
                    if(t_league2.m_eventDivision<t_league){
                        t_league = t_league2.m_eventDivision;
                    }
                }else if(t_league2.m_eventDivision==1 && t_max>t_league2.m_genTeamStrengthMax+9){
                    t_leagues = (int[])bb_std_lang.resize(t_leagues,t_prio+1,int.class);
                    t_leagues[t_prio] = t_league2.m__ID;
                    t_prio += 1;
                    t_league = 1;
                }
            }
        }
        // When the best match is division 1 or 2, the marker 99 is added as one more candidate,
        // meaning a team from outside the union's events.
        if(t_league<=2){
            t_leagues = (int[])bb_std_lang.resize(t_leagues,t_prio+1,int.class);
            t_leagues[t_prio] = 99;
            t_prio += 1;
        }
        // With no match, t_ushigh keeps the event found by the division scan, or 0 when no type-1
        // event exists.
        if(t_league==99){

        }else if(t_prio>0){
            t_ushigh = t_leagues[c_myRandom.m_RandInteger(1,t_prio)-1];
        }else{
            t_ushigh = -1;
        }
        if(t_ushigh==-1){
            return 0;
        }
        // The marker 99 picks a random international team; any other value is an event id whose
        // random team is taken.
        if(t_ushigh==99){
            this.m_currentOfferFromTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetRandomedInternationalTeam();
        }else{
            this.m_currentOfferFromTeam = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(t_ushigh).p_GetRandomedTeam();
        }
        c_TTeam t_team = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(this.m_currentOfferFromTeam);
        if(this.m_currentOfferFromTeam==-1 || t_team==null){
            return 0;
        }
        // From here the offer fields are set together, which is what p_HasOffer checks.
        this.m_currentTransferOffer = true;
        this.m_currentOfferLend = false;
        this.m_currentOfferPlayerID = t_player.m_plID;
        this.m_currentOfferPrice = t_player.p_GetMarketValue();
        // A price field of -2 marks the entry as a loan; the price itself is left unchanged.
        if(t_elem[2]==-2){
            this.m_currentOfferLend = true;
            this.m_currentOfferPrice = this.m_currentOfferPrice;
        }
        // Foreign buyers pay 20% over market value. Domestic buyers scale by m_tKIPerformance: 5
        // gives 0.9, 4 gives 0.95, 2 gives 1.1, 1 gives 1.15 and anything else 1.0. Example: value
        // 1000 and performance 1 gives 1150. Results are cut to int.
        if(t_team.m_tCountryID!=bb_gameconfig.g_GameSoccer.p_GetOwnCountry()){
            this.m_currentOfferPrice = (int)((float)(this.m_currentOfferPrice)*1.2f);
        }else{
            int t_performance = t_team.m_tKIPerformance;
            if(t_performance==5){
                this.m_currentOfferPrice = (int)((float)(this.m_currentOfferPrice)*0.9f);
            }else if(t_performance==4){
                this.m_currentOfferPrice = (int)((float)(this.m_currentOfferPrice)*0.95f);
            }else if(t_performance==2){
                this.m_currentOfferPrice = (int)((float)(this.m_currentOfferPrice)*1.1f);
            }else if(t_performance==1){
                this.m_currentOfferPrice = (int)((float)(this.m_currentOfferPrice)*1.15f);
            }else{
                this.m_currentOfferPrice = (int)((float)(this.m_currentOfferPrice)*1.0f);
            }
        }
        return 1;
    }
    /**
     * Only acts on an open market. It keeps own-team entries so they carry over to the next
     * window, drops all others, then marks the market closed and clears the day counter and offer.
     */
    public final void p_OnCloseTransfermarket(){
        if(this.m_bTransfermarketOpen){
            if(this.m_transferList.p_Count()>0){
                c_ValueEnumerator11 t_values=this.m_transferList.p_Values().p_ObjectEnumerator();
                while(t_values.p_HasNext()){
                    int[] t_arr=t_values.p_NextObject();
                    if(t_arr[1]!=bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){
                        this.m_transferList.p_Remove2(t_arr[0]);
                    }
                }
            }
            this.m_bTransfermarketOpen = false;
            p_Reset();
        }
    }
    /**
     * Call once per game day. It only acts while the market is open and always returns 0.
     */
    public final int p_OnDailyUpdate(){

        if(!p_IsOpen()){
            return 0;
        }

        // The first update after a load or a close starts counting from 0, so that update becomes
        // day 1.
        if(this.m_transferDay==-1){
            p_Reset();
        }
        this.m_transferDay += 1;
        int t_opendaysum = p_GetOpenDaySum();
        // Entries are only handled inside a window; outside one (-1) the market stays open and
        // untouched.
        if(t_opendaysum>0 && this.m_transferList.p_Count()>0){
            int t_ownTeamID = bb_gameconfig.g_GameSoccer.p_GetOwnTeamID();

            c_ValueEnumerator11 t_values=this.m_transferList.p_Values().p_ObjectEnumerator();
            while(t_values.p_HasNext()){
                int[] t_i=t_values.p_NextObject();

                if(t_i[1]==t_ownTeamID){
                    // An own player past his listing end gets an offer attempt. On success the end
                    // is drawn again with talent 1, the widest range, so the player stays listed
                    // while the offer is open.
                    if(this.m_transferDay>t_i[4]){

                        if(p_OnUpdateSellKI(t_i)==1){
                            t_i[4] = p_GetTimeOnTransfer(1);
                            this.m_transferList.p_Set5(t_i[0],t_i);
                        }
                    }
                }else{
                    // Other clubs' players leave the list once their last listed day has passed.
                    if(this.m_transferDay>t_i[4]){

                        this.m_transferList.p_Remove2(t_i[0]);
                    }
                }
            }
        }

        // Alerts go out with 7 and with 1 day left; the notice flag is true only on those two
        // days.
        if(t_opendaysum==7){
            bb_gameconfig.g_GameHandler.p_PushAlert("transfer_close_week",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
            this.m_transferCloseNotice = true;
        }else{
            if(t_opendaysum==1){
                bb_gameconfig.g_GameHandler.p_PushAlert("transfer_close_day",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
                this.m_transferCloseNotice = true;
            }else{
                this.m_transferCloseNotice = false;
            }

        }
        // The window has ended, so the market closes and the counter goes back to -1, to be reset
        // on the next update.
        if(t_opendaysum==0){
            p_OnCloseTransfermarket();
            this.m_transferDay = -1;
        }
        // Cached after closing, so it is false once the market is shut.
        this.m_bTransfermarketHasUpdate = p_HasUpdate();
        return 0;
    }
    /**
     * Only reads bucket lengths and changes nothing; it needs both suggestion arrays to hold four
     * buckets.
     */
    public final void p_OnDebug(){
        for(int t_i=0;t_i<=3;t_i=t_i+1){
            int t_count = bb_std_lang.length(this.m_transferSuggestion[t_i]);
            t_count = bb_std_lang.length(this.m_transferSuggestionForeign[t_i]);
        }
    }
    /**
     * Runs every waiting query once and then empties the list, so each query runs only once. The
     * formation check follows, after all queries have run.
     */
    public final void p_OnCheckWaitingList(){

        if(this.m__WaitingList==null || this.m__WaitingList.p_Count()<=0){

            return;
        }
        c_Enumerator5 t_waiting=this.m__WaitingList.p_ObjectEnumerator();
        while(t_waiting.p_HasNext()){
            c_TWaitingQuery t_elem=t_waiting.p_NextObject();
            t_elem.p_OnQuery();
        }
        this.m__WaitingList.p_Clear();
        c_TTeam.m_OnCheckFormation();
    }
    /**
     * Appends a player id to suggestion bucket t_index (0 to 3), in the domestic array when
     * t_nation is the own country and in the foreign array otherwise. An id of -1 or an index
     * outside 0 to 3 is ignored.
     */
    public final void p_SuggestPlayer(int t_objid,int t_index,int t_nation){
        if(t_objid==-1){
            return;
        }
        if(t_index>=0 && t_index<=3){
        }else{
            return;
        }
        int[] t_tmparr = new int[0];
        if(t_nation==bb_gameconfig.g_GameSoccer.p_GetOwnCountry()){
            t_tmparr = this.m_transferSuggestion[t_index];

            // The resize returns a longer array, which is stored back into the bucket after the id
            // is written at its last slot.
            t_tmparr = (int[])bb_std_lang.resize(t_tmparr,bb_std_lang.length(t_tmparr)+1,int.class);

            t_tmparr[bb_std_lang.length(t_tmparr)-1] = t_objid;
            this.m_transferSuggestion[t_index] = t_tmparr;
        }else{
            t_tmparr = this.m_transferSuggestionForeign[t_index];

            t_tmparr = (int[])bb_std_lang.resize(t_tmparr,bb_std_lang.length(t_tmparr)+1,int.class);

            t_tmparr[bb_std_lang.length(t_tmparr)-1] = t_objid;
            this.m_transferSuggestionForeign[t_index] = t_tmparr;
        }

    }
    /**
     * Opens the market with the day at 0 and no offer. Old entries stay only if they belong to the
     * own team and the player is still on that team.
     */
    public final void p_OnStartTransfermarket(){

        p_Reset();
        this.m_bTransfermarketOpen = true;

        if(this.m_transferList.p_Count()>0){
            c_ValueEnumerator11 t_values=this.m_transferList.p_Values().p_ObjectEnumerator();
            while(t_values.p_HasNext()){
                int[] t_elem=t_values.p_NextObject();
                boolean t_remove = false;
                c_TTeamPlayer t_Player = null;

                if(t_elem[1]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){

                    t_Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_elem[0]);
                    if(t_Player!=null && t_Player.m_plTeamID==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()){

                        t_remove = false;
                    }else{

                        t_remove = true;
                    }
                }else{
                    t_remove = true;
                }
                if(t_remove){

                    this.m_transferList.p_Remove2(t_elem[0]);
                }else{
                    // Re-listing resets the entry: price -1, talent read from the player, show day
                    // 0 (visible at once) and a fresh listing length counted from day 0.
                    p_RemovePlayerFromList(t_Player.m_plID);
                    p_AddPlayerToList(t_Player.m_plID,t_Player.m_plTeamID,-1,-1,0);
                }

            }

        }

    }
    /**
     * Splits a budget of player slots into dated appointments. Rank 1 and rank 2 use fixed
     * percentage pools and other ranks make none. Each pool is a block of seven days, so pool p
     * gives days p*7+1 to p*7+7.
     */
    public final void p_OnInitTransferAppointments(int t_rankindex,int t_sumtransferbudget){
        String[] t_inArr = new String[]{};
        int[] t_Arr = new int[]{};
        int[] t_Arr2 = new int[]{};
        int t_budgetSum = 0;
        int t_budgetI = 0;
        if(t_rankindex==1){
            t_inArr = bb_std_lang.split("35,15,15,10,10,10,5",",");
        }else if(t_rankindex==2){
            t_inArr = bb_std_lang.split("50,30,20",",");
        }else{
			//Normal Team
        }
        for(int t_pool=bb_std_lang.length(t_inArr)-1;t_pool>=0;t_pool=t_pool-1){
            int t_percent = LangUtil.parseInt(t_inArr[t_pool].trim());
            if(t_percent<=0){
                continue;
            }
            // A pool's share is the percentage of the budget, cut to int, at least 1 and at most
            // the budget. Example: budget 51 and 35% gives 17.
            t_budgetSum = (int)((float)(t_sumtransferbudget)*((float)(t_percent)/100.0f));
            if(t_budgetSum<=0){
                t_budgetSum = 1;
            }
            if(t_sumtransferbudget<=0){
                return;
            }
            if(t_budgetSum>t_sumtransferbudget){
                t_budgetSum = t_sumtransferbudget;
            }
            t_budgetI = 0;
            int t_i2 = 0;
            int t_i3 = 1;
            // A share of 6 or more is split over 2 or 3 appointments, a share of 4 or 5 over 1 or
            // 2, and anything smaller makes one appointment.
            if(t_budgetSum/3>=2){

                t_i3 = 2;
                t_i2 = 3;
            }else{
                if(t_budgetSum/2>=2){
                    t_i3 = 1;
                    t_i2 = 2;
                }else{
                    t_i3 = 1;
                    t_i2 = 1;
                }
            }

            int t_playercount = 1;
            if(t_i3!=t_i2){
                t_playercount = c_myRandom.m_RandInteger(t_i3,t_i2);
            }
            // The remainder of the division adds one to each of the first appointments. Example:
            // share 10 over 3 appointments gives 4, 3 and 3.
            int t_remainder = t_budgetSum%t_playercount;
            int t_pcount = 7;
            t_Arr = new int[]{1,2,3,4,5,6,7};

            // New appointments go into the slots just added, filled from the end backwards.
            this.m_transferAppointmentSum += t_playercount;
            this.m_transferAppointment = (int[][])bb_std_lang.resize(this.m_transferAppointment,this.m_transferAppointmentSum,int[].class);
            for(int t_i4=1;t_i4<=t_playercount;t_i4=t_i4+1){
                int[] t_newarr=new int[]{999999,0};
                int t_poolnumber = c_myRandom.m_RandInteger(1,t_pcount)-1;

                t_budgetI = t_budgetSum/t_playercount;
                t_newarr[0] = t_pool*7+t_Arr[t_poolnumber];
                t_newarr[1] = t_budgetI;
                this.m_transferAppointment[this.m_transferAppointmentSum-t_i4] = t_newarr;
                if(t_remainder>0){
                    this.m_transferAppointment[this.m_transferAppointmentSum-t_i4][1] += 1;
                    t_remainder -= 1;
                }
                // draw day numbers without repetition
                t_pcount -= 1;
                // Moves the last unused day into the drawn slot, so no day repeats within a pool.
                t_Arr[t_poolnumber] = t_Arr[t_pcount];
            }
        }
    }
    /**
     * Lists a suggested player on a random live appointment's day and uses up one of its slots. It
     * does nothing if the player is already listed or no appointment is left.
     */
    public final void p_AddPlayerFromSuggestionList(int t_objid,int t_teamobjid,int t_kind,int t_price){
        if(this.m_transferList.p_Contains(t_objid)){
            return;
        }
        int t_sum = this.m_transferAppointmentSum;
        if(t_sum<=0){
            return;
        }
        int t_rand = c_myRandom.m_RandInteger(1,t_sum)-1;
        int t_poolid = this.m_transferAppointment[t_rand][0];

        int[] t_appointment = this.m_transferAppointment[t_rand];
        t_appointment[1] = t_appointment[1]-1;
        // An appointment with no slots left is replaced by the last live row, and the live count
        // shrinks by one.
        if(this.m_transferAppointment[t_rand][1]<=0){

            this.m_transferAppointmentSum -= 1;
            if(this.m_transferAppointmentSum>0){
                this.m_transferAppointment[t_rand] = this.m_transferAppointment[this.m_transferAppointmentSum];
            }
        }
        if(t_poolid!=-1){
            // The entry shows on the appointment's day and stays listed for the usual talent-based
            // length counted from that day.
            this.m_transferList.p_Add6(t_objid,new int[]{t_objid,t_teamobjid,t_price,t_poolid,p_GetTimeOnTransfer(t_kind)+t_poolid});
        }
    }
    /**
     * Opens the market and, for rank 1 or 2, turns the suggestion buckets into listed players;
     * other ranks only clear the suggestions and return -1. It needs the suggestions to have been
     * collected beforehand and empties them at the end.
     */
    public final int p_OnTransferStart(int t_rankIndex){
        p_OnStartTransfermarket();
        int[] t_Arr = new int[]{};
        int[][] t_budget = bb_myengine.g_InArr2D(2,4);
        int t_budgetSum = 0;
        // Total slots: rank 1 draws 48 plus a random -7 to 6, rank 2 draws 25 plus a random -4 to
        // 3.
        if(t_rankIndex==1){
            t_budgetSum = c_myRandom.m_RandInteger(-7,6)+48;

        }else if(t_rankIndex==2){
            t_budgetSum = c_myRandom.m_RandInteger(-4,3)+25;

        }else{
            p_ResetSuggestion();
            return -1;
        }
        // Ten percent of the total, rounded up, goes to the foreign buckets, one slot at a time to
        // a random bucket. Example: 48 gives 5.
        int t_capoil = (int)Math.ceil((double)((float)(t_budgetSum)*0.10f));
        t_budget[0][0] = 0;
        t_budget[0][1] = 0;
        t_budget[0][2] = 0;
        t_budget[0][3] = 0;
        int t_i2 = 0;
        if(t_capoil>0){
            for(int t_i=1;t_i<=t_capoil;t_i=t_i+1){
                t_i2 = c_myRandom.m_RandInteger(1,4);
                t_budget[0][t_i2-1] = t_budget[0][t_i2-1]+1;
            }
        }
        // Domestic buckets get 20/30/30/20 percent with integer division. Example: 48 gives 9, 14,
        // 14 and 9, so the appointments receive 5+46 = 51 slots.
        t_budget[1][0] = t_budgetSum*20/100;
        t_budget[1][1] = t_budgetSum*30/100;
        t_budget[1][2] = t_budgetSum*30/100;
        t_budget[1][3] = t_budgetSum*20/100;
        p_OnInitTransferAppointments(t_rankIndex,t_budget[0][0]+t_budget[0][1]+t_budget[0][2]+t_budget[0][3]+t_budget[1][0]+t_budget[1][1]+t_budget[1][2]+t_budget[1][3]);

		//Init Playerobject and reset Suggestion list
        for(int t_i22=0;t_i22<=1;t_i22=t_i22+1){
            for(int t_ii=0;t_ii<=3;t_ii=t_ii+1){
                if(t_budget[t_i22][t_ii]>0){
                    int[] t_selectedList = new int[0];
                    if(t_i22==0){
                        t_selectedList = this.m_transferSuggestionForeign[t_ii];
                    }else{
                        t_selectedList = this.m_transferSuggestion[t_ii];
                    }
                    int t_qcount = bb_std_lang.length(t_selectedList);
                    if(t_qcount>0){
                        for(int t_i=1;t_i<=t_qcount;t_i=t_i+1){
                            if(t_budget[t_i22][t_ii]<=0){
                                break;
                            }
                            if(t_qcount<=0){
                                break;
                            }
                            // Each draw uses one bucket slot even if the drawn player is missing,
                            // and stops when the slots or the candidates run out.
                            int[] t_budgetRow = t_budget[t_i22];
                            t_budgetRow[t_ii] = t_budgetRow[t_ii]-1;
                            int t_randID = c_myRandom.m_RandInteger(1,t_qcount)-1;
                            int t_objid = t_selectedList[t_randID];

                            t_qcount = t_qcount-1;
                            if(t_qcount>0){

                                // Swap-removal inside the bucket array itself, so a player is
                                // never drawn twice.
                                t_selectedList[t_randID] = t_selectedList[t_qcount];
                            }
                            c_TTeamPlayer t_PlayerObj = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_objid);
                            if(t_PlayerObj!=null){
                                int t_priceOfPlayer = 0;
                                c_TTeam t_team = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_PlayerObj.m_plTeamID);
                                if(t_team!=null){
                                    // Price is the owning team's sell price, or 0 when the team is
                                    // not found.
                                    t_priceOfPlayer = t_team.p_GetSellPriceForPlayer(t_PlayerObj);
                                }

                                p_AddPlayerFromSuggestionList(t_objid,t_PlayerObj.m_plTeamID,t_PlayerObj.m_plTalent,t_priceOfPlayer);
                            }
                        }
                    }
                }
            }
        }
        // Clears the buckets and any unused appointments, so the next window starts empty.
        p_ResetSuggestion();
        return 1;
    }
    /**
     * Adds a few strong players from the highest league's other teams at a 40% markup, visible
     * from a random day 2 to 5. It always returns 0.
     */
    public final int p_OnTransferPickSuperStar(int t_rankIndex){
        c_TSportEvent t_league = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetHighestLeague();
        int t_teamcount = 0;
        int[] t_tempT = new int[]{};
        if(t_league==null){
            return 0;
        }
        int[] t_teams=t_league.m_eventTeam;
        int t_teamIndex = 0;
        while(t_teamIndex<t_teams.length){
            int t_teamID=t_teams[t_teamIndex];
            t_teamIndex = t_teamIndex + 1;

            c_TTeam t_team = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(t_teamID);
            if(t_team==null || t_team.p_IsOwnTeam()){
                continue;
            }
            // Only teams with at least 14 sorted rows count. Among their first 11 rows, the
            // leading run with a first column of 70 or more is counted, and one row of that run is
            // picked at random, taking its second column as the player id.
            int[][] t_ArrayToSort = t_team.p_SortPlayer(3,1,false);
            int t_w = 0;
            int t_starIndex = 0;
            if(bb_std_lang.length(t_ArrayToSort)>=14){
                for(int t_i=1;t_i<=11;t_i=t_i+1){

                    if(t_ArrayToSort[t_i-1][0]>=70){
                        t_w = t_i;
                    }else{
						//kleiner 70
                        break;
                    }
                }
                t_starIndex = t_w;
                if(t_starIndex>0){
					//get random elem
                    t_starIndex = c_myRandom.m_RandInteger(1,t_starIndex)-1;
                    t_tempT = (int[])bb_std_lang.resize(t_tempT,t_teamcount+1,int.class);
                    t_tempT[t_teamcount] = t_ArrayToSort[t_starIndex][1];
                    t_teamcount += 1;
                }
            }
        }
        if(t_teamcount<=0){

            return 0;
        }
		//roll if one or more
        int t_addsuperstars = 0;
        // Rank 1 adds 2 or 3 players and rank 2 adds 0 or 1, never more than the number of teams
        // that offered a candidate.
        if(t_rankIndex==1){
            t_addsuperstars = c_myRandom.m_RandInteger(2,3);

        }else if(t_rankIndex==2){
            t_addsuperstars = c_myRandom.m_RandInteger(0,1);
        }else{

            return 0;
        }
        if(t_addsuperstars==0){
            return 0;
        }else if(t_addsuperstars>t_teamcount){
            t_addsuperstars = t_teamcount;
        }
		//pickIT
        for(int t_i2=1;t_i2<=t_addsuperstars;t_i2=t_i2+1){

            int t_pickIndex = c_myRandom.m_RandInteger(1,t_teamcount)-1;
            c_TTeamPlayer t_PlayerObj = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(t_tempT[t_pickIndex]);
            if(t_PlayerObj!=null){
                int t_price = (int)((float)(t_PlayerObj.p_GetMarketValue())*1.4f);

                p_AddPlayerToList(t_PlayerObj.m_plID,t_PlayerObj.m_plTeamID,t_price,t_PlayerObj.m_plTalent,c_myRandom.m_RandInteger(2,5));
            }
            t_teamcount -= 1;
            // Removes the used candidate by swapping in the last one, so no team gives two
            // players.
            t_tempT[t_pickIndex] = t_tempT[t_teamcount];
        }
        return 0;
    }
    public final void p_KIAddPlayerToQuery(c_TTeamPlayer t_obj){
		//KIRecall that Player for Setup Team on legal Players
        this.m__QueryList.p_AddPlayer(t_obj,null);
    }
    /**
     * Sizes both suggestion arrays to four empty buckets and drops all appointments;
     * p_SuggestPlayer and p_OnDebug depend on the four buckets.
     */
    public final void p_ResetSuggestion(){
        int[][] t_tmparr = (int[][])bb_std_lang.resize(this.m_transferSuggestion,4,int[].class);
        this.m_transferSuggestion = t_tmparr;
        t_tmparr[0] = new int[]{};
        t_tmparr[1] = new int[]{};
        t_tmparr[2] = new int[]{};
        t_tmparr[3] = new int[]{};
        t_tmparr = (int[][])bb_std_lang.resize(this.m_transferSuggestionForeign,4,int[].class);
        this.m_transferSuggestionForeign = t_tmparr;
        t_tmparr[0] = new int[]{};
        t_tmparr[1] = new int[]{};
        t_tmparr[2] = new int[]{};
        t_tmparr[3] = new int[]{};
        this.m_transferAppointmentSum = 0;
        this.m_transferAppointment = bb_myengine.g_InArr2D(0,0);
    }
    /**
     * Empties the listed players only; the offer, day and market flags stay as they are.
     */
    public final void p_ResetTransfer(){

        this.m_transferList.p_Clear();
    }
    public final void p_ClearNewPlayer(){
        this.m_bTransfermarketHasUpdate = false;
    }
    public final int p_GetSaveFormatVersion(){
        return 1;
    }
    public final boolean p_HasCloseNotice(){
        return this.m_transferCloseNotice;
    }
    public final boolean p_IsLendOffer(){
        return this.m_currentOfferLend;
    }
    public final boolean p_IsOpen(){
        return this.m_bTransfermarketOpen;
    }
    public final void p_RemoveOffer(){
        this.m_currentOfferFromTeam = -1;
        this.m_currentOfferPlayerID = -1;
        this.m_currentOfferPrice = -1;
        this.m_currentTransferOffer = false;
        this.m_currentOfferLend = false;
    }
    /**
     * Sets the day to 0 and clears the pending offer, unlike p_RemoveOffer leaving the loan flag
     * untouched.
     */
    public final void p_Reset(){
        this.m_transferDay = 0;
        this.m_currentOfferFromTeam = -1;
        this.m_currentOfferPlayerID = -1;
        this.m_currentOfferPrice = -1;
        this.m_currentTransferOffer = false;
    }
}
