/*
 * Hosts the detail screen for one marketplace item. It sets the layout, binds the back button and
 * injects the routed item from the intent. It then reuses or adds the detail fragment and creates
 * a presenter that is given both that fragment and the item.
 */
package com.brarino.ren.ui.increment.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/increment/marketplace/detail")
public class IncrementMarketplaceActivity extends BaseActivity {
    @Autowired(name = "extra_increment_item")
    IncrementItem item;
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
        setContentView(R.layout.activity_increment_marketplace_detail);
        ButterKnife.bind(this);

        // Injection must run before the presenter is built below; otherwise item would still be
        // null when it is passed in.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // A fragment restored after recreation is reused, and a new presenter is attached to it on
        // every onCreate.
        IncrementMarketplaceDetailFragment detailFragment = (IncrementMarketplaceDetailFragment) findFragmentById(R.id.fl_increment_marketplace_detail_container);
        if (detailFragment == null) {
            // Create the fragment
            detailFragment = IncrementMarketplaceDetailFragment.newInstance();
            addFragment(R.id.fl_increment_marketplace_detail_container, detailFragment);
        }
        new IncrementDetailPresenterImpl(detailFragment, item);
    }

}
