/*
 * Copies the "extra_shop_id" string extra from the target ShopDetailActivity's launch intent into
 * its shopId field when ARouter injects it; if the extra is absent, shopId becomes null.
 */
package com.brarino.ren.ui.shop.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopDetailActivity substitute = (ShopDetailActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
