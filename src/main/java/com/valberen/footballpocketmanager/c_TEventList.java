/*
 * Loads event texts from XML when constructed and draws a random index among them. In editor
 * builds an internal event file is read first. Then the file for the current language is read, and
 * if it cannot be opened and the language ID is not 2 the English file is read instead.
 */
package com.valberen.footballpocketmanager;

class c_TEventList {
    c_TEvent[] m_Events = new c_TEvent[0];

    public final c_TEventList m_TEventList_new() {
        if (bb_inapp_store.g_appHasEditor()) {
            p_LoadEvents("cerberus://internal/eventmaker.xml");
        }
        if (p_LoadEvents("main/data/events/" + bb_engine_language.g_CurrentLanguage + "_events.xml") == -1 && bb_engine_language.g_CurrentLanguageID != 2) {
            p_LoadEvents("main/data/events/en_events.xml");
        }
        return this;
    }

    public final void p_AddEvent(String t_eventText) {
        // The array grows by one element per event, so each addition copies the whole list.
        this.m_Events = (c_TEvent[]) bb_std_lang.resize(this.m_Events, bb_std_lang.length(this.m_Events) + 1, c_TEvent.class);
        this.m_Events[bb_std_lang.length(this.m_Events) - 1] = new c_TEvent().m_TEvent_new(t_eventText);
    }

    public final int p_LoadEvents(String t_path)// final
    {
        String t_baseRoot = "";
        String t_myEvent = "";
        // Returns -1 only when the file cannot be opened, and the constructor uses that to choose
        // the English fallback.
        if (!bb_gameconfig.g_GameXML.p_Fopen(t_path)) {
            return -1;
        }
        t_baseRoot = "event";
        bb_gameconfig.g_GameXML.p_ReadData(0, t_baseRoot, -1);
        // Walks every "event" node, passes its value through g_fnUpperWord and skips results that
        // are empty strings.
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            t_myEvent = bb_textfunction.g_fnUpperWord(bb_gameconfig.g_GameXML.m_xmlDATA[0].m_value);
            if (t_myEvent.compareTo("") != 0) {
                p_AddEvent(t_myEvent);
            }
            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }
        return 0;
    }

    public final int p_GetEventSum()// final
    {
        return bb_std_lang.length(this.m_Events);
    }

    public final int p_GetRandomedEvent()// final
    {
        int t_myEvent = 0;
        if (bb_std_lang.length(this.m_Events) == 0) {
            return -1;
        }
        // The draw truncates to a 0-based index into m_Events. An empty list returns -1 above.
        t_myEvent = (int) bb_random.g_Rnd3(p_GetEventSum());
        return t_myEvent;
    }
}
