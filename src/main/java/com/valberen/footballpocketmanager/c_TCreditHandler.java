/*
 * Redeems a coupon code with a remote game server. The constructor builds an HTTP GET request with
 * the code in its query string and sends it at once. p_OnResultReceived then turns a 200 response
 * into a success or failure call on the listener and keeps the body for p_GetAnswer.
 */
package com.valberen.footballpocketmanager;

class c_TCreditHandler{
    c_TCrediting m_Listener=null;
    c_HttpRequest m_HttpReq=null;
    String m_ReceivedAnswer="";

    public final String p_GetAnswer()
    {
        // Stays "" until a successful response is stored.
        return m_ReceivedAnswer;
    }
    
    public final c_TCreditHandler m_TCreditHandler_new2()
    {
        return this;
    }
    
    public final void p_OnResultReceived()
    {
        // Only status 200 is handled: any body other than "null" is stored and reports success.
        // Any other status calls neither listener method.
        if(m_HttpReq.p_Status()==200)
        {
            String strAnswer=m_HttpReq.p_ResponseText();
            // "null" means the coupon was not accepted
            if(strAnswer.compareTo("null")!=0)
            {
                m_ReceivedAnswer=strAnswer;
                m_Listener.p_OnSuccess();
            }else{
                m_Listener.p_OnFailure();
            }
        }
    }
    
    public final c_TCreditHandler m_TCreditHandler_new(c_TCrediting listener,String strCouponcode)
    {
        m_Listener=listener;
        m_HttpReq=(new c_HttpRequest()).m_HttpRequest_new2("GET","https://www.game-server.example//script/gameapi/coupon.php?type=redeem&os=android&code="+strCouponcode,bb_gameconfig.g_GameHandler);
        m_HttpReq.p_Send2(strCouponcode,"text/plain;charset=UTF-8","utf8");
        m_ReceivedAnswer="";
        return this;
    }
}
