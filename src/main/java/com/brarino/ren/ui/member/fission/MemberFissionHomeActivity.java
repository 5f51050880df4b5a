/*
 * Shows the member fission home screen: a light status bar, a container holding
 * MemberFissionHomeFragment, a back control that finishes the activity and a course control that
 * opens the course list for course type 2.
 */
package com.brarino.ren.ui.member.fission;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/member/fission/home")
public class MemberFissionHomeActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_fission_home);
        ButterKnife.bind(this);
        // Adding only when the container is empty keeps a fragment already present, such as one
        // restored with saved state, from being added a second time.
        if (findFragmentById(R.id.fl_member_fission_home_container) == null) {
            addFragment(R.id.fl_member_fission_home_container, MemberFissionHomeFragment.newInstance());
        }
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @OnClick(R.id.navigation_course)
    public void onNavigationCourse() {
        ARouter.getInstance().build("/video/course/list")
                .withInt("extra_course_type_id", 2)
                .navigation();
    }
}
