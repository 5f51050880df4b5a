/*
 * Pins the default time zone to Asia/Shanghai before each test and restores the previous zone
 * afterwards, so the expected wall-clock texts hold on any machine. The cases cover seconds and
 * milliseconds given as text or as numbers, and patterns applied to both timestamps and date
 * texts. They also cover null, blank and unparseable input, and relative ages for recent times.
 */
package com.aldetor.common.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Times from the server (Unix seconds as text, milliseconds, date texts) become the texts that
 * lists, bills and order screens show.
 */
public class DateUtilsTest {

    private TimeZone defaultZone;

    @Before
    public void setUp() {
        defaultZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void timestampsInSecondsOrMillisecondsShowAsDateAndTime() {
        // 1600000000 s = 2020-09-13 20:26:40 in China.
        assertEquals("2020-09-13 20:26:40", DateUtils.formatTimestampString("1600000000"));
        // Thirteen digits read as milliseconds give the same instant as ten digits read as
        // seconds.
        assertEquals("2020-09-13 20:26:40", DateUtils.formatTimestampString("1600000000000"));
        assertEquals("2020-09-13 20:26:40", DateUtils.formatTimestamp(1600000000));
        assertEquals("2020-09-13 20:26:40", DateUtils.formatTimestamp(1600000000000L));
        // Screens cut the text at index 11 into date and time.
        String text = DateUtils.formatTimestampString("1600000000");
        assertEquals("2020-09-13 ", text.substring(0, 11));
        assertEquals("20:26:40", text.substring(11));
    }

    @Test
    public void patternsApplyToTimestampsAndDateTexts() {
        assertEquals("2020年09月13日", DateUtils.formatStringWithPattern("1600000000", "yyyy年MM月dd日"));
        assertEquals("2021-03-05", DateUtils.formatStringWithPattern("2021-03-05 08:09:10", "yyyy-MM-dd"));
        assertEquals("2021年03月05日", DateUtils.formatStringWithPattern("2021-03-05", "yyyy年MM月dd日"));
        // A date text without seconds comes back with ":00" added.
        assertEquals("2021-03-05 08:09:00", DateUtils.formatTimestampString("2021-03-05 08:09"));
    }

    @Test
    public void missingOrUnreadableTimesAreNotInvented() {
        assertEquals("", DateUtils.formatTimestampString(null));
        // Blank text gives an empty string, the same as null.
        assertEquals("", DateUtils.formatStringWithPattern("  ", "yyyy-MM-dd"));
        // Text that is not a time comes back unchanged rather than as a made-up date.
        assertEquals("下周", DateUtils.formatTimestampString("下周"));
        // Month 13 and day 45 are not rolled over into a later date; the text is returned as it
        // is.
        assertEquals("2021-13-45", DateUtils.formatStringWithPattern("2021-13-45", "yyyy年MM月dd日"));
    }

    @Test
    public void feedTimesShowHowLongAgo() {
        // The clock is read before each call, so time passing during the test only makes an age
        // larger. The extra 10 seconds keep each age inside its unit: 310 seconds ago still reads
        // as 5 minutes.
        long nowSeconds = System.currentTimeMillis() / 1000;
        assertEquals("刚刚", DateUtils.formatRelativeTimeString(String.valueOf(nowSeconds - 10)));
        assertEquals("5分钟前", DateUtils.formatRelativeTimeString(String.valueOf(nowSeconds - 5 * 60 - 10)));
        assertEquals("3小时前", DateUtils.formatRelativeTimeString(String.valueOf(nowSeconds - 3 * 3600 - 10)));
        assertEquals("2天前", DateUtils.formatRelativeTimeString(String.valueOf(nowSeconds - 2 * 86400 - 10)));
        // A time older than the day-based range falls back to the plain date.
        assertEquals("2020-09-13", DateUtils.formatRelativeTimeString("1600000000"));
    }
}
