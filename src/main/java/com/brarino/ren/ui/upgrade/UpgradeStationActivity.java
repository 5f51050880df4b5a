/*
 * Hosts the upgrade-station screen: onCreate inflates the layout, binds views, injects the
 * flowUpgrade extra, attaches or reuses the station fragment and wires a presenter to it; the back
 * button only finishes the activity.
 */
package com.brarino.ren.ui.upgrade;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/upgrade/station")
public class UpgradeStationActivity extends BaseActivity {

    @Autowired(name = "extra_flow_upgrade")
    boolean flowUpgrade;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_station);
        ButterKnife.bind(this);
        // Must run before the presenter is built below, because the presenter receives
        // flowUpgrade.
        ARouter.getInstance().inject(this);
        // After recreation the fragment manager may already hold the fragment, so a new one is
        // added only when none is found.
        UpgradeStationFragment fragment = (UpgradeStationFragment) findFragmentById(R.id.fl_upgrade_station_container);
        if (fragment == null) {
            fragment = UpgradeStationFragment.newInstance();
            addFragment(R.id.fl_upgrade_station_container, fragment);
        }
        // The presenter hands itself to the fragment through onValue in its constructor, and a new
        // one is made on every onCreate.
        new UpgradeStationPresenterImpl(fragment, flowUpgrade);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
