/*
 * Stores a named config attribute whose value is the concatenation of its segments and is rebuilt
 * after every change; the parser adds value and operator pieces as segments.
 */
package com.valberen.footballpocketmanager;

class c_ConfigAttribute{
    String m_name="";
    String[] m_segments=bb_std_lang.emptyStringArray;
    String m_value="";
    /**
     * Concatenates the segments in order, so 'a', '+', 'b' gives 'a+b'; with no segments the value
     * is empty.
     */
    public final int p_UpdateValue(){
        int t_len=bb_std_lang.length(this.m_segments);
        if(t_len==0){
            this.m_value="";
        }else{
            if(t_len==1){
                this.m_value=this.m_segments[0];
            }else{
                this.m_value="";
                int t_i=0;
                while(t_i<t_len){
                    if(t_i==0){
                        this.m_value=this.m_segments[t_i];
                    }else{
                        this.m_value=this.m_value+this.m_segments[t_i];
                    }
                    t_i=t_i+1;
                }
            }
        }
        return 0;
    }
    /**
     * The parameter shadows the field; the given value replaces all existing segments.
     */
    public final int p_SetValue(String m_value){
        this.m_segments=new String[]{m_value};
        p_UpdateValue();
        return 0;
    }
    public final c_ConfigAttribute m_ConfigAttribute_new(String p_name,String p_value){
        // Names are stored lowercased.
        p_SetName(p_name.toLowerCase());
        p_SetValue(p_value);
        return this;
    }
    public final int p_AddSegment(String m_value){
        int t_len=bb_std_lang.length(this.m_segments);
        // Grows the segment array by one and stores the new segment last.
        this.m_segments=bb_std_lang.resize(this.m_segments,t_len+1);
        this.m_segments[t_len]=m_value;
        p_UpdateValue();
        return 0;
    }
    public final c_ConfigAttribute m_ConfigAttribute_new2(){
        return this;
    }
    public final int p_SetName(String m_name){
        this.m_name=m_name;
        return 0;
    }
}
