/*
 * Models one coupon record with its usage, pricing and activity fields, plus a nested breakdown of
 * a verification's amounts, all filled by Gson from snake_case JSON keys. Every value, counts and
 * prices included, is held as a String, so callers must parse before doing arithmetic and must
 * handle null when a key is absent. The outer class and the nested VerificationInfo expose plain
 * getters and setters with no validation or cross-field checks. The object can therefore be built
 * by Gson or assembled by hand through the setters.
 */
package com.brarino.ren.data.bean.coupon;

import com.google.gson.annotations.SerializedName;

public class CouponVerificationInfo {

    @SerializedName("coupon_id")
    private String couponId;

    @SerializedName("mobile_required")
    private String mobileRequired;

    @SerializedName("coupon_resource")
    private String couponResource;

    @SerializedName("shop_id")
    private String shopId;

    @SerializedName("coupon_title")
    private String couponTitle;

    /**
     * Start and end are each split into separate date and time fields stored on their own; nothing
     * here combines or compares them.
     */
    @SerializedName("end_time")
    private String endTime;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("start_time")
    private String startTime;

    /**
     * Kept apart from the start and end fields; nothing here derives it from them.
     */
    @SerializedName("expire_time")
    private String expireTime;

    /**
     * The original and activity prices are both text, so comparing them requires parsing first.
     */
    @SerializedName("origin_price")
    private String originPrice;

    @SerializedName("act_price")
    private String actPrice;

    @SerializedName("order_id")
    private String orderId;

    /**
     * amount and has_pay_amount are separate keys, and no relation between them is enforced here.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("has_pay_amount")
    private String hasPayAmount;

    @SerializedName("coupon_condition")
    private String couponCondition;

    /**
     * validity_type and validity_days are stored side by side, and no logic in this class links
     * the two.
     */
    @SerializedName("validity_type")
    private String validityType;

    @SerializedName("min_point")
    private String minPoint;

    @SerializedName("note")
    private String note;

    @SerializedName("coupon_type")
    private String couponType;

    @SerializedName("nums")
    private String nums;

    /**
     * is_used and use_status are kept as separate strings, with no check that they agree.
     */
    @SerializedName("is_used")
    private String isUsed;

    @SerializedName("use_status")
    private String useStatus;

    @SerializedName("use_time")
    private String useTime;

    @SerializedName("validity_days")
    private String validityDays;

    /**
     * Counters such as receive_count, use_count and count arrive as text; a missing key leaves the
     * field null rather than zero.
     */
    @SerializedName("receive_count")
    private String receiveCount;

    @SerializedName("use_count")
    private String useCount;

    @SerializedName("activity_type")
    private String activityType;

    @SerializedName("activity_title")
    private String activityTitle;

    @SerializedName("count")
    private String count;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("activity_id")
    private String activityId;

    /**
     * Holds the nested JSON object under verification_info. It stays null when the key is absent,
     * so check it before reading its amounts.
     */
    @SerializedName("verification_info")
    private VerificationInfo verificationInfo;

    /**
     * Static, so it can be created without an outer instance; it holds the amount split of one
     * verification.
     */
    public static class VerificationInfo {

        /**
         * Package-private rather than private, so other classes in this package can read and write
         * these fields directly as well as through the accessors.
         */
        @SerializedName("total_amount")
        String totalAmount;

        @SerializedName("discount_amount")
        String discountAmount;

        /**
         * The total, discount, non-discount and pay amounts are separate strings; no sum or
         * difference between them is computed or checked here.
         */
        @SerializedName("not_discount_amount")
        String notDiscountAmount;

        @SerializedName("pay_amount")
        String payAmount;

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getNotDiscountAmount() {
            return notDiscountAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        /**
         * Each setter stores the given string unchanged, null included.
         */
        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setNotDiscountAmount(String notDiscountAmount) {
            this.notDiscountAmount = notDiscountAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * Each getter returns the stored reference as is, with no defaulting, formatting or parsing.
     */
    public String getActPrice() {
        return actPrice;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCount() {
        return count;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponResource() {
        return couponResource;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getHasPayAmount() {
        return hasPayAmount;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public String getMinPoint() {
        return minPoint;
    }

    public String getNote() {
        return note;
    }

    public String getNums() {
        return nums;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getValidityDays() {
        return validityDays;
    }

    public String getValidityType() {
        return validityType;
    }

    /**
     * Returns the nested object itself, so changes made through its setters show up in this
     * record.
     */
    public VerificationInfo getVerificationInfo() {
        return verificationInfo;
    }

    /**
     * The outer setters also store values unchanged, letting a caller build or adjust a record
     * after parsing.
     */
    public void setActPrice(String actPrice) {
        this.actPrice = actPrice;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponResource(String couponResource) {
        this.couponResource = couponResource;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setHasPayAmount(String hasPayAmount) {
        this.hasPayAmount = hasPayAmount;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public void setMinPoint(String minPoint) {
        this.minPoint = minPoint;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setValidityDays(String validityDays) {
        this.validityDays = validityDays;
    }

    public void setValidityType(String validityType) {
        this.validityType = validityType;
    }

    /**
     * Replaces the whole nested breakdown; passing null clears it.
     */
    public void setVerificationInfo(VerificationInfo verificationInfo) {
        this.verificationInfo = verificationInfo;
    }
}
