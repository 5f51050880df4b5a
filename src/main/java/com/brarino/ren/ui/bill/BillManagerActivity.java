/*
 * Sets a light status bar, inflates the bill manager layout, binds the back button, and adds a new
 * bill fragment only when findFragment finds none in the container, so a second onCreate does not
 * stack fragments.
 */
package com.brarino.ren.ui.bill;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Opened through the /bill/manager route. It hosts the BillManagerFragment and handles the back
 * navigation.
 */
@Route(path = "/bill/manager")
public class BillManagerActivity extends BaseComponentActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_manager);

        // Binding attaches the navigation_back click to onNavigationBack through the generated
        // binding class.
        ButterKnife.bind(this);

        if (findFragment(R.id.fl_bill_manager_container) == null) {
            addFragment(R.id.fl_bill_manager_container, new BillManagerFragment());
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
