/*
 * Computes Gregorian calendar facts from plain day, month and year ints: leap years, month
 * lengths, day of year, weekday, calendar week, and dates reached by adding days or weeks. The
 * weekday is the sum of day, month and year offsets taken mod 7, and the calendar week is the day
 * of year shifted by the weekday of 1 January. Date results are new c_myDate objects whose fields
 * are rolled across month and year ends using m_GetDaysInMonth.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_myCalendar {
    /**
     * Divisible by 400 is leap, otherwise divisible by 100 is not, otherwise divisible by 4 is; so
     * 2000 is leap and 1900 is not.
     */
    public static boolean m_IsLeapYear(int year) {
        if (year % 400 == 0) {
            return true;
        }
        if (year % 100 == 0) {
            return false;
        }
        return year % 4 == 0;
    }

    // A year of -1 means "unknown year" and gives February 28 days.
    public static int m_GetDaysInMonth(int month, int year) {
        if (month == 1) {
            return 31;
        }
        if (month == 2) {
            if (year == -1) {
                return 28;
            }
            return m_IsLeapYear(year) ? 29 : 28;
        }
        if (month == 3) {
            return 31;
        }
        if (month == 4) {
            return 30;
        }
        if (month == 5) {
            return 31;
        }
        if (month == 6) {
            return 30;
        }
        if (month == 7) {
            return 31;
        }
        if (month == 8) {
            return 31;
        }
        if (month == 9) {
            return 30;
        }
        if (month == 10) {
            return 31;
        }
        if (month == 11) {
            return 30;
        }
        // Any month outside 1..12 gets 0 days.
        return month == 12 ? 31 : 0;
    }

    /**
     * Adds the lengths of all earlier months to the day, e.g. 1 March 2024 gives 1 + 29 + 31 = 61.
     * The day itself is not range-checked, and a month outside 1..12 gives -1.
     */
    public static int m_GetDayOfYear(int day, int month, int year) {
        if (month <= 0 || month > 12) {
            return -1;
        }
        while (month > 1) {
            month--;
            day += m_GetDaysInMonth(month, year);
        }
        return day;
    }

    /**
     * Day offset for the weekday sum: 15 gives 1.
     */
    public static int m_GetDayValue(int day) {
        return day % 7;
    }

    /**
     * Fixed per-month offset for the weekday sum in m_GetDayFromDate; a month outside 1..12 gives
     * -1.
     */
    public static int m_GetMonthValue(int month) {
        if (month == 1) {
            return 0;
        }
        if (month == 2) {
            return 3;
        }
        if (month == 3) {
            return 3;
        }
        if (month == 4) {
            return 6;
        }
        if (month == 5) {
            return 1;
        }
        if (month == 6) {
            return 4;
        }
        if (month == 7) {
            return 6;
        }
        if (month == 8) {
            return 2;
        }
        if (month == 9) {
            return 5;
        }
        if (month == 10) {
            return 0;
        }
        if (month == 11) {
            return 3;
        }
        return month == 12 ? 5 : -1;
    }

    // Century and year-of-century contribution to the weekday calculation; only four-digit years are supported.
    public static int m_GetYearValue(int year) {
        String yearText = String.valueOf(year);
        int[] yearParts = new int[2];
        // Any year whose decimal text is not exactly four characters returns -1.
        if (yearText.length() != 4) {
            return -1;
        }
        yearParts[0] = LangUtil.parseInt((String.valueOf((char) yearText.charAt(0)) + String.valueOf((char) yearText.charAt(1))).trim());
        yearParts[1] = LangUtil.parseInt((String.valueOf((char) yearText.charAt(2)) + String.valueOf((char) yearText.charAt(3))).trim());
        // Splits the year into its first and last two digits, e.g. 2021 gives 20 and 21: (3 - 0) *
        // 2 = 6 plus (21 + 5) % 7 = 5, so 11.
        return ((3 - (yearParts[0] % 4)) * 2) + ((yearParts[1] + (yearParts[1] / 4)) % 7);
    }

    // Returns the weekday with 0 = Sunday, or 7 = Sunday when sundayAsSeven is set.
    public static int m_GetDayFromDate(int day, int month, int year, boolean sundayAsSeven) {
        // Example for 1 January 2000: 1 + 0 + 6 = 7, plus the leap adjustment below gives 13, and
        // 13 % 7 = 6, a Saturday.
        int dayValue = m_GetDayValue(day) + m_GetMonthValue(month) + m_GetYearValue(year);
        if ((month == 1 || month == 2) && m_IsLeapYear(year)) {
            // In a leap year, January and February dates are shifted back one weekday; adding 6 is
            // the same as subtracting 1 mod 7.
            dayValue += 6;
        }
        int weekday = dayValue % 7;
        return (weekday == 0 && sundayAsSeven) ? 7 : weekday;
    }

    // ISO-style calendar week: days before the first week belong to the last week of the previous year,
    // and week 53 only exists when the year starts on a Thursday (or a Wednesday in leap years).
    public static int m_GetCalendarWeek(int day, int month, int year) {
        int dayOfYear = m_GetDayOfYear(day, month, year);
        int firstDayOffset = m_GetDayFromDate(1, 1, year, false);
        // A year starting on Friday or Saturday (5 or 6) becomes -2 or -1, so its first days fall
        // before week 1.
        if (firstDayOffset >= 5) {
            firstDayOffset -= 7;
        }
        int adjustedDay = dayOfYear + firstDayOffset;
        // At most one step back, since 31 December always gives a day of year of at least 365 and
        // so an adjustedDay well above 1. Example: 3 January 2021 gives 3 + (-2) = 1 and is placed
        // in the last week of 2020.
        if (adjustedDay <= 1) {
            return m_GetCalendarWeek(31, 12, year - 1);
        }
        // Example: 4 January 2021 gives adjustedDay 4 - 2 = 2 and week (2 + 5) / 7 = 1.
        int week = (adjustedDay + 5) / 7;
        if (week < 1) {
            week = 1;
        }
        if (week > 53) {
            week = 53;
        }
        if (week == 53) {
            boolean isLeapYear = m_IsLeapYear(year);
            if (firstDayOffset != 4 && firstDayOffset != -3 && !(firstDayOffset == 3 && isLeapYear)
                    && !(firstDayOffset == -4 && isLeapYear)) {
                return 1;
            }
        }
        return week;
    }

    public static c_myDate m_GetDateFromTodayWithAddition(c_myDate date, int days) {
        // Works on a new object, so the caller's date keeps its values; a null date throws a
        // NullPointerException here.
        c_myDate result = new c_myDate().m_myDate_new(date.m_day, date.m_month, date.m_year);
        if (days <= 0) {
            return result;
        }
        result.m_day += days;
        boolean overflow = true;
        // Each pass removes one whole month, so large additions cross several months. Example: 30
        // December 2023 plus 5 gives day 35, then 35 - 31 = 4 in month 13, which becomes 4 January
        // 2024.
        while (overflow) {
            if (result.m_day > m_GetDaysInMonth(result.m_month, result.m_year)) {
                result.m_day -= m_GetDaysInMonth(result.m_month, result.m_year);
                result.m_month++;
                if (result.m_month > 12) {
                    result.m_month = 1;
                    result.m_year++;
                }
            } else {
                overflow = false;
            }
        }
        return result;
    }

    /**
     * Same rollover as m_GetDateFromTodayWithAddition, but the start date comes from separate
     * ints.
     */
    public static c_myDate m_GetDateFromTodayWithAddition2(int day, int month, int year, int days) {
        c_myDate result = new c_myDate().m_myDate_new(day, month, year);
        if (days <= 0) {
            return result;
        }
        result.m_day += days;
        boolean overflow = true;
        while (overflow) {
            if (result.m_day > m_GetDaysInMonth(result.m_month, result.m_year)) {
                result.m_day -= m_GetDaysInMonth(result.m_month, result.m_year);
                result.m_month++;
                if (result.m_month > 12) {
                    result.m_month = 1;
                    result.m_year++;
                }
            } else {
                overflow = false;
            }
        }
        return result;
    }

    // Returns the date of the given weekday (1 = Monday) in the given calendar week.
    public static c_myDate m_GetFirstDateForWeek(int week, int year, int weekday) {
        if (week < 1 || week > 53) {
            return null;
        }
        c_myDate result = new c_myDate().m_myDate_new(1, 1, year);
        // Weekday of 1 January with Monday as 1 and Sunday as 7.
        int firstWeekday = m_GetDayFromDate(1, 1, year, true);
        if (firstWeekday != 1) {
            // Moves to the first Monday of January: a Friday start (5) gives day 9 - 5 = 4.
            result.m_day = 9 - firstWeekday;
        }
        // A positive difference moves forward and a negative one moves back, one week at a
        // time. Zero leaves the first Monday.
        int weeksToAdd = week - m_GetCalendarWeek(result.m_day, result.m_month, result.m_year);
        if (weeksToAdd != 0 && weeksToAdd > 0) {
            while (weeksToAdd != 0) {
                // One rollover per step is enough because a week is shorter than any month.
                result.m_day += 7;
                if (result.m_day > m_GetDaysInMonth(result.m_month, result.m_year)) {
                    result.m_day -= m_GetDaysInMonth(result.m_month, result.m_year);
                    result.m_month++;
                    if (result.m_month > 12) {
                        result.m_month = 1;
                        result.m_year++;
                    }
                }
                weeksToAdd--;
            }
        }
        // Example: in 2019, 1 January is a Tuesday, so the first Monday, 7 January, is in week 2;
        // asking for week 1 gives -1, and day 7 - 7 = 0 rolls back to 31 December 2018.
        while (weeksToAdd < 0) {
            result.m_day -= 7;
            if (result.m_day < 1) {
                result.m_month--;
                if (result.m_month < 1) {
                    result.m_month = 12;
                    result.m_year--;
                }
                result.m_day += m_GetDaysInMonth(result.m_month, result.m_year);
            }
            weeksToAdd++;
        }
        if (weekday != 1) {
            // Adds at most six days, so one month rollover covers it.
            result.m_day += weekday - 1;
            if (result.m_day > m_GetDaysInMonth(result.m_month, result.m_year)) {
                result.m_day -= m_GetDaysInMonth(result.m_month, result.m_year);
                result.m_month++;
                if (result.m_month > 12) {
                    result.m_month = 1;
                    result.m_year++;
                }
            }
        }
        return result;
    }
}
