package com.aldetor.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on amounts, done with BigDecimal so that 0.3 - 0.1 gives 0.2 and not
 * 0.19999999999999998. Methods ending in 2 round their result to two decimals, half up.
 * Divisions keep two decimals: divideString rounds half up, divideDown cuts off.
 */
public class DecimalMath {

    /**
     * value / divisor. A null or blank value counts as 0; other text that is not a number throws
     * NumberFormatException.
     */
    public static double divideString(String value, double divisor) {
        return toDecimal(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * value / divisor, cut off after two decimals, so 12399 / 100 gives 123.99 and 1 / 3 gives
     * 0.33; a balance is never shown larger than it is.
     */
    public static double divideDown(double value, double divisor) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN).doubleValue();
    }

    /**
     * value * factor, exact. A null or blank value counts as 0.
     */
    public static double multiplyString(String value, double factor) {
        return toDecimal(value).multiply(BigDecimal.valueOf(factor)).doubleValue();
    }

    public static double negateString(String value) {
        return toDecimal(value).negate().doubleValue();
    }

    public static double add2(double a, double b) {
        return round2(BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)));
    }

    public static double subtract2(double a, double b) {
        return round2(BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)));
    }

    public static double multiply2(double a, double b) {
        return round2(BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)));
    }

    private static double round2(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }
}
