/*
 * When ARouter.inject is called on a ShopComplaintsActivity, this fills its shopId field from the
 * launching intent's "extra_shop_id" string extra.
 */
package com.brarino.ren.ui.shop.complaint;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopComplaintsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopComplaintsActivity substitute = (ShopComplaintsActivity)target;
    // getStringExtra returns null if the extra is absent, so shopId is then null.
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
