/*
 * Hosts the activity-building list. onCreate sets the layout, binds the back handler, injects
 * route extras and places an ActivityBuildListFragment in the container; that fragment does the
 * loading and item handling.
 */
package com.brarino.ren.ui.activity.build;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/active/build/list")
public class ActivityBuildListActivity extends BaseActivity {
    @OnClick
    public void onNavigationBack() {
        this.finish();
    }

    @Override
    protected void initViews() {
        // Light mode gives the status bar dark icons suited to a light background.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_activity_build_list);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Add the list fragment only once; a recreated activity already has it
        if (findFragmentById(R.id.fl_activity_build_list_container) == null) {
            addFragment(R.id.fl_activity_build_list_container, ActivityBuildListFragment.newInstance());
        }

    }
}
