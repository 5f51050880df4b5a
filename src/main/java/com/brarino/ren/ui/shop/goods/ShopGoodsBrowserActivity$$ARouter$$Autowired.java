/*
 * Sets the activity's shopId from the "extra_shop_id" string extra of its launching intent, when
 * ARouter's inject is called on the activity.
 */
package com.brarino.ren.ui.shop.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopGoodsBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopGoodsBrowserActivity substitute = (ShopGoodsBrowserActivity)target;
    // getStringExtra returns null when the extra is missing, so shopId can be null.
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
