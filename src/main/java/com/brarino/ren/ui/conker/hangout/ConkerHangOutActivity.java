/*
 * Hosts the hang-out screen, reached through its router path. It sets the layout, binds the back
 * button and puts one ConkerHangOutFragment in the container, which does the input and submission.
 * The activity's only action is finishing on back.
 */
package com.brarino.ren.ui.conker.hangout;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/conker/hangout")
public class ConkerHangOutActivity extends BaseComponentActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conker_hang_out);
        ButterKnife.bind(this);
        // Checking the container before adding keeps a fragment restored after recreation from
        // being added a second time.
        ConkerHangOutFragment fragment = (ConkerHangOutFragment) findFragmentById(R.id.fl_conker_hang_out_container);
        if (fragment == null) {
            fragment = ConkerHangOutFragment.newInstance();
            addFragment(R.id.fl_conker_hang_out_container, fragment);
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
