/*
 * Opens an import alert with a c_TImportEditor listener built from the URL in str, only when i is
 * 1.
 */
package com.valberen.footballpocketmanager;

class bb_editor_import {
    public static void g_fnEditorImport(int i, String str) {
        if (i == 1) {
            bb_gameconfig.g_GameHandler.p_PushAlertWithListener("ed_import", c_TImportEditor.m_ImportFromURL(str));
        }
    }
}
