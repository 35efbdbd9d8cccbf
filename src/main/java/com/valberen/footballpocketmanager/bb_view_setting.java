/*
 * Settings-screen actions: rebuilding a save slot's header with placeholder data, and opening
 * external pages through bb_app.g_OpenUrl. The repair reads the slot's existing header only to
 * reuse its idcounter, then writes a new header to the same file.
 */
package com.valberen.footballpocketmanager;

class bb_view_setting {
    // Overwrites the slot header with placeholder data pointing at a temporary slot
    public static void g_OnRepairSlot(int Slot) {
        String SlotFile = "cerberus://internal/gameslot/pxsmslot" + String.valueOf(Slot) + "/.pxsmslot";
        String SlotData = bb_app.g_LoadString(SlotFile);
        String Link;
        // IdCounter stays 1 when the header is missing, cannot be parsed or has no idcounter.
        // Otherwise it is the stored counter minus one, floored at 1, so 5 gives 4 and link
        // "tmpslot4/".
        int IdCounter = 1;
        if (SlotData.length() == 0) {
            Link = "tmpslot1/";
        } else {
            c_JsonObject SlotJson = new c_JsonObject().m_JsonObject_new3(SlotData);
            if (SlotJson != null) {
                int OldCounter = SlotJson.p_GetInt2("idcounter", -1);
                if (OldCounter != -1) {
                    IdCounter = OldCounter - 1;
                    if (IdCounter < 1) {
                        IdCounter = 1;
                    }
                }

                Link = "tmpslot" + String.valueOf(IdCounter) + "/";
            } else {
                Link = "tmpslot1/";
            }
        }
        // The file is opened with mode "w". If the stream cannot be opened, nothing is written and
        // the method simply returns.
        c_FileStream SlotStream = c_FileStream.m_Open(SlotFile, "w");
        if(SlotStream!=null)
        {
            c_JsonObject SlotHeader = new c_JsonObject().m_JsonObject_new();
            // Every field except idcounter and link is a fixed placeholder value.
            SlotHeader.p_SetInt("version",36);
            SlotHeader.p_SetInt("idcounter",IdCounter);
            SlotHeader.p_SetString("link",Link);
            SlotHeader.p_SetString("manager","REPAIR");
            SlotHeader.p_SetString("team","FC REPAIR");
            SlotHeader.p_SetInt("sex",-1);
            SlotHeader.p_SetInt("hour",18);
            SlotHeader.p_SetInt("min",20);
            SlotHeader.p_SetInt("dd",24);
            SlotHeader.p_SetInt("mm",3);
            SlotHeader.p_SetInt("yyyy",2017);
            SlotHeader.p_SetInt("playtime",10000);
            SlotStream.p_WriteString(SlotHeader.p_ToJson(),"utf8");
            SlotStream.p_Close();

        }
    }

    public static void g_fnOpenImprint() {
        if (bb_engine_language.g_CurrentLanguageID == 0) {
            bb_app.g_OpenUrl("https://www.studio-site.example/impressum/");
        } else {
            bb_app.g_OpenUrl("https://www.studio-site.example/impressum/");
        }
    }

    public static void g_fnOpenPrivacyPolicy() {
        // Language 1 gets one privacy-policy page, and every other language gets the other.
        if (bb_engine_language.g_CurrentLanguageID == 1) {
            bb_app.g_OpenUrl("https://www.iubenda.com/privacy-policy/POLICY_ID_1");
        } else {
            bb_app.g_OpenUrl("https://www.iubenda.com/privacy-policy/POLICY_ID_2");
        }
    }
    public static void g_fnWriteBenno() {
        // Opens a fixed external profile link.
        bb_app.g_OpenUrl("https://twitter.com/example_user");
    }
}
