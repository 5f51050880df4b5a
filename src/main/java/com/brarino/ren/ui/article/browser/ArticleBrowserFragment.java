/*
 * Shows an article URL in a WebView and serves as the view half of the article presenter pair. The
 * presenter hands itself in through onValue; onLoadData then asks it to load the article, which
 * calls back into loadUrl. The WebView is bound in onCreateView and configured in
 * onActivityCreated, and onStart and onDestroyView forward to the presenter's onPause2 and
 * onResume2 hooks.
 */
package com.brarino.ren.ui.article.browser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class ArticleBrowserFragment extends BaseFragment implements ArticleBrowserView {

    public static ArticleBrowserFragment newInstance() {
        return new ArticleBrowserFragment();
    }

    /**
     * Null until onValue runs; onLoadData, onStart and onDestroyView all dereference it.
     */
    private ArticleBrowserPresenter presenter;

    @BindView(R.id.web_view)
    WebView webView;

    Unbinder unbinder;

    @Override
    public void onValue(ArticleBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadData(Bundle savedInstanceState) {
        super.onLoadData(savedInstanceState);

        presenter.loadArticle();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onCreateView runs before onActivityCreated, so webView is already bound here.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode fits the page width to the screen when it
        // loads.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView;

        rootView = inflater.inflate(R.layout.fragment_article_browser, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // onResume2 clears the disposable container that onStart had the presenter create.
        presenter.onResume2();

        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
