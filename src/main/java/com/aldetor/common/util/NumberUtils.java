package com.aldetor.common.util;

/**
 * Number display helpers; money goes through MoneyUtils.
 */
public class NumberUtils {

    public static String formatMoney(double money) {
        return MoneyUtils.formatMoney(money);
    }
}
