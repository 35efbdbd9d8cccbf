/*
 * Simulates a football match as a series of short random moves, each set at a randomly chosen
 * minute of a period, driven by the state machine in p_OnUpdate2. A move starts from the team,
 * pitch zone and side that c_TMatchAnalysis picks. It then chains passes, duels, fouls, free kicks
 * and shots, handing the next step over through nextEvent and the player carried in saveToP1. The
 * move ends when a step leaves nextEvent at 0 or sets it to -1. Goals, cards, injuries and ratings
 * go to c_TMatchAnalysis, the league's sport event, the game globals and, when measuring is on,
 * bb_view_weeksim.g_LastReport. All static helpers work on the one match held in m_Match:
 * m_UpdateMatch plays it to the end in one call, while m_UpdateLiveMatch advances it minute by
 * minute and m_GetLiveMatchChance collects what the live view should show.
 */
package com.valberen.footballpocketmanager;

class c_TMatchSimulator {
   /**
    * The single current match that every static helper uses; each m_CalcMatch or m_CalcMatchLive
    * call replaces it.
    */
   static c_TMatchSimulator m_Match;
   int currentHalftime=1;
   int livePenaltyKick=0;
   /**
    * Pressure flag for the current live shootout kick: 1 when scoring it settles the shootout, 2
    * when missing it does, 0 otherwise.
    */
   int livePenaltyState=0;
   int currentEventMinute=0;
   c_TMatchAnalysis matchAnalysis=null;
   int listenerHalftime=-1;
   boolean shouldMeasurePerformance=false;
   int matchType=-1;
   int matchLeagueId=-1;
   /**
    * Goal cap checked by open-play shots and direct free kicks against statGoalSum; the
    * constructor sets it from the team strength difference.
    */
   int matchMaxGoal=1;
   boolean isLive=false;
   /**
    * Index into halftimeActionTime of the move to play next; it also marks where a move cut short
    * by an injury resumes.
    */
   int liveChance=-1;
   int currentRealMinute=0;
   int currentMinCounter=0;
   int lastPlayer=-1;
   /**
    * Step of the p_OnUpdate2 state machine: 0 new, 1 start next period, 2 play a whole period, 3
    * play a period minute by minute, 8 set up penalties, 9 quick shootout, 10 one live penalty per
    * call, 11 end of period.
    */
   int state=0;
   boolean statOwnGoal=false;
   int statGoalSum=0;
   /**
    * Match-wide caps shared by both teams: one injury, five yellow cards and two red cards;
    * further draws fall back to milder outcomes.
    */
   int countInjury=0;
   int countYellowCard=0;
   int countRedCard=0;
   int statFoul=0;
   int statFoulPenalty=0;
   int[] statPass=new int[2];
   int[] statShoot=new int[2];
   int[] statDuelWin=new int[2];
   int statDuel=0;
   int[] listInjured= bb_std_lang.emptyIntArray;
   int[] listRedCard=bb_std_lang.emptyIntArray;
   /**
    * Match minute at which the current period starts (0, 45, 90, 105 or 120); added to
    * halftimeActionTime to give event minutes.
    */
   int currentHalftimeMinute=0;
   int currentHalftimeLength=0;
   boolean currentMoveFinish=false;
   /**
    * Player moved into currentPlayer[0] at the next step of the move (saveToP2 does the same for
    * currentPlayer[1]); -1 lets the event pick a player itself.
    */
   int saveToP1=-1;
   int saveToP2=-1;
   int halftimeActionSum=0;
   /**
    * Minutes within the current period, sorted ascending, at which this period's moves take place;
    * its length is halftimeActionSum.
    */
   int[] halftimeActionTime= bb_std_lang.emptyIntArray;
   int currentEvent=0;
   /**
    * Set once the defending side has won a duel in the current move; a later lost duel then ends
    * the move instead of flipping possession again.
    */
   boolean currentPossessionLost=false;
   int currentPossession=0;
   int currentTeamPosition=0;
   int currentTeamSide=0;
   int[] currentPlayer=new int[2];
   int currentMoveNumber=0;
   int currentAssist=-1;
   /**
    * Step forced on the move: 0 ends the move after the current step, 1 continues with an event
    * drawn by p_GetNextTeamEvent, -1 ends it on the next step, and other values are run as the
    * next event.
    */
   int nextEvent=0;
   int currentRandom=0;
   int currentEventValue=0;
   /**
    * Chance events gathered for the live view since the last p_GetReportedChance call; null until
    * the first report in that span.
    */
   c_TChance matchChance=null;
   /**
    * Live shootout order: index 0 holds the match side that kicks first, index 1 the other;
    * penaltyShot counts the kicks taken by each slot.
    */
   int[] penaltyTeam=new int[2];
   int[] penaltyShot=new int[2];
   int livePenaltyTeam=0;
    /**
     * Creates a non-live match as m_Match and stores halftimeId, under which period scores are
     * saved through c_THalftimeResult. The id is set after construction because the constructor
     * resets listenerHalftime to -1. m_UpdateMatch then plays the match.
     */
    public static void m_CalcMatch(c_TTeam teamHome,c_TTeam teamGuest,int type,int sportId,int halftimeId){
        c_TMatchSimulator match3=(new c_TMatchSimulator()).m_TMatchSimulator_new(false,teamHome,teamGuest,type,sportId);
        m_Match=match3;
        match3.listenerHalftime=halftimeId;
        match3.p_Reset();
    }
    /**
     * Creates a live match as m_Match; the caller then feeds it minutes through m_UpdateLiveMatch
     * and reads events through m_GetLiveMatchChance.
     */
    public static c_TMatchSimulator m_CalcMatchLive(c_TTeam teamHome,c_TTeam teamGuest,int type,int sportId){
        c_TMatchSimulator match3=(new c_TMatchSimulator()).m_TMatchSimulator_new(true,teamHome,teamGuest,type,sportId);
        m_Match=match3;
        match3.p_Reset();
        return m_Match;
    }
    public static void m_ChangeLiveMatchFormation(int[] newLineup,int[] oldLineup,int teamId){
        if(m_Match!=null){
            m_Match.p_OnPlayerChangedFormation(newLineup,oldLineup,teamId);
        }
    }
    /**
     * Returns the chances gathered since the previous call and clears them, so each chance is
     * handed out once; m_Match must be set.
     */
    public static c_TChance m_GetLiveMatchChance(){
        return m_Match.p_GetReportedChance();
    }
    public static c_TMatchAnalysis m_GetMatchAnalysis(){
        if(m_Match!=null){
            return m_Match.matchAnalysis;
        }
        return null;
    }
    /**
     * Turns on per-player reporting only when both a match and a report exist, then lets the
     * analysis set the report's starting performance.
     */
    public static void m_MeasurePerformance(){
        if(m_Match!=null && bb_view_weeksim.g_LastReport!=null){
            m_Match.shouldMeasurePerformance=true;
            m_Match.matchAnalysis.p_OnInitPlayerPerformance(bb_view_weeksim.g_LastReport);
        }
    }
    /**
     * Repeats p_OnUpdate2 while it returns 0, which marks internal transitions. It returns the
     * first other code: 80 when no move falls on this minute, 81 after a move or penalty kick, 18
     * after an injury, 3 when another period follows, 4 when the match is over.
     */
    public static int m_UpdateLiveMatch(int minute){
        int result;
        do{
            result=m_Match.p_OnUpdate2(minute);
        }while(result==0);
        return result;
    }
    /**
     * Plays the whole match at once, looping until p_OnFinishMatch yields 4; the minute argument
     * -1 is not read by any state a non-live match passes through.
     */
    public static int m_UpdateMatch(){
        bb_app.g_Millisecs();
        while(m_Match.p_OnUpdate2(-1)!=4){
        }
        return 0;
    }
   /**
    * Builds the analysis for both teams and the stadium, sets the goal cap and starts both teams'
    * freshness at minute 0. p_Reset must follow before the first update, since state and period
    * are only set there.
    */
   public final c_TMatchSimulator m_TMatchSimulator_new(boolean isLive,c_TTeam teamHome,c_TTeam teamGuest,int type,int sportId){
        this.listenerHalftime=-1;
        this.shouldMeasurePerformance=false;
        this.matchType=type;
        this.matchLeagueId=sportId;
        this.matchAnalysis=(new c_TMatchAnalysis()).m_TMatchAnalysis_new(this.matchLeagueId);
        this.matchAnalysis.p_SetTeam(teamHome,teamGuest);
        this.matchAnalysis.p_CalculateStadium(this.matchType);
       float td=this.matchAnalysis.p_GetTeamStrengthDiffRating();
        // The closer the teams, the lower the goal cap: a rating of 0.1 or less gives 6, up to 0.2
        // gives 7, up to 0.45 gives 8, above that 10; for example 0.3 gives 8.
        if(td<=0.1f){
            this.matchMaxGoal =6;
        }else if(td<=0.2f){
            this.matchMaxGoal =7;
        }else if(td<=0.45f){
            this.matchMaxGoal =8;
        }else{
            this.matchMaxGoal =10;
        }
        this.isLive=isLive;
        this.liveChance=0;
        this.currentRealMinute=1;
        this.currentMinCounter=0;
        this.lastPlayer=-1;
        this.matchAnalysis.p_InitFreshness(0);
        this.matchAnalysis.p_InitFreshness(1);
        return this;
    }
   public final c_TMatchSimulator m_TMatchSimulator_new2(){
        return this;
    }
   /**
    * Puts the machine in state 0 and period 0, so the first p_NextHalftime call starts period 1,
    * and clears all per-match counters and alert lists.
    */
   public final void p_Reset(){
        this.state=0;
        this.currentHalftime=0;
        this.statOwnGoal=false;
        this.statGoalSum=0;
        this.countInjury=0;
        this.countYellowCard=0;
        this.countRedCard=0;
        this.statFoul=0;
        this.statFoulPenalty=0;
        this.statPass[0]=0;
        this.statPass[1]=0;
        this.statShoot[0]=0;
        this.statShoot[1]=0;
        this.statDuelWin[0]=0;
        this.statDuelWin[1]=0;
        this.statDuel=0;
        this.listInjured=new int[0];
        this.listRedCard=new int[0];
    }
    public final void p_CalcNotLive() {
        this.isLive=false;
    }
   /**
    * Fills a pool with minutes from 1 up to one below p_GetHalftimeTime (1 to 44 in a regular
    * half, 1 to 14 in an extra-time half), each added with 5. It then takes halftimeActionSum
    * values, deleting each taken value from the pool, and sorts them so moves play in time order.
    * With isFirstLiveHalftime, liveChance jumps to the first move at or after the minute already
    * reached in the period.
    */
   public final void p_CalculateActionTime(boolean isFirstLiveHalftime){
       c_myRandom rand;
       int minute;
       int i;
       int startMinute=0;
        if(isFirstLiveHalftime){
            // Minute within the period already played; moves before it are skipped below.
            startMinute=this.currentEventMinute-this.currentHalftimeMinute;
        }
        this.halftimeActionTime=(int[])bb_std_lang.resize(this.halftimeActionTime,this.halftimeActionSum,int.class);
        rand=new c_myRandom().m_myRandom_new();
        minute=1;
        while(minute<p_GetHalftimeTime(this.currentHalftime)){
            rand.p_AddNumber(minute,5);
            minute++;
        }
        i=0;
        while(i<=this.halftimeActionSum-1){
            this.halftimeActionTime[i]=rand.p_GetNextNumber();
            rand.p_DeleteNumber(this.halftimeActionTime[i]);
            i++;
        }
        // Sorting ascending lets the live state walk the array with one index as the minute rises.
        this.halftimeActionTime= bb_gamefunction.g_fnSortLowToHigh(this.halftimeActionTime);
        if(isFirstLiveHalftime){
            i=0;
            while(i<=this.halftimeActionSum-1){
                if(this.halftimeActionTime[i]>=startMinute){
                    this.liveChance=i;
                    return;
                }
                i++;
            }
        }
    }
    public final void p_GamePrint(String text) {
    }
   public final int p_GetCurrentHalftime(){
        return this.currentHalftime;
    }
   /**
    * Scales maxWidth by the player's freshness percent at the current event minute, clamped to
    * 0..maxWidth; for example freshness 80 and maxWidth 200 give 160.
    */
   public final int p_GetFreshProgressWidth(int playerId,int maxWidth){
       int width=(int)(maxWidth*(this.matchAnalysis.p_GetPlayerFreshness(playerId,this.currentEventMinute)/100.0f));
        if(width>maxWidth){
            return maxWidth;
        }
        if(width<0){
            return 0;
        }
        return width;
    }
   /**
    * Plays a duel between the ball holder and a defender and returns 12 when the holder keeps the
    * ball, 13 when the defender wins it and 14 when the defender fouls. The result also sets
    * nextEvent for the rest of the move, so the caller must not overwrite it except on purpose.
    */
   public final int p_OnEventDuel(){
       int firstPlayer;
       int secondPlayer;
       if(this.currentPlayer[0]==-1){
            this.currentPlayer[0]=this.matchAnalysis.p_PickPlayer(this.currentPossession,this.currentTeamPosition,this.currentTeamSide,-1);
        }
        this.lastPlayer=this.currentPlayer[0];
       // The defender comes from the mirrored spot: sides 1 and 3 swap and side 2 stays, positions
       // 1 and 3 swap and 2 stays.
       int ret_Position=2;
       int ret_Side=2;
        if(this.currentTeamSide==1){
            ret_Side=3;
        }else if(this.currentTeamSide==3){
            ret_Side=1;
        }
        if(this.currentTeamPosition!=0){
            if(this.currentTeamPosition==1){
                ret_Position=3;
            }else if(this.currentTeamPosition!=2){
                ret_Position=1;
            }else{
                ret_Position=2;
            }
        }else{
            // From position 0 the defender is taken from position 3 on a random side.
            ret_Side=c_myRandom.m_RandInteger(1,3);
            ret_Position=3;
        }
        this.currentPlayer[1]=this.matchAnalysis.p_PickPlayer(1-this.currentPossession,ret_Position,ret_Side,-1);
        p_ReportChance(11,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
       int duelWinner=this.currentPossession;
       // Who would win is decided first, but the foul check below takes precedence over either
       // result.
       if(this.matchAnalysis.p_OnDuelInterception(this.currentPossession,this.currentPlayer[0],this.currentPlayer[1],this.currentEventMinute)){
        duelWinner=1-this.currentPossession;
        }
        // The foul chance uses the defending side's foul quote out of the 100000 scale of
        // p_RandIt.
        if(p_RandIt()<=p_GetFoulQuote(1 - this.currentPossession)){
            this.matchAnalysis.p_ReportFoul(1-this.currentPossession);
            return 14;
        }
        if(this.currentPossession==duelWinner){
            if(this.shouldMeasurePerformance ){
                bb_view_weeksim.g_LastReport.p_ReportWinDuel(this.currentPlayer[0]);
                bb_view_weeksim.g_LastReport.p_ReportLoseDuel(this.currentPlayer[1]);
            }
            this.statDuelWin[this.currentPossession]++;
            // A won duel in position 3 goes straight to a shot; anywhere else the holder passes
            // next.
            if(this.currentTeamPosition==3){
                this.nextEvent=19;
            }else{
                this.nextEvent=6;
            }
            return 12;
        }
        if(this.shouldMeasurePerformance){
            bb_view_weeksim.g_LastReport.p_ReportWinDuel(this.currentPlayer[1]);
            bb_view_weeksim.g_LastReport.p_ReportLoseDuel(this.currentPlayer[0]);
        }
        this.statDuelWin[1-this.currentPossession]++;
        // A side that already lost the ball once in this move loses it again and the move ends;
        // the swap only puts the winner first for reporting.
        if(this.currentPossessionLost){
            this.nextEvent=-1;
            firstPlayer=this.currentPlayer[0];
            secondPlayer = this.currentPlayer[1];
            this.currentPlayer[0]=secondPlayer;
            this.currentPlayer[1]=firstPlayer;
        }else{
            this.currentEvent=13;
       // Reads the position before it is mirrored: losing the ball in the old attacker's positions
       // 0 or 1 gives the winning side a shot, elsewhere a pass.
       int sumWin=this.currentTeamPosition;
            if(sumWin==0||sumWin==1){
                this.nextEvent=19;
            }else{
                this.nextEvent=6;
            }
            this.currentPossessionLost=true;
            this.currentPossession=1-this.currentPossession;
            this.currentTeamPosition= bb_gamefunction.g_fnGetMirroredPlayerPosition(this.currentTeamPosition);
            this.currentTeamSide= bb_gamefunction.g_fnGetMirroredSide(this.currentTeamSide);
            // After the swap currentPlayer[0] is the new holder, which the caller keeps through
            // saveToP1.
            firstPlayer=this.currentPlayer[0];
            secondPlayer = this.currentPlayer[1];
            this.currentPlayer[0]=secondPlayer;
            this.currentPlayer[1]=firstPlayer;
        }
        // Records the defender, who won the duel, as the last player.
        this.lastPlayer=secondPlayer;
        return 13;
    }
   /**
    * Handles a foul by the side without the ball: draws the tackle strength and card, then perhaps
    * an injury to the fouled player, then perhaps a free kick or penalty. It returns 18 on injury,
    * 29 for a free kick, 35 for a penalty and 0 otherwise.
    */
   public final int p_OnEventFoul(){
       int newResult=0;
       int i=1-this.currentPossession;
        this.statFoul++;
        this.currentEvent=0;
        // -1 ends the move on the next loop step unless the caller replaces it with a free kick or
        // clears it for a penalty.
        this.nextEvent=-1;
       int fulligkeit = p_GetTacklingStrength(i);
        p_ReportChance(14,this.currentPlayer[1],this.currentPlayer[0],i,fulligkeit,-1);
        // Strength 0 never reaches the referee; strengths 1 and 2 are passed on, and a result of 1
        // means yellow and 3 means red.
        if(fulligkeit!=1){
            if(fulligkeit==2){
                this.currentEventValue=2;
                newResult=p_OnEventFoulWithReferee(2,i);
            }else{
                this.currentEventValue=0;
            }
        }else{
            this.currentEventValue=1;
            newResult=p_OnEventFoulWithReferee(1,i);
        }
        if(newResult==1){
            // A yellow for a player who already holds a card becomes yellow-red: card type 2,
            // player blocked and the team re-analysed.
            if (this.matchAnalysis.p_HasPlayerCard(this.currentPlayer[1]) == 1) {
                this.matchAnalysis.p_ReportCard(i, this.currentPlayer[1], 2);
                p_OnRedCard(this.currentPlayer[1], i);
                newResult = p_OnReportCard(this.currentPlayer[1], this.matchAnalysis.m_team[i].m_tID, 2);
                p_ReportChance(16, this.currentPlayer[1], -1, i, newResult, -1);
            } else {
                this.matchAnalysis.p_ReportCard(i, this.currentPlayer[1], 1);
                newResult = p_OnReportCard(this.currentPlayer[1], this.matchAnalysis.m_team[i].m_tID, 1);
                p_ReportChance(15, this.currentPlayer[1], -1, i, newResult, -1);
            }
        }else if(newResult==3){
            this.matchAnalysis.p_ReportCard(i,this.currentPlayer[1],3);
            p_OnRedCard(this.currentPlayer[1],i);
            newResult=p_OnReportCard(this.currentPlayer[1],this.matchAnalysis.m_team[i].m_tID,3);
            p_ReportChance(17,this.currentPlayer[1],-1,i,newResult,-1);
        }
        // Injuries are only drawn when the fouled side is controlled by the player, and at most
        // once per match through countInjury.
        if(this.matchAnalysis.p_IsPlayerControlled() && (this.matchAnalysis.p_IsTeamPlayerControlled(this.currentPossession))){
            if(this.countInjury<1){
                // Base chance out of 100000 is 1750, 6250 or 10750 for strength 0, 1 or 2; the
                // fouled team's engagement 4 or 5 raises it by half and 6 doubles it, so strength
                // 2 with 6 gives 21500.
                int verletzungsChance=p_GetInjuryQuote(fulligkeit);
               int vz=this.matchAnalysis.m_team[this.currentPossession].m_tplFormation.m_fTeamEngagement;
                if(vz==4||vz==5){
                    verletzungsChance=(int)((float)verletzungsChance* 1.5f);
                }else if(vz==6){
                    verletzungsChance*=2;
                }
                if(p_RandIt()<=verletzungsChance){
                    this.countInjury++;
                    newResult= bb_gameconfig.g_GameSoccer.m__InjuryList.p_GenerateInjury(this.currentPlayer[0],fulligkeit,false,0);
                    p_ReportChance(18,this.currentPlayer[0],-1,this.currentPossession,newResult,-1);
                    // Only a non-live match queues the alert and substitutes automatically; a live
                    // match leaves the change to the user.
                    if(!this.isLive){
                        this.listInjured=(int[])bb_std_lang.resize(this.listInjured,bb_std_lang.length(this.listInjured)+1,int.class);
                        this.listInjured[bb_std_lang.length(this.listInjured)-1]=this.currentPlayer[0];
                        this.matchAnalysis.m_team[this.currentPossession].m_tplFormation.p_OnAutoChange();
                    }
                    this.matchAnalysis.p_OnAnalyseTeam2(this.currentPossession,true);
                    return 18;
                }
            }
        }
        // Position 2 gives a free kick one time in six. In position 3 one foul in five gives a set
        // piece; a tenth of those become penalties while fewer than two have been given, the rest
        // free kicks.
        if(this.currentTeamPosition==2){
            if(p_RandAccept(1,6)){
                return 29;
            }
        }else if(this.currentTeamPosition==3){
            if(p_RandAccept(1,5)){
                if(p_RandAccept(10,100) && this.statFoulPenalty <2){
                    return 35;
                }
                return 29;
            }
        }
        return 0;
    }
   /**
    * Draws one number on the 100000 scale and walks the weights as a running sum, returning the
    * first value whose sum reaches the draw. With weights 50000, 35000 and 15000, a draw of 70000
    * passes 50000 and stops at 85000, giving the second value. The fallback covers draws above the
    * total. The scratch values live in bb_match_simulator globals and are overwritten by every
    * call.
    */
   public final int p_OnRandEvent(int[] values,int[] weights,int fallback){
        bb_match_simulator.g_SimulationRand=p_RandIt();
        bb_match_simulator.g_SimulationProbability=0;
        bb_match_simulator.g_SimulationI=0;
        while(bb_match_simulator.g_SimulationI<=bb_std_lang.length(values)-1){
            bb_match_simulator.g_SimulationProbability+=weights[bb_match_simulator.g_SimulationI];
            if(bb_match_simulator.g_SimulationRand<=bb_match_simulator.g_SimulationProbability){
                return values[bb_match_simulator.g_SimulationI];
            }
            bb_match_simulator.g_SimulationI++;
        }
        return fallback;
    }
   /**
    * Counts a pass and picks the zone it reaches, stored in currentEventValue. It returns 0 when
    * the pass is played and -1 when the position allows none, which ends the move.
    */
   public final int p_OnEventPass(){
       int result;
        if(this.currentPlayer[0]==-1){
            this.currentPlayer[0]=this.matchAnalysis.p_PickPlayer(this.currentPossession,this.currentTeamPosition,this.currentTeamSide,-1);
        }
        this.statPass[this.currentPossession]++;
        if(this.shouldMeasurePerformance){
            bb_view_weeksim.g_LastReport.p_ReportPass(this.currentPlayer[0]);
        }
       int teamPosition=this.currentTeamPosition;
        // Positions other than 0, 1 and 2 have no pass; position 2 always passes forward into 3.
        if(teamPosition!=0) {
            if (teamPosition != 1) {
                if (teamPosition != 2) {
                    return -1;
                }
            } else {
                if (this.matchAnalysis.p_GetTeamTactic(this.currentPossession) != 1) {
                    this.matchAnalysis.p_GetTeamTactic(this.currentPossession);
                }
                result = p_RandIt();
                this.currentRandom = result;
                // From position 1 the ball reaches 2 for draws up to 65000, otherwise 3.
                if (result <= 65000) {
                    this.currentEventValue =2;
                    return 0;
                }
            }
        }else {
            if (this.matchAnalysis.p_GetTeamTactic(this.currentPossession) != 1) {
                this.matchAnalysis.p_GetTeamTactic(this.currentPossession);
            }
            result = p_RandIt();
            this.currentRandom=result;
            // From position 0 the ball reaches 1 for draws up to 60000, and 2 for draws up to
            // 150000.
            if(result<=60000){
                this.currentEventValue=1;
                return 0;
            }
            if(result<=150000){
                this.currentEventValue=2;
                return 0;
            }
        }
        this.currentEventValue=3;
        return 0;
    }
   /**
    * Plays a free kick. Only in position 3, with two chances in three, is it shot directly;
    * otherwise the taker passes to a team-mate, who becomes the next step's holder through
    * saveToP1, with nextEvent 1 continuing the move.
    */
   public final int p_OnEventFreekick(){
        this.nextEvent=0;
        this.currentPlayer[0]=this.matchAnalysis.p_PickGoaler(this.currentPossession,c_myRandom.m_RandInteger(1,3),this.currentEventMinute,-1);
       int vz=31;
        if(this.currentTeamPosition==3 && p_RandAccept(2,3)){
            vz=32;
        }
        p_ReportChance(30,this.currentPlayer[0],-1,this.currentPossession,this.currentTeamPosition,-1);
        if(vz!=32){
            this.currentAssist=this.currentPlayer[0];
            this.currentPlayer[1]=this.matchAnalysis.p_PickRandedPlayer(this.currentPossession,-1,-1,this.currentAssist,1);
            p_ReportChance(31,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,this.currentTeamPosition,-1);
            this.saveToP1=this.currentPlayer[1];
            this.nextEvent=1;
            return 0;
        }else{
            this.currentAssist=-1;
            this.currentPlayer[1]=this.matchAnalysis.p_PickPlayer(1-this.currentPossession,0,2,-1);
            p_ReportChance(32,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,this.currentTeamPosition,-1);
        }
        // Direct shot: a draw from 1 up to the keeper's rating times 1.92 plus the taker's rating
        // scores when it is at most the taker's rating. For example taker 60 and keeper 50 give a
        // range of 156 and a goal for draws up to 60, about 38 percent, unless the goal cap is
        // reached.
        int rankingValueLeft=this.matchAnalysis.p_GetPlayerStrengthByIDAndFreshness(this.currentPossession,this.currentPlayer[0],this.currentEventMinute,0.35f,false,false);
        this.currentRandom=c_myRandom.m_RandInteger(1,(int)((float)this.matchAnalysis.p_GetPlayerStrengthByIDAndFreshness(1-this.currentPossession,this.currentPlayer[1],this.currentEventMinute,0.2f,true,false)*1.92f)+rankingValueLeft);
        if(this.currentRandom>rankingValueLeft||this.statGoalSum>=this.matchMaxGoal){
            p_OnEventGoalPrevented(this.currentPlayer[0],this.currentPlayer[1]);
        }else{
            p_OnEventGoal2(this.currentPlayer[0],this.currentPlayer[1],-1);
        }
        return 0;
    }
   /**
    * Plays one penalty and returns the outcome code without recording a goal, so the caller
    * reports it: 25 is a goal, and 21, 24, 23 and 22 are the other results. With chance -1 the
    * success threshold centres on 78000 out of 100000; it moves 2500 to 5000 up when the shooter
    * rates higher than the keeper and as much down when lower.
    */
   public final int p_OnEventPenalty(int shooterId,int chance){
       int playerValueRight;
       int playerValueLeft;
       int randomPenalty;
        this.currentPlayer[0]=shooterId;
        if(shooterId==-1){
            this.currentPlayer[0]=this.matchAnalysis.p_PickPlayer(this.currentPossession,c_myRandom.m_RandInteger(2,3),c_myRandom.m_RandInteger(1,3),-1);
        }
        this.currentPlayer[1]=this.matchAnalysis.p_PickPlayer(1-this.currentPossession,0,2,-1);
        if(chance==-1){
            playerValueLeft=this.matchAnalysis.p_GetPlayerStrengthByID(this.currentPossession,this.currentPlayer[0],false,false);
            playerValueRight=this.matchAnalysis.p_GetPlayerStrengthByID(1-this.currentPossession,this.currentPlayer[1],true,false);
            if(playerValueLeft>playerValueRight){
                chance=78000+(int)(bb_random.g_Rnd2(0.5f,1.0f)*5000.0f);
            }else if(playerValueLeft < playerValueRight){
                chance=78000-(int)(bb_random.g_Rnd2(0.5f,1.0f)*5000.0f);
            }else{
                chance=78000;
            }
        }
        this.currentRandom=p_RandIt();
        p_ReportChance(37,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
        if(this.currentRandom<=chance){
            randomPenalty=25;
        }else{
            playerValueLeft=p_RandIt();
            this.currentRandom=playerValueLeft;
            if(playerValueLeft<=65000){
                randomPenalty=21;
            }else if(playerValueLeft<=75000){
                randomPenalty=24;
            }else if(playerValueLeft<=85000){
                randomPenalty=23;
            }else{
                randomPenalty=22;
            }
        }
        return randomPenalty;
    }
   /**
    * Plays a shot from the current holder, or a fresh pick when none is carried, against the
    * defending keeper, and counts it for the attacking side.
    */
   public final int p_OnEventGoalChance(){
       int resultPlayer;
       int strengthPlayer2;
        if(this.currentPlayer[0]==-1){
            this.currentPlayer[0]=this.matchAnalysis.p_PickGoaler(this.currentPossession,this.currentTeamSide,this.currentEventMinute,this.lastPlayer);
        }
        this.currentPlayer[1]=this.matchAnalysis.p_PickPlayer(1-this.currentPossession,0,2,-1);
        this.statShoot[this.currentPossession]++;
        p_ReportChance(19,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
        this.matchAnalysis.p_ReportGoalChance(this.currentPossession);
        // Both ratings include freshness and the analysis bonuses. A draw from 1 to their sum
        // scores when it is at most the shooter's share; for example 70 against 50 scores on 70 of
        // 120 draws, as long as statGoalSum is still below matchMaxGoal.
        int strengthPlayer=(int)((float)this.matchAnalysis.p_GetPlayerStrengthByIDAndFreshness(this.currentPossession,this.currentPlayer[0],this.currentEventMinute,0.35f,true,true)*this.matchAnalysis.p_GetGoalerBonus2(this.currentPossession));
        strengthPlayer2=(int)((float)this.matchAnalysis.p_GetPlayerStrengthByIDAndFreshness(1-this.currentPossession,this.currentPlayer[1],this.currentEventMinute,0.2f,true,false)* this.matchAnalysis.p_GetKeeperBonus(1-this.currentPossession));
        resultPlayer=strengthPlayer+strengthPlayer2;
        this.currentRandom=c_myRandom.m_RandInteger(1,resultPlayer);
        c_TTeamPlayer f = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.currentPlayer[0]);
        c_TTeamPlayer g = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.currentPlayer[1]);
        p_GamePrint("[GOALCHANCE "+ this.matchAnalysis.m_team[ this.currentPossession].m_tName+"] Goaler: | "+f.p_GetName()+" ; Keeper: "
                +g.p_GetName()+" ( Strength "+strengthPlayer+"/ "+strengthPlayer2+") statGoalSum: "+this.statGoalSum+" - "+this.matchMaxGoal );
        if(this.currentRandom<=strengthPlayer && this.statGoalSum<this.matchMaxGoal){
            int rnChance = this.currentRandom;
            p_GamePrint("[GOAL] "+rnChance);
            p_OnEventGoal2(this.currentPlayer[0],this.currentPlayer[1],this.currentAssist);
        }else{
            p_OnEventGoalPrevented(this.currentPlayer[0],this.currentPlayer[1]);
            p_GamePrint("[GOAL PREVENTED] "+this.currentRandom);
        }
        return 0;
    }
   /**
    * Turns a failed shot into a reported outcome by one draw out of 100000: 60 percent code 21, 10
    * percent 24, 10 percent 23, 12.5 percent 22, 7.5 percent 27. Only code 21 lists the keeper
    * first and credits the keeper with a block.
    */
   public final int p_OnEventGoalPrevented(int chanceShooterId,int keeperId){
       int result;
       int evRand=p_RandIt();
        if(this.shouldMeasurePerformance){
            bb_view_weeksim.g_LastReport.p_ReportLostGoalchance(chanceShooterId);
        }
        if(evRand<= 60000){
            result=21;
        }else if(evRand<=70000){
            result=24;
        }else if(evRand<=80000){
            result=23;
        }else if(evRand<=92500){
            result=22;
        }else{
            result=27;
        }
        if(result==21){
            p_ReportChance(21,keeperId,chanceShooterId,this.currentPossession,-1,-1);
            if(this.shouldMeasurePerformance){
                bb_view_weeksim.g_LastReport.p_ReportBlocked(keeperId);
            }
        }else{
            p_ReportChance(result,chanceShooterId,keeperId,this.currentPossession,-1,-1);
        }
        return 0;
    }
   /**
    * Records a goal for the side in possession in the analysis, the sport event and the player's
    * record, and counts it towards the goal cap.
    */
   public final int p_OnEventGoal2(int chanceShooterId,int keeperId,int assistId){
        if(this.shouldMeasurePerformance){
            bb_view_weeksim.g_LastReport.p_ReportGoal2(chanceShooterId);
            bb_view_weeksim.g_LastReport.p_ReportAssist(assistId);
            bb_view_weeksim.g_LastReport.p_ReportConceded(keeperId);
        }
        this.matchAnalysis.p_ReportGoal(this.currentPossession,this.currentHalftime);
        p_OnReportGoal(chanceShooterId);
        p_OnReportAssist(assistId);
        p_ReportChance(25,chanceShooterId,keeperId,this.currentPossession,assistId,-1);
        this.statGoalSum++;
        return 0;
    }
   /**
    * Credits a goal to the side without the ball, with the ball holder, or a player from position
    * 1, as scorer; it counts towards statGoalSum.
    */
   public final int p_OnEventOwnGoal(){
        if(this.currentPlayer[0]==-1){
            this.currentPlayer[0]=this.matchAnalysis.p_PickPlayer(this.currentPossession,1,c_myRandom.m_RandInteger(1,3),-1);
        }
        if(this.shouldMeasurePerformance){
            bb_view_weeksim.g_LastReport.p_ReportOwnGoal(this.currentPlayer[0]);
        }
        p_ReportChance(26,this.currentPlayer[0],-1,this.currentPossession,-1,-1);
        this.matchAnalysis.p_ReportGoal(1-this.currentPossession,this.currentHalftime);
        this.statGoalSum++;
        return 0;
    }
   /**
    * Closes the match after a final period. For cups (matchType 2) the sport event judges the
    * score; -1 from it means undecided, so state goes back to 1 and 3 is returned to play another
    * period. Otherwise it runs the final update over 90 or 120 minutes, reports the game and
    * returns 4.
    */
   public final int p_OnFinishMatch(boolean isFinalMatch){
       int ereignisID=3;
        // With both development flags set and a player-controlled team, every goal entry is
        // cleared and 1 to 4 goals are set for one side: the player's side in mode 1, the opponent
        // in mode 2.
        if(bb_gameconstant.g_GAMEDEVFASTSEASON && (bb_gameconstant.g_GAMEDEV_MATCHMODE!=0)){
            if(this.matchAnalysis.p_IsPlayerControlled()){
                for(int i=0;i<=bb_std_lang.length(this.matchAnalysis.m_teamGoalHome)-1;i++){
                    this.matchAnalysis.m_teamGoalHome[i]=0;
                    this.matchAnalysis.m_teamGoalGuest[i]=0;
                }
                if(this.matchAnalysis.p_IsTeamPlayerControlled(0)){
                    if(bb_gameconstant.g_GAMEDEV_MATCHMODE==1){
                        this.matchAnalysis.m_teamGoalHome[0]=c_myRandom.m_RandInteger(1,4);
                    }else if(bb_gameconstant.g_GAMEDEV_MATCHMODE==2){
                        this.matchAnalysis.m_teamGoalGuest[0]=c_myRandom.m_RandInteger(1,4);
                    }
                }else if(this.matchAnalysis.p_IsTeamPlayerControlled(1)){
                    if(bb_gameconstant.g_GAMEDEV_MATCHMODE==1){
                        this.matchAnalysis.m_teamGoalGuest[0]=c_myRandom.m_RandInteger(1,4);
                    }else if(bb_gameconstant.g_GAMEDEV_MATCHMODE==2){
                        this.matchAnalysis.m_teamGoalHome[0]=c_myRandom.m_RandInteger(1,4);
                    }
                }
            }
        }
        if(isFinalMatch){
            ereignisID=3;
        }else if(this.matchType==2){
            c_TSportEvent event = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.matchLeagueId);
            ereignisID=event.p_OnCheckResult(this.matchAnalysis.m_team[0].m_tID,this.matchAnalysis.m_team[1].m_tID,this.matchAnalysis.p_GetTeamGoalArray(0),this.matchAnalysis.p_GetTeamGoalArray(1));
            if(ereignisID==-1){
                this.state=1;
                return 3;
            }
        }else{
            ereignisID=1;
        }
        // Periods 1 and 2 mean regular time; any later period means extra time was played.
        if(this.currentHalftime<=2){
            this.matchAnalysis.p_OnFinalUpdate(90);
        }else{
            this.matchAnalysis.p_OnFinalUpdate(120);
        }
        // 1 reports a non-cup game; 2 or more reports a cup game with that value as the round
        // result; other values report nothing.
        if(ereignisID==1){
            p_OnReportGame(false,-1);
        }else if(ereignisID>=2){
            p_OnReportGame(true,ereignisID);
        }
        return 4;
    }
   /**
    * Applies a substitution list for teamid, pairing each new player with the old player at the
    * same index, so the old list must be at least as long. It does nothing without a
    * player-controlled team, and re-analyses that team rather than teamid.
    */
   public final void p_OnPlayerChangedFormation(int[] neuAufstellung,int[] alteAufstellung,int teamid){
        int team = p_GetOwnTeam();
        if(team==-1){
            return;
        }
        if(bb_std_lang.length(neuAufstellung)!=0){
            for(int i=0;i<=bb_std_lang.length(neuAufstellung)-1;i++){
                this.matchAnalysis.p_ChangedPlayerOut(teamid,alteAufstellung[i]);
                this.matchAnalysis.p_ChangedPlayerIn(teamid,neuAufstellung[i]);
                if(this.shouldMeasurePerformance){
                    bb_view_weeksim.g_LastReport.p_ReportPlayerIn(neuAufstellung[i],teamid);
                }
            }
        }
        this.matchAnalysis.p_OnAnalyseTeam2(team,true);
    }
   /**
    * Returns the match side (0 home, 1 guest) controlled by the player, or -1 when neither is.
    */
   public final int p_GetOwnTeam(){
        if(this.matchAnalysis.p_IsTeamPlayerControlled(0)){
            return 0;
        }
        if(this.matchAnalysis.p_IsTeamPlayerControlled(1)){
            return 1;
        }
        return -1;
    }
   /**
    * Blocks the player and re-analyses his side; only non-live matches of the player's own side
    * queue the alert later shown by p_OutputMessage.
    */
   public final void p_OnRedCard(int playerId,int matchTeamSide){
        if(playerId==-1){
            return;
        }
        bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerId).p_SetBlocked();
        if(!this.isLive && (this.matchAnalysis.p_IsPlayerControlled()) && (this.matchAnalysis.p_IsTeamPlayerControlled(matchTeamSide))){
            this.listRedCard=(int[])bb_std_lang.resize(this.listRedCard,bb_std_lang.length(this.listRedCard)+1,int.class);
            this.listRedCard[bb_std_lang.length(this.listRedCard)-1]=playerId;
        }
        this.matchAnalysis.p_OnAnalyseTeam2(matchTeamSide,true);
    }
   /**
    * Only the player's own club's players get the assist added to their record, and only when the
    * match involves a player-controlled team.
    */
   public final int p_OnReportAssist(int assistId){
        if(assistId==-1){
            return 0;
        }
        if(this.matchAnalysis.p_IsPlayerControlled()){
            c_TTeamPlayer player=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(assistId);
            if(player!=null && (player.m_plTeamID==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())){
                player.p_OnEventAssist();
            }
        }
        return 0;
    }
   /**
    * Forwards the card to the league's sport event by type (1 yellow, 2 yellow-red, 3 red) and
    * returns its result, or 0 for any other type.
    */
   public final int p_OnReportCard(int playerId,int teamId,int cardType){
       int i;
       c_TSportEvent event = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.matchLeagueId);
        if(cardType==1){
            i = event.p_ReportPlayerYellow(playerId,teamId);
        }else if(cardType==2){
            i = event.p_ReportPlayerYellowRed(playerId,teamId);
        }else if(cardType==3){
            i = event.p_ReportPlayerRed(playerId,teamId,false);
        }else{
            i=0;
        }
        return i;
    }
   /**
    * Saves the final score to the halftime listener, then, when a player-controlled side takes
    * part, records win, draw or loss from that side's view. League matches (type 1) add a
    * newspaper article and a sponsor win bonus; cup matches add a final's article and pay the
    * round bonus. The round win bonus is added when cupRound is 3.
    */
   public final void p_OnReportGame(boolean isCup,int cupRound){
       c_TSportEvent event;
        if(this.listenerHalftime!=-1){
            c_THalftimeResult.m_SaveHalftime(this.listenerHalftime,this.matchAnalysis.p_GetTeamGoal(0,-1),this.matchAnalysis.p_GetTeamGoal(1, -1),this.currentHalftime,true);
        }
       int resultDiff;
        if(this.matchAnalysis.p_IsPlayerControlled()){
            if(this.matchAnalysis.p_IsTeamPlayerControlled(0)){
                resultDiff=this.matchAnalysis.p_GetTeamGoal(0,-1)-this.matchAnalysis.p_GetTeamGoal(1, -1);
            }else if(this.matchAnalysis.p_IsTeamPlayerControlled(1)){
                resultDiff=this.matchAnalysis.p_GetTeamGoal(1, -1)-this.matchAnalysis.p_GetTeamGoal(0,-1);
            }else{
                resultDiff=0;
            }
            c_TGameData c_tgd =bb_gameconfig.g_GameSoccer.m__gameData ;
            if(resultDiff==0){
                c_tgd.p_SaveDataTeamDraw();
            }else if(resultDiff>0){
                c_tgd.p_SaveDataTeamWin();
            }else{
                c_tgd.p_SaveDataTeamLose();
            }
            if(this.matchType==1){
                bb_gameconfig.g_GameSoccer.m__Organizer.p_AddNewspaperArticle(2,this.matchAnalysis,true);
                if(resultDiff>0){
                    bb_gameconfig.g_GameSoccer.m__Sponsor.p_OnPayWinBonus();
                }
            }else if(this.matchType==2){
                event = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.matchLeagueId);
                c_TSportEventRound sportEventRound=event!=null ?  event.p_GetRound() : null;
                if(sportEventRound!=null && sportEventRound.p_IsCupFinal()){
                    bb_gameconfig.g_GameSoccer.m__Organizer.p_AddNewspaperArticle(4,this.matchAnalysis,true);
                }
                if(isCup){
                    int result=sportEventRound.p_GetRoundBonus();
                    if(cupRound==3){
                        result+=sportEventRound.p_GetRoundWinBonus();
                    }
                    if(result>0){
                        bb_gameconfig.g_GameSoccer.m__Bank.p_ReceiveMoney(result,15,true);
                    }
                }
            }
        }
        // League matches report the finished match for both sides, whoever controls them.
        if(this.matchType==1){
            for(int i=0;i<=1;i++){
                this.matchAnalysis.p_ReportMatch(i);
            }
        }
    }
   /**
    * Reports a goal to the sport event, then to the scorer's record when he plays for the player's
    * club; -1 means no scorer and is ignored.
    */
   public final int p_OnReportGoal(int goalerId){
       c_TSportEvent event;
       c_TTeamPlayer player;
        if(goalerId==-1){
            return 0;
        }
        event= bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.matchLeagueId);
        if(event!=null){
            event.p_ReportPlayerGoal(goalerId);
        }
        if(this.matchAnalysis.p_IsPlayerControlled()){
            player=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(goalerId);
            if(player!=null && (player.m_plTeamID==bb_gameconfig.g_GameSoccer.p_GetOwnTeamID())){
                player.p_OnEventGoal();
            }
        }
        return 0;
    }
   /**
    * Advances the state machine one step and returns a code for m_UpdateLiveMatch or
    * m_UpdateMatch; 0 means call again at once.
    */
   public final int p_OnUpdate2(int time){
       int eventId=0;
        // The first call only moves to state 1, so a new match returns 0 once before the first
        // period is set up.
        if(this.state==0){
            this.state=1;
            return 0;
        }
        if(this.state!=1){
            if(this.state!=2){
                if(this.state==3){
                    // Once every move of the period is played, the period ends only after its
                    // drawn length; until then each minute returns 80.
                    if(this.liveChance >=this.halftimeActionSum){
                        if(time>this.currentHalftimeLength){
                            this.state=11;
                            return 0;
                        }
                        return 80;
                    }
                    eventId=this.halftimeActionTime[this.liveChance];
                    // A later move waits for its minute; an earlier one is skipped, and the 0
                    // return makes m_UpdateLiveMatch retry at once.
                    if(eventId>time){
                        return 80;
                    }
                    if(eventId<time){
                        this.liveChance++;
                        return 0;
                    }
                    // Plays the move that falls on this minute. liveChance is not advanced here:
                    // it moves past the move only when a later minute arrives, and after an injury
                    // (18) the same index resumes the unfinished move.
                    eventId= p_OnUpdateMatch(this.liveChance,this.liveChance,(this.currentHalftimeMinute+time)-1);
                    if(eventId==18){
                        return eventId;
                    }
                    return 81;
                }else if(this.state==8){
                    // Starts a shootout: a random side kicks first. With a player-controlled team
                    // each kick is played through state 10; otherwise state 9 settles it at once.
                    this.livePenaltyKick=1;
                    this.livePenaltyState=0;
                    this.matchAnalysis.m_teamPenaltyStartTeam=c_myRandom.m_RandInteger(1,2)-1;
                    if(p_GetOwnTeam()!=-1){
                        this.matchAnalysis.p_OnPickPenaltyPlayer(p_GetOwnTeam());
                        this.matchAnalysis.p_OnPickPenaltyPlayer(1-p_GetOwnTeam());
                        this.penaltyTeam[0]=this.matchAnalysis.m_teamPenaltyStartTeam;
                        this.penaltyTeam[1]=1-this.matchAnalysis.m_teamPenaltyStartTeam;
                        this.penaltyShot[0]=0;
                        this.penaltyShot[1]=0;
                        this.livePenaltyTeam=-1;
                        this.state=10;
                        return eventId;
                    }
                    this.matchAnalysis.p_OnPickPenaltyPlayer(0);
                    this.matchAnalysis.p_OnPickPenaltyPlayer(1);
                    this.state=9;
                    return eventId;
                }else if(this.state==9){
                    // shootout without live display: the winning side scores goalsWinner, the other goalsLoser
                   int goals=c_myRandom.m_RandInteger(4,7);
                   int winnerTeam=c_myRandom.m_RandInteger(1,2)-1;
                   int goalsWinner=4;
                   int goalsLoser=2;
                    if(!c_myRandom.m_RandAnswer(12)){
                        goalsWinner=goals;
                        goalsLoser=goals-1;
                    }
                    for(int i=1;i<=goalsWinner;i++){
                       int shooterId=this.matchAnalysis.p_GetPenaltyPlayer(winnerTeam,i);
                        this.matchAnalysis.p_ReportGoal(winnerTeam,5);
                        p_OnReportGoal(shooterId);
                    }
                    for(int i=1;i<=goalsLoser;i++){
                       int shooterId=this.matchAnalysis.p_GetPenaltyPlayer(1-winnerTeam,i);
                        this.matchAnalysis.p_ReportGoal(1-winnerTeam,5);
                        p_OnReportGoal(shooterId);
                    }
                }else if(this.state==10){
                    // One kick per call. livePenaltyTeam starts at -1, so the first call takes
                    // slot 0; after slot 1 it wraps to 0 and livePenaltyKick rises.
                    this.livePenaltyState=0;
                    int[] playerScore = new int[]{this.matchAnalysis.p_GetTeamGoal(this.penaltyTeam[0],-1),this.matchAnalysis.p_GetTeamGoal(this.penaltyTeam[1],-1)};
                    this.livePenaltyTeam++;
                    if(this.livePenaltyTeam <0){
                        this.livePenaltyTeam=0;
                    }
                    if(this.livePenaltyTeam>1){
                        this.livePenaltyTeam=0;
                        this.livePenaltyKick++;
                    }
                    this.currentPossession=this.penaltyTeam[this.livePenaltyTeam];
                    if(this.livePenaltyKick<=5){
                        // In the first five rounds: scoring settles it when the kicker's total
                        // plus one exceeds what the opponent can still reach, and missing settles
                        // it when the kicker cannot catch up even by scoring all later kicks.
                        // Example: 3 to 1 after three kicks each, the fourth scorer reaches 4,
                        // more than 1 plus 2 left.
                        if(playerScore[this.livePenaltyTeam]+1>(playerScore[1-this.livePenaltyTeam]+(5-this.penaltyShot[1-this.livePenaltyTeam]))){
                            this.livePenaltyState=1;
                        }else if(playerScore[this.livePenaltyTeam]+(4-this.penaltyShot[this.livePenaltyTeam])<playerScore[1-this.livePenaltyTeam]){
                            this.livePenaltyState=2;
                        }
                    }else if(this.livePenaltyTeam==1){
                        if(playerScore[this.livePenaltyTeam]+1>playerScore[1-this.livePenaltyTeam]){
                            this.livePenaltyState=1;
                        }else if(playerScore[this.livePenaltyTeam]<playerScore[1-this.livePenaltyTeam]){
                            this.livePenaltyState=2;
                        }
                    }
                   int p1=this.matchAnalysis.p_GetPenaltyPlayer(this.currentPossession,this.penaltyShot[this.livePenaltyTeam]+1);
                    p_ReportChance(36,p1,-1,this.penaltyTeam[this.livePenaltyTeam],-1,-1);
                   int penaltyChance=this.matchAnalysis.p_GetPenaltyChance(this.penaltyShot[this.livePenaltyTeam]+1);
                    // Deciding kicks use fixed chances, 86000 when a goal wins and 52000 when a
                    // miss loses, instead of the analysis' own penalty chance.
                    if(this.livePenaltyState==1){
                        penaltyChance=86000;
                    }else if(this.livePenaltyState==2){
                        penaltyChance=52000;
                    }
                    this.penaltyShot[this.livePenaltyTeam]++;
                   int i=p_OnEventPenalty(p1,penaltyChance);
                   boolean scored=false;
                    if(i==25){
                        scored=true;
                        p_ReportChance(25,this.currentPlayer[0],this.currentPlayer[1],this.penaltyTeam[this.livePenaltyTeam],-1,-1);
                        this.matchAnalysis.p_ReportGoal(this.penaltyTeam[this.livePenaltyTeam],5);
                        p_OnReportGoal(p1);
                    }else if(i==21){
                        p_ReportChance(21,this.currentPlayer[1],this.currentPlayer[0],this.penaltyTeam[this.livePenaltyTeam],-1,-1);
                    }else if(i==24){
                        p_ReportChance(24,this.currentPlayer[0],this.currentPlayer[1],this.penaltyTeam[this.livePenaltyTeam],-1,-1);
                    }else if(i==23){
                        p_ReportChance(23,this.currentPlayer[0],this.currentPlayer[1],this.penaltyTeam[this.livePenaltyTeam],-1,-1);
                    }else if(i==22){
                        p_ReportChance(22,this.currentPlayer[0],this.currentPlayer[1],this.penaltyTeam[this.livePenaltyTeam],-1,-1);
                    }
                    // The shootout ends after a decisive miss or a decisive goal; otherwise 81
                    // asks for the next kick.
                    if(this.livePenaltyState==2){
                        if(!scored){
                            this.state=11;
                            return 81;
                        }
                        return 81;
                    } else if(this.livePenaltyState==1 && (scored)){
                        this.state=11;
                        return 81;
                    }
                    return 81;
                }else if(this.state==11){
                    // Periods 2, 4 and 5 can close the match; after any other period state returns
                    // to 1 and 3 signals the break.
                    int mode=this.currentHalftime;
                    if(mode!=2&&mode!=4&&mode!=5){
                        this.state=1;
                        return 3;
                    }
                    // Ratings use 120 minutes after extra time, otherwise 90, with goals counted
                    // up to period 4 so shootout goals do not count.
                    if(this.shouldMeasurePerformance){
                       int gametime;
                        if(this.currentHalftime>=4){
                            gametime=120;
                        }else{
                            gametime=90;
                        }
                        if(this.matchAnalysis.p_IsPlayerControlled()){
                            int goalsFor=this.matchAnalysis.p_GetTeamGoal(this.matchAnalysis.m_playerControlled, 4);
                            int goalsAgainst=this.matchAnalysis.p_GetTeamGoal(1-this.matchAnalysis.m_playerControlled, 4);
                            bb_view_weeksim.g_LastReport.p_CalculateRating(gametime,goalsFor-goalsAgainst,goalsAgainst);
                        }
                    }
                    return p_OnFinishMatch(false);
                }else{
                    return 0;
                }
            }else{
                // Non-live period: all moves from liveChance on are played in one pass; an injury
                // return of 18 re-enters at the interrupted move until the period finishes.
                while(p_OnUpdateMatch(this.liveChance,this.halftimeActionSum-1,0)==18){
                }
            }
            this.state=11;
            return 0;
        }
        // Before the next period starts, the score of the one just finished goes to the halftime
        // listener.
        if(this.currentHalftime>0&& (this.currentHalftime!=0)){
            if(this.listenerHalftime!=-1){
                c_THalftimeResult.m_SaveHalftime(this.listenerHalftime,this.matchAnalysis.p_GetTeamGoal(0,-1),this.matchAnalysis.p_GetTeamGoal(1, -1),this.currentHalftime,false);
            }
        }
        p_NextHalftime();
        this.matchAnalysis.p_SetHalftime(this.currentHalftime);
        this.currentMoveFinish=true;
        this.saveToP1=-1;
        this.saveToP2=-1;
        this.liveChance=0;
        // The number of moves grows with the gap between teams: 5 to 12 within 5 percent, 6 to 14
        // within 15 percent, 7 to 16 beyond, and 1 to 5 in extra time.
        float percent=this.matchAnalysis.p_GetTeamDifferenceInPercent();
       int effectActionsNum=0;
        if(this.currentHalftime>2){
            effectActionsNum=c_myRandom.m_RandInteger(1,5);
        }else if(percent<=5.0f){
            effectActionsNum=c_myRandom.m_RandInteger(5, 12);
        }else if(percent<=15.0f){
            effectActionsNum=c_myRandom.m_RandInteger(6, 14);
        }else{
            effectActionsNum=c_myRandom.m_RandInteger(7, 16);
        }
        this.halftimeActionSum=effectActionsNum;
        // Periods 1 to 4 get move minutes; period 5 is the shootout, reached through state 8.
        if(this.currentHalftime<=4){
            p_CalculateActionTime(false);
            if(this.isLive){
                this.state=3;
                return 0;
            }
            this.state=2;
            return 0;
        }
        this.state=8;
        return 0;
    }
   /**
    * Plays moves move to moveMax, each made of steps chained through nextEvent, and returns 0 when
    * done or 18 after an injury. The injury case leaves currentMoveFinish false and liveChance at
    * the move, so a later call with that index continues it. It then finds nextEvent at -1 and
    * ends the move.
    */
   public final int p_OnUpdateMatch(int move,int moveMax,int realMinute){
       int passState;
        this.currentRealMinute=realMinute;
        for(int i=move;i<=moveMax;i++){
           // A fresh move takes its minute from halftimeActionTime and clears the players and
           // carried state left by the previous move.
           if (currentMoveFinish) {
                this.currentEvent = 0;
                this.currentEventMinute = this.halftimeActionTime[i] + this.currentHalftimeMinute;
                this.currentMinCounter = this.currentEventMinute;
                this.currentMoveFinish = false;
                this.currentPossessionLost = false;
                this.currentPossession = this.matchAnalysis.p_GetNextActionTeam();
                this.currentTeamPosition = this.matchAnalysis.p_GetNextActionPosition(this.currentPossession);
                this.currentTeamSide = this.matchAnalysis.p_GetTeamActionSide(this.currentPossession, this.currentTeamPosition);
                this.lastPlayer=-1;
                this.currentPlayer[0]=-1;
                this.currentPlayer[1]=-1;
                this.saveToP1=-1;
                this.saveToP2=-1;
                this.currentMoveNumber=1;
                this.currentAssist=-1;
            }
            while (true) {
               if (currentMoveFinish) {
                   break;
               }
               // A value of 1 only keeps the move alive; clearing it here lets the team event be
               // drawn below.
               if (this.nextEvent==1) {
                   this.nextEvent=0;
               }
               if (this.nextEvent != 0) {
                    this.currentEvent = this.nextEvent;
                    this.nextEvent = 0;
                } else {
                    // Without a forced event, players carried from the previous step become the
                    // new holder or opponent.
                    if (this.saveToP1 != -1) {
                        this.currentPlayer[0] = this.saveToP1;
                        this.saveToP1 = -1;
                    } else {
                        this.currentPlayer[0] = -1;
                    }
                    if (this.saveToP2 != -1) {
                        this.currentPlayer[1] = this.saveToP2;
                        this.saveToP2 = -1;
                    } else {
                        this.currentPlayer[1] = -1;
                    }
                }
                if(this.currentEvent==0){
                    passState=p_GetNextTeamEvent();
                }else{
                    passState=this.currentEvent;
                }
                if(passState==-1){
                    this.currentMoveFinish=true;
                }else if(passState == 6) {
                    // A played pass carries on with nextEvent 1. The receiver is a shooter-type
                    // pick when the ball reaches position 3, and the passer becomes the assist for
                    // a later goal.
                    if (p_OnEventPass() != -1) {
                        this.nextEvent = 1;
                        this.currentTeamSide = this.matchAnalysis.p_GetTeamActionSide(this.currentPossession, this.currentEventValue);
                        int resultPlayer = this.currentEventValue;
                        if (resultPlayer == 3) {
                            this.currentPlayer[1] = this.matchAnalysis.p_PickGoaler(this.currentPossession, this.currentTeamSide, this.currentEventMinute, this.currentPlayer[0]);
                        } else {
                            this.currentPlayer[1] = this.matchAnalysis.p_PickPlayer(this.currentPossession, this.currentEventValue, this.currentTeamSide, this.currentPlayer[0]);
                        }
                        this.currentAssist = this.currentPlayer[0];
                        this.saveToP1 = this.currentPlayer[1];
                        this.lastPlayer =  this.currentPlayer[1];
                        // The report code depends on how far the pass travelled: 7 short, 8 over
                        // two zones, 9 longer; a first short pass of a move is reported as 10 in 8
                        // of 100 cases.
                        passState = p_GetPassType(this.currentTeamPosition, this.currentEventValue);
                        if (passState == 7) {
                            if (this.currentMoveNumber == 1) {
                                if (p_RandAccept(8, 100)) {
                                    p_ReportChance(10, this.currentPlayer[0], this.currentPlayer[1], this.currentPossession, this.currentTeamPosition, this.currentEventValue);
                                } else {
                                    p_ReportChance(7, this.currentPlayer[0], this.currentPlayer[1], this.currentPossession, this.currentTeamPosition, this.currentEventValue);
                                }
                            } else {
                                p_ReportChance(7, this.currentPlayer[0], this.currentPlayer[1], this.currentPossession, this.currentTeamPosition, this.currentEventValue);
                            }
                        } else if (passState == 8) {
                            p_ReportChance(8, this.currentPlayer[0], this.currentPlayer[1], this.currentPossession, this.currentTeamPosition, this.currentEventValue);
                        } else if (passState == 9) {
                            p_ReportChance(9, this.currentPlayer[0], this.currentPlayer[1], this.currentPossession, this.currentTeamPosition, this.currentEventValue);
                        }
                        this.currentTeamPosition = this.currentEventValue;
                    } else {
                        this.currentMoveFinish = true;
                    }
                }else if(passState==11){
                    this.statDuel++;
                   int resultDuel = p_OnEventDuel();
                    // The duel winner carries on; in 25 percent of draws the follow-up is dropped
                    // and the move ends.
                    if(resultDuel ==13){
                        p_ReportChance(13,this.currentPlayer[1],this.currentPlayer[0],1-this.currentPossession,-1,-1);
                        this.saveToP1=this.currentPlayer[0];
                        if(c_myRandom.m_RandAnswer(25)){
                            this.nextEvent=0;
                        }
                    }else if(resultDuel ==14){
                        resultDuel=p_OnEventFoul();
                        // Leaves with the move unfinished so the caller can show the injury and
                        // then resume at move i.
                        if(resultDuel ==18){
                            this.currentMoveFinish=false;
                            this.liveChance=i;
                            return 18;
                        }
                        // The fouled player keeps the ball for the free kick that runs as the next
                        // step.
                        if(resultDuel ==29){
                            this.saveToP1=this.currentPlayer[0];
                            this.nextEvent=29;
                        }else if(resultDuel ==35){
                            this.nextEvent=0;
                            p_OnEventFoulPenalty();
                        }
                    }else if(resultDuel ==12){
                        p_ReportChance(12,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
                        this.saveToP1=this.currentPlayer[0];
                    }
                }else if(passState==29){
                    p_OnEventFreekick();
                }else if(passState==19){
                    p_OnEventGoalChance();
                }else if(passState==26){
                    p_OnEventOwnGoal();
                }
                // currentEvent is cleared so the next step either uses nextEvent or draws a new
                // team event.
                this.currentEvent=0;
                this.currentMoveNumber++;
                if(this.nextEvent==0){
                    this.currentMoveFinish=true;
                }
            }
        }
        return 0;
    }
   /**
    * True with probability chance/outOf, for example 1/6 for a sixth, assuming g_Rnd draws between
    * 0 and 1.
    */
   public final boolean p_RandAccept(int chance,int outOf){
        return bb_random.g_Rnd() <= (((float) chance / outOf) * 1.0f);
    }
    /**
     * Scales g_Rnd by 100000; every threshold in this class, such as 65000, is read on this scale.
     */
    public final int p_RandIt() {
        return (int) (bb_random.g_Rnd() * 100000.0f);
    }
    /**
     * Only live matches collect chances; every report in the same span is added to the one
     * c_TChance stamped with the minute of the first report.
     */
    public final void p_ReportChance(int chancetype,int idPlayer1,int idPlayer2,int teamval,int value1,int value2){
        if(this.isLive){
            if(this.matchChance==null){
                this.matchChance=new c_TChance().m_TChance_new(this.currentEventMinute);
            }
            this.matchChance.p_Add39(chancetype,idPlayer1,idPlayer2,value1,value2,teamval);
        }
    }
   /**
    * Minutes from which move times are drawn: 45 for regular halves, 15 for extra-time halves, 0
    * for the shootout.
    */
   public final int p_GetHalftimeTime(int halftime){
        if(halftime==3){
            return 15;
        }else if(halftime==4){
            return 15;
        }else if(halftime==5){
            return 0;
        }else{
            return 45;
        }
    }
   /**
    * Moves to the next period and sets its start minute and live length. Regular halves get 46 to
    * 48 minutes as drawn, extra-time halves 15, and period 5 gets -1 because it is the shootout;
    * beyond period 5 nothing is changed.
    */
   public final void p_NextHalftime(){
        this.currentHalftime++;
       int halftime=0;
        if(this.currentHalftime ==1){
            this.currentHalftimeMinute=0;
            halftime=45+c_myRandom.m_RandInteger(1,3);
        }else if(this.currentHalftime ==2){
            this.currentHalftimeMinute=45;
            halftime=45+c_myRandom.m_RandInteger(1,3);
        }else if(this.currentHalftime ==3){
            this.currentHalftimeMinute=90;
            halftime=15;
        }else if(this.currentHalftime ==4){
            this.currentHalftimeMinute=105;
            halftime=15;
        }else if(this.currentHalftime ==5){
            this.currentHalftimeMinute=120;
            halftime=-1;
        }else{
            return;
        }
        this.currentHalftimeLength=halftime;
    }
   /**
    * Injury chance out of 100000: 1750 plus 4500 for each tackle strength step, so 1750, 6250 or
    * 10750.
    */
   public final int p_GetInjuryQuote(int fuligkeit){
        return (4500*fuligkeit)+1750;
    }
   /**
    * Draws the next event in a move from the current zone and returns 6 for a pass, 11 for a duel,
    * 19 for a shot, 26 for an own goal or -1 to end the move. Zones other than 1, 2 and 3 end the
    * move.
    */
   public final int p_GetNextTeamEvent(){
       int drawResult;
       int quote2;
       int duelQuote;
       int randomNumber;
       int quote;
       int l;
       int k;
       int i;
        if(this.currentTeamPosition==1){
            // Example: a comparison of 0.5 gives passes up to 40000 and duels up to 80000; the
            // next 800 give an own goal, at most once per match, and draws above that end the
            // move.
            quote2=(int)(c_TTeamAnalysis.m_CompareDefToFor(matchAnalysis.m_teamInfo[this.currentPossession], matchAnalysis.m_teamInfo[(1-this.currentPossession)])*80000.0f);
            duelQuote=80000-quote2;
            k=p_RandIt();
            if(k<=quote2){
                return 6;
            }
            if(k<=quote2+duelQuote){
                return 11;
            }
            if(k<=quote2+duelQuote+800){
                if(this.statOwnGoal){
                    return -1;
                }
                this.statOwnGoal=true;
                return 26;
            }
        }else if(this.currentTeamPosition==2){
           int oppDefender=c_TTeamAnalysis.m_CountOpponentPos(matchAnalysis.m_teamInfo[1-this.currentPossession],this.currentTeamPosition,this.currentTeamSide);
           int midPlayerOpponent= c_TTeamAnalysis.m_CountMid(matchAnalysis.m_teamInfo[1-this.currentPossession]);
           int strengTeam1= c_TTeamAnalysis.m_GetStrength(matchAnalysis.m_teamInfo[this.currentPossession],this.currentTeamPosition,this.currentTeamSide);
           int oppTeamStrength = c_TTeamAnalysis.m_GetOpponentStrength(matchAnalysis.m_teamInfo[(1-this.currentPossession)],this.currentTeamPosition,this.currentTeamSide);
            // Example: 2 defenders against 4 midfielders give (3/5) times 60000, 36000 duels.
            // Strengths 60 against 40 then give 0.6 times 54000, 32400 passes, followed by 7500
            // shots; draws above 75900 end the move.
            quote=(int)((((float)oppDefender+1.0f)/((float)midPlayerOpponent+1.0f))*60000.0f);
            l=(int)((float)strengTeam1/((float)strengTeam1+(float)oppTeamStrength)*((float)(90000-quote)));
            randomNumber=p_RandIt();
            if(randomNumber<=quote){
                return 11;
            }
            if(randomNumber<=quote+l){
                return 6;
            }
            if(randomNumber<=(quote+7500)+l){
                return 19;
            }
        }else if(this.currentTeamPosition==3){
            // An attack from position 3 only goes on with a chance of 25000 plus up to 75000. The
            // opponent's defender count, capped at 5, then sets the duel share out of 55000.
            // Example: 4 defenders give 44000 duels, and the rest becomes a goal chance.
            quote2=(int)(c_TTeamAnalysis.m_CompareForToDef(matchAnalysis.m_teamInfo[this.currentPossession],matchAnalysis.m_teamInfo[1-this.currentPossession])*75000.0f)+25000;
            if(p_RandIt()<=quote2){
               i=c_TTeamAnalysis.m_CountDef(matchAnalysis.m_teamInfo[1-this.currentPossession]);
                if(i>5){
                    i=5;
                }
                drawResult=(int)(((float)i/5.0f)*55000.0f);
                if(p_RandIt()<=drawResult){
                    return 11;
                }
                return 19;
            }
        }
        return -1;
    }
   /**
    * Draws a tackle strength 0, 1 or 2 with p_OnRandEvent. When the match has a player-controlled
    * team, the fouling side's engagement 0 to 6 picks the weights, harder for higher engagement.
    * Otherwise, and for engagement values outside 0 to 6, the weights are 40000, 40000 and 20000.
    */
   public final int p_GetTacklingStrength(int team){
       int quotes;
        if(this.matchAnalysis.p_IsPlayerControlled()){
            quotes = this.matchAnalysis.p_GetTeamEngagement(team);
            if (quotes == 0){
                return p_OnRandEvent(new int[]{0, 1, 2}, new int[]{50000, 35000, 15000}, 0);
            }else if (quotes == 1){
                return p_OnRandEvent(new int[]{0, 1, 2}, new int[]{50000, 35000, 15000}, 0);
            }else if (quotes == 2){
                return p_OnRandEvent(new int[]{0, 1, 2}, new int[]{50000, 35000, 15000}, 0);
            }else if (quotes == 3){
                return p_OnRandEvent(new int[]{0, 1, 2}, new int[]{40000, 40000, 20000}, 0);
            }else if (quotes == 4){
                return p_OnRandEvent(new int[]{0, 1, 2}, new int[]{40000, 40000, 20000}, 0);
            }else if (quotes == 5){
                return p_OnRandEvent(new int[]{0, 1, 2}, new int[]{20000, 40000, 40000}, 0);
            }else if (quotes == 6){
                return p_OnRandEvent(new int[]{0, 1, 2}, new int[]{20000, 30000, 50000}, 0);
            }
        }
        quotes = p_OnRandEvent(new int[]{0, 1, 2}, new int[]{40000, 40000, 20000}, 0);
        return quotes;
    }
   /**
    * Foul chance out of 100000 for a side, 12000 by default; with a player-controlled team its
    * engagement moves it from 9800 at 0 and 1 to 22000 at 5 and 6.
    */
   public final int p_GetFoulQuote(int matchteamside){
       int foulQuote=12000;
        if(this.matchAnalysis.p_IsPlayerControlled()){
            int engage=this.matchAnalysis.p_GetTeamEngagement(matchteamside);
            if(engage==0){
                foulQuote=9800;
            }else if(engage==1){
                foulQuote=9800;
            }else if(engage==2){
                foulQuote=12000;
            }else if(engage==3){
                foulQuote=12000;
            }else if(engage==4){
                foulQuote=15500;
            }else if(engage==5){
                foulQuote=22000;
            }else if(engage==6){
                foulQuote=22000;
            }
        }
        return foulQuote;
    }
   /**
    * Returns 3 for red, 1 for yellow or 0 for no card. For strength 1 only 40 percent of fouls
    * (c_myRandom.m_RandAnswer(40)) go to the card draw. The red odds are 1 in quote2, so 40 gives
    * 2500 out of 100000 and 20 gives 5000. A player-controlled side's engagement changes quote2: 0
    * raises it by half, 4 halves it, 5 and 6 halve it twice, so 20 becomes 5 and gives 20000.
    */
   public final int p_OnEventFoulWithReferee(int tacklingStrength,int teamId){
       int quote2;
        if(tacklingStrength==1){
            quote2=40;
            if(!c_myRandom.m_RandAnswer(40)){
                return 0;
            }
        }else{
            quote2=20;
        }
        if(this.matchAnalysis.p_IsTeamPlayerControlled(teamId)){
            int engage=this.matchAnalysis.p_GetTeamEngagement(teamId);
            if(engage==0){
                quote2=quote2+(quote2/2);
            }else if(engage==4){
                quote2=quote2-(quote2/2);
            }else if(engage==5){
                quote2=quote2-(quote2/2);
                quote2=quote2-(quote2/2);
            }else if(engage==6){
                quote2=quote2-(quote2/2);
                quote2=quote2-(quote2/2);
            }
        }
        quote2=(int)(1.0f/(float)quote2*100000.0f);
       int rnd=p_RandIt();
        if(rnd<=quote2){
           // Once two reds are given, a red draw falls through to a yellow, and once five yellows
           // are given no card is shown.
           if(this.countRedCard<2){
                this.countRedCard++;
                return 3;
            }
        }
        if(this.countYellowCard<5){
            this.countYellowCard++;
            return 1;
        }
        return 0;
    }
   /**
    * Plays a penalty awarded for a foul: the kicker is a fresh pick from positions 2 to 3 and the
    * fouled player only appears in the report. The goal is recorded here rather than by the
    * caller.
    */
   public final int p_OnEventFoulPenalty(){
        this.currentAssist=-1;
        this.statFoulPenalty++;
       int fouledPlayer = this.currentPlayer[0];
        this.currentPlayer[0] = this.matchAnalysis.p_PickPlayer(this.currentPossession, c_myRandom.m_RandInteger(2, 3), c_myRandom.m_RandInteger(1, 3), this.matchAnalysis.p_PickPlayer(this.currentPossession, 0, 2, -1));
        this.currentPlayer[1]=this.matchAnalysis.p_PickPlayer(1-this.currentPossession,0,2,-1);
        p_ReportChance(35,fouledPlayer,this.currentPlayer[1],this.currentPossession,-1,-1);
        c_TTeamPlayer d2 = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.currentPlayer[0]);
       // Success chance is 50000 plus up to 34000 by the kicker's total technique out of 99,
       // clamped to 0..1; for example 66 gives about 72666. Without a player record the chance
       // stays 50000.
       int d=50000;
        if(d2!=null){
           float technic=d2.p_GetTotalTechnic()/99.0f;
            if(technic<0.0f){
                technic=0.0f;
            }
            if(technic>1.0f){
                technic=1.0f;
            }
           d=50000+(int)(technic*34000.0f);
        }
        p_ReportChance(37,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
        int onEventReverse;
        this.currentRandom=p_RandIt();
        if(this.currentRandom<=d){
            onEventReverse=25;
        }else{
            this.currentRandom=p_RandIt();
            if(this.currentRandom<=65000){
                onEventReverse=21;
            }else if(this.currentRandom<=75000){
                onEventReverse=24;
            }else if(this.currentRandom<=85000){
                onEventReverse=23;
            }else{
                onEventReverse=22;
            }
        }
        if(onEventReverse==25){
            p_ReportChance(25,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
            this.matchAnalysis.p_ReportGoal(this.currentPossession,this.currentHalftime);
            p_OnReportGoal(this.currentPlayer[0]);
        }else if(onEventReverse==21){
            p_ReportChance(21,this.currentPlayer[1],this.currentPlayer[0],this.currentPossession,-1,-1);
        }else if(onEventReverse==24){
            p_ReportChance(24,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
        }else if(onEventReverse==23){
            p_ReportChance(23,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
        }else{
            p_ReportChance(22,this.currentPlayer[0],this.currentPlayer[1],this.currentPossession,-1,-1);
        }
        this.nextEvent=0;
        return 0;
    }
   /**
    * Classifies a pass by how many zones it moves forward: one or fewer gives 7, two gives 8,
    * three gives 9; for example 0 to 2 gives 8.
    */
   public final int p_GetPassType(int teamPosition,int otherPosition){
        if(otherPosition-teamPosition<=1){
            return 7;
        }else if(otherPosition-teamPosition<=2){
            return 8;
        }else{
            return 9;
        }
    }
   /**
    * Hands the gathered chance to the caller and clears it, so the next report starts a new
    * c_TChance.
    */
   public final c_TChance p_GetReportedChance(){
       c_TChance savedChance=this.matchChance;
        this.matchChance=null;
        return savedChance;
    }
   /**
    * Returns home goals, guest goals and the analysis' current period.
    */
   public final int[] p_GetResult(){
        return new int[]{this.matchAnalysis.p_GetTeamGoal(0,-1),this.matchAnalysis.p_GetTeamGoal(1, -1),this.matchAnalysis.m_currentHalftime};
    }
   /**
    * Shows one alert per queued injured or blocked player whose record still exists; the lists are
    * only filled in non-live matches for the player's own side.
    */
   public final void p_OutputMessage(boolean allowInjury,boolean isAllowAlert){
       c_TTeamPlayer f;
       int playerId;
        if(bb_std_lang.length(this.listInjured)>0&& (allowInjury)){
            for(int i=0;i<bb_std_lang.length(this.listInjured);i++){
                playerId=this.listInjured[i];
                f=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerId);
                if(f!=null){
                    bb_gameconfig.g_GameHandler.p_PushAlert("pl_nowinjured",null,new String[]{"%name%"},new String[]{f.p_GetFullName()});
                }
            }
        }
        if(bb_std_lang.length(this.listRedCard)>0&& (isAllowAlert)){
            for(int i=0;i<bb_std_lang.length(this.listRedCard);i++){
                playerId=this.listRedCard[i];
                f=bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(playerId);
                if(f!=null){
                    bb_gameconfig.g_GameHandler.p_PushAlert("pl_nowblocked",null,new String[]{"%name%"},new String[]{f.p_GetFullName()});
                }
            }
        }
    }
}
