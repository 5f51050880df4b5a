/*
 * Hosts the withdrawal-result screen at route "/cash/withdrawal/state". onCreate fills the amount
 * and time fields from the intent, reuses or adds the result fragment in its container, and then
 * builds the presenter that feeds those two values to that fragment. The back control closes the
 * screen.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal.state;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/cash/withdrawal/state")
public class CashWithdrawalStateActivity extends BaseActivity{

    @Autowired(name = "extra_withdrawal_money")
    public String withdrawalMoney;

    @Autowired(name = "extra_withdrawal_time")
    public long withdrawalTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_withdrawal_state_activity);
        ButterKnife.bind(this);
        // Injection must run before the presenter is built below, because the presenter receives
        // withdrawalMoney and withdrawalTime by value.
        ARouter.getInstance().inject(this);
        CashWithdrawalStateFragment cashWithdrawalStateFragment =
                (CashWithdrawalStateFragment) findFragmentById(R.id.fl_cash_withdrawal_state_container);
        // After a recreation the fragment manager may already hold the fragment, so a new one is
        // added only when none is found.
        if (cashWithdrawalStateFragment == null) {
            cashWithdrawalStateFragment = CashWithdrawalStateFragment.newInstance();
            addFragment(R.id.fl_cash_withdrawal_state_container, cashWithdrawalStateFragment);
        }
        // The instance is not stored here; its constructor registers itself with the fragment
        // through setPresenter.
        new CashWithdrawalStatePresenterImpl(withdrawalMoney,withdrawalTime, cashWithdrawalStateFragment);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Reached through the click listener that the binding class attaches to navigation_back.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
