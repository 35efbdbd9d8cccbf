/*
 * Maps alignment keywords to codes: left 1, center 2, right 3 and justify 4 across, and top 1,
 * middle 2 and bottom 3 down. Matching is exact and case-sensitive, and any other string returns
 * the default i.
 */
package com.valberen.footballpocketmanager;

class bb_config {

    public static int g_fnGetAlign(String str, int i) {
        if (str.compareTo("left") == 0) {
            return 1;
        }
        if (str.compareTo("center") == 0) {
            return 2;
        }
        if (str.compareTo("right") == 0) {
            return 3;
        }
        return str.compareTo("justify") == 0 ? 4 : i;
    }

    public static int g_fnGetVAlign(String str, int i) {
        if (str.compareTo("top") == 0) {
            return 1;
        }
        return str.compareTo("middle") == 0 ? 2 : str.compareTo("bottom") == 0 ? 3 : i;
    }
}
