/*
 * Hosts the activity list screen at the router path below. onCreate inflates the layout, binds the
 * back view and puts the list fragment in its container once; tapping the back view closes the
 * screen.
 */
package com.brarino.ren.ui.activity.list;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/activity/active/list")
public class ActivityActiveListActivity extends BaseActivity {

  @Override
  protected void initViews() {
    // Light mode gives the status bar dark icons suited to a light background.
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_activiity_active_list);
    ButterKnife.bind(this);
    // The fragment is added only when the container is empty, so one already there, such as one
    // restored after recreation, is not added a second time.
    if (findFragmentById(R.id.fl_activity_active_list_container) == null) {
      addFragment(R.id.fl_activity_active_list_container,
          ActivityActiveListFragment.newInstance());
    }
  }

  /**
   * The annotation carries no id; the binding class attaches this method to the navigation_back
   * view.
   */
  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
