/*
 * Hosts the platform list screen at route /me/platform: it inflates the layout, reuses the
 * fragment already in the container or adds a new one, then attaches a fresh PlatformPresenterImpl
 * to it. The back control finishes the activity.
 */
package com.brarino.ren.ui.user.platform;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 平台列表页面
 */
@Route(path = "/me/platform")
public class PlatformActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform);
        ButterKnife.bind(this);

        PlatformFragment platformFragment =
                (PlatformFragment) findFragmentById(R.id.fl_platform_container);

        if (platformFragment == null) {
            // Create the fragment
            platformFragment = PlatformFragment.newInstance();
            addFragment(R.id.fl_platform_container, platformFragment);
        }

        // The constructor calls setPresenter on the fragment, so this reference needs no field
        // here.
        new PlatformPresenterImpl(platformFragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
