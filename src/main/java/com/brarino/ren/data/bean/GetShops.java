/*
 * Serializable holder for the shops list of HomeShop entries, null until setShops or
 * deserialization fills it.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetShops implements Serializable {
    private List<HomeShop> shops;

    public List<HomeShop> getShops() {
        return this.shops;
    }

    public void setShops(List<HomeShop> shops) {
        this.shops = shops;
    }
}
