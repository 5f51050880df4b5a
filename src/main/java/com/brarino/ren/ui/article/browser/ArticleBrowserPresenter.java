/*
 * Presenter contract: the shared lifecycle hooks plus a request to load the article.
 */
package com.brarino.ren.ui.article.browser;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ArticleBrowserPresenter extends LifecycleListener {
    void loadArticle();
}
