/*
 * Models a scout employee whose contract type sets the salary, the number of usable search slots
 * and the search factor. Three c_TScoutSearch objects always exist after reset. Only the first
 * m_skillSlotCount of them are updated daily, saved and selectable, and m_currentSearch points to
 * the selected one. p_OnStartSearch delegates to that search. The static helpers give the result
 * limit, interest table, salary and start bonus for each rank.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TScout extends c_TEmployee {
    int m_skillSlotCount;
    /**
     * Set by p_OnUpdateContract to 2.0, 1.5 or 1.0 for contract types 1, 2 and 3.
     */
    float m_skillSearchFactor;
    int m_scoutSearchSelected;
    c_TScoutSearch[] m_scoutSearch;
    c_TScoutSearch m_currentSearch;
    public c_TScout() {
        m_skillSlotCount = 1;
        m_skillSearchFactor = 1.0f;
        m_scoutSearchSelected = 0;
        m_scoutSearch = new c_TScoutSearch[3];
        m_currentSearch = null;
    }
    public static int m_GetScoutMaxResults(int l_contractType) {
        if(l_contractType==1){
            return 14;
        }else{
            if(l_contractType==2){
                return 17;
            }else{
                if(l_contractType==3){
                    return 20;
                }
            }
        }
        //das Amateur Level
        return 14;
    }
    public static int[] m_GetScoutPlayerInterest(int l_rank) {
        if(l_rank==2){
            return new int[]{96,94,84,44,24,14,0};
        }else{
            if(l_rank==3){
                return new int[]{98,95,85,45,25,15,2};
            }
        }
        // Any rank other than 2 or 3 gets this seven-value base table.
        return new int[]{95,92,82,42,22,12,0};
    }
    public static int m_GetScoutSalary(int l_Rank) {
        //wie viel der scout verdient
        if(l_Rank==1){
            return 70000;
        }else{
            if(l_Rank==2){
                return 200000;
            }else{
                if(l_Rank==3){
                    return 300000;
                }
            }
        }
        // Ranks outside 1 to 3 earn nothing.
        return 0;
    }
    public static int m_GetScoutStartBonus(int l_Rank) {
        //wieviel muss man fuer nen Scout bezahlen
        if(l_Rank==1){
            return 20000;
        }else{
            if(l_Rank==2){
                return 90000;
            }else{
                if(l_Rank==3){
                    return 250000;
                }
            }
        }
        return 0;
    }
    public final c_TScout m_TScout_new() {
        super.m_TEmployee_new();
        p_OnReset();
        return this;
    }
    public final c_TScoutSearch p_GetCurrentSearch() {
        return m_currentSearch;
    }
    public final String p_GetLevel() {
        String l_result="";
        if(this.m_contractType==1){
            l_result=bb_gamefunction.g_fnGetWord("str_amateur","");
        }else{
            if(this.m_contractType==2){
                l_result=bb_gamefunction.g_fnGetWord("str_pro","");
            }else{
                if(this.m_contractType==3){
                    l_result=bb_gamefunction.g_fnGetWord("str_expert","");
                }
            }
        }
        return l_result;
    }
    public final String p_GetName2(int l_contractType) {
        String l_retval="";
        // A value of -1 means this scout's own contract type. Types outside 1 to 3 give an empty
        // name.
        if(l_contractType==-1){
            l_contractType=this.m_contractType;
        }
        //Amateur
        if(l_contractType==1){
            l_retval=bb_gamefunction.g_fnGetWord("str_scout","")+"("+bb_gamefunction.g_fnGetWord("str_amateur","")+")";
        }else{
            //Profi
            if(l_contractType==2){
                l_retval=bb_gamefunction.g_fnGetWord("str_scout","")+"("+bb_gamefunction.g_fnGetWord("str_pro","")+")";
            }else{
                //exp
                if(l_contractType==3){
                    l_retval=bb_gamefunction.g_fnGetWord("str_scout","")+"("+bb_gamefunction.g_fnGetWord("str_expert","")+")";
                }
            }
        }
        return l_retval;
    }
    public final void p_OnDailyUpdate() {
        // Without a contract no search makes progress.
        if(!this.p_HasContract()){
            return;
        }
        int l_i=0;
        for(l_i=0;l_i<=this.m_skillSlotCount-1;l_i=l_i+1){
            this.m_scoutSearch[l_i].p_OnDailyUpdate();
        }
    }
    public final int p_OnGetScoutSlotState(int l_numSlot) {
        // Returns 0 for slot numbers outside 1 to 3, 1 for usable slots and -1 for locked ones.
        // With two usable slots, slot 3 returns -1.
        if(l_numSlot<1 || l_numSlot>3){
            return 0;
        }else{
            if(l_numSlot<=this.m_skillSlotCount){
                return 1;
            }
            return -1;
        }
    }
    public final void p_OnLoad(String l_data,int l_saveVersion) {
        String[] l_arr=bb_std_lang.split(l_data,";");
        int l_c=bb_std_lang.length(l_arr);
        if(l_c<=0){
            return;
        }
        // Fields 0 to 5 hold the contract. p_OnUpdateContract then resets the salary, slot count
        // and selection before any search is loaded.
        if(l_c>=6){
            this.m_contractType=LangUtil.parseInt((l_arr[0]).trim());
            this.m_contractSinceMonth=LangUtil.parseInt((l_arr[1]).trim());
            this.m_contractSinceYear=LangUtil.parseInt((l_arr[2]).trim());
            this.m_contractMonth=LangUtil.parseInt((l_arr[3]).trim());
            this.m_contractYear=LangUtil.parseInt((l_arr[4]).trim());
            this.m_contractSalary=LangUtil.parseInt((l_arr[5]).trim());
            this.p_OnUpdateContract();
        }
        if(l_c>6){
            //nun Suchen laden
            int l_counter=LangUtil.parseInt((l_arr[6]).trim());
            if(l_counter>0){
                int l_i=0;
                for(l_i=1;l_i<=l_counter;l_i=l_i+1){
                    // Each search is loaded with format version 1, whatever l_saveVersion is.
                    this.m_scoutSearch[l_i-1].p_OnLoad(l_arr[l_i+6],1);
                }
            }
        }
    }
    public final void p_OnQuitContract() {
        //nun auf 1 setzen
        this.p_OnSetScoutSlot(1);
    }
    public final void p_OnReset() {
        int l_i=0;
        //Suchen erstellen
        for(l_i=0;l_i<=2;l_i=l_i+1){
            // Each call replaces all three searches with fresh objects.
            this.m_scoutSearch[l_i]=new c_TScoutSearch().m_TScoutSearch_new();
        }
        this.m_scoutSearchSelected=1;
        this.m_currentSearch=this.m_scoutSearch[1];
        this.m_skillSlotCount=1;
    }
    public final String p_OnSaveData() {
        // With two slots and searches saved as A and B this builds ";2;A;B;", and the slice below
        // drops the trailing separator to give ";2;A;B".
        String l_data=";"+String.valueOf(this.m_skillSlotCount)+";";
        int l_i=0;
        for(l_i=0;l_i<=this.m_skillSlotCount-1;l_i=l_i+1){
            //Scout im Speicher ablegen
            l_data=l_data+this.m_scoutSearch[l_i].p_OnSave()+";";
        }
        l_data=bb_std_lang.slice(l_data,0,l_data.length()-1);
        return l_data;
    }
    public final boolean p_OnSetScoutSlot(int l_scoutSearch) {
        //aktuelle Suche setzen
        if(l_scoutSearch>=1 && l_scoutSearch<=this.m_skillSlotCount){
            this.m_scoutSearchSelected=l_scoutSearch-1;
            this.m_currentSearch=this.m_scoutSearch[this.m_scoutSearchSelected];
            return true;
        }
        //ungueltige Daten
        return false;
    }
    public final int p_OnStartSearch() {
        //Suche starten
        return this.p_GetCurrentSearch().p_OnStartSearch2(this.m_contractType,this.m_skillSearchFactor);
    }
    public final void p_OnUpdateContract() {
        int l_c=this.p_GetContractType();
        if(l_c==1){
            this.p_SetSalary(c_TScout.m_GetScoutSalary(1));
            this.m_skillSlotCount=1;
            this.m_skillSearchFactor=2.0f;
        }else{
            if(l_c==2){
                this.p_SetSalary(c_TScout.m_GetScoutSalary(2));
                this.m_skillSlotCount=2;
                this.m_skillSearchFactor=1.5f;
            }else{
                if(l_c==3){
                    int l_salary=c_TScout.m_GetScoutSalary(3);
                    //expert only in full
                    if(!bb_inapp_store.g_appIsFullversion()){
                        l_salary=0;
                    }
                    this.p_SetSalary(l_salary);
                    this.m_skillSlotCount=3;
                    this.m_skillSearchFactor=1.0f;
                }
            }
        }
        // After any contract change the first slot is selected again. Types outside 1 to 3 leave
        // the salary, slot count and factor unchanged.
        this.p_OnSetScoutSlot(1);
    }
}
