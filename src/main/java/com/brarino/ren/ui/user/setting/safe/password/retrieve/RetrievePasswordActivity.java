/*
 * Hosts the screen that resets the password with an SMS code. onCreate sets the layout, reuses the
 * RetrievePasswordFragment already in its container or adds a new one, then constructs a presenter
 * that registers itself with the fragment. The back button finishes the activity.
 */
package com.brarino.ren.ui.user.setting.safe.password.retrieve;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/retrieve/password")
public class RetrievePasswordActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_password_forget);
        ButterKnife.bind(this);

        // After recreation the fragment is found in the container instead of being added again. A
        // new presenter is still built, and it replaces the fragment's old one through onValue.
        RetrievePasswordFragment fragment = (RetrievePasswordFragment) findFragmentById(R.id.fl_retrieve_password_container);
        if (fragment == null) {
            fragment = RetrievePasswordFragment.newInstance();
            addFragment(R.id.fl_retrieve_password_container, fragment);
        }
        new RetrievePasswordPresenterImpl(fragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
