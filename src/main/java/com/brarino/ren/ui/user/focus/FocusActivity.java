/*
 * Hosts the followed-shops screen. It sets a light status bar, makes the back button finish the
 * activity, and puts a FocusFragment in the container. If the container already holds a fragment,
 * that one is reused, so there is never a second copy. A FocusPresenterImpl is then built around
 * the fragment, and its constructor hands itself to the fragment through onValue.
 */
package com.brarino.ren.ui.user.focus;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 用户关注的店铺列表
 */
@Route(path = "/app/focus")
public class FocusActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        ButterKnife.bind(this);
        // A fragment may already be in the container, for example one the system restored, so a
        // new one is only added when none is found.
        FocusFragment focusFragment = (FocusFragment) findFragmentById(R.id.fl_focus_container);
        if (focusFragment == null) {
            focusFragment = FocusFragment.newInstance();
            addFragment(R.id.fl_focus_container, focusFragment);
        }
        // Create the presenter
        new FocusPresenterImpl(focusFragment, ApiRepository.getInstance());
    }
}
