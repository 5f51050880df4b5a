package com.aldetor.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats amounts of money in yuan for display: always two decimals, rounded half up, without
 * grouping, so 12.5 shows as "12.50" and 0.125 as "0.13". The other money formatters of this
 * package (DateUtils.formatMoney, NumberUtils, FormatUtils, PriceUtils) hand on to this one.
 */
public class MoneyUtils {

    public static String formatMoney(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * For amounts that arrive as text. A null or blank amount shows as "0.00"; text that is not a
     * number is shown as it came.
     */
    public static String formatMoneyString(String money) {
        if (money == null || money.trim().isEmpty()) {
            return formatMoney(0);
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }
}
