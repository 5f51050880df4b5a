/*
 * Copies the order id carried by the launching intent into an OrderScoreActivity when ARouter
 * injects into it. The target must be an OrderScoreActivity, or the cast fails.
 */
package com.brarino.ren.ui.order.score;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderScoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderScoreActivity substitute = (OrderScoreActivity)target;
    // getStringExtra returns null when the extra is absent, so orderId can be null.
    substitute.orderId = substitute.getIntent().getStringExtra("extra_order_id");
  }
}
