/*
 * Hosts the repayment bill list screen: it places the list fragment in its container, creates the
 * presenter that wires itself to that fragment, and closes on the back control.
 */
package com.brarino.ren.ui.limit.repay.bill;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/limit/repay/record")
public class LimitRepayBillActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_repay_bill);
        ButterKnife.bind(this);

        // A fragment already restored into the container after recreation is reused, so only a
        // missing one is created and added, which avoids a second copy.
        LimitRepayBillFragment fragment = (LimitRepayBillFragment)
                findFragmentById(R.id.fl_limit_repay_bill_container);
        if (fragment == null) {
            fragment = LimitRepayBillFragment.newInstance();
            addFragment(R.id.fl_limit_repay_bill_container, fragment);
        }

        new LimitRepayBillPresenterImpl(fragment);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
