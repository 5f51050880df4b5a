/*
 * Wraps the shops list of ChainShopItem entries; the list stays null until set or deserialized.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetChainShops {
    private List<ChainShopItem> shops;

    public List<ChainShopItem> getShops() {
        return this.shops;
    }

    public void setShops(List<ChainShopItem> shops) {
        this.shops = shops;
    }
}
