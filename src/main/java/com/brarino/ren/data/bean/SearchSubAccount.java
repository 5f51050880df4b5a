/*
 * Unwraps a response whose person key holds one SubAccountItem, exposing it through getData and
 * setData.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class SearchSubAccount {

    @SerializedName("person")
    private SubAccountItem data;

    public SubAccountItem getData() {
        return data;
    }

    public void setData(SubAccountItem data) {
        this.data = data;
    }
}
