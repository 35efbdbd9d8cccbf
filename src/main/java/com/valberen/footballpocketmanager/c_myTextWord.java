/*
 * Holds one measured word, its text and the length that c_myTextStruct.m_GetMessage adds up
 * against the line width.
 */
package com.valberen.footballpocketmanager;

class c_myTextWord {
    String m_TextWord = "";
    int m_TextWordLength = 0;

    public final c_myTextWord m_myTextWord_new(final String bool_text, final int bool_length) {
        this.m_TextWord = bool_text;
        this.m_TextWordLength = bool_length;
        return this;
    }
    public final c_myTextWord m_myTextWord_new2() {
        return this;
    }
}
