/*
 * Stores a TV contract's league division and its minimum and maximum money, all set together by
 * the three-argument constructor.
 */
package com.valberen.footballpocketmanager;

class c_TContractTV{
    int m_tvLeagueDivision=0;
    int m_tvMinMoney=0;
    int m_tvMaxMonex=0;
    
    public final c_TContractTV m_TContractTV_new2()
    {
        return this;
    }
    
    public final c_TContractTV m_TContractTV_new(int nDivision,int nMin,int nMax)
    {
        m_tvLeagueDivision=nDivision;
        m_tvMinMoney=nMin;
        m_tvMaxMonex=nMax;
        return this;
    }
}
