/*
 * Keeps the newspaper system as static state. m_LoadNewspaperArchives reads a language's index
 * file into one c_TNewspaperArchives per article type. m_GenerateArticle picks an article file for
 * a type by weighted random choice among the files whose condition holds, loads it into the shared
 * m_LastNewspaperArticle and fills in its placeholders. m_IsArticle and m_GetArticle expose that
 * article once it is showable, and nothing is generated until an archive load has completed, as
 * m__Loaded records.
 */
package com.valberen.footballpocketmanager;

class c_TNewspaperEditing
    {
        static c_IntMap10 m_NewspaperArchives=null;
        static String m_LoadedLanguage;
        static c_myRandom m_NewspaperRandomer;
        static boolean m__Loaded=false;
        static c_TNewspaperArticle m_LastNewspaperArticle;
        public c_TNewspaperEditing() {
        }
        /**
         * Maps the id attribute of a news node to the integer key of its archive; unknown ids give
         * -1, which the loader skips.
         */
        public static int m_ConvertNewspaperType(String t_type){
            if(t_type.compareTo("newspaper_league")==0){
                return 2;
            }
            if(t_type.compareTo("newspaper_cup")==0){
                return 3;
            }
            if(t_type.compareTo("newspaper_cupwin")==0){
                return 4;
            }
            if(t_type.compareTo("newspaper_newtrainer")==0){
                return 1;
            }
            if(t_type.compareTo("newspaper_champion")==0){
                return 5;
            }
            return -1;
        }
        public static int m_LoadNewspaperArchives(String t_lang){
            // A repeated call for the language already recorded returns at once without reading
            // the file again.
            if(m_LoadedLanguage.compareTo(t_lang)==0){
                return 0;
            }
            // The language is recorded and m__Loaded cleared before reading, so a failed read
            // returns -1 and leaves no newspaper available.
            m_LoadedLanguage=t_lang;
            m__Loaded=false;
            if(m_NewspaperArchives==null){
                m_NewspaperArchives=new c_IntMap10().m_IntMap_new();
            }
            m_NewspaperArchives.p_Clear();
            // The % in the template is replaced, so for language en the index is
            // main/data/newspaper/en_newspaper.xml and the article files sit under
            // main/data/newspaper/en/.
            String t_path=bb_std_lang.replace("main/data/newspaper/%","%",t_lang+"_newspaper.xml");
            String t_folder=bb_std_lang.replace("main/data/newspaper/%","%",t_lang+"/");
            if(!bb_gameconfig.g_GameXML.p_Fopen(t_path)){
                return -1;
            }
            if(!bb_gameconfig.g_GameXML.p_ReadData(0,"news",-1)){
                return -1;
            }
            while(bb_gameconfig.g_GameXML.m_xmlDATA[0].m_valid){
                int t_type=m_ConvertNewspaperType(bb_gameconfig.g_GameXML.p_GetString(0,"id",""));
                // A node with an unknown id, or with a type already loaded earlier in the file, is
                // skipped, so only the first node for each type is used.
                if(t_type==-1 || m_NewspaperArchives.p_Contains(t_type)){
                    bb_gameconfig.g_GameXML.p_NextNode2(0);
                }else{
                    c_TNewspaperArchives t_research=new c_TNewspaperArchives().m_TNewspaperArchives_new();
                    m_NewspaperArchives.p_Add26(t_type,t_research);
                    bb_gameconfig.g_GameXML.p_ReadData(1,"src",0);
                    while(bb_gameconfig.g_GameXML.m_xmlDATA[1].m_valid){
                        String t_src=bb_gameconfig.g_GameXML.m_xmlDATA[1].m_value;
                        // Each src child becomes a path under the language folder, with its cond
                        // attribute as the condition; an empty src yields null, which p_Add25
                        // drops.
                        t_research.p_Add25(c_TNewspaperPath.m_Create(t_src.length()==0?"":t_folder+t_src,bb_gameconfig.g_GameXML.p_GetString(1,"cond","")));
                        bb_gameconfig.g_GameXML.p_NextNode2(1);
                    }
                    bb_gameconfig.g_GameXML.p_NextNode2(0);
                }
            }
            m__Loaded=true;
            return 0;
        }
        public static boolean m_GenerateArticle(int t_source,c_TMatchAnalysis t_result){
            if(m_HasNewspaper()==false){
                return false;
            }
            if(bb_gameconfig.g_GameSoccer.m__gameData.m_dataSettingNewspaper==false){
                return false;
            }
            // Fails unless the type has an archive with at least one path.
            if(m_NewspaperArchives.p_Contains(t_source)==false){
                return false;
            }
            c_TNewspaperArchives t_source2=m_NewspaperArchives.p_Get2(t_source);
            if(t_source2.m__count<=0){
                return false;
            }
            m_NewspaperRandomer.p_ClearAll();
            for(int t_i=0;t_i<=t_source2.m__count-1;t_i=t_i+1){
                c_TNewspaperPath t_tmp=t_source2.m__list[t_i];
                // A path with no condition, or one whose condition the match result meets, is
                // eligible, and each eligible path gains one weight point per call, up to 12.
                if(t_tmp.m_NewsCondition==null || t_tmp.m_NewsCondition.p_MeetCondition(t_result,null)){
                    if(t_tmp.m_NewsWeight<12){
                        t_tmp.m_NewsWeight+=1;
                    }
                    m_NewspaperRandomer.p_AddNumber(t_i,t_tmp.m_NewsWeight);
                }
            }
            if(m_NewspaperRandomer.p_Count()<=0){
                return false;
            }
            // The drawn number is a position in m__list, because the loop added the indices as the
            // numbers.
            c_TNewspaperPath t_winner=t_source2.m__list[m_NewspaperRandomer.p_GetNextNumber()];
            // The chosen path drops to weight 2 and climbs back by one on each later call in which
            // it is eligible, so a just-used article is much less likely next time, e.g. weight 3
            // against 12 for a fresh one.
            t_winner.m_NewsWeight=2;
            if(!m_LastNewspaperArticle.p_OnLoad5(t_winner)){
                return false;
            }
            // Team and manager names are always filled in; the match placeholders are filled only
            // when a result is supplied.
            m_LastNewspaperArticle.p_Replace2("ownteam",bb_gameconfig.g_GameSoccer.p_GetOwnTeam().p_GetName());
            m_LastNewspaperArticle.p_Replace2("trainer",bb_gameconfig.g_GameSoccer.m__gameData.p_GetManagerFullName());
            if(t_result!=null){
                m_LastNewspaperArticle.p_Replace2("result",t_result.p_GetResultAsString2());
                m_LastNewspaperArticle.p_Replace2("visitor",bb_textfunction.g_fnTextNumber2Decimal(t_result.m_stadiumViewer));
                m_LastNewspaperArticle.p_Replace2("winner",t_result.p_GetWinnerName());
                m_LastNewspaperArticle.p_Replace2("loser",t_result.p_GetLoserName());
                m_LastNewspaperArticle.p_Replace2("hometeam",t_result.m_team[0].p_GetName());
                m_LastNewspaperArticle.p_Replace2("guestteam",t_result.m_team[1].p_GetName());
                m_LastNewspaperArticle.p_Replace2("cupname",t_result.p_GetEventName("-"));
            }
            m_LastNewspaperArticle.p_OnFinish2();
            return true;
        }
        public static boolean m_IsArticle(){
            if(m_HasNewspaper()==false){
                return false;
            }
            if(m_LastNewspaperArticle.p_IsShowable()){
                return true;
            }
            return false;
        }
        public static void m_OnResetArticle(){
            if(m_LastNewspaperArticle!=null){
                m_LastNewspaperArticle.p_Reset();
            }
        }
        /**
         * Returns the shared article object itself, so a later generation or reset changes what
         * the caller holds.
         */
        public static c_TNewspaperArticle m_GetArticle(){
            if(m_HasNewspaper()==false){
                return null;
            }
            if(m_LastNewspaperArticle.p_IsShowable()==false){
                return null;
            }
            return m_LastNewspaperArticle;
        }
        public static boolean m_HasNewspaper(){
            return m__Loaded;
        }
    }
