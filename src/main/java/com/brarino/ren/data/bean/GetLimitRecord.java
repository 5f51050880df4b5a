/*
 * Holds a yihuo list of LimitRecordItem entries, which stays null until setYihuo or
 * deserialization assigns it.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetLimitRecord {
    private List<LimitRecordItem> yihuo;

    public List<LimitRecordItem> getYihuo() {
        return this.yihuo;
    }

    public void setYihuo(List<LimitRecordItem> yihuo) {
        this.yihuo = yihuo;
    }
}
