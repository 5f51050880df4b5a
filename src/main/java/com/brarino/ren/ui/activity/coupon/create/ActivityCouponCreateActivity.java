/*
 * Hosts the coupon create/edit fragment and passes the launch extras on to it. ARouter fills
 * activeId and activeAction from the intent. The fragment reads them through
 * TitledSubtitleProvider: a non-empty getActiveId makes it load an existing activity, and
 * getSubtitle returning "2" marks edit mode. The toolbar buttons close the screen or open the
 * video course list.
 */
package com.brarino.ren.ui.activity.coupon.create;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.activity.TitledSubtitleProvider;

@Route(path = "/activity/coupon/create")
public class ActivityCouponCreateActivity extends BaseActivity implements TitledSubtitleProvider {

    /**
     * Filled from "extra_active_id"; this is null when the launcher omits it, and the fragment
     * then works in create mode.
     */
    @Autowired(name = "extra_active_id")
    String activeId;

    @Autowired(name = "extra_active_action")
    String activeAction;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_coupon_create);
        ButterKnife.bind(this);
        // Runs before the fragment is added, so the id and action are in place by the time the
        // fragment asks the host for them.
        ARouter.getInstance().inject(this);       // 注入参数
        // After recreation, the restored fragment already sits in the container, so adding again
        // would stack a second form.
        if (findFragmentById(R.id.fl_active_coupon_build_container) == null) {
            addFragment(R.id.fl_active_coupon_build_container, ActivityCouponCreateFragment.newInstance());
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationVideo() {
        ARouter.getInstance().build("/video/course/list")
                .withInt("extra_course_type_id", 4)
                .navigation();
    }

    @Override
    public String getSubtitle() {
        return activeAction;
    }

    @Override
    public String getActiveId() {
        return activeId;
    }
}
