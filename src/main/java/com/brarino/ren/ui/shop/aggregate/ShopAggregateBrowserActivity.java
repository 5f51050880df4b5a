/*
 * Hosts the shop browsing screen. It reads the classify list and starting index from the Intent
 * and places one ShopAggregateBrowserFragment in the container. It then builds a presenter that
 * hands itself to that fragment through onValue, so the activity keeps no reference to it.
 */
package com.brarino.ren.ui.shop.aggregate;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

/**
 * 店铺聚合浏览页面。
 */
@Route(path = "/shop/aggregate/browser")
public class ShopAggregateBrowserActivity extends BaseActivity {

    @Autowired(name = "extra_classify_position")
    int classifyPosition;

    @Autowired(name = "extra_classify_list")
    ArrayList<ShopClassifyItem> classifyList;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_aggregate_browser);
        // Injection only reads Intent extras, and it must run before the presenter is built so the
        // presenter receives the routed list and index.
        ARouter.getInstance().inject(this);

        ShopAggregateBrowserFragment fragment = (ShopAggregateBrowserFragment) findFragment
                (R.id.fl_shop_aggregate_browser_container);
        // After recreation the existing fragment is reused instead of adding a duplicate, and
        // either way it is given a fresh presenter.
        if (fragment == null) {
            fragment = ShopAggregateBrowserFragment.newInstance();
            addFragment(R.id.fl_shop_aggregate_browser_container, fragment);
        }
        new ShopAggregateBrowserPresenterImpl(fragment, classifyList, classifyPosition);
    }

    @Override protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
