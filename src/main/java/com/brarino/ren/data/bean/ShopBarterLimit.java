/*
 * Wraps a shop's barter limit response: the nested info key becomes ShopLimitCore, alongside an
 * opencredit number and a rateinfo string, all read-only.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class ShopBarterLimit {

    @SerializedName("info")
    private ShopLimitCore data;
    @SerializedName("opencredit")
    private double openCredit;
    @SerializedName("rateinfo")
    private String rateInfo;


    public ShopLimitCore getData() {
        return data;
    }

    public double getOpenCredit() {
        return openCredit;
    }

    public String getRateInfo() {
        return rateInfo;
    }
    
}
