package com.brarino.ren.data.bean.active;

import d.e.a.x.c_2;

/**
 * hasRecord is kept as a string, not a boolean, so callers must compare it as text.
 */
public class CouponRecordState {
    @c_2("has_record")
    private String hasRecord;

    public String getHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(String hasRecord) {
        this.hasRecord = hasRecord;
    }
}
