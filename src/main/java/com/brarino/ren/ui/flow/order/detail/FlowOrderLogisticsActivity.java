/*
 * Hosts the logistics fragment for one order and supplies that fragment the order id through
 * TitleProvider. onCreate sets the layout, binds the back button, injects flowOrderId from the
 * Intent through ARouter, and then reuses the fragment already in the container or adds a new one.
 * Activity results are forwarded to that fragment, which is how the courier choice started from
 * the fragment reaches it.
 */
package com.brarino.ren.ui.flow.order.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.flow.order.TitleProvider;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/flow/order/logistics")
public class FlowOrderLogisticsActivity extends BaseActivity implements TitleProvider {

    /**
     * Filled by ARouter injection under this extra key; it stays null until inject runs in
     * onCreate.
     */
    @Autowired(name = "extra_flow_order_id")
    String flowOrderId;

    private Fragment fragment;

    @Override
    public String getFlowOrderId() {
        return flowOrderId;
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The forwarding below assumes onCreate has already assigned fragment.
        super.onActivityResult(requestCode, resultCode, data);

        // Forward results to the hosted fragment
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_order_logistics);
        ButterKnife.bind(this);

        // Runs before the fragment is found or added, so the id is in place by the time the
        // fragment asks for it.
        ARouter.getInstance().inject(this);

        // Looking in the container first lets a fragment that is already there be reused instead
        // of adding a second one.
        fragment = findFragment(R.id.fl_flow_order_logistics_container);
        if (fragment == null) {
            fragment = FlowOrderLogisticsFragment.newInstance();
            addFragment(R.id.fl_flow_order_logistics_container, fragment);
        }
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }
}
