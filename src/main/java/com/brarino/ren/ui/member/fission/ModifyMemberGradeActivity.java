/*
 * Hosts the grade edit fragment under the route "/member/rebate/modify", passing it the injected
 * member level and position, and sets a title bar with a back control and a right-hand link to a
 * course list.
 */
package com.brarino.ren.ui.member.fission;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/member/rebate/modify")
public class ModifyMemberGradeActivity extends BaseCommonTitleActivity {

    @Autowired(name = "extra_member_level")
    public MemberLevel memberLevel;

    /**
     * Position -1 marks a new grade; any other value gives the edit title.
     */
    @Autowired(name = "extra_member_level_position")
    public int memberLevelPosition;

    @Override
    protected Fragment createFragment() {
        return MemberModifyGradeFragment.newInstance(memberLevel, memberLevelPosition);
    }

    @Override
    protected String getPageTitle() {
        // Titles read "Add member level" for -1 and "Modify member level" otherwise; a missing
        // extra leaves the int at its prior value, 0 for a fresh field, which selects the modify
        // title.
        return memberLevelPosition == -1 ? "添加会员等级" : "修改会员等级";
    }

    @Override
    protected boolean isLeftTitleVisible() {
        return true;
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
    protected void onRightTitleClick() {
        // Opens the course list route with course type id 2.
        ARouter.getInstance().build("/video/course/list").withInt("extra_course_type_id", 2).navigation();
    }
}
