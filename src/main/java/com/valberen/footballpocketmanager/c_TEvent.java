/*
 * Holds one event text; c_TEventList creates one for each loaded event.
 */
package com.valberen.footballpocketmanager;

class c_TEvent {
    String m_eventText = "";

    public final c_TEvent m_TEvent_new(String t_text) {
        this.m_eventText = t_text;
        return this;
    }

    public final c_TEvent m_TEvent_new2() {
        return this;
    }
}
