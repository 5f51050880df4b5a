/*
 * Screen callbacks the presenter drives; the presenter itself is handed over through
 * ValueCallback's onValue.
 */
package com.brarino.ren.ui.article;

import com.brarino.ren.data.bean.ArticleBean;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ArticleView extends ValueCallback<ArticlePresenter> {
    void showError();
    void showContent();
    void setNoMoreData(boolean noMoreData);
    void showArticles(List<ArticleBean> articles);
    void openArticle(String url);
}
