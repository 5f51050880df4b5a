/*
 * First level of the help tree. Gson fills the id, name and content along with the "help2"
 * subcategories, and the class also serves as a tab entry.
 */
package com.brarino.ren.data.bean.global.help;

import com.gardevex.uilib.tab.listener.CustomTabEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 问题分类
 */
public class HelpCategory implements CustomTabEntity {

    @SerializedName("hc_id")
    private String categoryId;
    @SerializedName("hc_name")
    private String categoryName;
    @SerializedName("hc_content")
    private String categoryContnt;
    /**
     * These are the second-level entries, each holding its own questions; the list is null when
     * "help2" is absent.
     */
    @SerializedName("help2")
    private List<HelpSubCategory> data;

    public String getCategoryContnt() {
        return categoryContnt;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<HelpSubCategory> getData() {
        return data;
    }

    /**
     * The tab shows the category name.
     */
    @Override
    public String getTabTitle() {
        return categoryName;
    }

    /**
     * Both icon getters return 0, so no icon resource is given for either the selected or the
     * unselected state.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
