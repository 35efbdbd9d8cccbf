/*
 * Holds text width, text height, line height and an x/y position as plain integer fields, all
 * starting at 0.
 */
package com.valberen.footballpocketmanager;

class c_myTextFormatter {

    int m_textWidth = 0;
    int m_textHeight = 0;
    int m_lineHeight = 0;

    int m_textX = 0;
    int m_textY = 0;


    public final c_myTextFormatter m_myTextFormatter_new() {
        return this;
    }
}
