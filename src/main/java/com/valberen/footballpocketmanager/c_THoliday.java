/*
 * Holds an inclusive day range and tells whether a day falls inside it; for example, first day 10
 * and last day 14 make day 14 free and day 15 not.
 */
package com.valberen.footballpocketmanager;

class c_THoliday {
    int m_holidayFirstDay = 0;
    int m_holidayLastDay = 0;
    public final c_THoliday m_THoliday_new(int t_day, int t_lastday) {
        this.m_holidayFirstDay = t_day;
        this.m_holidayLastDay = t_lastday;
        return this;
    }

    public final c_THoliday m_THoliday_new2() {
        return this;
    }

    /**
     * Saves as "first,last", for example "10,14".
     */
    public final String p_OnSave() {
        return String.valueOf(this.m_holidayFirstDay) + "," + String.valueOf(this.m_holidayLastDay);
    }

    public final boolean p_IsFree(int t_day) {
        return t_day >= this.m_holidayFirstDay && t_day <= this.m_holidayLastDay;
    }

}
