/*
 * Hosts the account safety screen: it inflates the layout, places an AccountSafeFragment in its
 * container and pairs it with a presenter, while the back control finishes the activity.
 */
package com.brarino.ren.ui.user.setting.safe;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 账户安全.
 */
@Route(path = "/account/safe")
public class AccountSafeActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        ButterKnife.bind(this);

        AccountSafeFragment fragment =
                (AccountSafeFragment) findFragmentById(R.id.fl_account_safe_container);

        // A fragment found in the container is reused, so a restored screen does not get a second
        // copy added over it.
        if (fragment == null) {
            fragment = AccountSafeFragment.newInstance();
            addFragment(R.id.fl_account_safe_container, fragment);
        }
        // The presenter is handed to the fragment only through onValue in its constructor, so it
        // is made on every creation.
        new AccountSafePresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
