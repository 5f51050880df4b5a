/*
 * Top-level help payload filled by Gson. "helplist" fills the category tree and "hothelp" fills a
 * flat list of questions, and either list is null when its key is absent.
 */
package com.brarino.ren.data.bean.global.help;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 帮助分类
 */
public class GlobalQuestionHelp {
    @SerializedName("helplist")
    private List<HelpCategory> categories;
    @SerializedName("hothelp")
    private List<HelpQuestion> hotQuestions;

    public List<HelpCategory> getCategories() {
        return categories;
    }

    public List<HelpQuestion> getHotQuestions() {
        return hotQuestions;
    }
}
