/*
 * Hosts the article list screen: it reuses or adds the list fragment in its container, then
 * connects a presenter backed by the shared repository, and closes itself from the back button.
 */
package com.brarino.ren.ui.article;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/main/article")
public class ArticleActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);

        // Looking the container up first keeps a fragment restored after recreation, so a second
        // copy is not stacked on top of it.
        ArticleFragment articleFragment = (ArticleFragment) findFragment(R.id.fl_article_container);

        if (null == articleFragment) {
            articleFragment = ArticleFragment.newInstance();
            addFragment(R.id.fl_article_container, articleFragment);
        }

        // The presenter is not kept here; its constructor passes itself to the fragment through
        // onValue, and the fragment holds it.
        new ArticlePresenterImpl(articleFragment, ApiRepository.getInstance());
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

}
