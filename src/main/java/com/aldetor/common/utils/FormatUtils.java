package com.aldetor.common.utils;

import com.aldetor.common.util.MoneyUtils;

/**
 * Price labels: the yuan sign before the amount that MoneyUtils formats, e.g. "¥12.50".
 */
public class FormatUtils {

    public static String formatPrice(double price) {
        return "¥" + MoneyUtils.formatMoney(price);
    }
}
