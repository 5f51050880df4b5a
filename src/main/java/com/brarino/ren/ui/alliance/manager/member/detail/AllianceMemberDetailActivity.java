/*
 * Hosts the alliance member detail screen. onCreate inflates the layout, binds the back button,
 * lets ARouter fill memberId, then reuses or adds the detail fragment and creates a presenter for
 * it. The fragment acts as the view, and the presenter holds memberId and issues the network
 * requests.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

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
 * 商圈会员详情
 */
@Route(
        path = "/alliance/member/detail"
)
public class AllianceMemberDetailActivity extends BaseActivity {
    @Autowired(name = "extra_alliance_member_id")
    String memberId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_member_detail);
        ButterKnife.bind(this);
        // Must run before the presenter is built below; otherwise memberId is still null and every
        // request would be sent without an id.
        ARouter.getInstance().inject(this);

        AllianceMemberDetailFragment fragment = (AllianceMemberDetailFragment) findFragmentById(R.id
                .fl_alliance_member_detail_container);
        // After recreation the fragment manager may already have restored the fragment into the
        // container, so it is reused rather than added twice.
        if (fragment == null) {
            fragment = AllianceMemberDetailFragment.newInstance();
            addFragment(R.id.fl_alliance_member_detail_container, fragment);
        }
        // The instance is not kept here: its constructor calls view.onValue(this), so the fragment
        // holds the only reference.
        new AllianceMemberDetailPresenterImpl(fragment, memberId);
    }

    /**
     * No id is given here; the generated binding attaches this to the navigation_back view.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
