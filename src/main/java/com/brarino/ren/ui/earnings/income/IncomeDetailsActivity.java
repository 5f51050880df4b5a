/*
 * Screen at router path /income/details. It sets a light status bar, shows the income details
 * layout and finishes when the navigation back view is clicked.
 */
package com.brarino.ren.ui.earnings.income;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/income/details")
public class IncomeDetailsActivity extends BaseActivity {

  @Override protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_income_details);
    // Binding after setContentView lets the binding find navigation_back in the inflated layout.
    ButterKnife.bind(this);
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
