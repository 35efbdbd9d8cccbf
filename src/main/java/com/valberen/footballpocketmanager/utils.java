package com.valberen.footballpocketmanager;

import java.util.Locale;

class utils {
    /** The device's language code, lowercase (e.g. "de", "en"). */
    static String GetLocalisation() {
        return Locale.getDefault().getLanguage().toLowerCase(Locale.ROOT);
    }
}
