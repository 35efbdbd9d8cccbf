/*
 * Loads one sponsor image when created through m_Create, always reports that a banner exists, and
 * opens a web page plus logs an analytics event when the banner is opened.
 */
package com.valberen.footballpocketmanager;

class c_TGameAds {
    c_Image m_sponsorAd = null;
    boolean m_tm2Opened = false;

    public final void p_Init4() {
        this.m_sponsorAd = bb_graphics.g_LoadImage("main/media/advertising/ofpm.jpg", 1, 1);
    }

    /**
     * Only this factory loads the image. An instance built with m_TGameAds_new alone returns null
     * from p_GetBanner.
     */
    public static c_TGameAds m_Create() {
        c_TGameAds l_ads = new c_TGameAds().m_TGameAds_new();
        l_ads.p_Init4();
        return l_ads;
    }

    public final c_TGameAds m_TGameAds_new() {
        return this;
    }

    public final boolean p_IsBanner() {
        return true;
    }

    public final c_Image p_GetBanner() {
        return this.m_sponsorAd;
    }

    public final void p_OpenBanner() {
        // Both branches open the same address, so the language check does not change the target.
        if (bb_engine_language.g_CurrentLanguageID == 1) {
            bb_app.g_OpenUrl("https://www.studio.example/online-game/");
        } else {
            bb_app.g_OpenUrl("https://www.studio.example/online-game/");
        }
        // Logged after the page is requested, with the fixed arguments 34 and 1.
        bb_analytic.g_analyticTrackEvent(34, 1);
    }
}
