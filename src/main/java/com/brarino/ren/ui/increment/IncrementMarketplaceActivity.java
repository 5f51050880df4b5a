/*
 * Hosts the marketplace list screen. It sets the layout and binds the back button, puts the list
 * fragment into its container when none is there yet, and creates the presenter, which attaches
 * itself to that fragment. Light status-bar mode is applied in initViews.
 */
package com.brarino.ren.ui.increment;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/increment/marketplace")
public class IncrementMarketplaceActivity extends BaseActivity {
    @OnClick
    public void onNavigationBack() {
        finish();
    }
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increment_marketplace);
        ButterKnife.bind(this);
        // A fragment restored after recreation is reused instead of being added a second time;
        // either way a new presenter is attached to it on every onCreate.
        IncrementMarketplaceFragment marketplaceFragment = (IncrementMarketplaceFragment) findFragmentById(R.id.fl_increment_marketplace_container);
        if (marketplaceFragment == null) {
            // Create the fragment
            marketplaceFragment = IncrementMarketplaceFragment.newInstance();
            addFragment(R.id.fl_increment_marketplace_container, marketplaceFragment);
        }
        new IncrementMarketplacePresenterImpl(marketplaceFragment);
    }

}
