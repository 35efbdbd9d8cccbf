package com.valberen.footballpocketmanager;

class bb_data {
    public static String g_FixDataPath(String str) {
        int index = str.indexOf(":/", 0);
        // paths with a scheme ("x:/...") are kept as they are
        if (index != -1 && str.indexOf("/", 0) == index + 1) {
            return str;
        }
        if (str.startsWith("./") || str.startsWith("/")) {
            return str;
        }
        return "cerberus://data/" + str;
    }
}
