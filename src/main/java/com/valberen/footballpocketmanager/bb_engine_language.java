/*
 * Tracks the current language code, its numeric ID and the number, time and date format codes in
 * static fields. g_CheckDeviceLanguage sets all of these from the device locale, falling back to
 * g_DefaultLanguage when g_LanguageList lacks it. g_ChangeLanguage switches only the code and ID.
 * g_GetNumberSplitter reads the number format to choose a separator.
 */
package com.valberen.footballpocketmanager;

class bb_engine_language {
    static String g_CurrentLanguage;
    static int g_CurrentLanguageID;
    static int g_CurrentNumberFormat;
    static int g_CurrentTimeFormat;
    static int g_CurrentDateFormat;
    static String g_DefaultLanguage;
    static c_StringMap2 g_LanguageList;

    /**
     * Returns false when i is already current or is not one of the IDs 1, 2, 4, 5 or 6, so ID 3 is
     * never accepted here. The format codes are not touched, so after switching from de to en the
     * splitter still gives a dot.
     */
    public static boolean g_ChangeLanguage(int i) {
        String str;
        if (g_CurrentLanguageID == i) {
            return false;
        }
        if (i == 2) {
            g_CurrentLanguageID = 2;
            str = "en";
        } else if (i == 6) {
            g_CurrentLanguageID = 6;
            str = "es";
        } else if (i == 1) {
            g_CurrentLanguageID = 1;
            str = "de";
        } else if (i == 4) {
            g_CurrentLanguageID = 4;
            str = "pl";
        } else if (i == 5) {
            g_CurrentLanguageID = 5;
            str = "fr";
        } else {
            return false;
        }
        g_CurrentLanguage = str;
        return true;
    }

    /**
     * Needs g_LanguageList and g_DefaultLanguage set first. en and es get number format 2, while
     * de, pl, fr and any other code get 1. Every code gets date and time format 1, and a code
     * outside the five known ones gets ID 3.
     */
    public static void g_CheckDeviceLanguage() {
        String localisation = utils.GetLocalisation();
        if (!g_LanguageList.p_Contains2(localisation)) {
            localisation = g_DefaultLanguage;
        }
        g_CurrentLanguage = localisation;
        if (g_CurrentLanguage.compareTo("en") == 0) {
            g_CurrentNumberFormat = 2;
            g_CurrentDateFormat = 1;
            g_CurrentTimeFormat = 1;
            g_CurrentLanguageID = 2;
        } else if (g_CurrentLanguage.compareTo("de") == 0) {
            g_CurrentNumberFormat = 1;
            g_CurrentTimeFormat = 1;
            g_CurrentDateFormat = 1;
            g_CurrentLanguageID = 1;
        } else if (g_CurrentLanguage.compareTo("pl") == 0) {
            g_CurrentNumberFormat = 1;
            g_CurrentTimeFormat = 1;
            g_CurrentDateFormat = 1;
            g_CurrentLanguageID = 4;
        } else if (g_CurrentLanguage.compareTo("fr") == 0) {
            g_CurrentNumberFormat = 1;
            g_CurrentTimeFormat = 1;
            g_CurrentDateFormat = 1;
            g_CurrentLanguageID = 5;
        } else if (g_CurrentLanguage.compareTo("es") == 0) {
            g_CurrentNumberFormat = 2;
            g_CurrentDateFormat = 1;
            g_CurrentTimeFormat = 1;
            g_CurrentLanguageID = 6;
        } else {
            g_CurrentNumberFormat = 1;
            g_CurrentTimeFormat = 1;
            g_CurrentDateFormat = 1;
            g_CurrentLanguageID = 3;
        }
    }

    public static int g_GetCurrentLanguageID() {
        return g_CurrentLanguageID;
    }

    /**
     * Format 1 gives a dot and any other value gives a comma.
     */
    public static String g_GetNumberSplitter() {
        return g_CurrentNumberFormat == 1 ? "." : ",";
    }
}
