/*
 * Gson-mapped holder for three amount strings read from amount_total, amount_wait_income and
 * user_amount; values stay as text, and only the total gets a fallback.
 */
package com.brarino.ren.data.bean.alliance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BusUnionAmountIndex {

    @SerializedName("amount_total")
    private String amountTotal;
    @SerializedName("amount_wait_income")
    private String amountWaitIncome;
    @SerializedName("user_amount")
    private String userAmount;

    /**
     * A null or empty total reads as "0.00"; the other two getters return null when their key was
     * absent.
     */
    public String getAmountTotal() {
        return TextUtils.isEmpty(amountTotal) ? "0.00" : amountTotal;
    }

    public String getAmountWaitIncome() {
        return amountWaitIncome;
    }

    public String getUserAmount() {
        return userAmount;
    }

    public void setAmountTotal(String amountTotal) {
        this.amountTotal = amountTotal;
    }

    public void setAmountWaitIncome(String amountWaitIncome) {
        this.amountWaitIncome = amountWaitIncome;
    }

    public void setUserAmount(String userAmount) {
        this.userAmount = userAmount;
    }
}
