/*
 * A game link that opens a Google Play store page for the package ID given to m_Create.
 */
package com.valberen.footballpocketmanager;

class c_TGPlayLink extends c_TGameLink {
    String m_cGPlayLink = "";

    public final c_TGPlayLink m_TGPlayLink_new(String l_googlePlayID) {
        super.m_TGameLink_new();
        if (l_googlePlayID.length() != 0) {
            this.m_cGPlayLink = l_googlePlayID;
        }
        return this;
    }

    public final c_TGPlayLink m_TGPlayLink_new2() {
        super.m_TGameLink_new();
        return this;
    }

    public static c_TGPlayLink m_Create(String l_googlePlayLink) {
        return new c_TGPlayLink().m_TGPlayLink_new(l_googlePlayLink);
    }

    @Override
    public final void p_Open2() {
        // The stored ID is appended to the store URL exactly as given.
        bb_app.g_OpenUrl("https://play.google.com/store/apps/details?id=" + this.m_cGPlayLink);
    }
}
