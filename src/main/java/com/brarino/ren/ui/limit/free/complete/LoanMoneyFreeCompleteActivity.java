/*
 * Shows the completion page at route /loan/money/free/complete. It sets the layout, binds views
 * and applies light status-bar mode; both its back view and its confirm button call
 * onNavigationBack, which finishes the activity.
 */
package com.brarino.ren.ui.limit.free.complete;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/loan/money/free/complete")
public class LoanMoneyFreeCompleteActivity extends BaseComponentActivity {

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        // Light mode gives dark status-bar icons to suit a light page background.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_money_free_complete);
        ButterKnife.bind(this);
    }

}
