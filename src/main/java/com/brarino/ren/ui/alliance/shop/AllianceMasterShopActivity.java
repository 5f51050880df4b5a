/*
 * Shows the alliance master shop screen by hosting an AllianceManagerShopFragment in one
 * container. The back button is bound through ButterKnife and finishes the activity.
 */
package com.brarino.ren.ui.alliance.shop;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.alliance.manager.AllianceManagerShopFragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/master/shop")
public class AllianceMasterShopActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allicane_master_shop);
        ButterKnife.bind(this);
        // The fragment is added only when the container holds none, so a recreated activity whose
        // fragment was restored does not get a second copy.
        if (findFragmentById(R.id.fl_alliance_master_shop_container) == null) {
            addFragment(R.id.fl_alliance_master_shop_container, AllianceManagerShopFragment.newInstance());
        }
    }

    @OnClick(R.id.navigation_back) public void onNavigationBack() {
        finish();
    }
}
