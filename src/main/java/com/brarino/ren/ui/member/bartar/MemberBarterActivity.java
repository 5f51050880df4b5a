/*
 * Hosts the member barter screen at route /member/barter: it shows the layout, places the fragment
 * in its container and pairs that fragment with a fresh presenter.
 */
package com.brarino.ren.ui.member.bartar;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/member/barter")
public class MemberBarterActivity extends BaseActivity {

    @Override protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_member_barter);
        ButterKnife.bind(this);

        // Reuses a fragment already restored into the container, so recreating the activity adds
        // no duplicate fragment.
        MemberBarterFragment fragment = (MemberBarterFragment) findFragmentById(R.id.fl_member_barter_container);
        if (fragment == null) {
            fragment = MemberBarterFragment.newInstance();
            addFragment(R.id.fl_member_barter_container, fragment);
        }

        // The presenter constructor calls setPresenter on the fragment, so this must run before
        // the fragment calls into its presenter.
        new MemberBarterPresenterImpl(fragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
