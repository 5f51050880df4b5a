/*
 * Hosts the password-change screen: onCreate sets the layout, finds or adds the
 * ModifyPasswordFragment in its container, then builds a presenter that wires itself to that
 * fragment. The back button finishes the activity.
 */
package com.brarino.ren.ui.user.setting.safe.password.modify;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/modify/password")
public class ModifyPasswordActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);

        // The fragment already in the container is reused after recreation, so a second copy is
        // not added; either way a new presenter is attached to it.
        ModifyPasswordFragment fragment = (ModifyPasswordFragment) findFragmentById(R.id.fl_modify_password_container);
        if (fragment == null) {
            fragment = ModifyPasswordFragment.newInstance();
            addFragment(R.id.fl_modify_password_container, fragment);
        }
        // The presenter is not stored here; its constructor passes itself to the fragment through
        // onValue, and the fragment's presenter field holds it.
        new ModifyPasswordPresenterImpl(fragment, ApiRepository.getInstance());
    }


    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
