/*
 * Serializable holder for the ads list of ShopAdsItem; serializing it also requires the list and
 * each item to be serializable.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetShopAds implements Serializable {
    private List<ShopAdsItem> ads;

    public List<ShopAdsItem> getAds() {
        return this.ads;
    }

    public void setAds(List<ShopAdsItem> ads) {
        this.ads = ads;
    }
}
