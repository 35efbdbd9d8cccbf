/*
 * Cup competition built on the sport event. It reads qualification rules and per-country slot
 * counts from XML nodes, then fills the team list at qualification time. Teams come first from
 * earlier event results and the own team, then from foreign country lists, then from own-country
 * external teams. It also reports group tables, round names and the final winner.
 * p_OnCheckQualification reads m_cupQualification and the slot maps, which the XML readers or
 * p_OnLoadSub must have set. p_OnSave writes the cup fields in the order p_OnLoadSub reads them
 * back at input indices 29 to 33.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TCupEvent extends c_TSportEvent{
    /**
     * Holds the (event id, position) conditions that decide which teams qualify. It is created by
     * the constructor and replaced on load when the saved field is non-empty.
     */
    c_TCupQualification m_cupQualification=null;
    /**
     * Copy of m_eventTeam taken by p_OnGroupEnd. It stays empty until then, and p_GetTable uses it
     * in preference to m_eventTeam once it has entries.
     */
    int[] m_tmpCupTeam=new int[]{};
    /**
     * When set, qualified teams are checked against and registered in the shared pool kept by
     * c_TTemplateTeam.
     */
    boolean m_cupUsePool=false;
    /**
     * An empty string makes p_GetColor fall back to its default value.
     */
    String m_cupColor="";
    /**
     * Maps a country id to the number of teams requested from that country when slots are filled.
     */
    c_IntMap4 m_cupCountrySlots=null;
    /**
     * Maps a country id to how many of that country's listed teams are added in list order before
     * the random draw.
     */
    c_IntMap4 m_cupCountryUseMinSlots=null;
    
    /**
     * Event type 2 marks a cup; p_OnCheckQualification checks this type on a source event to allow
     * the previous-winner lookup.
     */
    public c_TCupEvent m_TCupEvent_new() {
        super.m_TSportEvent_new();
        m_eventType=2;
        this.m_cupQualification=new c_TCupQualification().m_TCupQualification_new();
        return this;
    }
    public boolean p_OnLoad3(String[] lvArray,int lvPos) {
        boolean lvSucess=super.p_OnLoad3(lvArray,lvPos);
        return lvSucess;
    }
    /**
     * Parsing starts at index 1 of the input. A failed parse returns null instead of a partly
     * filled cup.
     */
    static public c_TCupEvent m_Load(String[] lvInput) {
        c_TCupEvent lvCup=new c_TCupEvent().m_TCupEvent_new();
        if (lvCup.p_OnLoad3(lvInput,1)) {
            return lvCup;
        }else {
            return null;
        }
    }

    /**
     * Resizes the snapshot to the current team count and copies every id, so group tables keep the
     * group composition even if m_eventTeam changes later.
     */
    public void p_OnGroupEnd() {
        this.m_tmpCupTeam=(int[])bb_std_lang.resize(this.m_tmpCupTeam,bb_std_lang.length(this.m_eventTeam),int.class);
        for(int lvI=0;lvI<=bb_std_lang.length(this.m_tmpCupTeam)-1;lvI=lvI+1){
            this.m_tmpCupTeam[lvI]=this.m_eventTeam[lvI];
        }
    }
    /**
     * A missing "sum" attribute skips all child conditions. For each "quali" child with both
     * from_id and value, the value is expanded by g_fnBuildArrayFromToSeperator into a comma list,
     * and every trimmed entry becomes one condition for that source event. A from_id of 999
     * without a value adds (999, 1), which p_OnCheckQualification reads as the own team.
     */
    public void p_OnReadEventQualification(c_XMLNode lvQualiNode) {
        if(lvQualiNode!=null) {
            int lvElement=lvQualiNode.p_GetAttribute4("sum",-1);
            this.m_cupUsePool=lvQualiNode.p_GetAttribute3("pool",false);
            this.m_cupColor=lvQualiNode.p_GetAttribute("color","");
            if(lvElement!=-1) {
                this.m_cupQualification.m_maxQualiSum=lvElement;
                // Walks the siblings until the returned node is no longer valid.
                for(c_XMLNode lvQualiNode2=lvQualiNode.p_GetChild2("quali");lvQualiNode2.m_valid;lvQualiNode2=lvQualiNode2.p_GetNextSibling("")) {
                    int lvPosition=lvQualiNode2.p_GetAttribute4("from_id",-1);
                    String lvValue=lvQualiNode2.p_GetAttribute("value","");
                    if(lvValue.compareTo("")!=0 && lvPosition!=-1) {
                        for(String lvPositionString:bb_std_lang.split(bb_gamefunction.g_fnBuildArrayFromToSeperator(lvValue),",")) {
                            this.m_cupQualification.p_AddQualiCondition(lvPosition, (int)(LangUtil.parseInt(lvPositionString.trim())));
                        }
                    }else if(lvPosition==999) {
                        this.m_cupQualification.p_AddQualiCondition(lvPosition, 1);
                    }
                }
            }
        }
    }
    /**
     * Returns the configured color, or a fixed RGB triple when none was read or loaded.
     */
    public String p_GetColor() {
        if(this.m_cupColor.compareTo("")!=0) {
            return this.m_cupColor;
        }else {
            return "94,181,248";
        }
    }
    /**
     * Both maps are replaced on each call. For a country listed twice, only the first positive sum
     * and the first positive min are kept, and entries without a country are ignored.
     */
    public void p_OnReadEventSlots(c_XMLNode lvSlotNode) {
        if(lvSlotNode!=null) {
            this.m_cupCountrySlots=new c_IntMap4().m_IntMap_new();
            this.m_cupCountryUseMinSlots=new c_IntMap4().m_IntMap_new();
            for(c_XMLNode lvNode=lvSlotNode.p_GetChild2("slot");lvNode.m_valid;lvNode=lvNode.p_GetNextSibling("")) {
                int lvCountry=lvNode.p_GetAttribute4("country",-1);
                int lvValue=lvNode.p_GetAttribute4("sum",-1);
                int lvMin=lvNode.p_GetAttribute4("min",-1);
                
                if(lvCountry!=-1) {
                    if(lvValue>0 && this.m_cupCountrySlots.p_Contains(lvCountry)==false) {
                        this.m_cupCountrySlots.p_Add7(lvCountry,lvValue);
                    }
                    if(lvMin>0 && this.m_cupCountryUseMinSlots.p_Contains(lvCountry)==false) {
                        this.m_cupCountryUseMinSlots.p_Add7(lvCountry,lvMin);
                    }
                }
            }
        }
    }

    /**
     * Runs in up to three phases, and each later phase runs only while m_eventTeamSum is below
     * m_eventTeamMax. First every qualification condition is applied. Then teams are added from
     * the foreign country slots. Finally random own-country external teams are added. Adding goes
     * through p_AddTeam, and its boolean result decides whether the team is registered in the
     * pool.
     */
    public void p_OnCheckQualification() {
        if(this.m_cupQualification!=null && this.m_cupQualification.m_qualiConditionSum>0) {
            c_TSportEvent lvEvent=null;
            for(int lvI=0;lvI<=this.m_cupQualification.m_qualiConditionSum-1;lvI=lvI+1) {
                int lvEventID=this.m_cupQualification.p_GetEvent(lvI);
                // The condition id 999 stands for the player's own team rather than an event, so
                // no event is looked up for it.
                if(lvEventID==999) {
                    if (this.m_cupUsePool && c_TTemplateTeam.m_PoolIsTeamBlocked(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())) {
                        
                    }else {
                        if(p_AddTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(),0) && this.m_cupUsePool) {
                            c_TTemplateTeam.m_PoolRegisterTeam(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID());
                        }
                    }
                }else {
                    // lvEvent is reused across conditions, so consecutive conditions on the same
                    // event id cause only one lookup through the game union.
                    if(lvEventID==this.m__ID) {
                        lvEvent=this;
                    }else if(lvEvent!=null) {
                        if(lvEvent.m__ID!=lvEventID) {
                            lvEvent=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(lvEventID);
                        }
                    }else {
                        lvEvent=bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(lvEventID);
                    }
                    // Takes the team at the stored result position of the source event.
                    int lvTeamID=lvEvent.p_GetTeamByResult(this.m_cupQualification.p_GetEventPos(lvI));
                    if(lvEvent.m_eventType==2) {
                        // If the source is itself a cup, position 99 is replaced by the history
                        // winner of that cup from the previous season, not a result position.
                        if (this.m_cupQualification.p_GetEventPos(lvI)==99) {
                            lvTeamID=bb_gameconfig.g_GameSoccer.m__gameData.p_GetHistoryCupWinner(lvEvent.m__ID,bb_gameconfig.g_GameSoccer.m__gameData.p_GetSeason()-1);
                        }
                    }
                    // With the pool on, a team already blocked in the pool is skipped, and a newly
                    // added team is registered so other pooled events see it.
                    if(this.m_cupUsePool) {
                        if (c_TTemplateTeam.m_PoolIsTeamBlocked(lvTeamID)) {
                            
                        }else {
                            if(p_AddTeam(lvTeamID,0) && this.m_cupUsePool) {
                                c_TTemplateTeam.m_PoolRegisterTeam(lvTeamID);
                            }
                        }
                    }else {
                        p_AddTeam(lvTeamID,0);
                    }
                }
            }
        }
        // Phase two. A missing slot map stops the whole method here with a printed message, so
        // phase three is skipped too.
        if(this.m_eventTeamSum<this.m_eventTeamMax) {
            if(this.m_cupCountrySlots==null) {
                bb_std_lang.print("Missing cupCountrySlots");
                return;
            }
            if(this.m_cupCountrySlots.p_Count()>0) {
                int[] lvCountryList=new int[]{};
                int[] lvTmpCountry=new int[]{};
                c_KeyEnumerator lvEnumerator=this.m_cupCountrySlots.p_Keys().p_ObjectEnumerator();
                while(lvEnumerator.p_HasNext()) {
                    int lvCountryID=lvEnumerator.p_NextObject();
                    // The own country is excluded here, because phase three draws from it.
                    if(lvCountryID!=bb_gameconfig.g_GameSoccer.p_GetOwnCountry()) {
                        lvTmpCountry=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetExternTeamListFromCountry(lvCountryID,this.m_cupCountrySlots.p_Get2(lvCountryID),this.m_cupUsePool);
                        if(lvTmpCountry.length!=0) {
                            // With a positive min the first min teams are added directly. Example:
                            // a list of 4 with min 2 adds entries 0 and 1 and sends the remaining
                            // 2 to the random draw. If the min consumes the whole list, or the
                            // stored min is not positive, the country contributes nothing to the
                            // draw.
                            if(this.m_cupCountryUseMinSlots.p_Contains(lvCountryID)) {
                                int lvMin=this.m_cupCountryUseMinSlots.p_Get2(lvCountryID);
                                if(lvMin>0) {
                                    int lvCounter=0;
                                    for(int lvI=1;lvI<=bb_std_lang.length(lvTmpCountry);lvI=lvI+1) {
                                        if(lvI<=lvMin) {
                                            if(this.p_AddTeam(lvTmpCountry[lvI-1],0) && this.m_cupUsePool) {
                                                c_TTemplateTeam.m_PoolRegisterTeam(lvTmpCountry[lvI-1]);
                                            }
                                            lvCounter+=1;
                                        }else {
                                            break;
                                        }
                                    }
                                    if(lvCounter==bb_std_lang.length(lvTmpCountry)) {
                                        continue;
                                    }
                                    lvTmpCountry=(int[])bb_std_lang.sliceArray(lvTmpCountry,lvCounter,bb_std_lang.length(lvTmpCountry));
                                }else {
                                    continue;
                                }
                            }
                            // Teams not added directly are gathered across all countries into one
                            // list for the random draw.
                            lvCountryList=bb_gamefunction.g_fnExtendArray(lvCountryList,lvTmpCountry);
                        }else {
                            bb_std_lang.print("[ERROR] GetList from Country: "+String.valueOf(lvCountryID));
                        }
                    }
                }
                if(bb_std_lang.length(lvCountryList)> 0) {
                    int lvNeedTeams=this.m_eventTeamMax-this.m_eventTeamSum;
                    // Draws without replacement: the chosen slot is overwritten by the last entry
                    // and the list shrinks by one. Example: [a,b,c] with index 0 picked becomes
                    // [c,b]. It stops early when the cup is full or the list is empty.
                    for(int lvI=1;lvI<=lvNeedTeams;lvI=lvI+1) {
                        if(this.m_eventTeamSum<this.m_eventTeamMax && bb_std_lang.length(lvCountryList)>0) {
                            int lvAddTeam=c_myRandom.m_RandInteger(1,bb_std_lang.length(lvCountryList))-1;
                            if(this.p_AddTeam(lvCountryList[lvAddTeam],0) && this.m_cupUsePool) {
                                c_TTemplateTeam.m_PoolRegisterTeam(lvCountryList[lvAddTeam]);
                            }
                            lvCountryList[lvAddTeam]=lvCountryList[bb_std_lang.length(lvCountryList)-1];
                            lvCountryList=(int[])bb_std_lang.resize(lvCountryList,bb_std_lang.length(lvCountryList)-1,int.class);
                        }else {
                            break;
                        }
                    }
                }else {
                    bb_std_lang.print("<Error> Cant add Slots to Cup");
                }
            }
        }
        // Phase three adds teams only if the own-country list has at least as many teams as are
        // still missing; a shorter list adds none. The draw uses the same swap-and-shrink scheme
        // as phase two.
        if(this.m_eventTeamSum<this.m_eventTeamMax) {
            int []lvCountryList=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetExternTeamList(bb_gameconfig.g_GameSoccer.p_GetOwnCountry(),this.m_cupUsePool);
            if(bb_std_lang.length(lvCountryList)>=this.m_eventTeamMax-this.m_eventTeamSum) {
                for(int lvI=0,lvNeedTeams=this.m_eventTeamMax-this.m_eventTeamSum;lvI<=lvNeedTeams-1;lvI=lvI+1) {
                    int lvAddTeam=c_myRandom.m_RandInteger(1,bb_std_lang.length(lvCountryList))-1;
                    if(this.p_AddTeam(lvCountryList[lvAddTeam],0) && this.m_cupUsePool) {
                        c_TTemplateTeam.m_PoolRegisterTeam(lvCountryList[lvAddTeam]);
                    }
                    lvCountryList[lvAddTeam]= lvCountryList[bb_std_lang.length(lvCountryList) - 1];
                    lvCountryList=(int[])bb_std_lang.resize(lvCountryList,bb_std_lang.length(lvCountryList) - 1,int.class);
                }
            }
        }
    }

    /**
     * Tables exist only when the first round has mode 2. An argument of -1 asks whether any table
     * exists; otherwise days up to roundMatchTo+1 qualify.
     */
    public boolean p_HasTable(int lvDay) {
        if(this.m_eventRound[0].m_roundMode!=2) {
            return false;
        }else {
            if(lvDay==-1) {
                return true;
            }else {
                if(lvDay<=this.m_eventRound[0].m_roundMatchTo+1) {
                    return true;
                }else {
                    return false;
                }
            }
        }
    }

    /**
     * Here lvDay is the 1-based group number, with -1 treated as group 1. Example with group size
     * 4 and group 2: it uses teams at positions 4 to 7 and match indices 2 to 3 of each match day.
     * Only match days from roundMatchFrom up to the current day are used, with the current day
     * capped at roundMatchTo+1. It returns null when the first round is not a group stage.
     */
    public c_TTable p_GetTable(int lvDay, int lvNull,int lvSeason) {
        if(lvDay==-1) {
            lvDay=1;
        }
        if(this.p_HasTable(-1)) {
            int lvCurrentMatch=this.m_eventCurrentMatchDay;
            if(this.m_eventRound[0].m_roundMode==2) {
                c_TMatchDay[] lvMatchDay=new c_TMatchDay[0];
                if(lvCurrentMatch>this.m_eventRound[0].m_roundMatchFrom) {
                    if(lvCurrentMatch>this.m_eventRound[0].m_roundMatchTo+1) {
                        lvCurrentMatch=this.m_eventRound[0].m_roundMatchTo+1;
                    }
                    lvMatchDay=(c_TMatchDay[])(bb_std_lang.sliceArray(this.m_eventMatchDay,this.m_eventRound[0].m_roundMatchFrom,lvCurrentMatch));
                }
                int lvTabStart=(this.m_eventRound[0].m_roundGroupSize*(lvDay-1));
                int lvType=1;
                int[] lvNumbers=new int[]{};
                // The snapshot is used once it exists, because m_eventTeam may no longer hold the
                // group order.
                return c_TTable.m_CreateTable(1,bb_std_lang.length(this.m_tmpCupTeam)==0 ? (int[])bb_std_lang.sliceArray(this.m_eventTeam,lvTabStart,lvTabStart+this.m_eventRound[0].m_roundGroupSize) : (int[])bb_std_lang.sliceArray(this.m_tmpCupTeam,lvTabStart,lvTabStart+this.m_eventRound[0].m_roundGroupSize),lvMatchDay,((lvDay-1)*(this.m_eventRound[0].m_roundGroupSize/2)),((lvDay-1)*(this.m_eventRound[0].m_roundGroupSize/2))+(this.m_eventRound[0].m_roundGroupSize/2)-1,lvType);
            }
        }
        return null;
    }

    /**
     * Number of groups, for example 32 teams in groups of 4 give 8. Without a group stage it
     * returns 1.
     */
    public int p_GetTableSum() {
        if(this.p_HasTable(-1)) {
            return this.m_eventTeamMax/this.m_eventRound[0].m_roundGroupSize;
        }else {
            return 1;
        }
    }

    /**
     * The group number is clamped to 1 through p_GetTableSum() and mapped to a letter, so group 3
     * becomes the localized table word followed by "C". The alphabet string holds 20 letters.
     */
    public String p_GetTableName(int lvDay) {
        String lvName="";
        String lvAlphabet="ABCDEFGHIJKLMNOPQRST";
        if(lvDay<1) {
            lvDay=1;
        }
        if(lvDay>p_GetTableSum()) {
            lvDay=p_GetTableSum();
        }
        lvName=bb_gamefunction.g_fnGetWord("str_table","");
        lvName+=" "+String.valueOf(lvAlphabet.charAt(lvDay-1));
        return lvName;
    }
    /**
     * Reads match 0 of the last match day as the final. A team id of zero or below is replaced by
     * the first positive id in m_eventTeam that is not the own team, and for team two also not
     * team one.
     */
    public void p_OnEventEnd() {
        m_eventLastResult=c_TEventFinalResult.m_Create(this.m__ID,-1);
        int lvTeamOne=this.m_eventMatchDay[this.m_eventMatchDaySum-1].p_GetMatchTeamID(0,0);
        int lvTeamTwo=this.m_eventMatchDay[this.m_eventMatchDaySum-1].p_GetMatchTeamID(0,1);
        
        if(lvTeamOne<=0) {
            for(int lvTeamID:this.m_eventTeam) {
                if(lvTeamID!=bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() && lvTeamID>0) {
                    lvTeamOne=lvTeamID;
                    break;    
                }
            }
        }
        if(lvTeamTwo<=0) {
            for(int lvTeamID:this.m_eventTeam) {
                if(lvTeamID!=bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() && lvTeamID>0 && lvTeamID!=lvTeamOne) {
                    lvTeamTwo=lvTeamID;
                    break;    
                }
            }
        }
        //team one at 0 with scores at 1 and 2, team two at 3 with scores at 4 and 5
        int[] lvResult=this.m_eventMatchDay[this.m_eventMatchDaySum-1].p_GetResultForTeamsAsArray(0,lvTeamOne,lvTeamTwo);
        int lvWinner=-1;
        int lvSecond=-1;
        // The sums of the two score fields are compared. A tie, or a higher total for team two,
        // makes team two the winner.
        if(lvResult[1]+lvResult[2]>lvResult[4]+lvResult[5]) {
            lvWinner=lvResult[0];
            lvSecond=lvResult[3];
        }else {
            lvWinner=lvResult[3];
            lvSecond=lvResult[0];
        }
        // The winner gets state 99, and the runner-up gets the round count as state. Both are
        // stored in the new final result created at the top of this method.
        for(int lvI=0;lvI<=this.m_eventTeamSum-1;lvI=lvI+1) {
            if(this.m_eventTeam[lvI]==lvWinner) {
                this.m_eventTeamState[lvI]=99;
                this.m_eventLastResult.p_SaveEventWinner(this.m_eventTeam[lvI]);
            }else if(this.m_eventTeam[lvI]==lvSecond) {
                this.m_eventTeamState[lvI]=this.m_eventRoundSum;
                this.m_eventLastResult.p_SaveEventSecond(this.m_eventTeam[lvI]);
            }
        }
    }

    /**
     * 99 gives the localized winner word and values below 1 give "-". Any other value n gives the
     * name of round n-1, or an empty string when that round is null.
     */
    public String p_GetResultAsString(int lvResult) {
        if(lvResult==99) {
            return bb_gamefunction.g_fnGetWord("str_winner","");
        }else {
            if(lvResult-1<0) {
                return "-";
            }
            if(this.m_eventRound[lvResult-1]!=null) {
                return this.m_eventRound[lvResult-1].p_GetRoundName();
            }else {
                return "";
            }
        }
    }
    /**
     * States 99 and 0 pass through unchanged, and any other state is reduced by one. Example: a
     * runner-up stored with a round count of 5 reports 4. Unknown teams and -1 report 0.
     */
    public int p_GetEventResult(int lvTeamID) {
        if(lvTeamID==-1) {
            return 0;
        }
        for(int lvI=0;lvI<=this.m_eventTeamSum-1;lvI=lvI+1) {
            if(this.m_eventTeam[lvI]==lvTeamID) {
                if(this.m_eventTeamState[lvI]==99) {
                    return 99;
                }else if(this.m_eventTeamState[lvI]==0) {
                    return 0;
                }else {
                    return this.m_eventTeamState[lvI]-1;
                }
            }
        }
        return 0;
    }
    
    /**
     * Only a cup winner produces action 2.
     */
    public int p_GetTeamResultAction(int lvTeamID) {
        if(p_GetEventResult(lvTeamID)==99) {
            return 2;
        }else {
            return 0;
        }
    }

    /**
     * Returns the first listed team whose result is 99, or falls back to the given id when no team
     * has won.
     */
    public int p_GetEventTeamWithBestResult(int lvTeamID) {
        for(int lvID:m_eventTeam) {
            if(p_GetEventResult(lvID)==99) {
                return lvID;
            }
        }
        return lvTeamID;
    }
    /**
     * Removes this cup's appointment of type 3 from the calendar.
     */
    public void p_OnRepair() {
        bb_gameconfig.g_GameSoccer.m__Calendar.p_RemoveAppointment(3,this.m__ID);
    }
    /**
     * As a side effect, event ids 21 and 22 are switched to pool mode. A repair is needed when the
     * cup has fewer teams than its maximum or holds any team id of zero or below.
     */
    public boolean p_NeedRepair() {
        if(this.m__ID==21 || this.m__ID==22) {
            this.m_cupUsePool=true;
        }
        if(this.m_eventTeamSum<this.m_eventTeamMax) {
            return true;
        }
        for(int lvID:this.m_eventTeam) {
            if (lvID<=0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Clears the team arrays, the counters and the group snapshot, so the next qualification
     * starts from an empty cup.
     */
    public void p_OnReset() {
        super.p_OnReset();
        this.m_eventTeamState=new int[]{};
        this.m_eventTeam=new int[]{};
        this.m_eventTeamSum=0;
        this.m_eventTeamSurvived=0;
        this.m_tmpCupTeam=new int[]{};
    }
    /**
     * Field layout after the base save is slots$minslots; count+id+...; qualification; pool flag;
     * color. An empty snapshot leaves its field empty, and the trailing "+" after the last id is
     * cut off.
     */
    public String p_OnSave() {
        String lvOutput=super.p_OnSave()+";";
        lvOutput+=bb_gamefunction.g_fnIntMapToString(this.m_cupCountrySlots)+"$"+bb_gamefunction.g_fnIntMapToString(this.m_cupCountryUseMinSlots)+";";
        if(bb_std_lang.length(this.m_tmpCupTeam)>0) {
            lvOutput+=String.valueOf(bb_std_lang.length(this.m_tmpCupTeam))+"+";
            for(int lvI=0;lvI<=bb_std_lang.length(this.m_tmpCupTeam)-1;lvI=lvI+1) {
                lvOutput+=String.valueOf(this.m_tmpCupTeam[lvI])+"+";
            }
            lvOutput=bb_std_lang.slice(lvOutput,0,lvOutput.length()-1);
        }
        lvOutput+=";";
        if(this.m_cupQualification!=null) {
            lvOutput+=this.m_cupQualification.p_OnSave();
        }
        lvOutput+=";";
        lvOutput+=String.valueOf(bb_gamefunction.g_fnBoolToInt(this.m_cupUsePool))+";";
        lvOutput+=this.m_cupColor;
        return lvOutput;
    }
    /**
     * Reads the cup fields at fixed indices 29 to 31, after the base fields. Slot maps that stay
     * null are replaced by empty maps. The pool flag at 32 and the color at 33 are read only when
     * the input is long enough.
     */
    public boolean p_OnLoadSub(String[] lvInput) {
        if(lvInput.length==0) {
            return false;
        }
        String[] lvSlots=bb_std_lang.split(lvInput[29],"$");
        if(bb_std_lang.length(lvSlots)>0) {
            if(bb_std_lang.length(lvSlots)==2) {
                this.m_cupCountrySlots=bb_gamefunction.g_fnStringToIntMap(lvSlots[0]);
                this.m_cupCountryUseMinSlots=bb_gamefunction.g_fnStringToIntMap(lvSlots[1]);
            }else {
                this.m_cupCountrySlots=bb_gamefunction.g_fnStringToIntMap(lvSlots[0]);
            }
        }
        if(this.m_cupCountrySlots==null) {
            this.m_cupCountrySlots=new c_IntMap4().m_IntMap_new();
        }
        if(this.m_cupCountryUseMinSlots==null) {
            this.m_cupCountryUseMinSlots=new c_IntMap4().m_IntMap_new();
        }
        if(lvInput[30].compareTo("")!=0) {
            String[] lvTeamList=bb_std_lang.split(lvInput[30],"+");
            // A team field needs at least a count and one entry. The count sets the snapshot
            // length, and ids are read from the entries that follow it.
            if(bb_std_lang.length(lvTeamList)>1) {
                int lvTempPos=LangUtil.parseInt(lvTeamList[0].trim()); 
                this.m_tmpCupTeam=(int[])bb_std_lang.resize(this.m_tmpCupTeam,lvTempPos,int.class);
                if(lvTempPos>0) {
                    int lvTmpPos=0;
                    for(int lvI=0;lvI<=lvTempPos-1;lvI=lvI+1) {
                        this.m_tmpCupTeam[lvI]=LangUtil.parseInt(lvTeamList[lvTmpPos+1].trim()); 
                        lvTmpPos+=1;
                    }
                }
            }
        }
        if(lvInput[31].compareTo("")!=0) {
            this.m_cupQualification=c_TCupQualification.m_Load(lvInput[31]);
        }
        if(bb_std_lang.length(lvInput)>=33) {
            this.m_cupUsePool=bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(lvInput[32].trim()));
        }
        if(bb_std_lang.length(lvInput)>=34) {
            this.m_cupColor=lvInput[33];
        }
        return true;
    }
    /**
     * The key "color" only fills the color when none is set, so a saved or configured color is
     * kept.
     */
    public void p_OnRepairFunction(String lvKey,String lvValue) {
        if(lvKey.compareTo("color")==0 && this.m_cupColor.compareTo("")==0) {
            this.m_cupColor=lvValue;
        }
    }
    /**
     * The cup always reports 0 at season end.
     */
    public int p_OnSeasonEnd() {
        return 0;
    }
}
