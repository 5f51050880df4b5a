/*
 * Copies the "extra_shop_id" string extra from the launching intent into ChainBillActivity.shopId
 * when ARouter injects that activity.
 */
package com.brarino.ren.ui.chain.info.bill;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChainBillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChainBillActivity substitute = (ChainBillActivity)target;
    // getStringExtra yields null when the intent lacks this extra, so shopId can end up null.
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
