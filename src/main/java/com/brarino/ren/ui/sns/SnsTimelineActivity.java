/*
 * Hosts the timeline screen at route /sns/timeline. onCreate reuses a fragment already in the
 * container, as after recreation, or adds a new one, and then builds the presenter around it; the
 * presenter's constructor hands itself to the fragment. The back button finishes the activity, and
 * the timeline button forwards to the presenter.
 */
package com.brarino.ren.ui.sns;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/sns/timeline")
public class SnsTimelineActivity extends BaseActivity {

  private SnsTimelinePresenterImpl presenter;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sns_timeline);
    ButterKnife.bind(this);
    SnsTimelineFragment fragment = (SnsTimelineFragment) findFragmentById(R.id.fl_sns_timeline_container);
    if (fragment == null) {
      fragment = SnsTimelineFragment.newInstance();
      addFragment(R.id.fl_sns_timeline_container, fragment);
    }
    // Must come after the fragment exists, because the presenter's constructor calls setPresenter
    // on it.
    presenter = new SnsTimelinePresenterImpl(fragment);
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }

  @OnClick
  public void onNavigationTimeline() {
    // presenter is only assigned in onCreate, so this click relies on onCreate having finished.
    presenter.onMyTimelineClick();
  }
}
