/*
 * Hosts the shop navigation screen. It reads the shop name, address and coordinates from the route
 * extras and puts a ShopNavigationFragment in its container. It then pairs that fragment with a
 * ShopNavigationPresenterImpl built from those values, which attaches itself to the fragment.
 */
package com.brarino.ren.ui.shop.navigation;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/navigation")
public class ShopNavigationActivity extends BaseActivity {

    @Autowired(name = "extra_shop_name")
    String shopName;
    @Autowired(name = "extra_shop_address")
    String shopAddress;
    @Autowired(name = "extra_shop_longitude")
    double shopLongitude;
    @Autowired(name = "extra_shop_latitude")
    double shopLatitude;

    /**
     * Bound to the navigation_back view by ShopNavigationActivity_ViewBinding; it closes the
     * screen.
     */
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
        setContentView(R.layout.activity_shop_navigation);
        ButterKnife.bind(this);
        // Fills the @Autowired fields from the launching extras; this must run before the
        // presenter is built below, or it would get null strings and zero coordinates.
        ARouter.getInstance().inject(this);

        ShopNavigationFragment uiDelegate;
        // Reuses a fragment already in the container, as after recreation, so a second one is not
        // added; a new presenter is still built and attached each time.
        uiDelegate = (ShopNavigationFragment) findFragment(R.id.fl_shop_navigation_container);
        if (uiDelegate == null) {
            uiDelegate = ShopNavigationFragment.newInstance();
            addFragment(R.id.fl_shop_navigation_container, uiDelegate);
        }

        new ShopNavigationPresenterImpl(uiDelegate, shopName, shopAddress, shopLongitude, shopLatitude);
    }
}
