/*
 * Copies the "extra_commission_num" string extra into FlowShopRateSetupActivity.commissionNum when
 * ARouter.getInstance().inject is called on that activity.
 */
package com.brarino.ren.ui.flow.rate.setup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlowShopRateSetupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlowShopRateSetupActivity substitute = (FlowShopRateSetupActivity)target;
    // getStringExtra returns null when the intent has no such extra. commissionNum is then used
    // directly by populateInput.
    substitute.commissionNum = substitute.getIntent().getStringExtra("extra_commission_num");
  }
}
