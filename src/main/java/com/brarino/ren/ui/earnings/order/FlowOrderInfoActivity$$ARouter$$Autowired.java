/*
 * ARouter injector that copies the order id and channel verification flag from the activity's
 * launch intent into its fields when the activity calls ARouter's inject.
 */
package com.brarino.ren.ui.earnings.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlowOrderInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlowOrderInfoActivity substitute = (FlowOrderInfoActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("extra_flow_order_id");
    // Without the extra the flag keeps its current field value, while a missing order id becomes
    // null.
    substitute.channelVerification = substitute.getIntent().getBooleanExtra("extra_flow_channel_verification", substitute.channelVerification);
  }
}
