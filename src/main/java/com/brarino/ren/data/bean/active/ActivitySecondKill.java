/*
 * Settings for the second-kill activity read from JSON: the original and kill prices, the
 * prepayment amount, a partake maximum, a stock count and an all-pay flag. Every amount stays a
 * string, and no arithmetic happens here.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class ActivitySecondKill {

    @SerializedName("all_pay") private String allPay;
    /**
     * The JSON key now_price fills killPrice and pre_pay_amount fills prePay, so the Java names
     * can change freely while the key strings must stay as they are.
     */
    @SerializedName("now_price") private String killPrice;
    @SerializedName("partake_max_nums") private String maxNum;
    @SerializedName("origin_price") private String originPrice;
    @SerializedName("pre_pay_amount") private String prePay;
    @SerializedName("stock_nums") private String stockNum;

    public String getAllPay() {
        return allPay;
    }

    public String getKillPrice() {
        return killPrice;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPrePay() {
        return prePay;
    }

    public String getStockNum() {
        return stockNum;
    }

    /**
     * An exact "1" gives true; null, "0" or any other text gives false, and prePay is not
     * consulted.
     */
    public boolean isAllPay() {
        return "1".equals(allPay);
    }

    public void setAllPay(String allPay) {
        this.allPay = allPay;
    }

    public void setKillPrice(String killPrice) {
        this.killPrice = killPrice;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrePay(String prePay) {
        this.prePay = prePay;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }
}
