/*
 * Holds the balance, total amount, total people and total store counts as text read from JSON.
 * There are only getters, so Gson fills the fields directly, and any missing key leaves its getter
 * returning null.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionIndexCount {
    @SerializedName("balance")
    private String balance;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("total_people")
    private String totalPeople;
    @SerializedName("total_store")
    private String totalStore;

    public String getBalance() {
        return balance;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalPeople() {
        return totalPeople;
    }

    public String getTotalStore() {
        return totalStore;
    }
}
