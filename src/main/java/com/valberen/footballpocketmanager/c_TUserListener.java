/*
 * Runs the four kinds of user-account server request: login, per-user savegame upload, all-slot
 * upload without a user, and savegame import. Each static starter fills a new listener with its
 * request type, alert keys and context, starts the handler and shows a progress alert bound to
 * that listener. The handler sits in one static field shared by all listeners, and each finishing
 * handler sets it back to null. Server replies arrive in p_OnReceivedData, which dispatches on
 * m_RequestType to success, notice or failure, while p_OnUpdate polls for a timeout until
 * m_ServerAnswered makes p_HasFinished report true.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TUserListener extends c_TGameListener {
    /**
     * Holds the handler of the most recently started request; each starter overwrites it and
     * p_OnSuccess, p_OnSuccessWithCode, p_OnFailure and the overwrite notice set it to null.
     */
    static c_TUserHandler m_UserHandler;
    boolean m_ServerAnswered = false;
    /**
     * AppTime captured in the constructor; p_OnUpdate measures the request's age from this value.
     */
    int m__RequestStart = 0;
    String m_RequestData = "";
    /**
     * 1 login, 2 user upload, 3 all-slot upload, 4 import; stays -1 until a starter sets it, and
     * any other value ends in failure when a reply arrives.
     */
    int m_RequestType = -1;
    /**
     * An empty key suppresses the alert; an import reply of "empty" or "invalid" replaces this key
     * before failing.
     */
    String m_PushFailureMessage = "";
    String m_PushSuccessMessage = "";
    c_TGameScreen m_RequestScreen = null;
    /**
     * Slot an import is converted into; code-based imports leave it at -1.
     */
    int m_RequestValue = -1;
    int m__RequestDuration = 0;

    /**
     * The user and slot are filled into the URL and the code is left empty. For example, user
     * "ABCD1234" and slot 2 give the query user=ABCD1234&slot=2&code=. The screen is kept so that
     * it can be refreshed after a successful import.
     */
    public static void m_ImportUserSavegame(String str, int i, c_TGameScreen screen) {
        c_TUserListener listener = new c_TUserListener().m_TUserListener_new();
        listener.m_RequestType = 4;
        listener.m_PushFailureMessage = "user_import_failed";
        listener.m_PushSuccessMessage = "user_import_success";
        listener.m_RequestValue = i;
        listener.m_RequestScreen = screen;
        m_UserHandler = c_TUserHandler.m_Get(listener, bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace("https://www.userdata-server.example/script/userdata/user_import_savegame.php?user=%user%&slot=%slot%&code=%code%", "%user%", str), "%slot%", String.valueOf(i)), "%code%", ""), "");
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_import_savegame", null, listener);
    }

    /**
     * Code-based import: the user and slot stay empty and only the code is filled in.
     * m_RequestValue -1 is what g_fnConvertToSaveFile2 receives, and with no screen stored no
     * refresh happens.
     */
    public static void m_ImportUserSavegame2(String str) {
        c_TUserListener listener = new c_TUserListener().m_TUserListener_new();
        listener.m_RequestType = 4;
        listener.m_PushFailureMessage = "user_import_failed";
        listener.m_PushSuccessMessage = "user_import_success";
        listener.m_RequestValue = -1;
        m_UserHandler = c_TUserHandler.m_Get(listener, bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace("https://www.userdata-server.example/script/userdata/user_import_savegame.php?user=%user%&slot=%slot%&code=%code%", "%user%", ""), "%slot%", ""), "%code%", str), "");
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_import_savegame", null, listener);
    }

    /**
     * The ID is sent as the POST body and also kept in m_RequestData, because the reply carries
     * only the access level and m_RegisterUser needs both.
     */
    public static void m_Login(String str) {
        c_TUserListener listener = new c_TUserListener().m_TUserListener_new();
        listener.m_RequestType = 1;
        listener.m_RequestData = str;
        listener.m_PushFailureMessage = "user_login_failed";
        listener.m_PushSuccessMessage = "user_login_success";
        m_UserHandler = c_TUserHandler.m_Post(listener, "https://www.userdata-server.example/script/userdata/user_login.php", str);
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_login", null, listener);
    }

    /**
     * Posts slot i packed into one string by g_fnLoadSavegameAsOneFile without any user; any reply
     * other than "true" is later shown to the player as a code.
     */
    public static void m_UploadAllSavegame(int i) {
        c_TUserListener listener = new c_TUserListener().m_TUserListener_new();
        listener.m_RequestType = 3;
        listener.m_PushFailureMessage = "user_upload_failed";
        listener.m_PushSuccessMessage = "user_upload_success";
        m_UserHandler = c_TUserHandler.m_Post(listener, "https://www.userdata-server.example/script/userdata/all_upload_savedata.php", bb_savegame.g_fnLoadSavegameAsOneFile(i));
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_upload_savegame", null, listener);
    }

    /**
     * z becomes write=true or write=false in the URL, so slot 0 with z false gives
     * slot=0&write=false. The screen is stored so that an "exist" reply can show the overwrite
     * prompt on it.
     */
    public static void m_UploadUserSavegame(String str, int i, boolean z, c_TGameScreen screen) {
        c_TUserListener listener = new c_TUserListener().m_TUserListener_new();
        listener.m_RequestType = 2;
        listener.m_PushFailureMessage = "user_upload_failed";
        listener.m_PushSuccessMessage = "user_upload_success";
        listener.m_RequestScreen = screen;
        m_UserHandler = c_TUserHandler.m_Post(listener, bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace("https://www.userdata-server.example/script/userdata/user_upload_savegame.php?user=%user%&slot=%slot%&write=%write%", "%user%", str), "%slot%", String.valueOf(i)), "%write%", z ? "true" : "false"), bb_savegame.g_fnLoadSavegameAsOneFile(i));
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_upload_savegame", null, listener);
    }

    /**
     * The timeout clock starts here, before the starter creates the handler, so the ten-second
     * limit counts from construction.
     */
    public final c_TUserListener m_TUserListener_new() {
        super.m_TGameListener_new();
        this.m_ServerAnswered = false;
        this.m__RequestStart = c_myEngine.m_AppTime;
        this.m_RequestData = "";
        return this;
    }

    @Override // com.valberen.footballpocketmanager.c_TGameListener
    public final boolean p_HasFinished() {
        return this.m_ServerAnswered;
    }

    /**
     * Reached for a "null" reply, any reply not accepted by p_OnReceivedData, and timeouts;
     * finishing first also stops p_OnUpdate from failing again.
     */
    public final void p_OnFailure() {
        this.m_ServerAnswered = true;
        m_UserHandler = null;
        if (this.m_PushFailureMessage.compareTo("") != 0) {
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", this.m_PushFailureMessage, null, null);
        }
    }

    @Override // com.valberen.footballpocketmanager.c_TGameListener
    public final void p_OnReceiveNotice(int i) {
        // Only notice 1 on a user upload acts: it ends the request without a success or failure
        // alert and asks about overwriting on the stored screen; other notices and request types
        // are ignored.
        if (this.m_RequestType == 2 && i == 1) {
            m_UserHandler = null;
            this.m_ServerAnswered = true;
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "ask_upload_overwrite", this.m_RequestScreen, null);
        }
    }

    @Override // com.valberen.footballpocketmanager.c_TGameListener
    public final void p_OnReceivedData(String str) {
        // A literal "null" reply fails every request type before the type dispatch.
        if (str.compareTo("null") == 0) {
            p_OnFailure();
            return;
        }
        int i = this.m_RequestType;
        if (i == 1) {
            // A login reply must split into exactly two parts around "=" with a numeric second
            // part; "access=3" registers m_RequestData with access 3, while "a=b=3" or "access=x"
            // fall through to failure. The text before "=" is not checked.
            if (str.compareTo("") != 0 && str.indexOf("=") != -1) {
                String[] split = bb_std_lang.split(str, "=");
                if (bb_std_lang.length(split) == 2 && bb_gamefunction.g_fnIsNumber(split[1])) {
                    c_TUserManagment.m_RegisterUser(this.m_RequestData, LangUtil.parseInt(split[1].trim()));
                    p_OnSuccess();
                    return;
                }
            }
        } else if (i == 2) {
            // "true" means stored, "exist" means the slot is already taken on the server and leads
            // to the overwrite prompt; every other reply falls through to failure.
            if (str.compareTo("true") == 0) {
                p_OnSuccess();
                return;
            } else if (str.compareTo("exist") == 0) {
                p_OnReceiveNotice(1);
                return;
            }
        } else if (i == 3) {
            // "true" gives the plain success alert; any other reply, even an empty one, is passed
            // on as a code.
            if (str.compareTo("true") == 0) {
                p_OnSuccess();
                return;
            } else if (str.compareTo("null") != 0) {
                p_OnSuccessWithCode(str);
                return;
            } else {
                return;
            }
        } else if (i == 4) {
            // "empty" and "invalid" choose their own failure alert. Any other reply is treated as
            // savegame data for slot m_RequestValue, and if the conversion returns false the
            // request fails below.
            if (str.compareTo("empty") == 0) {
                this.m_PushFailureMessage = "user_import_empty";
                p_OnFailure();
                return;
            } else if (str.compareTo("invalid") == 0) {
                this.m_PushFailureMessage = "user_import_invalid";
                p_OnFailure();
                return;
            } else if (bb_savegame.g_fnConvertToSaveFile2(this.m_RequestValue, str)) {
                p_OnSuccess();
                c_TGameScreen screen = this.m_RequestScreen;
                if (screen != null) {
                    screen.p_OnRefresh();
                    return;
                }
                return;
            }
        }
        // Shared end for replies no branch accepted, including unknown request types.
        p_OnFailure();
    }

    @Override // com.valberen.footballpocketmanager.c_TGameListener
    public final void p_OnSuccess() {
        this.m_ServerAnswered = true;
        m_UserHandler = null;
        if (this.m_PushSuccessMessage.compareTo("") != 0) {
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", this.m_PushSuccessMessage, null, null);
        }
    }

    /**
     * Used for all-slot uploads in place of the success alert, showing the reply in place of
     * %code%.
     */
    public final void p_OnSuccessWithCode(String str) {
        this.m_ServerAnswered = true;
        m_UserHandler = null;
        bb_gameconfig.g_GameHandler.p_PushAlert("upload_get_code", null, new String[]{"%code%"}, new String[]{str});
    }

    @Override // com.valberen.footballpocketmanager.c_TGameListener
    public final int p_OnUpdate() {
        if (this.m_ServerAnswered) {
            return 0;
        }
        // Give up on the request after 10 seconds without an answer
        this.m__RequestDuration = c_myEngine.m_AppTime - this.m__RequestStart;
        // For example, a start of 5000 with AppTime 14999 still waits, while AppTime 15000 gives
        // 10000 and fails the request.
        if (this.m__RequestDuration < 10000) {
            return 0;
        }
        p_OnFailure();
        return 0;
    }
}
