/*
 * Hosts the coupon activity detail screen under the "/activity/coupon/detail" route and gives its
 * fragment the activity id through TitleProvider. In onCreate the layout is set, ButterKnife binds
 * the back button, and ARouter fills activeId from the intent extra. Only then is the detail
 * fragment placed in the container, so getActiveId already returns the injected value when the
 * fragment asks for it.
 */
package com.brarino.ren.ui.activity.coupon.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.activity.TitleProvider;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/activity/coupon/detail")
public class ActivityCouponDetailActivty extends BaseActivity implements TitleProvider {

    @Autowired(name = "extra_active_id")
    String activeId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_coupon_detail);

        ButterKnife.bind(this);
        // ARouter fills activeId here from the "extra_active_id" extra. This must run before the
        // fragment issues any request through getActiveId.
        ARouter.getInstance().inject(this);

        // Checks the container first, so a fragment that is already present, such as one restored
        // after recreation, is not added a second time.
        if (findFragmentById(R.id.fl_activity_coupon_detail_container) == null) {
            addFragment(R.id.fl_activity_coupon_detail_container, ActivityCouponDetailFragment.newInstance());
        }
    }

    @Override
    public String getActiveId() {
        return activeId;
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
