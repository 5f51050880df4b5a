/*
 * Copies the "extra_shop_id" string extra from the intent that started ShopChainBrowserActivity
 * into its shopId field whenever ARouter injects that activity; if the extra is missing, shopId
 * becomes null.
 */
package com.brarino.ren.ui.shop.chainshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopChainBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopChainBrowserActivity substitute = (ShopChainBrowserActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
