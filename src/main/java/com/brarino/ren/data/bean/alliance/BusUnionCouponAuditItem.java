/*
 * Gson-mapped coupon list entry with shop, value, validity and status fields, plus helpers that
 * build display strings. couponType drives both the value text and its unit, validityType picks
 * the validity wording, and status maps to a label. Unlike the detail type, it carries couponId
 * and keeps the type codes private.
 */
package com.brarino.ren.data.bean.alliance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BusUnionCouponAuditItem {

    // 所属店铺id
    @SerializedName("alliance_member_id")
    private String allianceMemberId;
    // 优惠券额度
    @SerializedName("amount")
    private String amount;
    // 所属店铺佣金
    @SerializedName("sbarterrate")
    private String commissionRate;
    // 优惠券id
    @SerializedName("coupon_id")
    private String couponId;
    // 所属店铺优惠券类型
    @SerializedName("coupon_type")
    private String couponType;
    // 结束日期
    @SerializedName("end_date")
    private String endDate;
    // 门槛
    @SerializedName("min_point")
    private String minPoint;
    // 使用须知
    @SerializedName("note")
    private String note;
    // 已领取数量
    @SerializedName("receive_count")
    private String receiveCount;
    // 所属店铺头像
    @SerializedName("shop_heard_url")
    private String shopHeardUrl;
    // 所属店铺名字
    @SerializedName("shop_name")
    private String shopName;
    // 开始日期
    @SerializedName("start_date")
    private String startDate;
    // 优惠券状态
    @SerializedName("status")
    private String status;
    // 已使用
    @SerializedName("use_count")
    private String useCount;
    // 有效天数
    @SerializedName("validity_days")
    private String validityDays;
    // 有效期类型
    @SerializedName("validity_type")
    private String validityType;

    public String getValidityDays() {
        return validityDays;
    }

    public String getValidityType() {
        return validityType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAllianceMemberId() {
        return allianceMemberId;
    }

    public String getShopHeardUrl() {
        return shopHeardUrl;
    }

    /**
     * Private couponType codes read by the value helpers: "1" is rendered with 元, "2" with 折, and
     * "3" as 兑 alone.
     */
    private static final String COUPON_AMOUNT = "1";
    private static final String COUPON_REBATE = "2";
    private static final String COUPON_EXCHANGE = "3";

    /**
     * The validityType value that selects start-to-end date wording; all other values, null
     * included, show a day count.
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

    public String getCouponId() {
        return couponId;
    }

    // 优惠券数值标记
    public String getCouponValueMsg() {
        // Types "1" and "2" both show the raw amount, "3" shows 兑 with no number, and any other
        // type shows 异常. For example, type "2" with amount "8.5" shows 8.5, paired with 折 from the
        // unit helper. A null couponType throws NullPointerException in the string switch.
        switch (couponType) {
            case COUPON_AMOUNT:
            case COUPON_REBATE:
                return amount;
            case COUPON_EXCHANGE:
                return "兑";
        }
        return "异常";
    }

    // 优惠券数值单位标记
    public String getCouponValueBadgeMsg() {
        // Pairs with getCouponValueMsg: "1" gives 元 and "2" gives 折. Exchange and unknown types
        // get an empty unit, because 兑 already stands alone. A null couponType also throws.
        switch (couponType) {
            case COUPON_AMOUNT:
                return "元";
            case COUPON_REBATE:
                return "折";
        }
        return "";
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    // 有效期
    public String getExpiresMsg() {
        // Type "1" gives 有效期: start至end; any other type with days "7" gives 有效期: 7天.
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
        // Only null or empty counts as no threshold here. "0" is not parsed, so it yields 满0元可用,
        // unlike the detail class.
        if (TextUtils.isEmpty(minPoint)) {
            return "无门槛使用";
        }
        return "满" + minPoint + "元可用";
    }

    // 使用须知
    public String getNote() {
        return note;
    }

    public String getReceiveCount() {
        return receiveCount;
    }

    public String getUseCount() {
        return useCount;
    }

    // 优惠券状态
    public String getStatus() {
        return status;
    }

    // 优惠券状态展示
    public String getStatusMsg() {
        // Unrecognised codes give 异常状态, and a null status throws NullPointerException in the
        // string switch.
        switch (status) {
            case "0":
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

    public void setAllianceMemberId(String allianceMemberId) {
        this.allianceMemberId = allianceMemberId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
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
