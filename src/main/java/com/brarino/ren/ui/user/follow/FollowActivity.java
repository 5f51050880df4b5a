/*
 * Hosts the follow list screen. It reuses the FollowFragment already in its container or adds a
 * new one, then builds a FollowPresenterImpl around that fragment, and the presenter registers
 * itself with it.
 */
package com.brarino.ren.ui.user.follow;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/app/follow")
public class FollowActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);
        // A fragment restored after recreation is found here, so a second copy is not added. The
        // presenter is still rebuilt on every onCreate.
        FollowFragment fragment = (FollowFragment) findFragmentById(R.id.fl_follow_container);
        if (fragment == null){
             fragment = FollowFragment.newInstance();
            addFragment(R.id.fl_follow_container,fragment);
        }
        new FollowPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack(){
        finish();
    }
}
