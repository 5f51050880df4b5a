package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One account message. income is "0" spent, "1" received or "2" commission received; type picks
 * the kind of business (1 income, 2 expense, 3 and 4 BOSS sale, 5 and 6 member card, 7 and 8 red
 * packet) and transactionType the entry within it.
 */
public class FinanceMessage {

    private String id;
    private String income;
    private int type;
    @SerializedName("transaction_type")
    private int transactionType;
    @SerializedName("buyer_name")
    private String buyerName;
    @SerializedName("seller_name")
    private String sellerName;
    @SerializedName("transaction_content")
    private String transactionContent;
    @SerializedName("pay_money")
    private String payMoney;
    private String money;
    private String time;

    public String getBuyerName() {
        return buyerName;
    }

    public String getId() {
        return id;
    }

    public String getIncome() {
        return income;
    }

    public String getMoney() {
        return money;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getTime() {
        return time;
    }

    public String getTransactionContent() {
        return transactionContent;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public int getType() {
        return type;
    }
}
