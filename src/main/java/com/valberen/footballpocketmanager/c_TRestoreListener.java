/*
 * Follows a restore of owned products by polling the global store's request state on each update.
 * It retries failed requests, ends on any final state, and records a message key that p_OnClose
 * queues as an alert. p_HasFinished reports completion to the caller.
 */
package com.valberen.footballpocketmanager;

class c_TRestoreListener extends c_TGameListener {
    boolean m_RestoreFinish;
    int m__RequestStart;
    int m__RetryCounter;
    /**
     * Time elapsed since construction, updated on every p_OnUpdate.
     */
    int m__RequestDuration;
    String m_PushMessage;
    public c_TRestoreListener() {
        m_RestoreFinish = false;
        m__RequestStart = 0;
        m__RetryCounter = 0;
        m__RequestDuration = 0;
        m_PushMessage = "";
    }
    public final c_TRestoreListener m_TRestoreListener_new() {
        super.m_TGameListener_new();
        this.m_RestoreFinish=false;
        this.m__RequestStart=c_myEngine.m_AppTime;
        this.m__RetryCounter=0;
        return this;
    }
    public final boolean p_HasFinished() {
        return this.m_RestoreFinish;
    }
    public final int p_OnClose() {
        // The alert is queued only when one of the final states set a message.
        if(this.m_PushMessage.compareTo("")!=0){
            bb_gameconfig.g_GameHandler.p_PushAlertNext(this.m_PushMessage);
        }
        return 0;
    }
    public final int p_OnUpdate() {
        this.m__RequestDuration=c_myEngine.m_AppTime-this.m__RequestStart;
        //Auf PM Store zugreifen
        if(bb_gameconfig.g_GameStore.p_GetRequestState()==-2){
            return 0;
        }
        switch(bb_gameconfig.g_GameStore.p_GetRequestState()){
            case -3:
            case 1:
                //fertig kann schliessen
                this.m_RestoreFinish=true;
                break;
            case -1:
                //fehler
                if(this.m__RetryCounter<=4){
                    this.m__RetryCounter+=1;
                    bb_gameconfig.g_GameStore.m__GameStore.p_GetOwnedProductsAsync(bb_gameconfig.g_GameStore);
                    bb_gameconfig.g_GameStore.m__RequestState=-2;
                    return 0;
                }else{
                    this.m_RestoreFinish=true;
                    this.m_PushMessage="store_restoreerror";
                }
                break;
            case 0:
                //Daten erhalten
                this.m_RestoreFinish=true;
                this.m_PushMessage="store_restore_success";
                bb_gameconfig.g_GameStore.p_EnableScreenUpdate();
                break;
            // Any other state is left untouched and is polled again on the next update.
            default:
                return 0;
        }
        // The request is reset only after a state that ended this update's handling.
        bb_gameconfig.g_GameStore.p_ResetRequest();
        return 0;
    }
}
