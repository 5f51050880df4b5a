/*
 * Hosts the member fission settings fragment under a common title bar and passes it the activity
 * id that ARouter injects from the launch extras; the right title opens the course list filtered
 * to course type 2.
 */
package com.brarino.ren.ui.member.fission;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/member/fission/set")
public class MemberActiveSettingActivity extends BaseCommonTitleActivity {

    /**
     * Builds the route with no extras, so a screen opened this way has no extra_active_id to
     * inject.
     */
    public static void navigateToSetting() {
        ARouter.getInstance().build("/member/fission/set").navigation();
    }

    @Autowired(name = "extra_active_id")
    String activeId;

    @Override
    protected Fragment createFragment() {
        return MemberActiveSettingFragment.newInstance(activeId);
    }

    @Override
    protected boolean isRightTitleVisible() {
        return true;
    }

    @Override
    protected String getPageTitle() {
        return "会员裂变";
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
        ARouter.getInstance().build("/video/course/list")
                .withInt("extra_course_type_id", 2)
                .navigation();
    }
}
