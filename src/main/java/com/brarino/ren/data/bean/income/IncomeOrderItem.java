/*
 * One transaction row in the daily income list. Gson fills the id, order type, amounts, pay time
 * and the member's name and portrait, and setters allow a row to be built in code. The row reports
 * ITEM_DATA so a multi-type adapter places it among the rows under an IncomeOrderList title.
 * getOrderTypeMsg() maps the type code to a display label.
 */
package com.brarino.ren.data.bean.income;

import com.google.gson.annotations.SerializedName;

/**
 * 每日流水
 */
public class IncomeOrderItem implements IncomeOrderType {

    @SerializedName("id")
    private String id;
    /**
     * A string code from "1" to "6", read by getOrderTypeMsg().
     */
    @SerializedName("order_type")
    private String orderType;
    @SerializedName("order_amount_total")
    private String orderAmountTotal;
    @SerializedName("retail_commission_amount")
    private String retailCommissionAmount;
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("head_portrait")
    private String headPortrait;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String  getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String  getOrderAmountTotal() {
        return orderAmountTotal;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Codes "1" to "6" map to fixed labels, and any other code falls through to the abnormal-type
     * label. For example, "4" gives the in-store redemption label and "7" gives the fallback. A
     * null orderType throws NullPointerException, because a switch on a String calls hashCode on
     * it.
     */
    public String getOrderTypeMsg() {
        switch (orderType) {
            case "1":
                return "商城订单";
            case "2":
                return "优惠券买单";
            case "3":
                return "活动线上";
            case "4":
                return "到店核销";
            case "5":
                return "余额充值";
            case "6":
                return "已退款";
            default:
                break;
        }
        return "异常类型";
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRetailCommissionAmount() {
        return retailCommissionAmount;
    }

    @Override
    public int getItemType() {
        return ITEM_DATA;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOrderAmountTotal(String orderAmountTotal) {
        this.orderAmountTotal = orderAmountTotal;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRetailCommissionAmount(String retailCommissionAmount) {
        this.retailCommissionAmount = retailCommissionAmount;
    }
}
