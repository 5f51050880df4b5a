/*
 * Serializable holder for a shop list of FocusShopItem; serializing it also needs the list and
 * items to be serializable.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetFocusShops implements Serializable {
    private List<FocusShopItem> shop;

    public List<FocusShopItem> getShop() {
        return this.shop;
    }

    public void setShop(List<FocusShopItem> shop) {
        this.shop = shop;
    }
}
