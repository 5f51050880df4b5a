/*
 * Gson holder for an earnings summary. It carries the product total, refund amount and count,
 * received count and commission as strings, plus the per-order bills under "order_data".
 */
package com.brarino.ren.data.bean.income;

import com.brarino.ren.data.bean.IncomeAnalysisBill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 收益统计
public class EarningsAnalysis {

    /**
     * Amounts and counts are kept as strings with no default, so an absent key gives null and
     * callers parse them before doing arithmetic.
     */
    @SerializedName("product_amount_total")
    private String productAmountTotal;
    @SerializedName("refund_fee")
    private String refundFee;
    @SerializedName("refund_num")
    private String refundNum;

    @SerializedName("receive_nums")
    private String receiveNums;
    @SerializedName("retail_commission_amount")
    private String retailCommissionAmount;
    /**
     * Elements are IncomeAnalysisBill, not the IncomeOrderItem that IncomeOrderList reads from its
     * own "order_data" key.
     */
    @SerializedName("order_data")
    private List<IncomeAnalysisBill> orderData;

    public List<IncomeAnalysisBill> getOrderData() {
        return orderData;
    }

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public String getReceiveNums() {
        return receiveNums;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public String getRefundNum() {
        return refundNum;
    }

    public String getRetailCommissionAmount() {
        return retailCommissionAmount;
    }


}
