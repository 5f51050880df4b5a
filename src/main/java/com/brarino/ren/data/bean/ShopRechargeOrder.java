/*
 * Carries one recharge record read through Gson: the amount as text, a trade number, an int type
 * code and an int time. It has only plain getters and setters, so a record can also be built or
 * changed by hand.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class ShopRechargeOrder {

    @SerializedName("money")
    private String money;
    @SerializedName("tradeno")
    private String tradeNo;
    /**
     * The type code is kept raw, and nothing in this class interprets it.
     */
    @SerializedName("type")
    private int tradeType;
    @SerializedName("time")
    private int time;

    public String getMoney() {
        return money;
    }

    public int getTime() {
        return time;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

}
