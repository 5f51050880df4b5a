package com.aldetor.common.util;

import com.aldetor.common.AppContext;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts, on top of the ranges of DateUtils2. The server sends times as Unix
 * timestamps in seconds (as text or numbers) or as date texts; both are read here. Times show as
 * "yyyy-MM-dd HH:mm:ss" unless a pattern is given. The money formats that screens reach through
 * this class hand on to MoneyUtils.
 */
public class DateUtils extends DateUtils2 {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    /**
     * Numbers below this are seconds, larger ones milliseconds (1e11 seconds lie in the year 5138,
     * 1e11 milliseconds in 1973).
     */
    private static final long SECONDS_LIMIT = 100_000_000_000L;

    public static String formatMoney(double money) {
        return MoneyUtils.formatMoney(money);
    }

    public static String formatMoneyString(String money) {
        return MoneyUtils.formatMoneyString(money);
    }

    public static String formatPrice(double price) {
        return MoneyUtils.formatMoney(price);
    }

    /**
     * A timestamp in seconds or milliseconds.
     */
    public static String formatTimestamp(long timestamp) {
        return format(new Date(toMillis(timestamp)), DEFAULT_PATTERN);
    }

    public static String formatDate(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static String formatTimestampString(String time) {
        return formatStringWithPattern(time, DEFAULT_PATTERN);
    }

    /**
     * Reads a timestamp or date text and writes it with the pattern. A null or blank time gives "";
     * a text that is neither comes back unchanged.
     */
    public static String formatStringWithPattern(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        Date date = parse(time);
        return date == null ? time : format(date, pattern);
    }

    /**
     * How long ago, for feeds: "刚刚" under a minute, then "N分钟前", "N小时前", "N天前" up to a
     * week; older or future times show their date "yyyy-MM-dd".
     */
    public static String formatRelativeTimeString(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        long elapsed = System.currentTimeMillis() - date.getTime();
        long minute = 60_000L;
        if (elapsed < 0 || elapsed >= 7 * 24 * 60 * minute) {
            return format(date, "yyyy-MM-dd");
        }
        if (elapsed < minute) {
            return "刚刚";
        }
        if (elapsed < 60 * minute) {
            return elapsed / minute + "分钟前";
        }
        if (elapsed < 24 * 60 * minute) {
            return elapsed / (60 * minute) + "小时前";
        }
        return elapsed / (24 * 60 * minute) + "天前";
    }

    /**
     * Formats with android.text.format.DateUtils flags (its FORMAT_* constants) in the device's
     * locale.
     */
    public static String formatTimestampWithStyle(long timestamp, int flags) {
        return android.text.format.DateUtils.formatDateTime(AppContext.getContext(), toMillis(timestamp), flags);
    }

    private static long toMillis(long timestamp) {
        return Math.abs(timestamp) < SECONDS_LIMIT ? timestamp * 1000 : timestamp;
    }

    private static Date parse(String time) {
        String text = time.trim();
        if (text.matches("-?\\d+")) {
            try {
                return new Date(toMillis(Long.parseLong(text)));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
