/*
 * Fills a ChainShopSmsActivity's shopId and shopPhone from the string extras extra_shop_id and
 * extra_shop_phone of its starting intent; an absent extra gives null.
 */
package com.brarino.ren.ui.chain.add.sms;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChainShopSmsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ChainShopSmsActivity, or the cast throws ClassCastException.
    ChainShopSmsActivity substitute = (ChainShopSmsActivity)target;
    // The fields are written directly, so they cannot be private.
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
    substitute.shopPhone = substitute.getIntent().getStringExtra("extra_shop_phone");
  }
}
