/*
 * Hosts the alliance member list: it reads the alliance id from the intent, makes sure one
 * AllianceMemberListFragment sits in the container, and wires a new presenter to it. The presenter
 * registers itself with the fragment through onValue in its constructor, so the activity keeps no
 * reference of its own.
 */
package com.brarino.ren.ui.alliance.manager.member;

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
 * 商盟管理
 */
@Route(path = "/alliance/member/list")
public class AllianceMemberListActivity extends BaseActivity {
    @Autowired(name = "extra_business_alliance_id")
    String allianceId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_member_list);
        ButterKnife.bind(this);
        // Injection must come before the presenter is built, since the presenter receives
        // allianceId.
        ARouter.getInstance().inject(this);

        AllianceMemberListFragment fragment = (AllianceMemberListFragment) findFragmentById(R.id.fl_alliance_member_list_container);
        if (fragment == null) {
            fragment = AllianceMemberListFragment.newInstance();
            addFragment(R.id.fl_alliance_member_list_container, fragment);
        }
        // A presenter is created on each onCreate, including for a fragment restored from a
        // previous instance.
        new AllianceMemberListPresenterImpl(fragment, allianceId);
    }

    @OnClick
    public void onNavigationBack(){
        finish();
    }
}
