/*
 * Keeps one club's state: id, name, league, country, stadium data, the strength targets, an AI
 * performance level, two seasons of league results, a formation and a training object. The roster
 * holds player ids only, with m_tPlayerSum as its count. Every player object is looked up by id in
 * the shared store bb_gameconfig.g_GameSoccer.m__gameTmpPlayer. A team is saved as one
 * comma-separated string by p_OnSave5 and rebuilt by m_Load and p_OnLoad, which pick the layout
 * from the field count. Static members handle transfers, loan returns, contract expiry at season
 * end, scout relevance and friendly-match requests across the teams of the shared game object.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TTeam
{
    /**
     * Team id; it is matched against the own team id and copied into each added player's
     * m_plTeamID.
     */
    int m_tID = 0;
    /**
     * Count of roster entries; p_AddPlayer3 and p_RemovePlayer resize m_tPlayer to exactly this
     * count, so loops over either one see the same players.
     */
    int m_tPlayerSum = 0;
    String m_tName = "";
    int m_tLeagueID = 0;
    /**
     * Player ids in insertion order, except that p_RemovePlayer moves the last id into the freed
     * slot.
     */
    int[] m_tPlayer = bb_std_lang.emptyIntArray;
    int m_tStadiumCapacity = -1;
    String m_tStadiumName = "";
    /**
     * -1 means unset; p_OnAdjustTeam falls back to this when both its argument and
     * m_tTargetAvgStrength are -1.
     */
    int m_tAvgStrength = -1;
    int m_tTargetAvgStrength = -1;
    int m_tMinStrength = -1;
    int m_tCountryID = -1;
    /**
     * Two rows of {division, position}: row 0 is the last stored season and row 1 the season
     * before, shifted by p_OnSaveReputation. It stays empty until p_OnInitOwnTeam or a
     * saved-layout p_OnLoad fills it, and the reputation and position methods index it directly.
     */
    int[][] m_tLeaguePerformance = new int[0][];
    //FORMATION
    c_TFormation m_tplFormation = null;
    /**
     * Lower bound used by p_OnUpdateTeamPerformance when it picks a new level.
     */
    int m_tKIPerformanceMin = 1;
    /**
     * Level before the last update, kept by p_OnUpdateTeamPerformance to weight the next pick.
     */
    int m_tKIPerformanceLast = -1;
    c_TTeamTraining m_tTraining = null;
    /**
     * AI level from 1 to 5 once p_OnUpdateTeamPerformance has run; -1 until then, and the price,
     * formation and loan-training rules each map it to their own factor or odds.
     */
    int m_tKIPerformance = -1;
    public final int p_GetLeagueID(){
        return this.m_tLeagueID;
    }
    /**
     * Thirty is the cut-off; the count is m_tPlayerSum, not the players that can play.
     */
    public final boolean p_HasEnoughPlayer(){
        if(this.m_tPlayerSum >= 30){
            return true;
        }
        return false;
    }
    public final void p_SetName(String m_tName) {
        this.m_tName = m_tName;
    }

    /**
     * Appends the id by growing the array by one slot and only then sets the player's team id, so
     * the player points at this team after the call. No duplicate check is made; m_TransferPlayer
     * returns early when the player is already in the target team.
     */
    public final void p_AddPlayer3(c_TTeamPlayer p, boolean resetPlayer) {
        
        this.m_tPlayerSum += 1;
        this.m_tPlayer = (int[]) bb_std_lang.resize(this.m_tPlayer, this.m_tPlayerSum, int.class);
        this.m_tPlayer[this.m_tPlayerSum - 1] = p.m_plID;
        
        if (resetPlayer) {

            p.p_Reset();

        }
        p.m_plTeamID = this.m_tID;
    }
    
    
    public final boolean p_IsOwnTeam() {
        
        return (bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) == this.m_tID ? true : false;
        
    }
    
    /**
     * Gives every player a fresh strength around iStrength, spreading it over the four positions.
     * p_GetPlayerListToAdjust supplies the roster sorted strongest first plus a final row of head
     * counts per position. Each position gets a group strength, one c_TStrengthHelper is filled
     * with random values per position, and each player takes the next value from the helper for
     * his position.
     */
    public final void p_OnAdjustTeam(int iStrength, boolean bContract) {
        
        int[][] arr = p_GetPlayerListToAdjust();
        
        //POSITION LETZTE ARRAY COUNTER
        int[] iPlSum = arr[bb_std_lang.length(arr) - 1];

        //LOKALE VARIABLEN
        int iTmpStrength;
        int iTmpVal1;
        int iTmpVal2;
        int iTmpVal3;
        int iAdd1;
        int iAdd2;
        
        c_myRandom Random;
        
        int[] iTarget = new int[4];
        int[] n_StrengthForGroup = new int[4];
        
        c_TStrengthHelper[] nStrengthHelper = new c_TStrengthHelper[4];
        
        // Falls back from the argument to the target average and then to the current average; with
        // all three at -1 nothing changes.
        if (iStrength == -1) {
            iStrength = this.m_tTargetAvgStrength;
        }

        if (iStrength == -1) {
            iStrength = this.m_tAvgStrength;
        }

        if (iStrength == -1) {
            return;
        }

        //GESAMTSTÃƒâ€žRKE BERECHNEN
        iTarget[0] = (int) Math.floor((double) (iStrength / 10));

        if (iTarget[0] < 2) {
            iTarget[0] = 2;
        }

        // The two halves add up to iTarget[0]; an odd remainder goes to iTarget[1], so iTarget[3]
        // ends up as the larger half.
        iTarget[1] = (int) Math.floor((double) (iTarget[0] / 2));
        iTarget[2] = iTarget[1];

        if ((iTarget[1] * 2) != iTarget[0]) {
            iTarget[1] = (iTarget[0] - (iTarget[1] * 2)) + iTarget[1];
        }

        if (iTarget[1] > iTarget[2]) {
            iTarget[3] = iTarget[1];
        } else {
            iTarget[3] = iTarget[2];
        }

        //TARGETS MISCHEN
        Random = (new c_myRandom()).m_myRandom_new();
        Random.p_ClearAll();
        Random.p_AddNumber(0, 5);
        Random.p_AddNumber(1, 5);
        Random.p_AddNumber(2, 5);
        Random.p_AddNumber(3, 5);

        int[] iValue = new int[4];

        // The offsets -iTarget[0], +iTarget[1], +iTarget[2] and 0 sum to zero because the halves
        // sum to iTarget[0].
        iValue[0] = -iTarget[0];
        iValue[1] = iTarget[1];
        iValue[2] = iTarget[2];
        iValue[3] = 0;

        for (int d = 0; d <= 3; d++) {
            iTmpStrength = Random.p_GetNextNumber();
            n_StrengthForGroup[d] = iStrength + iValue[iTmpStrength];
            Random.p_DeleteNumber(iTmpStrength);
        }

        //DIFFERENZ ZUR GESAMTSTÃƒâ€žRKE
        int iDiff = (iStrength * 11) - (n_StrengthForGroup[1] * 4 + n_StrengthForGroup[0] + n_StrengthForGroup[2] * 4 + n_StrengthForGroup[3] * 2);

        // Int division truncates toward zero, so iQuarter and iRest keep the sign of iDiff; -18
        // gives -4 and -2.
        int iQuarter = iDiff / 4;

        // The quarter is split between groups 1 and 2, the two weighted 4, so it puts back about
        // four times its value. Example: 18 gives iQuarter 4, and groups 1 and 2 each gain 2 (68
        // to 70, 75 to 77).
        if (iQuarter != 0) {
            //ANDERE VERTEILUNG MACHEN 50/50
            int iHalf = iQuarter / 2;
            n_StrengthForGroup[1] = n_StrengthForGroup[1] + iHalf;

            int iOtherHalf = iQuarter - iHalf;

            if (iOtherHalf != 0) {
                n_StrengthForGroup[2] = n_StrengthForGroup[2] + iOtherHalf;
            }
        }

        //RESTWERT VERTEILEN
        int iRest = iDiff % 4;

        if (iRest / 2 != 0) {
            n_StrengthForGroup[3] = n_StrengthForGroup[3] + iRest / 2;
        }

        if (iRest % 2 != 0) {
            n_StrengthForGroup[0] = n_StrengthForGroup[0] + iRest % 2;
        }

        //FÖR FORMATION
        for (int a = 0; a <= 3; a++) {

            // A helper is created even for an empty position, so the final loop can index
            // nStrengthHelper for every position 0 to 3.
            nStrengthHelper[a] = (new c_TStrengthHelper()).m_TStrengthHelper_new();
            
            // iPlSum comes from the last row of arr; a position with no players keeps an empty
            // helper.
            iTmpVal1 = iPlSum[a];
            if (iTmpVal1 == 0) {
                continue;
            }

            (nStrengthHelper[a]).p_Resize(iTmpVal1);

            //DEN SPIELERN, DIE ÃƒÅ“BER DIE EIGENTLICHE FORMATIONSMAX. BESITZEN, GIBT ES ZUFALLSSTÃƒâ€žRKEN (UM SIE AUSWECHSELN ZU KÃƒâ€“NNEN)
            iAdd1 = c_TFormation.m_GetFormationPositionSum(4, a);
            iAdd2 = 0;

            // With more players than the slots of formation 4 at this position, the starters are
            // seeded around the group strength and the extra players around the group strength
            // minus twice iTarget[3]. Example: group 70 with iTarget[3] 4 seeds the extras at 62.
            if (iTmpVal1 > iAdd1) {
                iTmpVal2 = iAdd1;
                iTmpVal3 = iTmpVal1 - iAdd1;

                iAdd2 = n_StrengthForGroup[a];
                iAdd1 = n_StrengthForGroup[a] - (iTarget[3] * 2);

                c_TTeamGenerator.m_InitStrengthRandom(new int[]{iTmpVal2, iTmpVal3}, new int[]{iAdd2, iAdd1}, new int[]{iTarget[3], iTarget[3]}, iAdd1);

            } else {
                // With no surplus, a single band is seeded at the group strength, and the count
                // passed is the slot count, not the player count.
                iTmpVal2 = iAdd1;
                iAdd1 = n_StrengthForGroup[a];

                c_TTeamGenerator.m_InitStrengthRandom(new int[]{iTmpVal2}, new int[]{iAdd1}, new int[]{iTarget[3]}, iAdd1);
            }

            // The helper is filled from the seeding just set up by m_InitStrengthRandom, then
            // sorted before any value is handed out.
            for (int b = 0; b <= (nStrengthHelper[a]).m_PlayerSum - 1; b++) {
                (nStrengthHelper[a]).m_PlayerStrengthArray[b] = c_TTeamGenerator.m_GetRandedStrength(0);
            }

            (nStrengthHelper[a]).p_Sort();
        }

        //DIE SPIELER BEKOMMEN NEUE STÃƒâ€žRKEN
        for (int c = 0; c <= this.m_tPlayerSum - 1; c++) {
            c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(arr[c][1]);
            Player.p_SetStrength(nStrengthHelper[Player.m_plPosition].p_GetNext());
            //FALLS KAUFVERTRÃƒâ€žGE VORHANDEN SEIN SOLLEN

            if (bContract) {
                // Runs only when bContract is set, after the new strength is applied.
                Player.p_InitContract(1, 3, 1.0f, 2);
            }
        }
    }

    
    /**
     * Returns m_tPlayerSum rows of {total strength, id}, sorted high to low, plus one more row
     * holding the per-position counts. It needs m_tPlayer length to equal m_tPlayerSum and every
     * m_plPosition to be 0 to 3, since the counts array has four slots. An empty roster gives just
     * the zero count row.
     */
    public final int[][] p_GetPlayerListToAdjust() {
        
        int[][] arr;
        int[] iPlSum = new int[4];

        arr = bb_myengine.g_InArr2D(bb_std_lang.length(this.m_tPlayer), 2);

        for (int a = 0; a <= bb_std_lang.length(this.m_tPlayer) - 1; a++) {
            c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_tPlayer[a]);
            
            //STÃƒâ€žRKE ÃƒÅ“BERNEHMEN
            arr[a][0] = Player.p_GetTotalStrength();
            arr[a][1] = Player.m_plID;

            //POSITION
            iPlSum[Player.m_plPosition] = iPlSum[Player.m_plPosition] + 1;
        }


        // The counts row is appended after sorting so it stays last and does not take part in the
        // sort.
        arr = bb_gamefunction.g_fnSortArrayHighToLow(arr);

        //1 PLATZ, UM DIE ARRAY SUMMEN ÃƒÅ“BERNEHMEN ZU KÃƒâ€“NNEN
        arr = (int[][]) bb_std_lang.resize(arr, this.m_tPlayerSum + 1, int[].class);
        arr[this.m_tPlayerSum] = iPlSum;

        return arr;
    }
    
    
    /**
     * iContract -1 accepts any contract length; the two flags decide whether injured and blocked
     * players are kept. The result grows one slot per match, and an empty roster or no match gives
     * a zero-length array.
     */
    public final c_TTeamPlayer[] p_GetPlayerList(int iContract, boolean blnWithInjured, boolean blnWithBlocked) {
        
        c_TTeamPlayer[] List = new c_TTeamPlayer[0];
        
        if(m_tPlayerSum > 0) {
            
            for(int a = 0; a <= m_tPlayerSum - 1; a++) {
                c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(m_tPlayer[a]);
                
                if((iContract == -1 || Player.m_plContract == iContract) && (blnWithInjured || !Player.p_IsInjured()) && (blnWithBlocked || !Player.p_IsBlocked())) {
                    List = (c_TTeamPlayer[]) bb_std_lang.resize(List, bb_std_lang.length(List) + 1, c_TTeamPlayer.class);
                    List[bb_std_lang.length(List) - 1] = Player;
                }
            
            }
            
        }
        
        return List;
    }
    
    
    /**
     * Both history rows get the current division and strength-table position, so the first
     * reputation and average-position reads count this value twice.
     */
    public final void p_OnInitOwnTeam() {
        
        this.m_tLeaguePerformance = bb_myengine.g_InArr2D(2, 2);
        this.m_tLeaguePerformance[0][0] = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_tLeagueID).m_eventDivision;
        this.m_tLeaguePerformance[0][1] = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_tLeagueID).p_GetTeamPositionInStrengthTable(this.m_tID);
        
        this.m_tLeaguePerformance[1][0] = this.m_tLeaguePerformance[0][0];
        this.m_tLeaguePerformance[1][1] = this.m_tLeaguePerformance[0][1];
        
    }
    
    /**
    * ANZAHL DER SPIELER MIT NUR NOCH 1 JAHR VERTRAG
    */
   public final int p_CountPlayerWithOneYearContract() {
       
       // Players the store cannot resolve are skipped rather than counted.
       if(m_tPlayerSum > 0) {
           int iCount = 0;
           
           for(int a = 0; a <= (m_tPlayerSum - 1); a++) {
                c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(m_tPlayer[a]);
                if(Player != null) {
                    
                    if(Player.m_plContract == 1) {
                        iCount++;
                    }
                    
                }
           }
           
           return iCount;
       } else {
           return 0;
       }
       
   }
      
    public final String p_GetName() {

        // The stored name is left as is; only the returned copy goes through g_fnUpperWord.
        return bb_textfunction.g_fnUpperWord(this.m_tName);

    }
    
    /**
     * Brings each player's blocked flag into line with the league event. With no event (the id
     * does not resolve) every block is lifted. With an event, a non-zero p_IsPlayerBlocked sets
     * the block and zero clears it. Unblocked players are only ever blocked here, never changed
     * otherwise. The return value is 0 in every case.
     */
    public final int p_OnUpdateBlocked(int iLeagueEventID) {
        
        c_TSportEvent LeagueEvent = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(iLeagueEventID);
        
        for(int n : this.m_tPlayer) {
            
            c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(n);
            
            if(Player.p_IsBlocked()) {
                //BLOCKIERUNG LÃƒâ€“SCHEN BZW. ÃƒÅ“BERPRÃƒâ€œFEN
                
                if(LeagueEvent == null) {
                    Player.p_RemoveBlocked();
                } else {
                    
                    if(LeagueEvent.p_IsPlayerBlocked(Player.m_plID) != 0) {
                        //BLOCKIERUNG GEHT NOCH WEITER//
                        Player.p_SetBlocked();
                    } else {
                        //BLOCKIERUNG ÃƒÅ“BERPRÃƒâ€œFT UND FREI
                        Player.p_RemoveBlocked();
                    }
                    
                }
                
                
            } else {
                //NICHT BLOCKIERT//
                
                if(LeagueEvent != null) {
                    //SPIELER MIT SPERRE//
                    
                    if(LeagueEvent.p_IsPlayerBlocked(Player.m_plID) != 0) {
                        Player.p_SetBlocked();
                    }
                    
                }
                
            }
            
        }
        
        
        
        return 0;
        
    }
    
    
    /**
     * @param iSort0 SORTIERKRITERIUM, 3: Strength
     * @param iType 0: AUFSTEIGEND, 1: ABSTEIGEND
     */
    public final int[][] p_SortPlayer(int iSort0, int iType, boolean blnWithoutInjury) {

        //SORTARRAY
        int[][] arr;
        c_TTeamPlayer Player;

        arr = bb_myengine.g_InArr2D(bb_std_lang.length(this.m_tPlayer), 2);

        int iCount = 0;
        for (int a = 0; a <= bb_std_lang.length(this.m_tPlayer) - 1; a++) {
            Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(this.m_tPlayer[a]);

            if (blnWithoutInjury) {
                if (Player.p_IsInjured()) {
                    continue;
                }
            }
            if (iSort0 == 1) {
                arr[iCount][0] = Player.p_GetTeamSortValue();
            } else if (iSort0 == 2) {
                arr[iCount][0] = Player.p_GetAge();
            } else if (iSort0 == 4) {
                arr[iCount][0] = Player.m_plContract;
            } else if (iSort0 == 5) {
                arr[iCount][0] = Player.m_plSalary;
            } else if (iSort0 == 3) {
                arr[iCount][0] = Player.p_GetTotalStrength();
            } else if (iSort0 == 6) {
                arr[iCount][0] = Player.m_plTalent;
            } else if (iSort0 == 7) {
                arr[iCount][0] = Player.p_GetMarketValue();
            } else if (iSort0 == 8) {
                arr[iCount][0] = Player.m_plPosition;
            } else if (iSort0 == 10) {
                arr[iCount][0] = Player.p_GetPosAndStrengthValue();
            } else if (iSort0 == 12) {
                arr[iCount][0] = Player.p_GetExhaustion();
            } else if (iSort0 == 11) {
                arr[iCount][0] = Player.m_plFoot;
            } else if (iSort0 == 13) {
                arr[iCount][0] = Player.p_GetTeamSortValue();
            } else if (iSort0 == 14) {
                //EINSÃƒÅ¾TZE
                arr[iCount][0] = Player.m_plStatGames;
            } else if (iSort0 == 15) {
                //TORE
                arr[iCount][0] = Player.m_plStatGoal;
            } else if (iSort0 == 17) {
                //NUR TECHNIK SORTIEREN
                arr[iCount][0] = Player.m_plTechnic;
            } else if (iSort0 == 16) {
                //NUR STÃƒâ€žRKE SORTIEREN
                arr[iCount][0] = Player.m_plStrength;
            } else if (iSort0 == 18) {
                //KONDITION
                arr[iCount][0] = Player.m_plCondition;
            }

            arr[iCount][1] = this.m_tPlayer[a];
            iCount += 1;

        }

        //KORREKTE ARRAYSIZE
        if (bb_std_lang.length(arr) > iCount) {
            arr = (int[][]) bb_std_lang.resize(arr, iCount, int[].class);
        }

        if (iType == 0) {
            arr = bb_gamefunction.g_fnSortArrayLowToHigh(arr);
        } else if (iType == 1) {
            arr = bb_gamefunction.g_fnSortArrayHighToLow(arr);
        }

        return arr;

    }
    
    /**
     * Ascending by total strength (code 3, iType 0) with injured players included, so index 0 is
     * the weakest.
     */
    public final c_TTeamPlayer[] p_GetPlayerListByStrength() {

        int[][] arr;
        c_TTeamPlayer[] n_Player = new c_TTeamPlayer[0];

        arr = p_SortPlayer(3, 0, false);

        if (bb_std_lang.length(arr) > 0) {

            n_Player = (c_TTeamPlayer[]) bb_std_lang.resize(n_Player, bb_std_lang.length(arr), c_TTeamPlayer.class);

            for (int a = 0; a <= bb_std_lang.length(arr) - 1; a++) {
                n_Player[a] = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(arr[a][1]);
            }

        }

        return n_Player;

    }
    
    
    /**
     * Returns 0 right away when no update is flagged, force is off and the formation reports all
     * its players set; it needs m_tplFormation to be non-null. Blocks are refreshed first so that
     * p_CanPlay sees them when the 16 formation slots are checked. Players who can no longer play
     * are removed before the formation is checked and cleared.
     */
    public final int p_OnDailyCheck(int iLeagueEventID, boolean force) {
        
        //SPIELER PRÃƒÅ“FEN//
        int iF;
        //FORMATION HAT ALLE SPIELER MIT REFERENZ
        boolean blnCheckAll = m_tplFormation.p_CheckSetAllPlayer();
        
        if(c_TFormation.m_NeedUpdate() == false && force == false && blnCheckAll == true) {
            return 0;
        }
        
        //BLOCKIERUNGSLISTE
        p_OnUpdateBlocked(iLeagueEventID);
        
        for(iF = 0; iF <= 15; iF++) {
            if(m_tplFormation.m_fPlayer[iF] != -1) {
                c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(m_tplFormation.m_fPlayer[iF]);
                if(Player != null) {
                    
                    if(Player.p_CanPlay() == false) {
                        //SPIELER NICHT MEHR VERFÃƒÅ“GBAR
                        //aus Formation raus//
                        m_tplFormation.p_RemovePlayerFromArray(iF);
                    }
                    
                }
            }
        }
        
        
        //FUNKTION ZUM CHECKEN UND LÃƒâ€“SCHEN
        m_tplFormation.p_OnCheckAndClearFormation();
        
        //COTRAINER//
        if(c_TEmployee.m_IsCoTrainer() && c_TEmployee.m_GetCoTrainer().p_IsFormationEnabled()) {
            // When the co-trainer runs the lineup, engagement and tactic are reset, and the best
            // formation is set on the own team's formation object, not on this team's.
            m_tplFormation.m_fTeamEngagement = 3;
            m_tplFormation.m_fTeamTactic = 0;
            //SPIELER SETZEN
            
            if(this.m_tPlayerSum > 0) {
                bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_SetTeamBestFormation(true, -1);
            }
        }
                
        return 0;
        
    }
   
    

    /**
     * Writes id, country, name, league and the three AI levels, then, only with tSaveTeamData, the
     * four history cells and the formation string, and then the strengths, stadium capacity and
     * stadium name. That gives 17 fields with team data and 12 without, which is how p_OnLoad
     * tells the layouts apart. Team data needs m_tLeaguePerformance filled and m_tplFormation set.
     */
    public final String p_OnSave5(boolean tSaveTeamData) {

        String str = "";

        str = str + String.valueOf(this.m_tID) + ",";
        str = str + String.valueOf(this.m_tCountryID) + ",";
        str = str + ( this.m_tName + "," );
        str = str + String.valueOf(this.m_tLeagueID) + ",";
        str = str + String.valueOf(this.m_tKIPerformance) + ",";
        str = str + String.valueOf(this.m_tKIPerformanceMin) + ",";
        str = str + String.valueOf(this.m_tKIPerformanceLast) + ",";

        if (tSaveTeamData) {
            str = str + String.valueOf(this.m_tLeaguePerformance[0][0]) + ",";
            str = str + String.valueOf(this.m_tLeaguePerformance[0][1]) + ",";
            str = str + String.valueOf(this.m_tLeaguePerformance[1][0]) + ",";
            str = str + String.valueOf(this.m_tLeaguePerformance[1][1]) + ",";

            // p_OnLoad reads the formation back from a single comma-separated token, so the
            // formation's save string must contain no comma or the later fields shift.
            str = str + this.m_tplFormation.p_OnSave() + ",";
        }

        str = str + String.valueOf(this.m_tAvgStrength) + ",";
        str = str + String.valueOf(this.m_tTargetAvgStrength) + ",";
        str = str + String.valueOf(this.m_tMinStrength) + ",";

        str = str + ( String.valueOf(this.m_tStadiumCapacity) + "," );
        str = str + this.m_tStadiumName;

        return str;

    }

    
    /**
     * Replaces any existing formation with a new one bound to this team id before loading it, so
     * m_tID must already be set.
     */
    public final void p_LoadFormation(String s) {
       
        m_tplFormation = (new c_TFormation()).m_TFormation_new(this.m_tID);
        m_tplFormation.p_OnLoad(s, 1);
        
    }
    
    
    /**
     * Creates a formation only if none exists, keeping one that was loaded.
     */
    public final void p_Init4() {
        
        if(this.m_tplFormation != null) {
            
        } else {
            this.m_tplFormation = (new c_TFormation()).m_TFormation_new(this.m_tID);
        }
        
    }
    
    /**
     * Fills the fields in the order p_OnSave5 writes them; an empty string returns and leaves
     * every field untouched. More than 12 tokens selects the layout with team data; otherwise the
     * short layout is read, which needs at least 11 tokens.
     */
    public final void p_OnLoad(String s, int iVersion) {

        if (s.compareTo("") == 0) {
            return;
        }

        boolean blnSaved = false;
        String[] tSplit = bb_std_lang.split(s, ",");

        int iLength = bb_std_lang.length(tSplit);

        //OB DATEN GESPEICHERT WORDEN SIND, ODER GEN
        if (iLength > 12) {
            blnSaved = true;
        }

        int iCount = 0;

        this.m_tID = LangUtil.parseInt(tSplit[iCount].trim());
        iCount += 1;
        this.m_tCountryID = LangUtil.parseInt(tSplit[iCount].trim());
        iCount += 1;
        this.m_tName = tSplit[iCount];
        iCount += 1;

        this.m_tLeagueID = LangUtil.parseInt(tSplit[iCount].trim());
        iCount += 1;
        this.m_tKIPerformance = LangUtil.parseInt(tSplit[iCount].trim());
        iCount += 1;

        this.m_tKIPerformanceMin = LangUtil.parseInt(tSplit[iCount].trim());
        iCount += 1;
        this.m_tKIPerformanceLast = LangUtil.parseInt(tSplit[iCount].trim());
        iCount += 1;

        if (blnSaved) {

        //LIGAPERFORMANCE
            this.m_tLeaguePerformance = bb_myengine.g_InArr2D(2, 2);
            this.m_tLeaguePerformance[0][0] = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tLeaguePerformance[0][1] = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tLeaguePerformance[1][0] = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tLeaguePerformance[1][1] = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;

            //FORMATION laden//
            this.p_LoadFormation(tSplit[iCount]);
            iCount += 1;

            this.m_tAvgStrength = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tTargetAvgStrength = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tMinStrength = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tStadiumCapacity = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;

            //OLDSAVE
            if (iLength >= 17) {
                this.m_tStadiumName = tSplit[iCount];
            }

        } else {
            // The short layout carries no formation, so a fresh one is created, and
            // m_tLeaguePerformance stays as it was.
            this.p_Init4();

            //KADER//
            this.m_tAvgStrength = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tTargetAvgStrength = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tMinStrength = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            this.m_tStadiumCapacity = LangUtil.parseInt(tSplit[iCount].trim());
            iCount += 1;
            // The stadium name is read only when the twelfth token is present.
            if (iLength >= 12) {
                this.m_tStadiumName = tSplit[iCount];
            }

        }

    }
    
    
    
    /**
     * Empty input gives null instead of a team. Otherwise the team starts from m_TTeam_new
     * defaults (league -1) for any field p_OnLoad does not set.
     */
    public static c_TTeam m_Load(String s) {

        if (s.compareTo("") == 0) {
            return null;
        }

        c_TTeam n_Team = (new c_TTeam()).m_TTeam_new();
        n_Team.p_OnLoad(s, 1);


        return n_Team;

    }
    
    public final void p_LoadTraining(String strSave, int iVersion) {

        // Replaces any earlier training object on each call.
        this.m_tTraining = (new c_TTeamTraining()).m_TTeamTraining_new();
        this.m_tTraining.p_OnLoad(strSave, iVersion);
    }

    

    /**
     * Severity codes: 2 for fewer than 11 in the formation, otherwise 1 for fewer than 5 reserves,
     * otherwise 0. The missing starters are checked first, so they take precedence.
     */
    public final int p_OnCheckTeamWithLight() {

        if (this.m_tplFormation.p_GetFormationPlayerSum() < 11) {
            return 2;
        }

        if (this.m_tplFormation.p_GetReservePlayerSum() < 5) {
            return 1;
        }

        return 0;
    }

    
    /**
     * Returns -1 at the first resolvable player with one year or less left, and 0 when none is
     * found.
     */
    public final int p_OnCheckContracts2() {
        
        for(int n : m_tPlayer) {
            c_TTeamPlayer p = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(n);
                
                if (p != null) {
                    if(p.m_plContract <= 1) {
                        return -1;
                    }
                    
                }
        }
        
        return 0;
    }
    
    
    /**
     * Annual salaries are summed and then int-divided by 12. Example: 1,000,000 plus 200,000 gives
     * 100,000 per month, with any remainder dropped.
     */
    public final int p_GetTeamSalariesPerMonth() {
        
        int iValue = 0;
        
        for(int a = 0; a <= m_tPlayerSum - 1; a++) {
            iValue += bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(m_tPlayer[a]).m_plSalary;
        }
        
        iValue /= 12;
        
        return iValue;
        
    }
    
    public final String p_GetTotalSalaryAsString() {
        return bb_textfunction.g_fnTextNumber2Decimal(this.p_GetTeamSalariesPerMonth()) + bb_textfunction.g_fnMoneyChar();
    }
    
    
    /**
     * Integer mean over the players the store resolves. Example: 30, 45 and 50 give 125 / 3 = 41.
     * With none found the divisor is forced to 1, so the result is 0.
     */
    public final int p_GetTotalExhaustion() {
        
        int iValue = 0;
        int iCount = 0;
        
        for(int n : m_tPlayer) {
            
            c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(n);
            if(Player != null) {
                iCount++;
                iValue += Player.p_GetExhaustion();
            }
            
        }
        
        if(iCount <= 0) {
            iCount = 1;
        }
        
        return (iValue / iCount);
    }
    
    public final c_TTeamPlayer[] p_GetInjuredPlayerList() {
        
        c_TTeamPlayer[] List = new c_TTeamPlayer[0];
        
        if(m_tPlayerSum > 0) {
            
            for(int a = 0; a <= m_tPlayerSum - 1; a++) {
                c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(m_tPlayer[a]);
                
                if(Player.p_IsInjured()) {
                    List = (c_TTeamPlayer[]) bb_std_lang.resize(List, bb_std_lang.length(List) + 1, c_TTeamPlayer.class);
                    List[bb_std_lang.length(List) - 1] = Player;
                }
            
            }
            
        }
        
        return List;
    }
   
    /**
     * Returns {player id, value} rows for each player whose p_IsPlayerBlocked value is above zero;
     * LeagueEvent must be non-null whenever the roster is not empty. Only positive values are
     * listed here, whereas p_OnUpdateBlocked treats any non-zero value as a block.
     */
    public final int[][] p_GetBlockedPlayerList(c_TSportEvent LeagueEvent) {
        
        int[][] Liste = new int[0][];
        int iCount = 0;
        int iValue = 0;
        
        if(m_tPlayerSum > 0) {
            
            for(int a = 0; a <= m_tPlayerSum - 1; a++) {
                
                iValue = LeagueEvent.p_IsPlayerBlocked(m_tPlayer[a]);
                
                
                if(iValue > 0) {
                    iCount += 1;
                    Liste = (int[][]) bb_std_lang.resize(Liste, iCount, int[].class);
                    
                    Liste[iCount - 1] = new int[] { m_tPlayer[a], iValue };
                    
                }
                
            }
            
        }
        return Liste;
    }
    
    
    
    /**
     * Can be null; p_ReportEternalResult checks for that.
     */
    public final c_TSportEvent p_GetLeague() {
        return bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(m_tLeagueID);
    }
   
    
    public final int p_OnCheckTeamContractWithLight() {
        if (p_CountPlayerWithOneYearContract() > 0) {
            return 1;
        }
        return 0;

    }
    
    
    /**
     * For a loaned player this restores condition, technic and strength from details 5 to 7. It
     * then gives the own team's training a credit of whole weeks times a factor set by the AI
     * level of the team in detail 3. Example: 20 days at level 3 is 2 weeks times 0.35, so 0.7. A
     * level of -1 or any value outside 1 to 5 gives factor 0. The own team's m_tTraining must be
     * loaded.
     */
    public static void m_OnUpdateLendPlayer(int iPlayerID) {
        
        int[] arr = c_TGameData.m_GetPlayerBorrowedDetails(iPlayerID);
        if(arr.length == 0) {
            
        } else {
            // Days are counted from the date in detail 4 to today; a count under one day is raised
            // to 1, which still gives zero whole weeks and so no training call.
            int iDays = c_TGameCalendar.m_CountDays(c_TGameCalendar.m_GetDateFromID(arr[4]), bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday());
            
            //Mindestens 1
            if(iDays < 1) {
                iDays = 1;
            }
            
            c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(iPlayerID);
            
            if(Player != null) {
                
                
                Player.m_plCondition = arr[5];
                Player.m_plTechnic = arr[6];
                Player.m_plStrength = arr[7];
                
                int iWeek = (iDays / 7);
                
                if(iWeek > 0) {
                    int iKI = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(arr[3]).m_tKIPerformance;
                    float fP = 0.0f;
                    if(iKI == 1) {
                        fP = 0.15f;
                    } else if(iKI == 2) {
                        fP = 0.25f;
                    } else if(iKI == 3) {
                        fP = 0.35f;
                    } else if(iKI == 4) {
                        fP = 0.5f;
                    } else if(iKI == 5) {
                        fP = 0.7f;
                    }
                    
                    bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tTraining.p_OnUpdateLendTraining(Player.m_plID, (iWeek * fP));
                
                }
            }
        }
        
    }
    
    /**
     * Returns -1 only when a formation exists with fewer than 11 players; with no formation the
     * check passes with 1.
     */
    public final int p_OnCheckBeforeMatch() {
        
        if(m_tplFormation != null) {
            
            if(m_tplFormation.p_GetFormationPlayerSum() < 11) {
                return -1;
            }
            
        }
        
        return 1;
        
    }
    
    /**
     * Returns -1 for a team with no league instead of looking up event -1.
     */
    public final int p_GetCurrentLeagueDivision() {
        if(this.m_tLeagueID == -1) {
            return -1;
        } else {
            return bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_tLeagueID).m_eventDivision;
        }
    }
    
    /**
     * iDefault is returned when the league reports position -1 for this team.
     */
    public final int p_GetCurrentPosInLeague(int iDefault) {
        
        int iPos = bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_tLeagueID).p_GetTeamPosition(this.m_tID);
        
        if(iPos == -1) {
            return iDefault;
        } else {
            return iPos;
        }
        
    }
    
    /**
     * Lifts every block without asking any league event; p_OnKIUpdateTeamFormation uses it when no
     * event id is given.
     */
    public final void p_OnClearBlocked() {
        
        c_TTeamPlayer Player;
        
        for(int n : this.m_tPlayer) {
            
            Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(n);
            if(Player.p_IsBlocked()) {
                Player.p_RemoveBlocked();
            }
        }
        
        
        
    }
    
    /**
     * Picks the best formation with odds set by the AI level: 100 at 5, 80 at 4, 40 at 2, 20 at 1,
     * and 60 at 3 or any other value such as -1. Otherwise a random formation number from
     * m_RandInteger(1, 4) is passed in its place. Blocks are refreshed or cleared first, so the
     * formation is built from the current availability.
     */
    public final int p_OnKIUpdateTeamFormation(int LeagueEvent) {
        
        if(LeagueEvent != -1) {
            p_OnUpdateBlocked(LeagueEvent);
        } else {
            this.p_OnClearBlocked();
        }
        
        
        //Je stÃ¤rker die KI, desto eher beste Formation wÃ¤hlen
        boolean bBest = false;
        
        if(this.m_tKIPerformance == 5) {
            bBest = true;
        } else if(this.m_tKIPerformance == 4) {
            if(c_myRandom.m_RandAnswer(80)) {
                bBest = true;
            }
        } else if(this.m_tKIPerformance == 2) {
            if(c_myRandom.m_RandAnswer(40)) {
                bBest = true;
            }
        } else if(this.m_tKIPerformance == 1) {
            if(c_myRandom.m_RandAnswer(20)) {
                bBest = true;
            }
        } else {
            if(c_myRandom.m_RandAnswer(60)) {
                bBest = true;
            }
        }
        
        if(bBest) {
            m_tplFormation.p_SetTeamBestFormation(false, -1);
        } else {
            m_tplFormation.p_SetTeamBestFormation(false, c_myRandom.m_RandInteger(1, 4));
        }
        
        return 0;
        
    }
    
    public final float p_GetTeamReputation() {
        
        // Without a table position the middle of the league is used. Example: 18 teams gives
        // position 9.
        int iPosition = p_GetCurrentPosInLeague(-1);
        if (iPosition == -1) {
            //LEAGUE KÃœMMERN (MITTE)
            iPosition = (bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_tLeagueID)).m_eventTeamSum / 2;
        }
        
        return c_TSportEvent.m_GetReputation(this.p_GetCurrentLeagueDivision(), iPosition);
    }
    
    /**
     * Three-way mean of the reputation for the current season, last season and the season before.
     * When the two history rows are equal, last season counts twice. Example: current 0.6 with
     * both rows worth 0.3 gives (0.6 + 0.3*2) / 3 = 0.4.
     */
    public final float p_GetTeamReputationAVG() {
        
        //DIESES JAHR
        float fTmp = p_GetTeamReputation();
        
        if(this.m_tLeaguePerformance[0][0] == this.m_tLeaguePerformance[1][0] && this.m_tLeaguePerformance[0][1] == this.m_tLeaguePerformance[1][1]) {
            return (fTmp + (c_TSportEvent.m_GetReputation(this.m_tLeaguePerformance[0][0], this.m_tLeaguePerformance[0][1]) * 2)) / (float) 3;
        } else {
            //LETZTES JAHR
            fTmp += c_TSportEvent.m_GetReputation(this.m_tLeaguePerformance[0][0], this.m_tLeaguePerformance[0][1]);
            //ANDERE LIGA
            return (fTmp + c_TSportEvent.m_GetReputation(this.m_tLeaguePerformance[1][0], this.m_tLeaguePerformance[1][1])) / 3;
        }
    }
    
    
    public final int p_OnMatchEnd() {
        
        this.p_IsOwnTeam();
       
        return 0;
    }
    
    
    
    /**
     * The result code is computed from the home goals against the guest goals, and the same code
     * goes to the home or the guest report chosen by isGuest. Nothing is reported when the team's
     * league does not resolve.
     */
    public final void p_ReportEternalResult(int isGuest, int iHomeGoals, int iGuestGoals, int iPositionHome, int iPositionGuest, int g2) {
        
        c_TSportEvent Cup = p_GetLeague();
        
        if(Cup == null) {
            
        } else {
            //1 = SIEG, 2 = UNENTSCHIEDEN, 3 = NIEDERLAGE
            int iHome;
            
            // The later check on fewer home goals overrides the default, giving 1 for more home
            // goals, 2 for equal and 3 for fewer.
            if(iHomeGoals > iGuestGoals) {
                iHome = 1;
            } else {
                iHome = 2;
            }
            
            if(iHomeGoals < iGuestGoals) {
                iHome = 3;
            }
            
            if(isGuest == 0) {

                Cup.p_ReportEternalHome(this.m_tID, iHome, iHomeGoals, iGuestGoals);
                
            } else {
                //TEAM KANN AUCH GAST SEIN!
                Cup.p_ReportEternalGuest(this.m_tID, iHome, iHomeGoals, iGuestGoals);
                
            }
        }
    }
    
    
    /**
     * Swap-remove: the last id fills the found slot and the array shrinks by one, so order is not
     * kept. Example: [5, 8, 3] without 5 becomes [3, 8]. Only the first match is removed, and an
     * id that is not found leaves both the roster and the formation unchanged.
     */
    public final void p_RemovePlayer(int iPlayerKey) {
        
        int iArrPos;
        
        for(int a = 0; a <= this.m_tPlayerSum - 1; a++) {
            
            iArrPos = a;
            if(this.m_tPlayer[iArrPos] == iPlayerKey) {
                //LETZTEN AN DIESE STELLE//
                this.m_tPlayer[iArrPos] = this.m_tPlayer[this.m_tPlayerSum - 1];
                
                //COUNTER VERRINGERN
                this.m_tPlayerSum -= 1;
                
                this.m_tPlayer = (int[]) bb_std_lang.resize(this.m_tPlayer, this.m_tPlayerSum, int.class);
                
                if(m_tplFormation != null) {
                    m_tplFormation.p_RemovePlayer(iPlayerKey);
                }
                
                return;
            }
        }
        
    }
    
    
    /**
     * Moves a player into iToTeamID. It returns early on a -1 player or target, or an unknown
     * player. A player already in the target team only has his contract state cleared. The target
     * team must exist, since it is used without a null check. With b set, the player is also taken
     * off the transfer list.
     */
    public static void m_TransferPlayer(int iPlayer, int iFromTeamID, int iToTeamID, boolean b) {
        
        if(iPlayer == -1) {
            return;
        }
        
        if(iToTeamID == -1) {
            return;
        }
        
        c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(iPlayer);
        
        if(Player == null) {
            return;
        }
        
        if(Player.m_plTeamID == iToTeamID) {
            //IST BEREITS IM CORRECT TEAM
            //ABER TRANSFERKRAM NOCH RAUS ++++
            c_TGameData.m_OnClearContractState(0, Player.m_plID);
            
            return;
        }
        
        // Source ids -1 and -99 name no team, so nothing is removed; for -99 the player's team id
        // is cleared before he is added.
        if(iFromTeamID == -1 || iFromTeamID == -99) {

            if(iFromTeamID == -99) {
                //RUHESTAND//
                Player.m_plTeamID = -1;
            }
            
        } else {
            
            c_TTeam FromTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(iFromTeamID);
            if(FromTeam != null) {
                FromTeam.p_RemovePlayer(iPlayer);
            }
            
        }
        
        c_TTeam ToTeam = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(iToTeamID);
        // The player is reset on joining, and p_AddPlayer3 then sets his team id to the target.
        ToTeam.p_AddPlayer3(Player, true);//PLAYER AUCH FREI BEKOMMEN!
        
        c_TGameData.m_OnClearContractState(0, Player.m_plID);
        
        Player.m_plContractSince = 0;
        
        // A new contract runs 2 to 4 years, capped so that age plus years stays within 40, with a
        // floor of 1. Example: age 37 with 4 years becomes 3; age 40 becomes 1.
        if(Player.m_plContract <= 0) {
            Player.m_plContract = c_myRandom.m_RandInteger(2, 4);
            if((Player.p_GetAge() + Player.m_plContract) >= 40) {
                Player.m_plContract = 40 - Player.p_GetAge();
                if(Player.m_plContract < 1) {
                    Player.m_plContract = 1;
                }
            }
        }
        
        if(b) {
            bb_gameconfig.g_GameSoccer.m__Transfer.p_RemovePlayerFromList(iPlayer);
        }
        
    }
   
    public static void m_OnCheckFormation() {
        
        if(c_TEmployee.m_IsCoTrainer() && c_TEmployee.m_GetCoTrainer().p_IsFormationEnabled()) {
            //SPIELER SETZEN
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_SetTeamBestFormation(true, -1);
        }
        
    }
    
    
    /**
     * Scores how much a player matters to his team. It returns -1 for an unknown player, 0 for no
     * team, and 120 when the team has 16 or fewer players. Otherwise iX is 1 plus the teammates
     * who are stronger, and iPosStr is 1 plus the teammates at the same position.
     */
    public static int m_OnScoutGetPlayerRelevance(int iPlayerID) {
        
        int iF = -1;
        
        c_TTeamPlayer Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(iPlayerID);
        
        if(Player == null) {
            return iF;
        }
        
        c_TTeam Team = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(Player.m_plTeamID);
        
        
        if(Team == null) {
            
            //KEIN TEAM
            iF = 0;
            
        } else {
            
            if(Team.m_tPlayerSum <= 16) {
                
                iF = 120;
                
            } else {
                
                if(Team.m_tPlayerSum > 0) {
                    
                    //ERSTMAL STRENGTH
                    int iStrength = Player.p_GetTotalStrength();
                    
                    int iX = 1;
                    int iPos = Player.m_plPosition;
                    int iPosStr = 1;
                    
                    for(int n : Team.m_tPlayer) {
                        
                        if(n == iPlayerID) {
                            
                            
                        } else {
                            
                            Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(n);
                            if(Player == null) {
                                
                            } else {
                                
                                if(Player.p_GetTotalStrength() > iStrength) {
                                    iX++;
                                }
                                if(Player.m_plPosition == iPos) {
                                    iPosStr++;
                                }
                                
                            }
                            
                            
                        }
                        
                    }
                    
                    
                    
                    // Alone at the position, or at a non-zero position with at most one other
                    // player there, the score is 120 whatever the rank.
                    if(iPosStr == 1) {
                        //NIEMAND AUF DER POSITION
                        return 120;
                    }
                    
                    if(iPos != 0) {
                        
                        if(iPosStr < 3) {
                            return 120;
                        }
                        
                    }
                    
                    
                    bb_std_lang.print("ANZAHL SPIELER AUF POS. "+iPosStr);
                    
                    
                    // Ranks 1 to 11 scale from 100 down to 60. Example: rank 6 gives 100 -
                    // (5/10)*40 = 80, and rank 2 gives 96.
                    if(iX <= 11) {
                        
                        //BESTE CHANCE
                        if(iX == 1) {
                            return 100;
                        }
                        
                        if(iX == 11) {
                            return 60;
                            
                        } else {
                            
                            iF = iX - 1;
                            iF = 100 - (int) ( (float) (iF / (float) (10)) * (float) (100-60) );
                            return iF;
                            
                        }
                        
                    }
                    
                    // Ranks 12 to 16 scale from 60 down to 40. Example: rank 13 gives 60 -
                    // (2/5)*20 = 52.
                    if(iX <= 16) {
                        //OBERE ERSATZ BANK
                        if(iX == 16) {
                            return 40;
                            
                        } else {
                            
                            iF = iX - 11;
                            iF = 60 - (int) ( (float) (iF / (float) (5) ) * (float) (60 - 40) );
                            
                            return iF;
                        }
                    }
                    
                    // Below rank 16 the score falls from 40 toward 0 over the rest of the squad.
                    // Example: squad 25, rank 20 gives 40 - (int)(4/9*40) = 40 - 17 = 23. The
                    // weakest rank, equal to the squad size, gives 0.
                    if(iX >= Team.m_tPlayerSum) {
                        iF = 0;
                        
                    } else {
                        
                        float fE = (float) (iX - 16) / (float) (Team.m_tPlayerSum - 16);
                        
                        iF = 40 - (int) ( (float) (fE * (float) (40)) );
                        
                    }
                    return iF;
                    
                } else {
                    iF = 0;
                }
                
            }
            
        }
        
        return iF;
        
    }
    
    /**
     * Runs the end-of-season contract step for the own team only; loaned players are left out.
     * Each contract is cut by one year. A player with years left who has not quit gets one more
     * season counted, with -1 treated as 0 first. Any other player becomes teamless and is counted
     * in Contract[1].
     */
    public static int[] m_OnSeasonEndCheckOwnContract() {
        
        int[] Contract = new int[] { 0, 0 };
        int[][] tArr = new int[0][];
        int iCount = 0;
        int[] iTmpArr;
        c_TTeamPlayer Player;
        
        
        c_TTeam Team = bb_gameconfig.g_GameSoccer.p_GetOwnTeam();
        
        if(Team == null) {
            
        } else {
            
            if(Team.m_tPlayerSum <= 0) {
                
            } else {
                iCount = 0;
                
                for(int x = 0; x <= Team.m_tPlayerSum - 1; x++) {
                    
                    Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(Team.m_tPlayer[x]);
                    
                    if(Player == null) {
                        
                    } else {
                        
                        if(c_TGameData.m_IsPlayerBorrowed(Team.m_tPlayer[x])) {
                            //GELIEHEN//
                            
                        } else {
                            
                            
                            Player.m_plContract -= 1;
                            if(Player.m_plContract > 0 && Player.m_plQuitjob == false) {
                                //NOCH WEITER BEIM VEREIN
                                
                                if(Player.m_plContractSince == -1) {
                                    Player.m_plContractSince = 0;
                                }
                                
                                Player.m_plContractSince += 1;
                                
                                
                            } else {
                                
                                iCount += 1;
                                // Rows are {player id, target team, marker}, and marker 99 means
                                // retirement.
                                tArr = (int[][]) bb_std_lang.resize(tArr, iCount, int[].class);
                                if(Player.m_plQuitjob) {
                                    //RENTNER
                                    tArr[iCount - 1] = new int[] { Team.m_tPlayer[x], -1, 99 };
                                } else {
                                    
                                    tArr[iCount - 1] = new int[] { Team.m_tPlayer[x], -1, -1 };
                                }
                                
                                Contract[1] += 1;
                                
                                //DAMIT ER HERRENLOS WIRD FÜR TRANSFERMARKT
                                Player.m_plTeamID = -1;
                                
                            }
                            
                        }
                        
                    }
                    
                }
                
                if(iCount <= 0) {
                    
                    
                    
                } else {
                    
                    // Removals wait for this second pass because p_RemovePlayer swaps the last id
                    // into the freed slot, which would skip players if done inside the roster loop
                    // above.
                    for(int z = 0; z <= iCount - 1; z++) {
                        
                        iTmpArr = tArr[z];
                        
                        if(iTmpArr[2] == 99) {
                            //RENTNER//
                            Team.p_RemovePlayer(iTmpArr[0]);
                            bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_RemovePlayer(tArr[z][0]);
                            
                        } else {
                            
                            int iTargetTeamID = iTmpArr[1];
                            
                            if(iTargetTeamID == -1) {
                                //TRANSFER
                                
                                Team.p_RemovePlayer(iTmpArr[0]);
                                
                                // A leaver is removed from the team and queued on the transfer
                                // query list together with his old team.
                                bb_gameconfig.g_GameSoccer.m__Transfer.m__QueryList.p_AddPlayer2(tArr[z][0], Team);
                                
                            } else {
                                
                                m_TransferPlayer(iTmpArr[0], Team.m_tID, iTargetTeamID, false);
                                
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        return Contract;
        
    }
    
    
    public static void m_OnSeasonEnd() {
        
        // The alert is raised only when at least one contract ended, with the count filled into
        // its placeholder.
        int[] Result = m_OnSeasonEndCheckOwnContract();
        
        
        if(Result[1] > 0) {
            
            bb_gameconfig.g_GameHandler.p_PushAlert("contract_end", null, new String[] { "%plcount%" }, new String[] { String.valueOf(Result[1]) });
            //ANZEIGE
        }
        
    }
    
    /**
     * Moves a loaned player from the team in detail 3 to the team in detail 1, then drops the loan
     * record and raises an alert with his name; with no record nothing happens.
     */
    public static void m_OnReturnLendPlayer(int iPlayerID) {
        
        int[] arr = c_TGameData.m_GetPlayerBorrowedDetails(iPlayerID);
        
        if(arr.length == 0) {
            //DID NOT EXIST
        } else {
            m_TransferPlayer(iPlayerID, arr[3], arr[1], false);
            c_TGameData.m_RemovePlayerBorrowed(iPlayerID);
            
            bb_gameconfig.g_GameHandler.p_PushAlert("lend_return", null, new String[] { "%plname%" }, new String[] { bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(iPlayerID).p_GetFullName() });
            
        }
        
    }
    
    /**
     * Sends a borrowed player from the own team to the team in detail 1, then drops the loan
     * record and raises an alert; with no record nothing happens.
     */
    public static void m_OnReturnBorrowedPlayer(int iPlayerID) {
        
        int[] arr = c_TGameData.m_GetPlayerBorrowedDetails(iPlayerID);
        
        if(arr.length == 0) {
            
        } else {
            //TEAMID TO
            int iTeamIDTo = arr[1];
            
            m_TransferPlayer(iPlayerID, bb_gameconfig.g_GameSoccer.p_GetOwnTeamID(), iTeamIDTo, false);
            
            //AUFRÄUMEN
            c_TGameData.m_RemovePlayerBorrowed(iPlayerID);
            
            bb_gameconfig.g_GameHandler.p_PushAlert("borrow_return", null, new String[] { "%plname%" }, new String[] { bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(iPlayerID).p_GetFullName() });
            
        }
        
    }
    
    
    /**
     * Returns -1 for a refusal, -2 when the date is already a match day in general or for that
     * team, and 1 when accepted. Only dates in months 7, 8 and 1 are allowed. Every -1 after the
     * permission check and the accept path cancel the pending request; the -2 paths leave it in
     * place.
     */
    public static int m_RequestFriendshipGame(int iTeamID, int iEndtime) {
        
        if(c_TGameData.m_IsTeamRequestAllowed(iTeamID) == false) {
            return -1;
        }
        
        c_myDate Date = c_TGameCalendar.m_GetDateFromID(iEndtime);
        
        //NUR IN DEN MONATEN 7, 8 UND 1
        if(Date.m_month == 7 || Date.m_month == 8 || Date.m_month == 1) {
            //GUT
        } else {
            c_TGameData.m_CancelTeamRequest(iTeamID);
            return -1;
        }
        
        
        if(bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(Date, -1) == 1) {
            return -2;
        }
        
        if(bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(Date, iTeamID) == 1) {
            return -2;
        }
        
        
        
        // Both teams need a league here; a team without one has division -1, which falls into the
        // "lower than friend" branch.
        int iLeagueDivisionFriend = bb_gameconfig.g_GameSoccer.m__gameTmpTeam.p_GetTeam(iTeamID).p_GetCurrentLeagueDivision();
        int iLeagueDivisionMine = bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetCurrentLeagueDivision();
        
        // The odds passed to m_RandAnswer drop as the own division number rises past the friend's:
        // 90 when lower, 75 when equal, 40 one higher, 5 two higher. Three or more higher is
        // refused outright.
        if(iLeagueDivisionMine < iLeagueDivisionFriend) {
            //ZUSTIMMUNG WAHRSCHEINLICH
            if(c_myRandom.m_RandAnswer(90) == false) {
                //NEIN SAGEN
                c_TGameData.m_CancelTeamRequest(iTeamID);
                return -1;
                
            }
            
            
        } else if(iLeagueDivisionMine == iLeagueDivisionFriend) {
            //GLEICHE KASTE
            
            if(c_myRandom.m_RandAnswer(75) == false) {
                //NEIN SAGEN
                c_TGameData.m_CancelTeamRequest(iTeamID);
                return -1;
            }
            
        } else {
            
            int iF = iLeagueDivisionMine - iLeagueDivisionFriend;
            
            if(iF == 1) {
                
                if(c_myRandom.m_RandAnswer(40) == false) {
                    //NEIN SAGEN
                    c_TGameData.m_CancelTeamRequest(iTeamID);
                    return -1;
                }
                
            } else if(iF == 2) {
                
                if(c_myRandom.m_RandAnswer(5) == false) {
                    //NEIN SAGEN
                    c_TGameData.m_CancelTeamRequest(iTeamID);
                    return -1;
                }
                
            } else if(iF >= 3) {
                c_TGameData.m_CancelTeamRequest(iTeamID);
                return -1;
            }
            
        }
        
        
        // An accepted request is cleared too, so the pending request is closed on every path that
        // returns 1.
        c_TGameData.m_CancelTeamRequest(iTeamID);
        return 1;
        
    }
    
    
    /**
     * Players the store cannot resolve are skipped.
     */
    public final void p_OnDoWellness() {
        
        c_TTeamPlayer Player;
        
        for(int n : m_tPlayer) {
            
            Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(n);
            
            if(Player == null) {
                
            } else {
                Player.p_OnWellness();
            }
            
        }
        
    }
    
    /**
     * Mean of three total positions: the current season and the two history rows, with the last
     * season counted twice when both rows are equal. Example: 10, 14 and 14 give (10 + 28) / 3 =
     * 12.67, returned as 12. With Live off, the current entry uses the division alone with
     * position -1.
     */
    public final int p_GetTeamAverageLeaguePosition(boolean Live) {
        
        float iX;
        
        if(Live) {
            iX = (float) c_TSportEvent.m_GetTotalPos(this.p_GetCurrentLeagueDivision(), this.p_GetCurrentPosInLeague(-1));
            //LETZTE 2 JAHRE
            
            if(this.m_tLeaguePerformance[0][0] == this.m_tLeaguePerformance[1][0] && this.m_tLeaguePerformance[0][1] == this.m_tLeaguePerformance[1][1]) {
                iX += (float) (c_TSportEvent.m_GetTotalPos(this.m_tLeaguePerformance[0][0], this.m_tLeaguePerformance[0][1]) * 2);
            } else {
                iX += (float) c_TSportEvent.m_GetTotalPos(this.m_tLeaguePerformance[0][0], this.m_tLeaguePerformance[0][1]);
                iX += (float) c_TSportEvent.m_GetTotalPos(this.m_tLeaguePerformance[1][0], this.m_tLeaguePerformance[1][1]);
            }
            
        } else {
            iX = (float) c_TSportEvent.m_GetTotalPos(this.p_GetCurrentLeagueDivision(), -1);
            iX += (float) c_TSportEvent.m_GetTotalPos(this.m_tLeaguePerformance[0][0], this.m_tLeaguePerformance[0][1]);
            iX += (float) c_TSportEvent.m_GetTotalPos(this.m_tLeaguePerformance[1][0], this.m_tLeaguePerformance[1][1]);
        }
        
        iX /= (float) 3;
        return (int) iX;
    }
    
    /**
     * False for a team with no league instead of looking up event -1.
     */
    public final boolean p_HasPromoted() {
        
        if(this.m_tLeagueID == -1) {
            
            return false;
        } else {
            
            return bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_tLeagueID).p_IsPromoter(this.m_tID);
            
        }
        
    }
    
    /**
     * False for a team with no league instead of looking up event -1.
     */
    public final boolean p_HasRelegated() {
        
        if(this.m_tLeagueID == -1) {
            
            return false;
        } else {
            
            return bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(this.m_tLeagueID).p_IsRelegator(this.m_tID);
            
        }
        
    }
    
    
   
    /**
     * Picks a new AI level for a computer team and does nothing for the own team. In a league, a
     * band around the previous level is built and drawn from, and at season end promotion adds one
     * and relegation takes one off, kept within 1 to 5. Outside any league the level is fixed at 5
     * and the strength target is refreshed.
     */
    public final void p_OnUpdateTeamPerformance(boolean boolEndOfSeason) {
        
        if(bb_gameconfig.g_GameSoccer.p_GetOwnTeamID() == this.m_tID) {
            return;
        }
        
        
        
        //LETZTE ÜBERNEHMEN
        m_tKIPerformanceLast = m_tKIPerformance;
        
        if(this.m_tLeagueID != -1) {
            int iValue;
            
            // On the first run the previous level counts as 3, or as the minimum if that is
            // higher.
            if(m_tKIPerformance == -1) {
                m_tKIPerformanceLast = 3;
                if(m_tKIPerformanceLast < m_tKIPerformanceMin) {
                    m_tKIPerformanceLast = m_tKIPerformanceMin;
                }
            }
            //UNTERE UND OBERE GRENZE DER AUSWAHL
            int iStart = m_tKIPerformanceLast;
            iValue = iStart;
            
            // The band opens one step up, or, when already at 5, one step down if the minimum
            // allows. It is then widened by one step down if above 1 and the minimum, else by one
            // more step up, capped at 5. Example: previous 3 with minimum 1 gives 2 to 4; previous
            // 5 gives 3 to 5; previous 1 gives 1 to 3.
            if(iValue < 5) {
                
                iValue += 1;
            } else {
                if(iStart > m_tKIPerformanceMin) {
                    iStart -= 1;
                }
            }
            
            if(iStart > 1 && iStart > m_tKIPerformanceMin) {
                
                iStart -= 1;
                
            } else {
                
                iValue += 1;
                
                if(iValue > 5) {
                    iValue = 5;
                }
                
            }
            
            // On the first run the band reaches one more step up. Example: 3 gives a band of 2 to
            // 5, all at equal weight.
            if(m_tKIPerformance == -1) {
                iValue += 1;
                if(iValue > 5) {
                    iValue = 5;
                }
            }
            
            bb_gameconfig.g_GameRandomer.p_ClearAll();
            
            for(int a = iStart; a <= iValue; a++) {
                // The previous level gets weight 40 and the others 20, so a team tends to keep its
                // level; on the first run all weights are 20.
                if(a == m_tKIPerformanceLast && m_tKIPerformance != -1) {
                    //MEHR
                    bb_gameconfig.g_GameRandomer.p_AddNumber(a, 40);
                } else {
                    bb_gameconfig.g_GameRandomer.p_AddNumber(a, 20);
                }
            }
            
            m_tKIPerformance = bb_gameconfig.g_GameRandomer.p_GetNextNumber();
            
            if(boolEndOfSeason) {
            
                if(p_HasPromoted()) {
                    m_tKIPerformance += 1;
                    if(m_tKIPerformance > 5) {
                        m_tKIPerformance = 5;
                    }
                } else if(p_HasRelegated()) {
                    m_tKIPerformance -= 1;
                    if(m_tKIPerformance < 1) {
                        m_tKIPerformance = 1;
                    }
                }
                
            }
            
        } else {
            
            m_tKIPerformance = 5;
            
            // The current average becomes the target; with neither set the target is 50, and a set
            // minimum strength then replaces the target.
            if(m_tAvgStrength != -1) {
                //ÜBERNEHMEN
                m_tTargetAvgStrength = m_tAvgStrength;
            } else if(m_tTargetAvgStrength == -1) {
                m_tTargetAvgStrength = 50;
            }
            
            if(m_tMinStrength != -1) {
                //ÜBERNEHMEN
                m_tTargetAvgStrength = m_tMinStrength;
            }
            
        }
        
    }
    
    
    /**
     * Suggests at most one player per position 0 to 3 for transfer, and skips the own team.
     * Players are ranked strongest first; for each position the walk goes from the weakest up to
     * index 11. The first one at that position with two or more seasons since signing is
     * suggested. The eleven strongest are never offered, and nothing happens with 11 or fewer
     * players.
     */
    public final int p_OnKITransferStart() {
        
        if(this.m_tID == bb_gameconfig.g_GameSoccer.p_GetOwnTeamID()) {
            
            return 0;
            
        }
        
        int[][] arr = p_SortPlayer(3, 1, false);
        
        if(bb_std_lang.length(arr) > 11) {
            
            c_TTeamPlayer Player;
            
            for(int z = 0; z <= 3; z++) {
                
                for(int x = bb_std_lang.length(arr) - 1; x >= 11; x--) {
                    
                    Player = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(arr[x][1]);
                    
                    if(Player == null) {
                        
                    } else {
                        
                        if(Player.m_plContractSince >= 2) {
                            if(Player.m_plPosition == z) {
                                
                                bb_gameconfig.g_GameSoccer.m__Transfer.p_SuggestPlayer(Player.m_plID, z, m_tCountryID);
                                //HALT JE POSITION
                                
                                break;
                            }
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        
        return 0;
        
    }
    
    
    /**
     * Returns 0 for null, else the market value scaled by AI level: 0.7, 0.8, 0.9, 1.0 and 1.25
     * for levels 1 to 5. Example: 1,000,000 at level 2 gives 800,000. Level -1 or any other value
     * leaves the value unscaled.
     */
    public final int p_GetSellPriceForPlayer(c_TTeamPlayer Player) {
        
        int iPrice = 0;
        
        if(Player == null) {
            
            
        } else {
            iPrice = Player.p_GetMarketValue();
            
            if(m_tKIPerformance == -1) {
                
            } else {
                if(m_tKIPerformance == 1) {
                    //TENDIERT ZUM BEHALTEN
                    iPrice = (int) ( (float) (iPrice) * (float) (0.7f) );
                    
                } else if(m_tKIPerformance == 2) {
                    iPrice = (int) ( (float) (iPrice) * (float) (0.8f) );
                    
                } else if(m_tKIPerformance == 3) {
                    iPrice = (int) ( (float) (iPrice) * (float) (0.9f) );
                    
                } else if(m_tKIPerformance == 4) {
                    iPrice = (int) ( (float) (iPrice) * (float) (1.0f) );
                    
                } else if(m_tKIPerformance == 5) {
                    iPrice = (int) ( (float) (iPrice) * (float) (1.25f) );
                    
                }
                
            }
            
            
        }
        
        
        return iPrice;

    }
   
    /**
     * The old row 0 is copied to row 1 before row 0 is overwritten, so the previous season is
     * kept. With no table position, -1 is stored as the position.
     */
    public final void p_OnSaveReputation() {
        
        this.m_tLeaguePerformance[1][0] = this.m_tLeaguePerformance[0][0];
        this.m_tLeaguePerformance[1][1] = this.m_tLeaguePerformance[0][1];
        
        this.m_tLeaguePerformance[0][0] = this.p_GetCurrentLeagueDivision();
        this.m_tLeaguePerformance[0][1] = this.p_GetCurrentPosInLeague(-1);
        
    }

    
    /**
     * Reads history row 0 only, with no current-season part.
     */
    public final float p_GetTeamReputationLastYear() {
        return c_TSportEvent.m_GetReputation(this.m_tLeaguePerformance[0][0], this.m_tLeaguePerformance[0][1]);
    }

    /**
     * Sets the league to -1, overriding the field default 0, so a new team has no league until
     * p_OnLoad sets one; it returns this so it can follow new c_TTeam().
     */
    public final c_TTeam m_TTeam_new() {
        this.m_tName = "";
        this.m_tLeagueID = -1;
        this.m_tPlayerSum = 0;
        
        return this;
    }
    
}
