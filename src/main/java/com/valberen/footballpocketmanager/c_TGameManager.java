/*
 * Runs a game session as a screen: on creation it builds the calendar, simulation, finance, squad
 * and week-organizer subsystems and takes its game data from the new-game screen. OnUpdate is a
 * state machine keyed on m_ScreenState. States 1, 3 and 4 step the simulation until it reports 1,
 * then switch to state 2 and open screen 10. In state 2 the current screen is updated until it
 * asks to close, and the next screen is chosen from the closed screen's ID and its requested next
 * screen. The week organizer may put its own screen in front of that choice. Render, back-press
 * and alert calls go to m__GameScreen, and a return of -80 from OnUpdate means the game is being
 * left.
 */
package com.valberen.footballpocketmanager;

class c_TGameManager extends c_TGameScreen{
    c_TGameCalendar m__Calendar=null;
    c_TGameSimulation m__gameSimulation=null;
    /**
     * Assigned by reference in OnCreate from the new-game screen's shared game object, so both see
     * the same data.
     */
    c_TGameData m__gameData=null;
    c_TStadium m__Stadium=null;
    c_TBank m__Bank=null;
    c_TSponsorList m__Sponsor=null;
    c_TTransferlist m__Transfer=null;
    c_TInjuryList m__InjuryList=null;
    c_TYouthPlayer m__YouthPlayer=null;
    c_TMerchandising m__Merchandising=null;
    c_TAutosaver m__AutoSaver=null;
    c_TWeekOrganizer m__Organizer=null;
    c_TTrainingCamp m__TrainingCamp=null;
    /**
     * Created only when the app has advertising; HasAdBlock drops it once pro mode is active.
     */
    c_TGameAdBlock m__AdBlock=null;
    c_TTemplateSponsor m__gameTmpSponsor=null;
    c_TUnion m__gameUnion=null;
    c_TTemplateTeam m__gameTmpTeam=null;
    c_TTemplatePlayer m__gameTmpPlayer=null;
    c_TTemplateInjury m__gameTmpInjury=null;
    c_TTemplateUpgrades m__gameTmpUpgrade=null;
    /**
     * Screen that receives update, render, back-press and alert calls; it is null from season end
     * until state 4 reopens screen 10.
     */
    c_TGameScreen m__GameScreen=null;


    /**
     * Base screen setup runs before OnCreate, so every subsystem exists when the instance is
     * returned.
     */
    public final c_TGameManager m_TGameManager_new(){
        super.m_TGameScreen_new();
        p_OnCreate();
        return this;
    }
    public final int p_GetOwnCountry() {

        // -1 is returned when no game data is attached yet.
        if(this.m__gameData==null)return -1;
        return this.m__gameData.m_dataCountryID;
    }
    public final int p_GetOwnTeamID(){
        return m__gameData.m_dataTeamID;
    }
    public final c_TTeam p_GetOwnTeam(){
        // Resolves the team ID stored in game data through the team template.
        return this.m__gameTmpTeam.p_GetTeam(this.p_GetOwnTeamID());
    }
    public final int p_OnCreate(){
        m__Calendar=(new c_TGameCalendar()).m_TGameCalendar_new();
        m__gameSimulation = new c_TGameSimulation().m_TGameSimulation_new();
        m__gameData = bb_newgamescreen.g__NewGame;
        m__Stadium = (new c_TStadium()).m_TStadium_new();
        m__Bank = (new c_TBank()).m_TBank_new();
        m__Sponsor = (new c_TSponsorList()).m_TSponsorList_new();
        m__Transfer = (new c_TTransferlist()).m_TTransferlist_new();
        m__InjuryList = new c_TInjuryList().m_TInjuryList_new();
        m__YouthPlayer = new c_TYouthPlayer().m_TYouthPlayer_new();
        m__Merchandising = new c_TMerchandising().m_TMerchandising_new();
        m__AutoSaver = new c_TAutosaver().m_TAutosaver_new();
        m__Organizer = new c_TWeekOrganizer().m_TWeekOrganizer_new();
        m__TrainingCamp = new c_TTrainingCamp().m_TTrainingCamp_new();
         // With no advertising the ad block stays null and HasAdBlock returns false.
         if(bb_inapp_store.g_appHasAdvertising()) m__AdBlock = new c_TGameAdBlock().m_TGameAdBlock_new();
        return 0;
    }
    /**
     * The value is the switch key in OnUpdate: 1 season start, 2 screen running, 3 half season, 4
     * season end.
     */
    public final void p_SetGameState(int state){
        this.m_ScreenState = state;
    }
    /**
     * Enters state 1, where OnUpdate steps the prepared season simulation until it finishes.
     */
    public final void p_OnSeasonStart(){
        this.m__gameSimulation.p_InitNextSeason();
        this.p_SetGameState(1);
    }
    /**
     * Initialises the own team and credits 800000 before the season simulation is set up.
     */
    public final void p_OnStart(){
        this.p_GetOwnTeam().p_OnInitOwnTeam();
        this.m__Bank.p_ReceiveMoney(800000,1,true);
        this.p_OnSeasonStart();
    }
    public final c_TUpgradeList p_GetUpgradeList(){
        return this.m__gameData.m_dataUpgrade;
    }
    public final void p_OnStartNewGame(){
        this.m__Organizer.p_AddNewspaperArticle(1,null,false);
        c_TGuiLib.m_GetScreen(10).p_OnStartWithValues(new int[]{199},false);
        this.p_GetUpgradeList().p_OnSetUpgradeData(1,1,90);
        bb_analytic.g_analyticTrackEvent(32,this.p_GetOwnCountry());
    }
    public final void p_OpenScreen(int screenId){
        // -1 means no screen, and the current screen is left in place.
        if(screenId==-1)return;
        this.m__GameScreen = c_TGuiLib.m_GetScreen(screenId);
        // A failed lookup still replaces the current screen with null, so render then draws no
        // screen.
        if(this.m__GameScreen!=null) this.m__GameScreen.p_OnStart();
    }
    public final void p_OnQuitGame(){
        bb_adblock.g_adShowInterstitial();
    }
    public final int p_OnUpdate() {
        if (bb_gameconfig.g_GameTutorial != null) bb_gameconfig.g_GameTutorial.p_OnUpdate();
        m__gameData.p_OnUpdate();
        // Debug key: builds a 2x9 balance table with five random amounts from 500 to 100000 (cells
        // can repeat), adds it as a year balance, then saves the bank to a string, replaces it
        // with a new bank and loads the string into it.
        if(bb_input.g_KeyHit(89)!=0){
            int [][] array = bb_myengine.g_InArr2D(2,9);
            for (int i=0;i<=4;i++){
                // The two RandInteger calls minus 1 give a 0-based row (0 to 1) and column (0 to
                // 8).
                array[c_myRandom.m_RandInteger(1,2)-1][c_myRandom.m_RandInteger(1,9)-1] =c_myRandom.m_RandInteger(500,100000) ;
            }
            bb_gameconfig.g_GameSoccer.m__Bank.p_AddYearBalance(c_TBankYearBalance.m_Create(array));
            String save = bb_gameconfig.g_GameSoccer.m__Bank.p_OnSave();
            bb_std_lang.print("Save: "+save);
            bb_gameconfig.g_GameSoccer.m__Bank = (new c_TBank()).m_TBank_new();
            bb_gameconfig.g_GameSoccer.m__Bank.p_OnLoad(save,1);
        }
        // Debug key: injures a random own player and reruns the team's daily check for today,
        // passing whether today is a match day.
        if (bb_input.g_KeyHit(51)!=0){
            c_TTeam team = bb_gameconfig.g_GameSoccer.p_GetOwnTeam();
            // The index runs from 0 to m_tPlayerSum minus 1, so the team needs at least one
            // player.
            c_TTeamPlayer teamPlayer = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(team.m_tPlayer[c_myRandom.m_RandInteger(1, team.m_tPlayerSum) - 1]);
            bb_gameconfig.g_GameSoccer.m__InjuryList.p_GenerateInjury(teamPlayer.m_plID,2,false,0);
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnDailyCheck(bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(),-1),true);
        }
        // Debug keys for sport events 4 and 20: report a red card for a random own player, then
        // rerun the daily check.
        if(bb_input.g_KeyHit(52)!=0){
            c_TTeam team = bb_gameconfig.g_GameSoccer.p_GetOwnTeam();
            c_TTeamPlayer teamPlayer = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(team.m_tPlayer[c_myRandom.m_RandInteger(1, team.m_tPlayerSum) - 1]);
            bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(4).p_ReportPlayerRed(teamPlayer.m_plID, teamPlayer.m_plTeamID,false);
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnDailyCheck(bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(),-1),true);
        }
        if(bb_input.g_KeyHit(53)!=0){
            c_TTeam team = bb_gameconfig.g_GameSoccer.p_GetOwnTeam();
            c_TTeamPlayer teamPlayer = bb_gameconfig.g_GameSoccer.m__gameTmpPlayer.p_GetPlayer2(team.m_tPlayer[c_myRandom.m_RandInteger(1, team.m_tPlayerSum) - 1]);
            bb_gameconfig.g_GameSoccer.m__gameUnion.p_GetSportEvent(20).p_ReportPlayerRed(teamPlayer.m_plID, teamPlayer.m_plTeamID,false);
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_OnDailyCheck(bb_gameconfig.g_GameSoccer.m__Calendar.p_IsMatchDay(bb_gameconfig.g_GameSoccer.m__Calendar.p_GetToday(),-1),true);
        }
        if(bb_input.g_KeyHit(106)!=0){
            bb_gameconfig.g_GameSoccer.p_GetOwnTeam().m_tplFormation.p_DebugFormation();
        }
        if (bb_input.g_KeyHit(96)!=0){
            bb_gameconfig.g_GameCountryList.p_Debug();
        }
        if (bb_input.g_KeyHit(77)!=0){
            bb_std_lang.print("Merchandising kapazitaet: "+String.valueOf(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetMerchandisingCapacity()));
            bb_std_lang.print("Merchandising Faktor: "+String.valueOf(bb_gameconfig.g_GameSoccer.p_GetUpgradeList().p_GetMerchandisingFactor()));
        }
        if (bb_input.g_KeyHit(56)!=0){
            // Holiday checks for fixed day/month pairs; the pair (-1,-1) asks about today.
            if(this.m__gameUnion.p_IsHoliday(2,1))bb_std_lang.print("2.1 ist frei");
            else bb_std_lang.print("2.1 ist nicht frei");
            if(this.m__gameUnion.p_IsHoliday(30,8))bb_std_lang.print("30.8 ist frei");
            else bb_std_lang.print("30.8 ist nicht frei");
            if(this.m__gameUnion.p_IsHoliday(19,7))bb_std_lang.print("19.7 ist frei");
            else bb_std_lang.print("19.07 ist nicht frei");
            if(this.m__gameUnion.p_IsHoliday(-1,-1))bb_std_lang.print("Heute ist frei");
            else bb_std_lang.print("heute ist nicht frei");

        }
        if(bb_sharing.g_CheckSharing){
            bb_sharing.g_fnCheckShare();
        }
        switch (this.m_ScreenState){
            case 1://Season Start
                // Each frame advances the simulation by 10; a return of 1 means the season start
                // work is done.
                if(this.m__gameSimulation.p_OnUpdate2(10)==1){
                    p_SetGameState(2);
                    p_OpenScreen(10);
                }
                break;
            case 2://Waiting for Screen Close
                // A return of 1 means the screen wants to close; it is quit and the shop
                // re-enabled before routing.
                if(this.m__GameScreen.p_OnUpdate()==1){
                    m__GameScreen.p_OnQuit();
                    bb_gameconfig.g_GameStore.p_EnableGameShop();
                    switch(this.m__GameScreen.p_GetScreenID()){
                        case 10:
                            switch (m__GameScreen.p_GetNextScreen()) {
                                case 13:
                                    bb_std_lang.print("=> MAIN/ CHECK WEEKSIM");
                                    // When the organizer has pending items, the screen ID it
                                    // returns for target 13 is opened instead of 13.
                                    if(this.m__Organizer.p_HasNext2(-1)) this.p_OpenScreen(m__Organizer.p_OpenNext(13));
                                    else this.p_OpenScreen(13);
                                    break;
                                case 1:
                                    // The interstitial is shown first, then -80 tells the caller
                                    // of OnUpdate to leave the game.
                                    p_OnQuitGame();
                                    return -80;
                                default:
                                    this.p_OpenScreen(m__GameScreen.p_GetNextScreen());
                                    break;
                            }
                            break;
                        case 14:
                            // Screen 14 leads back to screen 10, through the organizer when it has
                            // pending items.
                            if(this.m__Organizer.p_HasNext2(-1)) this.p_OpenScreen(m__Organizer.p_OpenNext(10));
                            else this.p_OpenScreen(10);
                            break;
                        case 19:
                            switch (m__GameScreen.p_GetNextScreen()) {
                                case 9:
                                    // Next-screen 9 from screen 19 goes to that screen's own
                                    // default screen, not a fixed one.
                                    if(this.m__Organizer.p_HasNext2(-1)) this.p_OpenScreen(m__Organizer.p_OpenNext(m__GameScreen.p_GetDefaultScreen()));
                                    else this.p_OpenScreen(m__GameScreen.p_GetDefaultScreen());
                                    break;
                                default:
                                    this.p_OpenScreen(m__GameScreen.p_GetNextScreen());
                                    break;
                            }
                            break;
                        case 13://WEEKSIMULATION VIEW
                            switch (m__GameScreen.p_GetNextScreen()) {
                                case 9:
                                    // From the week simulation view, next-screen 9 leads to screen
                                    // 10.
                                    if(this.m__Organizer.p_HasNext2(-1)) this.p_OpenScreen(m__Organizer.p_OpenNext(10));
                                    else this.p_OpenScreen(10);
                                    break;
                                default:
                                    this.p_OpenScreen(m__GameScreen.p_GetNextScreen());
                                    break;
                            }
                            break;
                        case 15:
                            // Next-screen 1 quits the game the same way as from screen 10.
                            if (m__GameScreen.p_GetNextScreen()==1) {p_OnQuitGame(); return -80;}
                            else this.p_OpenScreen(m__GameScreen.p_GetNextScreen());
                            break;
                        default:
                            this.p_OpenScreen(m__GameScreen.p_GetNextScreen());
                    }

                }
                break;
            case 3://Halbsaison
                if (this.m__gameSimulation.p_OnUpdate2(10)==1){
                    // The main view is told about the half season before screen 10 opens.
                    c_TMainView.m_OnHalfSeason();
                    p_SetGameState(2);
                    p_OpenScreen(10);
                }
                // Progress counts go to the current screen each frame; on the frame the simulation
                // finishes this is already screen 10.
                this.m__GameScreen.p_SetValue4(m__gameSimulation.m_CountLoaded,m__gameSimulation.m_CountTask);
                break;
            case 4://Ende der Saison
                if (this.m__gameSimulation.p_OnUpdate2(10)==1){
                    p_SetGameState(2);
                    p_OpenScreen(10);

                }
                break;


        }
        return 0;
    }

    public final int p_OnRender(){
        // The tutorial draws after the screen.
        if (this.m__GameScreen!=null) this.m__GameScreen.p_OnRender();
        if (bb_gameconfig.g_GameTutorial !=null){
            bb_gameconfig.g_GameTutorial.p_OnRender();
        }
        return 0;
    }
    public final int p_OnResume(){
        if(this.m__gameData!=null) this.m__gameData.p_OnResume();
        return 0;
    }
    public final int p_OnSuspend(){
        if (this.m__gameData!=null)this.m__gameData.p_OnSuspend();
        return 0;
    }
    public final c_TBuildList p_GetBuildList(){
        return m__gameData.m_dataBuildList;
    }
    public final int p_OnQuit(){

        return 0;
    }
    public final void p_OnRefresh(){
        // Screens 10 and 13 are refreshed whether or not either is the current screen.
        c_TGuiLib.m_GetScreen(10).p_OnRefresh();
        c_TGuiLib.m_GetScreen(13).p_OnRefresh();
    }
    /**
     * After loading a save the season start state is skipped: screen 10 is started with 198 and
     * state 2 is entered at once.
     */
    public final void p_OnStartAfterLoading(){
        c_TGuiLib.m_GetScreen(10).p_OnStartWithValues(new int[]{198}, false);
        p_SetGameState(2);
        p_OpenScreen(10);
    }
    /**
     * Does nothing in fast-season mode. force saves at once; otherwise the app_autosave setting
     * (default 0) decides: 1 saves on trigger 1, 4 on trigger 4, 2 when the month is divisible by
     * 3, 3 when divisible by 6, and 5 or any other value saves nothing. Example: setting 3 saves
     * in month 6 (6 % 6 = 0) but not in month 9 (9 % 6 = 3).
     */
    public final void p_OnAutosave(int saveTrigger,boolean force){
        if(bb_gameconstant.g_GAMEDEVFASTSEASON)return;
        if(force==true){
            this.m__AutoSaver.p_SaveNext();
        }else{
            int savevalue = c_myEngine.m_EngineVar.p_GetIntVar("app_autosave",0);
        if(savevalue == 1){
            if(saveTrigger==1) this.p_GetAutosaver().p_SaveNext();
        }else{
            if(savevalue == 5) return;
            if(savevalue == 4){
                if(saveTrigger==4) this.p_GetAutosaver().p_SaveNext();

            }else if (savevalue == 2){
                if(bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth % 3 == 0) this.p_GetAutosaver().p_SaveNext();//Nach jedem Quartal

            }else if(savevalue == 3){
               if (bb_gameconfig.g_GameSoccer.m__Calendar.m_CurrentMonth % 6 ==0 ) this.p_GetAutosaver().p_SaveNext();//Nach jedem Halbjahr
            }
        }
        }

    }
    public final void p_OnFinishTutorial(){
        // The tutorial is finished, then cleared globally, and a forced autosave stores the
        // result.
        if(bb_gameconfig.g_GameTutorial!=null) bb_gameconfig.g_GameTutorial.p_OnFinish2();
        bb_gameconfig.g_GameTutorial=null;
        this.p_OnAutosave(-1,true);
    }
    public final boolean p_HasAdBlock(){
        if(this.m__AdBlock!=null){
            // Once pro mode is seen the ad block is dropped, so later calls return false without
            // asking the store.
            if(bb_inapp_store.g_appIsProMode()){
                this.m__AdBlock=null;
                return false;
            }else return true;
        }
        return false;
    }
    public final void p_OnSeasonEnd(){
        // The screen is quit and cleared so none is drawn while state 4 runs the season end
        // simulation.
        if(m__GameScreen!=null) m__GameScreen.p_OnQuit();
        m__GameScreen=null;
        this.m__gameSimulation.p_InitSeasonEnd();
        bb_analytic.g_analyticTrackEvent(22,1);
        this.p_SetGameState(4);
    }
    public final void p_OnAlertDestroyed(){
        if(m__GameScreen!=null) m__GameScreen.p_OnAlertDestroyed();
    }
    public final int p_OnBackPressed(){
        // Back presses reach the screen only in state 2.
        if(this.m_ScreenState==2){
            if(m__GameScreen!=null)m__GameScreen.p_OnBackPressed();
        }
        return 0;
    }
    public final void p_OnSeasonHalftime(){
        c_TGuiLib.m_GetScreen(13).p_OnRefreshWith(-1);
        // Screen 105 is set directly rather than through OpenScreen, so only OnStartWithValues
        // starts it; it shows progress while state 3 runs the half-time simulation.
        this.m__GameScreen = c_TGuiLib.m_GetScreen(105);
        this.m__GameScreen.p_OnStartWithValues(new int[]{0},false);
        this.m__gameSimulation.p_InitSeasonHalftime();
        // Initial counts are pushed before the first update in state 3.
        this.m__GameScreen.p_SetValue4(this.m__gameSimulation.m_CountLoaded,this.m__gameSimulation.m_CountTask);

        this.p_SetGameState(3);
    }
    public final c_TAutosaver p_GetAutosaver(){
        return this.m__AutoSaver;
    }

    public final int p_GetScreenID(){
        // 9999 is the screen ID this manager reports for itself.
        return 9999;
    }
}
