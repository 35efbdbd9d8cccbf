/*
 * Growable list of commentaries plus an image name. p_Add23 ignores null and extends the array by
 * one slot for each item added.
 */
package com.valberen.footballpocketmanager;

class c_TCommentaryList{
    c_TCommentary[] m__list=new c_TCommentary[0];
    String m__img="";
    int m__count=0;
    
    public final c_TCommentaryList m_TCommentaryList_new()
    {
        m__count=0;
        return this;
    }
    
    public final void p_SetImage(String data)
    {
        m__img=data;
    }

    public final void p_Add23(c_TCommentary com)
    {
        if(com==null)
        {
            return;
        }
        // Resizes on every add, so m__count matches the array length after each call, e.g. a third
        // add grows the array from 2 to 3.
        m__count=m__count+1;
        m__list=(c_TCommentary[])bb_std_lang.resize(m__list,m__count,c_TCommentary.class);
        m__list[m__count-1]=com;
    }
}
