/*
 * Parses commentary conditions such as "goals>=3&&win==1" into parallel arrays of type, operator
 * and comparison value, one slot per && clause. It then evaluates them against a match analysis, a
 * chance and the live simulator. The constructor splits on "&&", and for each non-empty piece
 * p_Add12 grows the three arrays before p_SplitCondition fills the new last slot. p_MeetCondition
 * returns true only when every clause holds.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TCondition{
    /**
     * Parallel arrays indexed by clause and kept at length m_cSum. They hold the comparison value,
     * the type code from m_ConvertConditionType and the operator code.
     */
    int[] m_cCompare=bb_std_lang.emptyIntArray;
    int[] m_cType=bb_std_lang.emptyIntArray;
    int[] m_cOperator=bb_std_lang.emptyIntArray;
    int m_cSum=0;

    /**
     * Operators are tested longest-first so that "<=", ">=" and "<>" are not taken for a lone "<"
     * or ">". For example, "goals<=2" matches "<=" and splits into "goals" and "2". The codes are
     * 1 ==, 2 >, 3 <, 4 >=, 5 <=, 6 <> and -1 when none is found.
     */
    public final int p_SplitCondition(int nPos,String StrCondition)
    {
        String[] StrPartList=bb_std_lang.emptyStringArray;
        if(StrCondition.indexOf("==")!=-1)
        {
            m_cOperator[nPos]=1;
            StrPartList=bb_std_lang.split(StrCondition,"==");
        }else{
            if(StrCondition.indexOf("<>")!=-1)
            {
                m_cOperator[nPos]=6;
                StrPartList=bb_std_lang.split(StrCondition,"<>");
            }else{
                if(StrCondition.indexOf("<=")!=-1)
                {
                    m_cOperator[nPos]=5;
                    StrPartList=bb_std_lang.split(StrCondition,"<=");
                }else{
                    if(StrCondition.indexOf(">=")!=-1)
                    {
                        m_cOperator[nPos]=4;
                        StrPartList=bb_std_lang.split(StrCondition,">=");
                    }else{
                        if(StrCondition.indexOf(">")!=-1)
                        {
                            m_cOperator[nPos]=2;
                            StrPartList=bb_std_lang.split(StrCondition,">");
                        }else{
                            if(StrCondition.indexOf("<")!=-1)
                            {
                                m_cOperator[nPos]=3;
                                StrPartList=bb_std_lang.split(StrCondition,"<");
                            }else{
                                // With no operator the part list stays empty, so type and value
                                // are not set here. The -1 operator then makes p_MeetCondition
                                // return false.
                                m_cOperator[nPos]=-1;
                            }
                        }
                    }
                }
            }
        }
        // Only an exact left/right pair is used; "a==b==c" splits into three parts and leaves the
        // slot's type and value unset. The left name is lowercased but not trimmed, so spaces next
        // to it give type -1.
        if(bb_std_lang.length(StrPartList)==2)
        {
            m_cType[nPos]=m_ConvertConditionType(StrPartList[0]);
            // Type 1 (next) compares against an event code from c_TMatchCommentary.m_ConvertEvent.
            // All other types expect an integer literal, which is trimmed before parsing.
            if(m_cType[nPos]==1)
            {
                m_cCompare[nPos]=c_TMatchCommentary.m_ConvertEvent(StrPartList[1]);
            }else{
                m_cCompare[nPos]=LangUtil.parseInt(StrPartList[1].trim());
            }
        }
        return -1;
    }
    
    public final c_TCondition m_TCondition_new(String StrCondition)
    {
        // Empty pieces from the split are skipped, so "win==1&&" adds just one clause.
        String[] StrList=bb_std_lang.split(StrCondition,"&&");
        int i=0;
        while(i<bb_std_lang.length(StrList))
        {
            String Str=StrList[i];
            i+=1;
            if(Str.compareTo("")!=0)
            {
                p_Add12(Str);
            }
        }
        return this;
    }
    
    public final void p_Add12(String StrCondition)
    {
        // All three arrays grow by one together before the new last slot is filled, which keeps
        // their indices aligned.
        m_cSum=m_cSum+1;
        m_cType=(int[])bb_std_lang.resize(m_cType,m_cSum,int.class);
        m_cOperator=(int[])bb_std_lang.resize(m_cOperator,m_cSum,int.class);
        m_cCompare=(int[])bb_std_lang.resize(m_cCompare,m_cSum,int.class);
        p_SplitCondition(m_cSum-1,StrCondition);
    }
    
    public static c_TCondition m_Create(String StrCondtions)
    {
        // Empty input gives null, not an empty condition, so callers must check for null. A string
        // made only of "&&" gives a condition with m_cSum 0, which p_MeetCondition treats as met.
        if(StrCondtions.compareTo("")==0)
        {
            return null;
        }
        return (new c_TCondition()).m_TCondition_new(StrCondtions);
    }
    
    // All conditions must hold
    public final boolean p_MeetCondition(c_TMatchAnalysis match,c_TChance chance)
    {
        // Each clause first picks its left value by type, then compares it with m_cCompare. The
        // method returns false at the first failing clause, on a null match or chance that the
        // type needs, or on an unknown type or operator; with zero clauses it returns true.
        for(int nCond=0;nCond<=m_cSum - 1;nCond++)
        {
            boolean bCondition=false;
            int nValue1=0;
            int nValue2=m_cCompare[nCond];
            int nType=m_cType[nCond];
            // Types 1 to 3 read the chance's next event, value A and value B, and fail when there
            // is no chance.
            if(nType==1)
            {
                if(chance==null)
                {
                    return false;
                }
                nValue1=chance.p_GetNextEvent();
            }else{
                if(nType==2)
                {
                    if(chance==null)
                    {
                        return false;
                    }
                    nValue1=chance.p_GetEventValueA();
                }else{
                    if(nType==3)
                    {
                        if(chance==null)
                        {
                            return false;
                        }
                        nValue1=chance.p_GetEventValueB();
                    }else{
                        // Types 5, 7 and 8 read the goal sum, won and lost values from the match,
                        // and fail when there is no match.
                        if(nType==5)
                        {
                            if(match==null)
                            {
                                return false;
                            }
                            nValue1=match.p_GetGoalSum();
                        }else{
                            if(nType==7)
                            {
                                if(match==null)
                                {
                                    return false;
                                }
                                nValue1=match.p_HasWon();
                            }else{
                                if(nType==8)
                                {
                                    if(match==null)
                                    {
                                        return false;
                                    }
                                    nValue1=match.p_HasLose();
                                }else{
                                    // Goal difference. With a chance, it is taken for the chance's
                                    // possession side and can be negative. Without one, the
                                    // absolute value for side 0 is used, so -2 becomes 2.
                                    if(nType==4)
                                    {
                                        if(match==null)
                                        {
                                            return false;
                                        }
                                        if(chance!=null)
                                        {
                                            nValue1=match.p_GetGoalDifference(chance.p_GetEventPossession());
                                        }else{
                                            nValue1=bb_math.g_Abs(match.p_GetGoalDifference(0));
                                        }
                                    }else{
                                        // Types 16 and 15 read the team strength difference and a
                                        // home-game flag, which is 1 for a home game and 0
                                        // otherwise.
                                        if(nType==16)
                                        {
                                            nValue1=match.p_GetTeamStrengthDifference();
                                        }else{
                                            if(nType==15)
                                            {
                                                if(!match.p_IsHomeGame())
                                                {
                                                    nValue1=0;
                                                }else{
                                                    nValue1=1;
                                                }
                                            }else{
                                                if(nType==6)
                                                {
                                                    // Type 6 reads the manager experience from the
                                                    // global game data, independent of match and chance.
                                                    nValue1=bb_gameconfig.g_GameSoccer.m__gameData.m_dataManagerExperience;
                                                }else{
                                                    if(nType==9)
                                                    {
                                                        // Types 9 to 14 read the live simulator. With no
                                                        // current match, halftime reads as 1, shot as -1 and
                                                        // the other flags as 0.
                                                        if(c_TMatchSimulator.m_Match!=null)
                                                        {
                                                            nValue1=c_TMatchSimulator.m_Match.p_GetCurrentHalftime();
                                                        }else{
                                                            nValue1=1;
                                                        }
                                                    }else{
                                                        if(nType==10)
                                                        {
                                                            // Type 10 is 1 during halftime value 5 or whenever
                                                            // the chance has a penalty, so a chance can set it
                                                            // outside that phase too.
                                                            if(c_TMatchSimulator.m_Match!=null && c_TMatchSimulator.m_Match.p_GetCurrentHalftime()==5)
                                                            {
                                                                nValue1=1;
                                                            }else{
                                                                nValue1=0;
                                                            }
                                                            if(chance!=null && chance.p_HasPenalty())
                                                            {
                                                                nValue1=1;
                                                            }
                                                        }else{
                                                            if(nType==11)
                                                            {
                                                                if(c_TMatchSimulator.m_Match!=null && c_TMatchSimulator.m_Match.p_GetCurrentHalftime()==5)
                                                                {
                                                                    nValue1=c_TMatchSimulator.m_Match.livePenaltyKick;
                                                                }else{
                                                                    nValue1=-1;
                                                                }
                                                            }else{
                                                                if(nType==12)
                                                                {
                                                                    // Types 12 to 14 are non-zero only during halftime
                                                                    // value 5: 12 when livePenaltyState is 1 or 2, 13
                                                                    // only for 1 and 14 only for 2.
                                                                    if(c_TMatchSimulator.m_Match!=null && c_TMatchSimulator.m_Match.p_GetCurrentHalftime()==5 && (c_TMatchSimulator.m_Match.livePenaltyState==2 || c_TMatchSimulator.m_Match.livePenaltyState==1))
                                                                    {
                                                                        nValue1=1;
                                                                    }else{
                                                                        nValue1=0;
                                                                    }
                                                                }else{
                                                                    if(nType==13)
                                                                    {
                                                                        if(c_TMatchSimulator.m_Match!=null && c_TMatchSimulator.m_Match.p_GetCurrentHalftime()==5 && c_TMatchSimulator.m_Match.livePenaltyState==1)
                                                                        {
                                                                            nValue1=1;
                                                                        }else{
                                                                            nValue1=0;
                                                                        }
                                                                    }else{
                                                                        if(nType==14)
                                                                        {
                                                                            if(c_TMatchSimulator.m_Match!=null && c_TMatchSimulator.m_Match.p_GetCurrentHalftime()==5 && c_TMatchSimulator.m_Match.livePenaltyState==2)
                                                                            {
                                                                                nValue1=1;
                                                                            }else{
                                                                                nValue1=0;
                                                                            }
                                                                        }else{
                                                                            return false;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: the clause "goals>=3" has operator 4 and value 3. A goal sum of 2 gives
            // 2>=3, which is false and ends the whole check with false.
            int nOperator=m_cOperator[nCond];
            if(nOperator==1)
            {
                if(nValue1==nValue2)
                {
                    bCondition=true;
                }else{
                    bCondition=false;
                }
            }else{
                if(nOperator==2)
                {
                    if(nValue1>nValue2)
                    {
                        bCondition=true;
                    }else{
                        bCondition=false;
                    }
                }else{
                    if(nOperator==4)
                    {
                        if(nValue1>=nValue2)
                        {
                            bCondition=true;
                        }else{
                            bCondition=false;
                        }
                    }else{
                        if(nOperator==3)
                        {
                            if(nValue1<nValue2)
                            {
                                bCondition=true;
                            }else{
                                bCondition=false;
                            }
                        }else{
                            if(nOperator==5)
                            {
                                if(nValue1<=nValue2)
                                {
                                    bCondition=true;
                                }else{
                                    bCondition=false;
                                }
                            }else{
                                if(nOperator==6)
                                {
                                    if(nValue1!=nValue2)
                                    {
                                        bCondition=true;
                                    }else{
                                        bCondition=false;
                                    }
                                }else{
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            if(!bCondition)
            {
                return false;
            }
        }
        return true;
    }
    
    public final c_TCondition m_TCondition_new2()
    {
        return this;
    }
    
    public static int m_ConvertConditionType(String StrType)
    {
        // Lowercases the name and maps it to codes 1 to 16 in this order: next, v1, v2, goal_diff,
        // goals, trainer_exp, win, lose, halftime, penalty, shot, shot_last, shot_win, shot_lose,
        // homegame, teamdiff. Unknown names give -1, which p_MeetCondition rejects.
        StrType=StrType.toLowerCase();
        if(StrType.compareTo("next")==0)
        {
            return 1;
        }
        if(StrType.compareTo("v1")==0)
        {
            return 2;
        }
        if(StrType.compareTo("v2")==0)
        {
            return 3;
        }
        if(StrType.compareTo("goal_diff")==0)
        {
            return 4;
        }
        if(StrType.compareTo("goals")==0)
        {
            return 5;
        }
        if(StrType.compareTo("trainer_exp")==0)
        {
            return 6;
        }
        if(StrType.compareTo("win")==0)
        {
            return 7;
        }
        if(StrType.compareTo("lose")==0)
        {
            return 8;
        }
        if(StrType.compareTo("halftime")==0)
        {
            return 9;
        }
        if(StrType.compareTo("penalty")==0)
        {
            return 10;
        }
        if(StrType.compareTo("shot")==0)
        {
            return 11;
        }
        if(StrType.compareTo("shot_last")==0)
        {
            return 12;
        }
        if(StrType.compareTo("shot_win")==0)
        {
            return 13;
        }
        if(StrType.compareTo("shot_lose")==0)
        {
            return 14;
        }
        if(StrType.compareTo("homegame")==0)
        {
            return 15;
        }
        if(StrType.compareTo("teamdiff")==0)
        {
            return 16;
        }
        return -1;
    }
}
