/*
 * Shows one article in a web view fragment. onCreate inflates the layout, binds the back button,
 * fills articleUrl by ARouter injection, reuses or adds the fragment, and finally connects a new
 * presenter to it with that URL.
 */
package com.brarino.ren.ui.article.browser;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/main/article/browser")
public class ArticleBrowserActivity extends BaseActivity {

    @Autowired(name = "ARTICLE_URL")
    String articleUrl;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_browser);

        ButterKnife.bind(this);
        // Injection must come before the presenter is built below, otherwise articleUrl is still
        // null there.
        ARouter.getInstance().inject(this);

        ArticleBrowserFragment browserFragment = (ArticleBrowserFragment) findFragmentById(R.id.fl_article_browser_container);

        if (browserFragment == null) {

            browserFragment = ArticleBrowserFragment.newInstance();

            addFragment(R.id.fl_article_browser_container, browserFragment);
        }

        // The presenter is not stored here; its constructor passes itself to the fragment through
        // onValue.
        new ArticleBrowserPresenterImpl(articleUrl, browserFragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
