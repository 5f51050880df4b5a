/*
 * Hosts the merchant alliance opening page. It reads the open state passed by the router, reuses
 * or adds the fragment in its container, and attaches a new presenter to that fragment. The back
 * control finishes the activity.
 */
package com.brarino.ren.ui.member.alliance;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

/**
 * 商家联盟开通页面
 */
@Route(path = "/member/alliance")
public class MemberAllianceActivity extends BaseActivity {

    @Autowired(name = "extra_open_state")
    boolean openState;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_alliance);
        ButterKnife.bind(this);
        // Injection has to come before the presenter is built, because the presenter copies
        // openState when it is constructed.
        ARouter.getInstance().inject(this);

        MemberAllianceFragment fragment =
                (MemberAllianceFragment) findFragmentById(R.id.fl_member_alliance_container);
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice, and it still gets a fresh presenter.
        if (fragment == null) {
            fragment = MemberAllianceFragment.newInstance();
            addFragment(R.id.fl_member_alliance_container, fragment);
        }

        new MemberAlliancePresenterImpl(fragment, openState);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
