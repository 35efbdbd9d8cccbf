/*
 * Counts days since the last ad against a threshold, which starts at 32 and drops to 21 after
 * p_OnAcceptDate resets the counter.
 */
package com.valberen.footballpocketmanager;

class c_TGameAdBlock {
    int m_LastAd = 0;
    int m_NextAd = 0;

    public final c_TGameAdBlock m_TGameAdBlock_new() {
        this.m_LastAd = 0;
        this.m_NextAd = 32;
        return this;
    }

    public final boolean p_OnNextDay() {
        this.m_LastAd += 1;
        // Keeps returning true every day after the threshold until p_OnAcceptDate resets the
        // counter.
        return this.m_LastAd >= this.m_NextAd;
    }

    public final void p_OnAcceptDate() {
        this.m_LastAd = 0;
        this.m_NextAd = 21;
    }

    public final void p_OnStartBlock() {
        bb_gameconfig.g_GameHandler.p_PushAlertWithListener("show_adblock", new c_TAdListener().m_TAdListener_new());
        bb_adblock.g_adShowInterstitial();
    }
}
