/*
 * Holds a logistics entry's display name and code for the indexable list. fromLogistics copies
 * both from a database Logistics row. getIndexField offers the name as the value the list indexes
 * on.
 */
package com.brarino.ren.ui.order.logistics.choose;

import com.brarino.ren.data.local.database.room.Logistics;
import com.gardevex.indexable.IndexableEntity;

public class LogisticsItem implements IndexableEntity {

    private String name;
    private String code;

    /**
     * Reads the row only through its getters and fills a fresh item each time.
     */
    public static LogisticsItem fromLogistics(Logistics logistics) {
        LogisticsItem item = new LogisticsItem();
        item.setNote(logistics.getId());
        item.setCode(logistics.getCode());
        item.setName(logistics.getName());
        return item;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getIndexField() {
        // The list is indexed by the shown name, not by the code.
        return name;
    }

    // The value is not stored.
    public void setNote(String s) {

    }
}
