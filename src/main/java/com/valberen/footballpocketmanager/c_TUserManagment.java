/*
 * Holds the logged-in user, its ID and access level, in one static instance mirrored into saved
 * engine variables, and checks the player's login, upload and import actions before handing them
 * to c_TUserListener. Each action has its own last-request time (30000 for uploads and imports,
 * 10000 for logins), with -1 meaning no earlier request, and each rejection shows a "user_text"
 * alert. m_AddVars registers the saved variables that m_Init reads back. m_RegisterUser runs at
 * startup and after a successful login reply, and m_OnLogout clears memory and storage.
 */
package com.valberen.footballpocketmanager;

class c_TUserManagment {
    /**
     * -1 means no access level.
     */
    int m_UserAccess = -1;
    String m_UserID = "";
    /**
     * Null, or an instance with an empty ID, both count as "no user" in the checks below.
     */
    static c_TUserManagment m__User;
    static int m__LastImport;
    static int m__LastUpload;
    static int m__LastLogin;

    public static void m_AddVars() {
        c_myEngine.m_EngineVar.p_AddStringVar("usermanager_userid", "");
        c_myEngine.m_EngineVar.p_AddIntVar("usermanager_useraccess", -1);
    }

    /**
     * An empty ID is ignored and keeps any earlier user; otherwise a fresh instance replaces it
     * and both values are saved at once.
     */
    public static void m_RegisterUser(String str, int i) {
        if (str.compareTo("") != 0) {
            m__User = new c_TUserManagment().m_TUserManagment_new();
            c_TUserManagment user = m__User;
            user.m_UserID = str;
            user.m_UserAccess = i;
            c_myEngine.m_EngineVar.p_SetVar3("usermanager_userid", str);
            c_myEngine.m_EngineVar.p_SetVar2("usermanager_useraccess", i);
            c_myEngine.m_EngineVar.p_SaveVars(false);
        }
    }

    /**
     * Restores the saved user only if the ID is exactly 8 characters and the access level is not
     * -1, so a 7-character ID stays logged out. Re-registering also saves the values again.
     */
    public static void m_Init() {
        String userId = c_myEngine.m_EngineVar.p_GetStringVar("usermanager_userid", "");
        int userAccess = c_myEngine.m_EngineVar.p_GetIntVar("usermanager_useraccess", -1);
        if (userId.compareTo("") == 0 || userAccess == -1 || userId.length() != 8) {
            return;
        }
        m_RegisterUser(userId, userAccess);
    }

    /**
     * Example: a user with access 2 passes checks for levels 1 and 2 and fails level 3.
     */
    public static boolean m_HasUserAccess(int i) {
        c_TUserManagment user = m__User;
        return user != null && user.m_UserID.compareTo("") != 0 && m__User.m_UserAccess >= i;
    }

    public static boolean m_HasUser() {
        c_TUserManagment user = m__User;
        return user != null && user.m_UserID.compareTo("") != 0;
    }

    public static String m_GetUser() {
        c_TUserManagment user = m__User;
        return (user == null || user.m_UserID.compareTo("") == 0) ? "" : m__User.m_UserID;
    }

    /**
     * Mode i 1 uploads slot i2 without a user, mode 2 uploads it for the logged-in user, and other
     * modes do nothing. z true clears the upload timer first, so a write request is never held
     * back by the wait.
     */
    public static void m_OnUploadSavegame(int i, int i2, boolean z, c_TGameScreen screen) {
        if (z) {
            m__LastUpload = -1;
        }
        // Only slots 0 to 2 are accepted.
        if (i2 == -1 || i2 < 0 || i2 > 2) {
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_upload_failed", null, null);
            return;
        }
        int i3 = m__LastUpload;
        // Example: with the last upload at 100000, a call at 129999 shows the wait alert and one
        // at 130000 goes ahead.
        if (i3 == -1 || bb_app.g_Millisecs() - i3 >= 30000) {
            // Slots are reloaded before checking that slot i2 holds a game to upload.
            c_TGameSlot.m_InitGameSlots();
            if (!c_TGameSlot.m_HasSlot(i2)) {
                bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_upload_failed", null, null);
                return;
            }
            // The timer is set only when a request is actually sent.
            if (i == 1) {
                m__LastUpload = bb_app.g_Millisecs();
                c_TUserListener.m_UploadAllSavegame(i2);
                return;
            } else if (i != 2) {
                return;
            } else {
                if (!m_HasUser()) {
                    bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_upload_failed", null, null);
                    return;
                }
                m__LastUpload = bb_app.g_Millisecs();
                c_TUserListener.m_UploadUserSavegame(m_GetUser(), i2, z, screen);
                return;
            }
        }
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_upload_wait", null, null);
    }

    /**
     * Mode 1 imports by code and needs a non-empty code and at least one free slot in 0 to 2. Mode
     * 2 imports the user's savegame into slot i2, which must be empty, and needs a logged-in user.
     * Other modes do nothing, and the timer is set only when a request is sent.
     */
    public static void m_OnImportSavegame(int i, String str, int i2, c_TGameScreen screen) {
        int i4 = m__LastImport;
        if (i4 != -1 && bb_app.g_Millisecs() - i4 < 30000) {
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_import_wait", null, null);
            return;
        }
        c_TGameSlot.m_InitGameSlots();
        if (i == 1) {
            if (str.compareTo("") == 0) {
                bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_import_failed", null, null);
                return;
            }
            int i5 = 0;
            // Counts empty slots; with slots 0 and 2 in use the count is 1 and the import goes
            // ahead.
            for (int i6 = 0; i6 <= 2; i6++) {
                if (!c_TGameSlot.m_HasSlot(i6)) {
                    i5++;
                }
            }
            if (i5 < 1) {
                bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_import_nofreeslot", null, null);
                return;
            } else {
                m__LastImport = bb_app.g_Millisecs();
                c_TUserListener.m_ImportUserSavegame2(str);
                return;
            }
        } else if (i == 2) {
            if (i2 == -1 || i2 < 0 || i2 > 2) {
                bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_import_failed", null, null);
            } else if (c_TGameSlot.m_HasSlot(i2)) {
                bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_import_nofreeslot", null, null);
            } else if (m_HasUser()) {
                m__LastImport = bb_app.g_Millisecs();
                c_TUserListener.m_ImportUserSavegame(m_GetUser(), i2, screen);
            } else {
                bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_import_failed", null, null);
            }
        }
    }

    /**
     * A logged-in user is rejected first. After that the 10000 wait applies, and the ID must be
     * exactly 8 characters, the same length m_Init requires.
     */
    public static void m_OnLoginUser(String str) {
        if (m_HasUser()) {
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_already_logedin", null, null);
            return;
        }
        int i = m__LastLogin;
        if (i == -1 || bb_app.g_Millisecs() - i >= 10000) {
            if (str.compareTo("") == 0 || str.length() != 8) {
                bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_login_failed", null, null);
            } else {
                m__LastLogin = bb_app.g_Millisecs();
                c_TUserListener.m_Login(str);
            }
        } else {
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_login_wait", null, null);
        }
    }

    public static void m_OnLogout() {
        m__User = null;
        // Resetting to -1 lets a new login start right away, without the wait.
        m__LastLogin = -1;
        c_myEngine.m_EngineVar.p_SetVar3("usermanager_userid", "");
        c_myEngine.m_EngineVar.p_SetVar2("usermanager_useraccess", -1);
        c_myEngine.m_EngineVar.p_SaveVars(false);
    }

    /**
     * m_UserID stays empty until m_RegisterUser sets it.
     */
    public final c_TUserManagment m_TUserManagment_new() {
        this.m_UserAccess = -1;
        return this;
    }
}
