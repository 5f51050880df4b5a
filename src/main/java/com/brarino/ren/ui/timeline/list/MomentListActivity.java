/*
 * Hosts the moment list screen reached through the "/moment/list" route. It fills the owner fields
 * from the Intent, reuses or adds the list fragment, and then builds a presenter that connects
 * itself to that fragment.
 */
package com.brarino.ren.ui.timeline.list;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 他人或者自己的动态列表
 */
@Route(path = "/moment/list")
public class MomentListActivity extends BaseActivity {

    @Autowired(name = "extra_owner_uid")
    String ownerUid;

    @Autowired(name = "extra_owner_name")
    String ownerName;

    @Autowired(name = "extra_owner_avatar")
    String ownerAvatar;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_list);
        ButterKnife.bind(this);

        // Injection has to run before the presenter is built, because the presenter copies
        // ownerUid, ownerName and ownerAvatar when it is constructed.
        ARouter.getInstance().inject(this);

        // After the activity is recreated, the fragment manager may already hold the fragment, so
        // it is looked up first to avoid adding a second copy.
        MomentListFragment fragment = (MomentListFragment) findFragmentById(R.id.fl_moment_list_container);
        if (fragment == null) {
            fragment = MomentListFragment.newInstance();
            addFragment(R.id.fl_moment_list_container, fragment);
        }
        // The presenter registers itself through setPresenter, so this instance needs no field
        // here.
        new MomentListPresenterImpl(fragment, ownerUid, ownerName, ownerAvatar);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
