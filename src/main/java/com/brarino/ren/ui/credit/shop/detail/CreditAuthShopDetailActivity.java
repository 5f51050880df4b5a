/*
 * A routed activity that hosts the read-only detail fragment for a company credit authorisation
 * record and connects it to a presenter holding the record injected from the intent.
 */
package com.brarino.ren.ui.credit.shop.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/credit/auth/shop/detail")
public class CreditAuthShopDetailActivity extends BaseActivity {

  @Autowired(name = "extra_credit_auth") CreditAuth creditAuth;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credit_auth_shop_info);
    ButterKnife.bind(this);
    // Injection has to happen before the presenter is built, or the presenter would receive a null
    // record.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    CreditAuthShopDetailFragment shopDetailFragment =
        (CreditAuthShopDetailFragment) getFragmentById(R.id.fl_credit_auth_shop_info_container);
    // After recreation the existing fragment is reused, so a new one is added only on first
    // creation.
    if (shopDetailFragment == null) {
      shopDetailFragment = CreditAuthShopDetailFragment.newInstance();
      addFragment(R.id.fl_credit_auth_shop_info_container, shopDetailFragment);
    }
    // The presenter connects itself through the fragment's setPresenter, so no reference to it is
    // kept here.
    new CreditAuthShopDetailPresenterImpl(creditAuth, shopDetailFragment);
  }

  @Override protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @OnClick public void onNavigationBack() {
    finish();
  }
}
