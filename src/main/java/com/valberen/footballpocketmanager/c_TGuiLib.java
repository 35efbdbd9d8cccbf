/*
 * Holds GUI state shared across the game as statics. There are three shared widget libraries,
 * built from their XML layouts, and a map from integer screen ids to one prebuilt instance of each
 * screen. m_GetScreen looks screens up by id, and m_OnRestart passes a restart to every registered
 * screen. m_GuiTemplate is never created here, so it must be assigned elsewhere before
 * m_InitScreens runs.
 */
package com.valberen.footballpocketmanager;

class c_TGuiLib {
    static c_TMenuStandard m_MenuStandard;
    static c_TInputWindow m_MenuInput;
    static c_TCharKeyBoard m_CHARKEYBOARD;
    /**
     * Builds the standard menu and the input window from their layout files, builds the character
     * keyboard, and replaces any earlier instances.
     */
    public static void m_InitLibs() {
        c_TGuiLib.m_MenuStandard = (new c_TMenuStandard()).m_TMenuStandard_new("main/asset/gamegui/lib_standard.xml");
        c_TGuiLib.m_MenuInput = (new c_TInputWindow()).m_TInputWindow_new("main/asset/gamegui/lib_inputwin.xml");
        c_TGuiLib.m_CHARKEYBOARD = (new c_TCharKeyBoard()).m_TCharKeyBoard_new();
    }

    static c_IntMap8 m_GuiTemplate;
    /**
     * Registers one instance per id, and that same instance is returned every time the screen is
     * fetched. Other classes depend on these ids; for example, c_TImportEditor refreshes the
     * screen under id 4 after an import.
     */
    public static void m_InitScreens() {
        c_TGuiLib.m_GuiTemplate.p_Add21(105, (new c_TProgressView()).m_TProgressView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(1, (new c_TMainMenuView()).m_TMainMenuView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(2, (new c_TCreateGameView()).m_TCreateGameView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(4, (new c_TEditorView()).m_TEditorView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(11, (new c_TTeamView()).m_TTeamView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(10, (new c_TMainView()).m_TMainView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(12, (new c_TTableView()).m_TTableView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(13, (new c_TWeekSimulationView()).m_TWeekSimulationView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(14, (new c_TMatchView()).m_TMatchView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(15, (new c_TSettingView()).m_TSettingView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(16, (new c_TTransferView()).m_TTransferView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(18, (new c_TStadiumView()).m_TStadiumView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(17, (new c_TFinanceView()).m_TFinanceView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(19, (new c_TNewspaperView()).m_TNewspaperView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(20, (new c_TShopView()).m_TShopView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(25, (new c_TSubViewTraining()).m_TSubViewTraining_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(26, (new c_TSubViewContract()).m_TSubViewContract_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(28, (new c_TSubViewUpgrade()).m_TSubViewUpgrade_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(29, (new c_TSubViewTrikotColor()).m_TSubViewTrikotColor_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(100, (new c_TDropDownView()).m_TDropDownView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(101, (new c_TSubViewAppointmentBook()).m_TSubViewAppointmentBook_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(102, (new c_TSubViewEmployee()).m_TSubViewEmployee_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(103, (new c_TSubViewTvSponsor()).m_TSubViewTvSponsor_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(104, (new c_TSubViewManagerPortrait()).m_TSubViewManagerPortrait_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(106, (new c_TProductReferenceView()).m_TProductReferenceView_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(107, (new c_TSubViewTrainingList()).m_TSubViewTrainingList_new());
        c_TGuiLib.m_GuiTemplate.p_Add21(108, (new c_TSubViewTactic()).m_TSubViewTactic_new());
    }

    /**
     * Returns null for an id that was never registered, so callers must handle a missing screen.
     */
    public static c_TGameScreen m_GetScreen(int t_index) {
        if (c_TGuiLib.m_GuiTemplate.p_Contains(t_index)) {
            return c_TGuiLib.m_GuiTemplate.p_Get2(t_index);
        }
        return null;
    }

    /**
     * Visits every value in m_GuiTemplate, so all registered screens receive the restart together.
     */
    public static void m_OnRestart() {
        c_ValueEnumerator4 t_iterator=c_TGuiLib.m_GuiTemplate.p_Values().p_ObjectEnumerator();
        while(t_iterator.p_HasNext()){
            c_TGameScreen t_View=t_iterator.p_NextObject();
            t_View.p_OnRestart();
        }
    }
}
