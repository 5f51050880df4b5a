package com.brarino.ren.data.bean.income;

import android.text.TextUtils;

import d.e.a.x.c_2;

/**
 * 余额统计概览
 */
public class AmountIndex {

    @c_2("amount_total")
    private String amountTotal;
    @c_2("amount_wait_income")
    private String amountWaitIncome;
    @c_2("user_amount")
    private String userAmount;

    /**
     * A null or empty value becomes "0.00". Any other text passes through unchanged, so "12.5"
     * stays "12.5" and is not reformatted.
     */
    private String defaultReturn(String s){
        return TextUtils.isEmpty(s)?"0.00":s;
    }
    public String getAmountTotal() {
        return defaultReturn(amountTotal);
    }

    public String getAmountWaitIncome() {
        return defaultReturn(amountWaitIncome);
    }

    public String getUserAmount() {
        return defaultReturn(userAmount);
    }
}
