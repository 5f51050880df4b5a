/*
 * Hosts the share-record screen. It reads the active id from its intent and places one
 * ActivityShareListFragment in its container. Child fragments get the id back through
 * TitleProvider.getActiveId.
 */
package com.brarino.ren.ui.activity.share.list;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.activity.TitleProvider;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/activity/share/list")
public class ActivityShareListActivity extends BaseActivity implements TitleProvider {

    @Autowired(name = "extra_active_id")
    String activeId;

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

        setContentView(R.layout.activity_activity_share_list);
        ButterKnife.bind(this);
        // Fills activeId from the intent extra; getActiveId returns null until this has run.
        ARouter.getInstance().inject(this);
        // After a recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty; this avoids stacking duplicates.
        if (findFragmentById(R.id.fl_activity_share_list_container) == null) {
            addFragment(R.id.fl_activity_share_list_container, ActivityShareListFragment.newInstance());
        }
    }

    @Override
    public String getActiveId() {
        return activeId;
    }

}
