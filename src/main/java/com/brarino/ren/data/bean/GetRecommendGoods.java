/*
 * Serializable wrapper for the goods list of HomeGoodsItem; the getter hands out the stored list,
 * so changes to it show here.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetRecommendGoods implements Serializable {
    private List<HomeGoodsItem> goods;

    public List<HomeGoodsItem> getGoods() {
        return this.goods;
    }

    public void setGoods(List<HomeGoodsItem> goods) {
        this.goods = goods;
    }
}
