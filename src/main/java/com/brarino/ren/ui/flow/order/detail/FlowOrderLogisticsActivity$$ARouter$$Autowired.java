/*
 * Copies the order id from the launching Intent's "extra_flow_order_id" extra into the activity's
 * flowOrderId field when ARouter injects the activity.
 */
package com.brarino.ren.ui.flow.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlowOrderLogisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlowOrderLogisticsActivity substitute = (FlowOrderLogisticsActivity)target;
    // getStringExtra returns null when the extra is absent, so the field is then null.
    substitute.flowOrderId = substitute.getIntent().getStringExtra("extra_flow_order_id");
  }
}
