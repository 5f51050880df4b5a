/*
 * Unwraps a response whose info key holds a single ShopOrderInfo, exposed read-only.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class ShopOneOrder {

    @SerializedName("info")
    private ShopOrderInfo data;

    public ShopOrderInfo getData() {
        return data;
    }
}
