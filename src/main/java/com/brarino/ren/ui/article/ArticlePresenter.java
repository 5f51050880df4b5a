/*
 * Contract for loading a page, fresh or continued, and handling a row click.
 */
package com.brarino.ren.ui.article;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ArticlePresenter extends LifecycleListener {
    void loadArticles(boolean refresh);
    void onItemClick(int position);
}
