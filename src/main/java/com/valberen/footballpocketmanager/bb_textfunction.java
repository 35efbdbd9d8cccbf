/*
 * Static text helpers that build the game's display strings. They cover digit-string addition,
 * grouping numbers and long digit strings with a separator, clock and elapsed-time text, week, day
 * and match counts, shortening, picking options inside marked-up templates, and colored glyphs in
 * <c=...>...</c> tags. The methods keep no state of their own. They read the current language and
 * time format from bb_engine_language, the separator from bb_engine_language.g_GetNumberSplitter
 * and localized words from bb_gamefunction.g_fnGetWord, so their output follows those settings.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class bb_textfunction {
    // Adds two non-negative decimal numbers given as digit strings
    public static String g_fnCalculatedString(String v1, String v2, String NeutralValue) {
        // A minus sign anywhere in either input returns "0" before any digit is read, so negative
        // values are never added.
        if (v1.indexOf("-") != -1) {
            return "0";
        }
        if (v2.indexOf("-") != -1) {
            return "0";
        }
        int LV1 = v1.length();
        int LV2 = v2.length();
        // Lmax is the longer length. The loop runs once per digit of the longer input, and the
        // shorter input counts as zero where it has no digit.
        int Lmax;
        if (LV2 > LV1) {
            Lmax = LV2;
        } else {
            Lmax = LV1;
        }

        String Ergebnis = "";
        int Stelle = 0;
        int Uebertrag = 0;

        // Stelle counts positions from the right (1 = units), so charAt(length - Stelle) reads
        // digits right to left, while i counts down to 1 at the most significant position.
        for (int i = Lmax; i >= 1; --i) {
            ++Stelle;
            int Wert1;
            if (LV1 >= Stelle) {
                Wert1 = v1.charAt(LV1 - Stelle) - 48;
                // Subtracting 48 ('0') maps a digit character to 0..9. Any other character aborts
                // the whole sum with NeutralValue.
                if (Wert1 < 0 || Wert1 > 9) {
                    return NeutralValue;
                }
            } else {
                Wert1 = 0;
            }

            int Wert2;
            if (LV2 >= Stelle) {
                Wert2 = v2.charAt(LV2 - Stelle) - 48;
                if (Wert2 < 0 || Wert2 > 9) {
                    return NeutralValue;
                }
            } else {
                Wert2 = 0;
            }

            int Summe = Wert1 + Wert2 + Uebertrag;
            if (Summe > 9) {
                Summe -= 10;
                Ergebnis = Summe + Ergebnis;
                // At the leftmost position a carry has no further digit to go into, so a 1 is
                // prepended. Example "95" + "7": units 5+7=12 gives 2 with carry, tens 9+0+1=10
                // gives 0 with carry, and the final 1 makes "102".
                if (i == 1) {
                    Ergebnis = String.valueOf(1) + Ergebnis;
                }
                Uebertrag = 1;
            } else {
                Ergebnis = Summe + Ergebnis;
                Uebertrag = 0;
            }
        }

        // Leading zeros in the inputs are kept, so "007" + "1" gives "008".
        return Ergebnis;
    }

    /**
     * Removes every tab and line feed, while carriage returns and spaces stay.
     */
    public static String g_fnCleanString(String TextString) {
        TextString = bb_std_lang.replace(TextString, String.valueOf('\t'), "");
        TextString = bb_std_lang.replace(TextString, String.valueOf('\n'), "");
        return TextString;
    }

    public static String g_fnClocktimeToString(int h, int m, String ReturnZero) {
        // Format 2 converts to 12-hour form: hour 0 becomes 12 AM, 1 to 11 stay AM, 12 stays 12 PM
        // and 13 to 23 drop 12, so 15:05 gives "03:05 PM". Any other format keeps h as given and
        // appends ReturnZero after a space. Hours and minutes each go to g_fnNumberToText with 2
        // as the second argument.
        if (bb_engine_language.g_CurrentTimeFormat == 2) {
            if (h < 12) {
                if (h == 0) {
                    h = 12;
                }
                return bb_engine_calendar.g_fnNumberToText(h, 2) + ":" + bb_engine_calendar.g_fnNumberToText(m, 2) + " AM";
            } else {
                if (h > 12) {
                    h -= 12;
                }

                return bb_engine_calendar.g_fnNumberToText(h, 2) + ":" + bb_engine_calendar.g_fnNumberToText(m, 2) + " PM";
            }
        } else {
            return bb_engine_calendar.g_fnNumberToText(h, 2) + ":" + bb_engine_calendar.g_fnNumberToText(m, 2) + " " + ReturnZero;
        }
    }

    /**
     * Text is cut at Delimiter1. In each later piece, the part before Delimiter2 is a list of
     * options separated by Delimiter3; one option replaces it and the rest of the piece follows
     * unchanged. Selection -1 takes a random index from c_myRandom.m_RandInteger, a valid index
     * takes that option, and any other value falls back to option 0. Example with "{", "}", "|"
     * and Selection 1: "Hi {a|b} you" becomes "Hi " and "a|b} you", then "a|b" and " you", giving
     * "Hi b you".
     */
    public static String g_fnFilterString(String Text, String Delimiter1, String Delimiter2, String Delimiter3, int Selection) {
        String ReturnText = Text;
        String[] myText = bb_std_lang.split(Text, Delimiter1);
        // Text without Delimiter1 comes back unchanged, and Delimiter1 itself is never copied to
        // the output.
        if (bb_std_lang.length(myText) > 1) {
            ReturnText = "" + myText[0];

            for(int i = 1; i <= bb_std_lang.length(myText) - 1; ++i) {
                String[] tmpText = bb_std_lang.split(myText[i], Delimiter2);
                // Only a piece with exactly one Delimiter2 counts as a marker. A piece with none
                // or several is appended as it is, without the Delimiter1 that preceded it.
                if (bb_std_lang.length(tmpText) == 2) {
                    String[] tmpText2 = bb_std_lang.split(tmpText[0], Delimiter3);
                    if (bb_std_lang.length(tmpText2) > 0) {
                        if (Selection == -1) {
                            ReturnText = ReturnText + tmpText2[c_myRandom.m_RandInteger(0, bb_std_lang.length(tmpText2) - 1)];
                        } else if (Selection >= 0 && Selection < bb_std_lang.length(tmpText2)) {
                            ReturnText = ReturnText + tmpText2[Selection];
                        } else {
                            ReturnText = ReturnText + tmpText2[0];
                        }
                    } else {
                        // Reached only when splitting the option list yields no parts; the list
                        // text is then copied raw.
                        ReturnText += tmpText[0];
                    }

                    ReturnText = ReturnText + tmpText[1];
                } else {
                    ReturnText += myText[i];
                }
            }
        }

        return ReturnText;
    }

    public static String g_fnMoneyChar() {
        // Returns the glyph with code 247, wrapped in a <c=255,255,255> tag and preceded by a
        // space.
        return " <c=255,255,255>" + String.valueOf((char)247) + "</c>";
    }

    public static String g_fnNumberToGames(int NumberValue, String ReturnZero) {
        // Only values above 1 get the plural match word; every other value, including 0, gets the
        // singular word.
        return NumberValue > 1 ? NumberValue + " " + bb_gamefunction.g_fnGetWord("plural_match", "") : NumberValue + " " + bb_gamefunction.g_fnGetWord("singular_match", "");
    }

    public static String g_fnNumberToWeek(int NumberValue, String ReturnZero) {
        // Whole weeks use integer division and drop the leftover days: 15 gives 2 plus the weeks
        // word, and 7 to 13 give 1 plus the week word. Values 1 to 6 show as days (1 with the
        // singular word), and 0 or negatives return ReturnZero.
        return NumberValue / 7 > 1 ? NumberValue / 7 + " " + bb_gamefunction.g_fnGetWord("str_weeks", "") : (NumberValue / 7 == 1 ? NumberValue / 7 + " " + bb_gamefunction.g_fnGetWord("str_week", "") : (NumberValue > 0 ? (NumberValue == 1 ? NumberValue + " " + bb_gamefunction.g_fnGetWord("str_day", "") : NumberValue + " " + bb_gamefunction.g_fnGetWord("str_days", "")) : ReturnZero));
    }

    /**
     * Groups the absolute value in threes from the right and puts the minus sign back in front, so
     * -1234567 becomes "-1", splitter, "234", splitter, "567". The i != 0 test stops a separator
     * from landing before the first digit when the digit count is a multiple of three.
     */
    public static String g_fnTextNumber2Decimal(int y) {
        String tmpstring = "";
        String tmpzeichen = "";
        if (y < 0) {
            y *= -1;
            tmpzeichen = "-";
        }

        String tmpx1 = String.valueOf(y);
        int Stelle = 0;

        for(int i = tmpx1.length() - 1; i >= 0; --i) {
            ++Stelle;
            tmpstring = (char)tmpx1.charAt(i) + tmpstring;
            if (Stelle == 3 && i != 0) {
                tmpstring = bb_engine_language.g_GetNumberSplitter() + tmpstring;
                Stelle = 0;
            }
        }

        return tmpzeichen + tmpstring;
    }

    public static String g_fnTextNumber2Decimal2(String y) {
        // An empty string counts as 0. Otherwise the text is trimmed, parsed with
        // LangUtil.parseInt and grouped by g_fnTextNumber2Decimal.
        if (y.compareTo("") == 0) {
            y = "0";
        }

        int ynew = LangUtil.parseInt(y.trim());
        return g_fnTextNumber2Decimal(ynew);
    }

    /**
     * Groups a digit string of any length without parsing it, so values beyond int range work, and
     * any minus sign yields "0". With ShowMio and 10 or more characters, the last six digits are
     * cut and a millions suffix is added: " MIO" for language 1, " M" otherwise. For example,
     * "1234567890" becomes "1", splitter, "234 M".
     */
    public static String g_fnTextNumber2DecimalLong(String zahl, boolean ShowMio) {
        if (zahl.indexOf("-") != -1) {
            return "0";
        } else {
            String tmpstring = "";
            String tmpzahl = "";
            if (ShowMio && zahl.length() >= 10) {
                tmpstring = " M";
                if (bb_engine_language.g_CurrentLanguageID == 1) {
                    tmpstring = " MIO";
                }

                zahl = bb_std_lang.slice(zahl, 0, zahl.length() - 6);
            } else {
                tmpstring = "";
            }

            int Stelle = 0;

            for(int i = zahl.length() - 1; i >= 0; --i) {
                ++Stelle;
                tmpzahl = (char)zahl.charAt(i) + tmpzahl;
                if (Stelle == 3 && i != 0) {
                    tmpzahl = bb_engine_language.g_GetNumberSplitter() + tmpzahl;
                    Stelle = 0;
                }
            }

            return tmpzahl + tmpstring;
        }
    }

    /**
     * Cleanup runs before the length test: spaces are removed only with SkipWhiteSpaces, carriage
     * returns are always removed, and every '+' becomes a space. Longer text is cut to MaxChars
     * characters, and ValueAtEnd is added on top of that limit. SkipFirst keeps the last
     * characters and puts ValueAtEnd in front, so "abcdef", 3, ".." gives "abc.." or "..def".
     */
    public static String g_fnTextShorten(String MyString, int MaxChars, String ValueAtEnd, boolean SkipFirst, boolean SkipWhiteSpaces) {
        String TextReturn = "";
        if (SkipWhiteSpaces) {
            MyString = bb_std_lang.replace(MyString, String.valueOf(' '), "");
        }

        MyString = bb_std_lang.replace(MyString, String.valueOf('\r'), "");
        MyString = bb_std_lang.replace(MyString, String.valueOf('+'), " ");
        if (MyString.length() > MaxChars) {
            for(int i = 0; i <= MaxChars - 1; ++i) {
                if (SkipFirst) {
                    TextReturn = (char)MyString.charAt(MyString.length() - (i + 1)) + TextReturn;
                } else {
                    TextReturn += (char)MyString.charAt(i);
                }
            }

            if (SkipFirst) {
                TextReturn = ValueAtEnd + TextReturn;
            } else {
                TextReturn += ValueAtEnd;
            }
        } else {
            TextReturn = MyString;
        }

        return TextReturn;
    }

    public static String g_fnTextTimeAsString(int seconds) {
        // -1 returns an empty string and other negatives count as 0. Leftover seconds are dropped,
        // and hours are padded to two digits but not capped: 3725 gives "01:02" plus the hour
        // word, and 360000 gives "100:00".
        if (seconds == -1) {
            return "";
        } else {
            if (seconds < 0) {
                seconds = 0;
            }

            int minutes = seconds / 60;
            int hours = minutes / 60;
            minutes -= hours * 60;
            String shours = String.valueOf(hours);
            if (shours.length() < 2) {
                shours = "0" + shours;
            }

            String sminutes = String.valueOf(minutes);
            if (sminutes.length() < 2) {
                sminutes = "0" + sminutes;
            }

            return shours + ":" + sminutes + " " + bb_gamefunction.g_fnGetWord("str_shhour", "");
        }
    }

    public static String g_fnTrikotChar(int a, int b, int c) {
        // An a of -1 returns the bare glyph with code 179 and ignores b and c. Any other value
        // wraps the glyph in a <c=a,b,c> tag.
        return a == -1 ? String.valueOf((char)179) : "<c=" + String.valueOf(a) + "," + String.valueOf(b) + "," + String.valueOf(c) + ">" + String.valueOf((char)179) + "</c>";
    }

    public static String g_fnUpperWord(String Word) {
        String TempWort = Word;
        // toUpperCase() without an argument follows the JVM's default locale.
        TempWort = TempWort.toUpperCase();
        return TempWort;
    }
}
