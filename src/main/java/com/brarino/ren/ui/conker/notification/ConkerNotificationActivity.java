/*
 * Notification screen at "/conker/notification" that hosts a ConkerNotificationFragment in a
 * container view. onCreate sets the layout, binds the back button through ButterKnife, and then
 * adds the fragment. There is no ARouter injection, because the activity declares no autowired
 * fields.
 */
package com.brarino.ren.ui.conker.notification;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/conker/notification")
public class ConkerNotificationActivity extends BaseComponentActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conker_notification);
        ButterKnife.bind(this);
        // A new fragment is added only when findFragment returns null for the container, so one
        // already present there is kept rather than stacked with a second.
        ConkerNotificationFragment fragment = (ConkerNotificationFragment) this.findFragment(R.id.fl_conker_notification_container);
        if (fragment == null) {
            this.addFragment(R.id.fl_conker_notification_container, ConkerNotificationFragment.newInstance());
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
