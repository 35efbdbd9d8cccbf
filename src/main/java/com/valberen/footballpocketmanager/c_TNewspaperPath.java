/*
 * Describes one candidate article file: its path, a condition built from the cond text (a null
 * condition counts as always eligible) and a selection weight that starts at 12, the cap used by
 * c_TNewspaperEditing.m_GenerateArticle.
 */
package com.valberen.footballpocketmanager;

    class c_TNewspaperPath
    {
        c_TCondition m_NewsCondition=null;
        String m_NewsPath="";
        int m_NewsWeight=12;
        public c_TNewspaperPath() {
        }
        public static c_TNewspaperPath m_Create(String t_path,String t_type){
            // An empty path produces no object, and the archive drops the null instead of adding
            // it.
            if(t_path.compareTo("")==0){
                return null;
            }
            c_TNewspaperPath t_tmp=new c_TNewspaperPath().m_TNewspaperPath_new();
            t_tmp.m_NewsCondition=c_TCondition.m_Create(t_type);
            t_tmp.m_NewsPath=t_path;
            return t_tmp;
        }
        public final c_TNewspaperPath m_TNewspaperPath_new(){
            return this;
        }
    }
