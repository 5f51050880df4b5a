/*
 * Hosts the alliance shop list screen at route "/alliance/shop/list". It reads the alliance id
 * from the intent, makes sure exactly one list fragment sits in the container, and builds a
 * presenter for that fragment from the id.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/shop/list")
public class AllianceShopListActivity extends BaseActivity {

    @Autowired(name = "extra_business_alliance_id")
    String allianceId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_shop_list);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because allianceId is only filled by this
        // injection.
        ARouter.getInstance().inject(this);

        // Reuses a fragment already in the container, so recreating the activity does not add a
        // second copy. A new presenter is built in both cases.
        AllianceShopListFragment fragment = (AllianceShopListFragment) findFragmentById(R.id.fl_alliance_shop_list_container);
        if (fragment == null) {
            fragment = AllianceShopListFragment.newInstance();
            addFragment(R.id.fl_alliance_shop_list_container, fragment);
        }

        // The presenter attaches itself to the fragment
        new AllianceShopListPresenter2(fragment, allianceId);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
