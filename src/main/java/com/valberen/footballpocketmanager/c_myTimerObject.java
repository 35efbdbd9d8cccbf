/*
 * Defines the base type for timers, with a static list and count that m_UpdateAll walks to call
 * p_Update on each entry. The running state is shared by all subclasses and toggled by p_Break and
 * p_Resume. Subclasses supply the per-tick update. The base seconds methods ignore their input and
 * return 0.
 */
package com.valberen.footballpocketmanager;

abstract class c_myTimerObject{
    boolean m_isRunning = false;
    boolean m_UseAppTime2 = false;
    int m_Time = 0;
    static c_myTimerObject m_TimerEnum;
    static c_List12 m_TimerList;
    static int m_TimerSum;


    /**
     * Returns at once while m_TimerSum is 0 or less, so listed timers are updated only while the
     * count stays positive. Null entries are removed and the count lowered, never below 0.
     * m_TimerEnum is a static field holding the entry currently being updated.
     */
    public static void m_UpdateAll() {
        c_Enumerator6 f_TimerIt = null;

        if (m_TimerSum<=0) {
            return;
        }
        //Durch die liste laufen und updaten
        f_TimerIt = m_TimerList.p_ObjectEnumerator();
        while(f_TimerIt.p_HasNext()) {
            //Rausfinden des updates

            m_TimerEnum=f_TimerIt.p_NextObject();
            if (m_TimerEnum==null) {
                m_TimerList.p_Remove6(m_TimerEnum);
                m_TimerSum-=1;
                if (m_TimerSum<0) {
                    m_TimerSum=0;
                }
            } else {
                m_TimerEnum.p_Update();
            }
        }
    }
    public final void p_Break() {
        m_isRunning = false;
    }
    public final void p_Resume() {
        m_isRunning = true;
    }
    public void p_SetTimeInSeconds(int secs) {

    }

    public int p_GetTimeInSeconds() {
        return 0;
    }

    public abstract void p_Update();
    public final c_myTimerObject m_myTimerObject_new() {
        return this;
    }
}
