/*
 * Formats day, month and year numbers as text, padding the first two to two digits through
 * g_fnNumberToText. bb_engine_language.g_CurrentDateFormat sets the order and the separator.
 * Format 2 puts the second number first and joins with dashes. Any other value keeps the order and
 * joins with dots.
 */
package com.valberen.footballpocketmanager;

class bb_engine_calendar {
    public static String g_fnNumberToDate(int i, int i2, int i3) {
        // Example: (5, 3, 7) gives 03-05-7 under format 2 and 05.03.7 otherwise; the year is never
        // padded.
        if (bb_engine_language.g_CurrentDateFormat == 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(g_fnNumberToText(i2, 2));
            sb.append("-");
            sb.append(g_fnNumberToText(i, 2));
            sb.append("-");
            sb.append(String.valueOf(i3));
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(g_fnNumberToText(i, 2));
        sb2.append(".");
        sb2.append(g_fnNumberToText(i2, 2));
        sb2.append(".");
        sb2.append(String.valueOf(i3));
        return sb2.toString();
    }

    /**
     * The same rule without the year: (5, 3) gives 03-05 or 05.03.
     */
    public static String g_fnNumberToDateShort(int i, int i2) {
        if (bb_engine_language.g_CurrentDateFormat == 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(g_fnNumberToText(i2, 2));
            sb.append("-");
            sb.append(g_fnNumberToText(i, 2));
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(g_fnNumberToText(i, 2));
        sb2.append(".");
        sb2.append(g_fnNumberToText(i2, 2));
        return sb2.toString();
    }

    /**
     * Adds zeros on the left until the text is i2 long; 7 with width 2 gives 07, while 123 with
     * width 2 comes back unchanged.
     */
    public static String g_fnNumberToText(int i, int i2) {
        String valueOf = String.valueOf(i);
        if (valueOf.length() >= i2) {
            return valueOf;
        }
        // left-pad with zeros up to the requested width
        while (valueOf.length() < i2) {
            valueOf = "0" + valueOf;
        }
        return valueOf;
    }
}
