/*
 * Holds a day, month and year and formats them as text in the order chosen by the current date
 * format setting. m_Create checks the ranges before building a date, while m_myDate_new sets the
 * fields unchecked.
 */
package com.valberen.footballpocketmanager;

class c_myDate {
    int m_day = 0;
    int m_month = 0;
    int m_year = 0;

    public final String p_AsStringShort() {
        // Format 2 puts the month first with dashes; any other value puts the day first with dots.
        return bb_engine_language.g_CurrentDateFormat == 2 ? bb_engine_calendar.g_fnNumberToText(this.m_month, 2) + "-" + bb_engine_calendar.g_fnNumberToText(this.m_day, 2) : bb_engine_calendar.g_fnNumberToText(this.m_day, 2) + "." + bb_engine_calendar.g_fnNumberToText(this.m_month, 2);
    }

    public final String p_AsString() {
        return bb_engine_language.g_CurrentDateFormat == 2 ? bb_engine_calendar.g_fnNumberToText(this.m_month, 2) + "-" + bb_engine_calendar.g_fnNumberToText(this.m_day, 2) + "-" + String.valueOf(this.m_year) : bb_engine_calendar.g_fnNumberToText(this.m_day, 2) + "." + bb_engine_calendar.g_fnNumberToText(this.m_month, 2) + "." + String.valueOf(this.m_year);
    }

    public static c_myDate m_Create(int day, int month, int year) {
        // The day is checked only against 1..31, not against the month's length, so 30 for month 2
        // still gives a date.
        if (day < 1 || day > 31) {
            return null;
        }
        if (month < 1 || month > 12) {
            return null;
        }
        return year < 1900 ? null : new c_myDate().m_myDate_new(day, month, year);
    }

    /**
     * Acts as an initializer that returns this, so new c_myDate().m_myDate_new(...) builds a date
     * in one expression.
     */
    public final c_myDate m_myDate_new(int day, int month, int year) {
        this.m_day = day;
        this.m_month = month;
        this.m_year = year;
        return this;
    }
}
