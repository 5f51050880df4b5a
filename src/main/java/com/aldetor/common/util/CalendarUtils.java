/*
 * Computes the first and last instant of a calendar day in the default time zone, as seconds or
 * milliseconds, and converts a year, month and day into milliseconds. All of these methods move
 * one shared Calendar: getDayRange sets it to the given timestamp, snaps it to the start of the
 * day, then to the end, reading the time after each step. getTodayRange and getTodayRangeSeconds
 * only feed it the current time.
 */
package com.aldetor.common.util;

import java.util.Calendar;

/**
 * 日历相关工具类
 */
public class CalendarUtils {

    /**
     * Every method overwrites this one instance, so each result must be read before another method
     * here runs.
     */
    private static final Calendar calendar = Calendar.getInstance();


    /**
     * get today range in seconds
     *
     * @return array[0] : start seconds
     * array[1] : end seconds
     */
    public static long[] getTodayRangeSeconds() {
        return getTodayRange(1);
    }

    /**
     * 获取指定时间戳所在日期的时间范围
     * @param day 时间戳（毫秒）
     * @param platformBitMap 1 返回秒，16 返回毫秒
     * @return 时间范围对应时间戳
     */
    public static long[] getDayRange(long day,int platformBitMap) {
        long[] tsLong = new long[2];
        // Only the date of this timestamp matters, because every time-of-day field is overwritten
        // below.
        calendar.setTimeInMillis(day);

        // 当天开始
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND));
        // With 1, the start is truncated to whole seconds; any value other than 1 or 16 throws
        // before the end is computed.
        if (1 == platformBitMap) {
            tsLong[0] = calendar.getTimeInMillis() / 1000;
        } else if (16 == platformBitMap) {
            tsLong[0] = calendar.getTimeInMillis();
        } else {
            throw new IllegalArgumentException("Wrong platform setting.");
        }

        // 当天结束
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        // The end becomes 23:59:59.999, so in seconds it is the start plus 86399 on a 24-hour day.
        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND));
        // Only 1 or 16 can reach this point, so this branch means milliseconds.
        if (1 == platformBitMap) {
            tsLong[1] = calendar.getTimeInMillis() / 1000;
        } else {
            tsLong[1] = calendar.getTimeInMillis();
        }
        return tsLong;
    }

    /**
     * get today range
     *
     * @return array[0] : start seconds or milliseconds
     * array[1] : end seconds or milliseconds
     */
    public static long[] getTodayRange(int platformBitMap) {
       return  getDayRange(System.currentTimeMillis(),platformBitMap);
    }

    /**
     * 获取指定日期的毫秒数
     */
    public static long toMillis(int year, int month, int day) {
        // Clearing zeroes the time fields, so the result is local midnight; month is zero-based as
        // in Calendar, where 0 is January.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }
}
