/*
 * Screen reached at route /activity/spike/info that hosts one ActivitySpikeInfoFragment and
 * exposes the routed activity id through getActiveId.
 */
package com.brarino.ren.ui.activity.spike.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.ui.activity.TitleProvider;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/activity/spike/info")
public class ActivitySpikeInfoActivity extends BaseActivity implements TitleProvider {
  @Autowired(name = "extra_active_id") String activeId;


  @Override protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override public String getActiveId() {
    return activeId;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_activity_spike_info);
    ButterKnife.bind(this);
    // Injection runs before the fragment is added, so activeId is already set by the time the
    // fragment exists.
    ARouter.getInstance().inject(this);
    // Skipping the add when the container already holds a fragment avoids a second copy after the
    // activity is recreated with restored state.
    if (findFragmentById(R.id.fl_activity_spike_info_container) == null) {
      addFragment(R.id.fl_activity_spike_info_container, ActivitySpikeInfoFragment.newInstance());

    }

  }

  /**
   * The annotation lists no ids; the view binding attaches this handler to the navigation_back
   * view.
   */
  @OnClick public void onNavigationBack() {
    finish();
  }
}
