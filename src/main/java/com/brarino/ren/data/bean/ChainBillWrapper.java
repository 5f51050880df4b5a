/*
 * Wraps the list of ChainBill entries in the field yihuo; the list is null until set.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class ChainBillWrapper {

    private List<ChainBill>yihuo;


    public List<ChainBill> getYihuo() {
        return yihuo;
    }

    public void setYihuo(List<ChainBill> yihuo) {
        this.yihuo = yihuo;
    }
}
