/*
 * Builds a new c_Config with an empty path and fills it by parsing the given text.
 */
package com.valberen.footballpocketmanager;

class bb_engine_configreader {
    public static c_Config g_LoadConfig(String str) {
        c_Config config = new c_Config().m_Config_new();
        config.m_path = "";
        config.p_Parse(str);
        return config;
    }
}
