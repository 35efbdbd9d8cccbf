/*
 * Sends editor data out as an alert on the game handler, with a listener from c_TExportListener,
 * at most once per 30000 ms; a call inside that window pushes a waiting alert instead.
 * g__LastEditorExport holds the last send time from bb_app.g_Millisecs, and -1 means no wait.
 */
package com.valberen.footballpocketmanager;

class bb_editor_export {
    static int g__LastEditorExport;

    public static void g_fnEditorExportToPocketManager(String str, c_TGameScreen screen) {
        // uploads are limited to one every 30 seconds
        if (g__LastEditorExport == -1 || bb_app.g_Millisecs() - g__LastEditorExport >= 30000) {
            g__LastEditorExport = bb_app.g_Millisecs();
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_upload_editor", null, c_TExportListener.m_OnExportPocketManager("", str, screen, false));
            return;
        }
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "editor_upload_wait", null, null);
    }

    /**
     * With z true the wait is cleared first, so the upload always goes ahead. Here str is the
     * listener's first argument, while g_fnEditorExportToPocketManager passes it as the second.
     */
    public static void g_fnEditorExportToPocketManagerUser(String str, c_TGameScreen screen, boolean z) {
        if (z) {
            g__LastEditorExport = -1;
        }
        // Example: a last send at 10000 and now 35000 gives 25000, below 30000, so only the
        // waiting alert is pushed.
        if (g__LastEditorExport == -1 || bb_app.g_Millisecs() - g__LastEditorExport >= 30000) {
            g__LastEditorExport = bb_app.g_Millisecs();
            bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "user_upload_editor", null, c_TExportListener.m_OnExportPocketManager(str, "", screen, z));
            return;
        }
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "editor_upload_wait", null, null);
    }
}
