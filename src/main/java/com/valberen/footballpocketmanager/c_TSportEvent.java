/*
 * Builds and runs one competition from XML settings, as a league (type 1) or a cup (type 2).
 * m_Create creates the subclass, reads its identity, generator, round and card settings, and
 * records division rating data in static arrays shared by all events. p_OnSeasonStart resets the
 * season state and lays out every round's match days in m_eventMatchDay, with calendar
 * appointments. p_NextMatchDay then advances m_eventCurrentMatchDay and switches rounds through
 * p_OnSeasonNextRound and p_OnCalculateRoundWinner, which reorder m_eventTeam so that teams still
 * in the event (state 0) come first. Card and goal reports fill per-event maps used for bans and
 * for the scorer and fair-play tables, and p_OnSave writes a record whose fields p_OnLoad3 reads
 * back by position.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TSportEvent {
    /**
     * Builds a friendship event through its own constructor; no XML is read here, unlike m_Create.
     */
    public static c_TSportEvent m_CreateFriendshipEvent()
    {
        c_TFriendshipEvent event;
        event=new c_TFriendshipEvent().m_TFriendshipEvent_new();
        return event;
    }
    /**
     * Maps a type name to the code m_Create expects: league 1, cup 2, import 3, holiday 4. The
     * match is exact and case-sensitive, so any other text gives -1, which m_Create rejects at
     * once; 4 has no branch in m_Create and therefore also ends in null there.
     */
    public static int m_fnConvertGameType(String s)
    {
        if(s.compareTo("league")==0)
        {
            return 1;
        }
        if(s.compareTo("cup")==0)
        {
            return 2;
        }
        if(s.compareTo("import")==0)
        {
            return 3;
        }
        if(s.compareTo("holiday")==0)
        {
            return 4;
        }
        return -1;
    }
    /**
     * Team count per division, indexed by division minus one. None of these three arrays is
     * allocated in this class, so they must hold at least m_DivisionSum entries before
     * p_OnReadEventData reads any event with a division.
     */
    static int m_DivisionTeamSum[];
    /**
     * Points each team of a division is worth in m_GetReputation, derived in p_OnReadEventData
     * from how far the division is above the lowest one.
     */
    static int m_DivisionPointRating[];
    /**
     * Team count times point rating per division: the most points a division can contribute to the
     * reputation scale.
     */
    static int m_DivisionPointMaxRating[];
    /**
     * Sum of every division's max rating and the denominator of m_GetReputation; this class only
     * ever adds to it.
     */
    static int m_DivisionMaxRating=0;
    /**
     * Number of divisions. It is only read here, and the division numbered m_DivisionSum is
     * treated as the lowest.
     */
    static int m_DivisionSum=0;
    /**
     * Set by p_NextMatchDay once the last match day completes, and cleared again by p_OnReset.
     */
    boolean m__EVENTEND=false;
    int m__ID=0;
    /**
     * Hook left empty in this class.
     */
    public void p_AddAction(int teamId, int i1, int i2){
    }
    /**
     * Reads id, name, team_sum, division, international and sym. For a real division it also fills
     * that division's rating slots, so it must run once per event after the static division arrays
     * exist.
     */
    public final void p_OnReadEventData(c_XMLNode node){
        String name;
        if(node!=null)
        {
            // -1 when the id is absent, which makes m_Create discard the event.
            m__ID=node.p_GetAttribute4("id",-1);
            name=node.p_GetAttribute("name","");
            m_eventName=bb_textfunction.g_fnUpperWord(name);
            m_eventTeamMax=node.p_GetAttribute4("team_sum",0);
            // 99 is the default that means "no division"; such events skip the rating bookkeeping
            // below.
            m_eventDivision=node.p_GetAttribute4("division",99);
            m_eventInternational=node.p_GetAttribute3("international",false);
            m_eventSymbol=node.p_GetAttribute("sym","");
            if(m_eventDivision!=99)
            {
                // Stored at index division minus one, so division 1 fills slot 0.
                m_DivisionTeamSum[m_eventDivision-1]=m_eventTeamMax;
                //'RATING PUNKTE
                m_DivisionPointRating[m_eventDivision-1]=m_DivisionSum-m_eventDivision+1;
                // Example with m_DivisionSum 3: division 1 gives 3-1+1=3, then (3-1)*10=20;
                // division 2 gives 10; division 3 gives 0.
                m_DivisionPointRating[m_eventDivision-1]=(m_DivisionPointRating[m_eventDivision-1]-1)*10;
                // The lowest division would otherwise score 0 points, which would put all its
                // teams at the same reputation, so it is raised to 1.
                if(m_DivisionPointRating[m_eventDivision-1]==0)
                {
                    m_DivisionPointRating[m_eventDivision-1]=1;
                }
                //'MAX. RATING PUNKTE FÜR LIGA
                m_DivisionPointMaxRating[m_eventDivision-1]=m_eventTeamMax*m_DivisionPointRating[m_eventDivision-1];
                // Accumulates over every event read, so reading a division's event twice counts
                // its rating twice in the denominator.
                m_DivisionMaxRating+=m_DivisionPointMaxRating[m_eventDivision-1];
            }
        }
    }
    /**
     * Default answer for the save check.
     */
    public boolean p_OnNeedSave2(){
        return true;
    }
    /**
     * Walks the opt children of a generator setting and takes team_strength as a "min:max" range
     * or a single value, plus team_age.
     */
    public final void p_OnReadEventGeneratorSetting(c_XMLNode node){
        c_XMLNode option;
        String type;
        String value;
        String[] parts;
        if(node!=null)
        {
            option=node.p_GetChild2("opt");
            // GetChild2 and GetNextSibling return a node whose m_valid flag ends the walk, not
            // null.
            while(option.m_valid)
            {
                type=option.p_GetAttribute2("type");
                if(type.compareTo("team_strength")==0)
                {
                    value=option.p_GetAttribute2("value");
                    // "40:60" gives min 40 and max 60; "50" gives 50 for both; an empty value
                    // leaves both at -1.
                    parts=bb_std_lang.split(value,String.valueOf(':'));
                    if(bb_std_lang.length(parts)==2)
                    {
                        m_genTeamStrengthMin=LangUtil.parseInt(parts[0].trim());
                        m_genTeamStrengthMax=LangUtil.parseInt(parts[1].trim());
                    }else{
                        m_genTeamStrengthMin=-1;
                        m_genTeamStrengthMax=-1;
                        if(value.compareTo("")!=0)
                        {
                            m_genTeamStrengthMin=LangUtil.parseInt(value.trim());
                            m_genTeamStrengthMax=m_genTeamStrengthMin;
                        }
                    }
                    // Keeps min not above max, so "60:40" is stored as 40 and 60, which
                    // p_GetStrengthDifference and p_OnGenerateAveStrength rely on.
                    if(m_genTeamStrengthMin>m_genTeamStrengthMax)
                    {
                        int t=m_genTeamStrengthMin;
                        m_genTeamStrengthMin=m_genTeamStrengthMax;
                        m_genTeamStrengthMax=t;
                    }
                }else
                if(type.compareTo("team_age")==0)
                {
                    // -1 when the option carries no value.
                    m_genTeamAge=option.p_GetAttribute4("value",-1);
                }
                option=option.p_GetNextSibling("");
            }
        }
    }
    /**
     * Maps round mode names: knockout 3, league 1, group 2. Any other text returns the caller's
     * default, which p_OnReadEventRound sets to -1 so that the round is skipped.
     */
    public static int m_fnConvertMode(String s,int defaultMode)
    {
        if(s.compareTo("knockout")==0)
        {
            return 3;
        }
        if(s.compareTo("league")==0)
        {
            return 1;
        }
        if(s.compareTo("group")==0)
        {
            return 2;
        }
        return defaultMode;
    }
    /**
     * Maps round outcome names to action codes (championship 1, cup 2, promote 3, relegate 4, next
     * 5, qualification 6). Unknown text returns the given default.
     */
    public static int m_fnConvertAction(String s,int defaultAction)
    {
        if(s.compareTo("win_championship")==0)
        {
            return 1;
        }
        if(s.compareTo("win_cup")==0)
        {
            return 2;
        }
        if(s.compareTo("relegate")==0)
        {
            return 4;
        }
        if(s.compareTo("promote")==0)
        {
            return 3;
        }
        if(s.compareTo("next")==0)
        {
            return 5;
        }
        if(s.compareTo("qualification_cup")==0)
        {
            return 6;
        }
        return defaultAction;
    }
    /**
     * 1 takes the league paths and 2 the cup paths in p_OnSeasonStart, p_OnSeasonNextRound,
     * p_GetNameWithRound, p_GetTeamByResult and the symbol getters.
     */
    int m_eventType=1;
    String m_eventName="";
    String m_eventSymbol="";
    int m_eventTeamMax=0;
    /**
     * 99 means the event belongs to no division.
     */
    int m_eventDivision=99;
    boolean m_eventInternational=false;
    /**
     * Fixed limit of 3 in this class.
     */
    public final int p_GetMaxExchange(){
        return 3;
    }
    /**
     * Strength range from the generator setting, kept ordered min to max; both are -1 when the
     * value was empty.
     */
    int m_genTeamStrengthMin=0;
    int m_genTeamStrengthMax=0;
    int m_genTeamAge=0;
    int m_eventRoundSum=0;
    /**
     * Grown by one slot per accepted round in p_AddRound, so m_eventRoundSum always equals its
     * length after an add.
     */
    c_TSportEventRound m_eventRound[]=new c_TSportEventRound[0];
    /**
     * Appends a round only if it is non-null and passes its own CheckRound; rejected rounds are
     * dropped without notice, which also applies to rounds loaded in p_OnLoad3.
     */
    public final void p_AddRound(c_TSportEventRound round){
        if(round!=null)
        {
            if(round.p_CheckRound())
            {
                m_eventRoundSum+=1;
                m_eventRound=(c_TSportEventRound[])bb_std_lang.resize(m_eventRound,m_eventRoundSum,c_TSportEventRound.class);
                m_eventRound[m_eventRoundSum-1]=round;
            }
        }
    }
    /**
     * Creates one round per round child with a known mode and copies its attributes. Rounds are
     * numbered by their position in m_eventRound, which is what m_eventCurrentRound and the match
     * days' round IDs index.
     */
    public final void p_OnReadEventRound(c_XMLNode node){
        c_XMLNode child;
        c_TSportEventRound round;
        int mode;
        if(node!=null)
        {
            child=node.p_GetChild2("round");
            while(child.m_valid)
            {
                // Children with a missing or unknown mode return -1 here and are skipped.
                mode=m_fnConvertMode(child.p_GetAttribute("mode",""),-1);
                if(mode!=-1)
                {
                    round=new c_TSportEventRound().m_TSportEventRound_new(child.p_GetAttribute4("id",-1),mode);
                    round.m_roundRandomed=child.p_GetAttribute3("random",false);
                    round.m_roundName=child.p_GetAttribute("name","");
                    round.m_roundName=bb_textfunction.g_fnUpperWord(round.m_roundName);
                    round.m_roundGames=child.p_GetAttribute4("games",-1);
                    // The start week is parsed against the calendar's current year, so the XML has
                    // to be read with the calendar already set.
                    round.m_roundStartWeek=bb_gamefunction.g_fnParseWeekDay(child.p_GetAttribute("start_week",""),bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear);
                    round.m_roundYearIncrement=child.p_GetAttribute4("start_year",0);
                    round.m_roundGroupWinner=child.p_GetAttribute4("group_winner",-1);
                    // Action codes come from m_fnConvertAction; a missing attribute stays -1.
                    round.m_roundActionWin=m_fnConvertAction(child.p_GetAttribute("action_win",""),-1);
                    round.m_roundActionLose=m_fnConvertAction(child.p_GetAttribute("action_lose",""),-1);
                    round.m_roundWeekIncrement=child.p_GetAttribute4("date_increment",1);
                    round.m_roundGroupSize=child.p_GetAttribute4("group_size",-1);
                    // The bonus text goes through the setting lookup, with -1 as the fallback.
                    round.m_roundMoneyBonus=bb_varsetting.g_GetSettingValue(child.p_GetAttribute("bonus",""),-1);
                    round.m_roundMoneyBonusWin=bb_varsetting.g_GetSettingValue(child.p_GetAttribute("bonus_win",""),-1);
                    round.p_OnReadRoundDates(child.p_GetAttribute4("start_day",1),child.p_GetAttribute("matchdays",""));
                    // League-mode rounds are forced to a single game whatever the games attribute
                    // says, because p_OnSeasonStart builds their days from the team list instead.
                    if(mode==1)
                    {
                        round.m_roundGames=1;
                    }
                    // Rules are applied after the dates, and only then is the round offered to
                    // p_AddRound for validation.
                    round.p_OnReadRules(child.p_GetAttribute("rules",""));
                    p_AddRound(round);
                }
                child=child.p_GetNextSibling("");
            }
        }
    }
    /**
     * Ban range in match days for a straight red card; a max of 0 switches off bans in
     * p_ReportPlayerRed for both kinds of red.
     */
    int m_eventRedCardMin=0;
    int m_eventRedCardMax=0;
    int m_eventYellowRedCardMin=0;
    int m_eventYellowRedCardMax=0;
    /**
     * Reads ban_min and ban_max, with missing values (-1) becoming 0.
     */
    public final void p_OnReadRedCardSetting(c_XMLNode node){
        int banMin;
        int banMax;
        if(node!=null)
        {
            banMin=node.p_GetAttribute4("ban_min",-1);
            banMax=node.p_GetAttribute4("ban_max",-1);
            if(banMax==-1)
            {
                banMax=0;
            }
            if(banMin==-1)
            {
                banMin=0;
            }
            m_eventRedCardMin=banMin;
            m_eventRedCardMax=banMax;
        }
    }
    /**
     * Same as the red card reader, but for the range used by yellow-red cards.
     */
    public final void p_OnReadYellowRedCardSetting(c_XMLNode node){
        int banMin;
        int banMax;
        if(node!=null)
        {
            banMin=node.p_GetAttribute4("ban_min",-1);
            banMax=node.p_GetAttribute4("ban_max",-1);
            if(banMax==-1)
            {
                banMax=0;
            }
            if(banMin==-1)
            {
                banMin=0;
            }
            m_eventYellowRedCardMin=banMin;
            m_eventYellowRedCardMax=banMax;
        }
    }
    /**
     * Builds an event of the given type from its XML node. It rejects the event, returning null,
     * when the type is unknown, the file import fails, or the id, team count or name is missing.
     * It then applies each setting child by its id attribute.
     */
    public static c_TSportEvent m_Create(c_XMLNode node,int index,int type){
        c_TSportEvent event;
        c_XMLNode setting;
        String s;
        c_TXmlReader reader;
        if(node!=null)
        {
            // -1 is what m_fnConvertGameType returns for unknown names.
            if(type==-1)
            {
                return null;
            }
            if(type==1)
            {
                event=new c_TLeagueEvent().m_TLeagueEvent_new();
                event.p_OnReadEventData(node);
            }else
            if(type==2)
            {
                event=new c_TCupEvent().m_TCupEvent_new();
                event.p_OnReadEventData(node);
            }else
            if(type==3)
            {
                //'IMPORTED EVENT: READ AS CUP FROM SEPARATE FILE
                s=node.p_GetAttribute("file","");
                // Type 3 loads the first event element of the named file and builds it as a cup
                // (type 2) through a recursive call.
                reader=new c_TXmlReader().m_TXmlReader_new();
                if(!reader.p_Fopen(s))
                {
                    return null;
                }
                if(!reader.p_ReadData(0,"event",-1))
                {
                    return null;
                }
                // The settings loop below still reads the setting children of the importing node,
                // not those of the imported file.
                event=m_Create(reader.m_xmlDATA[0],1,2);
            }else{
                event=null;
            }
            // An event is kept only if it has an id, at least one team slot and a non-empty name.
            if(event==null)
            {
                return null;
            }
            if(event.m__ID==-1)
            {
                return null;
            }
            if(event.m_eventTeamMax<=0)
            {
                return null;
            }
            if(event.m_eventName.compareTo("")==0)
            {
                return null;
            }
            // Setting children are dispatched by id; unknown ids are ignored, and a later setting
            // with the same id overrides an earlier one.
            for(setting=node.p_GetChild2("setting");setting.m_valid;setting=setting.p_GetNextSibling("")){
                s=setting.p_GetAttribute("id","");
                if(s.compareTo("salary")==0)
                {
                    // Stays -1 if the value attribute is missing, which replaces the default
                    // factor.
                    event.m_eventSalaryFactor=setting.p_GetAttribute5("value",-1.0F);
                }else
                if(s.compareTo("slots")==0)
                {
                    event.p_OnReadEventSlots(setting);
                }else
                if(s.compareTo("quali")==0)
                {
                    event.p_OnReadEventQualification(setting);
                }else
                if(s.compareTo("generator")==0)
                {
                    event.p_OnReadEventGeneratorSetting(setting);
                }else
                if(s.compareTo("round")==0)
                {
                    event.p_OnReadEventRound(setting);
                }else
                if(s.compareTo("team_endpos")==0)
                {
                    event.p_OnReadEventEndPosition(setting);
                }else
                if(s.compareTo("redcard")==0)
                {
                    event.p_OnReadRedCardSetting(setting);
                }else
                if(s.compareTo("yellowredcard")==0)
                {
                    event.p_OnReadYellowRedCardSetting(setting);
                }
            }
            return event;
        }
        return null;
    }
    /**
     * Returns the number of match days laid out for this season.
     */
    public final int p_CountMatchDays(){
        return m_eventMatchDaySum;
    }
    /**
     * Default salary factor used unless a salary setting overrides it.
     */
    float m_eventSalaryFactor=0.400000006F;
    public final float p_GetSalaryFactor(){
        return m_eventSalaryFactor;
    }
    /**
     * Maps a division and final position to a share of m_DivisionMaxRating. It adds the full max
     * rating of every lower division to the points for the teams this team finished above. Example
     * with 3 divisions of 18, 18 and 20 teams (ratings 20, 10 and 1, total 560): division 2,
     * position 1 gives (20 + 18*10)/560 ≈ 0.357, and division 1, position 1 gives 560/560 = 1.0.
     */
    public static float m_GetReputation(int division,int position){
        int d;
        int points;
        int divisionSum=m_DivisionSum;
        // The lowest division's rating is 1, so its formula leaves out the multiplier: division 3,
        // position 5 gives (20-5+1)/560.
        if(division==m_DivisionSum)
        {
            return (float)(m_DivisionTeamSum[division-1]-position+1)/m_DivisionMaxRating;
        }
        points=0;
        // Sums the max rating of every division numbered below this one, from the lowest division
        // upward.
        for(d=divisionSum;d>=division+1;d+=-1){
            points+=m_DivisionPointMaxRating[d-1];
        }
        return (float)(points+(m_DivisionTeamSum[division-1]-position+1)*m_DivisionPointRating[division-1])/m_DivisionMaxRating;
    }
    /**
     * Turns a division and position into a rank across all divisions by adding the team counts of
     * every higher division. Example with 18 teams per division: division 2, position 3 gives
     * 18+3=21.
     */
    public static int m_GetTotalPos(int division,int position){
        int d;
        int total;
        // -1 stands for the last place of the division.
        if(position==-1)
        {
            position=m_DivisionTeamSum[division-1];
        }
        total=0;
        for(d=1;d<=division;d=d+1){
            if(d==division)
            {
                total+=position;
                break;
            }
            total+=m_DivisionTeamSum[d-1];
        }
        return total;
    }
    /**
     * Total of all division team counts.
     */
    public static int m_GetTotalUnionTeamSum(){
        int d;
        int total;
        total=0;
        for(d=0;d<bb_std_lang.length(m_DivisionTeamSum);d=d+1){
            total+=m_DivisionTeamSum[d];
        }
        return total;
    }
    /**
     * Hook returning no player in this class.
     */
    public c_TTeamPlayer p_GetOwnTeamGoaler(){
        return null;
    }
    /**
     * Team IDs taking part, with m_eventTeamState kept parallel to them: state 0 marks a team
     * still in, and other values are set on elimination.
     */
    int m_eventTeam[]=bb_std_lang.emptyIntArray;
    int m_eventTeamSum=0;
    /**
     * Count of teams still in; after a round the surviving teams occupy the first
     * m_eventTeamSurvived slots of m_eventTeam.
     */
    int m_eventTeamSurvived=0;
    int m_eventTeamState[]=bb_std_lang.emptyIntArray;
    /**
     * Takes the given array itself as the team list (Java passes the reference) and marks every
     * team as still in.
     */
    public final void p_SetTeams(int teams[]){
        int i;
        m_eventTeam=teams;
        m_eventTeamSurvived=bb_std_lang.length(m_eventTeam);
        m_eventTeamSum=m_eventTeamSurvived;
        // Resizes the state array to match the new list, so the two arrays stay parallel.
        m_eventTeamState=(int[])bb_std_lang.resize(m_eventTeamState,bb_std_lang.length(m_eventTeam),int.class);
        for(i=0;i<=bb_std_lang.length(m_eventTeam)-1;i=i+1){
            m_eventTeamState[i]=0;
        }
    }
    c_TMatchDay m_eventMatchDay[]=new c_TMatchDay[0];
    /**
     * Returns the team's 1-based rank in p_GetTeamStrengthTable. A team that is not found gets the
     * middle rank, m_eventTeamSum/2 (for example 9 of 18).
     */
    public final int p_GetTeamPositionInStrengthTable(int teamId){
        int position;
        int[][] table;
        int i;
        position=0;

        for(table=p_GetTeamStrengthTable(),i=0;i<=bb_std_lang.length(table)-1;i=i+1){
            if(table[i][1]==teamId)
            {
                position=i+1;
                break;
            }
        }
        if(position==0)
        {
            position=m_eventTeamSum/2;
        }
        return position;
    }
    /**
     * Builds rows of [formation best strength, team ID] for every team and sorts them on column 0.
     * Teams without a formation get strength 0.
     */
    public final int[][] p_GetTeamStrengthTable(){
        int table[][];
        int i;
        table=bb_myengine.g_InArr2D(m_eventTeamSum,2);
        for(i=0;i<=m_eventTeamSum-1;i=i+1){
            table[i][0]=0;
            table[i][1]=m_eventTeam[i];
            if(bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(m_eventTeam[i]).m_tplFormation!=null)
            {
                table[i][0]=bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(m_eventTeam[i]).m_tplFormation.p_GetFormationBestStrength();
            }
        }
        table=bb_gamefunction.g_fnSortArrayWithTableMode(table,new int[]{0});
        return table;
    }
    int m_eventMatchDaySum=0;
    /**
     * Returns null once the index has run past the last day, which is how p_NextMatchDay stops.
     */
    public final c_TMatchDay p_GetCurrentMatchDay(){
        if(m_eventCurrentMatchDay<m_eventMatchDaySum)
        {
            return m_eventMatchDay[m_eventCurrentMatchDay];
        }
        return null;
    }
    public final String p_GetName(){
        return bb_gamefunction.g_fnGetExtendedWord(m_eventName);
    }
    /**
     * Cup events show the current round's name, while others show the 1-based match day, for
     * example index 4 as "5.".
     */
    public String p_GetNameWithRound(){
        if(m_eventType==2)
        {
            return p_GetName()+" - "+m_eventRound[m_eventCurrentRound].p_GetRoundName();
        }
        return p_GetName()+" - "+String.valueOf(m_eventCurrentMatchDay+1)+". "+bb_gamefunction.g_fnGetWord("str_matchday","");
    }
    /**
     * Looks the team up in the event. With checkState it also requires state 0, so an eliminated
     * cup team returns false.
     */
    public final boolean p_HasTeam(int teamId,boolean checkState){
        int i;
        if(m_eventTeamSum>0)
        {
            for(i=0;i<=m_eventTeamSum-1;i=i+1){
                if(m_eventTeam[i]==teamId)
                {
                    if(checkState)
                    {
                        return m_eventTeamState[i]==0;
                    }
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Match-day numbers are 1-based here, while m_eventMatchDay and m_eventCurrentMatchDay are
     * 0-based.
     */
    public final c_TMatchDay p_GetMatchDay(int matchDayNumber){
        return m_eventMatchDay[matchDayNumber-1];
    }
    /**
     * True only if the team is in the event (even if eliminated), has a game on that match day,
     * and that game falls on the given day and month.
     */
    public final boolean p_HasTeamMatch2(int teamId,int matchDayNumber,int day,int month){
        int game;
        c_TMatchDay matchDay;
        if(!p_HasTeam(teamId,false))
        {
            return false;
        }
        matchDay=p_GetMatchDay(matchDayNumber);
        if(matchDay==null)
        {
            return false;
        }
        game=matchDay.p_SearchGameForTeam(teamId);
        if(game==-1)
        {
            return false;
        }
        return matchDay.p_GetMatchDateDay(game,-1)==day && matchDay.p_GetMatchDateMonth(game,-1)==month;
    }
    c_TTable m_eventLastTable=null;
    c_TEventFinalResult m_eventLastResult=null;
    /**
     * Player ID mapped to the 0-based index of the last match day the player is banned for.
     */
    c_IntMap4 m_eventStatPlayerBlocked=(new c_IntMap4()).m_IntMap_new();
    /**
     * Returns the number of match days still banned, counting the current one. Example: stored 6,
     * current 4 gives 3, current 6 gives 1, and current 7 drops the entry and gives 0.
     */
    public int p_IsPlayerBlocked(int playerId){
        if(m_eventStatPlayerBlocked.p_Contains(playerId))
        {
            if(m_eventStatPlayerBlocked.p_Get2(playerId)>=m_eventCurrentMatchDay)
            {
                return m_eventStatPlayerBlocked.p_Get2(playerId)-m_eventCurrentMatchDay+1;
            }
            // Expired bans are only removed here, when they are queried.
            m_eventStatPlayerBlocked.p_Remove2(playerId);
        }
        return 0;
    }
    /**
     * 0-based index into m_eventMatchDay; it equals m_eventMatchDaySum after the last day
     * completes.
     */
    int m_eventCurrentMatchDay=0;
    /**
     * Team ID mapped to a two-element array of [yellow count, red count].
     */
    c_IntMap3 m_eventStatTeamCard=(new c_IntMap3()).m_IntMap_new();
    c_IntMap4 m_eventStatRedCard=(new c_IntMap4()).m_IntMap_new();
    int m_eventCurrentRound=0;
    c_IntMap4 m_eventStatYellowCard=(new c_IntMap4()).m_IntMap_new();
    c_IntMap4 m_eventStatPlayerGoal=(new c_IntMap4()).m_IntMap_new();
    /**
     * Counts a red card for the team and the player, then may set a new ban that replaces any
     * running one. Returns the ban length, or 0.
     */
    public int p_ReportPlayerRed(int playerId,int teamId,boolean yellowRed){
        int[] cards;
        int ban;
        if(teamId!=-1)
        {
            if(m_eventStatTeamCard.p_Contains(teamId))
            {
                cards=m_eventStatTeamCard.p_Get2(teamId);
                cards[1]=cards[1]+1;
                m_eventStatTeamCard.p_Set5(teamId,cards);
            }else{
                // First card for the team: start at 0 yellow and 1 red.
                m_eventStatTeamCard.p_Add6(teamId,new int[]{0,1});
            }
        }
        if(m_eventStatRedCard.p_Contains(playerId))
        {
            m_eventStatRedCard.p_Set6(playerId,m_eventStatRedCard.p_Get2(playerId)+1);
        }else{
            m_eventStatRedCard.p_Add7(playerId,1);
        }
        // The old entry is removed first so that the Add below stores the new end day instead of
        // meeting an existing key.
        if(m_eventStatPlayerBlocked.p_Contains(playerId))
        {
            m_eventStatPlayerBlocked.p_Remove2(playerId);
        }
        // Both straight red and yellow-red bans depend on the red-card max, so a red max of 0
        // disables yellow-red bans as well.
        if(m_eventRedCardMax!=0)
        {
            if(yellowRed)
            {
                ban=c_myRandom.m_RandInteger(m_eventYellowRedCardMin,m_eventYellowRedCardMax);
            }else{
                ban=c_myRandom.m_RandInteger(m_eventRedCardMin,m_eventRedCardMax);
            }
            if(ban>0)
            {
                // Example: a ban of 2 on current day 4 stores 6, which p_IsPlayerBlocked reports
                // as 3, 2 and 1 on days 4 to 6.
                m_eventStatPlayerBlocked.p_Add7(playerId,(m_eventCurrentMatchDay+ban));
                return ban;
            }
        }
        return 0;
    }
    /**
     * Handled as a red card drawn from the yellow-red ban range.
     */
    public int p_ReportPlayerYellowRed(int playerId,int teamId){
        int ban;
        ban=p_ReportPlayerRed(playerId,teamId,true);
        return ban;
    }
    /**
     * Counts a yellow card for team and player and returns the player's running yellow total in
     * this event, starting at 1.
     */
    public int p_ReportPlayerYellow(int playerId,int teamId){
        int count;
        int[] cards;
        if(teamId!=-1)
        {
            if(m_eventStatTeamCard.p_Contains(teamId))
            {
                cards=m_eventStatTeamCard.p_Get2(teamId);
                cards[0]=cards[0]+1;
                m_eventStatTeamCard.p_Set5(teamId,cards);
            }else{
                m_eventStatTeamCard.p_Add6(teamId,new int[]{1,0});
            }
        }
        if(m_eventStatYellowCard.p_Contains(playerId))
        {
            count=m_eventStatYellowCard.p_Get2(playerId);
            count=(count+1);
            m_eventStatYellowCard.p_Set6(playerId,count);
            return count;
        }else{
            m_eventStatYellowCard.p_Add7(playerId,1);
            return 1;
        }
    }
    /**
     * Adds one goal to the player's tally in this event.
     */
    public void p_ReportPlayerGoal(int playerId){
        if(m_eventStatPlayerGoal.p_Contains(playerId))
        {
            m_eventStatPlayerGoal.p_Set6(playerId,m_eventStatPlayerGoal.p_Get2(playerId)+1);
        }else{
            m_eventStatPlayerGoal.p_Add7(playerId,1);
        }
    }
    /**
     * Round of the current match day; m_eventCurrentRound must be a valid index.
     */
    public final c_TSportEventRound p_GetRound(){
        return m_eventRound[m_eventCurrentRound];
    }
    /**
     * Hooks left empty in this class.
     */
    public void p_ReportEternalGuest(int i,int i2,int i3,int i4){
    }
    public void p_ReportEternalHome(int i,int i2,int i3,int i4){
    }
    /**
     * Decides what follows a finished match from the per-element goal arrays. It returns -1 when
     * the arrays are empty, differ in length, or a knockout aggregate is level; 1 when more legs
     * or group days follow; 3 when the own team wins the knockout tie; 2 otherwise.
     */
    public final int p_OnCheckResult(int homeTeam,int awayTeam,int homeGoals[],int awayGoals[]){
        int count;
        int home;
        int away;
        int goalDiff;
        int weightedDiff;
        int[] result;
        c_TSportEventRound round;
        int i;
        count=bb_std_lang.length(homeGoals);
        if(count==0)
        {
            return -1;
        }
        if(count!=bb_std_lang.length(awayGoals))
        {
            return -1;
        }
        round=p_GetRound();
        // Knockout mode, by m_fnConvertMode.
        if(round.m_roundMode==3)
        {
            // Only the last leg (m_roundMatchTo) settles the tie; earlier legs return 1.
            if(round.m_roundMatchTo>m_eventCurrentMatchDay)
            {
                return 1;
            }
            weightedDiff=0;
            goalDiff=0;
            // Adds earlier legs of the tie: entries 1 and 2 count for home and entries 4 and 5 for
            // away, and with the away-goal rule entries 2 and 5 are doubled in the weighted
            // difference.
            if(round.m_roundMatchFrom!=round.m_roundMatchTo)
            {
                //'EARLIER LEGS OF THIS ROUND
                for(i=round.m_roundMatchFrom;i<=round.m_roundMatchTo-1;i=i+1){
                    // p_GetMatchDay is 1-based, hence i+1 for the 0-based index i.
                    result=p_GetMatchDay(i+1).p_GetMatchResultAsArray(homeTeam,awayTeam);
                    goalDiff+=result[1]+result[2];
                    goalDiff-=result[4]+result[5];
                    if(round.m_bRuleAwayGoal)
                    {
                        weightedDiff=weightedDiff+result[1]+result[2]*2;
                        weightedDiff=weightedDiff-(result[4]+result[5]*2);
                    }

                }
            }
            // Adds this match's elements. Under the away-goal rule every element except the fifth
            // subtracts away goals twice; the fifth counts plainly in both sums.
            for(i=1;i<=count;i=i+1){
                if((i)!=5)
                {
                    goalDiff=goalDiff+homeGoals[i-1]-awayGoals[i-1];
                    if(round.m_bRuleAwayGoal)
                    {
                        home=weightedDiff+homeGoals[i-1];
                        away=awayGoals[i-1]*2;
                        weightedDiff=home-away;
                    }
                }else{
                    home=homeGoals[i-1];
                    away=awayGoals[i-1];
                    goalDiff=goalDiff+home-away;
                    weightedDiff=weightedDiff+home-away;
                }

            }
            // The weighted difference is used only to break a level aggregate; example: aggregate
            // 0, weighted +1 gives a home win.
            if(round.m_bRuleAwayGoal && goalDiff==0)
            {
                goalDiff=weightedDiff;
            }
            if(goalDiff!=0)
            {
                if(goalDiff>0)
                {
                    // A win that is not the own team's falls through to return 2.
                    if(homeTeam==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())
                    {
                        return 3;
                    }
                }else{
                    if(awayTeam==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())
                    {
                        return 3;
                    }
                }
            }else{
                return -1;
            }
        }else
        if(round.m_roundMode==2)
        {
            // Group mode returns 2 on the round's first match day and 1 on the rest.
            if(round.m_roundMatchFrom==m_eventCurrentMatchDay)
            {
                return 2;
            }
            return 1;
        }
        return 2;
    }
    public boolean p_NeedRepair(){
        return false;
    }
    /**
     * Settles the round just finished, which sits at m_eventCurrentRound-1 because p_NextMatchDay
     * has already moved on. It writes each team's state and sorts m_eventTeam so that teams still
     * in come first.
     */
    public final void p_OnCalculateRoundWinner(){
        int mode;
        int goals[]=new int[2];
        int weightedGoals[]=new int[2];
        int result[];
        c_IntMap4 winners;
        c_TTable table;
        c_TSportEventRound round;
        int home;
        int away;
        int i;
        int j;
        mode=m_eventRound[m_eventCurrentRound-1].m_roundMode;
        if(mode==2)
        {
            winners=(new c_IntMap4()).m_IntMap_new();
            // Group mode sets the survivor count to half the teams.
            m_eventTeamSurvived=m_eventTeamSum/2;
            // The group count comes from the first round's group size; table i is group i.
            for(i=1;i<=m_eventTeamSum/m_eventRound[0].m_roundGroupSize;i=i+1){
                table=p_GetTable(i,1,-1);
                for(j=0;j<=1;j=j+1){
                    // Each group's top two get ranks 1 and 2 in the first four groups and 3 and 4
                    // after that, so sorting by state orders the qualifiers.
                    if(i<=4)
                    {
                        winners.p_Add7(table.m_tableTeam[table.p_GetTeamArrayID(table.m_tableSorted[j])],j+1);
                    }else{
                        winners.p_Add7(table.m_tableTeam[table.p_GetTeamArrayID(table.m_tableSorted[j])],j+3);
                    }
                }

            }
            p_OnGroupEnd();
            for(i=0;i<=m_eventTeamMax-1;i=i+1){
                if(!winners.p_Contains(m_eventTeam[i]))
                {
                    // 999 sorts non-qualifiers behind every qualifier in the sort below, and is
                    // then turned into the round ID plus one.
                    m_eventTeamState[i]=999;
                }else{
                    m_eventTeamState[i]=winners.p_Get2(m_eventTeam[i]);
                }
            }
            // Sorts the teams by their state values, lowest first, which moves the qualifiers to
            // the front.
            m_eventTeam=bb_gamefunction.g_fnSortArrayLowToHighWithArray(m_eventTeam,m_eventTeamState);
            for(i=0;i<=m_eventTeamMax-1;i=i+1){
                if(m_eventTeamState[i]==999)
                {
                    m_eventTeamState[i]=(m_eventRound[m_eventCurrentRound-1].m__ID+1);
                }else{
                    m_eventTeamState[i]=0;
                }
            }
        }else
        if(mode==3)
        {
            // Knockout: each pairing of the round's first day is summed over all its legs.
            round=m_eventRound[m_eventCurrentRound-1];
            winners=(new c_IntMap4()).m_IntMap_new();
            for(i=0;i<=m_eventMatchDay[round.m_roundMatchFrom].m_MatchCount-1;i=i+1){
                home=m_eventMatchDay[round.m_roundMatchFrom].m_MatchList[i][0];
                away=m_eventMatchDay[round.m_roundMatchFrom].m_MatchList[i][1];
                goals[0]=0;
                goals[1]=0;
                weightedGoals[0]=0;
                weightedGoals[1]=0;
                for(j=round.m_roundMatchFrom;j<=round.m_roundMatchTo;j=j+1){
                    result=m_eventMatchDay[j].p_GetMatchResultAsArray(home,away);
                    goals[0]+=result[1]+result[2];
                    goals[1]+=result[4]+result[5];
                    if(round.m_bRuleAwayGoal)
                    {
                        weightedGoals[0]=weightedGoals[0]+result[1]+result[2]*2;
                        weightedGoals[1]=weightedGoals[1]+result[4]+result[5]*2;

                    }
                }
                // A level aggregate goes to the home side only if the away-goal rule is on and its
                // weighted total is strictly higher; otherwise the away side advances.
                if(goals[0]==goals[1])
                {
                    if(round.m_bRuleAwayGoal)
                    {
                        if(weightedGoals[0]>weightedGoals[1])
                        {
                            winners.p_Add7(home,1);
                        }else{
                            winners.p_Add7(away,1);
                        }
                    }else{
                        winners.p_Add7(away,1);
                    }
                }else
                if(goals[0]>goals[1])
                {
                    winners.p_Add7(home,1);
                }else{
                    winners.p_Add7(away,1);
                }
            }
            // Only teams still in (state 0) are checked; losers get the round ID plus one, so
            // earlier losers keep the round they went out in.
            m_eventTeamSurvived=0;
            for(i=0;i<=m_eventTeamMax-1;i=i+1){
                if(m_eventTeamState[i]==0)
                {
                    if(winners.p_Contains(m_eventTeam[i]))
                    {
                        m_eventTeamSurvived+=1;
                    }else{
                        m_eventTeamState[i]=(round.m__ID+1);
                    }
                }
            }
            // Brings the survivors (state 0) to the front, which the slice in p_OnSeasonNextRound
            // and p_GetTeamList rely on.
            m_eventTeam=bb_gamefunction.g_fnSortArrayLowToHighWithArray(m_eventTeam,m_eventTeamState);
        }
    }
    /**
     * At a cup round change it settles the previous round and, for a knockout round still holding
     * placeholder days (state 1), builds the real pairings from the survivors. It keeps each
     * placeholder's first match date, then marks the round state 2 so this runs once.
     */
    public final void p_OnSeasonNextRound(){
        int i;
        if(m_eventType==2)
        {
            if(m_eventRound[m_eventCurrentRound].m__STATE==1)
            {
                p_OnCalculateRoundWinner();
                if(m_eventRound[m_eventCurrentRound].m_roundMode==3)
                {
                    // The first leg is drawn from the surviving prefix of m_eventTeam, and each
                    // later leg is cloned from the leg before it.
                    for(i=m_eventRound[m_eventCurrentRound].m_roundMatchFrom;i<=m_eventRound[m_eventCurrentRound].m_roundMatchTo;i=i+1){
                        c_myDate date;
                        if(i==m_eventRound[m_eventCurrentRound].m_roundMatchFrom)
                        {
                            // The date is taken from the placeholder before it is replaced, so the
                            // scheduled calendar stays valid.
                            date=m_eventMatchDay[i].m_MatchDate[0];
                            m_eventMatchDay[i]=c_TMatchDay.m_fnCreateKnockout(m_eventRound[m_eventCurrentRound].m__ID - 1, (int[])bb_std_lang.sliceArray(m_eventTeam,0,m_eventTeamSurvived), m_eventRound[m_eventCurrentRound].m_roundRandomed, m_eventRound[m_eventCurrentRound].m_bRuleLowerTeamHome);
                        }else{
                            date=m_eventMatchDay[i].m_MatchDate[0];
                            m_eventMatchDay[i]=c_TMatchDay.m_fnCloneMatch(m_eventRound[m_eventCurrentRound].m__ID - 1, m_eventMatchDay[i - 1], true, false);
                        }
                        m_eventMatchDay[i].p_SetMatchDates(date,m_eventRound[m_eventCurrentRound].m_rnGenGameDayDate,m_eventRound[m_eventCurrentRound].m_rnGenGameDayMatchCount);
                        m_eventMatchDay[i].m_MatchGenerated = true;
                    }
                    m_eventRound[m_eventCurrentRound].m__STATE=2;
                }
            }
        }
    }
    public void p_OnEventEnd(){
    }
    public void p_OnSeasonFinishMatchDay(){
    }
    public void p_OnCheckQualification(){
    }
    public void p_OnGroupEnd(){
    }
    /**
     * Returns the match day to show as current: one before m_eventCurrentMatchDay, or that day
     * itself once it has started, capped at the last index. Example with 10 days: current 5 gives
     * 4, or 5 if day 5 has started; current 10 gives 9.
     */
    public final int p_GetCurrentRealMatchday(){
        int current=m_eventCurrentMatchDay;
        if(current>m_eventMatchDaySum-1)
        {
            return m_eventMatchDaySum-1;
        }
        if(current>0)
        {
            current=(current-1);
        }
        if(current+1>m_eventMatchDaySum-1)
        {
            return current;
        }
        if(m_eventMatchDay[current+1].p_HasStarted())
        {
            return current+1;
        }
        return current;
    }
    /**
     * Returns null on the last day or past it.
     */
    public final c_TMatchDay p_GetNextMatchDay(){
        if(m_eventCurrentMatchDay+1<m_eventMatchDaySum)
        {
            return m_eventMatchDay[m_eventCurrentMatchDay+1];
        }
        return null;
    }
    /**
     * Ends the current match day when all its games are done, moving the round and season state on
     * and asking the organizer for results, tables and draws. An odds of -1 skips all organizer
     * calls, and without a current day nothing happens.
     */
    public void p_NextMatchDay(int odds){
        c_TMatchDay day;
        day=p_GetCurrentMatchDay();
        if(day==null)
        {
            return;
        }
        //'TABELLE + RUNDE AKTUALISIEREN
        if(day.p_IsMatchdayComplete())
        {
            // The increment comes before the round check, so round hooks see the new day's round.
            m_eventCurrentMatchDay+=1;
            if(m_eventCurrentMatchDay<m_eventMatchDaySum)
            {
                // A day whose round ID differs from the current round starts the next round, and
                // only that triggers p_OnSeasonNextRound.
                if(m_eventCurrentRound!=m_eventMatchDay[m_eventCurrentMatchDay].m_MatchRoundID)
                {
                    m_eventCurrentRound=m_eventMatchDay[m_eventCurrentMatchDay].m_MatchRoundID;
                    p_OnSeasonNextRound();
                }
                p_OnSeasonFinishMatchDay();
            }else{
                // The end flag is set before the end hooks run, so they can read it.
                m__EVENTEND=true;
                p_OnSeasonFinishMatchDay();
                p_OnEventEnd();
            }
            if(odds!=-1)
            {
                //'ERGEBNIS ERSTELLEN
                if(bb_gameconfig.g_GameSoccer.m__gameData.p_IsEventResultEnabled(this,bb_gamefunction.g_fnIntToBool(odds),true))
                {
                    bb_gameconfig.g_GameSoccer.m__Organizer.p_AddMatchResult(m__ID);
                }
                //'TABELLE ERSTELLEN
                if(bb_gameconfig.g_GameSoccer.m__gameData.p_IsEventTableEnabled(this,bb_gamefunction.g_fnIntToBool(odds),true))
                {
                    bb_gameconfig.g_GameSoccer.m__Organizer.p_AddMatchTable(m__ID);
                }
                //'SOLLTE ES PAARUNG GEBEN (NUR WENN SAISON NOCH NICHT VORBEI IST)
                if(m__EVENTEND==false)
                {
                    day=p_GetCurrentMatchDay();
                    if(day!=null)
                    {
                        // A draw is requested only for randomized rounds that are not group
                        // rounds.
                        if(m_eventRound[day.m_MatchRoundID].m_roundRandomed)
                        {
                            if(m_eventRound[day.m_MatchRoundID].m_roundMode!=2)
                            {
                                bb_gameconfig.g_GameSoccer.m__Organizer.p_AddCupDraw(m__ID,-1);
                            }
                        }
                    }
                }
            }
        }else{
            // An unfinished day still runs the finish hook; the draw check looks at the next day
            // instead of the current one.
            p_OnSeasonFinishMatchDay();
            if(odds!=-1)
            {
                //'ERGEBNIS ERSTELLEN
                if(bb_gameconfig.g_GameSoccer.m__gameData.p_IsEventResultEnabled(this,bb_gamefunction.g_fnIntToBool(odds),false))
                {
                    bb_gameconfig.g_GameSoccer.m__Organizer.p_AddMatchResult(m__ID);
                }
                //'TABELLE ERSTELLEN
                if(bb_gameconfig.g_GameSoccer.m__gameData.p_IsEventTableEnabled(this,bb_gamefunction.g_fnIntToBool(odds),false))
                {
                    bb_gameconfig.g_GameSoccer.m__Organizer.p_AddMatchTable(m__ID);
                }
                //'SOLLTE ES PAARUNG GEBEN
                day=p_GetNextMatchDay();
                if(day!=null)
                {
                    if(m_eventRound[day.m_MatchRoundID].m_roundRandomed)
                    {
                        if(m_eventRound[day.m_MatchRoundID].m_roundMode!=2)
                        {
                            bb_gameconfig.g_GameSoccer.m__Organizer.p_AddCupDraw(m__ID,-1);
                        }
                    }
                }
            }
        }
    }
    /**
     * Same count as p_CountMatchDays.
     */
    public final int p_GetGameSum(){
        return m_eventMatchDaySum;
    }
    /**
     * Goals the player scored in this event, or 0 if the player has none.
     */
    public int p_GetPlayerGoalSum(int playerId){
        if(m_eventStatPlayerGoal.p_Contains(playerId))
        {
            return m_eventStatPlayerGoal.p_Get2(playerId);
        }
        return 0;
    }
    /**
     * Builds rows of [goals, player ID] from the goal map, sorted on goals; with no goals it
     * returns an empty table.
     */
    public final int[][] p_GetGoalerTable(){
        int[][] table=new int[0][];
        int[][] rows;
        c_KeyEnumerator keys;
        int playerId;
        int i;
        if(m_eventStatPlayerGoal.p_Count()>0)
        {
            rows=bb_myengine.g_InArr2D(m_eventStatPlayerGoal.p_Count(),2);
            keys=m_eventStatPlayerGoal.p_Keys().p_ObjectEnumerator();
            i=0;
            while(keys.p_HasNext())
            {
                playerId=keys.p_NextObject();
                rows[i][0]=m_eventStatPlayerGoal.p_Get2(playerId);
                rows[i][1]=playerId;
                i=i+1;
            }
            table=bb_gamefunction.g_fnSortArrayWithTableMode(rows,new int[]{0});
        }
        return table;
    }
    /**
     * Builds rows of [weighted cards, yellow, red, team ID] for every team with a card, sorted on
     * the weighted column.
     */
    public final int[][] p_GetFairplayTable(){
        int[][] table=new int[0][];
        int[][] rows;
        int[] cards;
        c_KeyEnumerator3 keys;
        int teamId;
        int i;
        if(m_eventStatTeamCard.p_Count()>0)
        {
            rows=bb_myengine.g_InArr2D(m_eventStatTeamCard.p_Count(),4);
            keys=m_eventStatTeamCard.p_Keys().p_ObjectEnumerator();
            i=0;
            while(keys.p_HasNext())
            {
                teamId=keys.p_NextObject();
                cards=m_eventStatTeamCard.p_Get2(teamId);
                //'RED CARDS COUNT DOUBLE
                rows[i][0]=cards[0]+cards[1]*2;
                rows[i][1]=cards[0];
                rows[i][2]=cards[1];
                rows[i][3]=teamId;
                i=i+1;
            }
            table=bb_gamefunction.g_fnSortArrayWithTableMode(rows,new int[]{0});
        }
        return table;
    }
    /**
     * Subclass hook; returns an empty string here.
     */
    public String p_GetTableName(int i){
        return "";
    }
    /**
     * Default color given as an "R,G,B" string.
     */
    public String p_GetColor(){
        return "94,181,248";
    }
    public String p_GetResultAsString(int position){
        return String.valueOf(position)+". "+bb_gamefunction.g_fnGetWord("str_tableposition","");
    }
    public String p_GetPositionAsString(int i){
        return "";
    }
    /**
     * The queries from here to p_OnSeasonEnd answer neutrally in this class: false, -1, 0, an
     * empty string or the input itself.
     */
    public boolean p_WillTeamRelegate(int teamId){
        return false;
    }
    public boolean p_IsRelegator(int teamId){
        return false;
    }
    public boolean p_IsPromoter(int teamId){
        return false;
    }
    public void p_OnRepair(){
    }
    public void p_OnRepairFunction(String s,String s2){
    }
    public int p_GetEventTeamWithBestResult(int i){
        return i;
    }
    public int p_GetPositionAction(int i){
        return -1;
    }
    public int p_GetPositionActionValue(int i){
        return -1;
    }
    public int p_GetEventResult(int i){
        return -1;
    }
    public int p_GetTeamResultAction(int i){
        return 0;
    }
    public final boolean p_IsInternational(){
        return m_eventInternational;
    }
    public int p_OnPrepareSeasonEnd(){
        return 0;
    }
    public int p_OnSeasonEnd(){
        return 0;
    }
    public boolean p_HasAction(int action){
        return false;
    }
    /**
     * Midpoint of the generator strength range: 40 and 60 give 50.
     */
    public final int p_GetStrengthDifference(){
        return m_genTeamStrengthMin+(m_genTeamStrengthMax-m_genTeamStrengthMin)/2;
    }
    /**
     * Scales the strength linearly with rank, the top rank getting the max. Example: range 40–60
     * with 20 teams gives 60 for position 1 and 41 for position 20; the cast truncates.
     */
    public final int p_OnGenerateAveStrength(int position){
        return (int)((m_genTeamStrengthMax-m_genTeamStrengthMin)*((float)(m_eventTeamMax-position+1)/m_eventTeamMax))+m_genTeamStrengthMin;
    }
    /**
     * With no symbol set, leagues use the league symbol and every other type uses the first cup
     * symbol; the same choice is made in the two methods below.
     */
    public final int p_GetEventSymbolInt(){
        if(m_eventSymbol.compareTo("")==0)
        {
            if(m_eventType==1)
            {
                return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID("symbol_league");
            }
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID("symbol_cup1");
        }
        return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphicID(m_eventSymbol);
    }
    public final String p_GetEventSymbolString(){
        if(m_eventSymbol.compareTo("")==0)
        {
            if(m_eventType==1)
            {
                return "symbol_league";
            }
            return "symbol_cup1";
        }
        return m_eventSymbol;
    }
    public final c_Image p_GetEventSymbol(){
        if(m_eventSymbol.compareTo("")==0)
        {
            if(m_eventType==1)
            {
                return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_league");
            }
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_cup1");
        }
        return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic(m_eventSymbol);
    }
    /**
     * Codes 3 and 4 get up and down arrows, and codes 1 and 2 the event symbol, matching the
     * promote, relegate, championship and cup codes of m_fnConvertAction. Anything else, or 1 or 2
     * without an event, gets the "same" image.
     */
    public static c_Image m_fnGetResultImage(int rid,c_TSportEvent event){
        if(rid==4)
        {
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("result_down");
        }else
        if(rid==3)
        {
            return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("result_up");
        }else
        if(rid==1 && event!=null)
        {
            return event.p_GetEventSymbol();
        }else
        if(rid==2 && event!=null)
        {
            return event.p_GetEventSymbol();
        }
        return c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("result_same");
    }
    /**
     * Text for the same result codes as m_fnGetResultImage, with the "same" text as fallback.
     */
    public static String m_fnGetResultString(int rid){
        if(rid==4)
        {
            return bb_gamefunction.g_fnGetWord("str_result_down","");
        }else
        if(rid==3)
        {
            return bb_gamefunction.g_fnGetWord("str_result_up","");
        }else
        if(rid==1)
        {
            return bb_gamefunction.g_fnGetWord("str_result_champ","");
        }else
        if(rid==2)
        {
            return bb_gamefunction.g_fnGetWord("str_winner","");
        }
        return bb_gamefunction.g_fnGetWord("str_result_same","");
    }
    /**
     * With all false it returns the leading run of teams still in (state 0), which relies on
     * p_OnCalculateRoundWinner sorting survivors first. If the first team is out, it returns an
     * empty slice.
     */
    public final int[] p_GetTeamList(boolean all){
        int i;
        if(!all)
        {
            for(i=0;i<=m_eventTeamSum-1;i=i+1){
                if(m_eventTeamState[i]!=0)
                {
                    return (int[])bb_std_lang.sliceArray(m_eventTeam,0,i);
                }
            }
        }
        return m_eventTeam;
    }
    /**
     * Picks a random team other than the own team. If the draw hits the own team, it steps back
     * one slot, or forward to slot 1 when the own team is first; for example own team drawn at 3
     * returns m_eventTeam[1].
     */
    public final int p_GetRandomedTeam(){
        int index;
        index=c_myRandom.m_RandInteger(1,m_eventTeamSum);
        if(m_eventTeam[index-1]==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())
        {
            if(index-1>0)
            {
                index=(index-2);
            }
        }else{
            index=(index-1);
        }
        return m_eventTeam[index];
    }
    public c_TTable p_GetEternalTable(int teamId){
        return null;
    }
    /**
     * Clears per-season progress, statistics and match days, and re-enables every team, while
     * keeping the team list, rounds and settings. p_OnSeasonStart calls it first.
     */
    public void p_OnReset(){
        m__EVENTEND = false;
        m_eventCurrentRound = 0;
        m_eventCurrentMatchDay = 0;
        m_eventLastTable = null;
        m_eventStatPlayerBlocked.p_Clear();
        m_eventStatPlayerGoal.p_Clear();
        m_eventStatRedCard.p_Clear();
        m_eventStatTeamCard.p_Clear();
        m_eventStatYellowCard.p_Clear();
        m_eventMatchDaySum = 0;
        // Empties the days array itself, so p_SaveMatches starts appending at index 0.
        m_eventMatchDay = (c_TMatchDay[])bb_std_lang.resize(m_eventMatchDay,0,c_TMatchDay.class);
        if (m_eventTeamSum > 0) {
            for (int i = 0; i <= m_eventTeamSum - 1; i = i + 1) {
                m_eventTeamState[i] = 0;
            }
        }
    }
    /**
     * Subclass hooks: no table, one table.
     */
    public c_TTable p_GetTable(int i,int i2,int i3){
        return null;
    }
    public boolean p_HasTable(int i){
        return false;
    }
    public int p_GetTableSum(){
        return 1;
    }
    public int p_GetTeamPosition(int teamId) {
        return -1;
    }
    /**
     * Appends the days to m_eventMatchDay and returns their [first, last] indices; with no days it
     * returns [0, 0] and changes nothing. Example: 6 existing and 3 new give [6, 8].
     */
    public final int[] p_SaveMatches(c_TMatchDay[] days){
        int offset;
        int i;
        int range[]=new int[2];
        if(bb_std_lang.length(days)>0)
        {
            // The offset is the array length, which equals m_eventMatchDaySum after p_OnReset.
            offset=bb_std_lang.length(m_eventMatchDay);
            m_eventMatchDaySum=bb_std_lang.length(days)+offset;
            m_eventMatchDay=(c_TMatchDay[])bb_std_lang.resize(m_eventMatchDay,m_eventMatchDaySum,c_TMatchDay.class);
            range[0]=offset;
            range[1]= (offset + bb_std_lang.length(days) - 1);
            for(i=0;i<=bb_std_lang.length(days)-1;i=i+1){
                m_eventMatchDay[offset+i]=days[i];
            }
        }
        return range;
    }
    /**
     * Lays out the season. After the reset it checks the team count, then builds each round's days
     * in order, so each round's m_roundMatchFrom and m_roundMatchTo follow on from the previous
     * round. It sets dates and adds calendar appointments for every game date.
     */
    public final int p_OnSeasonStart(){
        c_TMatchDay[] days;
        int[] range;
        int i;
        int j;
        int k;

        p_OnReset();
        if(m_eventType==1)
        {
            // A league with the wrong team count only logs this message and goes on.
            if(m_eventTeamSum!=m_eventTeamMax)
            {
                bb_std_lang.print("<ERROR> LIGA HAT ZU WENIG SPIELER");
            }
        }else
        if(m_eventType==2)
        {
            //'FINALDATUM EINTRAGEN
            bb_gameconfig.g_GameSoccer.m__Calendar.p_AddAppointment3(new c_myDate().m_myDate_new(2,7,bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear),11,m__ID,-1,false);
            // A cup that is not full asks the qualification hook to fill it.
            if(m_eventTeamSum!=m_eventTeamMax)
            {
                p_OnCheckQualification();
            }
        }
        if(m_eventRoundSum>0)
        {
            for(i=0;i<=m_eventRoundSum-1;i=i+1){
                if(m_eventRound[i].m_roundMode==3)
                {
                    // One match day per leg, numbered by m_roundGames.
                    days=(c_TMatchDay[])bb_std_lang.resize(new c_TMatchDay[0],m_eventRound[i].m_roundGames,c_TMatchDay.class);
                    // Only the first round knows its teams now. Its first leg is paired from the
                    // full team list, and later legs are clones of the leg before.
                    if(i==0)
                    {
                        //'AUSLOSEN ODER KONKRETE PAARUNG
                        days[0]=c_TMatchDay.m_fnCreateKnockout(i, m_eventTeam, m_eventRound[i].m_roundRandomed, m_eventRound[i].m_bRuleLowerTeamHome);
                        //WEITERE GAMES NOCH KOPIEREN
                        if(m_eventRound[i].m_roundGames>1)
                        {
                            for(j=1;j<=m_eventRound[i].m_roundGames-1;j=j+1){
                                days[j]=c_TMatchDay.m_fnCloneMatch(i,days[j-1],true,false);
                            }
                        }
                        // State -1 marks the first knockout round as waiting for a manual draw.
                        m_eventRound[i].m__STATE=-1;//MANUELL AUSLOSEN
                    }else{
                        // Later knockout rounds get empty placeholder days and state 1, which
                        // p_OnSeasonNextRound replaces with real pairings once the earlier round
                        // ends.
                        for(j=0;j<=m_eventRound[i].m_roundGames-1;j=j+1){
                            days[j]=new c_TMatchDay().m_TMatchDay_new(3,0,i);
                        }
                        m_eventRound[i].m__STATE=1;
                    }
                    // Knockout days are stored before dating, and the match-day number in the
                    // appointments is 1-based.
                    range=p_SaveMatches(days);
                    m_eventRound[i].m_roundMatchFrom=range[0];
                    m_eventRound[i].m_roundMatchTo=range[1];
                    for(j=0;j<=bb_std_lang.length(days)-1;j=j+1){
                        // Leg j is set in week start + increment*j of the start year plus
                        // m_roundYearIncrement.
                        days[j].p_SetMatchDates(c_myCalendar.m_GetFirstDateForWeek(m_eventRound[i].m_roundStartWeek+m_eventRound[i].m_roundWeekIncrement*j,bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear+m_eventRound[i].m_roundYearIncrement,m_eventRound[i].m_rnGenGameDay),m_eventRound[i].m_rnGenGameDayDate,m_eventRound[i].m_rnGenGameDayMatchCount);
                        for(k=0;k<=bb_std_lang.length(days[j].m_MatchDate)-1;k=k+1){
                            bb_gameconfig.g_GameSoccer.m__Calendar.p_AddAppointment3(days[j].m_MatchDate[k],3,m__ID,m_eventRound[i].m_roundMatchFrom+j+1,false);
                        }
                    }
                }else
                if(m_eventRound[i].m_roundMode==2)
                {
                    //PRAKTISCH NUR GRUPPENAGENDA ERSTELLEN
                    if(i==0)
                    {
                        // Only a first group round is laid out; games 2 and up add a further pass
                        // over the same pairings.
                        for(j=1;j<=m_eventRound[i].m_roundGames;j=j+1){
                            if(j==1)
                            {
                                //'INITIALISIERUNG DER GRUPPENMATCHS
                                m_eventTeam=bb_gamefunction.g_fnRandNewArray(m_eventTeam);
                                // The teams are shuffled and split into groups of m_roundGroupSize
                                // before the group days are made.
                                m_eventTeam=bb_gamefunction.g_fnCreateGroupList(m_eventTeam,m_eventRound[i].m_roundGroupSize);
                                days=c_TMatchDay.m_fnCreateMatchGroup(i, m_eventTeam, m_eventRound[i].m_roundMode, m_eventRound[i].m_roundGroupSize);
                            }else{
                                //'KOPIE AUS DER GRUPPENRUNDE EINTRAGEN
                                days=(c_TMatchDay[])bb_std_lang.sliceArray(m_eventMatchDay, bb_std_lang.length(m_eventMatchDay) - (m_eventRound[i].m_roundGroupSize - 1), bb_std_lang.length(m_eventMatchDay));
                                // A group of n teams plays n-1 days per pass, so the last n-1 days
                                // are cloned; example: size 4 and 2 games gives 3 + 3 = 6 days.
                                for(k=0;k<=bb_std_lang.length(days)-1;k=k+1){
                                    days[k]=c_TMatchDay.m_fnCloneMatch(i,days[k],true,false);
                                }
                            }
                            // The first pass sets both ends of the round's range; later passes
                            // only extend the end.
                            range=p_SaveMatches(days);
                            if(j==1)
                            {
                                //'BEI ERSTEN GRUPPE VON/BIS BESTIMMEN
                                m_eventRound[i].m_roundMatchFrom=range[0];
                                m_eventRound[i].m_roundMatchTo=range[1];
                            }else{
                                //'BEI DEN ANDEREN GRUPPEN NUR BIS EINTRAGEN
                                m_eventRound[i].m_roundMatchTo=range[1];
                            }
                        }
                        // Dates follow the order within the round, offset from m_roundMatchFrom.
                        for(j=m_eventRound[i].m_roundMatchFrom;j<=m_eventRound[i].m_roundMatchTo;j=j+1){
                            m_eventMatchDay[j].p_SetMatchDates(c_myCalendar.m_GetFirstDateForWeek(m_eventRound[i].m_roundStartWeek+m_eventRound[i].m_roundWeekIncrement*(j-m_eventRound[i].m_roundMatchFrom),bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear+m_eventRound[i].m_roundYearIncrement,m_eventRound[i].m_rnGenGameDay),m_eventRound[i].m_rnGenGameDayDate,m_eventRound[i].m_rnGenGameDayMatchCount);
                            for(k=0;k<=bb_std_lang.length(m_eventMatchDay[j].m_MatchDate)-1;k=k+1){
                                bb_gameconfig.g_GameSoccer.m__Calendar.p_AddAppointment3(m_eventMatchDay[j].m_MatchDate[k],3,m__ID,m_eventRound[i].m_roundMatchFrom+j+1,false);
                            }
                        }
                        // Group days stay in state -1 until the groups are drawn.
                        m_eventRound[i].m__STATE=-1;//NICHT AUSGELOSTE GRUPPEN
                    }
                }else
                if(m_eventRound[i].m_roundMode==1)
                {
                    //AGENDA ERSTELLEN
                    if(i==0)
                    {
                        // A first league round pairs all teams in round-robin.
                        days=c_TMatchDay.m_fnCreateMatchGroup(i,m_eventTeam,m_eventRound[i].m_roundMode,-1);
                    }else{
                        // A later league round clones every day of the round before it.
                        days=(c_TMatchDay[])bb_std_lang.sliceArray(m_eventMatchDay,m_eventRound[i-1].m_roundMatchFrom,m_eventRound[i-1].m_roundMatchTo+1);
                        for(j=0;j<=bb_std_lang.length(days)-1;j=j+1){
                            days[j]=c_TMatchDay.m_fnCloneMatch(i,days[j],true,true);
                        }
                    }
                    for(j=0;j<=bb_std_lang.length(days)-1;j=j+1){
                        days[j].p_SetMatchDates(c_myCalendar.m_GetFirstDateForWeek(m_eventRound[i].m_roundStartWeek+m_eventRound[i].m_roundWeekIncrement*j,bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentYear+m_eventRound[i].m_roundYearIncrement,m_eventRound[i].m_rnGenGameDay),m_eventRound[i].m_rnGenGameDayDate,m_eventRound[i].m_rnGenGameDayMatchCount);
                        for(k=0;k<=bb_std_lang.length(days[j].m_MatchDate)-1;k=k+1){
                            // Appointment numbers assume each earlier league round has
                            // m_eventTeamSum-1 days; example: 18 teams, second round, first day
                            // gives 1 + 17 = 18.
                            bb_gameconfig.g_GameSoccer.m__Calendar.p_AddAppointment3(days[j].m_MatchDate[k],2,m__ID,j+1+(m_eventTeamSum-1)*i,false);
                        }
                    }
                    // League days are dated before they are stored, unlike the knockout days
                    // above.
                    range=p_SaveMatches(days);
                    m_eventRound[i].m_roundMatchFrom=range[0];
                    m_eventRound[i].m_roundMatchTo=range[1];
                    m_eventRound[i].m__STATE=2;
                }
            }
        }
        return 0;
    }
    /**
     * Writes 29 semicolon-separated fields in the positions p_OnLoad3 reads: settings, progress,
     * card and goal maps, generator data, teams, rounds, match days and the last result. Names,
     * symbols and nested saves must not contain ';' for the record to split back, nor '+' inside
     * round or match-day records.
     */
    public String p_OnSave(){
        String s;
        int i;
        s="";
        s+=String.valueOf(m_eventType)+";";
        s+=String.valueOf(m__ID)+";";
        s+=String.valueOf(bb_gamefunction.g_fnBoolToInt(m__EVENTEND))+";";
        s+=String.valueOf(m_eventDivision)+";";
        s+=m_eventName+";";
        s+=m_eventSymbol+";";
        s+=String.valueOf(bb_gamefunction.g_fnBoolToInt(m_eventInternational))+";";
        s+=String.valueOf(m_eventSalaryFactor)+";";
        s+=String.valueOf(m_eventCurrentRound)+";";
        s+=String.valueOf(m_eventCurrentMatchDay)+";";
        s+=String.valueOf(m_eventRedCardMin)+";";
        s+=String.valueOf(m_eventRedCardMax)+";";
        s+=String.valueOf(m_eventYellowRedCardMin)+";";
        s+=String.valueOf(m_eventYellowRedCardMax)+";";
        s+=bb_gamefunction.g_fnIntMapArrayToString(m_eventStatTeamCard)+";";
        s+=bb_gamefunction.g_fnIntMapToString(m_eventStatRedCard)+";";
        s+=bb_gamefunction.g_fnIntMapToString(m_eventStatYellowCard)+";";
        s+=bb_gamefunction.g_fnIntMapToString(m_eventStatPlayerBlocked)+";";
        s+=bb_gamefunction.g_fnIntMapToString(m_eventStatPlayerGoal)+";";
        s+=String.valueOf(m_genTeamStrengthMin)+";";
        s+=String.valueOf(m_genTeamStrengthMax)+";";
        s+=String.valueOf(m_genTeamAge)+";";
        s+=String.valueOf(m_eventTeamMax)+";";
        s+=String.valueOf(m_eventTeamSurvived)+";";
        s+=String.valueOf(m_eventTeamSum)+";";
        // Each team is written as "id+state", separated by commas.
        for(i=0;i<=m_eventTeamSum-1;i=i+1){
            s+=String.valueOf(m_eventTeam[i])+"+"+String.valueOf(m_eventTeamState[i])+",";
        }
        if(m_eventTeamSum>0)
        {
            // Drops the trailing comma; the rounds and match days below drop their trailing '+'
            // the same way.
            s=bb_std_lang.slice(s,0,s.length()-1);
        }
        s+=";";
        if(m_eventRoundSum>0)
        {
            for(i=0;i<=m_eventRoundSum-1;i=i+1){
                s+=m_eventRound[i].p_OnSave()+"+";
            }
            s=bb_std_lang.slice(s,0,s.length()-1);
        }
        s+=";";
        if(m_eventMatchDaySum>0)
        {
            for(i=0;i<=m_eventMatchDaySum-1;i=i+1){
                s+=m_eventMatchDay[i].p_OnSave()+"+";
            }
            s=bb_std_lang.slice(s,0,s.length()-1);
        }
        s+=";";
        if(m_eventLastResult!=null)
        {
            s+=m_eventLastResult.p_OnSave();
        }
        return s;
    }
    /**
     * Subclass extension point after the base fields; here it only requires a non-empty record.
     */
    public boolean p_OnLoadSub(String data[]){
        if(bb_std_lang.length(data)==0)
        {
            return false;
        }
        return true;
    }
    /**
     * Restores the fields written by p_OnSave from the already split record, by fixed position.
     */
    public boolean p_OnLoad3(String data[],int index){
        String parts[];
        int i;
        String pair[];

        if(bb_std_lang.length(data)==0)
        {
            return false;
        }
        // Each numeric field is trimmed before parsing, while the name and symbol are taken as
        // they are.
        m_eventType=LangUtil.parseInt(data[0].trim());
        m__ID=LangUtil.parseInt(data[1].trim());
        m__EVENTEND=bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(data[2].trim()));
        m_eventDivision=LangUtil.parseInt(data[3].trim());
        m_eventName=data[4];
        m_eventSymbol=data[5];
        m_eventInternational=bb_gamefunction.g_fnIntToBool(LangUtil.parseInt(data[6].trim()));
        m_eventSalaryFactor=LangUtil.parseFloat(data[7].trim());
        m_eventCurrentRound=LangUtil.parseInt(data[8].trim());
        m_eventCurrentMatchDay=LangUtil.parseInt(data[9].trim());
        m_eventRedCardMin=LangUtil.parseInt(data[10].trim());
        m_eventRedCardMax=LangUtil.parseInt(data[11].trim());
        m_eventYellowRedCardMin=LangUtil.parseInt(data[12].trim());
        m_eventYellowRedCardMax=LangUtil.parseInt(data[13].trim());
        m_eventStatTeamCard=bb_gamefunction.g_fnStringToIntMapArray(data[14]);
        m_eventStatRedCard=bb_gamefunction.g_fnStringToIntMap(data[15]);
        m_eventStatYellowCard=bb_gamefunction.g_fnStringToIntMap(data[16]);
        m_eventStatPlayerBlocked=bb_gamefunction.g_fnStringToIntMap(data[17]);
        m_eventStatPlayerGoal=bb_gamefunction.g_fnStringToIntMap(data[18]);
        m_genTeamStrengthMin=LangUtil.parseInt(data[19].trim());
        m_genTeamStrengthMax=LangUtil.parseInt(data[20].trim());
        m_genTeamAge=LangUtil.parseInt(data[21].trim());
        m_eventTeamMax=LangUtil.parseInt(data[22].trim());
        m_eventTeamSurvived=LangUtil.parseInt(data[23].trim());
        m_eventTeamSum=LangUtil.parseInt(data[24].trim());
        // Team entries that do not split into exactly two parts leave that slot's old or zero
        // value.
        if(m_eventTeamSum>0)
        {
            parts=bb_std_lang.split(data[25],",");
            m_eventTeam=(int[])bb_std_lang.resize(m_eventTeam,m_eventTeamSum,int.class);
            m_eventTeamState=(int[])bb_std_lang.resize(m_eventTeamState,m_eventTeamSum,int.class);
            for(i=0;i<=m_eventTeamSum-1;i=i+1){
                pair=bb_std_lang.split(parts[i],"+");
                if(bb_std_lang.length(pair)==2)
                {
                    m_eventTeam[i]=LangUtil.parseInt(pair[0].trim());
                    m_eventTeamState[i]=LangUtil.parseInt(pair[1].trim());
                }
            }
        }
        if(!(data[26].compareTo("")==0))
        {
            parts=bb_std_lang.split(data[26],"+");
            if(bb_std_lang.length(parts)>0)
            {
                for(i=0;i<=bb_std_lang.length(parts)-1;i=i+1){
                    // Rounds are appended to any already present and go through p_AddRound, so
                    // rounds that fail CheckRound are dropped.
                    p_AddRound(c_TSportEventRound.m_Load(parts[i]));
                }
            }
        }
        if(!(data[27].compareTo("")==0))
        {
            parts=bb_std_lang.split(data[27],"+");
            if(bb_std_lang.length(parts)>0)
            {
                for(i=0;i<=bb_std_lang.length(parts)-1;i=i+1){
                    // Match days are appended to the existing array and m_eventMatchDaySum, so
                    // loading into a fresh event keeps the saved indices.
                    m_eventMatchDaySum=m_eventMatchDaySum+1;
                    m_eventMatchDay=(c_TMatchDay[])bb_std_lang.resize(m_eventMatchDay,m_eventMatchDaySum,c_TMatchDay.class);
                    m_eventMatchDay[m_eventMatchDaySum-1]=c_TMatchDay.m_Load(parts[i]);
                }
            }
        }
        if(!(data[28].compareTo("")==0))
        {
            m_eventLastResult=c_TEventFinalResult.m_Load(data[28]);
        }
        // Subclasses may reject the record in their own part.
        return p_OnLoadSub(data);
    }
    /**
     * Swaps the first slot holding the old team for the new team with the given state, points the
     * new team's league ID at this event, and updates the last result's entry too.
     */
    public final void p_ChangeTeam(int oldTeam,int newTeam,int state){
        int i;
        if(m_eventTeamSum>0)
        {
            for(i=0;i<=m_eventTeamSum-1;i=i+1){
                if(m_eventTeam[i]==oldTeam)
                {
                    m_eventTeam[i]=newTeam;
                    m_eventTeamState[i]=state;
                    bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(newTeam).m_tLeagueID=m__ID;
                    if(m_eventLastResult!=null)
                    {
                        m_eventLastResult.p_ChangeTeam2(oldTeam,newTeam);
                    }
                    break;
                }
            }
        }
    }
    /**
     * Appends a team with the given state. It returns false when the event is full, the ID is not
     * positive, or the team is already listed.
     */
    public final boolean p_AddTeam(int teamId,int state){
        if(m_eventTeamSum>=m_eventTeamMax)
        {
            return false;
        }
        if(teamId>0)
        {
            if(m_eventTeamSum>0)
            {
                for(int i=0;i<=m_eventTeamSum-1;i=i+1){
                    if(m_eventTeam[i]==teamId)
                    {
                        return false;
                    }
                }
            }
            m_eventTeamSum=m_eventTeamSum+1;
            m_eventTeam=(int[])bb_std_lang.resize(m_eventTeam,m_eventTeamSum,int.class);
            m_eventTeamState=(int[])bb_std_lang.resize(m_eventTeamState,m_eventTeamSum,int.class);
            m_eventTeam[m_eventTeamSum-1]=teamId;
            m_eventTeamState[m_eventTeamSum-1]=state;
            return true;
        }
        return false;
    }
    /**
     * Team that finished at the 1-based position: from the last result if there is one, never from
     * the team order for cups, and otherwise the team at that slot of m_eventTeam.
     */
    public final int p_GetTeamByResult(int position){
        if(m_eventLastResult!=null)
        {
            return m_eventLastResult.p_GetTeamForPosition(position);
        }
        if(m_eventType==2)
        {
            return -1;
        }
        // A position past the team count gives -1.
        if(m_eventTeamSum>=position)
        {
            return m_eventTeam[position-1];
        }
        return -1;
    }
    /**
     * Subclass hooks with neutral defaults.
     */
    public int p_GetGoalerBonus(){
        return -1;
    }
    public void p_OnReadEventEndPosition(c_XMLNode node){
    }
    public void p_OnReadEventQualification(c_XMLNode node){
    }
    public void p_OnReadEventSlots(c_XMLNode node){
    }
    /**
     * Constructor-style initializer that returns this so it can be chained after new.
     */
    public final c_TSportEvent m_TSportEvent_new(){
        m__EVENTEND=false;
        return this;
    }
}
