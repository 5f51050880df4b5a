/*
 * Copies three string extras from the launching Intent into the order id, logistics number and
 * logistics company fields of FlowOrderLogisticsTrackActivity when ARouter injection runs for that
 * activity.
 */
package com.brarino.ren.ui.flow.order.detail.track;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlowOrderLogisticsTrackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // This is resolved through ARouter on every inject call, before any field is filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlowOrderLogisticsTrackActivity substitute = (FlowOrderLogisticsTrackActivity)target;
    // getStringExtra returns null for an absent key, so a launch without this extra leaves
    // flowOrderId null.
    substitute.flowOrderId = substitute.getIntent().getStringExtra("extra_flow_order_id");
    substitute.logisticsNo = substitute.getIntent().getStringExtra("extra_logistics_no");
    substitute.logisticsCom = substitute.getIntent().getStringExtra("extra_logistics_com");
  }
}
