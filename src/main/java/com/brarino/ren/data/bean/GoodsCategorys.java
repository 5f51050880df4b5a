/*
 * Gson maps the "classes" key to a list of GoodsCategoryItem and "myneed" to one
 * GoodsCategoryNeed; with no setters, only deserialization fills them, and either stays null if
 * its key is absent.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.data.bean.global.GoodsCategoryNeed;

import java.util.List;

public class GoodsCategorys {
    @SerializedName("classes")
    private List<GoodsCategoryItem> data;
    @SerializedName("myneed")
    private GoodsCategoryNeed selection;

    public List<GoodsCategoryItem> getData() {
        return this.data;
    }

    public GoodsCategoryNeed getSelection() {
        return this.selection;
    }
}
