/*
 * Full-screen web page for the route "/shop/navigation/auth". onCreate binds the views, injects
 * the URL extra, and then configures the WebView and loads that URL. A WebChromeClient moves the
 * progress bar until loading reaches 100, and a WebViewClient keeps followed links inside the same
 * WebView. The back button finishes the activity.
 */
package com.brarino.ren.ui.shop.auth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/navigation/auth")
public class AuthWebActivity extends BaseActivity {
    /**
     * Filled from the intent extra of the same name by ARouter injection in onCreate; it must be
     * set before initWebView, which loads it.
     */
    @Autowired(name = "extra_web_url")
    String webUrl;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Progress values from the chrome client run from 0 to 100, so the bar's max matches them
        // one to one.
        mProgressBar.setMax(100);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden rather than filled, and nothing here shows it again, so
                // later page loads show no progress.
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
                // Every followed link loads in this WebView, and returning true tells the WebView
                // the URL was handled, so no outside browser opens.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(webUrl);//加载链接地址
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_web);

        ButterKnife.bind(this);
        // Binding comes first and injection second, so both mWebView and webUrl are ready before
        // initWebView uses them.
        ARouter.getInstance().inject(this);

        initWebView();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack(){
        finish();
    }
}
