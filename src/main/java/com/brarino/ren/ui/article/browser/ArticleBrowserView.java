/*
 * View contract: receives its presenter through the callback and loads a given URL.
 */
package com.brarino.ren.ui.article.browser;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ArticleBrowserView extends ValueCallback<ArticleBrowserPresenter> {
    void loadUrl(String url);
}
