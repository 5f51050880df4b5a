/*
 * Holds the two coupon definitions of a share activity, a "from" side and a "to" side, each with
 * type, discount, minimum point, note and expiry settings, plus an int total count. Gson fills
 * every field from the JSON key named in its @SerializedName. Every field except totalNums stays a
 * string, so numbers and codes arrive as text and nothing here parses them. The only logic is in
 * the derived readers: two map a coupon type code to a Chinese label and three turn a "1" flag
 * into a boolean.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class ActivityShareInfo {
    /**
     * The from fields describe one coupon and mirror the to fields below field for field, except
     * that only the to side carries a new-user flag.
     */
    @SerializedName("from_coupon_type")
    private String fromCouponType;
    @SerializedName("from_discount")
    private String fromDiscount;
    @SerializedName("from_expire_days")
    private String fromExpireDays;
    @SerializedName("from_expire_end_date")
    private String fromExpireEndDate;
    @SerializedName("from_expire_start_date")
    private String fromExpireStartDate;
    @SerializedName("from_expire_type")
    private String fromExpireType;
    @SerializedName("from_min_point")
    private String fromMinPoint;
    @SerializedName("from_note")
    private String fromNote;
    @SerializedName("to_coupon_type")
    private String toCouponType;
    @SerializedName("to_discount")
    private String toDiscount;
    @SerializedName("to_expire_days")
    private String toExpireDays;
    @SerializedName("to_expire_end_date")
    private String toExpireEndDate;
    @SerializedName("to_expire_start_date")
    private String toExpireStartDate;
    @SerializedName("to_expire_type")
    private String toExpireType;
    @SerializedName("to_min_point")
    private String toMinPoint;
    @SerializedName("to_new_user_only")
    private String toNewUserOnly;
    @SerializedName("to_note")
    private String toNote;
    /**
     * Unlike the other fields this is an int, so it reads 0 when the JSON has no total_nums key.
     */
    @SerializedName("total_nums")
    private int totalNums;

    public String getFromCouponType() {
        return fromCouponType;
    }

    /**
     * Maps the from coupon type code to a label: "1" gives 代金券 (cash voucher), "2" gives 折扣券
     * (discount coupon) and "3" gives 兑换券 (exchange coupon), while any other string falls out of
     * the switch to 异常类型 (abnormal type). A switch on a null String throws NullPointerException,
     * so fromCouponType must be set before this is called.
     */
    public String getFromCouponTypeMsg() {
        switch (fromCouponType) {
            case "1":
                return "代金券";
            case "2":
                return "折扣券";
            case "3":
                return "兑换券";
        }
        return "异常类型";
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

    /**
     * Applies the same mapping as getFromCouponTypeMsg to toCouponType, so the two switches should
     * be kept in step when a code is added; a null type throws here too.
     */
    public String getToCouponTypeMsg() {
        switch (toCouponType) {
            case "1":
                return "代金券";
            case "2":
                return "折扣券";
            case "3":
                return "兑换券";
        }
        return "异常类型";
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

    public int getTotalNums() {
        return totalNums;
    }

    /**
     * True only for the exact string "1". Calling equals on the literal makes a null
     * fromExpireType give false instead of throwing, so "0", "2" or a missing key all read as
     * false.
     */
    public boolean isFromExpireSpec() {
        return "1".equals(fromExpireType);
    }

    /**
     * Reads the to side's new-user flag by the same rule: "1" gives true, and null or any other
     * text gives false.
     */
    public boolean isNewUserOnly() {
        return "1".equals(toNewUserOnly);
    }

    /**
     * Applies the isFromExpireSpec rule to toExpireType.
     */
    public boolean isToExpireSpec() {
        return "1".equals(toExpireType);
    }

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

    public void setTotalNums(int totalNums) {
        this.totalNums = totalNums;
    }
}
