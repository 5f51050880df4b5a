package com.brarino.ren.data.bean.store;

import android.text.TextUtils;

import d.e.a.x.c_2;

public class StoreStoreCensus {

    @c_2("today_money")
    private String todayMoney;
    @c_2("today_orders")
    private String todayOrders;
    @c_2("today_visitors")
    private String todayVisitors;
    @c_2("total_money")
    private String totalMoney;
    @c_2("total_orders")
    private String totalOrders;
    @c_2("total_visitors")
    private String totalVisitors;

    /**
     * Count fields fall back to "0" and money fields to "0.00", so no getter here returns null.
     * For example, a null todayMoney reads as "0.00" and an empty todayOrders reads as "0".
     */
    private String dataSecurityConvert(String data) {
        return dataSecurityConvert(data, "0");
    }

    public String getTodayMoney() {
        return dataSecurityConvert(todayMoney, "0.00");
    }

    public String getTodayOrders() {
        return dataSecurityConvert(todayOrders);
    }

    public String getTodayVisitors() {
        return dataSecurityConvert(todayVisitors);
    }

    public String getTotalMoney() {
        return dataSecurityConvert(totalMoney, "0.00");
    }

    public String getTotalOrders() {
        return dataSecurityConvert(totalOrders);
    }

    public String getTotalVisitors() {
        return dataSecurityConvert(totalVisitors);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing. Whitespace or non-numeric text passes
     * through unchanged.
     */
    private String dataSecurityConvert(String data, String failedData) {
        return TextUtils.isEmpty(data) ? failedData : data;
    }
}
