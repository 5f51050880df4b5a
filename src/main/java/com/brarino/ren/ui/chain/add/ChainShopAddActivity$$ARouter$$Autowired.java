/*
 * Reads the "extra_shop_phone" string extra from the target activity's launching intent into its
 * shopPhone field when ARouter injection runs, after looking up the serialization service on each
 * inject call.
 */
package com.brarino.ren.ui.chain.add;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChainShopAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =  ARouter.getInstance().navigation(SerializationService.class);
    ChainShopAddActivity substitute = (ChainShopAddActivity)target;
    substitute.shopPhone = substitute.getIntent().getStringExtra("extra_shop_phone");
  }
}
