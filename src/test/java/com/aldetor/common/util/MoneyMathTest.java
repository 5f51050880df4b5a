/*
 * Pins the rounding rules for amounts, cent-to-yuan conversion, distances and large counts. Every
 * double is compared with a delta of 0, so each method must return exactly the double nearest to
 * its rounded decimal result.
 */
package com.aldetor.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Amounts arrive in cents or as text, are computed on and shown in yuan.
 */
public class MoneyMathTest {

    @Test
    public void moneyShowsTwoDecimalsRoundedHalfUp() {
        assertEquals("12.50", MoneyUtils.formatMoney(12.5));
        // Rounds half up: 0.125 becomes 0.13, not the 0.12 that half-even rounding would give.
        assertEquals("0.13", MoneyUtils.formatMoney(0.125));
        // 1.005 is stored as a double slightly below 1.005, so rounding its binary value would
        // give 1.00; the expected 1.01 needs rounding on the decimal text.
        assertEquals("1.01", MoneyUtils.formatMoney(1.005));
        assertEquals("-3.20", MoneyUtils.formatMoney(-3.2));
        assertEquals("100000.00", DateUtils.formatMoney(100000));
        assertEquals("19.90", MoneyUtils.formatMoneyString("19.9"));
        // Null shows as zero, while text that is not a number, such as 面议, is returned unchanged.
        assertEquals("0.00", DateUtils.formatMoneyString(null));
        assertEquals("面议", MoneyUtils.formatMoneyString("面议"));
        assertEquals("¥12.50", com.aldetor.common.utils.FormatUtils.formatPrice(12.5));
    }

    @Test
    public void centsBecomeYuan() {
        assertEquals(19.99, DecimalMath.divideString("1999", 100.0), 0);
        assertEquals(123.45, DecimalMath.divideString("12345", 100.0), 0);
        assertEquals(85.6, DecimalMath.divideString("856", 10.0), 0);
        assertEquals(0.0, DecimalMath.divideString(null, 100.0), 0);
        // divideDown never shows a balance larger than it is.
        assertEquals(0.33, DecimalMath.divideDown(1, 3), 0);
        assertEquals(123.99, DecimalMath.divideDown(12399, 100.0), 0);
        // 2 / 3 = 0.666…: divideString rounds it up to 0.67, while divideDown cuts it to 0.66.
        assertEquals(0.67, DecimalMath.divideString("2", 3), 0);
        assertEquals(0.66, DecimalMath.divideDown(2, 3), 0);
    }

    @Test
    public void yuanBecomeCents() {
        assertEquals(1234.0, DecimalMath.multiplyString("12.34", 100.0), 0);
        assertEquals(1.0, DecimalMath.multiplyString("0.01", 100.0), 0);
        assertEquals(-50.0, DecimalMath.negateString("50"), 0);
    }

    @Test
    public void sumsAndDifferencesHaveNoBinaryErrors() {
        // Plain double arithmetic gives 0.19999999999999998 here and 0.30000000000000004 for 0.1 +
        // 0.2.
        assertEquals(0.2, DecimalMath.subtract2(0.3, 0.1), 0);
        assertEquals(0.3, DecimalMath.add2(0.1, 0.2), 0);
        // 12.34 × 0.85 = 10.489, rounded to two decimals.
        assertEquals(10.49, DecimalMath.multiply2(12.34, 0.85), 0);
        assertEquals(12.5, DecimalMath.multiply2(0.125, 100.0), 0);
    }

    @Test
    public void distancesShowInMetresOrKilometres() {
        assertEquals("856m", DistanceFormat.formatDistance(856.4));
        // 999.6 m rounds to 1000 before the unit is chosen, so it shows as 1km rather than 1000m;
        // whole kilometres drop the ".0".
        assertEquals("1km", DistanceFormat.formatDistance(999.6));
        assertEquals("1.2km", DistanceFormat.formatDistance(1234));
        assertEquals("15km", DistanceFormat.formatDistance(15000));
        // 1.25 km rounds half up to 1.3km; empty or non-numeric text gives "".
        assertEquals("1.3km", DistanceFormat.formatDistanceString("1250"));
        assertEquals("", DistanceFormat.formatDistanceString(""));
        assertEquals("", DistanceFormat.formatDistanceString("未知"));
    }

    @Test
    public void largeAmountsShowInTenThousands() {
        // Below 10000 a count keeps two decimals and no unit. From 10000 up it is divided by 10000
        // and kept to two decimals: 123456 becomes 12.3456, shown as 12.35万.
        assertEquals("8650.50", DistanceFormat.formatCount(8650.5));
        assertEquals("12.35万", DistanceFormat.formatCount(123456));
        assertEquals("1.00万", DistanceFormat.formatCount(10000));
    }
}
