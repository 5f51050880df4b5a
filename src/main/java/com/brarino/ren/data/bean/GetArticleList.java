package com.brarino.ren.data.bean;

import java.util.List;

/**
 * One page of articles under the "articlelist" key.
 */
public class GetArticleList {

    private List<ArticleBean> articlelist;

    public List<ArticleBean> getArticlelist() {
        return articlelist;
    }
}
