/*
 * Shows the coupon build screen by hosting an AllianceCouponBuildFragment in one container. The
 * back button is bound through ButterKnife and finishes the activity.
 */
package com.brarino.ren.ui.alliance.shop.coupon.build;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/coupon/build")
public class AllianceCouponBuildActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_coupon_build);
        ButterKnife.bind(this);
        // The fragment is added only when the container holds none, so a recreated activity whose
        // fragment was restored does not get a second copy.
        if (findFragmentById(R.id.fl_alliance_coupon_build_container) == null) {
            addFragment(R.id.fl_alliance_coupon_build_container, AllianceCouponBuildFragment.newInstance());
        }
    }

    @OnClick(R.id.navigation_back) public void onNavigationBack() {
        finish();
    }
}
