package com.aldetor.common.util;

/**
 * Prices in yuan, formatted by MoneyUtils.
 */
public class PriceUtils {

    public static String format(double price) {
        return MoneyUtils.formatMoney(price);
    }
}
