/*
 * Hosts the member-audit screen as a titled activity reached through the router path below,
 * supplying a fixed page title and a new audit fragment as its content.
 */
package com.brarino.ren.ui.alliance.member;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/alliance/member/audit")
public class AllianceMemberAuditActivity extends BaseCommonTitleActivity {

    @Override
    protected String getPageTitle() {
        return "会员审核";
    }

    @Override
    protected Fragment createFragment() {
        return AllianceMemberAuditFragment.newInstance();
    }

}
