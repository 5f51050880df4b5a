/*
 * Models a second-level store category entry (id, logo, name) for a multi-type list adapter, which
 * calls getItemType to choose the row layout.
 */
package com.brarino.ren.data.bean.flow;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class FlowStoreCategorySubItem implements MultiItemEntity {
    public static final int ITEM_LEVEL_SUB = 2;
    
    @SerializedName("id")
    private int id;
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String name;
    
    public int getId() { return id; }
    
    public String getLogo() { return logo; }
    
    public String getName() { return name; }

    @Override
    public String toString() {
        return "FlowStoreClassifySubItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
    
    /**
     * Every instance reports level 2, so all sub items share one view type. No setters exist, so
     * values come only from Gson.
     */
    @Override
    public int getItemType() {
        return ITEM_LEVEL_SUB;
    }
}
