/*
 * Shows the limit loan status screen at its route path. The view binding connects the back control
 * and the complete button to onNavigationBack, so either one closes the screen.
 */
package com.brarino.ren.ui.limit.notify;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * <p>
 * 额度贷款状态 Activity
 * </p>
 */
@Route(path = "/limit/loan/state")
public class LimitLoanStateActivity extends BaseActivity {

    @Override
    protected void initViews() {
        // Dark status bar mode here, unlike the light mode used by the record screen.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_loan_state);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
