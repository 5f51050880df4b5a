/*
 * Gson-mapped margin figures: available and pending amounts as decimal strings and a rate as a
 * double. getTotalAmount derives the total by parsing both strings.
 */
package com.brarino.ren.data.bean.limit;

import com.aldetor.common.util.DecimalMath;

import com.google.gson.annotations.SerializedName;

/**
 *   保证金约束类
 * */
public class LoanMarginInfo {
    /**
     * The JSON key "bond" holds the available amount.
     */
    @SerializedName("bond")
    private String availableAmount;
    /**
     *   当前占用保证金
     * */
    @SerializedName("dongjiejine")
    private String pendingAmount;
    /**
     *   当前保证金可用于额度占比
     * */
    @SerializedName("bondrate")
    private double marginRate;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getTotalAmount(){
        // Parsing throws if either amount is null or not numeric. Example: "100.5" and "20" are
        // added by DecimalMath.add2, then String.valueOf formats the sum.
        return String.valueOf(DecimalMath.add2(Double.parseDouble(availableAmount),Double.parseDouble(pendingAmount)));
    }

    public String getPendingAmount() {
        return pendingAmount;
    }

    public double getMarginRate() {
        return marginRate;
    }
}
