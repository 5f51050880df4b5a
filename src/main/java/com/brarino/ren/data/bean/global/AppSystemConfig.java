/*
 * Holds one server flag read by Gson through its JSON key; isFlowModuleOpen() reports open only
 * when the value is exactly 1.
 */
package com.brarino.ren.data.bean.global;

import com.google.gson.annotations.SerializedName;

public class AppSystemConfig {
    @SerializedName("isyinliuopen")
    private int isFlowModuleOpen;

    public boolean isFlowModuleOpen() {
        return isFlowModuleOpen == 1;
    }
}
