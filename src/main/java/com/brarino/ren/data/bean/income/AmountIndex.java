/*
 * Balance overview from Gson. Its three amount getters never return null or empty, because
 * defaultReturn() replaces a missing value with "0.00".
 */
package com.brarino.ren.data.bean.income;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 余额统计概览
 */
public class AmountIndex {

    @SerializedName("amount_total")
    private String amountTotal;
    @SerializedName("amount_wait_income")
    private String amountWaitIncome;
    @SerializedName("user_amount")
    private String userAmount;

    /**
     * TextUtils.isEmpty treats null and "" alike; for example, a null amountTotal yields "0.00",
     * while "12.5" comes back unchanged.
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
