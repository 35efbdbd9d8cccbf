/*
 * Holds the candidate article files for one newspaper type in an array that grows by one slot for
 * each added path, so m__count matches the array length.
 */
package com.valberen.footballpocketmanager;

    class c_TNewspaperArchives
    {
        int m__count=0;
        c_TNewspaperPath[] m__list=new c_TNewspaperPath[0];
        public c_TNewspaperArchives() {
        }
        public final void p_Add25(c_TNewspaperPath t_path){
            // Null paths, which c_TNewspaperPath.m_Create returns for an empty source, are dropped
            // without being counted.
            if(t_path==null){
                return;
            }
            this.m__count+=1;
            m__list=(c_TNewspaperPath[])bb_std_lang.resize(this.m__list,this.m__count,c_TNewspaperPath.class);
            this.m__list[this.m__count-1]=t_path;
        }
        public final c_TNewspaperArchives m_TNewspaperArchives_new(){
            this.m__count=0;
            return this;
        }
    }
