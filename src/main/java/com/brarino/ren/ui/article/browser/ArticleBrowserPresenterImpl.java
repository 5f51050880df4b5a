/*
 * Keeps the article URL and hands it to the view on loadArticle. The constructor registers the
 * presenter with its view; onPause2 creates the disposable container once and onResume2 clears it.
 */
package com.brarino.ren.ui.article.browser;

public class ArticleBrowserPresenterImpl implements ArticleBrowserPresenter {

    private String articleUrl;

    private ArticleBrowserView view;

    private io.reactivex.disposables.CompositeDisposable disposables;

    ArticleBrowserPresenterImpl(String articleUrl, ArticleBrowserView view) {
        this.articleUrl = articleUrl;
        this.view = view;
        this.view.onValue(this);
    }

    @Override
    public void loadArticle() {
        view.loadUrl(articleUrl);
    }

    @Override
    public void onPause2() {
        // Later calls reuse the existing container.
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
