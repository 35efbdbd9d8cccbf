/*
 * Runs the new-game flow as four views on one screen: save-slot choice (state 1), manager profile
 * (2), country (3) and team (4). p_SetScreen stores the state in m_ScreenState, clears the shared
 * c_TGuiLib.m_MenuStandard menu and rebuilds that view into a fresh m_CreateGameTable. Each frame,
 * p_OnUpdate polls the menu and turns back/next buttons, table touches, radio changes and
 * sub-screen results into state changes. Choices build up in the global
 * bb_newgamescreen.g__NewGame, which p_OnStart recreates, so p_OnStart must run before any view is
 * shown. Keyboard input comes back through p_ReportValue and alert answers through
 * p_OnAlertConfirm; p_OnUpdate returns 1 once a team is confirmed and the slot saved, 2 to play a
 * saved slot, and -1 to leave.
 */
package com.valberen.footballpocketmanager;

/**
 * Controller on top of c_TGameScreen; the inherited m_ScreenState, m_SubScreen and m_BackPressed
 * fields carry the current view, an open sub-screen and a pending back press from one frame to the
 * next.
 */
class c_TCreateGameView extends c_TGameScreen{
    /**
     * Gates the manager pictures drawn in p_OnRender. Every p_SetScreen clears it, and only states
     * 1 and 2 set it again. Picking a saved slot to play also clears it, after which occupied
     * slots in p_OnRender fall through to the placeholder images.
     */
    boolean m__ManagerImageVisible=false;
    /**
     * Editor dropdown filled in p_OnStart from c_TGameEditor.m_GetSlotList(110). Its
     * m_SelectedEntry is shown in the profile view, written back by sub-screen 110 and copied into
     * m_dataUseEditorSlot on confirm. When the team view loads, an entry from 1 upward selects
     * editor data set m_SelectedEntry-1, and entry 0 loads none.
     */
    c_TDropDown m__EDList=null;
    /**
     * Table of the current view. Every view builder replaces it, and p_OnCreateTeamSelect(true)
     * copies header cells from the table it replaces.
     */
    c_myTableStruct m_CreateGameTable=null;
    /**
     * Action code per slot button, two per slot: index slot*2 is the left button and slot*2+1 the
     * right one, with bottom button id = index+1. Codes are -1 none, 1 play, 2 new game, 3 needs
     * pro, 4 import and 5 upload, as dispatched in p_OnSlotViewPushedButton.
     */
    int[] m__SlotAction=new int[6];
    /**
     * League and team data of the chosen country. It is loaded each time state 4 is entered and
     * dropped in p_OnQuit, and table values 60 and 61 move its current league.
     */
    c_TUnionLeagueInfo m__LeagueInfo=null;
    /**
     * Manager picture per slot 0..2, cached by p_InitManagerImages and drawn over the slot view.
     */
    c_Image[] m__ManagerImages=new c_Image[3];
    /**
     * Set after a store article is picked from an alert. The next p_OnUpdate resets it and returns
     * -99 once, ahead of all other handling.
     */
    boolean m__ReturnToEditor=false;

    /**
     * Slot of the last upload request, kept so that alert event 199 in p_OnAlertConfirm can repeat
     * that upload with its third argument true.
     */
    int m__SlotLastPushed=-1;
    /**
     * Runs the base screen setup and returns this, so creation and initialisation can be chained.
     */
    public final c_TCreateGameView m_TCreateGameView_new(){
        super.m_TGameScreen_new();
        return this;
    }
    /**
     * Builds the slot view: three slot blocks, each an icon column plus a text column, split by
     * separator columns 2 and 5. Each slot's header holds a title at column i*3 and an icon at
     * i*3+1, and header touches on these are later mapped back to slot deletion. The per-slot
     * state decides both the cells and the bottom buttons recorded in m__SlotAction.
     */
    public final void p_OnCreateSlotView(){
        c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_slotchoose",""),"");
        m_CreateGameTable=new c_myTableStruct().m_myTableStruct_new(8,8,44,-1,8,2,new int[]{-1},-1);
        // Eight widths for the eight columns: each slot block is 40+276 pixels wide, with 4-pixel
        // separators between blocks.
        m_CreateGameTable.p_SetCellWidth(new int[]{40,276,4,40,276,4,40,276});
        m_CreateGameTable.p_AddHeader(new int[]{252,64,4,252,64,4,252,64},64,8,-1);
        m_CreateGameTable.p_AddImageToHeader(2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1);
        m_CreateGameTable.p_AddImageToHeader(5,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1);
        // Header touches are read at the end of p_OnUpdate to ask for deleting an occupied slot.
        m_CreateGameTable.p_EnableHeaderTouch();
        // Separator images go in every row 0..7 of both separator columns.
        for(int i=0;i<=7;i=i+1){
            m_CreateGameTable.p_AddImageCell(2,i,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
            m_CreateGameTable.p_AddImageCell(5,i,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_44_trenner"),-1,-1,-1,-1);
        }
        // Text column of each slot: slot 0 uses column 1, slot 1 column 4 and slot 2 column 7. Its
        // icons sit one column to the left, in columns 0, 3 and 6.
        int[] _row=new int[]{1,4,7};
        String[] _clock=new String[]{"","",""};
        // Per-slot state: 1 is empty but locked behind pro mode, 2 is empty and free, 3 holds a
        // save.
        int[] _state=new int[3];
        c_TGameSlot _slot=null;
        //-LOAD DATA FROM SLOTS-------
        for(int i=0;i<=2;i=i+1){
            // Slot data comes from c_TGameSlot; null means nothing is saved in slot i.
            _slot=c_TGameSlot.m_GetSlot(i);
            if(_slot==null){
                // An empty slot is locked only if it is the first or third one, the app is not in
                // pro mode and the user lacks access 512. The middle slot is never locked. For
                // example, a non-pro user without 512 sees slots 0 and 2 locked and slot 1 free.
                if(!bb_inapp_store.g_appIsProMode() && (i==0 || i==2) && !c_TUserManagment.m_HasUserAccess(512)){
                    m_CreateGameTable.p_AddTextCellToHeader(i*3,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_newgame",""),1,0);
                    m_CreateGameTable.p_AddImageToHeader(i*3+1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"),48,48);
                    // Locked slots show the requirement in rows 5 and 6 of the text column, each
                    // with a pro symbol in the icon column.
                    m_CreateGameTable.p_AddTextCell(_row[i],5,"txtred",3,8,2,2,"<u>"+bb_gamefunction.g_fnGetWord("str_needed","")+"</u>",-1,0,-1);
                    m_CreateGameTable.p_AddTextCell(_row[i],6,"txtred",3,8,2,2,bb_gamefunction.g_fnGetWord("inapp_pro",""),-1,0,-1);
                    m_CreateGameTable.p_AddImageCell(_row[i]-1,5,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"),32,32,-1,-1);
                    m_CreateGameTable.p_AddImageCell(_row[i]-1,6,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pro"),32,32,-1,-1);
                    _state[i]=1;
                }
                else{
                    // Free slots get a plus icon in the header and dashes in rows 4 to 7, as
                    // placeholders for the values a saved slot shows there.
                    m_CreateGameTable.p_AddTextCellToHeader(i*3,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_newgame",""),1,0);
                    m_CreateGameTable.p_AddImageToHeader(i*3+1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_plus"),48,48);
                    m_CreateGameTable.p_AddImageCell(_row[i]-1,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_viewers"),-1,-1,-1,-1);
                    m_CreateGameTable.p_AddImageCell(_row[i]-1,5,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_ball"),-1,-1,-1,-1);
                    m_CreateGameTable.p_AddImageCell(_row[i]-1,6,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_clock"),-1,-1,-1,-1);
                    m_CreateGameTable.p_AddTextCell(_row[i],4,"txtblack",3,8,2,2,"-",-1,0,-1);
                    m_CreateGameTable.p_AddTextCell(_row[i],5,"txtblack",3,8,2,2,"-",-1,0,-1);
                    m_CreateGameTable.p_AddTextCell(_row[i],6,"txtblack",3,8,2,2,"-",-1,0,-1);
                    m_CreateGameTable.p_AddTextCell(_row[i],7,"txtblack",3,8,2,2,"-",-1,0,-1);
                    _state[i]=2;
                }
            }
            else{
                // Saved slots are titled with their 1-based number, so slot index 0 reads as 1.
                // They also get a clear icon in the header, and touching that header asks for
                // deletion.
                m_CreateGameTable.p_AddTextCellToHeader(i*3,"txtwhite",3,8,2,2,bb_gamefunction.g_fnGetWord("str_slot","")+" "+String.valueOf(i+1),1,0);
                m_CreateGameTable.p_AddImageToHeader(i*3+1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("img_clearall"),48,48);
                // Manager name and team are passed through g_fnTextShorten with 15 and '..' to fit
                // the 276-pixel text column.
                m_CreateGameTable.p_AddTextCell(_row[i],4,"txtblack",3,8,2,2,bb_textfunction.g_fnTextShorten(_slot.m__SlotManagerName,15,"..",false,false),-1,0,-1);
                m_CreateGameTable.p_AddTextCell(_row[i],5,"txtblack",3,8,2,2,bb_textfunction.g_fnTextShorten(_slot.m__SlotManagerTeam,15,"..",false,false),-1,0,-1);
                m_CreateGameTable.p_AddTextCell(_row[i],6,"txtblack",3,8,2,2,bb_textfunction.g_fnTextTimeAsString(_slot.m__SlotPlayTimeSEC),-1,0,-1);
                // The save date and clock time go into the icon column at row 7, the one row there
                // without an icon, formatted with the localised str_clocktime word.
                m_CreateGameTable.p_AddTextCell(_row[i]-1,7,"txtblack",3,8,2,2,_slot.m__SlotDate.p_AsStringShort()+" - "+bb_textfunction.g_fnClocktimeToString(_slot.m__SlotHour,_slot.m__SlotMin,bb_gamefunction.g_fnGetWord("str_clocktime","")),1,0,-1);
                m_CreateGameTable.p_AddImageCell(_row[i]-1,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_viewers"),-1,-1,-1,-1);
                m_CreateGameTable.p_AddImageCell(_row[i]-1,5,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_ball"),-1,-1,-1,-1);
                m_CreateGameTable.p_AddImageCell(_row[i]-1,6,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_clock"),-1,-1,-1,-1);
                _state[i]=3;
            }
        }
        m_CreateGameTable.p_SetColor(3,14);
        m_CreateGameTable.p_SetColor(4,14);
        m_CreateGameTable.p_SetColor(5,14);
        m_CreateGameTable.p_SetColor(6,14);
        //-create background-----------------
        c_TGuiLib.m_MenuStandard.p_EnableBackground(0,80,960,416,2,235,235,235);
        // Bottom buttons are cleared first, because the loop below enables only those that each
        // slot state needs.
        c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
        // Access flag each slot needs for its extra export/import button: 512 for slots 0 and 2,
        // 256 for slot 1.
        int[] _acces=new int[]{512,256,512};
        for(int i=0;i<=2;i=i+1){
            // Both actions start at -1, so a button with no matching state does nothing when
            // pushed.
            m__SlotAction[i*2]=-1;
            m__SlotAction[i*2+1]=-1;
            if(_state[i]==3){
                // With access, a saved slot gets export (button i*2+1, action 5) at x=i*320+100
                // and play (button i*2+2, action 1) at x=i*320+220. Without access it gets only
                // play, centred at i*320+160. For slot 1 with access, that puts the buttons at 420
                // and 540.
                if(c_TUserManagment.m_HasUserAccess(_acces[i])){
                    m__SlotAction[i*2]=5;
                    m__SlotAction[i*2+1]=1;
                    c_TGuiLib.m_MenuStandard.p_EnableBottomButtonWithPosition(i*2+1,"sym_export",false,i*320+100,568,0);
                    c_TGuiLib.m_MenuStandard.p_EnableBottomButtonWithPosition(i*2+2,"sym_arrow",false,i*320+220,568,180);
                }
                else{
                    m__SlotAction[i*2]=-1;
                    m__SlotAction[i*2+1]=1;
                    c_TGuiLib.m_MenuStandard.p_EnableBottomButtonWithPosition(i*2+2,"sym_arrow",false,i*320+160,568,180);
                }
            }
            else if(_state[i]==2){
                // Free slots mirror this: import (action 4) plus new game (action 2) with access,
                // otherwise only new game in the centre.
                if(c_TUserManagment.m_HasUserAccess(_acces[i])){
                    m__SlotAction[i*2]=4;
                    m__SlotAction[i*2+1]=2;
                    c_TGuiLib.m_MenuStandard.p_EnableBottomButtonWithPosition(i*2+1,"sym_import",false,i*320+100,568,0);
                    c_TGuiLib.m_MenuStandard.p_EnableBottomButtonWithPosition(i*2+2,"sym_plus",false,i*320+220,568,0);
                }
                else{
                    m__SlotAction[i*2]=-1;
                    m__SlotAction[i*2+1]=2;
                    c_TGuiLib.m_MenuStandard.p_EnableBottomButtonWithPosition(i*2+2,"sym_plus",false,i*320+160,568,0);
                }
            }
            else if(_state[i]==1){
                // Locked slots offer only the pro purchase prompt (action 3), on their right-hand
                // button.
                m__SlotAction[i*2]=-1;
                m__SlotAction[i*2+1]=3;
                c_TGuiLib.m_MenuStandard.p_EnableBottomButtonWithPosition(i*2+2,"sym_finance",false,i*320+160,568,0);
            }
        }
        //-add touches----------
        m_CreateGameTable.p_AddGuiObject(0,0,m_CreateGameTable.p_CreateTouchArea(0,0,50,316,352));
        // Touch areas over columns 0, 3 and 6 report values 50, 51 and 52. p_OnUpdate routes these
        // to m__SlotAction indexes 1, 3 and 5, so tapping a slot block triggers the same action as
        // its right-hand button.
        m_CreateGameTable.p_AddGuiObject(3,0,m_CreateGameTable.p_CreateTouchArea(0,0,51,316,352));
        m_CreateGameTable.p_AddGuiObject(6,0,m_CreateGameTable.p_CreateTouchArea(0,0,52,316,352));
        c_TGuiLib.m_MenuStandard.p_EnableTable(m_CreateGameTable,false,-80,0,0,2);
    }
    /**
     * Logs the current portrait and gender, then shows the matching portrait at 236,242, the spot
     * where p_OnRender draws the camera frame in state 2. A portrait of -1, as set on a gender
     * change, is passed on as is.
     */
    public final void p_OnUpdateManagerPortrait(){
        //-write------
        bb_std_lang.print("UPDATE: "+String.valueOf(bb_newgamescreen.g__NewGame.m_dataManagerPortrait)+" GENDER_ "+String.valueOf(bb_newgamescreen.g__NewGame.m_dataManagerGender));
        c_TGuiLib.m_MenuStandard.p_EnableOptImage2(c_TManagerPortrait.m_GetManagerPortrait(bb_newgamescreen.g__NewGame.m_dataManagerPortrait,bb_newgamescreen.g__NewGame.m_dataManagerGender),236,242);
    }
    /**
     * Builds the profile view. Column 1 holds labels for rows 0..4 and column 2 holds separators.
     * Column 3 holds the gender icons (row 0), edit fields for first name, last name and birthday
     * (rows 1..3) and the editor-data field (row 4). Edit field ids 101, 100, 102 and 110 come
     * back as table values in p_OnUpdate.
     */
    public final void p_OnCreateManagerView(){
        c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_newgame",""),bb_gamefunction.g_fnGetWord("str_yourprofile","")+"(1/3)");
        p_OnUpdateManagerPortrait();
        m_CreateGameTable=new c_myTableStruct().m_myTableStruct_new(5,5,64,-1,5,1,new int[]{6,7},-1);
        m_CreateGameTable.p_SetCellWidth(new int[]{340,200,16,324,80});
        m_CreateGameTable.p_AddHeader(new int[]{72,64,8,816},64,8,-1);
        m_CreateGameTable.p_AddTextCellToHeader(3,"txtwhite",3,8,1,2,"<u>"+bb_gamefunction.g_fnGetWord("str_newgame","")+"</u>",-1,0);
        m_CreateGameTable.p_AddFooter(new int[]{72,64,8,816},64,8,-1);
        m_CreateGameTable.p_AddTextCellToFooter(3,"txtwhite",3,8,1,2,"(*) "+bb_gamefunction.g_fnGetWord("str_optional",""));
        //-tags----------------
        m_CreateGameTable.p_AddTextCell(1,0,"txtblack",3,8,3,2,bb_gamefunction.g_fnGetWord("str_gender","")+" (*):",-1,0,-1);
        m_CreateGameTable.p_AddTextCell(1,1,"txtblack",3,8,3,2,bb_gamefunction.g_fnGetWord("str_firstname","")+" (*):",-1,0,-1);
        m_CreateGameTable.p_AddTextCell(1,2,"txtblack",3,8,3,2,bb_gamefunction.g_fnGetWord("str_name","")+" (*):",-1,0,-1);
        m_CreateGameTable.p_AddTextCell(1,3,"txtblack",3,8,3,2,bb_gamefunction.g_fnGetWord("str_birthday","")+" (*):",-1,0,-1);
        m_CreateGameTable.p_AddTextCell(1,4,"txtblack",3,8,3,2,bb_gamefunction.g_fnGetWord("str_gamedata","")+":",-1,0,-1);
        //-separator-----------
        m_CreateGameTable.p_AddImageCell(2,0,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
        m_CreateGameTable.p_AddImageCell(2,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
        m_CreateGameTable.p_AddImageCell(2,2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
        m_CreateGameTable.p_AddImageCell(2,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
        m_CreateGameTable.p_AddImageCell(2,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("tablelist_64_trenner"),-1,-1,-1,-1);
        //-add editfields-----------
        m_CreateGameTable.p_AddEditField(3,1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"),101,8,32,-1,0);
        m_CreateGameTable.p_AddEditField(3,2,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"),100,8,32,-1,0);
        m_CreateGameTable.p_AddEditField(3,3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_pencil"),102,8,32,-1,0);
        //-fill editfields----------
        m_CreateGameTable.p_AddTextCell(3,1,"txtblack",3,8,1,2,bb_newgamescreen.g__NewGame.p_GetManagerFirstname(),-1,10,-1);
        m_CreateGameTable.p_AddTextCell(3,2,"txtblack",3,8,1,2,bb_newgamescreen.g__NewGame.p_GetManagerName(),-1,10,-1);
        m_CreateGameTable.p_AddTextCell(3,3,"txtblack",3,8,1,2,bb_newgamescreen.g__NewGame.p_GetManagerBirthdayAsString("-"),-1,10,-1);
        // With the editor available, the row shows the selected m__EDList entry, so m__EDList must
        // already be set, as p_OnStart does before calling p_SetScreen. Otherwise the row becomes
        // a buy prompt, and its value 110 raises the ask_editor alert.
        if(bb_inapp_store.g_appHasEditor()){
            m_CreateGameTable.p_AddEditField(3,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_dropdown"),110,8,32,-1,0);
            m_CreateGameTable.p_AddTextCell(3,4,"txtblack",3,8,1,2,m__EDList.m_Entry[m__EDList.m_SelectedEntry].m__txt,-1,10,-1);
        }
        else{
            m_CreateGameTable.p_AddEditField(3,4,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_5"),c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_finance"),110,8,32,-1,0);
            m_CreateGameTable.p_AddTextCell(3,4,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_buy",""),-1,10,-1);
        }
        //-add gender images-----------
        c_myGuiArray _GfxList=new c_myGuiArray().m_myGuiArray_new();
        _GfxList.p_AddObject(new c_myGuiImage().m_myGuiImage_new("",0,32,32,32,32,1.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sex_m"),false,1.0f,1.0f,0,0));
        _GfxList.p_AddObject(new c_myGuiImage().m_myGuiImage_new("",0,140,32,32,32,1.0f,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sex_w"),false,1.0f,1.0f,0,0));
        m_CreateGameTable.p_AddGuiObject(3,0,_GfxList);
        c_TGuiLib.m_MenuStandard.p_EnableOptRadio(660,180,760,180);
        if(bb_newgamescreen.g__NewGame.m_dataManagerGender==0){
            c_TGuiLib.m_MenuStandard.p_SetOptRadioState(1);
        }
        else{
            c_TGuiLib.m_MenuStandard.p_SetOptRadioState(2);
        }
        // Rows 1..3 return 10, 11 and 12. p_OnUpdate ignores selection events with those values,
        // leaving the touch to the edit fields.
        m_CreateGameTable.p_SetReturnValue(1,10);
        m_CreateGameTable.p_SetReturnValue(2,11);
        m_CreateGameTable.p_SetReturnValue(3,12);
        c_TGuiLib.m_MenuStandard.p_EnableTable(m_CreateGameTable,false,-80,0,0,2);
        // Button 1 is back and button 2 is accept; p_OnUpdate maps these to the previous and next
        // view.
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_backmenu",true,64,0,0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_accept",true,700,0,0);
    }
    /**
     * Lists the selectable countries, one row each, and tags each row with countryID+1000 so
     * p_OnUpdate can tell a country choice from other table values. For country 5, the row returns
     * 1005.
     */
    public final void p_OnCreateCountryView(){
        int[] _list=bb_gameconfig.g_GameCountryList.p_GetCountryList(true);
        // At least six rows are reserved even with fewer countries; a list of 9 makes 9 rows.
        int _siz=6;
        if(bb_std_lang.length(_list)>_siz){
            _siz=bb_std_lang.length(_list);
        }
        c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_newgame",""),bb_gamefunction.g_fnGetWord("str_countrychoose","")+"(2/3)");
        m_CreateGameTable=new c_myTableStruct().m_myTableStruct_new(4,_siz,64,1,6,1,new int[]{6,7},-1);
        m_CreateGameTable.p_SetCellWidth(new int[]{8,64,8,800});
        m_CreateGameTable.p_AddHeader(new int[]{8,64,8,800},64,8,-1);
        m_CreateGameTable.p_AddTextCellToHeader(3,"txtblack",3,8,1,2,bb_gamefunction.g_fnGetWord("str_countrychoose",""),-1,0);
        int _cnt=0;
        for(int _y : _list){
            m_CreateGameTable.p_AddImageCell(1,_cnt,bb_gameconfig.g_GameCountryList.p_GetCountryImage(_y),48,-1,-1,-1);
            m_CreateGameTable.p_AddTextCell(3,_cnt,"txtblack",3,8,1,2,bb_gameconfig.g_GameCountryList.p_GetCountryName(_y,""),-1,10,-1);
            // Row index follows list order, not country id, so the return value is the only link
            // back to the id.
            m_CreateGameTable.p_SetReturnValue(_cnt,_y+1000);
            _cnt+=1;
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(m_CreateGameTable,true,0,0,0,22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_backmenu",true,64,0,0);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_accept",true,700,0,0);
    }
    /**
     * Builds the team list for the current league of m__LeagueInfo. With _updateTable true, as
     * after the league arrows, header cells 1 and 3 of the table being replaced are copied before
     * the arrow buttons are added to the new header; the first build passes false. Each row
     * returns teamID+(countryID+1)*1000, so team 17 in country 2 returns 3017, which is stored
     * whole as m_dataTeamID.
     */
    public final void p_OnCreateTeamSelect(boolean _updateTable){
        // Entries of _teams are indexes into m__LeagueInfo.m_teamID, not team ids.
        int[] _teams=m__LeagueInfo.p_Teams();
        int _siz=6;
        c_myTableStruct _lastTable=null;
        if(_updateTable==true){
            _lastTable=m_CreateGameTable;
        }

        if(bb_std_lang.length(_teams)>_siz){
            _siz=bb_std_lang.length(_teams);
        }
        c_TGuiLib.m_MenuStandard.p_EnableDisplay(bb_gamefunction.g_fnGetWord("str_newgame",""),bb_gamefunction.g_fnGetWord("ed_team","")+"(3/3)");
        m_CreateGameTable=new c_myTableStruct().m_myTableStruct_new(4,_siz,64,1,6,1,new int[]{6,7},-1);
        m_CreateGameTable.p_SetCellWidth(new int[]{8,64,8,800});
        m_CreateGameTable.p_AddHeader(new int[]{16,64,672,64,60},64,8,-1);

        m_CreateGameTable.p_CopyFromTableHeader(_lastTable,1);
        m_CreateGameTable.p_CopyFromTableHeader(_lastTable,3);
        // The header buttons report 60 (previous league) and 61 (next league) as table values, and
        // the league name fills column 2 between them.
        m_CreateGameTable.p_AddButtonCellToHeader(1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),60,58,58,0,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5);
        m_CreateGameTable.p_AddButtonCellToHeader(3,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow"),61,58,58,180,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_arrow_red"),300,5);
        m_CreateGameTable.p_AddTextCellToHeader(2,"txtblack",3,8,2,2,m__LeagueInfo.p_GetCurrentLeagueName(),-1,0);

        for(int t=0;t<=bb_std_lang.length(_teams)-1;t=t+1){
            // Every row shows the flag of the chosen country, because m__LeagueInfo was loaded for
            // that country.
            m_CreateGameTable.p_AddImageCell(1,t,bb_gameconfig.g_GameCountryList.p_GetCountryImage(bb_newgamescreen.g__NewGame.m_dataCountryID),48,40,-1,-1);
            m_CreateGameTable.p_AddTextCell(3,t,"txtblack",3,8,1,2,m__LeagueInfo.p_GetTeamName(m__LeagueInfo.m_teamID[_teams[t]]),-1,10,-1);
            m_CreateGameTable.p_SetReturnValue(t,m__LeagueInfo.m_teamID[_teams[t]]+(bb_newgamescreen.g__NewGame.m_dataCountryID+1)*1000);
        }
        c_TGuiLib.m_MenuStandard.p_EnableTable(m_CreateGameTable,true,0,0,0,22);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(1,"sym_back",true,64,0,90);
        c_TGuiLib.m_MenuStandard.p_EnableBottomButton(2,"sym_accept",true,700,0,0);
    }
    /**
     * Switches view. It stores the state, then disables the background, table, buttons, option
     * image, option radio and bottom buttons so nothing from the previous view remains, and builds
     * the new view. Manager pictures stay hidden unless the new state is 1 or 2. A state outside
     * 1..4 leaves the menu empty.
     */
    public final void p_SetScreen(int _sc){
        m_ScreenState=_sc;
        c_TGuiLib.m_MenuStandard.p_DisableBackground();
        c_TGuiLib.m_MenuStandard.p_DisableTable();
        c_TGuiLib.m_MenuStandard.p_DisableAllButton();
        c_TGuiLib.m_MenuStandard.p_DisableOptImage();
        c_TGuiLib.m_MenuStandard.p_DisableOptRadio();
        c_TGuiLib.m_MenuStandard.p_DisableBottomButton();
        c_TGuiLib.m_MenuStandard.p_DisableButton(3,false);
        m__ManagerImageVisible=false;
        if(_sc==1){
            bb_analytic.g_analyticSetScreen("NewGame-Slotview");
            p_OnCreateSlotView();
            m__ManagerImageVisible=true;
        }
        else if(_sc==2){
            bb_analytic.g_analyticSetScreen("NewGame-Manager");
            p_OnCreateManagerView();
            m__ManagerImageVisible=true;
            //-import enabled?-----
            if(c_TUserManagment.m_HasUser()){
                c_TGuiLib.m_MenuStandard.p_EnableButton(3,"sym_import","","","");
            }
        }
        else if(_sc==3){
            bb_analytic.g_analyticSetScreen("NewGame-Country");
            p_OnCreateCountryView();
        }
        else if(_sc==4){
            bb_analytic.g_analyticSetScreen("NewGame-Teamselect");
            //--Create class-----
            m__LeagueInfo=c_TUnion.m_GetCountryInfo(bb_gameconfig.g_GameCountryList.p_GetCountryFiledir(bb_newgamescreen.g__NewGame.m_dataCountryID),true);
            // m__LeagueInfo has just been loaded from the chosen country's file directory. An
            // editor entry from 1 upward then loads event and team lists from editor set
            // m_SelectedEntry-1 into it, while entry 0 keeps the base data.
            if(m__EDList!=null){
                if(m__EDList.m_SelectedEntry>=1){
                    m__LeagueInfo.p_OnLoadEventList(c_TGameEditor.m_GetEventPath(m__EDList.m_SelectedEntry-1,bb_newgamescreen.g__NewGame.m_dataCountryID));
                    m__LeagueInfo.p_OnLoadTeamList(c_TGameEditor.m_GetTeamPath(m__EDList.m_SelectedEntry-1,bb_newgamescreen.g__NewGame.m_dataCountryID));
                }
            }
            // First build of the team view, so there is no earlier team table to copy header cells
            // from.
            p_OnCreateTeamSelect(false);
        }
    }
    /**
     * Refreshes cached manager pictures: -1 reloads all three slots, and 0..2 reloads only that
     * slot. A slot without its own picture falls back to manager_1.
     */
    public final void p_InitManagerImages(int _slot){
        for(int i=0;i<=2;i=i+1){
            if(_slot==-1 || _slot==i){
                m__ManagerImages[i]=c_TGameSlot.m_GetManagerImage(i);
                if(m__ManagerImages[i]==null){
                    m__ManagerImages[i]=c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_1");
                }
            }
        }
    }
    /**
     * Nothing is created up front; all setup happens in p_OnStart.
     */
    @Override
    public final int p_OnCreate(){
        return 0;
    }
    /**
     * Resets the flow each time the screen starts. It clears a stale back press, initialises the
     * slots, leaves only menu button 0 active, replaces g__NewGame with fresh data and picks the
     * first view. When c_TGameSlot says the slot view should open, the flow starts in state 1 with
     * no slot; otherwise it goes straight to the profile view, using the slot c_TGameSlot already
     * has selected.
     */
    @Override
    public final void p_OnStart(){
        m_BackPressed=false;
        m__ManagerImageVisible=true;
        //-init game slot-------
        c_TGameSlot.m_InitGameSlots();
        // -menu--------------------
        c_TGuiLib.m_MenuStandard.p_EnableButton(0,"sym_backmenu","",bb_gamefunction.g_fnGetWord("str_tooltip_back",""),"");
        // Buttons 1 to 5 are hidden; the profile view may enable button 3 again.
        c_TGuiLib.m_MenuStandard.p_DisableButton(1,false);
        c_TGuiLib.m_MenuStandard.p_DisableButton(2,false);
        c_TGuiLib.m_MenuStandard.p_DisableButton(3,false);
        c_TGuiLib.m_MenuStandard.p_DisableButton(4,false);
        c_TGuiLib.m_MenuStandard.p_DisableButton(5,false);

        // -reset data-------------
        bb_newgamescreen.g__NewGame=new c_TGameData().m_TGameData_new();
        // This must come before the p_SetScreen calls below, because the profile view reads this
        // list's selected entry when the editor is available.
        m__EDList=c_TGameEditor.m_GetSlotList(110);
        c_TSettingView.m__FromMainMenu=false;
        bb_newgamescreen.g__NewGame.m_dataManagerName=bb_gamefunction.g_fnGetWord("str_default_name","");
        bb_newgamescreen.g__NewGame.m_dataManagerFirstname=bb_gamefunction.g_fnGetWord("str_default_firstname","");
        // Seeds a random birthday so the profile has a date even if none is typed.
        bb_newgamescreen.g__NewGame.m_dataManagerBirthday=c_TGameCalendar.m_RandBirthday2(c_myRandom.m_RandInteger(30,42),1,7,2019);

        // -update slot view------------
        if(c_TGameSlot.m_OnShouldOpenSlotview()){
            // Slot view with all three pictures loaded; m_dataSlot stays -1 until a slot is chosen
            // for a new game.
            p_SetScreen(1);
            p_InitManagerImages(-1);
            bb_newgamescreen.g__NewGame.m_dataSlot=-1;
        }
        else{
            p_SetScreen(2);
            bb_newgamescreen.g__NewGame.m_dataSlot=c_TGameSlot.m_GetSelectedSlot();
        }
    }
    /**
     * Only records the press. p_OnUpdate consumes it on the next frame and hands it to an open
     * sub-screen first.
     */
    @Override
    public final int p_OnBackPressed(){
        m_BackPressed=true;
        return 0;
    }
    /**
     * Runs the action stored in m__SlotAction for button index _but (0..5). The slot is _but/2: 0
     * and 1 give slot 0, 2 and 3 give slot 1, 4 and 5 give slot 2. Returns 2 when a saved slot is
     * picked to play, otherwise 0; action 1 on a slot that turns out empty falls through to 0.
     */
    public final int p_OnSlotViewPushedButton(int _but){
        int _slot=0;
        if(_but<=1){
            _slot=0;
        }
        else if(_but<=3){
            _slot=1;
        }
        else{
            _slot=2;
        }
        if(this.m__SlotAction[_but]==1){
            //---play savegame-----------
            if(c_TGameSlot.m_HasSlot(_slot)){
                // Picking the slot hides the portraits, and the 2 is passed up through p_OnUpdate.
                c_TGameSlot.m_PickSlot(_slot);
                m__ManagerImageVisible=false;
                return 2;
            }
        }
        else if(this.m__SlotAction[_but]==2){
            //---create new slot-----------
            c_myEngine.m_EngineTouch.p_ClearTouch(0);
            // The new slot is created before the profile view is built, and its index then becomes
            // m_dataSlot. Touch 0 is cleared just before this.
            c_TGameSlot.m_CreateNewSlot(_slot);
            this.p_SetScreen(2);
            bb_newgamescreen.g__NewGame.m_dataSlot=c_TGameSlot.m_GetSelectedSlot();
            return 0;
        }
        else if(this.m__SlotAction[_but]==3){
            //----slot needs pro mode-----------
            bb_gameconfig.g_GameHandler.p_PushAlert("ask_promode_slot",this,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
        }
        else if(this.m__SlotAction[_but]==5){
            // The slot is remembered so that a later alert event 199 can repeat the upload.
            m__SlotLastPushed=_slot;
            c_TUserManagment.m_OnUploadSavegame(2,_slot,false,this);
        }
        else if(this.m__SlotAction[_but]==4){
            //---import slot
            c_TUserManagment.m_OnImportSavegame(2,"",_slot,this);
        }
        return 0;
    }
    /**
     * Saves the slot under the manager's full name, then returns 1, which p_OnUpdate passes up
     * when state 4 is confirmed.
     */
    public final int p_OnStartNewGame(){
        c_TGameSlot.m_OnSave(bb_newgamescreen.g__NewGame.p_GetManagerFullName(),"",0,"");
        return 1;
    }
    /**
     * Asks to delete an existing slot; empty slots are ignored. The slot is picked before the
     * alert is raised, and the delete branch of p_OnAlertConfirm acts on
     * c_TGameSlot.m_GetSelectedSlot().
     */
    public final void p_OnSlotDeletePushed(int _slot){
        if(c_TGameSlot.m_HasSlot(_slot)){
            c_TGameSlot.m_PickSlot(_slot);
            bb_gameconfig.g_GameHandler.p_PushAlert("slot_delete",this,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
        }
    }
    /**
     * Per-frame input handling, after touches are translated into GUI space. Order: a pending
     * store return first, then exclusive input for an open sub-screen, then a back press, then one
     * menu event (1 radio groups, 2 bottom buttons, 3 table events). Header touches in the slot
     * view are checked last. Returns -99, -1, 1 or 2 to leave or finish the flow, otherwise 0.
     */
    @Override
    public final int p_OnUpdate(){
        // -update touch------
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuStandard.m_Gui);
        // Checked before everything else, so the -99 goes out exactly once, on the next frame.
        if(m__ReturnToEditor==true){
            m__ReturnToEditor=false;
            return -99;
        }
        // While a sub-screen is open, it alone gets the back press and the update, and this method
        // returns 0 without reading the menu.
        if(m_SubScreen!=null){
            if(this.m_BackPressed==true){
                this.m_BackPressed=false;
                this.m_SubScreen.p_OnBackPressed();
            }
            int _re=this.m_SubScreen.p_OnUpdate();
            // Results above 1000 close the sub-screen and carry a portrait index offset by 1010.
            // For example, 1013 gives portrait 3, while anything from 1001 to 1009 turns negative
            // and is stored as -1.
            if(_re>1000){
                this.p_ClearSubScreen();
                _re=_re-1010;
                bb_newgamescreen.g__NewGame.m_dataManagerPortrait=_re;
                if(bb_newgamescreen.g__NewGame.m_dataManagerPortrait<0){bb_newgamescreen.g__NewGame.m_dataManagerPortrait=-1;}
                p_OnUpdateManagerPortrait();
            }
            else if(_re==0 || _re==-99){
                // 0 keeps the sub-screen open; -99 closes it without other changes.
                if(_re==-99){
                    this.p_ClearSubScreen();
                }
            }
            else{
                // Other results from sub-screen 110, the id m__EDList was fetched with, become the
                // selected entry, with -1 mapped to 0. The current view is then rebuilt so the
                // profile row shows the new text. Any such result closes the sub-screen.
                if(this.m_SubScreen.p_GetScreenID()==110){
                    if(m__EDList!=null){
                        m__EDList.m_SelectedEntry=_re;
                        if(m__EDList.m_SelectedEntry==-1){m__EDList.m_SelectedEntry=0;}
                        p_SetScreen(this.m_ScreenState);
                    }
                }
                this.p_ClearSubScreen();
            }
            return 0;
        }
        // A back press walks one view back. The slot view leaves the flow with -1. The profile
        // view discards the selected slot and returns to the slot view if c_TGameSlot has one,
        // else leaves. States 3 and 4 step back one view. Unlike bottom button 1, this keeps
        // m_dataCountryID and m_dataTeamID.
        if(this.m_BackPressed==true){
            this.m_BackPressed=false;
            if(this.m_ScreenState==1){
                return -1;
            }
            else if(this.m_ScreenState==2){
                c_TGameSlot.m_RemoveSelectedSlot();
                if(c_TGameSlot.m_HasSlotView()){
                    p_SetScreen(1);
                }
                else{
                    return -1;
                }
            }
            else if(this.m_ScreenState==3){
                p_SetScreen(2);
            }
            else if(this.m_ScreenState==4){
                p_SetScreen(3);
            }
        }
        int _re=c_TGuiLib.m_MenuStandard.p_OnUpdate();
        if(_re==1){
            int _evtLink=c_TGuiLib.m_MenuStandard.p_GetRadioEventGroup();
            // In event group 1, key 1 takes the same back walk as a back press, and the radio
            // state is then reset to 0. Key 4 in the profile view discards the selected slot and
            // returns to the slot view.
            if(_evtLink==1){
                int _eventKey=c_TGuiLib.m_MenuStandard.p_GetRadioButtonState();
                if(_eventKey==1){
                    //---radiobutton return-----------
                    if(this.m_ScreenState==1){
                        return -1;
                    }
                    else if(this.m_ScreenState==2){
                        c_TGameSlot.m_RemoveSelectedSlot();
                        if(c_TGameSlot.m_HasSlotView()){
                            p_SetScreen(1);
                        }
                        else{
                            return -1;
                        }
                    }
                    else if(this.m_ScreenState==3){
                        p_SetScreen(2);
                    }
                    else if(this.m_ScreenState==4){
                        p_SetScreen(3);
                    }
                    c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(0);
                    //--unselect button---------
                }
                else if(_eventKey==4 && m_ScreenState==2){
                    //-back to slot view----
                    c_TGuiLib.m_MenuStandard.p_SetRadioButtonState(0);
                    // Unlike key 1, this goes to the slot view without checking m_HasSlotView.
                    c_TGameSlot.m_RemoveSelectedSlot();
                    p_SetScreen(1);
                }
            }
            else if(_evtLink==10){
                //-optionradio gender-----------
                int _eventKey=c_TGuiLib.m_MenuStandard.p_GetOptRadioState();
                // Gender radio: state 1 means gender 0 and state 2 means gender 1. The portrait
                // resets to -1 so the shown picture matches the new gender.
                if(_eventKey==1){
                    bb_newgamescreen.g__NewGame.m_dataManagerGender=0;
                    bb_newgamescreen.g__NewGame.m_dataManagerPortrait=-1;
                    p_OnUpdateManagerPortrait();
                }
                else if(_eventKey==2){
                    bb_newgamescreen.g__NewGame.m_dataManagerGender=1;
                    bb_newgamescreen.g__NewGame.m_dataManagerPortrait=-1;
                    p_OnUpdateManagerPortrait();
                }
            }
        }
        else if(_re==2){
            //-button------------
            int _buttonev=c_TGuiLib.m_MenuStandard.p_GetPushedBottomButton();
            // Bottom button 1 is a slot button in the slot view (m__SlotAction index 0). Elsewhere
            // it steps back, clearing the country when leaving state 3 and the team when leaving
            // state 4.
            if(_buttonev==1){
                //-back----------
                if(this.m_ScreenState==1){
                    return this.p_OnSlotViewPushedButton(0);
                }
                else if(this.m_ScreenState==2){
                    c_TGameSlot.m_RemoveSelectedSlot();
                    if(c_TGameSlot.m_HasSlotView()){
                        p_SetScreen(1);
                    }
                    else{
                        return -1;
                    }
                }
                else if(this.m_ScreenState==3){
                    bb_newgamescreen.g__NewGame.m_dataCountryID=-1;
                    p_SetScreen(2);
                }
                else if(this.m_ScreenState==4){
                    bb_newgamescreen.g__NewGame.m_dataTeamID=-1;
                    p_SetScreen(3);
                }
            }
            else if(_buttonev==2){
                //----next----------
                if(this.m_ScreenState==1){
                    // Bottom button 2 is m__SlotAction index 1 in the slot view. Elsewhere it
                    // validates the current view before moving forward.
                    return this.p_OnSlotViewPushedButton(1);
                }
                else if(this.m_ScreenState==2){
                    // Both names must be non-empty. A missing birthday does not block; it is
                    // replaced by a random one, here seeded with m_RandInteger(30,50) versus
                    // (30,42) in p_OnStart.
                    if(bb_newgamescreen.g__NewGame.m_dataManagerName.compareTo("")!=0 && bb_newgamescreen.g__NewGame.m_dataManagerFirstname.compareTo("")!=0){
                        if(bb_newgamescreen.g__NewGame.p_IsBirthdayEntered()==false){
                            bb_newgamescreen.g__NewGame.m_dataManagerBirthday=c_TGameCalendar.m_RandBirthday2(c_myRandom.m_RandInteger(30,50),1,7,2019);
                        }
                        p_SetScreen(3);
                    }
                    else{
                        bb_gameconfig.g_GameHandler.p_PushAlert("error_manager",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
                    }
                }
                else if(this.m_ScreenState==3){
                    // Without a chosen country, the button does nothing.
                    if(bb_newgamescreen.g__NewGame.m_dataCountryID!=-1){
                        p_SetScreen(4);
                    }
                }
                else if(this.m_ScreenState==4){
                    // With a team chosen, the editor selection is saved into g__NewGame, then the
                    // slot is saved and 1 returned; otherwise an error alert shows.
                    if(bb_newgamescreen.g__NewGame.m_dataTeamID!=-1){
                        //--save-edit slot id----
                        if(m__EDList!=null){
                            bb_newgamescreen.g__NewGame.m_dataUseEditorSlot=m__EDList.m_SelectedEntry;
                        }
                        return p_OnStartNewGame();
                    }
                    else{
                        bb_gameconfig.g_GameHandler.p_PushAlert("error_noteam",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
                    }
                }
            }
            else if(_buttonev==3){
                // Buttons 3 to 6 act only in the slot view, as m__SlotAction indexes 2 to 5.
                if(this.m_ScreenState==1){
                    return this.p_OnSlotViewPushedButton(2);
                }
            }
            else if(_buttonev==4){
                if(this.m_ScreenState==1){
                    return this.p_OnSlotViewPushedButton(3);
                }
            }
            else if(_buttonev==5){
                if(this.m_ScreenState==1){
                    return this.p_OnSlotViewPushedButton(4);
                }
            }
            else if(_buttonev==6){
                if(this.m_ScreenState==1){
                    return this.p_OnSlotViewPushedButton(5);
                }
            }
            else if(_buttonev==99){
                //--open portrait selection-----------------
                p_OpenSubScreen(104,new int[]{bb_newgamescreen.g__NewGame.m_dataManagerGender});
            }
        }
        else if(_re==3){
            //-list-----------
            int _listEv=c_TGuiLib.m_MenuStandard.p_GetTableEvent();
            // Event 6 carries a touch value from a cell, a header button or a touch area.
            if(_listEv==6){
                //--touch value--------
                int _val=c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                // 50, 51 and 52 are the slot-block touch areas, run as the right-hand action of
                // slots 0, 1 and 2.
                if(_val==50){
                    return this.p_OnSlotViewPushedButton(1);
                }
                else if(_val==51){
                    return this.p_OnSlotViewPushedButton(3);
                }
                else if(_val==52){
                    return this.p_OnSlotViewPushedButton(5);
                }
                else if(_val==60){
                    // League arrows: the team list is rebuilt only when the league actually
                    // changed, reusing header cells from the old table.
                    if(m__LeagueInfo.p_PreviousLeague()==true){
                        this.p_OnCreateTeamSelect(true);
                    }
                }
                else if(_val==61){
                    if(m__LeagueInfo.p_NextLeague()==true){
                        this.p_OnCreateTeamSelect(true);
                    }
                }
                else if(_val==100){
                    // Edit fields open a keyboard that reports to p_ReportValue with id 11 (last
                    // name), 10 (first name) or 12 (birthday digits). The row is unselected right
                    // after the keyboard opens.
                    bb_gameconfig.g_GameHandler.p_OpenNamesKeyboard(bb_gamefunction.g_fnGetWord("str_lastname","")+":",bb_newgamescreen.g__NewGame.p_GetManagerName(),this,11,-1,12);
                    m_CreateGameTable.p_UnselectAll();
                }
                else if(_val==101){
                    bb_gameconfig.g_GameHandler.p_OpenNamesKeyboard(bb_gamefunction.g_fnGetWord("str_firstname","")+":",bb_newgamescreen.g__NewGame.p_GetManagerFirstname(),this,10,-1,12);
                    m_CreateGameTable.p_UnselectAll();
                }
                else if(_val==102){
                    bb_gameconfig.g_GameHandler.p_OpenNumberKeyboard(bb_gamefunction.g_fnGetWord("str_birthday","")+":",bb_newgamescreen.g__NewGame.p_GetManagerBirthdayAsString(""),this,12,4,10);
                    m_CreateGameTable.p_UnselectAll();
                }
                else if(_val==110){
                    // Value 110 opens the editor list when the editor is available, otherwise it
                    // asks to buy it.
                    if(bb_inapp_store.g_appHasEditor()){
                        p_OpenDropDown(this.m__EDList);
                    }
                    else{
                        bb_gameconfig.g_GameHandler.p_PushAlert("ask_editor",this,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
                    }
                }
            }
            else if(_listEv==4){
                // Event 4 is a row selection; rows 1..3 of the profile view (values 10..12) are
                // left to their edit fields.
                int _val=c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                if(_val==10 || _val==11 || _val==12){
                }
                else{
                    if(this.m_ScreenState==2){
                        //-unselect-----
                        m_CreateGameTable.p_UnselectAll();
                    }
                    else if(this.m_ScreenState==3){
                        int _teamvalue=c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                        // In the country view, values below 1000 are not countries. In that case
                        // the selection is cleared, and the row of the country already chosen, if
                        // any, is selected again with the event value set to match. Values from
                        // 1000 upward store id = value-1000.
                        if(_teamvalue<1000){
                            //-just unselect----
                            m_CreateGameTable.p_UnselectAll();
                            if(bb_newgamescreen.g__NewGame.m_dataCountryID!=-1){
                                m_CreateGameTable.p_SelectRowWithReturnValue(bb_newgamescreen.g__NewGame.m_dataCountryID+1000);
                                c_TGuiLib.m_MenuStandard.p_SetTableEventValue(bb_newgamescreen.g__NewGame.m_dataCountryID+1000);
                            }
                        }
                        else{
                            bb_newgamescreen.g__NewGame.m_dataCountryID=_teamvalue-1000;
                        }
                    }
                    else if(this.m_ScreenState==4){
                        int _teamvalue=c_TGuiLib.m_MenuStandard.p_GetTableEventValue();
                        // In the team view, values below 1000 only clear the selection; others are
                        // stored whole, country part included.
                        if(_teamvalue<1000){
                            //-just unselect----
                            m_CreateGameTable.p_UnselectAll();
                        }
                        else{
                            bb_newgamescreen.g__NewGame.m_dataTeamID=_teamvalue;
                        }
                    }
                }
            }
            else if(_listEv==1){
                //--prev page----------
                m_CreateGameTable.p_PreviousSite();
            }
            else if(_listEv==2){
                //--next page----------
                m_CreateGameTable.p_NextSite();
            }
        }
        //------header touch asks to delete the slot----------------------------
        if(this.m_ScreenState==1 && m_CreateGameTable.p_GetHeaderTouch()!=-1){
            // Header touch in the slot view: columns 0/1, 3/4 and 6/7 belong to slots 0, 1 and 2
            // and ask to delete that slot.
            int _headerpushed=m_CreateGameTable.p_GetHeaderTouch();
            if(_headerpushed==0){
                this.p_OnSlotDeletePushed(0);
            }
            else if(_headerpushed==0+1){
                this.p_OnSlotDeletePushed(0);
            }
            else if(_headerpushed==3){
                this.p_OnSlotDeletePushed(1);
            }
            else if(_headerpushed==3+1){
                this.p_OnSlotDeletePushed(1);
            }
            else if(_headerpushed==6){
                this.p_OnSlotDeletePushed(2);
            }
            else if(_headerpushed==6+1){
                this.p_OnSlotDeletePushed(2);
            }
        }
        return 0;
    }
    /**
     * Receives keyboard results by the ids passed in p_OnUpdate: 10 first name, 11 last name, 12
     * birthday. Empty text is ignored, so the previous value stays. Otherwise the matching cell in
     * column 3 is updated together with g__NewGame.
     */
    @Override
    public final void p_ReportValue(int _fromId,String _txt){
        //-report values----------------
        if(_fromId==10){
            if(_txt.compareTo("")!=0){
                bb_newgamescreen.g__NewGame.p_SetManagerFirstname(_txt);
                m_CreateGameTable.p_SetCellValue(3,1,_txt);
            }
        }
        else if(_fromId==11){
            if(_txt.compareTo("")!=0){
                bb_newgamescreen.g__NewGame.p_SetManagerName(_txt);
                m_CreateGameTable.p_SetCellValue(3,2,_txt);
            }
        }
        else if(_fromId==12){
            if(_txt.compareTo("")!=0){
                // The birthday is accepted only if c_TGameCalendar.m_GetDateFromString parses it.
                // Otherwise cell and data stay unchanged and an error alert shows.
                c_myDate _newdate=c_TGameCalendar.m_GetDateFromString(_txt);
                if(_newdate!=null){
                    m_CreateGameTable.p_SetCellValue(3,3,_txt);
                    bb_newgamescreen.g__NewGame.p_SetManagerBirthday(_newdate);
                }
                else{
                    bb_gameconfig.g_GameHandler.p_PushAlert("error_date",null,bb_std_lang.stringArray(0),bb_std_lang.stringArray(0));
                }
            }
        }
    }
    /**
     * Handles answers to alerts raised with this screen as listener; only alert id 1 is handled.
     * Event 1 deletes the selected slot, 75 and 78 pick store articles 2 and 4, and 199 repeats
     * the last upload.
     */
    @Override
    public final int p_OnAlertConfirm(int _alertId,int _eventId){
        if(_alertId==1){
            if(_eventId==1){
                //----delete slot-----------
                if(c_TGameSlot.m_GetSelectedSlot()!=-1){
                    // After deletion, the picture for the index m_GetSelectedSlot() returns is
                    // reloaded. Then c_TGameSlot is reset and the slot view rebuilt.
                    c_TGameSlot.m_DeleteSlot(c_TGameSlot.m_GetSelectedSlot());
                    p_InitManagerImages(c_TGameSlot.m_GetSelectedSlot());
                    c_TGameSlot.m_Reset();
                    p_OnCreateSlotView();
                }
            }
            else if(_eventId==75){
                // A store article is picked only if the store may open; the flag then makes the
                // next p_OnUpdate return -99.
                if(bb_gameconfig.g_GameStore.p_OnOpenAllowed(true,false)){
                    bb_gameconfig.g_GameStore.p_PickArticle(2,-99);
                    m__ReturnToEditor=true;
                }
            }
            else if(_eventId==78){
                if(bb_gameconfig.g_GameStore.p_OnOpenAllowed(true,false)){
                    bb_gameconfig.g_GameStore.p_PickArticle(4,-99);
                    m__ReturnToEditor=true;
                }
            }
            else if(_eventId==199){
                // Repeats the upload for m__SlotLastPushed with the third argument true and no
                // listener.
                c_TUserManagment.m_OnUploadSavegame(2,m__SlotLastPushed,true,null);
            }
        }
        return 0;
    }
    /**
     * Only the slot view is rebuilt on refresh, which re-reads slot data and buttons; other views
     * keep their current state.
     */
    @Override
    public final void p_OnRefresh(){
        if(this.m_ScreenState==1){
            this.p_SetScreen(1);
        }
    }
    /**
     * Draws the menu under the GUI offset and scale, then the state-specific manager pictures in
     * the same space. Any sub-screen is drawn last, outside that transform and on top.
     */
    @Override
    public final int p_OnRender(){
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffX,c_TGuiLib.m_MenuStandard.m_Gui.m_GuiOffY);
        bb_graphics.g_Scale(c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuStandard.m_Gui.m_GuiScaleY);
        c_TGuiLib.m_MenuStandard.p_OnRender();
        if(this.m_ScreenState==2){
            if(m__ManagerImageVisible==true){
                // The current portrait is drawn at 236,242, with the camera frame on top of it.
                bb_newgamescreen.g__NewGame.p_RenderManagerPicture(236,242,false,bb_newgamescreen.g__NewGame.m_dataManagerGender,1.0f,1.0f);
                bb_graphics.g_DrawImage(c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_camera"),236,242,0);
            }
        }
        else if(this.m_ScreenState==1){
            // Each slot picture sits at x = 176+i*304, giving 176, 480 and 784, at y 230.
            for(int i=0;i<=2;i=i+1){
                // An occupied slot shows its cached picture only while pictures are visible.
                // Otherwise, and for empty slots, a placeholder is drawn: manager_1 for the middle
                // slot or in pro mode, and manager_pro for the outer slots without pro mode.
                if(c_TGameSlot.m_HasSlot(i) && m__ManagerImageVisible==true){
                    if(m__ManagerImages[i]!=null){
                        bb_graphics.g_DrawImage(m__ManagerImages[i],176+i*304,230,0);
                    }
                }
                else{
                    if(i==0 || i==2){
                        if(bb_inapp_store.g_appIsProMode()){
                            bb_graphics.g_DrawImage(c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_1") , 176+i*304  , 230 , 0);
                        }
                        else{
                            bb_graphics.g_DrawImage(c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_pro") , 176+i*304  , 230 , 0);
                        }
                    }
                    else{
                        bb_graphics.g_DrawImage(c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("manager_1") , 176+i*304  , 230 , 0);
                    }
                }
            }
        }
        // Restored before the sub-screen renders, so the sub-screen is not offset and scaled by
        // the menu transform.
        bb_graphics.g_PopMatrix();
        if(this.m_SubScreen!=null){
            this.m_SubScreen.p_OnRender();
        }
        return 0;
    }
    /**
     * Resets the shared menu and drops the league data when leaving the screen.
     */
    @Override
    public final int p_OnQuit(){
        c_TGuiLib.m_MenuStandard.p_Reset();
        m__LeagueInfo=null;
        return 0;
    }
}
