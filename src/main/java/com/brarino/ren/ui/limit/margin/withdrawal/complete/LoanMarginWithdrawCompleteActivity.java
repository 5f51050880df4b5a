/*
 * Shows the margin withdrawal completion screen, which is reached by its route path. The view
 * binding sends taps on both the back control and the submit button to onNavigationBack, so either
 * one closes the screen.
 */
package com.brarino.ren.ui.limit.margin.withdrawal.complete;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * <p>
 * 保证金提现完成 Activity
 * </p>
 */
@Route(path = "/loan/margin/withdraw/complete")
public class LoanMarginWithdrawCompleteActivity extends BaseComponentActivity {

    @Override
    protected void initViews() {
        // Light status bar mode, so the system draws dark status icons over this screen.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_margin_withdraw_complete);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
