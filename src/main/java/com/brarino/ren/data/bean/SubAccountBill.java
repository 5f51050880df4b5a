/*
 * Wraps the array under the JSON key yihuo as SubAccountBillItem entries; getData returns it as
 * set, which is null when the key is missing.
 */
package com.brarino.ren.data.bean;

import com.brarino.ren.data.bean.limit.SubAccountBillItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubAccountBill {

    @SerializedName("yihuo")
    private List<SubAccountBillItem> data;

    public List<SubAccountBillItem> getData() {
        return data;
    }

    public void setData(List<SubAccountBillItem> data) {
        this.data = data;
    }

}
