/*
 * Hosts the margin management screen. On creation it inflates a container layout, binds the back
 * button through ButterKnife and places a LoanMarginManagerFragment in the container.
 */
package com.brarino.ren.ui.limit.margin;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 赊购保证金管理页面
 * @see LoanMarginManagerFragment
 */
@Route(path = "/loan/margin")
public class LoanMarginManagerActivity extends BaseActivity {

    @Override protected void initViews() {
        super.initViews();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_margin_manager);
        ButterKnife.bind(this);

        LoanMarginManagerFragment fragment = (LoanMarginManagerFragment) findFragment(R.id.fl_loan_margin_container);
        // findFragment returns null on a first launch. After the activity is recreated, the
        // restored fragment is kept, so a second copy is never stacked in the container.
        if (fragment == null) {
            fragment = LoanMarginManagerFragment.newInstance();
            addFragment(R.id.fl_loan_margin_container, fragment);
        }
    }

    @OnClick(R.id.navigation_back) public void onNavigationBack() {
        finish();
    }
}
