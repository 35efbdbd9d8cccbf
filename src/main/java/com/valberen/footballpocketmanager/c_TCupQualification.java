/*
 * Holds a list of qualification conditions, each a pair of event and event position, kept in two
 * parallel arrays that grow by one on every add, plus a separate maximum count. p_OnSave writes
 * everything as one text line, and p_OnLoad parses that line back into the same fields. m_Load
 * builds a fresh instance and fills it through p_OnLoad. Indexes passed to the two getters must be
 * below m_qualiConditionSum, or the array access throws.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_TCupQualification {
    int m_maxQualiSum=0;
    int m_qualiConditionSum=0;
    int[] m_qualiFromEvent= bb_std_lang.emptyIntArray;
    int[] m_qualiFromEventPosition= bb_std_lang.emptyIntArray;

    /**
     * Both arrays are resized to the new count before the last slot is written, so slot count-1
     * holds the pair just added and the two arrays keep equal length.
     */
    public final void p_AddQualiCondition(int event,int eventPos){
        this.m_qualiConditionSum += 1;
        this.m_qualiFromEvent = (int[])bb_std_lang.resize(this.m_qualiFromEvent,this.m_qualiConditionSum,int.class);
        m_qualiFromEventPosition = (int[])bb_std_lang.resize(m_qualiFromEventPosition,this.m_qualiConditionSum,int.class);
        this.m_qualiFromEvent[this.m_qualiConditionSum-1]=event;
        this.m_qualiFromEventPosition[this.m_qualiConditionSum-1]=eventPos;
    }
    public final int p_GetEvent(int index){
        return this.m_qualiFromEvent[index];
    }
    public final int p_GetEventPos(int index){
        return this.m_qualiFromEventPosition[index];
    }
    // Format: "max:count+event+pos+event+pos..."
    public final String p_OnSave(){
        // With no conditions the text is just the maximum and a colon, such as "3:". With pairs
        // (1,2) and (4,5) the loop builds "3:2+1+2+4+5+", and the slice then drops the trailing
        // plus.
        String result=String.valueOf(this.m_maxQualiSum)+":";
        if(this.m_qualiConditionSum>0){
            result=result+String.valueOf(this.m_qualiConditionSum)+"+";
            for(int i=0;i<=this.m_qualiConditionSum-1;i++){
                result=result+(String.valueOf(this.m_qualiFromEvent[i])+"+"+String.valueOf(this.m_qualiFromEventPosition[i])+"+");
            }
            result=bb_std_lang.slice(result,0,result.length()-1);
        }
        return result;
    }
    /**
     * Returns false on every path; v is not read. Empty text, or text that does not split into
     * exactly two parts at ":", leaves all fields as they were.
     */
    public final boolean p_OnLoad(String str,int v){
        if(str.compareTo("")==0){
            return false;
        }
        String[] f_part=bb_std_lang.split(str,":");
        if(bb_std_lang.length(f_part)==2){
            this.m_maxQualiSum=LangUtil.parseInt(f_part[0].trim());
            String[] f_ss=bb_std_lang.split(f_part[1],"+");
            int f_sscount=0;
            if(bb_std_lang.length(f_ss)>1){
                // A count is taken only when the right-hand part yields more than one piece;
                // otherwise it stays 0 and no pairs load.
                f_sscount=LangUtil.parseInt(f_ss[0].trim());
            }
            if(f_sscount>0){
                this.m_qualiConditionSum=f_sscount;
                this.m_qualiFromEvent = (int[])bb_std_lang.resize(this.m_qualiFromEvent,f_sscount,int.class);
                m_qualiFromEventPosition = (int[])bb_std_lang.resize(m_qualiFromEventPosition,this.m_qualiConditionSum,int.class);
                for(int i=0;i<=f_sscount-1;i++){
                    // Pair i sits at pieces 2i+1 and 2i+2 after the leading count. For
                    // "2+1+2+4+5", pair 1 reads pieces 3 and 4, giving (4,5).
                    this.m_qualiFromEvent[i]=LangUtil.parseInt(f_ss[i*2+1].trim());
                    this.m_qualiFromEventPosition[i]=LangUtil.parseInt(f_ss[i*2+2].trim());
                }
            }
        }
        return false;
    }
    public static c_TCupQualification m_Load(String str){
        c_TCupQualification f_quali=new c_TCupQualification().m_TCupQualification_new();
        f_quali.p_OnLoad(str,1);
        return f_quali;
    }
    public final c_TCupQualification m_TCupQualification_new(){
        return this;
    }
}
