/*
 * Carries a single has_record flag as the raw string Gson reads from that JSON key; nothing here
 * interprets its value.
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

public class CouponRecordState {
    @SerializedName("has_record")
    private String hasRecord;

    public String getHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(String hasRecord) {
        this.hasRecord = hasRecord;
    }
}
