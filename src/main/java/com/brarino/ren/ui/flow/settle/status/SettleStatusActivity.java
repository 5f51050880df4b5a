/*
 * Hosts the settlement-status screen at the "/settle/status" route. It sets a light status bar,
 * makes the back control close the activity, and places one SettleStatusFragment in its container.
 * That fragment loads and shows the status.
 */
package com.brarino.ren.ui.flow.settle.status;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/settle/status")
public class SettleStatusActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_status);
        // Binding reads views from the layout set just above, so setContentView must come first.
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);

        // Only add the fragment when it has not been restored already
        SettleStatusFragment statusFragment = (SettleStatusFragment) findFragmentById(R.id.fl_settle_status_container);
        if (statusFragment == null) {
            // On recreation the restored fragment is reused; adding another would stack a second
            // copy in the same container.
            addFragment(R.id.fl_settle_status_container, SettleStatusFragment.newInstance());
        }
    }
}
