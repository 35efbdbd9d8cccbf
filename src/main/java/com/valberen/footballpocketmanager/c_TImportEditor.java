/*
 * Imports an editor file either from a code sent to the server or from text passed in directly,
 * driven by a state machine that advances in p_OnUpdate. State 1 waits for the data. State 2
 * splits the data into lines and builds a c_TEditorFile from the first line. State 3 writes the
 * remaining lines as name/content pairs into that file's directory, one pair per update.
 * p_OnFailure and p_OnSuccess both set the finished flag and push an alert, which stops all later
 * updates.
 */
package com.valberen.footballpocketmanager;

class c_TImportEditor extends c_TGameListener {
    int m__RequestStart = 0;
    /**
     * Static, so the request object stays referenced while its response is pending; it is cleared
     * once data arrives.
     */
    static c_THttpEditorImport m__ImportHandler;
    public static c_TImportEditor m_ImportFromURL(String t_url) {
        return (new c_TImportEditor()).m_TImportEditor_new(t_url, true);
    }

    /**
     * With t_url false, the code is treated as the import text itself and the import goes straight
     * to state 2. If no editor slot is free, the import fails before any request is made.
     */
    public final c_TImportEditor m_TImportEditor_new(String t_code, boolean t_url) {
        super.m_TGameListener_new();
        this.m__RequestStart = c_myEngine.m_AppTime;
        this.m__ImportFinished = false;
        this.m__ImportData = "";
        this.m__ImportedFile = null;
        this.m__ImportPointer = 0;
        if (bb_gameconfig.g_GameEditor.p_GetFreeSlot() == -1) {
            this.p_OnFailure();
            return this;
        }
        this.m__ImportState = 1;
        if (t_url) {
            m__ImportHandler = (new c_THttpEditorImport()).m_THttpEditorImport_new(t_code, this);
        } else {
            this.p_OnReceivedData(t_code);
        }
        return this;
    }

    public final c_TImportEditor m_TImportEditor_new2() {
        super.m_TGameListener_new();
        return this;
    }

    boolean m__ImportFinished = false;
    @Override
    public final boolean p_HasFinished() {
        return this.m__ImportFinished;
    }

    @Override
    public final int p_OnClose() {
        return 0;
    }

    public final void p_OnFailure() {
        this.m__ImportFinished = true;
        bb_gameconfig.g_GameHandler.p_PushAlert("ed_importerror", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
    }

    String m__ImportData = "";
    @Override
    public final void p_OnReceivedData(String t_res) {
        m__ImportHandler = null;
        this.m__ImportData = t_res;
        if (t_res.compareTo("") == 0) {
            this.p_OnFailure();
            return;
        }
        this.m__ImportState = 2;
    }

    @Override
    public final void p_OnSuccess() {
        this.m__ImportFinished = true;
        c_TGuiLib.m_GetScreen(4).p_OnRefresh();
        bb_gameconfig.g_GameHandler.p_PushAlert("ed_importsuccess", null, bb_std_lang.stringArray(0), bb_std_lang.stringArray(0));
    }

    c_TEditorFile m__ImportedFile = null;
    int m__ImportPointer = 0;
    int m__ImportState = 1;
    int m__RequestDuration = 0;
    @Override
    public final int p_OnUpdate() {
        if (this.m__ImportFinished) {
            return 0;
        }
        this.m__RequestDuration = c_myEngine.m_AppTime - this.m__RequestStart;
        // The limit covers the whole import, not only the request: once c_myEngine.m_AppTime is
        // more than 15000 past the constructor's start time, the import fails, even in the middle
        // of writing files.
        if (this.m__RequestDuration > 15000) {
            this.p_OnFailure();
            return 0;
        }
        int t_state = this.m__ImportState;
        if (t_state == 1) {
            // still waiting for the server response
            return 0;
        } else if (t_state == 2) {
            this.m__ImportedData = bb_std_lang.split(this.m__ImportData, String.valueOf((char)(10)));
            if (bb_std_lang.length(this.m__ImportedData) == 0) {
                this.p_OnFailure();
                return 0;
            }
            if (bb_std_lang.length(this.m__ImportedData) >= 3) {
                if (bb_std_lang.length(this.m__ImportedData) % 2 == 1) {
                    for (int t_i = 1; t_i <= (bb_std_lang.length(this.m__ImportedData) - 1) / 2; t_i = t_i + 1) {
                        if (this.m__ImportedData[(t_i - 1) * 2 + 1].indexOf("edpxsm") == -1) {
                            this.p_OnFailure();
                            return 0;
                        }
                    }
                }
                this.m__ImportedFile = c_TEditorFile.m__CreateFromJson(this.m__ImportedData[0]);
            } else if (bb_std_lang.length(this.m__ImportedData) == 1) {
                this.m__ImportedFile = c_TEditorFile.m__CreateFromJson(this.m__ImportedData[0]);
            }
            if (this.m__ImportedFile == null) {
                this.p_OnFailure();
                return 0;
            }
            // A single line skips state 3 and falls through to success.
            if (bb_std_lang.length(this.m__ImportedData) >= 3) {
                this.m__ImportPointer = 1;
                this.m__ImportState = 3;
                return 0;
            }
        } else if (t_state == 3) {
            // write one file name / content pair per update
            if (bb_std_lang.length(this.m__ImportedData) >= this.m__ImportPointer + 2) {
                // A name must be relative and contain no ".." segment, so every write lands under
                // the imported file's directory.
                if (!p_IsRelativeName(this.m__ImportedData[this.m__ImportPointer])) {
                    this.p_OnFailure();
                    return 0;
                }
                // If the stream fails to open, that pair is skipped without notice and the pointer
                // still advances.
                c_FileStream t_file = (new c_FileStream()).m_FileStream_new(this.m__ImportedFile.p_GetDir() + this.m__ImportedData[this.m__ImportPointer], "w");
                if (t_file != null) {
                    t_file.p_WriteString(this.m__ImportedData[this.m__ImportPointer + 1], "utf8");
                    t_file.p_Close();
                }
                this.m__ImportPointer += 2;
                return 0;
            }
        } else {
            return 0;
        }
        this.p_OnSuccess();
        return 0;
    }

    String[] m__ImportedData = bb_std_lang.emptyStringArray;

    /**
     * Rejects empty names, names starting with a slash or backslash, any name containing a colon,
     * and any segment equal to "..", splitting on both separator kinds.
     */
    private static boolean p_IsRelativeName(String t_name) {
        if (t_name.length() == 0 || t_name.startsWith("/") || t_name.startsWith("\\") || t_name.indexOf(':') != -1) {
            return false;
        }
        for (String t_part : t_name.split("[/\\\\]")) {
            if (t_part.equals("..")) {
                return false;
            }
        }
        return true;
    }
}
