/*
 * Builds date-range strings of the form "yyyy-MM-dd HH:mm:ss" for the current month, a given
 * month, today or a given day, returned in maps keyed date_start and date_end. It also formats the
 * current year and month, or year, month and day, with Chinese unit characters. Each method
 * creates its own formatter and Calendar, so no state is shared between calls.
 */
package com.aldetor.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils2 {

    public static Map<String, String> getCurrentMonthRange() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        Map<String, String> map = new HashMap<>(2);
        // Moves to day 1 of the current month; the end uses the month's real length, such as 28,
        // 29, 30 or 31.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
        // The time part is appended as text rather than taken from the Calendar.
        map.put("date_start", sdf.format(calendar.getTime()) + " 00:00:00");
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        map.put("date_end", sdf.format(calendar.getTime()) + " 23:59:59");
        return map;
    }

    public static Map<String, String> getMonthRange(int year, int month, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // The month argument is one-based here and converted to Calendar's zero-based month.
        calendar.set(year, month - 1, 1);
        Map<String, String> map = new HashMap<>(2);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
        map.put("date_start", sdf.format(calendar.getTime()) + " 00:00:00");
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        map.put("date_end", sdf.format(calendar.getTime()) + " 23:59:59");
        return map;
    }

    public static String formatYearMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        // SimpleDateFormat accepts the boxed long because it is a Number of milliseconds.
        return sdf.format(System.currentTimeMillis());
    }

    public static String formatYearMonthDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return sdf.format(System.currentTimeMillis());
    }

    public static Map<String, String> getTodayRange() {
        Map<String, String> map = new HashMap<>(2);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dataString = sdf.format(System.currentTimeMillis());
        map.put("date_start", dataString + " 00:00:00");
        map.put("date_end", dataString + " 23:59:59");
        return map;
    }

    public static Map<String, String> getDayRange(int year, int month, int day) {
        Map<String, String> map = new HashMap<>(2);
        // Parts are concatenated without padding, so month 3 and day 5 give "-3-5" rather than the
        // "-03-05" produced by the other methods.
        String dataString = year + "-" + month + "-" + day;
        map.put("date_start", dataString + " 00:00:00");
        map.put("date_end", dataString + " 23:59:59");
        return map;
    }
}
