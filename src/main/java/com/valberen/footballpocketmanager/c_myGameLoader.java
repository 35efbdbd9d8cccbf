/*
 * Lifecycle hooks for update, render, engine call and start that do nothing here; both int hooks
 * return 0, and m_myGameLoader_new returns this.
 */
package com.valberen.footballpocketmanager;

class c_myGameLoader {
    boolean m_bRunning = false;

    c_myGameLoader() {
    }

    public int p_OnUpdate2(int t_currentApp) {
        return 0;
    }

    public int p_OnRender() {
        return 0;
    }

    public void p_OnEngineCall() {
    }

    public void p_OnStart() {
    }

    public void p_OnRenderStartView() {
    }

    public final c_myGameLoader m_myGameLoader_new() {
        return this;
    }
}
