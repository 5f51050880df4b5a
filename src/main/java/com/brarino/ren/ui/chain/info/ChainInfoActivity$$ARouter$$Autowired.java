/*
 * Fills the activity's shopId field from the launching intent's "extra_shop_id" string extra when
 * ARouter injects the target, after looking up ARouter's serialization service.
 */
package com.brarino.ren.ui.chain.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChainInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChainInfoActivity substitute = (ChainInfoActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
