/*
 * Screen registered at the route above that gives its base title activity the member-list title
 * and a new MemberVipListFragment as content.
 */
package com.brarino.ren.ui.member.rebate.viplist;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

/**
 * 会员名单
 */
@Route(path = "/member/rebate/viplist")
public class MemberVipListActivity extends BaseCommonTitleActivity {

    @Override
    protected String getPageTitle() {
        return "会员名单";
    }

    @Override
    protected Fragment createFragment() {
        return MemberVipListFragment.newInstance();
    }
}
