/*
 * Shows the shop commission-rate screen at route "/flow/shop/rate" by handing
 * BaseCommonTitleActivity a FlowShopRateFragment for the body and a fixed page title.
 */
package com.brarino.ren.ui.flow.rate;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.internal.base.BaseCommonTitleActivity;

@Route(path = "/flow/shop/rate")
public class FlowShopRateActivity extends BaseCommonTitleActivity {
  @Override
  protected Fragment createFragment() {
    // A new fragment is returned on each call, and it takes no arguments.
    return FlowShopRateFragment.newInstance();
  }

  @Override
  protected String getPageTitle() {
    return "店铺分佣比例";
  }
}
