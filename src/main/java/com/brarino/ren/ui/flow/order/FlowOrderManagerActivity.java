/*
 * Routed host screen for flow orders. It sets its layout, binds the back view, and places a
 * FlowOrderManagerFragment in the container unless one is already there.
 */
package com.brarino.ren.ui.flow.order;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/flow/order/manager")
public class FlowOrderManagerActivity extends BaseActivity {

    @Override
    protected void initViews() {
        // Light status bar mode makes the status bar icons draw dark over a light background.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_order_manager);
        ButterKnife.bind(this);
        // Checking the container first avoids a second fragment when the activity is recreated and
        // the earlier fragment is restored.
        if (findFragment(R.id.fl_flow_order_manager_container) == null)
            addFragment(R.id.fl_flow_order_manager_container, FlowOrderManagerFragment.newInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
