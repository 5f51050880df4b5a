/*
 * Hosts the limit-application screen at route /limit/loan. It places a LimitLoanFragment in the
 * container, builds a LimitLoanPresenterImpl that joins that fragment to ApiRepository, and offers
 * a back action and a record link that opens /loan/apply/record.
 */
package com.brarino.ren.ui.limit.loan;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/limit/loan")
public class LimitLoanActivity extends BaseActivity {

  @OnClick
  public void onNavigationBack() {
    finish();
  }

  @OnClick
  public void onNavigationRecord() {
    ARouter.getInstance().build("/loan/apply/record").navigation();
  }

  @Override
  protected void initViews() {
    super.initViews();
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_limit_loan);
    ButterKnife.bind(this);
    // A fragment restored after recreation is reused; a new one is added only when the container
    // is empty.
    LimitLoanFragment loanFragment = (LimitLoanFragment) findFragmentById(R.id.fl_limit_loan_container);
    if (loanFragment == null) {
      loanFragment = LimitLoanFragment.newInstance();
      addFragment(R.id.fl_limit_loan_container, loanFragment);
    }
    // The presenter is not stored here. LimitLoanFragment reads it only from onValue, so this
    // construction must deliver it there before the fragment's onStart calls subscribe, and it
    // runs again on every onCreate.
    new LimitLoanPresenterImpl(loanFragment, ApiRepository.getInstance());
  }
}
