/*
 * Hosts FlowBackManagerFragment under the route /conker/flowback/manager. onCreate sets the
 * layout, binds taps on navigation_back to onNavigationBack, and adds the fragment only when the
 * container does not already hold one. The base class's initViews hook switches the status bar to
 * light mode.
 */
package com.brarino.ren.ui.conker.flowback;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/conker/flowback/manager")
public class FlowBackManagerActivity extends BaseComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_back_manager);
        // Binding must follow setContentView, because the binding looks up navigation_back among
        // the inflated views and throws when it is absent.
        ButterKnife.bind(this);
        FlowBackManagerFragment flowBackManagerFragment =
                (FlowBackManagerFragment) findFragment(R.id.fl_conker_flowback_manager_container);

        if (flowBackManagerFragment == null) {
            flowBackManagerFragment = FlowBackManagerFragment.newInstance();
            addFragment(R.id.fl_conker_flowback_manager_container, flowBackManagerFragment);
        }
    }

    @OnClick
    public void onNavigationBack(){
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
