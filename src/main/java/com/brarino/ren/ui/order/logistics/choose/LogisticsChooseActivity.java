/*
 * Hosts the logistics picker screen. It inflates the layout and puts a LogisticsChooseFragment
 * into the container, reusing one already there. It then attaches a new
 * LogisticsChoosePresenterImpl, whose constructor hands itself to the fragment. The back control
 * just finishes the activity.
 */
package com.brarino.ren.ui.order.logistics.choose;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/logistics/choose")
public class LogisticsChooseActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_choose);
        ButterKnife.bind(this);

        // When the activity is recreated and a fragment already sits in the container, that one is
        // kept instead of adding a second.
        LogisticsChooseFragment logisticsChooseFragment = (LogisticsChooseFragment) findFragmentById(R.id.fl_logistics_choose_container);
        if (logisticsChooseFragment == null) {
            logisticsChooseFragment = LogisticsChooseFragment.newInstance();
            addFragment(R.id.fl_logistics_choose_container, logisticsChooseFragment);
        }

        // The instance isn't stored here; it stays reachable through the reference the fragment
        // keeps from onValue.
        new LogisticsChoosePresenterImpl(logisticsChooseFragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
