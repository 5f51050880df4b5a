/*
 * Hosts the spike-activity form: it reads the activity id and action from the launching intent,
 * puts the form fragment into its container, and answers the fragment's TitledSubtitleProvider
 * queries from those two values. The fragment reads these values during its own lifecycle, so
 * injection in onCreate has to happen before the fragment is added.
 */
package com.brarino.ren.ui.activity.spike.create;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.activity.TitledSubtitleProvider;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 秒杀活动创建或者编辑
 */
@Route(path = "/activity/spike/create")
public class ActivitySpikeBuildActivity extends BaseActivity implements TitledSubtitleProvider {

    /**
     * Lets the `QMUIStatusBarHelper` helper set up this activity before the views are used.
     */
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_activity_spike_build);

        ButterKnife.bind(this);

        // Fills activeId and activeAction before the fragment below is added and can query them.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // On recreation the restored fragment is already in the container, so a new one is added
        // only when none is found.
        if (findFragmentById(R.id.fl_active_spike_build_container) == null) {
            addFragment(R.id.fl_active_spike_build_container, ActivitySpikeBuildFragment.newInstance());
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationVideo() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/video/course/list")
                .withInt("extra_course_type_id", 5)
                .navigation();
    }

    @Autowired(name = "extra_active_id")
    String activeId;
    @Autowired(name = "extra_active_action")
    String activeAction;

    @Override
    public String getActiveId() {
        return activeId;
    }

    /**
     * The fragment treats the value "2" as edit mode.
     */
    @Override
    public String getSubtitle() {
        return activeAction;
    }

}
