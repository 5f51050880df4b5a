/*
 * Copies routing extras into a ShopDetailMoreActivity when ARouter injects it. The target must be
 * that activity, or the cast fails.
 */
package com.brarino.ren.ui.shop.detail.more;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopDetailMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopDetailMoreActivity substitute = (ShopDetailMoreActivity)target;
    // getStringExtra returns null when the extra is absent, leaving shopId null.
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
