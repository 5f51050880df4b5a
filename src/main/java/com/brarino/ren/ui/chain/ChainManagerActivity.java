/*
 * Hosts the chain-shop manager screen. It puts one ChainManagerFragment in its container, builds
 * the presenter that drives it, and handles the toolbar's back and add buttons.
 */
package com.brarino.ren.ui.chain;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/chain/manager")
public class ChainManagerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_manager);
        ButterKnife.bind(this);

        // After a recreation the fragment manager already holds the fragment, so it is looked up
        // first to avoid adding a second copy.
        ChainManagerFragment chainManagerFragment = (ChainManagerFragment) findFragmentById(R.id.fl_chain_manager_container);
        if (chainManagerFragment == null) {
            chainManagerFragment = ChainManagerFragment.newInstance();
            addFragment(R.id.fl_chain_manager_container, chainManagerFragment);
        }
        // A new presenter is built on every onCreate. Its constructor hands itself to the fragment
        // through setPresenter, so no reference is kept here.
        new ChainManagerPresenterImpl(chainManagerFragment, ApiRepository.getInstance());
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationAdd() {
        ARouter.getInstance().build("/chain/shop/sms").navigation();
    }
}
