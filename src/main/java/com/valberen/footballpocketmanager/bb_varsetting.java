/*
 * Turns a setting text into an int. Plain text is parsed as a number, while text containing '#'
 * names a built-in cup bonus amount.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class bb_varsetting {
    public static int g_GetSettingValue(String settingString, int DefaultValue) {
        // Without '#', an empty string gives DefaultValue, and anything else is trimmed and parsed
        // with LangUtil.parseInt.
        if (settingString.indexOf("#") == -1) {
            return settingString.compareTo("") == 0 ? DefaultValue : LangUtil.parseInt(settingString.trim());
        } else {
            // Every '#' is removed and the rest lowercased before matching, so "#Cup1Bonus3#"
            // gives 200000. An unknown name returns DefaultValue.
            settingString = bb_std_lang.replace(settingString, "#", "").toLowerCase();
            if (settingString.compareTo("cup1bonus1") == 0) {
                return 100000;
            } else if (settingString.compareTo("cup1bonus2") == 0) {
                return 150000;
            } else if (settingString.compareTo("cup1bonus3") == 0) {
                return 200000;
            } else if (settingString.compareTo("cup1bonus4") == 0) {
                return 250000;
            } else if (settingString.compareTo("cup1bonus5") == 0) {
                return 300000;
            } else if (settingString.compareTo("cup1bonus6") == 0) {
                return 300000;
            } else {
                return settingString.compareTo("cup1bonuswin") == 0 ? 600000 : DefaultValue;
            }
        }
    }
}
