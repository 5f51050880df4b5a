/*
 * Wraps the list of ChainBean shop summaries; the getter returns the list as stored, not a copy,
 * and it is null until set.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class ChainShopList implements Serializable {

    private List<ChainBean> shops;

    public List<ChainBean> getShops() {
        return shops;
    }

    public void setShops(List<ChainBean> shops) {
        this.shops = shops;
    }
}
