/*
 * Coupon settings for an activity, with each numeric, date and flag value kept as a raw string
 * under its snake_case JSON key. Setters let code fill an instance, and the same @SerializedName
 * keys apply whether Gson reads or writes it.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the same keys as ActivityCouponInfo but has no flag helpers, so callers compare the
 * strings themselves; ActivityCouponInfo treats "1" as the true value.
 */
public class ActivityCouponBuild {

    /**
     * discount and min_point are not parsed here, so an empty or malformed value only surfaces
     * when a caller converts it.
     */
    @SerializedName("discount") private String discount;
    @SerializedName("expire_days") private String expireDays;
    @SerializedName("new_user_only") private String newUserOnly;
    @SerializedName("coupon_nums") private String couponNums;
    @SerializedName("coupon_type") private String couponType;
    @SerializedName("note") private String note;
    @SerializedName("expire_start_date") private String expireStartDate;
    /**
     * send_after_order and new_user_only are flag strings, not booleans.
     */
    @SerializedName("send_after_order") private String sendAfterOrder;
    /**
     * Three expiry keys (expire_days, expire_start_date, expire_end_date) sit next to expire_type,
     * and nothing here checks that they agree.
     */
    @SerializedName("expire_type") private String expireType;
    @SerializedName("expire_end_date") private String expireEndDate;
    @SerializedName("min_point") private String minPoint;

    public String getCouponNums() {
        return couponNums;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpireDays() {
        return expireDays;
    }

    public String getExpireEndDate() {
        return expireEndDate;
    }

    public String getExpireStartDate() {
        return expireStartDate;
    }

    public String getExpireType() {
        return expireType;
    }

    public String getMinPoint() {
        return minPoint;
    }

    public String getNewUserOnly() {
        return newUserOnly;
    }

    public String getNote() {
        return note;
    }

    public String getSendAfterOrder() {
        return sendAfterOrder;
    }

    public void setCouponNums(String couponNums) {
        this.couponNums = couponNums;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpireDays(String expireDays) {
        this.expireDays = expireDays;
    }

    public void setExpireEndDate(String expireEndDate) {
        this.expireEndDate = expireEndDate;
    }

    public void setExpireStartDate(String expireStartDate) {
        this.expireStartDate = expireStartDate;
    }

    public void setExpireType(String expireType) {
        this.expireType = expireType;
    }

    public void setMinPoint(String minPoint) {
        this.minPoint = minPoint;
    }

    public void setNewUserOnly(String newUserOnly) {
        this.newUserOnly = newUserOnly;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSendAfterOrder(String sendAfterOrder) {
        this.sendAfterOrder = sendAfterOrder;
    }
}
