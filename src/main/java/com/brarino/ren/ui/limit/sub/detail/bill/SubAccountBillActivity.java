/*
 * Hosts the sub-account bill list opened through the /sub/account/bill route. onCreate fills
 * userId from the intent, reuses or adds the list fragment, then builds a presenter that loads
 * bills for that user and registers itself with the fragment.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/sub/account/bill")
public class SubAccountBillActivity extends BaseActivity{

    @Autowired(name = "extra_user_id")
    String userId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_account_bill);

        ButterKnife.bind(this);

        // Must run before the presenter is built below, because injection is what sets userId;
        // otherwise the presenter would receive null.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        SubAccountBillFragment accountBillFragment = (SubAccountBillFragment) findFragmentById(R.id.fl_sub_account_bill_container);

        // After recreation the fragment manager restores the old fragment into the container, so a
        // new one is added only when none is found, which avoids stacking two lists.
        if (accountBillFragment == null) {
            accountBillFragment = SubAccountBillFragment.newInstance();
            addFragment(R.id.fl_sub_account_bill_container, accountBillFragment);
        }

        // Create the presenter
        new SubAccountBillPresenterImpl(accountBillFragment, userId);
    }

    /**
     * Reached from the navigation_back view through the click listener set up in the view binding
     * class.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
