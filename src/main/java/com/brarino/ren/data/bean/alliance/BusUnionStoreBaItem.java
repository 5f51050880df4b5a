/*
 * Models one coupon in an alliance list as Gson reads it from JSON, and derives display text from
 * its raw codes: a value and unit from coupon_type, a validity line from validity_type, a
 * threshold line from min_point and a status label. Every field stays a string exactly as
 * received, and the derived getters only switch on or concatenate them, so nothing is parsed or
 * range-checked.
 */
package com.brarino.ren.data.bean.alliance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 商业联盟优惠券列表item
 */

public class BusUnionStoreBaItem {

    /**
     * Coupon type codes; being compile-time constants is what lets them serve as case labels in
     * the switches below.
     */
    private static final String COUPON_AMOUNT = "1";
    private static final String COUPON_REBATE = "2";
    private static final String COUPON_EXCHANGE = "3";

    /**
     * Only this validity_type value selects the fixed date range; any other value, null included,
     * selects the day count.
     */
    private static final String EXPIRES_MODE_SPEC = "1";

    @SerializedName("amount")
    private String amount;
    @SerializedName("coupon_id")
    private String couponId;
    @SerializedName("coupon_type")
    private String couponType;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("min_point")
    private String minPoint;
    @SerializedName("note")
    private String note;
    @SerializedName("outcome")
    private String outcome;
    // 领取次数
    @SerializedName("receive_count")
    private String receiveCount;
    // 优惠券有效期固定时间段：开始时间
    @SerializedName("start_date")
    private String startDate;

    /**
     * 优惠券状态
     * 0 待审核
     * 1 派发中
     * 2 审核失败
     * 3 已下架
     */
    @SerializedName(value = "status")
    private String status;

    // 核销数
    @SerializedName("use_count")
    private String useCount;

    // 领取后有效期天数
    @SerializedName("validity_days")
    private String validityDays;

    /**
     * 有效期类型
     * 1 固定时间段（开始时间至截止时间），否则为领取后有效天数
     */
    @SerializedName("validity_type")
    private String validityType;

    public String getAmount() {
        return amount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponType() {
        return couponType;
    }

    /**
     * Types "1" and "2" show the raw amount, "3" a fixed character, anything else a fallback;
     * couponType must be non-null, as a switch on a null String throws NullPointerException.
     */
    public String getCouponValueMsg() {
        switch (couponType) {
            case COUPON_AMOUNT:
            case COUPON_REBATE:
                return amount;
            case COUPON_EXCHANGE:
                return "兑";
            default:
                return "异常";
        }
    }

    /**
     * Pairs with getCouponValueMsg to give the unit shown after the value: with couponType "2" and
     * amount "8.5" the two return "8.5" and "折". Unknown types get an empty suffix, but null still
     * throws.
     */
    public String getCouponValueBadgeMsg() {
        switch (couponType) {
            case COUPON_AMOUNT:
                return "元";
            case COUPON_EXCHANGE:
                return "";
            case COUPON_REBATE:
                return "折";
            default:
                return "";
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Calling equals on the constant keeps a null validityType safe. With validityType "2" and
     * validityDays "30" the text is "有效期: 30天"; a null date or day count is concatenated as the
     * word null.
     */
    public String getExpiresMsg() {
        return (EXPIRES_MODE_SPEC.equals(validityType)) ?
                "有效期: " + startDate + "至" + endDate :
                "有效期: " + validityDays + "天";
    }

    public String getMinPoint() {
        return minPoint;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no threshold; "0" is not empty, so it yields
     * "满0元可用".
     */
    public String getMinPointMsg() {
        return TextUtils.isEmpty(minPoint) ? "无门槛使用" : ("满" + minPoint + "元可用");
    }

    public String getNote() {
        return note;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getReceiveCount() {
        return receiveCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Codes follow the status field comment; a null status throws NullPointerException as in the
     * other switches.
     */
    public String getStatusMsg() {
        switch (status) {
            case "0":
                return "待审核";
            case "1":
                return "派发中";
            case "2":
                return "审核失败";
            case "3":
                return "已下架";
            default:
                return "异常状态";
        }
    }

    public String getUseCount() {
        return useCount;
    }

    public String getValidityDays() {
        return validityDays;
    }

    public String getValidityType() {
        return validityType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMinPoint(String minPoint) {
        this.minPoint = minPoint;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public void setReceiveCount(String receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public void setValidityDays(String validityDays) {
        this.validityDays = validityDays;
    }

    public void setValidityType(String validityType) {
        this.validityType = validityType;
    }
}
