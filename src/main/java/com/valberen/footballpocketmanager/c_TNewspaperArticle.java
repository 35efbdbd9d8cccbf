/*
 * Builds one newspaper article from an XML file. p_OnLoad5 reads each message node, draws one of
 * its lines at random, and either makes it the headline or appends it to the body. Callers then
 * fill %name% placeholders with p_Replace2 and call p_OnFinish2 for a final text pass.
 * p_IsShowable reports whether both the headline and the body ended up non-empty.
 */
package com.valberen.footballpocketmanager;

    class c_TNewspaperArticle
    {
        String m_ArticleHead="";
        String m_ArticleBody="";
        /**
         * Scratch text for the line being processed; p_OnFinish2 and p_Reset empty it.
         */
        String m_ArticleTmp="";
        public c_TNewspaperArticle() {
        }
        public final c_TNewspaperArticle m_TNewspaperArticle_new(){
            return this;
        }
        public final boolean p_IsShowable(){
            // Both the headline and the body must be non-empty; either one alone does not count as
            // showable.
            if(this.m_ArticleBody.compareTo("")!=0 && this.m_ArticleHead.compareTo("")!=0){
                return true;
            }
            return false;
        }
        public final void p_OnFinish2(){
            this.m_ArticleHead=bb_textfunction.g_fnUpperWord(bb_gamefunction.g_fnCleanText(this.m_ArticleHead));
            this.m_ArticleBody=bb_textfunction.g_fnUpperWord(bb_gamefunction.g_fnCleanText(this.m_ArticleBody));
            this.m_ArticleTmp="";
        }
        public final boolean p_OnLoad5(c_TNewspaperPath t_path){
            // A null path clears the article, while a file that fails to open or has no message
            // node returns false and leaves the current text in place.
            if(t_path==null){
                this.p_Reset();
                return false;
            }
            if(!bb_gameconfig.g_GameXML.p_Fopen(t_path.m_NewsPath)){
                return false;
            }
            if(!bb_gameconfig.g_GameXML.p_ReadData(0,"message",-1)){
                return false;
            }
            c_IntMap5 t_linecollect=new c_IntMap5().m_IntMap_new();
            while(bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid){
                // Lines are keyed 1, 2, 3 within each message, so a message with three lines ends
                // with t_counter at 4 and the draw below picks from 1 to 3.
                t_linecollect.p_Clear();
                bb_gameconfig.g_GameXML.p_ReadData(1,"line",0);
                int t_counter=1;
                while(bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid){
                    t_linecollect.p_Add9(t_counter,bb_gameconfig.g_GameXML.m_xmlDATA[1].m_value);
                    t_counter+=1;
                    bb_gameconfig.g_GameXML.p_NextNode2(1);
                }
                // A message with no line children adds nothing.
                if(t_counter>1){
                    t_counter-=1;
                    // pick one of the collected lines at random
                    this.m_ArticleTmp=t_linecollect.p_Get2(c_myRandom.m_RandInteger(1,t_counter));
                    // Two filter passes rework the drawn line, and the second uses the manager's
                    // gender from the game data.
                    this.m_ArticleTmp=bb_textfunction.g_fnFilterString(this.m_ArticleTmp,"[","]","/",0-1);
                    this.m_ArticleTmp=bb_textfunction.g_fnFilterString(this.m_ArticleTmp,"&(",")&","|",bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerGender());
                    // A header message replaces the headline; any other type is appended to the
                    // body with one space between parts, so lines A and B give "A B".
                    if(bb_gameconfig.g_GameXML.p_GetString(0,"type","").compareTo("header")==0){
                        this.m_ArticleHead=this.m_ArticleTmp;
                    }else{
                        if(this.m_ArticleBody.compareTo("")!=0){
                            this.m_ArticleBody=this.m_ArticleBody+" "+this.m_ArticleTmp;
                        }else{
                            this.m_ArticleBody=this.m_ArticleBody+this.m_ArticleTmp;
                        }
                    }
                }
                bb_gameconfig.g_GameXML.p_NextNode2(0);
            }
            return true;
        }
        public final void p_Replace2(String t_from,String t_to){
            // Placeholders appear in the text as the key between percent signs, e.g. %ownteam%.
            this.m_ArticleHead=bb_std_lang.replace(this.m_ArticleHead,"%"+t_from+"%",t_to);
            this.m_ArticleBody=bb_std_lang.replace(this.m_ArticleBody,"%"+t_from+"%",t_to);
        }
        public final void p_Reset(){
            this.m_ArticleHead="";
            this.m_ArticleBody="";
            this.m_ArticleTmp="";
        }
    }
