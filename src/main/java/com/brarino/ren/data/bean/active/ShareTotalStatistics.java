/*
 * Holds today and all-time counts of coupons sent, coupons used and views, in the same shape as
 * CouponTotalStatistics, each kept as the string Gson reads from its JSON key. There are only
 * getters, so Gson fills the fields directly, and a missing key leaves its getter returning null.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class ShareTotalStatistics {
    @SerializedName("today_send_coupon_count")
    private String todaySendCouponCount;
    @SerializedName("today_used_coupon_count")
    private String todayUsedCouponCount;
    @SerializedName("today_view_count")
    private String todayViewCount;
    @SerializedName("total_send_coupon_count")
    private String totalSendCouponCount;
    @SerializedName("total_used_coupon_count")
    private String totalUsedCouponCount;
    @SerializedName("total_view_count")
    private String totalViewCount;

    public String getTodaySendCouponCount() {
        return todaySendCouponCount;
    }

    public String getTodayUsedCouponCount() {
        return todayUsedCouponCount;
    }

    public String getTodayViewCount() {
        return todayViewCount;
    }

    public String getTotalSendCouponCount() {
        return totalSendCouponCount;
    }

    public String getTotalUsedCouponCount() {
        return totalUsedCouponCount;
    }

    public String getTotalViewCount() {
        return totalViewCount;
    }
}
