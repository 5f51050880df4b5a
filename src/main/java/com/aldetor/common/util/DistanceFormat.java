package com.aldetor.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short display texts for distances and large amounts. Distances come in metres: under a kilometre
 * they show in whole metres ("856m"), from one kilometre on in kilometres with at most one decimal
 * ("1.2km", "15km").
 */
public class DistanceFormat {

    private static final BigDecimal TEN_THOUSAND = BigDecimal.valueOf(10000);

    public static String formatDistance(double meters) {
        long rounded = Math.round(meters);
        if (rounded < 1000) {
            return rounded + "m";
        }
        BigDecimal km = BigDecimal.valueOf(meters).divide(BigDecimal.valueOf(1000), 1, RoundingMode.HALF_UP);
        return km.stripTrailingZeros().toPlainString() + "km";
    }

    /**
     * The distance as the server sends it; a missing or non-numeric value gives "".
     */
    public static String formatDistanceString(String meters) {
        if (meters == null || meters.trim().isEmpty()) {
            return "";
        }
        try {
            return formatDistance(Double.parseDouble(meters.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Amounts under ten thousand show with two decimals ("8650.50"); larger ones in units of ten
     * thousand (万) with two decimals ("12.35万").
     */
    public static String formatCount(double amount) {
        if (Math.abs(amount) < 10000) {
            return MoneyUtils.formatMoney(amount);
        }
        return BigDecimal.valueOf(amount).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).toPlainString() + "万";
    }
}
