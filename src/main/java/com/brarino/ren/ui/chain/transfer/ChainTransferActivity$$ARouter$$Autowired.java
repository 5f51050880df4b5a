/*
 * Fills ChainTransferActivity's shopId from the Intent's "extra_shop_id" string extra when ARouter
 * injects the activity, after looking up a SerializationService through ARouter.
 */
package com.brarino.ren.ui.chain.transfer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChainTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChainTransferActivity substitute = (ChainTransferActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
