/*
 * Hosts the profile screen. onCreate inflates the layout and puts a profile fragment in its
 * container. It then builds the presenter around that fragment with the shared API repository, and
 * the presenter's constructor hands itself to the fragment. Results of activities started from the
 * fragment arrive here and are passed on to the presenter.
 */
package com.brarino.ren.ui.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 个人信息
 */
@Route(path = "/user/profile")
public class UserProfileActivity extends BaseActivity {

    private UserProfilePresenterImpl presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);

        // After recreation the fragment already sits in the container, so it is reused rather than
        // added twice; a fresh presenter is still built for it each time.
        UserProfileFragment userProfileFragment = (UserProfileFragment) findFragmentById(R.id.fl_user_profile_container);
        if (userProfileFragment == null) {
            userProfileFragment = UserProfileFragment.newInstance();
            addFragment(R.id.fl_user_profile_container, userProfileFragment);
        }

        presenter = new UserProfilePresenterImpl(userProfileFragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
