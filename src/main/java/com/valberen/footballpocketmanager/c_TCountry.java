/*
 * Holds a country's numeric ID, prefix string and playable flag, all set by the three-argument
 * constructor.
 */
package com.valberen.footballpocketmanager;

class c_TCountry{
    int m_ID=0;
    String m_CountryPre="";
    boolean m_Playable=false;
    
    public final c_TCountry m_TCountry_new2()
    {
        return this;
    }
    
    public final c_TCountry m_TCountry_new(int iFl,String strFl,boolean bAble)
    {
        m_ID=iFl;
        m_CountryPre=strFl;
        m_Playable=bAble;
        return this;
    }
}
