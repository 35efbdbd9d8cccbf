/*
 * Implements a millisecond counter that, while running, grows by the engine's per-cycle time on
 * each p_Update. With app time enabled it also holds still while the engine reports a break. It
 * starts stopped at 0 until p_Start2 or p_Resume is called.
 */
package com.valberen.footballpocketmanager;

class c_myTimer extends c_myTimerObject {

    public final c_myTimer m_myTimer_new(final boolean bool_useAppTime) {
        super.m_myTimerObject_new();
        this.m_isRunning = false;
        this.m_Time = 0; //zeit in ms
        this.m_UseAppTime2 = bool_useAppTime;
        return this;
    }

    @Override
    public final void p_SetTimeInSeconds(final int secs) {
        this.m_Time = secs * 1000;
    }

    @Override
    public final int p_GetTimeInSeconds() {
        return m_Time / 1000;
    }

    public final void p_Start2() {
        m_isRunning = true;
    }

    @Override
    public final void p_Update() {
        if (!(m_isRunning)) {
            return;
        }
        if (m_UseAppTime2) {
            //app can be paused
            if (c_myEngine.m_isAppBreak) {
                return;
            }
        }
        m_Time += c_myEngine.m_AppCyklus;
    }
}
