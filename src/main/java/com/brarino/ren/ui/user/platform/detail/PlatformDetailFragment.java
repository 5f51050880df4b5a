/*
 * Shows one platform page in a WebView. onCreateView binds the view and sets it up with JavaScript
 * on and the cache bypassed. initData asks the presenter for the page, and the presenter calls
 * back showUrl to load it. The hosting activity attaches the presenter through setPresenter.
 */
package com.brarino.ren.ui.user.platform.detail;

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

public class PlatformDetailFragment extends BaseFragment implements PlatformDetailView {

    private PlatformDetailPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.web_view)
    WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches from the network each time, so a page changed on the server shows
        // fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    public static PlatformDetailFragment newInstance() {
        return new PlatformDetailFragment();
    }

    @Override
    public void setPresenter(PlatformDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadDetail();
    }

    @Override
    public void showUrl(String url) {
        // Needs the WebView still bound; after onDestroyView the field is null.
        mWebView.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.platform_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);

        initWebView();
        return root;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
