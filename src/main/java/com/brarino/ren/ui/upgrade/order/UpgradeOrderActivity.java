/*
 * Hosts the upgrade order screen at route /upgrade/order: onCreate fills the routed extras, finds
 * or adds UpgradeOrderFragment in its container and builds an UpgradeOrderPresenterImpl over them,
 * which hands itself to the fragment through onValue. The activity keeps no reference to the
 * presenter, and the back button simply finishes it.
 */
package com.brarino.ren.ui.upgrade.order;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/upgrade/order")
public class UpgradeOrderActivity extends BaseActivity {

    @Autowired(name = "extra_c_upgrade")
    UpgradeInfo upgradeInfo;

    @Autowired(name = "extra_member_type")
    BaseMemberType memberType;

    @Autowired(name = "extra_flow_member_type")
    FlowMemberType flowMemberType;

    @Autowired(name = "extra_open_cost")
    FeeTradeNo feeTradeNo;

    @Autowired(name = "extra_flow_upgrade")
    boolean flowUpgrade;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upgrade_order);
        ButterKnife.bind(this);
        // Must run before the presenter is built, since the constructor below reads the injected
        // fields.
        ARouter.getInstance().inject(this);

        UpgradeOrderFragment fragment =
                (UpgradeOrderFragment) findFragmentById(R.id.fl_upgrade_order_container);
        // After recreation the container already holds the old fragment, so it is reused rather
        // than added twice; a new presenter is still built and replaces the old one via onValue.
        if (fragment == null) {
            fragment = UpgradeOrderFragment.newInstance();
            addFragment(R.id.fl_upgrade_order_container, fragment);
        }

        new UpgradeOrderPresenterImpl(fragment, upgradeInfo, memberType, flowMemberType, feeTradeNo, flowUpgrade);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
