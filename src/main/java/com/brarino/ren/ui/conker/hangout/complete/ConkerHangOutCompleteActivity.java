/*
 * Shows the result screen after a successful hang-out submission. ConkerHangOutFragment navigates
 * here through the router path declared on the class. It sets the layout, binds the back button
 * and puts one ConkerHangOutCompleteFragment in the container. The back button finishes the
 * activity.
 */
package com.brarino.ren.ui.conker.hangout.complete;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/conker/hangout/out/complete")
public class ConkerHangOutCompleteActivity extends BaseComponentActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conker_hang_out_complete);
        ButterKnife.bind(this);
        // The lookup before adding keeps a fragment that was restored after recreation from being
        // added twice.
        ConkerHangOutCompleteFragment fragment = (ConkerHangOutCompleteFragment) findFragmentById(R.id.fl_conker_hang_out_complete_container);
        if (fragment == null) {
            fragment = ConkerHangOutCompleteFragment.newInstance();
            addFragment(R.id.fl_conker_hang_out_complete_container, fragment);
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
