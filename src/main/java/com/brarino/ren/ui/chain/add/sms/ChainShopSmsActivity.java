package com.brarino.ren.ui.chain.add.sms;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/chain/shop/sms")
public class ChainShopSmsActivity extends BaseActivity {

  @Override protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chain_shop_sms);
    ButterKnife.bind(this);

    // A fragment restored after recreation is reused. A new one is added only when the container
    // is empty.
    ChainShopSmsFragment fragment =
        (ChainShopSmsFragment) findFragment(R.id.fl_chain_shop_sms_container);
    if (fragment == null) {
      fragment = ChainShopSmsFragment.newInstance();
      addFragment(R.id.fl_chain_shop_sms_container, fragment);
    }
    // A fresh presenter is built on every onCreate and attaches itself to the fragment through
    // onValue.
    new ChainShopSmsPresenterImpl(fragment, ApiRepository.getInstance());
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }

}
