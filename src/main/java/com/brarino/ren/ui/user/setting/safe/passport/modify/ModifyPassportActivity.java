/*
 * Hosts the password-change screen. It sets its layout and a light status bar, attaches or reuses
 * a ModifyPassportFragment, and connects that fragment to a new presenter backed by the shared
 * ApiRepository.
 */
package com.brarino.ren.ui.user.setting.safe.passport.modify;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/modify/passport")
public class ModifyPassportActivity extends BaseActivity {


    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_passport);
        ButterKnife.bind(this);

        ModifyPassportFragment fragment = (ModifyPassportFragment) findFragmentById(R.id.fl_modify_passport_container);
        if (fragment == null) {
            fragment = ModifyPassportFragment.newInstance();
            addFragment(R.id.fl_modify_passport_container, fragment);
        }
        // The instance is not stored here; its constructor hands itself to the fragment through
        // onValue, and the fragment keeps it. A fresh presenter is attached on every creation,
        // including after recreation.
        new ModifyPassportPresenterImpl(fragment, ApiRepository.getInstance());
    }


    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
