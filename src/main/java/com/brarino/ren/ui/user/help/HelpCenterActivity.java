/*
 * Hosts the help center screen: it sets a light status bar, inflates the container layout, binds
 * the back button and adds one HelpCenterFragment, which loads and shows the help categories.
 */
package com.brarino.ren.ui.user.help;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/help/center")
public class HelpCenterActivity extends BaseActivity {
  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_help_center);
    ButterKnife.bind(this);
    // Skips adding when the container already holds a fragment, such as one restored after
    // recreation, so two copies are not stacked.
    if (null == findFragmentById(R.id.fl_help_center_container)) {
      addFragment(R.id.fl_help_center_container, HelpCenterFragment.newInstance());
    }
  }

  @OnClick public void onNavigationBack() {
    finish();
  }
}
