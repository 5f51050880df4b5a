/*
 * Host screen for margin withdrawal. It reads the available amount from the launching intent,
 * places a LoanMarginWithdrawalFragment in its container, and joins that fragment to a new
 * presenter.
 */
package com.brarino.ren.ui.limit.margin.withdrawal;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/loan/margin/withdrawal")
public class LoanMarginWithdrawalActivity extends BaseActivity {

  @Autowired(name = "extra_available_money")
  public double availableMoney;


  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loan_margin_withdrawal);
    ButterKnife.bind(this);
    // Injection must come before the presenter is built, because the presenter copies
    // availableMoney as it stands at that moment.
    ARouter.getInstance().inject(this);
    LoanMarginWithdrawalFragment fragment =
        (LoanMarginWithdrawalFragment) findFragmentById(R.id.fl_loan_margin_withdrawal_container);
    // After recreation the fragment manager may already hold the fragment, so a new one is added
    // only when none is found. The presenter is still rebuilt each time and attaches to whichever
    // fragment is in use.
    if (fragment == null) {
      fragment = LoanMarginWithdrawalFragment.newInstance();
      addFragment(R.id.fl_loan_margin_withdrawal_container, fragment);
    }
    new LoanMarginWithdrawalPresenterImpl(fragment, availableMoney);
  }

  @OnClick
  public void onNavigationAccount() {
    // Opens the account route, the same destination the fragment's bind-account dialog opens.
    ARouter.getInstance().build("/withdrawal/account").navigation();
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
