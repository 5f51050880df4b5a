/*
 * Startup activity that hosts the splash fragment, builds its presenter and passes each launch
 * intent, including ones delivered to an already running instance, to the deep-link parser.
 */
package com.brarino.ren.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.DeepLinkParser;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // After recreation the fragment manager restores the fragment, so it is reused here
        // instead of adding a second copy.
        SplashFragment fragment =
                (SplashFragment) findFragmentById(R.id.fl_splash_container);
        if (fragment == null) {
            fragment = SplashFragment.newInstance();
            addFragment(R.id.fl_splash_container, fragment);
        }

        // 解析应用启动的 Intent
        DeepLinkParser.getInstance().parseIntent(getIntent());

        // The presenter's constructor registers itself with the fragment through setPresenter, so
        // nothing here keeps a reference to it.
        new SplashPresenterImpl(fragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reaching the running activity is parsed too, not just the one it was
        // started with.
        DeepLinkParser.getInstance().parseIntent(intent);
    }
}
