/*
 * Two coupon definitions side by side: one set of keys prefixed from_, one prefixed to_, plus a
 * single total_nums count. Every value is a raw string. The three COUPON_TYPE constants give the
 * codes for the two coupon-type fields, and everything else is plain get and set.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class ActivityShareBuild {

    /**
     * Codes for fromCouponType and toCouponType; "1" is also the value
     * ActivityCouponInfo.isCouponAmount tests for. These are Strings, so compare them with equals,
     * since == only tests identity.
     */
    public static final String COUPON_TYPE_AMOUNT = "1";
    public static final String COUPON_TYPE_DISCOUNT = "2";
    /**
     * The setters accept any code outside these three without checking it.
     */
    public static final String COUPON_TYPE_SWAP = "3";

    /**
     * One total count covers the pair; there is no separate from_ or to_ total.
     */
    @SerializedName("total_nums") private String totalNums;
    /**
     * The from_ side has expire days, expire type, start and end dates, minimum point, discount
     * and note, but no new-user flag.
     */
    @SerializedName("from_expire_days") private String fromExpireDays;
    @SerializedName("from_coupon_type") private String fromCouponType;
    @SerializedName("to_coupon_type") private String toCouponType;
    @SerializedName("from_expire_type") private String fromExpireType;
    @SerializedName("from_expire_end_date") private String fromExpireEndDate;
    @SerializedName("from_expire_start_date") private String fromExpireStartDate;
    @SerializedName("from_min_point") private String fromMinPoint;
    @SerializedName("from_discount") private String fromDiscount;
    @SerializedName("from_note") private String fromNote;
    @SerializedName("to_expire_end_date") private String toExpireEndDate;
    @SerializedName("to_expire_days") private String toExpireDays;
    @SerializedName("to_expire_start_date") private String toExpireStartDate;
    /**
     * to_new_user_only exists only on the to_ side, so a new-user restriction can be stored only
     * for that coupon.
     */
    @SerializedName("to_new_user_only") private String toNewUserOnly;
    @SerializedName("to_min_point") private String toMinPoint;
    @SerializedName("to_discount") private String toDiscount;
    @SerializedName("to_note") private String toNote;
    /**
     * Declaration order mixes the two sides; Gson matches by key name, so the order has no effect
     * on parsing or output.
     */
    @SerializedName("to_expire_type") private String toExpireType;

    public String getFromCouponType() {
        return fromCouponType;
    }

    public String getFromDiscount() {
        return fromDiscount;
    }

    public String getFromExpireDays() {
        return fromExpireDays;
    }

    public String getFromExpireEndDate() {
        return fromExpireEndDate;
    }

    public String getFromExpireStartDate() {
        return fromExpireStartDate;
    }

    public String getFromExpireType() {
        return fromExpireType;
    }

    public String getFromMinPoint() {
        return fromMinPoint;
    }

    public String getFromNote() {
        return fromNote;
    }

    public String getToCouponType() {
        return toCouponType;
    }

    public String getToDiscount() {
        return toDiscount;
    }

    public String getToExpireDays() {
        return toExpireDays;
    }

    public String getToExpireEndDate() {
        return toExpireEndDate;
    }

    public String getToExpireStartDate() {
        return toExpireStartDate;
    }

    public String getToExpireType() {
        return toExpireType;
    }

    public String getToMinPoint() {
        return toMinPoint;
    }

    public String getToNewUserOnly() {
        return toNewUserOnly;
    }

    public String getToNote() {
        return toNote;
    }

    public String getTotalNums() {
        return totalNums;
    }

    /**
     * Setters store values as given: passing COUPON_TYPE_SWAP stores "3", and a free-form value
     * such as "amount" is kept as well.
     */
    public void setFromCouponType(String fromCouponType) {
        this.fromCouponType = fromCouponType;
    }

    public void setFromDiscount(String fromDiscount) {
        this.fromDiscount = fromDiscount;
    }

    public void setFromExpireDays(String fromExpireDays) {
        this.fromExpireDays = fromExpireDays;
    }

    public void setFromExpireEndDate(String fromExpireEndDate) {
        this.fromExpireEndDate = fromExpireEndDate;
    }

    public void setFromExpireStartDate(String fromExpireStartDate) {
        this.fromExpireStartDate = fromExpireStartDate;
    }

    public void setFromExpireType(String fromExpireType) {
        this.fromExpireType = fromExpireType;
    }

    public void setFromMinPoint(String fromMinPoint) {
        this.fromMinPoint = fromMinPoint;
    }

    public void setFromNote(String fromNote) {
        this.fromNote = fromNote;
    }

    /**
     * The to_ type is independent of the from_ type, so the two coupons may use the same code or
     * different codes.
     */
    public void setToCouponType(String toCouponType) {
        this.toCouponType = toCouponType;
    }

    public void setToDiscount(String toDiscount) {
        this.toDiscount = toDiscount;
    }

    public void setToExpireDays(String toExpireDays) {
        this.toExpireDays = toExpireDays;
    }

    public void setToExpireEndDate(String toExpireEndDate) {
        this.toExpireEndDate = toExpireEndDate;
    }

    public void setToExpireStartDate(String toExpireStartDate) {
        this.toExpireStartDate = toExpireStartDate;
    }

    public void setToExpireType(String toExpireType) {
        this.toExpireType = toExpireType;
    }

    public void setToMinPoint(String toMinPoint) {
        this.toMinPoint = toMinPoint;
    }

    public void setToNewUserOnly(String toNewUserOnly) {
        this.toNewUserOnly = toNewUserOnly;
    }

    public void setToNote(String toNote) {
        this.toNote = toNote;
    }

    /**
     * totalNums is text, so callers must parse it; an empty string would make Integer.parseInt
     * throw NumberFormatException.
     */
    public void setTotalNums(String totalNums) {
        this.totalNums = totalNums;
    }
}
