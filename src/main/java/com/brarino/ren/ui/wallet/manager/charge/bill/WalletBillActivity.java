/*
 * Hosts the bill list at the "/wallet/bill" route. It places a WalletBillFragment in its container
 * and attaches a new BillPresenterImpl to it.
 */
package com.brarino.ren.ui.wallet.manager.charge.bill;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/wallet/bill")
public class WalletBillActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_bill);
        ButterKnife.bind(this);

        WalletBillFragment walletBillFragment = (WalletBillFragment) findFragmentById(R.id.fl_wallet_bill_container);
        // Reuses a fragment already in the container, for example after recreation, so a second
        // copy is not added.
        if (walletBillFragment == null) {
            walletBillFragment = WalletBillFragment.newInstance();
            addFragment(R.id.fl_wallet_bill_container, walletBillFragment);
        }

        // Runs on every onCreate, so a fragment kept across recreation gets a fresh presenter
        // through onValue.
        new BillPresenterImpl(walletBillFragment);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
