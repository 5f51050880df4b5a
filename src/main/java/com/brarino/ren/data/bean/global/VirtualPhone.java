package com.brarino.ren.data.bean.global;

import com.google.gson.annotations.SerializedName;

/**
 * The relay number handed out for calling a shop.
 */
public class VirtualPhone {

    @SerializedName("virtual_phone")
    private String virtualPhone;

    public String getVirtualPhone() {
        return virtualPhone;
    }
}
