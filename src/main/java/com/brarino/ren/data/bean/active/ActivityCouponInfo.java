/*
 * Coupon details read from JSON as strings. Four helpers turn flag fields into booleans by
 * comparing them with "1", and setters allow the same object to be filled or edited in code.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class ActivityCouponInfo {

    /**
     * Field order differs from ActivityCouponBuild, which has no effect because Gson matches
     * fields by key, not by position.
     */
    @SerializedName("coupon_nums") private String couponNums;
    @SerializedName("coupon_type") private String couponType;
    @SerializedName("discount") private String discount;
    @SerializedName("expire_days") private String expireDays;
    @SerializedName("expire_end_date") private String expireEndDate;
    @SerializedName("expire_start_date") private String expireStartDate;
    @SerializedName("expire_type") private String expireType;
    @SerializedName("min_point") private String minPoint;
    @SerializedName("new_user_only") private String newUserOnly;
    @SerializedName("note") private String note;
    @SerializedName("send_after_order") private String sendAfterOrder;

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

    /**
     * Only "1" counts here; "2" and "3" (the discount and swap codes in ActivityShareBuild) and
     * null all give false.
     */
    public boolean isCouponAmount() {
        return "1".equals(couponType);
    }

    /**
     * A null or unknown expireType reads as false, so missing data cannot be told apart from any
     * other non-"1" value.
     */
    public boolean isExpireSpec() {
        return "1".equals(expireType);
    }

    public boolean isNewUserOnly() {
        return "1".equals(newUserOnly);
    }

    /**
     * The comparison is exact and case-sensitive, so " 1" or "true" give false.
     */
    public boolean isSendAfterOrder() {
        return "1".equals(sendAfterOrder);
    }

    /**
     * Setters store the raw string unchecked, so setting couponType to "01" makes isCouponAmount
     * false.
     */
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
