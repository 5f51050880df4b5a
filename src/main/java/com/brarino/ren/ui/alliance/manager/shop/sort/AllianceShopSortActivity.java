/*
 * Hosts the shop-sort screen. It reads the alliance id from the launching intent and puts an
 * AllianceShopSortFragment into the container unless one is already there. It then pairs that
 * fragment with a new presenter that loads and reorders the alliance's shops.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path="/alliance/shop/sort")
public class AllianceShopSortActivity extends BaseActivity {

    @Autowired(name = "extra_business_alliance_id")
    String allianceId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_shop_sort);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because allianceId is passed to the presenter's
        // constructor.
        ARouter.getInstance().inject(this);

        AllianceShopSortFragment fragment = (AllianceShopSortFragment) findFragmentById(R.id.fl_alliance_shop_sort_container);
        // A fragment that was restored with the activity is reused, so it is not added a second
        // time.
        if (fragment == null) {
            fragment = AllianceShopSortFragment.newInstance();
            addFragment(R.id.fl_alliance_shop_sort_container, fragment);
        }

        // The presenter registers itself with the fragment
        new ShopSortPresenterImpl(fragment, allianceId);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
