/*
 * Shows a loading or saving overlay whose layout comes from an XML file read in p_OnCreate, which
 * the _new initializer runs. p_OnStartWithValues resets the progress bar, sets the version label
 * from l_value[0] and starts the clock timer. p_SetValue4 moves the bar, and p_OnUpdate steps a
 * four-frame clock image every 250 ms. p_OnRender dims the screen at half alpha and then draws the
 * GUI under its offset and scale.
 */
package com.valberen.footballpocketmanager;

class c_TProgressView extends c_TGameScreen {
    c_myGuiManager m_Gui;
    int m_clockTimer;
    /**
     * Caches the last range so p_SetProgressRange is called only when the range changes. Because
     * it starts at 0, a first range of 0 is never sent.
     */
    int m_cRange;
    int m_clockFrame;
    public c_TProgressView() {
        m_Gui = null;
        m_clockTimer = 0;
        m_cRange = 0;
        m_clockFrame = 0;
    }
    public final int p_OnCreate() {
        this.m_Gui = new c_myGuiManager().m_myGuiManager_new(4,"main/asset/gamegui/progressview.xml",c_TGameGraphic.m_GameGFX.m_gfxList,0);
        this.m_Gui.p_ResizeGuiOptimal(2,false);
        return 0;
    }
    public final c_TProgressView m_TProgressView_new() {
        super.m_TGameScreen_new();
        p_OnCreate();
        return this;
    }
    public final int p_OnStartWithValues(int[] l_value,boolean l_RestartQuitScreen) {
        this.m_Gui.p_EnableObjectGroup(1,false);
        this.m_Gui.p_SetObjectValue3("loader",0);
        // l_value needs at least one element. 0 shows the game version, 99 the saving text, 98
        // AUTOSAVE, and any other value the editor version.
        switch(l_value[0]){
            case 0:
                this.m_Gui.p_SetObjectValue("loader_version","FPM "+bb_.g_GAMEVERSION);
                break;
            case 99:
                this.m_Gui.p_SetObjectValue("loader_version",bb_gamefunction.g_fnGetWord("str_saving",""));
                break;
            case 98:
                this.m_Gui.p_SetObjectValue("loader_version","AUTOSAVE");
                break;
            default:
                this.m_Gui.p_SetObjectValue("loader_version","FPM ED "+bb_.g_EDITORVERSION);
        }
        this.m_Gui.p_SetObjectValue("loader_lbl",bb_gamefunction.g_fnGetWord("str_load","")+"...");
        //Timer
        this.m_clockTimer=bb_app.g_Millisecs();
        return 0;
    }
    public final void p_SetValue4(int l_value,int l_range) {
        //setMax for Range
        if(l_range!=this.m_cRange){
            this.m_cRange=l_range;
            this.m_Gui.p_SetProgressRange("loader",l_range);
        }
        this.m_Gui.p_SetObjectValue3("loader",l_value);
    }
    public final int p_OnUpdate() {
        c_myEngine.m_EngineTouch.p_TranslateTouchByGui(this.m_Gui);
        //update ticker
        if(bb_app.g_Millisecs()-this.m_clockTimer>=250){
            this.m_clockTimer=bb_app.g_Millisecs();
            this.m_clockFrame+=1;
            if(this.m_clockFrame>3){
                this.m_clockFrame=0;
            }
            // The graphic name is built from the frame number, for example symbol_clock_2.
            this.m_Gui.p_SetObjectImage("loader_clock",c_TGameGraphic.m_GameGFX.m_gfxList.p_GetGraphic("symbol_clock_"+String.valueOf(this.m_clockFrame)),-1);
        }
        this.m_Gui.p_OnUpdate();
        return 0;
    }
    public final int p_OnRender() {
        //Hintergrund abdunkeln damit es heller aussieht
        bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_DrawRect(0.0f,0.0f,(float)(c_myEngine.m_ResX),(float)(c_myEngine.m_ResY));
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(this.m_Gui.m_GuiOffX,this.m_Gui.m_GuiOffY);
        bb_graphics.g_Scale(this.m_Gui.m_GuiScaleX,this.m_Gui.m_GuiScaleY);
        this.m_Gui.p_OnRender3(1.0f);
        bb_graphics.g_PopMatrix();
        return 0;
    }
    public final int p_OnQuit() {
        this.m_Gui.p_DisableAll();
        return 0;
    }
    public final int p_GetScreenID() {
        return 105;
    }
}
