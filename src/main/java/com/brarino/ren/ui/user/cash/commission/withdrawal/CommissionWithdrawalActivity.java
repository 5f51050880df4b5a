/*
 * Hosts the commission withdrawal form at route "/commission/withdrawal". onCreate reads the
 * available amount from the intent, reuses or adds the form fragment, and builds the presenter,
 * which registers itself with that fragment. The toolbar offers back, which closes the screen, and
 * an account link that opens "/withdrawal/account".
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/commission/withdrawal")
public class CommissionWithdrawalActivity extends BaseActivity {

    @Autowired(name = "COMMISSION_AVAILABLE")
    public double availableAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commission_withdrawal_activity);
        ButterKnife.bind(this);
        // Injection must come before the presenter is constructed, because the presenter copies
        // availableAmount by value.
        ARouter.getInstance().inject(this);
        CommissionWithdrawalFragment commissionWithdrawalFragment =
                (CommissionWithdrawalFragment) findFragmentById(R.id.fl_commission_withdrawal_container);
        // A new fragment is added only when none survived a recreation, which keeps the container
        // free of duplicates.
        if (commissionWithdrawalFragment == null) {
            commissionWithdrawalFragment = CommissionWithdrawalFragment.newInstance();
            addFragment(R.id.fl_commission_withdrawal_container, commissionWithdrawalFragment);
        }
        new CommissionWithdrawalPresenterImpl(commissionWithdrawalFragment,availableAmount);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationAccount(){
        ARouter.getInstance().build("/withdrawal/account").navigation();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
