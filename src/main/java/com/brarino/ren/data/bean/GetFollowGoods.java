/*
 * Serializable wrapper around the info list of FollowGoodsItem; serialization also needs the list
 * and its items to be serializable.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetFollowGoods implements Serializable {
    private List<FollowGoodsItem> info;

    public List<FollowGoodsItem> getInfo() {
        return this.info;
    }

    public void setInfo(List<FollowGoodsItem> info) {
        this.info = info;
    }
}
