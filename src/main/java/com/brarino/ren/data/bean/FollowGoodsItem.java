package com.brarino.ren.data.bean;

import android.text.TextUtils;

/**
 * A goods the user follows, read like any goods entry of a list.
 */
public class FollowGoodsItem extends GoodsItem {

    /**
     * The first of the comma-separated pictures, or null when there is none.
     */
    public String getGoodsFirstPic() {
        String pics = getPics();
        if (TextUtils.isEmpty(pics)) {
            return null;
        }
        int comma = pics.indexOf(',');
        return comma < 0 ? pics : pics.substring(0, comma);
    }

    public String getGoodsId() {
        return getId();
    }

    public String getGoodsName() {
        return getName();
    }

    public double getRealPrice() {
        return getPrice();
    }
}
