/*
 * Declares two static boolean flags, AppFirstStart and AppUpdated, which are false by default.
 */
package com.valberen.footballpocketmanager;

class bb_engine_setup {
    static boolean g_AppFirstStart;
    static boolean g_AppUpdated;
}
