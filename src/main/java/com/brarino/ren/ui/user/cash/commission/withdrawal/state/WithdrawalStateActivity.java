/*
 * Shows the result of a withdrawal request. The amount and time arrive as routing extras, are
 * injected into the public fields, and are passed to a presenter attached to the reused or newly
 * added state fragment.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.state;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/commission/withdrawal/state")
public class WithdrawalStateActivity extends BaseActivity {

    @Autowired(name = "extra_withdrawal_money")
    public String withdrawalMoney;

    @Autowired(name = "extra_withdrawal_time")
    public long withdrawalTime;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_status);
        ButterKnife.bind(this);

        // Injection must come before the presenter is built, because the presenter copies both
        // values in its constructor and never reads the fields again.
        ARouter.getInstance().inject(this);

        WithdrawalStateFragment fragment = (WithdrawalStateFragment) findFragmentById(R.id.fl_withdrawal_state_container);
        if (fragment == null) {
            fragment = WithdrawalStateFragment.newInstance();
            addFragment(R.id.fl_withdrawal_state_container, fragment);
        }

        // A new presenter is built on each creation and attaches itself to the fragment through
        // onValue.
        new WithdrawalStatePresenterImpl(withdrawalMoney, withdrawalTime, fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
