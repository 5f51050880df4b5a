/*
 * Hosts the "/shop/timeline" screen. onCreate injects shopId from the intent, reuses the timeline
 * fragment if one is already in the container or adds a new one, and then builds a presenter that
 * is bound to that fragment with the shop id.
 */
package com.brarino.ren.ui.sns.shop;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/timeline")
public class ShopTimelineActivity extends BaseActivity {
    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sns_shop_timeline);
        ButterKnife.bind(this);
        // Has to run before the presenter is built, because without it shopId would still be null
        // when it is passed to the presenter.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        ShopTimelineFragment fragment = (ShopTimelineFragment) findFragmentById(R.id.fl_sns_shop_timeline_container);
        // After a recreation the fragment may already be in the container, so a new one is added
        // only when none is found.
        if (fragment == null) {
            fragment = ShopTimelineFragment.newInstance();
            addFragment(R.id.fl_sns_shop_timeline_container, fragment);
        }

        // The reference is not kept; the constructor registers the presenter with the fragment
        // through onValue.
        new ShopTimelinePresenterImpl(fragment, shopId);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Has no id here; the generated binding attaches it to R.id.navigation_back.
     */
    @OnClick public void onNavigationBack() { finish(); }
}
