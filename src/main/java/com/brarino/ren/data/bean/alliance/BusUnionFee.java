/*
 * Wraps the is_open flag from JSON and reports it as a boolean.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class BusUnionFee {
    private static final int STATUS_OPEN = 1;
    @SerializedName("is_open")
    private int isOpen;

    public int getIsOpen() {
        return isOpen;
    }

    /**
     * True only when isOpen equals 1. Any other value gives false, including 0, which is what a
     * missing key leaves.
     */
    public boolean isFeeSuccess() {
        return STATUS_OPEN == isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
