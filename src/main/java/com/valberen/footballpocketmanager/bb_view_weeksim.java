/*
 * Holds one package-wide static c_TGameReport reference, g_LastReport.
 */
package com.valberen.footballpocketmanager;

class bb_view_weeksim {
    static c_TGameReport g_LastReport;
}
