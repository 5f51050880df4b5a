/*
 * Screen routed at "/alliance/order/list" that hosts AllianceOrderListFragment in a single
 * container. ARouter injection fills the alliance id from the Intent, the status bar is switched
 * to light mode, and the back control closes the screen.
 */
package com.brarino.ren.ui.alliance.manager.order;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/order/list")
public class AllianceOrderListActivity extends BaseActivity {

    @Autowired(name = "extra_business_alliance_id")
    String businessAllianceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_order_list);
        ButterKnife.bind(this);
        // Fills businessAllianceId from the Intent extra; this is the only place the field gets a
        // value.
        ARouter.getInstance().inject(this);

        // After recreation the system restores the earlier fragment into this container, so a new
        // one is added only when none is found; otherwise two lists would stack in the same
        // container.
        AllianceOrderListFragment fragment = (AllianceOrderListFragment) findFragmentById(R.id.fl_alliance_order_list_container);
        if (fragment == null) {
            fragment = AllianceOrderListFragment.newInstance();
            addFragment(R.id.fl_alliance_order_list_container, fragment);
        }
    }

    @Override
    protected void initViews() {
        // Light mode draws dark status-bar icons for a light background.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack(){
        finish();
    }
}
