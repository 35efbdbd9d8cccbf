/*
 * Uploads editor data over HTTP and reports the result to a c_TExportListener. The constructor
 * sends the POST at once, and p_OnResultReceived then reads the status and body. A non-200 status
 * or the text "null" counts as failure and "updated" as success. An 8-character reply containing
 * "ED" is also success, and that reply is passed to the editor as its export code.
 */
package com.valberen.footballpocketmanager;

class c_TEditorUploadHandler{

    c_TExportListener m_Listener=null;
    c_HttpRequest m_HttpReq=null;

    //Methods
    public final c_TEditorUploadHandler m_TEditorUploadHandler_new(c_TExportListener t_lsn,String t_data,String t_code){
        String t_upload="https://upload.example/script/userdata/usereditor/upload_editor.php?code=%code%";
        this.m_Listener=t_lsn;
        t_upload=bb_std_lang.replace(t_upload,"%code%","YOUR_UPLOAD_CODE");
        this.m_HttpReq=new c_HttpRequest().m_HttpRequest_new2("POST",t_upload,bb_gameconfig.g_GameHandler);
        // The body is sent as UTF-8 plain text.
        this.m_HttpReq.p_Send2(t_data,"text/plain;charset=UTF-8","utf8");
        return this;
    }
    public final c_TEditorUploadHandler m_TEditorUploadHandler_new2(){
        return this;
    }
    /**
     * A 200 reply matching none of the three forms calls no listener method; a null listener is
     * skipped everywhere.
     */
    public final void p_OnResultReceived(){
        int t_status=this.m_HttpReq.p_Status();
        if(t_status==200){
            String t_status2=this.m_HttpReq.p_ResponseText();
            if(t_status2.compareTo("null")==0){
                if(this.m_Listener!=null){
                    this.m_Listener.p_OnUploadFailed();
                }
                return;
            }
            if(t_status2.compareTo("updated")==0){
                if(this.m_Listener!=null){
                    this.m_Listener.p_OnUploadFinish();
                }
                return;
            }
            if(t_status2.indexOf("ED")!=-1){
                if(t_status2.length()==8){
                    if(this.m_Listener!=null){
                        this.m_Listener.p_OnUploadFinish();
                    }
                    // The code is saved even when no listener is attached.
                    bb_gameconfig.g_GameEditor.p_OnSaveExportCode(t_status2);
                }
            }
        }else{
            if(this.m_Listener!=null){
                this.m_Listener.p_OnUploadFailed();
            }
        }
    }
}
