/*
 * Hosts the shop goods list under the "/shop/goods/browser" route. onCreate injects shopId from
 * the intent, reuses or adds the list fragment, and then creates a presenter that registers itself
 * with that fragment.
 */
package com.brarino.ren.ui.shop.goods;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/goods/browser")
public class ShopGoodsBrowserActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_browser);
        ButterKnife.bind(this);
        // Must run before the presenter is built, since it fills shopId.
        ARouter.getInstance().inject(this);

        ShopGoodsBrowserFragment shopGoodsBrowserFragment = (ShopGoodsBrowserFragment)
                findFragmentById(R.id.fl_shop_goods_browser_container);

        // After recreation the fragment is still attached, so a new one is added only when none is
        // found.
        if (shopGoodsBrowserFragment == null) {
            shopGoodsBrowserFragment = ShopGoodsBrowserFragment.newInstance();
            addFragment(R.id.fl_shop_goods_browser_container, shopGoodsBrowserFragment);
        }

        // Not stored here. The presenter's constructor passes itself to the fragment through
        // onValue, and the fragment keeps the reference.
        new ShopGoodsBrowserPresenterImpl(
                shopGoodsBrowserFragment,
                shopId,
                ApiRepository.getInstance()
        );
    }

    @OnClick(R.id.navigation_back)
    public void onNavigation() {
        finish();
    }
}
