/*
 * Shows the screen for binding a withdrawal account. It inflates the layout, reuses or adds the
 * account fragment in its container, and connects a new presenter that uses the shared cash
 * repository to that fragment. The navigation back view closes the activity.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.account;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.user.cash.CashRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/withdrawal/account")
public class WithdrawalAccountActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_account);
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);

        // After a configuration change the fragment is already restored, so it is looked up first
        // and added only when absent. A fresh presenter is still built each time and attaches
        // itself through onValue.
        WithdrawalAccountFragment fragment = (WithdrawalAccountFragment) findFragmentById(R.id.fl_withdrawal_account_container);
        if (fragment == null) {
            fragment = WithdrawalAccountFragment.newInstance();
            addFragment(R.id.fl_withdrawal_account_container, fragment);
        }

        new WithdrawalAccountPresenterImpl(fragment, CashRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
