/*
 * Second level of the help tree. Gson fills the id, name and content along with the "help3"
 * questions. The class is also an expandable adapter item whose child type is HelpQuestion.
 */
package com.brarino.ren.data.bean.global.help;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 问题二级分类
 */
public class HelpSubCategory extends AbstractExpandableItem<HelpQuestion> implements MultiItemEntity {
    /**
     * Item type 16 separates these header rows from question rows, which use type 32.
     */
    public static final int ITEM_TYPE=16;
    @SerializedName("hc_id")
    private String subCategoryId;
    @SerializedName("hc_name")
    private String subCategoryName;
    @SerializedName("hc_content")
    private String subCategoryContent;
    /**
     * getData() and hasData() read only this JSON list, not any children kept by the
     * AbstractExpandableItem base.
     */
    @SerializedName("help3")
    private List<HelpQuestion> data;

    public List<HelpQuestion> getData() {
        return data;
    }

    public String getSubCategoryContent() {
        return subCategoryContent;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    /**
     * False both for a null list, when "help3" is absent, and for an empty one.
     */
    public boolean hasData(){
        return data!=null&&data.size()>0;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public String toString() {
        return "HelpSubCategory{" +
                "subCategoryId='" + subCategoryId + '\'' +
                ", subCategoryName='" + subCategoryName + '\'' +
                ", subCategoryContent='" + subCategoryContent + '\'' +
                '}';
    }
}
