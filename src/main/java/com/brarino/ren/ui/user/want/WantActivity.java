/*
 * Hosts the category selection screen. It inflates the activity layout, reuses the fragment
 * already in the container or adds a new one, and then connects a presenter to that fragment. The
 * back control closes the screen.
 */
package com.brarino.ren.ui.user.want;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/user/want")
public class WantActivity extends BaseActivity {
    @Override
    protected void initViews() {
        // Light status bar mode draws the status icons dark over the light top of this screen.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want);
        ButterKnife.bind(this);

        // After the activity is recreated, the fragment manager restores the fragment, so this
        // lookup avoids adding a second copy.
        WantFragment wantFragment = (WantFragment) findFragmentById(R.id.fl_want_container);
        if (wantFragment == null) {
            wantFragment = WantFragment.newInstance();
            addFragment(R.id.fl_want_container, wantFragment);
        }
        // A presenter is built on every onCreate, including after recreation. Its constructor
        // hands itself to the fragment through onValue, so no reference to it is kept here.
        new WantPresenterImpl(wantFragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
