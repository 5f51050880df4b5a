/*
 * Routed host screen for the flow introduction. It injects the navigation flag, then finds or adds
 * the flow fragment in its container, and attaches a new presenter to it.
 */
package com.brarino.ren.ui.upgrade.introduce.flow;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/upgrade/introduce/flow")
public class UpgradeIntroduceFlowActivity extends BaseActivity {

    @Autowired(name = "extra_navigation_gone")
    boolean navigationGone;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_introduce_flow);
        ButterKnife.bind(this);
        // Must run before the presenter is built below, which copies navigationGone at
        // construction.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        UpgradeIntroduceFlowFragment fragment = (UpgradeIntroduceFlowFragment) findFragmentById(R.id.fl_upgrade_introduce_flow_container);
        // A restored fragment is reused after recreation and only a missing one is added, but a
        // new presenter is attached in both cases.
        if (fragment == null) {
            fragment = UpgradeIntroduceFlowFragment.newInstance();
            addFragment(R.id.fl_upgrade_introduce_flow_container, fragment);
        }
        new FlowPresenterImpl(fragment, navigationGone);
    }

    @OnClick
    public void onNavigationBack() {
        // The whole back action is finishing this activity.
        finish();
    }
}
