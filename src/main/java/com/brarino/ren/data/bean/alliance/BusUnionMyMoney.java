package com.brarino.ren.data.bean.alliance;

/**
 * The alliance account's balance, as a number in a string.
 */
public class BusUnionMyMoney {

    private String money;

    public String getMoney() {
        return money;
    }
}
