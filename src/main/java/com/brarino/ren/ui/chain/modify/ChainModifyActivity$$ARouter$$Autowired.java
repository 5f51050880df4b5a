/*
 * Copies the "extra_shop_id" string extra from the launching intent into
 * ChainModifyActivity.shopId when ARouter injection runs, after fetching the SerializationService
 * through ARouter.
 */
package com.brarino.ren.ui.chain.modify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChainModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChainModifyActivity substitute = (ChainModifyActivity)target;
    // Without this extra, shopId stays null and is passed on as null.
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
  }
}
