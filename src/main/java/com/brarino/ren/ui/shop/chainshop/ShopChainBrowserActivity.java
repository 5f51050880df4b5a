/*
 * Hosts the chain-shop list for the route "/shop/chain/browser". It injects the shop id, makes
 * sure a ShopChainBrowserFragment sits in the container, and builds a presenter that ties that
 * fragment to ApiRepository for the injected id. The back button finishes the activity.
 */
package com.brarino.ren.ui.shop.chainshop;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/chain/browser")
public class ShopChainBrowserActivity extends BaseActivity{
    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_chain_browser);

        ButterKnife.bind(this);
        // Injection must happen before the presenter is built below, because the presenter
        // receives shopId.
        ARouter.getInstance().inject(this);

        //在fl_shop_chain_browser_container建立fragment
        ShopChainBrowserFragment fragment = (ShopChainBrowserFragment)findFragmentById(
                R.id.fl_shop_chain_browser_container);

        // After recreation the container may already hold the fragment. A new one is added only
        // when the lookup returns null, and either way the fresh presenter attaches to it.
        if (fragment == null) {
            fragment = ShopChainBrowserFragment.newInstance();
            addFragment(R.id.fl_shop_chain_browser_container, fragment);
        }

        //建立presenter
        new ShopChainBrowserPresenterImpl(shopId, fragment, ApiRepository.getInstance());
    }

    @OnClick(R.id.navigation_back)
    public void onNavigation() {
        finish();
    }
}
