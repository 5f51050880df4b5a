package com.aldetor.common.util;

/**
 * Display formats; money goes through MoneyUtils.
 */
public class FormatUtils {

    public static String formatMoney(double money) {
        return MoneyUtils.formatMoney(money);
    }
}
