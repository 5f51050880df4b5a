/*
 * Gson fills the "option" key into a list of integers; with no setter, only reflection assigns it.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRechargeOption {
    @SerializedName("option")
    private List<Integer> option;

    public List<Integer> getOption() {
        return this.option;
    }
}
