/*
 * Hosts the wallet tab screen: it reuses or adds the tab fragment in its container and pairs it
 * with a new presenter.
 */
package com.brarino.ren.ui.wallet.manager;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/wallet/manager")
public class WalletTabActivity extends BaseActivity {

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_tab);
        ButterKnife.bind(this);
        // After recreation the fragment manager has already restored the fragment, so a second one
        // is added only when none exists.
        WalletTabFragment fragment = (WalletTabFragment) findFragmentById(R.id.fl_wallet_tab_container);
        if (fragment == null) {
            fragment = WalletTabFragment.newInstance();
            addFragment(R.id.fl_wallet_tab_container, fragment);
        }
        // The presenter registers itself with the fragment in its constructor, so the result needs
        // no variable; a new one is made on each onCreate.
        new WalletTabPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
