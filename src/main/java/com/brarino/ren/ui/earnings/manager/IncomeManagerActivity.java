/*
 * Screen at router path /income/manager. It hosts IncomeManagerFragment in
 * fl_income_manager_container, sets a light status bar and finishes on the navigation back click.
 */
package com.brarino.ren.ui.earnings.manager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/income/manager")
public class IncomeManagerActivity extends BaseActivity {

  @Override protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_income_manager);
    ButterKnife.bind(this);

    // Adds the fragment only when findFragment returns null. An existing fragment, such as one
    // restored after the activity is recreated, is reused instead of stacking a second copy.
    Fragment managerFragment = findFragment(R.id.fl_income_manager_container);
    if (managerFragment == null) {
      managerFragment = IncomeManagerFragment.newInstance();
      addFragment(R.id.fl_income_manager_container, managerFragment);
    }
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
