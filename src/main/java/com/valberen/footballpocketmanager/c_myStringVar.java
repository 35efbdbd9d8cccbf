/*
 * Implements the string-typed variant of c_myVar, tagged with type 2, holding a single string
 * value. The bool and int getters always answer false and 0. The bool and int setters do nothing,
 * so only p_SetValue with a string changes the value.
 */
package com.valberen.footballpocketmanager;

class c_myStringVar extends c_myVar {
    String m_valueSTRING = "";

    public final c_myStringVar m_myStringVar_new(String bool_value, String bool_name) {
        super.m_myVar_new();
        this.m_type = 2;

        this.m_name = bool_name;
        this.m_valueSTRING = bool_value;
        return this;
    }

    public final c_myStringVar m_myStringVar_new2() {
        super.m_myVar_new();
        return this;
    }

    /**
     * For display, an empty value comes back as the text "null", while p_GetValueString returns
     * the raw empty string.
     */
    @Override
    public final String p_GetVarString() {
        if (this.m_valueSTRING.compareTo("") == 0) {
            return "null";
        }
        return this.m_valueSTRING;
    }

    @Override
    public final boolean p_GetValueBool() {
        return false;
    }

    @Override
    public final int p_GetValueInt() {
        return 0;
    }

    @Override
    public final String p_GetValueString() {
        return this.m_valueSTRING;
    }

    @Override
    public final void p_SetValue(String boolstring) {
        this.m_valueSTRING = boolstring;
    }

    @Override
    public final void p_SetValue2(boolean boolbool) {

    }

    @Override
    public final void p_SetValue3(int boolint) {

    }
}
