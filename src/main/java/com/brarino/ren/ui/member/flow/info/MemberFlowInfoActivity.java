/*
 * Hosts the renewal info screen at the route "/member/flow/info". It reads the member and renewal
 * records passed in, reuses or adds the info fragment, and attaches a new presenter to that
 * fragment.
 */
package com.brarino.ren.ui.member.flow.info;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewFlowInfo;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/member/flow/info")
public class MemberFlowInfoActivity extends BaseActivity {

    @Autowired(name = "extra_member_info")
    MemberInfo memberInfo;
    @Autowired(name = "extra_member_renew")
    MemberRenewFlowInfo memberRenewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_flow_info);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because the presenter receives memberInfo and
        // memberRenewInfo as they are at that moment.
        ARouter.getInstance().inject(this);

        MemberFlowInfoFragment fragment = (MemberFlowInfoFragment)
                findFragmentById(R.id.fl_member_flow_info_container);
        // After recreation the restored fragment is reused instead of adding a second one, yet a
        // new presenter is still created for it.
        if (fragment == null) {
            fragment = MemberFlowInfoFragment.newInstance();
            addFragment(R.id.fl_member_flow_info_container, fragment);
        }
        // No reference is kept; the presenter passes itself to the fragment through onValue.
        new MemberFlowInfoPresenterImpl(fragment, memberInfo, memberRenewInfo, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
