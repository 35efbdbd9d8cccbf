/*
 * Pairs a file name with a numeric type for one precache entry; the first constructor fills both,
 * and the second keeps the empty name and type 0.
 */
package com.valberen.footballpocketmanager;

class c_myResourcePrecache{
    String m_cfile = "";
    int m_ntype = 0;

    public final c_myResourcePrecache m_myResourcePrecache_new(int bool_ntype, String bool_cfile) {
        this.m_cfile = bool_cfile;
        this.m_ntype = bool_ntype;
        return this;
    }
    public final c_myResourcePrecache m_myResourcePrecache_new2() {
        return this;
    }
}
