/*
 * Hosts the shop settings screen. onCreate binds the back button, injects the shop id and phone
 * extras, and reuses or adds the settings fragment. It then creates the presenter with the
 * injected values, which must happen after injection so that those values are not still null.
 */
package com.brarino.ren.ui.chain.info.setup;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

/**
 * 设置界面
 */
@Route(path = "/chain/shop/setup")
public class ChainShopSetupActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    @Autowired(name = "extra_shop_phone")
    String shopPhone;

    /**
     * Switches the status bar to light mode, so that its icons are drawn dark over a light
     * background.
     */
    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_shop_setup);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        ChainShopSetupFragment fragment =
                (ChainShopSetupFragment) findFragmentById(R.id.fl_chain_shop_setup_container);
        // Only one fragment is added, and an existing one in the container is reused. A fresh
        // presenter is attached in both cases.
        if (fragment == null) {
            fragment = ChainShopSetupFragment.newInstance();
            addFragment(R.id.fl_chain_shop_setup_container, fragment);
        }

        new ChainShopSetupPresenterImpl(fragment, shopId, shopPhone);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
