/*
 * Holds a shop's money figures mapped from the server's keys, all doubles that default to 0.0 when
 * absent from the data.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class ShopLimitCore {

    @SerializedName("ibdmoney")
    private double balance;
    @SerializedName("needbondibdmoneyinit")
    private double marketAvailableMoney;
    @SerializedName("needbondibdmoney")
    private double marketPendingMoney;
    @SerializedName("need_pay")
    private double waitRepay;

    public double getBalance() {
        return balance;
    }

    public double getMarketAvailableMoney() {
        return marketAvailableMoney;
    }

    public double getMarketPendingMoney() {
        return marketPendingMoney;
    }

    public double getWaitRepay() {
        return waitRepay;
    }

    /**
     * True only for a strictly positive amount; 0.0, negatives and NaN give false, while 0.01
     * gives true.
     */
    public boolean hasWaitRepayMoney() {
        return waitRepay > 0;
    }
}
