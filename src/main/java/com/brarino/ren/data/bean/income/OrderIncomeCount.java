package com.brarino.ren.data.bean.income;

import d.e.a.x.c_2;

/**
 * 订单概况
 */
public class OrderIncomeCount {
    /**
     * All values are raw strings with no empty-value default, so absent keys give null.
     */
    @c_2("product_amount_total")
    private String productAmountTotal;
    @c_2("receive_nums")
    private String receiveNums;
    @c_2("balance")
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
