/*
 * Hosts the shop category picker, reached through the "/shop/classify" route. onCreate inflates
 * the layout, reuses or adds the list fragment, and then links a presenter to it using the shared
 * repository.
 */
package com.brarino.ren.ui.shop.classify;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/classify")
public class ShopClassifyActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_classify);
        ButterKnife.bind(this);

        // The fragment is looked up first so that the instance the fragment manager restores after
        // recreation is reused. Otherwise a second copy would be added to the container.
        ShopClassifyFragment fragment = (ShopClassifyFragment) findFragmentById(R.id.fl_shop_classify_container);
        if (fragment == null) {
            fragment = ShopClassifyFragment.newInstance();
            addFragment(R.id.fl_shop_classify_container, fragment);
        }
        // The presenter is not stored here. Its constructor passes itself to the fragment through
        // setPresenter, so the fragment holds the only reference.
        new ShopClassifyPresenterImpl(fragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
