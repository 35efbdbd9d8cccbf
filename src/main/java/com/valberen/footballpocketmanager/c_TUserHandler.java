/*
 * Wraps one HTTP request and hands its outcome to a listener. m_Get and m_Post bind the listener
 * and send at once; the text body is attached only when it is not empty. p_OnResultReceived needs
 * m_HttpReq set first by p_OnGet or p_OnPost. It passes the response text on status 200 and
 * reports failure for any other status.
 */
package com.valberen.footballpocketmanager;

class c_TUserHandler {
    c_TUserListener m__Listener = null;
    c_HttpRequest m_HttpReq = null;

    public static c_TUserHandler m_Get(c_TUserListener listener, String str, String str2) {
        c_TUserHandler handler = new c_TUserHandler().m_TUserHandler_new(listener);
        handler.p_OnGet(str, str2);
        return handler;
    }

    public static c_TUserHandler m_Post(c_TUserListener listener, String str, String str2) {
        c_TUserHandler handler = new c_TUserHandler().m_TUserHandler_new(listener);
        handler.p_OnPost(str, str2);
        return handler;
    }

    public final c_TUserHandler m_TUserHandler_new(c_TUserListener listener) {
        this.m__Listener = listener;
        return this;
    }

    public final c_TUserHandler m_TUserHandler_new2() {
        return this;
    }

    public final void p_OnGet(String str, String str2) {
        this.m_HttpReq = new c_HttpRequest().m_HttpRequest_new2("GET", str, bb_gameconfig.g_GameHandler);
        if (str2.compareTo("") != 0) {
            this.m_HttpReq.p_Send2(str2, "text/plain;charset=UTF-8", "utf8");
            return;
        }
        this.m_HttpReq.p_Send();
    }

    public final void p_OnPost(String str, String str2) {
        this.m_HttpReq = new c_HttpRequest().m_HttpRequest_new2("POST", str, bb_gameconfig.g_GameHandler);
        if (str2.compareTo("") != 0) {
            this.m_HttpReq.p_Send2(str2, "text/plain;charset=UTF-8", "utf8");
            return;
        }
        this.m_HttpReq.p_Send();
    }

    public final void p_OnResultReceived() {
        if (this.m_HttpReq.p_Status() == 200) {
            this.m__Listener.p_OnReceivedData(this.m_HttpReq.p_ResponseText());
        } else {
            this.m__Listener.p_OnFailure();
        }
    }
}
