/*
 * One benefit entry of a member level, mapped by Gson and Serializable so it can be written along
 * with MemberLevel's list. couponType picks which of amount, discount or couponName is meaningful,
 * and MemberLevel reads the first entry's returnRate as the level's rebate rate.
 */
package com.brarino.ren.data.bean.member;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * note	备注
 * amount	金额
 * discount	折扣
 * coupon_type	权益卷类型：1：金额卷，2：折扣卷，3：兑换卷
 * min_point	适用最低积分
 * coupon_name	兑换卷名称
 * count_per_month	每月赠送数
 * return_rate 返点比例
 */
public class GradeContent implements Serializable {

    @SerializedName("note")
    public String note;
    @SerializedName("amount")
    public double amount;
    @SerializedName("discount")
    public double discount;
    /**
     * Compared by MemberLevel.getCouponMsg against 1, 2 and 3; any other value renders as 无.
     */
    @SerializedName("coupon_type")
    public int couponType;
    @SerializedName("min_point")
    public double minPoint;
    @SerializedName("coupon_name")
    public String couponName;
    @SerializedName("count_per_month")
    public int countPerMonth;

    /**
     * Stored on each entry, while MemberLevel's rebate helpers read and write it on the entry at
     * index 0.
     */
    @SerializedName("return_rate")
    public double returnRate;

    public void setReturnRate(double returnRate) {
        this.returnRate = returnRate;
    }

    public double getReturnRate() {
        return returnRate;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Treats zero as unset: 0 gives "", while 50 gives "50.0", because String.valueOf on a double
     * keeps a decimal part.
     */
    public String getCorrectMinPoint() {
        if (minPoint == 0) {
            return "";
        } else {
            return String.valueOf(minPoint);
        }
    }

    public int getCountPerMonth() {
        return countPerMonth;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getDiscount() {
        return discount;
    }

    public double getMinPoint() {
        return minPoint;
    }

    public String getNote() {
        return note;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCountPerMonth(int countPerMonth) {
        this.countPerMonth = countPerMonth;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setMinPoint(double minPoint) {
        this.minPoint = minPoint;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
