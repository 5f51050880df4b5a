/*
 * Registers the "/flow/shop/config/set" route for a titled screen that hosts
 * FlowShopConfigSetFragment. It also shows a right-hand title action that opens the course list.
 */
package com.brarino.ren.ui.flow.statistic.set;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/flow/shop/config/set")
public class FlowShopConfigSetActivity extends BaseCommonTitleActivity {
    @Override
    protected String getPageTitle() {
        return "商城系统";
    }

    @Override
    protected Fragment createFragment() {
        return FlowShopConfigSetFragment.newInstance();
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
        // The course list route receives course type id 1 as an int extra. Nothing is returned to
        // this screen.
        ARouter.getInstance()
                .build("/video/course/list")
                .withInt("extra_course_type_id", 1)
                .navigation();
    }
}
