/*
 * Holds the list found under the discredit JSON key; it remains null until set or deserialized.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class ShopDiscreditList {

    private List<ShopDiscreditItem> discredit;

    public List<ShopDiscreditItem> getDiscredit() {
        return discredit;
    }

    public void setDiscredit(List<ShopDiscreditItem> discredit) {
        this.discredit = discredit;
    }
}
