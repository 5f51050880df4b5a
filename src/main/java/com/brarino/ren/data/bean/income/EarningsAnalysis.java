package com.brarino.ren.data.bean.income;

import com.brarino.ren.data.bean.IncomeAnalysisBill;

import d.e.a.x.c_2;

import java.util.List;

// 收益统计
public class EarningsAnalysis {

    /**
     * All totals and counts are raw strings. No empty-value default is applied as in AmountIndex,
     * so getters return null for absent keys.
     */
    @c_2("product_amount_total")
    private String productAmountTotal;
    @c_2("refund_fee")
    private String refundFee;
    @c_2("refund_num")
    private String refundNum;

    @c_2("receive_nums")
    private String receiveNums;
    @c_2("retail_commission_amount")
    private String retailCommissionAmount;
    @c_2("order_data")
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
