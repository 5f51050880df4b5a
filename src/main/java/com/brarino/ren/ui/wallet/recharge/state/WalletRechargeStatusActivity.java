/*
 * Shows the wallet recharge status screen, opened through the ARouter path on the class, and both
 * of its controls only finish the activity. onCreate inflates the layout and then binds the views,
 * which connects the complete button and the back control to the two click methods.
 */
package com.brarino.ren.ui.wallet.recharge.state;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/wallet/recharge/status")
public class WalletRechargeStatusActivity extends BaseActivity {
    @OnClick
    public void clickComplete() {
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_recharge_status);
        // This must come after setContentView, because the binding looks up both control ids in
        // the inflated layout and throws if either is absent.
        ButterKnife.bind(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
