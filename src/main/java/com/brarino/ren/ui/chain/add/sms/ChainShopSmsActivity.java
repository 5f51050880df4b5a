/*
 * Hosts the phone-verification screen. It reads the store id and phone from the launching intent,
 * then reuses or adds the fragment in its container. It then builds the presenter, which links
 * itself to that fragment. The back control only closes the activity.
 */
package com.brarino.ren.ui.chain.add.sms;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Also serves "/chain/shop/binding" (see ARouter$$Group$$chain): given a store's id, the checked
 * phone is saved on that store instead of opening the add form.
 */
@Route(path = "/chain/shop/sms")
public class ChainShopSmsActivity extends BaseActivity {

  @Autowired(name = "extra_shop_id")
  String shopId;

  @Autowired(name = "extra_shop_phone")
  String shopPhone;

  @Override protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chain_shop_sms);
    ButterKnife.bind(this);
    // Injection runs before the presenter is built, so shopId and shopPhone already hold the
    // intent extras when they are passed on. A null shopId later selects the add-store path.
    ARouter.getInstance().inject(this);

    // After a restore the fragment manager may already hold the fragment, so it is looked up first
    // to avoid stacking a second copy in the container.
    ChainShopSmsFragment fragment =
        (ChainShopSmsFragment) findFragment(R.id.fl_chain_shop_sms_container);
    if (fragment == null) {
      fragment = ChainShopSmsFragment.newInstance();
      addFragment(R.id.fl_chain_shop_sms_container, fragment);
    }
    // The instance is not kept here. Its constructor hands itself to the fragment through onValue,
    // and the fragment keeps the reference.
    new ChainShopSmsPresenterImpl(fragment, shopId, shopPhone, ApiRepository.getInstance());
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }

}
