/*
 * Holds the shops list of RecommendShopItem entries, null until setShops or deserialization
 * assigns a list.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetRecommendShops {
    private List<RecommendShopItem> shops;

    public List<RecommendShopItem> getShops() {
        return this.shops;
    }

    public void setShops(List<RecommendShopItem> shops) {
        this.shops = shops;
    }
}
