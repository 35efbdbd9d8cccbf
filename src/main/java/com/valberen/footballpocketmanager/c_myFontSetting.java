/*
 * Pairs a font id with an RGB triple; c_myEngine.m_AddFontSetting builds one per element and
 * stores it in m_FONTLIST.
 */
package com.valberen.footballpocketmanager;

class c_myFontSetting {
    String m__FontID = "";
    int[] m__FontColor = new int[3];

    public final c_myFontSetting m_myFontSetting_new(String p_FontID, int p_r, int p_g, int p_b) {
        this.m__FontID = p_FontID;
        this.m__FontColor[0] = p_r;
        this.m__FontColor[1] = p_g;
        this.m__FontColor[2] = p_b;
        return this;
    }

    public final c_myFontSetting m_myFontSetting_new2() {
        return this;
    }
}
