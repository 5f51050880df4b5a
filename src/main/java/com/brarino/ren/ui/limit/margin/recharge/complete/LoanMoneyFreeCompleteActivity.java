/*
 * Screen shown once a margin recharge completes, opened through the router path on its Route
 * annotation; its only action is closing itself.
 */
package com.brarino.ren.ui.limit.margin.recharge.complete;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/loan/margin/recharge/complete")
public class LoanMoneyFreeCompleteActivity extends BaseComponentActivity {

  @Override
  protected void initViews() {
    // Turns on the light status bar mode through QMUIStatusBarHelper.
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loan_margin_recharge_complete);
    ButterKnife.bind(this);
  }

  /**
   * The annotation names no view id; the binding attaches this method to both the back view and
   * the submit button, so either one finishes the screen.
   */
  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
