/*
 * Static helpers for small conversions, lookups, sorting and random draws. Paired methods write
 * and read compact strings: "count:key,value:..." for int maps and int-array maps, and separator
 * lists for int arrays. Word and text lookups go through bb_gameconfig.g_GameEngine. The foot and
 * position dropdowns and labels use the same index codes as the player conversion methods. Int
 * variables, including the stored app date event, live in c_myEngine.m_EngineVar. The
 * selection-sort helpers reorder the arrays they are given in place, while the shuffle and share
 * methods draw from c_myRandom.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

/**
 * Has no fields; every method is static and keeps no state of its own between calls.
 */
class bb_gamefunction {
    /**
     * Maps true to 1 and false to 0; g_fnIntToBool reverses this only for 0 and 1.
     */
    public static int g_fnBoolToInt(boolean value) {
        if (!value) {
            return 0;
        }
        return 1;
    }

    // Expands "from..to" into a comma separated list of all numbers in that range.
    public static String g_fnBuildArrayFromToSeperator(String rawVal) {
        String result = "";
        // An empty input is returned as is, without further parsing.
        if (rawVal.compareTo("") == 0) {
            return rawVal;
        }
        // Text without ".." is returned unchanged, so a plain list such as "4,7" passes through.
        if (rawVal.indexOf("..") != -1) {
            String[] bounds = bb_std_lang.split(rawVal, "..");
            // Only an exact from..to pair is expanded. Any other split count leaves result empty,
            // and that empty result then replaces rawVal below, so "1..2..3" returns an empty
            // string.
            if (bb_std_lang.length(bounds) == 2) {
                // Both bounds are inclusive and are parsed again on each pass; "3..5" builds "3",
                // then "3,4", then "3,4,5". When the first bound exceeds the second the loop never
                // runs and the result is empty.
                for (int number = LangUtil.parseInt(bounds[0].trim()); number <= LangUtil.parseInt(bounds[1].trim()); number++) {
                    String prefix = "";
                    // Only the first number goes without a leading comma.
                    if (number != LangUtil.parseInt(bounds[0].trim())) {
                        prefix = result + ",";
                    }
                    result = prefix + String.valueOf(number);
                }
            }
            rawVal = result;
        }
        return rawVal;
    }

    public static String g_fnCleanText(String str) {
        if (str.length() == 0) {
            return str;
        }
        // Real tabs become spaces before the "/tab" escape is turned into a tab, so this order
        // keeps escaped tabs from being replaced by spaces again.
        String withSpaces = bb_std_lang.replace(str, String.valueOf('\t'), " ");
        // Code 39 is the ASCII apostrophe, which replaces the acute accent character.
        char apostrophe = (char) (39);
        String withApostrophes = bb_std_lang.replace(withSpaces, "´", String.valueOf(apostrophe));
        char tab = '\t';
        String withTabs = bb_std_lang.replace(withApostrophes, "/tab", String.valueOf(tab));
        char newLine = '\n';
        String cleaned = bb_std_lang.replace(withTabs, "/n", String.valueOf(newLine));
        // Only one leading character at or below code 32 (space and control characters) is
        // dropped, not a whole run of them.
        if (((int) cleaned.charAt(0)) <= 32) {
            cleaned = bb_std_lang.slice(cleaned, 1, cleaned.length());
        }
        // The length check guards input such as a single tab, which becomes one space and is then
        // emptied by the step above. As at the start, only one trailing character is trimmed.
        return cleaned.length() > 0 && ((int) cleaned.charAt(cleaned.length() + -1)) <= 32 ? bb_std_lang.slice(cleaned, 0, cleaned.length() - 1) : cleaned;
    }

    public static c_myDate g_fnConvertTextToDate(String rawDate) {
        if (rawDate.compareTo("") == 0) {
            return null;
        }
        // Expects "day.month.year"; empty text or any other part count yields null, so callers
        // must handle null.
        String[] parts = bb_std_lang.split(rawDate, ".");
        if (bb_std_lang.length(parts) != 3) {
            return null;
        }
        // The constructor values are overwritten at once, and the parsed numbers are stored
        // without any range check, so a day of 40 is kept as given.
        c_myDate date = new c_myDate().m_myDate_new(1, 1, 2000);
        date.m_day = LangUtil.parseInt(parts[0].trim());
        date.m_month = LangUtil.parseInt(parts[1].trim());
        date.m_year = LangUtil.parseInt(parts[2].trim());
        return date;
    }

    // Splits the ids into groups so that no group holds two ids of the same club (id / 1000);
    // when that is impossible, the entry is swapped with a fitting one of an earlier group.
    public static int[] g_fnCreateGroupList(int[] ids, int groupSize) {
        // Integer division: ids beyond groupCount * groupSize are never placed and their result
        // slots stay 0. A groupSize of 0 throws ArithmeticException here.
        int groupCount = bb_std_lang.length(ids) / groupSize;
        int remaining = bb_std_lang.length(ids);
        // Each entry holds the id and its club number id / 1000; entries 0 to remaining-1 are the
        // ids still to place.
        int[][] entries = bb_myengine.g_InArr2D(remaining, 2);
        int[] result = new int[remaining];
        for (int i = 0; i <= bb_std_lang.length(ids) - 1; i++) {
            int[] entry = entries[i];
            entry[0] = ids[i];
            entry[1] = ids[i] / 1000;
        }
        c_IntMap4 usedClubs = new c_IntMap4().m_IntMap_new();
        // Example with groupSize 2 and ids 1001, 1002, 2001, 2002: group 0 takes 1001, whose slot
        // is refilled from the end with 2002, and 2002 is taken next because club 2 is unused.
        // Group 1 then gets 2001 and 1002, giving 1001, 2002, 2001, 1002.
        for (int group = 0; group <= groupCount - 1; group++) {
            // Clubs are tracked per group only, so the same club may appear once in every group.
            usedClubs.p_Clear();
            for (int slot = 0; slot <= groupSize - 1; slot++) {
                int index = 0;
                int found = 0;
                while (true) {
                    if (index > remaining - 1) {
                        break;
                    } else if (usedClubs.p_Contains(entries[index][1])) {
                        index++;
                    } else {
                        usedClubs.p_Add7(entries[index][1], 1);
                        result[(group * groupSize) + slot] = entries[index][0];
                        remaining--;
                        // Removes the chosen entry by moving the last unplaced entry into its
                        // slot, so the order of the rest changes.
                        entries[index] = entries[remaining];
                        found = 1;
                        break;
                    }
                }
                // When no entry with a new club is left, the first unplaced entry is placed
                // anyway, even though its club is already in this group.
                if (found != 1) {
                    int target = (group * groupSize) + slot;
                    result[target] = entries[0][0];
                    remaining--;
                    entries[0] = entries[remaining];
                    // Earlier groups are then searched backwards, starting with the group before
                    // this one, for a swap that separates the duplicate.
                    if (group > 0) {
                        int prevGroup = group - 1;
                        searchGroups:
                        while (prevGroup >= 0) {
                            int member = 0;
                            while (true) {
                                // Every member of this earlier group was checked and none shares
                                // the placed id's club. The first member whose club is not used in
                                // the current group is swapped in, which ends the whole search.
                                if (member > groupSize - 1) {
                                    for (int k = 0; k <= groupSize - 1; k++) {
                                        int other = (prevGroup * groupSize) + k;
                                        if (!usedClubs.p_Contains(result[other] / 1000)) {
                                            int temp = result[target];
                                            result[target] = result[other];
                                            result[other] = temp;
                                            break searchGroups;
                                        }
                                    }
                                } else if (result[(prevGroup * groupSize) + member] / 1000 != result[target] / 1000) {
                                    member++;
                                    continue;
                                }
                                // Reached when this group shares the club or offers no member to
                                // swap. The search moves one group further back and ends without a
                                // swap after group 0.
                                prevGroup--;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public static int g_fnDivide(int gVal, int divisor) {
        // A zero divisor yields 0 instead of throwing. Otherwise int division truncates toward
        // zero, so 7 / 2 gives 3 and -7 / 2 gives -3.
        return divisor == 0 ? 0 : gVal / divisor;
    }

    public static int[] g_fnExtendArray(int[] array, int[] extension) {
        // With an empty extension the very same array reference is returned.
        int[] extended = array;
        if (bb_std_lang.length(extension) > 0) {
            int length = bb_std_lang.length(array);
            // The old length is saved first because the array grows here, and extension values are
            // written from that index, so [1,2] plus [3] gives [1,2,3].
            extended = (int[]) bb_std_lang.resize(array, bb_std_lang.length(array) + bb_std_lang.length(extension), int.class);
            for (int i = 0; i <= bb_std_lang.length(extension) - 1; i++) {
                extended[length + i] = extension[i];
            }
        }
        return extended;
    }

    public static String g_fnFloatToString(String value, int minDigits, int decimals) {
        // Values without a dot get ".00", so "5" becomes "5.00" before splitting.
        String withDecimals = value.indexOf(".") == -1 ? value + ".00" : value;
        String[] parts = bb_std_lang.split(withDecimals, ".");
        String integerPart = parts[0];
        // Zeros are prepended until the integer part has minDigits characters; longer parts are
        // left alone.
        if (integerPart.length() < minDigits) {
            for (int i = 1; i <= minDigits - parts[0].length(); i++) {
                integerPart = "0" + integerPart;
            }
        }
        String result = integerPart + ".";
        String fraction = parts[1];
        // A longer fraction is cut to decimals digits without rounding, while a shorter one is
        // kept and not padded. "3.14159" with minDigits 2 and decimals 2 gives "03.14", and "7.5"
        // with decimals 2 stays "7.5".
        if (fraction.length() > decimals) {
            for (int i = 1; i <= decimals; i++) {
                result = result + String.valueOf((char) fraction.charAt(i - 1));
            }
        } else {
            result = result + fraction;
        }
        return result;
    }

    public static int g_fnGetBorderForNumber(int number) {
        int border = 0;
        if (number < 1) {
            return 0;
        }
        int sum = 0;
        // Adds up the running triangular sums, giving the tetrahedral number n(n+1)(n+2)/6. For 3
        // the sums are 1, 3 and 6, and the result is 10; inputs below 1 already returned 0.
        for (int i = 1; i <= number; i++) {
            sum += i;
            border += sum;
        }
        return border;
    }

    // Parts between "%" that contain "@" are word ids and get replaced by the word.
    public static String g_fnGetExtendedWord(String str) {
        // Text without "%" is returned untouched.
        if (str.indexOf("%") != -1) {
            String[] parts = bb_std_lang.split(str, "%");
            String result = "";
            for (int i = 0; i <= bb_std_lang.length(parts) - 1; i++) {
                String word;
                // Every "%" is dropped, and a part keeps its text unless it holds "@". Such a part
                // has every "@" removed and is lowercased and looked up as a word id. "Hi
                // %@NAME%!" thus becomes "Hi " plus the word for "name" plus "!", and "a%b%c" just
                // becomes "abc".
                if (parts[i].indexOf("@") != -1) {
                    word = g_fnGetWord(bb_std_lang.replace(parts[i], "@", "").toLowerCase(), "");
                } else {
                    word = parts[i];
                }
                result = result + word;
            }
            return result;
        }
        return str;
    }

    public static c_TDropDown g_fnGetFootDropdown(int id, int pos) {
        // The first entry is the random choice with value -1, selected only when pos is -1.
        c_TDropDown dropDown = new c_TDropDown().m_TDropDown_new(id, g_fnGetWord("ed_selectfoot", ""), 420, "", false, true, -1);
        boolean randomSelected = true;
        if (pos != -1) {
            randomSelected = false;
        }
        dropDown.p_Add41(g_fnGetWord("ed_random", ""), "", -1, randomSelected);
        // Item values run from 1 to 3, while labels and the selection use the foot index 0 to 2,
        // so pos 0 selects the item with value 1. These are the codes of g_fnPlayerConvertFoot.
        for (int i = 1; i <= 3; i++) {
            int foot = i - 1;
            dropDown.p_Add41(g_fnGetWord("pl_footlong_" + String.valueOf(foot), ""), "", i, pos == foot);
        }
        return dropDown;
    }

    public static String g_fnGetFootLongName(int longId, String fallBack) {
        // Only foot indexes 0 to 2 have a word; anything else returns fallBack.
        return (longId < 0 || longId > 2) ? fallBack : g_fnGetWord("pl_footlong_" + String.valueOf(longId), "");
    }

    public static String g_fnGetGameName() {
        // Language id 1 gets the "FUSSBALL" title, and every other id gets the "FOOTBALL" one.
        return bb_engine_language.g_CurrentLanguageID == 1 ? "FUSSBALL POCKET MANAGER" : "FOOTBALL POCKET MANAGER";
    }

    public static int g_fnGetIntVar(String id, int defaultValue) {
        // Reads from the shared engine variable store that g_fnSetIntVar writes to.
        return c_myEngine.m_EngineVar.p_GetIntVar(id, defaultValue);
    }

    public static int g_fnGetMirroredPlayerPosition(int pos) {
        // 0 and 1 both map to 3, 3 maps to 1, and 2 or any other value maps to 2.
        return pos == 0 ? 3 : pos == 1 ? 3 : pos == 3 ? 1 : 2;
    }

    public static int g_fnGetMirroredSide(int side) {
        // Swaps 1 and 3; every other value, 2 included, becomes 2.
        return side == 1 ? 3 : side == 3 ? 1 : 2;
    }

    public static c_TDropDown g_fnGetPositionDropdown(int id, int pos) {
        c_TDropDown dropDown = new c_TDropDown().m_TDropDown_new(id, g_fnGetWord("ed_selectpos", ""), 420, "", false, true, -1);
        boolean randomSelected = true;
        if (pos != -1) {
            randomSelected = false;
        }
        dropDown.p_Add41(g_fnGetWord("ed_random", ""), "", -1, randomSelected);
        // Values 1 to 4 stand for position indexes 0 to 3, so pos is compared with the zero-based
        // index, following g_fnPlayerConvertPosition.
        for (int i = 1; i <= 4; i++) {
            int position = i - 1;
            dropDown.p_Add41(g_fnGetWord("pl_positionlong_" + String.valueOf(position), ""), "", i, position == pos);
        }
        return dropDown;
    }

    public static String g_fnGetPositionLongName(int longId, String fallBack) {
        // Valid position indexes are 0 to 3; anything else returns fallBack.
        return (longId < 0 || longId > 3) ? fallBack : g_fnGetWord("pl_positionlong_" + String.valueOf(longId), "");
    }

    public static int[] g_fnGetSale(float costP, float valueP, float costT, int games, int maxGames) {
        // Returns three ints truncated from floats: games needed, revenue and profit, in that
        // order.
        int[] result = new int[3];
        float gameCount = games;
        // targetProfit is games times the margin costT - costP.
        float targetProfit = gameCount * (costT - costP);
        float ratio = valueP / costT;
        // The base case is gamesNeeded = games * costT / valueP. When valueP equals costT it stays
        // at games, and the default revenue and profit apply.
        float gamesNeeded = gameCount / ratio;
        float revenue = gamesNeeded * valueP;
        float margin = valueP - costP;
        float profit = gamesNeeded * margin;
        // A zero valueP discards the division results above, since Java float division by zero
        // gives infinity or NaN rather than throwing. It then reports maxGames with no revenue and
        // no profit.
        if (valueP == 0.0f) {
            profit = 0.0f;
            revenue = 0.0f;
            gamesNeeded = maxGames;
        } else if (valueP != costT) {
            // Above costT the profit is mirrored around targetProfit and turned back into games.
            // costP 2, valueP 4, costT 3 and games 10 give targetProfit 10, base profit 15, new
            // profit 5, 2.5 games and revenue 10, returned as 2, 10, 5.
            if (valueP > costT) {
                profit = targetProfit + (targetProfit - profit);
                gamesNeeded = profit / margin;
                revenue = gamesNeeded * valueP;
            } else if (valueP < costT) {
                float remainingGames = maxGames - games;
                gamesNeeded = (remainingGames - (remainingGames * ratio)) + gameCount;
                revenue = gamesNeeded * valueP;
                profit = gamesNeeded * margin;
            }
        }
        // Casts truncate toward zero, so 2.5 games becomes 2.
        result[0] = (int) gamesNeeded;
        result[1] = (int) revenue;
        result[2] = (int) profit;
        return result;
    }

    public static c_TDropDown g_fnGetStrengthDropdown(int id, int pos) {
        c_TDropDown dropDown = new c_TDropDown().m_TDropDown_new(id, g_fnGetWord("ed_selectstrength", ""), 368, "", false, true, -1);
        boolean randomSelected = true;
        if (pos != -1) {
            randomSelected = false;
        }
        dropDown.p_Add41(g_fnGetWord("ed_random", ""), "", -1, randomSelected);
        // Unlike the foot and position lists, the item values and the selection here both run from
        // 1 to 10, so pos is one-based.
        for (int i = 1; i <= 10; i++) {
            dropDown.p_Add41(g_fnGetWord("str_strength", "") + " " + String.valueOf(i), "", i, i == pos);
        }
        return dropDown;
    }

    public static String g_fnGetStrengthLongName(int longId, String fallBack) {
        // Only strengths 1 to 10 get a label, built as the strength word plus the number.
        return (longId < 1 || longId > 10) ? fallBack : g_fnGetWord("str_strength", "") + " " + String.valueOf(longId);
    }

    public static String g_fnGetText(String id) {
        // Tries the text for the current language first.
        String text = bb_app.g_LoadString(bb_gameconfig.g_GameEngine.p_GetTextPath("game_text", id, bb_engine_language.g_CurrentLanguage, ""));
        // An empty result counts as missing, and the lookup is retried with an empty language
        // argument.
        if (text.compareTo("") == 0) {
            text = bb_app.g_LoadString(bb_gameconfig.g_GameEngine.p_GetTextPath("game_text", id, "", ""));
        }
        return text;
    }

    public static int g_fnGetValueForNumber(int number) {
        int total = 0;
        if (number < 1) {
            return 0;
        }
        // Triangular number n(n+1)/2: 4 gives 1+2+3+4 = 10, and inputs below 1 return 0.
        for (int i = 1; i <= number; i++) {
            total += i;
        }
        return total;
    }

    public static String g_fnGetWord(String id, String altId) {
        // Every lookup uses the "game" word section, with altId passed along.
        return bb_gameconfig.g_GameEngine.p_GetWord("game", id, altId);
    }

    public static String g_fnGetWordSmall(String id, String altId) {
        String rest = g_fnGetWord(id, altId);
        String word = rest.toLowerCase();
        // An empty word is returned empty.
        if (word.length() > 0) {
            String first = "" + String.valueOf((char) word.charAt(0));
            // Capitalises only the first character: "HELLO" becomes "hello", then "%&hello" loses
            // "%&h" to leave "ello", and the result is "Hello". The "%&" prefix ties the removed
            // text to the start of the word rather than to a later match of the same letter.
            rest = bb_std_lang.replace("%&" + word, "%&" + first, "");
            word = first.toUpperCase() + rest;
        }
        return word;
    }

    public static String g_fnIntArrayToString(int[] values, String separator) {
        int length = bb_std_lang.length(values);
        String result = "";
        if (length > 0) {
            for (int i = 0; i <= bb_std_lang.length(values) - 1; i++) {
                result = result + String.valueOf(values[i]) + separator;
            }
            // Drops exactly one trailing character, which is the whole last separator only when
            // that separator is one character long. [1,2,3] with "," gives "1,2,3", and an empty
            // array gives "".
            result = bb_std_lang.slice(result, 0, result.length() - 1);
        }
        return result;
    }

    public static String g_fnIntMapArrayToString(c_IntMap3 intMapArr) {
        // Null gives "" and an empty map gives "0:"; g_fnStringToIntMapArray reads either one back
        // as an empty map.
        if (intMapArr == null) {
            return "";
        }
        if (intMapArr.p_Count() == 0) {
            return "0:";
        }
        // The format is the count, then one colon-separated entry per key holding the key and its
        // values joined by commas. Keys come in the map's enumeration order.
        String result = String.valueOf(intMapArr.p_Count()) + ":";
        int[] emptyValues = bb_std_lang.emptyIntArray;
        c_KeyEnumerator3 enumerator = intMapArr.p_Keys().p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            int key = enumerator.p_NextObject();
            int[] values = intMapArr.p_Get2(key);
            if (bb_std_lang.length(values) > 0) {
                String entry = result + String.valueOf(key) + ",";
                for (int i = 0; i <= bb_std_lang.length(values) - 1; i++) {
                    entry = entry + String.valueOf(values[i]) + ",";
                }
                // Slicing drops the entry's trailing comma before the colon is added. {5:[1,2],
                // 7:[]} builds "2:5,1,2:" and then "2:5,1,2:7,:".
                result = bb_std_lang.slice(entry, 0, entry.length() - 1) + ":";
            } else {
                result += String.valueOf(key) + ",:";
            }
        }
        // The last colon is cut, so the example ends as "2:5,1,2:7,".
        return bb_std_lang.slice(result, 0, result.length() - 1);
    }

    public static String g_fnIntMapToString(c_IntMap4 intMap) {
        if (intMap == null) {
            return "";
        }
        if (intMap.p_Count() == 0) {
            return "0:";
        }
        // Same layout with one value per key. A map enumerating 3 to 10 and then 4 to 20 gives
        // "2:3,10:4,20" after the final colon is cut, and g_fnStringToIntMap reads that back.
        String result = String.valueOf(intMap.p_Count()) + ":";
        c_KeyEnumerator enumerator = intMap.p_Keys().p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            int key = enumerator.p_NextObject();
            result += String.valueOf(key) + "," + String.valueOf(intMap.p_Get2(key)) + ":";
        }
        return bb_std_lang.slice(result, 0, result.length() - 1);
    }

    public static boolean g_fnIntToBool(int i) {
        // Only 1 is true; 2 or -1 give false.
        return i == 1;
    }

    // 1 from November 28 to December 26, 2 from March 15 to April 12, otherwise 0.
    public static int g_fnIsAppDateEvent() {
        // The date array is read with index 1 as the month and index 2 as the day.
        int[] date = bb_app.g_GetDate2();
        int day = date[2];
        int month = date[1];
        // Covers November 28 through December 26 inclusive; December 27 already falls outside.
        if ((month == 11 || month == 12) && ((month == 11 && day >= 28) || (month == 12 && day < 27))) {
            return 1;
        }
        // The spring window includes both March 15 and April 12.
        return (month == 3 || month == 4) && ((month == 3 && day >= 15) || (month == 4 && day <= 12)) ? 2 : 0;
    }

    public static int g_fnIsNewAppDateEvent(boolean forceSave) {
        int event = g_fnIsAppDateEvent();
        // Returns -1 when the current period matches the stored one, so each change is reported
        // once; a period ending is reported as 0.
        if (event == c_myEngine.m_EngineVar.p_GetIntVar("app_date_event", 0)) {
            return -1;
        }
        // The new value is set every time it changes but is saved only when forceSave is true.
        c_myEngine.m_EngineVar.p_SetVar2("app_date_event", event);
        if (forceSave) {
            c_myEngine.m_EngineVar.p_SaveVars(false);
        }
        return event;
    }

    public static boolean g_fnIsNumber(String rawText) {
        if (rawText.compareTo("") != 0) {
            for (int i = 0; i <= rawText.length() - 1; i++) {
                // Only ASCII codes 48 to 57 ('0' to '9') pass, so signs, spaces and decimal points
                // make "-5" or "1.5" false; empty text is false too.
                if (((int) rawText.charAt(i)) < 48 || ((int) rawText.charAt(i)) > 57) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Parses "[day.month]-n", "[day.month]+n", "n-[day.month]" or "n+[day.month]" into a calendar week.
    public static int g_fnParseWeekDay(String rawText, int year) {
        int week;
        int offset;
        int result = -1;
        if (rawText.compareTo("") == 0) {
            return -1;
        }
        int mode = 0;
        // The operator is wrapped in '#', so splitting on '#' yields one operand, the operator,
        // then the other operand. A '+' is checked after '-', so '+' wins the mode when both
        // appear.
        if (rawText.indexOf("-") != -1) {
            rawText = bb_std_lang.replace(rawText, "-", "#-#");
            mode = -1;
        }
        if (rawText.indexOf("+") != -1) {
            rawText = bb_std_lang.replace(rawText, "+", "#+#");
            mode = 1;
        }
        String[] parts = bb_std_lang.split(rawText, "#");
        // Anything that does not split into exactly three parts is parsed as a plain week number,
        // as with "12".
        if (bb_std_lang.length(parts) != 3) {
            return LangUtil.parseInt(rawText.trim());
        }
        // Brackets on the left mean "[day.month] op n": the date's calendar week in year is the
        // base and n is the offset.
        if (parts[0].indexOf("[") != -1 && parts[0].indexOf("]") != -1) {
            parts[0] = bb_std_lang.replace(parts[0], "[", "");
            parts[0] = bb_std_lang.replace(parts[0], "]", "");
            String[] dateParts = bb_std_lang.split(parts[0], ".");
            week = c_myCalendar.m_GetCalendarWeek(LangUtil.parseInt(dateParts[0].trim()), LangUtil.parseInt(dateParts[1].trim()), year);
            offset = LangUtil.parseInt(parts[2].trim());
        } else {
            // Otherwise the form is "n op [day.month]", and the date's week becomes the second
            // operand.
            parts[2] = bb_std_lang.replace(parts[2], "[", "");
            parts[2] = bb_std_lang.replace(parts[2], "]", "");
            String[] dateParts = bb_std_lang.split(parts[2], ".");
            week = LangUtil.parseInt(parts[0].trim());
            offset = c_myCalendar.m_GetCalendarWeek(LangUtil.parseInt(dateParts[0].trim()), LangUtil.parseInt(dateParts[1].trim()), year);
        }
        // Subtraction results below 0 give -1, so "[day.month]-2" returns that date's week minus 2
        // only while it stays non-negative.
        if (mode == -1) {
            int difference = week - offset;
            if (difference < 0) {
                return -1;
            }
            result = difference;
        } else {
            // Addition returns the sum, and a negative sum also gives -1.
            if (mode == 1) {
                int sum = week + offset;
                if (sum < 0) {
                    return -1;
                }
                return sum;
            }
        }
        // Reached only for subtraction, or when no operator set a mode, in which case -1 remains.
        return result;
    }

    public static String g_fnPercentStr(int current, int max) {
        // Truncates rather than rounds: 2 of 3 is 66.67 and prints "66%". A max of 0 gives "0%"
        // instead of dividing by zero.
        return max == 0 ? "0%" : String.valueOf((int) (((float) current / max) * 100.0f)) + "%";
    }

    public static int g_fnPlayerConvertFoot(String rawFoot, int defaultVal) {
        // Exact, case-sensitive codes: left is 0, both is 1 and right is 2, and anything else
        // returns defaultVal. These indexes match g_fnPlayerFootAsString and the pl_footlong_
        // words.
        if (rawFoot.compareTo("left") == 0) {
            return 0;
        }
        if (rawFoot.compareTo("both") == 0) {
            return 1;
        }
        return rawFoot.compareTo("right") == 0 ? 2 : defaultVal;
    }

    public static int g_fnPlayerConvertPosition(String rawPos, int defaultVal) {
        // gk is 0, def is 1, mid is 2 and for is 3, matching g_fnPlayerGetPositionAsString and the
        // pl_positionlong_ words; other text gives defaultVal.
        if (rawPos.compareTo("gk") == 0) {
            return 0;
        }
        if (rawPos.compareTo("def") == 0) {
            return 1;
        }
        if (rawPos.compareTo("mid") == 0) {
            return 2;
        }
        return rawPos.compareTo("for") == 0 ? 3 : defaultVal;
    }

    public static String g_fnPlayerFootAsString(int number, String defaultVal) {
        // The short codes follow the same indexes: 0 left, 1 both, 2 right.
        return number == 0 ? "LF" : number == 2 ? "RF" : number == 1 ? "BF" : defaultVal;
    }

    public static String g_fnPlayerGetPositionAsString(int number, String defaultVal) {
        return number == 0 ? g_fnGetWord("pl_position_gk", "") : number == 1 ? g_fnGetWord("pl_position_def", "") : number == 2 ? g_fnGetWord("pl_position_mid", "") : number == 3 ? g_fnGetWord("pl_position_for", "") : defaultVal;
    }

    public static int g_fnRand() {
        // Scales the engine's random float by 100000 and truncates it to an int.
        return (int) (bb_random.g_Rnd() * 100000.0f);
    }

    public static int[] g_fnRandNewArray(int[] source) {
        // Works on a new pool array filled element by element, so source is left unchanged.
        int[] pool = new int[bb_std_lang.length(source)];
        int length = bb_std_lang.length(pool);
        int[] result = new int[length];
        for (int i = 0; i <= bb_std_lang.length(source) - 1; i++) {
            pool[i] = source[i];
        }
        // Draws without replacement: each pick removes its value by moving the pool's last entry
        // into the gap and shrinking the pool by one. The last slot takes the single remaining
        // value without a draw, so [10,20,30] with draws of index 1 and then 0 gives [20,10,30].
        for (int i = 0; i <= length - 1; i++) {
            if (i == length - 1) {
                result[i] = pool[0];
            } else {
                // The minus 1 turns the one-based draw over the pool size into an array index.
                int index = c_myRandom.m_RandInteger(1, bb_std_lang.length(pool)) - 1;
                result[i] = pool[index];
                pool[index] = pool[bb_std_lang.length(pool) - 1];
                pool = (int[]) bb_std_lang.resize(pool, bb_std_lang.length(pool) - 1, int.class);
            }
        }
        return result;
    }

    public static float g_fnRound(float toRound) {
        // Rounds half up for positives, so 2.5 becomes 3.0 and 2.4 becomes 2.0. Java's % keeps the
        // sign, so negative values have a remainder of zero or less and always floor: -2.3 becomes
        // -3.0.
        return toRound % 1.0f >= 0.5f ? (float) Math.ceil(toRound) : (float) Math.floor(toRound);
    }

    public static int g_fnSetIntVar(String id, int toSet) {
        // Only sets the value; nothing here saves it, and the result is always 0.
        c_myEngine.m_EngineVar.p_SetVar2(id, toSet);
        return 0;
    }

    // Distributes the rest of maxVal randomly; slots that are done are moved behind the first cnt entries.
    public static int[] g_fnShareValue(int cnt, int val, int valLimit, int maxVal, int bonusNumber, int bonusDivider) {
        // Every slot starts at val, and only the amount above val * cnt is handed out, one point
        // at a time.
        int[] values = new int[cnt];
        if (val != 0) {
            for (int i = 0; i <= cnt - 1; i++) {
                values[i] = val;
            }
        }
        int rest = maxVal - (val * cnt);
        if (rest > 0) {
            // Stops early once no active slot is left, so part of rest can stay unassigned.
            for (int step = 1; step <= rest && cnt >= 1; step++) {
                // Only the first cnt slots are active; retired slots sit behind them.
                int index = c_myRandom.m_RandInteger(1, cnt) - 1;
                int newValue = values[index] + 1;
                values[index] = newValue;
                // With bonusNumber -1 there is no cap at all, and valLimit is never checked.
                if (bonusNumber != -1) {
                    // While bonusDivider is positive, up to that many slots may reach bonusNumber.
                    // Each slot that does is moved behind the active slots and stops growing.
                    if (bonusDivider > 0) {
                        if (newValue == bonusNumber) {
                            bonusDivider--;
                            int last = cnt - 1;
                            values[index] = values[last];
                            values[last] = newValue;
                            // Once the last allowed slot has reached bonusNumber, every active
                            // slot sitting at bonusNumber - 1 is retired as well, so no further
                            // slot can reach bonusNumber.
                            if (bonusDivider == 0) {
                                int end = cnt - 2;
                                for (int k = end; k >= 0; k--) {
                                    int current = values[k];
                                    if (current == bonusNumber - 1) {
                                        last--;
                                        values[k] = values[last];
                                        values[last] = current;
                                    }
                                }
                            }
                            // last is now the first retired index, so it becomes the new active
                            // count.
                            cnt = last;
                        }
                    } else if (newValue == bonusNumber - 1 || newValue == valLimit) {
                        cnt--;
                        values[index] = values[cnt];
                        values[cnt] = newValue;
                    }
                }
            }
        }
        // The array keeps all original slots, but the swaps reorder them.
        return values;
    }

    public static int[][] g_fnSortArrayHighToLow(int[][] rows) {
        // Selection sort in place on column 0, highest first, returning the same array. Equal keys
        // may change order because the swaps are not stable.
        if (rows.length == 0) {
            return rows;
        }
        int[] emptyRow = bb_std_lang.emptyIntArray;
        for (int i = 0; i <= bb_std_lang.length(rows) - 1; i++) {
            int next = i + 1;
            int maxIndex = i;
            for (int j = next; j <= bb_std_lang.length(rows) - 1; j++) {
                if (rows[j][0] > rows[maxIndex][0]) {
                    maxIndex = j;
                }
            }
            int[] temp = rows[i];
            rows[i] = rows[maxIndex];
            rows[maxIndex] = temp;
        }
        return rows;
    }

    public static int[] g_fnSortArrayHighToLowWithValue(int[] value, int[] compare) {
        if (value.length == 0) {
            return value;
        }
        for (int i = 0; i <= bb_std_lang.length(value) - 1; i++) {
            int next = i + 1;
            int maxIndex = i;
            for (int j = next; j <= bb_std_lang.length(value) - 1; j++) {
                // Sorts value by the parallel compare array, highest first, and permutes compare
                // the same way; compare must be at least as long as value.
                if (compare[j] > compare[maxIndex]) {
                    maxIndex = j;
                }
            }
            int tempValue = value[i];
            value[i] = value[maxIndex];
            value[maxIndex] = tempValue;
            int tempCompare = compare[i];
            compare[i] = compare[maxIndex];
            compare[maxIndex] = tempCompare;
        }
        return value;
    }

    public static int[][] g_fnSortArrayLowToHigh(int[][] rows) {
        if (rows.length == 0) {
            return rows;
        }
        int[] emptyRow = bb_std_lang.emptyIntArray;
        for (int i = 0; i <= bb_std_lang.length(rows) - 1; i++) {
            int next = i + 1;
            int minIndex = i;
            for (int j = next; j <= bb_std_lang.length(rows) - 1; j++) {
                // The same selection sort as the high-to-low version, but the smallest column 0
                // comes first.
                if (rows[j][0] < rows[minIndex][0]) {
                    minIndex = j;
                }
            }
            int[] temp = rows[i];
            rows[i] = rows[minIndex];
            rows[minIndex] = temp;
        }
        return rows;
    }

    public static int[] g_fnSortArrayLowToHighWithArray(int[] compareArr, int[] valArr) {
        if (compareArr.length == 0) {
            return compareArr;
        }
        // Arrays of different length are returned unsorted.
        if (bb_std_lang.length(compareArr) != bb_std_lang.length(valArr)) {
            return compareArr;
        }
        for (int i = 0; i <= bb_std_lang.length(valArr) - 1; i++) {
            int next = i + 1;
            int minIndex = i;
            for (int j = next; j <= bb_std_lang.length(valArr) - 1; j++) {
                // valArr holds the keys and is sorted low to high, while compareArr is reordered
                // alongside it and is the array returned.
                if (valArr[j] < valArr[minIndex]) {
                    minIndex = j;
                }
            }
            int tempVal = valArr[i];
            valArr[i] = valArr[minIndex];
            valArr[minIndex] = tempVal;
            int tempCompare = compareArr[i];
            compareArr[i] = compareArr[minIndex];
            compareArr[minIndex] = tempCompare;
        }
        return compareArr;
    }

    // Sorts rows high to low, comparing the columns in the given order until one differs.
    public static int[][] g_fnSortArrayWithTableMode(int[][] rows, int[] order) {
        if (rows.length == 0) {
            return rows;
        }
        int[] emptyRow = bb_std_lang.emptyIntArray;
        // order lists column indexes by priority.
        int length = bb_std_lang.length(order);
        for (int i = 0; i <= bb_std_lang.length(rows) - 1; i++) {
            int next = i + 1;
            int maxIndex = i;
            for (int j = next; j <= bb_std_lang.length(rows) - 1; j++) {
                // Compares column by column: the first column that differs decides, and a row
                // equal in every listed column does not replace the current best. With order
                // [2,0], rows are ranked by column 2 and ties are broken by column 0.
                for (int k = 0; k <= length - 1; k++) {
                    int candidate = rows[j][order[k]];
                    int best = rows[maxIndex][order[k]];
                    if (candidate > best) {
                        maxIndex = j;
                        break;
                    }
                    if (candidate != best) {
                        break;
                    }
                }
            }
            int[] temp = rows[i];
            rows[i] = rows[maxIndex];
            rows[maxIndex] = temp;
        }
        return rows;
    }

    public static int[] g_fnSortLowToHigh(int[] values) {
        if (values.length == 0) {
            return values;
        }
        // Ascending selection sort in place; the input array itself is returned.
        for (int i = 0; i <= bb_std_lang.length(values) - 1; i++) {
            int next = i + 1;
            int minIndex = i;
            for (int j = next; j <= bb_std_lang.length(values) - 1; j++) {
                if (values[j] < values[minIndex]) {
                    minIndex = j;
                }
            }
            int temp = values[i];
            values[i] = values[minIndex];
            values[minIndex] = temp;
        }
        return values;
    }

    public static int[] g_fnSortRandomArray(int[] source) {
        c_myRandom random = new c_myRandom().m_myRandom_new();
        // A new array of source's length receives the result, and an empty source returns it at
        // once.
        int[] result = (int[]) bb_std_lang.resize(bb_std_lang.emptyIntArray, bb_std_lang.length(source), int.class);
        if (result.length == 0) {
            return result;
        }
        for (int i = 0; i <= bb_std_lang.length(source) - 1; i++) {
            // Every number enters the c_myRandom pool with the same argument 15, and each drawn
            // number is passed to p_DeleteNumber before the next draw.
            random.p_AddNumber(source[i], 15);
        }
        for (int i = 0; i <= bb_std_lang.length(source) - 1; i++) {
            int number = random.p_GetNextNumber();
            result[i] = number;
            random.p_DeleteNumber(number);
        }
        return result;
    }

    public static int[] g_fnStringToIntArray(String str, String separator) {
        int[] values = bb_std_lang.emptyIntArray;
        // Each part is trimmed and parsed, so "1, 2,3" with "," gives [1,2,3].
        String[] parts = bb_std_lang.split(str, separator);
        if (bb_std_lang.length(parts) > 0) {
            values = (int[]) bb_std_lang.resize(values, bb_std_lang.length(parts), int.class);
            for (int i = 0; i <= bb_std_lang.length(parts) - 1; i++) {
                values[i] = LangUtil.parseInt(parts[i].trim());
            }
        }
        return values;
    }

    public static c_IntMap4 g_fnStringToIntMap(String str) {
        // Empty text returns null, unlike g_fnStringToIntMapArray, which returns an empty map, so
        // callers must check for null.
        if (str.compareTo("") == 0) {
            return null;
        }
        c_IntMap4 map = new c_IntMap4().m_IntMap_new();
        String[] entries = bb_std_lang.split(str, ":");
        // The leading count decides how many entries are read. A count larger than the entries
        // present runs past the split array and throws ArrayIndexOutOfBoundsException.
        int count = LangUtil.parseInt(entries[0].trim());
        if (count == 0) {
            return map;
        }
        String[] emptyParts = bb_std_lang.emptyStringArray;
        for (int i = 0; i <= count - 1; i++) {
            String[] pair = bb_std_lang.split(entries[i + 1], ",");
            // Entries without exactly a key and a value are skipped. "2:3,10:4,20" gives keys 3
            // and 4 with values 10 and 20.
            if (bb_std_lang.length(pair) == 2) {
                map.p_Add7(LangUtil.parseInt(pair[0].trim()), LangUtil.parseInt(pair[1].trim()));
            }
        }
        return map;
    }

    public static c_IntMap3 g_fnStringToIntMapArray(String str) {
        if (str.compareTo("") == 0) {
            return new c_IntMap3().m_IntMap_new();
        }
        c_IntMap3 map = new c_IntMap3().m_IntMap_new();
        String[] entries = bb_std_lang.split(str, ":");
        int count = LangUtil.parseInt(entries[0].trim());
        if (count == 0) {
            return map;
        }
        String[] emptyParts = bb_std_lang.emptyStringArray;
        int[] emptyValues = bb_std_lang.emptyIntArray;
        for (int i = 0; i <= count - 1; i++) {
            String[] parts = bb_std_lang.split(entries[i + 1], ",");
            // The first field is the key and every further field is one of its values, so
            // "2:5,1,2:7,9" maps 5 to [1,2] and 7 to [9]. Entries holding only a key are skipped.
            if (bb_std_lang.length(parts) >= 2) {
                int length = bb_std_lang.length(parts);
                int[] values = length - 1 > 0 ? new int[length - 1] : new int[0];
                for (int j = 0; j <= length - 2; j++) {
                    values[j] = LangUtil.parseInt(parts[j + 1].trim());
                }
                map.p_Add6(LangUtil.parseInt(parts[0].trim()), values);
            }
        }
        return map;
    }

    public static int g_fnStringToNumber(String str) {
        String moneyChar = bb_textfunction.g_fnMoneyChar();
        // The money symbol from bb_textfunction is stripped before the digits are collected.
        if (str.indexOf(moneyChar) != -1) {
            str = bb_std_lang.replace(str, moneyChar, "");
        }
        String digits = "";
        for (int i = 0; i <= str.length() - 1; i++) {
            // Only ASCII digits are kept, so separators and signs vanish: "1,250 pts" gives 1250
            // and "-5" gives 5. Text with no digit gives 0.
            if (((int) str.charAt(i)) >= 48 && ((int) str.charAt(i)) <= 57) {
                digits = digits + String.valueOf((char) str.charAt(i));
            }
        }
        return digits.length() > 0 ? LangUtil.parseInt(digits.trim()) : 0;
    }

    public static String g_fnZeroString(int number, boolean add0) {
        // Zero is shown as "-" whatever add0 says.
        if (number == 0) {
            return "-";
        }
        // add0 hands the number to g_fnTextNumber2Decimal; otherwise it is printed as a plain int.
        return add0 ? bb_textfunction.g_fnTextNumber2Decimal(number) : String.valueOf(number);
    }
}
