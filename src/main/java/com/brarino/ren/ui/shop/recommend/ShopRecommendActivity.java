/*
 * Hosts the recommended-shop list screen: it places one ShopRecommendFragment in its container,
 * wires a new presenter to it, and closes on the back action. The status bar is put into light
 * mode when the views are set up.
 */
package com.brarino.ren.ui.shop.recommend;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/recommend")
public class ShopRecommendActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_recommend);
        ButterKnife.bind(this);

        // After recreation the fragment manager may already hold the fragment, so it is reused
        // instead of adding a second copy.
        ShopRecommendFragment shopRecommendFragment = (ShopRecommendFragment) findFragment(R.id.fl_shop_recommend_container);
        if (shopRecommendFragment == null) {
            shopRecommendFragment = ShopRecommendFragment.newInstance();
            addFragment(R.id.fl_shop_recommend_container, shopRecommendFragment);
        }

        // Create the presenter
        new ShopRecommendPresenterImpl(shopRecommendFragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
