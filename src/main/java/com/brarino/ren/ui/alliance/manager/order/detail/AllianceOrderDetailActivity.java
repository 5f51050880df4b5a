/*
 * Hosts the order detail screen. It reads the alliance and order ids from the launch intent, puts
 * an AllianceOrderDetailFragment in the container, and creates the presenter that joins that
 * fragment to those ids. The back control finishes the activity.
 */
package com.brarino.ren.ui.alliance.manager.order.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/alliance/order/detail")
public class AllianceOrderDetailActivity extends BaseActivity {

    @Autowired(name = "extra_business_alliance_id")
    String allianceId;
    @Autowired(name = "extra_business_alliance_order_id")
    String allianceOrderId;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_order_detail);
        ButterKnife.bind(this);
        // This must run before the presenter is built below, because it fills allianceId and
        // allianceOrderId; if it ran later, both would still be null when passed on.
        ARouter.getInstance().inject(this);
        // After a recreation the fragment manager can already hold the fragment, so the existing
        // one is reused instead of adding a second one.
        AllianceOrderDetailFragment fragment = (AllianceOrderDetailFragment) findFragmentById(R.id.fl_alliance_order_container);
        if (fragment == null) {
            fragment = AllianceOrderDetailFragment.newInstance();
            addFragment(R.id.fl_alliance_order_container, fragment);
        }
        // The presenter registers itself with the fragment in its constructor
        new AllianceOrderDetailPresenterImpl(fragment, allianceId, allianceOrderId);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
