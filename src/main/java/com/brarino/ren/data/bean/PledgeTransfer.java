/*
 * Read-only holder for a pledge transfer result, mapping the server's order total, fee, order id
 * and shop id keys; with no setters, absent keys leave 0.0 or null.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class PledgeTransfer {
    @SerializedName("ototal")
    private double orderTotal;
    @SerializedName("shouxufei")
    private double transactionFee;
    @SerializedName("oid")
    private String orderId;
    @SerializedName("sid")
    private String shopId;

    public String getOrderId() {
        return orderId;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public String getShopId() {
        return shopId;
    }

    public double getTransactionFee() {
        return transactionFee;
    }
}
