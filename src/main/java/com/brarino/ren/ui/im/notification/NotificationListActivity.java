/*
 * Hosts NotificationListFragment in its container and closes when the back control is clicked. The
 * route annotation lets other screens open it by path.
 */
package com.brarino.ren.ui.im.notification;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/notification/list")
public class NotificationListActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        // Binding needs the content view set above, because the back control is looked up in it.
        ButterKnife.bind(this);

        // Adds the fragment only when the container holds none, so a recreated activity whose
        // fragment was restored does not get a second one.
        if (findFragmentById(R.id.fl_notification_list_container) == null) {
            addFragment(R.id.fl_notification_list_container, NotificationListFragment.newInstance());
        }
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }
}
