/*
 * Hosts the help search screen at the /help/search route: it sets the layout, reuses or adds the
 * search fragment in its container, and closes when the back view is clicked.
 */
package com.brarino.ren.ui.user.help.search;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/help/search")
public class HelpSearchActivity extends BaseActivity {

    @Override
    protected void initViews() {
        // Light mode makes the status bar icons dark so they stay readable on a light background.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_search);
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);
        // Looking the fragment up first keeps a fragment restored after recreation, instead of
        // adding a second copy on top of it.
        HelpSearchFragment fragment = (HelpSearchFragment) findFragment(
                R.id.fl_help_search_container);
        if (fragment == null) {
            fragment = HelpSearchFragment.newInstance();
            addFragment(R.id.fl_help_search_container, fragment);
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
