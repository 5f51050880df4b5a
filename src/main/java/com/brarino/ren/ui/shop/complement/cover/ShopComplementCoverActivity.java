/*
 * Hosts the shop cover picture screen. It loads its layout, places a ShopComplementCoverFragment
 * in the container, and builds the presenter, which links itself to that fragment. The back button
 * closes the screen.
 */
package com.brarino.ren.ui.shop.complement.cover;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/complement/cover")
public class ShopComplementCoverActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce_head);
        ButterKnife.bind(this);
        // Adds a fragment only when the container has none, so a recreated activity keeps the one
        // it has.
        ShopComplementCoverFragment complementFragment = (ShopComplementCoverFragment) findFragmentById(R.id.fl_shop_complement_cover_container);
        if (complementFragment == null) {
            complementFragment = ShopComplementCoverFragment.newInstance();
            addFragment(R.id.fl_shop_complement_cover_container, complementFragment);
        }
        // Not kept in a field; the presenter passes itself to the fragment through onValue.
        new ShopComplementCoverPresenterImpl(complementFragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
