/*
 * Hosts the wallet recharge screen under its route path: it sets the layout, puts the recharge
 * fragment in its container and builds the presenter, which hands itself to that fragment. The
 * back control only finishes the activity.
 */
package com.brarino.ren.ui.wallet.recharge;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/wallet/recharge")
public class WalletRechargeActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_recharge);
        ButterKnife.bind(this);
        // A recreated activity may find the fragment already restored, so a new one is added only
        // when none exists; a fresh presenter is built either way.
        WalletRechargeFragment fragment = (WalletRechargeFragment) findFragmentById(R.id.fl_wallet_recharge_container);
        if (fragment == null) {
            fragment = WalletRechargeFragment.newInstance();
            addFragment(R.id.fl_wallet_recharge_container, fragment);
        }
        new WalletRechargePresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
