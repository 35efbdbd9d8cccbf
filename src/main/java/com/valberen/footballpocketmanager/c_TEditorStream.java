/*
 * Runs the editor's loading and saving as a list of numbered tasks on top of c_TLoader.
 * p_OnLoadCountry and p_OnSaveData fill the list and mark it startable, and p_Load3 performs one
 * task per id, returning 1 when that task is done and 0 otherwise. Loading builds the name
 * generator, then reads the union, players, team list and event list, and ends with a minimum
 * wait. Saving writes the event list, team list, players and slot, then waits. A wait screen shows
 * progress from m_CountLoaded and m_CountTask and is dropped when the run ends.
 */
package com.valberen.footballpocketmanager;

class c_TEditorStream extends c_TLoader{

    c_TGameScreen m__WaitScreen=null;
    /**
     * Minimum running time that task 1 waits for, compared against p_GetRunningTime.
     */
    int m__TimerWait=750;

    //Methods
    public final c_TEditorStream m_TEditorStream_new(){
        // The base constructor runs first; the task list is then replaced by a c_List5 that the
        // queue methods fill.
        super.m_TLoader_new();
        this.m_LoaderList=new c_List5().m_List_new();
        return this;
    }
    /**
     * Task 1 returns 0 until the running time reaches m__TimerWait, and unknown ids also return 0.
     * The wait screen, when present, is updated on every call.
     */
    @Override public final int p_Load3(int t_id){
        if(this.m__WaitScreen!=null){
            this.m__WaitScreen.p_OnUpdate();
        }
        if(t_id==6){
            // Task 6 builds the name generator from the current country's folder and code;
            // c_TEditorPlayer draws random names from it when a player has none.
            String t_dir=String.valueOf(bb_gameconfig.g_GameCountryList.p_GetCountryFolder(bb_gameconfig.g_GameEditor.m__currentCountry));
            int t_tcode=bb_gameconfig.g_GameEditor.m__currentCountry;
            bb_gameconfig.g_GameEditor.m__NAMEGEN=new c_TPlayerGenerator().m_TPlayerGenerator_new(t_dir,t_tcode);
            return 1;
        }else{
            if(t_id==2){
                // Both readers return -1, so tasks 2 and 3 finish in a single call.
                if(p_OnReadUnion()==-1){
                    return 1;
                }
            }else{
                if(t_id==3){
                    if(p_OnReadEditorPlayer()==-1){
                        return 1;
                    }
                }else{
                    if(t_id==4){
                        bb_gameconfig.g_GameEditor.m_EditorUnion.p_OnLoadTeamList(bb_gameconfig.g_GameEditor.p_GetTeamListPath());
                        return 1;
                    }else{
                        if(t_id==5){
                            bb_gameconfig.g_GameEditor.m_EditorUnion.p_OnLoadEventList(bb_gameconfig.g_GameEditor.p_GetEventListPath());
                            return 1;
                        }else{
                            if(t_id==1){
                                if(p_GetRunningTime()>=this.m__TimerWait){
                                    return 1;
                                }
                            }else{
                                if(t_id==7){
                                    bb_gameconfig.g_GameEditor.m_EditorUnion.p_OnSaveEventList(bb_gameconfig.g_GameEditor.p_GetEventListPath());
                                    return 1;
                                }else{
                                    if(t_id==8){
                                        bb_gameconfig.g_GameEditor.m_EditorUnion.p_OnSaveTeamList(bb_gameconfig.g_GameEditor.p_GetTeamListPath());
                                        return 1;
                                    }else{
                                        if(t_id==9){
                                            c_TEditorPlayer.m_OnSaveFile(bb_gameconfig.g_GameEditor.p_GetPlayerListPath());
                                            return 1;
                                        }else{
                                            if(t_id==10){
                                                bb_gameconfig.g_GameEditor.p_OnSaveSlot();
                                                return 1;
                                            }else{
                                                return 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }
    /**
     * Refreshes the progress shown on the wait screen after each finished task.
     */
    @Override public final void p_OnFinishTask(){
        if(this.m__WaitScreen!=null){
            this.m__WaitScreen.p_SetValue4(this.m_CountLoaded,this.m_CountTask);
        }
    }
    /**
     * Screen 105 is started and shown the current counts right away.
     */
    public final void p_InitWaitscreen(){
        this.m__WaitScreen=c_TGuiLib.m_GetScreen(105);
        this.m__WaitScreen.p_OnStartWithValues(new int[]{1},false);
        this.m__WaitScreen.p_SetValue4(this.m_CountLoaded,this.m_CountTask);
    }
    public final void p_OnLoadCountry(){
        // Clearing first lets one stream serve both loading and saving. The generator (6) is built
        // before players are read (3), since the player constructor uses it. The union (2) is read
        // before the team and event lists (4, 5) are loaded into it.
        this.m_LoaderList.p_Clear();
        this.m_LoaderList.p_AddLast5(6);
        this.m_LoaderList.p_AddLast5(2);
        this.m_LoaderList.p_AddLast5(3);
        this.m_LoaderList.p_AddLast5(4);
        this.m_LoaderList.p_AddLast5(5);
        this.m_LoaderList.p_AddLast5(1);
        p_SetStartable();
        p_InitWaitscreen();
    }
    public final void p_OnSaveData(){
        // Writes the event list, team list, players and slot in that order, ending with the timed
        // wait.
        this.m_LoaderList.p_Clear();
        this.m_LoaderList.p_AddLast5(7);
        this.m_LoaderList.p_AddLast5(8);
        this.m_LoaderList.p_AddLast5(9);
        this.m_LoaderList.p_AddLast5(10);
        this.m_LoaderList.p_AddLast5(1);
        p_SetStartable();
        p_InitWaitscreen();
    }
    public final int p_OnReadEditorPlayer(){
        // m_OnLoadFile also resets the roster itself before reading.
        c_TEditorPlayer.m_Init();
        c_TEditorPlayer.m_OnLoadFile(bb_gameconfig.g_GameEditor.p_GetPlayerListPath());
        return -1;
    }
    @Override public final int p_OnRender(){
        if(this.m__WaitScreen!=null){
            this.m__WaitScreen.p_OnRender();
        }
        return 0;
    }
    public final int p_OnReadUnion(){
        // Replaces the editor's union with the data read from the selected country's directory.
        bb_gameconfig.g_GameEditor.m_EditorUnion=c_TUnion.m_GetCountryInfo(bb_gameconfig.g_GameCountryList.p_GetCountryFiledir(bb_gameconfig.g_GameEditor.p_GetSelectedCountry()),false);
        return -1;
    }
    @Override public final void p_OnRunningEnd(){
        // With the screen gone, p_Load3 and p_OnRender stop updating and drawing it.
        this.m__WaitScreen=null;
    }

}
