/*
 * Hosts the member rebate configuration screen at the "/member/rebate/config" route, with a fixed
 * page title and no right-hand title element, and hands the autowired active id to the fragment it
 * creates.
 */
package com.brarino.ren.ui.member.rebate.config;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/member/rebate/config")
public class MemberRebateConfigActivity extends BaseCommonTitleActivity {

    @Autowired(name = "extra_active_id")
    String activeId;

    /**
     * Navigates with no extras, so getStringExtra finds no "extra_active_id" and activeId stays
     * null when the screen is opened this way.
     */
    public static void open() {
        ARouter.getInstance()
                .build("/member/rebate/config")
                .navigation();
    }

    @Override
    protected Fragment createFragment() {
        return MemberRebateConfigFragment.newInstance(activeId);
    }

    @Override
    protected boolean isRightTitleVisible() {
        return false;
    }

    @Override
    protected String getPageTitle() {
        return "会员返利";
    }
}
