/*
 * Hosts the upgrade agreement screen. It fills its fields from the route's extras, attaches or
 * reuses the agreement fragment, and binds a new presenter to that fragment. The back control only
 * finishes the activity.
 */
package com.brarino.ren.ui.upgrade.agreement;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/upgrade/agreement")
public class UpgradeAgreementActivity extends BaseActivity {
    @Autowired(name = "extra_c_upgrade")
    UpgradeInfo upgradeInfo;
    @Autowired(name = "extra_flow_upgrade")
    boolean flowUpgrade;
    @Autowired(name = "extra_new_rule")
    boolean newRule;


    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_agreement);
        ButterKnife.bind(this);
        // This must run before the presenter is built below. Otherwise the presenter receives a
        // null upgradeInfo and false flags.
        ARouter.getInstance().inject(this);
        UpgradeAgreementFragment fragment = (UpgradeAgreementFragment)
                findFragmentById(R.id.fl_upgrade_agreement_container);
        // After a recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found. A fresh presenter is bound in either case.
        if (fragment == null) {
            fragment = UpgradeAgreementFragment.newInstance();
            addFragment(R.id.fl_upgrade_agreement_container, fragment);
        }
        // The constructor hands itself to the fragment through onValue, so no reference to it is
        // kept here.
        new UpgradeAgreementPresenterImpl(fragment, flowUpgrade, upgradeInfo, newRule);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
