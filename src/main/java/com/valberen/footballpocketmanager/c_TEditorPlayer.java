/*
 * Keeps the editor's player roster in static state. A flat array m_edPlayerList holds the players,
 * and only its first m_edPlayerSum entries are live. The state also holds the current selection
 * (the object and its array index), the team being edited, and m_edTeamList, a sorted view of
 * {sort key, array index} rows for that team. Loading parses a file of ';'-separated records with
 * ','-separated fields into the array, and saving writes the same layout back. The getters take a
 * row of m_edTeamList, or -1 for the selected player, so m_SortPlayerList must rebuild the view
 * after players are added, removed or moved between teams.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TEditorPlayer {

    /**
     * Backing array whose length can exceed m_edPlayerSum, after deletes or after skipped records
     * on load, so loops use m_edPlayerSum as their bound.
     */
    static c_TEditorPlayer[] m_edPlayerList;
    static int m_edPlayerSum=0;
    static c_TEditorPlayer m_edSelectedPlayer;
    /**
     * Array index of the selected player, set to -1 by m_UnselectPlayer; m_DeletePlayer uses it to
     * find the slot to overwrite.
     */
    static int m_edSelectedPlayerID;
    static int m_edSelectedTeam;
    /**
     * Rows of {sort key, index into m_edPlayerList} for the selected team, in the order set by
     * m_SortPlayerList.
     */
    static int[][] m_edTeamList;
    int m_plAge=0;
    c_myDate m_plBirthday=null;
    int m_plFoot=-1;
    String m_plFirstname="";
    String m_plLastname="";
    int m_plPosition=-1;
    int m_plStrength=-1;
    int m_plTeamID=-1;

    /**
     * Builds a player from raw values. When a name is empty it gets a default word if no editor
     * exists, and otherwise a random name from the editor's name generator.
     */
    public final c_TEditorPlayer m_TEditorPlayer_new(int t_teamID,String t_lastname,String t_firstname,int t_power,int t_foot,int t_position,int t_age,c_myDate t_birthday){
        this.m_plTeamID=t_teamID;
        String t_name;
        if(t_firstname.compareTo("")==0){
            if(bb_gameconfig.g_GameEditor==null){
                t_name=bb_gamefunction.g_fnGetWord("ed_firstname_default","");
            }else{
                this.m_plFirstname=bb_gameconfig.g_GameEditor.m__NAMEGEN.p_RandFirstName();
                t_name=bb_textfunction.g_fnUpperWord(this.m_plFirstname);
            }
        }else{
            t_name=bb_textfunction.g_fnUpperWord(t_firstname);
        }
        this.m_plFirstname=t_name;
        if(t_lastname.compareTo("")!=0){
            this.m_plLastname=t_lastname;
        }else{
            if(bb_gameconfig.g_GameEditor==null){
                this.m_plLastname=bb_gamefunction.g_fnGetWord("ed_lastname_default","");
            }else{
                this.m_plLastname=bb_gameconfig.g_GameEditor.m__NAMEGEN.p_RandName();
                this.m_plLastname=bb_textfunction.g_fnUpperWord(this.m_plLastname);
            }
        }
        this.m_plStrength=t_power;
        this.m_plFoot=t_foot;
        this.m_plPosition=t_position;
        if(t_birthday!=null){
            this.m_plBirthday=t_birthday;
            // the age is derived from the birthday
            this.m_plAge=-1;
        }else{
            // Without a birthday, an explicit age is kept, and -1 means a random age between 18
            // and 34 is drawn via m_RandInteger.
            if(t_age!=-1){
                this.m_plAge=t_age;
            }else{
                this.m_plAge=c_myRandom.m_RandInteger(18,34);
            }
        }
        return this;
    }

    public final c_TEditorPlayer m_TEditorPlayer_new2(){
        return this;
    }

    /**
     * Linear scan over the live entries counting players on the given team; it reads the master
     * array, not the sorted view.
     */
    public static int m_CountPlayer(int t_teamID){
        int t_count=0;
        if(m_edPlayerSum<=0){
            return 0;
        }
        for(int t_i=0;t_i<=m_edPlayerSum-1;t_i=t_i+1){
            if(m_edPlayerList[t_i].m_plTeamID==t_teamID){
                t_count+=1;
            }
        }
        return t_count;
    }

    /**
     * Grows the array by one slot and fills it with a blank player on the selected team, then
     * selects that player. Its empty names make the constructor supply default or random ones, and
     * its age of -1 makes it draw a random age. m_edTeamList is left unchanged here.
     */
    public static void m_CreateNewPlayer(){
        m_edPlayerSum+=1;
        m_edPlayerList=(c_TEditorPlayer[])bb_std_lang.resize(m_edPlayerList,m_edPlayerSum,c_TEditorPlayer.class);
        m_edPlayerList[m_edPlayerSum-1]=new c_TEditorPlayer().m_TEditorPlayer_new(m_edSelectedTeam,""
            ,"",0,-1,-1,-1,null);
        m_edSelectedPlayer=m_edPlayerList[m_edPlayerSum-1];
        m_edSelectedPlayerID=m_edPlayerSum-1;
    }

    /**
     * Swap-removal: the last live player is copied into the selected slot and the count shrinks,
     * so order changes and m_edTeamList must be rebuilt. E.g. with 5 players and index 1 selected,
     * slot 1 takes the player from slot 4 and the count becomes 4, while the array keeps its
     * length.
     */
    public static void m_DeletePlayer(){
        if(m_edSelectedPlayer!=null){
            m_edPlayerSum-=1;
            m_edPlayerList[m_edSelectedPlayerID]=m_edPlayerList[m_edPlayerSum];
            m_UnselectPlayer();
        }
    }

    /**
     * Pattern shared by the m_Get* methods. An id other than -1 is a row of m_edTeamList whose
     * second column locates the player, and -1 means the selected player. A fallback is returned
     * when nothing is selected (0 here).
     */
    public static int m_GetAge(int t_id){
        if(t_id!=-1){
            return m_edPlayerList[m_edTeamList[t_id][1]].p_GetPlayerAge();
        }else{
            if(m_edSelectedPlayer!=null){
                return m_edSelectedPlayer.p_GetPlayerAge();
            }
        }
        return 0;
    }

    public static String m_GetBirthday(String t_default){
        String t_birthday=t_default;
        if(m_edSelectedPlayer!=null){
            if(m_edSelectedPlayer.m_plBirthday!=null){
                t_birthday=m_edSelectedPlayer.m_plBirthday.p_AsString();
            }
        }
        return t_birthday;
    }

    public static String m_GetFirstName(int t_id){
        if(t_id!=-1){
            return m_edPlayerList[m_edTeamList[t_id][1]].m_plFirstname;
        }else{
            if(m_edSelectedPlayer!=null){
                return m_edSelectedPlayer.m_plFirstname;
            }
        }
        return "";
    }

    public static int m_GetFoot(int t_id){
        if(t_id!=-1){
            return m_edPlayerList[m_edTeamList[t_id][1]].m_plFoot;
        }else{
            if(m_edSelectedPlayer!=null){
                return m_edSelectedPlayer.m_plFoot;
            }
        }
        return -1;
    }

    public static String m_GetLastName(int t_id){
        if(t_id!=-1){
            return m_edPlayerList[m_edTeamList[t_id][1]].m_plLastname;
        }else{
            if(m_edSelectedPlayer!=null){
                return m_edSelectedPlayer.m_plLastname;
            }
        }
        return "";
    }

    /**
     * Counts rows of the sorted view for the selected team, not m_edPlayerSum.
     */
    public static int m_GetPlayerCount(){
        return bb_std_lang.length(m_edTeamList);
    }

    /**
     * Collects a {0, index} row for each live player on the given team, growing the result by one
     * per match. m_SortPlayerList fills in the zero key later, and the result is empty when no
     * player matches.
     */
    public static int[][] m_GetPlayerList(int t_teamID){
        int[] t_newArr={};
        int[][] t_temp=new int[][]{};
        int t_count=0;
        if(m_edPlayerSum>0){
            for(int t_i=0;t_i<=m_edPlayerSum-1;t_i=t_i+1){
                if(m_edPlayerList[t_i].m_plTeamID==t_teamID){
                    t_count+=1;
                    t_temp=(int[][])bb_std_lang.resize(t_temp,t_count,int[].class);
                    t_newArr=new int[]{0,t_i};
                    t_temp[t_count-1]=t_newArr;
                }
            }
        }
        return t_temp;
    }

    public static int m_GetPosition(int t_id){
        if(t_id!=-1){
            return m_edPlayerList[m_edTeamList[t_id][1]].m_plPosition;
        }else{
            if(m_edSelectedPlayer!=null){
                return m_edSelectedPlayer.m_plPosition;
            }
        }
        return -1;
    }

    public static int m_GetStrength(int t_id){
        if(t_id!=-1){
            return m_edPlayerList[m_edTeamList[t_id][1]].m_plStrength;
        }else{
            if(m_edSelectedPlayer!=null){
                return m_edSelectedPlayer.m_plStrength;
            }
        }
        return 0;
    }

    public static boolean m_HasBirthday(){
        boolean t_val=false;
        if(m_edSelectedPlayer!=null){
            if(m_edSelectedPlayer.m_plBirthday!=null){
                t_val=true;
            }
        }
        return t_val;
    }

    public static boolean m_HasSelected(){
        boolean t_val=false;
        if(m_edSelectedPlayer!=null){
            t_val=true;
        }
        return t_val;
    }

    public static void m_Init(){
        m_Reset();
    }

    /**
     * Replaces the roster with the file's contents. Only a record with exactly 8 fields is used,
     * in the order team, first name, last name, age, birthday, position, foot, strength, matching
     * m_OnSaveFile; other records are skipped. The last player loaded becomes the selected one.
     */
    public static void m_OnLoadFile(String t_filename){
        m_Init();
        c_FileStream t_f=c_FileStream.m_Open(t_filename,"r");
        if(t_f!=null){
            String[] t_line=bb_std_lang.split(t_f.p_ReadString2("utf8"),";");
            String[] t_param=bb_std_lang.emptyStringArray;
            if(bb_std_lang.length(t_line)>0){
                // The array is sized to the record count up front, so skipped records leave null
                // slots beyond m_edPlayerSum.
                m_edPlayerList=(c_TEditorPlayer[])bb_std_lang.resize(m_edPlayerList,bb_std_lang.length(t_line),c_TEditorPlayer.class);
                for(int t_i=0;t_i<=bb_std_lang.length(t_line)-1;t_i=t_i+1){
                    t_param=bb_std_lang.split(t_line[t_i],",");
                    if(bb_std_lang.length(t_param)==8){
                        // The constructor's argument order differs from the file order, hence the
                        // shuffled indices. Field 2 is the last name, 1 the first name, 7
                        // strength, 6 foot, 5 position, 3 age and 4 the birthday in day.month.year
                        // form.
                        c_TEditorPlayer t_editorPlayer=new c_TEditorPlayer().m_TEditorPlayer_new(LangUtil.parseInt(t_param[0].trim()),t_param[2],t_param[1],LangUtil.parseInt(t_param[7].trim()),LangUtil.parseInt(t_param[6].trim()),LangUtil.parseInt(t_param[5].trim()),LangUtil.parseInt(t_param[3].trim()),c_TGameCalendar.m_GetDateFromStringGerman(t_param[4]));
                        if(t_editorPlayer!=null){
                            m_edPlayerSum+=1;
                            m_edPlayerList[m_edPlayerSum-1]=t_editorPlayer;
                            m_edSelectedPlayer=m_edPlayerList[m_edPlayerSum-1];
                        }
                    }
                }
            }
            t_f.p_Close();
        }
    }

    /**
     * Writes each live player as one record in the layout m_OnLoadFile reads. t_lineCount puts ';'
     * only between records, so two players give "r1;r2" with no trailing separator. Nothing is
     * written when the roster is empty.
     */
    public static void m_OnSaveFile(String t_filename){
        int t_lineCount=0;
        String t_line="";
        if(m_edPlayerSum>0){
            for(int t_i=0;t_i<=m_edPlayerSum-1;t_i=t_i+1){
                if(t_lineCount!=0){
                    t_line=t_line+";";
                }
                // Age is written as stored, so a player with a birthday saves age -1 next to the
                // birthday text, and loading passes both back to the constructor.
                t_line=t_line+String.valueOf(m_edPlayerList[t_i].m_plTeamID)+","+m_edPlayerList[t_i].m_plFirstname+","+m_edPlayerList[t_i].m_plLastname+","+String.valueOf(m_edPlayerList[t_i].m_plAge)+","+m_edPlayerList[t_i].p_SaveBirthday()+","+String.valueOf(m_edPlayerList[t_i].m_plPosition)+","+String.valueOf(m_edPlayerList[t_i].m_plFoot)+","+String.valueOf(m_edPlayerList[t_i].m_plStrength);
                t_lineCount+=1;
            }
            c_FileStream t_f=c_FileStream.m_Open(t_filename,"w");
            t_f.p_WriteString(t_line,"utf8");
            t_f.p_Close();
        }
    }

    /**
     * Empties the roster, clears the selected player and replaces the team view.
     */
    public static void m_Reset(){
        int[][] t_arr2D_int2=bb_myengine.g_InArr2D(0,0);
        m_edPlayerList=(c_TEditorPlayer[])bb_std_lang.resize(m_edPlayerList,0,c_TEditorPlayer.class);
        m_edSelectedPlayer=null;
        m_edPlayerSum=0;
        m_edTeamList=t_arr2D_int2;
    }

    /**
     * t_id is a row of m_edTeamList; both the object and its array index are stored so
     * m_DeletePlayer knows which slot to replace.
     */
    public static void m_SelectPlayerByList(int t_id){
        m_edSelectedPlayer=m_edPlayerList[m_edTeamList[t_id][1]];
        m_edSelectedPlayerID=m_edTeamList[t_id][1];
    }

    public static void m_SelectTeam(int t_selected){
        m_edSelectedTeam=t_selected;
    }

    /**
     * Rejects -1. A new age drops any birthday so that p_GetPlayerAge returns the stored age.
     * Returns true only when the age actually changed.
     */
    public static boolean m_SetAge(int t_age){
        boolean t_val=false;
        if(t_age==-1){
            return false;
        }
        if(m_edSelectedPlayer!=null){
            if(m_edSelectedPlayer.m_plAge!=t_age){
                m_edSelectedPlayer.m_plAge=t_age;
                m_edSelectedPlayer.m_plBirthday=null;
                t_val=true;
            }
        }
        return t_val;
    }

    /**
     * Marks age as -1 so it is derived from the date. Unlike the other setters, it returns true
     * whenever a player is selected, even if the date is unchanged.
     */
    public static boolean m_SetBirthday(c_myDate t_date){
        boolean t_val=false;
        if(m_edSelectedPlayer!=null){
            m_edSelectedPlayer.m_plBirthday=t_date;
            m_edSelectedPlayer.m_plAge=-1;
            t_val=true;
        }
        return t_val;
    }

    /**
     * Empty names are ignored, and the comparison uses the raw input, before g_fnUpperWord is
     * applied.
     */
    public static boolean m_SetFirstName(String t_firstName){
        boolean t_val=false;
        if(m_edSelectedPlayer!=null){
            if(m_edSelectedPlayer.m_plFirstname.compareTo(t_firstName)!=0){
                if(t_firstName.compareTo("")!=0){
                    m_edSelectedPlayer.m_plFirstname=bb_textfunction.g_fnUpperWord(t_firstName);
                    t_val=true;
                }
            }
        }
        return t_val;
    }

    /**
     * Values below -1 are clamped to -1, the unset value the constructor starts from; the method
     * returns true only on a change. m_SetPosition and m_SetStrength follow the same rule.
     */
    public static boolean m_SetFoot(int t_foot){
        boolean t_val=false;
        if(t_foot<-1){
            t_foot=-1;
        }
        if(m_edSelectedPlayer!=null){
            if(m_edSelectedPlayer.m_plFoot!=t_foot){
                m_edSelectedPlayer.m_plFoot=t_foot;
                t_val=true;
            }
        }
        return t_val;
    }

    /**
     * Same rules as m_SetFirstName, but the name is stored without g_fnUpperWord.
     */
    public static boolean m_SetLastName(String t_lastName){
        boolean t_val=false;
        if(m_edSelectedPlayer!=null){
            if(m_edSelectedPlayer.m_plLastname.compareTo(t_lastName)!=0){
                if(t_lastName.compareTo("")!=0){
                    m_edSelectedPlayer.m_plLastname=t_lastName;
                    t_val=true;
                }
            }
        }
        return t_val;
    }

    public static boolean m_SetPosition(int t_position){
        boolean t_val=false;
        if(t_position<-1){
            t_position=-1;
        }
        if(m_edSelectedPlayer!=null){
            if(m_edSelectedPlayer.m_plPosition!=t_position){
                m_edSelectedPlayer.m_plPosition=t_position;
                t_val=true;
            }
        }
        return t_val;
    }

    public static boolean m_SetStrength(int t_power){
        boolean t_val=false;
        if(t_power<-1){
            t_power=-1;
        }
        if(m_edSelectedPlayer!=null){
            if(m_edSelectedPlayer.m_plStrength!=t_power){
                m_edSelectedPlayer.m_plStrength=t_power;
                t_val=true;
            }
        }
        return t_val;
    }

    /**
     * Rebuilds m_edTeamList for the selected team. Column 0 gets the key chosen by t_layerByID: 2
     * age, 11 foot, 3 strength, 8 position, anything else 0. Then t_asc 0 sorts low to high and 1
     * high to low, and any other value keeps array order.
     */
    public static void m_SortPlayerList(int t_layerByID,int t_asc){
        int[][] t_newArr2D={};
        t_newArr2D=m_GetPlayerList(m_edSelectedTeam);
        // An empty team still replaces the view, so rows from an earlier team do not remain.
        if(bb_std_lang.length(t_newArr2D)<=0){
            m_edTeamList=t_newArr2D;
            return;
        }
        for(int t_i=0;t_i<=bb_std_lang.length(t_newArr2D)-1;t_i=t_i+1){
            if(t_layerByID==2){
                int[] t_grp=t_newArr2D[t_i];
                // The key comes from p_GetPlayerAge, so players with a birthday sort by their
                // derived age.
                t_grp[0]=m_edPlayerList[t_grp[1]].p_GetPlayerAge();
            }else{
                if(t_layerByID==11){
                    int[] t_grp2=t_newArr2D[t_i];
                    t_grp2[0]=m_edPlayerList[t_grp2[1]].m_plFoot;
                }else{
                    if(t_layerByID==3){
                        int[] t_grp3=t_newArr2D[t_i];
                        t_grp3[0]=m_edPlayerList[t_grp3[1]].m_plStrength;
                    }else{
                        if(t_layerByID==8){
                            int[] t_grp4=t_newArr2D[t_i];
                            t_grp4[0]=m_edPlayerList[t_grp4[1]].m_plPosition;
                        }else{
                            t_newArr2D[t_i][0]=0;
                        }
                    }
                }
            }
        }
        if(t_asc==0){
            t_newArr2D=bb_gamefunction.g_fnSortArrayLowToHigh(t_newArr2D);
        }else{
            if(t_asc==1){
                t_newArr2D=bb_gamefunction.g_fnSortArrayHighToLow(t_newArr2D);
            }
        }
        m_edTeamList=t_newArr2D;
    }

    public static void m_UnselectPlayer(){
        m_edSelectedPlayer=null;
        m_edSelectedPlayerID=-1;
    }

    /**
     * With a birthday, the age is the time elapsed from it to a fixed reference day, computed by
     * m_GetTimeElapsed2; otherwise it is the stored m_plAge.
     */
    public final int p_GetPlayerAge(){
        int t_day=1;
        int t_month=7;
        int t_year=2019;
        if(this.m_plBirthday!=null){
            return c_TGameCalendar.m_GetTimeElapsed2(this.m_plBirthday,t_day,t_month,t_year);
        }else{
            return this.m_plAge;
        }
    }

    /**
     * Unpadded day.month.year text, or an empty string when there is no birthday, which leaves the
     * fifth field of the saved record empty.
     */
    public final String p_SaveBirthday(){
        if(this.m_plBirthday!=null){
            return String.valueOf(this.m_plBirthday.m_day)+"."+String.valueOf(this.m_plBirthday.m_month)+"."+String.valueOf(this.m_plBirthday.m_year);
        }else{
            return "";
        }
    }
}
