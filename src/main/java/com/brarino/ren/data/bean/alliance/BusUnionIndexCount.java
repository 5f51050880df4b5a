package com.brarino.ren.data.bean.alliance;

import d.e.a.x.c_2;

/**
 * This class has getters only. Unlike the other count classes it has no "0" fallback, so any total
 * may be null.
 */
public class BusUnionIndexCount {
    @c_2("balance")
    private String balance;
    @c_2("total_amount")
    private String totalAmount;
    @c_2("total_people")
    private String totalPeople;
    @c_2("total_store")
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
