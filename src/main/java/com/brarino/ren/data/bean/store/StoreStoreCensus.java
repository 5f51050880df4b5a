/*
 * Wraps six statistics from Gson: today's and overall money, orders and visitors. It has getters
 * only, and each one passes the raw string through dataSecurityConvert so callers never receive
 * null or empty text. The money getters fall back to "0.00" and the count getters fall back to
 * "0".
 */
package com.brarino.ren.data.bean.store;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class StoreStoreCensus {

    @SerializedName("today_money")
    private String todayMoney;
    @SerializedName("today_orders")
    private String todayOrders;
    @SerializedName("today_visitors")
    private String todayVisitors;
    @SerializedName("total_money")
    private String totalMoney;
    @SerializedName("total_orders")
    private String totalOrders;
    @SerializedName("total_visitors")
    private String totalVisitors;

    /**
     * Overload for the counts that supplies "0" as the fallback.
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
     * TextUtils.isEmpty is true for both null and "", so either case becomes the fallback.
     * Whitespace such as " " is not empty and passes through unchanged. Example: with todayMoney
     * null, getTodayMoney returns "0.00".
     */
    private String dataSecurityConvert(String data, String failedData) {
        return TextUtils.isEmpty(data) ? failedData : data;
    }
}
