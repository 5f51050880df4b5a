package com.brarino.ren.ui.bill;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Opened through the /bill/manager route. This activity handles only the back navigation.
 */
@Route(path = "/bill/manager")
public class BillManagerActivity extends BaseComponentActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_manager);

        // Binding must follow setContentView so that navigation_back exists in the hierarchy.
        ButterKnife.bind(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
