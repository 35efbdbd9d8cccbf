/*
 * Manages three save slots, indexed 0 to 2, held in the static m_GameSlot array, with
 * m_GameSlotSelected naming the active one or -1 for none. m_InitGameSlots loads each slot's
 * ".pxsmslot" JSON metadata file through m_OnTryOpenSlot and keeps a slot only if its required
 * fields are present. m_PickSlot or m_CreateNewSlot selects a slot, and the static save helpers
 * then work on that selection. m_OnSave and m_OnSaveFromJson rewrite the metadata and then remove
 * the directory of the previous save link. m_DeleteSlot keeps a rescue copy of a slot's directory,
 * which m_ResetSlot can copy back.
 */
package com.valberen.footballpocketmanager;

class c_TGameSlot {
    int m__ID = 0;
    /**
     * Name of a subdirectory inside the slot directory holding the latest save; the save methods
     * delete the previous one once a new link is written.
     */
    String m__SlotLINK = "";
    /**
     * Counter used by m_GetSaveDir to name temporary save directories, for example 3 gives
     * "tmpslot3/".
     */
    int m__IDCounter = 0;
    int m__SlotGameVersion = 0;
    String m__SlotManagerName = "";
    String m__SlotManagerTeam = "";
    int m__SlotPlayTimeSEC = 0;
    c_myDate m__SlotDate = null;
    int m__SlotHour = 0;
    int m__SlotMin = 0;
    int m__SlotManagerGender = -1;
    /**
     * Every static method indexes this directly, so it must hold at least three entries before any
     * of them runs.
     */
    static c_TGameSlot[] m_GameSlot;
    /**
     * Java starts this at 0, which selects slot 0 until m_Reset or m_RemoveSelectedSlot sets it to
     * -1.
     */
    static int m_GameSlotSelected;

    public static int m_CountSlots() {
        int n = 0;
        // Walks all three slot indices, so the result is between 0 and 3.
        for (int i = 0; i <= 2; i = i + 1) {
            if (m_HasSlot(i)) {
                n += 1;
            }
        }
        return n;
    }

    public static void m_CreateNewSlot(int slot) {
        if (slot < 0 || slot > 2) {
            return;
        }
        // A new slot starts with IDCounter 0 and the current time, replacing any slot already held
        // at that index.
        m_GameSlot[slot] = new c_TGameSlot().m_TGameSlot_new(slot);
        m_PickSlot(slot);
    }

    public static void m_DeleteSlot(int n) {
        // keep a copy of the slot in its rescue directory before clearing it
        bb_filesystem.g_DeleteDir("cerberus://internal/rescueslot" + String.valueOf(n), true);
        bb_filesystem.g_CreateDir("cerberus://internal/rescueslot" + String.valueOf(n));
        bb_filesystem.g_CopyDir("cerberus://internal/gameslot/" + m_GetSlotDir(n, ""), "cerberus://internal/rescueslot" + String.valueOf(n), true, true);
        bb_filesystem.g_DeleteDir("cerberus://internal/gameslot/" + m_GetSlotDir(n, ""), true);
        // The empty directory is recreated so later opens and saves for this index find it.
        bb_filesystem.g_CreateDir("cerberus://internal/gameslot/" + m_GetSlotDir(n, "/"));
        // Type 1 means a file, so only an existing manager image is deleted.
        if (bb_filesystem.g_FileType("cerberus://internal/managerimages/sl" + String.valueOf(n) + "manager.jpg") == 1) {
            bb_filesystem.g_DeleteFile("cerberus://internal/managerimages/sl" + String.valueOf(n) + "manager.jpg");
        }
        m_GameSlot[n] = null;
    }

    public static c_Image m_GetManagerImage(int i) {
        c_Image image_;
        if (i < 0 || i > 2) {
            return null;
        }
        String[] tfiles = bb_filesystem.g_LoadDir("cerberus://internal/managerimages/", false, false);
        int index = 0;
        // Only logs the directory listing; the listing does not affect which image is loaded.
        while (index < bb_std_lang.length(tfiles)) {
            String tfile = tfiles[index];
            index++;
            bb_std_lang.print("FOUND: " + tfile);
        }
        image_ = bb_graphics.g_LoadImage("cerberus://internal/managerimages/sl" + String.valueOf(i) + "manager.jpg", 1, c_Image.m_DefaultFlags);
        if (image_ != null) {
            // Centres the drawing handle, for example a 200 by 100 image gets handle 100, 50.
            image_.p_SetHandle(image_.p_Width() / 2, image_.p_Height() / 2);
        }
        return image_;
    }

    public static void m_GetNextID() {
        if (m_GameSlotSelected == -1) {
            return;
        }
        // Advances the counter so the next m_GetSaveDir call yields a new directory name.
        c_TGameSlot.m_GetSlot(m_GameSlotSelected).m__IDCounter += 1;
    }

    public static String m_GetRootSavePath(int i) {
        String t_path = "cerberus://internal/gameslot/";
        // Passing -1 means the currently selected slot.
        if (i == -1) {
            i = m_GameSlotSelected;
        }
        c_TGameSlot t_g = m_GetSlot(i);
        if (t_g == null) {
            return null;
        }
        // Uses the slot's m__ID, which the constructor sets to its index, for example 1 gives
        // ".../gameslot/pxsmslot1/".
        return t_path + m_GetSlotDir(t_g.m__ID, "/");
    }

    public static int m_GetSaveCounterID() {
        if (m_GameSlotSelected == -1) {
            return -1;
        }
        return c_TGameSlot.m_GetSlot(m_GameSlotSelected).m__IDCounter;
    }

    public static String m_GetSaveDir() {
        if (m_GameSlotSelected == -1) {
            return "";
        }
        c_TGameSlot t_g = c_TGameSlot.m_GetSlot(m_GameSlotSelected);
        // The name is relative to the slot directory; the directory is created here and only the
        // relative name is returned.
        String t_tmpSaveDir = "tmpslot" + String.valueOf(t_g.m__IDCounter) + "/";
        bb_filesystem.g_CreateDir("cerberus://internal/gameslot/" + m_GetSlotDir(t_g.m__ID, "/") + t_tmpSaveDir);
        return t_tmpSaveDir;
    }

    public static int m_GetSelectedSlot() {
        return m_GameSlotSelected;
    }

    public static c_TGameSlot m_GetSlot(int i) {
        if (i < 0 || i > 2) {
            return null;
        }
        // Both branches return the same entry, so an empty index yields null.
        if (m_GameSlot[i] != null) {
            return m_GameSlot[i];
        }
        return m_GameSlot[i];
    }

    public static String m_GetSlotDir(int i, String pfix) {
        // For example (2, "/") gives "pxsmslot2/"; callers pass "" when the path is used as a
        // directory to copy or delete.
        return "pxsmslot" + String.valueOf(i) + pfix;
    }

    public static boolean m_HasSlot(int i) {
        return i >= 0 && i <= 2 && m_GameSlot[i] != null;
    }

    public static boolean m_HasSlotView() {
        return m_CountSlots() > 0;
    }

    public static void m_InitGameSlots() {
        int n;
        // Type 0 means the path does not exist, so the base directories are created only when
        // missing.
        if (bb_filesystem.g_FileType("cerberus://internal/managerimages/") == 0) {
            bb_filesystem.g_CreateDir("cerberus://internal/managerimages/");
        }
        if (bb_filesystem.g_FileType("cerberus://internal/gameslot/") == 0) {
            bb_filesystem.g_CreateDir("cerberus://internal/gameslot/");
        }
        n = 0;
        while (n <= 2) {
            // Each index is replaced with the result of the file check, so a slot whose file is
            // missing or incomplete becomes null.
            m_GameSlot[n] = m_OnTryOpenSlot(n);
            n += 1;
        }
    }

    public static void m_OnSave(String mgr, String tm, int playTimeSec, String lastUpdateLink) {
        if (m_GameSlotSelected == -1) {
            return;
        }
        c_TGameSlot t_g = c_TGameSlot.m_GetSlot(m_GameSlotSelected);
        // The old link is kept so its directory can be removed after the new metadata is written.
        String t_oldLINK = t_g.m__SlotLINK;
        t_g.m__SlotGameVersion = bb_.g_GAMEVERSION_CODE;
        t_g.m__SlotManagerName = mgr;
        t_g.m__SlotManagerTeam = tm;
        t_g.m__SlotLINK = lastUpdateLink;
        t_g.m__SlotPlayTimeSEC = playTimeSec;
        t_g.p_OnUpdateTime();
        // Writing the file before deleting the old link directory means the file is already
        // updated before that directory is removed.
        t_g.p_Save();
        if (t_oldLINK.compareTo("") != 0) {
            bb_filesystem.g_DeleteDir("cerberus://internal/gameslot/" + m_GetSlotDir(t_g.m__ID, "/") + t_oldLINK, true);
        }
    }

    public static void m_OnSaveFromJson(String json, String lastUpdateLink) {
        if (m_GameSlotSelected == -1) {
            return;
        }
        c_TGameSlot t_g = c_TGameSlot.m_GetSlot(m_GameSlotSelected);
        String t_oldLINK = t_g.m__SlotLINK;
        c_JsonObject t_object = new c_JsonObject().m_JsonObject_new3(json);
        t_g.m__SlotGameVersion = bb_.g_GAMEVERSION_CODE;
        if (t_object != null) {
            // With a parsed object the version comes from the JSON, not the game constant, and
            // becomes -1 when absent.
            t_g.m__SlotGameVersion = t_object.p_GetInt2("version", -1);
            t_g.m__SlotManagerName = t_object.p_GetString2("manager", "");
            t_g.m__SlotManagerTeam = t_object.p_GetString2("team", "");
            // Missing keys keep the slot's current values; the date defaults need m__SlotDate set,
            // which the constructor does.
            t_g.m__SlotManagerGender = t_object.p_GetInt2("sex", t_g.m__SlotManagerGender);
            t_g.m__SlotHour = t_object.p_GetInt2("hour", t_g.m__SlotHour);
            t_g.m__SlotMin = t_object.p_GetInt2("min", t_g.m__SlotMin);
            t_g.m__SlotDate = new c_myDate().m_myDate_new(t_object.p_GetInt2("dd", t_g.m__SlotDate.m_day), t_object.p_GetInt2("mm", t_g.m__SlotDate.m_month), t_object.p_GetInt2("yyyy", t_g.m__SlotDate.m_year));
            t_g.m__SlotPlayTimeSEC = t_object.p_GetInt2("playtime", 0);
        }
        t_g.m__SlotLINK = lastUpdateLink;
        // This replaces the date, hour and minute read above with the current time.
        t_g.p_OnUpdateTime();
        t_g.p_Save();
        if (t_oldLINK.compareTo("") != 0) {
            bb_filesystem.g_DeleteDir("cerberus://internal/gameslot/" + m_GetSlotDir(t_g.m__ID, "/") + t_oldLINK, true);
        }
    }

    public static boolean m_OnShouldOpenSlotview() {
        if (m_CountSlots() > 0) {
            return true;
        }
        // With no slots, slot 1 is created and selected, and false tells the caller to skip the
        // slot view.
        m_CreateNewSlot(1);
        return false;
    }

    public static c_TGameSlot m_OnTryOpenSlot(int i) {
        c_FileStream t_f = null;
        c_TGameSlot t_tg;
        // Ensures the slot directory exists even when no metadata file is found.
        if (bb_filesystem.g_FileType("cerberus://internal/gameslot/" + m_GetSlotDir(i, "/")) == 0) {
            bb_filesystem.g_CreateDir("cerberus://internal/gameslot/" + m_GetSlotDir(i, "/"));
        }
        bb_std_lang.print("Test Slot: cerberus://internal/gameslot/" + m_GetSlotDir(i, "/") + ".pxsmslot");
        t_f = c_FileStream.m_Open("cerberus://internal/gameslot/" + m_GetSlotDir(i, "/") + ".pxsmslot", "r");
        if (t_f == null) {
            bb_std_lang.print("Not found!");
            t_tg = null;
        } else {
            c_JsonObject t_object = new c_JsonObject().m_JsonObject_new3(t_f.p_ReadString2("utf8"));
            if (t_object != null) {
                t_tg = new c_TGameSlot().m_TGameSlot_new(i);
                t_tg.m__SlotGameVersion = t_object.p_GetInt2("version", -1);
                t_tg.m__IDCounter = t_object.p_GetInt2("idcounter", -1);
                // A missing link defaults to "-1", so it passes the empty-link check below.
                t_tg.m__SlotLINK = t_object.p_GetString2("link", "-1");
                t_tg.m__SlotManagerName = t_object.p_GetString2("manager", "");
                t_tg.m__SlotManagerTeam = t_object.p_GetString2("team", "");
                t_tg.m__SlotManagerGender = t_object.p_GetInt2("sex", t_tg.m__SlotManagerGender);
                t_tg.m__SlotHour = t_object.p_GetInt2("hour", t_tg.m__SlotHour);
                t_tg.m__SlotMin = t_object.p_GetInt2("min", t_tg.m__SlotMin);
                t_tg.m__SlotDate = new c_myDate().m_myDate_new(t_object.p_GetInt2("dd", t_tg.m__SlotDate.m_day), t_object.p_GetInt2("mm", t_tg.m__SlotDate.m_month), t_object.p_GetInt2("yyyy", t_tg.m__SlotDate.m_year));
                t_tg.m__SlotPlayTimeSEC = t_object.p_GetInt2("playtime", 0);
            } else {
                t_tg = null;
            }
            t_f.p_Close();
        }
        if (t_tg != null) {
            // A slot is kept only with a non-empty link, an ID counter and version other than -1,
            // and non-empty manager and team names.
            if (t_tg.m__SlotLINK.compareTo("") == 0) {
                return null;
            }
            if (t_tg.m__IDCounter == -1) {
                return null;
            }
            if (t_tg.m__SlotGameVersion == -1) {
                return null;
            }
            if (t_tg.m__SlotManagerName.compareTo("") == 0) {
                return null;
            }
            if (t_tg.m__SlotManagerTeam.compareTo("") == 0) {
                return null;
            }
            return t_tg;
        }
        return null;
    }

    public static boolean m_PickSlot(int n) {
        // Only a loaded slot can be selected; an index outside 0 to 2 already fails here.
        if (!m_HasSlot(n)) {
            return false;
        }
        if (n < 0 || n > 2) {
            return false;
        }
        m_GameSlotSelected = n;
        return true;
    }

    public static void m_RemoveSelectedSlot() {
        if (m_GameSlotSelected != -1) {
            // Clears only the in-memory entry; files on disk are left in place.
            m_GameSlot[m_GameSlotSelected] = null;
        }
        m_GameSlotSelected = -1;
    }

    public static void m_Reset() {
        m_GameSlotSelected = -1;
    }

    public static void m_ResetSlot(int n) {
        if (n < 0 || n > 2) {
            return;
        }
        // A loaded slot is never overwritten; restoring needs the slot cleared first, for example
        // after m_DeleteSlot.
        if (m_HasSlot(n)) {
            return;
        }
        bb_filesystem.g_DeleteDir("cerberus://internal/gameslot/" + m_GetSlotDir(n, ""), true);
        // Copies back the rescue directory saved by m_DeleteSlot; reloading it into memory needs
        // m_OnTryOpenSlot.
        bb_filesystem.g_CopyDir("cerberus://internal/rescueslot" + String.valueOf(n), "cerberus://internal/gameslot/" + m_GetSlotDir(n, ""), true, true);
    }

    public final c_TGameSlot m_TGameSlot_new(int i) {
        this.m__ID = i;
        this.m__IDCounter = 0;
        // Setting the date here gives m_OnTryOpenSlot and p_Save a non-null m__SlotDate to read.
        p_OnUpdateTime();
        return this;
    }

    /**
     * Leaves m__SlotDate null, so p_Save and p_GetJSON need p_OnUpdateTime first.
     */
    public final c_TGameSlot m_TGameSlot_new2() {
        return this;
    }

    /**
     * Builds the same keys that p_Save writes and m_OnTryOpenSlot reads, returning the text
     * without touching disk.
     */
    public final String p_GetJSON() {
        c_JsonObject obj = new c_JsonObject().m_JsonObject_new();
        obj.p_SetInt("version", this.m__SlotGameVersion);
        obj.p_SetInt("idcounter", this.m__IDCounter);
        obj.p_SetString("link", this.m__SlotLINK);
        obj.p_SetString("manager", this.m__SlotManagerName);
        obj.p_SetString("team", this.m__SlotManagerTeam);
        obj.p_SetInt("sex", this.m__SlotManagerGender);
        obj.p_SetInt("hour", this.m__SlotHour);
        obj.p_SetInt("min", this.m__SlotMin);
        obj.p_SetInt("dd", this.m__SlotDate.m_day);
        obj.p_SetInt("mm", this.m__SlotDate.m_month);
        obj.p_SetInt("yyyy", this.m__SlotDate.m_year);
        obj.p_SetInt("playtime", this.m__SlotPlayTimeSEC);
        return obj.p_ToJson();
    }

    public final void p_OnUpdateTime() {
        // Read as year, month, day, hour and minute at indices 0 to 4, matching the day, month,
        // year order of m_myDate_new.
        int[] t_result = bb_app.g_GetDate2();
        this.m__SlotDate = new c_myDate().m_myDate_new(t_result[2], t_result[1], t_result[0]);
        this.m__SlotHour = t_result[3];
        this.m__SlotMin = t_result[4];
    }

    public final void p_Save() {
        // Mode "w" replaces the whole metadata file; if it cannot be opened nothing is written and
        // no error is reported.
        c_FileStream t_file = c_FileStream.m_Open("cerberus://internal/gameslot/" + m_GetSlotDir(this.m__ID, "/") + ".pxsmslot", "w");
        if (t_file != null) {
            c_JsonObject t_object = new c_JsonObject().m_JsonObject_new();
            t_object.p_SetInt("version", this.m__SlotGameVersion);
            t_object.p_SetInt("idcounter", this.m__IDCounter);
            t_object.p_SetString("link", this.m__SlotLINK);
            t_object.p_SetString("manager", this.m__SlotManagerName);
            t_object.p_SetString("team", this.m__SlotManagerTeam);
            t_object.p_SetInt("sex", this.m__SlotManagerGender);
            t_object.p_SetInt("hour", this.m__SlotHour);
            t_object.p_SetInt("min", this.m__SlotMin);
            t_object.p_SetInt("dd", this.m__SlotDate.m_day);
            t_object.p_SetInt("mm", this.m__SlotDate.m_month);
            t_object.p_SetInt("yyyy", this.m__SlotDate.m_year);
            t_object.p_SetInt("playtime", this.m__SlotPlayTimeSEC);
            t_file.p_WriteString(t_object.p_ToJson(), "utf8");
            t_file.p_Close();
        }
    }
}
