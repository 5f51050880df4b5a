/*
 * Copies the launching intent's "extra_shop_id" string extra into TransferActivity's shopId when
 * ARouter injects into that activity; without the extra, getStringExtra gives null and shopId
 * stays null.
 */
package com.brarino.ren.ui.shop.transfer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferActivity substitute = (TransferActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
