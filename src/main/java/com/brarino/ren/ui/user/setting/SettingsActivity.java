/*
 * Hosts the settings fragment at the router path shown. It reuses a fragment already in the
 * container or adds a new one, then builds a presenter for it on the shared repository.
 */
package com.brarino.ren.ui.user.setting;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/me/setting")
public class SettingsActivity extends BaseActivity {

    @OnClick
    public void onNavigationBack() { finish(); }

    @Override
    protected void initViews() { QMUIStatusBarHelper.setStatusBarLightMode(this); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        SettingsFragment fragment = (SettingsFragment) findFragmentById(R.id.fl_setting_container);
        if (fragment == null) {
            fragment = SettingsFragment.newInstance();
            addFragment(R.id.fl_setting_container, fragment);
        }
        // A presenter is built on every onCreate, also when the fragment was restored. Its
        // constructor calls setPresenter on the fragment, so the activity keeps no reference to
        // it.
        new SettingsPresenterImpl(fragment, ApiRepository.getInstance());
    }
}
