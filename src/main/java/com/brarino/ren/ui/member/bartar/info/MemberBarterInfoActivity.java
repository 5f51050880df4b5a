/*
 * Hosts the member renew info screen routed at /member/barter/info. It injects the routed member
 * and renew data, attaches a single MemberBarterInfoFragment, and connects a
 * MemberBarterInfoPresenterImpl between that fragment, the routed data and the API repository.
 */
package com.brarino.ren.ui.member.bartar.info;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewInfo;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/member/barter/info")
public class MemberBarterInfoActivity extends BaseActivity {

    @Autowired(name = "extra_member_info")
    MemberInfo memberInfo;

    @Autowired(name = "extra_member_renew")
    MemberRenewInfo memberRenewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_barter_info);
        ButterKnife.bind(this);
        // This must run before the presenter is built below, or the presenter would receive null
        // member and renew data.
        ARouter.getInstance().inject(this);

        // After recreation the fragment is already in the container, so it is reused rather than a
        // duplicate being added.
        MemberBarterInfoFragment memberInfoFragment = (MemberBarterInfoFragment) findFragment(R.id.fl_member_info_container);
        if (memberInfoFragment == null) {
            memberInfoFragment = MemberBarterInfoFragment.newInstance();
            addFragment(R.id.fl_member_info_container, memberInfoFragment);
        }

        // The presenter's constructor registers itself on the fragment through setPresenter, so no
        // reference needs to be kept here.
        new MemberBarterInfoPresenterImpl(memberInfoFragment, memberInfo, memberRenewInfo, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
