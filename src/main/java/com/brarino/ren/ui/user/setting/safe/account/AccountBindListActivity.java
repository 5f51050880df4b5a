/*
 * Hosts the account-binding list screen. It sets its layout and a light status bar, then attaches
 * one AccountBindListFragment to its container, or reuses the one already there when the activity
 * is recreated.
 */
package com.brarino.ren.ui.user.setting.safe.account;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/account/bind/list")
public class AccountBindListActivity extends BaseActivity {


    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bind_list);
        ButterKnife.bind(this);

        // Checking the container first keeps a second fragment from being stacked on the one
        // restored after a configuration change.
        AccountBindListFragment fragment = (AccountBindListFragment) findFragmentById(R.id.fl_account_bind_list_container);
        if (fragment == null) {
            fragment = AccountBindListFragment.newInstance();
            addFragment(R.id.fl_account_bind_list_container, fragment);
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
