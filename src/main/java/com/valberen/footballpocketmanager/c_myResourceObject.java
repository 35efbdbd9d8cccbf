/*
 * Holds a plain record describing one resource: its name, path, numeric type and frame geometry.
 * Flags for directory, language, centering and precaching are set by separate calls after
 * construction. The constructor stores frame count, width and height only for type 2, and
 * additionally the frame x and y offsets for type 6. For every other type those fields keep their
 * default of 0.
 */
package com.valberen.footballpocketmanager;

class c_myResourceObject {
    int m_resHandler = 0;
    String m_name = "";
    String m_path = "";
    int m_type = 0;
    int m_framecount = 0;
    int m_framewidth = 0;
    int m_frameheight = 0;
    int m_framex = 0;
    int m_framey = 0;
    String m_resDir = "";
    boolean m_isMiddle = false;
    boolean m_isLanguageFile = false;
    String m_LanguageType = "";
    boolean m_useJPG = false;
    boolean m_bPrecache = false;
    int m_channel = 0;
    float m_volume = 0.0f;
    String m_cValue = "";

    /**
     * Returns this so the setters below can be chained on the new object; m_resHandler is reset to
     * 0 on every call.
     */
    public final c_myResourceObject m_myResourceObject_new(final String bool_name, final String bool_path, int bool_type, int bool_framecount, int bool_framewidth, int bool_frameheight, int bool_framex, int bool_framey) {
        m_resHandler = 0;

        m_name = bool_name;
        m_path = bool_path;
        m_type = bool_type;

        if (bool_type == 2) {
            m_framecount = bool_framecount;
            m_framewidth = bool_framewidth;
            m_frameheight = bool_frameheight;
        }

        if (bool_type == 6) {
            m_framecount = bool_framecount;
            m_framewidth = bool_framewidth;
            m_frameheight = bool_frameheight;
            m_framex = bool_framex;
            m_framey = bool_framey;
        }

        return this;
    }

    public final c_myResourceObject m_myResourceObject_new2() {
        return this;
    }

    public final void p_SetDir(final String bool_path) {
        m_resDir = bool_path;
    }

    /**
     * Setting a language also marks the object as a language file, and no method in this type
     * clears that flag again.
     */
    public final void p_SetLanguage(final String bool_language) {
        m_isLanguageFile = true;
        m_LanguageType = bool_language;
    }

    public final void p_SetMiddle() {
        m_isMiddle = true;
    }

    public final void p_SetPrecache() {
        m_bPrecache = true;
    }
}
