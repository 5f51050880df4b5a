/*
 * Search response whose matched questions come under "helplist", the same key the category payload
 * uses for its categories.
 */
package com.brarino.ren.data.bean.global.help;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 问题搜索结果
 */
public class GlobalQuestionHelpSearch {
    @SerializedName("helplist")
    private List<HelpQuestion> data;

    public List<HelpQuestion> getData() {
        return data;
    }
}
