/*
 * Application base object. Its constructor registers it as the single app in bb_app and attaches a
 * new c_GameDelegate to bb_app.g__game. The lifecycle hooks return 0 and do nothing, except that a
 * back action closes the app through bb_app.g_EndApp.
 */
package com.valberen.footballpocketmanager;

class c_App {
    public final c_App m_App_new() {
        // A second construction is reported through bb_std_lang.error. bb_app.g__game must already
        // exist, because the new delegate is attached to it.
        if (bb_app.g__app != null) {
            bb_std_lang.error("App has already been created");
        }

        bb_app.g__app = this;
        bb_app.g__delegate = new c_GameDelegate().m_GameDelegate_new();
        bb_app.g__game.SetDelegate(bb_app.g__delegate);
        return this;
    }

    public int p_OnCreate() {
        return 0;
    }

    public int p_OnUpdate() {
        return 0;
    }

    public int p_OnSuspend() {
        return 0;
    }

    public int p_OnResume() {
        return 0;
    }

    public int p_OnBack() {
        this.p_OnClose();
        return 0;
    }
    public int p_OnRender() {
        return 0;
    }

    public final int p_OnClose() {
        bb_app.g_EndApp();
        return 0;
    }

    public final int p_OnLoading() {
        return 0;
    }

    public final int p_OnFileDrop(String FilePath) {
        return 0;
    }

    public final int p_OnResize() {
        return 0;
    }
}
