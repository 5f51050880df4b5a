/*
 * Serializable message carrying one goods id, built through the nested Builder. The id stays
 * mutable afterwards through setGoodsId.
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

public class GoodsModifyEvent implements Serializable{
    /**
     * 商品id
     */
    private String goodsId;


    /**
     * Copies the builder's id through the public setter, so a null from an unset builder is stored
     * as is.
     */
    private GoodsModifyEvent(Builder builder) {
        setGoodsId(builder.goodsId);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public static class Builder {
        private String goodsId;

        public Builder() {
        }

        public Builder setGoodsId(String val) {
            goodsId = val;
            return this;
        }

        public GoodsModifyEvent build() {
            return new GoodsModifyEvent(this);
        }
    }
}
