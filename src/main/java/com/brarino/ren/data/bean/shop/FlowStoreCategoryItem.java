/*
 * Describes one top-level store category parsed by Gson: its id, logo, name and the child
 * categories under nextData. It also serves as an expandable header row for the adapter library's
 * multi-type lists, reporting a fixed item type and level 0.
 */
package com.brarino.ren.data.bean.shop;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarino.ren.data.bean.flow.FlowStoreCategorySubItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlowStoreCategoryItem extends AbstractExpandableItem<FlowStoreCategorySubItem>
        implements MultiItemEntity {

    public static final int ITEM_LEVEL_MAIN = 1;

    @SerializedName("id")
    private int id;

    @SerializedName("logo")
    private String logo;

    @SerializedName("name")
    private String name;

    /**
     * Nothing in this class hands this list to the AbstractExpandableItem base, so its sub-item
     * list is filled separately from this field.
     */
    @SerializedName("nextData")
    private List<FlowStoreCategorySubItem> subList;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public List<FlowStoreCategorySubItem> getSubList() {
        return subList;
    }

    @Override public String toString() {
        return "FlowStoreClassifyItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }

    /**
     * Item type 1 selects this row's layout in a multi-item adapter.
     */
    @Override public int getItemType() {
        return ITEM_LEVEL_MAIN;
    }

    /**
     * Level 0 marks this as the outermost level in the expandable list.
     */
    @Override public int getLevel() {
        return 0;
    }
}
