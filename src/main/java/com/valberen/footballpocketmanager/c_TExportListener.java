/*
 * Collects the files of the current editor slot into one newline-joined text, then either mails an
 * export file (type 1) or passes the text to an upload handler (type 2). p_OnUpdate is polled
 * repeatedly and steps through m__ExportState. State 1 lists the slot folder, state 2 appends one
 * entry per update, and state 4 finishes. State 3 writes the text to an external file and then
 * finishes. The whole run fails once m_AppTime is 10000 or more past the start. Upload results
 * come back through p_OnUploadFinish and p_OnUploadFailed, which clear the static m__Request and
 * push an alert.
 */
package com.valberen.footballpocketmanager;

class c_TExportListener extends c_TGameListener {
    boolean m__ExportFinish = false;
    int m__ExportStart = 0;
    String m__ExportTmp = "";
    int m__ExportState = 0;
    String m__ExportUser = "";
    c_TGameScreen m__ExportScreen = null;
    String m__ExportCode = "";
    boolean m__ExportOverwrite = false;
    int m__ExportDuration = 0;
    String[] m__ExportDirList = bb_std_lang.emptyStringArray;
    int m__ExportCurrentDir = 0;
    /**
     * Static, so a single pending upload handler is shared by all instances. Each new export
     * clears it.
     */
    static c_TEditorUploadHandler m__Request;

    /**
     * t selects the export type. This constructor also starts the timer and puts the state machine
     * in state 1.
     */
    public final c_TExportListener m_TExportListener_new(int t) {
        super.m_TGameListener_new();
        m__Request = null;
        m__ExportType = t;
        m__ExportFinish = false;
        m__ExportStart = c_myEngine.m_AppTime;
        m__ExportTmp = "";
        m__ExportState = 1;
        return this;
    }

    public final c_TExportListener m_TExportListener_new2() {
        super.m_TGameListener_new();
        return this;
    }
    int m__ExportType = 0;

    /**
     * Builds a type 2 (upload) export. An empty user or code leaves that field unset. A screen
     * passed here is refreshed after a successful upload.
     */
    public static c_TExportListener m_OnExportPocketManager(String l_userID, String l_exportCode, c_TGameScreen l_exportScreen, boolean l_overwrite) {
        c_TExportListener l_export = new c_TExportListener().m_TExportListener_new(2);
        if (l_userID.compareTo("") != 0) {
            l_export.p_SetUser(l_userID);
        }
        if (l_exportScreen != null) {
            l_export.p_SetScreen5(l_exportScreen);
        }
        if (l_exportCode.compareTo("") != 0) {
            l_export.m__ExportCode = l_exportCode;
            l_export.m__ExportCode = l_exportCode;
        }
        l_export.m__ExportOverwrite = l_overwrite;
        return l_export;
    }

    @Override
    public final boolean p_HasFinished() {
        return this.m__ExportFinish;
    }

    @Override
    public final int p_OnClose() {
        this.m__ExportTmp = "";
        return 0;
    }

    public final void p_OnFailure() {
        this.m__ExportFinish = true;
        this.p_ResetExport();
    }

    @Override
    public final void p_OnSuccess() {
        this.m__ExportFinish = true;
        // For type 2, the handler receives m__ExportTmp before p_ResetExport clears it. Reversing
        // these steps would upload an empty text.
        if (this.m__ExportType == 1) {
            new BBGameMail();
            BBGameMail.writeEmail(new String[]{""}, "Football Pocket Manager - Editor", "Here is your Editor File", "cerberus://external/fpm/exportfile.fpmed");
        } else if (this.m__ExportType == 2) {
            m__Request = new c_TEditorUploadHandler().m_TEditorUploadHandler_new(this, this.m__ExportTmp, this.m__ExportCode);
        }
        this.p_ResetExport();
    }

    @Override
    public final int p_OnUpdate() {
        if (this.m__ExportFinish) {
            return 0;
        }
        // Elapsed time since construction. The check runs before any state work, so a stalled
        // state 1 ends here as a failure.
        this.m__ExportDuration = c_myEngine.m_AppTime - this.m__ExportStart;
        if (this.m__ExportDuration >= 10000) {
            this.m__ExportFinish = true;
            this.p_OnFailure();
            return 0;
        }
        if (this.m__ExportState == 1) {
            // State 1 retries on every update until the slot folder lists at least one entry.
            this.m__ExportDirList = bb_filesystem.g_LoadDir(bb_gameconfig.g_GameEditor.p_OnGetSlotDir(), false, false);
            if (bb_std_lang.length(this.m__ExportDirList) > 0) {
                this.m__ExportState = 2;
                this.m__ExportCurrentDir = 0;
                // The text starts with the slot's own string as its first line.
                this.m__ExportTmp = bb_gameconfig.g_GameEditor.p_OnGetSlotAsString("") + String.valueOf('\n');
            }
        } else if (this.m__ExportState == 2) {
            // The ".editor" entry is skipped. Only entries whose file type is 1 (plain files in
            // the filesystem module) are added, each as a name line followed by its content. For
            // example, a.txt holding "x" appends "a.txt\nx\n".
            if (this.m__ExportDirList[this.m__ExportCurrentDir].compareTo(".editor") != 0) {
                if (bb_filesystem.g_FileType(bb_gameconfig.g_GameEditor.p_OnGetSlotDir() + this.m__ExportDirList[this.m__ExportCurrentDir]) == 1) {
                    this.m__ExportTmp = this.m__ExportTmp + this.m__ExportDirList[this.m__ExportCurrentDir] + String.valueOf('\n');
                    this.m__ExportTmp = this.m__ExportTmp + bb_app.g_LoadString(bb_gameconfig.g_GameEditor.p_OnGetSlotDir() + this.m__ExportDirList[this.m__ExportCurrentDir]) + String.valueOf('\n');
                }
            }
            this.m__ExportCurrentDir += 1;
            // After the last entry, the trailing newline is cut and the state moves to 4. That
            // state reports success on the next update.
            if (this.m__ExportCurrentDir >= bb_std_lang.length(this.m__ExportDirList)) {
                this.m__ExportState = 4;
                this.m__ExportTmp = bb_std_lang.slice(this.m__ExportTmp, 0, this.m__ExportTmp.length() - 1);
            }
        } else if (this.m__ExportState == 3) {
            // A missing fpm folder is created, and an existing export file is deleted, so the
            // write starts from nothing.
            if (bb_filesystem.g_FileType("cerberus://external/fpm/") == 0) {
                bb_filesystem.g_CreateDir("cerberus://external/fpm/");
            }
            if (bb_filesystem.g_FileType("cerberus://external/fpm/exportfile.fpmed") != 0) {
                bb_filesystem.g_DeleteFile("cerberus://external/fpm/exportfile.fpmed");
            }
            c_FileStream o_file = new c_FileStream().m_FileStream_new("cerberus://external/fpm/exportfile.fpmed", "w");
            if (o_file != null) {
                o_file.p_WriteString(this.m__ExportTmp, "utf8");
                o_file.p_Close();
            }
            this.p_OnSuccess();
        } else if (this.m__ExportState == 4) {
            this.p_OnSuccess();
        }
        return 0;
    }

    /**
     * The export itself has already finished by this point. Only the request reference is cleared
     * and the user is alerted.
     */
    public final void p_OnUploadFailed() {
        m__Request = null;
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "editor_upload_failed", null, null);
    }

    public final void p_OnUploadFinish() {
        m__Request = null;
        bb_gameconfig.g_GameHandler.p_PushAlert2("user_text", "editor_upload_success", null, null);
        if (this.m__ExportScreen != null) {
            this.m__ExportScreen.p_OnRefresh();
        }
    }

    public final int p_ResetExport() {
        this.m__ExportTmp = "";
        // Resizing to 0 empties the folder list, so a later state 2 would have no entries to
        // index.
        this.m__ExportDirList = bb_std_lang.resize(this.m__ExportDirList, 0);
        this.m__ExportCurrentDir = 0;
        return 0;
    }

    public final void p_SetScreen5(c_TGameScreen l_screen) {
        this.m__ExportScreen = l_screen;
    }

    public final void p_SetUser(String l_user) {
        this.m__ExportUser = l_user;
    }
}
