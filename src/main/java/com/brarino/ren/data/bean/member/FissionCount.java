/*
 * Gson-mapped counters, each kept as a total and a today figure for members, uses and coupons; an
 * absent key leaves its int at zero.
 */
package com.brarino.ren.data.bean.member;

import com.google.gson.annotations.SerializedName;

public class FissionCount {
    @SerializedName("total_member_count")
    public int totalMemberCount;
    @SerializedName("today_member_count")
    public int todayMemberCount;
    @SerializedName("total_used_count")
    public int totalUsedCount;
    @SerializedName("today_used_count")
    public int todayUsedCount;
    @SerializedName("total_coupon_count")
    public int totalCouponCount;
    @SerializedName("today_coupon_count")
    public int todayCouponCount;

}
