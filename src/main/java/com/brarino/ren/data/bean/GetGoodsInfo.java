package com.brarino.ren.data.bean;

/**
 * One goods' info under the "goodsInfo" key.
 */
public class GetGoodsInfo {

    private GoodsInfo goodsInfo;

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }
}
