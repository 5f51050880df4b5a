/*
 * Copies the "extra_order_id" string extra from the activity's launching intent into its orderId
 * field whenever ARouter injection runs for that activity.
 */
package com.brarino.ren.ui.order.logistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderAddLogisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderAddLogisticsActivity substitute = (OrderAddLogisticsActivity) target;
    // Null when the intent has no such extra.
    substitute.orderId = substitute.getIntent().getStringExtra("extra_order_id");
  }
}
