/*
 * Holds the content list of GoodsWithAdsItem entries, read and replaced whole through its getter
 * and setter.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetGoodsWithAds {
    private List<GoodsWithAdsItem> content;

    public List<GoodsWithAdsItem> getContent() {
        return this.content;
    }

    public void setContent(List<GoodsWithAdsItem> content) {
        this.content = content;
    }
}
