/*
 * Derives account flags from the values UserConfig stores: login, merchant and role checks,
 * pay-password state, and whether the yihuo and yinliu periods have ended. Each method reads the
 * preferences on every call. No state is kept beyond the shared digit pattern.
 */
package com.brarino.ren.repository;

import android.text.TextUtils;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import java.util.regex.Pattern;

public class UserStatus {

    /**
     * Matches an optional sign followed by any number of digits, including none.
     */
    private static Pattern p = Pattern.compile("^[-+]?[\\d]*$");

    public static boolean isMerchant() {
        return "1".equals(UserConfig.INSTANCE.getShangmeng());
    }

    public static boolean isYihuoExpired() {
        String endTime = UserConfig.INSTANCE.getYihuoEndTime();
        // An empty value or "0" means no end time, so the period never counts as expired.
        if (TextUtils.isEmpty(endTime) || "0".equals(endTime)) {
            return false;
        } else {
            // Only values matching the pattern are parsed; anything else counts as not expired.
            // The stored value is in seconds and is multiplied by 1000 to compare with
            // milliseconds; for example, 1700000000 becomes 1700000000000 ms.
            if (p.matcher(endTime).matches()) {
                return System.currentTimeMillis() > Long.parseLong(endTime) * 1000L;
            } else {
                return false;
            }
        }
    }

    public static boolean isYinliuValid() {
        // Needs yinliu to be exactly "1" and the end time not passed. An unset yinliu reads as
        // "0", so the result is false.
        return "1".equals(getYinliuOrZero()) && !isYinliuExpired();
    }

    public static boolean isYinliuExpired() {
        String endTime = UserConfig.INSTANCE.getYinliuEndTime();
        if (TextUtils.isEmpty(endTime) || "0".equals(endTime)) {
            return false;
        } else {
            if (p.matcher(endTime).matches()) {
                return System.currentTimeMillis() > Long.parseLong(endTime) * 1000L;
            } else {
                return false;
            }
        }
    }

    public static boolean isLoggedIn() {
        // Both fields must be non-empty; a stored token without a phone still counts as logged
        // out.
        return StringUtils.isNotEmpty(UserConfig.INSTANCE.getPhone())
                && StringUtils.isNotEmpty(UserConfig.INSTANCE.getToken());
    }

    public static boolean isPartTwo() {
        return "2".equals(UserConfig.INSTANCE.getPart());
    }

    public static boolean isPayPassUnset() {
        // Any stored value but 1, including the unset default 0, counts as unset.
        return 1 != UserConfig.INSTANCE.getPayPass();
    }

    public static boolean hasShopId() {
        return StringUtils.isNotEmpty(UserConfig.INSTANCE.getSid());
    }

    public static String getYihuoOrZero() {
        String yihuo = UserConfig.INSTANCE.getYihuo();
        // Maps null or empty to "0", so callers can compare without null checks.
        return TextUtils.isEmpty(yihuo) ? "0" : yihuo;
    }

    public static String getYinliuOrZero() {
        String yinliu = UserConfig.INSTANCE.getYinliu();
        return TextUtils.isEmpty(yinliu) ? "0" : yinliu;
    }
}
