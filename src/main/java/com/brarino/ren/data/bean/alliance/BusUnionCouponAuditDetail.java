/*
 * Gson-mapped detail of one coupon, with its shop, amount, commission, validity and audit status.
 * Helpers turn raw fields into display strings and a colour: validity wording depends on
 * validityType, threshold wording on minPoint, and status label and colour on status codes "0" to
 * "3". Nothing is parsed during deserialization, so a bad value shows up only when a helper runs.
 */
package com.brarino.ren.data.bean.alliance;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BusUnionCouponAuditDetail {

    // 使用须知
    @SerializedName("note")
    private String note;

    // 联盟商家id
    @SerializedName("alliance_member_id")
    private String allianceMemberId;
    // 优惠券额度
    @SerializedName("amount")
    private String amount;
    // 佣金
    @SerializedName("sbarterrate")
    private String commissionRate;
    // 券类型 标示现金券，打折，兑换
    @SerializedName("coupon_type")
    private String couponType;
    // 结束日期 有效期内结束日期
    @SerializedName("end_date")
    private String endDate;
    // 门槛
    @SerializedName("min_point")
    private String minPoint;
    // 每个用户限领
    @SerializedName("per_limit")
    private String perLimit;
    // 已领取数量
    @SerializedName("receive_count")
    private String receiveCount;
    // 所属店铺头像
    @SerializedName("shop_heard_url")
    private String shopHeardUrl;
    // 所属店铺名字
    @SerializedName("shop_name")
    private String shopName;
    // 开始日期 有效期内开始日期
    @SerializedName("start_date")
    private String startDate;
    // 优惠券状态 0待审核 1派发中 2审核失败 3已下架
    @SerializedName("status")
    private String status;
    // 已使用数量
    @SerializedName("use_count")
    private String useCount;
    // 有效期天数
    @SerializedName("validity_days")
    private String validityDays;
    // 有效期类型 1 起止日期 其他 有效天数
    @SerializedName("validity_type")
    private String validityType;

    // 已领
    public String getReceiveCount() {
        return receiveCount;
    }

    // 已使用
    public String getUseCount() {
        return useCount;
    }

    // 所属店铺名
    public String getShopName() {
        return shopName;
    }

    // 所属店铺id
    public String getAllianceMemberId() {
        return allianceMemberId;
    }

    // 所属店铺头像
    public String getShopHeardUrl() {
        return shopHeardUrl;
    }

    /**
     * Public couponType codes for callers; no method in this class branches on them.
     */
    public static final String COUPON_AMOUNT = "1";
    public static final String COUPON_REBATE = "2";
    public static final String COUPON_EXCHANGE = "3";

    /**
     * Shared by getStatusMsg, getStatusMsgColor and isCouponWaitAudit, so all three agree on which
     * code means awaiting review.
     */
    private static final String COUPON_STATUS_WAIT_AUDIT = "0";
    /**
     * The validityType value that selects a start-to-end date range; any other value, null
     * included, is treated as a count of days.
     */
    private static final String EXPIRES_MODE_SPEC = "1";

    // 优惠券数额
    public String getAmount() {
        return amount;
    }

    // 所属店铺佣金
    public String getCommissionRate() {
        return commissionRate;
    }

    // 所属店铺优惠券类型
    public String getCouponType() {
        return couponType;
    }

    public String getEndDate() {
        return endDate;
    }

    // 有效期
    public String getExpiresMsg() {
        // Calling equals on the constant lets a null validityType fall through to the days branch.
        // Type "1" yields 有效期: start至end, and type "2" with days "30" yields 有效期: 30天. A null part
        // prints as "null".
        if (EXPIRES_MODE_SPEC.equals(validityType)) {
            return "有效期: " + startDate + "至" + endDate;
        } else {
            return "有效期: " + validityDays + "天";
        }
    }

    // 门槛
    public String getMinPoint() {
        return minPoint;
    }

    // 门槛展示
    public String getMinPointMsg() {
        // A null or empty threshold, or one that parses to zero such as "0" or "0.00", gives the
        // no-threshold text. Otherwise the raw string is echoed, so "50" gives 满50元可用. A
        // non-numeric string makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(minPoint) || Double.parseDouble(minPoint) == 0d) {
            return "无门槛使用";
        }
        return "满" + minPoint + "元可用";
    }

    // 使用须知
    public String getNote() {
        return note;
    }

    public String getPerLimit() {
        return perLimit;
    }

    public String getStartDate() {
        return startDate;
    }

    // 优惠券状态
    public String getStatus() {
        return status;
    }

    // 优惠券状态展示
    public String getStatusMsg() {
        // A string switch calls hashCode, so a null status throws NullPointerException before
        // reaching the fallback; unrecognised codes return 异常状态.
        switch (status) {
            case COUPON_STATUS_WAIT_AUDIT:
                // 待审核
                return "待审核";
            case "1":
                // 派发中
                return "派发中";
            case "2":
                // 审核失败
                return "审核失败";
            case "3":
                // 已下架
                return "已下架";
        }
        return "异常状态";
    }

    // 优惠券状态颜色
    public int getStatusMsgColor() {
        // Follows the same codes as getStatusMsg: "0" and "1" are blue, "2" is red, "3" is grey,
        // and anything else gets the default text colour. A null status throws here as well.
        switch (status) {
            case COUPON_STATUS_WAIT_AUDIT:
                // 待审核
                return Color.parseColor("#4FA2F8");
            case "1":
                // 派发中
                return Color.parseColor("#4FA2F8");
            case "2":
                // 审核失败
                return Color.parseColor("#FF332C");
            case "3":
                // 已下架
                return Color.parseColor("#B2B2B2");
        }
        return Color.parseColor("#262626");
    }

    public String getValidityDays() {
        return validityDays;
    }

    public String getValidityType() {
        return validityType;
    }

    /**
     * Calling equals on the constant makes a null status return false instead of throwing.
     */
    public boolean isCouponWaitAudit() {
        return COUPON_STATUS_WAIT_AUDIT.equals(status);
    }

    public void setAllianceMemberId(String allianceMemberId) {
        this.allianceMemberId = allianceMemberId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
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

    public void setPerLimit(String perLimit) {
        this.perLimit = perLimit;
    }

    public void setReceiveCount(String receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setShopHeardUrl(String shopHeardUrl) {
        this.shopHeardUrl = shopHeardUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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
