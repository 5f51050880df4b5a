/*
 * Holds the reply to a transfer payment: available cash, a raw iscash flag, a record id from the
 * yid key, and the transfer order id and amount. The class has only getters, so the values are
 * read-only once Gson fills them.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class TransferPay {

    @SerializedName("cash")
    private double cash;
    @SerializedName("iscash")
    private int iscash;
    @SerializedName("yid")
    private String id;

    // 转账订单信息
    @SerializedName("ototal")
    private double orderTotal;      //转账金额
    @SerializedName("oid")
    private String orderId;      //转账订单号

    public double getCash() {
        return cash;
    }

    public String getId() {
        return id;
    }

    public int getIscash() {
        return iscash;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getOrderTotal() {
        return orderTotal;
    }
}
