/*
 * Holds one commentary line: its text, an optional parsed condition and a weight. Helpers test the
 * text for the #P1 and #P2 placeholders and the condition for a "next" clause.
 */
package com.valberen.footballpocketmanager;

class c_TCommentary{
    c_TCondition m_cCondition=null;
    String m_cText="";
    int m_cWeight=10;

    public final boolean p_HasPlayer2()
    {
        return m_cText.indexOf("#P2")!=-1;
    }
    
    public final boolean p_HasPlayer1()
    {
        return m_cText.indexOf("#P1")!=-1;
    }
    
    /**
     * True when any clause has type 1, which c_TCondition assigns to "next". False when there is
     * no condition.
     */
    public final boolean p_HasCommentaryJump()
    {
        if(m_cCondition!=null)
        {
            for(int nCond=0;nCond<=m_cCondition.m_cSum - 1;nCond++)
            {
                if(m_cCondition.m_cType[nCond]==1)
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    public final c_TCommentary m_TCommentary_new()
    {
        return this;
    }
    
    public static c_TCommentary m_Create(String StrCommentary,String StrCondition)
    {
        // Empty text yields null instead of an object. An empty condition string leaves
        // m_cCondition null, and the text is stored after passing through g_fnUpperWord.
        if(StrCommentary.compareTo("")==0)
        {
            return null;
        }
        c_TCommentary Commentary=(new c_TCommentary()).m_TCommentary_new();
        Commentary.m_cCondition=c_TCondition.m_Create(StrCondition);
        Commentary.m_cText=bb_textfunction.g_fnUpperWord(StrCommentary);
        return Commentary;
    }
}
