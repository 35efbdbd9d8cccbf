/*
 * Default callbacks that return -1 immediately, so p_OnUpdate passes its init and loading states
 * without waiting.
 */
package com.valberen.footballpocketmanager;

class c_myEngineController {
    public int p_OnInitCallback() {
        return -1;
    }

    public final c_myEngineController m_myEngineController_new() {
        return this;
    }

    public final void p_OnViewPortInit() {
    }

    public int p_OnLoadingCallback() {
        return -1;
    }
}
