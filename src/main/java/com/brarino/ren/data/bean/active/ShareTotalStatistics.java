package com.brarino.ren.data.bean.active;

import d.e.a.x.c_2;

/**
 * Has the same fields and annotation values as CouponTotalStatistics, but the two are separate
 * types, so a change to one does not carry over to the other.
 */
public class ShareTotalStatistics {
    @c_2("today_send_coupon_count")
    private String todaySendCouponCount;
    @c_2("today_used_coupon_count")
    private String todayUsedCouponCount;
    @c_2("today_view_count")
    private String todayViewCount;
    @c_2("total_send_coupon_count")
    private String totalSendCouponCount;
    @c_2("total_used_coupon_count")
    private String totalUsedCouponCount;
    @c_2("total_view_count")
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
