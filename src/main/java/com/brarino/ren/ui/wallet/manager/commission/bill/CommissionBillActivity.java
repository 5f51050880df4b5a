/*
 * Hosts the commission bill list. On create it sets the container layout, reuses or adds the list
 * fragment, and attaches a new presenter to it; the back button closes the screen.
 */
package com.brarino.ren.ui.wallet.manager.commission.bill;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 佣金账单
 */
@Route(path = "/wallet/commission/bill")
public class CommissionBillActivity extends BaseActivity {

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_commission_bill);
    ButterKnife.bind(this);

    // After recreation the fragment manager may already hold the fragment, so it is looked up
    // first to avoid adding a duplicate.
    CommissionBillFragment fragment = (CommissionBillFragment) findFragmentById(R.id.fl_commission_bill_container);
    if (null == fragment) {
      fragment = CommissionBillFragment.newInstance();
      addFragment(R.id.fl_commission_bill_container, fragment);
    }
    // Runs on every onCreate, so a restored fragment also gets a fresh presenter through
    // setPresenter.
    new CommissionBillPresenterImpl(fragment);
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
