/*
 * Holds one config parse error: its message, context, extra data, and the line and column where it
 * was found.
 */
package com.valberen.footballpocketmanager;

class c_ConfigError{
    String m_message="";
    String m_context="";
    String m_data="";
    int m_line=0;
    int m_column=0;
    public final c_ConfigError m_ConfigError_new(String p_msg,String p_cxt,String p_data,int p_line,int p_col){
        this.m_message=p_msg;
        this.m_context=p_cxt;
        this.m_data=p_data;
        this.m_line=p_line;
        this.m_column=p_col;
        return this;
    }
    /**
     * Leaves every field at its default.
     */
    public final c_ConfigError m_ConfigError_new2(){
        return this;
    }
}
