package com.brarino.ren.data.bean;

import java.util.List;

/**
 * One page of goods under the "goods" key.
 */
public class GetGoods {

    private List<GoodsItem> goods;

    public List<GoodsItem> getGoods() {
        return goods;
    }
}
