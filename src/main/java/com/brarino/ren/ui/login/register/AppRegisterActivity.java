/*
 * Hosts the registration screen by inflating its layout, placing an AppRegisterFragment in the
 * container, and linking a new RegisterPresenterImpl to that fragment on every onCreate. The back
 * control finishes the activity.
 */
package com.brarino.ren.ui.login.register;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/app/register")
public class AppRegisterActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_register);
        ButterKnife.bind(this);
        // On recreation the container may already hold a fragment. Reusing it avoids adding a
        // second one, and the new presenter below replaces the old one through onValue.
        AppRegisterFragment fragment = (AppRegisterFragment) findFragmentById(R.id.fl_app_register_container);
        if (fragment == null) {
            fragment = AppRegisterFragment.newInstance();
            addFragment(R.id.fl_app_register_container, fragment);
        }
        // The presenter attaches itself to the view in its constructor.
        new RegisterPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
