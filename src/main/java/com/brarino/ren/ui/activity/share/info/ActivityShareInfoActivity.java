/*
 * Hosts the share-detail screen for one activity id. onCreate sets the layout, binds views,
 * injects activeId from the route extra, then reuses or adds the detail fragment and wires a new
 * presenter to it. The fragment reads the id back through getActiveId, since this activity is its
 * TitleProvider.
 */
package com.brarino.ren.ui.activity.share.info;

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

@Route(path = "/activity/share/info")
public class ActivityShareInfoActivity extends BaseActivity implements TitleProvider {

    @Autowired(name = "extra_active_id")
    String activeId;


    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_share_info);
        ButterKnife.bind(this);
        // Injection has to come before the presenter is built below, because the presenter
        // receives activeId by value.
        ARouter.getInstance().inject(this);

        // After recreation the fragment may already be restored in the container, so it is only
        // created and added when absent; otherwise a second copy would be stacked.
        ActivityShareInfoFragment shareInfoFragment =
                (ActivityShareInfoFragment) findFragmentById(R.id.fl_activity_create_container);

        if (shareInfoFragment == null) {
            // Create the fragment
            shareInfoFragment = ActivityShareInfoFragment.newInstance();
            addFragment(R.id.fl_activity_create_container, shareInfoFragment);
        }

        // Create the presenter
        new ActivityShareInfoPresenterImpl(shareInfoFragment, activeId);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }


    @Override
    public String getActiveId() {
        return activeId;
    }
}
