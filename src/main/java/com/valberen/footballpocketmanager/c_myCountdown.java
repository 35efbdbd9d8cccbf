/*
 * Counts a timer down from m_TimerDuration by the engine's per-cycle time on each p_Update call
 * and tracks the elapsed share in m_Progress. Once m_Time reaches zero the countdown stops and
 * stays finished until p_Restart resets it.
 */
package com.valberen.footballpocketmanager;

class c_myCountdown extends c_myTimerObject {
    float m_Progress = 0.0f;
    int m_TimerDuration = 0;
    boolean m_isFinished = false;
    boolean m_isSecondTry = false;

    public final float p_GetProgress() {
        return this.m_Progress;
    }

    @Override
    public final int p_GetTimeInSeconds() {
        // Whole seconds, truncated: 2999 gives 2.
        return this.m_Time / 1000;
    }

    @Override
    public final void p_Update() {
        if (!this.m_isRunning) {
            return;
        }
        // Time passes unless m_UseAppTime2 is set while the engine reports an app break.
        if (!this.m_UseAppTime2 || !c_myEngine.m_isAppBreak) {
            this.m_Time -= c_myEngine.m_AppCyklus;
            // Progress is the elapsed share of the duration: 3000 total with 1500 left gives 0.5.
            this.m_Progress = (((float) (this.m_TimerDuration - this.m_Time)) * 1.0f) / ((float) this.m_TimerDuration);
            if (this.m_Progress > 1.0f) {
                this.m_Progress = 1.0f;
            }
            if (this.m_Time <= 0) {
                this.m_isFinished = true;
                this.m_isRunning = false;
                this.m_Progress = 1.0f;
            }
        }
    }

    public final void p_Restart() {
        this.m_isFinished = false;
        this.m_Time = this.m_TimerDuration;
        this.m_isRunning = true;
        this.m_Progress = 0.0f;
        this.m_isSecondTry = false;
    }

    public final boolean p_isReady() {
        // Stays true after the countdown ends until p_Restart is called.
        return this.m_isFinished;
    }
}
