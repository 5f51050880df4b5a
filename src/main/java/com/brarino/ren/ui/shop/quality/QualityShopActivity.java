/*
 * Hosts the quality shop screen: it places one QualityShopFragment in its container and routes the
 * toolbar's back and search taps, which its view binding wires to onNavigationBack and
 * onNavigationSearch.
 */
package com.brarino.ren.ui.shop.quality;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/quality")
public class QualityShopActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_shop);

        ButterKnife.bind(this);

        // After recreation the fragment manager restores the fragment, so adding only when none is
        // found keeps a single copy in the container.
        if (findFragment(R.id.fl_quality_shop_container) == null) {
            addFragment(R.id.fl_quality_shop_container, new QualityShopFragment());
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationSearch() {
        ARouter.getInstance()
                .build("/shop/search")
                .navigation();
    }
}
