/*
 * Hosts the credit-release form at route /loan/money/free. It sets the layout, binds the back
 * action, runs router injection and places one LoanMoneyFreeFragment in the container, which does
 * the loading and submitting.
 */
package com.brarino.ren.ui.limit.free;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/loan/money/free")
public class LoanMoneyFreeActivity extends BaseComponentActivity {

  @OnClick
  public void onNavigationBack() {
    finish();
  }

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loan_money_free);
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    // After a configuration change the fragment manager restores the earlier fragment, so a new
    // one is added only when the container is empty; adding it every time would stack two forms.
    LoanMoneyFreeFragment fragment =
        (LoanMoneyFreeFragment) findFragmentById(R.id.fl_loan_money_free_container);
    if (fragment == null) {
      fragment = LoanMoneyFreeFragment.newInstance();
      addFragment(R.id.fl_loan_money_free_container, fragment);
    }
  }
}
