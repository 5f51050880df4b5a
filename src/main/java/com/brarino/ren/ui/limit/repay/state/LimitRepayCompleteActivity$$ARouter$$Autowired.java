/*
 * Copies the routed intent's order money and time extras into the completion activity's fields
 * when ARouter injects it.
 */
package com.brarino.ren.ui.limit.repay.state;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LimitRepayCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LimitRepayCompleteActivity substitute = (LimitRepayCompleteActivity)target;
    // getStringExtra returns null for an absent extra, so a caller that omits one leaves that
    // field null.
    substitute.orderMoney = substitute.getIntent().getStringExtra("extra_order_money");
    substitute.orderTime = substitute.getIntent().getStringExtra("extra_order_time");
  }
}
