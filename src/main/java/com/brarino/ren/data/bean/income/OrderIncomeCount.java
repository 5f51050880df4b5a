/*
 * Gson holder for an order summary with the product total, received count and balance. All three
 * are kept as strings and returned without defaults, so an absent key gives null.
 */
package com.brarino.ren.data.bean.income;

import com.google.gson.annotations.SerializedName;

/**
 * 订单概况
 */
public class OrderIncomeCount {
    @SerializedName("product_amount_total")
    private String productAmountTotal;
    @SerializedName("receive_nums")
    private String receiveNums;
    @SerializedName("balance")
    private String balance;

    public String getBalance() {
        return balance;
    }

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public String getReceiveNums() {
        return receiveNums;
    }
}
