/*
 * Wraps the JSON array under child as SubAccountItem entries; getData returns null when that key
 * is absent.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubAccountList {

    @SerializedName("child")
    private List<SubAccountItem> data;

    public List<SubAccountItem> getData() {
        return data;
    }

    public void setData(List<SubAccountItem> data) {
        this.data = data;
    }

}
