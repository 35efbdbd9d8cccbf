/*
 * Keeps a list of up to 150 event name strings, loaded from an internal XML file when built,
 * edited in memory, and written back as XML text. One shared instance lives in the static m_Maker:
 * m_Start creates it and m_Close drops it. The selection is a plain index, where -1 means none.
 * p_GetSelectedEvent, p_ModifyString(-1) and p_DeleteString(-1) act on whatever index
 * p_SelectString last stored.
 */
package com.valberen.footballpocketmanager;

class c_TEventMaker {
    int m_EventSelected = -1;
    int m_EventListSum = 0;
    String[] m_EventList = bb_std_lang.emptyStringArray;
    static c_TEventMaker m_Maker;

    public static void m_Close() {
        c_TEventMaker.m_Maker = null;
        return;
    }

    public static void m_Start() {
        c_TEventMaker.m_Maker = (new c_TEventMaker()).m_TEventMaker_new();
        return;
    }

    public final c_TEventMaker m_TEventMaker_new() {
        String l_frame = "";
        // If the file cannot be opened, the instance is returned with an empty list.
        if (!bb_gameconfig.g_GameXML.p_Fopen("cerberus://internal/eventmaker.xml")) {
            return this;
        }
        bb_gameconfig.g_GameXML.p_ReadData(0, "event", -1);
        // Each pass reads the current "event" node's value from slot 0, and p_NextNode2 moves to
        // the next one. The loop ends when slot 0 no longer holds valid data.
        while (bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid) {
            l_frame = bb_textfunction.g_fnUpperWord(bb_gameconfig.g_GameXML.m_xmlDATA[0].m_value);
            // Values that are empty after upper-casing are skipped.
            if (l_frame.compareTo("") != 0) {
                this.p_AddString(l_frame);
            }
            bb_gameconfig.g_GameXML.p_NextNode2(0);
        }
        return this;
    }

    public final void p_AddString(final String l_string) {
        // Once 150 entries are held, further strings are dropped without notice. Below that, the
        // array grows by exactly one slot per add.
        if (this.m_EventListSum < 150) {
            this.m_EventListSum += 1;
            this.m_EventList = bb_std_lang.resize(this.m_EventList, this.m_EventListSum);
            this.m_EventList[this.m_EventListSum - 1] = l_string;
        }
    }

    public final void p_DeleteString(int l_frame) {
        if (l_frame == -1) {
            l_frame = this.m_EventSelected;
            if (l_frame == -1) {
                return;
            }
        }
        // Deletion moves the last entry into the freed slot and then shrinks the array, so order
        // is not kept. For example, [A,B,C] with index 0 deleted becomes [C,B]. m_EventSelected is
        // left unchanged.
        this.m_EventListSum -= 1;
        this.m_EventList[l_frame] = this.m_EventList[this.m_EventListSum];
        this.m_EventList = bb_std_lang.resize(this.m_EventList, this.m_EventListSum);
        return;
    }

    public final String p_GetEventCounter() {
        // For example, 12 events gives "(12/150)".
        return "(" + String.valueOf(this.p_GetEventSum()) + "/150" + ")";
    }

    public final int p_GetEventSum() {
        return this.m_EventListSum;
    }

    public final String p_GetSelectedEvent() {
        if (this.m_EventSelected != -1) {
            return this.m_EventList[this.m_EventSelected];
        }
        return "";
    }

    public final boolean p_HasSelectedEvent() {
        return this.m_EventSelected != -1;
    }

    public final boolean p_ModifyString(int l_frame, String l_name) {
        if (l_frame == -1) {
            l_frame = this.m_EventSelected;
            if (l_frame == -1) {
                return false;
            }
        }
        // Returns false when the new name equals the old one, so true means the entry actually
        // changed.
        if (this.m_EventList[l_frame].compareTo(l_name) == 0) {
            return false;
        }
        this.m_EventList[l_frame] = l_name;
        return true;
    }

    public final void p_SaveChange() {
        // Writes whatever p_ToString returns. An empty list therefore produces an empty file.
        c_FileStream l_file = c_FileStream.m_Open("cerberus://internal/eventmaker.xml", "w");
        if (l_file != null) {
            l_file.p_WriteString(this.p_ToString(), "utf8");
            l_file.p_Close();
        }
        return;
    }

    public final void p_SelectString(int l_slot) {
        this.m_EventSelected = l_slot;
    }

    public final String p_ToString() {
        // An empty list yields "" rather than an empty <events> wrapper.
        if (this.m_EventListSum <= 0) {
            return "";
        }
        String[] l_2 = this.m_EventList;
        int l_3 = 0;
        String l_name = "<events>";
        while (l_3 < bb_std_lang.length(l_2)) {
            String l_text = l_2[l_3];
            l_3 += 1;
            l_name += "<event>" + l_text + "</event>";
        }
        l_name += "</events>";
        return l_name;
    }

    public final void p_Unselect() {
        this.m_EventSelected = -1;
        return;
    }
}
