/*
 * Shows the recommended-products screen as a table in the shared menu GUI. p_OnStart clears touch
 * input and builds the table from the global product list. p_OnUpdate routes table and button
 * events, and p_OnRender dims the background before drawing the menu under its offset and scale.
 * p_OnUpdate returns -99 after a back press, -1 for button id 1, and 0 in every other case.
 * p_OnQuit resets the shared menu and drops the table, so the next p_OnStart builds it again.
 */
package com.valberen.footballpocketmanager;

class c_TProductReferenceView extends c_TGameScreen {
    c_myTableStruct m_ProductTable;
    public c_TProductReferenceView() {
        m_ProductTable = null;
    }
    public final c_TProductReferenceView m_TProductReferenceView_new() {
        super.m_TGameScreen_new();
        p_OnCreate();
        return this;
    }
    public final int p_OnCreate() {
        return 0;
    }
    public final int p_GetScreenID() {
        // Fixed id 106 for this screen.
        return 106;
    }
    public final int p_OnBackPressed() {
        // The flag only takes effect in the next p_OnUpdate, which clears it.
        this.m_BackPressed = true;
        return 0;
    }
    public final void p_OnCreateTable() {
        //onCreateTable()
        boolean l_scroll=false;
        // Two index slots hold the intro texts and each product takes one more, with a floor of
        // six. With 3 products 5 is not above 6, so there is no scrolling and the size stays 6.
        // With 5 products 7 is above 6, so scrolling is on and the size is 7.
        int l_max=6;
        if(bb_subview_productshop.g_GameProductReference.p_GetSum()+2>l_max){
            l_scroll=true;
            l_max=bb_subview_productshop.g_GameProductReference.p_GetSum()+2;
        }
        m_ProductTable=new c_myTableStruct().m_myTableStruct_new(5,l_max,64,1,6,1,new int[]{1,2},-1);
        // The five widths add up to 612. This matches the header widths (16+80+516) and the footer
        // widths (16+596).
        this.m_ProductTable.p_SetCellWidth(new int[]{16,80,280,220,16});
        this.m_ProductTable.p_AddHeader(new int[]{16,80,516},64,3,-1);
        this.m_ProductTable.p_AddImageToHeader(1,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("sym_trolley"),60,60);
        this.m_ProductTable.p_AddTextCellToHeader(2,"txtblack",3,8,1,2,"PocketManager empfiehlt:",-1,0);
        this.m_ProductTable.p_AddFooter(new int[]{16,596},64,3,-1);
        this.m_ProductTable.p_AddTextCellToFooter(1,"txtblack",3,8,2,2,"* Werbe- / Affiliatelink");
        this.m_ProductTable.p_AddTextCell(1,0,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("ptext1",""),2,0,-1);
        this.m_ProductTable.p_AddTextCell(1,1,"txtblack",3,8,2,2,bb_gamefunction.g_fnGetWord("ptext2",""),2,0,-1);
        this.m_ProductTable.p_SetColor(0,8);
        this.m_ProductTable.p_SetColor(1,8);
        // Product entries start at index 2 because indices 0 and 1 hold the two intro texts.
        int l_col=2;
        c_Enumerator11 l_=bb_subview_productshop.g_GameProductReference.p_GetList().p_ObjectEnumerator();
        while(l_.p_HasNext()){
            c_TProductReference l_store=l_.p_NextObject();
            // A null entry is skipped without using up an index.
            if(l_store==null){
                continue;
            }
            this.m_ProductTable.p_AddImageCell(1,l_col,l_store.p_GetImage(),48,48,-1,-1);
            this.m_ProductTable.p_AddTextCell(2,l_col,"txtblack",3,8,1,2,l_store.p_GetName(),-1,0,-1);
            // The product id is passed into the edit field. p_OnPushButton later opens whatever id
            // p_GetTableValue returns.
            this.m_ProductTable.p_AddEditField(3,l_col,c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("editfield48_2"),null,l_store.p_GetID(),8,32,-1,0);
            this.m_ProductTable.p_AddTextCell(3,l_col,"txtblack",3,8,2,2,"Anzeigen *",-1,0,-1);
            l_col+=1;
        }
        // The scroll flag comes from the size check above.
        c_TGuiLib.m_MenuInput.p_EnableTable3(this.m_ProductTable,172,-110,l_scroll,4);
        c_TGuiLib.m_MenuInput.p_EnableButton2(0,"sym_backmenu",248,580,0);
    }
    public final void p_OnStart() {
        //onStart()
        this.m_BackPressed=false;
        c_myEngine.m_EngineTouch.p_ClearTouch(0);
        p_OnCreateTable();
    }
    public final int p_OnPushButton(int l_id) {
        //On Push button
        bb_subview_productshop.g_GameProductReference.p_Open(l_id);
        return 0;
    }
    public final int p_OnUpdate() {
        // Touch is translated into GUI coordinates before anything reads it.
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(c_TGuiLib.m_MenuInput.m_Gui);
        // A back press is handled before the GUI updates, so no table or button event is processed
        // in that frame.
        if(this.m_BackPressed){
            this.m_BackPressed=false;
            return -99;
        }
        int l_act=c_TGuiLib.m_MenuInput.p_OnUpdate();
        // Result 3 carries a table event: 4 clears the selection, 6 opens a product, and 1 or 2
        // page backward or forward.
        if(l_act==3){
            int l_event=c_TGuiLib.m_MenuInput.p_GetTableEvent();
            if(l_event==4){
                this.m_ProductTable.p_UnselectAll();
            }else{
                int l_id;
                if(l_event==6){
                    l_id=c_TGuiLib.m_MenuInput.p_GetTableValue();
                    return p_OnPushButton(l_id);
                }else{
                    if(l_event==1){
                        this.m_ProductTable.p_PreviousSite();
                    }else{
                        if(l_event==2){
                            this.m_ProductTable.p_NextSite();
                        }
                    }
                }
            }
        }else{
            // Result 2 is a button push; only id 1 leaves the screen, and any other id falls
            // through to 0.
            if(l_act==2){
                int l_id=c_TGuiLib.m_MenuInput.p_OnGetPushedButton();
                if(l_id==1){
                    return -1;
                }
            }
        }
        return 0;
    }
    public final int p_OnRender() {
        //Hintergrund abdunkeln damit es heller aussieht
        bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
        bb_graphics.g_SetAlpha(0.6f);
        bb_graphics.g_DrawRect(0.0f,0.0f,(float)(c_myEngine.m_ResX),(float)(c_myEngine.m_ResY));
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        // The push/pop pair keeps the GUI translate and scale from leaking into later drawing.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiOffY);
        bb_graphics.g_Scale(c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleX,c_TGuiLib.m_MenuInput.m_Gui.m_GuiScaleY);
        c_TGuiLib.m_MenuInput.p_OnRender();
        bb_graphics.g_PopMatrix();
        return 0;
    }
    public final int p_OnQuit() {
        c_TGuiLib.m_MenuInput.p_OnReset();
        // The table is rebuilt on the next p_OnStart.
        this.m_ProductTable=null;
        return 0;
    }
}
