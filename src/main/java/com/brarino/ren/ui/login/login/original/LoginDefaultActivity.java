/*
 * Hosts the phone-number and password login screen reached through "/app/login/default". It reuses
 * or adds the LoginDefaultFragment and connects a new LoginDefaultPresenterImpl to it. It finishes
 * itself when the back button is tapped.
 */
package com.brarino.ren.ui.login.login.original;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/app/login/default")
public class LoginDefaultActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_default);
        // Binds the back button in the activity layout to onNavigationBack. The returned Unbinder
        // is not kept.
        ButterKnife.bind(this);
        LoginDefaultFragment fragment = (LoginDefaultFragment)
                findFragmentById(R.id.fl_login_default_container);
        if (fragment == null) {
            fragment = LoginDefaultFragment.newInstance();
            addFragment(R.id.fl_login_default_container, fragment);
        }
        // A fresh presenter is built on every onCreate, including after recreation, and it
        // attaches itself to the fragment through onValue.
        new LoginDefaultPresenterImpl(fragment, ApiRepository.getInstance());
    }

    @OnClick public void onNavigationBack(){ finish(); }
}
