/*
 * Fetches editor data for a code over HTTP and reports the outcome to a c_TImportEditor listener.
 * The constructor sends the request at once, and p_OnResultReceived must run only after the
 * response has arrived.
 */
package com.valberen.footballpocketmanager;

class c_THttpEditorImport {
    c_HttpRequest m_HttpReq = null;
    public final c_THttpEditorImport m_THttpEditorImport_new(String t_code, c_TImportEditor t_listener) {
        this.m_Listener = t_listener;
        String t_url = "https://www.editor-import.example/script/userdata/usereditor/import_editor.php?code=%code%";
        // The code is inserted into the query string exactly as given.
        t_url = bb_std_lang.replace(t_url, "%code%", t_code);
        this.m_HttpReq = (new c_HttpRequest()).m_HttpRequest_new2("GET", t_url, bb_gameconfig.g_GameHandler);
        this.m_HttpReq.p_Send();
        return this;
    }

    public final c_THttpEditorImport m_THttpEditorImport_new2() {
        return this;
    }

    c_TImportEditor m_Listener = null;
    public final void p_OnResultReceived() {
        if (this.m_HttpReq.p_Status() != 200) {
            this.m_Listener.p_OnFailure();
            return;
        }
        String t_res = this.m_HttpReq.p_ResponseText();
        // A body of "null" or an empty body counts as failure, just like a status other than 200.
        if (t_res.compareTo("null") == 0 || t_res.compareTo("") == 0) {
            this.m_Listener.p_OnFailure();
            return;
        }
        this.m_Listener.p_OnReceivedData(t_res);
    }

}
