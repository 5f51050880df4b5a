/*
 * Hosts the sub-account search screen at the router path on the class. onCreate inflates and binds
 * the layout, reuses the fragment already in the container (as after recreation) or adds a new
 * one, then builds a presenter around that fragment.
 */
package com.brarino.ren.ui.limit.sub.add.search;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/sub/account/search")
public class SubAccountSearchActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_account_search);
        ButterKnife.bind(this);

        SubAccountSearchFragment fragment = (SubAccountSearchFragment) findFragmentById(R.id.fl_sub_account_search_container);
        if (fragment == null) {
            fragment = SubAccountSearchFragment.newInstance();
            addFragment(R.id.fl_sub_account_search_container, fragment);
        }
        // The presenter is not stored here; its constructor hands itself to the fragment through
        // onValue, which keeps the only reference.
        new SubAccountSearchPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
