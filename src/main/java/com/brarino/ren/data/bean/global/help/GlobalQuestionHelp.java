package com.brarino.ren.data.bean.global.help;

import d.e.a.x.c_2;

import java.util.List;

/**
 * 帮助分类
 */
public class GlobalQuestionHelp {
    /**
     * Either list is null when its key is absent, so check before iterating.
     */
    @c_2("helplist")
    private List<HelpCategory> categories;
    @c_2("hothelp")
    private List<HelpQuestion> hotQuestions;

    public List<HelpCategory> getCategories() {
        return categories;
    }

    public List<HelpQuestion> getHotQuestions() {
        return hotQuestions;
    }
}
