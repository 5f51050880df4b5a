/*
 * Shows a web page in an embedded WebView with a title bar and a load progress bar, opened by
 * route with a title and an address. onCreate binds the views and fills both extras before
 * setupWebView runs, because that method reads the views, the title and the address.
 */
package com.brarino.ren.ui.common.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/common/web/page")
public class CommonWebPageActivity extends BaseActivity {

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Autowired(name = "PAGE_NAME")
    String pageName;

    @Autowired(name = "PAGE_URL")
    String pageUrl;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        android.webkit.WebSettings webSettings = mWebView.getSettings();
        // JavaScript, DOM storage and the database API are switched on so that script-driven pages
        // can run and keep local data.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        mProgressBar.setMax(100);

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // At 100 the bar is hidden instead of filled; any other value moves it, on the 0
                // to 100 scale set above.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the screen rather than handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });

        tvTitle.setText(pageName);

        // Called last, after both clients are attached, so the first load already reports progress
        // and keeps link clicks inside.
        mWebView.loadUrl(pageUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_page);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        setupWebView();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * On navigation back.
     */
    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        // Closes the screen at once; earlier pages in the WebView's history are not stepped back
        // through.
        finish();
    }
}
