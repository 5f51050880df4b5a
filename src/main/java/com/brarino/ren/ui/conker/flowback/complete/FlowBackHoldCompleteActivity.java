/*
 * Hosts FlowBackHoldCompleteFragment under the route /conker/flowback/hold/complete. onCreate sets
 * the layout, binds navigation_back to onNavigationBack, and adds the fragment only if the
 * container is empty. The base class's initViews hook sets the status bar to light mode.
 */
package com.brarino.ren.ui.conker.flowback.complete;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/conker/flowback/hold/complete")
public class FlowBackHoldCompleteActivity extends BaseComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_back_hold_complete);
        ButterKnife.bind(this);

        // The cast expects the container to hold a FlowBackHoldCompleteFragment; in this class it
        // is the only type added there.
        FlowBackHoldCompleteFragment flowBackHoldCompleteFragment = (FlowBackHoldCompleteFragment) findFragment(R.id.fl_conker_flowback_hold_complete_container);

        if (flowBackHoldCompleteFragment == null) {
            flowBackHoldCompleteFragment = FlowBackHoldCompleteFragment.newInstance();
            addFragment(R.id.fl_conker_flowback_hold_complete_container,
                    flowBackHoldCompleteFragment);
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
