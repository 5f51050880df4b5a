/*
 * Wraps the array under the JSON key list as ShopRepayListItem entries; getData returns whatever
 * Gson set, which stays null when the key is absent.
 */
package com.brarino.ren.data.bean;

import com.brarino.ren.data.bean.limit.ShopRepayListItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopRepayList {

    @SerializedName("list")
    private List<ShopRepayListItem> data;

    public List<ShopRepayListItem> getData() {
        return data;
    }

    public void setData(List<ShopRepayListItem> data) {
        this.data = data;
    }

}
