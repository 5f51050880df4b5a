/*
 * Hosts MemberRebateHomeFragment under a common title bar reached at the route
 * "/member/rebate/home". The title bar shows both side titles, and tapping the right title opens
 * the video course list through ARouter, passing extra_course_type_id as 3.
 */
package com.brarino.ren.ui.member.rebate;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/member/rebate/home")
public class MemberRebateHomeActivity extends BaseCommonTitleActivity {

    @Override
    protected String getPageTitle() {
        return "会员返利";
    }

    @Override
    protected boolean isRightTitleVisible() {
        return true;
    }

    @Override
    protected String getRightTitle() {
        return "教程&案例";
    }

    @Override
    protected boolean isLeftTitleVisible() {
        return true;
    }

    @Override
    protected void onRightTitleClick() {
        // The course list receives its type through the extra_course_type_id integer extra.
        ARouter.getInstance()
                .build("/video/course/list")
                .withInt("extra_course_type_id", 3)
                .navigation();
    }

    @Override
    protected Fragment createFragment() {
        // The base activity places this fragment as the page content.
        return MemberRebateHomeFragment.newInstance();
    }
}
